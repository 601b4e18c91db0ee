package com.landanex.aimi.business.bean.response.cloud;

import com.landanex.aimi.business.bean.ScreenEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class YunshopJumpOtherListResEntity implements Serializable {
    private YunshopJumpOtherListResEntity.DataBean data;

    public YunshopJumpOtherListResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ScreenEntity> lin_ls;

        public List<ScreenEntity> getLin_ls() {
            return lin_ls;
        }
    }
}
