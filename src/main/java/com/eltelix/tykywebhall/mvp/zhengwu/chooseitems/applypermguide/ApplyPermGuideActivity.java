/*
 * Shows the service guide for one permission item. init reads the Permission, a BSNUM and a
 * from-flag from the launching Intent, binds them into the data-binding layout, and builds the
 * list adapter over applyPermGuideItemBeanList. It then asks the presenter to fill that list and
 * fetch the guide. The list object is shared with the presenter, and the activity redraws it only
 * when the presenter calls finishInit or finishBindGuideData. The other view callbacks turn
 * presenter results into navigation (online order, consult, group choice, dialing, maps,
 * downloads), a dialog that lists share-form comparison results, and a per-user favourite star for
 * the item's ID.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.applypermguide;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.adapter.ApplyPermGuideAdapter;
import com.eltelix.tykywebhall.adapter.ShareListAdapter;
import com.eltelix.tykywebhall.bean.ApplyBean;
import com.eltelix.tykywebhall.bean.ApplyPermGuideItemBean;
import com.eltelix.tykywebhall.bean.GetApplyListSendBean;
import com.eltelix.tykywebhall.bean.GuideBean;
import com.eltelix.tykywebhall.bean.PermGroup;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.databinding.ActivityApplyPermGuideBinding;
import com.eltelix.tykywebhall.mvp.register.personalregister.personalregisteridentity.PersonalRegisterIdentityActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.onlineapplybaoan.OnlineApplyActivity_BaoAn;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.orderonline.OnlineOrderActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.mapnavigation.MapNavigationActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.consult.addconsult.AddConsultActivity;
import com.eltelix.tykywebhall.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.utils.ToastUtils;
import net.melsanor.appbaselibrary.widget.dialog.DialogHelper;

public class ApplyPermGuideActivity extends BaseAppCompatActivity implements ApplyPermGuideContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.image)
    ImageView image;

    //办事指南需要的Permission
    private Permission permission;
    private ApplyPermGuideContract.Presenter presenter;
    private ApplyPermGuideAdapter adapter;

    /**
     * The adapter and the presenter both hold this same instance, and rows are changed in place.
     * If the field were reassigned to a new list, the adapter would keep drawing the old one.
     */
    private List<ApplyPermGuideItemBean> applyPermGuideItemBeanList = new ArrayList<>();
    private ActivityApplyPermGuideBinding binding;
    private DialogHelper dialogHelper;


    public String P_GROUP_ID;
    private String P_GROUP_NAME;

    /**
     * Overwritten in init by getStringExtra, which returns null when the Intent has no BSNUM
     * extra. The value is passed on unchanged to the group-choice dialog.
     */
    private String BSNUM="";
    private String PERMID = "";
    /**
     * Stays 0 when the Intent carries no FROM_FLAG extra, and is bound into the layout as it is.
     */
    private int fromFlag = 0;

    /**
     * These four are rebuilt each time showApplyListDialog runs. The share-list callbacks below
     * use them, so they hold views only after that dialog has been opened once.
     */
    private Dialog mShareListDialog;
    private RecyclerView shareListRecyclerView;
    private ShareListAdapter shareListAdapter;
    private SwipeRefreshLayout shareListSwipeRefresh;

    /**
     * Used only to log the guide and group responses as JSON.
     */
    private Gson gson = new Gson();
    /**
     * 事项对应的分组
     */
    private List<PermGroup> groups;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_perm_guide;
    }

    /**
     * Hands the base class the presenter created in init; the field is null until init has run.
     */
    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }


    @Override
    public void init() {
        super.init();
        setToolbarCentel_Img(true,"办事指南",R.mipmap.favorite_start_no);


        binding = (ActivityApplyPermGuideBinding) getBinding();
        // AppKey.PERMISSION must be in the Intent, because the next lines use the result and read
        // its ID without a null check.
        permission = (Permission) getIntent().getSerializableExtra(AppKey.PERMISSION);
        binding.setVariable(77, permission);
        PERMID = permission.getID();
        BSNUM = getIntent().getStringExtra(AppKey.BSNUM);
        fromFlag = getIntent().getIntExtra(AppKey.FROM_FLAG,0);
        binding.setVariable(32, fromFlag);

        dialogHelper = new DialogHelper(this);
        // Created before the adapter and before the binding variable below, since both receive
        // this instance.
        presenter = new ApplyPermGuidePresenter(this, this);
        binding.setVariable(82, presenter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        // The adapter gets the presenter so that row actions reach it, and gets the shared list as
        // its data.
        adapter = new ApplyPermGuideAdapter(this, recyclerView, presenter, R.layout.item_apply_perm_guide, applyPermGuideItemBeanList);
        recyclerView.setAdapter(adapter);

        // initListShow sets up the rows first. getGuide then fills them through successGetGuide
        // and bindGuideData, which ends in finishBindGuideData.
        presenter.initListShow(applyPermGuideItemBeanList);
        presenter.getGuide(PERMID);

        // The favourite star is only initialised for a logged-in user; otherwise the image keeps
        // its layout default.
        if (AccountHelper.isLogin()){
            presenter.initCollectionImage(PERMID,AccountHelper.getUser().getUSER_ID());
        }
    }


    @Override
    public void showProgressDialog(String msg) {
        dialogHelper.showProgressDialog(msg);
    }


    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }


    @Override
    public void finishInit() {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void successGetGuide(GuideBean guideBean) {
        KLog.e(gson.toJson(guideBean));
        presenter.bindGuideData(applyPermGuideItemBeanList, guideBean);
        binding.setVariable(33, guideBean);
    }


    @Override
    public void showToast(String toast) {
        ToastUtils.showToast(toast);
    }


    @Override
    public void finishBindGuideData() {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void doLogin() {
        DialogUtils.showLoginDialog(this);
    }


    @Override
    public void doCompleteSelfInfo() {
        dialogHelper.alert(getString(R.string.tj_notify), getString(R.string.complete_self_info_msg), getString(R.string.complete_self_info_ok_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(AppKey.START_ISREGISTER, false);
                if (AccountHelper.getUser().getTYPE().equals("1")) {// 为个人
                    nextActivity(PersonalRegisterIdentityActivity.class, bundle);
                }
            }
        }, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

    }


    @Override
    public void finishCheckOrderOnline() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppKey.PERMISSION,permission);
        nextActivity(OnlineOrderActivity.class,bundle);
    }


    @Override
    public void finishCheckApplyOnline() {
        presenter.getGroup(PERMID);
    }


    @Override
    public void finishCheckNeedAsk() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppKey.PERMISSION,permission);
        nextActivity(AddConsultActivity.class,bundle);
    }


    @Override
    public void successGetGroup(List<PermGroup> beans) {
        KLog.e("group info--->"+gson.toJson(beans));
        // The chosen group's handling stays in the presenter, which also gets this screen's
        // Permission and BSNUM.
        presenter.alertGroupChooseDialog(this,permission,beans,BSNUM);
    }


    @Override
    public void successGetApplyList(List<ApplyBean> list) {
        shareListAdapter.showList(list);
    }


    @Override
    public void failedToGetApplyList(Throwable throwable) {
        shareListAdapter.showNetWorkErrorView();
    }


    @Override
    public void showDialogLoadingLayout() {
        shareListSwipeRefresh.setRefreshing(true);
    }


    @Override
    public void dismissDialogLoadingLayout() {
        shareListSwipeRefresh.setRefreshing(false);
    }


    @Override
    public void goToApplyOnlineActivity(Bundle bundle) {
        nextActivity(OnlineApplyActivity_BaoAn.class,bundle);
    }

    @Override
    public void callPhone(String phoneNumber) {
        dialogHelper.alert(getString(R.string.call_phone_dialog_title), getString(R.string.call_phone_dialog_msg) + phoneNumber, getString(R.string.call_phone_ok_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        }, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    @Override
    public void startBaiduMap(Intent intent) {
        startActivity(intent);
    }


    @Override
    public void startMapNavigaActivity(String latitude,String longitude) {
        Bundle bundle = new Bundle();
        bundle.putString(AppKey.LONGITUDE,longitude);
        bundle.putString(AppKey.LATITUDE,latitude);
        nextActivity(MapNavigationActivity.class,bundle);
    }


    @Override
    public void startDownload(Intent intent) {
        startActivity(intent);
    }


    @Override
    public void clickTitleLayout(int position) {
        applyPermGuideItemBeanList.get(position).setHasMenueOpen(!applyPermGuideItemBeanList.get(position).isHasMenueOpen());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clickGongxiangButton() {
        if (TextUtils.isEmpty(PERMID)){
            ToastUtils.showToast("未获取到事项id");
            return;
        }

        showApplyListDialog();
    }


    @Override
    public void finishInitCollectionImage(int imgResId) {
        image.setImageResource(imgResId);
    }


    @Override
    public void finishChangeCollection(int imgResId) {
        image.setImageResource(imgResId);
    }


    @Override
    public void doDeleteCollection() {
        presenter.deleteLocalFavoriteCollection(PERMID,AccountHelper.getUser().getUSER_ID());
    }


    @Override
    public void showNetworkFail() {
        ToastUtils.showToast(getString(R.string.net_work_error_tip));
    }

    /**
     * 显示共享表单列表
     */
    private void showApplyListDialog() {
        // Built once per dialog and captured by the refresh listener, so pulling to refresh
        // repeats the same query: page "1", size "1000", empty group ID. Everything arrives in one
        // page of up to 1000 entries.
        final GetApplyListSendBean getApplyListSendBean = new GetApplyListSendBean();
        getApplyListSendBean.setPERMID(PERMID);
        getApplyListSendBean.setP_GROUP_ID("");
        getApplyListSendBean.setPAGENO("1");
        getApplyListSendBean.setPAGESIZE("1000");

        View contentView = View.inflate(this, R.layout.share_list_content_layout, null);
        // A new dialog and adapter are created on every call, replacing the references to any
        // earlier ones.
        mShareListDialog = new AlertDialog.Builder(this).create();

        TextView title = (TextView) contentView.findViewById(R.id.title);
        title.setText("比对结果");
        TextView okTv = (TextView) contentView.findViewById(R.id.ok_tv);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareListDialog.dismiss();
            }
        });

        shareListRecyclerView = (RecyclerView) contentView.findViewById(R.id.share_list_recycler_view);
        shareListSwipeRefresh = (SwipeRefreshLayout) contentView.findViewById(R.id.share_list_swipe_refresh);
        shareListSwipeRefresh.setColorSchemeResources(
                R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        shareListSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getApplyList(getApplyListSendBean);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        shareListRecyclerView.setLayoutManager(layoutManager);
        shareListRecyclerView.setHasFixedSize(true);
        // Starts with no data; successGetApplyList fills it, or failedToGetApplyList switches it
        // to the network error view.
        shareListAdapter = new ShareListAdapter(this, shareListRecyclerView, R.layout.item_share_list, null);
        shareListRecyclerView.setAdapter(shareListAdapter);

        // setContentView is called after show because an AlertDialog installs its own layout when
        // first shown, which would replace a view set earlier.
        mShareListDialog.show();
        mShareListDialog.setCanceledOnTouchOutside(false);
        mShareListDialog.setContentView(contentView);
        // Initial load of the list; the refresh listener repeats the same request.
        presenter.getApplyList(getApplyListSendBean);
    }

    @OnClick({R.id.image})
    public void onClick(View view) {
        if (!AccountHelper.isLogin()){
            doLogin();
        }else{

            switch (view.getId()){
                case R.id.image:
                    presenter.saveLocalFavoriteCollection(permission,AccountHelper.getUser().getUSER_ID());
                    break;
            }
        }
    }

}
