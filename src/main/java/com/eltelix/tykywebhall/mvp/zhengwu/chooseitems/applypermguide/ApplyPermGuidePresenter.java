/*
 * Drives the guide screen of one item through its view. initListShow must run first: it appends
 * one list entry per section title, and bindGuideData later writes the fetched guide into those
 * entries by index, so the two arrays share one order. getGuide, getGroup and getApplyList each
 * run a repository call on the io scheduler, deliver on the main thread, and treat only code 200
 * as success; each subscription is added to disposables. The check methods send the user to login
 * or profile completion before a step may go on, and the favourite methods read and change the
 * user's favourites through the repository.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.applypermguide;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.ApplyPermGuideItemBean;
import com.eltelix.tykywebhall.bean.GetApplyListSendBean;
import com.eltelix.tykywebhall.bean.GetGuideSendBean;
import com.eltelix.tykywebhall.bean.GuideBean;
import com.eltelix.tykywebhall.bean.PermGroup;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.bean.User;
import com.eltelix.tykywebhall.bean.Window;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

/**
 * The guide of one item: its sections, forms and windows, the checks before ordering, applying and
 * asking, the item's groups, the shared-form list and the user's favourites (kept on the device).
 */
public class ApplyPermGuidePresenter extends BasePresenter implements ApplyPermGuideContract.Presenter {

    /**
     * The guide's sections in list order; 申请材料 carries the shared-form button, 表格下载 the form
     * links and 办事窗口 the windows.
     */
    private static final String[] TITLES = {"审批条件", "申请材料", "收费标准", "法律依据", "表格下载", "常见问题解答", "办事窗口"};
    /**
     * Indexes into TITLES, and so into the list initListShow builds: 1 is 申请材料 and 4 is 表格下载. They
     * must change together with TITLES.
     */
    public static final int POSITION_SQCL = 1;
    public static final int POSITION_FORMS = 4;
    /**
     * Index 6, 办事窗口: the one entry whose text content stays null and which gets the guide's
     * windows in bindGuideData instead.
     */
    private static final int POSITION_WINDOWS = 6;

    /**
     * Used to build the form links and window rows and to resolve the map intent;
     * alertGroupChooseDialog builds its dialog with its own context parameter instead.
     */
    @NonNull
    private final Context context;
    @NonNull
    private final ApplyPermGuideContract.View view;
    @NonNull
    private final ZhengwuRepository repository;

    public ApplyPermGuidePresenter(@NonNull Context context, @NonNull ApplyPermGuideContract.View view) {
        this.context = context;
        this.view = view;
        // The repository is the shared instance from getInstance, built on the remote and local
        // data sources; network calls and favourites both go through it.
        repository = ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(),
                LocalZhengwuDataSource.getInstance());
    }

    @Override
    public void initListShow(List<ApplyPermGuideItemBean> applyPermGuideItemBeanList) {
        // Appends to the caller's list without clearing it, one entry per title, so a second call
        // leaves 14 entries and bindGuideData fills only the first seven.
        for (String title : TITLES) {
            ApplyPermGuideItemBean item = new ApplyPermGuideItemBean();
            item.setTitle(title);
            applyPermGuideItemBeanList.add(item);
        }
        // The view is told only after all seven entries have been added.
        view.finishInit();
    }

    @Override
    public void getGuide(String permid) {
        GetGuideSendBean sendBean = new GetGuideSendBean();
        sendBean.setPERMID(permid);
        // The dialog is dismissed in both the success and the error callback, so each request ends
        // with it closed.
        view.showProgressDialog("正在加载...");
        disposables.add(repository.getGuide(sendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    view.dismissProgressDialog();
                    // Only code 200 counts as success; any other code shows the server's error
                    // text as a toast, while a failed stream shows the network failure view.
                    if (200 == value.getCode()) {
                        view.successGetGuide(value.getReturnValue());
                    } else {
                        view.showToast(value.getError());
                    }
                }, e -> {
                    view.dismissProgressDialog();
                    view.showNetworkFail();
                }));
    }

    @Override
    public void bindGuideData(List<ApplyPermGuideItemBean> applyPermGuideItemBeanList, GuideBean bean) {
        // Ordered like TITLES: contents[i] goes to entry i, so getFORMS() at index 4 lands in 表格下载
        // (POSITION_FORMS). The last slot is null because 办事窗口 shows windows, not text.
        String[] contents = {bean.getSPTJ(), bean.getSQCL(), bean.getCHARGE(), bean.getLAWPRODUCE(),
                bean.getFORMS(), bean.getCJWTJD(), null};
        for (int i = 0; i < contents.length; i++) {
            // Needs at least seven entries from initListShow; a shorter list makes get(i) throw
            // IndexOutOfBoundsException.
            applyPermGuideItemBeanList.get(i).setContent(contents[i]);
        }
        applyPermGuideItemBeanList.get(POSITION_WINDOWS).setWindows(bean.getWINDOWS());
        view.finishBindGuideData();
    }

    /**
     * One link per form address (separated by ";"); a link opens the form for download.
     */
    @Override
    public void showForms(String formUrl, LinearLayout showFormDynamicLayout) {
        // Cleared first so a second call replaces the links instead of adding to them; a null or
        // empty address string leaves the layout empty.
        showFormDynamicLayout.removeAllViews();
        if (TextUtils.isEmpty(formUrl)) {
            return;
        }
        // For example "a.doc;b.pdf" gives two links. String.split drops trailing empty parts, so
        // "a.doc;" gives one link, but "a.doc;;b.pdf" gives an empty link in the middle.
        for (String url : formUrl.split(";")) {
            TextView link = new TextView(context);
            // Padding is in pixels: 8 above and 8 below each link.
            link.setPadding(0, 8, 0, 8);
            link.setText(url);
            // Each lambda keeps its own url, so a tap opens that one form through an ACTION_VIEW
            // intent that the view starts.
            link.setOnClickListener(v -> view.startDownload(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
            showFormDynamicLayout.addView(link);
        }
    }

    /**
     * One row per window: its phone calls it, its address opens the map app when there is one,
     * the app's map screen otherwise.
     */
    @Override
    public void showWindows(List<Window> windows, LinearLayout windowDynamicLayout) {
        // Cleared first so a repeated call does not duplicate rows; a null or empty list leaves no
        // rows.
        windowDynamicLayout.removeAllViews();
        if (windows == null) {
            return;
        }
        for (Window window : windows) {
            // Inflated with the parent only for its layout params; attachToRoot false keeps the
            // row unattached until addView below adds it once.
            View row = LayoutInflater.from(context).inflate(R.layout.item_window, windowDynamicLayout, false);
            ((TextView) row.findViewById(R.id.tv_window_name)).setText(window.getNAME());
            TextView address = row.findViewById(R.id.tv_window_address);
            address.setText(window.getADDRESS());
            address.setOnClickListener(v -> {
                // Directions URI whose destination is "latitude,longitude"; for example, 26.5 and
                // 106.7 give destination=26.5,106.7.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination="
                        + window.getLATITUDE() + "," + window.getLONGITUDE()));
                // resolveActivity returns null when no installed app handles the scheme; the
                // in-app map screen then gets the same coordinates.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    view.startBaiduMap(intent);
                } else {
                    view.startMapNavigaActivity(window.getLATITUDE(), window.getLONGITUDE());
                }
            });
            TextView phone = row.findViewById(R.id.tv_window_phone);
            phone.setText(window.getPHONE());
            phone.setOnClickListener(v -> view.callPhone(window.getPHONE()));
            windowDynamicLayout.addView(row);
        }
    }

    @Override
    public void checkOrderOnline() {
        // Ordering online needs only a logged-in user.
        if (!AccountHelper.isLogin()) {
            view.doLogin();
        } else {
            view.finishCheckOrderOnline();
        }
    }

    /**
     * A person must have given an identity card number before applying.
     */
    @Override
    public void checkApplyOnline() {
        // Login is judged here by getUser returning null, while the other checks use isLogin. Only
        // users of TYPE "1" with an empty CODE are stopped; other types pass with any CODE.
        User user = AccountHelper.getUser();
        if (user == null) {
            view.doLogin();
        } else if ("1".equals(user.getTYPE()) && TextUtils.isEmpty(user.getCODE())) {
            view.doCompleteSelfInfo();
        } else {
            view.finishCheckApplyOnline();
        }
    }

    @Override
    public void checkNeedAsk() {
        // Asking needs only a login, as ordering does.
        if (!AccountHelper.isLogin()) {
            view.doLogin();
        } else {
            view.finishCheckNeedAsk();
        }
    }

    @Override
    public void getGroup(String permid) {
        // Same request bean and dialog handling as getGuide; the success result goes to
        // successGetGroup.
        GetGuideSendBean sendBean = new GetGuideSendBean();
        sendBean.setPERMID(permid);
        view.showProgressDialog("正在加载...");
        disposables.add(repository.getGroup(sendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    view.dismissProgressDialog();
                    if (200 == value.getCode()) {
                        view.successGetGroup(value.getReturnValue());
                    } else {
                        view.showToast(value.getError());
                    }
                }, e -> {
                    view.dismissProgressDialog();
                    view.showNetworkFail();
                }));
    }

    /**
     * The user picks one of the item's groups; online apply starts with the item, that group and
     * the application number.
     */
    @Override
    public void alertGroupChooseDialog(Context context, Permission permission, List<PermGroup> beans, String BSNUM) {
        // names[i] is the name of beans.get(i), so the dialog's which index picks the matching
        // group; an empty list gives a dialog with no items.
        String[] names = new String[beans.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = beans.get(i).getP_GROUP_NAME();
        }
        // Built with the context parameter, which shadows the field of the same name.
        new AlertDialog.Builder(context)
                .setTitle("请选择办理情形")
                .setItems(names, (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    // The whole Permission goes in serialized, together with the chosen group's ID
                    // and name and the BSNUM as given, which may be null.
                    bundle.putSerializable(AppKey.PERMISSION, permission);
                    bundle.putString(AppKey.P_GROUP_ID, beans.get(which).getP_GROUP_ID());
                    bundle.putString(AppKey.P_GROUP_NAME, beans.get(which).getP_GROUP_NAME());
                    bundle.putString(AppKey.BSNUM, BSNUM);
                    view.goToApplyOnlineActivity(bundle);
                })
                .show();
    }

    @Override
    public void getApplyList(GetApplyListSendBean getApplyListSendBean) {
        // Uses the view's loading layout instead of the progress dialog.
        view.showDialogLoadingLayout();
        disposables.add(repository.getApplyList(getApplyListSendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    view.dismissDialogLoadingLayout();
                    if (200 == value.getCode()) {
                        view.successGetApplyList(value.getReturnValue());
                    } else {
                        // A non-200 reply is wrapped in an Exception carrying the server's error
                        // text, so both failure paths reach failedToGetApplyList.
                        view.failedToGetApplyList(new Exception(value.getError()));
                    }
                }, e -> {
                    view.dismissDialogLoadingLayout();
                    view.failedToGetApplyList(e);
                }));
    }

    @Override
    public void clickTitleLayout(int position) {
        // Title clicks and the shared-form button are only passed back to the view; the presenter
        // adds nothing.
        view.clickTitleLayout(position);
    }

    @Override
    public void clickGongxiangButton() {
        view.clickGongxiangButton();
    }

    @Override
    public void initCollectionImage(String priPerm, String userId) {
        // Picks the filled or the empty star icon by whether priPerm is among the user's
        // favourites; isFavorite blocks until the repository answers.
        view.finishInitCollectionImage(isFavorite(priPerm, userId) ? R.mipmap.favorite_start_yes : R.mipmap.favorite_start_no);
    }

    /**
     * Saves the item as a favourite, or, when it is one already, has the view take it out.
     */
    @Override
    public void saveLocalFavoriteCollection(Permission permission, String userId) {
        // The check uses permission.getID(). When the item is already a favourite, nothing is
        // saved or changed here; the view is only asked to start the deletion.
        if (isFavorite(permission.getID(), userId)) {
            view.doDeleteCollection();
            return;
        }
        // The icon and toast follow the save, so they show only after saveFavoriteCollection
        // returns.
        repository.saveFavoriteCollection(permission, userId);
        view.finishChangeCollection(R.mipmap.favorite_start_yes);
        view.showToast("收藏成功");
    }

    @Override
    public void deleteLocalFavoriteCollection(String priPermissionId, String userId) {
        // Deletes without checking that the item was a favourite, then always shows the empty icon
        // and the toast.
        repository.deleteFavoriteCollection(priPermissionId, userId);
        view.finishChangeCollection(R.mipmap.favorite_start_no);
        view.showToast("已取消收藏");
    }

    private boolean isFavorite(String permId, String userId) {
        // blockingFirst waits on the calling thread for the first list emitted; if the observable
        // completes without one, it throws NoSuchElementException.
        for (Permission permission : repository.getFavoriteCollections(userId).blockingFirst()) {
            // TextUtils.equals treats two nulls as equal, so a null permId matches a favourite
            // with a null ID; the scan stops at the first match.
            if (TextUtils.equals(permission.getID(), permId)) {
                return true;
            }
        }
        return false;
    }
}
