/*
 * Unwraps "data" into a ptxt_ls list of PtxtLsBean items, each an id, a title and an item type.
 * PtxtLsBean implements MultiItemEntity, so a multi-type adapter from
 * BaseRecyclerViewAdapterHelper can pick a layout per item from getItemType.
 */
package com.landanex.aimi.business.bean.response.scanorder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class QrcodeStyleResEntity implements Serializable {
    private QrcodeStyleResEntity.DataBean data;

    public QrcodeStyleResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<QrcodeStyleResEntity.PtxtLsBean> ptxt_ls;

        public List<QrcodeStyleResEntity.PtxtLsBean> getPtxt_ls() {
            return ptxt_ls;
        }
    }

    public static class PtxtLsBean implements Serializable, MultiItemEntity {
        private String id;
        /**
         * Filled from the "itemType" key. When that key is absent it stays 0, so every such item
         * reports type 0 to the adapter.
         */
        private int itemType;
        private String title;

        public String getId() {
            return id;
        }

        public int getItemType() {
            return itemType;
        }

        public String getTitle() {
            return title;
        }
    }
}
