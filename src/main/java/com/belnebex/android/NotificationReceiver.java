/*
 * Builds a fresh notification on every broadcast under the fixed id REMINDER_ID, so a new reminder
 * replaces one still showing instead of stacking beside it.
 */
package com.belnebex.android;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.belnebex.android.activity.MainActivityEditor;

/**
 * The daily reminder alarm's receiver: posts the reminder on channel "reminder_notification"; a
 * tap opens the app.
 */
public class NotificationReceiver extends BroadcastReceiver {
    static final int REMINDER_ID = 8;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, MainActivityEditor.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across reminders.
        // FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // On Android 8 and later the notification is not shown unless a channel with this id
        // already exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "reminder_notification")
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(REMINDER_ID, builder.build());
    }
}
