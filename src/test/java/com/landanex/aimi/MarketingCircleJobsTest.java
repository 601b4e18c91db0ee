/*
 * Robolectric tests that drive the marketing module's blind box, seckill and city circle screens
 * against a stub server shared with MarketingJobsTest. Before each test the marketing grid is
 * opened. Each test fills a form, checks the refusal toast for each missing field, saves, waits
 * for the new row to appear in its list, then opens it and checks the fields it reloads or the
 * parameters the server received. The helpers work as a set: child finds a pager's child screen,
 * pick opens a choice list and takes its first row, refused checks a toast, and shown scrolls a
 * list until a named row appears.
 */
package com.landanex.aimi;

import static com.landanex.aimi.MarketingJobsTest.choose;
import static com.landanex.aimi.MarketingJobsTest.page;
import static com.landanex.aimi.MarketingJobsTest.row;
import static com.landanex.aimi.MarketingJobsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.aimi.module.marketing.fragment.box.boxs.MarBoxAddBoxFragment;
import com.landanex.aimi.module.marketing.fragment.box.boxs.MarBoxAndGoodsWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxGroupMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.box.items.MarBoxAddItemsFragment;
import com.landanex.aimi.shared.util.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.yokeyword.fragmentation.SupportFragment;
import stubserver.StubServer;

/** Blind boxes, the city business circle and seckill activities, opened from the 营销 grid. */
@RunWith(RobolectricTestRunner.class)
public class MarketingCircleJobsTest {

    /**
     * Set once in startServer before any test runs; the tests read the requests it received to
     * check saved and queried parameters.
     */
    static StubServer server;
    /** The 营销 screen and its helpers. */
    final MarketingJobsTest grid = new MarketingJobsTest();

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
        // Points MarketingJobsTest's static field at the same stub, so the grid helpers and this
        // class's assertions refer to one server.
        MarketingJobsTest.server = server;
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after every test in the class, so the stub's recorded requests build up across
        // tests.
        server.stop();
    }

    @Before
    public void openMarketing() {
        grid.open(true);
    }

    /** The child screen of this class inside a screen's pager. */
    static SupportFragment child(SupportFragment screen, Class<?> type) {
        // Only direct children of the screen's child fragment manager are searched, and the first
        // instance of the class wins; when none matches, the test fails with an AssertionError
        // naming the class.
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (SupportFragment) f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Taps a view of the top screen and expects the code's refusal toast. */
    void refused(int id, String toast) throws InterruptedException {
        // Resetting first means a toast with the same text from an earlier step cannot satisfy the
        // check.
        ShadowToast.reset();
        grid.click(id);
        // The expected text doubles as the failure message, so a missing toast names the refusal
        // that did not happen.
        assertTrue(toast, ShadowToast.showedToast(toast));
    }

    /** The row of a list that shows this name in its view nameId, scrolled into view; null while none shows it. */
    static View shown(RecyclerView list, int nameId, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows outside the laid-out range have no view holder, so each position is scrolled to
            // and the main looper idled before its holder is looked up. A null holder or a missing
            // name view is skipped. The first row whose text equals the name is returned, and null
            // when none does, so waitFor callers re-run the whole scan until the row shows.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView text = row == null ? null : row.itemView.findViewById(nameId);
            if (text != null && name.equals(text.getText().toString())) {
                return row.itemView;
            }
        }
        return null;
    }

    /** Picks the first row of the choice list the top screen's view opens. */
    void pick(int id) throws InterruptedException {
        // grid.click returns the screen the tapped view opens, and its rv list holds the choices.
        RecyclerView list = grid.click(id).getView().findViewById(R.id.rv);
        // The choices may fill after the screen opens, so the list is waited on until it has a row
        // before row 0 is chosen.
        Session.waitFor(() -> list.getAdapter().getItemCount() > 0);
        choose(list, 0);
    }

    /**
     * A blind box item and a box holding it, each through its form with a staff member as handler: refused
     * without a name, a handler, a category or a hit rate (above 100 is refused as typed); listed and opened into their
     * forms with the grade and handler picked.
     */
    @Test
    public void blindBoxItemAndBoxAreMadeListedAndOpened() throws Exception {
        AppointmentJobsTest.addStaff("李经手", "13900000021");
        grid.open(true);
        SupportFragment box = grid.openFromGrid("盲盒");
        // Page 2 of the main pager holds the boxes-and-goods screen. Its inner pager has the item
        // list on page 1 and the box list on page 0.
        page(box, R.id.main_vp, 2);
        SupportFragment boxes = child(box, MarBoxAndGoodsWithVpFragment.class);
        View items = page(boxes, R.id.statistical_vp, 1);
        // The same add button opens the item form here because page 1 is current. With page 0
        // current, further down, it opens the box form.
        Session.tap(boxes.getView().findViewById(R.id.add_group_btn));
        // The form's view is kept because grid.top() changes each time a choice screen is pushed
        // over the form.
        View form = grid.top().getView();
        refused(R.id.tv_save, "请输入物品名称");
        ((EditText) form.findViewById(R.id.edt_items_name)).setText("幸运杯");
        pick(R.id.rl_items_level);
        ((EditText) form.findViewById(R.id.edt_line_price)).setText("30");
        ((EditText) form.findViewById(R.id.edt_open_box_price)).setText("10");
        pick(R.id.rl_shelf);
        // Name, grade, prices and shelf are all set by now, so the handler is the only field whose
        // absence this refusal checks.
        refused(R.id.tv_save, "请选择经手人");
        pick(R.id.rl_handler);
        grid.click(R.id.tv_save);
        Session.waitFor(() -> grid.top() == box);
        // The form is popped by now, but its kept view still shows the handler that was picked
        // from the first choice row.
        assertEquals("李经手", ((TextView) form.findViewById(R.id.tv_handler_title)).getText().toString());

        RecyclerView itemList = items.findViewById(R.id.rv);
        // shown is called once more after the wait to get the row's view, because the wait only
        // gives back whether it appeared.
        Session.waitFor(() -> shown(itemList, R.id.tv_name, "幸运杯") != null);
        shown(itemList, R.id.tv_name, "幸运杯").performClick();
        // Both the screen type and the reloaded name are waited on, since the form may fill its
        // fields after it becomes the top screen.
        Session.waitFor(() -> grid.top() instanceof MarBoxAddItemsFragment
                && "幸运杯".equals(((EditText) grid.top().getView().findViewById(R.id.edt_items_name)).getText().toString()));
        // The first row picked for the grade earlier is expected to come back as 一级.
        assertEquals("一级", ((TextView) grid.top().getView().findViewById(R.id.tv_items_level_title)).getText().toString());
        assertEquals("李经手", ((TextView) grid.top().getView().findViewById(R.id.tv_handler_title)).getText().toString());
        grid.top().pop();
        // Idling after the pop lets the box screen settle as top before the inner pager is
        // switched to the box list.
        MarketingJobsTest.idle();

        RecyclerView list = page(boxes, R.id.statistical_vp, 0).findViewById(R.id.rv);
        // The box list has answered, with the categories the form offers: it shows its empty view.
        Session.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Page 0 is current now, so the add button opens the box form.
        Session.tap(boxes.getView().findViewById(R.id.add_group_btn));
        form = grid.top().getView();
        refused(R.id.tv_save, "请输入蜜盒名称");
        ((EditText) form.findViewById(R.id.edt_box_name)).setText("幸运盒");
        pick(R.id.rl_box_level);
        pick(R.id.rl_box_price);
        // Name, grade and price are set, so the refusal is for an empty category list.
        refused(R.id.tv_save, "拆盒设置至少添加一个类别");
        // Picking the first row of the type list adds a category row to the form's rv list.
        pick(R.id.tv_add_type);
        RecyclerView categories = form.findViewById(R.id.rv);
        // The category row's add icon opens a choice screen of items; its first row is selected,
        // and tv_commit confirms the choice back to the form.
        Session.tap(row(categories, 0).findViewById(R.id.iv_add));
        RecyclerView choices = grid.top().getView().findViewById(R.id.rv);
        Session.waitFor(() -> choices.getAdapter().getItemCount() > 0);
        row(choices, 0).performClick();
        grid.click(R.id.tv_commit);
        pick(R.id.rl_shelf);
        pick(R.id.rl_handler);
        // The category now holds one item whose rate is still empty, so the rates sum to zero and
        // the save is refused.
        refused(R.id.tv_save, "拆中率总和必须大于0,请重新输入");
        // Each category row nests its chosen items in rv_child, and each item row has its own rate
        // field.
        RecyclerView picked = row(categories, 0).findViewById(R.id.rv_child);
        EditText rate = row(picked, 0).findViewById(R.id.edt_rate);
        ShadowToast.reset();
        rate.setText("120");
        // The toast for 120 is checked right after the text is set, with no tap, so the form
        // refuses the value as it is typed.
        assertTrue(ShadowToast.showedToast("拆中率不能大于100%,请重新输入"));
        rate.setText("100");
        grid.click(R.id.tv_save);
        Session.waitFor(() -> grid.top() == box);
        // The save request's catgd_ls parameter carries the rate as the quoted string "100".
        assertTrue(server.received("/asmh/mh/mh_save").get("catgd_ls").contains("\"r\":\"100\""));

        // The box list fetched at the start of this part is the one that now shows the new box.
        Session.waitFor(() -> shown(list, R.id.tv_name, "幸运盒") != null);
        shown(list, R.id.tv_name, "幸运盒").performClick();
        Session.waitFor(() -> grid.top() instanceof MarBoxAddBoxFragment
                && "幸运盒".equals(((EditText) grid.top().getView().findViewById(R.id.edt_box_name)).getText().toString()));
        assertEquals("一级", ((TextView) grid.top().getView().findViewById(R.id.tv_box_level_title)).getText().toString());
        assertEquals("李经手", ((TextView) grid.top().getView().findViewById(R.id.tv_handler_title)).getText().toString());
    }

    /** A box's hit rate typed as ".5" on its form: the first key gives a lone dot, no number yet. */
    @Test
    public void boxHitRateTypedFromItsDotIsSaved() throws Exception {
        AppointmentJobsTest.addStaff("李经手", "13900000021");
        grid.open(true);
        SupportFragment box = grid.openFromGrid("盲盒");
        page(box, R.id.main_vp, 2);
        SupportFragment boxes = child(box, MarBoxAndGoodsWithVpFragment.class);
        page(boxes, R.id.statistical_vp, 1);
        Session.tap(boxes.getView().findViewById(R.id.add_group_btn));
        View form = grid.top().getView();
        ((EditText) form.findViewById(R.id.edt_items_name)).setText("幸运碗");
        pick(R.id.rl_items_level);
        ((EditText) form.findViewById(R.id.edt_line_price)).setText("30");
        ((EditText) form.findViewById(R.id.edt_open_box_price)).setText("10");
        pick(R.id.rl_shelf);
        pick(R.id.rl_handler);
        grid.click(R.id.tv_save);
        Session.waitFor(() -> grid.top() == box);

        RecyclerView list = page(boxes, R.id.statistical_vp, 0).findViewById(R.id.rv);
        Session.waitFor(() -> list.getAdapter().getItemCount() > 0);
        Session.tap(boxes.getView().findViewById(R.id.add_group_btn));
        form = grid.top().getView();
        ((EditText) form.findViewById(R.id.edt_box_name)).setText("小幸运盒");
        pick(R.id.rl_box_level);
        pick(R.id.rl_box_price);
        pick(R.id.tv_add_type);
        RecyclerView categories = form.findViewById(R.id.rv);
        Session.tap(row(categories, 0).findViewById(R.id.iv_add));
        RecyclerView choices = grid.top().getView().findViewById(R.id.rv);
        Session.waitFor(() -> choices.getAdapter().getItemCount() > 0);
        row(choices, 0).performClick();
        grid.click(R.id.tv_commit);
        pick(R.id.rl_shelf);
        pick(R.id.rl_handler);
        // The rate field of the first item in the first category, reached through the category
        // row's nested list.
        EditText rate = row(row(categories, 0).findViewById(R.id.rv_child), 0).findViewById(R.id.edt_rate);
        // Setting the dot and then appending the digit imitates two keystrokes. The form sees the
        // lone "." before ".5".
        rate.setText(".");
        rate.append("5");
        grid.click(R.id.tv_save);
        Session.waitFor(() -> grid.top() == box);
        // The rate reaches the server exactly as typed, as the quoted string ".5".
        assertTrue(server.received("/asmh/mh/mh_save").get("catgd_ls").contains("\"r\":\".5\""));
    }

    /**
     * A seckill activity and a blind box activity, each for a club of its own part in an hour slot: refused without
     * a name, a club or dates; saved, listed with its shop, club and slot, opened into its details.
     */
    @Test
    public void activitiesAreMadeForAClubListedAndOpened() throws Exception {
        // The shop feeds the club form's shop choice, and the customer feeds its member list.
        grid.addShop("一号店");
        MarketingJobsTest.addCustomer("王五", "13900000005");
        grid.open(true);
        // Both kinds go through the same club-and-activity flow. Only where the activity list
        // lives and how its form opens differ between them.
        for (String kind : new String[]{"秒杀活动", "盲盒"}) {
            SupportFragment part = grid.openFromGrid(kind);
            // The club form is opened only once the cloud shop list is cached in shared
            // preferences and non-empty, so its shop chooser has a first row to pick.
            Session.waitFor(() -> !SPUtils.get(grid.home, "mar_save_group_cloud_shop_data_list", "").equals(""));
            View club = grid.click(R.id.add_group_btn).getView();
            ((EditText) club.findViewById(R.id.group_name_et)).setText("午间团");
            grid.click(R.id.cloud_shop_rl);
            // The shop choice opens in grid.layer(), not as a new top screen, so its list is taken
            // from there.
            choose(grid.layer().findViewById(R.id.rv), 0);
            pick(R.id.rl_club_level);
            grid.click(R.id.group_address_rl);
            // The address dialog is accepted as it opens, with no place typed.
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            grid.click(R.id.group_size_rl);
            choose(grid.layer().findViewById(R.id.rv), 0);
            // The member step opens the customer list, which is waited on. The first customer is
            // picked and committed, which returns to the part's screen.
            RecyclerView customers = grid.click(R.id.next_add_member_btn).getView().findViewById(R.id.customer_rv);
            Session.waitFor(() -> customers.getAdapter().getItemCount() > 0);
            row(customers, 0).performClick();
            grid.click(R.id.tv_commit);
            Session.waitFor(() -> grid.top() == part);

            View activities;
            // Blind box activities are page 2 of the club pager inside the blind box screen.
            // Seckill activities are page 1 of the part's own main pager and use their own add
            // view.
            if (kind.equals("盲盒")) {
                SupportFragment clubs = child(part, MarBoxGroupMainWithVpFragment.class);
                activities = page(clubs, R.id.statistical_vp, 2);
                Session.tap(clubs.getView().findViewById(R.id.add_group_btn));
            } else {
                activities = page(part, R.id.main_vp, 1);
                Session.tap(activities.findViewById(R.id.tv_add));
            }
            View form = grid.top().getView();
            // Refusals come in order: name, then club once a name is set, then open date once a
            // club is picked.
            refused(R.id.tv_next, "请输入活动名称");
            ((EditText) form.findViewById(R.id.edt_act_name)).setText("整点抢购");
            pick(R.id.rl_yunshop);
            refused(R.id.tv_next, "请选择社团");
            pick(R.id.rl_club);
            refused(R.id.tv_next, "请选择开放日期");
            grid.click(R.id.rl_open_date);
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            RecyclerView slots = grid.click(R.id.rl_open_time).getView().findViewById(R.id.rv);
            Session.waitFor(() -> slots.getAdapter().getItemCount() > 0);
            // Row 1 is the slot that the details later show as 09:00~10:00.
            row(slots, 1).performClick();
            grid.click(R.id.tv_sure);
            ((EditText) form.findViewById(R.id.edt_buy_num)).setText("2");
            grid.click(R.id.tv_next);
            Session.waitFor(() -> grid.top() == part);

            RecyclerView list = activities.findViewById(R.id.rv);
            // The row's shop-club line joins the shop and club names with a single space.
            Session.waitFor(() -> shown(list, R.id.tv_shop_club, "一号店 午间团") != null);
            View activity = shown(list, R.id.tv_shop_club, "一号店 午间团");
            // Only seckill rows carry the goods total, and the new club has put up no goods, so it
            // reads 0.
            if (kind.equals("秒杀活动")) {
                // The goods its club put up: none here.
                assertEquals("起始商品 0", ((TextView) activity.findViewById(R.id.tv_total1)).getText().toString());
            }
            activity.performClick();
            // The details screen may not have its time view right away, so the wait checks that it
            // exists before reading its text.
            Session.waitFor(() -> grid.top().getView().findViewById(R.id.tv_time) != null
                    && ((TextView) grid.top().getView().findViewById(R.id.tv_time)).getText().toString().endsWith("09:00~10:00"));
            // The kind is the assertion's message, so a failure says which part it came from.
            assertEquals(kind, "整点抢购", ((TextView) grid.top().getView().findViewById(R.id.tv_title)).getText().toString());
            // Going back to the grid before the next kind lets openFromGrid find its entry again.
            grid.backToGrid();
        }
    }

    /** City circle goods with a staff member as handler: refused without a name or a handler; saved with its prices, listed, opened. */
    @Test
    public void cityCircleGoodsAreMadeListedAndOpened() throws Exception {
        AppointmentJobsTest.addStaff("李经手", "13900000021");
        grid.open(true);
        SupportFragment circle = grid.openFromGrid("同城商圈");
        // Page 2 of the city circle's main pager is the goods list, with its own add view.
        View goods = page(circle, R.id.main_vp, 2);
        Session.tap(goods.findViewById(R.id.tv_add));
        View form = grid.top().getView();
        refused(R.id.tv_save, "请输入商品名称");
        ((EditText) form.findViewById(R.id.edt_items_name)).setText("同城茶杯");
        pick(R.id.rl_items_level);
        int[] prices = {R.id.edt_line_price, R.id.edt_sale_price, R.id.edt_company_price, R.id.edt_proxy_price, R.id.edt_recom_price};
        for (int i = 0; i < prices.length; i++) {
            ((EditText) form.findViewById(prices[i])).setText(String.valueOf(30 - i));
        }
        pick(R.id.rl_shelf);
        pick(R.id.rl_push);
        refused(R.id.tv_save, "请选择经手人");
        pick(R.id.rl_handler);
        grid.click(R.id.tv_save);
        Session.waitFor(() -> grid.top() == circle);
        // The saved price parameter is the sale price, 29, not the line price, 30.
        assertEquals("29", server.received("/assq/gd/gd_save").get("price"));

        RecyclerView list = goods.findViewById(R.id.rv);
        Session.waitFor(() -> shown(list, R.id.tv_name, "同城茶杯") != null);
        shown(list, R.id.tv_name, "同城茶杯").performClick();
        Session.waitFor(() -> "同城茶杯".equals(((EditText) grid.top().getView().findViewById(R.id.edt_items_name)).getText().toString()));
        // 26 is the recommended price typed last, and here it is read back from the reopened form.
        assertEquals("26", ((EditText) grid.top().getView().findViewById(R.id.edt_recom_price)).getText().toString());
    }

    /** A blind box community of a shop: refused without a title, a shop or a place; saved, listed, opened into its info. */
    @Test
    public void blindBoxCommunityIsMadeListedAndOpened() throws Exception {
        grid.addShop("一号店");
        grid.open(true);
        SupportFragment box = grid.openFromGrid("盲盒");
        View communities = page(box, R.id.main_vp, 1);
        // The form is opened only once the shop list is cached in shared preferences, so the cloud
        // shop choice has a row to pick.
        Session.waitFor(() -> !SPUtils.get(grid.home, "save_yunshop_ls_notall", "").equals(""));
        Session.tap(communities.findViewById(R.id.tv_add));
        View form = grid.top().getView();
        refused(R.id.tv_save, "请输入社群标题");
        ((EditText) form.findViewById(R.id.edt_title)).setText("城东社群");
        // With a title set, the refusal is for the missing shop.
        refused(R.id.tv_save, "请选择归属云店");
        pick(R.id.rl_yunshop);
        pick(R.id.rl_level);
        refused(R.id.tv_save, "请选择社群地点");
        grid.click(R.id.rl_place);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        grid.click(R.id.tv_save);
        Session.waitFor(() -> grid.top() == box);

        RecyclerView list = communities.findViewById(R.id.rv);
        Session.waitFor(() -> shown(list, R.id.group_name_tv, "城东社群") != null);
        shown(list, R.id.group_name_tv, "城东社群").performClick();
        // Opening a community shows a screen whose inner pager has the info page at index 3, where
        // the saved title and shop are reloaded.
        View info = page(grid.top(), R.id.statistical_vp, 3);
        Session.waitFor(() -> "城东社群".equals(((EditText) info.findViewById(R.id.edt_title)).getText().toString()));
        assertEquals("一号店", ((TextView) info.findViewById(R.id.tv_yunshop)).getText().toString());
    }

    /** A shop added through the add-store screen is in the city circle's shop list, off shelf; put on shelf in its details, listed so. */
    @Test
    public void cityCircleShopIsListedAndPutOnShelf() throws Exception {
        grid.addShop("商圈店");
        grid.open(true);
        SupportFragment circle = grid.openFromGrid("同城商圈");
        // Page 0 of the city circle is its shop list, which uses flash_sale_rv rather than rv.
        RecyclerView shops = page(circle, R.id.main_vp, 0).findViewById(R.id.flash_sale_rv);
        Session.waitFor(() -> shown(shops, R.id.group_name_tv, "商圈店") != null);
        View shop = shown(shops, R.id.group_name_tv, "商圈店");
        // A shop added elsewhere first shows here as off shelf.
        assertEquals("未上架", ((TextView) shop.findViewById(R.id.group_status_tv)).getText().toString());
        shop.performClick();
        Session.waitFor(() -> grid.top().getView().findViewById(R.id.shop_name_tv) != null
                && "商圈店".equals(((TextView) grid.top().getView().findViewById(R.id.shop_name_tv)).getText().toString()));
        ((CheckBox) grid.top().getView().findViewById(R.id.is_up_cb)).setChecked(true);
        grid.click(R.id.edit_shop_btn);
        // The return, the row and its status are all waited on together, because the list shows
        // the shop again before the refreshed status may arrive.
        Session.waitFor(() -> grid.top() == circle && shown(shops, R.id.group_name_tv, "商圈店") != null
                && "已上架".equals(((TextView) shown(shops, R.id.group_name_tv, "商圈店").findViewById(R.id.group_status_tv)).getText().toString()));
    }

    /** City circle goods picked by their sale price in the goods list's price menu: the list asks for that price and shows them. */
    @Test
    public void cityCircleGoodsAreFilteredByPrice() throws Exception {
        AppointmentJobsTest.addStaff("李经手", "13900000021");
        grid.open(true);
        SupportFragment circle = grid.openFromGrid("同城商圈");
        View goods = page(circle, R.id.main_vp, 2);
        Session.tap(goods.findViewById(R.id.tv_add));
        View form = grid.top().getView();
        ((EditText) form.findViewById(R.id.edt_items_name)).setText("同城茶盘");
        pick(R.id.rl_items_level);
        int[] prices = {R.id.edt_line_price, R.id.edt_sale_price, R.id.edt_company_price, R.id.edt_proxy_price, R.id.edt_recom_price};
        for (int i = 0; i < prices.length; i++) {
            ((EditText) form.findViewById(prices[i])).setText(String.valueOf(40 - i));
        }
        pick(R.id.rl_shelf);
        pick(R.id.rl_push);
        pick(R.id.rl_handler);
        grid.click(R.id.tv_save);
        Session.waitFor(() -> grid.top() == circle);

        RecyclerView list = goods.findViewById(R.id.rv);
        Session.waitFor(() -> shown(list, R.id.tv_name, "同城茶盘") != null);
        Session.tap(goods.findViewById(R.id.ll_pop_price));
        RecyclerView menu = grid.layer().findViewById(R.id.rv);
        // The price menu opens in grid.layer() and is expected to list the sale price 39 as an
        // entry.
        Session.waitFor(() -> shown(menu, R.id.tv_name, "39") != null);
        // The number of goods list requests is counted before the tap, so the wait can detect the
        // new request the filter sends.
        int asked = server.receivedAll("/assq/gd/gd_ls").size();
        // The tap goes to the row's root view, not to the row itself.
        Session.tap(shown(menu, R.id.tv_name, "39").findViewById(R.id.root));
        Session.waitFor(() -> server.receivedAll("/assq/gd/gd_ls").size() > asked);
        // The newest goods list request asks for price 39.
        assertEquals("39", server.received("/assq/gd/gd_ls").get("price"));
        // The goods are still listed after the filtered reload.
        Session.waitFor(() -> shown(list, R.id.tv_name, "同城茶盘") != null);
    }
}
