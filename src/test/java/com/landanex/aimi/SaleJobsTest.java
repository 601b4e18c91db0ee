/*
 * Robolectric tests that drive the sales module's screens the way a user would, by tapping views,
 * typing into fields and reading back what the screens show and what requests reached the
 * StubServer. The server is started once for the whole class, so requests recorded by earlier
 * tests remain, and several tests snapshot a count or match an id before they wait. Helpers build
 * shared setup: home and salesTab open SaleHomeActivity, while addGoods, addCustomer,
 * payWayAndShop and orderInDocuments create goods, customers and a settled order. Robolectric does
 * not hand a finished screen's result to its caller, so the picker helpers pass each result on
 * with receiveResult. View lookups by text (row, withText, docRow, button, last) scroll each
 * adapter position into view and run the main looper first, so rows that are off screen are still
 * bound before they are searched.
 */
package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landanex.aimi.business.bean.EditGoodsCostInfoEntity;
import com.landanex.aimi.business.bean.MyMenuEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerProductSaleSectionEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.GoodsData;
import com.landanex.aimi.module.guide.fragment.NewBieGuideFragment;
import com.landanex.aimi.module.map.MapWebActivity;
import com.landanex.aimi.module.sale.OpenOrderSelectCustomerFragment2;
import com.landanex.aimi.module.income.IncomeHomeMainFragment;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.sale.SaleMainWithVpFragment;
import com.landanex.aimi.module.sale.activity.SaleAddCustomerActivity;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.activity.SaleDocInfoOrderEditActivity;
import com.landanex.aimi.module.sale.activity.SaleDocSureInfoActivity;
import com.landanex.aimi.module.sale.activity.SaleNewOrderSelectCustomerActivity;
import com.landanex.aimi.module.sale.activity.courier.CourierNumAddActivity;
import com.landanex.aimi.module.sale.activity.courier.CourierSelectUnitActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleAddGoodsActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsPriceNotLinkActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsUnitActivity;
import com.landanex.aimi.module.sale.fragment.document.SaleDoCloudDocPageFragment;
import com.landanex.aimi.module.sale.fragment.document.SaleDocDocPageItemFragment1;
import com.landanex.aimi.module.sale.fragment.document.SaleDocDocPageWithVpFragment;
import com.landanex.aimi.module.sale.fragment.overview.OvMainFragment;
import com.landanex.aimi.module.sale.editgoods.activity.SaleEditGoodsInfoSelectMultCostsUnitActivity;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.module.setting.SettingActivity;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingTagFragment;
import com.landanex.aimi.module.setting.activity.AddWarehouseActivity;
import com.landanex.aimi.module.member.MemberManageActivity;
import com.landanex.aimi.module.user.UserActivity;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

import me.yokeyword.fragmentation.SupportFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The sales module's jobs, from the home shell the program opens after the service check. */
@RunWith(RobolectricTestRunner.class)
public class SaleJobsTest {

    /**
     * One server serves every test in the class. Assertions read it through received(path), which
     * the tests treat as the latest request to that path, and through receivedAll(path) when they
     * need to tell new requests from old ones.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test, so its recorded requests build up across the whole class
        // run.
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Shut down once, after the last test of the class.
        server.stop();
    }

    /** ButterKnife's click debouncer re-enables clicks through the main looper: run it before the next tap. */
    @After
    public void idle() {
        // Idling runs every task still queued on the paused main looper, so a test's posted work
        // does not spill into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        // Taps in this class go through Session.tap. The exceptions are a few list and dialog
        // steps that call item-click, editor-action or keyboard callbacks directly.
        Session.tap(view);
    }

    /** SaleHomeActivity as the company choice starts it (user info), or on a module's menu name. */
    static SaleHomeActivity home(String menu) throws Exception {
        // A bare Activity, built and taken through its lifecycle, serves only as the caller whose
        // started intent is read back below.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A null menu starts the home screen with the signed-in user's info, as the company choice
        // does. Any other value still signs in first, for its side effects, and then starts the
        // home screen on that menu name.
        if (menu == null) {
            SaleHomeActivity.start(caller, Session.signIn().getInfo());
        } else {
            Session.signIn();
            SaleHomeActivity.start(caller, menu);
        }
        // nextStarted turns the intent the caller started into the screen; the cast holds because
        // both start overloads open SaleHomeActivity.
        return (SaleHomeActivity) Session.nextStarted(caller);
    }

    /** The sales module (商品, 客户, 开单, 单据 tabs) opened on the tab at the given position. */
    static SaleHomeActivity salesTab(int tab) throws Exception {
        // The menu name 销售 opens the sales module, whose pager holds the four tabs.
        SaleHomeActivity home = home("销售");
        // The pager exists only after the sales fragment's view has been created, so it is polled
        // for before setCurrentItem is called on it.
        Session.waitFor(() -> home.findViewById(R.id.main_vp) != null);
        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(tab);
        // The condition is true from the start, so this wait never holds on state; it only gives
        // waitFor a pass after the page switch.
        Session.waitFor(() -> true);
        return home;
    }

    /** Fills and saves the add-customer screen; the stand-in receives the customer. */
    static void addCustomer(Activity add, String name, String phone) throws Exception {
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
        // The commit is followed by a wait for the screen to finish, so the save request has been
        // sent before the posted name is checked.
        click(add.findViewById(R.id.tv_commit));
        Session.waitFor(add::isFinishing);
        // custom_save is expected to carry the typed name under the field "name".
        assertEquals(name, server.received("/custom/custom_save").get("name"));
    }

    /** Whether the activity has started the given screen (server answers may start others meanwhile). */
    static boolean started(Activity from, Class<? extends Activity> screen) {
        // Each getNextStartedActivity call removes one intent from the queue. Intents checked
        // before a match are consumed, and the method returns true at the first match, which
        // leaves any later intents queued. It returns false once the queue is empty.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            // Screens are matched by the started component's class name, so an intent that names a
            // different screen only moves the loop on.
            if (next.getComponent().getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }

    /** The view of the sales module's tab at the given position. */
    static View tab(SaleHomeActivity home, int position) {
        // The pager of the sales module; its tab positions run 0 to 3 (goods, customers, open
        // order, documents).
        ViewPager pager = home.findViewById(R.id.main_vp);
        // The tab's view comes from the fragment that the adapter's getItem returns. It is null
        // until that fragment's view exists, which is why tests poll tab(home, n) != null after
        // switching pages.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void homeShowsUserMenuAndOverviewAndDrawerOpensUserAndSettings() throws Exception {
        // A null menu gives the start from user info, which opens on the overview.
        SaleHomeActivity home = home(null);
        // The overview fragment appears only after the home screen has loaded its menu.
        Session.waitFor(() -> home.findFragment(OvMainFragment.class) != null);
        assertEquals("概览", ((TextView) home.findViewById(R.id.title_content_tv)).getText().toString());
        // The drawer's role line begins with the signed-in account's name as the server returns
        // it.
        assertTrue(((TextView) home.findViewById(R.id.tv_role)).getText().toString().startsWith("13800000009"));
        RecyclerView menu = home.findViewById(R.id.rv_navigation);
        // The drawer lists at least eight modules for this account; the exact count depends on the
        // server's menu.
        assertTrue(menu.getAdapter().getItemCount() >= 8);
        // The drawer head opens the user screen and the settings entry opens settings. Because
        // started() consumes intents up to each match, the second check only looks at intents
        // queued after the first match.
        click(home.findViewById(R.id.rl_head));
        assertTrue(started(home, UserActivity.class));
        click(home.findViewById(R.id.tv_setting));
        assertTrue(started(home, SettingActivity.class));
        // A drawer entry switches the root fragment to its module's.
        click(withText(menu, "销售"));
        // Switching is awaited through the top fragment because the drawer swaps the root fragment
        // after the tap has returned.
        Session.waitFor(() -> home.getTopFragment() instanceof SaleMainWithVpFragment);
        // The stand-in's company is of the "as" mode, which offers the income module.
        click(withText(menu, "收益"));
        // The income module's fragment is searched for anywhere in the stack, not only at the top.
        Session.waitFor(() -> home.findFragment(IncomeHomeMainFragment.class) != null);
        // Card navigation is saved as the user's choice and shown; the list comes back the same way.
        click(home.findViewById(R.id.tv_into_card));
        // The tap switches the navigation to cards once the layout choice has been saved.
        Session.waitFor(() -> home.findViewById(R.id.rl_card_navigation).getVisibility() == View.VISIBLE);
        // Card navigation is posted as tpl "2" to staff_menu_save.
        assertEquals("2", server.received("/compset/staff_menu_save").get("tpl"));
        // In card mode the list navigation is hidden, and tv_change_list switches the two back.
        assertEquals(View.GONE, home.findViewById(R.id.rl_list_navigation).getVisibility());
        click(home.findViewById(R.id.tv_change_list));
        Session.waitFor(() -> home.findViewById(R.id.rl_list_navigation).getVisibility() == View.VISIBLE);
    }

    @Test
    public void drawerOffersOnlyModulesTheUserHasRightsTo() throws Exception {
        // The sign-in stores the account's rights, which are then edited before the home screen
        // reads them.
        LoginResEntity.DataBean login = Session.signIn();
        // The rights are copied into a new list so that the removal below works on a copy, which
        // is then saved back.
        List<String> rights = new ArrayList<>(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        // remove(Object) drops the first element equal to "2" and does nothing if it is absent.
        // With "2" gone, the drawer is expected to lose 销售.
        rights.remove("2");
        BackstageProperty.Creat().saveRightsList(MyApplication.getInstance(), rights);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Started only after the rights were saved, so the drawer builds from the reduced list.
        SaleHomeActivity.start(caller, login.getInfo());
        SaleHomeActivity home = (SaleHomeActivity) Session.nextStarted(caller);
        RecyclerView menu = home.findViewById(R.id.rv_navigation);
        // The wait is for 报表 first, so the menu has loaded before the absence of 销售 is taken as
        // meaningful.
        Session.waitFor(() -> withText(menu, "报表") != null);
        assertTrue(withText(menu, "销售") == null);
    }

    @Test
    public void goodsAddedWithUnitsAndPriceTiersShowsInListAndIsEdited() throws Exception {
        // Tab 0 is the goods list, whose add button opens SaleAddGoodsActivity.
        SaleHomeActivity home = salesTab(0);
        click(tab(home, 0).findViewById(R.id.iv_add));
        Activity add = Session.nextStarted(home);
        assertTrue(add instanceof SaleAddGoodsActivity);
        // The add screen requests add_goods when it opens, and commits are tried only after that
        // answer has arrived.
        Session.waitFor(() -> server.received("/goodsinfo/add_goods") != null);
        // Validation runs in order: with no name the toast asks for a name; once a name is set,
        // the next commit asks for the number.
        click(add.findViewById(R.id.tv_commit));
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_goods_name)).setText("测试茶杯");
        click(add.findViewById(R.id.tv_commit));
        assertEquals("请输入编号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_goods_num)).setText("A001");
        // Units: 个 and 箱 of 10, entered on the unit screen and its conversion screen.
        units(add, "10", "个", "箱");
        // The unit line lists the base unit, then each further unit with its conversion: 个 plus 箱
        // converted at 10 shows as 个,箱(10个).
        assertEquals("个,箱(10个)", ((TextView) add.findViewById(R.id.tv_unit_name)).getText().toString());
        // Prices: the price screen lists the company's price tiers, one price each.
        prices(add, "15", "12");
        // The price line shows the range of the tier prices from low to high: tiers 15 and 12 give
        // 12-15.
        assertEquals("12-15", ((TextView) add.findViewById(R.id.tv_price)).getText().toString());
        // A brand and a category, each added on its picker's add screen, then picked.
        Activity brands = picker(add, R.id.rl_brands);
        // The brand picker's add button opens a form, and saving the form finishes it.
        click(brands.findViewById(R.id.tv_add));
        Activity brand = Session.nextStarted(brands);
        ((EditText) brand.findViewById(R.id.et_name)).setText("好牌");
        click(brand.findViewById(R.id.tv_commit));
        Session.waitFor(brand::isFinishing);
        // The brands picker is given the form's result by hand with result code 200, which it is
        // expected to take as a cue to reload the brand list.
        shadowOf(brands).receiveResult(shadowOf(brands).getNextStartedActivityForResult().intent, 200, null);
        // picked taps the new brand, commits the picker and hands its result to the add screen.
        picked(add, brands, R.id.rv, "好牌");
        Activity categories = picker(add, R.id.rl_classify);
        // The category picker's add button opens a category screen, whose tv_add_1 shows a text
        // dialog.
        click(categories.findViewById(R.id.iv_add));
        Activity category = Session.nextStarted(categories);
        click(category.findViewById(R.id.tv_add_1));
        // The dialog's field is looked up in the category screen and, if it is not found there, in
        // the picker, so the test works whichever window holds the dialog.
        Activity front = category.findViewById(R.id.edt_dialog_content) != null ? category : categories;
        ((EditText) front.findViewById(R.id.edt_dialog_content)).setText("饮料");
        click(front.findViewById(R.id.tv_dialog_sure));
        // The new category is awaited in the category screen's first-level list rv1 before that
        // screen's result is passed on.
        Session.waitFor(() -> withText(category.findViewById(R.id.rv1), "饮料") != null);
        // The category screen's result goes back to the picker with code 0 and no data, and the
        // picker then lists 饮料.
        shadowOf(categories).receiveResult(shadowOf(categories).getNextStartedActivityForResult().intent, 0, null);
        picked(add, categories, R.id.rv1, "饮料");
        assertEquals("饮料", ((TextView) add.findViewById(R.id.tv_classify_name)).getText().toString());
        click(add.findViewById(R.id.tv_commit));
        Session.waitFor(add::isFinishing);
        // The save carries the number typed as item_no.
        assertEquals("A001", server.received("/goodsinfo/save_goods").get("item_no"));
        // unit_ls is a JSON text in which the second unit's conversion of 10 appears as
        // "covernum":"10".
        assertTrue(server.received("/goodsinfo/save_goods").get("unit_ls").contains("\"covernum\":\"10\""));
        // After the save, the goods list is expected to refresh and show the new goods.
        RecyclerView list = tab(home, 0).findViewById(R.id.rv);
        Session.waitFor(() -> row(list, "测试茶杯") != null);
        assertEquals("12-15", ((TextView) row(list, "测试茶杯").findViewById(R.id.tv_price)).getText().toString());
        // A new goods starts with no stock, which the list shows as 库存：0.
        assertEquals("库存：0", ((TextView) row(list, "测试茶杯").findViewById(R.id.tv_inventory)).getText().toString());
        // Saved without its 上架设置, it is on sale.
        assertTrue(last(row(list, "测试茶杯"), "上架") != null);

        // Its overview (the row's menu, its top line): the brand, category and units picked, the stock (none yet).
        new Instrumentation().callActivityOnResume(home);
        // A tap on a row adds a menu layer to the home window's decor view rather than starting a
        // screen.
        click(row(list, "测试茶杯"));
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // The newest layer is the decor's last child. The wait ends when that child holds
        // v_tag_edit, which marks the row menu as shown.
        Session.waitFor(() -> decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.v_tag_edit) != null);
        // The menu's top line opens the goods overview screen.
        click(decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.rl_top));
        Activity overview = Session.nextStarted(home);
        TextView brandShown = overview.findViewById(R.id.tv_brands);
        // The brand field is filled from a server answer, so it is waited for; the other fields
        // are checked once it has appeared.
        Session.waitFor(() -> "好牌".equals(brandShown.getText().toString()));
        assertEquals("饮料", ((TextView) overview.findViewById(R.id.tv_catname)).getText().toString());
        assertEquals("个,箱(10个)", ((TextView) overview.findViewById(R.id.tv_unit_info)).getText().toString());
        // tv_qty shows 0 because nothing has been stocked or sold.
        assertEquals("0", ((TextView) overview.findViewById(R.id.tv_qty)).getText().toString());

        // Edit (the row's menu, a layer over the home screen, which the finished screens leave in front again).
        new Instrumentation().callActivityOnResume(home);
        click(row(list, "测试茶杯"));
        Session.waitFor(() -> decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.v_tag_edit) != null);
        // tv_1 is the menu entry that opens the edit screen.
        click(decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_1));
        Activity edit = Session.nextStarted(home);
        TextView name = edit.findViewById(R.id.et_ping_name);
        // The name field is loaded from the server, so emptying it has to wait until it holds the
        // saved name.
        Session.waitFor(() -> "测试茶杯".equals(name.getText().toString()));
        name.setText("");
        click(edit.findViewById(R.id.tv_commit));
        // The edit screen rejects an empty name with the same toast as the add screen.
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        name.setText("测试茶杯二");
        click(edit.findViewById(R.id.tv_commit));
        Session.waitFor(edit::isFinishing);
        // The id the edit screen loaded with edit_goods2 is the one update_goods sends back, so
        // the edit changes the same goods and does not create a new one.
        assertEquals(server.received("/goodsinfo/edit_goods2").get("goods_id"), server.received("/goodsinfo/update_goods").get("goods_id"));
        Session.waitFor(() -> row(list, "测试茶杯二") != null);
        // The prices survive the edit, and the renamed row still shows 12-15.
        assertEquals("12-15", ((TextView) row(list, "测试茶杯二").findViewById(R.id.tv_price)).getText().toString());
        // The seller screen of 开单 quotes the goods' price of the default tier (商品批发价一).
        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(2);
        Session.waitFor(() -> tab(home, 2) != null);
        // Tapping the goods in the picker opens the seller screen for that goods.
        Activity seller = Session.nextStarted(picker(home, "测试茶杯二"));
        // The seller screen's price is filled with the first tier's price, 15, not the second
        // tier's 12.
        Session.waitFor(() -> "15".equals(((EditText) seller.findViewById(R.id.edt_price_val)).getText().toString()));
    }

    /** The add screen's picker screen that the row opens. */
    static Activity picker(Activity add, int row) throws Exception {
        // Opens the picker screen behind the given row of the calling screen and returns it for
        // the caller to drive.
        click(add.findViewById(row));
        return Session.nextStarted(add);
    }

    /** The picker's row showing the name tapped, committed, and the picker's result handed to the add screen. */
    static void picked(Activity add, Activity picker, int list, String name) throws Exception {
        // The picker fills its list from the server, so the row with the name is waited for before
        // it is tapped.
        RecyclerView rows = picker.findViewById(list);
        Session.waitFor(() -> withText(rows, name) != null);
        // The row's root view carries the tick listener, so the tap goes to root rather than to
        // the row itself.
        click(withText(rows, name).findViewById(R.id.root));
        click(picker.findViewById(R.id.tv_commit));
        // Waiting for the picker to finish ensures that its result code and result intent are set
        // before they are read.
        Session.waitFor(picker::isFinishing);
        // getNextStartedActivityForResult takes the add screen's pending request intent, and
        // receiveResult calls its onActivityResult with the picker's code and data.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    /** The prices of the add screen's price tiers (商品批发价一, 商品批发价二), entered on its price screen. */
    static void prices(Activity add, String... each) throws Exception {
        // Only two tier names are known here. Passing more than two prices ends in an
        // ArrayIndexOutOfBoundsException on names[i], and fewer leave the later tiers empty.
        String[] names = {"商品批发价一", "商品批发价二"};
        click(add.findViewById(R.id.rl_select_price));
        // Peeking leaves the intent queued for nextStarted, yet keeps it at hand to match the
        // result against later.
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity prices = Session.nextStarted(add);
        RecyclerView tiers = prices.findViewById(R.id.rlv_notlink);
        // Waiting for the second tier ensures that both rows have loaded before the count is
        // checked.
        Session.waitFor(() -> withText(tiers, names[1]) != null);
        // The company is expected to have exactly these two tiers.
        assertEquals(2, tiers.getAdapter().getItemCount());
        // Prices go to tiers by position: with "15", "12", the first tier gets 15 and the second
        // gets 12.
        for (int i = 0; i < each.length; i++) {
            ((EditText) withText(tiers, names[i]).findViewById(R.id.edt_price_val)).setText(each[i]);
        }
        // tv_sure sets the price screen's result, which is handed back by hand below because
        // nothing delivers it between shadows.
        click(prices.findViewById(R.id.tv_sure));
        shadowOf(add).receiveResult(asked, shadowOf(prices).getResultCode(), shadowOf(prices).getResultIntent());
    }

    /** Enters and picks units on the unit screen that the add screen's unit row opens, a second one converted at count; hands its result on. */
    static void units(Activity add, String count, String... names) throws Exception {
        click(add.findViewById(R.id.rl_unit));
        // Peeked for the same reason as in prices: the intent is still needed to address the
        // result to the right request.
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity picker = Session.nextStarted(add);
        assertTrue(picker instanceof SaleGoodsUnitActivity);
        RecyclerView list = picker.findViewById(R.id.rv);
        // Add dialogs are drawn into the picker's window, so their views are searched from its
        // decor view.
        View decor = picker.getWindow().getDecorView();
        for (String name : names) {
            // Each name needs its own dialog: iv_add opens it, and last picks the dialog's field
            // and button rather than any earlier ones in the tree.
            click(picker.findViewById(R.id.iv_add));
            ((EditText) last(decor, R.id.edt_dialog_content)).setText(name);
            click(last(decor, R.id.tv_dialog_sure));
            // The list reloads after each entry, so the next name is entered only once this one
            // shows.
            Session.waitFor(() -> withText(list, name) != null);
        }
        // (the list reloaded after each entry: the units are ticked once all are listed)
        for (String name : names) {
            // Units are ticked in the order given, and the first one ticked becomes the base unit.
            click(withText(list, name).findViewById(R.id.root));
        }
        click(picker.findViewById(R.id.tv_sure));
        // With two or more units a conversion screen follows. With one unit none opens, and count
        // is not used, which is why addGoods passes "".
        if (names.length > 1) {
            // The conversion screen opens once the server has answered the units' save.
            Session.waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
            Intent convertAsked = shadowOf(picker).peekNextStartedActivityForResult().intent;
            Activity convert = Session.nextStarted(picker);
            RecyclerView rows = convert.findViewById(R.id.rv);
            // Conversion rows come from the picked units and appear after the screen loads.
            Session.waitFor(() -> rows.getChildCount() > 0);
            ((EditText) rows.getChildAt(0).findViewById(R.id.et_num)).setText(count);
            click(convert.findViewById(R.id.tv_commit));
            // The conversion result goes back to the unit screen, which then finishes with the
            // units and their conversion as its own result.
            shadowOf(picker).receiveResult(convertAsked, shadowOf(convert).getResultCode(), shadowOf(convert).getResultIntent());
        }
        Session.waitFor(picker::isFinishing);
        // The unit screen's final result reaches the add screen's original request, which then
        // fills tv_unit_name.
        shadowOf(add).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void customerAddedShowsInListOpensDetailAndFollowNotes() throws Exception {
        // Tab 1 is the customers list, whose add button opens a popup menu rather than a screen.
        SaleHomeActivity home = salesTab(1);
        click(tab(home, 1).findViewById(R.id.iv_add));
        // The application shadow keeps the most recently shown popup window, from which the add
        // entry is taken.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.p_change_customer));
        Activity add = Session.nextStarted(home);
        assertTrue(add instanceof SaleAddCustomerActivity);
        click(add.findViewById(R.id.tv_commit));
        // With no name, the save stops at the name check.
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_address)).setText("人民路5号");
        addCustomer(add, "李四", "13900000002");
        RecyclerView list = tab(home, 1).findViewById(R.id.customer_rv);
        Session.waitFor(() -> row(list, "李四") != null);
        click(row(list, "李四"));
        Activity info = Session.nextStarted(home);
        assertTrue(info instanceof SaleCustomerInfoActivity);
        Session.waitFor(() -> "李四".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()));
        // The detail screen loads the customer with custom_info. Its id is the one the follow-note
        // requests must carry.
        String id = server.received("/custom/custom_info").get("id");
        // The address row shows the address entered, and its tap opens the map page, which geocodes it.
        assertEquals("人民路5号", ((TextView) info.findViewById(R.id.tv_district)).getText().toString());
        click(info.findViewById(R.id.rl_district));
        // The address row opens MapWebActivity, which sends the address to the geocoder path.
        assertTrue(Session.nextStarted(info) instanceof MapWebActivity);
        Session.waitFor(() -> server.received("/ws/geocoder/v1/") != null);
        // The address is sent exactly as it was typed.
        assertEquals("人民路5号", server.received("/ws/geocoder/v1/").get("address"));

        click(info.findViewById(R.id.rl_follow_note));
        Activity notes = Session.nextStarted(info);
        // The notes screen requests the note list with txt_ls as soon as it opens.
        Session.waitFor(() -> server.received("/custom/txt_ls") != null);
        assertEquals(id, server.received("/custom/txt_ls").get("customerid"));
        click(notes.findViewById(R.id.tv_add));
        Activity note = Session.nextStarted(notes);
        // The note form is ready once its save button is in the layout.
        Session.waitFor(() -> note.findViewById(R.id.tv_save) != null);
        ((EditText) note.findViewById(R.id.edt_name)).setText("回访");
        click(note.findViewById(R.id.tv_save));
        // With text but no note kind, the save stops at the kind check.
        assertEquals("请选择跟进类别", ShadowToast.getTextOfLatestToast());
        click(note.findViewById(R.id.tv_type));
        // The kind picker is a dialog, so its add button, its field and its list are looked up as
        // the last matches in the note screen's decor.
        click(last(note.getWindow().getDecorView(), R.id.iv_add));
        ((EditText) last(note.getWindow().getDecorView(), R.id.edt_dialog_content)).setText("电话");
        click(last(note.getWindow().getDecorView(), R.id.tv_dialog_sure));
        RecyclerView types = (RecyclerView) last(note.getWindow().getDecorView(), R.id.rv);
        Session.waitFor(() -> types.getChildCount() > 0);
        // The first kind listed is ticked; in this flow it is the kind just added.
        click(types.getChildAt(0).findViewById(R.id.root));
        click(note.findViewById(R.id.tv_save));
        // The save is awaited by its request rather than by the screen closing, so the posted text
        // and customer id can be checked first.
        Session.waitFor(() -> server.received("/custom/txt_save") != null);
        assertEquals("回访", server.received("/custom/txt_save").get("txt"));
        assertEquals(id, server.received("/custom/txt_save").get("customerid"));
        Session.waitFor(note::isFinishing);
        // The note lists under who wrote it (the signed-in user) and its kind, with the time it was saved.
        RecyclerView shown = notes.findViewById(R.id.rv);
        // A listed note shows its writer and its kind joined by one space.
        Session.waitFor(() -> withText(shown, "13800000009 电话") != null);
        // The time text must start with four digits, two digits and two digits joined by dashes,
        // then a space.
        assertTrue(((TextView) withText(shown, "13800000009 电话").findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d .*"));
    }

    @Test
    public void goodsWithSpecsEnteredInSettingsShowsThemInOpenOrder() throws Exception {
        SaleHomeActivity home = salesTab(0);
        // The step runs on the add screen after addGoods has entered the name, number and unit,
        // and before the commit.
        addGoods(home, "红茶杯", add -> {
            click(add.findViewById(R.id.rl_specifications));
            Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
            // The spec picker is opened for a result, and its request intent was peeked above so
            // the result can be matched to it.
            Activity specs = Session.nextStarted(add);
            // The specs are entered on the settings' spec screen that the picker's add button opens.
            click(specs.findViewById(R.id.tv_add));
            // The picker's add button opens the settings' spec screen, which holds two levels, rv1
            // and rv2.
            Activity set = Session.nextStarted(specs);
            View decor = set.getWindow().getDecorView();
            // Each entry holds the add button, the text and the list it appears in: 颜色 as a first
            // level, then 红 and 蓝 as its values.
            Object[][] entries = {{R.id.tv_add_1, "颜色", R.id.rv1}, {R.id.tv_add_2, "红", R.id.rv2}, {R.id.tv_add_2, "蓝", R.id.rv2}};
            for (Object[] e : entries) {
                click(set.findViewById((Integer) e[0]));
                ((EditText) last(decor, R.id.edt_dialog_content)).setText((String) e[1]);
                click(last(decor, R.id.tv_dialog_sure));
                RecyclerView level = set.findViewById((Integer) e[2]);
                // The value is typed into the dialog; the loop then waits until it is listed.
                Session.waitFor(() -> withText(level, (String) e[1]) != null);
                // The values that follow go under the chosen first-level spec.
                click(withText(level, (String) e[1]).findViewById(R.id.root));
            }
            click(set.findViewById(R.id.tv_return));
            // Only the result code of the spec screen is handed back, with no data; the picker is
            // then expected to reload its tree.
            shadowOf(specs).receiveResult(shadowOf(specs).getNextStartedActivityForResult().intent, shadowOf(set).getResultCode(), null);
            RecyclerView tree = specs.findViewById(R.id.rv_spec);
            // 蓝 is the last value added, so its presence shows that the tree has reloaded all
            // three entries.
            Session.waitFor(() -> withText(tree, "蓝") != null);
            // Ticking the first level's box selects the level together with its values.
            click(withText(tree, "颜色").findViewById(R.id.iv_check_spec_first));
            click(specs.findViewById(R.id.tv_sure));
            shadowOf(add).receiveResult(asked, shadowOf(specs).getResultCode(), shadowOf(specs).getResultIntent());
            // The picked specs show as level and value pairs: 颜色,红,颜色,蓝.
            assertEquals("颜色,红,颜色,蓝", ((TextView) add.findViewById(R.id.tv_specs_name)).getText().toString());
        });
        RecyclerView list = tab(home, 0).findViewById(R.id.rv);
        // The new goods must be listed before the open-order picker can find it.
        Session.waitFor(() -> row(list, "红茶杯") != null);
        // The open-order tab's seller screen offers the goods' specs: the first level, then its values.
        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(2);
        Session.waitFor(() -> tab(home, 2) != null);
        Activity seller = Session.nextStarted(picker(home, "红茶杯"));
        RecyclerView first = seller.findViewById(R.id.spec_one_tl);
        RecyclerView second = seller.findViewById(R.id.spec_two_tl);
        // The seller screen lists first levels in spec_one_tl and the values of the chosen level
        // in spec_two_tl.
        Session.waitFor(() -> withText(first, "颜色") != null && withText(second, "蓝") != null);
        // The second list holds exactly the two values 红 and 蓝.
        assertEquals(2, second.getAdapter().getItemCount());
        // The unit name is derived as addGoods derives it: the first goods of the run gets 件 and
        // the third gets 件3. The counter is static and does not reset between tests, so the
        // expected name depends on how many goods were added before this point.
        assertTrue(withText(seller.findViewById(R.id.spec_three_rv), unitsEntered == 1 ? "件" : "件" + unitsEntered) != null);
    }

    @Test
    public void goodsScannedByTheirNumbersFillTheOpenOrderCart() throws Exception {
        // Each goods gets its own number and the prices 15/12 and 8/6, overwriting the number
        // addGoods would set.
        SaleHomeActivity home = salesTab(0);
        addGoods(home, "扫码杯", add -> {
            ((EditText) add.findViewById(R.id.et_goods_num)).setText("7701001");
            prices(add, "15", "12");
        });
        addGoods(home, "扫码碗", add -> {
            ((EditText) add.findViewById(R.id.et_goods_num)).setText("7702002");
            prices(add, "8", "6");
        });
        // Camera access is granted on the application shadow so that the scan button goes on to
        // its camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(2);
        Session.waitFor(() -> tab(home, 2) != null);
        View order = tab(home, 2);
        RecyclerView cart = order.findViewById(R.id.rv);
        // A code scanned again adds one to its goods' line, at the price of the default tier (商品批发价一).
        scan(home, "7701001");
        Session.waitFor(() -> row(cart, "扫码杯") != null);
        scan(home, "7701001");
        Session.waitFor(() -> "2".equals(((TextView) row(cart, "扫码杯").findViewById(R.id.tv_number)).getText().toString()));
        scan(home, "7702002");
        // The total follows from the default tier: 2 x 15 + 1 x 8 = 38.00.
        Session.waitFor(() -> row(cart, "扫码碗") != null && "38.00".equals(((TextView) order.findViewById(R.id.out_order_total_tv)).getText().toString()));
        assertEquals("15.00", ((TextView) row(cart, "扫码杯").findViewById(R.id.tv_price)).getText().toString());
        assertEquals("1", ((TextView) row(cart, "扫码碗").findViewById(R.id.tv_number)).getText().toString());
        assertEquals("8.00", ((TextView) row(cart, "扫码碗").findViewById(R.id.tv_price)).getText().toString());
        // The two codes give exactly two cart lines.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) cart.getAdapter()).getData().size());
        // A code no goods has opens 新增商品.
        scan(home, "7709999");
        // started() consumes the intents it checks, so a match seen during one poll is kept in
        // this flag; otherwise a later poll could no longer see it.
        boolean[] opened = {false};
        Session.waitFor(() -> opened[0] = opened[0] || started(home, SaleAddGoodsActivity.class));
        // Given up (more menu), the cart is emptied for the orders that follow: the bar with its total goes.
        click(order.findViewById(R.id.out_order_more_rl));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_6));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        Session.waitFor(() -> order.findViewById(R.id.have_goods_ll).getVisibility() == View.GONE);
    }

    /** Taps the open-order tab's scan button and hands the code back as the camera screen's result. */
    static void scan(SaleHomeActivity home, String code) {
        // The scan button is looked up in the open-order tab as it is now.
        click(tab(home, 2).findViewById(R.id.iv_scan));
        // Session.scanned delivers the code to the home screen as the camera screen's result.
        Session.scanned(home, code);
    }

    @Test
    public void overviewShortcutsOpenTheirScreensAndEditsAreKept() throws Exception {
        // The start from user info opens on the overview.
        SaleHomeActivity home = home(null);
        // A new user's overview opens with the newbie guide over it; its back button leaves it.
        Session.waitFor(() -> home.getTopFragment() instanceof NewBieGuideFragment);
        click(((NewBieGuideFragment) home.getTopFragment()).getView().findViewById(R.id.title_return_iv));
        Session.waitFor(() -> home.getTopFragment() instanceof OvMainFragment);
        View overview = home.findFragment(OvMainFragment.class).getView();
        RecyclerView common = overview.findViewById(R.id.rv_use);
        RecyclerView nav = overview.findViewById(R.id.rv_nav_data);
        // Both card lists load from the server; the test waits until each holds the card it uses.
        Session.waitFor(() -> withText(common, "待送货订单") != null && withText(nav, "员工管理") != null);
        click(withText(nav, "员工管理"));
        // The staff card opens the member screen.
        assertTrue(started(home, MemberManageActivity.class));
        // Editing: a card removed and saved stays hidden when the overview reloads what was saved.
        click(overview.findViewById(R.id.title_right_iv));
        click(withText(nav, "员工管理"));
        // The card's menu list is the last rv in the home window, ahead of the overview's own
        // lists, and 移除 removes the card.
        click(withText((RecyclerView) last(home.getWindow().getDecorView(), R.id.rv), "移除"));
        // title_right_tv saves the edit, and the overview reloads the saved cards.
        click(overview.findViewById(R.id.title_right_tv));
        // A removed card may be dropped from the list or hidden within it, so either case passes;
        // the other card must still show.
        Session.waitFor(() -> withText(nav, "库存管理") != null
                && (withText(nav, "员工管理") == null || withText(nav, "员工管理").getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, withText(nav, "库存管理").getVisibility());
        // A common card (112, orders to send) opens the home screen on its module with its code.
        click(withText(common, "待送货订单"));
        SaleHomeActivity sales = (SaleHomeActivity) Session.nextStarted(home);
        Session.waitFor(() -> sales.getTopFragment() instanceof SaleMainWithVpFragment);
        // The card's code, 112, travels on the intent under come_from.
        assertEquals("112", sales.getIntent().getStringExtra(KeyConstants.come_from));
        // 新增项目标签 (163) opens the project tags under the project template it reads first.
        click(withText(nav, "新增项目标签"));
        Session.waitFor(() -> home.getTopFragment() instanceof ProjectTplSettingTagFragment);
    }

    /** The last view with the id under root (a dialog's, where the screen's own layout has one too). */
    static View last(View root, int id) {
        // A depth-first search: a later match replaces an earlier one, so the last match in child
        // order wins, and the root itself counts only if no descendant matches. A dialog's view,
        // added later to the decor, therefore wins over the screen's view with the same id.
        View found = root.getId() == id ? root : null;
        // Only ViewGroups are descended into, and the search returns null when nothing under root
        // has the id.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View in = last(((android.view.ViewGroup) root).getChildAt(i), id);
            found = in != null ? in : found;
        }
        return found;
    }

    /** The units entered so far: each goods item gets a unit of its own name (件, 件2...), found on the unit screen. */
    static int unitsEntered;

    /** Adds a goods item with one unit (entered and picked on the unit screen) through the add screen the goods tab opens. */
    static void addGoods(SaleHomeActivity home, String title) throws Exception {
        // The same flow with a step that does nothing.
        addGoods(home, title, add -> { });
    }

    /**
     * A step is allowed to throw checked exceptions so that lambdas can call the helpers, which
     * declare throws Exception.
     */
    interface Step {
        void on(Activity screen) throws Exception;
    }

    /** The same, with a step of the caller's on the add screen (choosing specs) before it is saved. */
    static void addGoods(SaleHomeActivity home, String title, Step before) throws Exception {
        // Starts from the goods tab's add button, so the home screen must be on the sales module.
        click(tab(home, 0).findViewById(R.id.iv_add));
        Activity add = Session.nextStarted(home);
        ((EditText) add.findViewById(R.id.et_goods_name)).setText(title);
        ((EditText) add.findViewById(R.id.et_goods_num)).setText("B002");
        // The count is "" because a single unit opens no conversion screen, and the prefix
        // increment makes the first name 件.
        units(add, "", ++unitsEntered == 1 ? "件" : "件" + unitsEntered);
        // The step runs after the units are set, so it can add specs or prices, or replace the
        // number.
        before.on(add);
        click(add.findViewById(R.id.tv_commit));
        // The add screen finishes after the save, so callers can wait for the list row next.
        Session.waitFor(add::isFinishing);
    }

    /**
     * The goods put in the open-order tab's cart: picked, on its seller screen the price typed, the caller's step
     * (onSeller) and + tapped adds times, then both screens committed.
     */
    static void toCart(SaleHomeActivity home, String goods, String price, int adds, Step onSeller) throws Exception {
        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(2);
        // The tab's view exists only once the page has been created after the switch.
        Session.waitFor(() -> tab(home, 2) != null);
        Activity pick = picker(home, goods);
        Activity seller = Session.nextStarted(pick);
        RecyclerView units = seller.findViewById(R.id.spec_three_rv);
        // The seller screen counts as loaded once its unit rows exist and its remark area is
        // hidden; orderInDocuments waits on the same check.
        Session.waitFor(() -> units.getChildCount() > 0 && seller.findViewById(R.id.remark_ll).getVisibility() == View.GONE);
        ((EditText) seller.findViewById(R.id.edt_price_val)).setText(price);
        // The step runs after the price is typed and before any quantity is added, so it can
        // change fields such as the discount.
        onSeller.on(seller);
        for (int i = 0; i < adds; i++) {
            // Each tap on the first unit row's + adds one, so adds = 2 gives a quantity of 2 in
            // that unit.
            click(units.getChildAt(0).findViewById(R.id.tv_add));
        }
        click(seller.findViewById(R.id.tv_commit));
        Session.waitFor(seller::isFinishing);
        // The picker is committed after the seller screen, which puts the lines kept there into
        // the cart.
        click(pick.findViewById(R.id.tv_commit));
        Session.waitFor(pick::isFinishing);
    }

    /** The goods picker the open-order tab's float button opens, after a tap on the named goods there. */
    static Activity picker(SaleHomeActivity home, String goodsName) throws Exception {
        // The float button of the open-order tab opens the goods picker.
        click(tab(home, 2).findViewById(R.id.float_button));
        Activity pick = Session.nextStarted(home);
        RecyclerView goods = pick.findViewById(R.id.rv);
        Session.waitFor(() -> row(goods, goodsName) != null);
        // Returns the picker, with the seller screen for this goods already started from it and
        // waiting in the picker's queue.
        click(row(goods, goodsName));
        return pick;
    }

        /** The list row whose name shows the given text (scrolled into view), or null. */
    static View row(RecyclerView list, String name) {
        // Rows are checked in adapter order, and the first whose tv_name matches exactly is
        // returned. A null adapter or no match gives null.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Scrolling binds the position's holder, and the idle runs the layout that follows;
            // otherwise positions off screen have no holder.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // A holder can still be null when the position is not laid out, and such positions are
            // skipped.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView shown = holder == null ? null : holder.itemView.findViewById(R.id.tv_name);
            if (shown != null && name.equals(shown.getText().toString())) {
                return holder.itemView;
            }
        }
        return null;
    }

    @Test
    public void openOrderFromCartToSettleAndDocuments() throws Exception {
        SaleHomeActivity home = salesTab(0);
        // Builds the whole order through the screens: goods, customer, a cart of 2 x 15, and 10
        // received in cash.
        View row = orderInDocuments(home, "王五");
        assertTrue(((TextView) row.findViewById(R.id.tv_title)).getText().toString().startsWith("王五"));
        // Ten of 30 received shows as 部分收款, with 欠 20 owed, since 30 - 10 = 20.
        assertEquals("部分收款", ((TextView) row.findViewById(R.id.tv_pay_status)).getText().toString());
        assertEquals("欠 20", ((TextView) row.findViewById(R.id.tv_amount_des)).getText().toString());
        // Nothing has been sent out yet, so the order waits to leave the warehouse.
        assertEquals("待出库", ((TextView) row.findViewById(R.id.tv_send_status)).getText().toString());
        // The documents' search finds it by its customer, with its states.
        click(tab(home, 3).findViewById(R.id.iv_search_4));
        Session.waitFor(() -> home.getTopFragment() instanceof GlobalPubSearchFragment);
        View search = ((GlobalPubSearchFragment) home.getTopFragment()).getView();
        ((EditText) search.findViewById(R.id.pub_search_et)).setText("王五");
        ((EditText) search.findViewById(R.id.pub_search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.result_rv);
        Session.waitFor(() -> withText(found, "王五") != null);
        // The search result shows the same send state as the document row.
        assertEquals("待出库", ((TextView) withText(found, "王五").findViewById(R.id.item_status_tv)).getText().toString());
    }

    /** A new customer's 蜜豆 screen, opened from his row in the customers tab and then his info. */
    static Activity customerMdo(SaleHomeActivity home, String name, String phone) throws Exception {
        // The customer is saved through a freshly built add screen, not through the customers
        // tab's popup, and is then looked up in the tab's list.
        addCustomer(Robolectric.buildActivity(SaleAddCustomerActivity.class).setup().get(), name, phone);
        RecyclerView list = tab(home, 1).findViewById(R.id.customer_rv);
        Session.waitFor(() -> row(list, name) != null);
        click(row(list, name));
        Activity info = Session.nextStarted(home);
        // The info screen's name is filled from the server, which shows it has loaded.
        Session.waitFor(() -> name.equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()));
        // mdo_rl opens the customer's 蜜豆 screen, which is returned to the caller.
        click(info.findViewById(R.id.mdo_rl));
        return Session.nextStarted(info);
    }

    /** The company's own pay way 现金 and its shop 一号店, entered on the settings screens before a sale is settled. */
    static void payWayAndShop() throws Exception {
        // Settings is built directly, with no caller; its rows start the base-settings and shop
        // screens.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.layout_base_setting));
        Activity base = Session.nextStarted(settings);
        View decor = base.getWindow().getDecorView();
        // The base-settings layout fills in after opening, so its rows are waited for before they
        // are tapped.
        Session.waitFor(() -> decor.findViewById(R.id.rl_gathering) != null);
        click(decor.findViewById(R.id.rl_gathering));
        // The gathering list opens inside the same window, and its add button is the last tv_add
        // there.
        Session.waitFor(() -> last(decor, R.id.tv_add) != null);
        click(last(decor, R.id.tv_add));
        ((EditText) last(decor, R.id.edt_dialog_content)).setText("现金");
        click(last(decor, R.id.tv_dialog_sure));
        // The new pay way is found by its exact text anywhere in the window.
        Session.waitFor(() -> last(decor, "现金") != null);
        click(settings.findViewById(R.id.layout_shop_manage));
        Activity shops = Session.nextStarted(settings);
        // The shop list's add button opens the form, which needs a name and an abbreviation.
        click(shops.findViewById(R.id.fab_shopmanage_add));
        Activity add = Session.nextStarted(shops);
        ((EditText) add.findViewById(R.id.et_name)).setText("一号店");
        ((EditText) add.findViewById(R.id.et_abridge)).setText("YH");
        click(add.findViewById(R.id.tv_commit));
        // The shop exists once the form finishes; settle later picks it by name.
        Session.waitFor(add::isFinishing);
    }

    /** Picks the pay way on the picker screen that the screen's pay row opens, and hands its result on. */
    static void payWay(Activity screen, String name) throws Exception {
        // rlPayType opens the pay-way picker for a result.
        click(screen.findViewById(R.id.rlPayType));
        Intent asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        Activity picker = Session.nextStarted(screen);
        RecyclerView ways = picker.findViewById(R.id.rv);
        Session.waitFor(() -> withText(ways, name) != null);
        // A tap on the way's row is enough to pick it; no commit button is pressed.
        click(withText(ways, name).findViewById(R.id.root));
        // The picker's result is handed back to the peeked request, and the screen then shows the
        // way.
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Settles on the settle screen: the pay way and the shop 一号店 picked on their picker screens, then committed. */
    static void settle(Activity settle, String way) throws Exception {
        // Requires payWayAndShop to have run, since both the pay way and 一号店 must already exist.
        payWay(settle, way);
        click(settle.findViewById(R.id.rl_store));
        // The shop picker's request is peeked so the result can be addressed to it.
        Intent asked = shadowOf(settle).peekNextStartedActivityForResult().intent;
        Activity shops = Session.nextStarted(settle);
        RecyclerView list = shops.findViewById(R.id.rv);
        Session.waitFor(() -> withText(list, "一号店") != null);
        click(withText(list, "一号店").findViewById(R.id.root));
        shadowOf(settle).receiveResult(asked, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        // Commits but does not wait, so callers wait for the settle screen to finish.
        click(settle.findViewById(R.id.tv_commit));
    }

    /** Opens an order for a new customer (2 x 15, 10 received in cash) by taps and shows it in 单据; answers its row there. */
    private static View orderInDocuments(SaleHomeActivity home, String customer) throws Exception {
        // The pay way and shop must exist before the settle step, so they are set up first.
        payWayAndShop();
        addGoods(home, "白瓷碗");
        // The customer is saved with a fixed phone number; only the name differs between callers.
        addCustomer(Robolectric.buildActivity(SaleAddCustomerActivity.class).setup().get(), customer, "13900000003");
        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(2);
        Session.waitFor(() -> tab(home, 2) != null);
        View order = tab(home, 2);
        // tv_select_customer pushes the customer picker fragment over the home screen.
        click(order.findViewById(R.id.tv_select_customer));
        Session.waitFor(() -> home.findFragment(OpenOrderSelectCustomerFragment2.class) != null);
        RecyclerView customers = home.findFragment(OpenOrderSelectCustomerFragment2.class).getView().findViewById(R.id.customer_rv);
        Session.waitFor(() -> row(customers, customer) != null);
        click(row(customers, customer));
        // The picker closes once a row is chosen, and the order's customer line then starts with
        // that name.
        Session.waitFor(() -> ((TextView) order.findViewById(R.id.tv_customer_name)).getText().toString().startsWith(customer));

        Activity pick = picker(home, "白瓷碗");
        Activity seller = Session.nextStarted(pick);
        RecyclerView units = seller.findViewById(R.id.spec_three_rv);
        Session.waitFor(() -> units.getChildCount() > 0 && seller.findViewById(R.id.remark_ll).getVisibility() == View.GONE);
        // A commit with no quantity stops at the quantity check.
        click(seller.findViewById(R.id.tv_commit));
        assertEquals("请添加开单商品数量", ShadowToast.getTextOfLatestToast());
        ((EditText) seller.findViewById(R.id.edt_price_val)).setText("15");
        // Two taps on + give a quantity of 2 at the typed price of 15, so the line costs 30.
        click(units.getChildAt(0).findViewById(R.id.tv_add));
        click(units.getChildAt(0).findViewById(R.id.tv_add));
        click(seller.findViewById(R.id.tv_commit));
        Session.waitFor(seller::isFinishing);
        click(pick.findViewById(R.id.tv_commit));
        Session.waitFor(pick::isFinishing);
        // The order tab's total is 2 x 15 = 30.00, and the count shows the two items.
        Session.waitFor(() -> "30.00".equals(((TextView) order.findViewById(R.id.out_order_total_tv)).getText().toString()));
        assertEquals("2", ((TextView) order.findViewById(R.id.out_order_counts_tv)).getText().toString());

        // out_order_go_pay opens the settle screen.
        click(order.findViewById(R.id.out_order_go_pay));
        Activity settle = Session.nextStarted(home);
        // The checkout answer: the customer as addressee, the signed-in owner as handler.
        Session.waitFor(() -> ((TextView) settle.findViewById(R.id.tv_name)).getText().toString().startsWith(customer));
        assertEquals("13800000009", ((TextView) settle.findViewById(R.id.tv_user)).getText().toString());
        ((EditText) settle.findViewById(R.id.etAmountReceive)).setText("10");
        click(settle.findViewById(R.id.tv_commit));
        // With no pay way picked, the commit stops at the account check.
        assertEquals("请选择收款账户", ShadowToast.getTextOfLatestToast());
        settle(settle, "现金");
        Session.waitFor(settle::isFinishing);
        // The order posts the full amount 30.00, and ispay_end "0" because only part was received.
        assertEquals("30.00", server.received("/order/order_add").get("amount"));
        assertEquals("0", server.received("/order/order_add").get("ispay_end"));

        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(3);
        // The documents tab requests order_ls when it opens.
        Session.waitFor(() -> server.received("/order/order_ls") != null);
        ((ViewPager) tab(home, 3).findViewById(R.id.doc_vp)).setCurrentItem(1);
        RecyclerView docs = tab(home, 3).findViewById(R.id.rv_item1);
        // The array lets the lambda keep the row it found, so the row is returned without a second
        // search.
        View[] row = new View[1];
        Session.waitFor(() -> (row[0] = docRow(docs, customer)) != null);
        return row[0];
    }

    /** The documents list's row (scrolled into view) whose title starts with the customer's name, or null. */
    static View docRow(RecyclerView docs, String customer) {
        // Works like row, but matches tv_title by prefix, because the title carries more text
        // after the customer's name.
        for (int i = 0; docs.getAdapter() != null && i < docs.getAdapter().getItemCount(); i++) {
            docs.scrollToPosition(i);
            // Idling after the scroll lets the holder for position i be laid out before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = docs.findViewHolderForAdapterPosition(i);
            TextView title = holder == null ? null : holder.itemView.findViewById(R.id.tv_title);
            if (title != null && title.getText().toString().startsWith(customer)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The bottom-bar button of an order's detail screen with the given title or act (scrolled into view), or null. */
    static View button(Activity detail, String title) {
        // The bottom bar is a list whose buttons come from the adapter's MyMenuEntity data.
        RecyclerView bar = detail.findViewById(R.id.info_bottom_rv);
        List<?> buttons = ((BaseQuickAdapter<?, ?>) bar.getAdapter()).getData();
        // The search runs over the adapter data rather than the views, so buttons off screen are
        // found too, matched by title (such as 添加物流) or by act (such as store_out).
        for (int i = 0; i < buttons.size(); i++) {
            if (title.equals(((MyMenuEntity) buttons.get(i)).getTitle()) || title.equals(((MyMenuEntity) buttons.get(i)).getAct())) {
                // Only the first match is scrolled to and returned; if its holder is not laid out,
                // the result is null.
                bar.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = bar.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    @Test
    public void orderOpenedFromDocumentsTakesCourierNumber() throws Exception {
        // The order is built through the screens and then opened from its documents row.
        SaleHomeActivity home = salesTab(0);
        click(orderInDocuments(home, "王五"));
        Activity detail = Session.nextStarted(home);
        assertTrue(detail instanceof SaleDocSureInfoActivity);
        // The bar's buttons arrive with the order info, so the wait ends once 添加物流 is present.
        Session.waitFor(() -> button(detail, "添加物流") != null);
        // The detail names the shop, handler and pay way picked on the settle screen; no freight was charged.
        assertEquals("门店: 一号店   经手人: 13800000009", ((TextView) detail.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("收款: 现金", ((TextView) detail.findViewById(R.id.pay_way_tv)).getText().toString());
        assertEquals("运费：0.00", ((TextView) detail.findViewById(R.id.shipp_money_tv)).getText().toString());
        // The detail loaded the order through order_info; this odid must be the one on the courier
        // save.
        String odid = server.received("/order/order_info").get("odid");
        click(button(detail, "添加物流"));
        Activity courier = Session.nextStarted(detail);
        assertTrue(courier instanceof CourierNumAddActivity);
        click(courier.findViewById(R.id.add_btn));
        // Neither carrier nor number is set, and the carrier is asked for first.
        assertEquals("请选择承运单位", ShadowToast.getTextOfLatestToast());
        click(courier.findViewById(R.id.unit_ll));
        Activity carriers = Session.nextStarted(courier);
        assertTrue(carriers instanceof CourierSelectUnitActivity);
        RecyclerView carrierList = carriers.findViewById(R.id.courier_rv);
        // The carrier list loads from the server, and tapping a carrier finishes the list screen.
        Session.waitFor(() -> withText(carrierList, "中通快递") != null);
        click(withText(carrierList, "中通快递"));
        Session.waitFor(carriers::isFinishing);
        click(courier.findViewById(R.id.add_btn));
        // With a carrier but no number, the save stops at the number check.
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        ((EditText) courier.findViewById(R.id.courier_num_et)).setText("SF123");
        click(courier.findViewById(R.id.add_btn));
        Session.waitFor(courier::isFinishing);
        assertEquals(odid, server.received("/kuaidi/dk100_kdno_save").get("odid"));
        // 中通快递 is posted by its code, zhongtong.
        assertEquals("zhongtong", server.received("/kuaidi/dk100_kdno_save").get("cpcode"));
        // Back on the detail, the courier line starts with the carrier's name and then the number.
        Session.waitFor(() -> ((TextView) detail.findViewById(R.id.courier_no_tv)).getText().toString().startsWith("中通快递 SF123"));
    }

    @Test
    public void orderSentOutFromItsDetailThroughHandlersWarehouse() throws Exception {
        // The handler's warehouse, as the warehouse settings add it (keeper: the signed-in user).
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Signing in comes before the warehouse form, which loads its member list from the server.
        Session.signIn();
        AddWarehouseActivity.startResult(caller);
        Activity form = Session.nextStarted(caller);
        ((EditText) form.findViewById(R.id.edt_addwarehouse_name)).setText("南仓");
        // rl_addwarehouse_person opens the member picker that sets the keeper.
        click(form.findViewById(R.id.rl_addwarehouse_person));
        Activity keepers = Session.nextStarted(form);
        RecyclerView people = keepers.findViewById(R.id.rv_selectmember);
        Session.waitFor(() -> withText(people, "13800000009") != null);
        click(withText(people, "13800000009").findViewById(R.id.root));
        // The keeper picker's result is handed to the form by the settings tests' helper.
        SettingJobsTest.picked(form, keepers);
        click(form.findViewById(R.id.tv_commit));
        Session.waitFor(form::isFinishing);

        SaleHomeActivity home = salesTab(0);
        // The order is built after the warehouse exists, so the store-out dialog can list 南仓.
        click(orderInDocuments(home, "钱七"));
        Activity detail = Session.nextStarted(home);
        // store_out is matched by the button's act, not its title.
        Session.waitFor(() -> button(detail, "store_out") != null);
        String odid = server.received("/order/order_info").get("odid");
        click(button(detail, "store_out"));
        // The warehouse choice is a dialog that shows after the tap.
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog stores = ShadowDialog.getLatestDialog();
        RecyclerView storeList = stores.findViewById(R.id.dialog_common_rv);
        Session.waitFor(() -> withText(storeList, "南仓") != null);
        click(withText(storeList, "南仓"));
        // Earlier tests may have left order_act requests, so the wait also requires this order's
        // odid.
        Session.waitFor(() -> server.received("/order/order_act") != null && odid.equals(server.received("/order/order_act").get("odid")));
        assertEquals("store_out", server.received("/order/order_act").get("act"));
        // A warehouse id is sent, and it is not empty.
        assertTrue(!server.received("/order/order_act").get("storeid").isEmpty());
        RecyclerView docs = tab(home, 3).findViewById(R.id.rv_item1);
        // After the store-out the document's row shows 已出库 once the list reloads.
        Session.waitFor(() -> docRow(docs, "钱七") != null
                && "已出库".equals(((TextView) docRow(docs, "钱七").findViewById(R.id.tv_send_status)).getText().toString()));
    }

    /** The list's row (scrolled into view) showing the given text somewhere in it, or null. */
    static View withText(RecyclerView list, String text) {
        // Finds the first row holding a TextView whose full text equals the given text, searched
        // with last in that row.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // As in row, a position with no holder after the scroll and idle is passed over.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && last(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    static View last(View root, String text) {
        // A match requires a TextView whose whole text is equal, so a text that merely contains
        // the given one does not count.
        View found = root instanceof TextView && text.equals(((TextView) root).getText().toString()) ? root : null;
        // Descends like last(View, int), and a later match replaces an earlier one.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View in = last(((android.view.ViewGroup) root).getChildAt(i), text);
            found = in != null ? in : found;
        }
        return found;
    }

    @Test
    public void orderReturnPutsSoldGoodsInReturnCart() throws Exception {
        SaleHomeActivity home = salesTab(0);
        click(orderInDocuments(home, "王五"));
        Activity detail = Session.nextStarted(home);
        Session.waitFor(() -> button(detail, "添加物流") != null);
        String odid = server.received("/order/order_info").get("odid");
        // bottom_more_rl opens the dialog with further order actions.
        click(detail.findViewById(R.id.bottom_more_rl));
        Dialog more = ShadowDialog.getLatestDialog();
        RecyclerView acts = more.findViewById(R.id.recyclerView);
        Session.waitFor(() -> withText(acts, "退货") != null);
        click(withText(acts, "退货").findViewById(R.id.root));
        // Tapping 退货 replaces the action dialog with a confirm dialog, and the wait ends when the
        // latest dialog is a new one.
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != more);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // After the confirm the detail finishes, and the return goes into the open-order cart.
        Session.waitFor(detail::isFinishing);
        // The copy is posted with act "3" for this order's odid.
        assertEquals("3", server.received("/order/order_copy").get("act"));
        assertEquals(odid, server.received("/order/order_copy").get("odid"));
        View order = tab(home, 2);
        // The cart takes the sold goods again, so its total is the sale's 30.00.
        Session.waitFor(() -> "30.00".equals(((TextView) order.findViewById(R.id.out_order_total_tv)).getText().toString()));
        // Giving the return up (more menu) empties the cart for the orders that follow.
        click(order.findViewById(R.id.out_order_more_rl));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_6));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // Giving the return up saves the cart with empty "1".
        Session.waitFor(() -> "1".equals(server.received("/order/cart_save").get("empty")));
    }

    @Test
    public void customerReceivablesListOwedOrders() throws Exception {
        SaleHomeActivity home = salesTab(0);
        click(orderInDocuments(home, "赵六"));
        Activity detail = Session.nextStarted(home);
        Session.waitFor(() -> button(detail, "添加物流") != null);
        // The customer's name icon on the detail opens his info screen.
        click(detail.findViewById(R.id.info_rect_name_iv));
        Activity info = Session.nextStarted(detail);
        Session.waitFor(() -> "赵六".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()));
        click(info.findViewById(R.id.rl_gathering));
        // The gathering row shows a dialog whose tv_gathering entry opens the receivables list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gathering));
        Activity receivable = Session.nextStarted(info);
        TextView sum = receivable.findViewById(R.id.count_and_money_tv);
        // One order is owed, for the 20 left after 10 of 30.
        Session.waitFor(() -> sum != null && "应收订单 1  应收金额 20".equals(sum.getText().toString()));
        // The receivables list is requested for the customer the info screen loaded.
        assertEquals(server.received("/custom/custom_info").get("id"), server.received("/custom/order_rece_ls").get("customerid"));
    }

    @Test
    public void documentCollectsWhatIsOwedInCashButNotOnline() throws Exception {
        SaleHomeActivity home = salesTab(0);
        click(orderInDocuments(home, "孙八"));
        Activity detail = Session.nextStarted(home);
        // 收款 is present while part of the order is still owed.
        Session.waitFor(() -> button(detail, "收款") != null);
        click(button(detail, "收款"));
        Activity collect = Session.nextStarted(detail);
        // The collect screen fills in the 20 still owed.
        Session.waitFor(() -> "20".equals(((EditText) collect.findViewById(R.id.etAmountReceive)).getText().toString()));
        // Online (WeChat) collection never completes here.
        payWay(collect, "微信支付");
        click(collect.findViewById(R.id.tv_commit));
        // A 微信支付 commit shows 未支付, and the screen stays open.
        Session.waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!collect.isFinishing());
        // In cash, a pay way of the company's own, the payment is recorded: the document shows the order paid.
        payWay(collect, "现金");
        click(collect.findViewById(R.id.tv_commit));
        Session.waitFor(collect::isFinishing);
        RecyclerView docs = tab(home, 3).findViewById(R.id.rv_item1);
        // Once paid, the document row shows 已收款 after the list reloads.
        Session.waitFor(() -> docRow(docs, "孙八") != null
                && "已收款".equals(((TextView) docRow(docs, "孙八").findViewById(R.id.tv_pay_status)).getText().toString()));
    }

    @Test
    public void cartLineTakenToNoneByMinusAsksAndIsRemoved() throws Exception {
        SaleHomeActivity home = salesTab(0);
        // The number is set so that the scan can find this goods.
        addGoods(home, "减号杯", add -> ((EditText) add.findViewById(R.id.et_goods_num)).setText("7703003"));
        // Camera access is granted so that the scan button reaches its camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        ((ViewPager) home.findViewById(R.id.main_vp)).setCurrentItem(2);
        Session.waitFor(() -> tab(home, 2) != null);
        RecyclerView cart = tab(home, 2).findViewById(R.id.rv);
        scan(home, "7703003");
        // One scan gives a line with a quantity of 1.
        Session.waitFor(() -> row(cart, "减号杯") != null);
        // "-" on a line of one asks whether to delete it; 删除 saves the line's count as 0, which takes it out of the cart.
        click(row(cart, "减号杯").findViewById(R.id.tv_sub));
        // The dialog is matched by its message, so an unrelated dialog does not count.
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && last(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否要删除当前规格商品？") != null);
        // The 删除 button is found by its text in the dialog's window.
        click(last(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // The line is saved with "number":"0", and that is what takes it out of the cart.
        Session.waitFor(() -> server.received("/order/cart_save").get("spec_unit_ls").contains("\"number\":\"0\""));
    }

    @Test
    public void documentCollectionOfALoneDecimalPointAsksForTheAmount() throws Exception {
        SaleHomeActivity home = salesTab(0);
        click(orderInDocuments(home, "周九"));
        Activity detail = Session.nextStarted(home);
        Session.waitFor(() -> button(detail, "收款") != null);
        click(button(detail, "收款"));
        Activity collect = Session.nextStarted(detail);
        EditText amount = collect.findViewById(R.id.etAmountReceive);
        // The field is pre-filled with the 20 still owed, which shows the screen has loaded.
        Session.waitFor(() -> "20".equals(amount.getText().toString()));
        // A slip leaves only the point: the screen asks for the amount again and stays open.
        amount.setText(".");
        click(collect.findViewById(R.id.tv_commit));
        // The commit stops at the amount check, and the screen stays open.
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        assertTrue(!collect.isFinishing());
    }

    @Test
    public void goodsSavedWithoutUnitsOpensItsPricesFromTheEditScreen() throws Exception {
        SaleHomeActivity home = salesTab(0);
        click(tab(home, 0).findViewById(R.id.iv_add));
        Activity add = Session.nextStarted(home);
        ((EditText) add.findViewById(R.id.et_goods_name)).setText("无单位杯");
        ((EditText) add.findViewById(R.id.et_goods_num)).setText("C003");
        // Saved with only a name and a number, so the goods has no units.
        click(add.findViewById(R.id.tv_commit));
        Session.waitFor(add::isFinishing);
        RecyclerView list = tab(home, 0).findViewById(R.id.rv);
        Session.waitFor(() -> row(list, "无单位杯") != null);
        // The home screen is resumed so the row's menu can open, as in the goods test.
        new Instrumentation().callActivityOnResume(home);
        click(row(list, "无单位杯"));
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        Session.waitFor(() -> decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.v_tag_edit) != null);
        // tv_1 in the row's menu opens the edit screen.
        click(decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_1));
        Activity edit = Session.nextStarted(home);
        TextView name = edit.findViewById(R.id.et_ping_name);
        // The name field is loaded from the server, so the screen is used only once it holds the
        // goods' name.
        Session.waitFor(() -> "无单位杯".equals(name.getText().toString()));
        // The goods has no units to carry over to its prices: the price row opens the price screen.
        click(edit.findViewById(R.id.rl_edt_select_price));
        assertTrue(Session.nextStarted(edit) instanceof SaleGoodsPriceNotLinkActivity);
    }

    @Test
    public void sellerLineWithItsDiscountClearedGoesToTheCartAtItsPrice() throws Exception {
        SaleHomeActivity home = salesTab(0);
        // The goods gets one unit, so the seller screen has a first unit row to tap.
        addGoods(home, "清折扣杯");
        // An empty discount is no discount: the line costs its price.
        toCart(home, "清折扣杯", "17", 2, seller -> ((EditText) seller.findViewById(R.id.et_discount)).setText(""));
        // (the picker posts the lines its seller screen kept)
        assertTrue(server.received("/order/cart_save").get("spec_unit_ls_m").contains("\"price\":\"17.0\""));
        // Given up (more menu), the cart is emptied for the orders that follow.
        View order = tab(home, 2);
        // The cart must show its goods before the more menu can give the order up.
        Session.waitFor(() -> order.findViewById(R.id.have_goods_ll).getVisibility() == View.VISIBLE);
        click(order.findViewById(R.id.out_order_more_rl));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_6));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // Giving up hides the goods bar, and the cart is emptied for the tests that follow.
        Session.waitFor(() -> order.findViewById(R.id.have_goods_ll).getVisibility() == View.GONE);
    }

    /** A customer's team 蜜豆 conversion at a fractional rate (12.5%) goes on to ask for the rate's type. */
    @Test
    public void customerTeamMdoConversionTakesAFractionalRate() throws Exception {
        // salesTab(1) opens the customers tab, where the customer is found before his 蜜豆 screen is
        // opened.
        Activity mdo = customerMdo(salesTab(1), "周九", "13900000010");
        // tv_team_convert opens the team conversion screen.
        click(mdo.findViewById(R.id.tv_team_convert));
        Activity convert = Session.nextStarted(mdo);
        ((EditText) convert.findViewById(R.id.recharge_counts_edt)).setText("100");
        ((EditText) convert.findViewById(R.id.edt_rate)).setText("12.5");
        // The commit with no rate type picked stops at the type check.
        click(convert.findViewById(R.id.recharge_commit_btn));
        assertEquals("请选择费率类型", ShadowToast.getTextOfLatestToast());
    }

    /** A customer's 蜜豆 recharge of 1,200 by the pay way 现金 picked on its picker reaches the stand-in with that pay way. */
    @Test
    public void customerMdoRechargeIsSentWithThePayWayPicked() throws Exception {
        // The pay way 现金 must exist before the recharge's pay-way list can offer it.
        payWayAndShop();
        Activity mdo = customerMdo(salesTab(1), "吴十", "13900000011");
        click(mdo.findViewById(R.id.mdo_recharge_btn));
        Activity recharge = Session.nextStarted(mdo);
        EditText amount = recharge.findViewById(R.id.recharge_counts_tv);
        amount.setText("1200");
        // The amount field groups digits as it is typed, so "1200" shows as "1,200".
        assertEquals("1,200", amount.getText().toString());
        click(recharge.findViewById(R.id.recharge_type_tv));
        // The pay-way list opens in a dialog over the recharge screen, and the last rv in its
        // window is that list.
        RecyclerView ways = (RecyclerView) last(recharge.getWindow().getDecorView(), R.id.rv);
        Session.waitFor(() -> withText(ways, "现金") != null);
        click(withText(ways, "现金").findViewById(R.id.root));
        // A tap on the way's row picks it and puts its name on the type field.
        assertEquals("现金", ((TextView) recharge.findViewById(R.id.recharge_type_tv)).getText().toString());
        click(recharge.findViewById(R.id.recharge_commit_btn));
        Session.waitFor(recharge::isFinishing);
        // The amount is posted as v without the grouping separator, as "1200".
        assertEquals("1200", server.received("/as/money/md_recharge").get("v"));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }

    /** The return screen of a document's 白瓷碗 line: the line tapped on the document's detail screen, then its 退货. */
    static Activity returnScreen(Activity detail) throws Exception {
        // The detail's goods list loads from the order, so 白瓷碗 is waited for before it is tapped;
        // only orders from orderInDocuments carry that line.
        RecyclerView goods = detail.findViewById(R.id.rv);
        Session.waitFor(() -> row(goods, "白瓷碗") != null);
        click(row(goods, "白瓷碗"));
        Activity line = Session.nextStarted(detail);
        // The line screen's detail_more_sales_return opens the return screen, which is returned.
        click(line.findViewById(R.id.detail_more_sales_return));
        return Session.nextStarted(line);
    }

    /** The goods of a document returned and refunded in the way 现金 picked on the refund's picker: the stand-in gets that way. */
    @Test
    public void salesReturnIsRefundedInTheWayPicked() throws Exception {
        SaleHomeActivity home = salesTab(0);
        click(orderInDocuments(home, "郑一"));
        Activity detail = Session.nextStarted(home);
        Activity returned = returnScreen(detail);
        // On the return screen the same id moves on to the refund screen.
        click(returned.findViewById(R.id.detail_more_sales_return));
        // The refund screen starts after a server answer, so the queue is polled first.
        Session.waitFor(() -> shadowOf(returned).peekNextStartedActivity() != null);
        Activity refund = Session.nextStarted(returned);
        click(refund.findViewById(R.id.return_type_rl));
        // The refund way list is a dialog in the refund screen's window, taken as the last rv
        // there.
        RecyclerView ways = (RecyclerView) last(refund.getWindow().getDecorView(), R.id.rv);
        Session.waitFor(() -> withText(ways, "现金") != null);
        click(withText(ways, "现金").findViewById(R.id.root));
        assertEquals("现金", ((TextView) refund.findViewById(R.id.return_type_tv)).getText().toString());
        click(refund.findViewById(R.id.return_complete_btn));
        Session.waitFor(refund::isFinishing);
        // Refunded in the way the sale was paid (现金), for both bowls sold.
        assertEquals(server.received("/order/order_add").get("payid"), server.received("/order/order_return_gd").get("paycode"));
        // Both bowls are refunded, 2 x 15 = 30.
        assertEquals("30", server.received("/order/order_return_gd").get("amount_rt"));
        assertEquals("退货成功", ShadowToast.getTextOfLatestToast());
        RecyclerView goods = detail.findViewById(R.id.rv);
        // After the return, the document's line shows 已退2.
        Session.waitFor(() -> "已退2".equals(((TextView) row(goods, "白瓷碗").findViewById(R.id.rt_num_tv)).getText().toString()));
    }

    /**
     * The goods sold to a customer list on his goods-bought screen (商品销售 on his info screen), laid out, under the day of
     * the sale; a tap on that day's header row leaves the screen open with its rows.
     */
    @Test
    public void customerGoodsBoughtListShowsTheGoodsSoldAndItsDateHeaderTaps() throws Exception {
        SaleHomeActivity home = salesTab(0);
        click(orderInDocuments(home, "陶二"));
        Activity detail = Session.nextStarted(home);
        Session.waitFor(() -> button(detail, "添加物流") != null);
        // The name icon on the detail opens the customer's info screen.
        click(detail.findViewById(R.id.info_rect_name_iv));
        Activity info = Session.nextStarted(detail);
        Session.waitFor(() -> "陶二".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()));
        // rl_goods_sale opens the goods-bought list.
        click(info.findViewById(R.id.rl_goods_sale));
        Activity bought = Session.nextStarted(info);
        RecyclerView list = bought.findViewById(R.id.product_sales_rv);
        Session.waitFor(() -> row(list, "白瓷碗") != null);
        // A height above zero shows that the list has been laid out.
        assertTrue(list.getHeight() > 0);
        // The list is requested with goods_ls for the customer the info screen loaded.
        assertEquals(server.received("/custom/custom_info").get("id"), server.received("/custom/goods_ls").get("customerid"));
        // The goods row shows the count of 2 and the total of 30.00.
        assertEquals("共 2  总计:30.00", ((TextView) row(list, "白瓷碗").findViewById(R.id.tv_info)).getText().toString());
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The list is split into sections, and position 0 is a date header rather than a goods
        // row.
        assertTrue(((CustomerProductSaleSectionEntity) rows.get(0)).isHeader);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        // The header shows the first ten characters of the order's atime_txt.
        assertEquals(server.received("/order/order_add").get("atime_txt").substring(0, 10),
                ((TextView) header.findViewById(R.id.tv_time)).getText().toString());
        // Tapping the header opens nothing and leaves the list as it was.
        click(header);
        assertFalse(bought.isFinishing());
        assertNull(shadowOf(bought).getNextStartedActivity());
        assertTrue(row(list, "白瓷碗") != null);
    }

    /** A return count of a lone decimal point is asked for again: the count dialog stays open. */
    @Test
    public void salesReturnCountOfALoneDecimalPointAsksForTheCount() throws Exception {
        SaleHomeActivity home = salesTab(0);
        click(orderInDocuments(home, "冯三"));
        // Opens the return screen of a new order's 白瓷碗 line.
        Activity returned = returnScreen(Session.nextStarted(home));
        RecyclerView specs = returned.findViewById(R.id.detail_more_spec_rv);
        // The spec rows load after the screen opens.
        Session.waitFor(() -> specs.getChildCount() > 0);
        // Tapping the count of a spec row opens the custom-keyboard count dialog.
        click(specs.getChildAt(0).findViewById(R.id.spec_counts_tv));
        ContainDiyKeyboardEtDialog count =
                (ContainDiyKeyboardEtDialog) ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.dialog_et)).setText(".");
        // keyboardComplete runs the dialog's done key directly, with only the point typed.
        count.keyboardComplete();
        assertEquals("请输入退货数量", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the count check fails.
        assertTrue(count.isShowing());
    }

    /** The goods' cost by unit: a confirmed 重置 brings back the cost loaded, and 保存 sends it. */
    @Test
    public void unitCostResetThenSaveSendsTheCostLoaded() throws Exception {
        SaleHomeActivity home = salesTab(0);
        addGoods(home, "成本杯");
        RecyclerView list = tab(home, 0).findViewById(R.id.rv);
        Session.waitFor(() -> row(list, "成本杯") != null);
        // The id is taken from the adapter data. It stays null if no goods has this title, and it
        // is the last one if several do.
        String goodsId = null;
        for (Object goods : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if ("成本杯".equals(((SaleGoodsInfoBean) goods).getTitle())) {
                goodsId = ((SaleGoodsInfoBean) goods).getId();
            }
        }
        // The count of update_goods requests so far, so that the wait below needs a new one.
        int saves = server.receivedAll("/goodsinfo/update_goods").size();
        // goodsMultCosts is a static field, so it is cleared before the cost screen is built.
        GoodsData.goodsMultCosts = null;
        // The goods' cost info as its detail answers it: 5 for its unit 个.
        EditGoodsCostInfoEntity bean = new Gson().fromJson("{\"costInfo\":[{\"unitid\":\"1\","
                + "\"unitname\":\"个\",\"cost\":\"5\"}]}", EditGoodsCostInfoEntity.class);
        Class<SaleEditGoodsInfoSelectMultCostsUnitActivity> screen =
                SaleEditGoodsInfoSelectMultCostsUnitActivity.class;
        // The screen is opened in edit mode, with the bean and the goods id passed as intent
        // extras.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("edit", "edit").putExtra("bean", bean).putExtra("goodsId", goodsId);
        Activity costs = Robolectric.buildActivity(screen, opened).setup().get();
        RecyclerView rows = costs.findViewById(R.id.rv);
        Session.waitFor(() -> rows.getChildCount() > 0);
        ((EditText) rows.getChildAt(0).findViewById(R.id.edt_price_val)).setText("9");
        click(costs.findViewById(R.id.tv_reset));
        // 重置 asks for confirmation, and 是 restores the cost loaded, 5.
        click(last(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        click(costs.findViewById(R.id.tv_commit));
        // The wait ends when a new update_goods request has arrived, so older saves do not count.
        Session.waitFor(() -> server.receivedAll("/goodsinfo/update_goods").size() > saves);
        String sent = server.received("/goodsinfo/update_goods").get("costs");
        // The saved costs hold 5, not the 9 typed before the reset.
        assertTrue(sent, sent.contains("\"cost\":\"5\""));
    }

    /** A custom date range stays on the documents list's request when a status is then picked. */
    @Test
    public void documentsKeepTheCustomDateRangeWhenAStatusIsPicked() throws Exception {
        SaleHomeActivity home = salesTab(3);
        // The documents pages are nested fragments, found through the home screen's manager and
        // their child managers.
        FragmentManager fm = home.getSupportFragmentManager();
        // The cloud page is visible once the documents tab has opened.
        Session.waitFor(() -> shown(fm, SaleDoCloudDocPageFragment.class) != null);
        View pages = shown(fm, SaleDocDocPageWithVpFragment.class);
        ((ViewPager) pages.findViewById(R.id.doc_vp)).setCurrentItem(1);
        Session.waitFor(() -> shown(fm, SaleDocDocPageItemFragment1.class) != null);
        View docs = shown(fm, SaleDocDocPageItemFragment1.class);
        View decor = home.getWindow().getDecorView();
        // ll_item1_1 opens the date menu.
        click(docs.findViewById(R.id.ll_item1_1));
        pick((RecyclerView) last(decor, R.id.rv), "自定义");
        // 自定义 shows a date dialog, and 确定 takes its range.
        click(last(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The list is requested again with stime once the custom range applies.
        Session.waitFor(() -> server.received("/order/order_ls").get("stime") != null);
        String stime = server.received("/order/order_ls").get("stime");
        click(docs.findViewById(R.id.order_status_ll));
        // The status menu is a list in the home window, and 已出库 is picked there.
        pick((RecyclerView) last(decor, R.id.rv_popwin_one_all), "已出库");
        // 已出库 is posted as st "5".
        Session.waitFor(() -> "5".equals(server.received("/order/order_ls").get("st")));
        // The status request still carries the stime of the custom range.
        assertEquals(stime, server.received("/order/order_ls").get("stime"));
    }

    /** The view of the shown fragment of the given kind, pages inside pagers included. */
    static View shown(FragmentManager fm, Class<? extends Fragment> kind) {
        // The search runs depth first, in manager order, through each fragment's child manager.
        for (Fragment f : fm.getFragments()) {
            // A fragment of the kind is returned only while isSupportVisible holds; otherwise its
            // children are searched, so hidden pages do not count. Fragments of the kind must
            // extend SupportFragment for the cast.
            View v = kind.isInstance(f) && ((SupportFragment) f).isSupportVisible() ? f.getView()
                    : shown(f.getChildFragmentManager(), kind);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Picks the named entry of a pull-down menu (its rows lie below the test's screen). */
    static void pick(RecyclerView menu, String name) {
        // The menu's rows are ScreenEntity items in a BaseQuickAdapter.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        // Every row whose name matches is clicked; the loop does not stop at the first.
        for (int i = 0; i < rows.getData().size(); i++) {
            if (name.equals(((ScreenEntity) rows.getData().get(i)).getName())) {
                // The adapter's child-click listener is called directly, because the rows lie
                // outside the screen where a tap could reach them.
                rows.getOnItemChildClickListener().onItemChildClick(rows, menu, i);
            }
        }
        // The idle runs whatever the listener posted, so the menu's effect is in place before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An order for no customer sent to the address and region entered on its send-address
     * screen (配送地址 on the settle screen; the region picked 广东省, 广州市, 天河区 with its
     * street): the screen takes them, and the order reaches the stand-in with them.
     */
    @Test
    public void orderSendAddressWithARegionPickedReachesTheServer() throws Exception {
        payWayAndShop();
        SaleHomeActivity home = salesTab(0);
        addGoods(home, "送货杯");
        // One unit at 15 goes into the cart, with no customer chosen.
        toCart(home, "送货杯", "15", 1, seller -> { });
        View order = tab(home, 2);
        Session.waitFor(() ->
                order.findViewById(R.id.have_goods_ll).getVisibility() == View.VISIBLE);
        click(order.findViewById(R.id.out_order_go_pay));
        Activity settle = Session.nextStarted(home);
        TextView to = settle.findViewById(R.id.tv_name);
        // With no customer, the addressee line asks for one.
        Session.waitFor(() -> "请选择客户".equals(to.getText().toString()));
        click(settle.findViewById(R.id.rl_send_address));
        // The address screen is opened for a result, and its request intent was peeked above.
        Intent asked = shadowOf(settle).peekNextStartedActivityForResult().intent;
        Activity edit = Session.nextStarted(settle);
        ((EditText) edit.findViewById(R.id.et_consignee)).setText("林一");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13900000012");
        ((EditText) edit.findViewById(R.id.et_address)).setText("体育西路1号");
        click(edit.findViewById(R.id.rlDistrict));
        // The region picker is the last view with the id asv in the address screen's window.
        ViewGroup region = (ViewGroup) last(edit.getWindow().getDecorView(), R.id.asv);
        for (String name : new String[]{"广东省", "广州市", "天河区"}) {
            // The choices lie in the picker's third child, a ListView whose adapter changes at
            // each level, so it is read again on every pass.
            ListView rows = (ListView) region.getChildAt(2);
            @SuppressWarnings("unchecked")
            int at = ((ArrayAdapter<String>) rows.getAdapter()).getPosition(name);
            rows.setSelection(at);
            shadowOf(Looper.getMainLooper()).idle();
            // The selection scrolls the row in, and its child index is its adapter position minus
            // the first visible position.
            View row = rows.getChildAt(at - rows.getFirstVisiblePosition());
            // performItemClick takes the province, then the city, then the district.
            rows.performItemClick(row, at, rows.getItemIdAtPosition(at));
        }
        ((EditText) ((ViewGroup) region.getChildAt(1)).getChildAt(0)).setText("天河街道");
        click(last(region, "确定"));
        // The district text the screen shows is kept and later compared with what is posted.
        String shown = ((TextView) edit.findViewById(R.id.tvDistrict)).getText().toString();
        click(edit.findViewById(R.id.tv_commit));
        // The address screen finishes at once on commit, without waiting for a server answer.
        assertTrue(edit.isFinishing());
        shadowOf(settle).receiveResult(asked, shadowOf(edit).getResultCode(),
                shadowOf(edit).getResultIntent());
        // With the address taken, the addressee line starts with the consignee's name.
        assertTrue(to.getText().toString().startsWith("林一"));
        settle(settle, "现金");
        Session.waitFor(settle::isFinishing);
        // shipp_info is posted as a JSON text and parsed here to check its fields.
        JsonObject sent = JsonParser.parseString(
                server.received("/order/order_add").get("shipp_info")).getAsJsonObject();
        assertEquals("广东省", sent.get("province").getAsString());
        assertEquals("广州市", sent.get("city").getAsString());
        assertEquals("天河区", sent.get("area").getAsString());
        // district carries the same text the address screen displayed.
        assertEquals(shown, sent.get("district").getAsString());
        assertEquals("体育西路1号", sent.get("address").getAsString());
    }

    /** The order edit screen's 选择客户 opens the customer picker, applies no customer before one is picked there, then the one picked. */
    @Test
    public void orderEditAppliesOnlyTheCustomerPicked() throws Exception {
        // The customer is added by the appointment tests' helper.
        AppointmentJobsTest.addCustomer("韩梅", "13900000071");
        // The edit screen is built directly for order id "1".
        Activity edit = Robolectric.buildActivity(SaleDocInfoOrderEditActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), SaleDocInfoOrderEditActivity.class).putExtra("id", "1")).setup().get();
        // The custom_ls count so far, so that a new list request can be told from old ones.
        int listed = server.receivedAll("/custom/custom_ls").size();
        click(edit.findViewById(R.id.tv_select_customer));
        Activity picker = Session.nextStarted(edit);
        assertTrue(picker instanceof SaleNewOrderSelectCustomerActivity);
        // The picker requests the customer list when it opens.
        Session.waitFor(() -> server.receivedAll("/custom/custom_ls").size() > listed);
        // No customer_chiose request has been recorded before a customer is picked.
        assertNull(server.received("/shopping/customer_chiose"));
        RecyclerView rows = picker.findViewById(R.id.rv);
        Session.waitFor(() -> withText(rows, "13900000071") != null);
        // A tap on the customer's row by its phone number picks it, and the picker finishes.
        click(withText(rows, "13900000071"));
        Session.waitFor(picker::isFinishing);
        // The picker's result goes back to the edit screen's request for it.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        Session.waitFor(() -> server.received("/shopping/customer_chiose") != null);
        // The choice is posted with the picked customer's name.
        assertEquals("韩梅", server.received("/shopping/customer_chiose").get("customer_name"));
    }
}
