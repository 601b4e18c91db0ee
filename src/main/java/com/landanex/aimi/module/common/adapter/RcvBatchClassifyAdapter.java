package com.landanex.aimi.module.common.adapter;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;

import java.util.List;

/**
 * One level of the pull-up batch classify dialog: the same rows and highlighting as
 * RcvClassifyAdapter, in the dialog's own row layout.
 */
public class RcvBatchClassifyAdapter extends RcvClassifyAdapter {

    public RcvBatchClassifyAdapter(List<ClassifyDataBean> data, String selectId) {
        super(R.layout.adapter_rcv_batch_classify, data, selectId);
    }
}
