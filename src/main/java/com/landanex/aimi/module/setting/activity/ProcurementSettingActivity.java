/*
 * Purchase order settings form. `onCreate` loads the current values through `StockModel`'s
 * purchase setting request on an io thread. `showSetting` then copies them into `mSetting` and the
 * views on the main thread and sets `mLoaded`. Once loaded, each switch row opens an on/off
 * choice; `setSwitch` stores the answer in `mSetting` and `showSwitches` redraws every label.
 * `save` takes the step from the edit box and sends `mSetting` through the presenter. `loadData`
 * catches the reply tagged `TYPE_SAVE`, shows a toast, broadcasts `purchase_setting_save_success`
 * and finishes.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.stock.PurchaseSettingSaveEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 采购设置 (settings hub, home card 8, overview shortcut 138): the purchase order settings the
 * purchase cart reads (purchase setting_sell), each switch shown 开启 / 关闭 and changed from a
 * choice; saved with the order step (required) through the settings purchase save (cg_save).
 */
public class ProcurementSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    /**
     * Tag copied into the save entity so that `loadData` can recognise the save reply.
     */
    private static final int TYPE_SAVE = 1;
    @BindView(R.id.tv_procurement_setting_price)
    TextView tvPrice;
    @BindView(R.id.edt_procurement_setting_num)
    FormattedEditText edtNum;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_procurement_setting_scan_add)
    TextView tvScanAdd;
    @BindView(R.id.tv_procurement_setting_scan_kaidan)
    TextView tvScanKaidan;
    @BindView(R.id.tv_procurement_setting_pay)
    TextView tvPay;
    @BindView(R.id.tv_procurement_setting_seller)
    TextView tvSeller;
    @BindView(R.id.tv_procurement_setting_doc)
    TextView tvDoc;

    /** The settings as loaded and changed here; "1" on, "2" off (is_zk_sku as 1 / 2). */
    private final PurchaseSettingSaveEntity mSetting = new PurchaseSettingSaveEntity();
    /**
     * False until a successful load. It blocks choices and saves, so default values are never sent
     * in place of the loaded settings.
     */
    private boolean mLoaded;

    public static void start(Context context) {
        Intent starter = new Intent(context, ProcurementSettingActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procurement_setting);
        // The subscription is added to the presenter's RxManager. A network error goes to
        // `onInternetError` and leaves `mLoaded` false.
        mPresenter.mRxManager.add(new StockModel().purchaseSettingSellGet(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSetting, e -> onInternetError()));
    }

    private void showSetting(PurchaseSettingSellResEntity res) {
        // A status other than 1, or missing data, shows the reply message and leaves the screen
        // unloaded, so every switch and the save stay inactive.
        if (res.getStatus() != 1 || res.getData() == null) {
            ToastUtil.error(res.getMsg());
            return;
        }
        PurchaseSettingSellResEntity.DataBean d = res.getData();
        mSetting.setNum_step(d.getNum_step());
        mSetting.setIsscan_act(d.getIsscan_act());
        mSetting.setIsscan_num_step(d.getIsscan_num_step());
        mSetting.setIs2amount(d.getIs2amount());
        mSetting.setIs_seller(d.getIs_seller());
        mSetting.setIs_txt(d.getIs_txt());
        mSetting.setIs_fee(d.getIs_fee());
        // `is_zk_sku` is an int: 1 stays 1 and any other value, including 0, becomes 2, matching
        // the off flag of the string switches.
        mSetting.setIs_zk_sku(d.getIs_zk_sku() == 1 ? 1 : 2);
        edtNum.setText(CommonUtils.setEmptyStr(d.getNum_step()));
        // The price quote text is display only; its row is excluded from the choice dialog in
        // `onViewClicked`.
        if (d.getDesc_ls() != null) {
            tvPrice.setText(CommonUtils.setEmptyStr(d.getDesc_ls().getPrice_quote_type_gd()));
        }
        mLoaded = true;
        showSwitches();
    }

    /**
     * Redraws every label from `mSetting` rather than only the changed one, so the views always
     * match the entity.
     */
    private void showSwitches() {
        tvScanAdd.setText(onOff(mSetting.getIsscan_act()));
        tvScanKaidan.setText(onOff(mSetting.getIsscan_num_step()));
        tvPay.setText(onOff(mSetting.getIs2amount()));
        tvSeller.setText(onOff(mSetting.getIs_seller()));
        tvDoc.setText(onOff(mSetting.getIs_txt()));
        tvFee.setText(onOff(mSetting.getIs_fee()));
        // The int is turned into text so the same rule applies: 1 shows 开启 and 2 shows 关闭.
        tvDiscount.setText(onOff(String.valueOf(mSetting.getIs_zk_sku())));
    }

    /**
     * Anything but exactly "1", including null, shows as off.
     */
    private static String onOff(String flag) {
        return "1".equals(flag) ? "开启" : "关闭";
    }

    /** The binding routes every entry here. */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.returnTv) {
            finish();
        } else if (id == R.id.tv_procurement_setting_save) {
            save();
        } else if (mLoaded && id != R.id.tv_procurement_setting_price) {
            // Every other bound tap counts as a switch row. The list offers "1" and "2", and the
            // chosen id is stored for the row that was tapped. A view unknown to `setSwitch` still
            // opens the dialog, but the choice changes nothing.
            List<ScreenEntity> items = new ArrayList<>();
            items.add(new ScreenEntity("1", "开启"));
            items.add(new ScreenEntity("2", "关闭"));
            DialogUtils.showBottomEntityMenuDialog(this, items, position -> {
                setSwitch(id, items.get(position).getId());
                showSwitches();
            });
        }
    }

    /**
     * Routes a flag to the field of the tapped row. The discount row converts it to the int form:
     * "1" gives 1 and anything else gives 2.
     */
    void setSwitch(int id, String flag) {
        if (id == R.id.tv_procurement_setting_scan_add) {
            mSetting.setIsscan_act(flag);
        } else if (id == R.id.tv_procurement_setting_scan_kaidan) {
            mSetting.setIsscan_num_step(flag);
        } else if (id == R.id.tv_procurement_setting_pay) {
            mSetting.setIs2amount(flag);
        } else if (id == R.id.tv_procurement_setting_seller) {
            mSetting.setIs_seller(flag);
        } else if (id == R.id.tv_procurement_setting_doc) {
            mSetting.setIs_txt(flag);
        } else if (id == R.id.tv_fee) {
            mSetting.setIs_fee(flag);
        } else if (id == R.id.tv_discount) {
            mSetting.setIs_zk_sku("1".equals(flag) ? 1 : 2);
        }
    }

    /**
     * The step is checked before `mLoaded`. An empty box therefore shows a toast even before
     * loading, while text without a load returns silently.
     */
    private void save() {
        String num = edtNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            ToastUtil.error("下单数量不能为空");
            return;
        }
        if (!mLoaded) {
            return;
        }
        // Only the step is read at save time; the switches were written into `mSetting` as they
        // were chosen.
        mSetting.setNum_step(num);
        mSetting.setType(TYPE_SAVE);
        mPresenter.purchaseSavePost(mSetting);
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity && ((BaseEntity) data).getType() == TYPE_SAVE) {
            ToastUtil.success("保存成功");
            mPresenter.mRxManager.post("purchase_setting_save_success", "");
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {
    }
}
