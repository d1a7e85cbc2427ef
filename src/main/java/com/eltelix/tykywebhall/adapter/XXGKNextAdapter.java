/*
 * Binds each XXGKNextBean into a fixed item_xxgk_next row through data binding, with no image
 * loading or click handling of its own.
 */
package com.eltelix.tykywebhall.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.XXGKNextBean;

import java.util.List;

import net.melsanor.appbaselibrary.base.BindingViewHolder;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

public class XXGKNextAdapter extends BaseRecyclerAdapter<XXGKNextBean> {


    public XXGKNextAdapter(Context context, RecyclerView recyclerView, List<XXGKNextBean> data) {
        super(context, recyclerView, R.layout.item_xxgk_next, data);
    }


    @Override
    protected void convert(BindingViewHolder bindingViewHolder, XXGKNextBean xxgkBean) {
        ViewDataBinding binding = bindingViewHolder.getBinding();
        // Id 160 has to match a variable in item_xxgk_next; executePendingBindings then applies
        // the values before the row is drawn.
        binding.setVariable(160,xxgkBean);
        binding.executePendingBindings();

    }
}
