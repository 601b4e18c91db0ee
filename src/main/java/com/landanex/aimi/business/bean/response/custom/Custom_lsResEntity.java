/*
 * Response whose data bundles the custom_ls records with several lookup lists and a count_ls
 * object. Lookup entries reuse types from other packages: Area_resEntity for the province, city
 * and area lists, ScreenTagResEntity for tag_ls, LevelResEntity.GradeLsBean for ugd_ls and
 * SaleCloudShopEntity for yd_ls. Each list is filled independently by the parser, so any of them
 * can be null while the others are set.
 */
package com.landanex.aimi.business.bean.response.custom;

import com.landanex.aimi.business.bean.response.memberlevel.LevelResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Custom_lsResEntity implements Serializable {
    private Custom_lsResEntity.DataBean data;
    private String msg;
    /**
     * status is an int, so it reads as 0 when absent; msg stays null in that case.
     */
    private int status;

    public Custom_lsResEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private List<Area_resEntity> area_ls;
        private List<Area_resEntity> city_ls;
        /**
         * Despite its _ls name, count_ls is a single object, so the JSON value must be an object;
         * an array here would make parsing fail.
         */
        private Custom_lsResEntity.DataBean.Count_lsBean count_ls;
        private List<Custom_lsResEntity.DataBean.CustomLsBean> custom_ls;
        private List<Custom_lsResEntity.DataBean.CustypeLsBean> custype_ls;
        private List<Custom_lsResEntity.DataBean.GroupLsBean> group_ls;
        /**
         * is_cp, is_name and orderby are plain Strings copied from the response with no checking
         * or conversion.
         */
        private String is_cp;
        private String is_name;
        /**
         * Written with its full package name because inside DataBean the simple name OrderLsBean
         * would resolve to the nested class declared below, a different type.
         */
        private List<com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean> order_ls;
        private String orderby;
        /**
         * prov_ls, city_ls and area_ls share one element type, so code handling one can handle all
         * three.
         */
        private List<Area_resEntity> prov_ls;
        private List<ScreenTagResEntity> tag_ls;
        private List<LevelResEntity.GradeLsBean> ugd_ls;
        private List<SaleCloudShopEntity> yd_ls;

        public List<Area_resEntity> getArea_ls() {
            return area_ls;
        }

        public List<Area_resEntity> getCity_ls() {
            return city_ls;
        }

        public Custom_lsResEntity.DataBean.Count_lsBean getCount_ls() {
            return count_ls;
        }

        public List<Custom_lsResEntity.DataBean.CustomLsBean> getCustom_ls() {
            return custom_ls;
        }

        public List<Custom_lsResEntity.DataBean.CustypeLsBean> getCustype_ls() {
            return custype_ls;
        }

        public List<Custom_lsResEntity.DataBean.GroupLsBean> getGroup_ls() {
            return group_ls;
        }

        public String getIs_cp() {
            return is_cp;
        }

        public String getIs_name() {
            return is_name;
        }

        public List<com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean> getOrder_ls() {
            return order_ls;
        }

        public String getOrderby() {
            return orderby;
        }

        public List<Area_resEntity> getProv_ls() {
            return prov_ls;
        }

        public List<ScreenTagResEntity> getTag_ls() {
            return tag_ls;
        }

        public List<LevelResEntity.GradeLsBean> getUgd_ls() {
            return ugd_ls;
        }

        public List<SaleCloudShopEntity> getYd_ls() {
            return yd_ls;
        }

        /**
         * Six totals kept as Strings; if price_count arrives as "12.50" it must be parsed before
         * adding, and a missing key yields null rather than zero.
         */
        public static class Count_lsBean implements Serializable {
            private String custom_num;
            private String custom_num_new;
            private String fx_num;
            private String gj_num;
            private String jf_num;
            private String price_count;

            public String getCustom_num() {
                return custom_num;
            }

            public String getCustom_num_new() {
                return custom_num_new;
            }

            public String getFx_num() {
                return fx_num;
            }

            public String getGj_num() {
                return gj_num;
            }

            public String getJf_num() {
                return jf_num;
            }

            public String getPrice_count() {
                return price_count;
            }
        }

        /**
         * One record in custom_ls; tag is a list of plain strings rather than tag objects, and
         * istop and isold stay text, so comparisons against them are string comparisons.
         */
        public static class CustomLsBean implements Serializable {
            private String avatar;
            private String avatar_rel;
            private String cellphone;
            private String company;
            private String id;
            private String isold;
            private String istop;
            private String name;
            private List<String> tag;
            private String title;
            private String value;

            public String getAvatar() {
                return avatar;
            }

            public String getAvatar_rel() {
                return avatar_rel;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getCompany() {
                return company;
            }

            public String getId() {
                return id;
            }

            public String getIsold() {
                return isold;
            }

            public String getIstop() {
                return istop;
            }

            public String getName() {
                return name;
            }

            public List<String> getTag() {
                return tag;
            }

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * id and title pair used by custype_ls.
         */
        public static class CustypeLsBean implements Serializable {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * id and name pair used by group_ls; note name here, where CustypeLsBean uses title.
         */
        public static class GroupLsBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Same id and name shape as GroupLsBean, yet a separate type, and not the commonEntity
         * OrderLsBean that order_ls holds, so values of one cannot be stored in the other.
         */
        public static class OrderLsBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
