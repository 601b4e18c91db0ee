package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.warehouse.fragment.StockMainWithVpFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderAddOrEditFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderInfoFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockBuildStockFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockEditInfoFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsStockDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Purchasing (采购): providers, stock, warehouses, documents; storekeeping (库管) home. */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {

    StubServer server;

    /** A fresh stand-in for each test: the records it numbers start at id 1. */
    @Before
    public void startServer() throws Exception {
        server = Session.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** SaleHomeActivity started on a module's menu name, as the drawer and shortcuts start it. */
    static SaleHomeActivity home(String menu) throws Exception {
        Session.signIn();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SaleHomeActivity.start(caller, menu);
        SaleHomeActivity home = (SaleHomeActivity) Session.nextStarted(caller);
        Session.waitFor(() -> home.findViewById(R.id.main_vp) != null);
        return home;
    }

    /** The module's tab with the given title, selected as the user taps it: its page's view. */
    static View tab(SaleHomeActivity home, String title) throws Exception {
        ViewGroup tabs = home.findViewById(R.id.main_tl);
        int i = 0;
        while (!((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString().equals(title)) {
            i++;
        }
        tabs.getChildAt(i).performClick();
        ViewPager pager = home.findViewById(R.id.main_vp);
        Session.waitFor(() -> true);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView();
    }

    static Fragment top(SaleHomeActivity home) {
        return (Fragment) home.getTopFragment();
    }

    static void click(View root, int id) {
        Session.tap(root.findViewById(id));
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void providerAddedIsListedAndOpens() throws Exception {
        SaleHomeActivity home = home("采购");
        View providers = tab(home, "供应商");
        click(providers, R.id.provider_add_iv);
        shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.p_change_customer).performClick();
        Session.waitFor(() -> top(home) instanceof StockProviderAddOrEditFragment);
        View form = top(home).getView();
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
        Session.waitFor(() -> top(home) instanceof StockMainWithVpFragment);

        RecyclerView list = providers.findViewById(R.id.rv);
        Session.waitFor(() -> list.getChildCount() > 0);
        assertEquals("四海贸易", ((TextView) list.getChildAt(0).findViewById(R.id.tv_company)).getText().toString());
        list.getChildAt(0).performClick();
        Session.waitFor(() -> top(home) instanceof StockProviderInfoFragment);
        View info = top(home).getView();
        Session.waitFor(() -> "李四".equals(((TextView) info.findViewById(R.id.tv_providerinfo_name)).getText().toString()));
        assertEquals("13800000002", ((TextView) info.findViewById(R.id.tv_providerinfo_phone)).getText().toString());
    }

    @Test
    public void warehouseBuiltThenEditedKeepsItsFields() throws Exception {
        SaleHomeActivity home = home("采购");
        ((StockMainWithVpFragment) top(home)).startBrotherFragment(StockBuildStockFragment.newInstance());
        Session.waitFor(() -> top(home) instanceof StockBuildStockFragment);
        View form = top(home).getView();
        click(form, R.id.tv_commit);
        assertEquals("请输入仓库名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_editwarehouse_name, "东仓");
        click(form, R.id.tv_commit);
        assertEquals("请选择负责人", ShadowToast.getTextOfLatestToast());
        click(form, R.id.rl_editwarehouse_person);
        Intent pick = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(pick, 200, new Intent().putExtra("id", "1").putExtra("name", "店长"));
        type(form, R.id.edt_editwarehouse_address, "东街1号");
        click(form, R.id.tv_commit);
        Session.waitFor(() -> top(home) instanceof StockMainWithVpFragment);

        ((StockMainWithVpFragment) top(home)).startBrotherFragment(StockEditInfoFragment.newInstance("1"));
        Session.waitFor(() -> top(home) instanceof StockEditInfoFragment);
        View edit = top(home).getView();
        Session.waitFor(() -> "东仓".equals(((TextView) edit.findViewById(R.id.edt_editwarehouse_name)).getText().toString()));
        assertEquals("东街1号", ((TextView) edit.findViewById(R.id.edt_editwarehouse_address)).getText().toString());
        type(edit, R.id.edt_editwarehouse_name, "东仓二");
        click(edit, R.id.tv_commit);
        Session.waitFor(() -> top(home) instanceof StockMainWithVpFragment);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stockListAndGoodsStockDetailOpen() throws Exception {
        SaleHomeActivity home = home("采购");
        View stock = tab(home, "库存");
        assertNotNull(stock.findViewById(R.id.stock_two_rv));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SaleHomeActivity.start3(caller, "7", "采购");
        SaleHomeActivity detail = (SaleHomeActivity) Session.nextStarted(caller);
        Session.waitFor(() -> top(detail) instanceof StockGoodsStockDetailFragment);
        assertEquals("全部仓库", ((TextView) top(detail).getView().findViewById(R.id.tv_stock_name)).getText().toString());
    }

    @Test
    public void purchaseDocumentsListOpens() throws Exception {
        SaleHomeActivity home = home("采购");
        View docs = tab(home, "单据");
        ViewPager pages = docs.findViewById(R.id.doc_into_page_vp);
        Session.waitFor(() -> pages.getAdapter() != null);
        assertEquals(4, pages.getAdapter().getCount());
    }

    @Test
    public void storekeepingTabsOpen() throws Exception {
        SaleHomeActivity home = home("库管");
        for (String title : new String[]{"待办", "仓库", "库管", "单据"}) {
            assertNotNull(title, tab(home, title));
        }
    }
}
