/*
 * Keeps app state in SharedPreferences: plain typed values under caller-chosen keys in one shared
 * file, plus JSON snapshots written with Gson. The login list is a JSON array in that shared file,
 * deduplicated by cellphone, and its last element is treated as the current user. Last picked
 * company, config, user info, current company settings and rights are stored per user under the
 * cellphone. The save methods take that cellphone from MyApplication.userBase, while the load
 * methods take it from lastLoginInfo, so both must name the same user for a saved value to be
 * found again. Creat hands out one shared instance.
 */
package com.landanex.aimi.shared.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.response.ConfigResEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.bean.response.user.GetCompanyResult;
import com.landanex.aimi.business.bean.response.user.UserInfoResEntity;
import com.socks.library.KLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BackstageProperty {
    private static final String TAG = "BackstageProperty";
    /**
     * Created on first use by Creat; the methods keep no instance state, and all data lives in
     * SharedPreferences.
     */
    private static BackstageProperty backstageProperty;

    /**
     * 获取单例
     *
     * @return
     */
    public static synchronized BackstageProperty Creat() {
        // synchronized stops two threads from each creating an instance on the first call.
        if (backstageProperty == null)
            backstageProperty = new BackstageProperty();
        return backstageProperty;
    }


    /**
     * 用来存储用户信息的
     */
    private static final String LANDANEX = "ayzk_aimi";

    /**
     * 登录列表
     */
    private static final String LOGIN_LIST = "login_list";
    /**
     * 全部公司配置文件目录
     */
    private static final String GET_CONFIG = "get_config";
    /**
     * 用户信息文件目录
     */
    private static final String USERINFO = "userinfo";
    /**
     * 最后选择的公司
     */
    private static final String COMPANYSETNOW = "companySetNow";
    /**
     * 存储个人权限列表的
     */
    private static final String RIGHTSLIST = "rightsList";

    /**
     * 根据Key存储对应值---int
     *
     * @param context 	上下文
     * @param key  	键
     * @param value 	值
     */
    public
    void setValuePreferences(Context context,String key,int value){
        // commit writes synchronously and blocks the calling thread until the value is on disk,
        // unlike the apply used by the JSON save methods below.
        SharedPreferences sharedPreferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // 保存数据
        editor.putInt(key,value);
        // 提交当前数据
        editor.commit();
    }
    /**
     * 根据Key存储对应值---String
     *
     * @param context 	上下文
     * @param key  	键
     * @param value 	值
     */
    public
    void setValuePreferences(Context context,String key,String value){
        // Same synchronous write for a String; a null value removes the key, after which
        // getValueStrPreferences returns "".
        SharedPreferences sharedPreferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // 用putString的方法保存数据
        editor.putString(key,value);
        // 提交当前数据
        editor.commit();
    }

    /**
     * 根据Key存储对应值---Long
     *
     * @param context 	上下文
     * @param key  	键
     * @param value 	值
     */
    public
    void setValuePreferences(Context context,String key,long value){
        // Same synchronous write for a long, read back by getValueLongPreferences.
        SharedPreferences sharedPreferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // 保存数据
        editor.putLong(key,value);
        // 提交当前数据
        editor.commit();
    }

    /**
     * 根据Key存储对应值---Float
     *
     * @param context 	上下文
     * @param key  	键
     * @param value 	值
     */
    public
    void setValuePreferences(Context context,String key,float value){
        // Same synchronous write for a float, read back by getValueFloatPreferences.
        SharedPreferences sharedPreferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // 保存数据
        editor.putFloat(key,value);
        // 提交当前数据
        editor.commit();
    }




    /**
     * 根据Key获取对应值---String
     *
     * @param context 	上下文
     * @param key  	键
     * return 	值
     */
    public String getValueStrPreferences(Context context,String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        // A missing key gives "" rather than null.
        return sharedPreferences.getString(key, "");
    }

    /**
     * 保存用户登录信息到本机登录列表
     *
     * @param context
     */
    public void saveLoginUser(Context context, LoginResEntity.DataBean loginResEntity) {
        // Reads the stored list, drops the first entry whose cellphone matches ignoring case, then
        // appends the new login, so the newest login is always last. For example, [A, B] followed
        // by a new login of A gives [B, A], which lastLoginInfo depends on.
        List<LoginResEntity.DataBean> list = getLoginList(context);
        //去重
        for (LoginResEntity.DataBean login : list) {
            if (login.getInfo().getCellphone().equalsIgnoreCase(loginResEntity.getInfo().getCellphone())) {
                // Leaving the loop right after the removal keeps the for-each from going on over a
                // list it has just changed, which ArrayList reports with
                // ConcurrentModificationException.
                list.remove(login);
                break;
            }
        }

        list.add(loginResEntity);
        Gson gson = new Gson();
        String json = gson.toJson(list);
        KLog.i("保存用户登录列表= "+json);
        SharedPreferences preferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        // apply writes to disk later, but the in-memory preferences hold the new list at once, so
        // a following getLoginList sees it.
        preferences.edit().putString(LOGIN_LIST, json).apply();
    }
    /**
     * 获取最后登录用户
     */
    public LoginResEntity.DataBean lastLoginInfo(Context context) {
        List<LoginResEntity.DataBean> list = getLoginList(context);
        if (list != null && list.size() > 0) {
            // The last element is the most recent login; with nothing saved, the result is null.
            return list.get(list.size() - 1);
        }
        return null;
    }
    /**
     * 获取所有用户登录信息
     */
    public List<LoginResEntity.DataBean> getLoginList(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        String json = preferences.getString(LOGIN_LIST, "");
        List<LoginResEntity.DataBean> list = new ArrayList<>();
        // Only non-empty stored text is parsed; otherwise a fresh empty list is returned, which
        // saveLoginUser can append to.
        if (json.length() > 0) {
            Gson gson = new Gson();
            // The TypeToken keeps the element type, so Gson builds DataBean objects instead of
            // generic maps.
            final Type type = new TypeToken<List<LoginResEntity.DataBean>>() {}.getType();
            list = gson.fromJson(json, type);
        }
        return list;
    }

    /**
     * 根据Key获取对应值---int
     *
     * @param context 	上下文
     * @param key  	键
     * return 	值
     */
    public int getValueIntPreferences(Context context,String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        // A missing key gives 0.
        return sharedPreferences.getInt(key, 0);
    }


    /**
     * 根据Key获取对应值---float
     *
     * @param context 	上下文
     * @param key  	键
     * return 	值
     */
    public float getValueFloatPreferences(Context context,String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        return sharedPreferences.getFloat(key, 0);
    }
    /**
     * 根据Key获取对应值---int，默认值为1
     *
     * @param context 	上下文
     * @param key  	键
     * return 	值
     */
    public int getValueIntPreferencesByOne(Context context,String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        // Same as getValueIntPreferences, except that a missing key gives 1.
        return sharedPreferences.getInt(key, 1);
    }

    /**
     * 根据Key获取对应值---Long
     *
     * @param context 	上下文
     * @param key  	键
     * return 	值
     */
    public long getValueLongPreferences(Context context,String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * 根据Key获取对应值---boolean
     *
     * @param context 	上下文
     * @param key  	键
     * return 	值
     */
    public boolean getValueBooleanPreferences(Context context,String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        // A missing key gives false; no setter for boolean values is defined here.
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * @param Name	要判断的服务的名字
     * @param context 	上下文
     */
    public boolean serviceIsStar(String Name, Context context)
            throws Exception {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 30 running services are fetched, and each is compared by exact class name, so a
        // match outside those 30 returns false.
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(30);
        for (int i = 0; i < runningService.size(); i++) {
            if (Name.equals(runningService.get(i).service.getClassName())) {
                LogUtil.v(TAG, "后台是否启动:" + Name + "已经启动");
                return true;
            }
        }
        LogUtil.v(TAG, "后台是否启动:" + Name + "尚未启动");
        return false;
    }
    /**
     * 保存最后选择的公司信息
     *
     * @param context
     * @param company        公司信息
     */
    public void saveLastPickCompany(Context context, Company company){
        Gson gson = new Gson();
        String json = gson.toJson(company);
        KLog.i("保存选中的公司= "+json);
        // 根据当前用户来保存最后一次公司选择信息
        SharedPreferences preferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        // The company id also goes into the shared file under "cpid" with a synchronous commit
        // before the JSON snapshot is written with apply.
        Creat().setValuePreferences(context,"cpid", company.getId());
        // The key is the cellphone of MyApplication.userBase, which must already be set when this
        // is called.
        preferences.edit().putString(MyApplication.userBase.getInfo().getCellphone(), json).apply();
        KLog.i("key 手机号= "+MyApplication.userBase.getInfo().getCellphone());
    }

    /**
     * 获取最后一次公司选择信息
     *
     * @param context
     */
    public Company lastPickCompany(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(LANDANEX, Context.MODE_PRIVATE);
        LoginResEntity.DataBean user = lastLoginInfo(context);
        if (user != null) {
            // Looked up under the last login's cellphone, so this finds what saveLastPickCompany
            // stored only when that user is also last in the login list.
            String json = preferences.getString(user.getInfo().getCellphone(), "");
            if (json != null && json.length() > 0) {
                Gson gson = new Gson();
                Company company = gson.fromJson(json, Company.class);
                // Reading also rewrites "cpid" from the stored company, keeping that key in line
                // with the company returned.
                Creat().setValuePreferences(context,"cpid", company.getId());
                return company;
            }
        }
        return null;
    }

    /**
     * 保存全部公司系统配置信息
     *
     * @param context
     * @param bean        配置信息
     */
    public void saveConfig(Context context, ConfigResEntity.DataBean bean){
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // 根据当前用户来保存配置信息
        SharedPreferences preferences = context.getSharedPreferences(GET_CONFIG, Context.MODE_PRIVATE);
        // Stored in its own file, keyed by the cellphone of MyApplication.userBase; getConfig
        // reads it back under the last login's cellphone.
        preferences.edit().putString(MyApplication.userBase.getInfo().getCellphone(), json).apply();
    }

    /**
     * 获取全部公司系统配置信息
     *
     * @param context
     */
    public ConfigResEntity.DataBean getConfig(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(GET_CONFIG, Context.MODE_PRIVATE);
        LoginResEntity.DataBean user = lastLoginInfo(context);
        if (user != null) {
            // Returns null when there is no login or nothing is stored for that cellphone.
            String json = preferences.getString(user.getInfo().getCellphone(), "");
            if (json != null && json.length() > 0) {
                Gson gson = new Gson();
                ConfigResEntity.DataBean company = gson.fromJson(json, ConfigResEntity.DataBean.class);
                return company;
            }
        }
        return null;
    }


    /**
     * 保存用户信息
     *
     * @param context
     * @param bean        用户信息
     */
    public void saveUserInfo(Context context, UserInfoResEntity.DataBean bean){
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // 根据当前用户来保存用户信息
        SharedPreferences preferences = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
        // Stored in its own file under the current user's cellphone, replacing any earlier
        // snapshot for that user.
        preferences.edit().putString(MyApplication.userBase.getInfo().getCellphone(), json).apply();
    }

    /**
     * 获取用户信息
     *
     * @param context
     */
    public UserInfoResEntity.DataBean getUserInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
        LoginResEntity.DataBean user = lastLoginInfo(context);
        if (user != null) {
            String json = preferences.getString(user.getInfo().getCellphone(), "");
            if (json != null && json.length() > 0) {
                Gson gson = new Gson();
                UserInfoResEntity.DataBean company = gson.fromJson(json, UserInfoResEntity.DataBean.class);
                return company;
            }
        }
        return null;
    }

    /**
     * 保存最后选择的公司
     *
     * @param context
     * @param bean        公司信息
     */
    public void saveCompanySetNow(Context context, GetCompanyResult bean){
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // 根据当前用户来保存公司信息
        SharedPreferences preferences = context.getSharedPreferences(COMPANYSETNOW, Context.MODE_PRIVATE);
        // Stored in its own file under the current user's cellphone; getCompanySetNow reads it
        // back the same way.
        preferences.edit().putString(MyApplication.userBase.getInfo().getCellphone(), json).apply();
    }

    /**
     * 获取最后选择的公司配置
     *
     * @param context
     */
    public GetCompanyResult getCompanySetNow(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(COMPANYSETNOW, Context.MODE_PRIVATE);
        LoginResEntity.DataBean user = lastLoginInfo(context);
        if (user != null) {
            String json = preferences.getString(user.getInfo().getCellphone(), "");
            if (json != null && json.length() > 0) {
                Gson gson = new Gson();
                GetCompanyResult company = gson.fromJson(json, GetCompanyResult.class);
                return company;
            }
        }
        return null;
    }

    /**
     * 保存个人权限列表
     *
     * @param context
     * @param bean 	权限列表
     */
    public void saveRightsList(Context context, List<String> bean){
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        KLog.i("保存个人权限列表= "+json);
        // 根据当前用户来保存权限列表
        SharedPreferences preferences = context.getSharedPreferences(RIGHTSLIST, Context.MODE_PRIVATE);
        // Saved per cellphone, so each user who has logged in keeps a separate rights list.
        preferences.edit().putString(MyApplication.userBase.getInfo().getCellphone(), json).apply();
    }

    /**
     * 获取最后保存的个人权限列表
     *
     * @param context
     */
    public List<String> getRightsList(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(RIGHTSLIST, Context.MODE_PRIVATE);
        LoginResEntity.DataBean user = lastLoginInfo(context);
        if (user != null) {
            String json = preferences.getString(user.getInfo().getCellphone(), "");
            if (json != null && json.length() > 0) {
                Gson gson = new Gson();
                // Parsed with the raw List class; Gson turns a JSON array of strings into String
                // elements, so the unchecked return holds as long as only strings were saved.
                List<String> list = gson.fromJson(json, List.class);
                return list;
            }
        }
        // Returns null, not an empty list, when there is no login or no saved list.
        return null;
    }

    /**
     * 清除个人权限列表
     *
     * @param context
     */
    public void clearRightsList(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(RIGHTSLIST, Context.MODE_PRIVATE);
        // clear empties the whole rights file, removing the list of every user, not just the
        // current one.
        preferences.edit().clear().apply();
    }
}
