/*
 * Holds the fields of a company registration request in an observable, serializable bean, so
 * layouts can bind to it and the filled object can be passed on as a whole. Each getter is
 * @Bindable and each setter reports its own property id, so only views bound to the changed field
 * are refreshed.
 */
package com.eltelix.tykywebhall.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class CompanyRegisterSendBean extends BaseObservable implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable after the class changes, as long
     * as the field types stay compatible.
     */
    private static final long serialVersionUID = -5849979343354394113L;
    private String MOBILE;//手机号码
    private String PASSWORD;//密码
    private String USERCODE;//安信通
    private String AGE_NAME;//经办人姓名
    private String INC_NAME;//企业名称
    private String AGE_PID;//经办人身份证号
    private String INC_DEPUTY;//企业法人代表
    private String INC_PID;//企业法人身份证号
    private String INC_ZZJGDM;//企业组织机构代码

    /**
     * Leaves every field null until a setter or binding fills it.
     */
    public CompanyRegisterSendBean() {
    }

    /**
     * Assigns fields directly without any change notification, which has no effect until views are
     * bound to the object.
     */
    public CompanyRegisterSendBean(String MOBILE, String PASSWORD, String USERCODE, String AGE_NAME, String INC_NAME, String AGE_PID, String INC_DEPUTY, String INC_PID, String INC_ZZJGDM) {
        this.MOBILE = MOBILE;
        this.PASSWORD = PASSWORD;
        this.USERCODE = USERCODE;
        this.AGE_NAME = AGE_NAME;
        this.INC_NAME = INC_NAME;
        this.AGE_PID = AGE_PID;
        this.INC_DEPUTY = INC_DEPUTY;
        this.INC_PID = INC_PID;
        this.INC_ZZJGDM = INC_ZZJGDM;
    }

    @Bindable
    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
        // The id passed here must be the generated binding id of this property; a different id
        // would refresh the wrong views or none.
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getUSERCODE() {
        return USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
        notifyPropertyChanged(138);
    }

    @Bindable
    public String getAGE_NAME() {
        return AGE_NAME;
    }

    public void setAGE_NAME(String AGE_NAME) {
        this.AGE_NAME = AGE_NAME;
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getINC_NAME() {
        return INC_NAME;
    }

    public void setINC_NAME(String INC_NAME) {
        this.INC_NAME = INC_NAME;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getAGE_PID() {
        return AGE_PID;
    }

    public void setAGE_PID(String AGE_PID) {
        this.AGE_PID = AGE_PID;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getINC_DEPUTY() {
        return INC_DEPUTY;
    }

    public void setINC_DEPUTY(String INC_DEPUTY) {
        this.INC_DEPUTY = INC_DEPUTY;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getINC_PID() {
        return INC_PID;
    }

    public void setINC_PID(String INC_PID) {
        this.INC_PID = INC_PID;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getINC_ZZJGDM() {
        return INC_ZZJGDM;
    }

    public void setINC_ZZJGDM(String INC_ZZJGDM) {
        this.INC_ZZJGDM = INC_ZZJGDM;
        notifyPropertyChanged(56);
    }
}
