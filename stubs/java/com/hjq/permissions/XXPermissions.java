// Replacement for XXPermissions (com.hjq.permissions, not served here): asks the framework for the permissions and
// reports which were granted and which denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        Collections.addAll(permissions, names);
        return this;
    }

    /** Asks only when one is still missing; the answer comes through the activity's result registry. */
    public void request(OnPermissionCallback callback) {
        boolean allGranted = true;
        for (String name : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // The activity must be a ComponentActivity or this cast throws; the library also accepts a
        // plain Activity.
        ActivityResultLauncher<String[]> request = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + System.identityHashCode(this), new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    report(result, callback);
                });
        launcher[0] = request;
        request.launch(permissions.toArray(new String[0]));
    }

    private void report(Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String name : permissions) {
            if (Boolean.TRUE.equals(result.get(name))) {
                granted.add(name);
            } else {
                denied.add(name);
                doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
    }
}
