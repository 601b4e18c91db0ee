package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.module.sale.SaleHomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Purchasing (采购) and storekeeping (库管): providers, stock, purchase orders, documents. */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {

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

    private static SaleHomeActivity open(String menu) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                .putExtra("selected_menu_name", menu);
        SaleHomeActivity home = Robolectric.buildActivity(SaleHomeActivity.class, intent).setup().get();
        Session.waitFor(() -> true);
        return home;
    }

    @Test
    public void purchasingTabs() throws Exception {
        SaleHomeActivity home = open("采购");
        CommonTabLayout tabs = home.findViewById(R.id.main_tl);
        assertEquals(4, tabs.getChildCount());
    }

    @Test
    public void storekeepingTabs() throws Exception {
        SaleHomeActivity home = open("库管");
        System.out.println("TOP " + home.getTopFragment());
    }
}
