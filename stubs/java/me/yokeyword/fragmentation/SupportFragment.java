// Stand-in for SupportFragment (library Fragmentation, me.yokeyword), not served by any registry:
// only the members this app calls.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * A fragment that opens others on top of itself in its own container, pops back, hands results
 * to the fragment that asked for them, and reports when it first and each time becomes visible.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    // Set on a fragment opened with startForResult; read when it leaves the stack.
    ISupportFragment requester;
    int requestCode;
    int resultCode = RESULT_CANCELED;
    Bundle resultData;

    private boolean mResumed;
    private boolean mSupportVisible;
    private boolean mLazyDone;
    private Bundle mSavedState;
    // Where this fragment was added: a pop asked for in the same step that removed it still pops there.
    private androidx.fragment.app.FragmentManager mManager;
    private int mContainerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedState = savedInstanceState;
        mManager = getParentFragmentManager();
        mContainerId = getId();
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    /**
     * Opens toFragment over this one, in this fragment's container. SINGLETASK with a fragment
     * already in the container pops back to it instead; SINGLETOP does nothing when the top is of
     * the same class.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        if (!isAdded()) {
            return;
        }
        Fragment to = (Fragment) toFragment;
        // In this stub, SINGLETASK pops back only when the very instance passed is already in the
        // container. Fragmentation instead looks in the back stack for a fragment of the same
        // class and pops back to that one.
        if (launchMode == SINGLETASK && Stacks.inContainer(getParentFragmentManager(), getId()).contains(to)) {
            Stacks.popAbove(getParentFragmentManager(), getId(), to, false);
            return;
        }
        if (launchMode == SINGLETOP) {
            Fragment top = Stacks.top(getParentFragmentManager(), getId());
            if (top != null && top.getClass() == to.getClass()) {
                return;
            }
        }
        Stacks.push(getParentFragmentManager(), getId(), to, null);
    }

    /** Opens toFragment; when it leaves the stack, onFragmentResult(requestCode, ...) is called here. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.requester = this;
        to.requestCode = requestCode;
        start(toFragment);
    }

    /** Opens toFragment and removes this fragment in the same step. */
    public void startWithPop(ISupportFragment toFragment) {
        if (!isAdded()) {
            return;
        }
        Stacks.push(getParentFragmentManager(), getId(), (Fragment) toFragment, this);
    }

    /**
     * Removes the top fragment of this fragment's container and shows the one under it. A lone
     * fragment directly in its activity closes the activity.
     */
    public void pop() {
        if (!isAdded()) {
            if (mManager != null && !mManager.isDestroyed() && !mManager.isStateSaved()) {
                Stacks.pop(mManager, mContainerId);
            }
            return;
        }
        if (!Stacks.pop(getParentFragmentManager(), getId()) && getParentFragment() == null && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> mManager = null);
    }

    /** Shows containerId's first fragment, added to this fragment's child manager. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Stacks.push(getChildFragmentManager(), containerId, (Fragment) toFragment, null);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return Stacks.find(getChildFragmentManager(), fragmentClass);
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Called once, the first time the fragment is visible after its view was made. */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        // A new view gets its lazy init again.
        mSupportVisible = false;
        mLazyDone = false;
        super.onDestroyView();
    }

    private void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null
                || (parent instanceof SupportFragment ? ((SupportFragment) parent).mSupportVisible : parent.isVisible());
        boolean visible = mResumed && !isHidden() && getUserVisibleHint() && parentVisible && getView() != null;
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyDone) {
                mLazyDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateVisibility();
                }
            }
        }
    }
}
