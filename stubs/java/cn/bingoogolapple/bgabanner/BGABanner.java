// Stand-in for BGABanner (library BGABanner-Android), not served by any registry: only the members this app calls.
package cn.bingoogolapple.bgabanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of banner pages with dots at the bottom. Pages are given as views, or as models that
 * the Adapter fills into item views (ImageViews, or views inflated from a layout). As a guide,
 * the enter view shows only on the last page, the skip view on the others, and both call the
 * GuideDelegate.
 */
public class BGABanner extends RelativeLayout {

    /** Fills one page's item view with its model. */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /** Called when the guide's enter or skip view is clicked. */
    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Adapter mAdapter;
    private ViewPager.OnPageChangeListener mPageListener;
    private int mEnterId;
    private int mSkipId;
    private GuideDelegate mGuideDelegate;

    public BGABanner(Context context) {
        this(context, null);
    }

    /**
     * Only the superclass reads attrs here. The library's BGABanner also reads its own banner
     * attributes for the indicator, auto-play and so on, and turns pages by itself. This stub
     * ignores those attributes and changes page only when swiped or told to.
     */
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageListener != null) {
                    mPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateGuideViews();
                invalidate();
                if (mPageListener != null) {
                    mPageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPageListener != null) {
                    mPageListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageListener = listener;
    }

    /** Pages from ready-made views. */
    public void setData(List<View> views) {
        mViews.clear();
        if (views != null) {
            mViews.addAll(views);
        }
        bind(null);
    }

    /** One ImageView page per model, filled by the adapter. */
    public void setData(List<?> models, List<String> tips) {
        mViews.clear();
        if (models != null) {
            for (int i = 0; i < models.size(); i++) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mViews.add(iv);
            }
        }
        bind(models);
    }

    /** One page per model, inflated from layoutResId and filled by the adapter. */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        mViews.clear();
        if (models != null) {
            for (int i = 0; i < models.size(); i++) {
                mViews.add(LayoutInflater.from(getContext()).inflate(layoutResId, mViewPager, false));
            }
        }
        bind(models);
    }

    @SuppressWarnings("unchecked")
    private void bind(List<?> models) {
        if (models != null && mAdapter != null) {
            for (int i = 0; i < models.size(); i++) {
                mAdapter.fillBannerItem(this, mViews.get(i), models.get(i), i);
            }
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View v = mViews.get(position);
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        updateGuideViews();
        invalidate();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /** Wires the guide's enter and skip views (looked up in the activity) to the delegate. */
    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, GuideDelegate delegate) {
        mEnterId = enterResId;
        mSkipId = skipResId;
        mGuideDelegate = delegate;
        for (int id : new int[]{enterResId, skipResId}) {
            View v = findGuideView(id);
            if (v != null) {
                v.setOnClickListener(x -> {
                    if (mGuideDelegate != null) {
                        mGuideDelegate.onClickEnterOrSkip();
                    }
                });
            }
        }
        updateGuideViews();
    }

    private View findGuideView(int id) {
        if (id == 0) {
            return null;
        }
        if (getContext() instanceof Activity) {
            return ((Activity) getContext()).findViewById(id);
        }
        return getRootView().findViewById(id);
    }

    private void updateGuideViews() {
        if (mGuideDelegate == null) {
            return;
        }
        boolean last = mViews.isEmpty() || mViewPager.getCurrentItem() == mViews.size() - 1;
        View enter = findGuideView(mEnterId);
        View skip = findGuideView(mSkipId);
        if (enter != null) {
            enter.setVisibility(last ? VISIBLE : GONE);
        }
        if (skip != null) {
            skip.setVisibility(last ? GONE : VISIBLE);
        }
    }

    /**
     * The indicator here is fixed white circles, 3dp in radius and 10dp apart, 10dp above the
     * bottom; for example, 3 pages on a 1080px-wide view at density 3 put the centres at 510, 540
     * and 570. The library draws its indicator from configurable drawables instead.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int n = mViews.size();
        if (n < 2) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        float r = 3 * d;
        float gap = 10 * d;
        float x = (getWidth() - gap * (n - 1)) / 2f;
        float y = getHeight() - 10 * d;
        for (int i = 0; i < n; i++) {
            mDotPaint.setColor(i == mViewPager.getCurrentItem() ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x + i * gap, y, r, mDotPaint);
        }
    }
}
