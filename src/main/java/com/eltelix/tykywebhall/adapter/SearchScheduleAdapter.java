/*
 * Lists the steps of a schedule as data-bound rows and colours each step node by the state the
 * presenter reports for it. getItemView inflates layouts through DataBindingUtil and stores the
 * binding in the row view's tag under the adapter's data-binding key. setSchedule must be called
 * before rows are bound, because each convert passes the stored schedule to the presenter's
 * checks; until then null is passed.
 */
package com.eltelix.tykywebhall.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.socks.library.KLog;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.Log;
import com.eltelix.tykywebhall.bean.ScheduleBean_Baoan;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.searchschedule.SearchScheduleContract;

import java.util.List;

import net.melsanor.appbaselibrary.base.BindingViewHolder;

public class SearchScheduleAdapter extends BaseQuickAdapter<Log, BindingViewHolder> {
    private SearchScheduleContract.Presenter presenter;
    private ScheduleBean_Baoan schedule;

    public SearchScheduleAdapter(@LayoutRes int layoutResId, @Nullable List<Log> data, SearchScheduleContract.Presenter presenter) {
        super(layoutResId, data);
        this.presenter = presenter;
    }

    @Override
    protected void convert(BindingViewHolder bindingViewHolder, Log log) {
        ViewDataBinding binding = bindingViewHolder.getBinding();
        // The position and total count are bound next to the log and presenter, so layout
        // expressions can depend on the row's place in the list.
        int position = bindingViewHolder.getAdapterPosition();
        int totalCount = getItemCount();
        KLog.e("position-->" + position + ",totalCount-->" + totalCount);
        binding.setVariable(95, log);
        binding.setVariable(114, position);
        binding.setVariable(137, totalCount);
        binding.setVariable(117, presenter);
        //判断当前节点是终止（包含 审批不通过，办件退查），审批中，审批通过的颜色
        if (presenter.scheduleStop(position, schedule)) {
            bindingViewHolder.setBackgroundRes(R.id.NODENAME, R.mipmap.tj_ic_flow_stop);
            bindingViewHolder.setVisible(R.id.imgNext, false);
        } else if (presenter.scheduleDoing(position, schedule)) {
            bindingViewHolder.setBackgroundRes(R.id.NODENAME, R.mipmap.tj_ic_flow_ing);
            bindingViewHolder.setVisible(R.id.imgNext, false);
        } else {
            bindingViewHolder.setBackgroundRes(R.id.NODENAME, R.mipmap.tj_ic_flow_pass);
            bindingViewHolder.setVisible(R.id.imgNext, true);
        }
        binding.executePendingBindings();

    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout; the base adapter's plain
        // inflation is used instead and no binding is tagged.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is kept on the root view under this key so it can be fetched again when the
        // row is bound.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected BindingViewHolder createBaseViewHolder(View view) {
        return new BindingViewHolder(view);
    }

    /**
     * Only rows bound after this call see the new schedule; rows already on screen keep their
     * colours until they are rebound.
     */
    public void setSchedule(ScheduleBean_Baoan schedule) {
        this.schedule = schedule;
    }
}
