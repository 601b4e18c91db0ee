package com.landanex.aimi.shared.mvpframe.base;

import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;

/**
 * Frame screen whose subclasses bind their own views, mostly hosts of fragments
 * (loadRootFragment); initData and initListener run once onCreate is done.
 */
public class BaseOptimizeFrameActivity2<P extends BasePresenter, M extends BaseModel> extends BaseFrameActivity<P, M> {
}
