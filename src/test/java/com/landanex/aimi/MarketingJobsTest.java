/*
 * Robolectric tests that drive the app's marketing module (营销) through its real screens and check
 * both what reaches a stub server and what the lists and detail screens then show. Each test
 * starts signed in on SaleHomeActivity with the marketing menu selected, opens a campaign type
 * from the grid, fills and submits forms, and reads the validation toasts shown when a field is
 * missing. After a save, the test reads the request the stub server recorded for that path, finds
 * the new item in a list page and opens it. One StubServer serves the whole class, so requests and
 * saved data from earlier tests stay on it, and tests count `receivedAll` before acting. Shops and
 * customers are made through their own add activities before `open` rebuilds the home screen, so
 * the marketing screens load them.
 */
package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsItemEntity;
import com.landanex.aimi.module.marketing.MarketingHomeMainFragment;
import com.landanex.aimi.module.marketing.adapter.MarketHomeAdatper;
import com.landanex.aimi.module.marketing.localdata.MarketLocalSection;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarVipSignInAddFragment;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarVipSignInDetailFragment;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarketingVipSignInBoardInnerFragment;
import com.landanex.aimi.module.marketing.fragment.template.MarketingTemplateAddFragment;
import com.landanex.aimi.module.marketing.fragment.template.MarketingTemplateListFragment;
import com.landanex.aimi.module.marketing.fragment.box.MarBoxMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxGroupMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.boxjf.MarBoxjfWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.city_business_circle.MarCbcMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.distribution.MarDistributionNoStarDetailFragment;
import com.landanex.aimi.module.marketing.fragment.distribution.MarketingDistributionWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.flashkill.MarketingFlashKillWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.flashsale.MarketingFlashSaleWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.help_vouchers.MarHelpVouchersWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.integral.MarketingAddIntegralRuleFragment;
import com.landanex.aimi.module.marketing.fragment.integral.MarketingIntegralWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.mdo.MarMdoConvertFragment;
import com.landanex.aimi.module.marketing.fragment.mdo.MarketingMdoWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.memberlevel.MarketingAddMemberLevelFragment;
import com.landanex.aimi.module.marketing.fragment.memberlevel.MarketingMemberLevelListFragment;
import com.landanex.aimi.module.marketing.fragment.recharge_polite.MarAddRechargeMoneyFragment;
import com.landanex.aimi.module.marketing.fragment.recharge_polite.MarRechargeWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.resale_card.MarResaleCardDetailLsFragment;
import com.landanex.aimi.module.marketing.fragment.resale_card.MarResaleCardDetailLsInnerFragment;
import com.landanex.aimi.module.marketing.fragment.resale_card.MarResaleCardWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.scanorder.MarketingScanOrderAddCodeFragment;
import com.landanex.aimi.module.marketing.fragment.scanorder.MarketingScanOrderListFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.MarketingSecKillMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.MarSecKillGroupAndVipWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarketingVipSignInWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.sms.MarketingSmsMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.spellgroup.MarketingSpellGroupWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.spread.MarSpreadlWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.treasure.MarTreasureDetailLsFragment;
import com.landanex.aimi.module.marketing.fragment.treasure.MarTreasureDetailLsInnerFragment;
import com.landanex.aimi.module.marketing.fragment.treasure.MarketTreasureWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.vouchers.MarVouchersDetailLsFragment;
import com.landanex.aimi.module.marketing.fragment.vouchers.MarVouchersDetailLsInnerFragment;
import com.landanex.aimi.module.marketing.fragment.vouchers.MarketVouchersWithVpFragment;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.setting.activity.sysbuy.SysBuyWebActivity;
import com.landanex.aimi.module.setting.base_setting.BaseSettingActivity;
import com.landanex.aimi.module.sale.activity.SaleAddCustomerActivity;
import com.landanex.aimi.module.sale.activity.SaleAddStoreActivity;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import stubserver.StubServer;

/** The drawer's 营销 entry: the grid of campaign types, and campaigns made, listed and opened there. */
@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest {

    static StubServer server;
    /**
     * The controller is kept as well as the activity, so `pickNewVoucherType` can drive the home
     * activity's lifecycle after other activities were started over it.
     */
    ActivityController<SaleHomeActivity> homeScreen;
    /**
     * The activity whose top fragment every helper reads. Each call to `open` replaces it, so
     * views taken from an earlier activity are stale after a reopen.
     */
    SaleHomeActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once per class, before any `@Before`, so the sign-in in `openMarketing` already has
        // a server to reach.
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Stops the shared server after the last test of the class.
        server.stop();
    }

    @Before
    public void openMarketing() {
        // Every test starts with the platform flag set to true. Tests that need shops, customers
        // or the platform flag off call `open` again after making them.
        open(true);
    }

    /** Signed in to a company (what its choice stores: system platform or not), on the 营销 screen. */
    void open(boolean systemPlatform) {
        Session.signIn();
        // With true, the first test's exact list of opened screens has no
        // MarRechargeWithVpFragment. With false, the grid's 充值有礼 item opens it. So this flag
        // decides whether the recharge gift campaign can be reached.
        MMKV.defaultMMKV().encode("asw_platform", systemPlatform);
        MMKV.defaultMMKV().encode("is_nvb_pin", "2");
        // Both MMKV values are written before `setup()`, so they are already stored when the
        // activity runs through create, start and resume. The intent extra names the drawer entry
        // the home screen opens on.
        homeScreen = Robolectric.buildActivity(SaleHomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                        .putExtra("selected_menu_name", "营销")).setup();
        home = homeScreen.get();
    }

    SupportFragment top() {
        // The cast fails with a ClassCastException if the top fragment is not a SupportFragment.
        return (SupportFragment) home.getTopFragment();
    }

    /** Runs the main looper: fragment transactions and answers already in. */
    static void idle() throws InterruptedException {
        // A condition that is already true makes `waitFor` return after only the work already
        // queued has run, so pending fragment transactions and answers already received are
        // applied.
        Session.waitFor(() -> true);
    }

    /** The row at a list position, scrolled into view. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // A RecyclerView binds holders only for rows near the visible area, and
        // `findViewHolderForAdapterPosition` returns null for unbound positions. Scrolling first
        // and then idling lays the row out; without it, `.itemView` would throw a
        // NullPointerException for rows off screen.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a view of the top screen and answers the screen on top after it. */
    SupportFragment click(int id) throws InterruptedException {
        // The view is looked up on the screen on top before the click. If a validation toast stops
        // the screen from changing, the same screen is returned, which lets tests chain `click`
        // calls on one form.
        top().getView().findViewById(id).performClick();
        idle();
        return top();
    }

    /** Clicks the grid item with this name on the 营销 screen: the campaign type's root screen. */
    SupportFragment openFromGrid(String name) throws InterruptedException {
        RecyclerView grid = top().getView().findViewById(R.id.market_home_rv);
        // The adapter data holds header sections as well as items. Positions are counted over all
        // of them, so index `i` is also the adapter position that `row` scrolls to.
        List<MarketLocalSection> items = ((MarketHomeAdatper) grid.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            // Header sections are skipped before `t` is read, since only item sections carry a
            // named entry.
            if (!items.get(i).isHeader && name.equals(items.get(i).t.getName())) {
                row(grid, i).performClick();
                idle();
                return top();
            }
        }
        // Reached only when no non-header entry has this exact name, for example when the platform
        // flag hides an item.
        throw new AssertionError("no grid item " + name);
    }

    /** The view of the page of this class inside a screen's pager. */
    static View page(SupportFragment screen, Class<?> pageClass) {
        // Only fragments the pager has already created are in the child fragment manager. For a
        // page never shown, this throws unless the pager was moved to it first, as the SMS tests
        // do with `setCurrentItem` before calling it.
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (pageClass.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + pageClass.getSimpleName());
    }

    /** The view of the page at this position of a screen's pager (R.id.vp), shown. */
    static View page(SupportFragment screen, int position) throws InterruptedException {
        return page(screen, R.id.vp, position);
    }

    static View page(SupportFragment screen, int pager, int position) throws InterruptedException {
        ((ViewPager) screen.getView().findViewById(pager)).setCurrentItem(position);
        idle();
        return screen.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position).getView();
    }

    /** Back from a campaign type's screens to the grid. */
    void backToGrid() throws InterruptedException {
        while (!(top() instanceof MarketingHomeMainFragment)) {
            // Pops one screen per pass and idles so the pop takes effect before the top is checked
            // again. The loop never ends if the grid screen is not in the stack.
            top().pop();
            idle();
        }
    }

    /** A shop saved through the add-store screen: its cloud shop is what campaigns pick (reopen 营销 after). */
    void addShop(String name) throws Exception {
        // The add-store activity is built on its own, not started from the home screen. Its result
        // reaches the marketing screens only through the server, which is why callers reopen 营销
        // after it.
        Activity add = Robolectric.buildActivity(SaleAddStoreActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SaleAddStoreActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_abridge)).setText("yd");
        // Both the name and the short-name field are filled before commit. The wait on
        // `isFinishing` holds until the screen closes itself, which is taken as the save having
        // been answered.
        Session.tap(add.findViewById(R.id.tv_commit));
        Session.waitFor(add::isFinishing);
    }

    /** A customer saved through the add-customer screen. */
    static void addCustomer(String name, String phone) throws Exception {
        // Static so that fixtures can be made without the home activity; it is used the same way
        // as `addShop`.
        Activity add = Robolectric.buildActivity(SaleAddCustomerActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SaleAddCustomerActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
        Session.tap(add.findViewById(R.id.tv_commit));
        Session.waitFor(add::isFinishing);
    }

    /** Picks the first customer in the picker the form's select_ll opens. */
    void pickCustomer() throws InterruptedException {
        // `click` returns the picker screen opened from the form, and its customer list is taken
        // from that screen. The list fills only when the server answers, so rows are waited for
        // before row 0 is read.
        RecyclerView customers = click(R.id.select_ll).getView().findViewById(R.id.customer_rv);
        Session.waitFor(() -> customers.getAdapter().getItemCount() > 0);
        // The first row is picked whatever its content. Callers then read the customer's name from
        // lists and details to confirm which one was used.
        row(customers, 0).performClick();
        idle();
    }

    /** The content of the dialog layer shown last over the 营销 screen. */
    View layer() {
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // Dialog layers are added as children of the window's decor view, so the newest one is its
        // last child. Called just after the click that shows a layer, this is that layer.
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /** Taps the view showing exactly this text inside root. */
    static void tapText(View root, String text) throws InterruptedException {
        // The search is depth-first and does not stop at the first match: every TextView
        // (including buttons) with exactly this text is tapped. The text must match in full, so a
        // longer label containing it is left alone.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            Session.tap(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Taps the choice row at a position of a choice list (its root view takes the tap). */
    static void choose(RecyclerView list, int position) throws InterruptedException {
        // The tap goes to the row's `R.id.root` child instead of its itemView, since that child
        // takes the tap.
        Session.tap(row(list, position).findViewById(R.id.root));
    }

    /** The detail a listed gain opens: its customer and amount, once answered. */
    void assertGainDetail(String amount) throws InterruptedException {
        // The detail fills in after its request is answered, so the wait checks that the name view
        // exists and shows the picked customer. The amount is read only once that holds.
        Session.waitFor(() -> top().getView().findViewById(R.id.tv_get_expend_name) != null
                && "王五".equals(((TextView) top().getView().findViewById(R.id.tv_get_expend_name)).getText().toString()));
        assertEquals(amount, ((TextView) top().getView().findViewById(R.id.money_tv)).getText().toString());
    }

    @Test
    public void everyGridItemOpensItsCampaignType() throws Exception {
        // The grid must be on top at the start, which the `@Before` open guarantees.
        assertTrue(top() instanceof MarketingHomeMainFragment);
        RecyclerView grid = top().getView().findViewById(R.id.market_home_rv);
        List<MarketLocalSection> items = ((MarketHomeAdatper) grid.getAdapter()).getData();
        List<Class<?>> opened = new ArrayList<>();
        for (MarketLocalSection item : items) {
            if (!item.isHeader) {
                // Opened by name through `openFromGrid`, which reads the adapter again on each
                // pass. That works because each pass pops back to the same grid screen.
                SupportFragment campaign = openFromGrid(item.t.getName());
                opened.add(campaign.getClass());
                // The campaign screen is popped and the test checks the grid is back on top, so
                // the next item is clicked on the grid and not inside the campaign just opened.
                campaign.pop();
                idle();
                assertTrue(top() instanceof MarketingHomeMainFragment);
            }
        }
        // The order of the classes must match the grid's item order exactly, so a new, removed or
        // reordered grid item fails here. Nineteen screens are reached with the platform flag on.
        assertEquals(Arrays.asList(MarketingSmsMainWithVpFragment.class,
                MarketingScanOrderListFragment.class, MarketingVipSignInWithVpFragment.class,
                MarketingFlashKillWithVpFragment.class, MarketingSpellGroupWithVpFragment.class,
                MarketingFlashSaleWithVpFragment.class, MarketingDistributionWithVpFragment.class,
                MarketingSecKillMainWithVpFragment.class, MarketingIntegralWithVpFragment.class,
                MarBoxMainWithVpFragment.class, MarSpreadlWithVpFragment.class, MarCbcMainWithVpFragment.class,
                MarketingMdoWithVpFragment.class, MarketTreasureWithVpFragment.class,
                MarketVouchersWithVpFragment.class, MarHelpVouchersWithVpFragment.class,
                MarResaleCardWithVpFragment.class, MarBoxjfWithVpFragment.class,
                MarketingMemberLevelListFragment.class), opened);

        // A fresh home screen with the flag off, whose grid offers the recharge gift item.
        open(false);
        assertTrue(openFromGrid("充值有礼") instanceof MarRechargeWithVpFragment);
    }

    /** A sign-in rule: a reward row without days is refused, the saved rule shows on the board and opens. */
    @Test
    public void signInRuleIsMadeListedAndOpened() throws Exception {
        // The sign-in root screen is kept, so the test can tell when the form has closed back to
        // it.
        SupportFragment signIn = openFromGrid("会员签到");
        SupportFragment form = click(R.id.tv_add);
        assertTrue(form instanceof MarVipSignInAddFragment);
        // Turning on continuous sign-in comes before adding a reward row, which then appears as
        // row 0 of `continuous_rv`.
        click(R.id.continuous_sign_in_cb);
        click(R.id.add_continuous_sign);
        // The day field opens a keyboard dialog instead of taking input directly. Completing that
        // dialog with nothing typed gives the "enter sign-in days" toast.
        row(form.getView().findViewById(R.id.continuous_rv), 0).findViewById(R.id.sign_in_day_et).performClick();
        ContainDiyKeyboardEtDialog days = (ContainDiyKeyboardEtDialog) ShadowDialog.getLatestDialog();
        days.keyboardComplete();
        assertEquals("请输入签到天数", ShadowToast.getTextOfLatestToast());
        ((EditText) days.findViewById(R.id.dialog_et)).setText("3");
        days.keyboardComplete();
        ((EditText) form.getView().findViewById(R.id.explain_et)).setText("连签三天有礼");
        click(R.id.create_sign_in_btn);
        Session.waitFor(() -> top() == signIn);
        // The rule's rows go to the server as a JSON string under `r_ls`. The day count is sent as
        // a quoted string, so the check looks for `"days":"3"` and not a bare number.
        assertTrue(server.received("/yx/qd/event_save").get("r_ls").contains("\"days\":\"3\""));

        // The board page is found by class. It is the page of the sign-in screen that lists saved
        // rules.
        RecyclerView board = page(signIn, MarketingVipSignInBoardInnerFragment.class).findViewById(R.id.rv);
        // At least two rows are needed because the row at position 1 is the one opened. The save
        // is listed after the board's next answer, so the count is polled.
        Session.waitFor(() -> board.getAdapter().getItemCount() > 1);
        row(board, 1).findViewById(R.id.inner_ll).performClick();
        idle();
        assertTrue(top() instanceof MarVipSignInDetailFragment);
        // The detail fills its explanation field from the server answer, so the wait is on that
        // text. The continuous state ("已开启", turned on) and the day are checked after it.
        Session.waitFor(() -> "连签三天有礼".equals(((EditText) top().getView().findViewById(R.id.explain_et)).getText().toString()));
        assertEquals("已开启", ((TextView) top().getView().findViewById(R.id.continuous_sign_in_tv)).getText().toString());
        assertEquals("3", ((TextView) row(top().getView().findViewById(R.id.continuous_rv), 0)
                .findViewById(R.id.sign_in_day_et)).getText().toString());
    }

    /**
     * SMS: a nameless template is refused, the saved one is listed and opens filled in; a number added by hand
     * (refused without one) is listed; a send to it (refused without a template) is a task listed and opened
     * with its number, failed as no messages were bought; a recharge orders a package and opens its payment.
     */
    @Test
    public void smsTemplateNumberAndTaskAreMadeListedAndOpened() throws Exception {
        SupportFragment sms = openFromGrid("短信营销");
        ((ViewPager) sms.getView().findViewById(R.id.main_vp)).setCurrentItem(2);
        idle();
        page(sms, MarketingTemplateListFragment.class).findViewById(R.id.tv_add).performClick();
        idle();
        View form = top().getView();
        // An empty form is submitted first to get the name-required toast. The fields are then
        // filled on the same form view, which stays on top after the refusal.
        click(R.id.template_sure_btn);
        assertEquals("请输入模板名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.template_name_et)).setText("会员日提醒");
        ((EditText) form.findViewById(R.id.template_content_et)).setText("本周六会员日全场八折");
        ((EditText) form.findViewById(R.id.sign_et)).setText("一号店");
        click(R.id.template_sure_btn);
        // Waiting for the SMS root screen to come back shows the save was answered and the form
        // closed.
        Session.waitFor(() -> top() == sms);

        RecyclerView list = page(sms, MarketingTemplateListFragment.class).findViewById(R.id.rv);
        Session.waitFor(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        idle();
        assertTrue(top() instanceof MarketingTemplateAddFragment);
        assertEquals("本周六会员日全场八折",
                ((EditText) top().getView().findViewById(R.id.template_content_et)).getText().toString());
        // Back to the SMS screen, so the numbers page can be shown on the same pager.
        top().pop();
        idle();

        View numbers = page(sms, R.id.main_vp, 1);
        Session.tap(numbers.findViewById(R.id.iv_add));
        // The add icon shows a popup window, and its change-customer entry opens the manual number
        // form. The popup is taken as the latest one the application shadow has seen.
        Session.tap(shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.p_change_customer));
        form = top().getView();
        // Toasts seen so far are cleared, so `showedToast` below can only match a toast raised by
        // this click.
        ShadowToast.reset();
        click(R.id.add_phone_btn);
        assertTrue(ShadowToast.showedToast("请输入客户手机号码"));
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000005");
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        click(R.id.add_phone_btn);
        Session.waitFor(() -> top() == sms);
        // The numbers list is read from the page view taken before the form opened, since the
        // pager keeps that page.
        RecyclerView phones = numbers.findViewById(R.id.phone_rv);
        Session.waitFor(() -> phones.getAdapter().getItemCount() > 0);
        assertEquals("13900000005", ((TextView) row(phones, 0).findViewById(R.id.phone_num_tv)).getText().toString());

        page(sms, R.id.main_vp, 0);
        // With no send set up yet, the floating button on the send page opens the number picker.
        RecyclerView picker = click(R.id.no_data_float_button).getView().findViewById(R.id.phone_rv);
        Session.waitFor(() -> picker.getAdapter().getItemCount() > 0);
        row(picker, 0).performClick();
        // Confirming the pick returns to the send form. Sending at once without a template gives
        // the template toast and no request.
        click(R.id.already_selected_btn);
        ShadowToast.reset();
        click(R.id.sms_send_now_btn);
        assertTrue(ShadowToast.showedToast("请选择短信模板"));
        RecyclerView templates = click(R.id.add_tpl_btn).getView().findViewById(R.id.rv);
        Session.waitFor(() -> templates.getAdapter().getItemCount() > 0);
        row(templates, 0).performClick();
        click(R.id.sms_send_now_btn);
        // The send request is polled, since it goes out after the click.
        Session.waitFor(() -> server.received("/yx/sms/send") != null);
        assertTrue(server.received("/yx/sms/send").get("cellphone_ls").contains("13900000005"));

        // Page 3 lists send tasks. A task shows the template's name, not the number.
        RecyclerView tasks = page(sms, R.id.main_vp, 3).findViewById(R.id.rv);
        Session.waitFor(() -> tasks.getAdapter().getItemCount() > 0);
        assertEquals("会员日提醒", ((TextView) row(tasks, 0).findViewById(R.id.tv_name)).getText().toString());
        row(tasks, 0).performClick();
        // The task detail loads its numbers from the server. The wait holds until the total reads
        // one number, and then status and the single number row are checked.
        Session.waitFor(() -> top().getView().findViewById(R.id.tv_total) != null
                && "共1个号码".equals(((TextView) top().getView().findViewById(R.id.tv_total)).getText().toString()));
        // The stub server's account has no messages bought, so the task is shown as a failed send
        // (发送失败).
        assertEquals("发送失败", ((TextView) top().getView().findViewById(R.id.tv_status)).getText().toString());
        assertEquals("13900000005", ((TextView) row(top().getView().findViewById(R.id.rv), 0).findViewById(R.id.tv_phone)).getText().toString());
        top().pop();
        idle();

        page(sms, R.id.main_vp, 0);
        // The statistics screen reads the remaining message count from the server, so its text ("0
        // messages left") is waited for.
        View stats = click(R.id.look_statistics_btn).getView();
        Session.waitFor(() -> "您当前剩余短信数：0条".equals(((TextView) stats.findViewById(R.id.sms_left_tv)).getText().toString()));
        click(R.id.recharge_now_btn);
        // Recharging first orders a package, then starts another activity. The wait is on a
        // started activity, because the order request alone does not show that the payment screen
        // was launched.
        Session.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("1", server.received("/yx/sms/order_add").get("gdid"));
        // `nextStarted` is expected to start the queued intent and return the activity: here the
        // web purchase screen.
        assertTrue(Session.nextStarted(home) instanceof SysBuyWebActivity);
    }

    /**
     * A seckill club and a blind box club, each through its own screens: refused without a name, a grade, a
     * size or a member; saved with a customer picked, listed, opened into its info.
     */
    @Test
    public void clubsAreMadeWithAMemberListedAndOpened() throws Exception {
        // A shop and a customer must exist on the server before the marketing screens are built,
        // so both are added and the home screen is reopened.
        addShop("一号店");
        addCustomer("王五", "13900000005");
        open(true);
        // Each row holds: grid name, save path, class of the page listing the clubs on that type's
        // screen, and position of the info page in the opened club's `statistical_vp`. The seckill
        // club shows its info on page 3 and the blind box club on page 4.
        Object[][] types = {{"秒杀活动", "/asms/st/group_save", MarSecKillGroupAndVipWithVpFragment.class, 3},
                {"盲盒", "/asmh/st/group_save", MarBoxGroupMainWithVpFragment.class, 4}};
        for (Object[] type : types) {
            // `type` is the loop variable of an enhanced for, so it is effectively final and can
            // be used inside the lambdas below.
            SupportFragment part = openFromGrid((String) type[0]);
            // The form's shop layer reads the shop list the screen caches in SPUtils under this
            // key. The form is opened only once that cache is non-empty.
            Session.waitFor(() -> !SPUtils.get(home, "mar_save_group_cloud_shop_data_list", "").equals(""));
            View form = click(R.id.add_group_btn).getView();
            // The checks run in a fixed order: name, then grade, then size. Each field is supplied
            // only after its toast, except shop and address, which are filled before their turn
            // and so raise no toast.
            click(R.id.next_add_member_btn);
            assertEquals("请输入社团名称", ShadowToast.getTextOfLatestToast());
            ((EditText) form.findViewById(R.id.group_name_et)).setText("午间团" + type[0]);
            click(R.id.cloud_shop_rl);
            choose(layer().findViewById(R.id.rv), 0);
            click(R.id.next_add_member_btn);
            assertEquals("请选择社团等级", ShadowToast.getTextOfLatestToast());
            RecyclerView grades = click(R.id.rl_club_level).getView().findViewById(R.id.rv);
            Session.waitFor(() -> grades.getAdapter().getItemCount() > 0);
            choose(grades, 0);
            click(R.id.group_address_rl);
            // The address dialog is confirmed with its default choice by tapping every "确定" (OK)
            // text in it.
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            click(R.id.next_add_member_btn);
            assertEquals("请选择社团规模", ShadowToast.getTextOfLatestToast());
            click(R.id.group_size_rl);
            choose(layer().findViewById(R.id.rv), 0);
            // With all fields valid, the next button opens the member step, whose customer list is
            // read from the new top screen.
            RecyclerView customers = click(R.id.next_add_member_btn).getView().findViewById(R.id.customer_rv);
            click(R.id.tv_commit);
            // Committing with no customer picked gives the choose-customer toast and keeps the
            // member step open.
            assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
            Session.waitFor(() -> customers.getAdapter().getItemCount() > 0);
            row(customers, 0).performClick();
            click(R.id.tv_commit);
            Session.waitFor(() -> top() == part);
            // `cu_ids` holds a quotation mark only if at least one customer id was sent as a
            // quoted string, so an empty list fails.
            assertTrue(server.received((String) type[1]).get("cu_ids").contains("\""));

            RecyclerView clubs = page(part, (Class<?>) type[2]).findViewById(R.id.flash_sale_rv);
            // Both the row count and a bound holder for position 0 are waited for, since the list
            // can report rows before it lays them out.
            Session.waitFor(() -> clubs.getAdapter().getItemCount() > 0 && clubs.findViewHolderForAdapterPosition(0) != null);
            row(clubs, 0).performClick();
            // Clicking a club opens its screen, and its info page is shown by position. The name
            // is polled because the info loads after the page appears.
            View info = page(top(), R.id.statistical_vp, (Integer) type[3]);
            Session.waitFor(() -> ("午间团" + type[0]).equals(((TextView) info.findViewById(R.id.group_name_tv)).getText().toString()));
            assertEquals("一号店", ((TextView) info.findViewById(R.id.cloud_shop_name_tv)).getText().toString());
            // Back to the grid, so the next type is opened by name from there.
            backToGrid();
        }
    }

    /**
     * A points rule for a shop's cloud shop: saved as not started, listed there with its shop, opened into its editor;
     * made a custom rule of an earning type and put in use there, listed with its shop, points given and update time,
     * it opens its record.
     */
    @Test
    public void pointsRuleIsMadeForACloudShopListedAndOpened() throws Exception {
        addShop("一号店");
        open(true);
        SupportFragment points = openFromGrid("积分体系");
        // The shop layer on the form reads this SPUtils cache, so the form is opened only after
        // the points screen has stored it.
        Session.waitFor(() -> !SPUtils.get(home, "sale_order_ls_save_cloud_shop_ls_data_list", "").equals(""));
        SupportFragment form = click(R.id.tv_add);
        click(R.id.rl_yunshop);
        choose(layer().findViewById(R.id.rv), 0);
        assertEquals("一号店", ((TextView) form.getView().findViewById(R.id.tv_yunshop)).getText().toString());
        // With only a shop chosen, saving gives the choose-rule toast. The rule picker's row 0 is
        // later shown in the editor as the general rule (通用积分规则).
        click(R.id.tv_save);
        assertEquals("请选择积分规则", ShadowToast.getTextOfLatestToast());
        choose(click(R.id.rl_rule).getView().findViewById(R.id.rv), 0);
        click(R.id.tv_sure);
        click(R.id.rl_time);
        // The time dialog is confirmed with its default dates. The form is left unchecked for use,
        // so the rule is saved as not started.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((EditText) form.getView().findViewById(R.id.edt_ceiling)).setText("500");
        click(R.id.tv_save);
        Session.waitFor(() -> top() == points);
        // The typed ceiling of 500 goes to the server as the `p_top` field.
        assertEquals("500", server.received("/yx/jf/event_save").get("p_top"));

        // Page 2 of the points screen lists rules not started. The first row's first text line is
        // the shop's name.
        RecyclerView notStarted = page(points, 2).findViewById(R.id.rv);
        Session.waitFor(() -> notStarted.getAdapter().getItemCount() > 0);
        assertEquals("一号店", ((TextView) row(notStarted, 0).findViewById(R.id.tv_txt1)).getText().toString());
        row(notStarted, 0).performClick();
        // The editor fills its ceiling from the server after it opens, so the wait holds until it
        // is an add-rule fragment showing 500.
        Session.waitFor(() -> top() instanceof MarketingAddIntegralRuleFragment
                && "500".equals(((EditText) top().getView().findViewById(R.id.edt_ceiling)).getText().toString()));
        SupportFragment rule = top();
        assertEquals("一号店", ((TextView) rule.getView().findViewById(R.id.tv_yunshop)).getText().toString());
        assertEquals("通用积分规则", ((TextView) rule.getView().findViewById(R.id.tv_rule)).getText().toString());
        // Row 1 of the rule picker makes the rule a custom one. Only then can an earning type be
        // chosen on the type row.
        choose(click(R.id.rl_rule).getView().findViewById(R.id.rv), 1);
        click(R.id.tv_sure);
        // The earning types a rule picks from.
        RecyclerView types = click(R.id.rl_type).getView().findViewById(R.id.rv);
        // The type list is complete when it holds exactly six earning types. Picking row 0 shows
        // "消费奖励" (consumption reward) on the form.
        Session.waitFor(() -> types.getAdapter().getItemCount() == 6);
        choose(types, 0);
        click(R.id.tv_sure);
        Session.waitFor(() -> top() == rule);
        assertEquals("消费奖励", ((TextView) rule.getView().findViewById(R.id.tv_type)).getText().toString());
        ((EditText) rule.getView().findViewById(R.id.edt_reach)).setText("100");
        ((EditText) rule.getView().findViewById(R.id.edt_reward)).setText("5");
        ((CheckBox) top().getView().findViewById(R.id.cb_use)).setChecked(true);
        click(R.id.tv_save);
        Session.waitFor(() -> top() == points);
        assertEquals("2", server.received("/yx/jf/event_save").get("status"));

        RecyclerView running = page(points, 1).findViewById(R.id.rv);
        // The list is polled until its first entity reports status "2", the value this save sent.
        // A non-empty list alone does not show the edited rule is there.
        Session.waitFor(() -> running.getAdapter().getItemCount() > 0 && "2".equals(
                ((FlashSaleInnerLsEntity) ((BaseQuickAdapter<?, ?>) running.getAdapter()).getData().get(0)).getStatus()));
        // The second line joins the shop, a full-width space and the points given so far: 0 for a
        // rule just put in use.
        assertEquals("一号店　已奖励0积分", ((TextView) row(running, 0).findViewById(R.id.tv_txt2)).getText().toString());
        // The third line is the update-time label, a full-width space, then a date starting with a
        // four-digit year.
        assertTrue(((TextView) row(running, 0).findViewById(R.id.tv_txt3)).getText().toString().matches("更新时间　\\d{4}-.*"));
        row(running, 0).performClick();
        // The record screen loads its state; "进行中" (in progress) confirms the running rule was
        // opened.
        Session.waitFor(() -> top().getView().findViewById(R.id.tv_status) != null
                && "进行中".equals(((TextView) top().getView().findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("一号店　已奖励0积分", ((TextView) top().getView().findViewById(R.id.tv_txt2)).getText().toString());
    }

    /** A distribution rule: a nameless one is refused, the saved one is listed as not started with its shop, level and type, and opens. */
    @Test
    public void distributionRuleIsMadeListedAndOpened() throws Exception {
        addShop("一号店");
        open(true);
        SupportFragment distribution = openFromGrid("分销有礼");
        // The form's shop layer reads this SPUtils cache, so it must be filled before the form
        // opens.
        Session.waitFor(() -> !SPUtils.get(home, "sale_order_ls_save_cloud_shop_ls_data_list", "").equals(""));
        View form = click(R.id.tv_add).getView();
        click(R.id.cloud_shop_rl);
        choose(layer().findViewById(R.id.rv), 0);
        // With a shop but no name, saving gives the name-required toast.
        click(R.id.save_btn);
        assertEquals("请输入规则名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.rule_name_et)).setText("老带新");
        click(R.id.level_tv);
        choose(layer().findViewById(R.id.rv), 0);
        click(R.id.type_rl);
        // Row 1 of the type layer is sent as `ptype` "1", as the check after the save shows.
        choose(layer().findViewById(R.id.rv), 1);
        ((EditText) form.findViewById(R.id.get_type_et)).setText("100");
        ((EditText) form.findViewById(R.id.reward_et)).setText("5");
        ((CheckBox) form.findViewById(R.id.use_cb)).setChecked(false);
        click(R.id.save_btn);
        Session.waitFor(() -> top() == distribution);
        assertEquals("1", server.received("/yx/ds/event_save").get("ptype"));

        RecyclerView notStarted = page(distribution, 2).findViewById(R.id.rv);
        Session.waitFor(() -> notStarted.getAdapter().getItemCount() > 0);
        // The row joins the shop and the level with two ASCII spaces. Level row 0 is shown as
        // "一级分销" (first-level distribution).
        assertEquals("一号店  一级分销", ((TextView) row(notStarted, 0).findViewById(R.id.item_cloud_rule_tv)).getText().toString());
        assertEquals("单笔订单金额", ((TextView) row(notStarted, 0).findViewById(R.id.item_des_tv)).getText().toString());
        assertTrue(((TextView) row(notStarted, 0).findViewById(R.id.item_start_time_tv)).getText().toString().matches("\\d{4}-.*"));
        row(notStarted, 0).performClick();
        // The not-started detail fills its name from the server, so the wait is on both the
        // fragment class and that text.
        Session.waitFor(() -> top() instanceof MarDistributionNoStarDetailFragment
                && "老带新".equals(((EditText) top().getView().findViewById(R.id.rule_name_et)).getText().toString()));
        assertEquals("一级分销", ((TextView) top().getView().findViewById(R.id.level_tv)).getText().toString());
    }

    /** A recharge gift (off the platform) of 2000 / 300: a gift above the recharge is refused, the saved rule is listed and opens with its shop. */
    @Test
    public void rechargeGiftIsMadeListedAndOpened() throws Exception {
        addShop("一号店");
        // The recharge gift is reached only with the platform flag off.
        open(false);
        SupportFragment recharge = openFromGrid("充值有礼");
        View form = click(R.id.tv_add).getView();
        // Saving an empty form gives the choose-shop toast first. Here the shop picker is a screen
        // with its own list, not a layer.
        click(R.id.tv_save);
        assertEquals("请选择云店", ShadowToast.getTextOfLatestToast());
        RecyclerView shops = click(R.id.rl_yunshop).getView().findViewById(R.id.rv);
        Session.waitFor(() -> shops.getAdapter().getItemCount() > 0);
        choose(shops, 0);
        assertEquals("一号店", ((TextView) form.findViewById(R.id.tv_yunshop)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_rule_name)).setText("充两千送三百");
        ((EditText) form.findViewById(R.id.edt_recharge_money)).setText("2000");
        ((EditText) form.findViewById(R.id.edt_give_money)).setText("3000");
        // A gift of 3000 on a recharge of 2000 gives the toast saying the gift must not exceed the
        // recharge. With 300 the same form passes that check.
        click(R.id.tv_save);
        assertEquals("赠送金额不能大于充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_give_money)).setText("300");
        click(R.id.rl_start_time);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((CheckBox) form.findViewById(R.id.cb_use)).setChecked(false);
        click(R.id.tv_save);
        Session.waitFor(() -> top() == recharge);
        // Both amounts go to the server unchanged as strings: 2000 as `v_rech` and 300 as
        // `v_give`.
        assertEquals("2000", server.received("/yx/rech/event_save").get("v_rech"));
        assertEquals("300", server.received("/yx/rech/event_save").get("v_give"));

        // The use box was left unchecked, so the rule is on page 2 (not started).
        RecyclerView notStarted = page(recharge, 2).findViewById(R.id.rv);
        Session.waitFor(() -> notStarted.getAdapter().getItemCount() > 0);
        row(notStarted, 0).performClick();
        Session.waitFor(() -> top() instanceof MarAddRechargeMoneyFragment
                && "充两千送三百".equals(((EditText) top().getView().findViewById(R.id.edt_rule_name)).getText().toString()));
        assertEquals("一号店", ((TextView) top().getView().findViewById(R.id.tv_yunshop)).getText().toString());
    }

    /**
     * Treasure, help vouchers, resale cards and box points, each on its own screens: a recharge is refused
     * without a customer, then reaches the customer picked, is listed under 获取 with the customer's name and opens.
     */
    @Test
    public void customerAccountsAreRechargedAndListedAsGained() throws Exception {
        addCustomer("王五", "13900000005");
        open(true);
        // Each row is a grid name and the path its recharge is sent to. Three types share one
        // path, so `received` for it in a later pass reads the request sent in that same pass.
        String[][] types = {{"夺宝", "/as/money/xfb_recharge"}, {"帮抢券", "/asmh/qq/recharge"},
                {"转卖卡", "/asmh/qq/recharge"}, {"蜜盒积分", "/asmh/qq/recharge"}};
        for (String[] type : types) {
            SupportFragment account = openFromGrid(type[0]);
            // The recharge button sits on page 0 of each account screen. Its form becomes the top
            // screen.
            Session.tap(page(account, 0).findViewById(R.id.treasure_recharge_btn));
            View form = top().getView();
            ShadowToast.reset();
            // Committing before a customer is picked gives the choose-customer toast.
            click(R.id.recharge_commit_btn);
            assertTrue(ShadowToast.showedToast("请选择客户"));
            pickCustomer();
            ((EditText) form.findViewById(R.id.recharge_counts_tv)).setText("100");
            click(R.id.recharge_commit_btn);
            // Committing opens a confirm layer, and only its OK sends the recharge.
            Session.tap(layer().findViewById(R.id.tv_sure));
            Session.waitFor(() -> top() == account);
            // The grid name is the assertion message, so a failure tells which account type broke.
            assertEquals(type[0], "100", server.received(type[1]).get("v"));

            // Page 1 lists gains (获取). The new recharge appears there with the customer's name.
            RecyclerView gained = page(account, 1).findViewById(R.id.rv);
            Session.waitFor(() -> gained.getAdapter().getItemCount() > 0);
            assertEquals(type[0], "王五", ((TextView) row(gained, 0).findViewById(R.id.item_name_tv)).getText().toString());
            row(gained, 0).performClick();
            assertGainDetail("100");
            // Returns to the grid before the next account type is opened from it.
            backToGrid();
        }
    }

    /** A resale card's bills are listed by month: a tap on the month's title keeps the list, a tap on the bill opens it. */
    @Test
    public void resaleCardBillsAreListedByMonth() throws Exception {
        // Recharges 100 to a fresh customer and returns the resale card screen, with at least one
        // bill to list.
        SupportFragment account = rechargedFromGrid("转卖卡");
        billsAreListedByMonth(account, MarResaleCardDetailLsFragment.class, MarResaleCardDetailLsInnerFragment.class);
    }

    /** Treasure bills are listed by month: a tap on the month's title keeps the list, a tap on the bill opens it. */
    @Test
    public void treasureBillsAreListedByMonth() throws Exception {
        SupportFragment account = rechargedFromGrid("夺宝");
        billsAreListedByMonth(account, MarTreasureDetailLsFragment.class, MarTreasureDetailLsInnerFragment.class);
    }

    /** A wallet recharge by a pay way added in the base settings: refused without the pay way, then listed under 充值 and opened. */
    @Test
    public void walletIsRechargedByAPayWayAndListed() throws Exception {
        addCustomer("王五", "13900000005");
        // The pay way is added through the base settings screen, built on its own like the shop
        // and customer screens.
        BaseSettingActivity settings = Robolectric.buildActivity(BaseSettingActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BaseSettingActivity.class)).setup().get();
        // The gathering row opens the pay-way list. Its add button shows a dialog inside this
        // activity, so the dialog's field and OK are found on the activity.
        Session.tap(settings.findViewById(R.id.rl_gathering));
        Session.tap(settings.findViewById(R.id.tv_add));
        ((EditText) settings.findViewById(R.id.edt_dialog_content)).setText("现金");
        Session.tap(settings.findViewById(R.id.tv_dialog_sure));
        // The pay-way save is polled on the server before the settings screen is closed.
        Session.waitFor(() -> server.received("/compset/pay_save") != null);
        settings.finish();
        // Reopening the home screen lets the wallet load the pay way just saved.
        open(true);
        SupportFragment wallet = openFromGrid("蜜豆");
        Session.tap(page(wallet, 0).findViewById(R.id.mdo_recharge_btn));
        View form = top().getView();
        // The customer and amount are given first, so the commit below fails only on the missing
        // pay way.
        pickCustomer();
        ((EditText) form.findViewById(R.id.recharge_counts_tv)).setText("100");
        click(R.id.recharge_commit_btn);
        assertEquals("请选择收款方式", ShadowToast.getTextOfLatestToast());
        click(R.id.recharge_type_tv);
        // Row 0 of the pay-way layer is picked, and the list row then shows it as "现金" (cash).
        choose(layer().findViewById(R.id.rv), 0);
        click(R.id.recharge_commit_btn);
        Session.waitFor(() -> top() == wallet);

        // Page 1 lists recharges (充值), each with the customer's name and the pay way.
        RecyclerView recharges = page(wallet, 1).findViewById(R.id.rv);
        Session.waitFor(() -> recharges.getAdapter().getItemCount() > 0);
        assertEquals("王五", ((TextView) row(recharges, 0).findViewById(R.id.item_name_tv)).getText().toString());
        assertEquals("现金", ((TextView) row(recharges, 0).findViewById(R.id.item_des_tv)).getText().toString());
        row(recharges, 0).performClick();
        // The detail fills in from the server, so the name view must exist and show the customer
        // before the pay way is read.
        Session.waitFor(() -> top().getView().findViewById(R.id.apply_name_tv) != null
                && "王五".equals(((TextView) top().getView().findViewById(R.id.apply_name_tv)).getText().toString()));
        assertEquals("现金", ((TextView) top().getView().findViewById(R.id.pay_type_tv)).getText().toString());
    }

    /** On the 蜜豆 board's conversion tab, a conversion type picked from its button opens that form over the 蜜豆 screens. */
    @Test
    public void mdoConversionTypePickedOnTheBoardOpensItsForm() throws Exception {
        SupportFragment wallet = openFromGrid("蜜豆");
        // Shows page 0 so its fragment exists. That page is itself a screen with its own pager,
        // looked up by the pager's tag.
        page(wallet, 0);
        SupportFragment board = (SupportFragment) wallet.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0");
        // Page 3 of the inner pager is the conversion tab. `page` uses `R.id.vp` inside the board,
        // not in the wallet screen.
        View conversions = page(board, 3);
        // With nothing listed, the tab's reload button opens the conversion-type layer, whose row
        // 0 leads to the conversion form.
        Session.tap(conversions.findViewById(R.id.load_again_btn));
        choose(layer().findViewById(R.id.rv), 0);
        Session.waitFor(() -> top() instanceof MarMdoConvertFragment);
    }

    /**
     * A flash sale and a spell group, each through its own form and the goods step they share: a form
     * without a description is refused; the campaign saved as not started is listed with its shop, state, dates and
     * order sum, and opens in its form.
     */
    @Test
    public void flashSaleAndSpellGroupAreMadeListedAndOpened() throws Exception {
        addShop("一号店");
        open(true);
        // Each row is a grid name and the path that type's save is sent to. Both types use the
        // same form and goods step, so one loop body serves both.
        String[][] types = {{"限时抢购", "/yx/xs/event_save"}, {"拼团优惠", "/yx/pin/event_save"}};
        for (String[] type : types) {
            openFromGrid(type[0]);
            // The shop dialog on the form reads this SPUtils cache, so the form is opened only
            // after it is stored.
            Session.waitFor(() -> !SPUtils.get(home, "sale_order_ls_save_cloud_shop_ls_data_list", "").equals(""));
            View form = click(R.id.title_right_iv).getView();
            click(R.id.use_cloud_shop_rl);
            row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_rv), 0).performClick();
            idle();
            ((EditText) form.findViewById(R.id.title_et)).setText("周末" + type[0]);
            // With shop and title but no description, creating gives the description-required
            // toast.
            click(R.id.create_flash_sale_btn);
            assertEquals("请输入活动描述", ShadowToast.getTextOfLatestToast());
            ((EditText) form.findViewById(R.id.des_et)).setText("全场特价");
            click(R.id.date_rl);
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            ((CheckBox) form.findViewById(R.id.start_use_cb)).setChecked(false);
            click(R.id.create_flash_sale_btn);
            // The first click passes the form and opens the goods step. The second click is on the
            // goods step's button with the same id and saves. `click` looks the id up on whatever
            // screen is on top, so both calls find it.
            click(R.id.create_flash_sale_btn);
            // The save is polled by path because no screen change marks it.
            Session.waitFor(() -> server.received(type[1]) != null);
            assertEquals(type[0], "周末" + type[0], server.received(type[1]).get("title"));
            // The type is reopened from the grid, so its record screen loads the list with the
            // campaign just saved.
            backToGrid();

            // Page 1 of `record_vp` is the not-started list. The box was unchecked before the
            // save.
            RecyclerView notStarted = page(openFromGrid(type[0]), R.id.record_vp, 1).findViewById(R.id.flash_sale_rv);
            Session.waitFor(() -> notStarted.getAdapter().getItemCount() > 0);
            View campaign = row(notStarted, 0);
            assertEquals("一号店", ((TextView) campaign.findViewById(R.id.flash_sale_cloud_shop_tv)).getText().toString());
            assertEquals("未开始", ((TextView) campaign.findViewById(R.id.flash_sale_status_tv)).getText().toString());
            // The date line reads "活动时效" (valid period), a start date, "至" (to) and an end date.
            // The check requires a full year-month-day start and a year at the end.
            assertTrue(((TextView) campaign.findViewById(R.id.flash_sale_date_tv)).getText().toString()
                    .matches("活动时效 \\d{4}-\\d\\d-\\d\\d 至 \\d{4}-.*"));
            // A new campaign has no orders, so the order sum ends in " 0.00".
            assertTrue(((TextView) campaign.findViewById(R.id.flash_sale_money_tv)).getText().toString().endsWith(" 0.00"));
            campaign.performClick();
            // Opening the row brings back the form, filled in from the server. The title is
            // polled, then the test returns to the grid.
            Session.waitFor(() -> top().getView().findViewById(R.id.title_et) != null && ("周末" + type[0]).equals(
                    ((EditText) top().getView().findViewById(R.id.title_et)).getText().toString()));
            backToGrid();
        }
    }

    /**
     * Vouchers issued to a customer by a get-type added through the type screens: listed under 获取, opened; then
     * spent by a spend type: more than the customer holds is refused, the spending is listed under 消耗 (shown
     * again by the search bar's cancel: the list isn't told while the form covers it).
     */
    @Test
    public void vouchersAreIssuedByATypeAddedThroughTheTypeScreens() throws Exception {
        addCustomer("王五", "13900000005");
        open(true);
        SupportFragment vouchers = openFromGrid("消费券");
        // Vouchers are issued through the same recharge button and form as the account types.
        Session.tap(page(vouchers, 0).findViewById(R.id.treasure_recharge_btn));
        View form = top().getView();
        pickCustomer();
        ((EditText) form.findViewById(R.id.recharge_counts_tv)).setText("50");
        click(R.id.recharge_commit_btn);
        // With customer and amount given, committing gives the choose-get-type toast until a type
        // exists and is picked.
        assertEquals("请选择获取类型", ShadowToast.getTextOfLatestToast());
        pickNewVoucherType(form, "活动赠送");
        click(R.id.recharge_commit_btn);
        Session.tap(layer().findViewById(R.id.tv_sure));
        Session.waitFor(() -> top() == vouchers);

        // Page 1 lists issues (获取), showing the customer and the value 50.
        RecyclerView gained = page(vouchers, 1).findViewById(R.id.rv);
        Session.waitFor(() -> gained.getAdapter().getItemCount() > 0);
        assertEquals("王五", ((TextView) row(gained, 0).findViewById(R.id.item_name_tv)).getText().toString());
        assertEquals("50", ((TextView) row(gained, 0).findViewById(R.id.item_value_tv)).getText().toString());
        row(gained, 0).performClick();
        assertGainDetail("50");
        // Pops the detail to return to the vouchers screen, whose page 2 holds the spend list.
        top().pop();
        idle();

        page(vouchers, 2);
        // The add button of the spend page opens the spend form.
        View spend = click(R.id.tv_add).getView();
        pickCustomer();
        // Picking the customer shows the voucher balance held, 50 here, issued above.
        assertEquals("50", ((TextView) spend.findViewById(R.id.mdo_amount_tv)).getText().toString());
        pickNewVoucherType(spend, "到店消费");
        ((EditText) spend.findViewById(R.id.recharge_counts_tv)).setText("80");
        ShadowToast.reset();
        // A spend of 80 against a balance of 50 gives the over-balance toast. The toasts are
        // cleared first, so only this click's toast counts.
        click(R.id.recharge_commit_btn);
        assertTrue(ShadowToast.showedToast("消耗金额不能超过可用消费券"));
        ((EditText) spend.findViewById(R.id.recharge_counts_tv)).setText("20");
        click(R.id.recharge_commit_btn);
        Session.tap(layer().findViewById(R.id.tv_sure));
        Session.waitFor(() -> top() == vouchers);
        // The spend list is not refreshed by the save. Opening the search bar and cancelling it
        // reloads the list, and the new row is then read.
        click(R.id.tv_search);
        click(R.id.cancel_btn);
        RecyclerView spent = page(vouchers, 2).findViewById(R.id.rv);
        Session.waitFor(() -> spent.getAdapter().getItemCount() > 0);
        // The latest spend, 20, is the first row.
        assertEquals("20", ((TextView) row(spent, 0).findViewById(R.id.item_value_tv)).getText().toString());
    }

    /** Voucher bills are listed by month: a tap on the month's title keeps the list, a tap on the bill opens it. */
    @Test
    public void voucherBillsAreListedByMonth() throws Exception {
        // The voucher form needs a get type, so the step adds one after the amount. The issued
        // value is 50, not 100.
        SupportFragment vouchers = rechargedFromGrid("消费券", "50", form -> pickNewVoucherType(form, "活动赠送"));
        billsAreListedByMonth(vouchers, MarVouchersDetailLsFragment.class, MarVouchersDetailLsInnerFragment.class);
    }

    /** The account opened from the grid, after a recharge of 100 to 王五 on its first page. */
    SupportFragment rechargedFromGrid(String grid) throws Exception {
        // No extra step: the account types whose form needs only a customer and an amount.
        return rechargedFromGrid(grid, "100", form -> { });
    }

    /**
     * A checked-exception form of a callback, because `pickNewVoucherType` throws Exception and
     * `java.util.function.Consumer` cannot.
     */
    interface FormStep {
        void on(View form) throws Exception;
    }

    /** The same with the amount given, and a step of the caller's on the form once the amount is typed. */
    SupportFragment rechargedFromGrid(String grid, String amount, FormStep typed) throws Exception {
        // Each call adds a customer and reopens the home screen, so one test can call it without
        // earlier setup.
        addCustomer("王五", "13900000005");
        open(true);
        SupportFragment account = openFromGrid(grid);
        Session.tap(page(account, 0).findViewById(R.id.treasure_recharge_btn));
        View form = top().getView();
        pickCustomer();
        ((EditText) form.findViewById(R.id.recharge_counts_tv)).setText(amount);
        // Runs after the amount is typed and before the commit, so any field it fills is on the
        // form when it is sent.
        typed.on(form);
        click(R.id.recharge_commit_btn);
        // The commit opens the confirm layer. Its OK sends the recharge, after which the account
        // screen is on top again.
        Session.tap(layer().findViewById(R.id.tv_sure));
        Session.waitFor(() -> top() == account);
        return account;
    }

    /** The account's bills by its detail button: a tap on the month's title keeps the list, a tap on the bill opens it. */
    void billsAreListedByMonth(SupportFragment account, Class<?> listed, Class<?> opened) throws Exception {
        // The detail button on page 0 opens the bills screen, and the wait is on that screen's
        // class.
        Session.tap(page(account, 0).findViewById(R.id.check_detail_btn));
        Session.waitFor(() -> listed.isInstance(top()));
        SupportFragment bills = top();
        RecyclerView list = bills.getView().findViewById(R.id.rv);
        // At least two rows: row 0 is the month's title and row 1 the bill made by the recharge.
        Session.waitFor(() -> list.getAdapter().getItemCount() > 1);
        row(list, 0).performClick();
        idle();
        // A tap on the title leaves the bills screen on top, and no other screen opens.
        assertTrue(top() == bills);
        row(list, 1).performClick();
        // A tap on the bill opens the bill's own screen, checked by class.
        Session.waitFor(() -> opened.isInstance(top()));
    }

    /** Adds a voucher type through the type screens the form's type row opens, and picks it there. */
    void pickNewVoucherType(View form, String name) throws Exception {
        click(R.id.recharge_type_tv);
        // The type row starts a separate activity, not a fragment. `nextStarted` gives each
        // activity in turn: type picker, type list, add-type form.
        Activity picker = Session.nextStarted(home);
        Session.tap(picker.findViewById(R.id.tv_add));
        Activity types = Session.nextStarted(picker);
        Session.tap(types.findViewById(R.id.tv_add));
        Activity add = Session.nextStarted(types);
        ((EditText) add.findViewById(R.id.edt_name)).setText(name);
        Session.tap(add.findViewById(R.id.tv_save));
        // The add form finishes itself once the save is answered. The two activities under it are
        // then finished by hand to leave the chain.
        Session.waitFor(add::isFinishing);
        types.finish();
        picker.finish();
        // Opening the type row again starts a fresh picker, which lists the type just added.
        click(R.id.recharge_type_tv);
        RecyclerView typeList = Session.nextStarted(home).findViewById(R.id.rv);
        Session.waitFor(() -> typeList.getAdapter().getItemCount() > 0);
        choose(typeList, 0);
        // Robolectric does not move the home activity through its lifecycle when the picker
        // closes. It is paused and resumed by hand before the form's type text is read.
        homeScreen.pause().resume();
        // The form must show the name just added, so a picker whose row 0 was a different type
        // fails here.
        assertEquals(name, ((TextView) form.findViewById(R.id.recharge_type_tv)).getText().toString());
    }

    /** A member level for a cloud shop at a grade: refused without a name or a discount up to 100, listed, opened. */
    @Test
    public void memberLevelIsMadeListedAndOpened() throws Exception {
        addShop("一号店");
        open(true);
        SupportFragment levels = openFromGrid("成长体系");
        View form = click(R.id.tv_add).getView();
        // The shop picker is a screen with its own list. The shop is picked before the grade,
        // whose picker lists grades.
        RecyclerView shops = click(R.id.rl_yunshop).getView().findViewById(R.id.rv);
        Session.waitFor(() -> shops.getAdapter().getItemCount() > 0);
        choose(shops, 0);
        RecyclerView grades = click(R.id.rl_member_level).getView().findViewById(R.id.rv);
        Session.waitFor(() -> grades.getAdapter().getItemCount() > 0);
        // Grade row 1 goes to the server as grade "2", as the check after the save shows.
        choose(grades, 1);
        // With shop and grade but no name, creating gives the name toast. Next come the discount
        // toast and, for 101, the toast saying the discount can't exceed 100.
        click(R.id.tv_create);
        assertEquals("请输入等级名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_level_name)).setText("银卡会员");
        choose(click(R.id.rl_level_rights).getView().findViewById(R.id.rv), 0);
        click(R.id.tv_create);
        assertEquals("请输入价格折扣", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_price_discount)).setText("101");
        click(R.id.tv_create);
        assertEquals("价格折扣不能超过100", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_price_discount)).setText("90");
        click(R.id.tv_create);
        Session.waitFor(() -> top() == levels);
        assertEquals("2", server.received("/yx/ugd/event_save").get("grade"));

        // The levels screen has no pager. The list sits in the screen's own view.
        RecyclerView list = levels.getView().findViewById(R.id.rv);
        Session.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The row's root takes the tap and opens the level's form. The form is polled until it
        // shows the level name from the server.
        Session.tap(row(list, 0).findViewById(R.id.root));
        Session.waitFor(() -> top() instanceof MarketingAddMemberLevelFragment
                && "银卡会员".equals(((EditText) top().getView().findViewById(R.id.edt_level_name)).getText().toString()));
    }

    /** A scan-order QR code: refused without a shop, a style or a number; saved, listed with its shop, opened. */
    @Test
    public void scanOrderCodeIsMadeListedAndOpened() throws Exception {
        addShop("一号店");
        open(true);
        SupportFragment codes = openFromGrid("扫码点单");
        View form = click(R.id.tv_add).getView();
        // Saving with no shop gives the choose-shop toast.
        click(R.id.tv_save);
        assertEquals("请选择云店", ShadowToast.getTextOfLatestToast());
        // Waits until the list request for page "1" has reached the server.
        Session.waitFor(() -> "1".equals(server.received("/yx/smxd/event_ls").get("pnum")));
        // Waits 300 ms of wall time past that point, so the list's answer is handled before the
        // shop layer is opened on the form.
        long answered = System.currentTimeMillis() + 300;
        Session.waitFor(() -> System.currentTimeMillis() > answered);
        click(R.id.rl_yunshop);
        // Row 0 of the shop layer is picked by a click on its item view, not by its root.
        row(layer().findViewById(R.id.rv), 0).performClick();
        click(R.id.tv_save);
        assertEquals("请选择二维码样式", ShadowToast.getTextOfLatestToast());
        RecyclerView styles = click(R.id.rl_qrcode_style).getView().findViewById(R.id.rv);
        Session.waitFor(() -> styles.getAdapter().getItemCount() > 0);
        // Style row 1 is picked by its root, and the opened code later shows it as "样式二" (style
        // two).
        Session.tap(row(styles, 1).findViewById(R.id.root));
        click(R.id.tv_save);
        // The number is the last required field. The text line is filled as well, and is what the
        // opened code is matched by.
        assertEquals("请输入二维码编号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_qrcode_num)).setText("A01");
        ((EditText) form.findViewById(R.id.edt_qrcode_txt)).setText("一号桌");
        click(R.id.tv_save);
        Session.waitFor(() -> top() == codes);

        // The codes screen lists codes in its own view, each row headed by its shop.
        RecyclerView list = codes.getView().findViewById(R.id.rv);
        Session.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("一号店", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        Session.tap(row(list, 0).findViewById(R.id.root));
        // The code's form opens and fills in from the server, so the wait is on its class and the
        // code's text.
        Session.waitFor(() -> top() instanceof MarketingScanOrderAddCodeFragment
                && "一号桌".equals(((EditText) top().getView().findViewById(R.id.edt_qrcode_txt)).getText().toString()));
        assertEquals("样式二", ((TextView) top().getView().findViewById(R.id.tv_qrcode_style)).getText().toString());
    }

    /**
     * A flash kill opens in a slot of its shop's day: refused without dates or a slot, saved through the goods
     * step, listed as not started and opened; a second one of the shop can't take the slot used.
     */
    @Test
    public void flashKillIsMadeInAFreeSlotListedAndOpened() throws Exception {
        addShop("一号店");
        open(true);
        openFromGrid("限时秒杀");
        Session.waitFor(() -> !SPUtils.get(home, "sale_order_ls_save_cloud_shop_ls_data_list", "").equals(""));
        // Two passes on one shop: the first makes a flash kill in slot 0. The second stops where
        // slot 0 is refused as already used, before any save.
        for (int made = 0; made < 2; made++) {
            // In the second pass this is the reopened flash kill screen, left on top when the
            // first pass popped the detail.
            View form = click(R.id.title_right_iv).getView();
            click(R.id.use_cloud_shop_rl);
            row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_rv), 0).performClick();
            ((EditText) form.findViewById(R.id.title_et)).setText("午间秒杀");
            ((EditText) form.findViewById(R.id.des_et)).setText("整点开抢");
            // The date is checked before the time: first the opening-date toast, then, with a date
            // set, the opening-time toast.
            click(R.id.create_flash_sale_btn);
            assertEquals("请选择开放日期", ShadowToast.getTextOfLatestToast());
            click(R.id.rl_open_date);
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            click(R.id.create_flash_sale_btn);
            assertEquals("请选择开放时间", ShadowToast.getTextOfLatestToast());
            // The time picker is a screen with a list of the day's slots, filled from the server.
            RecyclerView slots = click(R.id.rl_open_time).getView().findViewById(R.id.rv);
            Session.waitFor(() -> slots.getAdapter().getItemCount() > 0);
            row(slots, 0).performClick();
            if (made == 1) {
                // The slot was taken by the first pass, so the picker refuses it with a toast and
                // the test ends.
                assertEquals("该时间已被使用", ShadowToast.getTextOfLatestToast());
                break;
            }
            click(R.id.tv_sure);
            ((CheckBox) form.findViewById(R.id.start_use_cb)).setChecked(false);
            click(R.id.create_flash_sale_btn);
            // As in the flash sale test, the first click opens the goods step and the second saves
            // from it.
            click(R.id.create_flash_sale_btn);
            Session.waitFor(() -> server.received("/yx/xsms/event_save") != null);
            // The slot list is sent in `time_ls`, and slot 0 holds 08:00.
            assertTrue(server.received("/yx/xsms/event_save").get("time_ls").contains("08:00"));
            backToGrid();

            RecyclerView notStarted = page(openFromGrid("限时秒杀"), R.id.record_vp, 1).findViewById(R.id.flash_sale_rv);
            Session.waitFor(() -> notStarted.getAdapter().getItemCount() > 0);
            // Waits until the list shows the order-sum text "订单金额 0.00" of a new campaign.
            Session.waitFor(() -> SettingJobsTest.listShows(notStarted, "订单金额 0.00"));
            row(notStarted, 0).performClick();
            Session.waitFor(() -> top().getView().findViewById(R.id.title_et) != null
                    && "午间秒杀".equals(((EditText) top().getView().findViewById(R.id.title_et)).getText().toString()));
            // Pops the detail, leaving the flash kill screen reopened from the grid on top for the
            // next pass.
            top().pop();
            idle();
        }
    }

    /** A spread page: refused without a page type, a shop or a title; saved, listed, opened in its detail. */
    @Test
    public void spreadPageIsMadeListedAndOpened() throws Exception {
        addShop("一号店");
        open(true);
        SupportFragment spread = openFromGrid("推广页");
        // The page-type picker reads the types cached in MMKV under this key, so the form is
        // opened once that cache is filled.
        Session.waitFor(() -> !MMKV.defaultMMKV().getString("spread_type_ls", "").isEmpty());
        View form = click(R.id.title_right_iv).getView();
        // The checks run in order: page type, then shop ("请先选择归属云店", choose the owning shop
        // first), then title.
        click(R.id.tv_save);
        assertEquals("请选择页面类型", ShadowToast.getTextOfLatestToast());
        choose(click(R.id.rl_page_type).getView().findViewById(R.id.rv), 0);
        click(R.id.tv_save);
        assertEquals("请先选择归属云店", ShadowToast.getTextOfLatestToast());
        choose(click(R.id.rl_yunshop).getView().findViewById(R.id.rv), 0);
        click(R.id.tv_save);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.title_et)).setText("新店开业");
        click(R.id.tv_save);
        Session.waitFor(() -> top() == spread);
        // Page-type row 0 is sent as type "1".
        assertEquals("1", server.received("/yx/tg/event_save").get("type"));

        // Page 0 of `record_vp` lists the spread pages. A bound holder for row 0 is also waited
        // for before it is clicked.
        RecyclerView pages = page(spread, R.id.record_vp, 0).findViewById(R.id.flash_sale_rv);
        Session.waitFor(() -> pages.getAdapter().getItemCount() > 0 && pages.findViewHolderForAdapterPosition(0) != null);
        row(pages, 0).performClick();
        // The detail shows its title in a TextView, not a form field, and fills it from the
        // server.
        Session.waitFor(() -> top().getView().findViewById(R.id.title_tv) != null
                && "新店开业".equals(((TextView) top().getView().findViewById(R.id.title_tv)).getText().toString()));
    }

    /** A city circle team: refused without a name, a grade or a place; saved for a shop, listed, opened into its info. */
    @Test
    public void cityCircleTeamIsMadeListedAndOpened() throws Exception {
        addShop("一号店");
        open(true);
        SupportFragment circle = openFromGrid("同城商圈");
        // Page 1 of the main pager lists teams, and its add button opens the form.
        View teams = page(circle, R.id.main_vp, 1);
        // The form's shop picker reads this SPUtils cache, filled once the circle screen has
        // loaded the shops.
        Session.waitFor(() -> !SPUtils.get(home, "save_yunshop_ls_notall", "").equals(""));
        Session.tap(teams.findViewById(R.id.tv_add));
        View form = top().getView();
        // The checks run in order: name, grade, then place. The shop is chosen before its turn, so
        // it raises no toast.
        click(R.id.tv_save);
        assertEquals("请输入团队名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.group_name_et)).setText("城东团队");
        choose(click(R.id.cloud_shop_rl).getView().findViewById(R.id.rv), 0);
        click(R.id.tv_save);
        assertEquals("请选择团队等级", ShadowToast.getTextOfLatestToast());
        RecyclerView grades = click(R.id.rl_club_level).getView().findViewById(R.id.rv);
        Session.waitFor(() -> grades.getAdapter().getItemCount() > 0);
        choose(grades, 0);
        click(R.id.tv_save);
        assertEquals("请选择团队地点", ShadowToast.getTextOfLatestToast());
        click(R.id.group_address_rl);
        // The place dialog is confirmed with its default choice.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(R.id.tv_save);
        Session.waitFor(() -> top() == circle);

        // The teams list is read from the page view taken before the form opened.
        RecyclerView list = teams.findViewById(R.id.rv);
        Session.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        row(list, 0).performClick();
        // Info is page 2 of the opened team's `statistical_vp`. Its name field is polled, then its
        // shop is checked.
        View info = page(top(), R.id.statistical_vp, 2);
        Session.waitFor(() -> "城东团队".equals(((TextView) info.findViewById(R.id.group_name_tv)).getText().toString()));
        assertEquals("一号店", ((TextView) info.findViewById(R.id.cloud_shop_name_tv)).getText().toString());
    }

    /**
     * A project picked for a spell group on the goods step's 项目 tab: the picker's project confirmed on its SKU page,
     * the picker committed, the project is listed on the tab; its activity price set on the tab, the spell group is
     * saved with the project at that price.
     */
    @Test
    public void projectPickedForASpellGroupIsListedOnItsProjectsTab() throws Exception {
        // A project is added through the appointment tests' helper, so the goods step's project
        // picker has one to list.
        AppointmentJobsTest.addProject("面部护理", "60", "199");
        addShop("一号店");
        // Built with the platform flag off, as in the recharge gift test.
        open(false);
        openFromGrid("拼团优惠");
        Session.waitFor(() -> !SPUtils.get(home, "sale_order_ls_save_cloud_shop_ls_data_list", "").equals(""));
        View form = click(R.id.title_right_iv).getView();
        click(R.id.use_cloud_shop_rl);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_rv), 0).performClick();
        idle();
        ((EditText) form.findViewById(R.id.title_et)).setText("周末拼团");
        ((EditText) form.findViewById(R.id.des_et)).setText("项目特价");
        click(R.id.date_rl);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The create click opens the goods step. Page 1 of its pager is the projects tab (项目).
        View projects = page(click(R.id.create_flash_sale_btn), R.id.statistical_vp, 1);
        Session.tap(projects.findViewById(R.id.float_button));
        RecyclerView picker = top().getView().findViewById(R.id.select_open_rv);
        Session.waitFor(() -> picker.getAdapter().getItemCount() > 0);
        // The count of price-file requests so far, so the wait below can tell when the SKU page
        // has asked for its own.
        int priceFiles = server.receivedAll("/yy0/order/gd_price").size();
        row(picker, 0).performClick();
        idle();
        // The SKU page is ready once the project, the sales settings (the least count) and its price file are in.
        View sku = top().getView();
        Session.waitFor(() -> "面部护理".equals(((TextView) sku.findViewById(R.id.tv_name)).getText().toString())
                && "1".equals(((TextView) sku.findViewById(R.id.et_counts)).getText().toString())
                && server.receivedAll("/yy0/order/gd_price").size() > priceFiles);
        // The first commit confirms the SKU page and the second commits the picker, returning to
        // the goods step.
        click(R.id.tv_commit);
        click(R.id.tv_commit);
        RecyclerView rows = projects.findViewById(R.id.goods_rv);
        // Read without waiting, since the two commits and their idles put the project on the tab.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("面部护理", ((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString());

        // The picker's cache is dropped once its projects are taken, so the next commit sends no project removed here.
        assertEquals("", SPUtils.get(home, "pre_key_of_local_save_goods", ""));
        // A tap on the row's price opens the same keyboard dialog as the sign-in day field.
        // Completing it writes 99 into the line.
        row(rows, 0).findViewById(R.id.tv_price).performClick();
        ContainDiyKeyboardEtDialog price = (ContainDiyKeyboardEtDialog) ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.dialog_et)).setText("99");
        price.keyboardComplete();
        // Save requests are counted here, since earlier saves on the shared server already use
        // this path.
        int saves = server.receivedAll("/yx/pin/event_save").size();
        click(R.id.create_flash_sale_btn);
        Session.waitFor(() -> server.receivedAll("/yx/pin/event_save").size() > saves);
        // The projects go to the server as a JSON array under `gd_ls2`. Exactly one line is
        // expected: the project picked.
        JsonArray projectLines = JsonParser.parseString(server.received("/yx/pin/event_save").get("gd_ls2")).getAsJsonArray();
        assertEquals(1, projectLines.size());
        JsonObject line = projectLines.get(0).getAsJsonObject();
        // The line's gdid must equal the gdid the goods-detail request asked for, so the project
        // saved is the one the picker opened.
        assertEquals(server.received("/yy0/goodsinfo/goods_detail").get("gdid"), line.get("gdid").getAsString());
        assertEquals("99", line.get("price").getAsString());
    }

    /** A group send empties the numbers: the next send, of a number picked after it, goes to that number alone. */
    @Test
    public void smsGroupSendGoesOnlyToTheNumbersPickedAfterTheLastSend() throws Exception {
        SupportFragment sms = openFromGrid("短信营销");
        ((ViewPager) sms.getView().findViewById(R.id.main_vp)).setCurrentItem(2);
        idle();
        page(sms, MarketingTemplateListFragment.class).findViewById(R.id.tv_add).performClick();
        idle();
        // The template is made as in the full SMS test, without checking the refusal.
        View form = top().getView();
        ((EditText) form.findViewById(R.id.template_name_et)).setText("会员日提醒");
        ((EditText) form.findViewById(R.id.template_content_et)).setText("本周六会员日全场八折");
        ((EditText) form.findViewById(R.id.sign_et)).setText("一号店");
        click(R.id.template_sure_btn);
        Session.waitFor(() -> top() == sms);
        View numbers = page(sms, R.id.main_vp, 1);
        // Two numbers are added by hand. Each save returns to the SMS screen before the next is
        // added.
        for (String phone : new String[]{"13900000041", "13900000042"}) {
            Session.tap(numbers.findViewById(R.id.iv_add));
            Session.tap(shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.p_change_customer));
            ((EditText) top().getView().findViewById(R.id.et_phone)).setText(phone);
            click(R.id.add_phone_btn);
            Session.waitFor(() -> top() == sms);
        }

        page(sms, R.id.main_vp, 0);
        // Sends are counted first, so the loop can tell each new send request from those of
        // earlier tests.
        int sends = server.receivedAll("/yx/sms/send").size();
        for (int send = 0; send < 2; send++) {
            RecyclerView picker = click(R.id.no_data_float_button).getView().findViewById(R.id.phone_rv);
            Session.waitFor(() -> picker.getAdapter().getItemCount() > 1);
            // The first pass picks row 0 and the second row 1. Each pass starts from the picker
            // opened by the send page's floating button.
            row(picker, send).performClick();
            click(R.id.already_selected_btn);
            RecyclerView templates = click(R.id.add_tpl_btn).getView().findViewById(R.id.rv);
            Session.waitFor(() -> templates.getAdapter().getItemCount() > 0);
            row(templates, 0).performClick();
            // A local made from the loop counter, since the lambda below cannot use the changing
            // `send` itself.
            int sent = sends + send;
            click(R.id.sms_send_now_btn);
            Session.waitFor(() -> server.receivedAll("/yx/sms/send").size() > sent);
        }
        // The latest send's `cellphone_ls` parses as a JSON array of exactly one number, so the
        // second send did not carry the first pass's number.
        assertEquals(1, JsonParser.parseString(server.received("/yx/sms/send").get("cellphone_ls")).getAsJsonArray().size());
    }

    /** The member level form's grade picker asks for the grades of the cloud shop picked on the form. */
    @Test
    public void memberLevelGradePickerAsksForThePickedShop() throws Exception {
        addShop("一号店");
        open(true);
        openFromGrid("成长体系");
        click(R.id.tv_add);
        RecyclerView shops = click(R.id.rl_yunshop).getView().findViewById(R.id.rv);
        Session.waitFor(() -> shops.getAdapter().getItemCount() > 0);
        // The id of shop row 0 is read from the adapter before the pick, to compare with what the
        // grade request sends.
        String shopId = ((CloudStoreListResEntity.DataBean) ((BaseQuickAdapter) shops.getAdapter()).getData().get(0)).getId();
        choose(shops, 0);
        // Grade-list requests are counted here, since the form or earlier tests may already have
        // sent some.
        int asked = server.receivedAll("/yx/ugd/grade_ls").size();
        click(R.id.rl_member_level);
        Session.waitFor(() -> server.receivedAll("/yx/ugd/grade_ls").size() > asked);
        // The latest grade request must name the picked shop's id in `shopid_yd`.
        assertEquals(shopId, server.received("/yx/ugd/grade_ls").get("shopid_yd"));
    }

    /** Numbers added after a template was picked show the template prompt again: a send asks for a template, then goes to all the numbers. */
    @Test
    public void smsGroupTemplateIsAskedForAgainWhenNumbersAreAdded() throws Exception {
        SupportFragment sms = openFromGrid("短信营销");
        ((ViewPager) sms.getView().findViewById(R.id.main_vp)).setCurrentItem(2);
        idle();
        page(sms, MarketingTemplateListFragment.class).findViewById(R.id.tv_add).performClick();
        idle();
        View form = top().getView();
        ((EditText) form.findViewById(R.id.template_name_et)).setText("会员日提醒");
        ((EditText) form.findViewById(R.id.template_content_et)).setText("本周六会员日全场八折");
        ((EditText) form.findViewById(R.id.sign_et)).setText("一号店");
        click(R.id.template_sure_btn);
        Session.waitFor(() -> top() == sms);
        View numbers = page(sms, R.id.main_vp, 1);
        for (String phone : new String[]{"13900000051", "13900000052"}) {
            Session.tap(numbers.findViewById(R.id.iv_add));
            Session.tap(shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.p_change_customer));
            ((EditText) top().getView().findViewById(R.id.et_phone)).setText(phone);
            click(R.id.add_phone_btn);
            Session.waitFor(() -> top() == sms);
        }

        page(sms, R.id.main_vp, 0);
        // The numbers are picked by their own phone, which no earlier screen of the class holds.
        for (int opener : new int[]{R.id.no_data_float_button, R.id.phone_add_btn}) {
            String phone = opener == R.id.no_data_float_button ? "13900000051" : "13900000052";
            RecyclerView phones = click(opener).getView().findViewById(R.id.phone_rv);
            Session.waitFor(() -> phones.getAdapter().getItemCount() > 1);
            List<?> rows = ((BaseQuickAdapter<?, ?>) phones.getAdapter()).getData();
            int mine = 0;
            // Rows are searched for the wanted phone, since numbers from earlier tests may be
            // listed too. The loop throws IndexOutOfBoundsException if the phone is missing.
            while (!phone.equals(((SmsCellphoneLsItemEntity) rows.get(mine)).getCellphone())) {
                mine++;
            }
            row(phones, mine).performClick();
            click(R.id.already_selected_btn);
            // A template is picked only after the first number. The second number is added after
            // it, which must bring the template prompt back.
            if (opener == R.id.no_data_float_button) {
                RecyclerView templates = click(R.id.add_tpl_btn).getView().findViewById(R.id.rv);
                Session.waitFor(() -> templates.getAdapter().getItemCount() > 0);
                row(templates, 0).performClick();
                idle();
            }
        }
        int sends = server.receivedAll("/yx/sms/send").size();
        ShadowToast.reset();
        click(R.id.sms_send_now_btn);
        assertTrue(ShadowToast.showedToast("请选择短信模板"));
        // The refused send must not reach the server: the count is unchanged from before the
        // click.
        assertEquals(sends, server.receivedAll("/yx/sms/send").size());
        RecyclerView again = click(R.id.add_tpl_btn).getView().findViewById(R.id.rv);
        Session.waitFor(() -> again.getAdapter().getItemCount() > 0);
        row(again, 0).performClick();
        click(R.id.sms_send_now_btn);
        Session.waitFor(() -> server.receivedAll("/yx/sms/send").size() > sends);
        // After a template is picked again, the send carries both numbers: a JSON array of two.
        assertEquals(2, JsonParser.parseString(server.received("/yx/sms/send").get("cellphone_ls")).getAsJsonArray().size());
    }

    /** A spell group saved enabled opens in its form with the enable box checked, so a saved edit keeps it enabled. */
    @Test
    public void spellGroupSavedEnabledStaysEnabledInItsEditForm() throws Exception {
        addShop("一号店");
        open(true);
        openFromGrid("拼团优惠");
        Session.waitFor(() -> !SPUtils.get(home, "sale_order_ls_save_cloud_shop_ls_data_list", "").equals(""));
        View form = click(R.id.title_right_iv).getView();
        click(R.id.use_cloud_shop_rl);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_rv), 0).performClick();
        idle();
        ((EditText) form.findViewById(R.id.title_et)).setText("启用的拼团");
        ((EditText) form.findViewById(R.id.des_et)).setText("全场特价");
        click(R.id.date_rl);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((CheckBox) form.findViewById(R.id.start_use_cb)).setChecked(true);
        int saves = server.receivedAll("/yx/pin/event_save").size();
        click(R.id.create_flash_sale_btn);
        // The first click opens the goods step and the second saves from it.
        click(R.id.create_flash_sale_btn);
        Session.waitFor(() -> server.receivedAll("/yx/pin/event_save").size() > saves);
        assertEquals("2", server.received("/yx/pin/event_save").get("status"));
        backToGrid();

        RecyclerView notStarted = page(openFromGrid("拼团优惠"), R.id.record_vp, 1).findViewById(R.id.flash_sale_rv);
        Session.waitFor(() -> notStarted.getAdapter().getItemCount() > 0);
        // Other spell groups saved by earlier tests can be listed, so the row is found by its
        // title in the adapter data. The loop throws IndexOutOfBoundsException if none matches.
        List<?> rows = ((BaseQuickAdapter<?, ?>) notStarted.getAdapter()).getData();
        int mine = 0;
        while (!"启用的拼团".equals(((FlashSaleInnerLsEntity) rows.get(mine)).getTitle())) {
            mine++;
        }
        row(notStarted, mine).performClick();
        Session.waitFor(() -> top().getView().findViewById(R.id.title_et) != null && "启用的拼团".equals(
                ((EditText) top().getView().findViewById(R.id.title_et)).getText().toString()));
        // The form filled from the server must show the enable box checked, so saving the edit
        // keeps the group enabled.
        assertTrue(((CheckBox) top().getView().findViewById(R.id.start_use_cb)).isChecked());
    }
}
