/*
 * Loads one sales customer by the id in the intent and routes every answer through loadData. A
 * CustomerInfoResEntity fills the views and rebuilds the action buttons. A plain BaseEntity is
 * told apart by its request type (the cart save) or by mPendingAct (delete or to-old). Rows are
 * hidden for the zero customer from the id alone, before any data arrives. Clicks other than back
 * and history order wait until myBean is set. mAllBtns and mBarBtns are shared by the bottom bar
 * and the "more" menu, which shows what the bar leaves out.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.CustomerHeadInfoDataBean;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.appointment.activity.SaleCustomerFollowNoteActivity;
import com.landanex.aimi.module.map.MapWebActivity;
import com.landanex.aimi.module.sale.activity.asw.SaleTreasureDetailWithVpActivity;
import com.landanex.aimi.module.sale.activity.asw.SaleVipWalletActivity;
import com.landanex.aimi.module.sale.activity.asw.SaleVouchersActivity;
import com.landanex.aimi.module.sale.activity.asw.mdo.SaleMdoAboutActivity;
import com.landanex.aimi.module.sale.activity.customer.SaleCustomerInsightDetailActivity;
import com.landanex.aimi.module.sale.activity.customer.SaleCustomerIntegralOverviewActivity;
import com.landanex.aimi.module.sale.activity.customer.SaleCustomerMemberLevelActivity;
import com.landanex.aimi.module.sale.activity.distribution.SaleDistributionRecordWithVpActivity;
import com.landanex.aimi.module.sale.adapter.GoodDetailBottomBtnAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;
import com.landanex.aimi.shared.widget.dialog.SaleCustomerGatheringDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A sales customer's detail: loads the customer by id (custom_info) and shows the head, contact,
 * money and setting rows; the rows open the customer's flows, receivables, points, level, wallet
 * and follow notes. The bottom bar holds the actions the user's rights allow (gathering, open an
 * order for this customer, edit, delete), three at most, the rest under "more". Customer "0" is
 * the zero (walk-in) customer: only its note shows. Other screens reload it with the
 * action_refresh_custom_info events.
 */
public class SaleCustomerInfoActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    TextView tvReturn;
    TextView tv_name;
    TextView tv_new;
    ImageView iv_head;
    TextView tv_company;
    TextView tv_phone;
    TextView tvDistrict;
    RelativeLayout rl_arrears;
    TextView tv_amount;
    TextView tv_money;
    TextView tv_price_count;
    TextView tv_cust_cat;
    TextView tvCusTag;
    TextView tv_default_price;
    TextView tv_isyun;
    TextView tv_isapp;
    TextView tv_from;
    TextView tvUser;
    TextView tvZeroCustomer;
    RelativeLayout rlPhone;
    RelativeLayout rlFrom;
    RelativeLayout rlDistrict;
    RelativeLayout rlTotalSaleFlow;
    RelativeLayout rlAdvanceChargeFlow;
    RelativeLayout rlReceivableOrderList;
    RelativeLayout rlCustCat;
    RelativeLayout rlDefaultPrice;
    RelativeLayout rlOpenYun;
    RelativeLayout rlDistributionRecord;
    RelativeLayout rlRemarks;
    RelativeLayout rlUser;
    LinearLayout rlBottom;
    RelativeLayout rlToOld;
    RelativeLayout mBottomMoreRl;
    RecyclerView mInfoBottomRv;
    LinearLayout mBottomBtnLl;
    TextView mTvRemarks;
    ImageView mRemarkRightIv;
    TextView tvBindWx;
    RelativeLayout rlCusTag;
    RelativeLayout rlFollowNote;
    TextView tvIntegral;
    RelativeLayout rlIntegral;
    RelativeLayout mCustomerInsightRl;
    TextView mTvWalletMoney;
    TextView mTvVouchersCounts;
    TextView mTvTreasureCounts;
    LinearLayout mAswPlatformLl;
    TextView tvLevel;
    RelativeLayout rlLevel;
    RelativeLayout mMdoRl;
    TextView mMdoCountsTv;

    /**
     * This is passed as the request type to order_cart_save_post and read back with getType in
     * loadData, which is how the cart answer is told apart from other plain answers.
     */
    private static final int CART_SAVE = 1;
    /**
     * These labels are both the text shown on the buttons and the keys matched in onBtnClick, so a
     * button is recognised only by its text.
     */
    private static final String GATHERING = "收款";
    private static final String OPEN_ORDER = "开单";
    private static final String EDIT = "编辑";
    private static final String DELETE = "删除";

    private String mCustomerId = "";
    /**
     * This stays null until the first detail answer with data arrives; onViewClicked and the
     * gathering dialog check it before using it.
     */
    private CustomerInfoResEntity.DataBean myBean;
    /** The last delete or to-old request, whose plain answer comes back to loadData. */
    private String mPendingAct = "";
    /**
     * mAllBtns holds every action the rights allow, in sort order. mBarBtns holds its first three
     * and is also the adapter's data list.
     */
    private final List<BottomEntity> mAllBtns = new ArrayList<>();
    private final List<BottomEntity> mBarBtns = new ArrayList<>();
    private GoodDetailBottomBtnAdapter mBtnAdapter;

    /**
     * Opens the screen with type 0.
     */
    public static void startA(Context context, String customerId) {
        startA(context, customerId, 0);
    }

    /** type 1: the id came from a distribution note's superior customer (customerid_f1). */
    public static void startA(Context context, String customerId, int type) {
        Intent intent = new Intent(context, SaleCustomerInfoActivity.class);
        intent.putExtra("id", CommonUtils.setEmptyStr(customerId));
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_info);
    }

    @Override
    public void initView() {
        super.initView();
        mBtnAdapter = new GoodDetailBottomBtnAdapter(mBarBtns);
        // The adapter is built on mBarBtns, so click positions in the bar index that list.
        RecyclerViewHelper.initRecyclerViewH(this, mInfoBottomRv, mBtnAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mCustomerId = CommonUtils.setEmptyStr(getIntent().getStringExtra("id"));
        // Zero-ness is decided from the intent id, so the hidden rows stay hidden whatever the
        // server returns.
        boolean zero = "0".equals(mCustomerId);
        tvZeroCustomer.setVisibility(zero ? View.VISIBLE : View.GONE);
        int rows = zero ? View.GONE : View.VISIBLE;
        // mBottomBtnLl and rlToOld are in this list, so the zero customer gets neither the button
        // bar nor the to-old row.
        for (View v : new View[]{iv_head, tv_name, tv_company, rlPhone, rlDistrict, rlTotalSaleFlow,
                rlAdvanceChargeFlow, rlReceivableOrderList, rlCustCat, rlDefaultPrice, rlOpenYun, rlRemarks,
                rlUser, rlFrom, mBottomBtnLl, rlToOld}) {
            v.setVisibility(rows);
        }
        // The request goes out at the end of initData; its answer arrives in loadData.
        reqCustomerInfo();
    }

    private void reqCustomerInfo() {
        mPresenter.custom_info_get(mCustomerId);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Any of the first two events reloads this screen. The by-id event reloads only when its
        // payload, as a string, equals this customer's id: payload 105 reloads the screen for id
        // "105" and is ignored elsewhere.
        mPresenter.mRxManager.on("action_refresh_custom_info", o -> reqCustomerInfo());
        mPresenter.mRxManager.on("add_customer", o -> reqCustomerInfo());
        mPresenter.mRxManager.on("action_refresh_custom_info_by_id", o -> {
            if (mCustomerId.equals(String.valueOf(o))) {
                reqCustomerInfo();
            }
        });
        // The position indexes mBarBtns, the adapter's own list, not mAllBtns.
        mBtnAdapter.setOnItemClickListener((adapter, view, position) -> onBtnClick(mBarBtns.get(position)));
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof CustomerInfoResEntity) {
            myBean = ((CustomerInfoResEntity) result).getData();
            // A response without data leaves the views showing the previous values.
            if (myBean != null) {
                showInfo();
            }
        } else if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            // The request type is tested before mPendingAct, so the cart answer is handled as such
            // even if a delete flag is still set.
            if (entity.getType() == CART_SAVE) {
                // The cart now holds this customer: the home screen opens the open-order page.
                mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                mPresenter.mRxManager.post("open_order_settle_select_customer_add", "");
                finish();
            } else if (DELETE.equals(mPendingAct)) {
                ToastUtil.success(entity.getMsg());
                mPresenter.mRxManager.post("add_customer", "");
                finish();
            } else {
                ToastUtil.success(entity.getMsg());
                reqCustomerInfo();
            }
            // The flag is cleared after every plain answer, so the next answer is not read as a
            // delete.
            mPendingAct = "";
        }
    }

    @Override
    public void loadNoData(Object result) {
        // The flag is cleared on failure too, so a failed delete cannot make a later answer close
        // the screen.
        mPendingAct = "";
    }

    private void showInfo() {
        tv_name.setText(CommonUtils.setEmptyStr(myBean.getName()));
        tv_company.setText(CommonUtils.setEmptyStr(myBean.getCompany()));
        tv_phone.setText(CommonUtils.setEmptyStr(myBean.getCellphone()));
        // The tag view shows only when isold_name is non-empty.
        tv_new.setVisibility(CommonUtils.isEmpty(myBean.getIsold_name()) ? View.GONE : View.VISIBLE);
        tv_new.setText(CommonUtils.setEmptyStr(myBean.getIsold_name()));
        tvBindWx.setVisibility("1".equals(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBean.getWx_bind()))) ? View.VISIBLE : View.GONE);
        tvDistrict.setText(CommonUtils.setEmptyStr(myBean.getAddress_name()));
        tv_amount.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBean.getAmount())));
        tv_money.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBean.getMoney())));
        tv_price_count.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBean.getPrice_count())));
        // An empty type name shows the fixed fallback text instead of a blank.
        tv_cust_cat.setText(TextUtils.isEmpty(myBean.getTypeid_name()) ? "未分类" : myBean.getTypeid_name());
        tvCusTag.setText(CommonUtils.setEmptyStr(myBean.getTag_title()));
        tv_default_price.setText(CommonUtils.setEmptyStr(myBean.getPrice_i_name()));
        tv_isyun.setText(CommonUtils.setEmptyStr(myBean.getYunid_name()));
        tv_isapp.setText("1".equals(myBean.getIsapp()) ? "已开启" : "已关闭");
        tv_from.setText(CommonUtils.setEmptyStr(myBean.getFrom_name()));
        tvUser.setText(CommonUtils.setEmptyStr(myBean.getUid_cp()));
        tvIntegral.setText(CommonUtils.setEmptyStr(myBean.getP_fract()));
        tvLevel.setText(CommonUtils.setEmptyStr(myBean.getGrade_title()));
        mTvWalletMoney.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBean.getMoney_b())));
        boolean hasRemark = !TextUtils.isEmpty(myBean.getRemark());
        mTvRemarks.setText(hasRemark ? myBean.getRemark() : "暂无备注");
        mRemarkRightIv.setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        // The to-old row hides for customers whose isold is "1" and for the zero customer.
        rlToOld.setVisibility("1".equals(myBean.getIsold()) || "0".equals(mCustomerId) ? View.GONE : View.VISIBLE);
        // Without an avatar, gender "1" gets toux01 and any other value gets toux02.
        if (CommonUtils.isNotEmptyStr(myBean.getAvatar())) {
            GlideUtil.loadImage(iv_head.getContext(), myBean.getAvatar(), iv_head);
        } else {
            iv_head.setImageResource("1".equals(myBean.getGender()) ? R.mipmap.toux01 : R.mipmap.toux02);
        }
        // The buttons are rebuilt on every detail answer, so a reload after an event refreshes
        // them too.
        setBottomBtns();
    }

    /** The actions the user's rights allow, in sort order; the first three go in the bar. */
    private void setBottomBtns() {
        // For a normal customer with both rights the list is gathering, open order, edit, delete.
        // The bar takes the first three, delete moves under "more", and "more" shows. For the zero
        // customer with right "6" only, the list is just open order and "more" hides.
        mAllBtns.clear();
        if (!"0".equals(mCustomerId)) {
            mAllBtns.add(new BottomEntity(R.mipmap.khu02, GATHERING, R.mipmap.khu02on, 1));
        }
        if (CommonUtils.containsMyRights("6")) {
            mAllBtns.add(new BottomEntity(R.mipmap.dju03, OPEN_ORDER, R.mipmap.dju03on, 2));
        }
        if (!"0".equals(mCustomerId) && CommonUtils.containsMyRights("8")) {
            mAllBtns.add(new BottomEntity(R.mipmap.edit_default, EDIT, R.mipmap.edit_on, 3));
            mAllBtns.add(new BottomEntity(R.mipmap.delete_default, DELETE, R.mipmap.delete_on, 4));
        }
        mBarBtns.clear();
        // Math.min keeps subList in range when fewer than three actions are allowed, including
        // none.
        mBarBtns.addAll(mAllBtns.subList(0, Math.min(3, mAllBtns.size())));
        mBtnAdapter.setNewData(mBarBtns);
        boolean more = mAllBtns.size() > 3;
        mBottomMoreRl.setVisibility(more ? View.VISIBLE : View.GONE);
        mBtnAdapter.setShowMoreBtn(more);
    }

    private void onBtnClick(BottomEntity btn) {
        // The match is on the label text, so any BottomEntity with a matching txt triggers the
        // action.
        switch (btn.getTxt()) {
            case GATHERING:
                showGatheringDialog();
                break;
            case OPEN_ORDER:
                // Only the customer id is set. The answer comes back with type CART_SAVE and is
                // handled in loadData.
                OrderCartSaveReqEntity reqEntity = new OrderCartSaveReqEntity();
                reqEntity.setCustomerid(mCustomerId);
                mPresenter.order_cart_save_post(reqEntity, CART_SAVE);
                break;
            case EDIT:
                startActivity(new Intent(this, SaleEditCustomerActivity.class).putExtra("id", mCustomerId));
                break;
            case DELETE:
                AnyLayerHelp.showDialog2(myBean == null ? "" : myBean.getName(), "确定删除该客户吗？", new AnyLayerHelp.DialogTwoListenter() {
                    @Override
                    public void OnSureClick() {
                        // The flag is set only after the user confirms, just before the request,
                        // so loadData can tell the delete answer apart.
                        mPendingAct = DELETE;
                        mPresenter.custom_del_get(mCustomerId);
                    }

                    @Override
                    public void OnCancelClick() {
                    }
                });
                break;
            default:
                break;
        }
    }

    private void showGatheringDialog() {
        // Choice 0 opens receivables; choice 1 opens the advance screen and needs the loaded bean
        // to pass along.
        new SaleCustomerGatheringDialog(this, "come_from_sale_customer", pos -> {
            if (pos == 0) {
                toReceivable();
            } else if (pos == 1 && myBean != null) {
                startActivity(new Intent(this, SaleCustomerAdvanceActivity.class).putExtra("bean", myBean));
            }
        }).show();
    }

    private void toReceivable() {
        SaleCustomerReceivableOfSaleAndPreActivity.start(this, mCustomerId, myBean);
    }

    /**
     * This copies only name and company. Its callers reach it after the myBean check in
     * onViewClicked.
     */
    private CustomerHeadInfoDataBean headBean() {
        CustomerHeadInfoDataBean head = new CustomerHeadInfoDataBean();
        head.setName(myBean.getName());
        head.setCompany(myBean.getCompany());
        return head;
    }

    private void startWithId(Class<?> screen) {
        startActivity(new Intent(this, screen).putExtra("id", mCustomerId));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.returnTv) {
            finish();
            return;
        }
        // History order is allowed before the detail loads, because it needs only the id.
        if (myBean == null && id != R.id.rl_history_order) {
            // Nothing to act on until the detail has arrived.
            return;
        }
        if (id == R.id.rl_phone) {
            // The number is read from the view, so it is the one shown from the last load.
            final String phone = tv_phone.getText().toString().trim();
            if (!CommonUtils.isEmpty(phone)) {
                AnyLayerHelp.showDialog2("提示", "是否需要跳到拨号页面？", new AnyLayerHelp.DialogTwoListenter() {
                    @Override
                    public void OnSureClick() {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }

                    @Override
                    public void OnCancelClick() {
                    }
                });
            }
        } else if (id == R.id.rl_district) {
            // Spaces are removed before the check, and an address containing "请选择" is not opened
            // on the map.
            String address = tvDistrict.getText().toString().trim().replace(" ", "");
            if (!CommonUtils.isEmpty(address) && !address.contains("请选择")) {
                MapWebActivity.start(this, address);
            }
        } else if (id == R.id.rl_total_sale_flow) {
            startWithId(SaleCustomerInfoSaleFlowActivity.class);
        } else if (id == R.id.rl_advance_charge_flow) {
            SaleCustomerInfoAdvanceChargeFlowActivity.start(this, mCustomerId);
        } else if (id == R.id.rl_receivable_order_list) {
            toReceivable();
        } else if (id == R.id.rl_collection_flow) {
            startWithId(SaleCustomerCollectionflowActivity.class);
        } else if (id == R.id.rl_history_order) {
            startWithId(SaleCustomerHistoryOrderActivity.class);
        } else if (id == R.id.rl_goods_sale) {
            startWithId(SaleCustomerProductSaleActivity.class);
        } else if (id == R.id.rl_gathering) {
            showGatheringDialog();
        } else if (id == R.id.rl_edit) {
            // A label-only BottomEntity reuses the edit branch of onBtnClick, since only the text
            // is matched.
            onBtnClick(new BottomEntity(0, EDIT));
        } else if (id == R.id.rl_remarks) {
            // The remark is shown in a dialog whose buttons do nothing; an empty remark opens no
            // dialog.
            if (!TextUtils.isEmpty(myBean.getRemark())) {
                AnyLayerHelp.showDialog2("备注", myBean.getRemark(), new AnyLayerHelp.DialogTwoListenter() {
                    @Override
                    public void OnSureClick() {
                    }

                    @Override
                    public void OnCancelClick() {
                    }
                });
            }
        } else if (id == R.id.rl_follow_note) {
            SaleCustomerFollowNoteActivity.start(this, mCustomerId);
        } else if (id == R.id.rl_cust_integral) {
            SaleCustomerIntegralOverviewActivity.start(this, mCustomerId, headBean());
        } else if (id == R.id.rl_cust_level) {
            SaleCustomerMemberLevelActivity.start(this, mCustomerId);
        } else if (id == R.id.distribution_record_rl) {
            SaleDistributionRecordWithVpActivity.start(this, mCustomerId);
        } else if (id == R.id.rl_vip_wallet) {
            SaleVipWalletActivity.start(this, mCustomerId);
        } else if (id == R.id.rl_vouchers) {
            SaleVouchersActivity.start(this, mCustomerId, headBean());
        } else if (id == R.id.rl_treasure) {
            SaleTreasureDetailWithVpActivity.start(this, mCustomerId);
        } else if (id == R.id.mdo_rl) {
            SaleMdoAboutActivity.start(this, myBean);
        } else if (id == R.id.rl_to_old) {
            // The request is sent only after this confirmation. Its plain answer takes the
            // toast-and-reload path in loadData.
            DialogUtils.showDialog2("", "确定从游客转成老客户吗？\n(该操作不可撤回！)", new DialogUtils.DialogClickListenter() {
                @Override
                public void OnSureClick() {
                    mPendingAct = "to_old";
                    mPresenter.custom_to_old(mCustomerId);
                }

                @Override
                public void OnCancelClick() {
                }
            });
        } else if (id == R.id.bottom_more_rl || id == R.id.rl_more) {
            // The menu gets mAllBtns minus the bar's entries; with four actions that leaves only
            // delete.
            final List<BottomEntity> rest = new ArrayList<>(mAllBtns);
            rest.removeAll(mBarBtns);
            if (!rest.isEmpty()) {
                // The position indexes this local copy, which later rebuilds of the button lists
                // don't change.
                DialogUtils.showBottomMenuDialog(this, rest, pos -> onBtnClick(rest.get(pos)));
            }
        } else if (id == R.id.rl_send_bill || id == R.id.iv_share) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // The shared text uses the values as displayed, so the phone and receivable appear as
            // formatted on screen.
            send.putExtra(Intent.EXTRA_TEXT, myBean.getName() + " " + tv_phone.getText() + " 应收: " + tv_price_count.getText());
            startActivity(Intent.createChooser(send, "分享"));
        } else if (id == R.id.customer_insight_rl) {
            // This month's insight ("2") of the customer's user, over all cloud shops.
            SaleCustomerInsightDetailActivity.start(this, CommonUtils.setEmptyStr(myBean.getUid()), "", "", "2", "", "");
        }
    }
}
