/*
 * Adds a lazyLoad hook that onLazyInitView calls once, right after the base class's own lazy
 * setup.
 */
package com.landanex.aimi.shared.mvpframe.base;

import android.os.Bundle;

import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;

/**
 * As BaseFrameFragment, and lazyLoad() runs the first time the page shows (after requestData).
 */
public abstract class BaseLazyFrameFragment<P extends BasePresenter, M extends BaseModel> extends BaseFrameFragment<P, M> {

    public void lazyLoad() {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        lazyLoad();
    }
}
