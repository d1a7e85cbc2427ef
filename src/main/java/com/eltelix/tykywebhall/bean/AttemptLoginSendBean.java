/*
 * Holds two sets of login fields. The upper-case username and password can be bound to views, and
 * their setters notify observers so the views stay in step. The lower-case fields are plain
 * values, set in code before a request.
 */
package com.eltelix.tykywebhall.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 账号密码登录请求参数，绑定到登录界面的账号和密码输入框。USERNAME、PASSWORD、UTYPE 发给 SOAP 的
 * login；小写的几项是 Retrofit 登录接口的表单字段。
 */
public class AttemptLoginSendBean extends BaseObservable {
    private String USERNAME;
    private String PASSWORD;
    private String UTYPE;

    /**
     * Plain properties with no change notification, so setting them updates no view.
     */
    private String client_id;
    private String account;
    private String password;
    private String sign;
    private String time;
    private String utype;

    @Bindable
    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
        // The value is stored before observers are notified, so a listener that reads the getter
        // sees the new value.
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
        // Same order as setUSERNAME: the value is stored first, then observers are notified.
        notifyPropertyChanged(106);
    }

    /**
     * UTYPE has no getter and sends no notification, so it is only set in code.
     */
    public void setUTYPE(String UTYPE) {
        this.UTYPE = UTYPE;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUtype() {
        return utype;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }
}
