/*
 * Drives the main screen: on subscribe it builds the tabs and asks the server for the latest app
 * version, keeping the download URL and file size for the update flow. startDownload reads
 * downloadUrl and AppConfig.fileSize, so it only works after checkVersion has reported a newer
 * version; it streams the APK to external storage, checks its size and signature, and then asks
 * the view to install it. The remaining methods handle the camera permission and scan results,
 * store the chosen areas in SPUtils and AppConfig statics, and load region lists. Network calls
 * run on the io scheduler and deliver on the main thread, and most of them are added to the
 * inherited disposables container.
 */
package com.eltelix.tykywebhall.mvp.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.CheckVersionBean;
import com.eltelix.tykywebhall.bean.GetRegionSendBean;
import com.eltelix.tykywebhall.bean.Region;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.constants.BusConstant;
import com.eltelix.tykywebhall.constants.UrlConstants;
import com.eltelix.tykywebhall.data.DownloadRepository;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalDownloadDataSource;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteDownloadDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;
import com.eltelix.tykywebhall.utils.FileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;
import net.melsanor.appbaselibrary.utils.NetworkUtils;
import net.melsanor.appbaselibrary.utils.SPUtils;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter_v2 extends BasePresenter<MainContract_v2.View> implements MainContract_v2.Presenter {

    @NonNull
    private DownloadRepository downloadRepository;

    @NonNull
    private ZhengwuRepository repository;

    @NonNull
    private MainContract_v2.View mView;

    /**
     * Kept apart from the shared disposables so that disposeDownloadProcess can cancel just the
     * running download.
     */
    private Disposable downloadDisposable;
    /**
     * Null until checkVersion sees a newer version with a non-empty resource URL, and
     * startDownload uses whatever value is here.
     */
    private String downloadUrl;

    public MainPresenter_v2(@NonNull MainContract_v2.View mView) {
        this.mView = Preconditions.checkNotNull(mView);
        // Both repositories come from singleton getters, so every presenter instance shares the
        // same data sources.
        downloadRepository = DownloadRepository.getINSTANCE(LocalDownloadDataSource.getInstance(), RemoteDownloadDataSource.getInstance());
        repository = ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(), LocalZhengwuDataSource.getInstance());
    }

    /**
     * Called once the screen is set up: it gets its tabs, then the update check runs.
     */
    @Override
    public void subscribe() {
        mView.initTabs();
        checkVersion();
    }

    @Override
    public void checkCameraPermissions() {
        KLog.e("开始检测是否有打开相机权限...");
        PackageManager pm = AppConfig.getInstance().getPackageManager();
        // Both the back and the front camera features are required; if either is missing, no
        // permission is requested and only a toast is shown.
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            RxPermissions.getInstance(AppConfig.getInstance())
                    .request(Manifest.permission.CAMERA)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            // True means the camera permission is granted, so scanning starts at
                            // once; false opens the dialog that points the user to the permission
                            // settings.
                            if (aBoolean) {
                                KLog.e("有打开相机权限，开始扫描...");
                                mView.startScanActivity();
                            } else {
                                KLog.e("没有打开相机权限，弹出对话框...");
                                mView.showSetPermissionDialog("拍照");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged, and the view gets no callback.
                            KLog.e("检测相机权限抛异常了：" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            mView.showToast("没有相机设备！");
        }
    }

    @Override
    public void checkScanResultData(Intent data) {
        // Assumes the result Intent carries extras; if it has none, getInt throws a
        // NullPointerException.
        Bundle extras = data.getExtras();
        // Any scan type other than SCAN_SUCCESS is ignored without a message.
        if (extras.getInt(AppKey.SCAN_TYPE) == AppKey.SCAN_SUCCESS) {
            String scan_result = extras.getString(AppKey.SCAN_RESULT);
            KLog.e("扫描结果：" + scan_result);
            Bundle bundle = new Bundle();
            // The scanned text is passed on unchanged as the BSNUM value, together with a fixed
            // APPNAME marker for the search screen.
            bundle.putString(AppKey.BSNUM, scan_result);
            bundle.putSerializable(AppKey.APPNAME, "erweima");
            mView.startSearchScheduleActivity(bundle);
        }
    }

    @Override
    public void saveParentAreaInfo(Context context, String parentid, String parentname) {
        // The parent id is stored only in SPUtils, and getRegionlistByParentid reads it back from
        // there, so it must be saved before that call.
        SPUtils.putString(AppKey.SELECED_PARENT_AREAID, parentid);
        SPUtils.putString(AppKey.SELECED_PARENT_AREANAME, parentname);
        AppConfig.PARENT_AREA_NAME = parentname;
        // Posted after the new name is stored, so subscribers that reload the weather see the
        // updated parent area.
        EventBus.getDefault().post(BusConstant.REGET_WEATHER_DATA);
    }

    @Override
    public void saveAreaInfo(Context context, String id, String name) {
        // Keeps the static copy and the persisted copy of the area in step, and unlike
        // saveParentAreaInfo it posts no bus event.
        AppConfig.AREAID = id;
        AppConfig.AREANAME = name;
        SPUtils.putString(AppKey.AREAID, id);
        SPUtils.putString(AppKey.AREANAME, name);
    }

    @Override
    public void checkVersion() {
        PackageManager pm = AppConfig.getInstance().getPackageManager();
        try {
            // If the package lookup fails, VERSIONCODE keeps whatever value it had before and the
            // comparison below uses that value.
            PackageInfo pi = pm.getPackageInfo(AppConfig.getInstance().getPackageName(), 0);
            AppConfig.VERSIONCODE = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        KLog.e("check url--->" + UrlConstants.VERSON_CHECK);
        Disposable disposable = repository.checkVersion(UrlConstants.VERSON_CHECK)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new DisposableObserver<CheckVersionBean>() {
                            @Override
                            public void onNext(CheckVersionBean checkVersionBean) {

                                KLog.e("---response", "" + new Gson().toJson(checkVersionBean));
                                // The server's version code is parsed as an int, and a non-numeric
                                // value throws NumberFormatException. Example: installed 12 and
                                // server "13" gives 12 >= 13 false, so the update path runs;
                                // server "12" means no update.
                                int responseVersionCode = Integer.parseInt(checkVersionBean.getVerCode());
                                // Stored before the comparison, so the size is overwritten even
                                // when no update is needed.
                                AppConfig.fileSize = checkVersionBean.getFileSize();
                                if (AppConfig.VERSIONCODE >= responseVersionCode) {
                                    KLog.e("当前版本不需要更新...");
                                } else {
                                    // A newer version with an empty resource URL shows no dialog
                                    // and leaves downloadUrl unchanged.
                                    if (!TextUtils.isEmpty(checkVersionBean.getResourceUrl())) {
                                        downloadUrl = checkVersionBean.getResourceUrl();
                                        mView.showDownloadDialog(checkVersionBean.getNewFeatures());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                KLog.e("获取版本信息抛异常：" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );
        disposables.add(disposable);
    }

    @Override
    public void checkExternalStoragePermission() {
        // Both read and write are requested together, and RxPermissions emits a single Boolean
        // that is true only if all of them are granted.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissions.getInstance(AppConfig.getInstance())
                .request(permissions)
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // With storage access granted, the view shows its progress dialog;
                            // startDownload itself is not called here.
                            mView.showDownloadProgressDialog();
                        } else {
                            mView.showSetPermissionDialog("读写sd卡");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void startDownload(Context context, final boolean cancelUpdate) {
        downloadDisposable = downloadRepository.downloadApk(downloadUrl, new ProgressResponseBody.ProgressListener() {
            @Override
            public void update(long current, long total, boolean done) {
                KLog.e("filesize---" + AppConfig.fileSize);
                // progress is measured against the size reported by the version check
                total = AppConfig.fileSize;
                // The multiplication happens in long before the division. Example: 2,500,000 bytes
                // read of a 10,000,000-byte size gives 250,000,000 / 10,000,000 = 25.
                int progress = ((int) (current * 100 / total));
                KLog.e("bytesRead" + current + ",total---" + total + "progress---" + progress + ",done?" + done);
                mView.setDownloadProgress(progress);
            }
        })
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        // Always the same path under the external storage download folder, so each
                        // download overwrites the last one.
                        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/download", AppConfig.APK_NAME);
                        FileUtil.saveDownloadFile(responseBody.byteStream(), file);
                        return file;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<File>() {
                    @Override
                    public void onNext(File file) {
                        KLog.e("下载成功：" + file.getName());
                        // Install happens only if the result is a regular file, is at least as
                        // long as the size from the version check, and is signed like the
                        // installed app; anything else counts as a failed download.
                        if (file.isFile() && file.length() >= AppConfig.fileSize && isSignedAsInstalledApp(file)) {
                            mView.startInstallApk(file);
                        } else {
                            mView.showToast("下载失败，请重试！");
                            mView.downloadError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("下载抛异常：" + e.getMessage());
                        // Both branches report a failure through downloadError, but the toast
                        // differs: a connected and available network gets the retry message,
                        // otherwise the user is told to check the network.
                        if (NetworkUtils.isConnected(AppConfig.getInstance()) && NetworkUtils.isAvailable(AppConfig.getInstance())) {
                            mView.showToast("下载失败，请重试！");
                            mView.downloadError();
                        } else {
                            mView.showToast("下载失败，请检查网络！");
                            mView.downloadError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns true only when the archive parses, carries at least one signature, has this app's
     * package name, and its signature array equals the installed package's array; Arrays.equals
     * also requires the same count and order.
     */
    private boolean isSignedAsInstalledApp(File apk) {
        PackageManager pm = AppConfig.getInstance().getPackageManager();
        String packageName = AppConfig.getInstance().getPackageName();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !packageName.equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void disposeDownloadProcess() {
        // Null before the first download and ignored once it is already disposed, so it is safe to
        // call repeatedly.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
    }

    @Override
    public void getRegionlistByParentid() {
        // The progress dialog is dismissed in both onNext and onError, so it never stays open
        // after the request ends.
        mView.showProgressDialog("正在加载...");
        GetRegionSendBean request = new GetRegionSendBean();
        request.setPARENTID(SPUtils.getString(AppKey.SELECED_PARENT_AREAID));
        Disposable disposable = repository.getRegionlistByParentid(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<Region>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<Region>> response) {

                        mView.dismissProgressDialog();
                        switch (response.getCode()) {
                            case 200:
                                if (response.getReturnValue() != null) {
                                    // Puts the parent area at index 0, falling back to
                                    // AppConfig.AREAID and AREANAME if nothing is stored. The
                                    // returned list is changed in place, so it must be mutable.
                                    response.getReturnValue().add(0, new Region(SPUtils.getString(AppKey.SELECED_PARENT_AREAID, AppConfig.AREAID), SPUtils.getString(AppKey.SELECED_PARENT_AREANAME, AppConfig.AREANAME), "", ""));
                                    mView.showChildAreaList(response.getReturnValue());
                                } else {
                                    // A 200 response with no list still shows a one-entry list
                                    // that holds only the parent area.
                                    List<Region> regions = new ArrayList<>();
                                    regions.add(0, new Region(SPUtils.getString(AppKey.SELECED_PARENT_AREAID, AppConfig.AREAID), SPUtils.getString(AppKey.SELECED_PARENT_AREANAME, AppConfig.AREANAME), "", ""));
                                    mView.showChildAreaList(regions);
                                }
                                break;
                            default:
                                // Any code other than 200 shows the server's error text, and no
                                // list is shown.
                                mView.showToast(response.getError());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void getAreaList(String AREAID) {
        GetRegionSendBean request = new GetRegionSendBean();
        // The given id is used directly as the parent id, with nothing read from SPUtils and no
        // progress dialog.
        request.setPARENTID(AREAID);
        Disposable disposable = repository.getRegionlistByParentid(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<Region>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<Region>> listBaseResponseReturnValue) {
                        KLog.e(new Gson().toJson(listBaseResponseReturnValue));
                        switch (listBaseResponseReturnValue.getCode()) {
                            case 200:
                                // A 200 response with a null return value passes null through to
                                // the view.
                                mView.showAreaList(listBaseResponseReturnValue.getReturnValue());
                                break;
                            default:
                                mView.showToast("获取失败");
                                break;
                        }
                        mView.hideSwipeRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the view gets null, so showAreaList must accept null, and the
                        // swipe refresh is hidden in every outcome.
                        mView.showAreaList(null);
                        mView.hideSwipeRefresh();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }
}
