// Stand-in for Builder (library NewbieGuide), not served by any registry: only the members this app calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a guide's pages; show() lays them over the anchor unless the guide with this label was
 * already shown showCounts times (counted in shared preferences).
 */
public class Builder {
    private final Activity mActivity;
    private final List<GuidePage> mPages = new ArrayList<>();
    private String mLabel;
    private int mShowCounts = 1;
    private View mAnchor;

    public Builder(Activity activity) {
        mActivity = activity;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public Builder setLabel(String label) {
        mLabel = label;
        return this;
    }

    public Builder setShowCounts(int showCounts) {
        mShowCounts = showCounts;
        return this;
    }

    public Builder anchor(View anchor) {
        mAnchor = anchor;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        mPages.add(page);
        return this;
    }

    /** Shows the guide, or returns null when it was shown often enough or has no pages. */
    public Controller show() {
        if (mPages.isEmpty()) {
            return null;
        }
        if (mLabel != null) {
            SharedPreferences sp = prefs(mActivity);
            int shown = sp.getInt(mLabel, 0);
            if (shown >= mShowCounts) {
                return null;
            }
            sp.edit().putInt(mLabel, shown + 1).apply();
        }
        View anchor = mAnchor != null ? mAnchor : mActivity.getWindow().getDecorView();
        Controller controller = new Controller(mActivity, anchor, mPages);
        controller.showPage(0);
        return controller;
    }
}
