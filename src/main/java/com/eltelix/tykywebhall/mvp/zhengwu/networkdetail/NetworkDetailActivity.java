/*
 * Shows one service network passed in through the intent and lets the user search items within it.
 * init reads the NetWorkBean from the NETWORK_BEAN extra and fills the name and department views.
 * Tapping the search bar opens ItemSearchActivity with the network's id under NETWORK_DETAIL_ID.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.networkdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.NetWorkBean;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.mvp.zhengwu.itemssearch.ItemSearchActivity;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 网点详情：the network handed as NETWORK_BEAN; its items search looks within this network.
 */
public class NetworkDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_network_name)
    TextView tvNetworkName;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;

    private NetWorkBean netWorkBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_detail;
    }

    @Override
    protected MvpPresenter getPresenter() {
        // Returning null attaches no presenter to this screen.
        return null;
    }

    @Override
    public void init() {
        setToolbarCentel(true, "网点详情");
        // The network must arrive as a Serializable extra; onClick later reads its id from this
        // field.
        netWorkBean = (NetWorkBean) getIntent().getSerializableExtra(AppKey.NETWORK_BEAN);
        tvNetworkName.setText(netWorkBean.getNETWORKNAME());
        tvDeptName.setText(netWorkBean.getDEPTNAME());
    }

    @OnClick(R.id.search_input_rl)
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Only the id is passed on, not the whole bean.
        bundle.putString(AppKey.NETWORK_DETAIL_ID, netWorkBean.getID());
        nextActivity(ItemSearchActivity.class, bundle);
    }
}
