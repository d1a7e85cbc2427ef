package com.eltelix.tykywebhall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.eltelix.tykywebhall.bean.Region;

import java.util.List;

/**
 * The child areas of a chosen parent, listed like the drawer's rows (parent first).
 */
public class AreaChooseAdapter extends CityChooseAdapter {

    public AreaChooseAdapter(Context context, RecyclerView recyclerView, int layoutResId, List<Region> data) {
        super(context, recyclerView, layoutResId, data);
    }
}
