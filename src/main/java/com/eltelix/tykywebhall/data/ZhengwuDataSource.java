/*
 * Declares the government-affairs calls. Server lookups cover the version check, regions by parent
 * id, news lists and details, the Yibao query, service items with their guide, groups and
 * online-business lists, applications, the network list by area, schedules and hot search tags,
 * plus authentication messages and file uploads. Device calls cover recent search tags and
 * per-user favourite items. Server calls return Observables, mostly of BaseResponseReturnValue,
 * while the device writes return nothing. ZhengwuRepository sends each call to the remote or the
 * local implementation.
 */
package com.eltelix.tykywebhall.data;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Government-affairs data: the app's version, areas, news, service items with their guides and
 * groups, identity records and uploads on the server; recent search tags and favourite items on
 * the device.
 */
public interface ZhengwuDataSource {

    /**
     * Unlike the other server calls, this takes a full url and answers with a bare
     * CheckVersionBean, not the usual wrapper.
     */
    Observable<CheckVersionBean> checkVersion(String url);

    Observable<BaseResponseReturnValue<List<Region>>> getRegionlistByParentid(GetRegionSendBean sendBean);

    Observable<BaseResponseReturnValue<List<DynamicNewsBean>>> getNewsList(GetNewsListSendBean sendBean);

    /**
     * Needs both the content id and its channel id.
     */
    Observable<BaseResponseReturnValue<DynamicNewsBean>> getNewsDetail(String contentId, String channelId);

    Observable<BaseResponseReturnValue<YibaoQueryBean>> queryYibao(YibaoQuerySendBean sendBean);

    Observable<BaseResponseReturnValue<Permission>> getPermissionByPermid(String id);

    Observable<BaseResponseReturnValue<GuideBean>> getGuide(GetGuideSendBean sendBean);

    Observable<BaseResponseReturnValue<List<PermGroup>>> getGroup(GetGuideSendBean sendBean);

    Observable<BaseResponseReturnValue<List<HyClassifyBean>>> getLicsortLicense();

    Observable<BaseResponseReturnValue<List<OnlineBusinessItemsBean>>> getOnlineBusinessItems(OnlineBusinessItemsSendBean sendBean);

    Observable<BaseResponseReturnValue<String>> saveUserAuthenticationMsg(AuthenticationMsgSendBean sendBean);

    /**
     * Takes the upload as a map of named okhttp RequestBody parts, so the caller builds each
     * part's body and media type before calling.
     */
    Observable<BaseResponseReturnValue<GetUploadFileBean>> uploadFile(Map<String, RequestBody> params);

    Observable<List<String>> getSearchNearlyTags();

    /**
     * Recent tags are written without a result, whereas hot tags go to the server through
     * insertSearchHotTag.
     */
    void insertSearchNearlyTag(String tag);

    Observable<List<Permission>> getFavoriteCollections(String userId);

    /**
     * Saving takes a whole Permission, while deleting names it only by its permission id. Both of
     * these, and the read, take the user's id.
     */
    void saveFavoriteCollection(Permission permission, String userId);

    void deleteFavoriteCollection(String permId, String userId);

    Observable<BaseResponseReturnValue<ScheduleBean_Baoan>> searchSchedule(String bsnum);

    Observable<BaseResponseReturnValue<List<NetWorkBean>>> getNetworkList(String areaId);

    Observable<BaseResponseReturnValue<List<Permission>>> getPermissionList(GetPermissionListSendBean sendBean);

    Observable<BaseResponseReturnValue<List<ApplyBean>>> getApplyList(GetApplyListSendBean sendBean);

    Observable<BaseResponseReturnValue<List<SearchTagBean>>> getSearchHotTag();

    Observable<BaseResponseReturnValue<String>> insertSearchHotTag(String tag);

    /**
     * Clears all recent tags at once; this interface has no single-tag delete.
     */
    void deleteSearchNearlyTags();
}
