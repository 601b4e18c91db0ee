/*
 * Helpers the Robolectric tests share: starting the StubServer and pointing the app at it, writing
 * the signed-in state straight into the app's stores, and running the main looper so that taps,
 * posted work and server answers from other threads complete. startServer must run before signIn,
 * because the login goes through the server it records. tap and waitFor both idle the main looper;
 * waitFor polls for about 15 seconds before failing. nextStarted and scanned stand in for the
 * activity starts and results that Robolectric only records.
 */
package com.landanex.aimi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.ml.scan.HmsScan;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.PublicData;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the tests share: the server stand-in, the stored logged-in state, and waiting for answers. */
final class Session {

    private Session() {
    }

    /**
     * Set by startServer and used by login; each call replaces it with the new instance.
     */
    private static StubServer server;

    /** Starts the server stand-in and points the app's one server setting at it. */
    static StubServer startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("aimi.server", server.url());
        return server;
    }

    /**
     * The state a login and company choice leave behind, stored by the test itself: tests of the
     * app's inside begin behind the service check this way.
     */
    static LoginResEntity.DataBean signIn() {
        // The data part of the server's login answer is parsed into the app's login bean, as the
        // login screen would receive it, then stored by MyApplication.saveLoginToken.
        LoginResEntity.DataBean data = new Gson().fromJson(login("13800000009"), LoginResEntity.DataBean.class);
        MyApplication.saveLoginToken(data);
        // What the company choice stores (SelectCompanyActivity.goToHomePage) for a company as the stand-in
        // registers it, not open; all but the day of the expiry check, which the home still makes.
        Company company = new Gson().fromJson("{\"id\":\"1\",\"name\":\"艾米企业\",\"status\":\"1\",\"md\":\"as\",\"type_txt\":\"门店\",\"endtime_txt\":\"\","
                + "\"version_txt\":\"\",\"act_ls\":[{\"name\":\"开通服务\",\"act\":\"open\"}]}", Company.class);
        PublicData.setCpid(company.getId());
        BackstageProperty.Creat().saveLastPickCompany(MyApplication.getInstance(), company);
        MMKV mmkv = MMKV.defaultMMKV();
        // The mode flags come from the company's md field "as": as_model is true, assq_model
        // false, and is_nvb_pin is "2" since md is not "nrb_pin".
        mmkv.encode("number_decimal_digits", company.getNum_p());
        mmkv.encode("money_decimal_digits", company.getMoney_p());
        mmkv.encode("goods_max_video_size", company.getMax_video_size());
        // "1".equals(...) is false when is_sys is absent, so asw_platform is stored as false.
        mmkv.encode("asw_platform", "1".equals(company.getIs_sys()));
        mmkv.encode("as_model", "as".equals(company.getMd()));
        mmkv.encode("assq_model", "assq".equals(company.getMd()));
        mmkv.encode("is_nvb_pin", "nrb_pin".equals(company.getMd()) ? "1" : "2");
        // The navigation mode and the two guide flags are fixed values, not taken from the
        // company.
        mmkv.encode("nav_model", 1);
        mmkv.encode("new_guide_code_entrance", false);
        mmkv.encode("the_curtain_navigation", false);
        PublicData.setRightsV("1");
        List<String> rights = new ArrayList<>();
        // Grants every right code from "1" to "200" as strings, 200 entries in all.
        for (int code = 1; code <= 200; code++) {
            rights.add(String.valueOf(code));
        }
        BackstageProperty.Creat().saveRightsList(MyApplication.getInstance(), rights);
        PublicData.setLogin_user_uid(data.getInfo().getUid());
        PublicData.setLogin_user_name(data.getInfo().getUname());
        return data;
    }

    /** What the stand-in's own sign-in by code gives: the token, the user's uid and info. */
    private static JsonObject login(String phone) {
        try {
            // Asking for a code first makes the server hold one for the phone, which codeFor then
            // reads for the login request.
            post("/auth/phcode_get", "cellphone=" + phone);
            String answer = post("/auth/login", "cellphone=" + phone + "&ckcode=" + server.codeFor(phone));
            // Only the "data" object of the answer is kept; an answer without it fails the parse.
            return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            // Wrapped unchecked so signIn and the tests calling it need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The form body must already be URL-encoded; no encoding is done here.
     */
    private static String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // HttpURLConnection.getInputStream throws an IOException on an error status, so a refused
        // request surfaces as an exception, not as an answer string.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * A tap as a person makes it: ButterKnife takes one click per main-looper turn, so the looper runs
     * before the tap, and after it for the work the click posts.
     */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers come back from the server on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1500 rounds of idle and a 10 ms sleep, about 15 seconds, stopping early once the
        // condition holds.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs UI work posted by an answer that arrived during the final sleep, before
        // the check that fails the test when time ran out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The activity that the given one started, created and shown by Robolectric. */
    static Activity nextStarted(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity takes the intent off Robolectric's queue, so the same start
        // cannot be built twice; null means nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // The intent must name its component: the class comes from its class name, and setup takes
        // the activity to resumed and visible.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /**
     * The code that the camera screen, started by the home for a result, reads: handed back as its result (SCAN_RESULT).
     * The home hands it on to the cart half a second later.
     */
    static void scanned(Activity home, String code) {
        // The camera start is taken off the queue, and RESULT_OK with an HmsScan under SCAN_RESULT
        // is delivered against its intent.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
        // Advances the main looper clock by exactly that delay, so the task the home posts for it
        // runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
