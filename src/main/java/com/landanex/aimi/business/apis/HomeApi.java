/*
 * Declares one Retrofit GET whose full address the caller passes through @Url, yielding a
 * BannerEntity Observable.
 */
package com.landanex.aimi.business.apis;

import rx.Observable;

import com.landanex.aimi.business.bean.response.BannerEntity;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HomeApi {
    @GET
    Observable<BannerEntity> getBanner(@Url String action);

}
