/*
 * Wires MarketingAddMemberLevelFragment's fields to its layout views and sends clicks from
 * fourteen of those views to the fragment's single onViewClicked, which has to tell them apart by
 * view id. The constructor walks the layout once in a fixed sequence. Plain fields are looked up
 * and cast in one call. Clickable ones are looked up, cast, kept in one of the private View fields
 * and given a debouncing listener. unbind reverses this by first clearing all of the fragment's
 * bound fields and then detaching and dropping the fourteen stored listeners, and it may run only
 * once.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.MaskNumberEditText;

public class MarketingAddMemberLevelFragment_ViewBinding implements Unbinder {
  private MarketingAddMemberLevelFragment target;

  /**
   * Each private View field keeps one clickable view, in the order the constructor binds them, so
   * unbind can still reach its listener after the fragment's own fields are nulled.
   */
  private View view2131299496;

  private View view2131299309;

  private View view2131299296;

  private View view2131299452;

  private View view2131296679;

  private View view2131296671;

  private View view2131299475;

  private View view2131296682;

  private View view2131297980;

  private View view2131297979;

  private View view2131296681;

  private View view2131299135;

  private View view2131296678;

  private View view2131300624;

  /**
   * Every lookup is a required one, so a layout missing any of these ids fails here with a message
   * naming the field or method, instead of leaving a null field behind.
   */
  public MarketingAddMemberLevelFragment_ViewBinding(final MarketingAddMemberLevelFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the looked-up view while that view
    // is cast, stored and given its listener, and is then overwritten by the next one.
    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
    // The row is the click target, while tvYunshop above is only a text field. The same split
    // between a text view and a clickable row holds for member level, level rights, thousand price
    // and upgrade condition.
    view = Utils.findRequiredView(source, R.id.rl_yunshop, "field 'rlYunshop' and method 'onViewClicked'");
    target.rlYunshop = Utils.castView(view, R.id.rl_yunshop, "field 'rlYunshop'", RelativeLayout.class);
    view2131299496 = view;
    // The listener forwards the clicked view itself, so onViewClicked receives this row and must
    // branch on its id. All fourteen listeners are built the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_member_level, "field 'rlMemberLevel' and method 'onViewClicked'");
    target.rlMemberLevel = Utils.castView(view, R.id.rl_member_level, "field 'rlMemberLevel'", RelativeLayout.class);
    view2131299309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain EditText fields get no listener, so the fragment sees their content only by
    // reading them.
    target.edtLevelName = Utils.findRequiredViewAsType(source, R.id.edt_level_name, "field 'edtLevelName'", EditText.class);
    target.tvLevelRights = Utils.findRequiredViewAsType(source, R.id.tv_level_rights, "field 'tvLevelRights'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_level_rights, "field 'rlLevelRights' and method 'onViewClicked'");
    target.rlLevelRights = Utils.castView(view, R.id.rl_level_rights, "field 'rlLevelRights'", RelativeLayout.class);
    view2131299296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPriceDiscount = Utils.findRequiredViewAsType(source, R.id.edt_price_discount, "field 'edtPriceDiscount'", EditText.class);
    // rlPriceDiscount is bound as a plain field with no click handler, as are rlBuyPrice,
    // rlUpgradeMoney, rlMemberIcon and rlMemberBg, unlike the other RelativeLayout rows.
    target.rlPriceDiscount = Utils.findRequiredViewAsType(source, R.id.rl_price_discount, "field 'rlPriceDiscount'", RelativeLayout.class);
    target.tvThousandPrice = Utils.findRequiredViewAsType(source, R.id.tv_thousand_price, "field 'tvThousandPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_thousand_price, "field 'rlThousandPrice' and method 'onViewClicked'");
    target.rlThousandPrice = Utils.castView(view, R.id.rl_thousand_price, "field 'rlThousandPrice'", RelativeLayout.class);
    view2131299452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A CheckBox toggles its checked state before its click listener runs, so cbIscanBuy already
    // reports the new state when onViewClicked is reached. The same holds for the other four check
    // boxes.
    view = Utils.findRequiredView(source, R.id.cb_iscan_buy, "field 'cbIscanBuy' and method 'onViewClicked'");
    target.cbIscanBuy = Utils.castView(view, R.id.cb_iscan_buy, "field 'cbIscanBuy'", CheckBox.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buy price and upgrade money inputs are cast to MaskNumberEditText, so a layout that
    // declares another widget under these ids fails at bind time.
    target.edtBuyPrice = Utils.findRequiredViewAsType(source, R.id.edt_buy_price, "field 'edtBuyPrice'", MaskNumberEditText.class);
    target.rlBuyPrice = Utils.findRequiredViewAsType(source, R.id.rl_buy_price, "field 'rlBuyPrice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_auto_upgrade, "field 'cbAutoUpgrade' and method 'onViewClicked'");
    target.cbAutoUpgrade = Utils.castView(view, R.id.cb_auto_upgrade, "field 'cbAutoUpgrade'", CheckBox.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpgradeCondition = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_condition, "field 'tvUpgradeCondition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_upgrade_condition, "field 'rlUpgradeCondition' and method 'onViewClicked'");
    target.rlUpgradeCondition = Utils.castView(view, R.id.rl_upgrade_condition, "field 'rlUpgradeCondition'", RelativeLayout.class);
    view2131299475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlUpgradeMoney = Utils.findRequiredViewAsType(source, R.id.rl_upgrade_money, "field 'rlUpgradeMoney'", RelativeLayout.class);
    target.edtUpgradeMoney = Utils.findRequiredViewAsType(source, R.id.edt_upgrade_money, "field 'edtUpgradeMoney'", MaskNumberEditText.class);
    target.tvUpgradeUnit = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_unit, "field 'tvUpgradeUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_member_status, "field 'cbMemberStatus' and method 'onViewClicked'");
    target.cbMemberStatus = Utils.castView(view, R.id.cb_member_status, "field 'cbMemberStatus'", CheckBox.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMemberIcon = Utils.findRequiredViewAsType(source, R.id.rl_member_icon, "field 'rlMemberIcon'", RelativeLayout.class);
    // The image itself is the click target, not its surrounding row, and the same applies to the
    // background image below, so a tap on the row outside the image does not reach onViewClicked
    // through this binding.
    view = Utils.findRequiredView(source, R.id.iv_member_icon, "field 'ivMemberIcon' and method 'onViewClicked'");
    target.ivMemberIcon = Utils.castView(view, R.id.iv_member_icon, "field 'ivMemberIcon'", ImageView.class);
    view2131297980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMemberBg = Utils.findRequiredViewAsType(source, R.id.rl_member_bg, "field 'rlMemberBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_member_bg, "field 'ivMemberBg' and method 'onViewClicked'");
    target.ivMemberBg = Utils.castView(view, R.id.iv_member_bg, "field 'ivMemberBg'", ImageView.class);
    view2131297979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_member_rights, "field 'cbMemberRights' and method 'onViewClicked'");
    target.cbMemberRights = Utils.castView(view, R.id.cb_member_rights, "field 'cbMemberRights'", CheckBox.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv is bound only as a field, and nothing here sets up its adapter or its item clicks.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_member_rights_item, "field 'rlAddMemberRightsItem' and method 'onViewClicked'");
    target.rlAddMemberRightsItem = Utils.castView(view, R.id.rl_add_member_rights_item, "field 'rlAddMemberRightsItem'", RelativeLayout.class);
    view2131299135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtMemberRule = Utils.findRequiredViewAsType(source, R.id.edt_member_rule, "field 'edtMemberRule'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_is_open, "field 'cbIsOpen' and method 'onViewClicked'");
    target.cbIsOpen = Utils.castView(view, R.id.cb_is_open, "field 'cbIsOpen'", CheckBox.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCreate is both a field and the last click target, and its stored view is the last of the
    // fourteen to have its listener removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view2131300624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the fragment's views are
    // nulled; a second call finds null and throws.
    MarketingAddMemberLevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these 32 assignments every bound field in the fragment is null, so fragment code that
    // runs after unbind must not touch them.
    target.tvReturn = null;
    target.tvYunshop = null;
    target.rlYunshop = null;
    target.tvMemberLevel = null;
    target.rlMemberLevel = null;
    target.edtLevelName = null;
    target.tvLevelRights = null;
    target.rlLevelRights = null;
    target.edtPriceDiscount = null;
    target.rlPriceDiscount = null;
    target.tvThousandPrice = null;
    target.rlThousandPrice = null;
    target.cbIscanBuy = null;
    target.edtBuyPrice = null;
    target.rlBuyPrice = null;
    target.cbAutoUpgrade = null;
    target.tvUpgradeCondition = null;
    target.rlUpgradeCondition = null;
    target.rlUpgradeMoney = null;
    target.edtUpgradeMoney = null;
    target.tvUpgradeUnit = null;
    target.cbMemberStatus = null;
    target.rlMemberIcon = null;
    target.ivMemberIcon = null;
    target.rlMemberBg = null;
    target.ivMemberBg = null;
    target.cbMemberRights = null;
    target.rv = null;
    target.rlAddMemberRightsItem = null;
    target.edtMemberRule = null;
    target.cbIsOpen = null;
    target.tvCreate = null;

    // Detaching goes through the stored views because the matching fragment fields were nulled
    // just above. Setting the listener to null drops the anonymous listener and, with it, the
    // listener's reference to the fragment.
    view2131299496.setOnClickListener(null);
    view2131299496 = null;
    view2131299309.setOnClickListener(null);
    view2131299309 = null;
    view2131299296.setOnClickListener(null);
    view2131299296 = null;
    view2131299452.setOnClickListener(null);
    view2131299452 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131299475.setOnClickListener(null);
    view2131299475 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131297980.setOnClickListener(null);
    view2131297980 = null;
    view2131297979.setOnClickListener(null);
    view2131297979 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131299135.setOnClickListener(null);
    view2131299135 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    // Each clickable view added to the constructor needs a stored field and a matching
    // detach-and-null pair here, or its listener keeps referring to the fragment after unbind.
    view2131300624.setOnClickListener(null);
    view2131300624 = null;
  }
}
