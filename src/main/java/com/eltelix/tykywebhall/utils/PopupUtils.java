package com.eltelix.tykywebhall.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.eltelix.tykywebhall.R;

/**
 * The main screen's "more" menu, dropped below its button.
 */
public class PopupUtils {

    private final Context context;
    private PopupWindow popupWindow;

    public PopupUtils(Context context) {
        this.context = context;
    }

    /**
     * Shows the menu with the scan, help and start entries that are asked for; every entry reports
     * to the one click listener. The last flag lets the menu fade in and out.
     */
    public void showPopupWindow_more(View anchor, View.OnClickListener onClickListener,
                                     PopupWindow.OnDismissListener onDismissListener,
                                     boolean showScan, boolean showHelp, boolean showStart, boolean animated) {
        View content = LayoutInflater.from(context).inflate(R.layout.popup_more, null);
        showEntry(content.findViewById(R.id.more_scan_layout), showScan, onClickListener);
        showEntry(content.findViewById(R.id.more_help_layout), showHelp, onClickListener);
        showEntry(content.findViewById(R.id.app_start), showStart, onClickListener);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the menu close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(onDismissListener);
        if (animated) {
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        }
        popupWindow.showAsDropDown(anchor);
    }

    private void showEntry(View entry, boolean show, View.OnClickListener onClickListener) {
        entry.setVisibility(show ? View.VISIBLE : View.GONE);
        entry.setOnClickListener(onClickListener);
    }

    public void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
