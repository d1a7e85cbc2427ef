/*
 * Read-only guide data for data binding: every getter is @Bindable, but the class has no setters
 * and raises no change notifications, so bound views read whatever values the fields hold when
 * binding runs.
 */
package com.eltelix.tykywebhall.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * 办事指南，绑定到办事指南界面。
 */
public class GuideBean extends BaseObservable {
    private String SPTJ;//审批条件
    private String SQCL;//申请材料
    private String LIMITDAYS;//办理时限
    private String CHARGE;//收费标准
    private String LAWPRODUCE;
    private String FORMS;//表格
    private String CJWTJD;//常见问题解答
    /**
     * Null if absent; getWINDOWS hands out this same list reference, so a change made through it
     * is seen by every holder.
     */
    private List<Window> WINDOWS;//办事窗口

    @Bindable
    public String getSPTJ() {
        return SPTJ;
    }

    @Bindable
    public String getSQCL() {
        return SQCL;
    }

    @Bindable
    public String getLIMITDAYS() {
        return LIMITDAYS;
    }

    @Bindable
    public String getCHARGE() {
        return CHARGE;
    }

    @Bindable
    public String getLAWPRODUCE() {
        return LAWPRODUCE;
    }

    @Bindable
    public String getFORMS() {
        return FORMS;
    }

    @Bindable
    public String getCJWTJD() {
        return CJWTJD;
    }

    @Bindable
    public List<Window> getWINDOWS() {
        return WINDOWS;
    }
}
