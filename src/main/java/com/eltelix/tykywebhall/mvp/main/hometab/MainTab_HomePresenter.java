/*
 * Supplies the home tab's data. Banner images and both grid lists are built locally from fixed
 * arrays and handed straight back to the view. The news list and a permission record are fetched
 * through ZhengwuRepository on an IO thread and delivered on the main thread. Results with code
 * 200 go to the matching view method, other codes show a toast, and transport errors call
 * showNetworkFail.
 */
package com.eltelix.tykywebhall.mvp.main.hometab;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.DynamicNewsBean;
import com.eltelix.tykywebhall.bean.GetNewsListSendBean;
import com.eltelix.tykywebhall.bean.MainTabCommonEntity;
import com.eltelix.tykywebhall.bean.MainTabCommonItem;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.data.PushRepository;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalPushDataSource;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemotePushDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

public class MainTab_HomePresenter extends BasePresenter implements MainTab_HomeContract.Presenter {

    @NonNull
    private final MainTab_HomeContract.View mView;
    @NonNull
    private ZhengwuRepository zhengwuRepository;
    @NonNull
    private PushRepository repository;

    /**
     * Parallel to WSBSicon by index, so entry i pairs icon i with title i, and the fragment's
     * click switch depends on this order. loadWSBSData loops over the icon array's length, so a
     * shorter title array throws ArrayIndexOutOfBoundsException.
     */
    private String[] WSBStitle = {"网上办事", "网上预约", "办事指南", "服务对象", "进度查询", "网上咨询", "网上投诉", "其它"};
    private int[] WSBSicon = {R.mipmap.home_wsbs, R.mipmap.home_wsyy, R.mipmap.home_bszn, R.mipmap.home_fwdx,
            R.mipmap.home_jdcx, R.mipmap.home_wszx, R.mipmap.home_wsts, R.mipmap.home_other};

    /**
     * Same pairing rule as the WSBS arrays, with five entries for the five-column grid.
     */
    private String[] FWDHtitle = {"按行业", "按区域", "按主题", "按部门", "按证照"};
    private int[] FWDHicon = {R.mipmap.home_fwdh_hy, R.mipmap.home_fwdh_area, R.mipmap.home_fwdh_them,
            R.mipmap.home_fwdh_dept, R.mipmap.home_fwdh_cert};


    public MainTab_HomePresenter(@NonNull MainTab_HomeContract.View view) {
        // Fails fast with NullPointerException on a null view, since every callback below
        // dereferences mView.
        this.mView = Preconditions.checkNotNull(view);
        zhengwuRepository = ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(),
                LocalZhengwuDataSource.getInstance());
        repository = PushRepository.getINSTANCE(LocalPushDataSource.getInstance(),
                RemotePushDataSource.getInstance());
    }


    @Override
    public void initBannerImage() {
        // Only one local drawable, so the banner shows a single page.
        List<Integer> localImages = new ArrayList<>();
        localImages.add(R.mipmap.banner1);

        mView.setBannerData(localImages);
    }

    @Override
    public void loadWSBSData() {
        List<MainTabCommonEntity> wsbsList = new ArrayList<>();
        // No network here; both lists are rebuilt from the arrays on every call, including each
        // pull-to-refresh.
        for (int i = 0; i < WSBSicon.length; i++) {
            wsbsList.add(new MainTabCommonEntity(
                    new MainTabCommonItem(WSBSicon[i], WSBStitle[i])));
        }
        mView.showWSBSList(wsbsList);

        List<MainTabCommonEntity> fwdhList = new ArrayList<>();
        for (int i = 0; i < FWDHicon.length; i++) {
            fwdhList.add(new MainTabCommonEntity(
                    new MainTabCommonItem(FWDHicon[i], FWDHtitle[i])));
        }

        mView.showFWDHList(fwdhList);
    }

    @Override
    public void getNewsList(int pageNo, String channelId) {
        GetNewsListSendBean sendBean = new GetNewsListSendBean();
        sendBean.setAREAID(AppConfig.AREAID);
        sendBean.setCHANNEL_ID(channelId);
        // The page number is sent as a string, so 1 becomes "1", and the page size is fixed at 10
        // items.
        sendBean.setPAGENO(pageNo + "");
        sendBean.setPAGESIZE("10");

        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // view can be touched directly.
        Disposable disposable = zhengwuRepository.getNewsList(sendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<DynamicNewsBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<DynamicNewsBean>> value) {
                        // Dismissed before the code is checked, so the dialog and refresh spinner
                        // end on both success and a non-200 reply.
                        mView.dismissProgressDialog();
                        if (value.getCode() == 200) {
                            mView.showNewsList(value.getReturnValue());
                        } else {
                            mView.showToast("网络出错!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        mView.showNetworkFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Kept in the disposables collection inherited from BasePresenter.
        disposables.add(disposable);
    }

    @Override
    public void getPermission(String id) {
        // Unlike getNewsList, neither callback here dismisses a progress dialog or the refresh
        // spinner.
        Disposable disposable = zhengwuRepository.getPermissionByPermid(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<Permission>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<Permission> value) {
                        if (value.getCode() == 200) {
                            mView.showOnlineOrder(value.getReturnValue());
                        } else {
                            mView.showToast("获取事项信息失败!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNetworkFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        disposables.add(disposable);
    }
}
