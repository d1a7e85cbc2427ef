/*
 * searchSchedule loads one schedule on the io scheduler and hands it to the view on the main
 * thread; the two state checks each read the STATE of one node in the schedule's LOGS.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.searchschedule;

import android.support.annotation.NonNull;

import com.eltelix.tykywebhall.bean.ScheduleBean_Baoan;
import com.eltelix.tykywebhall.data.ZhengwuRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

/**
 * Loads the progress of one application by its number. A node's STATE is "1" passed, "0" in
 * progress and "2" stopped.
 */
public class SearchSchedulePresenter extends BasePresenter implements SearchScheduleContract.Presenter {

    /**
     * There is no constant for "1": any STATE other than "0" or "2", null included, makes both
     * checks return false.
     */
    private static final String STATE_DOING = "0";
    private static final String STATE_STOP = "2";

    @NonNull
    private final SearchScheduleContract.View view;
    @NonNull
    private final ZhengwuRepository repository;

    public SearchSchedulePresenter(@NonNull SearchScheduleContract.View view, @NonNull ZhengwuRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void searchSchedule(String bsnum) {
        // No progress dialog is shown here. Only code 200 reaches showSchedule; other codes show
        // the error toast, and stream errors show the network failure view.
        disposables.add(repository.searchSchedule(bsnum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (200 == value.getCode()) {
                        view.showSchedule(value.getReturnValue());
                    } else {
                        view.showToast(value.getError());
                    }
                }, e -> view.showNetworkFail()));
    }

    @Override
    public boolean scheduleStop(int position, ScheduleBean_Baoan schedule) {
        // position indexes LOGS directly and must lie in 0..size-1, or get throws
        // IndexOutOfBoundsException; the constant-first equals returns false for a null STATE.
        return STATE_STOP.equals(schedule.getLOGS().get(position).getSTATE());
    }

    @Override
    public boolean scheduleDoing(int position, ScheduleBean_Baoan schedule) {
        return STATE_DOING.equals(schedule.getLOGS().get(position).getSTATE());
    }
}
