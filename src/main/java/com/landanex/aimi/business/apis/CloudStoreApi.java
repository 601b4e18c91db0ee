/*
 * Holds relative server paths, all under /compset, as interface fields that are implicitly public
 * static final; each path begins with / and carries no host.
 */
package com.landanex.aimi.business.apis;

//云盘仓库,商店对应的API
public interface CloudStoreApi {
    //获得云盘仓库数据
    String COMPSET_SFEEYUN_LS = "/compset/sfeeyun_ls";
    String COMPSET_SFEEYUN_LS_2 = "/compset/sfeeyun_ls2";
    //保存
    String SFEEYUN_SAVE = "/compset/sfeeyun_save";
    //删除
    String yunshop_delete = "/compset/yunshop_moerdel";
    //开店写信息
    String YUNSHOP_EDIT = "/compset/yunshop_edit";
    //开店查询
    String YUNSHOP_INFO = "/compset/yunshop_info";
    //商户信息编辑
    String YUNSHOP_MOEREDIT = "/compset/yunshop_moeredit";

    //是否使用云仓库业务
    String SFEEYUN_CHECK = "/compset/sfeeyun_check";
    //删除
    String SFEEYUN_DEL = "/compset/sfeeyun_del";
}
