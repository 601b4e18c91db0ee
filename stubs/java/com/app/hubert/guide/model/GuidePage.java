// Stand-in for GuidePage (library NewbieGuide), not served by any registry: only the members this app calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;
import android.view.animation.Animation;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a guide: the areas left uncovered (screen rectangles or views), the layout laid
 * over the dimmed screen, the ids in it that move to the next page, and its animations.
 */
public class GuidePage {
    private final List<Object> mHighLights = new ArrayList<>();
    private int mLayoutRes;
    private int[] mNextIds = new int[0];
    private boolean mEverywhereCancelable = true;
    private OnLayoutInflatedListener mListener;
    private Animation mEnterAnimation;
    private Animation mExitAnimation;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** Leaves a rectangle in screen pixels uncovered. */
    public GuidePage addHighLight(RectF rect) {
        mHighLights.add(rect);
        return this;
    }

    /** Leaves a view's bounds uncovered. */
    public GuidePage addHighLight(View view) {
        mHighLights.add(view);
        return this;
    }

    /** The layout over the dimmed screen; a click on any of nextIds shows the next page. */
    public GuidePage setLayoutRes(int layoutRes, int... nextIds) {
        mLayoutRes = layoutRes;
        mNextIds = nextIds == null ? new int[0] : nextIds;
        return this;
    }

    /** Whether a tap anywhere moves on to the next page. */
    public GuidePage setEverywhereCancelable(boolean cancelable) {
        mEverywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        mListener = listener;
        return this;
    }

    public GuidePage setEnterAnimation(Animation animation) {
        mEnterAnimation = animation;
        return this;
    }

    public GuidePage setExitAnimation(Animation animation) {
        mExitAnimation = animation;
        return this;
    }

    public List<Object> getHighLights() {
        return mHighLights;
    }

    public int getLayoutRes() {
        return mLayoutRes;
    }

    public int[] getNextIds() {
        return mNextIds;
    }

    public boolean isEverywhereCancelable() {
        return mEverywhereCancelable;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return mListener;
    }

    public Animation getEnterAnimation() {
        return mEnterAnimation;
    }

    public Animation getExitAnimation() {
        return mExitAnimation;
    }
}
