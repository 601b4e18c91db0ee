/*
 * Base screen that, in onCreate, builds its presenter and model from its own type arguments, links
 * them with setVM and injects a StateView. Each setContentView then puts the state view back over
 * the new layout. The BaseView callbacks toggle it: onRequestStart shows loading and onRequestEnd
 * the content, while errors only show a toast. onDestroy lets the presenter tear down before the
 * activity does, and permission replies pass through EasyPermissions.
 */
package com.landanex.aimi.shared.mvpframe.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;
import com.landanex.aimi.shared.mvpframe.util.TUtil;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.StateView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen with a presenter P and model M built from its type arguments and linked to it as view;
 * the state view shows loading between onRequestStart and onRequestEnd. Lists page as in
 * BaseFragment (pfrom, pnum, page_size, page, operation); permission
 * results of EasyPermissions come back to onPermissionsGranted/onPermissionsDenied.
 */
public class BaseFrameActivity<P extends BasePresenter, M extends BaseModel> extends BaseActivity implements BaseView, EasyPermissions.PermissionCallbacks {
    public int pfrom = 0;
    public int pnum = 20;
    public int page_size = 20;
    public int page = 20;
    public int operation = 1;
    protected String reqStr;// what the pending permission request is for
    protected AppBarLayout mAppBarLayout;
    public P mPresenter;
    public M mModel;
    public StateView stateView;
    protected Context context;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        // When TUtil finds no concrete type, both stay null and the presenter block below is
        // skipped.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            // setVM runs before context is assigned, so the presenter has no context during that
            // call.
            mPresenter.setVM(this, mModel);
            mPresenter.context = this;
        }
        // Created here and used without a null check by onRequestStart and onRequestEnd, so they
        // must not be reached before onCreate.
        stateView = StateView.inject(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // setContentView empties the content frame, so the loading cover goes over the new layout.
        if (stateView != null && stateView.getParent() == null) {
            ViewGroup content = findViewById(android.R.id.content);
            // Added last and filling the frame, it draws over every other child.
            content.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public List<String> getMyRightsList() {
        List<String> rights = BackstageProperty.Creat().getRightsList(this);
        return rights == null ? new ArrayList<>() : rights;
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        // Only stores the bar; unlike BaseFragment it does not change dragging.
        mAppBarLayout = appBarLayout;
    }

    public void showLoading(SwipeRefreshLayout swipe) {
        if (swipe != null) {
            swipe.setRefreshing(true);
        }
    }

    public void hideLoading(SwipeRefreshLayout swipe) {
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Runs before super.onDestroy, so the presenter is told while the activity still
            // exists.
            mPresenter.onDestroy();
        }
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
        // There is no toast for a message that CommonUtils.isEmpty counts as empty, so callers can
        // fail silently.
        if (!CommonUtils.isEmpty(msg)) {
            ToastUtil.error(msg);
        }
    }

    @Override
    public void onRequestEnd() {
        // Nothing counts overlapping requests: the first end uncovers the content even if another
        // request is still running.
        stateView.showContent();
    }
}
