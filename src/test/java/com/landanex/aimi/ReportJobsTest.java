package com.landanex.aimi;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.module.sale.SaleHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        String s = ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "");
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        System.out.println(s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static void frags(androidx.fragment.app.FragmentManager fm, String ind) {
        for (Fragment f : fm.getFragments()) {
            System.out.println(ind + "FRAG " + f.getClass().getName() + " vis=" + f.isVisible());
            frags(f.getChildFragmentManager(), ind + "  ");
        }
    }

    static SaleHomeActivity open(String menu) throws Exception {
        Session.signIn();
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class).putExtra("selected_menu_name", menu);
        SaleHomeActivity home = Robolectric.buildActivity(SaleHomeActivity.class, i).setup().get();
        Session.waitFor(() -> true);
        return home;
    }

    @Test
    public void probeReport() throws Exception {
        SaleHomeActivity home = open("报表");
        CommonTabLayout tabs = home.findViewById(R.id.main_tl);
        System.out.println("TABS " + tabs.getChildCount());
        for (int t = 0; t < tabs.getChildCount(); t++) {
            System.out.println("=== TAB " + t);
            tabs.getChildAt(t).performClick();
            Thread.sleep(300);
            Session.waitFor(() -> true);
        }
        frags(home.getSupportFragmentManager(), "");
    }

    @Test
    public void probeFinance() throws Exception {
        SaleHomeActivity home = open("财务");
        Thread.sleep(300);
        Session.waitFor(() -> true);
        frags(home.getSupportFragmentManager(), "");
        dump(home.findViewById(R.id.fl_container), "");
    }

    @Test
    public void probeIncome() throws Exception {
        SaleHomeActivity home = open("收益");
        Thread.sleep(300);
        Session.waitFor(() -> true);
        frags(home.getSupportFragmentManager(), "");
        dump(home.findViewById(R.id.fl_container), "");
    }
}
