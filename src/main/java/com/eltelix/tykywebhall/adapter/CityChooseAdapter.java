package com.eltelix.tykywebhall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.Region;

import java.util.List;

import net.melsanor.appbaselibrary.base.BindingViewHolder;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

/**
 * Rows of the area drawer: the parent area first (choosing it selects it), then its children
 * (choosing one opens its own children), marked with an arrow. The name view is tagged with the
 * area id, so the drawer can find the row of a saved area.
 */
public class CityChooseAdapter extends BaseRecyclerAdapter<Region> {

    public CityChooseAdapter(Context context, RecyclerView recyclerView, int layoutResId, List<Region> data) {
        super(context, recyclerView, layoutResId, data);
    }

    @Override
    protected void convert(BindingViewHolder helper, Region item) {
        helper.setText(R.id.choosecity_name, item.getAREANAME());
        helper.getView(R.id.choosecity_name).setTag(item.getAREAID());
        helper.setVisible(R.id.choosecity_arrow, !item.isParentArea());
    }
}
