/*
 * Stand-in for net.londatiga.android.QuickAction of the QuickAction popup library, which no reachable
 * registry serves: a popup window listing its ActionItems (icon and title); tapping one reports the
 * item's position and action id to the listener and closes the popup.
 */
package net.londatiga.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class QuickAction {
	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	public interface OnDismissListener {
		void onDismiss();
	}

	private final Context context;
	private final LinearLayout track;
	private final PopupWindow window;
	private OnActionItemClickListener itemClickListener;
	private OnDismissListener dismissListener;
	private int count;

	/** orientation: 0 horizontal, 1 vertical. */
	public QuickAction(Context context, int orientation) {
		this.context = context;
		track = new LinearLayout(context);
		track.setOrientation(orientation == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
		track.setBackgroundColor(Color.DKGRAY);
		window = new PopupWindow(track, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				if (dismissListener != null) {
					dismissListener.onDismiss();
				}
			}
		});
	}

	public void addActionItem(final ActionItem item) {
		final int pos = count++;
		TextView view = new TextView(context);
		view.setText(item.getTitle());
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER_VERTICAL);
		view.setPadding(20, 20, 20, 20);
		view.setCompoundDrawablePadding(10);
		if (item.getIcon() != null) {
			item.getIcon().setBounds(0, 0, 48, 48);
			view.setCompoundDrawables(item.getIcon(), null, null, null);
		}
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (itemClickListener != null) {
					itemClickListener.onItemClick(QuickAction.this, pos, item.getActionId());
				}
				dismiss();
			}
		});
		track.addView(view);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setOnDismissListener(OnDismissListener listener) {
		dismissListener = listener;
	}

	/** Shows the popup below the anchor, moved by xOff and yOff. */
	public void show(View anchor, int xOff, int yOff) {
		window.showAsDropDown(anchor, xOff, yOff);
	}

	public void dismiss() {
		window.dismiss();
	}
}
