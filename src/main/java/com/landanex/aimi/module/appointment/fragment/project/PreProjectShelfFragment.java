/*
 * Lets the user pick where a product is put on sale and either submits the choice or returns it to
 * the caller. The choices are the app entry with idyun "0", cloud shops, and a synthetic "not on
 * shelf" entry. In this code onsale_yd 1 means selected and 2 means not selected. initData builds
 * the list: the caller's shops plus the synthetic entry at index 0, with ids from "bean" marked
 * selected. The item click listener keeps the not-on-shelf entry exclusive with every other entry.
 * On confirm, onViewClicked turns the selections back into appShelfStatus, cloudShelfStatus,
 * shelfIdList and a summary title. It then posts them to the server when fromTag is 1, and
 * otherwise returns them with request code 800.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.CommitAddProject_dataBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新建商品-上架设置
 */
public class PreProjectShelfFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {


    private CommonTxtSelectAdapter adapter;
    /**
     * The rows shown by the adapter; the same entries are read back on confirm.
     */
    private List<YunShopResEntity> shelfYunShopList = new ArrayList<>();
    /**
     * Cloud shop ids that are selected: seeded from the "bean" argument in initData and rebuilt
     * from the rows on confirm.
     */
    private List<String> shelfIdList = new ArrayList<>();

    @BindView(R.id.tv_return)
    TextView tvReturn;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    /**
     * 1 makes confirm submit directly; any other value returns a result. The first newInstance
     * stores no "tag", so getInt gives 0 there.
     */
    private int fromTag;
    private String appShelfStatus;
    private String cloudShelfStatus;
    /**
     * 1 only when the incoming app and cloud statuses are both "2"; otherwise 2.
     */
    private int notShelfStatus;//不上架

    private String proId;

    /**
     * Sentinel idyun that marks the synthetic not-on-shelf row; no real shop may use it.
     */
    private final String notShelfId = "-1000";
    private final String notShelfName = "不上架";

    /**
     * Result-returning variant. Its arguments carry no "tag" or "status", so fromTag is 0 and
     * proId is null.
     */
    public static PreProjectShelfFragment newInstance(String appShelfStatus, String type, Object data, Object shelfIdList) {
        Bundle bundle = new Bundle();
        PreProjectShelfFragment fragment = new PreProjectShelfFragment();
        bundle.putString("id", appShelfStatus);
        bundle.putString("type", type);
        bundle.putSerializable("data", (Serializable) data);
        bundle.putSerializable("bean", (Serializable) shelfIdList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Direct-submit variant. id and type go to the keys that initData reads as the app and cloud
     * statuses, and proId is stored under "status".
     */
    public static PreProjectShelfFragment newInstance(String id, String type, Object data, String proId, int tag) {
        Bundle bundle = new Bundle();
        PreProjectShelfFragment fragment = new PreProjectShelfFragment();
        bundle.putString("id", id);
        bundle.putString("type", type);
        bundle.putString("status", proId);
        bundle.putInt("tag", tag);
        bundle.putSerializable("data", (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_shelf;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        appShelfStatus = getArguments().getString("id");
        cloudShelfStatus = getArguments().getString("type");
        fromTag = getArguments().getInt("tag");
        proId = getArguments().getString("status");

        // For example, app "2" with cloud "2" gives 1, so the not-on-shelf row starts selected.
        // App "2" with cloud "1", or either status missing, gives 2.
        if (CommonUtils.isNotEmptyStr(appShelfStatus) && CommonUtils.isNotEmptyStr(cloudShelfStatus)) {
            if ("2".equals(appShelfStatus) && "2".equals(cloudShelfStatus)) {
                notShelfStatus = 1;
            } else {
                notShelfStatus = 2;
            }
        } else {
            notShelfStatus = 2;
        }
        KLog.e("notShelfStatus= " + notShelfStatus);
        shelfYunShopList.clear();
        List<YunShopResEntity> selectList = (List<YunShopResEntity>) getArguments().getSerializable("data");
        if (selectList != null && selectList.size() > 0) {
            shelfYunShopList.addAll(selectList);
        }
        // The synthetic row is always inserted at index 0, ahead of the caller's shops.
        YunShopResEntity item = new YunShopResEntity();
        item.setIdyun(notShelfId);
        item.setName(notShelfName);
        item.setOnsale_yd(notShelfStatus);
        shelfYunShopList.add(0, item);

        shelfIdList.clear();
        List<String> selectBeanList = (List<String>) getArguments().getSerializable("bean");
        if (CommonUtils.isNotEmptyObj(selectBeanList)) {
            shelfIdList.addAll(selectBeanList);
        }
        // Only ever sets matching rows to 1 and never deselects, so the rows keep their incoming
        // state unless an id appears in shelfIdList.
        if (shelfIdList.size() > 0) {
            for (YunShopResEntity bean : shelfYunShopList) {
                for (String id : shelfIdList) {
                    if (bean.getIdyun().equals(id)) {
                        bean.setOnsale_yd(1);
                    }
                }
            }
        }
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonTxtSelectAdapter<>(shelfYunShopList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }


    @Override
    public void initListener() {
        // Tapping a row toggles it. Selecting not-on-shelf deselects every other row, including
        // the app row, and selecting any other row deselects not-on-shelf. A row can be deselected
        // so that nothing at all is selected.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // Identifies the not-on-shelf row by id rather than by position.
                        if (shelfYunShopList.get(position).getIdyun().equals(notShelfId)) {
                            if (shelfYunShopList.get(position).getOnsale_yd() == 2) {
                                //选中不上架时取消其他所有选择
                                for (YunShopResEntity bean : shelfYunShopList) {
                                    if (!bean.getIdyun().equals(notShelfId)) {
                                        bean.setOnsale_yd(2);
                                    }
                                }
                                shelfYunShopList.get(position).setOnsale_yd(1);
                            } else {
                                shelfYunShopList.get(position).setOnsale_yd(2);
                            }
                        } else {
                            if (shelfYunShopList.get(position).getOnsale_yd() == 2) {
                                for (YunShopResEntity bean : shelfYunShopList) {
                                    if (bean.getIdyun().equals(notShelfId)) {
                                        bean.setOnsale_yd(2);//取消不上架
                                        break;
                                    }
                                }
                                shelfYunShopList.get(position).setOnsale_yd(1);
                            } else {
                                shelfYunShopList.get(position).setOnsale_yd(2);
                            }
                        }
                        // A full refresh is needed because one tap can change other rows besides
                        // the tapped one.
                        adapter.notifyDataSetChanged();
                        break;

                }
            }
        });
    }

    @Override
    public void loadData(Object data) {
        if (!(data instanceof BaseEntity)) {
            return;
        }
        BaseEntity baseRes = (BaseEntity) data;
        switch (baseRes.getType()) {
            // 7 is the type passed by commitData. On success the overview and list screens are
            // told to refresh, and then this page closes.
            case 7:
                ToastUtil.error("设置上架成功");
                mPresenter.mRxManager.post("yy_refresh_project_overview", "");
                mPresenter.mRxManager.post("yy_refresh_project_list", "");
                pop();
                break;
        }
    }

    @Override
    public void loadNoData(Object data) {
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_sure:
                // Rebuilt from scratch so that deselected shops drop out.
                shelfIdList.clear();

                StringBuffer showTitle = new StringBuffer();
                boolean hasFirstCloudShelf = false;
                for (YunShopResEntity bean : shelfYunShopList) {
                    // The app row and the not-on-shelf row never go into shelfIdList; every
                    // selected cloud shop does.
                    if (!bean.getIdyun().equals("0") && !bean.getIdyun().equals(notShelfId)) {
                        if (bean.getOnsale_yd() == 1) {
                            shelfIdList.add(bean.getIdyun());
                        }
                    }
                    // If no row has id "0", appShelfStatus keeps the value read in initData.
                    if (bean.getIdyun().equals("0")) {
                        appShelfStatus = bean.getOnsale_yd() + "";
                        if (appShelfStatus.equals("1")) {
                            //app上架
                            showTitle.append("APP上架");
                            showTitle.append(",");
                        }
                    }
                    // Before the first selected cloud shop, each row visited sets cloudShelfStatus
                    // to "2". Once one is found it stays "1" and later rows are skipped, so only
                    // that shop's name reaches the title. For example, rows [not-on-shelf 2, "0"
                    // 1, a 2, b 1, c 1] give shelfIdList [b, c], app "1", cloud "1" and title text
                    // "APP上架,b,".
                    if (!hasFirstCloudShelf) {//只保存第一个云店
                        if (!bean.getIdyun().equals("0") && !bean.getIdyun().equals(notShelfId)) {
                            if (bean.getOnsale_yd() == 1) {
                                hasFirstCloudShelf = true;
                                cloudShelfStatus = "1";
                                if (cloudShelfStatus.equals("1")) {
                                    //第一个选择的云店
                                    showTitle.append(bean.getName());
                                    showTitle.append(",");
                                }
                            } else {
                                cloudShelfStatus = "2";
                            }
                        } else {
                            cloudShelfStatus = "2";
                        }
                    }

                    // A selected not-on-shelf row clears anything already appended to the title
                    // and replaces it with its own label.
                    if (bean.getIdyun().equals(notShelfId)) {//不上架
                        if (bean.getOnsale_yd() == 1) {
                            showTitle.setLength(0);
                            showTitle.append("不上架");
                            showTitle.append(",");
                        }
                    }
                }

                KLog.e("save title= " + CommonUtils.subStringDot(showTitle.toString())
                        + " ,appShelfStatus= " + appShelfStatus
                        + " ,cloudShelfStatus= " + cloudShelfStatus
                        + " ,shelfIdList= " + new Gson().toJson(shelfIdList)
                        + " ,shelfYunShopList= " + new Gson().toJson(shelfYunShopList));

                // Direct submit happens only when the second newInstance was called with a tag of
                // 1.
                if (fromTag == 1) {
                    commitData();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", CommonUtils.subStringDot(showTitle.toString()));
                    bundle.putSerializable("data", (Serializable) shelfIdList);
                    bundle.putString("id", appShelfStatus);
                    bundle.putString("type", cloudShelfStatus);
                    // 800 is the request code the opener must match to read title, data, id and
                    // type.
                    setFragmentResult(800, bundle);
                    pop();
                }
                break;
        }
    }

    /**
     * 预约设置上架
     */
    private void commitData() {
        // Sends the product id with the app status, the cloud status and the selected shop ids;
        // the reply comes back as type 7.
        CommitAddProject_dataBean dataBean = new CommitAddProject_dataBean();
        dataBean.setGdid(proId);
        dataBean.setOnsale(appShelfStatus);
        dataBean.setOnsale_yd(cloudShelfStatus);
        dataBean.setOnsale_yds(shelfIdList);
        mPresenter.executePostBody(mActivity, UrlConstants.save_edit_project_data(), dataBean, 7);
    }

}
