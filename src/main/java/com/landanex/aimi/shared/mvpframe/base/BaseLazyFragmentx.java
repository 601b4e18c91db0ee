/*
 * Runs the three init hooks from onViewCreated when the subclass has not, and forwards every
 * showing to onVisible.
 */
package com.landanex.aimi.shared.mvpframe.base;

import android.os.Bundle;
import android.view.View;

import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;

/**
 * Pager page that makes its own view in onCreateView. Once the view exists, initView, initData
 * and initListener run unless the subclass already ran them there (its initListener calls
 * super); requestData() runs the first time the page shows and onVisible() each time it shows.
 */
public abstract class BaseLazyFragmentx<P extends BasePresenter, M extends BaseModel> extends BaseOptimizeFrameFragment<P, M> {
    private boolean mInitDone;

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Setting the flag here is how a subclass that already ran its hooks in onCreateView marks
     * them done; an override that skips super makes them run twice.
     */
    public void initListener() {
        mInitDone = true;
    }

    public void onVisible() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!mInitDone) {
            initView();
            initData();
            initListener();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onVisible();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the next view of this fragment gets its hooks run again.
        mInitDone = false;
        super.onDestroyView();
    }
}
