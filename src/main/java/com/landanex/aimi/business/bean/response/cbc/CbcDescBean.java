/*
 * Holds a description made of free text plus a list of images. Unlike the read-only beans it has
 * setters throughout, so the same objects can be built or edited in the app as well as read from
 * JSON. Each ImgBean keeps three image strings (img, img_big, img_rel) and two int positions.
 */
package com.landanex.aimi.business.bean.response.cbc;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CbcDescBean implements Serializable {
    private List<CbcDescBean.ImgBean> img;
    private String txt;

    public List<CbcDescBean.ImgBean> getImg() {
        return img;
    }

    public void setImg(List<CbcDescBean.ImgBean> img) {
        this.img = img;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public static class ImgBean implements Serializable {
        private String img;
        /**
         * imgIndex and itemIndex are primitive ints. When their keys are missing Gson leaves them
         * at 0, which cannot be told apart from a real index of 0.
         */
        private int imgIndex;
        private String img_big;
        private String img_rel;
        private int itemIndex;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getImgIndex() {
            return imgIndex;
        }

        public void setImgIndex(int imgIndex) {
            this.imgIndex = imgIndex;
        }

        public String getImg_big() {
            return img_big;
        }

        public void setImg_big(String img_big) {
            this.img_big = img_big;
        }

        public String getImg_rel() {
            return img_rel;
        }

        public void setImg_rel(String img_rel) {
            this.img_rel = img_rel;
        }

        public int getItemIndex() {
            return itemIndex;
        }

        public void setItemIndex(int itemIndex) {
            this.itemIndex = itemIndex;
        }
    }
}
