/*
 * Adds empty initView, initData and initListener hooks that a frame page overrides and then calls
 * from its own onCreateView.
 */
package com.landanex.aimi.shared.mvpframe.base;

import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;

/**
 * Frame page whose subclass makes its own view in onCreateView and there calls initView,
 * initData and initListener itself.
 */
public abstract class BaseFrameFragment<P extends BasePresenter, M extends BaseModel> extends BaseOptimizeFrameFragment<P, M> {

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }
}
