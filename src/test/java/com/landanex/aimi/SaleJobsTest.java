package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.business.bean.response.order.OrderCartInfoResEntity;
import com.landanex.aimi.business.bean.response.order.paycenter.WxPayParamEntity;
import com.landanex.aimi.module.paycenter.GatheringOnlineActivity;
import com.landanex.aimi.module.sale.OpenOrderSelectCustomerFragment2;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.sale.activity.OpenOrderSettleAccountsActivity;
import com.landanex.aimi.module.sale.activity.SaleAddCustomerActivity;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleAddGoodsActivity;
import com.landanex.aimi.module.sale.fragment.overview.OvMainFragment;
import com.landanex.aimi.module.setting.SettingActivity;
import com.landanex.aimi.module.user.UserActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** The sales module's jobs, from the home shell the program opens after the service check. */
@RunWith(RobolectricTestRunner.class)
public class SaleJobsTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** ButterKnife's click debouncer re-enables clicks through the main looper: run it before the next tap. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        Session.tap(view);
    }

    /** SaleHomeActivity as the company choice starts it (user info), or on a module's menu name. */
    static SaleHomeActivity home(String menu) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        if (menu == null) {
            SaleHomeActivity.start(caller, Session.signIn().getInfo());
        } else {
            Session.signIn();
            SaleHomeActivity.start(caller, menu);
        }
        return (SaleHomeActivity) Session.nextStarted(caller);
    }

    /** The sales module (商品, 客户, 开单, 单据 tabs) opened on the tab at the given position. */
    static SaleHomeActivity salesTab(int tab) throws Exception {
        SaleHomeActivity home = home("销售");
        Session.waitFor(() -> home.findViewById(R.id.main_vp) != null);
        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(tab);
        Session.waitFor(() -> true);
        return home;
    }

    /** Fills and saves the add-customer screen; the stand-in receives the customer. */
    static void addCustomer(Activity add, String name, String phone) throws Exception {
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
        click(add.findViewById(R.id.tv_commit));
        Session.waitFor(add::isFinishing);
        assertEquals(name, server.received("/custom/custom_save").get("name"));
    }

    /** Whether the activity has started the given screen (server answers may start others meanwhile). */
    static boolean started(Activity from, Class<? extends Activity> screen) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }

    /** The view of the sales module's tab at the given position. */
    static View tab(SaleHomeActivity home, int position) {
        ViewPager pager = home.findViewById(R.id.main_vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void homeShowsUserMenuAndOverviewAndDrawerOpensUserAndSettings() throws Exception {
        SaleHomeActivity home = home(null);
        Session.waitFor(() -> home.findFragment(OvMainFragment.class) != null);
        assertEquals("概览", ((TextView) home.findViewById(R.id.title_content_tv)).getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.tv_role)).getText().toString().startsWith("店长"));
        RecyclerView menu = home.findViewById(R.id.rv_navigation);
        assertTrue(menu.getAdapter().getItemCount() >= 8);
        click(home.findViewById(R.id.rl_head));
        assertTrue(started(home, UserActivity.class));
        click(home.findViewById(R.id.tv_setting));
        assertTrue(started(home, SettingActivity.class));
    }

    /** The goods list can't show the item against the stand-in: its bean reads text where the add screen posts lists. */
    @Test
    public void goodsAddedThroughAddScreenReachesServer() throws Exception {
        SaleHomeActivity home = salesTab(0);
        click(tab(home, 0).findViewById(R.id.iv_add));
        Activity add = Session.nextStarted(home);
        assertTrue(add instanceof SaleAddGoodsActivity);
        Session.waitFor(() -> server.received("/goodsinfo/add_goods") != null);
        click(add.findViewById(R.id.tv_commit));
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_goods_name)).setText("测试茶杯");
        ((EditText) add.findViewById(R.id.et_goods_num)).setText("A001");
        click(add.findViewById(R.id.tv_commit));
        Session.waitFor(add::isFinishing);
        assertEquals("测试茶杯", server.received("/goodsinfo/save_goods").get("title"));
        assertEquals("A001", server.received("/goodsinfo/save_goods").get("item_no"));
    }

    @Test
    public void customerAddedThroughAddScreenShowsInListAndOpensDetail() throws Exception {
        SaleHomeActivity home = salesTab(1);
        click(tab(home, 1).findViewById(R.id.iv_add));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.p_change_customer));
        Activity add = Session.nextStarted(home);
        assertTrue(add instanceof SaleAddCustomerActivity);
        click(add.findViewById(R.id.tv_commit));
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        addCustomer(add, "李四", "13900000002");
        RecyclerView list = tab(home, 1).findViewById(R.id.customer_rv);
        Session.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int at = shown.size() - 1;
        assertEquals("李四", ((Custom_lsResEntity.DataBean.CustomLsBean) shown.get(at)).getName());
        Session.waitFor(() -> list.getChildCount() > at);
        click(list.getChildAt(at));
        Activity info = Session.nextStarted(home);
        assertTrue(info instanceof SaleCustomerInfoActivity);
        Session.waitFor(() -> "李四".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()));
    }

    @Test
    public void openOrderPicksCustomerSettlesAndPaymentAnswersUnpaid() throws Exception {
        SaleHomeActivity home = salesTab(2);
        addCustomer(Robolectric.buildActivity(SaleAddCustomerActivity.class).setup().get(), "王五", "13900000003");
        click(tab(home, 2).findViewById(R.id.tv_select_customer));
        Session.waitFor(() -> home.findFragment(OpenOrderSelectCustomerFragment2.class) != null);
        RecyclerView customers = home.findFragment(OpenOrderSelectCustomerFragment2.class).getView().findViewById(R.id.customer_rv);
        Session.waitFor(() -> customers.getChildCount() > 0);
        click(customers.getChildAt(0));
        Session.waitFor(() -> server.received("/order/cart_save") != null);
        String customerId = server.received("/order/cart_save").get("customerid");
        assertTrue(customerId != null && !customerId.isEmpty());

        OrderCartInfoResEntity.DataBean cart = new Gson().fromJson("{\"customerid\":\"" + customerId
                + "\",\"amount_totle\":\"30\"}", OrderCartInfoResEntity.DataBean.class);
        OpenOrderSettleAccountsActivity.start(home, cart, 30, 100, 0, 0, 0, "1");
        Activity settle = Session.nextStarted(home);
        Session.waitFor(() -> server.received("/order/order_checkout") != null);
        click(settle.findViewById(R.id.tv_commit));
        assertEquals("请选择收款账户", ShadowToast.getTextOfLatestToast());
        click(settle.findViewById(R.id.rlPayType));
        shadowOf(settle).receiveResult(shadowOf(settle).getNextStartedActivityForResult().intent, 200,
                new Intent().putExtra("id", "9").putExtra("paytype", "wx"));
        click(settle.findViewById(R.id.tv_commit));
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        click(settle.findViewById(R.id.rl_store));
        shadowOf(settle).receiveResult(shadowOf(settle).getNextStartedActivityForResult().intent, 102,
                new Intent().putExtra("store_id", "3").putExtra("name", "一号店"));
        ((EditText) settle.findViewById(R.id.etAmountReceive)).setText("10");
        click(settle.findViewById(R.id.tv_commit));
        Session.waitFor(() -> server.received("/order/order_add") != null);
        assertEquals("30.00", server.received("/order/order_add").get("amount"));
        assertEquals("0", server.received("/order/order_add").get("ispay_end"));
        assertEquals("3", server.received("/order/order_add").get("shopid"));

        WxPayParamEntity.DataBean pay = new Gson().fromJson("{\"pay_param\":{\"payno\":\"P1\"}}", WxPayParamEntity.DataBean.class);
        GatheringOnlineActivity.start(settle, pay, "come_from_sale_settle_account", customerId, "");
        Activity gathering = Session.nextStarted(settle);
        click(gathering.findViewById(R.id.tv_check));
        Session.waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待支付", ((TextView) gathering.findViewById(R.id.tv_pay_status)).getText().toString());
        assertTrue(!gathering.isFinishing());
    }
}
