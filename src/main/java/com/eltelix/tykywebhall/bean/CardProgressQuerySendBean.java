/*
 * Bindable holder of the number typed on the query screen; setCARDNO stores the value and then
 * notifies observers, so bound views stay in step.
 */
package com.eltelix.tykywebhall.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 查询界面输入的卡号 / 证件号，绑定到输入框。
 */
public class CardProgressQuerySendBean extends BaseObservable {
    private String CARDNO;

    @Bindable
    public String getCARDNO() {
        return CARDNO;
    }

    public void setCARDNO(String CARDNO) {
        this.CARDNO = CARDNO;
        notifyPropertyChanged(30);
    }
}
