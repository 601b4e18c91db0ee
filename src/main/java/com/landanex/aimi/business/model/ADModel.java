/*
 * Builds the version-check URL from the session values in PublicData plus the caller's channel and
 * version arguments. It logs the URL with the token value replaced, then returns the SettingApi
 * Observable for the update info.
 */
package com.landanex.aimi.business.model;

import android.content.Context;

import com.landanex.aimi.business.bean.AppUpdateEntity;
import com.landanex.aimi.business.contract.ADContract;
import com.landanex.aimi.shared.network.Networks;
import com.landanex.aimi.shared.util.PublicData;
import com.socks.library.KLog;

import rx.Observable;

public class ADModel implements ADContract.Model {

    @Override
    public Observable<AppUpdateEntity> getAppUpdateInfo(Context context, String ch, String v, String v_must) {
        // The ch, v and v_must arguments are appended as given, so they must already be URL-safe;
        // a null argument becomes the text null.
        final String endPoint = "https://api.retail-cloud.example/common/appv_ck?token=" + PublicData.getToken() + "&app=" + PublicData.getApp()
                + "&setid=" + PublicData.getSetid() + "&ch=" + ch + "&v=" + v + "&v_must=" + v_must ;
        // the token is masked before logging
        KLog.i("check app= " + endPoint.replaceAll("token=[^&]*", "token=***"));


        return Networks.getInstance(context).getSettingApi().getAppUpdateInfo(endPoint);
    }
}
