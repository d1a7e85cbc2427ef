/*
 * Keeps one shared repository over a remote and a local government-affairs source and forwards
 * each call unchanged, returning the chosen source's result as is. Version, regions, news, service
 * items, guides, uploads, schedules and hot tags go to the remote source. Recent search tags and
 * favourites go to the local one, whose void methods give the caller no result. The split is fixed
 * per method, so no call falls back from one source to the other.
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
 * Government-affairs data: server calls go to the remote source, search tags and favourites to the
 * local one.
 */
public class ZhengwuRepository {

    private static ZhengwuRepository INSTANCE;

    private final ZhengwuDataSource remoteDataSource;
    private final ZhengwuDataSource localDataSource;

    private ZhengwuRepository(ZhengwuDataSource remoteDataSource, ZhengwuDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Remote comes first, then local. Only the first call builds the instance and later calls
     * ignore their arguments, so callers cannot swap sources once it exists.
     */
    public static ZhengwuRepository getInstance(ZhengwuDataSource remoteDataSource, ZhengwuDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ZhengwuRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    /**
     * The url is passed through untouched; the source decides how to request it.
     */
    public Observable<CheckVersionBean> checkVersion(String url) {
        return remoteDataSource.checkVersion(url);
    }

    public Observable<BaseResponseReturnValue<List<Region>>> getRegionlistByParentid(GetRegionSendBean sendBean) {
        return remoteDataSource.getRegionlistByParentid(sendBean);
    }

    public Observable<BaseResponseReturnValue<List<DynamicNewsBean>>> getNewsList(GetNewsListSendBean sendBean) {
        return remoteDataSource.getNewsList(sendBean);
    }

    /**
     * Both ids are passed on in this order, content then channel.
     */
    public Observable<BaseResponseReturnValue<DynamicNewsBean>> getNewsDetail(String contentId, String channelId) {
        return remoteDataSource.getNewsDetail(contentId, channelId);
    }

    public Observable<BaseResponseReturnValue<YibaoQueryBean>> queryYibao(YibaoQuerySendBean sendBean) {
        return remoteDataSource.queryYibao(sendBean);
    }

    public Observable<BaseResponseReturnValue<Permission>> getPermissionByPermid(String id) {
        return remoteDataSource.getPermissionByPermid(id);
    }

    public Observable<BaseResponseReturnValue<GuideBean>> getGuide(GetGuideSendBean sendBean) {
        return remoteDataSource.getGuide(sendBean);
    }

    public Observable<BaseResponseReturnValue<List<PermGroup>>> getGroup(GetGuideSendBean sendBean) {
        return remoteDataSource.getGroup(sendBean);
    }

    public Observable<BaseResponseReturnValue<List<HyClassifyBean>>> getLicsortLicense() {
        return remoteDataSource.getLicsortLicense();
    }

    public Observable<BaseResponseReturnValue<List<OnlineBusinessItemsBean>>> getOnlineBusinessItems(OnlineBusinessItemsSendBean sendBean) {
        return remoteDataSource.getOnlineBusinessItems(sendBean);
    }

    public Observable<BaseResponseReturnValue<String>> saveUserAuthenticationMsg(AuthenticationMsgSendBean sendBean) {
        return remoteDataSource.saveUserAuthenticationMsg(sendBean);
    }

    /**
     * The map of parts is passed on as given; this class adds no entries to it.
     */
    public Observable<BaseResponseReturnValue<GetUploadFileBean>> uploadFile(Map<String, RequestBody> params) {
        return remoteDataSource.uploadFile(params);
    }

    /**
     * Recent tags are read from the device, while the hot tags below come from the server, so
     * showing both needs both calls.
     */
    public Observable<List<String>> getSearchNearlyTags() {
        return localDataSource.getSearchNearlyTags();
    }

    /**
     * Returns nothing, so there is no completion to wait on before reading the tags back.
     */
    public void insertSearchNearlyTag(String tag) {
        localDataSource.insertSearchNearlyTag(tag);
    }

    /**
     * Reads favourites from the device, passing the user id on; the server is not asked.
     */
    public Observable<List<Permission>> getFavoriteCollections(String userId) {
        return localDataSource.getFavoriteCollections(userId);
    }

    public void saveFavoriteCollection(Permission permission, String userId) {
        localDataSource.saveFavoriteCollection(permission, userId);
    }

    /**
     * Removes by permission id and user id, so the caller needs only the id, not the saved
     * Permission.
     */
    public void deleteFavoriteCollection(String permId, String userId) {
        localDataSource.deleteFavoriteCollection(permId, userId);
    }

    /**
     * bsnum is passed through as a raw string.
     */
    public Observable<BaseResponseReturnValue<ScheduleBean_Baoan>> searchSchedule(String bsnum) {
        return remoteDataSource.searchSchedule(bsnum);
    }

    public Observable<BaseResponseReturnValue<List<NetWorkBean>>> getNetworkList(String areaId) {
        return remoteDataSource.getNetworkList(areaId);
    }

    public Observable<BaseResponseReturnValue<List<Permission>>> getPermissionList(GetPermissionListSendBean sendBean) {
        return remoteDataSource.getPermissionList(sendBean);
    }

    public Observable<BaseResponseReturnValue<List<ApplyBean>>> getApplyList(GetApplyListSendBean sendBean) {
        return remoteDataSource.getApplyList(sendBean);
    }

    public Observable<BaseResponseReturnValue<List<SearchTagBean>>> getSearchHotTag() {
        return remoteDataSource.getSearchHotTag();
    }

    /**
     * Unlike insertSearchNearlyTag, this goes to the server and answers with a wrapped String.
     */
    public Observable<BaseResponseReturnValue<String>> insertSearchHotTag(String tag) {
        return remoteDataSource.insertSearchHotTag(tag);
    }

    /**
     * Clears the device's recent tags; hot tags on the server are not touched.
     */
    public void deleteSearchNearlyTags() {
        localDataSource.deleteSearchNearlyTags();
    }
}
