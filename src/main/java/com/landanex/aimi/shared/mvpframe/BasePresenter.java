/*
 * setVM links the view and model after construction. The shared RxManager collects every request
 * and bus subscription of the screen, so onDestroy can end all of them with one clear().
 */
package com.landanex.aimi.shared.mvpframe;

import android.content.Context;

import com.landanex.aimi.shared.mvpframe.rx.RxManager;

/**
 * Holds the model and view the screen's base links it to, and the subscriptions and bus events it
 * must drop when the screen goes away.
 */
public abstract class BasePresenter<M, V> {
    public Context context;
    public M mModel;
    public V mView;
    public RxManager mRxManager = new RxManager();

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }

    /**
     * Ends every running request and bus subscription of this presenter.
     */
    public void onDestroy() {
        mRxManager.clear();
    }
}
