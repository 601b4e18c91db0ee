/*
 * Robolectric tests that drive screens by taps and typing, then check what the screens show and
 * what the StubServer received. The screens covered are the goods overview, printing a sale
 * document, picking a customer's staff, the goods statistics, the project menu, the registration
 * fields, the expiry notice box and the marketing grid. Each test gets its own StubServer, started
 * before it and stopped after it. The same instance is handed to AppointmentJobsTest and
 * SaleJobsTest through their static fields, so their helpers work against it. Helpers from those
 * classes, ReportJobsTest and Session do the tapping and waiting; print and statistics here each
 * serve one test.
 */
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectEditFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectListFragment;
import com.landanex.aimi.module.print.PrintOverviewActivity;
import com.landanex.aimi.module.report.fragment.ReportMainWithVpFragment;
import com.landanex.aimi.module.report.fragment.statistical.ReportStatisticalGoodsFragment;
import com.landanex.aimi.module.report.fragment.statistical.ReportStatisticalHomeFragment;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.module.user.activity.register.RegisterByPhoneFirstActivity;
import com.landanex.aimi.shared.util.PublicData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Screens a person reads and types in: bindings, menu words, input fields, dialog boxes, grid headers. */
@RunWith(RobolectricTestRunner.class)
public class ScreensJobsTest {

    /**
     * Static so that this class's helpers and the other classes' helpers reach the same instance;
     * startServer replaces it before every test.
     */
    static StubServer server;

    /** A fresh stand-in for each test: sales made by one test don't add to another's figures. */
    @Before
    public void startServer() throws Exception {
        // Session.startServer also sets the app's server setting to this new instance's URL, so
        // requests made during the test reach it and not the previous test's stopped server.
        server = Session.startServer();
        // AppointmentJobsTest and SaleJobsTest keep their own static server fields, which are set
        // to the current instance before their helpers run inside these tests.
        AppointmentJobsTest.server = server;
        SaleJobsTest.server = server;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @After
    public void idle() {
        // Runs whatever the last tap or server answer left queued on the main looper, so it does
        // not carry over into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 销售 → 商品: a goods row's menu reads 商品概况 and opens the overview, which shows the goods. */
    @Test
    public void goodsOverviewOpensFromAGoodsRowsMenu() throws Exception {
        // Tab 0 of the sales home is the goods list, the same index later passed to
        // SaleJobsTest.tab to find its R.id.rv list.
        SaleHomeActivity home = SaleJobsTest.salesTab(0);
        // The goods gets the prices 15 and 12, which the overview shows as the range "12-15", low
        // before high.
        SaleJobsTest.addGoods(home, "概况茶杯", add -> SaleJobsTest.prices(add, "15", "12"));
        RecyclerView list = SaleJobsTest.tab(home, 0).findViewById(R.id.rv);
        // The list is filled only after the server's answer arrives on another thread, so the row
        // is waited for before it is tapped.
        Session.waitFor(() -> SaleJobsTest.row(list, "概况茶杯") != null);
        Session.tap(SaleJobsTest.row(list, "概况茶杯"));
        // Tapping the row opens its menu in the same window; the menu entry is looked up in the
        // decor view once it is there.
        Session.waitFor(() -> SaleJobsTest.last(home.getWindow().getDecorView(), "商品概况") != null);
        Session.tap(SaleJobsTest.last(home.getWindow().getDecorView(), "商品概况"));
        // Robolectric only records the start, so Session.nextStarted builds and shows the overview
        // from the intent the home started.
        Activity screen = Session.nextStarted(home);
        assertTrue(screen instanceof SaleGoodsOverViewActivity);
        // The name is filled once the overview's own request is answered, hence the wait before
        // the price is read.
        Session.waitFor(() -> "概况茶杯".equals(((TextView) screen.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("12-15", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        // Its views are bound: the title bar's return closes it.
        Session.tap(screen.findViewById(R.id.returnTv));
        // Finishing on the return tap shows that the title bar's views are bound to their
        // handlers.
        assertTrue(screen.isFinishing());
    }

    /** 销售 → 单据: a sale's 打印 offers 云打印, which asks the server to print it, and 本地打印, which opens the print page. */
    @Test
    public void saleDocumentIsPrintedByCloudOrLocally() throws Exception {
        // A cloud printer, as 打印设置 → 打印机 saves it.
        StockJobsTest printers = new StockJobsTest();
        // Assigns the static server field through an instance, so StockJobsTest's post helper
        // writes to this test's server.
        printers.server = server;
        // A cloud printer is saved on the server before the sale exists, so the 云打印 choice has a
        // printer to print on.
        printers.post("/compset/printer_save", "title", "前台云打印机", "devno", "FP001");
        SaleHomeActivity home = SaleJobsTest.salesTab(0);
        SaleJobsTest.addGoods(home, "打印茶杯");
        // Enters one sale, so the document tab has a document row to open.
        ReportJobsTest.sell(home);
        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(3);
        // Page 3 of main_vp is the document tab; its /order/order_ls request being received shows
        // the tab has asked for its list.
        Session.waitFor(() -> server.received("/order/order_ls") != null);
        ((ViewPager) SaleJobsTest.tab(home, 3).findViewById(R.id.doc_vp)).setCurrentItem(1);
        // Page 1 of the document pager has just been chosen; its list is rv_item1.
        RecyclerView docs = SaleJobsTest.tab(home, 3).findViewById(R.id.rv_item1);
        Session.waitFor(() -> SaleJobsTest.docRow(docs, "") != null);
        Session.tap(SaleJobsTest.docRow(docs, ""));
        // The document row opens the detail screen, taken from the home's started intent.
        Activity detail = Session.nextStarted(home);
        print(detail, "云打印");
        Session.waitFor(() -> server.received("/comm/print_do") != null);
        // Cloud printing must send the odid the detail screen loaded through /order/order_info,
        // that is, the document on screen.
        assertEquals(server.received("/order/order_info").get("odid"), server.received("/comm/print_do").get("odid"));
        print(detail, "本地打印");
        // Local printing asks nothing of the server: it only starts PrintOverviewActivity from the
        // detail screen.
        assertTrue(SaleJobsTest.started(detail, PrintOverviewActivity.class));
    }

    /** A loaded document's 更多 → 打印, the way picked in its 选择打印 box, and 确定. */
    private static void print(Activity detail, String way) throws Exception {
        // The print box appears in the detail window itself, so all its views are looked up in the
        // decor view.
        View decor = detail.getWindow().getDecorView();
        // The last tv_right present before the box opens; a different last tv_right later is how
        // the box's arrival is detected.
        View before = SaleJobsTest.last(decor, R.id.tv_right);
        Session.waitFor(() -> SaleJobsTest.button(detail, "添加物流") != null); // the document shown
        Session.tap(detail.findViewById(R.id.bottom_more_rl));
        // 更多 opens a dialog; its action list is read from the latest dialog Robolectric recorded.
        RecyclerView acts = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Session.waitFor(() -> SaleJobsTest.withText(acts, "打印") != null);
        // The tap goes to the row's root view, found through the row that shows the word 打印.
        Session.tap(SaleJobsTest.withText(acts, "打印").findViewById(R.id.root));
        Session.waitFor(() -> SaleJobsTest.last(decor, R.id.tv_right) != before);
        // The way's row is in the list the box added last (R.id.rv), and the box's tv_right then
        // confirms it.
        Session.tap(SaleJobsTest.withText((RecyclerView) SaleJobsTest.last(decor, R.id.rv), way));
        Session.tap(SaleJobsTest.last(decor, R.id.tv_right));
    }

    /** 销售 → 客户 → 新增: a new customer's 员工 is picked from the staff list and saved with the customer. */
    @Test
    public void newCustomersStaffIsPicked() throws Exception {
        // Tab 1 of the sales home is the customer list, whose iv_add opens a popup menu.
        SaleHomeActivity home = SaleJobsTest.salesTab(1);
        Session.tap(SaleJobsTest.tab(home, 1).findViewById(R.id.iv_add));
        // Robolectric records the latest popup window on the application, which is how the menu
        // shown by the tap is reached.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Session.tap(popup.getContentView().findViewById(R.id.p_change_customer));
        Activity add = Session.nextStarted(home);
        Session.tap(add.findViewById(R.id.rl_user));
        // peek leaves the for-result intent queued, so Session.nextStarted can still take it; the
        // copy kept here is what the picker's result is later delivered against.
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity picker = Session.nextStarted(add);
        RecyclerView staff = picker.findViewById(R.id.rv);
        // The staff row showing the phone signed in by Session; the saved customer's uid_cp is
        // later compared with that user's uid.
        Session.waitFor(() -> SaleJobsTest.row(staff, "13800000009") != null);
        Session.tap(SaleJobsTest.row(staff, "13800000009").findViewById(R.id.root));
        Session.tap(picker.findViewById(R.id.tv_commit));
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed to the add screen by hand.
        shadowOf(add).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("13800000009", ((TextView) add.findViewById(R.id.tv_user)).getText().toString());
        SaleJobsTest.addCustomer(add, "赵六", "13900000004");
        // The picked staff member, the logged-in user, is sent with the customer as uid_cp.
        assertEquals(PublicData.getLogin_user_uid(), server.received("/custom/custom_save").get("uid_cp"));
    }

    /** 报表 → 统计 → 商品: a sale entered on the sales screens (2 at 15) shows as its goods item's row. */
    @Test
    public void goodsStatisticsShowASale() throws Exception {
        // One sale of 2 items at 15 each, entered through the sales screens.
        ReportJobsTest.enterSale();
        SaleHomeActivity report = ReportJobsTest.open("报表");
        ((CommonTabLayout) report.findViewById(R.id.main_tl)).getChildAt(3).performClick();
        // The statistics page exists only once its tab is shown, so it is polled for before its
        // pager is used.
        Session.waitFor(() -> statistics(report) != null);
        ((ViewPager) statistics(report).getView().findViewById(R.id.statistical_vp)).setCurrentItem(1);
        // 2 sold at 15 gives a quantity of "销量 2" and a sales total of 2 × 15 = "销售额 30.00".
        Session.waitFor(() -> "销量 2".equals(ReportJobsTest.text(report, ReportStatisticalGoodsFragment.class, R.id.item_sell_counts_tv)));
        assertEquals("销售额 30.00", ReportJobsTest.text(report, ReportStatisticalGoodsFragment.class, R.id.item_sale_tv));
        // The goods name is matched against both goods names, either of which may lead the row.
        assertTrue(ReportJobsTest.text(report, ReportStatisticalGoodsFragment.class, R.id.good_name_tv).matches("白瓷碗|概况茶杯"));
    }

    /** The report shell's 统计 page, once shown. */
    static Fragment statistics(SaleHomeActivity report) {
        // Looks through the child fragments of the report shell's ViewPager fragment for the
        // statistics home.
        for (Fragment f : report.findFragment(ReportMainWithVpFragment.class).getChildFragmentManager().getFragments()) {
            // A fragment that is created but not yet shown has no view; skipping it lets waitFor
            // keep polling until the page is really on screen.
            if (f instanceof ReportStatisticalHomeFragment && f.getView() != null) {
                return f;
            }
        }
        // Null while the page is not shown, which waitFor treats as not ready yet.
        return null;
    }

    /** 预约 → 商品: a project's long-press menu shows its words, and 编辑 opens the project's edit form. */
    @Test
    public void projectMenuRowsShowTheirWords() throws Exception {
        // The project is added with 30 and 50 as its two figures before the appointment home
        // opens, so it is listed there.
        AppointmentJobsTest.addProject("菜单项目", "30", "50");
        SaleHomeActivity home = AppointmentJobsTest.home();
        View projects = AppointmentJobsTest.screen(home, PreProjectListFragment.class);
        // The long press, not a plain tap, is what opens the project's menu.
        AppointmentJobsTest.row(projects, R.id.rv, "菜单项目").performLongClick();
        // Lets the menu's opening work run before its list is looked up.
        AppointmentJobsTest.settle();
        // The menu's list is the last R.id.rv in the window, since the project list itself also
        // uses that id.
        RecyclerView menu = (RecyclerView) SaleJobsTest.last(home.getWindow().getDecorView(), R.id.rv);
        View edit = SaleJobsTest.withText(menu, "编辑");
        assertNotNull(edit);
        Session.tap(edit);
        // 编辑 replaces the list with the project's edit form inside the same home activity.
        assertNotNull(AppointmentJobsTest.screen(home, PreProjectEditFragment.class));
    }

    /** Registration: the company and boss names are fields a person types in, each with its hint. */
    @Test
    public void registrationTakesTypedNames() throws Exception {
        // setup takes the activity through creation to resumed and visible, so its fields are
        // inflated and bound.
        Activity first = Robolectric.buildActivity(RegisterByPhoneFirstActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), RegisterByPhoneFirstActivity.class)).setup().get();
        for (int id : new int[]{R.id.company_name_et, R.id.boss_name_et}) {
            TextView field = first.findViewById(id);
            // onCheckIsTextEditor is true only for views that take typed text, which a plain label
            // does not.
            assertTrue(field.onCheckIsTextEditor());
            // An empty or absent hint fails here; a hint of at least one character passes.
            assertTrue(field.getHint().length() > 0);
        }
    }

    /** The expiry notice over the home start sits in its own framed box, centred, not over the whole screen. */
    @Test
    public void expiryNoticeIsABoxInTheMiddle() throws Exception {
        // Opening the home triggers the expiry check, whose notice is then looked for by its
        // confirm button.
        SaleHomeActivity home = SaleJobsTest.home(null);
        View decor = home.getWindow().getDecorView();
        Session.waitFor(() -> SaleJobsTest.last(decor, R.id.tv_dialog_sure) != null);
        // The notice's box is the confirm button's parent view.
        View box = (View) SaleJobsTest.last(decor, R.id.tv_dialog_sure).getParent();
        // The box must carry its own background, the frame around it.
        assertNotNull(box.getBackground());
        // Centre gravity inside the FrameLayout places the box in the middle of the screen.
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) box.getLayoutParams()).gravity);
        // WRAP_CONTENT height keeps the box to its content instead of covering the whole screen
        // height.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, box.getLayoutParams().height);
    }

    /** 营销: the grid's section headers (推广) take the whole row. */
    @Test
    public void marketingSectionHeaderSpansTheRow() throws Exception {
        Session.signIn();
        // The selected_menu_name extra set to 营销 opens the home on its marketing page.
        SaleHomeActivity home = Robolectric.buildActivity(SaleHomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                        .putExtra("selected_menu_name", "营销")).setup().get();
        RecyclerView grid = home.findViewById(R.id.market_home_rv);
        // Position 1 being bound means both the header (0) and the first item (1) have been laid
        // out.
        Session.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // The header at position 0 takes every span; with a span count of 4 it takes 4 spans, the
        // item 1.
        assertEquals(layout.getSpanCount(), layout.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(1));
        // Spanning the row makes the header wider than a one-span item, for example about four
        // times wider with 4 spans.
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.getWidth()
                > grid.findViewHolderForAdapterPosition(1).itemView.getWidth());
    }
}
