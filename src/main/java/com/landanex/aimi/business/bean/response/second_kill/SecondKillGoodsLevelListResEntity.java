/*
 * Wraps three lists of ScreenEntity under data: ch_ls, code_ls and grade_ls, each parsed from its
 * own JSON array.
 */
package com.landanex.aimi.business.bean.response.second_kill;

import com.landanex.aimi.business.bean.ScreenEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SecondKillGoodsLevelListResEntity implements Serializable {
    private SecondKillGoodsLevelListResEntity.DataBean data;

    public SecondKillGoodsLevelListResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The three lists are independent; any one may be null when its key is absent while the
         * others are filled.
         */
        private List<ScreenEntity> ch_ls;
        private List<ScreenEntity> code_ls;
        private List<ScreenEntity> grade_ls;

        public List<ScreenEntity> getCh_ls() {
            return ch_ls;
        }

        public List<ScreenEntity> getCode_ls() {
            return code_ls;
        }

        public List<ScreenEntity> getGrade_ls() {
            return grade_ls;
        }
    }
}
