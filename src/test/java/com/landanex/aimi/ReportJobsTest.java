package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.mvpframe.rx.RxManager;
import com.landanex.aimi.shared.util.BackstageProperty;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** 报表, 财务 and 收益 (issue 14), each opened from its menu entry in the home shell. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        Session.signIn();
    }

    /** SaleHomeActivity as its menu entry starts it, behind the stored sign-in. */
    static SaleHomeActivity open(String menu) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                .putExtra("selected_menu_name", menu);
        SaleHomeActivity home = Robolectric.buildActivity(SaleHomeActivity.class, intent).setup().get();
        Session.waitFor(() -> true);
        return home;
    }

    /** Waits (running delayed main-thread work too) for a request to path, after the first `from`, with these fields (null: any value). */
    static void awaitSent(String path, int from, String... fieldValues) throws InterruptedException {
        Session.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            List<Map<String, String>> all = server.receivedAll(path);
            return all.subList(Math.min(from, all.size()), all.size()).stream().anyMatch(r -> {
                for (int i = 0; i < fieldValues.length; i += 2) {
                    String v = r.get(fieldValues[i]);
                    if (v == null || fieldValues[i + 1] != null && !fieldValues[i + 1].equals(v)) {
                        return false;
                    }
                }
                return true;
            });
        });
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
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
        assertEquals(5, tabs.getChildCount());
        // Tab order 销售 采购 预约 统计 洞察: each tab's figures route, its date field, and what tells it apart.
        String[][] routes = {{"/report/shop_count", "group", "is_yy", "2"}, {"/report/cg_count", "group", "group", null},
                {"/report/shop_count", "group", "is_yy", "1"}, {"/report/count_shop", "time", "time", null},
                {"/uba/dongcha/index", "time", "time", null}};
        for (int tab = 0; tab < routes.length; tab++) {
            String[] r = routes[tab];
            tabs.getChildAt(tab).performClick();
            awaitSent(r[0], 0, r[1], null, "stime", null, "dtime", null, r[2], r[3]);
            if (tab != 3) {
                // The date filter the home shortcuts pass (SaleHomeActivity.gotoReport*): the tab asks again with it.
                int from = server.receivedAll(r[0]).size();
                new RxManager().post("jump_which_fragment", new EventCardBean(tab, "2"));
                awaitSent(r[0], from, r[1], "2", r[2], r[3]);
            }
        }
    }

    @Test
    public void reportTabsFollowTheUsersRights() throws Exception {
        BackstageProperty.Creat().saveRightsList(MyApplication.getInstance(), Arrays.asList("1", "76", "74"));
        SaleHomeActivity home = open("报表");
        CommonTabLayout tabs = home.findViewById(R.id.main_tl);
        assertEquals(2, tabs.getChildCount());
        assertTrue(shows(tabs.getChildAt(0), "采购") && shows(tabs.getChildAt(1), "洞察"));
        assertEquals(View.GONE, home.findViewById(R.id.no_permission_tip).getVisibility());

        BackstageProperty.Creat().saveRightsList(MyApplication.getInstance(), Arrays.asList("1"));
        SaleHomeActivity none = open("报表");
        assertEquals(0, ((CommonTabLayout) none.findViewById(R.id.main_tl)).getChildCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_permission_tip).getVisibility());
    }

    @Test
    public void financeListsPayInsAndPayOuts() throws Exception {
        SaleHomeActivity home = open("财务");
        awaitSent("/custom/abill_ls2", 0, "in_out", "1");
        Session.waitFor(() -> shows(home.findViewById(R.id.rv_payin), "暂无数据~"));
        ((CommonTabLayout) home.findViewById(R.id.main_tl)).getChildAt(1).performClick();
        awaitSent("/custom/abill_ls2", 0, "in_out", "2");
        Session.waitFor(() -> shows(home.findViewById(R.id.rv_payout), "暂无数据~"));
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
            int from = server.receivedAll(routes[i]).size();
            entries[i].performClick();
            awaitSent(routes[i], from);
            assertEquals(screens[i], home.getTopFragment().getClass());
            home.onBackPressed();
            Session.waitFor(() -> home.getTopFragment() instanceof IncomeHomeMainFragment);
        }
    }
}
