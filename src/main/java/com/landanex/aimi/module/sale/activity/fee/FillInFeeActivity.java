/*
 * Edits a list of fee rows, where each row holds a fee type, an amount, an advance-payment mode
 * (cdo) and a payment method, and sends the totals back to the screen that opened it. The rows
 * arrive as a serializable intent extra and are shown through FillInFeeAdapter. Each edit ends in
 * calculateFeeMoneyAbout(0), which refreshes the totals shown in TextViews built in code: a type
 * picked on FeeSelectActivity and returned as the RxManager event "common_select_fee_type", an
 * amount typed in a keypad dialog, a mode picked in a menu dialog, or a deleted row. On confirm,
 * the rows are checked, the signed formula is posted to "/common/count" as request type 7, and
 * loadData posts the reply with the rows on "common_select_fee_to_settle" and finishes.
 * mCurrentIndex, set on each row click, ties dialogs and returned results to the row they edit.
 */
package com.landanex.aimi.module.sale.activity.fee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.fee.FeeAboutEntity;
import com.landanex.aimi.business.bean.request.fee.FillInFeeItemEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.FeeSetResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.fee.FillInFeeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 费用编辑页面
 */
public class FillInFeeActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener {

    /**
     * Filled by FillInFeeActivity_ViewBinding when ButterKnife.bind runs in onCreate, and null
     * before that call.
     */
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.fee_ls_rv)
    RecyclerView mFeeLsRv;
    @BindView(R.id.add_fee_ll)
    LinearLayout mAddFeeLl;
    @BindView(R.id.fee_counts_tv)
    TextView mFeeCountsTv;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.sure_btn)
    TextView mSureBtn;
    private FillInFeeAdapter mAdapter;
    /**
     * The three advance-payment modes as ScreenEntity rows with ids "1" to "3" in feeArray order;
     * built in onCreate and handed to mMenuDialog each time it opens.
     */
    private List<ScreenEntity> mFeePayWayList = new ArrayList<>();
    /**
     * 垫付方式
     */
    private String[] feeArray = {"我方垫付", "对方垫付", "我方自付"};
    /**
     * Mode picker; the chosen index comes back through OnClick.
     */
    private CommonSelectMenuDialog mMenuDialog;
    /**
     * Row hit by the last child click; OnClick, the fee-type event and onActivityResult all write
     * to the row at this index, so it must be set by a click before they fire.
     */
    private int mCurrentIndex = -1;
    /**
     * Net change to receivables as text, first set from the local sum and then replaced by the
     * server's result in loadData.
     */
    private String finalMoney;
    /**
     * Replaced in onCreate by the list from the intent, which is handed to the adapter; later code
     * reads rows through mAdapter.getData().
     */
    private List<FillInFeeItemEntity> mFeeLs = new ArrayList<>();
    /**
     * 费用总额
     */
    private double mFeeMoney;
    /**
     * These three are created in aboutInitAutoLineLayout rather than bound, so
     * calculateFeeMoneyAbout cannot run before that method has built them.
     */
    private TextView countsValue;
    private TextView payNameTv;
    private TextView totalPayTv;
    /**
     * 来自哪里
     */
    private String mComeFrom;


    /**
     * The list is cast to Serializable for the extra, so the caller must pass a serializable list
     * such as ArrayList; CLEAR_TOP with SINGLE_TOP reuses an instance already on top instead of
     * stacking a new one.
     */
    public static void start(Context context, List<FillInFeeItemEntity> mFeeLs) {
        Intent intent = new Intent(context, FillInFeeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("common_fee_ls", (Serializable) mFeeLs);
        context.startActivity(intent);
    }

    /**
     * Same as the other start, plus a come_from value that is later forwarded to
     * FeeSelectPayWayActivity.
     */
    public static void start(Context context, List<FillInFeeItemEntity> mFeeLs, String comeFrom) {
        Intent intent = new Intent(context, FillInFeeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("common_fee_ls", (Serializable) mFeeLs);
        intent.putExtra("come_from", comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_fee_ls_layout);
        ButterKnife.bind(this);

        this.mTitleContentTv.setText("填写费用");

        //初始化费用列表数据
        this.mFeeLs = (List<FillInFeeItemEntity>) getIntent().getSerializableExtra("common_fee_ls");
        //来自哪里
        this.mComeFrom = getIntent().getStringExtra("come_from");

        // Selections in this dialog are reported back to this activity's OnClick.
        mMenuDialog = new CommonSelectMenuDialog(this, 3, "请选择垫付方式", this);

        //初始化RecyclerView

        mAdapter = new FillInFeeAdapter(mFeeLs);
        RecyclerViewHelper.initRecyclerViewV(this, mFeeLsRv, mAdapter);

        // With no item animator, the notifyItemChanged call after each edit redraws the row
        // without a change animation.
        mFeeLsRv.setItemAnimator(null);
        // 初始化垫付方式列表，id 从 1 开始
        for (int i = 0; i < feeArray.length; i++) {
            ScreenEntity entity = new ScreenEntity();
            // Ids are the strings "1", "2", "3" so they match the cdo values that
            // calculateFeeMoneyAbout switches on.
            entity.setId((i + 1) + "");
            entity.setName(feeArray[i]);
            mFeePayWayList.add(entity);
        }

        // 初始化自动换行布局
        aboutInitAutoLineLayout();

        // 如果size=0,添加一条数据回去
        if (mFeeLs.size() == 0) {
            // An empty incoming list gets one blank row to fill in; otherwise the totals are shown
            // at once from the passed rows.
            addDefaultFee();
        } else {
            // Status 0 only refreshes the on-screen totals and sends nothing.
            calculateFeeMoneyAbout(0);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // 退出编辑
        this.mTitleReturnIv.setOnClickListener(v -> this.finish());
        // Tapping the title text also closes the page without posting anything.
        this.mTitleContentTv.setOnClickListener(v -> this.finish());

        // adapter的子view监听
        this.aboutAdapterChildListener();
        // 添加费用
        this.mAddFeeLl.setOnClickListener(v -> this.addDefaultFee());
        // 广播监听
        this.aboutBroadcastListener();
        // 确定按钮
        this.mSureBtn.setOnClickListener(v -> {
            //遍历判断是否填写完整
            boolean isSave = true;
            // Rows are checked in order for type id, amount and mode, then for a payment method;
            // the first gap stops the loop and shows its own toast.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FillInFeeItemEntity feeItemEntity = mAdapter.getData().get(i);
                if (TextUtils.isEmpty(feeItemEntity.getId())) {
                    isSave = false;
                    ToastUtil.success("请选择费用类型");
                    break;
                }
                if (TextUtils.isEmpty(feeItemEntity.getFee())) {
                    isSave = false;
                    ToastUtil.success("请输入费用金额");
                    break;
                }
                if (TextUtils.isEmpty(feeItemEntity.getCdo())) {
                    isSave = false;
                    ToastUtil.success("请选择垫付方式");
                    break;
                }
                // Only modes 1 and 3 need a payment method, and cdo passes through
                // Global.subZeroAndDot before it is compared.
                if (Global.subZeroAndDot(feeItemEntity.getCdo()).equals("1") || Global.subZeroAndDot(feeItemEntity.getCdo()).equals("3")) {
                    if (TextUtils.isEmpty(feeItemEntity.getPayid())) {
                        isSave = false;
                        ToastUtil.success("请选择支付方式");
                        break;
                    }
                }
            }
            if (isSave) {
                // With rows, the result is posted only after the server replies in loadData; with
                // no rows, a zero summary is posted here and the page closes.
                if (mAdapter.getData().size() > 0) {
                    //获取最终收款核算
                    calculateFeeMoneyAbout(1);
                } else {
                    FeeAboutEntity entity = new FeeAboutEntity();
                    entity.setCounts(mAdapter.getData().size() + "");
                    entity.setMoney(Global.subZeroAndDot("0"));
                    // Takes whichever label payNameTv currently shows.
                    entity.setFinalMoneyTitle(payNameTv.getText().toString());
                    entity.setFinalMoney("0");
                    mPresenter.mRxManager.post("common_select_fee_to_settle", entity);
                    finish();
                }
            }
        });
    }

    /**
     * 费用 信息回传
     */
    private void aboutBroadcastListener() {
        // 广播监听
        mPresenter.mRxManager.on("common_select_fee_type", o -> {
            // Copies the chosen type's id, title and default fee into the row at mCurrentIndex,
            // which overwrites any amount typed earlier, then recomputes the totals.
            FeeSetResEntity.FeeLsBean item = (FeeSetResEntity.FeeLsBean) o;
            if (item != null) {
                FillInFeeItemEntity feeItemEntity = mAdapter.getData().get(mCurrentIndex);
                feeItemEntity.setId(item.getId());
                feeItemEntity.setTitle(item.getTitle());
                feeItemEntity.setFee(item.getFee());
                mAdapter.notifyItemChanged(mCurrentIndex);
                calculateFeeMoneyAbout(0);
            }
        });
    }

    private void aboutAdapterChildListener() {
        // Each child click first stores its position in mCurrentIndex, because every follow-up
        // callback finds the row through that index.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentIndex = position;
            FillInFeeItemEntity feeItemEntity = (FillInFeeItemEntity) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.fee_type_ll:
                    // 选择费用
                    FeeSelectActivity.start(FillInFeeActivity.this, feeItemEntity.getId());
                    break;
                case R.id.fee_money_et:
                    // 修改费用
                    showUpdatePriceDialog(mCurrentIndex, feeItemEntity);
                    break;
                case R.id.fee_pay_way_ll:
                    // 选择支付方式
                    Intent intent2 = new Intent(FillInFeeActivity.this, FeeSelectPayWayActivity.class);
                    if (!TextUtils.isEmpty(mComeFrom)) {
                        intent2.putExtra("come_from",mComeFrom);
                    }
                    // Request code 100 is matched in onActivityResult, which acts only on result
                    // code 200.
                    startActivityForResult(intent2, 100);
                    break;
                case R.id.fee_way_ll:
                    // 选择垫付方式
                    if (mFeePayWayList.size() > 0) {
                        mMenuDialog.setDialogData(mFeePayWayList);
                        mMenuDialog.show();
                        // Preselects the row's current mode by matching cdo to a list id; if
                        // nothing matches, the dialog keeps its own default.
                        for (int i = 0; i < mFeePayWayList.size(); i++) {
                            ScreenEntity entity = mFeePayWayList.get(i);
                            if (feeItemEntity.getCdo().equals(entity.getId())) {
                                mMenuDialog.setSelectPosition(i);
                                break;
                            }
                        }
                    }
                    break;
                case R.id.fee_cost_del:
                    // 删除该项
                    mAdapter.remove(mCurrentIndex);
                    // A full refresh updates the positions of the rows after the removed one, and
                    // the totals are then recomputed from the shorter list.
                    mAdapter.notifyDataSetChanged();
                    calculateFeeMoneyAbout(0);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 费用核算
     *
     * @param status 为 1 时把核算公式提交服务器计算最终结果
     */
    private void calculateFeeMoneyAbout(int status) {
        // actSum adds every filled amount whatever its mode; addall adds mode-1 amounts and
        // subtracts mode-2 amounts, and mode 3 changes neither. A text formula of the same signed
        // sum is built for the server. For example, rows 100 (mode 1), 30 (mode 2) and 50 (mode 3)
        // give actSum 180, addall 70, formula "100-30" and the label "应收增加 70".
        StringBuilder addBuilder = new StringBuilder();
        StringBuilder subtractBuilder = new StringBuilder();
        String subAndAdd = "";
        String subecombine = "";
        String addcombine = "";
        double actSum = 0.00;
        double addall = 0.00;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            FillInFeeItemEntity feeItemEntity = mAdapter.getData().get(i);
            if (!TextUtils.isEmpty(feeItemEntity.getFee())) {
                // Amounts are stored as strings, so each one is parsed to a double and summed
                // through ArithUtils.
                actSum = ArithUtils.add(Double.parseDouble(feeItemEntity.getFee()), actSum);
            }
            // A row that lacks a mode or an amount still counts toward actSum but not toward the
            // net or the formula.
            if (TextUtils.isEmpty(feeItemEntity.getCdo()) || TextUtils.isEmpty(feeItemEntity.getFee())) {
                continue;
            }
            switch (feeItemEntity.getCdo()) {
                case "1":
                    //我方垫付1
                    addBuilder.append(feeItemEntity.getFee()).append("+");
                    addall = ArithUtils.add(Double.parseDouble(feeItemEntity.getFee()), addall);
                    break;
                case "2":
                    //对方垫付2
                    subtractBuilder.append(feeItemEntity.getFee()).append("-");
                    addall = ArithUtils.sub(addall, Double.parseDouble(feeItemEntity.getFee()));
                    break;
                case "3":
                    //我方自付3，不影响应收
                    subAndAdd = "0+0";
                    break;
                default:
                    break;
            }
            // The combined strings are rebuilt on every pass with the trailing operator cut off,
            // so "100+20+" becomes "100+20".
            if (!TextUtils.isEmpty(addBuilder.toString())) {
                addcombine = addBuilder.toString().substring(0, addBuilder.toString().lastIndexOf("+"));
            }
            if (!TextUtils.isEmpty(subtractBuilder.toString())) {
                subecombine = subtractBuilder.toString().substring(0, subtractBuilder.toString().lastIndexOf("-"));
            }
            if (!TextUtils.isEmpty(subecombine) && !TextUtils.isEmpty(addcombine)) {
                // The groups are joined by one "-", so "100+20" and "30-5" give "100+20-30-5",
                // which is the additions minus each subtracted fee.
                subAndAdd = addcombine + "-" + subecombine;
            } else if (!TextUtils.isEmpty(subecombine) && TextUtils.isEmpty(addcombine)) {
                // With only subtractions, the leading "0-" gives a formula such as "0-30-5".
                subAndAdd = "0-" + subecombine;
            } else if (TextUtils.isEmpty(subecombine) && !TextUtils.isEmpty(addcombine)) {
                subAndAdd = addcombine;
            }
        }
        countsValue.setText(Global.subZeroAndDot("" + actSum));
        mFeeMoney = actSum;
        finalMoney = String.valueOf(addall);
        // A negative net shows the "reduce" label with the minus sign removed; zero or positive
        // shows the "increase" label.
        if (0 > addall) {
            payNameTv.setText("应收减少 ");
            totalPayTv.setText(Global.subZeroAndDot(finalMoney).replace("-", ""));
        } else {
            payNameTv.setText("应收增加 ");
            totalPayTv.setText(Global.subZeroAndDot(finalMoney));
        }
        mFeeCountsTv.setText("共" + mAdapter.getData().size() + "项");
        // Only status 1 sends the formula; if it is empty, no request is made and loadData never
        // posts.
        if (status == 1) {
            if (!TextUtils.isEmpty(subAndAdd)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("formula", subAndAdd);
                // Type 7 tags this request so that loadData can pick out its reply.
                mPresenter.execPost(this, "/common/count", 7, params);
            }
        }
    }

    /**
     * 添加默认一条数据
     */
    private void addDefaultFee() {
        // Fields start as empty strings rather than null, so the isEmpty checks and the cdo.equals
        // in the mode picker can run on a new row.
        FillInFeeItemEntity feeItemEntity = new FillInFeeItemEntity();
        feeItemEntity.setId("");
        feeItemEntity.setTitle("");
        feeItemEntity.setFee("");
        feeItemEntity.setCdo("");
        mAdapter.addData(feeItemEntity);

        if (mAdapter.getData().size() > 1) {
            mAdapter.notifyDataSetChanged();
        }

        mFeeCountsTv.setText("共" + mAdapter.getData().size() + "项");
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // Handles the reply to the type-7 request, whose data is the net computed by the
            // server as text; the label is chosen by whether that text contains "-".
            if (entity.getType() == 7 && !TextUtils.isEmpty((String) entity.getData())) {
                finalMoney = (String) entity.getData();
                if (finalMoney.contains("-")) {
                    payNameTv.setText("应收减少 ");
                    totalPayTv.setText(Global.subZeroAndDot(finalMoney).replace("-", ""));
                } else {
                    payNameTv.setText("应收增加 ");
                    totalPayTv.setText(Global.subZeroAndDot(finalMoney));
                }

                // Posts a copy of the rows together with the row count, the gross total mFeeMoney
                // and the server's net, then closes the page.
                if (mAdapter.getData().size() > 0) {
                    List<FillInFeeItemEntity> feeLs = new ArrayList<>();
                    FeeAboutEntity aboutEntity = new FeeAboutEntity();
                    feeLs.addAll(mAdapter.getData());
                    aboutEntity.setCounts(mAdapter.getData().size() + "");
                    aboutEntity.setMoney(Global.subZeroAndDot(mFeeMoney + ""));
                    aboutEntity.setFinalMoneyTitle(payNameTv.getText().toString());
                    aboutEntity.setFinalMoney(Global.subZeroAndDot(finalMoney));
                    aboutEntity.setFee_ls(feeLs);
                    mPresenter.mRxManager.post("common_select_fee_to_settle", aboutEntity);
                    finish();
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * 选择垫付方式
     *
     * @param position 0：以“我方垫付”结算
     *                 1：以“对方垫付”结算
     *                 2：以“我方自付”结算
     */
    @Override
    public void OnClick(int position, int pos) {
        // position indexes mFeePayWayList; the entry's id becomes the row's cdo and its name
        // becomes cdo_title.
        ScreenEntity entity = mFeePayWayList.get(position);
        FillInFeeItemEntity feeItemEntity = mAdapter.getData().get(mCurrentIndex);
        feeItemEntity.setCdo(entity.getId());
        feeItemEntity.setCdo_title(entity.getName());
        mAdapter.notifyItemChanged(mCurrentIndex);
        calculateFeeMoneyAbout(0);
    }

    /**
     * 自动换行控件
     */
    private void aboutInitAutoLineLayout() {
        // Builds two label/value pairs in code: "费用共 " with the gross total in countsValue, and
        // payNameTv with totalPayTv for the net change.
        LinearLayout linearLayout1 = new LinearLayout(this);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        TextView mFillInFeeTitleTv = new TextView(this);
        countsValue = new TextView(this);
        mFillInFeeTitleTv.setText("费用共 ");
        mFillInFeeTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mFillInFeeTitleTv.setTextColor(getResources().getColor(R.color.black_777777));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countsValue.setTextColor(getResources().getColor(R.color.black_333333));
        linearLayout1.addView(mFillInFeeTitleTv);
        linearLayout1.addView(countsValue);

        //第二个数据展示布局
        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        payNameTv = new TextView(this);
        totalPayTv = new TextView(this);
        payNameTv.setText("应收增加 ");
        payNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        payNameTv.setTextColor(getResources().getColor(R.color.black_777777));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        totalPayTv.setTextColor(getResources().getColor(R.color.black_333333));
        linearLayout2.addView(payNameTv);
        linearLayout2.addView(totalPayTv);

        mAutoLineLayout.addView(linearLayout1);
        mAutoLineLayout.addView(linearLayout2);
    }

    /**
     * Keypad dialog for the amount; on a valid value it writes the string to the row, puts the row
     * back into the adapter and recomputes the totals.
     */
    private void showUpdatePriceDialog(int position, FillInFeeItemEntity entity) {
        ContainDiyKeyboardEtDialog containDiyKeyboardEtDialog = new ContainDiyKeyboardEtDialog(this);
        containDiyKeyboardEtDialog.setCanceledOnTouchOutside(true);
        containDiyKeyboardEtDialog.setDialogTitle("费用金额");
        containDiyKeyboardEtDialog.setDialogEditTextHintText("请输入费用金额");
        containDiyKeyboardEtDialog.setIsShowContent(true);
        if (!TextUtils.isEmpty(entity.getFee())) {
            containDiyKeyboardEtDialog.setIsShowContent(true);
            containDiyKeyboardEtDialog.setDialogContent("当前费用金额：" + entity.getFee());
        }
        containDiyKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);
        containDiyKeyboardEtDialog.setEditCompleteListener(content -> {
            // The negated >= 0 test turns away negatives and NaN alike, leaving the dialog open
            // with a toast.
            if (TextUtils.isEmpty(content) || !(Double.parseDouble(content) >= 0)) {
                ToastUtil.error("请输入费用金额");
            } else {
                containDiyKeyboardEtDialog.dismiss();
                entity.setFee(content);
                mAdapter.setData(position, entity);
                calculateFeeMoneyAbout(0);
            }
        });
        containDiyKeyboardEtDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with result 200 carries "id" and "name" extras that are stored as payid and
        // paytitle; totals are not recomputed because the payment method plays no part in them.
        switch (requestCode) {
            case 100:
                if (resultCode == 200) {
                    FillInFeeItemEntity feeItemEntity = mAdapter.getData().get(mCurrentIndex);
                    String id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    feeItemEntity.setPayid(id);
                    feeItemEntity.setPaytitle(name);
                    mAdapter.notifyItemChanged(mCurrentIndex);
                }
                break;
        }
    }
}
