/*
 * Serializable, @Bindable holder of a read-only id and name; with no setters or notifications,
 * bound views show the values present at bind time.
 */
package com.eltelix.tykywebhall.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 事项，绑定到办事指南界面。
 */
public class Permission extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ID;
    private String PERMNAME;

    @Bindable
    public String getID() {
        return ID;
    }

    @Bindable
    public String getPERMNAME() {
        return PERMNAME;
    }
}
