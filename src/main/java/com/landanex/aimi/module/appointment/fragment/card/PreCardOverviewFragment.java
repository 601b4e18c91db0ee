/*
 * Shows one card's details, loaded by its ID, and offers open, view, edit and delete actions
 * filtered by the user's rights. initData reads the ID from the arguments and posts an info
 * request tagged 1. When the response arrives, loadData fills the text views and keeps the data in
 * bean, which the click handlers depend on. A "notify_pre_card_info" event on the presenter's
 * RxManager triggers the same reload. A response of type 2 to the delete request tells the list
 * screen to refresh through "notify_pre_card_ls" and closes this screen.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.card.PreSaveCardReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

public class PreCardOverviewFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.rl_edt)
    RelativeLayout rlEdt;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;

    /**
     * Set from the "id" argument in initData; getInfo builds its URL from it, so it must be set
     * before the first request.
     */
    private String cardId;
    /**
     * Stays null until the first info response arrives with data. The info, edit and delete
     * actions do nothing while it is null.
     */
    private PreCardInfoResEntity.DataBean bean;

    /**
     * Stores the card ID under "id", the key initData reads back.
     */
    public static PreCardOverviewFragment newInstance(String id) {
        Bundle args = new Bundle();
        PreCardOverviewFragment fragment = new PreCardOverviewFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_card_overview;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        setRights();
        cardId = getArguments().getString("id");
        getInfo();
    }

    private void setRights() {
        // Each action row is shown only when the user holds the matching rights code, and is
        // otherwise removed from layout with GONE.
        rlDel.setVisibility(CommonUtils.containsMyRights("64") ? View.VISIBLE : View.GONE);
        rlEdt.setVisibility(CommonUtils.containsMyRights("63") ? View.VISIBLE : View.GONE);
        rlOpen.setVisibility(CommonUtils.containsMyRights("52") ? View.VISIBLE : View.GONE);
    }

    private void getInfo() {
        // Tag 1 comes back as the entity type in loadData and selects the branch that fills the
        // detail views.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_pre_card_info(cardId), 1);
    }

    @Override
    public void initListener() {
        // Lets other screens force a reload by posting this event name.
        mPresenter.mRxManager.on("notify_pre_card_info", o -> getInfo());
    }


    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 1) {
                PreCardInfoResEntity resEntity = ((PreCardInfoResEntity) mPresenter.toBean(PreCardInfoResEntity.class, entity));
                bean = resEntity.getData();
                if (bean != null) {
                    tvName.setText(bean.getTitle());
                    tvSell.setText("已售 " + bean.getNum_sell());
                    // An outday of "0" shows the permanent-validity label. Any other value, such
                    // as "30", becomes "valid within 30 days after purchase".
                    tvDay.setText(TextUtils.equals(bean.getOutday(), "0") ? "永久有效" : "购买后" + bean.getOutday()
                            + "天内有效");
                    // Type codes "1", "2" and "3" map to three card-kind labels. Any other value
                    // leaves the type text empty.
                    String typeStr = "";
                    if (TextUtils.equals(bean.getType(), "1")) {
                        typeStr = "次卡";
                    } else if (TextUtils.equals(bean.getType(), "2")) {
                        typeStr = "时卡";
                    } else if (TextUtils.equals(bean.getType(), "3")) {
                        typeStr = "通卡";
                    }
                    tvType.setText(typeStr);
                    // The price is passed through Global.subZeroAndDot before the yuan sign is
                    // prefixed.
                    tvPrice.setText("￥" + Global.subZeroAndDot(bean.getPrice()));
                    tvDesc.setText(bean.getDesc());
                }
            } else if (entity.getType() == 2) {
                ToastUtil.error(entity.getMsg());
                mPresenter.mRxManager.post("notify_pre_card_ls", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.ll_info, R.id.rl_sell_note, R.id.rl_edt, R.id.rl_del, R.id.rl_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_open:
                // Opening a card does not read bean, so it works before the info has loaded.
                start(PreOpenCardFragment.newInstance());
                break;
            case R.id.ll_info:
                if (bean == null) {
                    break;
                }
                // The info row and the edit row open the same editor for this card; the info row
                // also passes -1 as a second argument.
                start(PreNewOrEditCardFragment.newInstance(bean.getId(), -1));
                break;
            case R.id.rl_edt:
                if (bean == null) {
                    break;
                }
                start(PreNewOrEditCardFragment.newInstance(bean.getId()));
                break;
            case R.id.rl_del:
                DialogUtils.showDialog2("", "确定删除该卡项？", new DialogUtils.DialogClickListenter() {
                    @Override
                    public void OnSureClick() {
                        // Checked inside the confirm callback because bean is read when the user
                        // confirms, not when the dialog opens.
                        if (bean == null) {
                            return;
                        }
                        PreSaveCardReqEntity entity = new PreSaveCardReqEntity();
                        entity.setAct("st");
                        entity.setId(bean.getId());
                        // The delete request sends act "st" and status "3" for this card ID. It is
                        // tagged 2 so that its response reaches the type-2 branch in loadData.
                        entity.setStatus("3");
                        mPresenter.executePostBody(mActivity, UrlConstants.save_pre_card(), entity, 2);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
                break;
        }
    }
}
