/*
 * Declares the calls for a user's own records: five application lists that share one request type,
 * reservations and their cancelling, advice, BMY reasons, comments, password and profile changes,
 * and the device cache's size and clearing. Each server call answers with an Observable of
 * BaseResponseReturnValue around its payload, so callers read both the status and the payload from
 * that wrapper. Implementations are given to MyStuffRepository as a remote and a local source.
 */
package com.eltelix.tykywebhall.data;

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

import io.reactivex.Observable;

import java.util.List;

/**
 * A user's own things on the server: applications by state, reservations, advice, password and
 * personal information; and the device's cache.
 */
public interface MyStuffDataSource {

    /**
     * Gives the cache size as a String rather than as a number.
     */
    Observable<String> getLocalCacheSize();

    /**
     * In RxJava 2 an Observable<Void> can emit no item, because null items are not allowed, so
     * callers learn the outcome only from completion or error.
     */
    Observable<Void> clearLocalCache();

    /**
     * getZBJ, getZCJ, getTHJ, getBJJ and getBUJJ all take a GetMyDoThingSendBean and give a list
     * of DoThingBean; they differ only in which list the server is asked for.
     */
    Observable<BaseResponseReturnValue<List<DoThingBean>>> getZBJ(GetMyDoThingSendBean sendBean);

    Observable<BaseResponseReturnValue<List<DoThingBean>>> getZCJ(GetMyDoThingSendBean sendBean);

    /**
     * Answers with Object, so callers can check only the wrapper's status, not a typed payload.
     */
    Observable<BaseResponseReturnValue<Object>> deleteZCJChangchun(DeleteZCJSendBean sendBean);

    Observable<BaseResponseReturnValue<List<DoThingBean>>> getTHJ(GetMyDoThingSendBean sendBean);

    Observable<BaseResponseReturnValue<List<DoThingBean>>> getBJJ(GetMyDoThingSendBean sendBean);

    Observable<BaseResponseReturnValue<List<DoThingBean>>> getBUJJ(GetMyDoThingSendBean sendBean);

    Observable<BaseResponseReturnValue<Business>> getWebhallBusiness(GetWebhallBusinessSendBean sendBean);

    /**
     * Takes the same request type as getWebhallBusiness but gives a GetAdviceResponseBean.
     */
    Observable<BaseResponseReturnValue<GetAdviceResponseBean>> getAdvice(GetWebhallBusinessSendBean sendBean);

    Observable<BaseResponseReturnValue<BJNumBean>> getzaibanshixiang(SendUserBean sendBean);

    Observable<BaseResponseReturnValue<List<Reserve>>> getReserveList(GetReserveListSendBean sendBean);

    Observable<BaseResponseReturnValue<List<Advice>>> getAdviceList(GetAdviceListSendBean sendBean);

    Observable<BaseResponseReturnValue<String>> submitAdvice(SubmitAdviceSendBean sendBean);

    Observable<BaseResponseReturnValue<List<BMYReasonBean>>> getBMYReasonList(GetBMYReasonSendBean sendBean);

    Observable<BaseResponseReturnValue<String>> modifyPassword(ModifyPasswordSendBean sendBean);

    Observable<BaseResponseReturnValue<Object>> submitComment(SendCommentBean sendBean);

    Observable<BaseResponseReturnValue<String>> modifyUserInfo(ModifyUserInfoSendBean sendBean);

    Observable<BaseResponseReturnValue<Object>> cancelReserve(CancelReserveBean reserve);
}
