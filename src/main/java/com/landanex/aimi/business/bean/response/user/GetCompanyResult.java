/*
 * Gathers company-level data on top of whatever BaseEntity carries: a Company, user info, rights,
 * a further Company list, push settings and a CompanyOutDayCheckResEntity. Each accessor stores or
 * returns the reference unchanged, so lists and nested objects are shared with the caller, and
 * unset fields read null or 0.
 */
package com.landanex.aimi.business.bean.response.user;

import com.landanex.aimi.business.bean.CompanySetPushEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;

import java.util.List;

public class GetCompanyResult extends BaseEntity {

    /**
     * app显示模板id
     */
    private int menu_tpl;
    private Company cp_info;
    /**
     * Reuses the nested InfoBean type from LoginResEntity, so any change to that class changes
     * what this field can hold.
     */
    private LoginResEntity.DataBean.InfoBean user_info;
    private Rights_resEntity rights;
    private List<Company> my_ls;
    private int is_set_now;
    /**
     * The accessors for this field are named setPushInfo and getPushInfo, so JavaBeans property
     * lookup sees a property called pushInfo. Code that maps fields directly uses the key set_push
     * instead.
     */
    private List<CompanySetPushEntity> set_push;
    private CompanyOutDayCheckResEntity outday_ck;

    public void setOutday_ck(CompanyOutDayCheckResEntity outday_ck) {
        this.outday_ck = outday_ck;
    }

    public CompanyOutDayCheckResEntity getOutday_ck() {
        return outday_ck;
    }

    public void setPushInfo(List<CompanySetPushEntity> set_push) {
        this.set_push = set_push;
    }

    public List<CompanySetPushEntity> getPushInfo() {
        return set_push;
    }

    public int getIs_set_now() {
        return is_set_now;
    }

    public void setIs_set_now(int is_set_now) {
        this.is_set_now = is_set_now;
    }

    public List<Company> getMy_ls() {
        return my_ls;
    }

    public void setMy_ls(List<Company> my_ls) {
        this.my_ls = my_ls;
    }

    public Rights_resEntity getRights() {
        return rights;
    }

    public void setRights(Rights_resEntity rights) {
        this.rights = rights;
    }

    public LoginResEntity.DataBean.InfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(LoginResEntity.DataBean.InfoBean user_info) {
        this.user_info = user_info;
    }

    public Company getCp_info() {
        return cp_info;
    }

    public void setCp_info(Company cp_info) {
        this.cp_info = cp_info;
    }

    public int getMenu_tpl() {
        return menu_tpl;
    }

    public void setMenu_tpl(int menu_tpl) {
        this.menu_tpl = menu_tpl;
    }
}
