package com.chad.library.adapter.base.entity;

/**
 * Stand-in for the RecyclerView adapter helper library's MultiItemEntity (not served by any
 * registry): an item that names its row type for BaseMultiItemQuickAdapter.
 */
public interface MultiItemEntity {
    int getItemType();
}
