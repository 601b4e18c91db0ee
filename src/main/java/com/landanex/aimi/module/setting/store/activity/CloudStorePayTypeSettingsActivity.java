/*
 * Loads a cloud shop's settings, lists its online pay types in a RecyclerView and shows up to two
 * offline rows, then lets the user toggle them and save. The info reply fills payTypes and
 * offline, which the adapter and showOffline render. Taps flip is_check or is_ck in place on those
 * same beans, so the lists also hold the edit state. save reads the beans back, requires at least
 * one ticked entry, posts both groups as JSON, and closes on the save reply.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.setting.store.adapter.CloudStorePayTypeSettingsAdapter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付方式 of a cloud shop (cloud shop settings, overview shortcut, newbie guide): the online pay
 * types (play_ls, only opened ones can be ticked) and the two offline ones (pay_openls: recharge
 * balance and cash), read from and saved to the shop settings (payls, grouped 1 online, 2 offline
 * as the pay settings screen sends them). At least one must be ticked.
 */
public class CloudStorePayTypeSettingsActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Request types, echoed back by BaseEntity.getType, that route replies in loadData.
     */
    private static final int TYPE_INFO = 1;
    private static final int TYPE_SAVE = 2;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_rech)
    LinearLayout llRech;
    @BindView(R.id.iv_rech)
    ImageView ivRech;
    @BindView(R.id.tv_rech_title)
    TextView tvRechTitle;
    @BindView(R.id.tv_rech_txt)
    TextView tvRechTxt;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    @BindView(R.id.iv_cash)
    ImageView ivCash;
    @BindView(R.id.tv_cash_title)
    TextView tvCashTitle;
    @BindView(R.id.tv_cash_txt)
    TextView tvCashTxt;

    private String cloudStoreId;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private final List<CloudStoreSettingResEntity.DataBean.PlayLsBean> payTypes = new ArrayList<>();
    private CloudStorePayTypeSettingsAdapter<CloudStoreSettingResEntity.DataBean.PlayLsBean> mAdapter;
    /** pay_openls entries 0 (recharge) and 1 (cash), when the shop gives them. */
    private final List<CloudStoreSettingResEntity.PlayOpenLsBean> offline = new ArrayList<>();

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CloudStorePayTypeSettingsActivity.class);
        intent.putExtra("cloud_store_id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_store_pay_type_settings);
        setTitle("支付方式");
        cloudStoreId = getIntent().getStringExtra("cloud_store_id");
        mAdapter = new CloudStorePayTypeSettingsAdapter<>(payTypes);
        RecyclerViewHelper.initRecyclerViewV(this, rv, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CloudStoreSettingResEntity.DataBean.PlayLsBean bean = payTypes.get(position);
            // getIsck must be 1 before the type can be ticked; any other value only shows an
            // error.
            if (bean.getIsck() != 1) {
                ToastUtil.error("未开通不可勾选");
                return;
            }
            // Toggles between 1 and 0; any other value becomes 1.
            bean.setIs_check(bean.getIs_check() == 1 ? 0 : 1);
            mAdapter.notifyItemChanged(position);
        });
        Map<String, Object> map = new HashMap<>();
        map.put("id", cloudStoreId);
        mPresenter.execPost(this, "/compset/yunshopset_info", TYPE_INFO, map);
    }

    /** The binding routes tv_commit, ll_rech and ll_cash here. */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_commit) {
            save();
        } else if (id == R.id.ll_rech) {
            toggleOffline(0);
        } else if (id == R.id.ll_cash) {
            toggleOffline(1);
        }
    }

    private void toggleOffline(int index) {
        // A tap on a row with no matching entry is ignored; showOffline hides such rows anyway.
        if (index >= offline.size()) {
            return;
        }
        CloudStoreSettingResEntity.PlayOpenLsBean bean = offline.get(index);
        // is_ck is a string flag: "1" becomes "0", and anything else, null included, becomes "1".
        bean.setIs_ck("1".equals(bean.getIs_ck()) ? "0" : "1");
        showOffline();
    }

    private void showOffline() {
        TextView[] titles = {tvRechTitle, tvCashTitle};
        TextView[] txts = {tvRechTxt, tvCashTxt};
        ImageView[] checks = {ivRech, ivCash};
        View[] rows = {llRech, llCash};
        // Always two rows; entries past index 1 are kept and saved but never shown.
        for (int i = 0; i < 2; i++) {
            boolean has = i < offline.size();
            rows[i].setVisibility(has ? View.VISIBLE : View.GONE);
            if (has) {
                titles[i].setText(CommonUtils.setEmptyStr(offline.get(i).getTitle()));
                txts[i].setText(CommonUtils.setEmptyStr(offline.get(i).getTxt()));
                checks[i].setImageResource("1".equals(offline.get(i).getIs_ck()) ? R.drawable.checked : R.drawable.uncheck);
            }
        }
    }

    private void save() {
        List<String> online = new ArrayList<>();
        for (CloudStoreSettingResEntity.DataBean.PlayLsBean bean : payTypes) {
            // Both flags are required, so a ticked type whose isck is no longer 1 is left out.
            if (bean.getIsck() == 1 && bean.getIs_check() == 1) {
                online.add(String.valueOf(bean.getId()));
            }
        }
        List<String> open = new ArrayList<>();
        for (CloudStoreSettingResEntity.PlayOpenLsBean bean : offline) {
            if ("1".equals(bean.getIs_ck())) {
                open.add(bean.getId());
            }
        }
        // Example: no online type ticked but cash ticked passes; nothing ticked in either group
        // stops here.
        if (online.isEmpty() && open.isEmpty()) {
            ToastUtil.error("请选择支付方式");
            return;
        }
        List<CloudStoreSettingReqEntity.DataBeanPay> payls = new ArrayList<>();
        // Both groups are always sent, even when one list is empty, group 1 first; e.g. online ids
        // 3 and 5 with cash ticked give group 1 holding "3" and "5" and group 2 holding cash's id.
        payls.add(group("1", online));
        payls.add(group("2", open));
        Map<String, Object> map = new HashMap<>();
        map.put("id", cloudStoreId);
        map.put("payls", new Gson().toJson(payls));
        mPresenter.execPost(this, "/compset/yunshopset_save", TYPE_SAVE, map);
    }

    private static CloudStoreSettingReqEntity.DataBeanPay group(String id, List<String> ids) {
        CloudStoreSettingReqEntity.DataBeanPay pay = new CloudStoreSettingReqEntity.DataBeanPay();
        pay.setId(id);
        pay.setList(ids);
        return pay;
    }

    @Override
    public void loadData(Object data) {
        if (!(data instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) data;
        if (entity.getType() == TYPE_INFO) {
            CloudStoreSettingResEntity res = (CloudStoreSettingResEntity) mPresenter.toBean(CloudStoreSettingResEntity.class, entity);
            // Without data, both lists keep their previous content.
            if (res.getData() == null) {
                return;
            }
            // Cleared before adding so a repeated load does not duplicate rows; a null list leaves
            // that part empty.
            payTypes.clear();
            if (res.getData().getPlay_ls() != null) {
                payTypes.addAll(res.getData().getPlay_ls());
            }
            mAdapter.notifyDataSetChanged();
            offline.clear();
            if (res.getData().getPay_openls() != null) {
                offline.addAll(res.getData().getPay_openls());
            }
            showOffline();
        } else if (entity.getType() == TYPE_SAVE) {
            ToastUtil.success("修改成功");
            setResult(200);
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {
    }
}
