/*
 * Bundles a list of selected SmsCellphoneLsItemEntity items with one selected
 * SmsTemplateLsItemEntity. Neither has a default, so each stays null until its setter runs. The
 * list is stored by reference, so later changes to the caller's list show through
 * getSelectedPhoneList.
 */
package com.landanex.aimi.business.bean.eventBean;

import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsItemEntity;
import com.landanex.aimi.business.bean.response.sms.SmsTemplateLsItemEntity;

import java.util.List;

public class EventSendSmsBean {
    private List<SmsCellphoneLsItemEntity> selectedPhoneList;
    private SmsTemplateLsItemEntity selectedTplEntity;

    public List<SmsCellphoneLsItemEntity> getSelectedPhoneList() {
        return selectedPhoneList;
    }

    public void setSelectedPhoneList(List<SmsCellphoneLsItemEntity> selectedPhoneList) {
        this.selectedPhoneList = selectedPhoneList;
    }

    public SmsTemplateLsItemEntity getSelectedTplEntity() {
        return selectedTplEntity;
    }

    public void setSelectedTplEntity(SmsTemplateLsItemEntity selectedTplEntity) {
        this.selectedTplEntity = selectedTplEntity;
    }
}
