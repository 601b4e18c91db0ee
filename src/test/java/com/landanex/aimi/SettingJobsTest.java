package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.business.bean.response.sysbuy.CompanyInfoEntity;
import com.landanex.aimi.module.member.MemberManageActivity;
import com.landanex.aimi.module.setting.SettingActivity;
import com.landanex.aimi.module.setting.activity.SettingGoodsSettingActivity;
import com.landanex.aimi.module.setting.activity.ShopManagerActivity;
import com.landanex.aimi.module.setting.activity.sysbuy.OpenServiceVersionSecondActivity;
import com.landanex.aimi.module.setting.base_setting.BaseSettingActivity;
import com.landanex.aimi.module.setting.base_setting.fragment.BaseSettingFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

/** The settings hub (home drawer 设置) and the jobs behind its entries, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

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

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(ApplicationProvider.getApplicationContext(), type)).setup().get();
    }

    static void tap(Activity in, int id) {
        Session.tap(in.getWindow().getDecorView().findViewById(id));
    }

    /** Taps and hands back the activity, for Session.nextStarted. */
    static Activity tapped(Activity in, int id) {
        tap(in, id);
        return in;
    }

    /** Whether the list, laid out, shows text in one of its rows. */
    static boolean listShows(View list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return shows(list, text);
    }

    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void type(Activity in, int id, String text) {
        ((EditText) in.getWindow().getDecorView().findViewById(id)).setText(text);
    }

    @Test
    public void hubOpensEachEntryScreen() throws Exception {
        SettingActivity hub = open(SettingActivity.class);
        Object[][] entries = {{R.id.layout_my_company, "SettingCompanyInfoActivity"},
                {R.id.layout_shop_manage, "ShopManagerActivity"}, {R.id.layout_warehouse_setting, "WarehouseSettingActivity"},
                {R.id.layout_member_manage, "MemberManageActivity"}, {R.id.layout_sale_setting, "SettingSaleSettingActivity"},
                {R.id.layout_procurement_setting, "ProcurementSettingActivity"}, {R.id.rl_storekeeper_set, "SettingStorekeeperSetActivity"},
                {R.id.layout_goods_setting, "SettingGoodsSettingActivity"}, {R.id.rl_project_setting, "ProjectTplSettingActivity"},
                {R.id.layout_base_setting, "BaseSettingActivity"}, {R.id.pre_setting_rl, "PreAppointmentSettingActivity"},
                {R.id.rl_customer, "CustomerSettingActivity"}, {R.id.rl_provider, "ProviderSettingActivity"},
                {R.id.rl_device_manage, "ContainerActivity2"}, {R.id.layout_help, "HelpActivity"},
                {R.id.layout_about, "AboutLandaNexActivity"}, {R.id.layout_safe_setting, "UserActivity"}};
        for (Object[] entry : entries) {
            tap(hub, (Integer) entry[0]);
            assertEquals(entry[1], Session.nextStarted(hub).getClass().getSimpleName());
        }
    }

    @Test
    public void companyInfoNeedsNameThenSaves() throws Exception {
        Activity info = Session.nextStarted(tapped(open(SettingActivity.class), R.id.layout_my_company));
        tap(info, R.id.tv_commit);
        Session.waitFor(() -> "企业名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        type(info, R.id.et_name, "新名字商行");
        type(info, R.id.et_address, "中山路1号");
        tap(info, R.id.tv_commit);
        Session.waitFor(info::isFinishing);
        assertEquals("新名字商行", server.received("/compset/company_save").get("name"));
        assertEquals("中山路1号", server.received("/compset/company_save").get("address"));
    }

    @Test
    public void shopAddNeedsNameAndLetterAbridgeThenSaves() throws Exception {
        ShopManagerActivity shops = open(ShopManagerActivity.class);
        Activity add = Session.nextStarted(tapped(shops, R.id.fab_shopmanage_add));
        tap(add, R.id.tv_commit);
        assertEquals("店名不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "东门店");
        type(add, R.id.et_abridge, "d1");
        tap(add, R.id.tv_commit);
        assertEquals("缩写只能是字母", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_abridge, "DM");
        tap(add, R.id.tv_commit);
        Session.waitFor(add::isFinishing);
        assertEquals("东门店", server.received("/company/shop_save").get("name"));
        assertEquals("DM", server.received("/company/shop_save").get("code_s"));
    }

    @Test
    public void memberNeedsNamePhoneAndRightsThenIsListed() throws Exception {
        MemberManageActivity members = open(MemberManageActivity.class);
        Activity edit = Session.nextStarted(tapped(members, R.id.tv_add));
        tap(edit, R.id.tv_commit);
        assertTrue(ShadowToast.showedToast("请输入姓名"));
        type(edit, R.id.et_name, "李四");
        type(edit, R.id.et_account, "1234");
        tap(edit, R.id.tv_commit);
        assertTrue(ShadowToast.showedToast("请输入正确手机号格式"));
        type(edit, R.id.et_account, "13900000002");
        tap(edit, R.id.tv_commit);
        assertTrue(ShadowToast.showedToast("请编辑成员权限"));
        // The permission screen hands back the chosen rights (its catalogue comes from the server, not entered here).
        tap(edit, R.id.rl_permission);
        Intent permissions = shadowOf(edit).getNextStartedActivity();
        assertEquals("EditMemberPermissionActivity", permissions.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        shadowOf(edit).receiveResult(permissions, 200,
                new Intent().putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("1", "2"))).putExtra("status", "2"));
        tap(edit, R.id.tv_commit);
        Session.waitFor(edit::isFinishing);
        assertEquals("13900000002", server.received("/company/staff_save").get("cellphone"));
        RecyclerView rv = members.findViewById(R.id.rv);
        Session.waitFor(() -> listShows(rv, "李四"));
    }

    @Test
    public void goodsTagAddedIsListed() throws Exception {
        ActivityController<SettingGoodsSettingActivity> goods = Robolectric.buildActivity(SettingGoodsSettingActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SettingGoodsSettingActivity.class)).setup();
        tap(goods.get(), R.id.rl_tag);
        goods.pause().stop();
        Activity tags = Session.nextStarted(goods.get());
        tap(tags, R.id.tv_setting_tag_add);
        // The dialog layer sits on whichever activity the layer stand-in finds in front.
        Activity front = tags.findViewById(R.id.edt_dialog_content) != null ? tags : goods.get();
        type(front, R.id.edt_dialog_content, "新品");
        tap(front, R.id.tv_dialog_sure);
        RecyclerView rv = tags.findViewById(R.id.rv_setting_tag);
        Session.waitFor(() -> listShows(rv, "新品"));
    }

    @Test
    public void goodsBrandNeedsNameThenIsListed() throws Exception {
        Activity brands = Session.nextStarted(tapped(open(SettingGoodsSettingActivity.class), R.id.rl_brands));
        Activity add = Session.nextStarted(tapped(brands, R.id.tv_add));
        tap(add, R.id.tv_commit);
        assertEquals("请输入品牌名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "好牌");
        tap(add, R.id.tv_commit);
        Session.waitFor(add::isFinishing);
        shadowOf(brands).receiveResult(shadowOf(brands).getNextStartedActivityForResult().intent, 200, new Intent());
        RecyclerView rv = brands.findViewById(R.id.rv_brand);
        Session.waitFor(() -> listShows(rv, "好牌"));
    }

    @Test
    public void baseSettingsOpensEachPage() throws Exception {
        BaseSettingActivity base = open(BaseSettingActivity.class);
        int[] rows = {R.id.rl_print_setting, R.id.rl_voice, R.id.rl_gathering, R.id.rl_fee_set, R.id.rl_quantity_decimal,
                R.id.rl_money_decimal, R.id.rl_cost, R.id.rl_delivery};
        for (int row : rows) {
            assertTrue(base.getTopFragment() instanceof BaseSettingFragment);
            tap(base, row);
            assertTrue(base.getResources().getResourceEntryName(row), !(base.getTopFragment() instanceof BaseSettingFragment));
            base.pop();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void servicePurchaseEndsUnpaid() throws Exception {
        CompanyInfoEntity company = new CompanyInfoEntity();
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), OpenServiceVersionSecondActivity.class)
                .putExtra("company_info", company).putExtra("from", 1);
        Activity buy = Robolectric.buildActivity(OpenServiceVersionSecondActivity.class, open).setup().get();
        Session.waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        tap(buy, R.id.tv_zfb_pay);
        assertEquals("请选择开通的版本", ShadowToast.getTextOfLatestToast());
        assertNull(server.received("/sysbuy/order_add"));
        assertNull(shadowOf(buy).getNextStartedActivity());
    }
}
