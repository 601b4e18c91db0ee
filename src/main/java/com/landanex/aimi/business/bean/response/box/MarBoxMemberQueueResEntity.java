/*
 * Maps a queue answer whose data holds a list of event items under event_ls, one sort_minfo
 * object, and three objects under nums_ck, prices_ck and times_ck. Each of those three has an id,
 * title, min_sort, max_sort and a list of ScreenEntity. Java nesting does not fix the JSON shape:
 * EventLsBean and SortMinfoBean sit beside DataBean and the three _ck types inside it, yet Gson
 * places each by the field that refers to it.
 */
package com.landanex.aimi.business.bean.response.box;

import com.landanex.aimi.business.bean.ScreenEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MarBoxMemberQueueResEntity implements Serializable {
    private MarBoxMemberQueueResEntity.DataBean data;

    public MarBoxMemberQueueResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * event_ls is null rather than empty when its key is absent, so iterate only after a null
         * check.
         */
        private List<MarBoxMemberQueueResEntity.EventLsBean> event_ls;
        private MarBoxMemberQueueResEntity.DataBean.Nums_ckBean nums_ck;
        private MarBoxMemberQueueResEntity.DataBean.Prices_ckBean prices_ck;
        private MarBoxMemberQueueResEntity.SortMinfoBean sort_minfo;
        private MarBoxMemberQueueResEntity.DataBean.Times_ckBean times_ck;

        public List<MarBoxMemberQueueResEntity.EventLsBean> getEvent_ls() {
            return event_ls;
        }

        public MarBoxMemberQueueResEntity.DataBean.Nums_ckBean getNums_ck() {
            return nums_ck;
        }

        public MarBoxMemberQueueResEntity.DataBean.Prices_ckBean getPrices_ck() {
            return prices_ck;
        }

        public MarBoxMemberQueueResEntity.SortMinfoBean getSort_minfo() {
            return sort_minfo;
        }

        public MarBoxMemberQueueResEntity.DataBean.Times_ckBean getTimes_ck() {
            return times_ck;
        }

        /**
         * Nums_ckBean, Prices_ckBean and Times_ckBean have identical fields but are separate
         * types. A change to one, such as a new key, must be repeated in the others, and none can
         * be passed where another is expected.
         */
        public static class Nums_ckBean implements Serializable {
            private String id;
            private List<ScreenEntity> ls;
            /**
             * min_sort and max_sort are Strings, so comparing them as text orders "10" before "9";
             * parse them to numbers before comparing.
             */
            private String max_sort;
            private String min_sort;
            private String title;

            public String getId() {
                return id;
            }

            public List<ScreenEntity> getLs() {
                return ls;
            }

            public String getMax_sort() {
                return max_sort;
            }

            public String getMin_sort() {
                return min_sort;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class Prices_ckBean implements Serializable {
            private String id;
            /**
             * Same shape as Nums_ckBean; its ls list is null when the key is absent.
             */
            private List<ScreenEntity> ls;
            private String max_sort;
            private String min_sort;
            private String title;

            public String getId() {
                return id;
            }

            public List<ScreenEntity> getLs() {
                return ls;
            }

            public String getMax_sort() {
                return max_sort;
            }

            public String getMin_sort() {
                return min_sort;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class Times_ckBean implements Serializable {
            private String id;
            private List<ScreenEntity> ls;
            private String max_sort;
            private String min_sort;
            private String title;

            public String getId() {
                return id;
            }

            public List<ScreenEntity> getLs() {
                return ls;
            }

            public String getMax_sort() {
                return max_sort;
            }

            public String getMin_sort() {
                return min_sort;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    public static class EventLsBean implements Serializable {
        private String atime_txt;
        private String avatar;
        private String cu_name;
        private String id;
        private String imgs;
        /**
         * num and price are Strings, so convert them before doing arithmetic.
         */
        private String num;
        private String price;
        /**
         * sort_v is the only field in this file with a setter, so code can rewrite an event's
         * value after parsing while every other value stays as Gson read it.
         */
        private String sort_v;
        private String title;
        private String txt;

        public String getAtime_txt() {
            return atime_txt;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCu_name() {
            return cu_name;
        }

        public String getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getSort_v() {
            return sort_v;
        }

        public void setSort_v(String sort_v) {
            this.sort_v = sort_v;
        }

        public String getTitle() {
            return title;
        }

        public String getTxt() {
            return txt;
        }
    }

    /**
     * Declared beside DataBean but read only through DataBean.sort_minfo, so its values are
     * reached as getData().getSort_minfo() after checking both steps for null.
     */
    public static class SortMinfoBean implements Serializable {
        private String fid;
        private String id;
        private String max_sort;
        private String min_sort;
        private String num;
        private String title;

        public String getFid() {
            return fid;
        }

        public String getId() {
            return id;
        }

        public String getMax_sort() {
            return max_sort;
        }

        public String getMin_sort() {
            return min_sort;
        }

        public String getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }
    }
}
