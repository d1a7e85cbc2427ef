package net.melsanor.appbaselibrary.base.RecyclerView;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltelix.tykywebhall.R;

import java.util.List;

import net.melsanor.appbaselibrary.base.BindingViewHolder;

/**
 * A list adapter whose rows are bound through data binding; it shows a line below the rows when
 * there are none or when loading them failed.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseQuickAdapter<T, BindingViewHolder> {

    private final Context context;
    private final RecyclerView recyclerView;

    public BaseRecyclerAdapter(Context context, RecyclerView recyclerView, @LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected BindingViewHolder createBaseViewHolder(View view) {
        return new BindingViewHolder(view);
    }

    /**
     * Shows these rows, or the empty line when there are none.
     */
    public void showList(List<T> list) {
        removeAllFooterView();
        setNewData(list);
        if (list == null || list.isEmpty()) {
            showStateLine(R.string.list_empty);
        }
    }

    /**
     * Clears the rows and shows the network failure line.
     */
    public void showNetWorkErrorView() {
        removeAllFooterView();
        setNewData(null);
        showStateLine(R.string.net_work_error_tip);
    }

    private void showStateLine(int textRes) {
        TextView line = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_list_state, recyclerView, false);
        line.setText(textRes);
        addFooterView(line);
    }
}
