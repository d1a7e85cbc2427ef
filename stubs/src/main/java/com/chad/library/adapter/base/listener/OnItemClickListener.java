package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Stand-in for the RecyclerView adapter helper library's OnItemClickListener (not served by any
 * registry): a SimpleClickListener that hands each row tap to onSimpleItemClick; child clicks
 * reach onItemChildClick when a subclass overrides it.
 */
public abstract class OnItemClickListener extends SimpleClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}
