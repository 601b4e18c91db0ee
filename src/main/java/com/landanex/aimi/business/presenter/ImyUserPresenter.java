/*
 * Builds the parameter maps for the login and phone-code requests and sends them through
 * CommonPresenter with the inherited context and type 0.
 */
package com.landanex.aimi.business.presenter;

import com.landanex.aimi.business.bean.request.LoginReqEntity;

import java.util.HashMap;
import java.util.Map;

public class ImyUserPresenter extends CommonPresenter {

    public void login(LoginReqEntity entity) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cellphone", entity.getCellphone());
        params.put("ckcode", entity.getCkcode());
        // Login by cellphone and ckcode, sent as a POST to the same endpoint as loginGet.
        execPost(context, "/auth/login", params);
    }

    public void loginGet(String name, String pass) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Despite the method name this is a POST; the "pw" key is the one maskSecrets hides in the
        // request log.
        params.put("pw", pass);
        params.put("email", name);

        execPost(context, "/auth/login", params);
    }

    public void phcodeGet(String phone) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cellphone", phone);
        // The only GET here; the reply is dispatched through CommonAction1 like the posts.
        execGet(context, "/auth/phcode_get", params);
    }
}
