/*
 * Shows a list of goods passed in through arguments, sums their prices, and lets the user pick a
 * customer to whom all of them are returned as a recycled box. newInstance stores the list and
 * group id, and initData reads them back, builds the adapter and only then computes the total,
 * because the total reads the adapter's data. The customer is picked on
 * MarBoxBackBoxSelectCustomerFragment and comes back through the presenter's RxManager "data"
 * event, which fills customerId. Pressing commit needs that customer, then asks for confirmation
 * and posts every item id with the ch value "mh_back"; a response whose type is 1 shows its
 * message, asks the goods list to refresh and closes this screen.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.common_req.ComReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEventGdLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupGoodAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 回收蜜盒
 */

public class MarBoxBackBoxFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.cus_info_ll)
    LinearLayout mCusInfoLl;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    //客户
    private GroupCLsBean selectCustomerInfo;
    private String customerId;
    private String customerName;


    private MarSecKillGroupGoodAdapter adapter;
    private List<SecKillGroupEventGdLsBean> list;
    /**
     * Sum of every item's price, computed once in initData and reused in the total label and the
     * confirmation dialog.
     */
    private double totalMoney;

    private String groupId;

    /**
     * The list is cast to Serializable to fit in the Bundle, so the passed list must really be
     * serializable or the cast throws ClassCastException here.
     */
    public static MarBoxBackBoxFragment newInstance(List<SecKillGroupEventGdLsBean> list1,String id) {
        Bundle args = new Bundle();
        MarBoxBackBoxFragment fragment = new MarBoxBackBoxFragment();
        args.putSerializable("list1", (Serializable) list1);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_back_box;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("回收蜜盒");

        // getArguments() is only filled when the fragment was built through newInstance; other
        // construction leaves it null and this line fails.
        groupId = getArguments().getString("id");
        list = (List<SecKillGroupEventGdLsBean>) getArguments().getSerializable("list1");
        // Order matters: traverseTheGoods reads adapter.getData(), so the adapter must exist
        // first.
        initAdapter();
        traverseTheGoods();
    }

    private void initAdapter() {
        adapter = new MarSecKillGroupGoodAdapter(list);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        // The picker gets the group id, and its choice comes back through the "data" listener
        // registered right after.
        mSelectLl.setOnClickListener(v -> start(MarBoxBackBoxSelectCustomerFragment.newInstance(groupId)));
        aboutBroadcastListener();
    }

    private void aboutBroadcastListener() {
        // Whatever is posted on "data" is cast to GroupCLsBean; a non-null value swaps the picker
        // row for the customer card, a null one shows the picker again.
        mPresenter.mRxManager.on("data", o -> {
            selectCustomerInfo = (GroupCLsBean) o;
            if (null != selectCustomerInfo) {
                mSelectRl.setVisibility(View.GONE);
                mCusInfoLl.setVisibility(View.VISIBLE);
                customerId = selectCustomerInfo.getCustomerid();
                customerName = selectCustomerInfo.getCinfo_name();
                mMemberNamePhoneTv.setText(selectCustomerInfo.getName() + " " + selectCustomerInfo.getCellphone());
                // Avatar choice: an image URL wins, else the letter view shows the name, else the
                // letter view is shown blank.
                if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())) {
                    mMemberNameIv.setVisibility(View.GONE);
                    mMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), mMemberLogoIv);
                } else if (!TextUtils.isEmpty(selectCustomerInfo.getName())) {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(selectCustomerInfo.getName());
                } else {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(null);
                }
            } else {
                mSelectRl.setVisibility(View.VISIBLE);
                mCusInfoLl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 遍历商品列表，累加总金额
     */
    private void traverseTheGoods() {
        // Reset first so the sum starts from zero on every call.
        totalMoney = 0;
        List<SecKillGroupEventGdLsBean> ls = adapter.getData();
        for (SecKillGroupEventGdLsBean bean : ls) {
            // Double.parseDouble throws on a null or non-numeric price, so every item must carry a
            // numeric price string; with three items the label reads "共回收 3 金额 " followed by the
            // sum.
            totalMoney = ArithUtils.add(totalMoney, Double.parseDouble(bean.getPrice()));
        }
        tvTotal.setText("共回收 " + adapter.getData().size() + " 金额 " + totalMoney);
    }

    @Override
    public void loadData(Object bean) {
        // Only a BaseEntity with type 1 is acted on; any other response is ignored here.
        if (bean instanceof BaseEntity) {
            BaseEntity obj = (BaseEntity) bean;
            if (obj.getType() == 1) {
                ToastUtil.error(obj.getMsg());
                //刷新
                mPresenter.mRxManager.post("refresh_second_kill_club_goods_list", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object bean) {

    }

    /**
     * Bound by the ButterKnife binding to tv_commit; it stops with a toast while no customer has
     * been chosen.
     */
    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        if (CommonUtils.isEmpty(customerId)) {
            ToastUtil.error("请选择客户");
            return;
        }
        sureDialog();
    }

    private void sureDialog() {
        // The dialog repeats the customer name, item count and the totalMoney computed at start;
        // only the confirm button leads to commitData.
        DialogUtils.showDialog2("确认", " 确认 " + customerName + " 回收蜜盒\n共回收" + adapter.getData().size() + "个，金额" + totalMoney, new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                commitData();
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * 提交对应商品给对应客户
     */
    private void commitData() {
        // Every item in the adapter is sent, in list order; the request has no per-item choice.
        List<String> ids = new ArrayList<>();
        List<SecKillGroupEventGdLsBean> ls = adapter.getData();
        for (SecKillGroupEventGdLsBean bean : ls) {
            ids.add(bean.getId());
        }
        ComReqEntity bean = new ComReqEntity();
        bean.setGroupid(groupId);
        bean.setCustomerid(customerId);
        bean.setIds(ids);
        bean.setCh("mh_back");
        // Request code 1; the server's reply arrives in loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.boxBlindBoxBatchOperation(), bean, 1);
    }
}
