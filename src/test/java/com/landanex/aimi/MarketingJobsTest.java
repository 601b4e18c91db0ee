package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.module.marketing.MarketingHomeMainFragment;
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
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    /** Signed in to a system-platform company (what the company choice stores), on the 营销 screen. */
    @Before
    public void openMarketing() {
        Session.signIn();
        MMKV.defaultMMKV().encode("asw_platform", true);
        home = Robolectric.buildActivity(SaleHomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                        .putExtra("selected_menu_name", "营销")).setup().get();
    }

    SupportFragment top() {
        return (SupportFragment) home.getTopFragment();
    }

    @Test
    public void everyGridItemOpensItsCampaignType() throws Exception {
        assertTrue(top() instanceof MarketingHomeMainFragment);
        RecyclerView grid = top().getView().findViewById(R.id.market_home_rv);
        List<Class<?>> expected = new ArrayList<>(Arrays.asList(MarketingSmsMainWithVpFragment.class,
                MarketingScanOrderListFragment.class, MarketingVipSignInWithVpFragment.class,
                MarketingFlashKillWithVpFragment.class, MarketingSpellGroupWithVpFragment.class,
                MarketingFlashSaleWithVpFragment.class, MarketingDistributionWithVpFragment.class,
                MarketingSecKillMainWithVpFragment.class, MarketingIntegralWithVpFragment.class,
                MarBoxMainWithVpFragment.class, MarSpreadlWithVpFragment.class, MarCbcMainWithVpFragment.class,
                MarketingMdoWithVpFragment.class, MarketTreasureWithVpFragment.class,
                MarketVouchersWithVpFragment.class, MarHelpVouchersWithVpFragment.class,
                MarResaleCardWithVpFragment.class, MarBoxjfWithVpFragment.class,
                MarketingMemberLevelListFragment.class));
        List<Class<?>> opened = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            Session.waitFor(() -> true);
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            assertNotNull(holder);
            if (holder.itemView.findViewById(R.id.content_tv) == null) {
                continue;
            }
            holder.itemView.performClick();
            Session.waitFor(() -> true);
            SupportFragment campaign = top();
            System.out.println("GRID " + ((TextView) holder.itemView.findViewById(R.id.content_tv)).getText()
                    + " -> " + campaign.getClass().getSimpleName());
            opened.add(campaign.getClass());
            campaign.pop();
            Session.waitFor(() -> top() instanceof MarketingHomeMainFragment);
        }
        assertEquals(expected, opened);
    }
}
