package net.melsanor.appbaselibrary.base.mvp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the presenter's running requests in {@link #disposables}; unsubscribing disposes them, so
 * no reply reaches a screen that is gone.
 */
public abstract class BasePresenter<V extends MvpView> implements MvpPresenter {

    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
