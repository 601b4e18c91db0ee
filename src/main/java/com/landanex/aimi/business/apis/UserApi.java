/*
 * Lists the login, verification-code, phone-binding, profile and company endpoints as relative
 * paths, with Retrofit methods that return RxJava 1 Observables. login_post sends its fields
 * form-encoded from a HashMap through @FieldMap. Every other call is a GET whose parameters must
 * already be in the URL passed as @Url.
 */
package com.landanex.aimi.business.apis;

import com.landanex.aimi.business.bean.response.BannerEntity;
import com.landanex.aimi.business.bean.response.BindResEntity;
import com.landanex.aimi.business.bean.response.CodeEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 用户
 *
 */
public interface UserApi {

    /**
     * Unlike the StockApi constants, these paths do not end in '?', so a caller building a GET URL
     * must add the '?' before its first parameter.
     */
    String AUTH_ECODE = "/auth/ecode_get";
    String AUTH_LOGIN = "/auth/login";
    String AUTH_BIND = "/auth/bind";

    String AUTH_PHCODE_GET = "/auth/phcode_get";

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST
    Observable<LoginResEntity> login_post(@Url String url, @FieldMap HashMap<String, String> fieldMap);

    /**
     * 登录
     */
    @GET
    Observable<LoginResEntity> login_get(@Url String url);

    /**
     * 获取CSRF 验证码
     */
    @GET
    Observable<BannerEntity> ecode_get(@Url String url);

    /**
     * 绑定手机号
     */
    @GET
    Observable<BindResEntity> bind_get(@Url String url);

    /**
     * 发送验证码
     */
    @GET
    Observable<CodeEntity> phcode_get(@Url String url);

    // myinfo-----------------------
    /**
     * 获取用户信息
     *
     */
    String UINFO = "/myinfo/uinfo";

    /**
     * 修改用户资料
     *
     */
    String UINFO_SAVE = "/myinfo/uinfo_save";

    /**
     * 公司管理
     */
    String COMPANY_MY_LS = "/company/my_ls";

    /**
     * 设置当前公司信息
     */
    String COMPANY_SET_NOW = "/company/set_now";

    /**
     * 权限
     */
    String RIGHTS_MY = "/company/rights_my";

}
