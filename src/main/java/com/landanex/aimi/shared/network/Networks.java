/*
 * Builds Retrofit service proxies for the app's API interfaces, all on the same OkHttp setup. Each
 * getter goes to configRetrofit when its field is null, and configRetrofit pairs a lenient Gson
 * converter and an RxJava call adapter with a client from configClient. configClient adds an
 * optional host rewrite first, then an interceptor that rejects offline requests with
 * NoNetworkException and adds token and cpid headers. The instance holds the network monitor that
 * this interceptor reads.
 */
package com.landanex.aimi.shared.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landanex.aimi.business.apis.CommonApi;
import com.landanex.aimi.business.apis.HomeApi;
import com.landanex.aimi.business.apis.ReportApi;
import com.landanex.aimi.business.apis.SaleApi;
import com.landanex.aimi.business.apis.SettingApi;
import com.landanex.aimi.business.apis.StockApi;
import com.landanex.aimi.business.apis.UserApi;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Networks {

    private static final String TAG = Networks.class.getSimpleName();
    private LiveNetworkMonitor networkMonitor;

    private static Networks mNetworks = null;

    /**
     * Not synchronized; the context from the first call is kept and any later context is ignored.
     */
    public static Networks getInstance(Context context) {
        if (null == mNetworks) {
            mNetworks = new Networks(context);
        }
        return mNetworks;
    }

    private Networks(Context context) {
        networkMonitor = new LiveNetworkMonitor(context);
    }
    /**
     * Seconds, used alike for the connect, write and read timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 30;

    /**
     * Overwritten by every configRetrofit call, so it holds the last Retrofit built.
     */
    private static Retrofit retrofit;

    private static HomeApi mHomeApi;
    private static SaleApi mSaleApi;
    private static ReportApi mReportApi;
    private static UserApi mUserApi;
    private static StockApi mStockApi;
    private static SettingApi mSettingApi;
    private static CommonApi mCommonApi;

    public HomeApi getHomeApi() {
        // A null field sends the call to configRetrofit with the default base URL and the logging
        // flag true.
        return mHomeApi == null ? configRetrofit(HomeApi.class, true) : mHomeApi;
    }

    public ReportApi getReportApi() {
        return mReportApi == null ? configRetrofit(ReportApi.class, true) : mReportApi;
    }
    public UserApi getUserApi() {
        return mUserApi == null ? configRetrofit(UserApi.class, true) : mUserApi;
    }
    public SaleApi getSaleApi() {
        return mSaleApi == null ? configRetrofit(SaleApi.class, true) : mSaleApi;
    }
    public StockApi getStockApi() {
        return mStockApi == null ? configRetrofit(StockApi.class, true) : mStockApi;
    }
    public SettingApi getSettingApi() {
        return mSettingApi == null ? configRetrofit(SettingApi.class, true) : mSettingApi;
    }
    public CommonApi getCommonApi() {
        return mCommonApi == null ? configRetrofit(CommonApi.class, true) : mCommonApi;
    }
    public CommonApi getCommonApi(String baseUrl) {
        // baseUrl matters only while mCommonApi is null; otherwise the held proxy is returned
        // whatever URL is passed.
        return mCommonApi == null ? configRetrofit(CommonApi.class, true,baseUrl) : mCommonApi;
    }
    private <T> T configRetrofit(Class<T> service, boolean openLog) {
        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names, instead of
        // failing.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        String baseUrl = "https://api.shop-service.example/";
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(configClient(openLog))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    private <T> T configRetrofit(Class<T> service, boolean openLog,String baseUrl) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Null or empty falls back to the default host, and a slash is appended because Retrofit
        // base URLs must end in one: "h/v1" becomes "h/v1/".
        String mBaseUrl = TextUtils.isEmpty(baseUrl) ? "https://api.shop-service.example" : baseUrl;
        retrofit = new Retrofit.Builder()
                .baseUrl(mBaseUrl+"/")
                .client(configClient(openLog))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
    private OkHttpClient configClient(boolean openLog) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Interceptor okHttpClient = new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                // Checked on every request, so going offline mid-session makes the next call throw
                // NoNetworkException before any connection is tried.
                boolean isConnected = networkMonitor.isConnected();
                LogUtil.i(TAG, "okHttpClient one Is connetcted !" + isConnected);
                if (!isConnected) {
                    LogUtil.i(TAG, "okHttpClient NoNetworkException:");
                    throw new NoNetworkException();
                }
                // Values are read from PublicData at request time, so a new token applies to the
                // next call without rebuilding the client.
                Request request = chain.request().newBuilder()
                        .addHeader("token", PublicData.getToken()) //添加token
                        .addHeader("cpid", PublicData.getCpid())  //添加cpid
                        .build();
                return chain.proceed(request);
            }
        };

        // 配置超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        // One setting, the system property aimi.server (e.g. http://127.0.0.1:8686), points every
        // host at the server stand-in of this machine; unset, requests keep their own hosts.
        String server = System.getProperty("aimi.server");
        if (!TextUtils.isEmpty(server)) {
            // HttpUrl.get throws IllegalArgumentException for an unparsable value, which aborts
            // building the client.
            HttpUrl to = HttpUrl.get(server);
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url()
                    .newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build()));
        }
        // Added after the rewrite, so the connectivity check and headers apply to the rewritten
        // request.
        builder.addInterceptor(okHttpClient);
        if (!CommonUtils.isAswPlatform()) {
            if (!PublicData.getCpid().equals("1")) {
                // Outside the Asw platform, and when cpid is not "1", requests skip any system
                // proxy and connect directly.
                builder.proxy(Proxy.NO_PROXY);
            }
        }

        return builder.build();
    }

}
