/*
 * One guide section as ApplyPermGuideAdapter shows it: the title, the content text, the open flag
 * and an optional window list.
 */
package com.eltelix.tykywebhall.bean;

import java.util.List;

/**
 * 办事指南的一栏：标题、内容和是否展开
 */
public class ApplyPermGuideItemBean {
    private String title;
    private String content;
    /**
     * Read on every bind to choose the arrow and the content visibility, so a change shows only
     * after the row is bound again.
     */
    private boolean hasMenueOpen;
    /**
     * Null for sections without windows. A non-null list makes the adapter show windows instead of
     * forms or an empty area.
     */
    private List<Window> windows;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isHasMenueOpen() {
        return hasMenueOpen;
    }

    public void setHasMenueOpen(boolean hasMenueOpen) {
        this.hasMenueOpen = hasMenueOpen;
    }

    public List<Window> getWindows() {
        return windows;
    }

    public void setWindows(List<Window> windows) {
        this.windows = windows;
    }
}
