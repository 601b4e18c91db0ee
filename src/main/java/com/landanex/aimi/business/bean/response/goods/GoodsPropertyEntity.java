/*
 * Wraps a response whose data is a list of DataBean records, each with a path string and a list of
 * ItemBean entries. ItemBean carries an image path, a text, an id and a list of LocalMedia, and it
 * can travel through an Android Parcel or through Java serialization. Parceling relies on
 * writeToParcel and the Parcel constructor handling the four fields in the same order. The Android
 * framework uses CREATOR to rebuild entries. Only path and the three ItemBean strings get an
 * empty-string default through their accessors.
 */
package com.landanex.aimi.business.bean.response.goods;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsPropertyEntity {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only path is normalized; id, cpid, title, status, atime and etime are returned exactly as
     * set and may be null.
     */
    public static class DataBean implements Serializable {

        private String path;
        /**
         * paths holds the nested entries; it stays null until setPaths is called.
         */
        private List<ItemBean> paths;
        private String id;
        private String cpid;
        private String title;
        private String status;
        private String atime;
        private String etime;

        public List<ItemBean> getPaths() {
            return paths;
        }

        public void setPaths(List<ItemBean> paths) {
            this.paths = paths;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAtime() {
            return atime;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path == null ? "" : path;
        }

        public static class ItemBean implements Parcelable, Serializable {
            private String itemPath;//分裂的某个图片
            private String itemDesc;//某个需要描述的文本
            private String itemId;//选中的尺寸id

            private ArrayList<LocalMedia> mediaList;//选中的多张图片列表数据

            public String getItemPath() {
                return itemPath == null ? "" : itemPath;
            }

            public void setItemPath(String itemPath) {
                this.itemPath = itemPath == null ? "" : itemPath;
            }

            public String getItemDesc() {
                return itemDesc == null ? "" : itemDesc;
            }

            public void setItemDesc(String itemDesc) {
                this.itemDesc = itemDesc == null ? "" : itemDesc;
            }

            public String getItemId() {
                return itemId == null ? "" : itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId == null ? "" : itemId;
            }

            public ArrayList<LocalMedia> getMediaList() {
                return mediaList;
            }

            public void setMediaList(ArrayList<LocalMedia> mediaList) {
                this.mediaList = mediaList;
            }

            public ItemBean() {
            }


            /**
             * Returns 0 because the entry writes no file descriptors into the parcel.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the raw fields rather than calling the getters, so a null string is written
             * as null and read back as null. The getters still turn it into "" afterwards.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.itemPath);
                dest.writeString(this.itemDesc);
                dest.writeString(this.itemId);
                // A null mediaList is written as a -1 length marker, and createTypedArrayList
                // turns that back into null. So null survives the round trip rather than becoming
                // an empty list.
                dest.writeTypedList(this.mediaList);
            }

            /**
             * Reads the fields in exactly the order writeToParcel wrote them: itemPath, itemDesc,
             * itemId, then mediaList. Adding or reordering a field on only one side would shift
             * every later read.
             */
            protected ItemBean(Parcel in) {
                this.itemPath = in.readString();
                this.itemDesc = in.readString();
                this.itemId = in.readString();
                this.mediaList = in.createTypedArrayList(LocalMedia.CREATOR);
            }

            /**
             * Parcelable classes need this public static CREATOR field. createFromParcel delegates
             * to the protected constructor, and newArray allocates an array of the requested size
             * with null slots.
             */
            public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
                @Override
                public ItemBean createFromParcel(Parcel source) {
                    return new ItemBean(source);
                }

                @Override
                public ItemBean[] newArray(int size) {
                    return new ItemBean[size];
                }
            };
        }
    }
}
