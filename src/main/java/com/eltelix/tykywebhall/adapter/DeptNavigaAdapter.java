/*
 * Binds one service network row from a NetWorkBean, with its position, network name and department
 * name. It registers the row's content area for clicks, so the screen handles taps through the
 * adapter and not through listeners on each view.
 */
package com.eltelix.tykywebhall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.NetWorkBean;

import java.util.List;

import net.melsanor.appbaselibrary.base.BindingViewHolder;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

/**
 * 服务部门的一行：序号、网点名称和部门名称；整行 (rl_item_content) 可点击。
 */
public class DeptNavigaAdapter extends BaseRecyclerAdapter<NetWorkBean> {

    public DeptNavigaAdapter(Context context, RecyclerView recyclerView, int layoutResId, List<NetWorkBean> data) {
        super(context, recyclerView, layoutResId, data);
    }

    @Override
    protected void convert(BindingViewHolder helper, NetWorkBean item) {
        helper.setText(R.id.tv_position, item.getPOSITION())
                .setText(R.id.tv_network_name, item.getNETWORKNAME())
                .setText(R.id.tv_dept_name, item.getDEPTNAME());
        // Registered on every bind, so a recycled row keeps reporting taps on the whole row area.
        helper.addOnClickListener(R.id.rl_item_content);
    }
}
