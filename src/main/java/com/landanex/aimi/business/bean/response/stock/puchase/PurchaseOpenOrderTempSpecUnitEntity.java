/*
 * Wraps the response that gives the purchase-order screen its spec tree, unit list, price
 * reference data and store info. The outer object holds a numeric status and a message beside the
 * payload. DataBean groups the four payload parts. Nothing here computes anything; the spec nodes
 * and units are what PurchaseOpenOrderSpecEntity later sums and turns into submit lines.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.landanex.aimi.business.bean.response.stock.stockgoods.StoreInfoEntity;

import java.util.List;

// 采购开单规格和单位可售库存 仓库信息 价格引用
public class PurchaseOpenOrderTempSpecUnitEntity {

    /**
     * status : 1
     * msg : succ
     * data : {"spec_ls":[{"title":"【红色","id":"1,6","dir":"颜色:红色","fid":[{"id":"1","spec_name":"颜色"}],"list":[{"title":"【XL__】","id":"1,6,7","dir":"颜色:红色,尺码:XL","fid":[{"id":"1","spec_name":"颜色"},{"id":"2","spec_name":"尺码"}],"unit_ls":[],"list":[]}],"unit_ls":[]},{"title":"【白色","id":"2,10","dir":"颜色:白色","fid":[{"id":"1","spec_name":"颜色"}],"list":[{"title":"【L__】","id":"2,10,11","dir":"颜色:白色,尺码:L","fid":[{"id":"1","spec_name":"颜色"},{"id":"2","spec_name":"尺码"}],"unit_ls":[],"list":[]}],"unit_ls":[]}],"unit_ls":[{"id":"1","ismin":"1","name":"个","price":"11.00"},{"id":"2","ismin":"0","name":"件","price":"22.00","scale":"10.000000"}],"price_ls":[{"gradeid":"4","gradeno":"6","pricetype":"1","sale_0":"11.50","gradetitle":"A","price":"11.50","gradeid3":"0","gradetitle3":"满100"},{"gradeid":"4","gradeno":"6","pricetype":"1","sale_0":"8.50","gradetitle":"A","price":"8.50","gradeid3":"1","gradetitle3":"满200"},{"gradeid":"4","gradeno":"6","pricetype":"1","sale_0":"6.50","gradetitle":"A","price":"6.50","gradeid3":"2","gradetitle3":"满500"},{"gradeid":"6","gradeno":"2","pricetype":"1","sale_0":"8.00","gradetitle":"会员价","price":"8.00","gradeid3":"0","gradetitle3":"满100"},{"gradeid":"6","gradeno":"2","pricetype":"1","sale_0":"7.50","gradetitle":"会员价","price":"7.50","gradeid3":"1","gradetitle3":"满200"},{"gradeid":"6","gradeno":"2","pricetype":"1","sale_0":"6.00","gradetitle":"会员价","price":"6.00","gradeid3":"2","gradetitle3":"满500"}]}
     */

    private int status;
    /**
     * getMsg turns a null message into "", while status and data are returned as stored.
     */
    private String msg;
    /**
     * Can be null when no payload was set; getData returns it unchanged.
     */
    private DataBean data;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public String getMsg() {
        return this.msg == null ? "" : this.msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return this.data;
    }

    public static class DataBean {
        /**
         * Top-level spec nodes, each of which can nest further children as in the sample above.
         */
        private List<PurchaseOpenOrderSpecEntity> spec_ls;
        /**
         * Units at goods level; getUnitLs returns null if none were set.
         */
        private List<PurchaseOpenOrderUnitBean> unit_ls;
        /**
         * A single PurchasePriceAboutEntity object, reached through getPriceLs and setPriceLs.
         */
        private PurchasePriceAboutEntity price_ls;
        /**
         * Store details; like the other payload fields, it has no default for null.
         */
        private StoreInfoEntity store;

        public void setPriceLs(PurchasePriceAboutEntity price_ls) {
            this.price_ls = price_ls;
        }

        public PurchasePriceAboutEntity getPriceLs() {
            return this.price_ls;
        }

        public void setUnitLs(List<PurchaseOpenOrderUnitBean> unit_ls) {
            this.unit_ls = unit_ls;
        }

        public List<PurchaseOpenOrderUnitBean> getUnitLs() {
            return this.unit_ls;
        }

        public void setSpecLs(List<PurchaseOpenOrderSpecEntity> spec_ls) {
            this.spec_ls = spec_ls;
        }

        public List<PurchaseOpenOrderSpecEntity> getSpecLs() {
            return this.spec_ls;
        }

        public void setStore(StoreInfoEntity store) {
            this.store = store;
        }

        public StoreInfoEntity getStore() {
            return this.store;
        }
    }
}
