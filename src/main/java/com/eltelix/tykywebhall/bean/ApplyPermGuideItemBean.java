package com.eltelix.tykywebhall.bean;

/**
 * 办事指南的一栏：标题、内容和是否展开
 */
public class ApplyPermGuideItemBean {
    private String title;
    private String content;
    private boolean hasMenueOpen;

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
}
