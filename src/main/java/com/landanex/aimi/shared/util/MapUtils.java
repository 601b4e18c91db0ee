/*
 * Builds a view Intent for one map app's own URI scheme and restricts it to that app's package;
 * isInstalled lets callers choose an installed app first. A failure to start the activity ends in
 * an error toast instead of an exception. The web-service keys are plain static fields.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens an address in an installed map app (AMap, Baidu or Tencent).
 */
public class MapUtils {

    public static final String gaode_pak_name = "com.autonavi.minimap";
    public static final String baidu_pak_name = "com.baidu.BaiduMap";
    public static final String tengxun_pak_name = "com.tencent.map";

    /**
     * Web-service keys of the AMap and Tencent geocoding services. They are not part of the
     * source: the build or the app sets them; empty keys make the lookups fail.
     */
    public static String gaode_web_key = "";
    public static String tengxun_web_key = "";

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that is turned into
     * false.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits resolution to that one app, so no chooser appears.
        intent.setPackage(packageName);
        // NEW_TASK is required when context is not an Activity, e.g. the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // An absent map app raises ActivityNotFoundException, which lands here.
            ToastUtil.error("无法打开地图");
        }
    }

    /** AMap with a marker at lng/lat labelled address. */
    public static void openGaodeMarkerMap(Context context, String lng, String lat, String address) {
        // lat and lng are inserted as given, without encoding, while the app name and the address
        // are encoded.
        open(context, "androidamap://viewMap?sourceApplication=" + Uri.encode(AppUtils.getAppName(context))
                + "&poiname=" + Uri.encode(address) + "&lat=" + lat + "&lon=" + lng + "&dev=0", gaode_pak_name);
    }

    /** Baidu Map searching for address. */
    public static void openBaiduMarkerMap(Context context, String address) {
        open(context, "baidumap://map/geocoder?src=" + Uri.encode(context.getPackageName())
                + "&address=" + Uri.encode(address), baidu_pak_name);
    }

    /** Tencent Map with a marker at lng/lat. */
    public static void openTengxunMarkerMap(Context context, double lng, double lat) {
        // The coord value takes latitude first, the reverse of this method's lng, lat parameter
        // order; title and addr are left empty.
        open(context, "qqmap://map/marker?marker=coord:" + lat + "," + lng + ";title=;addr=&referer="
                + Uri.encode(AppUtils.getAppName(context)), tengxun_pak_name);
    }
}
