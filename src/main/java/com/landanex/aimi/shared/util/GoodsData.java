/*
 * Global mutable state with no methods: the goods editor and its pickers read and write these
 * static fields directly instead of passing data between screens. Every field lives for the whole
 * process, so a list left filled is still seen by the next editor or picker until some caller
 * clears or replaces it. The spec lists and the roleIds lists start empty, while the cost, price,
 * tag, unit and brand lists start null and must be null-checked.
 */
package com.landanex.aimi.shared.util;

import com.landanex.aimi.business.bean.AddProductEntity;
import com.landanex.aimi.business.bean.MultCostsEntity;
import com.landanex.aimi.business.bean.MultPriceUnitEntity;
import com.landanex.aimi.business.bean.MultPrice_specEntity;
import com.landanex.aimi.business.bean.SpecEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods being added or edited, shared between the goods editor and its pickers (specs, units,
 * prices, costs, detail pages) and with the member-rights picker.
 */
public class GoodsData {

    /** Chosen specs of levels 1 to 3. */
    public static List<SpecEntity> goodsMultSpec_1 = new ArrayList<>();
    public static List<SpecEntity> goodsMultSpec_2 = new ArrayList<>();
    public static List<SpecEntity> goodsMultSpec_3 = new ArrayList<>();

    /** Specs picked in the open picker, copied into goodsMultSpec_N on confirm. */
    public static List<SpecEntity> goodsMultSpec_temp_1 = new ArrayList<>();
    public static List<SpecEntity> goodsMultSpec_temp_2 = new ArrayList<>();
    public static List<SpecEntity> goodsMultSpec_temp_3 = new ArrayList<>();

    /** Ids of the checked spec combinations. */
    public static List<String> spec_ckls = new ArrayList<>();

    /** The spec tree of the goods template. */
    public static List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean> mySpecBeanList = new ArrayList<>();

    /** Detail-page rows per tab id. */
    public static Map<String, List<AddProductEntity>> commentMap = new HashMap<>();

    /** Costs, prices per unit and prices per spec; null until set. */
    public static List<MultCostsEntity.DataBean> goodsMultCosts;
    public static List<MultPriceUnitEntity.DataBean> goodsMultPriceUnit;
    public static List<MultPrice_specEntity.DataBean> goodsMultPriceSpec;

    /** Tags, units and brands picked for the goods; null until set. */
    public static List<Object> goodsMultag;
    /**
     * Elements are typed Object, so readers must cast each entry to whatever the writing picker
     * stored.
     */
    public static List<Object> goodsMultUnit;
    public static List<Object> goodsMultBrands;

    /** Rights picked for a member being added or edited, and those of the member shown. */
    public static ArrayList<String> roleIds = new ArrayList<>();
    /**
     * Both lists start empty and keep their ids until a caller replaces or clears them.
     */
    public static ArrayList<String> roleIds2 = new ArrayList<>();
}
