/*
 * Robolectric tests that drive the settings screens and the jobs behind them against a StubServer
 * shared by every test in the class. The server is started once for the class and stopped after
 * it, and each test signs in afresh before it runs. The static helpers open screens, tap views by
 * id, type text, lay out lists at a fixed size and find the row that shows a given text. Tests
 * then check toasts for refused input, the fields the server last received on a route, and what
 * lists or reopened screens show. Screens started for a result get their results handed back by
 * hand through the shadows.
 */
package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landanex.aimi.module.member.MemberManageActivity;
import com.landanex.aimi.module.print.PrintEditTemplateListFragment;
import com.landanex.aimi.module.print.PrintEditTemplateListSelectItem1Fragment;
import com.landanex.aimi.module.print.PrintEditTemplateListSetWidth2Fragment;
import com.landanex.aimi.module.setting.SettingActivity;
import com.landanex.aimi.module.setting.activity.AddWarehouseActivity;
import com.landanex.aimi.module.setting.activity.CloudStoreListActivity;
import com.landanex.aimi.module.setting.activity.SettingGoodsSettingActivity;
import com.landanex.aimi.module.setting.activity.ShopManagerActivity;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsAddSpecActivity2;
import com.landanex.aimi.module.setting.goods_setting.activity.SettingGoodsTagActivity;
import com.landanex.aimi.module.setting.activity.sysbuy.OpenServiceVersionSecondActivity;
import com.landanex.aimi.module.setting.base_setting.BaseSettingActivity;
import com.landanex.aimi.module.setting.base_setting.fragment.BaseSettingFragment;
import com.landanex.aimi.module.user.activity.SelectCompanyActivity;
import com.landanex.aimi.module.user.activity.register.RegisterByPhoneSecActivity;
import com.landanex.aimi.shared.widget.StateView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

/** The settings hub (home drawer 设置) and the jobs behind its entries, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * One server for the whole class, so what one test saves can still be there in the next; later
     * tests use their own shop, tag and warehouse names so that lookups by name find what the test
     * itself added.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test, so every test and static helper can read server without a
        // null check.
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs before each test, so each test starts signed in whatever the previous test did.
     */
    @Before
    public void signIn() {
        Session.signIn();
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup() takes the activity through create, start and resume before returning it, so its
        // views exist and can be tapped at once.
        return Robolectric.buildActivity(type, new Intent(ApplicationProvider.getApplicationContext(), type)).setup().get();
    }

    static void tap(Activity in, int id) {
        // Looks the id up from the decor view, so views anywhere in the window can be found, not
        // only those under the content view.
        Session.tap(in.getWindow().getDecorView().findViewById(id));
    }

    /** Taps and hands back the activity, for Session.nextStarted. */
    static Activity tapped(Activity in, int id) {
        tap(in, id);
        return in;
    }

    /** Whether the list, laid out, shows text in one of its rows. */
    static boolean listShows(View list, String text) {
        // RecyclerViews are searched row by row through row(), which scrolls to each position;
        // other views are laid out once and searched as a whole tree.
        return list instanceof RecyclerView ? row((RecyclerView) list, text) != null : shows(laidOut(list), text);
    }

    static <V extends View> V laidOut(V list) {
        // Exact specs of 480 by 2000 pixels give every list the same size whatever its parent, so
        // it has room to bind its children before they are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Returns the same view so a caller can lay out and read it in one expression, as in
        // laidOut(fees).getChildCount().
        return list;
    }

    /** The row of the list that shows the text (or null), scrolled to: a row may fill the list. */
    static View row(RecyclerView list, String text) {
        // The adapter is checked on each pass, so a list with no adapter yet yields null rather
        // than throwing. Each position is scrolled to and laid out in turn, because only bound
        // children can be searched; for a list of 10 rows this is up to 10 scrolls.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            laidOut(list);
            for (int c = 0; c < list.getChildCount(); c++) {
                // Only the children present after this layout are searched, and the first that
                // shows the text is returned, so with two rows showing the same text the earlier
                // child wins.
                if (shows(list.getChildAt(c), text)) {
                    return list.getChildAt(c);
                }
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        // Matches on the whole text only: a TextView showing 东门旗舰店 does not match 东门店, which lets
        // a test tell a renamed row from the old name.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        // Depth-first over the tree; a view that is neither a TextView nor a ViewGroup matches
        // nothing.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String text(Activity in, int id) {
        // Unlike tap and type this searches from the activity's content view, and it throws if the
        // id is missing or is not a TextView.
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    static void type(Activity in, int id, String text) {
        ((EditText) in.getWindow().getDecorView().findViewById(id)).setText(text);
    }

    @Test
    public void hubOpensEachEntryScreen() throws Exception {
        // A single hub instance is reused for every entry, so each tap is checked against only the
        // next activity it started.
        SettingActivity hub = open(SettingActivity.class);
        // Each pair holds the hub row id and the simple class name of the screen that tapping it
        // must start.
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
            // Takes the started activity before the next tap, so a wrong class is reported against
            // the row that started it.
            assertEquals(entry[1], Session.nextStarted(hub).getClass().getSimpleName());
        }
    }

    @Test
    public void companyInfoNeedsNameThenSaves() throws Exception {
        Activity info = Session.nextStarted(tapped(open(SettingActivity.class), R.id.layout_my_company));
        tap(info, R.id.tv_commit);
        // Waits rather than asserting at once, as the toast may appear after the tap returns.
        Session.waitFor(() -> "企业名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        type(info, R.id.et_name, "新名字商行");
        type(info, R.id.et_address, "中山路1号");
        tap(info, R.id.tv_commit);
        // The edit screen finishing marks the save as done; only then is the hub opened again.
        Session.waitFor(info::isFinishing);
        // A new hub and a new info screen, so the fields shown come from loading again, not from
        // the screen typed into.
        Activity again = Session.nextStarted(tapped(open(SettingActivity.class), R.id.layout_my_company));
        Session.waitFor(() -> "新名字商行".equals(text(again, R.id.et_name)));
        assertEquals("中山路1号", text(again, R.id.et_address));
    }

    @Test
    public void customerAndProviderNameSwitchesAreSavedAndShownAgain() throws Exception {
        // The same steps run for both hub entries; the row with id rl_customer is tapped on each
        // of the two screens.
        for (int entry : new int[]{R.id.rl_customer, R.id.rl_provider}) {
            Activity set = Session.nextStarted(tapped(open(SettingActivity.class), entry));
            // Waits for the loading view to go, so the sort text read next is the loaded value.
            loaded(set);
            assertEquals("按添加时间", text(set, R.id.tv_sort));
            tap(set, R.id.rl_customer);
            tap(set, R.id.tv_commit);
            Session.waitFor(set::isFinishing);
            Activity again = Session.nextStarted(tapped(open(SettingActivity.class), entry));
            View name = again.findViewById(R.id.tv_name);
            // The switch state is read from the drawable resource that tv_name's background was
            // made from; waiting covers the load after reopening.
            Session.waitFor(() -> name.getBackground() != null && shadowOf(name.getBackground()).getCreatedFromResId() == R.drawable.ic_switch_on);
        }
    }

    /** How many rows of the list show the initial mark (tv_init). */
    static int initials(RecyclerView list) {
        // Counts by adapter position, scrolling each into view first;
        // findViewHolderForAdapterPosition would return null for a row not laid out, and the
        // chained call would then throw.
        int marked = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            laidOut(list);
            // A list of two warehouses where only the first shows tv_init gives 1, the value the
            // warehouse test asserts.
            marked += list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_init).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return marked;
    }

    @Test
    public void shopNeedsNameAndLetterAbridgeThenIsListedAndEdited() throws Exception {
        ShopManagerActivity shops = open(ShopManagerActivity.class);
        // tapped returns the list screen, so nextStarted takes the add form it started.
        Activity add = Session.nextStarted(tapped(shops, R.id.fab_shopmanage_add));
        tap(add, R.id.tv_commit);
        // Asserted at once, with no wait, so the empty-name check must toast during the tap.
        assertEquals("店名不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "东门店");
        // Letters and a digit, to reach the letters-only check; the later value DM passes it.
        type(add, R.id.et_abridge, "d1");
        tap(add, R.id.tv_commit);
        assertEquals("缩写只能是字母", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_abridge, "DM");
        tap(add, R.id.tv_commit);
        Session.waitFor(add::isFinishing);
        // Both fields are read from the last request the server received on the save route.
        assertEquals("东门店", server.received("/company/shop_save").get("name"));
        assertEquals("DM", server.received("/company/shop_save").get("code_s"));
        // Back on the list (result 200) the new shop shows; its row opens the edit screen with its saved fields.
        shadowOf(shops).receiveResult(shadowOf(shops).getNextStartedActivityForResult().intent, 200, new Intent());
        RecyclerView rv = shops.findViewById(R.id.rv_shopmanager);
        Session.waitFor(() -> listShows(rv, "东门店"));
        // Tapping the row's root view, not the row itself, is what opens the edit screen.
        Session.tap(row(rv, "东门店").findViewById(R.id.root));
        Activity edit = Session.nextStarted(shops);
        // The saved abbreviation showing marks the edit screen as loaded before its name is
        // changed.
        Session.waitFor(() -> "DM".equals(text(edit, R.id.et_abridge)));
        type(edit, R.id.et_name, "东门旗舰店");
        tap(edit, R.id.tv_commit);
        Session.waitFor(edit::isFinishing);
        // An edit must send the id of the saved shop, so an id of "0" would mean a new shop rather
        // than an edit.
        assertTrue(!"0".equals(server.received("/company/shop_save").get("id")));
        shadowOf(shops).receiveResult(shadowOf(shops).getNextStartedActivityForResult().intent, 200, new Intent());
        // Both conditions together show the rename replaced the old row and did not add a second
        // one.
        Session.waitFor(() -> listShows(rv, "东门旗舰店") && !listShows(rv, "东门店"));
        // Exactly one row in the whole list shows the initial mark after the edit.
        assertEquals(1, initials(rv));
    }

    @Test
    public void warehouseListMarksOnlyTheFirstAsInitial() throws Exception {
        // Two warehouses are made, so the list has at least one that is not first.
        for (String name : new String[]{"东仓", "西仓"}) {
            Activity store = open(AddWarehouseActivity.class);
            type(store, R.id.edt_addwarehouse_name, name);
            tap(store, R.id.rl_addwarehouse_person);
            // The keeper picker's result is given straight to the form, a name and id in extras
            // with code 200, instead of going through the picker screen.
            shadowOf(store).receiveResult(shadowOf(store).getNextStartedActivityForResult().intent, 200,
                    new Intent().putExtra("name", "店长").putExtra("id", "1"));
            tap(store, R.id.tv_commit);
            Session.waitFor(store::isFinishing);
        }
        // The hub opens the list screen so the list loads as a user would reach it.
        RecyclerView rv = Session.nextStarted(tapped(open(SettingActivity.class), R.id.layout_warehouse_setting)).findViewById(R.id.rv_warehouse_list);
        Session.waitFor(() -> listShows(rv, "西仓"));
        // Whatever else the list holds from earlier tests, a single row carries the initial mark.
        assertEquals(1, initials(rv));
    }

    @Test
    public void warehouseNeedsNameAndKeeperThenIsListed() throws Exception {
        // The staff member added here is the one the keeper picker must list further down.
        AppointmentJobsTest.addStaff("郑仓管", "13900000061");
        Activity stores = Session.nextStarted(tapped(open(SettingActivity.class), R.id.layout_warehouse_setting));
        View add = stores.findViewById(R.id.iv_add_warehouse);
        // The add button starts hidden; the test waits for that state before tapping the check
        // view.
        Session.waitFor(() -> add.getVisibility() == View.GONE);
        tap(stores, R.id.tv_warehouse_check);
        // Tapping tv_warehouse_check is what makes the add button visible.
        Session.waitFor(() -> add.getVisibility() == View.VISIBLE);
        Session.tap(add);
        Activity form = Session.nextStarted(stores);
        tap(form, R.id.tv_commit);
        // Name is checked before keeper: with both missing, the toast names the warehouse name.
        assertEquals("请输入仓库名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_addwarehouse_name, "北仓");
        tap(form, R.id.tv_commit);
        // With a name typed, the next check asks for the keeper.
        assertEquals("请选择负责人", ShadowToast.getTextOfLatestToast());
        Activity keepers = Session.nextStarted(tapped(form, R.id.rl_addwarehouse_person));
        RecyclerView staff = keepers.findViewById(R.id.rv_selectmember);
        Session.waitFor(() -> listShows(staff, "郑仓管"));
        Session.tap(row(staff, "郑仓管").findViewById(R.id.root));
        // The keeper chosen in the picker reaches the form only through this handed-back result.
        picked(form, keepers);
        tap(form, R.id.tv_commit);
        Session.waitFor(form::isFinishing);
        // The list gets code 200 by hand, as with the shop list, before it is expected to show the
        // new warehouse.
        shadowOf(stores).receiveResult(shadowOf(stores).getNextStartedActivityForResult().intent, 200, new Intent());
        RecyclerView rv = stores.findViewById(R.id.rv_warehouse_list);
        Session.waitFor(() -> listShows(rv, "北仓"));
    }

    /** Waits until the screen shows what it asked for on opening: its loading state is gone. */
    static void loaded(Activity screen) throws InterruptedException {
        // Searches the whole window, so a StateView anywhere on the screen delays the test.
        Session.waitFor(() -> !loading(screen.getWindow().getDecorView()));
    }

    static boolean loading(View root) {
        // A StateView answers for itself and its children are not searched; visible means still
        // loading.
        if (root instanceof StateView) {
            return root.getVisibility() == View.VISIBLE;
        }
        // The ViewGroup check sits in the loop condition, so a plain view ends the search at once
        // and returns false.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (loading(((ViewGroup) root).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void orderSettingsNeedStepAndMinimumThenAreSaved() throws Exception {
        // hub entry, info route, save route, order step field, minimum field (0: none), save button, minimum's toast,
        // whether the info route gives back what was saved (the purchase settings' is answered by the purchase area)
        Object[][] screens = {{R.id.layout_sale_setting, "/compset/sell_info", "/compset/sell_save", R.id.et_num_step,
                R.id.et_num_min, R.id.tv_commit, "商品起订量不能为空", true},
                {R.id.layout_procurement_setting, "/cg/order/setting_sell", "/compset/cg_save", R.id.edt_procurement_setting_num,
                        0, R.id.tv_procurement_setting_save, null, false},
                {R.id.pre_setting_rl, "/compset/yy_info", "/compset/yy_save", R.id.et_num_step,
                        R.id.et_num_min, R.id.tv_commit, "起订量不能为空", true}};
        // Each screen is run in full: step check, optional minimum check, save, then the reopen
        // check where asked for.
        for (Object[] s : screens) {
            String info = (String) s[1];
            int step = (Integer) s[3];
            int min = (Integer) s[4];
            int save = (Integer) s[5];
            Activity set = Session.nextStarted(tapped(open(SettingActivity.class), (Integer) s[0]));
            loaded(set);
            // The step field is emptied first, so the save reaches the step check whatever was
            // loaded into it.
            type(set, step, "");
            tap(set, save);
            // All three screens share the same empty-step toast; s[1] names the failing screen.
            assertEquals(info, "下单数量不能为空", ShadowToast.getTextOfLatestToast());
            type(set, step, "6");
            if (min != 0) {
                type(set, min, "");
                tap(set, save);
                assertEquals(s[6], ShadowToast.getTextOfLatestToast());
                // With a minimum of 2 and a step of 6 both filled, the next save is expected to go
                // through.
                type(set, min, "2");
            }
            tap(set, save);
            Session.waitFor(set::isFinishing);
            // Every screen must send num_step 6 on its own save route, whatever its form.
            assertEquals("6", server.received((String) s[2]).get("num_step"));
            if ((Boolean) s[7]) {
                Activity again = Session.nextStarted(tapped(open(SettingActivity.class), (Integer) s[0]));
                // The reopened screen is waited on until the step shows 6, then its minimum must
                // show 2.
                Session.waitFor(() -> "6".equals(text(again, step)));
                assertEquals(info, "2", text(again, min));
            }
        }
    }

    /** A member: refused without a name, a right phone or rights; saved with a position added and picked, listed, reopened with it. */
    @Test
    public void memberNeedsNamePhoneAndRightsThenIsListed() throws Exception {
        MemberManageActivity members = open(MemberManageActivity.class);
        Activity edit = Session.nextStarted(tapped(members, R.id.tv_add));
        tap(edit, R.id.tv_commit);
        // showedToast looks at any toast shown so far, not only the latest.
        assertTrue(ShadowToast.showedToast("请输入姓名"));
        type(edit, R.id.et_name, "李四");
        type(edit, R.id.et_account, "1234");
        tap(edit, R.id.tv_commit);
        // A four-digit account is refused as a phone number; the eleven-digit one typed next
        // passes.
        assertTrue(ShadowToast.showedToast("请输入正确手机号格式"));
        type(edit, R.id.et_account, "13900000002");
        // The permission screen committed with nothing ticked leaves the member without rights.
        permit(edit);
        tap(edit, R.id.tv_commit);
        assertTrue(ShadowToast.showedToast("请编辑成员权限"));
        // Ticks two rights by their row text in the permission screen and hands the choice back to
        // the form.
        permit(edit, "销售", "预约");
        Activity roles = Session.nextStarted(tapped(edit, R.id.rl_role));
        tap(roles, R.id.tv_add);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) ((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).setText("店长");
        // Confirms the dialog by tapping the view showing that button text.
        MarketingJobsTest.tapText(add.getWindow().getDecorView(), "确定");
        RecyclerView positions = roles.findViewById(R.id.rv);
        Session.waitFor(() -> listShows(positions, "店长"));
        // Picks the new position by its row, then the commit returns it to the member form.
        Session.tap(row(positions, "店长").findViewById(R.id.root));
        tap(roles, R.id.tv_commit);
        picked(edit, roles);
        tap(edit, R.id.tv_commit);
        Session.waitFor(edit::isFinishing);
        RecyclerView rv = members.findViewById(R.id.rv);
        Session.waitFor(() -> listShows(rv, "李四"));
        // The rights sent with the save are compared with a fixed JSON array of two ids for the
        // two rights ticked.
        assertEquals("[\"2\",\"51\"]", server.received("/company/staff_save").get("rights"));
        Session.tap(row(rv, "李四").findViewById(R.id.root));
        Activity again = Session.nextStarted(members);
        // The reopened form waits for the position name to show before the member name is read.
        Session.waitFor(() -> "店长".equals(text(again, R.id.tv_role)));
        assertEquals("李四", text(again, R.id.et_name));
    }

    /** The member list's store filter opens its menu, led by 全部门店. */
    @Test
    public void memberListStoreFilterOpensItsMenu() throws Exception {
        MemberManageActivity members = open(MemberManageActivity.class);
        loaded(members);
        tap(members, R.id.supplier_list_branch);
        // Robolectric records the latest popup window shown in the app, so no view reference to
        // the menu is needed.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The menu's list is a plain view here, so it is laid out and searched as a tree.
        assertTrue(listShows(menu.getContentView().findViewById(R.id.popwin_supplier_list_lv), "全部门店"));
    }

    /** The member form's permission screen: the rights of the catalogue ticked, then committed back to the form. */
    static void permit(Activity edit, String... rights) throws Exception {
        // Waits until the catalogue has loaded, using a right that is always among those listed,
        // before any taps.
        Activity screen = Session.nextStarted(tapped(edit, R.id.rl_permission));
        RecyclerView rv = screen.findViewById(R.id.rv_permission);
        Session.waitFor(() -> listShows(rv, "销售"));
        for (String right : rights) {
            // Taps each named row as a whole; with no names nothing is ticked.
            Session.tap(row(rv, right));
        }
        tap(screen, R.id.tv_commit);
        // Hands the permission screen's result back to the member form that started it.
        picked(edit, screen);
    }

    @Test
    public void goodsTagsUnitsCategoriesAndSpecsAddedAreListed() throws Exception {
        // goods settings row, the button opening the editing screen there (0: none), add button, list, name typed
        Object[][] kinds = {{R.id.rl_tag, 0, R.id.tv_setting_tag_add, R.id.rv_setting_tag, "新品"},
                {R.id.rl_unit, 0, R.id.tv_setting_unit_add, R.id.rv_setting_unit, "箱"},
                {R.id.rl_classify, 0, R.id.tv_add_1, R.id.rv1, "饮料"},
                {R.id.rl_specifications, R.id.tv_add, R.id.tv_add_1, R.id.rv1, "颜色"}};
        for (Object[] k : kinds) {
            // A controller is kept, not only the activity, so the goods screen can be paused and
            // stopped below.
            ActivityController<SettingGoodsSettingActivity> goods = Robolectric.buildActivity(SettingGoodsSettingActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), SettingGoodsSettingActivity.class)).setup();
            tap(goods.get(), (Integer) k[0]);
            // Moves the goods settings screen out of the resumed state after it starts the next
            // screen, as leaving it would.
            goods.pause().stop();
            Activity first = Session.nextStarted(goods.get());
            // For specifications this takes one more step: the first screen's add button opens the
            // screen with the lists.
            Activity list = (Integer) k[1] == 0 ? first : Session.nextStarted(tapped(first, (Integer) k[1]));
            tap(list, (Integer) k[2]);
            // The dialog layer sits on whichever activity the layer stand-in finds in front.
            Activity front = list.findViewById(R.id.edt_dialog_content) != null ? list : goods.get();
            type(front, R.id.edt_dialog_content, (String) k[4]);
            tap(front, R.id.tv_dialog_sure);
            RecyclerView rv = list.findViewById((Integer) k[3]);
            // The list is searched in the list screen, wherever the dialog was shown.
            Session.waitFor(() -> listShows(rv, (String) k[4]));
        }
    }

    @Test
    public void goodsBrandNeedsNameThenIsListed() throws Exception {
        Activity brands = Session.nextStarted(tapped(open(SettingGoodsSettingActivity.class), R.id.rl_brands));
        Activity add = Session.nextStarted(tapped(brands, R.id.tv_add));
        tap(add, R.id.tv_commit);
        // The brand name is checked during the tap, so the toast is read at once.
        assertEquals("请输入品牌名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "好牌");
        tap(add, R.id.tv_commit);
        Session.waitFor(add::isFinishing);
        // As with shops, the brand list gets code 200 by hand before it is expected to reload.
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
            // Each row is tapped from the base settings page, which must be on top before the tap.
            assertTrue(base.getTopFragment() instanceof BaseSettingFragment);
            tap(base, row);
            // The row's resource entry name labels a failure, so the row that opened no page is
            // named.
            assertTrue(base.getResources().getResourceEntryName(row), !(base.getTopFragment() instanceof BaseSettingFragment));
            base.pop();
            // Runs the main looper until idle so the pop completes before the next row checks the
            // top fragment.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A print template's width, typed for a body column that follows columns turned off, is saved on that column. */
    @Test
    public void printTemplateWidthIsSavedOnItsColumn() throws Exception {
        BaseSettingActivity base = open(BaseSettingActivity.class);
        tap(base, R.id.rl_print_setting);
        tap(base, R.id.rl_sale);
        tap(base, R.id.iv_add);
        Fragment edit = (Fragment) base.getTopFragment();
        // The template editor's view is built after the add tap, so the name field is waited for.
        Session.waitFor(() -> base.findViewById(R.id.edt_name_tpl) != null);
        type(base, R.id.edt_name_tpl, "宽度小票");
        // The tab's title view sits inside the view that takes the tap, so its parent is tapped to
        // move to the third tab.
        Session.tap((View) ((SlidingTabLayout) edit.getView().findViewById(R.id.tab_edit_tpl)).getTitleView(2).getParent());
        Fragment list = child(edit, PrintEditTemplateListFragment.class);
        // Both lists sit in child fragments of nested pagers, found by type rather than by
        // position.
        RecyclerView items = child(list, PrintEditTemplateListSelectItem1Fragment.class).getView().findViewById(R.id.rv);
        Session.waitFor(() -> listShows(items, "spec_title"));
        // Ticks spec_title in the column picker before widths are set.
        Session.tap(row(items, "spec_title").findViewById(R.id.iv_check2));
        // The second tab of the inner pager holds the widths of the columns ticked.
        Session.tap((View) ((SlidingTabLayout) list.getView().findViewById(R.id.tab)).getTitleView(1).getParent());
        RecyclerView widths = child(list, PrintEditTemplateListSetWidth2Fragment.class).getView().findViewById(R.id.rv);
        Session.waitFor(() -> listShows(widths, "spec_title"));
        ((EditText) row(widths, "spec_title").findViewById(R.id.edt_name1)).setText("30");
        // Runs main-looper tasks due within the next 300 ms, after the width is typed and before
        // the save tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        tap(base, R.id.tv_save_edit_tpl);
        Session.waitFor(() -> server.received("/compset/print_tpl_save") != null);
        // The body field holds JSON: an array with one object per body column saved.
        JsonArray body = JsonParser.parseString(server.received("/compset/print_tpl_save").get("body")).getAsJsonArray();
        // One entry only: spec_title, with the width 30 typed for it.
        assertEquals(1, body.size());
        assertEquals("spec_title", body.get(0).getAsJsonObject().get("col").getAsString());
        assertEquals("30", body.get(0).getAsJsonObject().get("w").getAsString());
    }

    /** The child fragment of the type that a fragment's pager holds. */
    static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        // Takes the first fragment of the type among the parent's child fragments, whatever its
        // place in the pager.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // With no such fragment the test fails with the class name as the message.
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void paymentAndDeliveryWaysAddedAreListed() throws Exception {
        BaseSettingActivity base = (BaseSettingActivity) Session.nextStarted(tapped(open(SettingActivity.class), R.id.layout_base_setting));
        // base settings row, add button, name typed in the add dialog
        Object[][] ways = {{R.id.rl_gathering, R.id.tv_add, "挂账"}, {R.id.rl_delivery, R.id.tv_add_delivery, "送货上门"}};
        for (Object[] w : ways) {
            tap(base, (Integer) w[0]);
            tap(base, (Integer) w[1]);
            type(base, R.id.edt_dialog_content, (String) w[2]);
            tap(base, R.id.tv_dialog_sure);
            // The page is read from the top fragment after the add, so the new row is searched on
            // the page that added it.
            View page = ((Fragment) base.getTopFragment()).getView();
            Session.waitFor(() -> listShows(page, (String) w[2]));
            // Pops back and idles the looper so the next entry's row is tapped on the base
            // settings page.
            base.pop();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void paymentWayNamedWithAnAmpersandIsListedWhole() throws Exception {
        BaseSettingActivity base = (BaseSettingActivity) Session.nextStarted(tapped(open(SettingActivity.class), R.id.layout_base_setting));
        tap(base, R.id.rl_gathering);
        tap(base, R.id.tv_add);
        // The name holds an ampersand; the wait below needs the whole name shown in one view, so a
        // name split at the ampersand would not match.
        type(base, R.id.edt_dialog_content, "刷卡&扫码");
        tap(base, R.id.tv_dialog_sure);
        View page = ((Fragment) base.getTopFragment()).getView();
        Session.waitFor(() -> listShows(page, "刷卡&扫码"));
    }

    @Test
    public void projectTemplateFieldSwitchIsSaved() throws Exception {
        Activity tpl = Session.nextStarted(tapped(open(SettingActivity.class), R.id.rl_project_setting));
        Session.waitFor(() -> tpl.findViewById(R.id.tv_ck_num_project).getBackground() != null); // the template shown
        // One tap on the field's switch is expected to send a save on its own, with no commit
        // button.
        tap(tpl, R.id.tv_ck_num_project);
        Session.waitFor(() -> server.received("/yy0/gdtpl/tpl_save") != null);
        // The save names the field changed and sends its new value.
        assertEquals("item_no", server.received("/yy0/gdtpl/tpl_save").get("fields"));
        // (every field of the template is shown until it is switched: the tap hides 编号)
        assertEquals("2", server.received("/yy0/gdtpl/tpl_save").get("fields_value"));
    }

    @Test
    public void aboutPagesOpenTheirWebPages() throws Exception {
        Activity about = Session.nextStarted(tapped(open(SettingActivity.class), R.id.layout_about));
        int[] rows = {R.id.know_rl, R.id.exclusive_consultant_rl, R.id.contract_us_rl, R.id.opt_terms_tv, R.id.opt_privacy_tv};
        // The loop index is the expected type: the third row, contract_us_rl, must load a URL
        // ending in type=2.
        for (int type = 0; type < rows.length; type++) {
            Activity page = Session.nextStarted(tapped(about, rows[type]));
            // Reads the last URL the WebView was given, without any page loading.
            assertTrue(shadowOf((WebView) page.findViewById(R.id.about_web)).getLastLoadedUrl().endsWith("type=" + type));
        }
    }

    /** Hands the picker's result back to the screen that started it for a result. */
    static void picked(Activity from, Activity picker) {
        // Precondition: from still has a pending start for result. The picker's result code and
        // intent, whatever it set, are passed on.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks the row showing the text in a list picker the screen opens from the row id. */
    static void pick(Activity from, int id, String text) throws Exception {
        Activity picker = Session.nextStarted(tapped(from, id));
        // Every picker opened this way must list its rows in a RecyclerView with id rv.
        RecyclerView rv = picker.findViewById(R.id.rv);
        Session.waitFor(() -> listShows(rv, text));
        // The row's root view is tapped to choose it, and the choice is then handed back to the
        // screen.
        Session.tap(row(rv, text).findViewById(R.id.root));
        picked(from, picker);
    }

    /** A shop added through the app, as the cloud store whose settings its row in the cloud store list opens. */
    static Activity cloudStore(String name) throws Exception {
        // The shop is added through the shop list's add form, with a fixed abbreviation of letters
        // so the form accepts it.
        Activity add = Session.nextStarted(tapped(open(ShopManagerActivity.class), R.id.fab_shopmanage_add));
        type(add, R.id.et_name, name);
        type(add, R.id.et_abridge, "YD");
        tap(add, R.id.tv_commit);
        Session.waitFor(add::isFinishing);
        // The cloud store list is opened afresh so it loads after the shop is saved.
        Activity stores = open(CloudStoreListActivity.class);
        RecyclerView rv = stores.findViewById(R.id.rv);
        Session.waitFor(() -> listShows(rv, name));
        Session.tap(row(rv, name).findViewById(R.id.root));
        // Returns the settings screen that tapping the shop's row started.
        return Session.nextStarted(stores);
    }

    /** A screen the cloud store settings open, once it has the store's settings. */
    static Activity storeScreen(Activity settings, int row) throws Exception {
        Activity screen = Session.nextStarted(tapped(settings, row));
        // Waits until the screen's loading view is gone before returning it, so callers read
        // loaded values.
        loaded(screen);
        return screen;
    }

    @Test
    public void cloudStorePayTypesNeedAnOpenChannel() throws Exception {
        // The pay channels are never open here, so none can be chosen and nothing is saved.
        int saves = server.receivedAll("/compset/yunshopset_save").size();
        tap(Session.nextStarted(tapped(cloudStore("云店甲"), R.id.rl_pay_set)), R.id.tv_commit);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // An unchanged count shows the refused commit sent nothing.
        assertEquals(saves, server.receivedAll("/compset/yunshopset_save").size());
    }

    @Test
    public void cloudStoreNoticeNeedsTextThenIsShown() throws Exception {
        Activity marketing = storeScreen(cloudStore("云店乙"), R.id.rl_marketing_set);
        Activity notice = Session.nextStarted(tapped(marketing, R.id.rl_1));
        tap(notice, R.id.tv_save);
        // The empty-text check runs during the tap, so the toast is read at once.
        assertEquals("请输入公告内容", ShadowToast.getTextOfLatestToast());
        type(notice, R.id.edt_notice, "周末满百减十");
        tap(notice, R.id.tv_save);
        Session.waitFor(notice::isFinishing);
        // The notice's result is handed back to the marketing screen, which then shows the text.
        picked(marketing, notice);
        Session.waitFor(() -> shows(marketing.getWindow().getDecorView(), "周末满百减十"));
    }

    @Test
    public void cloudStoreQuickNavigationShowTypeIsShownAgain() throws Exception {
        Activity marketing = storeScreen(cloudStore("云店丙"), R.id.rl_marketing_set);
        Activity navi = storeScreen(marketing, R.id.rl_fast_navi);
        // The default show type is checked before another one is picked.
        assertEquals("每行4列", text(navi, R.id.tv_show_type));
        pick(navi, R.id.rl_show_type, "每行5列");
        tap(navi, R.id.tv_save);
        // Waits for a save on the route that carries nav_info, since other saves on this route may
        // not have it.
        Session.waitFor(() -> server.received("/compset/yunshopset_save") != null
                && server.received("/compset/yunshopset_save").containsKey("nav_info"));
        // A freshly opened navigation screen must show the type saved.
        assertEquals("每行5列", text(storeScreen(marketing, R.id.rl_fast_navi), R.id.tv_show_type));
    }

    @Test
    public void cloudStoreGoodsTagNeedsTagAndThemeThenIsListed() throws Exception {
        // The entry's tag is a goods tag added in the goods settings.
        Activity goodsTags = open(SettingGoodsTagActivity.class);
        // The tag is made in the goods settings first, so the cloud store's tag picker can list
        // it.
        addByDialog(goodsTags, R.id.tv_setting_tag_add, R.id.rv_setting_tag, "热卖");
        Activity tags = Session.nextStarted(tapped(storeScreen(cloudStore("云店丁"), R.id.rl_marketing_set), R.id.rl_goods_tag));
        Activity entry = Session.nextStarted(tapped(tags, R.id.title_right_iv));
        tap(entry, R.id.sure_template_btn);
        // Tag is checked before theme; with neither set, the toast asks for a tag.
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        Activity choose = Session.nextStarted(tapped(entry, R.id.select_tag_ll));
        Session.waitFor(() -> listShows(choose.findViewById(R.id.rv), "热卖"));
        // The whole row is tapped to choose the tag in the picker.
        Session.tap(row(choose.findViewById(R.id.rv), "热卖"));
        tap(entry, R.id.sure_template_btn);
        // With a tag chosen, the next check asks for a theme.
        assertEquals("请输入广告主题", ShadowToast.getTextOfLatestToast());
        type(entry, R.id.advertising_theme_et, "爆款直降");
        tap(entry, R.id.sure_template_btn);
        Session.waitFor(entry::isFinishing);
        // The tag list waits for the new entry after the entry screen finishes.
        Session.waitFor(() -> listShows(tags.findViewById(R.id.tags_rv), "热卖"));
    }

    @Test
    public void cloudStoreFreightTemplateNeedsFeeThenOpensWithItAndIsChosen() throws Exception {
        Activity freight = Session.nextStarted(tapped(cloudStore("云店戊"), R.id.rl_freight_set));
        // The add button in the title bar opens a blank template form.
        Activity template = Session.nextStarted(tapped(freight, R.id.tvRight));
        tap(template, R.id.rlButton);
        // An empty fee is refused when the form is confirmed.
        assertEquals("统一运费不能为空", ShadowToast.getTextOfLatestToast());
        type(template, R.id.et_fee, "8");
        tap(template, R.id.rlButton);
        Session.waitFor(template::isFinishing);
        picked(freight, template);
        RecyclerView fees = freight.findViewById(R.id.rv);
        // Waits for exactly one template in the adapter and one child after layout, so child 0 is
        // the template just added.
        Session.waitFor(() -> fees.getAdapter().getItemCount() == 1 && laidOut(fees).getChildCount() == 1);
        Session.tap(fees.getChildAt(0).findViewById(R.id.root));
        // Opening the row starts the template form again, and it must show the saved fee of 8.
        assertEquals("8", text(Session.nextStarted(freight), R.id.et_fee));
        // Ticks the template on its row before committing the choice.
        Session.tap(fees.getChildAt(0).findViewById(R.id.tv_check_child));
        tap(freight, R.id.tv_commit);
        Session.waitFor(() -> server.received("/compset/sfeeyun_check") != null);
    }

    @Test
    public void cloudStoreSalesTakingStockNeedDocumentShopAndStock() throws Exception {
        // A warehouse is added with its keeper passed straight back to the form, so the stock
        // picker has one to offer.
        Activity store = open(AddWarehouseActivity.class);
        type(store, R.id.edt_addwarehouse_name, "云仓");
        tap(store, R.id.rl_addwarehouse_person);
        shadowOf(store).receiveResult(shadowOf(store).getNextStartedActivityForResult().intent, 200,
                new Intent().putExtra("name", "店长").putExtra("id", "1"));
        tap(store, R.id.tv_commit);
        Session.waitFor(store::isFinishing);
        Activity sales = storeScreen(cloudStore("云店己"), R.id.rl_sale_set);
        // Turns on stock deduction, which makes the document shop and the warehouse required.
        tap(sales, R.id.cb_sub_stock);
        tap(sales, R.id.tv_save);
        // Shop is checked first; with neither picked, the toast asks for the shop.
        assertEquals("请选择单据归属门店", ShadowToast.getTextOfLatestToast());
        pick(sales, R.id.ll_shop, "云店己");
        tap(sales, R.id.tv_save);
        assertEquals("请选择单据减库存仓库", ShadowToast.getTextOfLatestToast());
        // The warehouse made above is picked by name from the stock picker.
        pick(sales, R.id.ll_sub_stock, "云仓");
        tap(sales, R.id.tv_save);
        Session.waitFor(sales::isFinishing);
        // now_out must be "1" after the switch is ticked.
        assertEquals("1", server.received("/compset/yunshopset_save").get("now_out"));
        // The warehouse id sent must be digits only.
        assertTrue(server.received("/compset/yunshopset_save").get("od_in_st_id").matches("\\d+"));
    }

    @Test
    public void servicePurchaseEndsUnpaid() throws Exception {
        // The signed-in phone registers its company; the company choice offers opening its service.
        String phone = "13800000009";
        // Built with extras for the business type, company name and owner name that the
        // registration screen reads from its intent.
        Activity reg = Robolectric.buildActivity(RegisterByPhoneSecActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                RegisterByPhoneSecActivity.class).putExtra("str_btype_id", "1").putExtra("str_company_name", "五号店")
                .putExtra("str_boss_name", "周")).setup().get();
        type(reg, R.id.phone_et, phone);
        tap(reg, R.id.verify_code_btn);
        // The code is requested first, then read back from the server for the phone once it has
        // been sent.
        Session.waitFor(() -> server.codeFor(phone) != null);
        type(reg, R.id.verify_code_et, server.codeFor(phone));
        tap(reg, R.id.register_next_btn);
        Session.waitFor(reg::isFinishing);
        Activity choice = open(SelectCompanyActivity.class);
        RecyclerView companies = choice.findViewById(R.id.recyclerView);
        // The company row shows the type label before the name, and the whole text must match.
        Session.waitFor(() -> listShows(companies, "(门店) 五号店"));
        Session.tap(row(companies, "(门店) 五号店").findViewById(R.id.tv_act));
        // Peeks without taking the start, so nextStarted can take it once the start has happened
        // after the tap.
        Session.waitFor(() -> shadowOf(choice).peekNextStartedActivity() != null);
        Activity buy = Session.nextStarted(choice);
        assertTrue(buy instanceof OpenServiceVersionSecondActivity);
        RecyclerView versions = buy.findViewById(R.id.version_rv);
        Session.waitFor(() -> listShows(versions, "标准版"));
        Session.tap(row(versions, "标准版"));
        // The tap is expected to make an order and try to pay it.
        tap(buy, R.id.tv_zfb_pay);
        // The order is made for the version picked; its payment is refused, and no success page follows.
        Session.waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The order's goods list is searched for the id of the version picked.
        assertTrue(server.received("/sysbuy/order_add").get("gd_ls").contains("\"gdid\":\"1\""));
        // No activity is started by the purchase screen after the refused payment.
        assertNull(shadowOf(buy).getNextStartedActivity());
    }

    @Test
    public void cloudStoreGoodsTagDeletedLastIsNoLongerListed() throws Exception {
        Activity goodsTags = open(SettingGoodsTagActivity.class);
        // The tag made here is the one the cloud store's tag entry is saved with.
        addByDialog(goodsTags, R.id.tv_setting_tag_add, R.id.rv_setting_tag, "新品");
        Activity marketing = storeScreen(cloudStore("云店庚"), R.id.rl_marketing_set);
        Activity tags = Session.nextStarted(tapped(marketing, R.id.rl_goods_tag));
        Activity entry = Session.nextStarted(tapped(tags, R.id.title_right_iv));
        Activity choose = Session.nextStarted(tapped(entry, R.id.select_tag_ll));
        Session.waitFor(() -> listShows(choose.findViewById(R.id.rv), "新品"));
        Session.tap(row(choose.findViewById(R.id.rv), "新品"));
        // Tag and theme are set in full, so this save is not refused.
        type(entry, R.id.advertising_theme_et, "上新");
        tap(entry, R.id.sure_template_btn);
        Session.waitFor(entry::isFinishing);
        RecyclerView list = tags.findViewById(R.id.tags_rv);
        Session.waitFor(() -> listShows(list, "新品"));
        // The row's delete view removes the entry, and the list must then no longer show the tag.
        Session.tap(row(list, "新品").findViewById(R.id.tv_del_menu));
        Session.waitFor(() -> !listShows(list, "新品"));
    }

    @Test
    public void specLevelThreeAddNeedsLevelTwoOfTheLevelOnePicked() throws Exception {
        Activity specs = open(SettingGoodsAddSpecActivity2.class);
        // Two level-one specs are added so a second can be picked after a level two has been added
        // under the first.
        addByDialog(specs, R.id.tv_add_1, R.id.rv1, "材质");
        addByDialog(specs, R.id.tv_add_1, R.id.rv1, "款式");
        Session.tap(row(specs.findViewById(R.id.rv1), "材质").findViewById(R.id.root));
        // 棉 is added to level two while 材质 is picked, so it belongs to 材质.
        addByDialog(specs, R.id.tv_add_2, R.id.rv2, "棉");
        Session.tap(row(specs.findViewById(R.id.rv2), "棉").findViewById(R.id.root));
        Session.tap(row(specs.findViewById(R.id.rv1), "款式").findViewById(R.id.root));
        // 棉 is a level two of 材质, not of 款式, so no level three is added under it now.
        tap(specs, R.id.tv_add_3);
        // The refusal is read at once, so the level-two check must toast during the tap.
        assertEquals("请先选择二级规格", ShadowToast.getTextOfLatestToast());
    }

    /** Adds title by the screen's add button and its dialog, and waits for the list to show it. */
    static void addByDialog(Activity screen, int add, int list, String title)
            throws InterruptedException {
        // Every screen used with this helper shares the dialog's field and confirm ids, whatever
        // its add button.
        tap(screen, add);
        type(screen, R.id.edt_dialog_content, title);
        tap(screen, R.id.tv_dialog_sure);
        // Looks the list up by id each time the condition is checked and waits until it shows the
        // title.
        Session.waitFor(() -> listShows(screen.findViewById(list), title));
    }

    @Test
    public void goodsSettingsShowBrandOnWithoutMultiBrand() throws Exception {
        // The stand-in's goods template has brands on and multi-brand off.
        Activity goods = open(SettingGoodsSettingActivity.class);
        // Waits for the loaded goods template, then reads the brand text.
        Session.waitFor(() -> "已开启品牌".equals(text(goods, R.id.tvBrandsTxt)));
    }

    @Test
    public void projectCategoryOfLevelThreeNeedsALevelTwoOfTheShownParent() throws Exception {
        Activity tpl =
                Session.nextStarted(tapped(open(SettingActivity.class), R.id.rl_project_setting));
        // Opens the category page, then its edit page with the level lists.
        tap(tpl, R.id.rl_classify_project);
        tap(tpl, R.id.tv_add_project_setting_classify);
        RecyclerView levelOne = tpl.findViewById(R.id.rv1_project_setting_edit_classify);
        RecyclerView levelTwo = tpl.findViewById(R.id.rv2_project_setting_edit_classify);
        // Two level-one categories, so a second can be picked after a level two is added under the
        // first.
        for (String name : new String[]{"美发", "美甲"}) {
            addByDialog(tpl, R.id.tv_add1_project_setting_edit_classify,
                    R.id.rv1_project_setting_edit_classify, name);
        }
        Session.tap(row(levelOne, "美发").findViewById(R.id.root));
        addByDialog(tpl, R.id.tv_add2_project_setting_edit_classify,
                R.id.rv2_project_setting_edit_classify, "烫发");
        // 烫发 is picked under 美发; picking 美甲 next leaves no level two picked.
        Session.tap(row(levelTwo, "烫发").findViewById(R.id.root));
        // Another level 1 picked: its level 2 is shown and none of it is picked yet.
        Session.tap(row(levelOne, "美甲").findViewById(R.id.root));
        tap(tpl, R.id.tv_add3_project_setting_edit_classify);
        // The level-two check runs during the tap, so the toast is read at once.
        assertEquals("请先选择二级分类", ShadowToast.getTextOfLatestToast());
    }

    /** A cloud shop's description module, added, typed into and saved, is on its info screen opened again. */
    @Test
    public void cloudShopModuleAddedAndSavedIsShownAgain() throws Exception {
        Activity settings = cloudStore("云店辛");
        Activity info = storeScreen(settings, R.id.rl_yun_info);
        // The info screen shows the shop's name as it was added.
        assertEquals("云店辛", text(info, R.id.edt_name));
        RecyclerView modules = info.findViewById(R.id.rv);
        // The shop has no modules yet: one of each type (members, images, description) to fill, the description last.
        Session.tap(module(modules, 2).findViewById(R.id.iv_add_module));
        Session.tap(module(modules, 3).findViewById(R.id.iv_edit));
        ((EditText) module(modules, 3).findViewById(R.id.edt_title)).setText("店铺简介");
        ((EditText) module(modules, 3).findViewById(R.id.edt_desc)).setText("老字号，二十年");
        // The save is done on the module's own row, and the test waits for the module save route.
        Session.tap(module(modules, 3).findViewById(R.id.tv_save));
        Session.waitFor(() -> server.received("/compset/yunshop_moeredit") != null);
        RecyclerView again = storeScreen(settings, R.id.rl_yun_info).findViewById(R.id.rv);
        // On reopening, the saved module is expected at position 0, with the title and text typed.
        View saved = module(again, 0);
        assertEquals("店铺简介", ((TextView) saved.findViewById(R.id.edt_title)).getText().toString());
        assertEquals("老字号，二十年", ((TextView) saved.findViewById(R.id.edt_desc)).getText().toString());
    }

    /** The row of the list at the position, laid out. */
    static View module(RecyclerView list, int position) {
        // Scrolls to the position and lays the list out, so its holder is bound; an unbound
        // position gives null and the call throws.
        list.scrollToPosition(position);
        laidOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The price-edit setting of a cloud store's sales, toggled on, is in its save. */
    @Test
    public void cloudStoreSalesPriceEditToggledIsSaved() throws Exception {
        Activity sales = storeScreen(cloudStore("云店改价"), R.id.rl_sale_set);
        // One tap on the row turns the price-edit setting on.
        tap(sales, R.id.rl_is_vprice);
        tap(sales, R.id.tv_save);
        Session.waitFor(sales::isFinishing);
        // The save must send is_vprice as "1".
        assertEquals("1", server.received("/compset/yunshopset_save").get("is_vprice"));
    }

    /** The last freight template deleted: the reloaded empty list leaves no row behind to tap. */
    @Test
    public void cloudStoreFreightTemplateDeletedLastLeavesNoRow() throws Exception {
        Activity freight = Session.nextStarted(tapped(cloudStore("云店壬"), R.id.rl_freight_set));
        Activity template = Session.nextStarted(tapped(freight, R.id.tvRight));
        type(template, R.id.et_fee, "8");
        tap(template, R.id.rlButton);
        Session.waitFor(template::isFinishing);
        picked(freight, template);
        RecyclerView fees = freight.findViewById(R.id.rv);
        // Waits for one template and one child after layout, so child 0 is the new template.
        Session.waitFor(() -> fees.getAdapter().getItemCount() == 1 && laidOut(fees).getChildCount() == 1);
        // The row's view is kept so it can still be tapped after the list reloads empty.
        View shown = fees.getChildAt(0);
        Session.tap(shown.findViewById(R.id.tvDel));
        // Deleting asks for confirmation; the dialog's ok view is tapped to go ahead.
        Session.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // An empty adapter marks the reload after the delete.
        Session.waitFor(() -> fees.getAdapter().getItemCount() == 0);
        // The row shown before the reload no longer stands for a template.
        Session.tap(shown.findViewById(R.id.root));
    }

    /** A cloud store's goods tag entry saved with a background colour keeps that colour when it is opened again and saved. */
    @Test
    public void cloudStoreGoodsTagEditedKeepsItsColour() throws Exception {
        Activity goodsTags = open(SettingGoodsTagActivity.class);
        addByDialog(goodsTags, R.id.tv_setting_tag_add, R.id.rv_setting_tag, "清仓");
        Activity tags = Session.nextStarted(tapped(storeScreen(cloudStore("云店癸"), R.id.rl_marketing_set), R.id.rl_goods_tag));
        Activity entry = Session.nextStarted(tapped(tags, R.id.title_right_iv));
        Activity choose = Session.nextStarted(tapped(entry, R.id.select_tag_ll));
        Session.waitFor(() -> listShows(choose.findViewById(R.id.rv), "清仓"));
        Session.tap(row(choose.findViewById(R.id.rv), "清仓"));
        type(entry, R.id.advertising_theme_et, "清仓特卖");
        // Picks the colour at position 2 of the colour list; module scrolls it into view first.
        Session.tap(module(entry.findViewById(R.id.template_color_rv), 2));
        tap(entry, R.id.sure_template_btn);
        Session.waitFor(entry::isFinishing);
        // The colour sent with the first save is kept to compare with the save after reopening.
        String colour = server.received("/compset/linker_save").get("gd_color");
        RecyclerView rows = tags.findViewById(R.id.tags_rv);
        Session.waitFor(() -> listShows(rows, "清仓"));
        Session.tap(row(rows, "清仓").findViewById(R.id.root));
        Activity edit = Session.nextStarted(tags);
        // The entry is saved again without changing anything, so the colour sent must be the same.
        tap(edit, R.id.sure_template_btn);
        Session.waitFor(edit::isFinishing);
        assertEquals(colour, server.received("/compset/linker_save").get("gd_color"));
    }

    /** A cloud store's notice saved with a font size and colour shows them when opened again, and keeps them when only its text changes. */
    @Test
    public void cloudStoreNoticeEditedKeepsItsSizeAndColour() throws Exception {
        Activity marketing = storeScreen(cloudStore("云店公告"), R.id.rl_marketing_set);
        Activity notice = Session.nextStarted(tapped(marketing, R.id.rl_1));
        type(notice, R.id.edt_notice, "新店开业");
        // Font size and colour are chosen in list pickers opened from their rows, with results
        // handed back to the notice screen.
        pick(notice, R.id.tv_font_size, "大号");
        pick(notice, R.id.tv_txt_color, "红色");
        tap(notice, R.id.tv_save);
        Session.waitFor(notice::isFinishing);
        picked(marketing, notice);
        Session.waitFor(() -> shows(marketing.getWindow().getDecorView(), "新店开业"));
        Activity again = Session.nextStarted(tapped(marketing, R.id.rl_1));
        // The reopened notice must show both choices before its text is changed.
        assertEquals("大号", text(again, R.id.tv_font_size));
        assertEquals("红色", text(again, R.id.tv_txt_color));
        type(again, R.id.edt_notice, "全场八折");
        tap(again, R.id.tv_save);
        Session.waitFor(again::isFinishing);
        // The notice field holds JSON with the text and the size and colour codes saved.
        JsonObject saved = JsonParser.parseString(server.received("/compset/yunshopset_save").get("notice")).getAsJsonObject();
        assertEquals("全场八折", saved.get("text").getAsString());
        // Only the text was changed, so the size and colour codes must be those of the first save.
        assertEquals("16", saved.get("txt_size").getAsString());
        assertEquals("1", saved.get("color").getAsString());
    }
}
