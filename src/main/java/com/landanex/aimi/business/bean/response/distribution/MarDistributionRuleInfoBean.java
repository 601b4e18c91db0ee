/*
 * Wraps a single rule record two levels deep: the outer object's data holds rule_info, which holds
 * the id and the day_st2/day_st3 and is_st2/is_st3 values. Every value is a String, so callers
 * convert them before any numeric or boolean use, and a missing level makes the chain
 * getData().getRule_info() return null at that step.
 */
package com.landanex.aimi.business.bean.response.distribution;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MarDistributionRuleInfoBean implements Serializable {
    private MarDistributionRuleInfoBean.DataBean data;

    public MarDistributionRuleInfoBean.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private MarDistributionRuleInfoBean.DataBean.RuleInfoBean rule_info;

        public MarDistributionRuleInfoBean.DataBean.RuleInfoBean getRule_info() {
            return rule_info;
        }

        /**
         * No setters exist at any level, so only Gson writes these fields.
         */
        public static class RuleInfoBean implements Serializable {
            private String day_st2;
            private String day_st3;
            private String id;
            private String is_st2;
            private String is_st3;

            public String getDay_st2() {
                return day_st2;
            }

            public String getDay_st3() {
                return day_st3;
            }

            public String getId() {
                return id;
            }

            public String getIs_st2() {
                return is_st2;
            }

            public String getIs_st3() {
                return is_st3;
            }
        }
    }
}
