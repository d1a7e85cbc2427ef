/*
 * Write-only company registration request: account username, password and mobile plus the
 * company's name and INC_ZZJGDM code, all stored unchecked as strings.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 法人注册请求参数（registerInc）
 */
public class RealCompanyRegisterSendBean {
    private String USERNAME;
    private String PASSWORD;
    private String MOBILE;
    private String INC_NAME;
    /**
     * A string, so letters or leading zeros in the code pass through as entered.
     */
    private String INC_ZZJGDM;

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setINC_NAME(String INC_NAME) {
        this.INC_NAME = INC_NAME;
    }

    public void setINC_ZZJGDM(String INC_ZZJGDM) {
        this.INC_ZZJGDM = INC_ZZJGDM;
    }
}
