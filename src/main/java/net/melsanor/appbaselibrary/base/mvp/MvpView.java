package net.melsanor.appbaselibrary.base.mvp;

/**
 * What every view offers its presenter. The base activity and fragment implement both.
 */
public interface MvpView {

    void showToast(String msg);

    void showNetworkFail();
}
