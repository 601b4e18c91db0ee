// Stand-in for LocalMedia (library PictureSelector v3, LuckSiege), not served by any registry:
// only the members this app calls. The app's build used a modified copy that also carries the
// app's own fields (obj_*, img, spec_unit_*, position, clickPosition, type); they are kept here.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One picked (or shown) picture or video: where it is, what it is, and the app's labels on it.
 */
public class LocalMedia implements Parcelable {
    private String path;
    private String realPath;
    private String cutPath;
    private String compressPath;
    private String originalPath;
    private String fileName;
    private String mimeType;
    private long duration;
    private int chooseModel;
    private boolean cut;
    private boolean compressed;
    private boolean original;
    private int cropResultAspectRatio;
    // The app's own fields.
    private String type;
    private String obj_id;
    private String obj_txt;
    private String obj_type;
    private String obj_color;
    private String img;
    private List<String> spec_unit_ids;
    private List<String> spec_unit_txt;
    private int position;
    private int clickPosition;

    public LocalMedia() {
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        realPath = in.readString();
        cutPath = in.readString();
        compressPath = in.readString();
        originalPath = in.readString();
        fileName = in.readString();
        mimeType = in.readString();
        duration = in.readLong();
        chooseModel = in.readInt();
        cut = in.readByte() != 0;
        compressed = in.readByte() != 0;
        original = in.readByte() != 0;
        cropResultAspectRatio = in.readInt();
        type = in.readString();
        obj_id = in.readString();
        obj_txt = in.readString();
        obj_type = in.readString();
        obj_color = in.readString();
        img = in.readString();
        spec_unit_ids = in.createStringArrayList();
        spec_unit_txt = in.createStringArrayList();
        position = in.readInt();
        clickPosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(cutPath);
        dest.writeString(compressPath);
        dest.writeString(originalPath);
        dest.writeString(fileName);
        dest.writeString(mimeType);
        dest.writeLong(duration);
        dest.writeInt(chooseModel);
        dest.writeByte((byte) (cut ? 1 : 0));
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeByte((byte) (original ? 1 : 0));
        dest.writeInt(cropResultAspectRatio);
        dest.writeString(type);
        dest.writeString(obj_id);
        dest.writeString(obj_txt);
        dest.writeString(obj_type);
        dest.writeString(obj_color);
        dest.writeString(img);
        dest.writeStringList(spec_unit_ids);
        dest.writeStringList(spec_unit_txt);
        dest.writeInt(position);
        dest.writeInt(clickPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    /**
     * The file to use: compressed, else cropped, else original-size, else the plain path.
     */
    public String getAvailablePath() {
        // This stub has no setters for compressPath, compressed, originalPath or original, so
        // those stay null or false and only cutPath or path come back; PictureSelector's
        // LocalMedia has setters for all of them and fills them when compressing or keeping the
        // original.
        if (compressed && compressPath != null) {
            return compressPath;
        }
        if (cut && cutPath != null) {
            return cutPath;
        }
        if (original && originalPath != null) {
            return originalPath;
        }
        return path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The file path; the plain path when none was set apart. */
    public String getRealPath() {
        // PictureSelector's getter returns realPath as it is, with no fallback to path.
        return realPath != null ? realPath : path;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public boolean isOriginal() {
        return original;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Always 0 here, since nothing in this stub sets duration; PictureSelector fills it for the
     * videos and audio it picks.
     */
    public long getDuration() {
        return duration;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    public void setChooseModel(int chooseModel) {
        this.chooseModel = chooseModel;
    }

    public void setCropResultAspectRatio(int cropResultAspectRatio) {
        this.cropResultAspectRatio = cropResultAspectRatio;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_txt() {
        return obj_txt;
    }

    public void setObj_txt(String obj_txt) {
        this.obj_txt = obj_txt;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public String getObj_color() {
        return obj_color;
    }

    public void setObj_color(String obj_color) {
        this.obj_color = obj_color;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getSpec_unit_ids() {
        return spec_unit_ids;
    }

    public void setSpec_unit_ids(List<String> spec_unit_ids) {
        this.spec_unit_ids = spec_unit_ids;
    }

    public List<String> getSpec_unit_txt() {
        return spec_unit_txt;
    }

    public void setSpec_unit_txt(List<String> spec_unit_txt) {
        this.spec_unit_txt = spec_unit_txt;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }
}
