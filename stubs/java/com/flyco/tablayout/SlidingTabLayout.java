// Stand-in for SlidingTabLayout (library FlycoTabLayout), not served by any registry: only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of title tabs bound to a ViewPager: a tab click switches the page and calls the
 * listener, a page change moves the selection, and a line under the selected tab marks it.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    protected final LinearLayout mTabsContainer;
    protected final List<TextView> mTitleViews = new ArrayList<>();
    private final List<MsgView> mMsgViews = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    protected int mSelectColor = 0xFF3388FF;
    protected int mUnselectColor = 0xFF666666;
    protected float mTextSizeSp = 14;
    private final float mDensity;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(mSelectColor);
    }

    public void setViewPager(ViewPager vp) {
        // A null pager, or one without an adapter, is accepted here and just gives no tabs.
        // FlycoTabLayout throws IllegalStateException in either case.
        setViewPager(vp, null);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = vp;
        List<String> list = new ArrayList<>();
        PagerAdapter adapter = vp == null ? null : vp.getAdapter();
        // Titles are taken as given, even when there are none or their count differs from the
        // adapter's page count. FlycoTabLayout throws IllegalStateException in those cases.
        if (titles != null) {
            for (String t : titles) {
                list.add(t);
            }
        } else if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence t = adapter.getPageTitle(i);
                list.add(t == null ? "" : t.toString());
            }
        }
        buildTabs(list);
        if (vp != null) {
            vp.addOnPageChangeListener(this);
            mCurrentTab = vp.getCurrentItem();
        }
        updateTabSelection(mCurrentTab);
    }

    private void buildTabs(List<String> titles) {
        mTabsContainer.removeAllViews();
        mTitleViews.clear();
        mMsgViews.clear();
        int pad = (int) (10 * mDensity);
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setPadding(pad, 0, pad, 0);
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(View.GONE);
            tab.addView(msg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    (int) (16 * mDensity), Gravity.TOP | Gravity.END));
            tab.setOnClickListener(v -> onTabClick(position));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            mTitleViews.add(title);
            mMsgViews.add(msg);
        }
    }

    private void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    public void setCurrentTab(int position) {
        mCurrentTab = position;
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
        updateTabSelection(position);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public TextView getTitleView(int position) {
        return mTitleViews.get(position);
    }

    /** Shows the badge of a tab with the given count. */
    public void showMsg(int position, int num) {
        if (position < 0 || position >= mMsgViews.size()) {
            return;
        }
        MsgView msg = mMsgViews.get(position);
        // A count of zero or below is shown as that number here. FlycoTabLayout shows a plain dot
        // without a number for it.
        msg.setText(num > 99 ? "99+" : String.valueOf(num));
        msg.setVisibility(View.VISIBLE);
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < mMsgViews.size()) {
            mMsgViews.get(position).setVisibility(View.GONE);
        }
    }

    protected void updateTabSelection(int position) {
        for (int i = 0; i < mTitleViews.size(); i++) {
            styleTitle(mTitleViews.get(i), i == position);
        }
        if (position >= 0 && position < mTabsContainer.getChildCount()) {
            View tab = mTabsContainer.getChildAt(position);
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
        invalidate();
    }

    /** Colours (and in subclasses sizes) a title by its selection state. */
    protected void styleTitle(TextView title, boolean selected) {
        title.setTextColor(selected ? mSelectColor : mUnselectColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp);
        title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCurrentTab < 0 || mCurrentTab >= mTitleViews.size()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        TextView title = mTitleViews.get(mCurrentTab);
        float w = Math.min(20 * mDensity, title.getWidth());
        float cx = tab.getLeft() + tab.getWidth() / 2f;
        float h = 2 * mDensity;
        canvas.drawRect(cx - w / 2, getHeight() - h - 2 * mDensity, cx + w / 2, getHeight() - 2 * mDensity, mIndicatorPaint);
    }

    /**
     * This method is empty, so the selection and underline jump only when onPageSelected fires.
     * FlycoTabLayout moves its indicator along with the page while it is being swiped.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
