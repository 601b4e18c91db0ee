/*
 * Shows an address on a map web page inside this screen. The address arrives as the "data" extra.
 * initData reads it and calls getGeo, which sends an asynchronous OkHttp GET to a geocoding
 * endpoint and parses the JSON reply with Gson on OkHttp's worker thread. When the reply has
 * status 0 and a location, loadWeb builds a Tencent Maps marker URL and moves to the UI thread to
 * create the AgentWeb view in container. agentWeb stays null until that happens, so the key and
 * lifecycle overrides check it first and otherwise fall back to default behaviour.
 */
package com.landanex.aimi.module.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.map.TengxunGeocodeResEntity;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseActivity;
import com.landanex.aimi.shared.util.MapUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.just.agentweb.AgentWeb;
import com.socks.library.KLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MapWebActivity extends BaseActivity {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Raw address text from the intent extra, used both as the geocoding query and as the marker
     * title; a missing extra leaves it null, which string concatenation writes as "null".
     */
    private String address;
    /**
     * Created only after geocoding succeeds, so it may stay null for the whole life of the screen
     * if the request or the parse fails.
     */
    private AgentWeb agentWeb;

    /**
     * The address is passed under the key "data", which initData reads back with the same key.
     */
    public static void start(Context mActivity, String data) {
        Intent intent = new Intent(mActivity, MapWebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);// 背后的意图是开启一个新的Activity并且按要求从父Activity一直清空（可以从清单文件中设置Activity的启动模式）
        intent.putExtra("data", data);
        mActivity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding must come after setContentView, because the generated binding looks tv_return
        // and container up in the window's decor view and throws if they are absent.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();
        tvReturn.setText("关闭");
        address = getIntent().getStringExtra("data");
        // Geocoding starts immediately, so address must be assigned before this call.
        getGeo();
    }


    private void getGeo() {
        // A new client is built per request; nothing is cached between calls.
        OkHttpClient okHttpClient = new OkHttpClient();
        // The address is appended as is right after the base URL, so that base must end with the
        // query parameter that takes the address; the key follows as a second parameter.
        String url = UrlConstants.get_tengxun_gaode() + address + "&key=" + MapUtils.tengxun_web_key;
        final Request request = new Request.Builder().url(url).get().build();

        Call call = okHttpClient.newCall(request);
        // enqueue returns at once and runs the callbacks on an OkHttp worker thread, not the main
        // thread, which is why loadWeb posts its view work with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.error("请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and can only be called once per
                // response.
                String data = response.body().string();
                KLog.e("tengxun data= " + data);
                TengxunGeocodeResEntity mResEntity;
                // A reply that is not valid JSON, or an empty one for which Gson returns null,
                // both end in the same generic failure toast below.
                try {
                    mResEntity = new Gson().fromJson(data, TengxunGeocodeResEntity.class);
                } catch (JsonParseException e) {
                    mResEntity = null;
                }
                if (mResEntity == null) {
                    ToastUtil.error("请求失败");
                    return;
                }
                if (mResEntity.getStatus() == 0) {//正确
                    // A status of 0 with no result or no location means the address could not be
                    // resolved, and the user is asked for a more precise address.
                    if (mResEntity.getResult() != null && mResEntity.getResult().getLocation() != null) {
                        TengxunGeocodeResEntity.LocationBean locationBean = mResEntity.getResult().getLocation();
                        double longitude = locationBean.getLng();
                        double latitude = locationBean.getLat();
                        // Longitude is passed first to match loadWeb's parameter order, and a
                        // single space is sent as the marker's addr text.
                        loadWeb(longitude, latitude, address, " ");

                    } else {
                        ToastUtil.error("请填写详细的正确地址");
                    }

                } else {
                    ToastUtil.error("请求错误: " + mResEntity.getStatus() + " " + mResEntity.getMessage());

                }

            }
        });
    }

    private void loadWeb(double longitude, double latitude, String address, String pois) {

        // Latitude comes before longitude in the coord value, so lat 39.9 and lng 116.4 become
        // "coord:39.9,116.4"; the address becomes the title and pois the addr field.
        String url = "https://apis.map.qq.com/uri/v1/marker?marker=coord:" + latitude + "," + longitude + ";title:" + address + ";addr:" + pois + "&referer=com.landanex.aimi";
        // This method is reached from the network callback thread, and views can only be created
        // on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The web view is attached to container at full width and height, with a progress
                // indicator in the app's blue.
                agentWeb = AgentWeb.with(MapWebActivity.this)
                        .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator(ContextCompat.getColor(MapWebActivity.this, R.color.blue_3388ff))
                        .createAgentWeb()
                        .ready()
                        .go(url);
            }
        });
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the key first so that back can move through page history; only
        // unconsumed keys, or any key before the page exists, reach the default handling.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        // Lifecycle events are forwarded only once the web view exists; before that only the
        // activity's own handling runs.
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

}
