/*
 * Builds the request URL for each shared call, logs it and hands it to the settings API from
 * Networks. It returns the Observable without subscribing, so the presenter decides the threads
 * and the handling.
 */
package com.landanex.aimi.business.model;

import android.content.Context;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.contract.UtilContract;
import com.landanex.aimi.shared.network.Networks;
import com.landanex.aimi.shared.util.LogUtil;

import rx.Observable;

public class UtilModel implements UtilContract.Model {
    private static final String TAG = UtilModel.class.getCanonicalName();


    @Override
    public Observable<GoodsPropertyEntity> getAttr_ls(Context context) {
        // Asks for the first page: 20 attributes starting at offset 0, followed by the shared
        // header query from MyApplication.
        String endPoint = "https://api.shop.example/" + "GdPre/attr_ls?pnum=" + 20 + "&pfrom=" + 0 + "&" + MyApplication.getHead();
        LogUtil.i(TAG, "getUnit_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().getAttr_ls(endPoint);
    }

    @Override
    public Observable<DistrictsResEntity> districts_get(Context context, String province, String city, String area) {
        // The query carries area as fid; province and city do not enter the URL.
        String endPoint = "https://api.shop.example/" + "common/districts?" + MyApplication.getHead() + "&fid=" + area;
        LogUtil.i(TAG, "districts_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().districts_area_get(endPoint);
    }
}
