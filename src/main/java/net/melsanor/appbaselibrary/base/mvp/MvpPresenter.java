package net.melsanor.appbaselibrary.base.mvp;

/**
 * A presenter is subscribed once its screen is set up and unsubscribed when the screen goes.
 */
public interface MvpPresenter {

    void subscribe();

    void unsubscribe();
}
