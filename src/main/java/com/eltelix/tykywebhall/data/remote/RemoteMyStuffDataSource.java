/*
 * Fetches and updates the signed-in user's records over a remote API. Each data method serializes
 * its request bean to JSON with the shared Gson instance and passes it to SoapNetwork.excute along
 * with an operation name and a service name. It then parses the returned string into a
 * BaseResponseReturnValue of the payload type that method declares. The work runs inside a cold
 * Observable, so nothing is sent until something subscribes, and every new subscription repeats
 * the request. The two cache methods return null.
 */
package com.eltelix.tykywebhall.data.remote;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.eltelix.tykywebhall.network.soap.SoapNetwork;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Obtained through getInstance so that every caller shares the one Gson instance; the class keeps
 * no per-request state.
 */
public class RemoteMyStuffDataSource implements MyStuffDataSource {

    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static RemoteMyStuffDataSource INSTANCE;

    /**
     * Used in both directions by every method: toJson builds the request body and fromJson reads
     * the response.
     */
    private Gson gson = new Gson();

    /**
     * The null check creates the instance only once, on the first call.
     */
    public static RemoteMyStuffDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteMyStuffDataSource();
        }
        return INSTANCE;
    }

    /**
     * Returns null instead of an Observable.
     */
    @Override
    public Observable<String> getLocalCacheSize() {
        return null;
    }

    /**
     * Returns null instead of an Observable, like getLocalCacheSize.
     */
    @Override
    public Observable<Void> clearLocalCache() {
        return null;
    }

    /**
     * Shows the pattern every remote method below follows, so a change to one usually applies to
     * all. Observable.create defers the body until subscribe, and the body runs on the
     * subscriber's thread or the one chosen with subscribeOn. In RxJava 2, an exception thrown
     * inside subscribe, from excute or from Gson, reaches the subscriber as onError rather than
     * escaping to the caller.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DoThingBean>>> getZBJ(GetMyDoThingSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<List<DoThingBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<List<DoThingBean>>> e) throws Exception {
                // The first argument selects the operation and the second the service. The body is
                // the JSON form of the whole send bean, including any null fields Gson drops.
                String responseStr = SoapNetwork.excute("zaibanjian", "RestOnlineDeclareService", gson.toJson(sendBean));
                // The anonymous TypeToken subclass keeps the full generic type at runtime, so the
                // list elements are built as DoThingBean. With a plain class literal they would
                // come back as Gson's generic maps. A null or empty response string makes fromJson
                // return null, and RxJava 2 turns onNext(null) into an onError carrying a
                // NullPointerException.
                BaseResponseReturnValue<List<DoThingBean>> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<List<DoThingBean>>>() {}.getType());

                // If the subscriber disposed while the request was in flight, the result is
                // dropped and neither onNext nor onComplete fires. Exactly one item is emitted per
                // subscription otherwise.
                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Same request shape and result type as getZBJ. Only the operation name "zancunjian" differs,
     * so the server decides which set of records comes back.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DoThingBean>>> getZCJ(GetMyDoThingSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<List<DoThingBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<List<DoThingBean>>> e) throws Exception {
                String responseStr = SoapNetwork.excute("zancunjian", "RestOnlineDeclareService", gson.toJson(sendBean));
                BaseResponseReturnValue<List<DoThingBean>> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<List<DoThingBean>>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Sends the DeleteZCJSendBean to the "deleteByBsnum" operation. The payload is typed as
     * Object, so Gson builds whatever the JSON holds: maps for objects, lists for arrays, Double
     * for numbers and String for text. Callers must check those runtime types before casting.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> deleteZCJChangchun(DeleteZCJSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                String responseStr = SoapNetwork.excute("deleteByBsnum", "RestOnlineDeclareService", gson.toJson(sendBean));
                // Object as the type argument means no bean class is bound, so only the
                // BaseResponseReturnValue wrapper fields are typed.
                BaseResponseReturnValue<Object> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<Object>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Identical to getZBJ except for the operation name "tuihuijian". The same
     * GetMyDoThingSendBean request type and List<DoThingBean> result apply.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DoThingBean>>> getTHJ(GetMyDoThingSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<List<DoThingBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<List<DoThingBean>>> e) throws Exception {
                String responseStr = SoapNetwork.excute("tuihuijian", "RestOnlineDeclareService", gson.toJson(sendBean));
                BaseResponseReturnValue<List<DoThingBean>> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<List<DoThingBean>>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Identical to getZBJ except for the operation name "banjiejian".
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DoThingBean>>> getBJJ(GetMyDoThingSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<List<DoThingBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<List<DoThingBean>>> e) throws Exception {
                String responseStr = SoapNetwork.excute("banjiejian", "RestOnlineDeclareService", gson.toJson(sendBean));
                BaseResponseReturnValue<List<DoThingBean>> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<List<DoThingBean>>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Identical to getZBJ except for the operation name "bujiaojian". This is the last of the five
     * list queries that share one bean pair.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<DoThingBean>>> getBUJJ(GetMyDoThingSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<List<DoThingBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<List<DoThingBean>>> e) throws Exception {
                String responseStr = SoapNetwork.excute("bujiaojian", "RestOnlineDeclareService", gson.toJson(sendBean));
                BaseResponseReturnValue<List<DoThingBean>> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<List<DoThingBean>>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Returns a single Business object rather than a list, from the "getwebhallbusiness" operation
     * of the same service the list queries use.
     */
    @Override
    public Observable<BaseResponseReturnValue<Business>> getWebhallBusiness(GetWebhallBusinessSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Business>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Business>> e) throws Exception {
                String responseStr = SoapNetwork.excute("getwebhallbusiness", "RestOnlineDeclareService", gson.toJson(sendBean));
                BaseResponseReturnValue<Business> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<Business>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Takes the same GetWebhallBusinessSendBean as getWebhallBusiness, so one bean can drive both
     * calls. It reads from the "getAdvice" operation and parses into a GetAdviceResponseBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<GetAdviceResponseBean>> getAdvice(GetWebhallBusinessSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<GetAdviceResponseBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<GetAdviceResponseBean>> e) throws Exception {
                String responseStr = SoapNetwork.excute("getAdvice", "RestOnlineDeclareService", gson.toJson(sendBean));
                BaseResponseReturnValue<GetAdviceResponseBean> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<GetAdviceResponseBean>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Alone among these methods it calls RestPermissionitemService, using its "getStateCount"
     * operation. The request is a SendUserBean, and the reply is parsed into one BJNumBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<BJNumBean>> getzaibanshixiang(SendUserBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<BJNumBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<BJNumBean>> e) throws Exception {
                String responseStr = SoapNetwork.excute("getStateCount", "RestPermissionitemService", gson.toJson(sendBean));
                BaseResponseReturnValue<BJNumBean> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<BJNumBean>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Uses the operation name "list", which also appears in getAdviceList. The service name keeps
     * the two apart: RestOnlineReserveService here and RestAdviceService there.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<Reserve>>> getReserveList(GetReserveListSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<List<Reserve>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<List<Reserve>>> e) throws Exception {
                String responseStr = SoapNetwork.excute("list", "RestOnlineReserveService", gson.toJson(sendBean));
                BaseResponseReturnValue<List<Reserve>> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<List<Reserve>>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Calls "list" on RestAdviceService and parses each element as an Advice.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<Advice>>> getAdviceList(GetAdviceListSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<List<Advice>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<List<Advice>>> e) throws Exception {
                String responseStr = SoapNetwork.excute("list", "RestAdviceService", gson.toJson(sendBean));
                BaseResponseReturnValue<List<Advice>> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<List<Advice>>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Calls the same "submit" operation on RestAdviceService that submitComment uses. Here the
     * body comes from a SubmitAdviceSendBean and the payload is parsed as a String. A non-string
     * JSON payload would make Gson throw, which reaches the subscriber as onError.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> submitAdvice(SubmitAdviceSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<String>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<String>> e) throws Exception {
                String responseStr = SoapNetwork.excute("submit", "RestAdviceService",
                        gson.toJson(sendBean));
                BaseResponseReturnValue<String> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<String>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Calls "getReason" on RestAdviceService and parses the payload as a list of BMYReasonBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<List<BMYReasonBean>>> getBMYReasonList(GetBMYReasonSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<List<BMYReasonBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<List<BMYReasonBean>>> e) throws Exception {
                String responseStr = SoapNetwork.excute("getReason", "RestAdviceService",
                        gson.toJson(sendBean));
                BaseResponseReturnValue<List<BMYReasonBean>> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<List<BMYReasonBean>>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Sends the ModifyPasswordSendBean unchanged to the "modifypassword" operation of
     * RestUserService. Whatever fields the bean holds are placed in the JSON body as they are. The
     * payload is read as a String.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> modifyPassword(ModifyPasswordSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<String>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<String>> e) throws Exception {
                String responseStr = SoapNetwork.excute("modifypassword", "RestUserService",
                        gson.toJson(sendBean));
                BaseResponseReturnValue<String> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<String>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Shares the "submit" operation and RestAdviceService with submitAdvice but serializes a
     * SendCommentBean instead. Its payload is typed as Object, so the returned data is not bound
     * to a bean class.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> submitComment(SendCommentBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                String responseStr = SoapNetwork.excute("submit", "RestAdviceService",
                        gson.toJson(sendBean));
                BaseResponseReturnValue<Object> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<Object>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Calls "modifyinfo" on RestUserService, the same service as modifyPassword. The payload is
     * parsed as a String.
     */
    @Override
    public Observable<BaseResponseReturnValue<String>> modifyUserInfo(ModifyUserInfoSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<String>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<String>> e) throws Exception {
                String responseStr = SoapNetwork.excute("modifyinfo", "RestUserService",
                        gson.toJson(sendBean));
                BaseResponseReturnValue<String> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<String>>() {}.getType());

                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Calls "cancel" on RestOnlineReserveService, the service getReserveList reads from. The
     * CancelReserveBean is serialized as the request body, and the Object payload gets the same
     * untyped parsing as deleteZCJChangchun.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> cancelReserve(CancelReserveBean reserve) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                // The parameter is named reserve rather than sendBean, so this method serializes
                // reserve.
                String responseStr = SoapNetwork.excute("cancel", "RestOnlineReserveService",
                        gson.toJson(reserve));
                BaseResponseReturnValue<Object> responseBean = gson.fromJson(responseStr, new TypeToken<BaseResponseReturnValue<Object>>() {}.getType());

                // As in every method here, a disposed subscriber gets no emission, but the cancel
                // request has already been sent by this point.
                if (!e.isDisposed()) {
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

}
