/*
 * Robolectric tests that drive the purchasing (采购) and storekeeping (库管) screens end to end
 * against a StubServer started for each test, then check what the screens show, which toasts they
 * raise and which form fields reached the server. Each test signs in and opens SaleHomeActivity on
 * a module through home, selects pages with tab, and taps or types through click, type, row and
 * menu, waiting on Session.waitFor until the expected fragment is on top. Builder helpers such as
 * addGoods, addProvider, buildWarehouse, deliveryWay, storeCart, fillCart and checkout create the
 * data a test needs. They are chained in order, because each one leaves the home activity on the
 * screen the next step starts from. The server field, the latest toast and OrderData's static
 * checkout data are shared across steps within a test.
 */
package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.time.Duration;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.sale.activity.remark.ContainTxtAndImagesRemarkActivity;
import com.landanex.aimi.module.setting.SettingActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.module.storehouse.fragment.StoreHouseMainWithVpFragment;
import com.landanex.aimi.module.storehouse.fragment.bills.StoreHouseBillsDetailFragment;
import com.landanex.aimi.module.storehouse.fragment.cart.StoreHouseOpenOrderFragment;
import com.landanex.aimi.module.storehouse.fragment.cart.StoreHouseOutAndInSettleFragment;
import com.landanex.aimi.module.storehouse.fragment.cart.StoreHouseSelectCkFragment;
import com.landanex.aimi.module.storehouse.fragment.cart.StoreHouseSelectGoodOpenOrderFragment;
import com.landanex.aimi.module.storehouse.fragment.cart.StoreHouseSettleFragment;
import com.landanex.aimi.module.storehouse.fragment.cart.StorehouseScanSearchResultsFragment;
import com.landanex.aimi.module.warehouse.fragment.StockMainWithVpFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderAddOrEditFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderInfoFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderSupplyMoreSpecFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderSupplyNoteListFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.StockSelectGoodsToSupplyFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.StockSupplyOfGoodsFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.StockPurchaseSelectProviderFragment;
import com.landanex.aimi.module.warehouse.fragment.bills.BillsDetailFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.AdvancePaymentFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.PaymentFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.PaymentOrderListFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.PaymentWayFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.PurchaseOrderSelectPayWayFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.PurchaseOrderSelectSendTypeFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.PurchaseSearchProductsFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.PurchaseSettleAccountsFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.StockOpenPurchaseOrderFragment2;
import com.landanex.aimi.module.warehouse.fragment.purchase.StockPurchaseSelectProductsFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockBuildStockFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockEditInfoFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsFlowListFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsOverviewFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockInfoFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsStockDetailFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Purchasing (采购): providers, stock, warehouses, purchases and their documents; storekeeping (库管): to-do, warehouses, cart, documents. */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {

    /**
     * The server for the running test: tests read the form fields of each request the app made
     * through received and receivedAll, and post sends requests to its url.
     */
    StubServer server;

    /** A fresh stand-in for each test: the records it numbers start at id 1. */
    @Before
    public void startServer() throws Exception {
        // Set up before every test, so no test sees requests or records left by another.
        server = Session.startServer();
    }

    @After
    public void stopServer() {
        // Stopped after every test, whether it passed or not, so no server outlives its test.
        server.stop();
    }

    /** SaleHomeActivity started on a module's menu name, as the drawer and shortcuts start it. */
    static SaleHomeActivity home(String menu) throws Exception {
        // Signs in first; a plain activity built and set up by Robolectric then serves only as the
        // caller, and the home activity is taken from what that caller started.
        Session.signIn();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SaleHomeActivity.start(caller, menu);
        SaleHomeActivity home = (SaleHomeActivity) Session.nextStarted(caller);
        // Ends once the layout holding main_vp exists, which tab needs. Each call opens a new home
        // activity, so a test that switches module calls home again instead of reusing one.
        Session.waitFor(() -> home.findViewById(R.id.main_vp) != null);
        return home;
    }

    /** The module's tab with the given title, selected as the user taps it: its page's view. */
    static View tab(SaleHomeActivity home, String title) throws Exception {
        ViewGroup tabs = home.findViewById(R.id.main_tl);
        int i = 0;
        // Each tab is a ViewGroup whose second child is the TextView holding its title. The scan
        // starts at the first tab and stops at the first exact match, so the title must be one of
        // the tabs. Example: with tabs 采购, 库存 and 供应商, the title 库存 stops the scan at i = 1.
        while (!((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString().equals(title)) {
            i++;
        }
        // The tab itself is tapped, not the pager moved, so selection goes through the same
        // listener a user's tap reaches.
        tabs.getChildAt(i).performClick();
        ViewPager pager = home.findViewById(R.id.main_vp);
        // The condition holds at once; the call only gives Session.waitFor its turn before the
        // pager's current item is read.
        Session.waitFor(() -> true);
        // The pager's adapter is asked for the page at the current item, which the tap above
        // moved; its root view is returned, so later lookups by id stay inside that page.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView();
    }

    static Fragment top(SaleHomeActivity home) {
        // The fragment on top of the home activity's fragment stack; the instanceof waits
        // throughout use it to tell which screen a tap led to.
        return (Fragment) home.getTopFragment();
    }

    static void click(View root, int id) {
        // The id must be under root; Session.tap gets the view found there.
        Session.tap(root.findViewById(id));
    }

    /**
     * Sets the text of the EditText with that id directly, without key events; the cast fails if
     * the id belongs to another kind of view.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void providerAddedIsListedOpensAndTakesAdvancePayment() throws Exception {
        SaleHomeActivity home = home("采购");
        View providers = tab(home, "供应商");
        addProvider(home, providers);

        // The provider just added is the list's only row, so it is the first child once the list
        // has any.
        RecyclerView list = providers.findViewById(R.id.rv);
        Session.waitFor(() -> list.getChildCount() > 0);
        assertEquals("四海贸易", ((TextView) list.getChildAt(0).findViewById(R.id.tv_company)).getText().toString());
        list.getChildAt(0).performClick();
        Session.waitFor(() -> top(home) instanceof StockProviderInfoFragment);
        View info = top(home).getView();
        // The info screen fills after it opens, so the name is waited for before the phone is
        // read.
        Session.waitFor(() -> "李四".equals(((TextView) info.findViewById(R.id.tv_providerinfo_name)).getText().toString()));
        assertEquals("13800000002", ((TextView) info.findViewById(R.id.tv_providerinfo_phone)).getText().toString());

        // rl_payment adds a layer as the decor view's last child; tv_pay2 in that layer opens the
        // advance payment screen.
        click(info, R.id.rl_payment);
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        Session.waitFor(() -> decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_pay2) != null);
        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_pay2).performClick();
        Session.waitFor(() -> top(home) instanceof AdvancePaymentFragment);
        AdvancePaymentFragment advance = (AdvancePaymentFragment) top(home);
        // Committing with nothing filled, then with the amount only, checks that the amount is
        // refused before the pay way.
        click(advance.getView(), R.id.tv_commit);
        assertEquals("请输入预付金额", ShadowToast.getTextOfLatestToast());
        type(advance.getView(), R.id.edt_advance_pay_money, "100");
        click(advance.getView(), R.id.tv_commit);
        assertEquals("请选择收款方式", ShadowToast.getTextOfLatestToast());
        Bundle way = new Bundle();
        way.putString("payment_way_id", "3");
        // The pay way is handed over by calling the fragment's result hook directly, with request
        // code 120, result code 200 and payment_way_id 3, in place of the picker.
        advance.onFragmentResult(120, 200, way);
        click(advance.getView(), R.id.tv_commit);
        // Ends when the server has a rece_save request, whose money and payid must match the 100
        // typed and the 3 given.
        Session.waitFor(() -> server.received("/cg/supp/rece_save") != null);
        assertEquals("100", server.received("/cg/supp/rece_save").get("money"));
        assertEquals("3", server.received("/cg/supp/rece_save").get("payid"));
    }

    /** The provider 李四 (四海贸易) added on its form from the provider tab (the empty and wrong fields refused first). */
    static void addProvider(SaleHomeActivity home, View providers) throws Exception {
        // provider_add_iv opens a popup window, read back as the application's latest popup; its
        // p_change_customer item opens the provider form.
        click(providers, R.id.provider_add_iv);
        shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.p_change_customer).performClick();
        Session.waitFor(() -> top(home) instanceof StockProviderAddOrEditFragment);
        View form = top(home).getView();
        // The refusals come in order: an empty form fails on the name, a 5-digit phone fails on
        // its format, and an 11-digit phone with a company passes.
        click(form, R.id.tv_commit);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_editProvider_name, "李四");
        type(form, R.id.edt_alias, "四");
        type(form, R.id.edt_editProvider_phone, "12345");
        click(form, R.id.tv_commit);
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_editProvider_phone, "13800000002");
        type(form, R.id.edt_editProvider_company, "四海贸易");
        click(form, R.id.tv_commit);
        // Back on the main fragment only once the save has gone through, which is how callers know
        // the provider exists.
        Session.waitFor(() -> top(home) instanceof StockMainWithVpFragment);
    }

    /** A provider's 提供商品: goods picked from those no provider supplies are listed as its supply and leave the picker. */
    @Test
    public void goodsBoundToAProviderAreListedAsItsSupply() throws Exception {
        SaleHomeActivity home = home("采购");
        View stock = tab(home, "库存");
        // Two goods are added so the picker has one to leave out: one is bound to the provider,
        // the other must stay on offer.
        addGoods(home, stock.findViewById(R.id.stock_add_iv), "茶杯");
        addGoods(home, stock.findViewById(R.id.stock_add_iv), "茶壶");
        View providers = tab(home, "供应商");
        addProvider(home, providers);
        RecyclerView list = providers.findViewById(R.id.rv);
        Session.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Session.waitFor(() -> top(home) instanceof StockProviderInfoFragment);
        click(top(home).getView(), R.id.rl_provide_goods);
        Session.waitFor(() -> top(home) instanceof StockSupplyOfGoodsFragment);
        View supply = top(home).getView();
        click(supply, R.id.float_button);
        Session.waitFor(() -> top(home) instanceof StockSelectGoodsToSupplyFragment);
        View picker = top(home).getView();
        // Selecting 茶杯 and committing binds only that goods item to the provider.
        Session.tap(row(picker.findViewById(R.id.rv), "茶杯"));
        click(picker, R.id.tv_commit);
        Session.waitFor(() -> top(home) instanceof StockSupplyOfGoodsFragment);
        RecyclerView supplied = supply.findViewById(R.id.rv);
        // row waits until 茶杯 shows in the supply list; find then checks once that 茶壶 does not.
        row(supplied, "茶杯");
        assertEquals(null, find(supplied, "茶壶"));

        // Reopened, the picker offers only goods that no provider supplies: 茶壶 is still offered,
        // 茶杯 is not.
        click(supply, R.id.float_button);
        Session.waitFor(() -> top(home) instanceof StockSelectGoodsToSupplyFragment);
        RecyclerView offered = top(home).getView().findViewById(R.id.rv);
        row(offered, "茶壶");
        assertEquals(null, find(offered, "茶杯"));
    }

    @Test
    public void warehouseBuiltThenEditedIsListedInStorekeeping() throws Exception {
        SaleHomeActivity home = home("采购");
        buildWarehouse(home, "东仓");

        // Its info and edit form, reached through the stock list's header (one warehouse: its overview), shown over goods.
        View stock = tab(home, "库存");
        // A goods item is added so the stock list has a row and, above it, the warehouse header.
        addGoods(home, stock.findViewById(R.id.stock_add_iv), "茶杯");
        row(stock.findViewById(R.id.stock_two_rv), "茶杯");
        // The header sits among the list's children, so the list serves as the root in which
        // rl_warehouse_statistical is looked up.
        click(stock.findViewById(R.id.stock_two_rv), R.id.rl_warehouse_statistical);
        Session.waitFor(() -> top(home) instanceof StockGoodsOverviewFragment && shows(top(home).getView(), "东仓"));
        click(top(home).getView(), R.id.stock_name_ll);
        Session.waitFor(() -> top(home) instanceof StockInfoFragment);
        click(top(home).getView(), R.id.tv_modify_stock);
        Session.waitFor(() -> top(home) instanceof StockEditInfoFragment);
        View edit = top(home).getView();
        // The edit form fills after it opens, so the name is waited for; the address is the one
        // buildWarehouse always types.
        Session.waitFor(() -> "东仓".equals(((TextView) edit.findViewById(R.id.edt_editwarehouse_name)).getText().toString()));
        assertEquals("东街1号", ((TextView) edit.findViewById(R.id.edt_editwarehouse_address)).getText().toString());
        type(edit, R.id.edt_editwarehouse_name, "东仓二");
        click(edit, R.id.tv_commit);
        Session.waitFor(() -> top(home) instanceof StockInfoFragment);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A fresh 库管 home; its 仓库 tab holds an inner pager whose page 1 lists the warehouses by
        // name.
        View warehouses = tab(home("库管"), "仓库");
        ((ViewPager) warehouses.findViewById(R.id.vp)).setCurrentItem(1);
        Session.waitFor(() -> shows(warehouses, "东仓二"));
    }

    @Test
    public void storekeeperCartTakesGoodsInListsTheDocumentAndCountsTheStock() throws Exception {
        SaleHomeActivity store = home("库管");
        // Three 茶杯 go in through the storekeeper's own cart, with 茶杯 added as a new goods item
        // first.
        storeOrder(store, R.id.create_in_btn, true, 3);
        View bills = tab(store, "单据");
        ViewPager kinds = bills.findViewById(R.id.upcoming_vp);
        // Page 1 of the documents pager holds the inbound documents.
        kinds.setCurrentItem(1);
        Session.waitFor(() -> true);
        View inbound = ((Fragment) kinds.getAdapter().instantiateItem(kinds, 1)).getView();
        Session.waitFor(() -> shows(inbound, "类型：入库"));
        // The document opens: its handler (the settle screen's first, the signed-in user), prints and amount.
        View document = SaleJobsTest.last(inbound, "类型：入库");
        // SaleJobsTest.last gives a view inside the document's row; the loop climbs parents until
        // it reaches the RecyclerView's direct child, the row itself, whose click opens the
        // document.
        while (!(document.getParent() instanceof RecyclerView)) {
            document = (View) document.getParent();
        }
        document.performClick();
        // The detail shows the signed-in user's phone as handler, and a print count of 0次 since
        // nothing has been printed.
        Session.waitFor(() -> top(store) instanceof StoreHouseBillsDetailFragment && shows(top(store).getView(), "13800000009"));
        assertTrue(shows(top(store).getView(), "0次"));

        // The 采购 stock list counts what went in.
        View stock = tab(home("采购"), "库存");
        // The 采购 stock row shows the 3 that went in.
        assertNotNull(row(stock.findViewById(R.id.stock_two_rv), "库存：3"));
    }

    /** A storekeeper's order made on the 库管 cart: the button's kind (出库/入库) of the goods 茶杯 (added first if new), count of it. */
    void storeOrder(SaleHomeActivity store, int button, boolean newGoods, int count) throws Exception {
        View cart = storeCart(store, button, newGoods, count);
        // Cleared first, so the wait below is met by the data this checkout loads, not by the
        // previous order's.
        OrderData.mPurchaseCheckOutData = null;
        // storehouse_go_pay leads to the settle screen; the wait needs both that screen on top and
        // its checkout data loaded.
        click(cart, R.id.storehouse_go_pay);
        Session.waitFor(() -> top(store) instanceof StoreHouseOutAndInSettleFragment && OrderData.mPurchaseCheckOutData != null);
        click(top(store).getView(), R.id.tv_commit);
        // Back on the main fragment once the order is saved.
        Session.waitFor(() -> top(store) instanceof StoreHouseMainWithVpFragment);
    }

    /** The first unit row's + tapped n times, more than the half second apart in which the double-click guard drops a second tap. */
    static void add(RecyclerView units, int n) {
        // The looper is idled before every tap, the first one included, so a tap made just before
        // the call cannot fall inside the guard's window. Only the first unit row is used; n = 3
        // moves the clock on 1.8 seconds in all.
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            click(units.getChildAt(0), R.id.tv_add);
        }
    }

    /** The 库管 cart filled as storeOrder fills it: its view. */
    View storeCart(SaleHomeActivity store, int button, boolean newGoods, int count) throws Exception {
        View cart = tab(store, "库管");
        // The button chooses the order kind: create_in_btn, create_out_btn or create_transfer_btn.
        click(cart, button);
        Session.waitFor(() -> top(store) instanceof StoreHouseSelectGoodOpenOrderFragment);
        View picking = top(store).getView();
        // With newGoods the item is created from the picker's own add button; otherwise 茶杯 must
        // already exist.
        if (newGoods) {
            addGoods(store, picking.findViewById(R.id.iv_add), "茶杯");
        }
        row(picking.findViewById(R.id.rv), "茶杯").performClick();
        Session.waitFor(() -> top(store) instanceof StoreHouseOpenOrderFragment);
        View order = top(store).getView();
        RecyclerView units = order.findViewById(R.id.spec_three_rv);
        // The unit rows load after the order page opens; add taps the first one.
        Session.waitFor(() -> units.getChildCount() > 0);
        // Committing before any count is added checks the refusal for an empty order.
        click(order, R.id.tv_commit);
        assertEquals("请添加开单商品数量", ShadowToast.getTextOfLatestToast());
        add(units, count);
        click(order, R.id.tv_commit);
        Session.waitFor(() -> top(store) instanceof StoreHouseSelectGoodOpenOrderFragment);
        // Commit on the picker moves the picked goods into the cart and returns to the main
        // fragment.
        click(top(store).getView(), R.id.tv_commit);
        Session.waitFor(() -> top(store) instanceof StoreHouseMainWithVpFragment);
        // have_data_ll becomes visible once the cart holds goods.
        Session.waitFor(() -> cart.findViewById(R.id.have_data_ll).getVisibility() == View.VISIBLE);
        row(cart.findViewById(R.id.storehouse_rv), "茶杯");
        return cart;
    }

    @Test
    public void storekeeperTransfersGoodsBetweenWarehouses() throws Exception {
        buildWarehouse(home("采购"), "东仓");
        buildWarehouse(home("采购"), "西仓");
        // The transfer's settle screen needs a delivery way, so one named 自提 is created in
        // settings first.
        deliveryWay("自提");
        SaleHomeActivity store = home("库管");
        // Three 茶杯 are taken in first so that there is stock to move.
        storeOrder(store, R.id.create_in_btn, true, 3);
        // The cart is filled through the transfer button with a count of 1.
        View cart = storeCart(store, R.id.create_transfer_btn, false, 1);
        click(cart, R.id.storehouse_go_pay);
        // The settle screen is ready once the server has the order_checkout request.
        Session.waitFor(() -> top(store) instanceof StoreHouseSettleFragment && server.received("/ck/order/order_checkout") != null);
        StoreHouseSettleFragment settle = (StoreHouseSettleFragment) top(store);
        click(settle.getView(), R.id.tv_commit);
        // The refusals come in order: delivery way first; then, with the source warehouse 东仓
        // picked, the missing target warehouse.
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());
        pick(store, settle, R.id.send_way_ll, PurchaseOrderSelectSendTypeFragment.class, "自提");
        pickWarehouse(store, settle, R.id.out_ll, "东仓");
        click(settle.getView(), R.id.tv_commit);
        assertEquals("请选择调入仓库", ShadowToast.getTextOfLatestToast());
        pickWarehouse(store, settle, R.id.in_ll, "西仓");
        click(settle.getView(), R.id.tv_commit);
        Session.waitFor(() -> top(store) instanceof StoreHouseMainWithVpFragment);

        // 东仓 has 2 left, 西仓 1, as the goods' stock detail shows.
        SaleHomeActivity detail = home("采购");
        // tv_1 in the stock row's menu opens the goods' stock detail.
        menu(detail, row(tab(detail, "库存").findViewById(R.id.stock_two_rv), "茶杯"), R.id.tv_1);
        Session.waitFor(() -> top(detail) instanceof StockGoodsStockDetailFragment);
        RecyclerView stores = top(detail).getView().findViewById(R.id.rv_stock_detail);
        // 3 went into 东仓 and 1 moved to 西仓, leaving 2 and 1.
        assertEquals("2", ((TextView) row(stores, "东仓").findViewById(R.id.tv_qty)).getText().toString());
        assertEquals("1", ((TextView) row(stores, "西仓").findViewById(R.id.tv_qty)).getText().toString());
    }

    /** The settle screen's warehouse row (out_ll, in_ll) opens the warehouse picker: the warehouse of that name picked. */
    static void pickWarehouse(SaleHomeActivity store, Fragment settle, int rowId, String name) throws Exception {
        pick(store, settle, rowId, StoreHouseSelectCkFragment.class, name);
    }

    /** A settle screen's row opens its picker (a list rv): the row showing the text tapped, back on the settle screen. */
    static void pick(SaleHomeActivity home, Fragment settle, int rowId, Class<?> picker, String text) throws Exception {
        // The row on the settle screen opens the picker class given; the wait checks that this
        // picker is on top.
        click(settle.getView(), rowId);
        Session.waitFor(() -> picker.isInstance(top(home)));
        View picked = row(top(home).getView().findViewById(R.id.rv), text);
        // Taps the row's root view when it has one, otherwise the row itself.
        Session.tap(picked.findViewById(R.id.root) != null ? picked.findViewById(R.id.root) : picked);
        // Ends when the same settle instance is on top again, which shows the picker popped back
        // to it.
        Session.waitFor(() -> top(home) == settle);
    }

    /** The company's delivery way, added on the base settings' 配送方式 screen. */
    static void deliveryWay(String name) throws Exception {
        // The settings activity is built on its own by Robolectric, not reached through home.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Session.tap(settings.findViewById(R.id.layout_base_setting));
        // The base settings activity started by that tap is taken from the settings activity's
        // started intents.
        View decor = Session.nextStarted(settings).getWindow().getDecorView();
        Session.waitFor(() -> decor.findViewById(R.id.rl_delivery) != null);
        Session.tap(decor.findViewById(R.id.rl_delivery));
        // The delivery screen and then its add dialog appear after taps, so each view is waited
        // for before it is used.
        Session.waitFor(() -> SaleJobsTest.last(decor, R.id.tv_add_delivery) != null);
        Session.tap(SaleJobsTest.last(decor, R.id.tv_add_delivery));
        ((EditText) SaleJobsTest.last(decor, R.id.edt_dialog_content)).setText(name);
        // The toast record is cleared so that only this save's 保存成功 can end the wait below; an
        // earlier save's toast cannot.
        ShadowToast.reset();
        Session.tap(SaleJobsTest.last(decor, R.id.tv_dialog_sure));
        Session.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void storekeeperCartTakesGoodsOutOfStock() throws Exception {
        SaleHomeActivity store = home("库管");
        // 3 in and then 1 out of the same goods item.
        storeOrder(store, R.id.create_in_btn, true, 3);
        storeOrder(store, R.id.create_out_btn, false, 1);
        // The latest cart_save request, made by the outbound order, carries type 1.
        assertEquals("1", server.received("/ck/order/cart_save").get("type"));
        View stock = tab(home("采购"), "库存");
        // 3 in minus 1 out leaves 库存：2.
        assertNotNull(row(stock.findViewById(R.id.stock_two_rv), "库存：2"));
    }

    @Test
    public void storekeeperCartTakesScannedGoods() throws Exception {
        SaleHomeActivity buying = home("采购");
        // Saved with item number 8801001, which no other goods item has, so the scan matches this
        // one item only.
        addGoods(buying, tab(buying, "库存").findViewById(R.id.stock_add_iv), "茶杯", null, "8801001");
        // Camera and image permissions are granted before the scanner is opened.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        SaleHomeActivity store = home("库管");
        View cart = tab(store, "库管");
        // The empty cart's first answer is shown before the scan, so it can't land over the scanned goods.
        Session.waitFor(() -> cart.findViewById(R.id.have_data_ll).getVisibility() == View.GONE);
        click(cart, R.id.no_data_scan_iv);
        // Session.scanned hands the code to the scanner started from the home activity.
        Session.scanned(store, "8801001");
        Session.waitFor(() -> cart.findViewById(R.id.have_data_ll).getVisibility() == View.VISIBLE);
        // One scan puts one unit of the goods into the cart.
        assertEquals("1", ((TextView) row(cart.findViewById(R.id.storehouse_rv), "茶杯").findViewById(R.id.tv_number)).getText().toString());
    }

    /** The warehouse built on its form as 采购 starts it (the empty fields refused first), its keeper a staff member added for it. */
    static void buildWarehouse(SaleHomeActivity home, String name) throws Exception {
        String keeper = name + "管";
        // The keeper's phone is 1390000 followed by four digits taken from the name's hash, padded
        // with zeros. Example: a hash of 123456 gives 3456 and 13900003456, a hash of 42 gives
        // 0042; different names usually get different phones.
        AppointmentJobsTest.addStaff(keeper, "1390000" + String.format("%04d", Math.abs(name.hashCode()) % 10000));
        ((StockMainWithVpFragment) top(home)).startBrotherFragment(StockBuildStockFragment.newInstance());
        Session.waitFor(() -> top(home) instanceof StockBuildStockFragment);
        View form = top(home).getView();
        // The refusals come in order: an empty name first, then a missing keeper.
        click(form, R.id.tv_commit);
        assertEquals("请输入仓库名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_editwarehouse_name, name);
        click(form, R.id.tv_commit);
        assertEquals("请选择负责人", ShadowToast.getTextOfLatestToast());
        click(form, R.id.rl_editwarehouse_person);
        // rl_editwarehouse_person starts a member picker activity; the keeper's row is tapped
        // there.
        Activity keepers = Session.nextStarted(home);
        Session.tap(row(keepers.findViewById(R.id.rv_selectmember), keeper).findViewById(R.id.root));
        // SettingJobsTest.picked takes the picker's choice back to the home activity.
        SettingJobsTest.picked(home, keepers);
        // Every warehouse gets the same address, which the edit test reads back.
        type(form, R.id.edt_editwarehouse_address, "东街1号");
        click(form, R.id.tv_commit);
        Session.waitFor(() -> top(home) instanceof StockMainWithVpFragment);
    }

    @Test
    public void goodsStockShowsEachWarehouseAndItsFlowListsTheStorekeepersOrders() throws Exception {
        buildWarehouse(home("采购"), "东仓");
        storeOrder(home("库管"), R.id.create_in_btn, true, 3);
        SaleHomeActivity detail = home("采购");
        View stock = tab(detail, "库存");
        // rl_stock_layout in the stock row's menu opens the stock detail.
        menu(detail, row(stock.findViewById(R.id.stock_two_rv), "茶杯"), R.id.rl_stock_layout);
        Session.waitFor(() -> top(detail) instanceof StockGoodsStockDetailFragment);
        View store = row(top(detail).getView().findViewById(R.id.rv_stock_detail), "东仓");
        assertEquals("3", ((TextView) store.findViewById(R.id.tv_qty)).getText().toString());
        // The one warehouse holds all 3, so its count and the total match.
        assertEquals("总库存：3", ((TextView) top(detail).getView().findViewById(R.id.tv_stocks_des)).getText().toString());
        // ll_notspec on the warehouse row opens the goods' flow list.
        Session.tap(store.findViewById(R.id.ll_notspec));
        Session.waitFor(() -> top(detail) instanceof StockGoodsFlowListFragment);
        View flow = top(detail).getView();
        Session.waitFor(() -> "茶杯".equals(((TextView) flow.findViewById(R.id.tv_name)).getText().toString()));
        // The in order of 3 is listed as +3 and labelled 入库.
        View line = row(flow.findViewById(R.id.rv_goods_stock), "+3");
        assertEquals("入库", ((TextView) line.findViewById(R.id.tv_txt_flow)).getText().toString());
    }

    @Test
    public void saleOrderGoesOutWholeFromTheStorekeepersToDoList() throws Exception {
        buildWarehouse(home("采购"), "东仓");
        storeOrder(home("库管"), R.id.create_in_btn, true, 3);
        RecyclerView stock = tab(home("采购"), "库存").findViewById(R.id.stock_two_rv);
        // The goods id is read from the adapter's data, so its first item must be loaded first.
        Session.waitFor(() -> ((BaseQuickAdapter<?, ?>) stock.getAdapter()).getData().size() > 0);
        // Only one goods item exists, so the first data item is 茶杯.
        String goodsId = ((SaleGoodsInfoBean) ((BaseQuickAdapter<?, ?>) stock.getAdapter()).getData().get(0)).getId();
        // A sales order of 2, posted to the sales cart and order routes as the sales screens post them.
        post("/order/cart_save", "spec_unit_ls", "[{\"gdid\":\"" + goodsId + "\",\"unitid\":\"5\",\"number\":\"2\",\"price\":\"15\"}]");
        post("/order/order_add", "amount_receive", "0");

        SaleHomeActivity store = home("库管");
        ViewPager pages = tab(store, "待办").findViewById(R.id.upcoming_vp);
        // Page 0 of the to-do pager lists outbound work; the sale of 2 shows as 待出 2.
        View outbound = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView();
        row(outbound.findViewById(R.id.report_sales_rv), "待出 2").performClick();
        Session.waitFor(() -> top(store) instanceof StoreHouseBillsDetailFragment);
        // 整单出库 sends the whole order out; the confirm dialog's tv_ok accepts it.
        row(top(store).getView().findViewById(R.id.detail_bottom_rv), "整单出库").performClick();
        Session.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        Session.waitFor(() -> server.received("/ck/order/order_act") != null && top(store) instanceof StoreHouseMainWithVpFragment);
        // Several order_act requests can arrive, so all of them are searched for the act
        // inout_all.
        assertTrue(server.receivedAll("/ck/order/order_act").stream().anyMatch(f -> "inout_all".equals(f.get("act"))));
        // 3 in minus 2 sold leaves 库存：1.
        assertNotNull(row(tab(home("采购"), "库存").findViewById(R.id.stock_two_rv), "库存：1"));
        // No answer on the way (the storekeeper's delivery ways, the detail's unlock) was one the screens can't read.
        assertFalse(ShadowToast.showedToast("请求失败啦(0001)"));
    }

    /** Form fields (name, value, ...) posted to a route of the stand-in. */
    void post(String path, String... fields) throws Exception {
        // A plain HttpURLConnection to the server's url plus the path, bypassing the app.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        // Fields come in name and value pairs, so their number must be even. Names are written as
        // they stand and values are URL-encoded as UTF-8; for example ("amount_receive", "0")
        // gives amount_receive=0, and each further pair is joined with &.
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request; any code other than 200 fails the test.
        assertEquals(200, c.getResponseCode());
    }

    /** The row of a list that shows the text, scrolled to as the user scrolls (rows fill the screen here). */
    static View row(RecyclerView list, String text) throws Exception {
        // A one-element array holds the match, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        // Polls find until a row shows the text, so a list still loading is waited out.
        Session.waitFor(() -> (found[0] = find(list, text)) != null);
        return found[0];
    }

    static View find(RecyclerView list, String text) {
        for (int at = 0; list.getAdapter() != null && at < list.getAdapter().getItemCount(); at++) {
            // Scrolling to each adapter position, then idling the main looper so layout runs,
            // brings that row into view before the visible children are searched.
            list.scrollToPosition(at);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                // Matches only a row holding a TextView whose whole text equals the text; 库存：3
                // does not match 库存：30.
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        // Null when the list has no adapter or no row shows the text; find does not wait.
        return null;
    }

    /** Whether a text view under root shows the text. */
    static boolean shows(View root, String text) {
        // Compares the whole text exactly, not a part of it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        // Searches child views depth first and stops at the first match.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void goodsAddedFromStockListShowsItsStockAndOpensStockDetail() throws Exception {
        SaleHomeActivity home = home("采购");
        buildWarehouse(home, "东仓");
        View stock = tab(home, "库存");
        // The initial stock is 4, entered for the one warehouse.
        addGoods(home, stock.findViewById(R.id.stock_add_iv), "茶杯", "4");
        RecyclerView list = stock.findViewById(R.id.stock_two_rv);
        Session.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        View row = row(list, "茶杯");
        assertEquals("茶杯", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The stock entered with it (初始库存) is held in its warehouse.
        assertEquals("库存：4", ((TextView) row.findViewById(R.id.tv_inventory)).getText().toString());
        // The only goods item is the first data item; its id is checked against the stock detail's
        // request below.
        String goodsId = ((SaleGoodsInfoBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getId();

        // The row's menu: the goods line opens its overview, 库存 its stock detail.
        menu(home, row, R.id.rl_top);
        // rl_top starts SaleGoodsOverViewActivity; Robolectric records the intent without
        // launching it, so only its class is checked.
        assertEquals(SaleGoodsOverViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        menu(home, row, R.id.tv_1);
        SaleHomeActivity detail = home;
        Session.waitFor(() -> top(detail) instanceof StockGoodsStockDetailFragment);
        // The stock detail asks for goods_store with the goods' id as gdid, and opens on 全部仓库.
        Session.waitFor(() -> server.received("/ck/store/goods_store") != null);
        assertEquals(goodsId, server.received("/ck/store/goods_store").get("gdid"));
        assertEquals("全部仓库", ((TextView) top(detail).getView().findViewById(R.id.tv_stock_name)).getText().toString());
    }

    /** The stock row tapped: its menu's item (the menu is a layer over the home screen). */
    static void menu(SaleHomeActivity home, View row, int item) throws Exception {
        // Tapping the row's root adds the menu layer as the decor view's last child; v_tag_edit in
        // it shows that the menu is present.
        Session.tap(row.findViewById(R.id.root));
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        Session.waitFor(() -> decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.v_tag_edit) != null);
        Session.tap(decor.getChildAt(decor.getChildCount() - 1).findViewById(item));
    }

    /** A goods item saved through the add-goods screen the given button opens, with the unit its picker gives back. */
    void addGoods(SaleHomeActivity home, View addButton, String name) throws Exception {
        addGoods(home, addButton, name, null);
    }

    /** The same, with the stock entered for it (初始库存) on the stock screen, for the one warehouse there, when given. */
    void addGoods(SaleHomeActivity home, View addButton, String name, String stock) throws Exception {
        // Every goods item added without a number gets A01, so the scan tests that add two goods
        // items find both under that code.
        addGoods(home, addButton, name, stock, "A01");
    }

    /** The same, saved with the given item number. */
    void addGoods(SaleHomeActivity home, View addButton, String name, String stock, String number) throws Exception {
        Session.tap(addButton);
        Activity add = Session.nextStarted(home);
        // The add screen's add_goods request is waited for before anything is typed into it.
        Session.waitFor(() -> server.received("/goodsinfo/add_goods") != null);
        type(add.getWindow().getDecorView(), R.id.et_goods_name, name);
        type(add.getWindow().getDecorView(), R.id.et_goods_num, number);
        click(add.getWindow().getDecorView(), R.id.rl_unit);
        // The unit picker's answer: unit 5, named 箱, as its own smallest unit with a conversion of
        // 1.
        MultUnitReqEntity unit = new Gson().fromJson("{\"unitDataBean\":{\"unitids\":[\"5\"],\"coversion\":{\"minunit\":\"5\","
                + "\"minunit_name\":\"箱\",\"coversioninfo\":[{\"id\":\"5\",\"covernum\":\"1\",\"unitName\":\"箱\"}]}}}", MultUnitReqEntity.class);
        // The picker's intent is read back from the add screen, and result code 200 with the unit
        // as bean is fed to it as the picker's result.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 200, new Intent().putExtra("bean", unit));
        if (stock != null) {
            click(add.getWindow().getDecorView(), R.id.rl_inventory);
            // rl_inventory starts the inventory input activity, whose rows load before the count
            // field exists.
            Activity input = Session.nextStarted(add);
            RecyclerView rows = input.findViewById(R.id.input_inventory_rv);
            Session.waitFor(() -> SaleJobsTest.last(rows, R.id.edt_price_val) != null);
            EditText count = (EditText) SaleJobsTest.last(rows, R.id.edt_price_val);
            // The field is focused before its text is set, so the screen treats the value as typed
            // into it.
            count.requestFocus();
            count.setText(stock);
            click(input.getWindow().getDecorView(), R.id.commit_tv);
            // The input activity's own result code and intent are passed back to the add screen as
            // its result.
            shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, shadowOf(input).getResultCode(),
                    shadowOf(input).getResultIntent());
        }
        click(add.getWindow().getDecorView(), R.id.tv_commit);
        // The add screen finishes once the save succeeds.
        Session.waitFor(add::isFinishing);
        // Back on the home screen, as the finished screen leaves it (Robolectric resumes nothing by itself).
        new Instrumentation().callActivityOnResume(home);
    }

    /**
     * A purchase as the user makes it on the 采购 tab: a new goods item picked into the purchase cart at
     * 2 x 12.5 (the cart tab's view returned).
     */
    View fillCart(SaleHomeActivity home) throws Exception {
        View cart = tab(home, "采购");
        // Before goods are added, the cart tab shows only its empty-state views;
        // no_data_float_button opens the product picker.
        Session.waitFor(() -> cart.findViewById(R.id.no_data_float_button) != null);
        click(cart, R.id.no_data_float_button);
        Session.waitFor(() -> top(home) instanceof StockPurchaseSelectProductsFragment);
        View picking = top(home).getView();
        // The goods item is created from the picker's add button, so the picker lists it.
        addGoods(home, picking.findViewById(R.id.iv_add), "茶杯");
        RecyclerView goods = picking.findViewById(R.id.select_open_rv);
        row(goods, "茶杯").performClick();
        Session.waitFor(() -> top(home) instanceof StockOpenPurchaseOrderFragment2);
        View order = top(home).getView();
        RecyclerView units = order.findViewById(R.id.spec_three_rv);
        // The + step comes with the purchase settings, which hide 备注 as the stand-in's is_txt asks.
        Session.waitFor(() -> units.getChildCount() > 0 && order.findViewById(R.id.remark_ll).getVisibility() == View.GONE);
        click(order, R.id.tv_commit);
        assertEquals("请添加开单商品数量", ShadowToast.getTextOfLatestToast());
        // Two taps of + and a price of 12.5 make 2 × 12.5 = 25.00.
        add(units, 2);
        type(order, R.id.edt_price_val, "12.5");
        click(order, R.id.tv_commit);
        Session.waitFor(() -> top(home) instanceof StockPurchaseSelectProductsFragment);
        // The picking page reads the stored selection again once its list has loaded: a person sends it after that.
        View picked = top(home).getView();
        Session.waitFor(() -> shows(picked, "25.00"));
        click(picked, R.id.tv_commit);
        Session.waitFor(() -> top(home) instanceof StockMainWithVpFragment);
        Session.waitFor(() -> "25.00".equals(((TextView) cart.findViewById(R.id.purchase_total_tv)).getText().toString()));
        // The cart shows the total of 25.00 and a count of 2.
        assertEquals("2", ((TextView) cart.findViewById(R.id.purchase_counts_tv)).getText().toString());
        return cart;
    }

    void purchase(SaleHomeActivity home) throws Exception {
        // fillCart's cart is checked out as it is.
        checkout(home, fillCart(home));
    }

    /** The purchase cart checked out, paying 10 of 25 (the empty fields refused first). */
    void checkout(SaleHomeActivity home, View cart) throws Exception {
        // SaleJobsTest.payWayAndShop runs first; the home activity is then resumed so it carries
        // on after that setup.
        SaleJobsTest.payWayAndShop();
        new Instrumentation().callActivityOnResume(home);
        click(cart, R.id.purchase_go_pay);
        Session.waitFor(() -> top(home) instanceof PurchaseSettleAccountsFragment && server.received("/cg/order/order_checkout") != null);
        PurchaseSettleAccountsFragment settle = (PurchaseSettleAccountsFragment) top(home);
        View form = settle.getView();
        // The due amount is shown as 25, without decimals, on this screen.
        Session.waitFor(() -> "25".equals(((TextView) form.findViewById(R.id.tv_deal_amount)).getText().toString()));
        click(form, R.id.tv_commit);
        // The refusals come in order: the amount paid, then the pay way, then the handler.
        assertEquals("实付金额不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etAmountReceive, "10");
        click(form, R.id.tv_commit);
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast());
        pick(home, settle, R.id.rlPayType, PurchaseOrderSelectPayWayFragment.class, "现金");
        click(form, R.id.tv_commit);
        assertEquals("请选择经手人", ShadowToast.getTextOfLatestToast());
        // The handler: the signed-in user, whom the stand-in names by the phone.
        pick(home, settle, R.id.rlUser, CommonHandlerFragment.class, "13800000009");
        click(form, R.id.tv_commit);
        Session.waitFor(() -> server.received("/cg/order/order_add") != null && top(home) instanceof StockMainWithVpFragment);
        // 10 of 25 paid, so ispay_end is 0; the provider later owes 15.
        assertEquals("0", server.received("/cg/order/order_add").get("ispay_end"));
    }

    @Test
    public void providersSupplyNotesAndPayablesListWhatWasBoughtFromThem() throws Exception {
        SaleHomeActivity home = home("采购");
        buyFromANewProviderAndOpenItsSupplyNotes(home);
        View note = row(top(home).getView().findViewById(R.id.product_sales_rv), "茶杯");
        // The note sums the order: 2 units for 25.00.
        assertEquals("共 2  总计:25.00", ((TextView) note.findViewById(R.id.tv_info)).getText().toString());

        // Its payables (付款 > 采购应付): the order still owed 15, paid from there in cash; the provider's info, refreshed,
        // then shows nothing more owed on its orders.
        ((SupportFragment) top(home)).pop();
        Session.waitFor(() -> top(home) instanceof StockProviderInfoFragment);
        TextView owed = top(home).getView().findViewById(R.id.tv_providerinfo_order_notpay);
        // 25 less the 10 paid leaves 15.00 owed on its orders.
        Session.waitFor(() -> "15.00".equals(owed.getText().toString()));
        click(top(home).getView(), R.id.rl_payment);
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // tv_pay1 in the payment layer opens the list of orders still owed.
        Session.waitFor(() -> decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_pay1) != null);
        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_pay1).performClick();
        Session.waitFor(() -> top(home) instanceof PaymentOrderListFragment);
        Session.tap(row(top(home).getView().findViewById(R.id.rv_pay_order_list), "应付：15").findViewById(R.id.root));
        Session.waitFor(() -> top(home) instanceof PaymentFragment);
        payInCash(home, (PaymentFragment) top(home));
        // The owed figure falls to 0.00 once the cash payment is recorded.
        Session.waitFor(() -> "0.00".equals(owed.getText().toString()));
        assertFalse(ShadowToast.showedToast("对象为空"));
    }

    /** A provider added, the cart bought from it and checked out, then its info's supply notes opened. */
    private void buyFromANewProviderAndOpenItsSupplyNotes(SaleHomeActivity home) throws Exception {
        addProvider(home, tab(home, "供应商"));
        View cart = fillCart(home);
        // The provider is chosen on the cart before checkout, so the purchase is booked to it.
        click(cart, R.id.purchase_select_provider_tv);
        Session.waitFor(() -> top(home) instanceof StockPurchaseSelectProviderFragment);
        RecyclerView choices = top(home).getView().findViewById(R.id.customer_rv);
        Session.waitFor(() -> choices.getChildCount() > 0);
        // The only provider is the first choice.
        choices.getChildAt(0).performClick();
        Session.waitFor(() -> top(home) instanceof StockMainWithVpFragment);
        checkout(home, cart);
        RecyclerView list = tab(home, "供应商").findViewById(R.id.rv);
        Session.waitFor(() -> list.getChildCount() > 0);
        // The provider list's first row is the provider just added.
        list.getChildAt(0).performClick();
        Session.waitFor(() -> top(home) instanceof StockProviderInfoFragment);
        click(top(home).getView(), R.id.rl_providerinfo_note);
        Session.waitFor(() -> top(home) instanceof StockProviderSupplyNoteListFragment);
    }

    /** The payment screen's pay way 现金 picked on its picker, and the payment sent. */
    static void payInCash(SaleHomeActivity home, PaymentFragment pay) throws Exception {
        click(pay.getView(), R.id.rl_payment_type);
        Session.waitFor(() -> top(home) instanceof PaymentWayFragment);
        Session.tap(row(top(home).getView().findViewById(R.id.rv_payment_way), "现金").findViewById(R.id.root));
        Session.waitFor(() -> top(home) == pay);
        // Sends the payment without waiting; callers wait for the result they expect.
        click(pay.getView(), R.id.tv_commit);
    }

    @Test
    public void purchaseCheckoutTakesAWholeDiscountOrARoundedPrice() throws Exception {
        SaleHomeActivity home = home("采购");
        // The cart from fillCart totals 25, so the settle screen shows 25.
        click(fillCart(home), R.id.purchase_go_pay);
        Session.waitFor(() -> top(home) instanceof PurchaseSettleAccountsFragment && server.received("/cg/order/order_checkout") != null);
        TextView due = top(home).getView().findViewById(R.id.tv_deal_amount);
        Session.waitFor(() -> "25".equals(due.getText().toString()));
        // A discount of 120 is refused as above 100.
        assertEquals("折扣值不能大于100", adjust(home, R.id.rl_1, "120"));
        // A discount of 80 takes 25 to 20.00 and is posted as discount_r 80.
        adjust(home, R.id.rl_1, "80");
        Session.waitFor(() -> "20.00".equals(due.getText().toString()));
        assertEquals("80", server.received("/cg/order/order_count").get("discount_r"));
        // A rounded price of 30, above the order's 25, is refused; 24 is taken, shown as 24.00 and
        // posted as zero 24.
        assertEquals("抹零后价格不能超过订单原价", adjust(home, R.id.rl_2, "30"));
        adjust(home, R.id.rl_2, "24");
        Session.waitFor(() -> "24.00".equals(due.getText().toString()));
        assertEquals("24", server.received("/cg/order/order_count").get("zero"));
    }

    /** The settle screen's 更多 menu item (整单折扣 rl_1, 优惠抹零 rl_2) given a value on its keypad: the latest toast. */
    static String adjust(SaleHomeActivity home, int item, String value) {
        // rl_more opens the 更多 dialog; tapping the item opens the keypad dialog, the latest dialog
        // after that.
        click(top(home).getView(), R.id.rl_more);
        Session.tap(ShadowDialog.getLatestDialog().findViewById(item));
        ContainDiyKeyboardEtDialog keypad = (ContainDiyKeyboardEtDialog) ShadowDialog.getLatestDialog();
        ((EditText) keypad.findViewById(R.id.dialog_et)).setText(value);
        // keyboardComplete applies the value, as the keypad's own confirm does; the dialog is then
        // dismissed.
        keypad.keyboardComplete();
        keypad.dismiss();
        // An accepted value may raise no toast, leaving an earlier one; callers check the returned
        // text only for refused values.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void purchaseDocumentScrappedShowsSoAndLeavesTheStorekeepersToDo() throws Exception {
        SaleHomeActivity home = home("采购");
        // A purchase of 2 paid 10 of 25 is made first.
        purchase(home);
        RecyclerView orders = tab(home, "单据").findViewById(R.id.doc_inner_page_rv);
        Session.waitFor(() -> orders.getChildCount() > 0);
        orders.getChildAt(0).performClick();
        Session.waitFor(() -> top(home) instanceof BillsDetailFragment);
        // 作废 among the detail's buttons scraps the order once the dialog's tv_ok confirms it.
        row(top(home).getView().findViewById(R.id.detail_bottom_rv), "作废").performClick();
        Session.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        Session.waitFor(() -> server.received("/cg/order/order_act") != null && top(home) instanceof StockMainWithVpFragment);
        // Several order_act requests can arrive, so all are searched for the act scrap.
        assertTrue(server.receivedAll("/cg/order/order_act").stream().anyMatch(f -> "scrap".equals(f.get("act"))));
        Session.waitFor(() -> orders.getChildCount() > 0);
        orders.getChildAt(0).performClick();
        Session.waitFor(() -> top(home) instanceof BillsDetailFragment);
        TextView state = top(home).getView().findViewById(R.id.pur_detail_status_tv);
        // Reopened, the order's status reads 订单：已作废.
        Session.waitFor(() -> "订单：已作废".equals(state.getText().toString()));

        ViewPager pages = tab(home("库管"), "待办").findViewById(R.id.upcoming_vp);
        pages.setCurrentItem(1);
        // Waits until the inbound to-do page has asked for its list with type 2 and st 3, so the
        // list is loaded before it is searched.
        Session.waitFor(() -> server.receivedAll("/ck/order/order_ls").stream().anyMatch(f -> "2".equals(f.get("type")) && "3".equals(f.get("st"))));
        RecyclerView rows = ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView().findViewById(R.id.report_sales_rv);
        // The scrapped order no longer shows as 待入 2.
        assertEquals(null, find(rows, "待入 2"));
    }

    @Test
    public void purchasePickedIntoCartChecksOutIsPaidInCashAndWaitsToGoIn() throws Exception {
        SaleHomeActivity home = home("采购");
        purchase(home);
        View docs = tab(home, "单据");
        RecyclerView orders = docs.findViewById(R.id.doc_inner_page_rv);
        Session.waitFor(() -> orders != null && orders.getChildCount() > 0);
        orders.getChildAt(0).performClick();
        Session.waitFor(() -> top(home) instanceof BillsDetailFragment);
        View detail = top(home).getView();
        // 10 of 25 paid leaves the order 支付：未付清.
        Session.waitFor(() -> "支付：未付清".equals(((TextView) detail.findViewById(R.id.detail_pay_status_tv)).getText().toString()));
        // The handler and pay way picked on the settle screen, by name; not printed yet.
        assertEquals("经手人：13800000009", ((TextView) detail.findViewById(R.id.detail_handler_tv)).getText().toString());
        assertEquals("收款: 现金", ((TextView) detail.findViewById(R.id.detail_pay_way_tv)).getText().toString());
        assertEquals("打印：0次", ((TextView) detail.findViewById(R.id.detail_print_tv)).getText().toString());
        RecyclerView buttons = detail.findViewById(R.id.detail_bottom_rv);
        // More than two buttons means the detail's actions have loaded, 付款 among them.
        Session.waitFor(() -> buttons.getAdapter().getItemCount() > 2);
        row(buttons, "付款").performClick();
        Session.waitFor(() -> top(home) instanceof PaymentFragment);
        PaymentFragment pay = (PaymentFragment) top(home);
        // 15 pays the rest; committing before a pay way is picked is refused.
        type(pay.getView(), R.id.edt_payment_amount, "15");
        click(pay.getView(), R.id.tv_commit);
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast());
        payInCash(home, pay);
        // Paid in cash, one of the company's own pay ways: recorded, and the payment screen closes.
        Session.waitFor(() -> !(top(home) instanceof PaymentFragment));
        // 收款成功 shows that the payment was recorded.
        assertTrue(ShadowToast.showedToast("收款成功"));
        // Opened again from the documents, the order shows itself paid and offers no more payment.
        ((SupportFragment) top(home)).pop();
        Session.waitFor(() -> !(top(home) instanceof BillsDetailFragment));
        orders.getChildAt(0).performClick();
        Session.waitFor(() -> top(home) instanceof BillsDetailFragment);
        View again = top(home).getView();
        Session.waitFor(() -> "支付：已付清".equals(((TextView) again.findViewById(R.id.detail_pay_status_tv)).getText().toString()));
        // Once paid in full, the order reads 支付：已付清 and offers no 付款 button.
        assertEquals(null, find(again.findViewById(R.id.detail_bottom_rv), "付款"));

        // The storekeeper (库管) has it to go in.
        SaleHomeActivity store = home("库管");
        View todo = tab(store, "待办");
        ViewPager pages = todo.findViewById(R.id.upcoming_vp);
        // Page 1 of the storekeeper's to-do pager lists inbound work; the paid purchase waits
        // there as 待入 2.
        pages.setCurrentItem(1);
        View inbound = ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView();
        RecyclerView rows = inbound.findViewById(R.id.report_sales_rv);
        assertEquals("待入 2", ((TextView) row(rows, "待入 2").findViewById(R.id.item_amount_debt_tv)).getText().toString());
    }

    @Test
    public void storekeeperCartMinusOnTheLastOneAsksAndKeepsTheGoodsOnCancel() throws Exception {
        SaleHomeActivity store = home("库管");
        // One unit in the cart, so the minus below would empty it.
        View cart = storeCart(store, R.id.create_in_btn, true, 1);
        RecyclerView rows = cart.findViewById(R.id.storehouse_rv);
        // The clock is moved past the double-click guard so that the minus tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(row(rows, "茶杯"), R.id.tv_sub);
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否要删除当前规格商品？"));
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Cancel on the prompt keeps the goods in the cart.
        Session.tap(SaleJobsTest.last(prompt, "取消"));
        // The row must still show a count of 1 after the cancel.
        Session.waitFor(() -> find(rows, "茶杯") != null && "1".equals(
                ((TextView) find(rows, "茶杯").findViewById(R.id.tv_number)).getText().toString()));
    }

    /** A custom date range stays on the purchase documents' request when a status is then picked. */
    @Test
    public void purchaseDocumentsKeepTheCustomDateRangeWhenAStatusIsPicked() throws Exception {
        SaleHomeActivity home = home("采购");
        View docs = tab(home, "单据");
        View decor = home.getWindow().getDecorView();
        // The documents tab's first list request is waited for before the filters are used.
        Session.waitFor(() -> server.received("/cg/order/order_ls") != null);
        // ll_item1_1 opens the date choices; 自定义 opens a range dialog whose 确定 applies it.
        click(docs, R.id.ll_item1_1);
        SaleJobsTest.pick((RecyclerView) SaleJobsTest.last(decor, R.id.rv), "自定义");
        Session.tap(SaleJobsTest.last(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Session.waitFor(() -> server.received("/cg/order/order_ls").get("stime") != null);
        // The stime sent with the custom range is kept to be compared after the status is picked.
        String stime = server.received("/cg/order/order_ls").get("stime");
        click(docs, R.id.order_status_ll);
        // Picking the status 已入库 sends st 5.
        SaleJobsTest.pick((RecyclerView) SaleJobsTest.last(decor, R.id.rv_popwin_one_all), "已入库");
        Session.waitFor(() -> "5".equals(server.received("/cg/order/order_ls").get("st")));
        // The stime stays as the custom range set it.
        assertEquals(stime, server.received("/cg/order/order_ls").get("stime"));
    }

    /** A scanned code two goods hold lists both; one tapped, saved without a minimum buy (起订量), opens its order page. */
    @Test
    public void purchaseScanOfTwoGoodsOpensThePickedOneWithoutAMinimumBuy() throws Exception {
        SaleHomeActivity home = home("采购");
        View stock = tab(home, "库存");
        // Both goods items get the default item number A01, so one scan matches both.
        addGoods(home, stock.findViewById(R.id.stock_add_iv), "茶杯");
        addGoods(home, stock.findViewById(R.id.stock_add_iv), "茶壶");
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        View cart = tab(home, "采购");
        Session.waitFor(() -> cart.findViewById(R.id.no_data_scan_iv) != null);
        click(cart, R.id.no_data_scan_iv);
        // The scanned code A01 opens a results list instead of an order page because two goods
        // items match.
        Session.scanned(home, "A01");
        Session.waitFor(() -> top(home) instanceof PurchaseSearchProductsFragment);
        RecyclerView found = top(home).getView().findViewById(R.id.inner_rv);
        // Both goods items are listed; tapping 茶杯 opens its order page.
        row(found, "茶壶");
        row(found, "茶杯").performClick();
        Session.waitFor(() -> top(home) instanceof StockOpenPurchaseOrderFragment2);
    }

    /** A provider's supply notes: the day's header row tapped does nothing; the note's row opens its goods. */
    @Test
    public void providersSupplyNoteHeaderTappedKeepsTheListAndTheNoteOpensItsGoods() throws Exception {
        SaleHomeActivity home = home("采购");
        buyFromANewProviderAndOpenItsSupplyNotes(home);
        RecyclerView notes = top(home).getView().findViewById(R.id.product_sales_rv);
        // row scrolls down to find the note; the list is then scrolled back so the header at
        // position 0 has a view.
        View note = row(notes, "茶杯");
        notes.scrollToPosition(0);
        Session.waitFor(() -> notes.findViewHolderForAdapterPosition(0) != null);
        Session.tap(notes.findViewHolderForAdapterPosition(0).itemView);
        // The header tap leaves the supply note list on top.
        assertTrue(top(home) instanceof StockProviderSupplyNoteListFragment);
        // The note's row opens StockProviderSupplyMoreSpecFragment.
        Session.tap(note);
        Session.waitFor(() -> top(home) instanceof StockProviderSupplyMoreSpecFragment);
    }

    /** The stock list's category filter, with one category saved, opens (header lit) on that category. */
    @Test
    public void stockCategoryFilterOpensWithTheOnlyCategory() throws Exception {
        // One category saved through the server before the stock list loads.
        post("/gdpre/cat_save", "fid", "0", "title", "饮料");
        View stock = tab(home("采购"), "库存");
        TextView header = stock.findViewById(R.id.tv_popup_1);
        // The header's lit colour, compared with its current text colour.
        int lit = stock.getResources().getColor(R.color.blue_3388ff);
        // Tapped again until the list's answer (with the category) is in: before it the filter only says it is empty.
        Session.waitFor(() -> {
            Session.tap(stock.findViewById(R.id.ll_popup_1));
            // Each pass taps the filter again and stops once the header is lit.
            return header.getCurrentTextColor() == lit;
        });
    }

    /** A storekeeper's scan of a code two goods hold lists both; one tapped, saved without a minimum buy (起订量), opens its order page. */
    @Test
    public void storekeeperScanOfTwoGoodsOpensThePickedOneWithoutAMinimumBuy() throws Exception {
        SaleHomeActivity buying = home("采购");
        View stock = tab(buying, "库存");
        addGoods(buying, stock.findViewById(R.id.stock_add_iv), "茶杯");
        addGoods(buying, stock.findViewById(R.id.stock_add_iv), "茶壶");
        // Camera and image permissions are granted before the storekeeper's scanner is opened.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        SaleHomeActivity store = home("库管");
        View cart = tab(store, "库管");
        // The empty cart's first answer is waited for before the scan.
        Session.waitFor(() -> cart.findViewById(R.id.have_data_ll).getVisibility() == View.GONE);
        click(cart, R.id.no_data_scan_iv);
        // A01 matches both goods items, so the storekeeper sees a results list.
        Session.scanned(store, "A01");
        Session.waitFor(() -> top(store) instanceof StorehouseScanSearchResultsFragment);
        RecyclerView found = top(store).getView().findViewById(R.id.inner_rv);
        row(found, "茶壶");
        row(found, "茶杯").performClick();
        // Tapping 茶杯 opens its storekeeper order page.
        Session.waitFor(() -> top(store) instanceof StoreHouseOpenOrderFragment);
    }

    /** The purchase settle's remark given a picture on its editor (opened by the remark's scan), then cleared of it: the order goes without it. */
    @Test
    public void purchaseRemarkPictureRemovedOnItsEditorIsNotSent() throws Exception {
        SaleHomeActivity home = home("采购");
        View cart = fillCart(home);
        // Set up as checkout does, before the settle screen opens.
        SaleJobsTest.payWayAndShop();
        new Instrumentation().callActivityOnResume(home);
        click(cart, R.id.purchase_go_pay);
        Session.waitFor(() -> top(home) instanceof PurchaseSettleAccountsFragment && server.received("/cg/order/order_checkout") != null);
        PurchaseSettleAccountsFragment settle = (PurchaseSettleAccountsFragment) top(home);
        // The remark gets a picture, which is then removed in the editor.
        remarkPictureAddedThenRemoved(home, settle.getView());
        type(settle.getView(), R.id.etAmountReceive, "10");
        pick(home, settle, R.id.rlPayType, PurchaseOrderSelectPayWayFragment.class, "现金");
        // The settle form is completed as checkout completes it, so the commit goes through.
        pick(home, settle, R.id.rlUser, CommonHandlerFragment.class, "13800000009");
        click(settle.getView(), R.id.tv_commit);
        Session.waitFor(() -> server.received("/cg/order/order_add") != null);
        // The order_add request carries no txt_imgs field once the picture is gone.
        assertEquals(null, server.received("/cg/order/order_add").get("txt_imgs"));
    }

    /** The settle screen's remark editor (opened by the remark's scan) given a picture, saved, reopened with it and saved again without it. */
    static void remarkPictureAddedThenRemoved(SaleHomeActivity home, View settle) throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        Activity editor = remarkEditor(home, settle);
        RecyclerView pictures = editor.findViewById(R.id.remark_rv);
        // The picture list starts with a single item, whose fiv view starts the picture picker.
        Session.waitFor(() -> pictures.getChildCount() == 1);
        Session.tap(pictures.getChildAt(0).findViewById(R.id.fiv));
        // A 4 × 4 PNG written to the editor's cache serves as the picked picture.
        File picture = new File(editor.getCacheDir(), "remark.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's intent is read back and answered with RESULT_OK and the file's uri as data.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // Two items once the picture is in: the picture and the fiv item.
        Session.waitFor(() -> pictures.getChildCount() == 2);
        click(editor.getWindow().getDecorView(), R.id.save_remark_btn);
        // Reopened after saving, the editor shows the kept picture.
        Activity again = remarkEditor(home, settle);
        RecyclerView kept = again.findViewById(R.id.remark_rv);
        Session.waitFor(() -> kept.getChildCount() == 2);
        // iv_del on the first item removes the picture, leaving one item.
        Session.tap(kept.getChildAt(0).findViewById(R.id.iv_del));
        Session.waitFor(() -> kept.getChildCount() == 1);
        click(again.getWindow().getDecorView(), R.id.save_remark_btn);
    }

    /** The remark editor as the settle screen's remark scan opens it, the scanned code its text. */
    static Activity remarkEditor(SaleHomeActivity home, View settle) throws Exception {
        // remark_scan_iv starts the scanner; the scanned code A01 becomes the remark's text.
        click(settle, R.id.remark_scan_iv);
        Session.scanned(home, "A01");
        Intent next = shadowOf(home).getNextStartedActivity();
        // Robolectric records started intents without launching them, so intents are skipped until
        // one names ContainTxtAndImagesRemarkActivity.
        while (next != null && !next.getComponent().getClassName().endsWith("ContainTxtAndImagesRemarkActivity")) {
            next = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull(next);
        // The editor is built by Robolectric from that intent, since nothing launches it.
        return Robolectric.buildActivity(ContainTxtAndImagesRemarkActivity.class, next).setup().get();
    }
}
