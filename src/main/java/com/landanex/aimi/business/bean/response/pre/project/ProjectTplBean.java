/*
 * Wraps a single ProjectTplDataEntity so PreProjectInfo_dataEntity can hold it as its tpl field.
 */
package com.landanex.aimi.business.bean.response.pre.project;

import java.io.Serializable;

public class ProjectTplBean implements Serializable {
    private ProjectTplDataEntity tpl;

    public ProjectTplDataEntity getTpl() {
        return tpl;
    }

    public void setTpl(ProjectTplDataEntity tpl) {
        this.tpl = tpl;
    }

}
