/*
 * An observable, parcelable request bean. Setters of the bound fields notify data binding with
 * per-property ids. writeToParcel and the Parcel constructor move the whole object between
 * components in one fixed field order. Fields marked @Expose are the ones a Gson instance that
 * requires the annotation puts into JSON.
 */
package com.eltelix.tykywebhall.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 银行签约（CardSigned）, 解约(CardReleased) 或者 查询（CardQuery）的请求属性
 */
public class ContractOrTerminateSendBean extends BaseObservable implements Parcelable {

    @Expose
    private String UserName;
    @Expose
    private String IdCode;
    @Expose
    private String CardNo;
    @Expose
    private String PhoneNo;
    @Expose
    private String Status;
    @Expose
    private String MsgNo;
    @Expose
    private String UserIdCode;
    @Expose
    private String Id;
    @Expose
    private String AuthCode;
    @Expose
    private String token;

    private String Bankname;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Bindable
    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;

        notifyPropertyChanged(152);
    }

    @Bindable
    public String getIdCode() {
        return IdCode;
    }

    public void setIdCode(String idCode) {
        IdCode = idCode;

        notifyPropertyChanged(59);
    }

    @Bindable
    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;

        notifyPropertyChanged(31);
    }

    @Bindable
    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
        notifyPropertyChanged(113);

    }

    @Bindable
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getMsgNo() {
        return MsgNo;
    }

    public void setMsgNo(String msgNo) {
        MsgNo = msgNo;
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getUserIdCode() {
        return UserIdCode;
    }

    public void setUserIdCode(String userIdCode) {
        UserIdCode = userIdCode;
        notifyPropertyChanged(151);
    }

    @Bindable
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getBankname() {
        return Bankname;
    }

    public void setBankname(String bankname) {
        Bankname = bankname;
        notifyPropertyChanged(21);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format: the Parcel constructor must read the same eleven
        // strings in the same order, with Bankname before token. A new field must be added at the
        // same place in both.
        dest.writeString(this.UserName);
        dest.writeString(this.IdCode);
        dest.writeString(this.CardNo);
        dest.writeString(this.PhoneNo);
        dest.writeString(this.Status);
        dest.writeString(this.MsgNo);
        dest.writeString(this.UserIdCode);
        dest.writeString(this.Id);
        dest.writeString(this.AuthCode);
        dest.writeString(this.Bankname);
        dest.writeString(this.token);
    }

    public ContractOrTerminateSendBean() {
    }

    protected ContractOrTerminateSendBean(Parcel in) {
        // Fields are assigned directly, so no binding notifications fire while restoring; a
        // shifted read order would put values into the wrong fields without any error.
        this.UserName = in.readString();
        this.IdCode = in.readString();
        this.CardNo = in.readString();
        this.PhoneNo = in.readString();
        this.Status = in.readString();
        this.MsgNo = in.readString();
        this.UserIdCode = in.readString();
        this.Id = in.readString();
        this.AuthCode = in.readString();
        this.Bankname = in.readString();
        this.token = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR, which the framework uses to rebuild the bean
     * from an Intent extra or Bundle.
     */
    public static final Parcelable.Creator<ContractOrTerminateSendBean> CREATOR = new Parcelable.Creator<ContractOrTerminateSendBean>() {
        @Override
        public ContractOrTerminateSendBean createFromParcel(Parcel source) {
            return new ContractOrTerminateSendBean(source);
        }

        @Override
        public ContractOrTerminateSendBean[] newArray(int size) {
            // Allocates the typed array the framework needs when unparcelling arrays of this bean.
            return new ContractOrTerminateSendBean[size];
        }
    };
}
