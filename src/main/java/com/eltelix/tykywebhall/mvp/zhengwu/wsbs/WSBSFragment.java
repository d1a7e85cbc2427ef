/*
 * Shows the online-services tab as a four-column grid of section headers and service tiles, and
 * turns a tile tap into navigation to another screen. init creates the presenter, binds the
 * layout, attaches an adapter with no data and wires the click listener, then asks the presenter
 * to load. The presenter answers through showWSBSList, which replaces the adapter's data. Both the
 * tile list and the click routing branch on AppConfig.AREANAME, and an AREA_CHANGED event rebuilds
 * the footer and reloads the list so the two stay in step. Routing matches on list positions,
 * which count headers and blank cells, so it must follow the order the presenter builds.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.wsbs;

import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.adapter.MainTabCommonAdapter;
import com.eltelix.tykywebhall.bean.MainTabCommonEntity;
import com.eltelix.tykywebhall.bean.MainTabCommonItem;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.constants.BusConstant;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.databinding.FragmentWsbsBinding;
import com.eltelix.tykywebhall.mvp.FunctionConstructionAcitvity;
import com.eltelix.tykywebhall.mvp.login.LoginActivity;
import com.eltelix.tykywebhall.mvp.my.myadvice.AdviceListActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.ChooseItemsAcitvity;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitemslist.ServiceItemsListActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.checkidentity.IdentityCheckActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.complaint.complaintlist.ComplaintListActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.consult.consultlist.ConsultListActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.continuedothing.ContinueDoThingActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.daohang.HallNavigationActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.directorder.DirectOrderActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.onlineaprove.OnlineApproveActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.searchschedule.SearchScheduleByCodeActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.zfgb.ZFGBActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.zwxx.ZWXXActivity;

import java.util.List;

import net.melsanor.appbaselibrary.base.BaseFragment;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WSBSFragment extends BaseFragment implements WSBSContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared by init, showWSBSList and onEvent; it is created in init, so a showWSBSList call or
     * an AREA_CHANGED event before init would hit null.
     */
    private MainTabCommonAdapter adapter;

    private FragmentWsbsBinding binding;

    /**
     * Created in init and held as the contract type; getPresenter hands this same instance to the
     * base class.
     */
    private WSBSContract.Presenter mPresenter;

    /**
     * Bound into the layout as its isFuquan variable; it starts false and nothing in this class
     * sets it.
     */
    private ObservableBoolean isFuquan = new ObservableBoolean(false);

    @Override
    public void init() {
        super.init();

        // The presenter must exist before the loadWSBSData call at the end of init.
        mPresenter = new WSBSPresenter(this);

        // getBinding is cast to the binding generated for fragment_wsbs, the layout getLayoutId
        // returns, so a different layout id would make this cast fail.
        binding = (FragmentWsbsBinding) getBinding();
        binding.setIsFuquan(isFuquan);

        // Four columns match the presenter's padding, which fills each section with blank cells up
        // to a multiple of four; for example, six 福泉市 tiles plus two blanks make two full rows.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Data starts as null; the rows arrive later through showWSBSList, which calls setNewData.
        adapter = new MainTabCommonAdapter(R.layout.content_main_tab_common, R.layout.header_main_tab_common, null);

        // Only 福泉市 gets the footer layout; removing footers first keeps the count at one, and
        // onEvent repeats these steps when the area changes.
        if (AppConfig.AREANAME.equals("福泉市")) {
            View footerView = View.inflate(getActivity(), R.layout.wsbs_footer_layout, null);
            adapter.removeAllFooterView();
            adapter.addFooterView(footerView);
        }else {
            adapter.removeAllFooterView();
        }

        // The adapter is attached before loading, so setNewData in showWSBSList updates the list
        // on screen.
        recyclerView.setAdapter(adapter);

        // Navigation runs on child clicks only; onSimpleItemClick below is empty, so a tap outside
        // a child view does nothing.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);

                // position indexes the adapter data with headers and blank cells included; for
                // 福泉市, index 0 is the 网上办事 header, 1 to 6 are its six tiles, 7 and 8 are blanks, 9
                // is the next header, and 10 and 11 are 网上咨询 and 网上投诉.
                MainTabCommonEntity mainTabCommonEntity = (MainTabCommonEntity) adapter.getData().get(position);
                // item is read only by the 贵阳高新区 branch, which passes the tile title to
                // FunctionConstructionAcitvity.
                MainTabCommonItem item = mainTabCommonEntity.t;
                if (AppConfig.AREANAME.equals("福泉市")) {
                    // The login check runs before the view id check, so a tap on any child view at
                    // these positions sends a logged-out user to LoginActivity: 窗口预约 (5), 网上咨询
                    // (10) and 网上投诉 (11).
                    if (position == 5 || position == 10 || position == 11) {
                        if (!AccountHelper.isLogin()){
                            nextActivity(LoginActivity.class);
                            return;
                        }
                    }
                    // Only a tap on the tile content view navigates; header and blank positions
                    // have no case and fall through to default.
                    if (view.getId() == R.id.common_service_content) {
                        switch (position) {
                            case 1:
                                nextActivity(OnlineApproveActivity.class);
                                break;
                            case 2:
                                //部门办事
                                Bundle bundle = new Bundle();
                                // 部门办事 opens ChooseItemsAcitvity on its tab 2, 组织办事 on 1 and 个人办事
                                // on 0, the reverse of their order in the list.
                                bundle.putInt(AppKey.CURRENT_POSITION, 2);
                                nextActivity(ChooseItemsAcitvity.class, bundle);
                                break;
                            case 3:
                                //组织办事
                                 bundle = new Bundle();
                                bundle.putInt(AppKey.CURRENT_POSITION, 1);
                                nextActivity(ChooseItemsAcitvity.class, bundle);
                                break;
                            case 4:
                                //个人办事
                                 bundle = new Bundle();
                                bundle.putInt(AppKey.CURRENT_POSITION, 0);
                                nextActivity(ChooseItemsAcitvity.class, bundle);
                                break;
                            case 5:
                                nextActivity(DirectOrderActivity.class);
                                break;
                            case 6:
                                nextActivity(SearchScheduleByCodeActivity.class);
                                break;
                            case 10:
                                nextActivity(ConsultListActivity.class);
                                break;
                            case 11:
                                nextActivity(ComplaintListActivity.class);
                                break;
                            // 15 and 16 are 政务信息 and 政府公报, the two tiles after the 政务公开 header at
                            // 14.
                            case 15:
                                nextActivity(ZWXXActivity.class);
                                break;
                            case 16:
                                nextActivity(ZFGBActivity.class);
                                break;
                            default:
                                break;

                        }
                    }
                } else if (AppConfig.AREANAME.equals("贵阳高新区")) {
                    // In the 贵阳高新区 list these positions are 我要预约, 我要咨询, 我要投诉 and 我要评价; as in the
                    // branch above, the login check runs before the view id check.
                    if (position == 4 || position == 10 || position == 11 || position == 12) {
                        if (!AccountHelper.isLogin()){
                            nextActivity(LoginActivity.class);
                            return;
                        }
                    }
                    if (view.getId() == R.id.common_service_content) {
                        // This area's list has one blank after its seven tiles and none after its
                        // four-tile sections, so 9 and 14 are headers, 10 to 13 are the 政民互动 tiles
                        // and 15 to 18 are the 政务公开 tiles; the switch has no default, so any other
                        // position does nothing.
                        switch (position){
                            case 1:
                                nextActivity(ChooseItemsAcitvity.class);
                                break;
                            // Tiles with no screen of their own open FunctionConstructionAcitvity
                            // with the tile title under activityName; for example, position 2
                            // passes 我要取号.
                            case 2:
                                Bundle bundle = new Bundle();
                                bundle.putString("activityName",item.getName());
                                nextActivity(FunctionConstructionAcitvity.class,bundle);
                                break;
                            case 3:
                                nextActivity(ChooseItemsAcitvity.class);
                                break;
                            case 4:
                                nextActivity(DirectOrderActivity.class);
                                break;
                            case 5:
                                nextActivity(SearchScheduleByCodeActivity.class);
                                break;
                            case 6:
                                bundle = new Bundle();
                                bundle.putString("activityName",item.getName());
                                nextActivity(FunctionConstructionAcitvity.class,bundle);
                                break;
                            case 7:
                                nextActivity(HallNavigationActivity.class);
                                break;
                            case 10:
                                nextActivity(ConsultListActivity.class);
                                break;
                            case 11:
                                nextActivity(ComplaintListActivity.class);
                                break;
                            // 12 (我要评价) opens AdviceListActivity, while 13 (我要建议) goes to
                            // FunctionConstructionAcitvity with its title.
                            case 12:
                                nextActivity(AdviceListActivity.class);
                                break;
                            case 13:
                                bundle = new Bundle();
                                bundle.putString("activityName",item.getName());
                                nextActivity(FunctionConstructionAcitvity.class,bundle);
                                break;
                            case 15:
                                bundle = new Bundle();
                                bundle.putString("activityName",item.getName());
                                nextActivity(FunctionConstructionAcitvity.class,bundle);
                                break;
                            case 16:
                                bundle = new Bundle();
                                bundle.putString("activityName",item.getName());
                                nextActivity(FunctionConstructionAcitvity.class,bundle);
                                break;
                            // 17 (通知公告) opens ZFGBActivity and 18 (政务资讯) opens ZWXXActivity, the
                            // reverse of the order the other areas use at 15 and 16.
                            case 17:
                                nextActivity(ZFGBActivity.class);
                                break;
                            case 18:
                                nextActivity(ZWXXActivity.class);
                                break;
                        }
                    }
                } else {
                    // In the default list these positions are 注册认证, 事项续办, 事项申报, 窗口预约, 网上咨询 and
                    // 网上投诉.
                    if (position == 2 || position == 3 || position == 4 || position == 5 || position == 10 || position == 11) {
                        if (!AccountHelper.isLogin()){
                            nextActivity(LoginActivity.class);
                            return;
                        }
                    }
                    if (view.getId() == R.id.common_service_content) {
                        switch (position) {
                            case 1:
                                nextActivity(ChooseItemsAcitvity.class);
                                break;
                            case 2:
                                nextActivity(IdentityCheckActivity.class);
                                break;
                            case 3:
                                nextActivity(ContinueDoThingActivity.class);
                                break;
                            case 4:
                                Bundle bundle = new Bundle();
                                bundle.putInt(AppKey.flag,4);
                                nextActivity(ServiceItemsListActivity.class,bundle);
                                break;
                            case 5:
                                nextActivity(DirectOrderActivity.class);
                                break;
                            case 6:
                                nextActivity(SearchScheduleByCodeActivity.class);
                                break;
                            // 缴费支付 at 7 has no screen of its own and goes to
                            // FunctionConstructionAcitvity with its title.
                            case 7:
                                bundle = new Bundle();
                                bundle.putString("activityName",item.getName());
                                nextActivity(FunctionConstructionAcitvity.class,bundle);
                                break;
                            case 10:
                                nextActivity(ConsultListActivity.class);
                                break;
                            case 11:
                                nextActivity(ComplaintListActivity.class);
                                break;
                            case 15:
                                nextActivity(ZWXXActivity.class);
                                break;
                            case 16:
                                nextActivity(ZFGBActivity.class);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Runs last, after the adapter and listener are in place, so the first list the presenter
        // delivers is shown and can be tapped.
        mPresenter.loadWSBSData();

    }

    @Override
    protected MvpPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutId() {
        // Must be the layout FragmentWsbsBinding is generated from, because init casts getBinding
        // to that type.
        return R.layout.fragment_wsbs;
    }

    @Override
    public void showWSBSList(List<MainTabCommonEntity> wsbsList) {
        adapter.setNewData(wsbsList);
    }

    /**
     * Runs on the main thread because it touches the adapter; only AREA_CHANGED is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusConstant busConstant) {
        switch (busConstant) {
            case AREA_CHANGED:
                // Repeats the footer step from init for the new area, then reloads, because the
                // presenter picks its tiles from AppConfig.AREANAME at the time of the call.
                if (AppConfig.AREANAME.equals("福泉市")) {
                    View footerView = View.inflate(getActivity(), R.layout.wsbs_footer_layout, null);
                    adapter.removeAllFooterView();
                    adapter.addFooterView(footerView);
                }else {
                    adapter.removeAllFooterView();
                }
                mPresenter.loadWSBSData();
                break;
            default:
                break;
        }
    }

}
