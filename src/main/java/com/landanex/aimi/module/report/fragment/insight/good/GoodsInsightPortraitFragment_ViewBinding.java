/*
 * Binds a report fragment's views to its fields, sends taps on two containers to the fragment's
 * click handler, and can undo all of it once. The constructor takes the fragment and the root view
 * that holds its layout. It looks up each id under that root, checks the match against the field's
 * type and stores it on the fragment. Two of those lookups also get a debouncing click listener
 * that calls onViewClicked. The fragment's fields hold these views only between construction and
 * unbind, which nulls each one and removes both listeners; calling unbind a second time throws.
 */
package com.landanex.aimi.module.report.fragment.insight.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Implements Butter Knife's Unbinder; while an instance is held, it keeps the fragment reachable
 * through target, and nothing in this class lets go of that reference or the views it set except
 * unbind.
 */
public class GoodsInsightPortraitFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set by the constructor and nulled by unbind, and that null is what
     * unbind checks to reject a second call.
     */
    private GoodsInsightPortraitFragment target;

    /**
     * The shop selector container as a plain View, kept apart from the fragment's typed field so
     * unbind can still remove its listener after that field has been nulled.
     */
    private View selectShopLlView;
    /**
     * Same role as selectShopLlView, for the date selector container.
     */
    private View selectDateLlView;

    /**
     * source must hold every id looked up below; findRequiredView and findRequiredViewAsType throw
     * IllegalStateException instead of returning null, so a layout missing any of these ids stops
     * construction partway, with the earlier fragment fields already set.
     */
    public GoodsInsightPortraitFragment_ViewBinding(final GoodsInsightPortraitFragment target, View source) {
        this.target = target;

        // Scratch variable for each view that needs both a typed field and a listener; each value
        // is saved in its own field before the next lookup overwrites it.
        View view;
        // The quoted text names the field in the exception message if the id is absent or the view
        // is not an ImageView, which ties a broken layout back to this binding.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        // Shop selector row: its text and icon are bound first, then the container that receives
        // taps.
        target.mSelectShopTv = Utils.findRequiredViewAsType(source, R.id.select_shop_tv, "field 'mSelectShopTv'", TextView.class);
        target.mSelectShopIv = Utils.findRequiredViewAsType(source, R.id.select_shop_iv, "field 'mSelectShopIv'", ImageView.class);
        // Looked up without a cast because the untyped view is needed for the listener and the raw
        // field; the description names both the field and the method, so a failure message points
        // at either binding.
        view = Utils.findRequiredView(source, R.id.select_shop_ll, "field 'mSelectShopLl' and method 'onViewClicked'");
        // castView checks that the view found above is a LinearLayout before assigning it; the id
        // is passed again only for the error message.
        target.mSelectShopLl = Utils.castView(view, R.id.select_shop_ll, "field 'mSelectShopLl'", LinearLayout.class);
        // Saved here because the next lookup with a listener reuses view for the date container.
        selectShopLlView = view;
        // DebouncingOnClickListener ignores a tap that comes before the re-enable posted by the
        // last accepted tap has run, so a quick double tap reaches onViewClicked once; that window
        // is shared by all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both containers call the same fragment method with the tapped view, so
                // onViewClicked has to look at that view, for example its id, to tell a shop tap
                // from a date tap.
                target.onViewClicked(clicked);
            }
        });
        // Date selector row, bound in the same order and the same way as the shop row above.
        target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
        target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
        // Reusing view is safe here because selectShopLlView already holds the shop container.
        view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
        target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
        // Kept so unbind can remove this listener after it has nulled mSelectDateLl.
        selectDateLlView = view;
        // A second listener instance with the same forwarding; because the debounce window is
        // shared, a tap here just after a shop tap can be ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The listener uses the constructor's final target parameter, not this.target, so
                // it would still reach the fragment after unbind if it stayed attached; unbind
                // removes it for that reason.
                target.onViewClicked(clicked);
            }
        });
        // From here on each binding is a typed lookup with no listener, so unbind only has to null
        // these fields.
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        // First of three sections built from one set of slots: a red max slot, deep blue left and
        // right, orange, purple left and right, blue left and right, one numbered text view, then
        // green left, bottom and right. Each slot has a name text, a percent text and its
        // LinearLayout; ids in this section end in city.
        target.mRedMaxCityTv = Utils.findRequiredViewAsType(source, R.id.red_max_city_tv, "field 'mRedMaxCityTv'", TextView.class);
        target.mRedMaxPercentTv = Utils.findRequiredViewAsType(source, R.id.red_max_percent_tv, "field 'mRedMaxPercentTv'", TextView.class);
        // This container's id is max_red_ll, not red_max_city_ll like its neighbours, so it has to
        // match the layout exactly as written.
        target.mMaxRedLl = Utils.findRequiredViewAsType(source, R.id.max_red_ll, "field 'mMaxRedLl'", LinearLayout.class);
        // Deep blue has a left and a right slot, each with its own text, percent and container
        // ids.
        target.mDeepBlueLeftCityTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_city_tv, "field 'mDeepBlueLeftCityTv'", TextView.class);
        target.mDeepBlueLeftPercentTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_percent_tv, "field 'mDeepBlueLeftPercentTv'", TextView.class);
        target.mDeepBlueLeftCityLl = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_city_ll, "field 'mDeepBlueLeftCityLl'", LinearLayout.class);
        target.mDeepBlueRightCityTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_city_tv, "field 'mDeepBlueRightCityTv'", TextView.class);
        target.mDeepBlueRightPercentTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_percent_tv, "field 'mDeepBlueRightPercentTv'", TextView.class);
        target.mDeepBlueRightCityLl = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_city_ll, "field 'mDeepBlueRightCityLl'", LinearLayout.class);
        target.mOrangeCityTv = Utils.findRequiredViewAsType(source, R.id.orange_city_tv, "field 'mOrangeCityTv'", TextView.class);
        target.mOrangePercentTv = Utils.findRequiredViewAsType(source, R.id.orange_percent_tv, "field 'mOrangePercentTv'", TextView.class);
        target.mOrangeCityLl = Utils.findRequiredViewAsType(source, R.id.orange_city_ll, "field 'mOrangeCityLl'", LinearLayout.class);
        // Purple follows the same left and right pattern as deep blue.
        target.mPurpleLeftCityTv = Utils.findRequiredViewAsType(source, R.id.purple_left_city_tv, "field 'mPurpleLeftCityTv'", TextView.class);
        target.mPurpleLeftPercentTv = Utils.findRequiredViewAsType(source, R.id.purple_left_percent_tv, "field 'mPurpleLeftPercentTv'", TextView.class);
        target.mPurpleLeftCityLl = Utils.findRequiredViewAsType(source, R.id.purple_left_city_ll, "field 'mPurpleLeftCityLl'", LinearLayout.class);
        target.mPurpleRightCityTv = Utils.findRequiredViewAsType(source, R.id.purple_right_city_tv, "field 'mPurpleRightCityTv'", TextView.class);
        target.mPurpleRightPercentTv = Utils.findRequiredViewAsType(source, R.id.purple_right_percent_tv, "field 'mPurpleRightPercentTv'", TextView.class);
        target.mPurpleRightCityLl = Utils.findRequiredViewAsType(source, R.id.purple_right_city_ll, "field 'mPurpleRightCityLl'", LinearLayout.class);
        // Blue follows the same left and right pattern, and it is the last pair before the
        // numbered text view.
        target.mBlueLeftCityTv = Utils.findRequiredViewAsType(source, R.id.blue_left_city_tv, "field 'mBlueLeftCityTv'", TextView.class);
        target.mBlueLeftPercentTv = Utils.findRequiredViewAsType(source, R.id.blue_left_percent_tv, "field 'mBlueLeftPercentTv'", TextView.class);
        target.mBlueLeftCityLl = Utils.findRequiredViewAsType(source, R.id.blue_left_city_ll, "field 'mBlueLeftCityLl'", LinearLayout.class);
        target.mBlueRightCityTv = Utils.findRequiredViewAsType(source, R.id.blue_right_city_tv, "field 'mBlueRightCityTv'", TextView.class);
        target.mBlueRightPercentTv = Utils.findRequiredViewAsType(source, R.id.blue_right_percent_tv, "field 'mBlueRightPercentTv'", TextView.class);
        target.mBlueRightCityLl = Utils.findRequiredViewAsType(source, R.id.blue_right_city_ll, "field 'mBlueRightCityLl'", LinearLayout.class);
        // mTextView5 sits between the blue and green slots; mTextView20 fills that position in the
        // type section and mTextView10 in the sign section, so the number in the name does not
        // follow section order.
        target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
        // Green is the only colour with a left, a bottom and a right slot.
        target.mGreenLeftCityTv = Utils.findRequiredViewAsType(source, R.id.green_left_city_tv, "field 'mGreenLeftCityTv'", TextView.class);
        target.mGreenLeftPercentTv = Utils.findRequiredViewAsType(source, R.id.green_left_percent_tv, "field 'mGreenLeftPercentTv'", TextView.class);
        target.mGreenLeftCityLl = Utils.findRequiredViewAsType(source, R.id.green_left_city_ll, "field 'mGreenLeftCityLl'", LinearLayout.class);
        target.mGreenBottomCityTv = Utils.findRequiredViewAsType(source, R.id.green_bottom_city_tv, "field 'mGreenBottomCityTv'", TextView.class);
        target.mGreenBottomPercentTv = Utils.findRequiredViewAsType(source, R.id.green_bottom_percent_tv, "field 'mGreenBottomPercentTv'", TextView.class);
        target.mGreenBottomCityLl = Utils.findRequiredViewAsType(source, R.id.green_bottom_city_ll, "field 'mGreenBottomCityLl'", LinearLayout.class);
        target.mGreenRightCityTv = Utils.findRequiredViewAsType(source, R.id.green_right_city_tv, "field 'mGreenRightCityTv'", TextView.class);
        target.mGreenRightPercentTv = Utils.findRequiredViewAsType(source, R.id.green_right_percent_tv, "field 'mGreenRightPercentTv'", TextView.class);
        target.mGreenRightCityLl = Utils.findRequiredViewAsType(source, R.id.green_right_city_ll, "field 'mGreenRightCityLl'", LinearLayout.class);
        // Second section: the same slot order with ids ending in type, and each percent id ending
        // in type_percent.
        target.mRedMaxTypeTv = Utils.findRequiredViewAsType(source, R.id.red_max_type_tv, "field 'mRedMaxTypeTv'", TextView.class);
        target.mRedMaxTypePercentTv = Utils.findRequiredViewAsType(source, R.id.red_max_type_percent_tv, "field 'mRedMaxTypePercentTv'", TextView.class);
        target.mRedMaxTypeLl = Utils.findRequiredViewAsType(source, R.id.red_max_type_ll, "field 'mRedMaxTypeLl'", LinearLayout.class);
        target.mDeepBlueLeftTypeTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_type_tv, "field 'mDeepBlueLeftTypeTv'", TextView.class);
        target.mDeepBlueLeftTypePercentTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_type_percent_tv, "field 'mDeepBlueLeftTypePercentTv'", TextView.class);
        target.mDeepBlueLeftTypeLl = Utils.findRequiredViewAsType(source, R.id.deep_blue_left_type_ll, "field 'mDeepBlueLeftTypeLl'", LinearLayout.class);
        target.mDeepBlueRightTypeTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_type_tv, "field 'mDeepBlueRightTypeTv'", TextView.class);
        target.mDeepBlueRightTypePercentTv = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_type_percent_tv, "field 'mDeepBlueRightTypePercentTv'", TextView.class);
        target.mDeepBlueRightTypeLl = Utils.findRequiredViewAsType(source, R.id.deep_blue_right_type_ll, "field 'mDeepBlueRightTypeLl'", LinearLayout.class);
        target.mOrangeTypeTv = Utils.findRequiredViewAsType(source, R.id.orange_type_tv, "field 'mOrangeTypeTv'", TextView.class);
        target.mOrangeTypePercentTv = Utils.findRequiredViewAsType(source, R.id.orange_type_percent_tv, "field 'mOrangeTypePercentTv'", TextView.class);
        target.mOrangeTypeLl = Utils.findRequiredViewAsType(source, R.id.orange_type_ll, "field 'mOrangeTypeLl'", LinearLayout.class);
        target.mPurpleLeftTypeTv = Utils.findRequiredViewAsType(source, R.id.purple_left_type_tv, "field 'mPurpleLeftTypeTv'", TextView.class);
        target.mPurpleLeftTypePercentTv = Utils.findRequiredViewAsType(source, R.id.purple_left_type_percent_tv, "field 'mPurpleLeftTypePercentTv'", TextView.class);
        target.mPurpleLeftTypeLl = Utils.findRequiredViewAsType(source, R.id.purple_left_type_ll, "field 'mPurpleLeftTypeLl'", LinearLayout.class);
        target.mPurpleRightTypeTv = Utils.findRequiredViewAsType(source, R.id.purple_right_type_tv, "field 'mPurpleRightTypeTv'", TextView.class);
        target.mPurpleRightTypePercentTv = Utils.findRequiredViewAsType(source, R.id.purple_right_type_percent_tv, "field 'mPurpleRightTypePercentTv'", TextView.class);
        target.mPurpleRightTypeLl = Utils.findRequiredViewAsType(source, R.id.purple_right_type_ll, "field 'mPurpleRightTypeLl'", LinearLayout.class);
        target.mBlueLeftTypeTv = Utils.findRequiredViewAsType(source, R.id.blue_left_type_tv, "field 'mBlueLeftTypeTv'", TextView.class);
        target.mBlueLeftTypePercentTv = Utils.findRequiredViewAsType(source, R.id.blue_left_type_percent_tv, "field 'mBlueLeftTypePercentTv'", TextView.class);
        target.mBlueLeftTypeLl = Utils.findRequiredViewAsType(source, R.id.blue_left_type_ll, "field 'mBlueLeftTypeLl'", LinearLayout.class);
        target.mBlueRightTypeTv = Utils.findRequiredViewAsType(source, R.id.blue_right_type_tv, "field 'mBlueRightTypeTv'", TextView.class);
        target.mBlueRightTypePercentTv = Utils.findRequiredViewAsType(source, R.id.blue_right_type_percent_tv, "field 'mBlueRightTypePercentTv'", TextView.class);
        target.mBlueRightTypeLl = Utils.findRequiredViewAsType(source, R.id.blue_right_type_ll, "field 'mBlueRightTypeLl'", LinearLayout.class);
        // This section's numbered text view, in the same position as mTextView5 above.
        target.mTextView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'mTextView20'", TextView.class);
        target.mGreenLeftTypeTv = Utils.findRequiredViewAsType(source, R.id.green_left_type_tv, "field 'mGreenLeftTypeTv'", TextView.class);
        target.mGreenLeftTypePercentTv = Utils.findRequiredViewAsType(source, R.id.green_left_type_percent_tv, "field 'mGreenLeftTypePercentTv'", TextView.class);
        target.mGreenLeftTypeLl = Utils.findRequiredViewAsType(source, R.id.green_left_type_ll, "field 'mGreenLeftTypeLl'", LinearLayout.class);
        target.mGreenBottomTypeTv = Utils.findRequiredViewAsType(source, R.id.green_bottom_type_tv, "field 'mGreenBottomTypeTv'", TextView.class);
        target.mGreenBottomTypePercentTv = Utils.findRequiredViewAsType(source, R.id.green_bottom_type_percent_tv, "field 'mGreenBottomTypePercentTv'", TextView.class);
        target.mGreenBottomTypeLl = Utils.findRequiredViewAsType(source, R.id.green_bottom_type_ll, "field 'mGreenBottomTypeLl'", LinearLayout.class);
        target.mGreenRightTypeTv = Utils.findRequiredViewAsType(source, R.id.green_right_type_tv, "field 'mGreenRightTypeTv'", TextView.class);
        target.mGreenRightTypePercentTv = Utils.findRequiredViewAsType(source, R.id.green_right_type_percent_tv, "field 'mGreenRightTypePercentTv'", TextView.class);
        target.mGreenRightTypeLl = Utils.findRequiredViewAsType(source, R.id.green_right_type_ll, "field 'mGreenRightTypeLl'", LinearLayout.class);
        // Third section: the same slot order again, with ids ending in sign.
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
        // This section's numbered text view, in the same position as the other two.
        target.mTextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTextView10'", TextView.class);
        target.mGreenLeftSignTv = Utils.findRequiredViewAsType(source, R.id.green_left_sign_tv, "field 'mGreenLeftSignTv'", TextView.class);
        target.mGreenLeftSignPercentTv = Utils.findRequiredViewAsType(source, R.id.green_left_sign_percent_tv, "field 'mGreenLeftSignPercentTv'", TextView.class);
        // This green left container's id ends in sign_percent_ll, and its field in SignPercentLl,
        // unlike the other sign containers; renaming it in the layout needs the same change here
        // and in unbind.
        target.mGreenLeftSignPercentLl = Utils.findRequiredViewAsType(source, R.id.green_left_sign_percent_ll, "field 'mGreenLeftSignPercentLl'", LinearLayout.class);
        target.mGreenBottomSignTv = Utils.findRequiredViewAsType(source, R.id.green_bottom_sign_tv, "field 'mGreenBottomSignTv'", TextView.class);
        target.mGreenBottomSignPercentTv = Utils.findRequiredViewAsType(source, R.id.green_bottom_sign_percent_tv, "field 'mGreenBottomSignPercentTv'", TextView.class);
        target.mGreenBottomSignLl = Utils.findRequiredViewAsType(source, R.id.green_bottom_sign_ll, "field 'mGreenBottomSignLl'", LinearLayout.class);
        target.mGreenRightSignTv = Utils.findRequiredViewAsType(source, R.id.green_right_sign_tv, "field 'mGreenRightSignTv'", TextView.class);
        target.mGreenRightSignPercentTv = Utils.findRequiredViewAsType(source, R.id.green_right_sign_percent_tv, "field 'mGreenRightSignPercentTv'", TextView.class);
        // Last lookup; once it returns, every field that unbind nulls has been set, and any new
        // field needs a line here and a matching null in unbind.
        target.mGreenRightSignLl = Utils.findRequiredViewAsType(source, R.id.green_right_sign_ll, "field 'mGreenRightSignLl'", LinearLayout.class);
    }

    /**
     * Lets go of the fragment's views in three steps: take and clear target, null each bound field
     * on the fragment, then remove both listeners. Once it returns, the fragment reads null from
     * each of these fields.
     */
    @Override
    public void unbind() {
        // Local copy, so the fragment's fields can still be cleared after this.target is nulled on
        // the next lines.
        GoodsInsightPortraitFragment target = this.target;
        // A repeat call finds target already null and throws here without touching the fragment
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field writes, so this binder stops holding the fragment and any later
        // call fails the check above.
        this.target = null;

        // Fields are nulled in the order they were bound, so a line missing from either list is
        // easy to spot by comparing the two.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mSelectShopTv = null;
        target.mSelectShopIv = null;
        target.mSelectShopLl = null;
        target.mSelectDateTv = null;
        target.mSelectDateIv = null;
        target.mSelectDateLl = null;
        // The filter container has no listener, so nulling the field is all it needs.
        target.mFilterLl = null;
        // City section slots, in the same order as in the constructor.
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
        // Numbered text view of the city section.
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
        // Type section slots.
        target.mRedMaxTypeTv = null;
        target.mRedMaxTypePercentTv = null;
        target.mRedMaxTypeLl = null;
        target.mDeepBlueLeftTypeTv = null;
        target.mDeepBlueLeftTypePercentTv = null;
        target.mDeepBlueLeftTypeLl = null;
        target.mDeepBlueRightTypeTv = null;
        target.mDeepBlueRightTypePercentTv = null;
        target.mDeepBlueRightTypeLl = null;
        target.mOrangeTypeTv = null;
        target.mOrangeTypePercentTv = null;
        target.mOrangeTypeLl = null;
        target.mPurpleLeftTypeTv = null;
        target.mPurpleLeftTypePercentTv = null;
        target.mPurpleLeftTypeLl = null;
        target.mPurpleRightTypeTv = null;
        target.mPurpleRightTypePercentTv = null;
        target.mPurpleRightTypeLl = null;
        target.mBlueLeftTypeTv = null;
        target.mBlueLeftTypePercentTv = null;
        target.mBlueLeftTypeLl = null;
        target.mBlueRightTypeTv = null;
        target.mBlueRightTypePercentTv = null;
        target.mBlueRightTypeLl = null;
        // Numbered text view of the type section.
        target.mTextView20 = null;
        target.mGreenLeftTypeTv = null;
        target.mGreenLeftTypePercentTv = null;
        target.mGreenLeftTypeLl = null;
        target.mGreenBottomTypeTv = null;
        target.mGreenBottomTypePercentTv = null;
        target.mGreenBottomTypeLl = null;
        target.mGreenRightTypeTv = null;
        target.mGreenRightTypePercentTv = null;
        target.mGreenRightTypeLl = null;
        // Sign section slots.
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
        // Numbered text view of the sign section.
        target.mTextView10 = null;
        target.mGreenLeftSignTv = null;
        target.mGreenLeftSignPercentTv = null;
        // Same irregular green left container name used when binding.
        target.mGreenLeftSignPercentLl = null;
        target.mGreenBottomSignTv = null;
        target.mGreenBottomSignPercentTv = null;
        target.mGreenBottomSignLl = null;
        target.mGreenRightSignTv = null;
        target.mGreenRightSignPercentTv = null;
        // Last field; each field set in the constructor is now null on the fragment.
        target.mGreenRightSignLl = null;

        // Removing the listener drops the anonymous class and the fragment reference it captured,
        // so taps on the shop container no longer reach the fragment.
        selectShopLlView.setOnClickListener(null);
        // Nulled so this binder no longer holds the shop container after unbind.
        selectShopLlView = null;
        // Same release for the date container; neither raw field is null here, because the
        // constructor sets both before it returns.
        selectDateLlView.setOnClickListener(null);
        // After this line the binder holds no fragment, no views and no listeners.
        selectDateLlView = null;
    }
}
