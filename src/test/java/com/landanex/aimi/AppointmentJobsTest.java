package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.module.appointment.fragment.PreAppointmentMainWithVpFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PreBillsDetailFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PreBillsInnerRvFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PreHomeOfBillsPageFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PrePaymentFragment;
import com.landanex.aimi.module.appointment.fragment.card.PreOpenCardFragment;
import com.landanex.aimi.module.appointment.fragment.card.PreSelectItemOpenCardFragment;
import com.landanex.aimi.module.appointment.fragment.card.cust.PreCustCardVpFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerDetailFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerEditFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerListFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentAllFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentCartFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOpenOrderFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentSelectProductsFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreCartSelectCustomerFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreSettleAccountsFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentSelectCustomerFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentSelectTechnicianFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreSchedulingEditFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreSchedulingSelectTechnicianFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreSchedulingTechnicianFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreSelectProjectFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreCustomerAppointmentFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectAddFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectInnerVpFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectListFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectPriceFragment;
import com.landanex.aimi.module.sale.SaleHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import stubserver.StubServer;

/** The appointment module's jobs, from the home drawer's 预约 entry: projects, customers and the booking form's rules. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** SaleHomeActivity with the intent SaleHomeActivity.start(context, "预约") builds, behind the stored sign-in. */
    static SaleHomeActivity home() {
        Session.signIn();
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                .putExtra("selected_menu_name", "预约");
        return Robolectric.buildActivity(SaleHomeActivity.class, open).setup().get();
    }

    /** Runs posted and delayed work (typing debounce, screen transitions) and waits for server answers. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(20);
        }
    }

    /** The screen of the given kind once it is shown. */
    static View screen(SaleHomeActivity home, Class<? extends Fragment> kind) throws InterruptedException {
        Session.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(home.getSupportFragmentManager(), kind) != null;
        });
        return find(home.getSupportFragmentManager(), kind);
    }

    /** The view of the shown fragment of the given kind, pages inside pagers included. */
    static View find(FragmentManager fm, Class<? extends Fragment> kind) {
        for (Fragment f : fm.getFragments()) {
            View v = kind.isInstance(f) ? f.getView() : find(f.getChildFragmentManager(), kind);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static void tap(View screen, int id) {
        Session.tap(screen.findViewById(id));
    }

    /** Typing into a field, then a pause: the add-project form keeps each field after a half-second debounce. */
    static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Taps row n of a list once it is shown. */
    static void tapRow(View screen, int list, int n) throws InterruptedException {
        RecyclerView rv = screen.findViewById(list);
        Session.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rv.getChildCount() > n;
        });
        Session.tap(rv.getChildAt(n));
    }

    /** The row of a list that shows the text, once it is shown. */
    static View row(View screen, int list, String text) throws InterruptedException {
        RecyclerView rv = screen.findViewById(list);
        ArrayList<View> found = new ArrayList<>();
        Session.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount() && found.isEmpty(); i++) {
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                rv.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
            return !found.isEmpty();
        });
        return rv.findContainingItemView(found.get(0));
    }

    /** What another module's form posts (a staff member from the staff settings, a customer, a project), as the app sends it. */
    static void post(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path + "?token=t").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    /**
     * Booking: the staff member is put on today's roster (10 and 11 o'clock) from the table's 排班,
     * then the booking form books a customer for a project at 10 with that staff member; the day's
     * table shows the customer in the staff member's row.
     */
    @Test
    public void customerBookedOnTheRosterShowsOnTheDaysTable() throws Exception {
        post("/company/staff_save", "{\"name\":\"王技师\",\"cellphone\":\"13900000011\"}");
        post("/custom/custom_save", "{\"name\":\"赵敏\",\"cellphone\":\"13900000012\"}");
        post("/yy0/goodsinfo/save_goods", "{\"title\":\"面部护理\",\"tlong\":\"60\",\"pricec\":\"120\",\"onsale\":\"1\",\"onsale_yd\":\"0\"}");
        SaleHomeActivity home = home();
        tap(screen(home, PreAppointmentAllFragment.class), R.id.pre_all_duty_btn);
        tap(screen(home, PreSchedulingTechnicianFragment.class), R.id.title_right_tv);
        View roster = screen(home, PreSchedulingEditFragment.class);
        tap(roster, R.id.select_man_btn);
        View staff = screen(home, PreSchedulingSelectTechnicianFragment.class);
        tapRow(staff, R.id.select_tec_rv, 0);
        tap(staff, R.id.select_tec_sure);
        settle();
        tapRow(roster, R.id.select_date_rv, 0);
        tapRow(roster, R.id.select_time_rv, 2);
        tapRow(roster, R.id.select_time_rv, 3);
        tap(roster, R.id.pre_commit_scheduling_btn);
        Session.waitFor(() -> server.received("/yy0/yuyue/duty_save") != null);

        home = home();
        tap(screen(home, PreAppointmentAllFragment.class), R.id.pre_appointment_btn);
        View book = screen(home, PreCustomerAppointmentFragment.class);
        tap(book, R.id.pre_select_cus_btn);
        Session.tap(row(screen(home, PreAppointmentSelectCustomerFragment.class), R.id.customer_rv, "赵敏"));
        settle();
        tap(book, R.id.select_project_btn);
        View projects = screen(home, PreSelectProjectFragment.class);
        tapRow(projects, R.id.sel_project_rv, 0);
        tap(projects, R.id.sel_sure);
        settle();
        tap(book, R.id.select_tec_btn);
        tapRow(screen(home, PreAppointmentSelectTechnicianFragment.class), R.id.select_tec_rv, 0);
        settle();
        tap(book, R.id.pre_commit_scheduling_btn);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        tapRow(book, R.id.select_date_rv, 0);
        tapRow(book, R.id.select_time_rv, 2);
        tap(book, R.id.pre_commit_scheduling_btn);
        Session.waitFor(() -> server.received("/yy0/yuyue/book_add") != null);
        assertEquals("10", server.received("/yy0/yuyue/book_add").get("h_from"));

        home = home();
        // The 预约 tab, as its tab's tap selects it: the day's table loads once shown.
        ((ViewPager) screen(home, PreAppointmentMainWithVpFragment.class).findViewById(R.id.main_vp)).setCurrentItem(2);
        View table = screen(home, PreAppointmentAllFragment.class);
        RecyclerView cells = table.findViewById(R.id.pre_right_rv);
        Session.waitFor(() -> cells.getChildCount() > 2);
        assertEquals("赵敏", ((TextView) cells.getChildAt(2).findViewById(R.id.item_txt_name)).getText().toString());
    }

    /** The 预约 tab of the home's appointment pager, as its tab's tap selects it. */
    static View table(SaleHomeActivity home) throws InterruptedException {
        ((ViewPager) screen(home, PreAppointmentMainWithVpFragment.class).findViewById(R.id.main_vp)).setCurrentItem(2);
        return screen(home, PreAppointmentAllFragment.class);
    }

    /** Bills: the table's 开单 opens the cart, a project is added for a customer and settled; the bill is listed, its detail shown; its payment screen shows all 160 still owed and refuses a payment without a pay way. */
    @Test
    public void billOpenedFromTheCartIsListedShownAndLeftUnpaid() throws Exception {
        post("/company/staff_save", "{\"name\":\"周店员\",\"cellphone\":\"13900000022\"}");
        post("/custom/custom_save", "{\"name\":\"孙丽\",\"cellphone\":\"13900000021\"}");
        post("/yy0/goodsinfo/save_goods", "{\"title\":\"足疗\",\"tlong\":\"60\",\"pricec\":\"80\",\"onsale\":\"1\",\"onsale_yd\":\"0\"}");
        SaleHomeActivity home = home();
        tap(table(home), R.id.pre_open_btn);
        View cart = screen(home, PreAppointmentCartFragment.class);
        settle();
        tap(cart, R.id.purchase_select_pre_tv);
        Session.tap(row(screen(home, PreCartSelectCustomerFragment.class), R.id.customer_rv, "孙丽"));
        settle();
        tap(cart, R.id.float_button);
        View products = screen(home, PreAppointmentSelectProductsFragment.class);
        Session.tap(row(products, R.id.select_open_rv, "足疗"));
        View open = screen(home, PreAppointmentOpenOrderFragment.class);
        settle();
        type(open, R.id.edt_price_val, "80");
        type(open, R.id.et_counts, "2");
        tap(open, R.id.tv_commit);
        settle();
        tap(products, R.id.tv_commit);
        Session.waitFor(() -> server.receivedAll("/yy0/order/cart_save").stream().anyMatch(r -> r.toString().contains("spec_unit_ls")));
        settle();
        tap(cart, R.id.purchase_go_pay);
        View pay = screen(home, PreSettleAccountsFragment.class);
        settle();
        int bills = server.receivedAll("/yy0/order/order_add").size();
        type(pay, R.id.etAmountReceive, "0");
        tap(pay, R.id.tv_commit);
        Session.waitFor(() -> server.receivedAll("/yy0/order/order_add").size() > bills);

        home = home();
        ((ViewPager) screen(home, PreAppointmentMainWithVpFragment.class).findViewById(R.id.main_vp)).setCurrentItem(3);
        // 单据, then its 已确认 tab, as their tabs' taps select them.
        ((ViewPager) screen(home, PreHomeOfBillsPageFragment.class).findViewById(R.id.doc_into_page_vp)).setCurrentItem(1);
        Session.tap(row(screen(home, PreBillsInnerRvFragment.class), R.id.doc_inner_page_rv, "孙丽"));
        View detail = screen(home, PreBillsDetailFragment.class);
        // The bill's total: 2 x 80.
        ArrayList<View> total = new ArrayList<>();
        Session.waitFor(() -> {
            detail.findViewsWithText(total, "160", View.FIND_VIEWS_WITH_TEXT);
            return !total.isEmpty();
        });
        Session.tap(row(detail, R.id.detail_bottom_rv, "收款"));
        View payment = screen(home, PrePaymentFragment.class);
        // The payment screen loads what is still owed on the bill.
        TextView owed = payment.findViewById(R.id.tv_payment_notpay);
        Session.waitFor(() -> "(160.00)".equals(owed.getText().toString()));
        tap(payment, R.id.tv_commit);
        assertEquals("请选择收款方式", ShadowToast.getTextOfLatestToast());
    }

    /** Cards: the table's 开卡 sells a card to a customer and settles it; the card is listed under the customer's cards. */
    @Test
    public void cardSoldToACustomerIsListedUnderTheCustomer() throws Exception {
        post("/company/staff_save", "{\"name\":\"吴店员\",\"cellphone\":\"13900000031\"}");
        post("/custom/custom_save", "{\"name\":\"钱多\",\"cellphone\":\"13900000032\"}");
        post("/yy0/card/save", "{\"title\":\"十次卡\",\"type\":\"1\",\"times\":\"10\",\"price\":\"500\",\"status\":\"1\",\"setting\":{\"color\":\"#3388ff\"}}");
        SaleHomeActivity home = home();
        tap(table(home), R.id.btn_card);
        View sell = screen(home, PreOpenCardFragment.class);
        settle();
        tap(sell, R.id.fab_add);
        assertEquals("请先选择客户后再添加", ShadowToast.getTextOfLatestToast());
        tap(sell, R.id.iv_img);
        Session.tap(row(screen(home, PreCartSelectCustomerFragment.class), R.id.customer_rv, "钱多"));
        settle();
        tap(sell, R.id.fab_add);
        View cards = screen(home, PreSelectItemOpenCardFragment.class);
        tap(cards, R.id.tv_save);
        assertEquals("请选择一个卡项", ShadowToast.getTextOfLatestToast());
        Session.tap(row(cards, R.id.rv, "十次卡").findViewById(R.id.root));
        tap(cards, R.id.tv_save);
        View pay = screen(home, PreSettleAccountsFragment.class);
        settle();
        int bills = server.receivedAll("/yy0/order/order_add").size();
        type(pay, R.id.etAmountReceive, "0");
        tap(pay, R.id.tv_commit);
        Session.waitFor(() -> server.receivedAll("/yy0/order/order_add").size() > bills);

        home = home();
        ((ViewPager) screen(home, PreAppointmentMainWithVpFragment.class).findViewById(R.id.main_vp)).setCurrentItem(1);
        Session.tap(row(screen(home, PreCustomerListFragment.class), R.id.rv, "钱多"));
        tap(screen(home, PreCustomerDetailFragment.class), R.id.rl_card_ls);
        // The customer's cards open on their first tab, 未消费 (not yet used).
        ViewGroup tabs = screen(home, PreCustCardVpFragment.class).findViewById(R.id.vp);
        ArrayList<View> shown = new ArrayList<>();
        Session.waitFor(() -> {
            for (int i = 0; i < tabs.getChildCount() && shown.isEmpty(); i++) {
                tabs.getChildAt(i).findViewsWithText(shown, "十次卡", View.FIND_VIEWS_WITH_TEXT);
            }
            return !shown.isEmpty();
        });
    }

    @Test
    public void projectAddedWithPriceAndDurationIsListed() throws Exception {
        SaleHomeActivity home = home();
        View pager = screen(home, PreProjectInnerVpFragment.class);
        tap(pager, R.id.tv_add);
        View add = screen(home, PreProjectAddFragment.class);
        tap(add, R.id.tv_commit);
        assertEquals(home.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast());

        type(add, R.id.edt_name, "肩颈护理");
        type(add, R.id.edt_num, "XM001");
        type(add, R.id.edt_time, "45");
        type(add, R.id.edt_min_num, "0");
        tap(add, R.id.tv_commit);
        assertEquals("起订量要大于0，请重新输入", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_min_num, "1");
        tap(add, R.id.rl_price);
        View price = screen(home, PreProjectPriceFragment.class);
        type(price, R.id.edt_price_line, "98");
        tap(price, R.id.tv_sure);
        settle();
        tap(add, R.id.tv_commit);
        Session.waitFor(() -> server.receivedAll("/yy0/goodsinfo/save_goods").stream().anyMatch(r -> "肩颈护理".equals(r.get("title"))));
        Map<String, String> saved = server.receivedAll("/yy0/goodsinfo/save_goods").stream()
                .filter(r -> "肩颈护理".equals(r.get("title"))).findFirst().get();
        assertEquals("45", saved.get("tlong"));
        assertEquals("98", saved.get("pricec"));
        settle();
        assertNotNull(row(screen(home, PreProjectListFragment.class), R.id.rv, "肩颈护理"));
    }

    @Test
    public void customerAddedIsListedAndShowsItsDetail() throws Exception {
        SaleHomeActivity home = home();
        View list = screen(home, PreCustomerListFragment.class);
        tap(list, R.id.iv_add);
        View edit = screen(home, PreCustomerEditFragment.class);
        settle();
        tap(edit, R.id.tv_commit);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_name, "李娜");
        tap(edit, R.id.tv_commit);
        assertEquals("手机号码和邮箱必须至少一个", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_phone, "13900000002");
        tap(edit, R.id.tv_commit);
        Session.waitFor(() -> server.received("/custom/custom_save") != null);
        settle();
        row(list, R.id.rv, "李娜").performClick();
        View detail = screen(home, PreCustomerDetailFragment.class);
        Session.waitFor(() -> "13900000002".equals(((TextView) detail.findViewById(R.id.tv_phone)).getText().toString()));
        assertEquals("李娜", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Booking: the day's table offers the booking form, which asks for a customer before projects and
     * for a technician before a date. (The dates and hours come from the technician's duty roster,
     * which the server computes: no booking can be completed on the stand-in.)
     */
    @Test
    public void bookingFormAsksForCustomerThenTechnician() throws Exception {
        SaleHomeActivity home = home();
        tap(screen(home, PreAppointmentAllFragment.class), R.id.pre_appointment_btn);
        View book = screen(home, PreCustomerAppointmentFragment.class);
        settle();
        tap(book, R.id.select_project_btn);
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        tap(book, R.id.pre_commit_scheduling_btn);
        assertEquals("请选择服务人", ShadowToast.getTextOfLatestToast());
    }
}

