/*
 * Binds each DoThingBean into its row's data-binding layout, whose resource the caller chooses,
 * and registers taps on the opinion control and on the whole row so the base adapter's child-click
 * listener can handle them.
 */
package com.eltelix.tykywebhall.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.DoThingBean;

import java.util.List;

import net.melsanor.appbaselibrary.base.BindingViewHolder;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

public class MyDothingAdapter extends BaseRecyclerAdapter<DoThingBean> {

    private int currentType;

    public MyDothingAdapter(Context context, RecyclerView recyclerView, @LayoutRes int layoutResId, List<DoThingBean> data) {
        super(context, recyclerView, layoutResId, data);

    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    @Override
    protected void convert(BindingViewHolder baseViewHolder, DoThingBean banJian) {
        ViewDataBinding binding = baseViewHolder.getBinding();
        // setVariable binds nothing and returns false if the layout declares no variable under id
        // 94.
        binding.setVariable(94, banJian);
        baseViewHolder.addOnClickListener(R.id.opinion);//添加意见簿编辑控件，使其拥有点击监听
        baseViewHolder.addOnClickListener(R.id.item_ll);//添加项布局控件，使其拥有点击监听
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        binding.executePendingBindings();
    }
}
