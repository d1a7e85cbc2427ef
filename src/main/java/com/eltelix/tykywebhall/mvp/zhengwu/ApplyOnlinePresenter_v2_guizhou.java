/*
 * Specializes the online-apply presenter: it reports that the LZFS step is present and, when apply
 * parameters are filled in, sets POSTXML on the send bean to the Base64 text of the post XML.
 */
package com.eltelix.tykywebhall.mvp.zhengwu;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.eltelix.tykywebhall.bean.SubmitApplySendBean;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.onlineapplyv2.ApplyOnlineContract_v2;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.onlineapplyv2.ApplyOnlinePresenter_v2;

import java.io.UnsupportedEncodingException;

public class ApplyOnlinePresenter_v2_guizhou extends ApplyOnlinePresenter_v2 {
    public ApplyOnlinePresenter_v2_guizhou(@NonNull ApplyOnlineContract_v2.View mView) {
        super(mView);
    }

    @Override
    public boolean hasLZFS() {
        return true;
    }

    @Override
    protected void setApplyParamsLzfs(String postXml, String djXml, String lqXml, SubmitApplySendBean submitApplySendBean) throws UnsupportedEncodingException {
        // Base64 output is ASCII, so reading the encoded bytes as UTF-8 yields the same characters
        // as the encoded text.
        submitApplySendBean.setPOSTXML(new String(Base64.encode(postXml.getBytes(), Base64.DEFAULT),"UTF-8"));
    }
}
