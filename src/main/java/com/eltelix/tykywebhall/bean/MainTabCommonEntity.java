/*
 * Section row built through one of two constructors: the header form stores isMore, while the item
 * form leaves isMore at its default false.
 */
package com.eltelix.tykywebhall.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 宫格分组列表的一行：分组标题（isHeader），或一个 MainTabCommonItem（t）。isMore 标记标题是否带“更多”。
 */
public class MainTabCommonEntity extends SectionEntity<MainTabCommonItem> {
    private boolean isMore;

    public MainTabCommonEntity(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public MainTabCommonEntity(MainTabCommonItem item) {
        super(item);
    }
}
