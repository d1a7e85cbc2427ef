/*
 * Shows one application's progress. init builds the presenter and the list adapter, which also
 * receives the presenter, then asks for the schedule of the BSNUM extra. showSchedule fills the
 * three header views and gives the adapter the schedule and its LOGS as rows, so the adapter can
 * ask the presenter whether each node is stopped or in progress.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.searchschedule;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.adapter.SearchScheduleAdapter;
import com.eltelix.tykywebhall.bean.ScheduleBean_Baoan;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 办件进度：the application numbered BSNUM and its nodes, coloured stopped, in progress or passed.
 */
public class SearchScheduleActivity extends BaseAppCompatActivity implements SearchScheduleContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_bsnum)
    TextView tvBsnum;
    @BindView(R.id.tv_permname)
    TextView tvPermname;
    @BindView(R.id.tv_state)
    TextView tvState;

    private SearchScheduleContract.Presenter presenter;
    private SearchScheduleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_schedule;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        setToolbarCentel(true, "办件进度");
        // Created before the adapter, which takes the presenter in its constructor.
        presenter = new SearchSchedulePresenter(this, ZhengwuRepository.getInstance(
                RemoteZhengwuDataSource.getInstance(), LocalZhengwuDataSource.getInstance()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; they arrive through showSchedule.
        adapter = new SearchScheduleAdapter(R.layout.item_search_schedule, null, presenter);
        recyclerView.setAdapter(adapter);
        // Called last, after the adapter is attached, because showSchedule writes into it; a
        // missing BSNUM extra is passed on as null.
        presenter.searchSchedule(getIntent().getStringExtra(AppKey.BSNUM));
    }

    @Override
    public void showSchedule(ScheduleBean_Baoan schedule) {
        tvBsnum.setText(schedule.getBSNUM());
        tvPermname.setText(schedule.getPERMNAME());
        tvState.setText(schedule.getSTATE());
        // The schedule is set before the rows, so it is already in place when setNewData loads
        // LOGS.
        adapter.setSchedule(schedule);
        adapter.setNewData(schedule.getLOGS());
    }
}
