/*
 * One shared device-side implementation of the user's-records calls, handed to MyStuffRepository
 * as its local source. Each method returns null, not an Observable, whatever it is given,
 * including the cache size and cache clearing. MyStuffRepository sends modifyUserInfo to the
 * remote source, so none of these methods is reached through that repository.
 */
package com.eltelix.tykywebhall.data.local;

import com.eltelix.tykywebhall.bean.Advice;
import com.eltelix.tykywebhall.bean.BJNumBean;
import com.eltelix.tykywebhall.bean.BMYReasonBean;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.Business;
import com.eltelix.tykywebhall.bean.CancelReserveBean;
import com.eltelix.tykywebhall.bean.DeleteZCJSendBean;
import com.eltelix.tykywebhall.bean.DoThingBean;
import com.eltelix.tykywebhall.bean.GetAdviceListSendBean;
import com.eltelix.tykywebhall.bean.GetAdviceResponseBean;
import com.eltelix.tykywebhall.bean.GetBMYReasonSendBean;
import com.eltelix.tykywebhall.bean.GetMyDoThingSendBean;
import com.eltelix.tykywebhall.bean.GetReserveListSendBean;
import com.eltelix.tykywebhall.bean.GetWebhallBusinessSendBean;
import com.eltelix.tykywebhall.bean.ModifyPasswordSendBean;
import com.eltelix.tykywebhall.bean.ModifyUserInfoSendBean;
import com.eltelix.tykywebhall.bean.Reserve;
import com.eltelix.tykywebhall.bean.SendCommentBean;
import com.eltelix.tykywebhall.bean.SendUserBean;
import com.eltelix.tykywebhall.bean.SubmitAdviceSendBean;
import com.eltelix.tykywebhall.data.MyStuffDataSource;

import io.reactivex.Observable;

import java.util.List;

/**
 * Local side of MyStuffDataSource. Nothing calls for a local part yet; the server calls belong to
 * RemoteMyStuffDataSource.
 */
public class LocalMyStuffDataSource implements MyStuffDataSource {

    private static LocalMyStuffDataSource INSTANCE;

    /**
     * Creates the instance on the first call and hands the same object to every later caller.
     */
    public static LocalMyStuffDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalMyStuffDataSource();
        }
        return INSTANCE;
    }

    /**
     * Gives null, so callers must check before subscribing, because calling any operator on null
     * throws NullPointerException.
     */
    @Override
    public Observable<String> getLocalCacheSize() {
        return null;
    }

    /**
     * Also gives null, so there is no completion or error to wait for.
     */
    @Override
    public Observable<Void> clearLocalCache() {
        return null;
    }

    /**
     * The five list methods from here to getBUJJ all ignore their request and give null; no empty
     * list stands in for the result.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DoThingBean>>> getZBJ(GetMyDoThingSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DoThingBean>>> getZCJ(GetMyDoThingSendBean sendBean) {
        return null;
    }

    /**
     * Nothing is deleted on the device, and the null result carries no status.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> deleteZCJChangchun(DeleteZCJSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DoThingBean>>> getTHJ(GetMyDoThingSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DoThingBean>>> getBJJ(GetMyDoThingSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DoThingBean>>> getBUJJ(GetMyDoThingSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Business>> getWebhallBusiness(GetWebhallBusinessSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<GetAdviceResponseBean>> getAdvice(GetWebhallBusinessSendBean sendBean) {
        return null;
    }

    /**
     * Gives null rather than an empty BJNumBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<BJNumBean>> getzaibanshixiang(SendUserBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<Reserve>>> getReserveList(GetReserveListSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<Advice>>> getAdviceList(GetAdviceListSendBean sendBean) {
        return null;
    }

    /**
     * Advice is neither saved nor sent, and the bean is left untouched.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> submitAdvice(SubmitAdviceSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<BMYReasonBean>>> getBMYReasonList(GetBMYReasonSendBean sendBean) {
        return null;
    }

    /**
     * No password is changed or stored on the device here.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> modifyPassword(ModifyPasswordSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> submitComment(SendCommentBean sendBean) {
        return null;
    }

    /**
     * MyStuffRepository routes this call to the remote source, so this null is not what its
     * callers receive.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> modifyUserInfo(ModifyUserInfoSendBean sendBean) {
        return null;
    }

    /**
     * This call cancels no reservation anywhere, and the argument is not read.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> cancelReserve(CancelReserveBean reserve) {
        return null;
    }
}
