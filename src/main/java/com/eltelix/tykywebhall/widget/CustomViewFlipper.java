/*
 * Builds one single-line TextView for each news item inside a ViewFlipper and cycles through them
 * every 3000 ms when there is more than one. Each view's click hands its own item to the listener
 * set through setOnNewsClickListener.
 */
package com.eltelix.tykywebhall.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.eltelix.tykywebhall.bean.DynamicNewsBean;

import java.util.List;

/**
 * Shows news titles one at a time, turning to the next every few seconds; a tap reports the news
 * shown.
 */
public class CustomViewFlipper extends ViewFlipper {

    public interface OnNewsClickListener {
        void OnNewsClick(DynamicNewsBean bean);
    }

    /**
     * The listener is read when a tap happens, not when the views are built, so one set after
     * setNewsData still gets taps; while it is null, taps do nothing.
     */
    private OnNewsClickListener onNewsClickListener;

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNewsClickListener(OnNewsClickListener onNewsClickListener) {
        this.onNewsClickListener = onNewsClickListener;
    }

    public void setNewsData(List<DynamicNewsBean> list) {
        // Stopping and clearing first makes a second call replace the titles rather than append to
        // them, and restarts the cycle from the first.
        stopFlipping();
        removeAllViews();
        for (final DynamicNewsBean bean : list) {
            TextView textView = new TextView(getContext());
            textView.setText(bean.getTITLE());
            textView.setSingleLine();
            // Long titles end in an ellipsis instead of wrapping, which keeps every page one line
            // tall.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(v -> {
                if (onNewsClickListener != null) {
                    onNewsClickListener.OnNewsClick(bean);
                }
            });
            addView(textView);
        }
        // With one item nothing flips, and with an empty list the flipper has no child at all.
        if (list.size() > 1) {
            setFlipInterval(3000);
            startFlipping();
        }
    }
}
