/*
 * Defines the contract between the main screen and its presenter: View lists the callbacks used to
 * drive tabs, dialogs, the area drawer, scanning and update installs, and Presenter lists the
 * actions the screen asks for. MainActivity_v2 implements View and calls the Presenter it creates.
 */
package com.eltelix.tykywebhall.mvp.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eltelix.tykywebhall.bean.Region;

import java.io.File;
import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

public interface MainContract_v2 {

    interface View extends MvpView {

        void initTabs();

        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void hideSwipeRefresh();

        void showAreaList(List<Region> listArea);

        void showChildAreaList(List<Region> regions);

        void upDataCity();

        void startScanActivity();

        void startSearchScheduleActivity(Bundle bundle);

        void startAuthLoginActivity(String serialNo);

        void showDownloadDialog(String desc);

        void showDownloadProgressDialog();

        void setDownloadProgress(int progress);

        void startInstallApk(File file);

        void downloadError();

        void showSetPermissionDialog(String permissionType);

    }

    interface Presenter extends MvpPresenter {

        //检查更新信息
        void checkVersion();

        //获取业务流程序列号（扫描）
        void checkCameraPermissions();//检查相机权限,此处的相机是为了扫描二维码

        void checkExternalStoragePermission();//检查外部存储（存放下载文件，升级新版本使用）

        void startDownload(Context context, boolean isCancel);//开始下载更新包
        void disposeDownloadProcess();//终止下载更新包

        void checkScanResultData(Intent data);//检查扫描结果，获取业务流程序列号

        /**
         * Called with a tapped view's tag as the id and its text as the name.
         */
        void saveParentAreaInfo(Context context, String parentid, String parentname);

        void saveAreaInfo(Context context, String id, String name);

        void getRegionlistByParentid();

        /**
         * The main screen passes "" for the top-level list and a region id for that region's
         * children; its showAreaList receives the reply.
         */
        void getAreaList(String AREAID);

    }
}
