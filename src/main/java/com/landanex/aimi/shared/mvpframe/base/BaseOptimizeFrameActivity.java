package com.landanex.aimi.shared.mvpframe.base;

import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;

import butterknife.ButterKnife;

/**
 * Frame screen that binds its ButterKnife views as soon as its layout is set; initView, initData
 * and initListener follow once onCreate is done.
 */
public class BaseOptimizeFrameActivity<P extends BasePresenter, M extends BaseModel> extends BaseFrameActivity<P, M> {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }
}
