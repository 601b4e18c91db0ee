/*
 * Shows one saved member sign-in rule as read-only and lets the user stop it or open the add
 * screen with its id. newInstance stores the rule id in the arguments, and onBindView reads it
 * back and prepares two lists. initData then sends a detail request with that id. The presenter's
 * reply comes back through loadData: for request type 1 it fills the screen through setInfo, and
 * for type 2, the stop request, it announces a change. A bus event reloads the detail, and
 * mDetailData holds the last response shown.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.vip_sign_in.SignInDetailRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sign_in.MarVipSignInRuleAdapter;
import com.landanex.aimi.module.marketing.adapter.sign_in.MarVipSignInRuleAddUpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ToastUtil;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.HashMap;
import java.util.Map;

public class MarVipSignInDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.use_cloud_shop_rl)
    RelativeLayout mUseCloudShopRl;
    @BindView(R.id.remind_time_tv)
    TextView mRemindTimeTv;
    @BindView(R.id.remind_time_rl)
    RelativeLayout mRemindTimeRl;
    @BindView(R.id.cycle_tv)
    TextView mCycleTv;
    @BindView(R.id.sign_in_cycle_rl)
    RelativeLayout mSignInCycleRl;
    @BindView(R.id.continuous_sign_in_tv)
    TextView mContinuousSignInTv;
    @BindView(R.id.continuous_rv)
    RecyclerView mContinuousRv;
    @BindView(R.id.add_up_tv)
    TextView mAddUpTv;
    @BindView(R.id.add_up_rv)
    RecyclerView mAddUpRv;
    @BindView(R.id.explain_et)
    EditText mExplainEt;
    @BindView(R.id.start_time_tv)
    TextView mStartTimeTv;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.stop_rule_btn)
    TextView mStopRuleBtn;
    @BindView(R.id.create_sign_in_btn)
    TextView mCreateSignInBtn;

    /**
     * Rule id taken from the arguments. It is used by the detail request, the stop request and the
     * add screen.
     */
    private String mEventId;
    /**
     * Latest detail payload. It is null until the first type-1 reply that has data, and setInfo
     * reads it without a null check.
     */
    private SignInDetailRes.DataBean mDetailData;
    private MarVipSignInRuleAdapter mContinuousAdapter;
    private MarVipSignInRuleAddUpAdapter mAddUpAdapter;

    /**
     * Callers must create the fragment through this factory, because onBindView reads the id back
     * from the "data" key and getArguments would be null otherwise.
     */
    public static MarVipSignInDetailFragment newInstance(String id) {
        MarVipSignInDetailFragment fragment = new MarVipSignInDetailFragment();
        Bundle args = new Bundle();
        args.putString("data", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_vip_sign_in_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("签到规则详情");
        // DialogSettings.style is a static field, so this assignment also changes the look of
        // dialogs shown anywhere in the app after this screen opens.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        mEventId = getArguments().getString("data");
        // The explanation field is display-only here; disabling it stops edits to the rule text.
        mExplainEt.setEnabled(false);
        initAdapter();
    }

    private void initAdapter() {
        // Both adapters start with no items; setInfo fills them once the detail arrives.
        mContinuousAdapter = new MarVipSignInRuleAdapter(null, false);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mContinuousRv, mContinuousAdapter);
        // Removing the item animator makes setNewData swap the list content without change
        // animations.
        mContinuousRv.setItemAnimator(null);

        mAddUpAdapter = new MarVipSignInRuleAddUpAdapter(null, false);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mAddUpRv, mAddUpAdapter);
        mAddUpRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        getRuleDetail();
    }

    private void getRuleDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mEventId);
        // The final 1 tags this request; loadData treats a reply with type 1 as the detail
        // response.
        mPresenter.executePostMap(mActivity, UrlConstants.qd_EventInfo(), map, 1);
    }

    @Override
    public void initListener() {
        // Any post of this event reloads the detail, which lets other screens ask this one to
        // refresh.
        mPresenter.mRxManager.on("mar_notify_view_activity_refresh", res -> getRuleDetail());
        mStopRuleBtn.setOnClickListener(v -> {
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "您是否要停用签到规则", "是", "否")
                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener((baseDialog, v1) -> {
                        Map<String, Object> map = new HashMap<>();
                        map.put("act", "stop");
                        map.put("id", mEventId);
                        // Tag 2 marks the stop request; its reply is handled in the second branch
                        // of loadData.
                        mPresenter.executePostMap(mActivity, UrlConstants.qd_eventSaveLs(), map, 2);
                        return false;
                    });
        });
        mCreateSignInBtn.setOnClickListener(v -> {
            // The add screen receives the current rule id.
            start(MarVipSignInAddFragment.newInstance(mEventId));
        });
    }

    @Override
    public void loadData(Object data) {
        // Replies that are not a BaseEntity are ignored.
        if (data instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) data;
            if (bean.getType() == 1) {
                SignInDetailRes res = (SignInDetailRes) mPresenter.toBean(SignInDetailRes.class, bean);
                // A reply without data leaves both mDetailData and the screen unchanged.
                if (res.getData() != null) {
                    mDetailData = res.getData();
                    setInfo();
                }
            } else if (bean.getType() == 2) {
                ToastUtil.success(bean.getMsg());
                // Only the listeners of this event are told to refresh. This screen's own fields
                // change only when the event registered in initListener arrives.
                mPresenter.mRxManager.post("notify_distribution_on_and_no_ls_page_refresh", "");
            }
        }
    }

    private void setInfo() {
        mCloudShopTv.setText(mDetailData.getShop_name());
        mRemindTimeTv.setText(mDetailData.getRemind_t());
        mCycleTv.setText(mDetailData.getCycle_txt());
        // A null or empty continuous list shows the off label and hides the list. The adapter is
        // not cleared, so items from an earlier response stay in it while the list is hidden.
        if (mDetailData.getR_ls() != null && mDetailData.getR_ls().size() > 0) {
            mContinuousSignInTv.setText("已开启");
            mContinuousRv.setVisibility(View.VISIBLE);
            mContinuousAdapter.setNewData(mDetailData.getR_ls());
        } else {
            mContinuousSignInTv.setText("未开启");
            mContinuousRv.setVisibility(View.GONE);
        }
        if (mDetailData.getR2_ls() != null && mDetailData.getR2_ls().size() > 0) {
            mAddUpTv.setText("已开启");
            mAddUpRv.setVisibility(View.VISIBLE);
            mAddUpAdapter.setNewData(mDetailData.getR2_ls());
        } else {
            mAddUpTv.setText("未开启");
            mAddUpRv.setVisibility(View.GONE);
        }
        // Both adapters get the same type label, applied after their data has been set.
        mAddUpAdapter.setTypeStr(mDetailData.getType_v_txt());
        mContinuousAdapter.setTypeStr(mDetailData.getType_v_txt());

        mExplainEt.setText(mDetailData.getTxt_rule());
        mStartTimeTv.setText(mDetailData.getTimestr_txt());
        // Status 1 shows the not-enabled label and status 2 the enabled label. Any other value
        // leaves the status text as it was.
        if (mDetailData.getStatus() == 1) {
            mStatusTv.setText("未启用");
        }else if (mDetailData.getStatus() == 2){
            mStatusTv.setText("已启用");
        }
    }

    @Override
    public void loadNoData(Object data) {
    }
}
