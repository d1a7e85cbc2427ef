/*
 * Hides an activity's soft keyboard and reports whether the input method is active, both through
 * the system InputMethodManager.
 */
package net.melsanor.appbaselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no view focused, the decor view's token still names the activity's window, and
            // that token is all that hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True while the input method is attached to a view of this app.
     */
    public static boolean isShowSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input method service reads as false.
        return imm != null && imm.isActive();
    }
}
