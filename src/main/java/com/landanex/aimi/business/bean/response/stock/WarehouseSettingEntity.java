/*
 * Holds a warehouse-setting reply: an int status, and data with a ck list of CkBeanX rows plus an
 * ismstore string. Each CkBeanX is both a parsed row and a MultiItemEntity, so the same objects
 * can go straight into a multi-type adapter from com.chad.library. check, stockInnerSpec and
 * stockInnerUnit have setters, letting client code attach state and nested lists to a row after
 * parsing.
 */
package com.landanex.aimi.business.bean.response.stock;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class WarehouseSettingEntity implements Serializable {
    private WarehouseSettingEntity.DataBean data;
    /**
     * Primitive int, so a reply without status reads as 0.
     */
    private int status;

    public WarehouseSettingEntity.DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private List<WarehouseSettingEntity.DataBean.CkBeanX> ck;
        private String ismstore;

        public List<WarehouseSettingEntity.DataBean.CkBeanX> getCk() {
            return ck;
        }

        public String getIsmstore() {
            return ismstore;
        }

        public static class CkBeanX implements Serializable, MultiItemEntity {
            private String address;
            private String amount;
            private String base;
            /**
             * An int that Gson leaves at 0 when the key is missing. setCheck changes it on the
             * parsed row without touching any other field.
             */
            private int check;
            private String id;
            private String imgs_big;
            private String name;
            private String qty;
            /**
             * Both nested lists are null unless the reply has these keys or a setter fills them.
             * The setters store the list reference passed in, so later changes to that list show
             * through this row.
             */
            private List<MultSpecEntity.DataBean> stockInnerSpec;
            private List<MultUnitEntity.DataBean> stockInnerUnit;

            public String getAddress() {
                return address;
            }

            public String getAmount() {
                return amount;
            }

            public String getBase() {
                return base;
            }

            public int getCheck() {
                return check;
            }

            public void setCheck(int check) {
                this.check = check;
            }

            public String getId() {
                return id;
            }

            public String getImgs_big() {
                return imgs_big;
            }

            public String getName() {
                return name;
            }

            public String getQty() {
                return qty;
            }

            public List<MultSpecEntity.DataBean> getStockInnerSpec() {
                return stockInnerSpec;
            }

            public void setStockInnerSpec(List<MultSpecEntity.DataBean> stockInnerSpec) {
                this.stockInnerSpec = stockInnerSpec;
            }

            public List<MultUnitEntity.DataBean> getStockInnerUnit() {
                return stockInnerUnit;
            }

            public void setStockInnerUnit(List<MultUnitEntity.DataBean> stockInnerUnit) {
                this.stockInnerUnit = stockInnerUnit;
            }

            /** Warehouse rows are the top rows (type 0) of the stock-input list. */
            @Override
            public int getItemType() {
                // Every row reports the same type, so an adapter maps all CkBeanX rows to one
                // layout. Other items in the same list need different type numbers to be told
                // apart.
                return 0;
            }
        }
    }
}
