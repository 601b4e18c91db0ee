/*
 * Base activity that links an MVP presenter and model to the screen and places any layout passed
 * to setContentView(int) inside a shared navigation bar. onCreate obtains the presenter and model,
 * connects them to this view and injects a StateView. The presenter's request callbacks switch
 * that StateView between loading and content and show errors as toasts. Subclasses override the
 * two right-hand hooks to react to the bar's controls.
 */
package com.landanex.aimi.module.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;
import com.landanex.aimi.shared.mvpframe.base.BaseActivity;
import com.landanex.aimi.shared.mvpframe.util.TUtil;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.StateView;

public class NaviBarActivity<P extends BasePresenter, M extends BaseModel> extends BaseActivity implements BaseView {
    protected RelativeLayout rl_navi_bar;
    protected Context context;
    public StateView stateView;
    protected TextView tvRight;

    public M mModel;
    public P mPresenter;
    TextView tvTitle;
    protected ImageView btnRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TUtil.getT is given index 0 for the presenter and index 1 for the model. mPresenter is
        // used right after, so it must not come back null.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        // NaviBarActivity implements BaseView, so this test passes for every instance and setVM
        // always runs.
        if (this instanceof BaseView)
            mPresenter.setVM(this, mModel);
        mPresenter.context = this;
        stateView = StateView.inject(this);
        context = this;

    }

    protected void hiddenNaviBar(boolean isHidden) {
        if (isHidden) {
            rl_navi_bar.setVisibility(View.GONE);
        } else {
            rl_navi_bar.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The bar layout is inflated with no parent and becomes the window content, with the page
        // layout placed inside its rl_content LinearLayout. Until this method runs, the bar views
        // stay null, so setTitle, hiddenNaviBar and setNaviRightText must come after it.
        View naviBar = LayoutInflater.from(this).inflate(R.layout.common_navi_bar, null, false);
        tvTitle = naviBar.findViewById(R.id.tvTitle);
        btnRight = naviBar.findViewById(R.id.btnRight);
        tvRight = naviBar.findViewById(R.id.tvRight);

        rl_navi_bar = naviBar.findViewById(R.id.rl_navi_bar);

        LinearLayout contentLayout = (LinearLayout) naviBar.findViewById(R.id.rl_content);
        // Inflating against contentLayout with attachToRoot false gives the page root LinearLayout
        // params before addView. The cast requires the page root to be a ViewGroup.
        contentLayout.addView((ViewGroup) LayoutInflater.from(this).inflate(layoutResID, contentLayout, false));
        setContentView(naviBar);
        // Binding must follow setContentView(naviBar) so the bar's three clickable views can be
        // found under the window decor view.
        ButterKnife.bind(this);
        btnRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);

    }

    /**
     * 转换dip为px
     */
    public static final int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 5dp at density 1.5 gives 7.5
        // + 0.5 = 8.0, so the result is 8.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        tvTitle.setText(getResources().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        tvTitle.setText(title);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onInternetError() {
        ToastUtil.error("暂无网络");
    }

    @Override
    public void onRequestStart(String msg) {
        stateView.showLoading();
    }

    @Override
    public void onRequestError(String msg) {
        // Empty messages produce no toast.
        if (!CommonUtils.isEmpty(msg))
            ToastUtil.error(msg);
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    @OnClick({R.id.tvTitle, R.id.btnRight, R.id.tvRight})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTitle:
                // Tapping the title finishes the activity through back(), which subclasses may
                // override.
                back();
                break;
            case R.id.btnRight://右
                onNavRightBtnClick();
                break;
            case R.id.tvRight://头右
                onNavRightTextClick();
                break;
        }
    }

    protected void setNaviRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    public void back() {
        finish();
    }

    protected void onNavRightBtnClick() {
    }

    protected void onNavRightTextClick() {
    }

}
