/*
 * Turns each server request into a call to a named SOAP operation on a named service. The request
 * object, either a send bean or a JsonObject built here, is serialized by Gson and handed to
 * SoapNetwork.excute. The reply string is then parsed back into the typed BaseResponseReturnValue
 * the caller expects. The soap helper wraps this in Observable.create, so nothing is sent until
 * subscription and each subscriber triggers its own exchange. checkVersion and uploadFile go
 * through NetWork's Zhengwu API instead of SOAP.
 */
package com.eltelix.tykywebhall.data.remote;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.eltelix.tykywebhall.bean.ApplyBean;
import com.eltelix.tykywebhall.bean.AuthenticationMsgSendBean;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.CheckVersionBean;
import com.eltelix.tykywebhall.bean.DynamicNewsBean;
import com.eltelix.tykywebhall.bean.GetApplyListSendBean;
import com.eltelix.tykywebhall.bean.GetGuideSendBean;
import com.eltelix.tykywebhall.bean.GetNewsListSendBean;
import com.eltelix.tykywebhall.bean.GetPermissionListSendBean;
import com.eltelix.tykywebhall.bean.GetRegionSendBean;
import com.eltelix.tykywebhall.bean.GetUploadFileBean;
import com.eltelix.tykywebhall.bean.GuideBean;
import com.eltelix.tykywebhall.bean.HyClassifyBean;
import com.eltelix.tykywebhall.bean.NetWorkBean;
import com.eltelix.tykywebhall.bean.OnlineBusinessItemsBean;
import com.eltelix.tykywebhall.bean.OnlineBusinessItemsSendBean;
import com.eltelix.tykywebhall.bean.PermGroup;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.bean.Region;
import com.eltelix.tykywebhall.bean.ScheduleBean_Baoan;
import com.eltelix.tykywebhall.bean.SearchTagBean;
import com.eltelix.tykywebhall.bean.YibaoQueryBean;
import com.eltelix.tykywebhall.bean.YibaoQuerySendBean;
import com.eltelix.tykywebhall.data.ZhengwuDataSource;
import com.eltelix.tykywebhall.network.post.NetWork;
import com.eltelix.tykywebhall.network.soap.SoapNetwork;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Remote side of ZhengwuDataSource: SOAP services through SoapNetwork, the version check and
 * uploads through NetWork. The search tags and favourites are local only.
 */
public class RemoteZhengwuDataSource implements ZhengwuDataSource {

    private static RemoteZhengwuDataSource INSTANCE;
    /**
     * One Gson instance serves every request and reply. Gson instances are thread-safe, so
     * parallel subscriptions can share it.
     */
    private Gson gson = new Gson();

    public static RemoteZhengwuDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteZhengwuDataSource();
        }
        return INSTANCE;
    }

    /**
     * One SOAP exchange per subscription: the request as JSON in, the reply parsed as the given
     * type.
     */
    private <T> Observable<T> soap(final String operation, final String service, final Object request, final Type type) {
        // excute returns the reply string directly, so the exchange runs on whichever thread
        // subscribes. Subscribers should pick a background scheduler.
        return Observable.create(e -> {
            // Any exception thrown by the exchange or by parsing ends the stream in onError,
            // because Observable.create routes throwables from its body there.
            String response = SoapNetwork.excute(operation, service, gson.toJson(request));
            // type carries the full generic type, so nested lists come back as typed beans rather
            // than maps.
            T responseBean = gson.fromJson(response, type);
            // If the subscriber disposed during the exchange, the parsed reply is dropped and
            // nothing is emitted.
            if (!e.isDisposed()) {
                e.onNext(responseBean);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<CheckVersionBean> checkVersion(String url) {
        // The url goes straight to NetWork's Zhengwu API, with no SOAP wrapping.
        return NetWork.getZhengwuApi().checkVersion(url);
    }

    @Override
    public Observable<BaseResponseReturnValue<List<Region>>> getRegionlistByParentid(GetRegionSendBean sendBean) {
        // Each caller builds a TypeToken matching its own declared return type. This is what lets
        // the one generic soap helper return a correctly typed reply.
        return soap("getRegionlistByParentid", "RestRegionService", sendBean,
                new TypeToken<BaseResponseReturnValue<List<Region>>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DynamicNewsBean>>> getNewsList(GetNewsListSendBean sendBean) {
        return soap("getNewsList", "RestContentService", sendBean,
                new TypeToken<BaseResponseReturnValue<List<DynamicNewsBean>>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<DynamicNewsBean>> getNewsDetail(String contentId, String channelId) {
        // Calls that take plain strings build the request JSON by hand with upper-case keys. For
        // example, contentId "7" and channelId "3" are sent as
        // {"CONTENT_ID":"7","CHANNEL_ID":"3"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("CONTENT_ID", contentId);
        jsonObject.addProperty("CHANNEL_ID", channelId);
        return soap("getNewsDetail", "RestContentService", jsonObject,
                new TypeToken<BaseResponseReturnValue<DynamicNewsBean>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<YibaoQueryBean>> queryYibao(YibaoQuerySendBean sendBean) {
        return soap("queryYibao", "RestSocialSecurityService", sendBean,
                new TypeToken<BaseResponseReturnValue<YibaoQueryBean>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<Permission>> getPermissionByPermid(String id) {
        // The single id is sent under the key "ID", for example {"ID":"12"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ID", id);
        return soap("getPermissionByPermid", "RestPermissionitemService", jsonObject,
                new TypeToken<BaseResponseReturnValue<Permission>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<GuideBean>> getGuide(GetGuideSendBean sendBean) {
        return soap("getGuide", "RestPermissionitemService", sendBean,
                new TypeToken<BaseResponseReturnValue<GuideBean>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<PermGroup>>> getGroup(GetGuideSendBean sendBean) {
        return soap("getGroup", "RestPermissionitemService", sendBean,
                new TypeToken<BaseResponseReturnValue<List<PermGroup>>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<HyClassifyBean>>> getLicsortLicense() {
        // An empty JsonObject serializes to {}, so the operation receives an empty request object.
        return soap("getLicsortLicense", "RestPermissionitemService", new JsonObject(),
                new TypeToken<BaseResponseReturnValue<List<HyClassifyBean>>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<OnlineBusinessItemsBean>>> getOnlineBusinessItems(OnlineBusinessItemsSendBean sendBean) {
        return soap("getOnlineBusinessItems", "RestPermissionitemService", sendBean,
                new TypeToken<BaseResponseReturnValue<List<OnlineBusinessItemsBean>>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveUserAuthenticationMsg(AuthenticationMsgSendBean sendBean) {
        return soap("saveUserAuthenticationMsg", "RestUserAuthService", sendBean,
                new TypeToken<BaseResponseReturnValue<String>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<GetUploadFileBean>> uploadFile(Map<String, RequestBody> params) {
        // The multipart parts are passed through unchanged; the caller builds the keys and bodies.
        return NetWork.getZhengwuApi().uploadFile(params);
    }

    @Override
    public Observable<List<String>> getSearchNearlyTags() {
        return null;
    }

    @Override
    public void insertSearchNearlyTag(String tag) {

    }

    @Override
    public Observable<List<Permission>> getFavoriteCollections(String userId) {
        return null;
    }

    @Override
    public void saveFavoriteCollection(Permission permission, String userId) {

    }

    @Override
    public void deleteFavoriteCollection(String permId, String userId) {

    }

    @Override
    public Observable<BaseResponseReturnValue<ScheduleBean_Baoan>> searchSchedule(String bsnum) {
        JsonObject jsonObject = new JsonObject();
        // The business number is sent under "BSNUM".
        jsonObject.addProperty("BSNUM", bsnum);
        return soap("searchSchedule", "RestOnlineDeclareService", jsonObject,
                new TypeToken<BaseResponseReturnValue<ScheduleBean_Baoan>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<NetWorkBean>>> getNetworkList(String areaId) {
        JsonObject jsonObject = new JsonObject();
        // The area id is sent under "AREAID".
        jsonObject.addProperty("AREAID", areaId);
        return soap("getNetworkList", "RestNetworkService", jsonObject,
                new TypeToken<BaseResponseReturnValue<List<NetWorkBean>>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<Permission>>> getPermissionList(GetPermissionListSendBean sendBean) {
        return soap("getPermissionList", "RestPermissionitemService", sendBean,
                new TypeToken<BaseResponseReturnValue<List<Permission>>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<ApplyBean>>> getApplyList(GetApplyListSendBean sendBean) {
        return soap("getApplyList", "RestOnlineDeclareService", sendBean,
                new TypeToken<BaseResponseReturnValue<List<ApplyBean>>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<SearchTagBean>>> getSearchHotTag() {
        // Takes no parameters, so an empty {} request is sent.
        return soap("getSearchHotTag", "RestPermissionitemService", new JsonObject(),
                new TypeToken<BaseResponseReturnValue<List<SearchTagBean>>>() {}.getType());
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> insertSearchHotTag(String tag) {
        // The tag is wrapped in a SearchTagBean, and that bean's Gson form becomes the request.
        return soap("insertSearchHotTag", "RestPermissionitemService", new SearchTagBean(tag),
                new TypeToken<BaseResponseReturnValue<String>>() {}.getType());
    }

    @Override
    public void deleteSearchNearlyTags() {

    }
}
