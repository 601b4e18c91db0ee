/*
 * Extends BaseFrameFragment with an onVisible hook that onLazyInitView calls with true, after the
 * base class's own lazy setup.
 */
package com.landanex.aimi.shared.mvpframe.base;

import android.os.Bundle;

import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;

/**
 * As BaseFrameFragment, and onVisible(true) runs once per view, the first time the page shows.
 */
public abstract class BaseLazyFragment2<P extends BasePresenter, M extends BaseModel> extends BaseFrameFragment<P, M> {

    protected void onVisible(boolean isVisible) {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        onVisible(true);
    }
}
