/*
 * Runs the group SMS screen, where the user gathers phone numbers and one template from other
 * screens and then sends them in a single request. Numbers arrive through the MAR_SELECT_PHONE_LS
 * event and are merged into the adapter's list, skipping numbers already shown. The template
 * arrives through MAR_SELECT_TPL, and only its id is kept in mTplId for sending. Requests go
 * through the presenter with a type tag, 1 for the SMS balance figures and 2 for the send, and
 * loadData branches on that tag when the reply comes back. The adapter list and mTplId are the
 * shared state, and each path that empties the list ends in removeAllPhoneSetEmpty.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.sms.CellPhoneLsEntity;
import com.landanex.aimi.business.bean.request.sms.SendSmsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsItemEntity;
import com.landanex.aimi.business.bean.response.sms.SmsNumInfoRes;
import com.landanex.aimi.business.bean.response.sms.SmsTemplateLsItemEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.module.marketing.adapter.sms.MarketingSmsSendPhoneAdapter;
import com.landanex.aimi.module.marketing.fragment.sms.group.set.MarRemindSetFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;
import com.kongzue.dialog.v3.MessageDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信群发模块-首页
 */
public class MarketingSmsGroupMessagingFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.num_info_tv)
    TextView mNumInfoTv;
    @BindView(R.id.look_statistics_btn)
    TextView mLookStatisticsBtn;//查看统计和充值
    //当无数据的时候
    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;
    @BindView(R.id.no_data_inner_tv)
    TextView mNoDataInnerTv;
    @BindView(R.id.no_data_float_button)
    FloatingActionButton mNoDataFloatButton;
    @BindView(R.id.no_data_rl)
    RelativeLayout mNoDataRl;
    //批量操作
    @BindView(R.id.exit_edit_tv)
    TextView mExitEditTv;//退出编辑
    //顶部
    @BindView(R.id.company_logo_iv)
    IMYImageView mCompanyLogoIv;
    @BindView(R.id.no_data_tv)
    TextView mNoDataTv;
    @BindView(R.id.no_data_scan_iv)
    ImageView mNoDataScanIv;//扫一扫
    //编辑状态
    @BindView(R.id.edit_status_ll)
    LinearLayout mEditStatusLl;
    @BindView(R.id.is_all_select_cb)
    CheckBox mIsAllSelectCb;
    @BindView(R.id.remove_selected_item_tv)
    TextView mRemoveSelectedItemTv;
    //当有数据的时候
    @BindView(R.id.have_data_ll)
    LinearLayout mHaveDataLl;
    @BindView(R.id.have_goods_ll)
    LinearLayout mHaveGoodsLl;
    @BindView(R.id.sms_more_rl)
    RelativeLayout mSmsMoreRl;

    @BindView(R.id.phone_counts_tv)
    TextView mPhoneCountsTv;

    @BindView(R.id.circle_name_iv)
    CharAvatarCircleView mCircleNameIv;
    @BindView(R.id.sms_phone_num_tv)
    TextView mSmsPhoneNumTv;//1000个号码(每次最多可发1000条)
    //全选 全部选中 否则全不选中
    @BindView(R.id.select_all_ll)
    LinearLayout mSelectAllLl;

    //当还没选择好号码和模板时的显示
    @BindView(R.id.no_selected_tpl_ll)
    LinearLayout mNoSelectedTplLl;
    @BindView(R.id.add_tpl_btn)
    TextView mAddTplBtn;
    //选完模板显示模板信息的时候
    @BindView(R.id.show_tpl_ll)
    LinearLayout mShowTplLl;
    @BindView(R.id.tpl_title_tv)
    TextView mTplTitleTv;
    @BindView(R.id.tpl_content_tv)
    TextView mTplContentTv;
    //phoneList
    @BindView(R.id.phone_rv)
    RecyclerView mPhoneRv;

    /**
     * 底部
     */
    @BindView(R.id.sms_send_now_btn)
    TextView mSmsSendNowBtn;
    /**
     * Holds the numbers to send; its data list is what the send, the removals and the batch
     * selection all read and change.
     */
    private MarketingSmsSendPhoneAdapter mAdapter;
    private List<SmsCellphoneLsItemEntity> mPhoneList = new ArrayList<>();
    /**
     * Id of the chosen template; empty or null blocks sending. It is cleared when the template is
     * removed, when new numbers are added and after a successful send.
     */
    private String mTplId;
    @BindView(R.id.tpl_easy_swipe_menu)
    EasySwipeMenuLayout mTplEasySwipeMenu;
    @BindView(R.id.phone_easy_swipe_menu)
    EasySwipeMenuLayout mPhoneEasySwipeMenu;


    /**
     * Creates the fragment with an empty argument bundle; it takes no parameters.
     */
    public static MarketingSmsGroupMessagingFragment newInstance() {
        MarketingSmsGroupMessagingFragment fragment = new MarketingSmsGroupMessagingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_template_group_messaging_layout;
    }

    /**
     * Besides the base behaviour, loads the remaining and sent SMS counts.
     */
    @Override
    public void requestData() {
        super.requestData();
        getStatisticalData();
    }

    @Override
    public void loadNoData(Object tag) {
    }

    //获取统计数据
    private void getStatisticalData() {
        // Type tag 1 routes the reply to the balance branch of loadData; this is also called after
        // a send and after a purchase event.
        mPresenter.executePostUrl(mActivity, UrlConstants.smsGetNumInfo(), 1);//获取当前的统计数据
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        tvReturn.setText("群发");
        // Starts with no data; rows only come from the phone selection event.
        mAdapter = new MarketingSmsSendPhoneAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPhoneRv, mAdapter);
        // With no item animator, the full refreshes and single-row updates below redraw rows at
        // once without change animations.
        mPhoneRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        mCompanyLogoIv.loadCircleImage("");
    }

    @Override
    public void initListener() {
        // Row taps toggle that number's selection and keep the select-all box in step; the remove
        // button deletes only that row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SmsCellphoneLsItemEntity item = (SmsCellphoneLsItemEntity) adapter.getData().get(position);
            // The swipe menu is looked up before any removal, while position still maps to the
            // tapped row.
            SwipeMenuLayout menuLayout = (SwipeMenuLayout) adapter.getViewByPosition(mPhoneRv, position, R.id.swipe_menu);
            switch (view.getId()) {
                case R.id.sms_phone_inner_ll:
                    if (!item.isSelected()) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                    // isAllCheck scans the whole list, so selecting the last unselected row ticks
                    // the box and deselecting any row unticks it.
                    if (isAllCheck()) {
                        mIsAllSelectCb.setChecked(true);
                    } else {
                        mIsAllSelectCb.setChecked(false);
                    }
                    // setData puts the item back at the same position and refreshes only that row.
                    mAdapter.setData(position, item);
                    break;
                case R.id.sms_remove_btn:
                    // Removing by position shifts later rows up, so every row is redrawn to match
                    // the shortened list.
                    mAdapter.getData().remove(position);
                    mAdapter.notifyDataSetChanged();
                    menuLayout.smoothClose();
                    // When the last row goes, the empty view with its add button replaces the
                    // list.
                    if (mAdapter.getData().size() == 0) {
                        removeAllPhoneSetEmpty();
                    }
                    break;
            }
        });
        // The selection screen posts its picked numbers as a raw list; incoming entries whose
        // number is already shown are dropped from that list before the rest are appended.
        mPresenter.mRxManager.on(KeyConstants.MAR_SELECT_PHONE_LS, o -> {
            List select_phone_ls = (List) o;
            if (select_phone_ls != null && select_phone_ls.size() > 0) {
                //去掉已在列表中的号码
                for (SmsCellphoneLsItemEntity item : mAdapter.getData()) {
                    // For each number already shown, only the first matching incoming entry is
                    // removed. Example: shown {A}, incoming {A, B} leaves incoming {B}, and the
                    // list becomes {A, B}.
                    for (int i = 0; i < select_phone_ls.size(); i++) {
                        SmsCellphoneLsItemEntity smsPhoneItem = (SmsCellphoneLsItemEntity) select_phone_ls.get(i);
                        if (item.getCellphone().equals(smsPhoneItem.getCellphone())) {
                            select_phone_ls.remove(i);
                            break;
                        }
                    }
                }
                // addAll appends to the adapter's own data list, so the notifyDataSetChanged below
                // is what makes the new rows appear.
                mAdapter.getData().addAll(select_phone_ls);
                mNoDataLl.setVisibility(View.GONE);
                mHaveDataLl.setVisibility(View.VISIBLE);
                mHaveGoodsLl.setVisibility(View.VISIBLE);
                mEditStatusLl.setVisibility(View.GONE);
                // The count covers the whole list after the merge: 3 shown plus 2 new gives
                // 已选择5个号码.
                mPhoneCountsTv.setText("已选择" + mAdapter.getData().size() + "个号码");
                mAdapter.notifyDataSetChanged();
                // The template is picked again for the grown list, so its id goes with its display.
                mTplId = "";
                mShowTplLl.setVisibility(View.GONE);
                mNoSelectedTplLl.setVisibility(View.VISIBLE);
                // Allows the number summary to be swiped open again.
                mPhoneEasySwipeMenu.setCanLeftSwipe(true);
            }
        });
        // Stores the chosen template's id for sending and shows its title and text; a null event
        // is ignored.
        mPresenter.mRxManager.on(KeyConstants.MAR_SELECT_TPL, o -> {
            SmsTemplateLsItemEntity entity = (SmsTemplateLsItemEntity) o;
            if (entity != null) {
                mShowTplLl.setVisibility(View.VISIBLE);
                mNoSelectedTplLl.setVisibility(View.GONE);
                mTplEasySwipeMenu.setCanLeftSwipe(true);
                mTplId = entity.getId();
                mTplTitleTv.setText(entity.getTitle());
                mTplContentTv.setText(entity.getTxt());
            }
        });
        // A purchase event reloads the balance figures.
        mPresenter.mRxManager.on(KeyConstants.MAR_BUY_MESSAGE_SUCCESS_NOTIFY_DATA, o -> {
            getStatisticalData();
        });
    }

    /**
     * One handler routes every bound view; ids share a case where two controls lead to the same
     * screen or action.
     */
    @OnClick({R.id.tv_return, R.id.no_data_rl, R.id.exit_edit_tv, R.id.sms_more_rl, R.id.is_all_select_cb, R.id.look_statistics_btn, R.id.remove_selected_item_tv, R.id.no_data_float_button, R.id.add_tpl_btn, R.id.sms_send_now_btn, R.id.company_logo_iv, R.id.phone_add_btn, R.id.order_remove_btn, R.id.order_change_btn, R.id.phone_remove_btn, R.id.tv_remind_set})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            case R.id.company_logo_iv:
            case R.id.no_data_rl:
                getParentDelegate().start(MarSmsSelectCustomerFragment.newInstance(2));
                break;
            case R.id.add_tpl_btn:
            case R.id.order_change_btn:
                //更换模板
                getParentDelegate().start(MarSmsSelectTemplateListFragment.newInstance(mTplId));
                // The template list receives the current id, which may be empty; the swipe menu is
                // closed so it is not left open when this screen shows again.
                mTplEasySwipeMenu.resetStatus();
                break;
            case R.id.phone_add_btn:
            case R.id.no_data_float_button:
                getParentDelegate().start(MarketingSmsSelectPhoneFragment.newInstance());
                mPhoneEasySwipeMenu.resetStatus();
                break;
            case R.id.tv_remind_set:
                getParentDelegate().start(MarRemindSetFragment.newInstance());
                break;
            case R.id.look_statistics_btn:
                getParentDelegate().start(MarSmsViewStatisticalAndRechargeFragment.newInstance());
                break;
            case R.id.sms_more_rl:
                showMoreDialog();
                break;
            case R.id.exit_edit_tv:
                exitBatchEdit();
                break;
            case R.id.is_all_select_cb:
                // A CheckBox has already toggled when its click fires, so its new state is copied
                // to every row.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelected(mIsAllSelectCb.isChecked());
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.remove_selected_item_tv:
                // The first pass only checks whether anything is selected, so an empty selection
                // shows a hint and changes nothing.
                int has_select = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelected()) {
                        has_select = 1;
                    }
                }
                if (has_select == 0) {
                    ToastUtil.success("请选择要移除的号码");
                    return;
                }
                // Selected rows are gathered first and removed with one removeAll, which avoids
                // index shifts from removing while looping by index.
                List<SmsCellphoneLsItemEntity> listRemoves = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelected()) {
                        listRemoves.add(mAdapter.getData().get(i));
                    }
                }
                mAdapter.getData().removeAll(listRemoves);
                mAdapter.notifyDataSetChanged();
                if (mAdapter.getData().size() == 0) {
                    removeAllPhoneSetEmpty();
                }
                break;
            case R.id.phone_remove_btn:
                removeAllPhoneSetEmpty();
                mPhoneEasySwipeMenu.resetStatus();
                break;
            case R.id.sms_send_now_btn:
                // Sending needs a template and between 1 and 1000 numbers; with 1001 numbers it
                // stops at the limit toast and sends nothing.
                if (TextUtils.isEmpty(mTplId)) {
                    ToastUtil.success("请选择短信模板");
                    return;
                }
                if (mAdapter.getData().size() == 0) {
                    ToastUtil.success("请选择要发送的号码");
                    return;
                }
                if (mAdapter.getData().size() > 1000) {
                    ToastUtil.success("发送的号码不能超过1000");
                    return;
                }
                List<CellPhoneLsEntity> cellPhoneLsEntityList = new ArrayList<>();
                SendSmsReq req = new SendSmsReq();
                CellPhoneLsEntity cellPhoneEntity;
                // Each row is copied into a request entity carrying its id, number, customer id
                // and name.
                for (SmsCellphoneLsItemEntity item : mAdapter.getData()) {
                    cellPhoneEntity = new CellPhoneLsEntity();
                    cellPhoneEntity.setId(item.getId());
                    cellPhoneEntity.setCellphone(item.getCellphone());
                    cellPhoneEntity.setCustomerid(item.getCustomerid());
                    cellPhoneEntity.setName(item.getName());
                    cellPhoneLsEntityList.add(cellPhoneEntity);
                }
                req.setTplid(mTplId);
                req.setCellphone_ls(cellPhoneLsEntityList);
                // Type tag 2 routes the reply to the send branch of loadData.
                mPresenter.executePostBody(mActivity, UrlConstants.smsSendNow(), req, 2);//立即发送
                break;
            case R.id.order_remove_btn:
                // Dropping the template clears its id and locks the swipe until the template event
                // enables it again.
                mTplId = "";
                mTplEasySwipeMenu.setCanLeftSwipe(false);
                mShowTplLl.setVisibility(View.GONE);
                mNoSelectedTplLl.setVisibility(View.VISIBLE);
                mTplEasySwipeMenu.resetStatus();
                break;
        }
    }

    /**
     * Clears the adapter and shows the empty view with an add button; registering this fragment as
     * the button's listener sends its taps to onLoadAgainClick. Template state is left to the
     * callers.
     */
    private void removeAllPhoneSetEmpty() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("暂无要发送的号码");
        commonListView.setLoadAgainBtnText("立即添加");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public void loadData(Object mData) {
        // Replies are told apart by the type tag passed with each request.
        if (mData instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) mData;
            if (baseEntity.getType() == 1) {//获取当前统计信息
                SmsNumInfoRes smsNumInfoRes = (SmsNumInfoRes) mPresenter.toBean(SmsNumInfoRes.class, baseEntity);
                // Without a data body the previous figures stay on screen.
                if (smsNumInfoRes.getData() != null) {
                    mNumInfoTv.setText("您当前剩余短信数：" + smsNumInfoRes.getData().getNum_left() + "条   已发送：" + smsNumInfoRes.getData().getNum_msg() + "条");
                }
            } else if (baseEntity.getType() == 2) {//立即发送
                ToastUtil.success("操作成功");
                // After a successful send the numbers are cleared and the template must be picked
                // again. The statistics are reloaded so the remaining and sent counts include this
                // send.
                removeAllPhoneSetEmpty();
                mTplId = "";
                mShowTplLl.setVisibility(View.GONE);
                mNoSelectedTplLl.setVisibility(View.VISIBLE);
                mHaveDataLl.setVisibility(View.GONE);
                mNoDataLl.setVisibility(View.VISIBLE);
                getStatisticalData();
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        aboutBatchVisible();
    }

    /**
     * Returns true for an empty list, since no row is unselected; the row tap handler calls it
     * only while rows exist.
     */
    private boolean isAllCheck() {
        for (SmsCellphoneLsItemEntity item : mAdapter.getData()) {
            if (!item.isSelected())
                return false;
        }
        return true;
    }

    /**
     * Clears every row's selection and show flag, unticks select-all and swaps the edit bar back
     * for the normal bar.
     */
    private void exitBatchEdit() {
        for (SmsCellphoneLsItemEntity item : mAdapter.getData()) {
            item.setSelected(false);
            item.setShowOrNot(false);
        }
        mAdapter.notifyDataSetChanged();
        mIsAllSelectCb.setChecked(false);
        mHaveGoodsLl.setVisibility(View.VISIBLE);
        mEditStatusLl.setVisibility(View.GONE);
    }

    /**
     * Runs each time the fragment becomes visible again, so returning from another screen leaves
     * batch edit; with no numbers both bars are hidden.
     */
    private void aboutBatchVisible() {
        if (mAdapter.getData().size() > 0) {
            exitBatchEdit();
        } else {
            mHaveGoodsLl.setVisibility(View.GONE);
            mEditStatusLl.setVisibility(View.GONE);
        }
    }

    //弹出更多选择弹框
    private void showMoreDialog() {
        // The chosen entry is matched by its sort value, 1 for batch edit and 2 for abandoning,
        // not by its list position.
        final List<BottomEntity> entities = new ArrayList<>();
        entities.add(new BottomEntity(R.mipmap.home_more_list, "批量操作", 1));
        entities.add(new BottomEntity(R.mipmap.kdan04, "放弃群发", 2));

        DialogUtils.showBottomMenuDialog(mActivity, entities, position -> {
            BottomEntity entityBase = entities.get(position);
            if (entityBase.getSort() == 2) {
                // After confirmation, abandoning empties the numbers, hides the template display,
                // locks both swipe menus and shows the no-data layout.
                MessageDialog.show((AppCompatActivity) mActivity, "提示", "您确定要放弃群发吗？", "确定", "取消").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                    removeAllPhoneSetEmpty();
                    mTplEasySwipeMenu.setCanLeftSwipe(false);
                    mPhoneEasySwipeMenu.setCanLeftSwipe(false);
                    mShowTplLl.setVisibility(View.GONE);
                    mHaveGoodsLl.setVisibility(View.GONE);
                    mNoSelectedTplLl.setVisibility(View.VISIBLE);
                    mHaveDataLl.setVisibility(View.GONE);
                    mNoDataLl.setVisibility(View.VISIBLE);
                    return false;
                });
            } else if (entityBase.getSort() == 1) {
                // Batch edit sets each row's show flag and replaces the normal bar with the edit
                // bar, where select-all and remove-selected work.
                for (SmsCellphoneLsItemEntity item : mAdapter.getData()) {
                    item.setShowOrNot(true);
                }
                mAdapter.notifyDataSetChanged();
                mHaveGoodsLl.setVisibility(View.GONE);
                mEditStatusLl.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reached from the empty view's add button set up in removeAllPhoneSetEmpty; opens number
     * selection like the floating add button.
     */
    @Override
    public void onLoadAgainClick() {//立即添加发送的号码
        getParentDelegate().start(MarketingSmsSelectPhoneFragment.newInstance());
    }
}
