package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectEditFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectListFragment;
import com.landanex.aimi.module.report.fragment.ReportMainWithVpFragment;
import com.landanex.aimi.module.report.fragment.statistical.ReportStatisticalGoodsFragment;
import com.landanex.aimi.module.report.fragment.statistical.ReportStatisticalHomeFragment;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.module.user.activity.register.RegisterByPhoneFirstActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Screens a person reads and types in: bindings, menu words, input fields, dialog boxes, grid headers. */
@RunWith(RobolectricTestRunner.class)
public class ScreensJobsTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
        AppointmentJobsTest.server = server;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 销售 → 商品: a goods row's menu reads 商品概况 and opens the overview, which shows the goods. */
    @Test
    public void goodsOverviewOpensFromAGoodsRowsMenu() throws Exception {
        SaleHomeActivity home = SaleJobsTest.salesTab(0);
        SaleJobsTest.addGoods(home, "概况茶杯", add -> SaleJobsTest.prices(add, "15", "12"));
        RecyclerView list = SaleJobsTest.tab(home, 0).findViewById(R.id.rv);
        Session.waitFor(() -> SaleJobsTest.row(list, "概况茶杯") != null);
        Session.tap(SaleJobsTest.row(list, "概况茶杯"));
        Session.waitFor(() -> SaleJobsTest.last(home.getWindow().getDecorView(), "商品概况") != null);
        Session.tap(SaleJobsTest.last(home.getWindow().getDecorView(), "商品概况"));
        Activity screen = Session.nextStarted(home);
        assertTrue(screen instanceof SaleGoodsOverViewActivity);
        Session.waitFor(() -> "概况茶杯".equals(((TextView) screen.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("12-15", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        // Its views are bound: the title bar's return closes it.
        Session.tap(screen.findViewById(R.id.returnTv));
        assertTrue(screen.isFinishing());
    }

    /** 报表 → 统计 → 商品: a sale entered on the sales screens (2 at 15) shows as its goods item's row. */
    @Test
    public void goodsStatisticsShowASale() throws Exception {
        ReportJobsTest.enterSale();
        SaleHomeActivity report = ReportJobsTest.open("报表");
        ((CommonTabLayout) report.findViewById(R.id.main_tl)).getChildAt(3).performClick();
        Session.waitFor(() -> statistics(report) != null);
        ((ViewPager) statistics(report).getView().findViewById(R.id.statistical_vp)).setCurrentItem(1);
        Session.waitFor(() -> "销量 2".equals(ReportJobsTest.text(report, ReportStatisticalGoodsFragment.class, R.id.item_sell_counts_tv)));
        assertEquals("销售额 30.00", ReportJobsTest.text(report, ReportStatisticalGoodsFragment.class, R.id.item_sale_tv));
        assertTrue(ReportJobsTest.text(report, ReportStatisticalGoodsFragment.class, R.id.good_name_tv).matches("白瓷碗|概况茶杯"));
    }

    /** The report shell's 统计 page, once shown. */
    static Fragment statistics(SaleHomeActivity report) {
        for (Fragment f : report.findFragment(ReportMainWithVpFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof ReportStatisticalHomeFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** 预约 → 商品: a project's long-press menu shows its words, and 编辑 opens the project's edit form. */
    @Test
    public void projectMenuRowsShowTheirWords() throws Exception {
        AppointmentJobsTest.addProject("菜单项目", "30", "50");
        SaleHomeActivity home = AppointmentJobsTest.home();
        View projects = AppointmentJobsTest.screen(home, PreProjectListFragment.class);
        AppointmentJobsTest.row(projects, R.id.rv, "菜单项目").performLongClick();
        AppointmentJobsTest.settle();
        RecyclerView menu = (RecyclerView) SaleJobsTest.last(home.getWindow().getDecorView(), R.id.rv);
        View edit = SaleJobsTest.withText(menu, "编辑");
        assertNotNull(edit);
        Session.tap(edit);
        assertNotNull(AppointmentJobsTest.screen(home, PreProjectEditFragment.class));
    }

    /** Registration: the company and boss names are fields a person types in, each with its hint. */
    @Test
    public void registrationTakesTypedNames() throws Exception {
        Activity first = Robolectric.buildActivity(RegisterByPhoneFirstActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), RegisterByPhoneFirstActivity.class)).setup().get();
        for (int id : new int[]{R.id.company_name_et, R.id.boss_name_et}) {
            TextView field = first.findViewById(id);
            assertTrue(field.onCheckIsTextEditor());
            assertTrue(field.getHint().length() > 0);
        }
    }

    /** The expiry notice over the home start sits in its own framed box, centred, not over the whole screen. */
    @Test
    public void expiryNoticeIsABoxInTheMiddle() throws Exception {
        SaleHomeActivity home = SaleJobsTest.home(null);
        View decor = home.getWindow().getDecorView();
        Session.waitFor(() -> SaleJobsTest.last(decor, R.id.tv_dialog_sure) != null);
        View box = (View) SaleJobsTest.last(decor, R.id.tv_dialog_sure).getParent();
        assertNotNull(box.getBackground());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) box.getLayoutParams()).gravity);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, box.getLayoutParams().height);
    }

    /** 营销: the grid's section headers (推广) take the whole row. */
    @Test
    public void marketingSectionHeaderSpansTheRow() throws Exception {
        Session.signIn();
        SaleHomeActivity home = Robolectric.buildActivity(SaleHomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                        .putExtra("selected_menu_name", "营销")).setup().get();
        RecyclerView grid = home.findViewById(R.id.market_home_rv);
        Session.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(layout.getSpanCount(), layout.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(1));
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.getWidth()
                > grid.findViewHolderForAdapterPosition(1).itemView.getWidth());
    }
}
