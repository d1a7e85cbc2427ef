/*
 * Binds each existing application of the item. The first line shows the item name. The second
 * joins the number and the creation time with two spaces, so number X and time T show as "X  T".
 */
package com.eltelix.tykywebhall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.ApplyBean;

import java.util.List;

import net.melsanor.appbaselibrary.base.BindingViewHolder;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

/**
 * 共享表单列表：该事项已有的办件，显示事项名称、办件编号和时间。
 */
public class ShareListAdapter extends BaseRecyclerAdapter<ApplyBean> {

    public ShareListAdapter(Context context, RecyclerView recyclerView, int layoutResId, List<ApplyBean> data) {
        super(context, recyclerView, layoutResId, data);
    }

    @Override
    protected void convert(BindingViewHolder helper, ApplyBean item) {
        helper.setText(R.id.tv_permname, item.getPERMNAME())
                .setText(R.id.tv_bsnum, item.getBSNUM() + "  " + item.getCREATETIME());
    }
}
