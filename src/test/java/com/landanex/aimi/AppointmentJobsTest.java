package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerDetailFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerEditFragment;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerListFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentAllFragment;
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

import java.time.Duration;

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

    static String firstRowText(View list, int rowText) throws InterruptedException {
        RecyclerView rv = list.findViewById(R.id.rv);
        Session.waitFor(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(rowText) != null);
        return ((TextView) rv.getChildAt(0).findViewById(rowText)).getText().toString();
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
        Session.waitFor(() -> server.received("/yy0/goodsinfo/save_goods") != null);
        assertEquals("45", server.received("/yy0/goodsinfo/save_goods").get("tlong"));
        assertEquals("98", server.received("/yy0/goodsinfo/save_goods").get("pricec"));
        settle();
        assertEquals("肩颈护理", firstRowText(screen(home, PreProjectListFragment.class), R.id.tv_name));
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
        assertEquals("李娜", firstRowText(list, R.id.tv_name));
        ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0).performClick();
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

