/*
 * Holds one remark entry with its text, author name, creation time and a list of image records in
 * three sizes. It is Serializable so the entry can go through Java serialization together with its
 * images.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

public class RemarkTxtLsEntity implements Serializable {

    /**
     * id : 输入框的id值
     * isopen : 0 代表是自己写的 1代表是系统默认
     * txt : 门店已打烊，现在执行微信垫资方法
     * uname : 管理员名称
     * atime : 1530244902 创建时间
     * atime_txt :  创建时间文字
     * imgs : []
     */


    private String id;
    private int isopen;
    private String txt;
    private String uname;
    /**
     * An int holds values up to 2147483647, enough for the sample 1530244902.
     */
    private int atime;
    private String atime_txt;
    /**
     * The getter returns the stored list itself, possibly null.
     */
    private List<ImgsBean> imgs;

    /**
     * id is kept non-null: both setter and getter map null to "".
     */
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public int getIsopen() {
        return isopen;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getAtime() {
        return atime;
    }

    public void setAtime(int atime) {
        this.atime = atime;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    /**
     * Also Serializable because serializing a RemarkTxtLsEntity writes the ImgsBean objects inside
     * imgs, and a non-serializable element would make that throw NotSerializableException.
     */
    public static class ImgsBean implements Serializable {

        /**
         * img_s : sEXU-7d59b2ae23e28e9.jpg_120x90_0_0_100.jpg (小)
         * img_b : sEXU-7d59b2ae23e28e9.jpg_500x400_0_0_100.jpg (大)
         * img_0 : sEXU-7d59b2ae23e28e9.jpg （原图）
         */

        private String img_s;
        private String img_b;
        private String img_0;

        public String getImg_s() {
            return img_s;
        }

        public void setImg_s(String img_s) {
            this.img_s = img_s;
        }

        public String getImg_b() {
            return img_b;
        }

        public void setImg_b(String img_b) {
            this.img_b = img_b;
        }

        /**
         * Only img_0 is null-safe; the img_s and img_b getters can return null.
         */
        public void setImg_0(String img_0) {
            this.img_0 = img_0 == null ? "" : img_0;
        }

        public String getImg_0() {
            return img_0 == null ? "" : img_0;
        }
    }
}
