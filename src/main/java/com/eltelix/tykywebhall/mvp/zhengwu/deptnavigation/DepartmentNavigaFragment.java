/*
 * Shows the list of service networks in a refreshable list, lets the user narrow it by text, and
 * opens a detail screen for a tapped entry. The base list fragment gets an Observable from
 * onListGetData, which goes through the presenter, and passes the response to onListSuccess. That
 * method numbers the entries, keeps them in dataList and shows them. The search button filters
 * dataList locally without a new request, and an AREA_CHANGED bus event reloads everything through
 * onRefresh.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.deptnavigation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.eltelix.tykywebhall.DifferencesConfig;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.NetWorkBean;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.constants.BusConstant;
import com.eltelix.tykywebhall.mvp.zhengwu.networkdetail.NetworkDetailActivity;
import com.eltelix.tykywebhall.widget.WithDeleteEditText;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartmentNavigaFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<NetWorkBean>>> implements DepartmentNavigaContract.View {

    private DepartmentNavigaContract.Presenter presenter;
    /**
     * Origin value taken from the fragment arguments, or -1 when there are no arguments or no such
     * key; it is passed on unchanged to the detail screen.
     */
    private int from=-1;
    /**
     * Full unfiltered list from the last successful load; every search filters from this list, so
     * a query can be narrowed and then widened again without reloading.
     */
    List<NetWorkBean> dataList;

    @BindView(R.id.MAINTITLE)
    WithDeleteEditText searchInput;

    @BindView(R.id.search)
    TextView tvSearch;

    @Override
    public void init() {
        if(getArguments()!=null){
            from = getArguments().getInt(AppKey.from, -1);
        }

        // The presenter must exist before super.init(), because addListAdapter and getPresenter
        // hand it out and would give null if they were called earlier.
        presenter = new DepartmentNavigaPresenter(this);
        super.init();

        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()){
                    case R.id.rl_item_content:
                        // The bean is read from the adapter's own data at the tapped position, not
                        // from dataList.
                        NetWorkBean netWorkBean = (NetWorkBean) baseQuickAdapter.getData().get(position);
                        Bundle bundle=new Bundle();
                        bundle.putInt(AppKey.from,from);
                        bundle.putSerializable(AppKey.NETWORK_BEAN,netWorkBean);
                        nextActivity(NetworkDetailActivity.class,bundle);
                        break;
                }
            }
        });

    }

    @OnClick({R.id.search})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.search:
                List<NetWorkBean> filterDataList=new ArrayList<>();
                String filterString=searchInput.getText().toString();
                // Matching is a case-sensitive substring test on either the department name or the
                // network name, and null names are skipped; for example "Tax" matches "City Tax
                // Office" but not "city tax office". An empty query matches every item that has a
                // non-null name, and a null or empty dataList shows an empty list.
                if(dataList!=null && dataList.size()!=0){
                    for(int i=0;i<dataList.size();i++){
                        if((dataList.get(i).getDEPTNAME()!=null && dataList.get(i).getDEPTNAME().contains(filterString)) || ((dataList.get(i).getNETWORKNAME()!=null && dataList.get(i).getNETWORKNAME().contains(filterString)))){
                            filterDataList.add(dataList.get(i));
                        }
                    }

                }

               adapter.showList(filterDataList);

        }
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        return DifferencesConfig.getInstance().getDeptNavigaAdapter(getContext(),presenter,recyclerView,R.layout.item_dept_naviga,null);
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_department_naviga;
    }

    @Override
    public Observable<BaseResponseReturnValue<List<NetWorkBean>>> onListGetData(int pageNo) {
        // pageNo is ignored, so every request returns the whole network list.
        return presenter.getNetworkList();
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<NetWorkBean>> response, int pageNo) {
        switch (response.getCode()){
            case 200:
                // Only code 200 counts as success; any other code shows the network-failure view
                // and leaves dataList as it was.
                dataList=  response.getReturnValue();

                // POSITION is a 1-based display number, so the third entry gets "3".
                for(int i=0;i<dataList.size();i++){
                    dataList.get(i).setPOSITION(String.valueOf(i+1));
                }
                adapter.showList(dataList);

                break;
            default:
                showNetworkFail();
                break;

        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    /**
     * Runs on the main thread because onRefresh touches the views; constants other than
     * AREA_CHANGED are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusConstant busConstant){
        switch (busConstant){
            case AREA_CHANGED:
                onRefresh();
                break;
        }
    }
}
