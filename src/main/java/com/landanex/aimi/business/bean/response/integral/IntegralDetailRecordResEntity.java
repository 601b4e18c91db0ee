/*
 * Models a reply whose data object holds one FlashSaleRecordEnventEntity under event and an ls
 * list of RecordLsBean groups. Each group has an atime_day string and its own ls list of
 * FlashSaleRecordLsOrderEntity, so an entry is reached as data.ls[i].ls[j]. The two ls lists share
 * a name but differ in element type, and Gson takes the type from the declared field, not from the
 * key.
 */
package com.landanex.aimi.business.bean.response.integral;

import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordEnventEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class IntegralDetailRecordResEntity implements Serializable {
    private IntegralDetailRecordResEntity.DataBean data;

    public IntegralDetailRecordResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private FlashSaleRecordEnventEntity event;
        private List<IntegralDetailRecordResEntity.DataBean.RecordLsBean> ls;

        public FlashSaleRecordEnventEntity getEvent() {
            return event;
        }

        public List<IntegralDetailRecordResEntity.DataBean.RecordLsBean> getLs() {
            return ls;
        }

        public static class RecordLsBean implements Serializable {
            private String atime_day;
            private List<FlashSaleRecordLsOrderEntity> ls;

            public String getAtime_day() {
                return atime_day;
            }

            public List<FlashSaleRecordLsOrderEntity> getLs() {
                return ls;
            }
        }
    }
}
