/*
 * Holds what the user has entered for a remark before it is sent: the text, the public or private
 * flag, and the media picked through the picture library.
 */
package com.landanex.aimi.business.bean.request.remark;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class RemarkInputEntity {
    private String remarkTxt;//[必填] 备注文本内容限制在200字
    private String isopen;//[必填] 权限 0-私有 1公开
    private List<LocalMedia> mMediaList;//已选的图片

    public void setRemarkTxt(String remarkTxt) {
        this.remarkTxt = null == remarkTxt ? "" : remarkTxt;
    }

    public String getRemarkTxt() {
        return null == remarkTxt ? "" : remarkTxt;
    }

    public void setIsopen(String isopen) {
        this.isopen = null == isopen ? "" : isopen;
    }

    public String getIsopen() {
        return null == isopen ? "" : isopen;
    }

    /**
     * These accessors drop the m prefix of the field name. The list is kept by reference and may
     * be null.
     */
    public void setMediaList(List<LocalMedia> mMediaList) {
        this.mMediaList = mMediaList;
    }

    public List<LocalMedia> getMediaList() {
        return mMediaList;
    }
}
