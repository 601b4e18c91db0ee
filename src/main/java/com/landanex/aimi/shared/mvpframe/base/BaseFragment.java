/*
 * Gives every page fragment shared state and lifecycle steps. onCreate opens the default MMKV
 * store and builds the empty view. bindView ties ButterKnife bindings to a view, and onDestroyView
 * releases them again. onLazyInitView hands the first showing to requestData. The app bar helpers
 * keep one AppBarLayout, make it draggable through its CoordinatorLayout behavior and, if asked,
 * open it again in onSupportVisible, while system permission replies are forwarded to
 * EasyPermissions, which calls this fragment's callbacks.
 */
package com.landanex.aimi.shared.mvpframe.base;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.widget.CommonListView;
import com.tencent.mmkv.MMKV;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * What all the app's page fragments share: ButterKnife binding, paging (pfrom is the row offset,
 * pnum the page size; a reply shorter than page_size or page is the last page; operation is 1
 * for a refresh and 2 for a load-more), the list's empty view, the refresh spinner and the
 * collapsing app bar. Permission results of EasyPermissions come back to onPermissionsGranted and
 * onPermissionsDenied.
 */
public class BaseFragment extends MySupportFragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Paging starts at row offset 0 with 20-row pages; e.g. a reply of 13 rows is under page_size
     * 20 and so marks the last page.
     */
    public int pfrom = 0;
    public int pnum = 20;
    public int page_size = 20;
    public int page = 20;
    public int operation = 1;
    protected String reqStr;// what the pending permission request is for
    /** Empty/error view for the page's list adapter; its retry button calls the page's listener. */
    public CommonListView commonListView;
    public View mEmptyView;
    /** The app's key-value store (decimals, flags, cached lists). */
    public MMKV mmkv;
    protected AppBarLayout mAppBarLayout;
    private Unbinder mUnbinder;
    /**
     * Set only by setAppBarLayout2; it outlives onDestroyView while mAppBarLayout does not, so a
     * recreated view must hand in its bar again before expanding resumes.
     */
    private boolean mExpandOnVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate, before any view exists, so subclasses can already use mmkv and
        // mEmptyView in onCreateView.
        mmkv = MMKV.defaultMMKV();
        commonListView = new CommonListView(getActivity());
        mEmptyView = commonListView.getCommonListView();
    }

    /** The logged-in user's rights codes, e.g. "17" to see every handler's orders. */
    public List<String> getMyRightsList() {
        List<String> rights = BackstageProperty.Creat().getRightsList(getActivity());
        // Never null: a missing list becomes a new empty one, so callers can call contains()
        // directly.
        return rights == null ? new ArrayList<>() : rights;
    }

    /** Binds the @BindView fields and @OnClick methods of this fragment to views under view. */
    public void bindView(View view) {
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException alreadyCleared) {
                // the subclass unbound its own binding of the same fields first
            }
            // Reset so a second onDestroyView does not unbind again.
            mUnbinder = null;
        }
        // The bar belongs to the destroyed view; dropping it keeps onSupportVisible from expanding
        // a detached bar.
        mAppBarLayout = null;
        super.onDestroyView();
    }

    /** Runs the first time the page shows; the page loads its data here. */
    public void requestData() {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        requestData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mExpandOnVisible && mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true);
        }
    }

    /** A bus event may reload this pager page only while the user sees it. */
    public boolean isCanRefreshByVp() {
        return isSupportVisible();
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

    /** Keeps the page's app bar, which stays draggable even when the list under it is empty. */
    public void setAppBarLayout(AppBarLayout appBarLayout) {
        mAppBarLayout = appBarLayout;
        // Passes true, so only a later setAppBarCanScroll(bar, false) turns dragging off.
        setAppBarCanScroll(appBarLayout, true);
    }

    /** As setAppBarLayout, and the bar opens fully again each time the page shows. */
    public void setAppBarLayout2(AppBarLayout appBarLayout) {
        setAppBarLayout(appBarLayout);
        mExpandOnVisible = true;
    }

    /** Lets the user drag the app bar or not, e.g. not while rows are being batch-selected. */
    public void setAppBarCanScroll(AppBarLayout appBarLayout, final boolean canScroll) {
        // The behavior lives on CoordinatorLayout params, so a bar not placed directly in a
        // CoordinatorLayout is left unchanged.
        if (appBarLayout == null || !(appBarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // The existing behavior is reused; when there is none, a new one is made and installed
        // below, so the callback always takes effect.
        AppBarLayout.Behavior behavior = params.getBehavior() instanceof AppBarLayout.Behavior
                ? (AppBarLayout.Behavior) params.getBehavior() : new AppBarLayout.Behavior();
        // Each call replaces the previous drag callback; canDrag returns the flag fixed at the
        // time of the call.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBar) {
                return canScroll;
            }
        });
        params.setBehavior(behavior);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the reply and calls onPermissionsGranted or onPermissionsDenied
        // below, each with the permissions of that outcome.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
