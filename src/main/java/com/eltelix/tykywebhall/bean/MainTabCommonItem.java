/*
 * Immutable after construction: both fields are set once in the constructor and read through
 * getters, with no setters.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 首页宫格的一项：图标和名称。图标为 0、名称为空的项是占位的空白格。
 */
public class MainTabCommonItem {
    private int icon;
    private String name;

    public MainTabCommonItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
