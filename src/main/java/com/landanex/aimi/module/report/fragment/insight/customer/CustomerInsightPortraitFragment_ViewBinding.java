/*
 * Binds the views of a customer portrait layout to fields of CustomerInsightPortraitFragment,
 * wires two of them to click handling, and undoes both on request. The constructor takes the
 * fragment and the root view of its inflated layout. It looks up each child by resource id, checks
 * the child's class and stores it in the matching field of the fragment. The shop and date
 * selector rows also get click listeners that call back into the fragment. The fragment keeps this
 * object and calls unbind once when its view goes away, which nulls every field and detaches both
 * listeners.
 */
package com.landanex.aimi.module.report.fragment.insight.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Holds the bound fragment and the two clickable views so that unbind can reverse what the
 * constructor did; one instance covers one lifetime of the fragment's view.
 */
public class CustomerInsightPortraitFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and relies on that null to
     * reject a second call.
     */
    private CustomerInsightPortraitFragment target;
    /**
     * Kept apart from target.mSelectShopLl because unbind nulls the fragment's fields before it
     * detaches the listeners, so these two references are then the only way left to reach the
     * clickable views.
     */
    private View viewSelectShopLl;
    private View viewSelectDateLl;

    /**
     * source must be the root of the fragment's inflated layout. If any id below is missing under
     * source, or matches a view of another class, construction stops with an IllegalStateException
     * whose message carries the quoted field description. A layout change that drops or retypes
     * one of these views therefore fails here, not later as a NullPointerException.
     */
    public CustomerInsightPortraitFragment_ViewBinding(final CustomerInsightPortraitFragment target, View source) {
        this.target = target;

        // Scratch variable reused for the two views that need a field, a remembered reference and
        // a listener.
        View view;
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mSelectShopTv = Utils.findRequiredViewAsType(source, R.id.select_shop_tv, "field 'mSelectShopTv'", TextView.class);
        target.mSelectShopIv = Utils.findRequiredViewAsType(source, R.id.select_shop_iv, "field 'mSelectShopIv'", ImageView.class);
        // Looked up without a type first so the same View object can be cast for the field, kept
        // for unbind and given a listener. The description names both the field and the handler,
        // so a missing id is reported against both.
        view = Utils.findRequiredView(source, R.id.select_shop_ll, "field 'mSelectShopLl' and method 'onViewClicked'");
        // castView only checks and casts the view already found; it does not search again, so the
        // field and viewSelectShopLl hold the same object.
        target.mSelectShopLl = Utils.castView(view, R.id.select_shop_ll, "field 'mSelectShopLl'", LinearLayout.class);
        viewSelectShopLl = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still
        // pending. Its gate is shared by every such listener, so a tap on the shop row followed at
        // once by a tap on the date row may deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both rows call this same handler, so onViewClicked has to tell them apart by v,
                // for example by whether its id is select_shop_ll or select_date_ll.
                target.onViewClicked(v);
            }
        });
        // The date selector row repeats the shop row's pattern: text, icon, then the clickable
        // container with its listener.
        target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
        target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
        target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
        viewSelectDateLl = view;
        // Like the shop listener, this one captures target through the final constructor
        // parameter, so the view keeps the fragment reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on every view is bound to a field only, with no listener, and unbind later
        // nulls each of these fields again.
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
        // Each gender takes three views: a percentage text, an inner container and an outer
        // container, giving six fields for male and woman together.
        target.mMalePercentTv = Utils.findRequiredViewAsType(source, R.id.male_percent_tv, "field 'mMalePercentTv'", TextView.class);
        target.mMaleInnerLl = Utils.findRequiredViewAsType(source, R.id.male_inner_ll, "field 'mMaleInnerLl'", LinearLayout.class);
        target.mMale = Utils.findRequiredViewAsType(source, R.id.male, "field 'mMale'", LinearLayout.class);
        target.mWomanPercentTv = Utils.findRequiredViewAsType(source, R.id.woman_percent_tv, "field 'mWomanPercentTv'", TextView.class);
        target.mWomanInnerLl = Utils.findRequiredViewAsType(source, R.id.woman_inner_ll, "field 'mWomanInnerLl'", LinearLayout.class);
        target.mWoman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'mWoman'", LinearLayout.class);
        // City entries come in triples of name text, percentage text and enclosing container, one
        // triple per colour slot: red max, deep blue left and right, orange, purple left and
        // right, blue left and right, then green left, bottom and right.
        target.mRedMaxCityTv = Utils.findRequiredViewAsType(source, R.id.red_max_city_tv, "field 'mRedMaxCityTv'", TextView.class);
        target.mRedMaxPercentTv = Utils.findRequiredViewAsType(source, R.id.red_max_percent_tv, "field 'mRedMaxPercentTv'", TextView.class);
        target.mMaxRedLl = Utils.findRequiredViewAsType(source, R.id.max_red_ll, "field 'mMaxRedLl'", LinearLayout.class);
        target.mDeepBlueLeftCityTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_city_tv, "field 'mDeepBlueLeftCityTv'", TextView.class);
        target.mDeepBlueLeftPercentTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_percent_tv, "field 'mDeepBlueLeftPercentTv'", TextView.class);
        target.mDeepBlueLeftCityLl = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_city_ll, "field 'mDeepBlueLeftCityLl'", LinearLayout.class);
        target.mDeepBlueRightCityTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_city_tv, "field 'mDeepBlueRightCityTv'", TextView.class);
        target.mDeepBlueRightPercentTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_percent_tv, "field 'mDeepBlueRightPercentTv'", TextView.class);
        target.mDeepBlueRightCityLl = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_city_ll, "field 'mDeepBlueRightCityLl'", LinearLayout.class);
        target.mOrangeCityTv = Utils.findRequiredViewAsType(source, R.id.orange_city_tv, "field 'mOrangeCityTv'", TextView.class);
        target.mOrangePercentTv = Utils.findRequiredViewAsType(source, R.id.orange_percent_tv, "field 'mOrangePercentTv'", TextView.class);
        target.mOrangeCityLl = Utils.findRequiredViewAsType(source, R.id.orange_city_ll, "field 'mOrangeCityLl'", LinearLayout.class);
        target.mPurpleLeftCityTv = Utils.findRequiredViewAsType(source, R.id.purple_left_city_tv, "field 'mPurpleLeftCityTv'", TextView.class);
        target.mPurpleLeftPercentTv = Utils.findRequiredViewAsType(source, R.id.purple_left_percent_tv, "field 'mPurpleLeftPercentTv'", TextView.class);
        target.mPurpleLeftCityLl = Utils.findRequiredViewAsType(source, R.id.purple_left_city_ll, "field 'mPurpleLeftCityLl'", LinearLayout.class);
        target.mPurpleRightCityTv = Utils.findRequiredViewAsType(source, R.id.purple_right_city_tv, "field 'mPurpleRightCityTv'", TextView.class);
        target.mPurpleRightPercentTv = Utils.findRequiredViewAsType(source, R.id.purple_right_percent_tv, "field 'mPurpleRightPercentTv'", TextView.class);
        target.mPurpleRightCityLl = Utils.findRequiredViewAsType(source, R.id.purple_right_city_ll, "field 'mPurpleRightCityLl'", LinearLayout.class);
        target.mBlueLeftCityTv = Utils.findRequiredViewAsType(source, R.id.blue_left_city_tv, "field 'mBlueLeftCityTv'", TextView.class);
        target.mBlueLeftPercentTv = Utils.findRequiredViewAsType(source, R.id.blue_left_percent_tv, "field 'mBlueLeftPercentTv'", TextView.class);
        target.mBlueLeftCityLl = Utils.findRequiredViewAsType(source, R.id.blue_left_city_ll, "field 'mBlueLeftCityLl'", LinearLayout.class);
        target.mBlueRightCityTv = Utils.findRequiredViewAsType(source, R.id.blue_right_city_tv, "field 'mBlueRightCityTv'", TextView.class);
        target.mBlueRightPercentTv = Utils.findRequiredViewAsType(source, R.id.blue_right_percent_tv, "field 'mBlueRightPercentTv'", TextView.class);
        target.mBlueRightCityLl = Utils.findRequiredViewAsType(source, R.id.blue_right_city_ll, "field 'mBlueRightCityLl'", LinearLayout.class);
        // Required by a plain id with no slot name; removing textView5 from the layout still makes
        // construction throw.
        target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
        target.mGreenLeftCityTv = Utils.findRequiredViewAsType(source, R.id.green_left_city_tv, "field 'mGreenLeftCityTv'", TextView.class);
        target.mGreenLeftPercentTv = Utils.findRequiredViewAsType(source, R.id.green_left_percent_tv, "field 'mGreenLeftPercentTv'", TextView.class);
        target.mGreenLeftCityLl = Utils.findRequiredViewAsType(source, R.id.green_left_city_ll, "field 'mGreenLeftCityLl'", LinearLayout.class);
        target.mGreenBottomCityTv = Utils.findRequiredViewAsType(source, R.id.green_bottom_city_tv, "field 'mGreenBottomCityTv'", TextView.class);
        target.mGreenBottomPercentTv = Utils.findRequiredViewAsType(source, R.id.green_bottom_percent_tv, "field 'mGreenBottomPercentTv'", TextView.class);
        target.mGreenBottomCityLl = Utils.findRequiredViewAsType(source, R.id.green_bottom_city_ll, "field 'mGreenBottomCityLl'", LinearLayout.class);
        target.mGreenRightCityTv = Utils.findRequiredViewAsType(source, R.id.green_right_city_tv, "field 'mGreenRightCityTv'", TextView.class);
        target.mGreenRightPercentTv = Utils.findRequiredViewAsType(source, R.id.green_right_percent_tv, "field 'mGreenRightPercentTv'", TextView.class);
        target.mGreenRightCityLl = Utils.findRequiredViewAsType(source, R.id.green_right_city_ll, "field 'mGreenRightCityLl'", LinearLayout.class);
        // The sign entries repeat the city triple layout over the same colour slots, each triple
        // with its own ids.
        target.mRedMaxSignTv = Utils.findRequiredViewAsType(source, R.id.red_max_sign_tv, "field 'mRedMaxSignTv'", TextView.class);
        target.mRedMaxSignPercentTv = Utils.findRequiredViewAsType(source, R.id.red_max_sign_percent_tv, "field 'mRedMaxSignPercentTv'", TextView.class);
        target.mRedMaxSignLl = Utils.findRequiredViewAsType(source, R.id.red_max_sign_ll, "field 'mRedMaxSignLl'", LinearLayout.class);
        target.mDeepBlueLeftSignTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_sign_tv, "field 'mDeepBlueLeftSignTv'", TextView.class);
        target.mDeepBlueLeftSignPercentTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_sign_percent_tv, "field 'mDeepBlueLeftSignPercentTv'", TextView.class);
        target.mDeepBlueLeftSignLl = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_sign_ll, "field 'mDeepBlueLeftSignLl'", LinearLayout.class);
        target.mDeepBlueRightSignTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_sign_tv, "field 'mDeepBlueRightSignTv'", TextView.class);
        target.mDeepBlueRightSignPercentTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_sign_percent_tv, "field 'mDeepBlueRightSignPercentTv'", TextView.class);
        target.mDeepBlueRightSignLl = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_sign_ll, "field 'mDeepBlueRightSignLl'", LinearLayout.class);
        target.mOrangeSignTv = Utils.findRequiredViewAsType(source, R.id.orange_sign_tv, "field 'mOrangeSignTv'", TextView.class);
        target.mOrangeSignPercentTv = Utils.findRequiredViewAsType(source, R.id.orange_sign_percent_tv, "field 'mOrangeSignPercentTv'", TextView.class);
        target.mOrangeSignLl = Utils.findRequiredViewAsType(source, R.id.orange_sign_ll, "field 'mOrangeSignLl'", LinearLayout.class);
        target.mPurpleLeftSignTv = Utils.findRequiredViewAsType(source, R.id.purple_left_sign_tv, "field 'mPurpleLeftSignTv'", TextView.class);
        target.mPurpleLeftSignPercentTv = Utils.findRequiredViewAsType(source, R.id.purple_left_sign_percent_tv, "field 'mPurpleLeftSignPercentTv'", TextView.class);
        target.mPurpleLeftSignLl = Utils.findRequiredViewAsType(source, R.id.purple_left_sign_ll, "field 'mPurpleLeftSignLl'", LinearLayout.class);
        target.mPurpleRightSignTv = Utils.findRequiredViewAsType(source, R.id.purple_right_sign_tv, "field 'mPurpleRightSignTv'", TextView.class);
        target.mPurpleRightSignPercentTv = Utils.findRequiredViewAsType(source, R.id.purple_right_sign_percent_tv, "field 'mPurpleRightSignPercentTv'", TextView.class);
        target.mPurpleRightSignLl = Utils.findRequiredViewAsType(source, R.id.purple_right_sign_ll, "field 'mPurpleRightSignLl'", LinearLayout.class);
        target.mBlueLeftSignTv = Utils.findRequiredViewAsType(source, R.id.blue_left_sign_tv, "field 'mBlueLeftSignTv'", TextView.class);
        target.mBlueLeftSignPercentTv = Utils.findRequiredViewAsType(source, R.id.blue_left_sign_percent_tv, "field 'mBlueLeftSignPercentTv'", TextView.class);
        target.mBlueLeftSignLl = Utils.findRequiredViewAsType(source, R.id.blue_left_sign_ll, "field 'mBlueLeftSignLl'", LinearLayout.class);
        target.mBlueRightSignTv = Utils.findRequiredViewAsType(source, R.id.blue_right_sign_tv, "field 'mBlueRightSignTv'", TextView.class);
        target.mBlueRightSignPercentTv = Utils.findRequiredViewAsType(source, R.id.blue_right_sign_percent_tv, "field 'mBlueRightSignPercentTv'", TextView.class);
        target.mBlueRightSignLl = Utils.findRequiredViewAsType(source, R.id.blue_right_sign_ll, "field 'mBlueRightSignLl'", LinearLayout.class);
        // Like textView5, required by id alone; it sits between the blue and the green sign
        // triples.
        target.mTextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTextView10'", TextView.class);
        target.mGreenLeftSignTv = Utils.findRequiredViewAsType(source, R.id.green_left_sign_tv, "field 'mGreenLeftSignTv'", TextView.class);
        target.mGreenLeftSignPercentTv = Utils.findRequiredViewAsType(source, R.id.green_left_sign_percent_tv, "field 'mGreenLeftSignPercentTv'", TextView.class);
        // This container is looked up under green_left_sign_percent_ll, so the layout must keep
        // exactly that id for the green left sign group.
        target.mGreenLeftSignPercentLl = Utils.findRequiredViewAsType(source, R.id.green_left_sign_percent_ll, "field 'mGreenLeftSignPercentLl'", LinearLayout.class);
        target.mGreenBottomSignTv = Utils.findRequiredViewAsType(source, R.id.green_bottom_sign_tv, "field 'mGreenBottomSignTv'", TextView.class);
        target.mGreenBottomSignPercentTv = Utils.findRequiredViewAsType(source, R.id.green_bottom_sign_percent_tv, "field 'mGreenBottomSignPercentTv'", TextView.class);
        target.mGreenBottomSignLl = Utils.findRequiredViewAsType(source, R.id.green_bottom_sign_ll, "field 'mGreenBottomSignLl'", LinearLayout.class);
        target.mGreenRightSignTv = Utils.findRequiredViewAsType(source, R.id.green_right_sign_tv, "field 'mGreenRightSignTv'", TextView.class);
        target.mGreenRightSignPercentTv = Utils.findRequiredViewAsType(source, R.id.green_right_sign_percent_tv, "field 'mGreenRightSignPercentTv'", TextView.class);
        target.mGreenRightSignLl = Utils.findRequiredViewAsType(source, R.id.green_right_sign_ll, "field 'mGreenRightSignLl'", LinearLayout.class);
    }

    /**
     * Releases the fragment's references to its views and the views' references back to the
     * fragment; meant to run once, when the fragment's view is destroyed.
     */
    @Override
    public void unbind() {
        // Copied to a local so that this.target can be cleared before the fragment's fields are
        // nulled through the copy.
        CustomerInsightPortraitFragment target = this.target;
        // A second call finds target null and throws instead of silently doing nothing, which
        // exposes double unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first is what makes the check above fire on every later call.
        this.target = null;

        // Nulls each field the constructor set, in the same order, so the fragment keeps no views
        // once its layout is gone; fragment code that touches these fields after unbind will see
        // null.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mSelectShopTv = null;
        target.mSelectShopIv = null;
        target.mSelectShopLl = null;
        target.mSelectDateTv = null;
        target.mSelectDateIv = null;
        target.mSelectDateLl = null;
        target.mFilterLl = null;
        target.mRl1 = null;
        target.mMalePercentTv = null;
        target.mMaleInnerLl = null;
        target.mMale = null;
        target.mWomanPercentTv = null;
        target.mWomanInnerLl = null;
        target.mWoman = null;
        target.mRedMaxCityTv = null;
        target.mRedMaxPercentTv = null;
        target.mMaxRedLl = null;
        target.mDeepBlueLeftCityTv = null;
        target.mDeepBlueLeftPercentTv = null;
        target.mDeepBlueLeftCityLl = null;
        target.mDeepBlueRightCityTv = null;
        target.mDeepBlueRightPercentTv = null;
        target.mDeepBlueRightCityLl = null;
        target.mOrangeCityTv = null;
        target.mOrangePercentTv = null;
        target.mOrangeCityLl = null;
        target.mPurpleLeftCityTv = null;
        target.mPurpleLeftPercentTv = null;
        target.mPurpleLeftCityLl = null;
        target.mPurpleRightCityTv = null;
        target.mPurpleRightPercentTv = null;
        target.mPurpleRightCityLl = null;
        target.mBlueLeftCityTv = null;
        target.mBlueLeftPercentTv = null;
        target.mBlueLeftCityLl = null;
        target.mBlueRightCityTv = null;
        target.mBlueRightPercentTv = null;
        target.mBlueRightCityLl = null;
        target.mTextView5 = null;
        target.mGreenLeftCityTv = null;
        target.mGreenLeftPercentTv = null;
        target.mGreenLeftCityLl = null;
        target.mGreenBottomCityTv = null;
        target.mGreenBottomPercentTv = null;
        target.mGreenBottomCityLl = null;
        target.mGreenRightCityTv = null;
        target.mGreenRightPercentTv = null;
        target.mGreenRightCityLl = null;
        target.mRedMaxSignTv = null;
        target.mRedMaxSignPercentTv = null;
        target.mRedMaxSignLl = null;
        target.mDeepBlueLeftSignTv = null;
        target.mDeepBlueLeftSignPercentTv = null;
        target.mDeepBlueLeftSignLl = null;
        target.mDeepBlueRightSignTv = null;
        target.mDeepBlueRightSignPercentTv = null;
        target.mDeepBlueRightSignLl = null;
        target.mOrangeSignTv = null;
        target.mOrangeSignPercentTv = null;
        target.mOrangeSignLl = null;
        target.mPurpleLeftSignTv = null;
        target.mPurpleLeftSignPercentTv = null;
        target.mPurpleLeftSignLl = null;
        target.mPurpleRightSignTv = null;
        target.mPurpleRightSignPercentTv = null;
        target.mPurpleRightSignLl = null;
        target.mBlueLeftSignTv = null;
        target.mBlueLeftSignPercentTv = null;
        target.mBlueLeftSignLl = null;
        target.mBlueRightSignTv = null;
        target.mBlueRightSignPercentTv = null;
        target.mBlueRightSignLl = null;
        target.mTextView10 = null;
        target.mGreenLeftSignTv = null;
        target.mGreenLeftSignPercentTv = null;
        target.mGreenLeftSignPercentLl = null;
        target.mGreenBottomSignTv = null;
        target.mGreenBottomSignPercentTv = null;
        target.mGreenBottomSignLl = null;
        target.mGreenRightSignTv = null;
        target.mGreenRightSignPercentTv = null;
        target.mGreenRightSignLl = null;

        // Removing the listener drops the anonymous listener, and the target it captured, from the
        // view; the remembered reference is then cleared as well.
        viewSelectShopLl.setOnClickListener(null);
        viewSelectShopLl = null;
        // Both remembered views are non-null at this point, because the constructor either set
        // them or threw before an instance existed.
        viewSelectDateLl.setOnClickListener(null);
        viewSelectDateLl = null;
    }
}
