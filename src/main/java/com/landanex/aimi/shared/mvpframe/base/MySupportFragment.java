/*
 * Fragmentation SupportFragment that records its context and activity on attach and can find the
 * MySupportFragment it is nested in.
 */
package com.landanex.aimi.shared.mvpframe.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The app's navigable fragment: knows its activity and the fragment it is nested in.
 */
public class MySupportFragment extends SupportFragment {
    public FragmentActivity mActivity;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // getActivity() is the host once attached; both fields stay null until then.
        mActivity = getActivity();
    }

    /**
     * The MySupportFragment this one sits in (e.g. the page holding a view pager), or this
     * fragment itself when it sits directly in its activity. Pages inside a pager start new
     * screens through it, so that they open over the whole container.
     */
    public MySupportFragment getParentDelegate() {
        Fragment parent = getParentFragment();
        // Any other kind of parent, or none, yields this fragment, so the result is never null.
        return parent instanceof MySupportFragment ? (MySupportFragment) parent : this;
    }
}
