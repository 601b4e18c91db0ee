/*
 * Connects SaleHomeActivity to its layout. The constructor looks up twenty-six views by id into
 * the activity's fields and routes taps on fourteen views to onViewClicked through one shared
 * listener. unbind nulls the fields again. Every listed id must be in the layout, or construction
 * throws, and unbind may run only once.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/** Binds SaleHomeActivity's views and sends its clickable views to its click handler, as ButterKnife's generated binding does. */
public class SaleHomeActivity_ViewBinding implements Unbinder {
    private SaleHomeActivity target;

    public SaleHomeActivity_ViewBinding(SaleHomeActivity target, View source) {
        this.target = target;
        // Each lookup throws at once if its id is missing or the view has another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_act = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tv_act'", TextView.class);
        // Several fields use ids that differ from their names: activity_na for the drawer,
        // rl_navigation, rv_show, rv_no_show, ll_btn, tv_finish and tv_title. Look in the layout
        // for the id written here, not for the field name.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.activity_na, "field 'drawerLayout'", DrawerLayout.class);
        target.rlBottomYunshop = Utils.findRequiredViewAsType(source, R.id.rl_bottom_yunshop, "field 'rlBottomYunshop'", RelativeLayout.class);
        target.tvYunShop = Utils.findRequiredViewAsType(source, R.id.tvYunShop, "field 'tvYunShop'", TextView.class);
        target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tvQrCode, "field 'tvQrCode'", TextView.class);
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.rlNav = Utils.findRequiredViewAsType(source, R.id.rl_navigation, "field 'rlNav'", RelativeLayout.class);
        target.rv_navigation = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'rv_navigation'", RecyclerView.class);
        target.llNoShow = Utils.findRequiredViewAsType(source, R.id.ll_no_show, "field 'llNoShow'", LinearLayout.class);
        target.tvTryCard = Utils.findRequiredViewAsType(source, R.id.tv_try_card, "field 'tvTryCard'", TextView.class);
        target.tvIntoCard = Utils.findRequiredViewAsType(source, R.id.tv_into_card, "field 'tvIntoCard'", TextView.class);
        target.rvCardShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'rvCardShow'", RecyclerView.class);
        target.rvCardNoShow = Utils.findRequiredViewAsType(source, R.id.rv_no_show, "field 'rvCardNoShow'", RecyclerView.class);
        target.llCardBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llCardBtn'", LinearLayout.class);
        target.tvCardFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvCardFinish'", TextView.class);
        target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvCardTitle'", TextView.class);
        // rl_card_navigation and rl_list_navigation are taken as LinearLayout despite their rl
        // prefix. Changing either view's type in the layout makes this lookup throw.
        target.rlCardNav = Utils.findRequiredViewAsType(source, R.id.rl_card_navigation, "field 'rlCardNav'", LinearLayout.class);
        target.rlListNavigation = Utils.findRequiredViewAsType(source, R.id.rl_list_navigation, "field 'rlListNavigation'", LinearLayout.class);
        target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
        target.mGuideRl = Utils.findRequiredViewAsType(source, R.id.guide_rl, "field 'mGuideRl'", RelativeLayout.class);
        target.mCloseGuideBtn = Utils.findRequiredViewAsType(source, R.id.close_guide_btn, "field 'mCloseGuideBtn'", ImageView.class);
        // One debounced listener serves all fourteen views. After a click it ignores further
        // clicks on any debounced view until the main thread's next message, so a double tap is
        // handled once.
        View.OnClickListener onViewClickedClick = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        // tv_set, vi_null, tv_edit and tv_change_list are looked up only for the listener. The
        // other ten also have fields above. onViewClicked gets the tapped view and so can tell
        // them apart by id.
        for (int id : new int[]{R.id.tv_set, R.id.rl_head, R.id.vi_null, R.id.tvYunShop, R.id.guide_rl, R.id.close_guide_btn,
                R.id.tv_setting, R.id.tv_act, R.id.tv_edit, R.id.tv_finish, R.id.tv_try_card, R.id.tv_into_card, R.id.tv_change_list, R.id.tvQrCode}) {
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(onViewClickedClick);
        }
    }

    @Override
    public void unbind() {
        // A second unbind finds target null, because the last step clears it, and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields drops the activity's references to its old views.
        target.tvName = null;
        target.tv_version = null;
        target.tv_time = null;
        target.tv_act = null;
        target.drawerLayout = null;
        target.rlBottomYunshop = null;
        target.tvYunShop = null;
        target.tvQrCode = null;
        target.tvRole = null;
        target.ivHead = null;
        target.rlHead = null;
        target.rlNav = null;
        target.rv_navigation = null;
        target.llNoShow = null;
        target.tvTryCard = null;
        target.tvIntoCard = null;
        target.rvCardShow = null;
        target.rvCardNoShow = null;
        target.llCardBtn = null;
        target.tvCardFinish = null;
        target.tvCardTitle = null;
        target.rlCardNav = null;
        target.rlListNavigation = null;
        target.mTvSetting = null;
        target.mGuideRl = null;
        target.mCloseGuideBtn = null;
        // Cleared last, because the assignments above reach the activity through this field.
        target = null;
    }
}
