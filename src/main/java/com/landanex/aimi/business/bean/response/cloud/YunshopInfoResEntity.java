/*
 * Models a cloud shop's profile. data splits into base, a flat set of read-only address, contact
 * and logo strings, and moer, an ordered list of extra content modules. Each MoerBean is both a
 * parsed record and a row for a BaseRecyclerViewAdapterHelper multi-type adapter, since it
 * implements MultiItemEntity and turns its type string into the view type. Modules also carry
 * app-side state: edit, showAddModule, tempId and a list of PictureSelector LocalMedia. Every
 * module and info field has a setter, so the list can be built or changed locally after parsing.
 */
package com.landanex.aimi.business.bean.response.cloud;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class YunshopInfoResEntity implements Serializable {
    private YunshopInfoResEntity.DataBean data;

    public YunshopInfoResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * base and moer are sibling keys inside data; either stays null when the response leaves
         * it out.
         */
        private YunshopInfoResEntity.DataBean.BaseBean base;
        private List<YunshopInfoResEntity.DataBean.MoerBean> moer;

        public YunshopInfoResEntity.DataBean.BaseBean getBase() {
            return base;
        }

        public List<YunshopInfoResEntity.DataBean.MoerBean> getMoer() {
            return moer;
        }

        public static class BaseBean implements Serializable {
            private String address;
            private String area;
            private String cellphone;
            private String city;
            private String contacts;
            private String district;
            private String logo;
            /**
             * logo and logo_rel are held side by side, and nothing here derives one from the
             * other.
             */
            private String logo_rel;
            private String name;
            private String province;

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getCity() {
                return city;
            }

            public String getContacts() {
                return contacts;
            }

            public String getDistrict() {
                return district;
            }

            public String getLogo() {
                return logo;
            }

            public String getLogo_rel() {
                return logo_rel;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }
        }

        public static class MoerBean implements Serializable, MultiItemEntity {
            /**
             * A boolean left at false when the key is missing, so every module parsed without it
             * starts with edit false until setEdit changes it.
             */
            private boolean edit;
            /**
             * One InfoBean shape serves every module type, so for a given module some of uid,
             * imgs, img_rel, path and text may be null. The order of entries follows the JSON
             * array.
             */
            private List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> info;
            /**
             * Holds LocalMedia picks next to the server's info list. Gson fills it only if the
             * JSON has a mediaList key; otherwise it stays null until setMediaList is called.
             */
            private List<LocalMedia> mediaList;
            private String moer_id;
            /**
             * Like edit, showAddModule reads false and tempId reads null after parsing unless the
             * response sends those keys.
             */
            private boolean showAddModule;
            private String tempId;
            private String title;
            /**
             * A numeric string; getItemType parses it on every call.
             */
            private String type;

            public boolean isEdit() {
                return edit;
            }

            public void setEdit(boolean edit) {
                this.edit = edit;
            }

            public List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> info) {
                this.info = info;
            }

            public List<LocalMedia> getMediaList() {
                return mediaList;
            }

            public void setMediaList(List<LocalMedia> mediaList) {
                this.mediaList = mediaList;
            }

            public String getMoer_id() {
                return moer_id;
            }

            public void setMoer_id(String moer_id) {
                this.moer_id = moer_id;
            }

            public boolean isShowAddModule() {
                return showAddModule;
            }

            public void setShowAddModule(boolean showAddModule) {
                this.showAddModule = showAddModule;
            }

            public String getTempId() {
                return tempId;
            }

            public void setTempId(String tempId) {
                this.tempId = tempId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /** CloudShopMoreAdapter's view type is the module type: 1 members, 2 images, 3 text. */
            @Override
            public int getItemType() {
                // Parses on every call. "2" gives view type 2 and "02" also gives 2. A null, empty
                // or non-numeric type such as "2a" throws NumberFormatException to the caller.
                return Integer.parseInt(type);
            }

            /**
             * Fully mutable like MoerBean. imgs, img_rel and path are separate strings, and
             * nothing here keeps them in step.
             */
            public static class InfoBean implements Serializable {
                private String id;
                private String img_rel;
                private String imgs;
                private String path;
                private String text;
                private String uid;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getImg_rel() {
                    return img_rel;
                }

                public void setImg_rel(String img_rel) {
                    this.img_rel = img_rel;
                }

                public String getImgs() {
                    return imgs;
                }

                public void setImgs(String imgs) {
                    this.imgs = imgs;
                }

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }
            }
        }
    }
}
