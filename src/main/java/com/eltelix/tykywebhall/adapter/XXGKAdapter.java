/*
 * Binds each XXGKBean into a fixed item_xxgk row and loads the item's TITLE_IMG into the row's
 * iv_service_type image through GlideUtils.
 */
package com.eltelix.tykywebhall.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.XXGKBean;
import com.eltelix.tykywebhall.utils.GlideUtils;

import java.util.List;

import net.melsanor.appbaselibrary.base.BindingViewHolder;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

public class XXGKAdapter extends BaseRecyclerAdapter<XXGKBean> {


    public XXGKAdapter(Context context, RecyclerView recyclerView, List<XXGKBean> data) {
        super(context, recyclerView, R.layout.item_xxgk, data);
    }


    @Override
    protected void convert(BindingViewHolder bindingViewHolder, XXGKBean xxgkBean) {
        ViewDataBinding binding = bindingViewHolder.getBinding();
        // Id 159 has to name a variable declared in item_xxgk, or setVariable binds nothing and
        // returns false.
        binding.setVariable(159,xxgkBean);
        binding.executePendingBindings();
        ImageView photoView = bindingViewHolder.getView(R.id.iv_service_type);
        GlideUtils.load(xxgkBean.getTITLE_IMG(),photoView);

    }
}
