/*
 * Lets the user pick payment options for one cloud store and save them. The store id arrives in
 * the launching intent, and initData posts an info request. loadData receives both that response
 * and the later save response, telling them apart by API path. From the returned payment list it
 * builds one expandable group per entry in the cloud_pay_setting_group string array, gives each
 * group its own copy of every payment item, and expands all groups. On commit it checks that the
 * first two groups each have a selected item, posts the selected ids per group, and on success
 * finishes with result 200.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.model.settings.store.CloudStorePayGroup;
import com.landanex.aimi.business.model.settings.store.CloudStorePayItem;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.setting.store.adapter.CloudStorePaySettingsAdapter;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudStorePaySettingsActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.recyclerView)
    ExpandableListView recyclerView;
    /**
     * Groups shown in the list. The list starts empty, so a commit before data arrives sends
     * nothing.
     */
    private List<CloudStorePayGroup> myBeans = new ArrayList<>();
    private CloudStorePaySettingsAdapter mAdapter;
    private String cloudStoreId;
    /**
     * Raw payment entries from the info response. groupItem copies from this list, so it must be
     * set before listData runs.
     */
    private List<CloudStoreSettingResEntity.DataBean.PlayLsBean> myPlayLsBeans;
    private CloudStoreSettingResEntity.DataBean.ShopsetInfoBean myInfo;
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_cloud_store_activity_pay);
        ButterKnife.bind(this);
        // Id of the store being edited; it is sent with both the info request and the save
        // request.
        cloudStoreId = getIntent().getStringExtra("cloud_store_id");
        setTitle("支付设置");

        mContext = this;

    }

    @Override
    public void initView() {
        super.initView();

    }

    private void handlerEvent() {
        recyclerView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Looks the item up in myBeans, the same list handed to the adapter, using the
                // group and child positions from the click.
                CloudStorePayItem item = myBeans.get(groupPosition).getItems().get(childPosition);
                // Only entries whose isck is 1 can be toggled; any other value shows an error
                // toast and leaves the selection unchanged.
                if (item.getIsck() == 1) {
                    mAdapter.itemChange(groupPosition, childPosition);
                    KLog.i("勾选 groupPosition=" + groupPosition + "  childPosition=" + childPosition + " child id=" + myBeans.get(groupPosition).getItems().get(childPosition).getId());

                } else {
                    ToastUtil.error("未开通不可勾选");
                }
                // Returning false leaves the click unconsumed, so the list's default child-click
                // handling still runs.
                return false;
            }
        });
    }


    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;

            // Matches the path ignoring case. An info response with null data or an empty payment
            // list builds no list.
            if (baseEntity.getApi().equalsIgnoreCase("/compset/yunshopset_info")) {
                KLog.i("云店信息= "+new Gson().toJson(o));
                // Converts the generic response into the typed entity through the presenter.
                CloudStoreSettingResEntity cloudStoreSettingResEntity = (CloudStoreSettingResEntity) mPresenter.toBean(CloudStoreSettingResEntity.class, baseEntity);
                CloudStoreSettingResEntity.DataBean dataBean = cloudStoreSettingResEntity.getData();
                if (dataBean != null) {
                    myPlayLsBeans = dataBean.getPlay_ls();
                    myInfo = dataBean.getShopset_info();

                    if (myPlayLsBeans != null && myPlayLsBeans.size() > 0) {
                        initList();
                    }


                }
            } else if (baseEntity.getApi().equalsIgnoreCase("/compset/yunshopset_save")) {
                ToastUtil.success("修改成功");
                // Reports result code 200 to the caller before the screen closes.
                setResult(200);
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initData() {
        super.initData();
        freshen();

    }

    /**
     * Builds one group per string-array entry, with groupId equal to its index; for two names the
     * groups get ids 0 and 1.
     */
    private List<CloudStorePayGroup> listData() {
        List<CloudStorePayGroup> lists = new ArrayList<>();
        String[] names = mContext.getResources().getStringArray(R.array.cloud_pay_setting_group);
        for (int i = 0; i < names.length; i++) {
            CloudStorePayGroup bean = new CloudStorePayGroup();
            bean.setGroupId(i);
            bean.setName(names[i]);
            // groupItem is called once per group, so each group gets separate item objects and a
            // selection in one group does not mark the other.
            bean.setItems(groupItem());
            lists.add(bean);
        }

        return lists;
    }


    private List<CloudStorePayItem> groupItem() {
        List<CloudStorePayItem> items = new ArrayList<>();
        for (int i = 0; i < myPlayLsBeans.size(); i++) {
            CloudStorePayItem item = new CloudStorePayItem();
            item.setId(myPlayLsBeans.get(i).getId());
            item.setName(myPlayLsBeans.get(i).getName());
            item.setTxt(myPlayLsBeans.get(i).getTxt());
            // Copies isck so the click handler can block entries that are not enabled for the
            // store.
            item.setIsck(myPlayLsBeans.get(i).getIsck());
            items.add(item);
        }

        return items;


    }

    private void freshen() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", cloudStoreId);
        // The reply comes back through loadData under this same path.
        mPresenter.execPost(this, "/compset/yunshopset_info", map);

    }

    private void startActivity(Class<?> forward) {
        // Passes the store id along under the same extra key that onCreate reads.
        Intent intent = new Intent(context, forward);
        intent.putExtra("cloud_store_id", cloudStoreId);
        startActivity(intent);

    }


    private void initList() {
        // Rebuilds the groups from the latest payment list, replacing any earlier ones.
        myBeans = listData();
        initCheck();
        mAdapter = new CloudStorePaySettingsAdapter(this, myBeans);
        recyclerView.setAdapter(mAdapter);
        //遍历所有group,将所有项设置成默认展开
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            recyclerView.expandGroup(i);
        }
        recyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // 不处理点击事件，点击时不会收成闭合状态
                //如果是false,那点击后，还是会把它关闭掉
                return true;
            }
        });
        handlerEvent();

    }


    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:

                // Each of the first two groups, when present, must have at least one selected
                // item; otherwise a toast asks for a choice and nothing is sent. Groups beyond the
                // second are neither checked nor sent.
                if (myBeans.size() > 0) {
                    boolean isSelect = false;
                    for (CloudStorePayItem item : myBeans.get(0).getItems()) {
                        if (item.isSelected()) {
                            isSelect = true;
                            break;
                        }
                    }
                    if (!isSelect) {
                        ToastUtil.success("请选择");
                        return;
                    }

                }
                if (myBeans.size() > 1) {
                    boolean isSelect = false;
                    for (CloudStorePayItem item : myBeans.get(1).getItems()) {
                        if (item.isSelected()) {
                            isSelect = true;
                            break;
                        }
                    }
                    if (!isSelect) {
                        ToastUtil.success("请选择");
                        return;
                    }

                }


                if (myBeans != null && myBeans.size() > 0) {
                    CloudStoreSettingReqEntity cloudStoreSettingReqEntity = new CloudStoreSettingReqEntity();
                    List<CloudStoreSettingReqEntity.DataBeanPay> dataBeanPays = new ArrayList<>();
                    CloudStoreSettingReqEntity.DataBeanPay dataBeanPay = new CloudStoreSettingReqEntity.DataBeanPay();
                    // The request id is the group id plus one, turned into text: group 0 is sent
                    // as "1" and group 1 as "2".
                    dataBeanPay.setId(myBeans.get(0).getGroupId() + 1 + "");
                    List<String> list = new ArrayList<>();

                    // Collects the ids of selected items in list order; if items 5 and 7 are
                    // selected, the list becomes ["5","7"].
                    for (CloudStorePayItem cloudStorePayItem : myBeans.get(0).getItems()) {
                        if (cloudStorePayItem.isSelected()) {
                            list.add(cloudStorePayItem.getId() + "");
                        }
                    }

                    dataBeanPay.setList(list);
                    dataBeanPays.add(dataBeanPay);
                    if (myBeans.size() > 1) {
                        dataBeanPay = new CloudStoreSettingReqEntity.DataBeanPay();
                        dataBeanPay.setId(myBeans.get(1).getGroupId() + 1 + "");
                        list = new ArrayList<>();
                        for (CloudStorePayItem cloudStorePayItem : myBeans.get(1).getItems()) {
                            if (cloudStorePayItem.isSelected()) {

                                list.add(cloudStorePayItem.getId() + "");
                            }
                        }

                        dataBeanPay.setList(list);
                        dataBeanPays.add(dataBeanPay);
                    }


                    cloudStoreSettingReqEntity.setPayls(dataBeanPays);

                    cloudStoreSettingReqEntity.setId(cloudStoreId);
                    Gson gson = new Gson();

                    Map<String, Object> map = new HashMap<>();
                    map.put("id", cloudStoreId);

                    // Only the payls list is serialized to JSON for the form; the full request
                    // entity is serialized only for the log line.
                    map.put("payls", gson.toJson(cloudStoreSettingReqEntity.getPayls()));

                    LogUtil.i("/compset/yunshopset_save", "/compset/yunshopset_save" + "=" + gson.toJson(cloudStoreSettingReqEntity));

                    // Success arrives in loadData under this path, which shows a toast and
                    // finishes the screen.
                    mPresenter.execPost(mContext, "/compset/yunshopset_save", map);

                }
                break;

        }
    }

    private void initCheck() {

    }

}
