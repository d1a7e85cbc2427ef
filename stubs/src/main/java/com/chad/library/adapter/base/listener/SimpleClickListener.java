package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for the RecyclerView adapter helper library's click listener base (not served by any
 * registry): a RecyclerView.OnItemTouchListener that turns a tap on a data row of a
 * BaseQuickAdapter into onItemClick for the row and onItemChildClick for the child view tapped.
 * That child is the view registered with BaseViewHolder.addOnClickListener under the tap; a row
 * whose adapter registered no child view is its own child (the app's screens handle row taps in
 * onItemChildClick). Positions are data positions; taps on the footer row are not reported.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    onTap(event.getX(), event.getY());
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void onTap(float x, float y) {
        View row = recyclerView.findChildViewUnder(x, y);
        if (row == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.getData().size()) {
            return;
        }
        View child = row;
        if (holder instanceof BaseViewHolder && !((BaseViewHolder) holder).getChildClickViewIds().isEmpty()) {
            child = findChildUnder((BaseViewHolder) holder, x, y);
        }
        onItemClick(adapter, row, position);
        if (child != null) {
            onItemChildClick(adapter, child, position);
        }
    }

    /** The registered child view of the row under (x, y) in the RecyclerView, or null. */
    private View findChildUnder(BaseViewHolder holder, float x, float y) {
        int[] listOnScreen = new int[2];
        recyclerView.getLocationOnScreen(listOnScreen);
        int screenX = listOnScreen[0] + (int) x;
        int screenY = listOnScreen[1] + (int) y;
        int[] location = new int[2];
        for (int id : holder.getChildClickViewIds()) {
            View view = holder.getView(id);
            if (view == null || !view.isShown()) {
                continue;
            }
            view.getLocationOnScreen(location);
            Rect bounds = new Rect(location[0], location[1],
                    location[0] + view.getWidth(), location[1] + view.getHeight());
            if (bounds.contains(screenX, screenY)) {
                return view;
            }
        }
        return null;
    }
}
