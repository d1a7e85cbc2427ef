/*
 * Keeps two JSON lists in preferences through SPUtils and Gson. One is a list of recent search
 * strings under a single key; the other is a list of Permission favourites under a key built from
 * the user id. Each read deserializes the whole list and each write serializes it back in full, so
 * every change is a read-modify-write of one preference value. The getters defer the read to
 * subscription with Observable.fromCallable, while the insert, save and delete methods run at once
 * on the caller's thread.
 */
package com.eltelix.tykywebhall.data.local;

import android.text.TextUtils;

import com.google.gson.Gson;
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

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.melsanor.appbaselibrary.utils.SPUtils;

import okhttp3.RequestBody;

/**
 * Local side of ZhengwuDataSource: the recent search tags (newest first) and each user's favourite
 * items, kept in preferences as JSON. The server calls belong to RemoteZhengwuDataSource.
 */
public class LocalZhengwuDataSource implements ZhengwuDataSource {

    private static final String KEY_NEARLY_TAGS = "SEARCH_NEARLY_TAGS";
    /**
     * Prefix for the per-user favourites key. For example, userId "42" gives
     * "FAVORITE_COLLECTIONS_42"; a null userId gives "FAVORITE_COLLECTIONS_null" by Java string
     * concatenation.
     */
    private static final String KEY_FAVORITES = "FAVORITE_COLLECTIONS_";
    /**
     * The anonymous TypeToken subclasses keep the element type that erasure would drop. Without
     * it, Gson would build the list elements as generic maps instead of Strings or Permissions.
     */
    private static final Type TAGS = new TypeToken<List<String>>() {}.getType();
    private static final Type PERMISSIONS = new TypeToken<List<Permission>>() {}.getType();

    private static LocalZhengwuDataSource INSTANCE;
    private Gson gson = new Gson();

    public static LocalZhengwuDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalZhengwuDataSource();
        }
        return INSTANCE;
    }

    /**
     * A missing or empty stored value yields a fresh ArrayList; otherwise Gson builds the list
     * from the JSON. Either way the callers below mutate the returned list before writing it back.
     */
    private <T> List<T> read(String key, Type type) {
        String json = SPUtils.getString(key);
        return TextUtils.isEmpty(json) ? new ArrayList<>() : gson.fromJson(json, type);
    }

    @Override
    public Observable<List<String>> getSearchNearlyTags() {
        return Observable.fromCallable(() -> read(KEY_NEARLY_TAGS, TAGS));
    }

    @Override
    public void insertSearchNearlyTag(String tag) {
        // Moves the tag to the front. remove drops the first equal entry, and since every insert
        // goes through here the list holds at most one copy of each tag. Example: stored
        // ["b","a"], insert "a", result ["a","b"].
        List<String> tags = read(KEY_NEARLY_TAGS, TAGS);
        tags.remove(tag);
        tags.add(0, tag);
        SPUtils.putString(KEY_NEARLY_TAGS, gson.toJson(tags));
    }

    @Override
    public void deleteSearchNearlyTags() {
        // Stores an empty string rather than removing the key. read treats that as an empty list,
        // since TextUtils.isEmpty is true for it.
        SPUtils.putString(KEY_NEARLY_TAGS, "");
    }

    @Override
    public Observable<List<Permission>> getFavoriteCollections(String userId) {
        // The list is read per user, so each user id sees only its own favourites.
        return Observable.fromCallable(() -> read(KEY_FAVORITES + userId, PERMISSIONS));
    }

    @Override
    public void saveFavoriteCollection(Permission permission, String userId) {
        // Deleting first, then adding at the front, makes saving an existing favourite move it to
        // the top instead of duplicating it. The list is read again afterwards because
        // deleteFavoriteCollection has already written the pruned list.
        deleteFavoriteCollection(permission.getID(), userId);
        List<Permission> favorites = read(KEY_FAVORITES + userId, PERMISSIONS);
        favorites.add(0, permission);
        SPUtils.putString(KEY_FAVORITES + userId, gson.toJson(favorites));
    }

    @Override
    public void deleteFavoriteCollection(String permId, String userId) {
        // Removes every entry whose ID equals permId, not just the first one. The iterator's own
        // remove is used so the loop does not hit a ConcurrentModificationException.
        // TextUtils.equals counts two null ids as equal.
        List<Permission> favorites = read(KEY_FAVORITES + userId, PERMISSIONS);
        for (Iterator<Permission> it = favorites.iterator(); it.hasNext(); ) {
            if (TextUtils.equals(it.next().getID(), permId)) {
                it.remove();
            }
        }
        // The list is written back even when nothing matched.
        SPUtils.putString(KEY_FAVORITES + userId, gson.toJson(favorites));
    }

    @Override
    public Observable<CheckVersionBean> checkVersion(String url) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<Region>>> getRegionlistByParentid(GetRegionSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DynamicNewsBean>>> getNewsList(GetNewsListSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<DynamicNewsBean>> getNewsDetail(String contentId, String channelId) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<YibaoQueryBean>> queryYibao(YibaoQuerySendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Permission>> getPermissionByPermid(String id) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<GuideBean>> getGuide(GetGuideSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<PermGroup>>> getGroup(GetGuideSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<HyClassifyBean>>> getLicsortLicense() {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<OnlineBusinessItemsBean>>> getOnlineBusinessItems(OnlineBusinessItemsSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> saveUserAuthenticationMsg(AuthenticationMsgSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<GetUploadFileBean>> uploadFile(Map<String, RequestBody> params) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<ScheduleBean_Baoan>> searchSchedule(String bsnum) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<NetWorkBean>>> getNetworkList(String areaId) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<Permission>>> getPermissionList(GetPermissionListSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<ApplyBean>>> getApplyList(GetApplyListSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<SearchTagBean>>> getSearchHotTag() {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<String>> insertSearchHotTag(String tag) {
        return null;
    }
}
