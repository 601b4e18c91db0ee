/*
 * Wraps a list of VoiceAnnounList_resEntity.DataBean items under the field setval, so a set of
 * voice entries can be passed as one object. The list is kept by reference.
 */
package com.landanex.aimi.business.bean.request;

import com.landanex.aimi.business.bean.response.base.VoiceAnnounList_resEntity;

import java.util.List;

public class BaseSettingVoiceSaveReqEntity {
    private List<VoiceAnnounList_resEntity.DataBean> setval;

    public List<VoiceAnnounList_resEntity.DataBean> getSetval() {
        return setval;
    }

    public void setSetval(List<VoiceAnnounList_resEntity.DataBean> setval) {
        this.setval = setval;
    }
}
