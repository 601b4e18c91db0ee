package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.module.setting.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The settings hub (home drawer 设置) and the jobs behind its entries. */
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

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(ApplicationProvider.getApplicationContext(), type)).setup().get();
    }

    @Test
    public void hubOpensEachEntryScreen() throws Exception {
        Session.signIn();
        SettingActivity hub = open(SettingActivity.class);
        int[] entries = {R.id.layout_safe_setting, R.id.layout_my_company, R.id.layout_shop_manage,
                R.id.layout_warehouse_setting, R.id.layout_member_manage, R.id.layout_sale_setting,
                R.id.layout_procurement_setting, R.id.rl_storekeeper_set, R.id.layout_goods_setting,
                R.id.rl_project_setting, R.id.layout_base_setting, R.id.pre_setting_rl, R.id.rl_customer,
                R.id.rl_provider, R.id.rl_device_manage, R.id.layout_help, R.id.layout_about};
        StringBuilder failed = new StringBuilder();
        for (int id : entries) {
            hub.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Session.nextStarted(hub);
            } catch (Throwable e) {
                failed.append(hub.getResources().getResourceEntryName(id)).append(": ").append(e).append('\n');
                e.printStackTrace();
            }
        }
        assertEquals("", failed.toString());
    }
}
