// Stand-in for Controller (library NewbieGuide), not served by any registry: only the members this app calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/** Shows a guide's pages one at a time in a dimmed layer over the anchor. */
public class Controller {
    private final Activity mActivity;
    private final ViewGroup mParent;
    private final List<GuidePage> mPages;
    private GuideLayer mLayer;
    private int mCurrent = -1;

    Controller(Activity activity, View anchor, List<GuidePage> pages) {
        mActivity = activity;
        mParent = anchor instanceof FrameLayout ? (ViewGroup) anchor
                : (ViewGroup) activity.findViewById(android.R.id.content);
        mPages = pages;
    }

    /** Shows the page at this index, replacing the current one; past the last page it removes the guide. */
    public void showPage(int index) {
        // An index outside the page list removes the guide in this stub, and the click handlers
        // below rely on that when they move past the last page; NewbieGuide's showPage instead
        // throws an InvalidParameterException for such an index.
        if (index < 0 || index >= mPages.size()) {
            remove();
            return;
        }
        if (mLayer != null) {
            mParent.removeView(mLayer);
        }
        mCurrent = index;
        GuidePage page = mPages.get(index);
        mLayer = new GuideLayer(page);
        if (page.getLayoutRes() != 0) {
            View content = LayoutInflater.from(mActivity).inflate(page.getLayoutRes(), mLayer, false);
            mLayer.addView(content);
            for (int id : page.getNextIds()) {
                View v = content.findViewById(id);
                if (v != null) {
                    v.setOnClickListener(x -> showPage(mCurrent + 1));
                }
            }
            OnLayoutInflatedListener listener = page.getOnLayoutInflatedListener();
            if (listener != null) {
                listener.onLayoutInflated(content, this);
            }
        }
        mLayer.setOnClickListener(v -> {
            if (page.isEverywhereCancelable()) {
                showPage(mCurrent + 1);
            }
        });
        mParent.addView(mLayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getEnterAnimation() != null) {
            mLayer.startAnimation(page.getEnterAnimation());
        }
    }

    /** Takes the guide off the screen. */
    public void remove() {
        if (mLayer == null) {
            return;
        }
        GuideLayer layer = mLayer;
        mLayer = null;
        Animation exit = mPages.get(mCurrent).getExitAnimation();
        if (exit != null) {
            exit.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layer.post(() -> mParent.removeView(layer));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            layer.startAnimation(exit);
        } else {
            mParent.removeView(layer);
        }
    }

    /** The dimmed layer with the page's highlighted areas cut out. */
    private class GuideLayer extends FrameLayout {
        private final GuidePage mPage;
        private final Paint mClear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] mLoc = new int[2];

        GuideLayer(GuidePage page) {
            super(mActivity);
            mPage = page;
            mClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xB3000000);
            getLocationOnScreen(mLoc);
            for (Object h : mPage.getHighLights()) {
                RectF r;
                if (h instanceof View) {
                    View v = (View) h;
                    int[] l = new int[2];
                    v.getLocationOnScreen(l);
                    r = new RectF(l[0], l[1], l[0] + v.getWidth(), l[1] + v.getHeight());
                } else {
                    r = new RectF((RectF) h);
                }
                r.offset(-mLoc[0], -mLoc[1]);
                canvas.drawRect(r, mClear);
            }
            canvas.restoreToCount(save);
        }
    }
}
