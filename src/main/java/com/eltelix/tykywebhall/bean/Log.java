/*
 * Read-only progress step for data binding: all four getters are @Bindable, but with no setters or
 * change notifications the bound row shows the values held at bind time.
 */
package com.eltelix.tykywebhall.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 办件进度的一个环节，绑定到进度列表的一行。
 */
public class Log extends BaseObservable {
    private String NODENAME;
    private String STATE;
    private String HANDLETIME;
    private String OPINION;

    @Bindable
    public String getNODENAME() {
        return NODENAME;
    }

    @Bindable
    public String getSTATE() {
        return STATE;
    }

    @Bindable
    public String getHANDLETIME() {
        return HANDLETIME;
    }

    @Bindable
    public String getOPINION() {
        return OPINION;
    }
}
