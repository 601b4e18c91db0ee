/*
 * Lets the user pick a scene, a shop and an SMS template through child fragments opened with
 * startForResult, then set two day counts and an on/off switch and post them as a RemindSetEntity.
 * onClick opens each picker with its own request code (100, 200, 300). onFragmentResult stores the
 * returned id and label in sceneId, shopId or tplId, and once scene and shop are both set it shows
 * the item block and requests the stored settings as type 3000. loadData fills the form from that
 * reply, and on the save reply (type 1) it shows the message and closes the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.sms.RemindSetEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sms.RemindInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.pre.PreSettleSelectShopFragment;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment2;
import com.landanex.aimi.module.marketing.fragment.sms.group.MarSmsSelectTemplateListFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * description: 提醒设置
 */
public class MarRemindSetFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.tv_error_tip)
    TextView tvErrorTip;
    @BindView(R.id.tv_scene)
    TextView tvScene;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_sms_tpl)
    TextView tvSmsTpl;
    @BindView(R.id.edt_more_day)
    EditText edtMoreDay;
    @BindView(R.id.edt_dist_day)
    EditText edtDistDay;
    @BindView(R.id.cb_is_open)
    CheckBox cbIsOpen;
    @BindView(R.id.ll_item)
    LinearLayoutCompat llItem;
    /**
     * Set only from the scene picker result; while empty it blocks both saving and the settings
     * query.
     */
    private String sceneId;//场景id

    /**
     * Taken from the shop picker's "store_id" extra; together with sceneId it keys the settings
     * query.
     */
    private String shopId;//门店Id
    /**
     * Filled either from the loaded settings or from the template picker, sent as-is on save, and
     * passed back to the picker as the current choice.
     */
    private String tplId;//模板id

    /**
     * The arguments bundle stays empty; all state comes later from picker results and the server
     * reply.
     */
    public static MarRemindSetFragment newInstance() {
        MarRemindSetFragment fragment = new MarRemindSetFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_remind_set;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("提醒设置");
        // Stays hidden until a scene and a shop are both chosen; onFragmentResult makes it visible
        // right before it requests that pair's settings.
        llItem.setVisibility(View.GONE);
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // 3000 is the request type used by the settings query in onFragmentResult.
            if (baseEntity.getType() == 3000) {// 获取提醒设置信息
                RemindInfoResEntity info = (RemindInfoResEntity) mPresenter.toBean(RemindInfoResEntity.class, baseEntity);
                if (info.getData() != null) {
                    RemindInfoResEntity.DataBean dataBean = info.getData();
                    tplId = dataBean.getTplid();
                    tvSmsTpl.setText(dataBean.getTpl_title());
                    // When the reply has no more block, the two day fields keep their current
                    // text, for example values loaded for a previously selected pair.
                    if (info.getData().getMore() != null) {
                        RemindInfoResEntity.MoreBean more = info.getData().getMore();
                        edtMoreDay.setText(Global.subZeroAndDot(more.getDays_nbook()));//days_nbook
                        edtDistDay.setText(Global.subZeroAndDot(more.getDays_sms()));//days_sms
                    }
                    // Only status "1" checks the box; any other value, including null, unchecks
                    // it, and save writes back "1" or "2".
                    cbIsOpen.setChecked(TextUtils.equals("1", dataBean.getStatus()));
                    // The tip is visible only when txt_sys is non-empty; its text is set either
                    // way.
                    tvErrorTip.setVisibility(CommonUtils.isEmpty(dataBean.getTxt_sys()) ? View.GONE : View.VISIBLE);
                    tvErrorTip.setText(dataBean.getTxt_sys());
                }
            }
            // Type 1 is the code passed with the save request below.
            if (baseEntity.getType() == 1) {// 保存
                ToastUtil.success(baseEntity.getMsg());
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.rl_scene, R.id.rl_shop, R.id.rl_sms_tpl, R.id.tv_save, R.id.cb_is_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_scene://选择场景
                // Request code 100 is matched in onFragmentResult only together with result code
                // 200; the current sceneId is handed over so the picker knows the present choice.
                startForResult(CommonListSingleSelectFragment2.newInstance1(10, sceneId), 100);
                break;
            case R.id.rl_shop://选择门店
                // This picker answers with result code 102, not 200, and returns the id under
                // "store_id".
                startForResult(PreSettleSelectShopFragment.newInstance(PublicData.getLogin_user_uid(), shopId), 200);
                break;
            case R.id.rl_sms_tpl://选择短信模板
                startForResult(MarSmsSelectTemplateListFragment.newInstance2(tplId, 1), 300);
                break;
            case R.id.tv_save://保存

                // Checks run in order, and the first failure shows its toast and stops the save.
                if (CommonUtils.isEmpty(sceneId)) {
                    ToastUtil.error("请选择场景");
                    return;
                }
                if (CommonUtils.isEmpty(shopId)) {
                    ToastUtil.error("请选择门店");
                    return;
                }
                // Tests the label text rather than tplId, so a template title loaded from the
                // server counts as chosen.
                if (CommonUtils.isEmpty(tvSmsTpl.getText().toString().trim())) {
                    ToastUtil.error("请选择短信模板");
                    return;
                }
                // Accepts 1 to 360 inclusive: "360" passes, "361" and "0" fail, and "", "abc" or
                // "1.5" parse to -1 and fail.
                if (parseDays(edtMoreDay.getText().toString().trim()) < 1 || parseDays(edtMoreDay.getText().toString().trim()) > 360) {
                    ToastUtil.error("超过天数：请输入1~360之间的整数");
                    return;
                }
                // Accepts 0 to 100 inclusive, so "0" passes while empty input parses to -1 and is
                // rejected.
                if (parseDays(edtDistDay.getText().toString().trim()) < 0 || parseDays(edtDistDay.getText().toString().trim()) > 100) {
                    ToastUtil.error("间隔天数：请输入0~100之间的整数");
                    return;
                }
                RemindSetEntity setEntity = new RemindSetEntity();
                setEntity.setCh(sceneId);
                setEntity.setShopid(shopId);
                setEntity.setTplid(tplId);
                // The trimmed text is sent, not the parsed number, so an entry of "07" passes the
                // check as 7 but is sent as "07".
                setEntity.setDays_nbook(edtMoreDay.getText().toString().trim());
                setEntity.setDays_sms(edtDistDay.getText().toString().trim());
                setEntity.setStatus(cbIsOpen.isChecked() ? "1" : "2");
                // Request type 1 routes the reply to the save branch of loadData.
                mPresenter.executePostBody(mActivity, UrlConstants.save_remind_set(), setEntity, 1);
                break;
            // The checkbox needs no action here; its state is read only when saving.
            case R.id.cb_is_open:

                break;
        }
    }

    // Empty or non-numeric input yields -1 so the range checks reject it
    private int parseDays(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Each result is accepted only for its exact request and result code pair; any other
        // combination is ignored.
        if (resultCode == 200 && requestCode == 100) {//选择场景
            sceneId = data.getString("id");
            tvScene.setText(data.getString("name"));
        }
        if (resultCode == 102 && requestCode == 200) {//选择门店
            shopId = data.getString("store_id");
            tvShop.setText(data.getString("name"));
        }
        if (resultCode == 200 && requestCode == 300) {//选择短信模板
            tplId = data.getString("id");
            tvSmsTpl.setText(data.getString("name"));
        }
        // A template pick alone never triggers the query, while picking a scene or shop again
        // after both are set reloads the settings and overwrites the form from the reply.
        if (((resultCode == 200 && requestCode == 100) || (resultCode == 102 && requestCode == 200)) && CommonUtils.isNotEmptyStr(sceneId) && CommonUtils.isNotEmptyStr(shopId)) {
            // 都选择好了
            llItem.setVisibility(View.VISIBLE);
            mPresenter.executePostUrl(mActivity, UrlConstants.get_remind_set_info(sceneId, shopId), 3000);
        }
    }
}
