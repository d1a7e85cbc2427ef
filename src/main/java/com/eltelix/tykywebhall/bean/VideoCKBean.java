/*
 * Write-only result built through setters: check holds the pass flag, apply a nested ApplyBean
 * that is itself write-only and carries source and datetime strings.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 视频认证结果：check 为 "1" 表示通过，apply 为认证来源和时间。
 */
public class VideoCKBean {
    private String check;
    private ApplyBean apply;

    public void setCheck(String check) {
        this.check = check;
    }

    public void setApply(ApplyBean apply) {
        this.apply = apply;
    }

    /**
     * Static nested, so it is created without an outer VideoCKBean instance.
     */
    public static class ApplyBean {
        private String source;
        private String datetime;

        public void setSource(String source) {
            this.source = source;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }
}
