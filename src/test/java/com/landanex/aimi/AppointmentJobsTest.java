package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.appointment.adapter.pre.table.PreTableLeftAdapter;
import com.landanex.aimi.module.appointment.fragment.PreAppointmentMainWithVpFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PreBillsDetailFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PreBillsInnerRvFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PreHomeOfBillsPageFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PrePaymentFragment;
import com.landanex.aimi.module.appointment.fragment.pay.PreSelectPayWayFragment;
import com.landanex.aimi.module.appointment.fragment.card.PreNewOrEditCardFragment;
import com.landanex.aimi.module.appointment.fragment.card.PreOpenCardFragment;
import com.landanex.aimi.module.appointment.fragment.card.PreSelectGoods2CardFragment;
import com.landanex.aimi.module.appointment.fragment.card.PreSelectItemOpenCardFragment;
import com.landanex.aimi.module.appointment.fragment.card.cust.PreCustCardVpFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerAddFollowNoteFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerDetailFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerFollowNoteFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerEditFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerListFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerSurplusProjectChildFragment;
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
import com.landanex.aimi.module.appointment.fragment.pre.PreDetailsFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreEditSchedulingTechnicianFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreStaffAppointmentFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreCustomerBuyRecordLsFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectAddFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectEditFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectInnerVpFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectListFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectPriceFragment;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment;
import com.landanex.aimi.module.member.MemberManageActivity;
import com.landanex.aimi.module.sale.SaleHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /** Waits until no screen of the given kind is shown: a form closes once the server has taken what it sent. */
    static void closed(SaleHomeActivity home, Class<? extends Fragment> kind) throws InterruptedException {
        Session.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(home.getSupportFragmentManager(), kind) == null;
        });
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

    /** A staff member added on the staff settings' add form, given the 预约 right on its permission screen. */
    static void addStaff(String name, String phone) throws Exception {
        Session.signIn();
        Activity members = Robolectric.buildActivity(MemberManageActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MemberManageActivity.class)).setup().get();
        Session.tap(members.findViewById(R.id.tv_add));
        Activity edit = Session.nextStarted(members);
        ((TextView) edit.findViewById(R.id.et_name)).setText(name);
        ((TextView) edit.findViewById(R.id.et_account)).setText(phone);
        SettingJobsTest.permit(edit, "预约");
        Session.tap(edit.findViewById(R.id.tv_commit));
        Session.waitFor(edit::isFinishing);
    }

    /** A customer added from the customer list's add button. */
    static void addCustomer(String name, String phone) throws Exception {
        SaleHomeActivity home = home();
        tap(screen(home, PreCustomerListFragment.class), R.id.iv_add);
        View edit = screen(home, PreCustomerEditFragment.class);
        settle();
        type(edit, R.id.et_name, name);
        type(edit, R.id.et_phone, phone);
        tap(edit, R.id.tv_commit);
        closed(home, PreCustomerEditFragment.class);
    }

    /** A project added on the project list's add form, with its duration and price. */
    static void addProject(String name, String minutes, String price) throws Exception {
        SaleHomeActivity home = home();
        tap(screen(home, PreProjectInnerVpFragment.class), R.id.tv_add);
        View add = screen(home, PreProjectAddFragment.class);
        type(add, R.id.edt_name, name);
        type(add, R.id.edt_num, "XM" + name.hashCode());
        type(add, R.id.edt_time, minutes);
        type(add, R.id.edt_min_num, "1");
        tap(add, R.id.rl_price);
        View form = screen(home, PreProjectPriceFragment.class);
        type(form, R.id.edt_price_line, price);
        tap(form, R.id.tv_sure);
        settle();
        tap(add, R.id.tv_commit);
        closed(home, PreProjectAddFragment.class);
    }

    /** A card made on the card picker's 添加 form: name, price, kept forever, color, type 次卡, one project with its count. */
    private static void addCard(SaleHomeActivity home, View cards, String title, String price, String project, String times) throws Exception {
        tap(cards, R.id.tv_add);
        View form = screen(home, PreNewOrEditCardFragment.class);
        type(form, R.id.edt_name, title);
        type(form, R.id.edt_price, price);
        ((CompoundButton) form.findViewById(R.id.cb_forever)).setChecked(true);
        tap(form, R.id.rl_color);
        Session.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        tap(form, R.id.rl_type);
        Session.tap(row(screen(home, CommonListSingleSelectFragment.class), R.id.rv, "次卡").findViewById(R.id.root));
        settle();
        tap(form, R.id.rl_goods);
        View goods = screen(home, PreSelectGoods2CardFragment.class);
        Session.tap(row(goods, R.id.rv, project));
        tap(goods, R.id.tv_sure);
        settle();
        type(row(form, R.id.rv_goods, project), R.id.edt_times_ci_card, times);
        tap(form, R.id.tv_save);
        closed(home, PreNewOrEditCardFragment.class);
    }

    /**
     * Booking: the staff member is put on today's roster (10 and 11 o'clock) from the table's 排班,
     * then the booking form books a customer for a project at 10 with that staff member; the day's
     * table shows the customer in the staff member's row.
     */
    @Test
    public void customerBookedOnTheRosterShowsOnTheDaysTable() throws Exception {
        View table = booked("王技师", "13900000011", "赵敏", "13900000012", "面部护理");
        RecyclerView cells = table.findViewById(R.id.pre_right_rv);
        // The table's rows are the staff on duty, 14 hourly cells from 8 o'clock: the booking sits in the third.
        View cell = row(table, R.id.pre_right_rv, "赵敏");
        assertEquals("赵敏", ((TextView) cell.findViewById(R.id.item_txt_name)).getText().toString());
        assertEquals(2, cells.getChildAdapterPosition(cell) % 14);
    }

    /** A booking's detail, opened from its cell on the day's table, offers the acts of its state: confirmed, then served. */
    @Test
    public void bookingConfirmedThenServedFromItsDetail() throws Exception {
        View table = booked("陈技师", "13900000071", "何静", "13900000072", "手部护理");
        Session.tap(row(table, R.id.pre_right_rv, "何静"));
        View detail = screen((SaleHomeActivity) table.getContext(), PreDetailsFragment.class);
        TextView state = detail.findViewById(R.id.detail_is_go_to_shop_tv);
        TextView confirm = detail.findViewById(R.id.detail_sure_btn);
        Session.waitFor(() -> "待确认".equals(state.getText().toString()) && confirm.getVisibility() == View.VISIBLE);
        assertEquals("确认到店", confirm.getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_cancel_btn).getVisibility());
        Session.tap(confirm);
        TextView served = detail.findViewById(R.id.tv_sure_sale);
        Session.waitFor(() -> "已到店".equals(state.getText().toString()) && served.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, confirm.getVisibility());
        Session.tap(served);
        Session.waitFor(() -> "已完成".equals(state.getText().toString()) && served.getVisibility() == View.GONE);
    }

    /** Roster edit: a staff member opened from the roster list; 提交 before a date is tapped sends nothing. */
    @Test
    public void rosterOpenedForEditSendsNothingBeforeADateIsTapped() throws Exception {
        booked("郭技师", "13900000081", "韩梅", "13900000082", "头部护理");
        SaleHomeActivity home = home();
        tap(screen(home, PreAppointmentAllFragment.class), R.id.pre_all_duty_btn);
        Session.tap(row(screen(home, PreSchedulingTechnicianFragment.class), R.id.rv, "郭技师"));
        View edit = screen(home, PreEditSchedulingTechnicianFragment.class);
        settle();
        int saves = server.receivedAll("/yy0/yuyue/duty_save").size();
        tap(edit, R.id.pre_commit_scheduling_btn);
        settle();
        assertEquals(saves, server.receivedAll("/yy0/yuyue/duty_save").size());
    }

    /**
     * Booking from the day's table: a free cell of a staff member on today's roster from 10 to 12 o'clock opens the
     * booking form for them; hours tapped 10, 11 then 12 book the range shown, 11 to 12.
     */
    @Test
    public void freeCellBookedWithTheHoursShown() throws Exception {
        addStaff("蒋技师", "13900000092");
        addCustomer("蒋红", "13900000091");
        addProject("拔罐", "60", "70");
        SaleHomeActivity home = home();
        tap(screen(home, PreAppointmentAllFragment.class), R.id.pre_all_duty_btn);
        tap(screen(home, PreSchedulingTechnicianFragment.class), R.id.title_right_tv);
        View roster = screen(home, PreSchedulingEditFragment.class);
        tap(roster, R.id.select_man_btn);
        View staff = screen(home, PreSchedulingSelectTechnicianFragment.class);
        Session.tap(row(staff, R.id.select_tec_rv, "蒋技师"));
        tap(staff, R.id.select_tec_sure);
        settle();
        tapRow(roster, R.id.select_date_rv, 0);
        tapRow(roster, R.id.select_time_rv, 2);
        tapRow(roster, R.id.select_time_rv, 4);
        tap(roster, R.id.pre_commit_scheduling_btn);
        closed(home, PreSchedulingEditFragment.class);

        home = home();
        View day = table(home);
        RecyclerView names = day.findViewById(R.id.pre_left_rv);
        Session.waitFor(() -> names.getAdapter() != null && ((PreTableLeftAdapter) names.getAdapter()).getData().stream()
                .anyMatch(w -> "蒋技师".equals(w.getName())));
        int at = 0;
        while (!"蒋技师".equals(((PreTableLeftAdapter) names.getAdapter()).getData().get(at).getName())) {
            at++;
        }
        // The table's rows are the staff on duty, 14 hourly cells from 8 o'clock: 10 o'clock is the third.
        RecyclerView cells = day.findViewById(R.id.pre_right_rv);
        int cell = at * 14 + 2;
        cells.scrollToPosition(cell);
        Session.waitFor(() -> cells.findViewHolderForAdapterPosition(cell) != null);
        Session.tap(cells.findViewHolderForAdapterPosition(cell).itemView);
        View book = screen(home, PreStaffAppointmentFragment.class);
        settle();
        tap(book, R.id.pre_select_cus_btn);
        Session.tap(row(screen(home, PreAppointmentSelectCustomerFragment.class), R.id.customer_rv, "蒋红"));
        settle();
        tap(book, R.id.select_project_btn);
        View projects = screen(home, PreSelectProjectFragment.class);
        Session.tap(row(projects, R.id.sel_project_rv, "拔罐"));
        tap(projects, R.id.sel_sure);
        settle();
        tapRow(book, R.id.select_date_rv, 0);
        tapRow(book, R.id.select_time_rv, 2);
        tapRow(book, R.id.select_time_rv, 3);
        tapRow(book, R.id.select_time_rv, 4);
        tap(book, R.id.pre_commit_scheduling_btn);
        closed(home, PreStaffAppointmentFragment.class);
        Map<String, String> sent = server.received("/yy0/yuyue/book_add");
        assertEquals("11", sent.get("h_from"));
        assertEquals("12", sent.get("h_to"));
    }

    /**
     * A customer booked at 10 for a project with a staff member put on today's roster (10 and 11 o'clock) from the
     * table's 排班; the 预约 tab's day table, once shown.
     */
    static View booked(String worker, String workerPhone, String customer, String phone, String project) throws Exception {
        addStaff(worker, workerPhone);
        addCustomer(customer, phone);
        addProject(project, "60", "120");
        SaleHomeActivity home = home();
        tap(screen(home, PreAppointmentAllFragment.class), R.id.pre_all_duty_btn);
        tap(screen(home, PreSchedulingTechnicianFragment.class), R.id.title_right_tv);
        View roster = screen(home, PreSchedulingEditFragment.class);
        tap(roster, R.id.select_man_btn);
        View staff = screen(home, PreSchedulingSelectTechnicianFragment.class);
        Session.tap(row(staff, R.id.select_tec_rv, worker));
        tap(staff, R.id.select_tec_sure);
        settle();
        tapRow(roster, R.id.select_date_rv, 0);
        tapRow(roster, R.id.select_time_rv, 2);
        tapRow(roster, R.id.select_time_rv, 3);
        tap(roster, R.id.pre_commit_scheduling_btn);
        closed(home, PreSchedulingEditFragment.class);

        home = home();
        tap(screen(home, PreAppointmentAllFragment.class), R.id.pre_appointment_btn);
        View book = screen(home, PreCustomerAppointmentFragment.class);
        tap(book, R.id.pre_select_cus_btn);
        Session.tap(row(screen(home, PreAppointmentSelectCustomerFragment.class), R.id.customer_rv, customer));
        settle();
        tap(book, R.id.select_project_btn);
        View projects = screen(home, PreSelectProjectFragment.class);
        Session.tap(row(projects, R.id.sel_project_rv, project));
        tap(projects, R.id.sel_sure);
        settle();
        tap(book, R.id.select_tec_btn);
        Session.tap(row(screen(home, PreAppointmentSelectTechnicianFragment.class), R.id.select_tec_rv, worker));
        settle();
        tap(book, R.id.pre_commit_scheduling_btn);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        tapRow(book, R.id.select_date_rv, 0);
        tapRow(book, R.id.select_time_rv, 2);
        tap(book, R.id.pre_commit_scheduling_btn);
        closed(home, PreCustomerAppointmentFragment.class);

        home = home();
        // The 预约 tab, as its tab's tap selects it: the day's table loads once shown.
        ((ViewPager) screen(home, PreAppointmentMainWithVpFragment.class).findViewById(R.id.main_vp)).setCurrentItem(2);
        return screen(home, PreAppointmentAllFragment.class);
    }

    /** The 预约 tab of the home's appointment pager, as its tab's tap selects it. */
    static View table(SaleHomeActivity home) throws InterruptedException {
        ((ViewPager) screen(home, PreAppointmentMainWithVpFragment.class).findViewById(R.id.main_vp)).setCurrentItem(2);
        return screen(home, PreAppointmentAllFragment.class);
    }

    /** The table's 开单: the cart gets a customer and a project line (price, count), and is settled with nothing received. */
    static void sellFromCart(String customer, String project, String price, String count) throws Exception {
        SaleHomeActivity home = home();
        tap(table(home), R.id.pre_open_btn);
        View cart = screen(home, PreAppointmentCartFragment.class);
        settle();
        tap(cart, R.id.purchase_select_pre_tv);
        Session.tap(row(screen(home, PreCartSelectCustomerFragment.class), R.id.customer_rv, customer));
        settle();
        tap(cart, R.id.float_button);
        View products = screen(home, PreAppointmentSelectProductsFragment.class);
        Session.tap(row(products, R.id.select_open_rv, project));
        View open = screen(home, PreAppointmentOpenOrderFragment.class);
        settle();
        type(open, R.id.edt_price_val, price);
        type(open, R.id.et_counts, count);
        tap(open, R.id.tv_commit);
        settle();
        tap(products, R.id.tv_commit);
        row(cart, R.id.purchase_rv, project);
        tap(cart, R.id.purchase_go_pay);
        View pay = screen(home, PreSettleAccountsFragment.class);
        settle();
        type(pay, R.id.etAmountReceive, "0");
        tap(pay, R.id.tv_commit);
        closed(home, PreSettleAccountsFragment.class);
    }

    /** Bills: the table's 开单 opens the cart, a project is added for a customer and settled; the bill is listed, its detail shown; its payment screen shows all 160 still owed, refuses a payment without a pay way, and a payment in cash is recorded. */
    @Test
    public void billOpenedFromTheCartIsListedShownAndPaidInCash() throws Exception {
        Session.signIn();
        SaleJobsTest.payWayAndShop();
        addStaff("周店员", "13900000022");
        addCustomer("孙丽", "13900000021");
        addProject("足疗", "60", "80");
        sellFromCart("孙丽", "足疗", "80", "2");

        SaleHomeActivity home = home();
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
        // Cash, picked on the pay way picker: the payment is recorded and the bill listed as paid.
        tap(payment, R.id.rl_payment_type);
        Session.tap(row(screen(home, PreSelectPayWayFragment.class), R.id.rv_payment_way, "现金").findViewById(R.id.root));
        tap(payment, R.id.tv_commit);
        Session.waitFor(() -> "收款成功".equals(ShadowToast.getTextOfLatestToast()));
        // The bill opened again shows it paid.
        Session.tap(row(screen(home, PreBillsInnerRvFragment.class), R.id.doc_inner_page_rv, "孙丽"));
        Session.waitFor(() -> home.getTopFragment() instanceof PreBillsDetailFragment && "支付：已收款".equals(((TextView)
                ((Fragment) home.getTopFragment()).getView().findViewById(R.id.detail_pay_status_tv)).getText().toString()));
    }

    /** The cart: a minus on a line at its least count asks before deleting the line; cancelled, the line keeps its count, confirmed, it goes. */
    @Test
    public void cartLineKeepsItsCountWhenItsDeleteIsCancelled() throws Exception {
        addCustomer("吴倩", "13900000091");
        addProject("拔罐", "30", "50");
        SaleHomeActivity home = home();
        tap(table(home), R.id.pre_open_btn);
        View cart = screen(home, PreAppointmentCartFragment.class);
        settle();
        tap(cart, R.id.purchase_select_pre_tv);
        Session.tap(row(screen(home, PreCartSelectCustomerFragment.class), R.id.customer_rv, "吴倩"));
        settle();
        tap(cart, R.id.float_button);
        View products = screen(home, PreAppointmentSelectProductsFragment.class);
        Session.tap(row(products, R.id.select_open_rv, "拔罐"));
        View open = screen(home, PreAppointmentOpenOrderFragment.class);
        settle();
        type(open, R.id.edt_price_val, "50");
        type(open, R.id.et_counts, "1");
        tap(open, R.id.tv_commit);
        settle();
        tap(products, R.id.tv_commit);
        tap(row(cart, R.id.purchase_rv, "拔罐"), R.id.tv_sub);
        Session.tap(button(home, "取消"));
        settle();
        assertEquals("1", ((TextView) row(cart, R.id.purchase_rv, "拔罐").findViewById(R.id.tv_number)).getText().toString());
        tap(row(cart, R.id.purchase_rv, "拔罐"), R.id.tv_sub);
        Session.tap(button(home, "删除"));
        ArrayList<View> left = new ArrayList<>();
        Session.waitFor(() -> {
            left.clear();
            cart.findViewById(R.id.purchase_rv).findViewsWithText(left, "拔罐", View.FIND_VIEWS_WITH_TEXT);
            return left.isEmpty();
        });
    }

    /** The button with just the text on the dialog shown last, once it is shown. */
    private static View button(SaleHomeActivity home, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        Session.waitFor(() -> {
            found.clear();
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                found.removeIf(v -> !text.equals(((TextView) v).getText().toString()));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** Cards: the table's 开卡 sells a card to a customer and settles it; the card is listed under the customer's cards. */
    @Test
    public void cardSoldToACustomerIsListedUnderTheCustomer() throws Exception {
        addStaff("吴店员", "13900000031");
        addCustomer("钱多", "13900000032");
        addProject("肩颈按摩", "30", "50");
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
        addCard(home, cards, "十次卡", "500", "肩颈按摩", "10");
        cards = screen(home, PreSelectItemOpenCardFragment.class);
        Session.tap(row(cards, R.id.rv, "十次卡").findViewById(R.id.root));
        tap(cards, R.id.tv_save);
        View pay = screen(home, PreSettleAccountsFragment.class);
        settle();
        type(pay, R.id.etAmountReceive, "0");
        tap(pay, R.id.tv_commit);
        closed(home, PreSettleAccountsFragment.class);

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

    /** Cards: a new card from the 卡项 tab's 添加, filled but saved before a color is picked, asks for a color. */
    @Test
    public void newCardSavedWithoutAColorAsksForOne() throws Exception {
        addProject("耳烛", "30", "45");
        SaleHomeActivity home = home();
        View pager = screen(home, PreProjectInnerVpFragment.class);
        ((ViewPager) pager.findViewById(R.id.vp)).setCurrentItem(1);
        tap(pager, R.id.tv_add);
        View form = screen(home, PreNewOrEditCardFragment.class);
        type(form, R.id.edt_name, "五次卡");
        type(form, R.id.edt_price, "200");
        ((CompoundButton) form.findViewById(R.id.cb_forever)).setChecked(true);
        tap(form, R.id.rl_type);
        Session.tap(row(screen(home, CommonListSingleSelectFragment.class), R.id.rv, "次卡").findViewById(R.id.root));
        settle();
        tap(form, R.id.rl_goods);
        View goods = screen(home, PreSelectGoods2CardFragment.class);
        Session.tap(row(goods, R.id.rv, "耳烛"));
        tap(goods, R.id.tv_sure);
        settle();
        type(row(form, R.id.rv_goods, "耳烛"), R.id.edt_times_ci_card, "5");
        tap(form, R.id.tv_save);
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());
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
        closed(home, PreProjectAddFragment.class);
        Map<String, String> saved = server.receivedAll("/yy0/goodsinfo/save_goods").stream()
                .filter(r -> "肩颈护理".equals(r.get("title"))).findFirst().get();
        assertEquals("45", saved.get("tlong"));
        assertEquals("98", saved.get("pricec"));
        assertNotNull(row(screen(home, PreProjectListFragment.class), R.id.rv, "肩颈护理"));
    }

    /** Project edit: a project's menu (long press on its row) → 编辑 opens the form filled with the saved project. */
    @Test
    public void projectOpenedForEditShowsWhatWasSaved() throws Exception {
        addProject("艾灸", "40", "66");
        SaleHomeActivity home = home();
        row(screen(home, PreProjectListFragment.class), R.id.rv, "艾灸").performLongClick();
        Session.waitFor(() -> popup(home).findViewById(R.id.rv) != null);
        // The menu as setLongClickData builds it for these rights: 批量操作, 编辑, 开单, 删除 (its rows show no words yet).
        RecyclerView menu = popup(home).findViewById(R.id.rv);
        menu.scrollToPosition(1);
        Session.waitFor(() -> menu.findViewHolderForAdapterPosition(1) != null);
        Session.tap(menu.findViewHolderForAdapterPosition(1).itemView);
        View edit = screen(home, PreProjectEditFragment.class);
        TextView name = edit.findViewById(R.id.edt_name);
        Session.waitFor(() -> "艾灸".equals(name.getText().toString()));
        assertEquals("40", ((TextView) edit.findViewById(R.id.edt_time)).getText().toString());
        assertEquals("1", ((TextView) edit.findViewById(R.id.edt_min_num)).getText().toString());
    }

    /** A new-member message for an appointment user opens the appointment home (as SaleHomeActivity.byMessageReceiverStart's intent asks) on its 顾客 tab. */
    @Test
    public void newMemberMessageOpensTheCustomerTab() throws Exception {
        Session.signIn();
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                .putExtra("selected_menu_name", "预约").putExtra("sale_jump_stock_overview_tag", MyConstants.GO_TO_PRE_CUSTOMER);
        SaleHomeActivity home = Robolectric.buildActivity(SaleHomeActivity.class, open).setup().get();
        ViewPager pages = screen(home, PreAppointmentMainWithVpFragment.class).findViewById(R.id.main_vp);
        // The pages as the rights build them: 商品, 顾客, 预约, 单据.
        assertEquals(1, pages.getCurrentItem());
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
        closed(home, PreCustomerEditFragment.class);
        row(list, R.id.rv, "李娜").performClick();
        View detail = screen(home, PreCustomerDetailFragment.class);
        Session.waitFor(() -> "13900000002".equals(((TextView) detail.findViewById(R.id.tv_phone)).getText().toString()));
        assertEquals("李娜", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Booking: the day's table offers the booking form, which asks for a technician before a date. */
    @Test
    public void bookingFormAsksForATechnician() throws Exception {
        SaleHomeActivity home = home();
        tap(screen(home, PreAppointmentAllFragment.class), R.id.pre_appointment_btn);
        View book = screen(home, PreCustomerAppointmentFragment.class);
        settle();
        tap(book, R.id.pre_commit_scheduling_btn);
        assertEquals("请选择服务人", ShadowToast.getTextOfLatestToast());
    }

    /** Booking: a picked project's service count is typed on the form's number pad, whose dot key types a dot. */
    @Test
    public void bookingFormTakesAServiceCountTypedWithADot() throws Exception {
        addCustomer("林芳", "13900000081");
        addProject("头疗", "60", "100");
        SaleHomeActivity home = home();
        tap(screen(home, PreAppointmentAllFragment.class), R.id.pre_appointment_btn);
        View book = screen(home, PreCustomerAppointmentFragment.class);
        tap(book, R.id.pre_select_cus_btn);
        Session.tap(row(screen(home, PreAppointmentSelectCustomerFragment.class), R.id.customer_rv, "林芳"));
        settle();
        tap(book, R.id.select_project_btn);
        View projects = screen(home, PreSelectProjectFragment.class);
        Session.tap(row(projects, R.id.sel_project_rv, "头疗"));
        tap(projects, R.id.sel_sure);
        settle();
        tap(row(book, R.id.select_project_rv, "头疗"), R.id.tv_number);
        View pad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) pad.findViewById(R.id.dialog_et)).setText("1.5");
        ArrayList<View> done = new ArrayList<>();
        pad.findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        Session.tap(done.get(0));
        // A project not bought before has no services left, so any count above none is turned down, and the row keeps 1.
        assertEquals("服务次数不能超过剩余次数", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) row(book, R.id.select_project_rv, "头疗").findViewById(R.id.tv_number)).getText().toString());
    }

    /** The topmost pop-up: pop-ups are laid over the activity's window as its last view. */
    private static View popup(SaleHomeActivity home) {
        ViewGroup top = (ViewGroup) home.getWindow().getDecorView();
        return top.getChildAt(top.getChildCount() - 1);
    }

    /** Follow notes: a note needs a type, added and picked in the type pop-up, and its text; the saved note is listed. */
    @Test
    public void followNoteWithATypeAddedInItsPopupIsListed() throws Exception {
        addCustomer("郑红", "13900000041");
        SaleHomeActivity home = home();
        ((ViewPager) screen(home, PreAppointmentMainWithVpFragment.class).findViewById(R.id.main_vp)).setCurrentItem(1);
        Session.tap(row(screen(home, PreCustomerListFragment.class), R.id.rv, "郑红"));
        tap(screen(home, PreCustomerDetailFragment.class), R.id.rl_follow_note);
        View notes = screen(home, PreCustomerFollowNoteFragment.class);
        settle();
        tap(notes, R.id.tv_add);
        View add = screen(home, PreCustomerAddFollowNoteFragment.class);
        tap(add, R.id.tv_save);
        assertEquals("请选择跟进类别", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.tv_type);
        View types = popup(home);
        tap(types, R.id.iv_add);
        type(popup(home), R.id.edt_dialog_content, "电话回访");
        tap(popup(home), R.id.tv_dialog_sure);
        Session.waitFor(() -> server.received("/custom/txt_cat_save") != null);
        Session.tap(row(types, R.id.rv, "电话回访").findViewById(R.id.root));
        assertEquals("电话回访", ((TextView) add.findViewById(R.id.tv_type)).getText().toString());
        tap(add, R.id.tv_save);
        assertEquals("请输入跟进记录", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_name, "下周再约");
        tap(add, R.id.tv_save);
        Session.waitFor(() -> server.received("/custom/txt_save") != null);
        assertNotNull(row(screen(home, PreCustomerFollowNoteFragment.class), R.id.rv, "下周再约"));
    }

    /** Surplus projects and buy records: a project bought on a bill is listed under the customer's 待预约 and in the cart's 购买记录. */
    @Test
    public void projectBoughtOnABillIsListedAsSurplusAndInBuyRecords() throws Exception {
        addStaff("冯店员", "13900000052");
        addCustomer("冯丹", "13900000051");
        addProject("刮痧", "30", "60");
        sellFromCart("冯丹", "刮痧", "60", "3");
        SaleHomeActivity home = home();
        ((ViewPager) screen(home, PreAppointmentMainWithVpFragment.class).findViewById(R.id.main_vp)).setCurrentItem(1);
        Session.tap(row(screen(home, PreCustomerListFragment.class), R.id.rv, "冯丹"));
        tap(screen(home, PreCustomerDetailFragment.class), R.id.rl_surplus_pro);
        View left = row(screen(home, PreCustomerSurplusProjectChildFragment.class), R.id.rv, "刮痧");
        assertEquals("剩余3次", ((TextView) left.findViewById(R.id.tv_time)).getText().toString().trim());

        // Buy records: the cart's 购买记录 for the customer lists the bill's line; its + puts it back into the cart.
        home = home();
        tap(table(home), R.id.pre_open_btn);
        View cart = screen(home, PreAppointmentCartFragment.class);
        settle();
        tap(cart, R.id.purchase_select_pre_tv);
        Session.tap(row(screen(home, PreCartSelectCustomerFragment.class), R.id.customer_rv, "冯丹"));
        settle();
        tap(cart, R.id.order_buy_record_btn);
        View bought = row(screen(home, PreCustomerBuyRecordLsFragment.class), R.id.rv, "刮痧");
        int saves = server.receivedAll("/yy0/order/cart_save").size();
        tap(bought, R.id.tv_add);
        Session.waitFor(() -> server.receivedAll("/yy0/order/cart_save").size() > saves);
        assertTrue(server.receivedAll("/yy0/order/cart_save").get(saves).get("spec_unit_ls").contains("\"number\":\"1\""));
    }

    /** Booking from a bill: the bills list's 到店预约 on a bill of 21 projects lists each project once, the 21st from the second page of 20. */
    @Test
    public void bookingFromABillListsEachOfItsProjectsOnce() throws Exception {
        addStaff("韩店员", "13900000102");
        addCustomer("韩雪", "13900000101");
        for (char c = 'A'; c <= 'U'; c++) {
            addProject("推拿" + c, "30", "10");
        }
        SaleHomeActivity home = home();
        tap(table(home), R.id.pre_open_btn);
        View cart = screen(home, PreAppointmentCartFragment.class);
        settle();
        tap(cart, R.id.purchase_select_pre_tv);
        Session.tap(row(screen(home, PreCartSelectCustomerFragment.class), R.id.customer_rv, "韩雪"));
        settle();
        tap(cart, R.id.float_button);
        View products = screen(home, PreAppointmentSelectProductsFragment.class);
        for (char c = 'A'; c <= 'U'; c++) {
            Session.tap(row(products, R.id.select_open_rv, "推拿" + c));
            View open = screen(home, PreAppointmentOpenOrderFragment.class);
            settle();
            type(open, R.id.edt_price_val, "10");
            type(open, R.id.et_counts, "1");
            tap(open, R.id.tv_commit);
            closed(home, PreAppointmentOpenOrderFragment.class);
        }
        tap(products, R.id.tv_commit);
        row(cart, R.id.purchase_rv, "推拿U");
        tap(cart, R.id.purchase_go_pay);
        View pay = screen(home, PreSettleAccountsFragment.class);
        settle();
        type(pay, R.id.etAmountReceive, "0");
        tap(pay, R.id.tv_commit);
        closed(home, PreSettleAccountsFragment.class);

        home = home();
        ((ViewPager) screen(home, PreAppointmentMainWithVpFragment.class).findViewById(R.id.main_vp)).setCurrentItem(3);
        ((ViewPager) screen(home, PreHomeOfBillsPageFragment.class).findViewById(R.id.doc_into_page_vp)).setCurrentItem(1);
        row(screen(home, PreBillsInnerRvFragment.class), R.id.doc_inner_page_rv, "韩雪").performLongClick();
        Session.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_rv) != null);
        Session.tap(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_common_rv, "到店预约"));
        RecyclerView projects = screen(home, PreCustomerAppointmentFragment.class).findViewById(R.id.select_project_rv);
        Session.waitFor(() -> projects.getAdapter().getItemCount() >= 21);
        settle();
        assertEquals(21, projects.getAdapter().getItemCount());
    }

    /** A bill's settle screen with its remark given a picture on the editor and then cleared of it: the bill goes without it. */
    @Test
    public void billRemarkPictureRemovedOnItsEditorIsNotSent() throws Exception {
        Session.signIn();
        SaleJobsTest.payWayAndShop();
        addStaff("陈店员", "13900000062");
        addCustomer("陈图", "13900000061");
        addProject("熏蒸", "30", "50");
        SaleHomeActivity home = home();
        tap(table(home), R.id.pre_open_btn);
        View cart = screen(home, PreAppointmentCartFragment.class);
        settle();
        tap(cart, R.id.purchase_select_pre_tv);
        Session.tap(row(screen(home, PreCartSelectCustomerFragment.class), R.id.customer_rv, "陈图"));
        settle();
        tap(cart, R.id.float_button);
        View products = screen(home, PreAppointmentSelectProductsFragment.class);
        Session.tap(row(products, R.id.select_open_rv, "熏蒸"));
        View open = screen(home, PreAppointmentOpenOrderFragment.class);
        settle();
        type(open, R.id.edt_price_val, "50");
        type(open, R.id.et_counts, "1");
        tap(open, R.id.tv_commit);
        settle();
        tap(products, R.id.tv_commit);
        row(cart, R.id.purchase_rv, "熏蒸");
        tap(cart, R.id.purchase_go_pay);
        View pay = screen(home, PreSettleAccountsFragment.class);
        settle();
        StockJobsTest.remarkPictureAddedThenRemoved(home, pay);
        type(pay, R.id.etAmountReceive, "0");
        tap(pay, R.id.tv_commit);
        closed(home, PreSettleAccountsFragment.class);
        assertEquals(null, server.received("/yy0/order/order_add").get("txt_imgs"));
    }
}
