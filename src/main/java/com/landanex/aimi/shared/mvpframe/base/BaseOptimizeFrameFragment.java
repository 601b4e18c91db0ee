/*
 * Fragment base that creates a presenter and a model for each subclass when the fragment is
 * created and wires them together. It turns the BaseView request callbacks into UI feedback: a
 * loading state while a request runs, content when it ends, and toasts for errors. The presenter
 * is torn down before the fragment's own destroy runs.
 */
package com.landanex.aimi.shared.mvpframe.base;

import android.os.Bundle;

import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;
import com.landanex.aimi.shared.mvpframe.util.TUtil;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.StateView;

public abstract class BaseOptimizeFrameFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment implements BaseView {

    public P mPresenter;
    public M mModel;
    public StateView stateView;

    /**
     * Index 0 fills the presenter and index 1 the model, the same order as the type parameters P
     * and M. The presenter gets the view, model and hosting activity here, before any request can
     * start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (this instanceof BaseView)
            mPresenter.setVM(this, mModel);
        mPresenter.context = getActivity();
        stateView = StateView.inject(getActivity());
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onInternetError() {
        ToastUtil.error("暂无网络");
    }
    @Override
    public void onRequestStart(String url) {
        stateView.showLoading();
    }
    @Override
    public void onRequestError(String msg) {
        if (!CommonUtils.isEmpty(msg))
            ToastUtil.error(msg);
    }
    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }
}
