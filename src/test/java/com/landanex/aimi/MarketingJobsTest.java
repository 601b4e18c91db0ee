package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.module.marketing.MarketingHomeMainFragment;
import com.landanex.aimi.module.marketing.adapter.MarketHomeAdatper;
import com.landanex.aimi.module.marketing.localdata.MarketLocalSection;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarVipSignInAddFragment;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarVipSignInDetailFragment;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarketingVipSignInBoardInnerFragment;
import com.landanex.aimi.module.marketing.fragment.template.MarketingTemplateAddFragment;
import com.landanex.aimi.module.marketing.fragment.template.MarketingTemplateListFragment;
import com.landanex.aimi.module.marketing.fragment.box.MarBoxMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.boxjf.MarBoxjfWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.city_business_circle.MarCbcMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.distribution.MarketingDistributionWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.flashkill.MarketingFlashKillWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.flashsale.MarketingFlashSaleWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.help_vouchers.MarHelpVouchersWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.integral.MarketingIntegralWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.mdo.MarketingMdoWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.memberlevel.MarketingMemberLevelListFragment;
import com.landanex.aimi.module.marketing.fragment.recharge_polite.MarRechargeWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.resale_card.MarResaleCardWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.scanorder.MarketingScanOrderListFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.MarketingSecKillMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarketingVipSignInWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.sms.MarketingSmsMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.spellgroup.MarketingSpellGroupWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.spread.MarSpreadlWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.treasure.MarketTreasureWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.vouchers.MarketVouchersWithVpFragment;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import stubserver.StubServer;

/** The drawer's 营销 entry: the grid of campaign types, and campaigns made, listed and opened there. */
@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest {

    static StubServer server;
    SaleHomeActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void openMarketing() {
        open(true);
    }

    /** Signed in to a company (what its choice stores: system platform or not), on the 营销 screen. */
    void open(boolean systemPlatform) {
        Session.signIn();
        MMKV.defaultMMKV().encode("asw_platform", systemPlatform);
        MMKV.defaultMMKV().encode("is_nvb_pin", "2");
        home = Robolectric.buildActivity(SaleHomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                        .putExtra("selected_menu_name", "营销")).setup().get();
    }

    SupportFragment top() {
        return (SupportFragment) home.getTopFragment();
    }

    /** Runs the main looper: fragment transactions and answers already in. */
    static void idle() throws InterruptedException {
        Session.waitFor(() -> true);
    }

    /** The row at a list position, scrolled into view. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a view of the top screen and answers the screen on top after it. */
    SupportFragment click(int id) throws InterruptedException {
        top().getView().findViewById(id).performClick();
        idle();
        return top();
    }

    /** Clicks the grid item with this name on the 营销 screen: the campaign type's root screen. */
    SupportFragment openFromGrid(String name) throws InterruptedException {
        RecyclerView grid = top().getView().findViewById(R.id.market_home_rv);
        List<MarketLocalSection> items = ((MarketHomeAdatper) grid.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isHeader && name.equals(items.get(i).t.getName())) {
                row(grid, i).performClick();
                idle();
                return top();
            }
        }
        throw new AssertionError("no grid item " + name);
    }

    /** The view of the page of this class inside a screen's pager. */
    static View page(SupportFragment screen, Class<?> pageClass) {
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (pageClass.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + pageClass.getSimpleName());
    }

    /** Back from a campaign type's screens to the grid. */
    void backToGrid() throws InterruptedException {
        while (!(top() instanceof MarketingHomeMainFragment)) {
            top().pop();
            idle();
        }
    }

    @Test
    public void everyGridItemOpensItsCampaignType() throws Exception {
        assertTrue(top() instanceof MarketingHomeMainFragment);
        RecyclerView grid = top().getView().findViewById(R.id.market_home_rv);
        List<MarketLocalSection> items = ((MarketHomeAdatper) grid.getAdapter()).getData();
        List<Class<?>> opened = new ArrayList<>();
        for (MarketLocalSection item : items) {
            if (!item.isHeader) {
                SupportFragment campaign = openFromGrid(item.t.getName());
                opened.add(campaign.getClass());
                campaign.pop();
                idle();
                assertTrue(top() instanceof MarketingHomeMainFragment);
            }
        }
        assertEquals(Arrays.asList(MarketingSmsMainWithVpFragment.class,
                MarketingScanOrderListFragment.class, MarketingVipSignInWithVpFragment.class,
                MarketingFlashKillWithVpFragment.class, MarketingSpellGroupWithVpFragment.class,
                MarketingFlashSaleWithVpFragment.class, MarketingDistributionWithVpFragment.class,
                MarketingSecKillMainWithVpFragment.class, MarketingIntegralWithVpFragment.class,
                MarBoxMainWithVpFragment.class, MarSpreadlWithVpFragment.class, MarCbcMainWithVpFragment.class,
                MarketingMdoWithVpFragment.class, MarketTreasureWithVpFragment.class,
                MarketVouchersWithVpFragment.class, MarHelpVouchersWithVpFragment.class,
                MarResaleCardWithVpFragment.class, MarBoxjfWithVpFragment.class,
                MarketingMemberLevelListFragment.class), opened);

        open(false);
        assertTrue(openFromGrid("充值有礼") instanceof MarRechargeWithVpFragment);
    }

    /** A sign-in rule: a reward row without days is refused, the saved rule shows on the board and opens. */
    @Test
    public void signInRuleIsMadeListedAndOpened() throws Exception {
        SupportFragment signIn = openFromGrid("会员签到");
        SupportFragment form = click(R.id.tv_add);
        assertTrue(form instanceof MarVipSignInAddFragment);
        click(R.id.continuous_sign_in_cb);
        click(R.id.add_continuous_sign);
        row(form.getView().findViewById(R.id.continuous_rv), 0).findViewById(R.id.sign_in_day_et).performClick();
        ContainDiyKeyboardEtDialog days = (ContainDiyKeyboardEtDialog) ShadowDialog.getLatestDialog();
        days.keyboardComplete();
        assertEquals("请输入签到天数", ShadowToast.getTextOfLatestToast());
        ((EditText) days.findViewById(R.id.dialog_et)).setText("3");
        days.keyboardComplete();
        ((EditText) form.getView().findViewById(R.id.explain_et)).setText("连签三天有礼");
        click(R.id.create_sign_in_btn);
        Session.waitFor(() -> top() == signIn);
        assertTrue(server.received("/yx/qd/event_save").get("r_ls").contains("\"days\":\"3\""));

        RecyclerView board = page(signIn, MarketingVipSignInBoardInnerFragment.class).findViewById(R.id.rv);
        Session.waitFor(() -> board.getAdapter().getItemCount() > 1);
        row(board, 1).findViewById(R.id.inner_ll).performClick();
        idle();
        assertTrue(top() instanceof MarVipSignInDetailFragment);
        Session.waitFor(() -> "连签三天有礼".equals(((EditText) top().getView().findViewById(R.id.explain_et)).getText().toString()));
        assertEquals("已开启", ((TextView) top().getView().findViewById(R.id.continuous_sign_in_tv)).getText().toString());
        assertEquals("3", ((TextView) row(top().getView().findViewById(R.id.continuous_rv), 0)
                .findViewById(R.id.sign_in_day_et)).getText().toString());
    }

    /** An SMS template: a nameless one is refused, the saved one is listed and opens filled in. */
    @Test
    public void smsTemplateIsMadeListedAndOpened() throws Exception {
        SupportFragment sms = openFromGrid("短信营销");
        ((ViewPager) sms.getView().findViewById(R.id.main_vp)).setCurrentItem(2);
        idle();
        page(sms, MarketingTemplateListFragment.class).findViewById(R.id.tv_add).performClick();
        idle();
        View form = top().getView();
        click(R.id.template_sure_btn);
        assertEquals("请输入模板名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.template_name_et)).setText("会员日提醒");
        ((EditText) form.findViewById(R.id.template_content_et)).setText("本周六会员日全场八折");
        ((EditText) form.findViewById(R.id.sign_et)).setText("一号店");
        click(R.id.template_sure_btn);
        Session.waitFor(() -> top() == sms);

        RecyclerView list = page(sms, MarketingTemplateListFragment.class).findViewById(R.id.rv);
        Session.waitFor(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        idle();
        assertTrue(top() instanceof MarketingTemplateAddFragment);
        assertEquals("本周六会员日全场八折",
                ((EditText) top().getView().findViewById(R.id.template_content_et)).getText().toString());
    }

    /** Forms whose campaigns hang on a cloud shop, customer or club refuse the missing field with their own message. */
    @Test
    public void campaignFormsRefuseAMissingRequiredField() throws Exception {
        ViewPager vouchers = openFromGrid("代金券").getView().findViewById(R.id.vp);
        vouchers.setCurrentItem(1);
        click(R.id.tv_add);
        click(R.id.recharge_commit_btn);
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        backToGrid();

        openFromGrid("积分体系");
        click(R.id.tv_add);
        click(R.id.tv_save);
        assertEquals("请选择云店", ShadowToast.getTextOfLatestToast());
        backToGrid();

        openFromGrid("拼团优惠");
        click(R.id.title_right_iv);
        click(R.id.create_flash_sale_btn);
        assertEquals("请选择云店", ShadowToast.getTextOfLatestToast());
        backToGrid();

        openFromGrid("秒杀活动");
        click(R.id.add_group_btn);
        click(R.id.next_add_member_btn);
        assertEquals("请输入社团名称", ShadowToast.getTextOfLatestToast());
    }
}
