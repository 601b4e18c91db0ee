/*
 * One level of the batch classify dialog. It has the same rows, highlighting and container0 tap
 * reporting as RcvClassifyAdapter.
 */
package com.landanex.aimi.module.common.adapter;

import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;

import java.util.List;

/**
 * One level of the pull-up batch classify dialog: the same rows and highlighting as
 * RcvClassifyAdapter (rows report taps on container0).
 */
public class RcvBatchClassifyAdapter extends RcvClassifyAdapter {

    /**
     * selectId picks the highlighted row until setPosition1 is called.
     */
    public RcvBatchClassifyAdapter(List<ClassifyDataBean> data, String selectId) {
        super(data, selectId);
    }
}
