/*
 * Groups five independent option lists for groups, shops, workers, ucp entries and order types.
 * Each list is stored and returned as given, with no copying or null guarding.
 */
package com.landanex.aimi.business.bean.response.pre;

import com.landanex.aimi.business.bean.response.base.GroupEntity;
import com.landanex.aimi.business.bean.response.base.OderTypeLsEntity;
import com.landanex.aimi.business.bean.response.base.ShopLsEntity;
import com.landanex.aimi.business.bean.response.base.WorkerLsEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;

import java.util.List;

public class PreConfigEntity {

    private List<GroupEntity> group;
    private List<ShopLsEntity> shop_ls;
    /**
     * Holds WorkerLsEntity items, a different type from the PreWorkerEntity items in the
     * booking-record config, so the two worker lists cannot be swapped.
     */
    private List<WorkerLsEntity> worker_ls;
    private List<UcpDataBean> ucp_ls;
    private List<OderTypeLsEntity> order_type;


    public void setGroup(List<GroupEntity> group) {
        this.group = group;
    }

    /**
     * Returns the stored list itself, or null if it was never set, and edits made through it
     * change this object's data.
     */
    public List<GroupEntity> getGroup() {
        return this.group;
    }

    public void setShop_ls(List<ShopLsEntity> shop_ls) {
        this.shop_ls = shop_ls;
    }

    public List<ShopLsEntity> getShop_ls() {
        return this.shop_ls;
    }

    public void setWorker_ls(List<WorkerLsEntity> worker_ls) {
        this.worker_ls = worker_ls;
    }

    public List<WorkerLsEntity> getWorker_ls() {
        return this.worker_ls;
    }

    public void setUcp_ls(List<UcpDataBean> ucp_ls) {
        this.ucp_ls = ucp_ls;
    }

    public List<UcpDataBean> getUcp_ls() {
        return this.ucp_ls;
    }

    public void setOrder_type(List<OderTypeLsEntity> order_type) {
        this.order_type = order_type;
    }

    public List<OderTypeLsEntity> getOrder_type() {
        return this.order_type;
    }

}
