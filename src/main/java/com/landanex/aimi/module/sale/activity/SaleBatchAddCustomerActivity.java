/*
 * Lets the user pick contacts from the device address book and submit the chosen ones in a single
 * request. initData reads the contacts, keeps only those whose cellphone passes
 * CommonUtils.isPhone, and stores them in finalCustomerLs, which backs the adapter. Typing in the
 * filter box swaps the adapter onto filtrateLs, a subset holding the same MyContacts objects, so a
 * selection made in either view shows up in the other. The commit button collects the selected
 * entries from the full list and posts them to one of three endpoints chosen by the come_from
 * extra. loadData and loadNoData then react according to the numeric type carried back in the
 * BaseEntity.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyContacts;
import com.landanex.aimi.business.bean.request.pre.CustomerBatchAddReq;
import com.landanex.aimi.business.bean.request.sms.CellphoneSaveReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.adapter.SaleBatchAddCustomerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ContactUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * desc  : 批量添加客户
 */
public class SaleBatchAddCustomerActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.batch_rv)
    RecyclerView mBatchRv;
    @BindView(R.id.batch_all_counts_tv)
    TextView mBatchAllCountsTv;
    @BindView(R.id.batch_selected_counts_tv)
    TextView mBatchSelectedCountsTv;
    @BindView(R.id.batch_select_all_cb)
    CheckBox mBatchSelectAllCb;
    @BindView(R.id.batch_commit_btn)
    TextView mBatchCommitBtn;
    @BindView(R.id.filtrate_et)
    ClearEditText mFiltrateEt;
    /**
     * Holds the come_from extra; at commit, "1", "2" or "3" picks the request, and any other value
     * sends nothing. It is compared with equals, so it must be non-null when commit is pressed.
     */
    private String mComeFrom;
    private SaleBatchAddCustomerAdapter mAdapter;
    /**
     * The full list of contacts with a valid phone number. Commit and the selected count always
     * read this list, even while the adapter shows a filtered subset.
     */
    private List<MyContacts> finalCustomerLs = new ArrayList<>();

    /**
     * With SINGLE_TOP plus CLEAR_TOP, an instance already in the task has the activities above it
     * cleared and is reused rather than recreated; mComeFrom is read only in onCreate.
     */
    public static void start(Context context, String come_from) {
        Intent starter = new Intent(context, SaleBatchAddCustomerActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("come_from", come_from);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_add_customer_layout);
        ButterKnife.bind(this);

        mTitleContentTv.setText("批量添加客户");

        mComeFrom = getIntent().getStringExtra("come_from");

        // The adapter starts with no data and is filled later by initData.
        mAdapter = new SaleBatchAddCustomerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mBatchRv, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        try {
            // getContactInfo declares JSONException; if it is thrown, the list stays empty and the
            // count labels keep their layout text.
            List<MyContacts> contactInfo = ContactUtils.getContactInfo(this);
            // Clearing first keeps a repeated initData call from adding every contact twice.
            finalCustomerLs.clear();
            if (null != contactInfo && contactInfo.size() > 0) {
                for (int i = 0; i < contactInfo.size(); i++) {
                    MyContacts contact = contactInfo.get(i);
                    // A contact with an empty cellphone is skipped, and so is one with a non-empty
                    // number that fails isPhone.
                    if (!TextUtils.isEmpty(contact.getCellphone()) && CommonUtils.isPhone(contact.getCellphone())) {//手机号不为空且格式正确
                        finalCustomerLs.add(contact);
                    }
                }
                // The adapter receives this same list instance, so adapter.getData() and
                // finalCustomerLs are one list until the filter swaps it.
                mAdapter.setNewData(finalCustomerLs);
                mBatchAllCountsTv.setText("总数量：" + finalCustomerLs.size());
                mBatchSelectedCountsTv.setText("已选：0");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item comes from the data currently shown, which may be filtrateLs. It is the
            // same object as in finalCustomerLs, so the toggle counts at commit time.
            MyContacts item = (MyContacts) adapter.getData().get(position);
            if (!item.isSelected()) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            //所有选中则全选框变为选中
            if (isAllCheck()) {
                mBatchSelectAllCb.setChecked(true);
            } else {
                mBatchSelectAllCb.setChecked(false);
            }
            // Writing the item back to its position refreshes that one row.
            mAdapter.setData(position, item);
            calculateSelectNum();
        });

        mFiltrateEt.addTextChangedListener(mFiltrateTextWatcher);
    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.batch_select_all_cb, R.id.batch_commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.batch_select_all_cb:
                // By the time the click arrives the CheckBox has already toggled, so its new state
                // is copied onto every visible row only; rows hidden by a filter keep their flag.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelected(mBatchSelectAllCb.isChecked());
                }
                calculateSelectNum();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.batch_commit_btn:
                List<MyContacts> customerLs = new ArrayList<>();
                List<CellphoneSaveReq.PhoneLsBean> cellphoneLs = new ArrayList<>();
                // Iterates the full list, not the adapter, so selections hidden by the current
                // filter are still submitted.
                for (int i = 0; i < finalCustomerLs.size(); i++) {
                    MyContacts item = finalCustomerLs.get(i);
                    if (item.isSelected()) {
                        customerLs.add(item);
                        // For "3", each selected contact also becomes a PhoneLsBean with an empty
                        // id and avatar, owned by the logged-in user's uid.
                        if (mComeFrom.equals("3")) {
                            CellphoneSaveReq.PhoneLsBean phoneLsBean = new CellphoneSaveReq.PhoneLsBean();
                            phoneLsBean.setId("");
                            phoneLsBean.setUid_cp(PublicData.getLogin_user_uid());
                            phoneLsBean.setCellphone(item.getCellphone());
                            phoneLsBean.setCompany(item.getCompany());
                            phoneLsBean.setAvatar("");
                            phoneLsBean.setName(item.getName());
                            cellphoneLs.add(phoneLsBean);
                        }
                    }
                }
                // With nothing selected, a toast is shown and no request is made.
                if (customerLs.size() <= 0) {
                    ToastUtil.success("请选择添加的客户");
                    return;
                }
                CustomerBatchAddReq addReq = new CustomerBatchAddReq();
                addReq.setCt_ls(customerLs);

                CellphoneSaveReq saveReq = new CellphoneSaveReq();

                if (mComeFrom.equals("3")) {
                    saveReq.setCh("3");
                    saveReq.setPhone_ls(cellphoneLs);
                }

                // Values "1" and "2" post addReq with tag 103, and "3" posts saveReq with tag 7.
                // These are the numbers loadData and loadNoData compare against getType().
                if (mComeFrom.equals("1")) {
                    mPresenter.executePostBody(this, UrlConstants.addCustomerByContactBook(), addReq, 103);
                } else if (mComeFrom.equals("2")) {
                    mPresenter.executePostBody(this, UrlConstants.addProviderByContactBook(), addReq, 103);
                } else if (mComeFrom.equals("3")) {
                    mPresenter.executePostBody(this, UrlConstants.smsCellphoneSave(), saveReq, 7);
                }

                break;
            case R.id.title_content_tv:
            case R.id.title_return_iv:
                finish();
                break;
        }
    }

    /**
     * Counts over the full list, so with 3 contacts selected but only 1 visible under a filter,
     * the label shows 3.
     */
    private void calculateSelectNum() {
        int selectNum = 0;
        for (int i = 0; i < finalCustomerLs.size(); i++) {
            if (finalCustomerLs.get(i).isSelected()) {
                selectNum += 1;
            }
        }
        mBatchSelectedCountsTv.setText("已选：" + selectNum);
    }

    @Override
    public void loadData(Object data) {
        // On type 103, a non-cancelable dialog shows the server message, and its OK button posts a
        // list-refresh event and closes the screen. On type 7, a toast is shown, an event is
        // posted and the screen closes at once.
        if (data instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) data;
            if (base.getType() == 103) {
                // DialogSettings.style is a static setting, so this style also applies to dialogs
                // shown later elsewhere.
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                MessageDialog.show(this, "提示", base.getMsg(), "知道了")
                        .setCancelable(false).setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            mPresenter.mRxManager.post("sale_batch_add_success_notify_customer_list_refresh", "");
                            finish();
                            return false;
                        });
            } else if (base.getType() == 7) {
                ToastUtil.success("操作成功");
                mPresenter.mRxManager.post("mar_add_phone_success", "");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // On a failed type 103 only the message is shown and the screen stays open, so the
        // selection can be changed and resent. Type 7 gets no handling here.
        if (data instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) data;
            if (base.getType() == 103) {
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                MessageDialog.show(this, "提示", base.getMsg(), "知道了")
                        .setCancelable(false).setButtonOrientation(LinearLayout.HORIZONTAL);
            }
        }
    }

    /**
     * Returns true for an empty list, because the loop never finds an unselected item.
     */
    private boolean isAllCheck() {
        for (MyContacts contacts : mAdapter.getData()) {
            if (!contacts.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reused for each filter pass; it is cleared before being refilled.
     */
    private List<MyContacts> filtrateLs = new ArrayList<>();
    /**
     * 内部搜索
     */
    private TextWatcher mFiltrateTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // setChecked called from code does not fire the click handler, so unchecking
            // select-all here leaves every row's selected flag unchanged.
            if (!TextUtils.isEmpty(s.toString())) {
                if (mBatchSelectAllCb.isChecked()) {
                    mBatchSelectAllCb.setChecked(false);
                }
                filtrateLs.clear();
                for (int i = 0; i < finalCustomerLs.size(); i++) {
                    MyContacts contacts = finalCustomerLs.get(i);
                    // A plain substring match on either field: typing "138" keeps every contact
                    // whose cellphone or name contains "138".
                    if (contacts.getCellphone().contains(s.toString()) || contacts.getName().contains(s.toString())) {
                        filtrateLs.add(contacts);
                    }
                }
                mAdapter.setNewData(filtrateLs);
            } else {
                if (mBatchSelectAllCb.isChecked()) {
                    mBatchSelectAllCb.setChecked(false);
                }
                mAdapter.setNewData(finalCustomerLs);

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };
}
