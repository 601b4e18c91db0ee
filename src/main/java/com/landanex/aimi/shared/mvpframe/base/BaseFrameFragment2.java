/*
 * Top page of a module: it wires its top-left button to the home screen's drawer and sets the
 * status bar for an open or folded app bar, both with dark text and differing only in background.
 */
package com.landanex.aimi.shared.mvpframe.base;

import android.graphics.Color;
import android.view.View;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.util.CommonUtils;

/**
 * A module's top page: the same hooks and order as BaseBackFrameFragment, and its top-left button
 * opens the home screen's drawer instead of going back.
 */
public abstract class BaseFrameFragment2<P extends BasePresenter, M extends BaseModel> extends BaseBackFrameFragment<P, M> {

    public void initLeftTopMenuNav(View navView) {
        // getActivity() is read at click time; a host that is not an OnFragmentOpenDrawerListener,
        // or no host at all, makes the click do nothing.
        navView.setOnClickListener(v -> {
            if (getActivity() instanceof BaseMainFragment.OnFragmentOpenDrawerListener) {
                ((BaseMainFragment.OnFragmentOpenDrawerListener) getActivity()).onOpenDrawer();
            }
        });
    }

    /** Status bar while the page's app bar is open: the header's background, dark text. */
    protected void setExpandedColor() {
        CommonUtils.setStatusBarTextColor(getActivity(), true);
        CommonUtils.setStatusBarWithDrawable(getActivity(), R.drawable.head_title_bg);
    }

    /** Status bar once the app bar is folded away: plain white, dark text. */
    protected void setCollapsedColor() {
        CommonUtils.setStatusBarTextColor(getActivity(), true);
        CommonUtils.setStatusBarWithColor(getActivity(), Color.WHITE);
    }
}
