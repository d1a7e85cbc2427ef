/*
 * Adds a clear icon as the right compound drawable of an edit text. A text watcher shows it only
 * while the text is non-empty, and onTouchEvent treats a finger lifted over it as a request to
 * clear the text. The left, top and bottom drawables are passed through unchanged.
 */
package com.eltelix.tykywebhall.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A text box with a delete mark at its end while it holds text; tapping the mark empties it.
 */
public class WithDeleteEditText extends AppCompatEditText {

    private final Drawable deleteDrawable;

    public WithDeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is sized to the text size in pixels, so 42 px text gives a 42 by 42 icon;
        // setCompoundDrawables draws nothing without bounds.
        int size = (int) getTextSize();
        deleteDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDelete(s.length() > 0);
            }
        });
        // The icon starts hidden, and the watcher shows it after the first change that leaves text
        // in the box.
        showDelete(false);
    }

    private void showDelete(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        // Slots run left, top, right, bottom, and only slot 2 changes.
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release counts as a tap on the icon only while the icon is showing and x lies within
        // one icon width left of the right padding; for example, width 600, padding 20 and icon 42
        // accept x of 538 or more.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - deleteDrawable.getBounds().width()) {
            setText("");
            // Returning true consumes the release, so the edit text's own handling of it does not
            // run.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
