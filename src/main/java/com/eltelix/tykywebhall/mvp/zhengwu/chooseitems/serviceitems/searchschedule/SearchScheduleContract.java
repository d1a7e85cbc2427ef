/*
 * Pairs the progress screen with its presenter. The presenter fetches a schedule by application
 * number and, for the node at a given position in its LOGS, answers whether that node is stopped
 * or in progress.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.searchschedule;

import com.eltelix.tykywebhall.bean.ScheduleBean_Baoan;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * Contract between the progress screen of one application (办件进度) and its presenter.
 */
public interface SearchScheduleContract {

    interface View extends MvpView {
        void showSchedule(ScheduleBean_Baoan schedule);
    }

    interface Presenter extends MvpPresenter {
        void searchSchedule(String bsnum);

        /**
         * 当前节点是否终止（审批不通过、办件退查）
         */
        boolean scheduleStop(int position, ScheduleBean_Baoan schedule);

        /**
         * 当前节点是否审批中
         */
        boolean scheduleDoing(int position, ScheduleBean_Baoan schedule);
    }
}
