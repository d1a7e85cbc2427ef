/*
 * Gives screens the list adapters that can differ by edition, from one shared instance, so the
 * department tab gets its row adapter here rather than building one itself.
 */
package com.eltelix.tykywebhall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.eltelix.tykywebhall.adapter.DeptNavigaAdapter;
import com.eltelix.tykywebhall.bean.NetWorkBean;
import com.eltelix.tykywebhall.mvp.zhengwu.deptnavigation.DepartmentNavigaContract;

import java.util.List;

import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

/**
 * What differs between the app's area editions: the adapters their screens show.
 */
public class DifferencesConfig {

    /**
     * Created when the class loads, so getInstance needs no locking and every caller gets the same
     * object.
     */
    private static final DifferencesConfig INSTANCE = new DifferencesConfig();

    public static DifferencesConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The rows of the department tab (服务部门).
     */
    public BaseRecyclerAdapter getDeptNavigaAdapter(Context context, DepartmentNavigaContract.Presenter presenter,
                                                    RecyclerView recyclerView, int layoutResId, List<NetWorkBean> data) {
        // Only the context, list, layout and data reach the adapter, whose rows report taps on
        // rl_item_content through addOnClickListener.
        return new DeptNavigaAdapter(context, recyclerView, layoutResId, data);
    }
}
