/*
 * Robolectric tests that open the report (报表), finance (财务) and income (收益) modules of
 * SaleHomeActivity and check them against a StubServer that is started before each test and
 * stopped after it. Some tests enter data through the real screens, reusing the jobs of
 * SaleJobsTest, StockJobsTest and AppointmentJobsTest, then read the sums the report pages show.
 * Others check which routes and fields each page sends, through awaitSent, which matches the
 * requests the server has recorded. The report shell's tab pages share view ids, so text walks the
 * nested fragment managers to read one page class's view. The sign-in from @Before must come
 * before open, which relies on the stored sign-in.
 */
package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.business.bean.eventBean.EventCardBean;
import com.landanex.aimi.module.income.IncomeHomeMainFragment;
import com.landanex.aimi.module.income.income_report.fragment.IncomeReportWithVpFragment;
import com.landanex.aimi.module.income.my_recommend.fragment.IncomeMyRecommendWithVpFragment;
import com.landanex.aimi.module.income.revenue.IncomeRevenueDetailFragment;
import com.landanex.aimi.module.income.vouchers.fragment.IncomeVouchersQuotaFragment;
import com.landanex.aimi.module.income.wallet.fragment.IncomeOfMyWalletFragment;
import com.landanex.aimi.module.income.wallet.fragment.MyWalletDetailWithVpFragment;
import com.landanex.aimi.module.report.fragment.ReportMainWithVpFragment;
import com.landanex.aimi.module.report.fragment.pre.TheReportOfPreAppointmentFragment;
import com.landanex.aimi.module.report.fragment.purchase.first.TheReportOfPurchaseFirstFragment;
import com.landanex.aimi.module.report.fragment.sales.TheReportOfSalesFragment2;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.mvpframe.rx.RxManager;
import com.landanex.aimi.shared.util.BackstageProperty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** 报表, 财务 and 收益, each opened from its menu entry in the home shell. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    static StubServer server;

    /** A fresh stand-in for each test: the sums see only what the test entered. */
    @Before
    public void signIn() throws Exception {
        // Each test gets its own server, so sums and request counts from earlier tests never reach
        // the figures checked here.
        server = Session.startServer();
        Session.signIn();
    }

    @After
    public void stopServer() {
        // Runs after every test, passed or failed, so the next @Before can start a new server.
        server.stop();
    }

    /** SaleHomeActivity as its menu entry starts it, behind the stored sign-in. */
    static SaleHomeActivity open(String menu) throws Exception {
        // The menu name travels in the selected_menu_name extra and picks the module the shell
        // opens on; for example, "报表" gives the report shell with its tab bar main_tl.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                .putExtra("selected_menu_name", menu);
        // setup() takes the activity through create, start and resume, so its fragments and first
        // requests are already under way when it returns.
        SaleHomeActivity home = Robolectric.buildActivity(SaleHomeActivity.class, intent).setup().get();
        Session.waitFor(() -> true);
        return home;
    }

    /** Waits (running delayed main-thread work too) for a request to path, after the first `from`, with these fields (null: any value). */
    static void awaitSent(String path, int from, String... fieldValues) throws InterruptedException {
        Session.waitFor(() -> {
            // Each time the condition is evaluated, the main looper's clock first moves on by 50
            // ms, so main-thread work posted with a delay runs while the wait goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            List<Map<String, String>> all = server.receivedAll(path);
            // Requests before index from are skipped, and from is clamped to the list size so a
            // larger count gives an empty slice. Callers pass the count taken before their action
            // so only what the action sent can match; with from 3 and 4 requests recorded, only
            // the fourth is checked.
            return all.subList(Math.min(from, all.size()), all.size()).stream().anyMatch(r -> {
                // fieldValues is read as name, value pairs and must have even length; a request
                // matches only when every pair holds.
                for (int i = 0; i < fieldValues.length; i += 2) {
                    String v = r.get(fieldValues[i]);
                    // A field missing from the request fails the match even when its value is
                    // null; a null value only drops the check on what the field holds.
                    if (v == null || fieldValues[i + 1] != null && !fieldValues[i + 1].equals(v)) {
                        return false;
                    }
                }
                return true;
            });
        });
    }

    /**
     * Depth-first over the view tree. It returns true at the first TextView that is shown (isShown
     * needs every ancestor visible too) and whose whole text equals text, so "30.00" does not
     * match a view reading "销售额 30.00".
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        // The instanceof test in the loop condition ends the walk at leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachReportTabRequestsItsFiguresWithItsDateFilter() throws Exception {
        SaleHomeActivity home = open("报表");
        CommonTabLayout tabs = home.findViewById(R.id.main_tl);
        // The default sign-in yields all five tabs; the rights test below shows fewer.
        assertEquals(5, tabs.getChildCount());
        // Tab order 销售 采购 预约 统计 洞察: each tab's figures route, its date field, and what tells it apart.
        String[][] routes = {{"/report/shop_count", "group", "is_yy", "2"}, {"/report/cg_count", "group", "group", null},
                {"/report/shop_count", "group", "is_yy", "1"}, {"/report/count_shop", "time", "time", null},
                {"/uba/dongcha/index", "time", "time", null}};
        // Each row holds the route, the date field, a field that tells the tab apart, and that
        // field's value (null: any). 销售 and 预约 share /report/shop_count and differ only by is_yy.
        for (int tab = 0; tab < routes.length; tab++) {
            String[] r = routes[tab];
            tabs.getChildAt(tab).performClick();
            // The first request must carry the date field, stime and dtime with any value. For tab
            // 0 this means /report/shop_count with group, stime, dtime and is_yy "2".
            awaitSent(r[0], 0, r[1], null, "stime", null, "dtime", null, r[2], r[3]);
            // 统计 (index 3) is left out of the event check; the other four must ask again when the
            // event arrives.
            if (tab != 3) {
                // The date filter the home shortcuts pass (SaleHomeActivity.gotoReport*): the tab asks again with it.
                int from = server.receivedAll(r[0]).size();
                // The event carries the tab index and the filter "2". The count taken just before
                // lets only requests sent after the post match, since the tab's first request may
                // already hold any value.
                new RxManager().post("jump_which_fragment", new EventCardBean(tab, "2"));
                // On tab 1 the third field is group again with a null value, so only group "2" is
                // demanded there.
                awaitSent(r[0], from, r[1], "2", r[2], r[3]);
            }
        }
    }

    @Test
    public void reportTabsFollowTheUsersRights() throws Exception {
        // The rights are saved before the shell is opened, because the tabs are laid out from the
        // stored rights when the shell is built.
        BackstageProperty.Creat().saveRightsList(MyApplication.getInstance(), Arrays.asList("1", "76", "74"));
        SaleHomeActivity home = open("报表");
        CommonTabLayout tabs = home.findViewById(R.id.main_tl);
        // With these rights only two tabs remain, 采购 then 洞察, and the no-permission tip stays
        // hidden.
        assertEquals(2, tabs.getChildCount());
        assertTrue(shows(tabs.getChildAt(0), "采购") && shows(tabs.getChildAt(1), "洞察"));
        assertEquals(View.GONE, home.findViewById(R.id.no_permission_tip).getVisibility());

        // With right "1" alone no report tab is left: the bar is empty and the tip shows instead.
        BackstageProperty.Creat().saveRightsList(MyApplication.getInstance(), Arrays.asList("1"));
        SaleHomeActivity none = open("报表");
        assertEquals(0, ((CommonTabLayout) none.findViewById(R.id.main_tl)).getChildCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_permission_tip).getVisibility());
    }

    /** A sale made on the sales screens (SaleJobsTest's goods and 开单 steps): 2 at 15, 10 of it received in cash, in 一号店. */
    static void enterSale() throws Exception {
        // On the test's fresh server the goods just added is the only one, so sell's tap on the
        // picker's first row picks it.
        SaleHomeActivity home = SaleJobsTest.salesTab(0);
        SaleJobsTest.addGoods(home, "白瓷碗");
        sell(home);
    }

    /** The same sale (2 at 15, 10 received in cash) of the first goods item in the list. */
    static void sell(SaleHomeActivity home) throws Exception {
        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(2);
        // The 开单 page has a view only once the pager has created it, which setCurrentItem merely
        // starts.
        Session.waitFor(() -> SaleJobsTest.tab(home, 2) != null);
        View order = SaleJobsTest.tab(home, 2);
        // The float button starts the goods picker as a separate activity, which is taken from the
        // shell's started screens.
        Session.tap(order.findViewById(R.id.float_button));
        Activity pick = Session.nextStarted(home);
        RecyclerView goods = pick.findViewById(R.id.rv);
        Session.waitFor(() -> goods.getChildCount() > 0);
        Session.tap(goods.getChildAt(0));
        Activity seller = Session.nextStarted(pick);
        RecyclerView units = seller.findViewById(R.id.spec_three_rv);
        // The seller screen counts as ready once its unit rows are bound and remark_ll has been
        // hidden.
        Session.waitFor(() -> units.getChildCount() > 0 && seller.findViewById(R.id.remark_ll).getVisibility() == View.GONE);
        ((EditText) seller.findViewById(R.id.edt_price_val)).setText("15");
        // Two + taps on the first unit row, starting from zero, make a quantity of 2; at 15 each
        // the order total becomes 30.00, which is checked below.
        Session.tap(units.getChildAt(0).findViewById(R.id.tv_add));
        Session.tap(units.getChildAt(0).findViewById(R.id.tv_add));
        Session.tap(seller.findViewById(R.id.tv_commit));
        Session.waitFor(seller::isFinishing);
        Session.tap(pick.findViewById(R.id.tv_commit));
        Session.waitFor(pick::isFinishing);
        Session.waitFor(() -> "30.00".equals(((TextView) order.findViewById(R.id.out_order_total_tv)).getText().toString()));
        // The pay way 现金 and the shop 一号店 must exist before settle, whose pickers wait for rows
        // with those names.
        SaleJobsTest.payWayAndShop();
        Session.tap(order.findViewById(R.id.out_order_go_pay));
        Activity settle = Session.nextStarted(home);
        // The handler: the checkout's first, the signed-in owner.
        Session.waitFor(() -> ((TextView) settle.findViewById(R.id.tv_user)).getText().length() > 0);
        ((EditText) settle.findViewById(R.id.etAmountReceive)).setText("10");
        // 10 received out of 30 leaves 20 owed. The reports count the whole 30, and finance lists
        // the 10 as a pay-in.
        SaleJobsTest.settle(settle, "现金");
        Session.waitFor(settle::isFinishing);
    }

    /** The text of a view of the report shell's tab page of this class (tabs share view ids). */
    static String text(SaleHomeActivity home, Class<?> page, int id) {
        // Tab pages share view ids, so the activity's findViewById could land on another page; the
        // search starts from the report shell's child fragments instead.
        return text(home.findFragment(ReportMainWithVpFragment.class).getChildFragmentManager().getFragments(), page, id);
    }

    /** The same among these fragments and the pages they hold. */
    static String text(List<Fragment> fragments, Class<?> page, int id) {
        for (Fragment f : fragments) {
            // A page of the class counts only once its view holds the id; otherwise the search
            // goes on into that fragment's children.
            if (page.isInstance(f) && f.getView() != null && f.getView().findViewById(id) != null) {
                return ((TextView) f.getView().findViewById(id)).getText().toString();
            }
            // Only added fragments are asked for their child manager. The first hit in list order
            // wins, and null means no page showed the id.
            String inner = f.isAdded() ? text(f.getChildFragmentManager().getFragments(), page, id) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps the entry with this text in the open pull-down menu (the row's root view takes the tap). */
    static void pick(View root, String text) {
        // A TextView with id tv_name and exactly this text marks a menu row; the tap goes to the
        // sibling view with id root in the same parent.
        if (root instanceof TextView && root.getId() == R.id.tv_name && text.contentEquals(((TextView) root).getText())) {
            Session.tap(((View) root.getParent()).findViewById(R.id.root));
        }
        // The walk goes on after a hit, so every matching row in the tree is tapped.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            pick(((ViewGroup) root).getChildAt(i), text);
        }
    }

    @Test
    public void aSaleEnteredInTheAppIsSummedByTheReportsAndListedAsPayIn() throws Exception {
        enterSale();
        // The report shell is opened after the sale has been settled, so its first requests
        // already cover it.
        SaleHomeActivity report = open("报表");
        // 销售: all dates, then 日报 (the home shortcuts' filter): today's sales hold it.
        Session.waitFor(() -> "30.00".equals(text(report, TheReportOfSalesFragment2.class, R.id.sales_money_tv))
                && "2".equals(text(report, TheReportOfSalesFragment2.class, R.id.counts_sales_tv))
                && "1".equals(text(report, TheReportOfSalesFragment2.class, R.id.bills_counts_tv)));
        // With no date filter the label reads 全部销售额; the filter "1" posted next switches it to
        // 今日销售额, and the amount stays 30.00.
        assertEquals("全部销售额", text(report, TheReportOfSalesFragment2.class, R.id.sales_tv));
        new RxManager().post("jump_which_fragment", new EventCardBean(0, "1"));
        // The event for tab 0 with filter "1" makes the sales page ask again with group "1" and
        // is_yy "2".
        awaitSent("/report/shop_count", 0, "group", "1", "is_yy", "2");
        Session.waitFor(() -> "今日销售额".equals(text(report, TheReportOfSalesFragment2.class, R.id.sales_tv)));
        assertEquals("30.00", text(report, TheReportOfSalesFragment2.class, R.id.sales_money_tv));
        // 统计 → 门店: the shop's row.
        ((CommonTabLayout) report.findViewById(R.id.main_tl)).getChildAt(3).performClick();
        // The 统计 page's shop row shows the label and the sum in one text, which shows matches as a
        // whole.
        Session.waitFor(() -> shows(report.getWindow().getDecorView(), "销售额 30.00"));

        // 财务: the 10 received is a sales pay-in; no sales pay-out.
        SaleHomeActivity finance = open("财务");
        // Finance opens on its pay-in list.
        RecyclerView payIns = finance.findViewById(R.id.rv_payin);
        Session.waitFor(() -> {
            // Position 1 is scrolled into view on every check, so its row is laid out when shows
            // looks for "10".
            payIns.scrollToPosition(1);
            return shows(payIns, "10");
        });
        ((CommonTabLayout) finance.findViewById(R.id.main_tl)).getChildAt(1).performClick();
        // The second tab asks /custom/abill_ls2 with in_out "2" and ch "1"; its empty-state text
        // then shows that the sale wrote no pay-out.
        awaitSent("/custom/abill_ls2", 0, "in_out", "2", "ch", "1");
        Session.waitFor(() -> shows(finance.findViewById(R.id.rv_payout), "暂无数据~"));
    }

    @Test
    public void aPurchaseIsSummedByThePurchaseReportListedAsPayOutAndCostsTheSaleOfItsGoods() throws Exception {
        // StockJobsTest's purchase: 2 x 12.5 checked out on the 采购 tab, 10 of it paid.
        StockJobsTest stock = new StockJobsTest();
        // The purchase job reads the server from the StockJobsTest instance, so this test's server
        // is handed over first.
        stock.server = server;
        stock.purchase(StockJobsTest.home("采购"));
        SaleHomeActivity report = open("报表");
        ((CommonTabLayout) report.findViewById(R.id.main_tl)).getChildAt(1).performClick();
        // 2 at 12.5 sums to 25.00 with a count of 2 on the 采购 page.
        Session.waitFor(() -> "25.00".equals(text(report, TheReportOfPurchaseFirstFragment.class, R.id.purchase_money_tv))
                && "2".equals(text(report, TheReportOfPurchaseFirstFragment.class, R.id.purchase_counts_tv)));

        // 财务 → 支出, source 采购: the 10 paid.
        SaleHomeActivity finance = open("财务");
        ((CommonTabLayout) finance.findViewById(R.id.main_tl)).getChildAt(1).performClick();
        Session.waitFor(() -> true);
        // ll_pop_3 opens the source pull-down; pick taps its 采购 row, and the list asks again with
        // ch "3".
        Session.tap(finance.findViewById(R.id.ll_pop_3));
        pick(finance.getWindow().getDecorView(), "采购");
        awaitSent("/custom/abill_ls2", 0, "in_out", "2", "ch", "3");
        RecyclerView payOuts = finance.findViewById(R.id.rv_payout);
        Session.waitFor(() -> {
            // As for pay-ins, position 1 is scrolled into view before each look for the 10 paid.
            payOuts.scrollToPosition(1);
            return shows(payOuts, "10");
        });

        // The cup sold (2 at 15) is priced at what it was bought for: the sales report's profit is 30 - 25.
        sell(SaleJobsTest.salesTab(0));
        SaleHomeActivity sales = open("报表");
        // A gross profit of 30.00 - 25.00 = 5.00 shows that the cost used is the purchase price, 2
        // x 12.5.
        Session.waitFor(() -> "5.00".equals(text(sales, TheReportOfSalesFragment2.class, R.id.gross_sales_tv)));
    }

    @Test
    public void anAppointmentBillIsSummedByTheAppointmentReport() throws Exception {
        // AppointmentJobsTest's bill: 2 x 80 of a project sold from the table's cart, dated by its settle screen.
        AppointmentJobsTest.server = server;
        // AppointmentJobsTest's static server is set before its helpers run. Staff, customer and
        // project must all exist before the cart sale uses them.
        AppointmentJobsTest.addStaff("周店员", "13900000022");
        AppointmentJobsTest.addCustomer("孙丽", "13900000021");
        AppointmentJobsTest.addProject("足疗", "60", "80");
        AppointmentJobsTest.sellFromCart("孙丽", "足疗", "80", "2");
        SaleHomeActivity report = open("报表");
        ((CommonTabLayout) report.findViewById(R.id.main_tl)).getChildAt(2).performClick();
        // 2 x 80 = 160.00 on the 预约 page.
        Session.waitFor(() -> "160.00".equals(text(report, TheReportOfPreAppointmentFragment.class, R.id.sales_money_tv)));
    }

    @Test
    public void incomeWithdrawalAndExchangeRefuseAZeroAmountAndWithdrawalMoreThanTheBalance() throws Exception {
        SaleHomeActivity home = open("收益");
        // The income home's first request must be seen before its views are used.
        awaitSent("/custom/p_money_q", 0);
        View main = home.findFragment(IncomeHomeMainFragment.class).getView();
        // 余额 → 提现 → 提现 and 消费券 → 兑换 → 兑换, each with the amount 0.
        // (the balance screen shows its balance once the answer, with the rates the next screen is handed, is back)
        int[][] taps = {{R.id.ll_balance, R.id.reflect_btn, R.id.reflect_money_et, R.id.reflect_btn, R.id.money_counts_tv},
                {R.id.ll_coupon, R.id.vouchers_exchange_btn, R.id.exchange_counts_et, R.id.exchange_btn, R.id.vouchers_counts_tv}};
        // Each taps row holds: the entry on the income home, the button on the next screen that
        // opens the form, the form's amount field, its submit button, and the view whose "0" shows
        // that the screen's data has loaded.
        String[] refusals = {"提现金额不能为0", "兑换数量不能为0"};
        // The lambdas capture t, a final copy made each round, because i changes; outside the
        // lambdas taps[i] is the same row.
        for (int i = 0; i < taps.length; i++) {
            int[] t = taps[i];
            Session.tap(main.findViewById(t[0]));
            // The entry pushes a new top fragment over the income home.
            Session.waitFor(() -> !(home.getTopFragment() instanceof IncomeHomeMainFragment));
            Object screen = home.getTopFragment();
            // The screen is kept in a local variable so later waits can tell when a newer fragment
            // replaces it.
            Session.waitFor(() -> ((Fragment) screen).getView() != null
                    && "0".equals(((TextView) ((Fragment) screen).getView().findViewById(t[4])).getText().toString()));
            Session.tap(((Fragment) screen).getView().findViewById(taps[i][1]));
            // The open button pushes the form over the screen.
            Session.waitFor(() -> home.getTopFragment() != screen);
            // One second of main-looper time lets the form's delayed work run before its field is
            // filled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View form = ((Fragment) home.getTopFragment()).getView();
            ((EditText) form.findViewById(taps[i][2])).setText("0");
            Session.tap(form.findViewById(taps[i][3]));
            // The toast is read right after the tap: a zero amount is refused on the device, with
            // no server answer awaited.
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            if (i == 0) {
                // More than the balance (0: nothing has credited the account) is refused by the server.
                ((EditText) form.findViewById(taps[i][2])).setText("35");
                Session.tap(form.findViewById(taps[i][3]));
                // 35 against a balance of 0 passes the device check and is refused in the server's
                // answer, hence the wait.
                Session.waitFor(() -> "提现金额不能大于余额".equals(ShadowToast.getTextOfLatestToast()));
            }
            // Two back presses close the form and then the screen, returning to the income home.
            home.onBackPressed();
            home.onBackPressed();
            Session.waitFor(() -> home.getTopFragment() instanceof IncomeHomeMainFragment);
        }
    }

    @Test
    public void eachIncomeScreenOpensAndAsksForItsRecords() throws Exception {
        SaleHomeActivity home = open("收益");
        awaitSent("/custom/p_money_q", 0);
        View main = home.findFragment(IncomeHomeMainFragment.class).getView();
        RecyclerView grid = main.findViewById(R.id.rv);
        // Header rows and the grid's 收益报表 and 我的推荐, each with the screen it opens and the records it asks for.
        View[] entries = {main.findViewById(R.id.ll_total_revenue), main.findViewById(R.id.ll_have_to_account),
                main.findViewById(R.id.ll_balance), main.findViewById(R.id.ll_coupon), grid.getChildAt(0), grid.getChildAt(1)};
        Class<?>[] screens = {IncomeRevenueDetailFragment.class, MyWalletDetailWithVpFragment.class,
                IncomeOfMyWalletFragment.class, IncomeVouchersQuotaFragment.class,
                IncomeReportWithVpFragment.class, IncomeMyRecommendWithVpFragment.class};
        String[] routes = {"/custom/profit_ls2", "/custom/money_q_ls", "/custom/p_money_q", "/custom/p_money_q",
                "/custom/money_profit", "/yx/ds/as_share_ls"};
        for (int i = 0; i < entries.length; i++) {
            // Counting each route's requests before the tap lets awaitSent match only the one the
            // tap sends. /custom/p_money_q is already recorded from the home's load and is asked
            // by two entries.
            int from = server.receivedAll(routes[i]).size();
            entries[i].performClick();
            awaitSent(routes[i], from);
            // The opened screen must be the exact class listed for the entry.
            assertEquals(screens[i], home.getTopFragment().getClass());
            home.onBackPressed();
            Session.waitFor(() -> home.getTopFragment() instanceof IncomeHomeMainFragment);
        }
    }
}
