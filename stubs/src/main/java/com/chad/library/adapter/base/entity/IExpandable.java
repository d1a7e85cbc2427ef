package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Stand-in for the RecyclerView adapter helper library's IExpandable (not served by any
 * registry): an item whose sub-items BaseQuickAdapter.expand/collapse show or hide below it.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
