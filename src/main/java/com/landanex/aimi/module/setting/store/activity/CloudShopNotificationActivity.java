/*
 * Shows and saves a cloud shop's push notification settings for four kinds of event, each as a
 * push checkbox paired with a sound checkbox. On start, the shop id from the intent is posted to
 * the settings info path. loadData receives the reply and setNotificationData copies its push
 * section into the checkboxes. While the screen is open, unchecking a push box clears and locks
 * its sound box. Save builds a new request from the checkbox states, posts it as JSON, and the
 * save reply shows a toast and closes the screen; clicks pass through an AspectJ around advice
 * before onClickBody handles them.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.response.CloudPushSetEntity;
import com.landanex.aimi.business.bean.response.CloudPushSomeOneSetEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 云店铺消息通知
 */
public class CloudShopNotificationActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener {

    //云店铺ID
    private String mCloudShopId;
    //云店推送设置实体
    private CloudPushSetEntity mPushSetEntity;

    //顾客消息推送
    private CloudPushSomeOneSetEntity mCustomerPushSet;

    //销售订单
    private CloudPushSomeOneSetEntity mSaleOrderPushSet;

    //预约订单
    private CloudPushSomeOneSetEntity mProOrderPushSet;

    //预定订单
    private CloudPushSomeOneSetEntity mPreOrderPushSet;

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and cannot be used before
     * it.
     */
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.customer_notify_cb)
    CheckBox mCustomerNotifyCb;
    @BindView(R.id.customer_notify_sound_cb)
    CheckBox mCustomerNotifySoundCb;
    @BindView(R.id.sale_order_notify_cb)
    CheckBox mSaleOrderNotifyCb;
    @BindView(R.id.sale_order_notify_sound_cb)
    CheckBox mSaleOrderNotifySoundCb;
    @BindView(R.id.pro_order_notify_cb)
    CheckBox mProOrderNotifyCb;
    @BindView(R.id.pro_order_notify_sound_cb)
    CheckBox mProOrderNotifySoundCb;
    @BindView(R.id.pre_order_notify_cb)
    CheckBox mPreOrderNotifyCb;
    @BindView(R.id.pre_order_notify_sound_cb)
    CheckBox mPreOrderNotifySoundCb;
    @BindView(R.id.notification_save_btn)
    TextView mNotificationSaveBtn;
    /**
     * onCreate only switches these two rows to visible when the user holds the matching right.
     */
    @BindView(R.id.sale_remind_ll)
    LinearLayout mSaleRemindLl;
    @BindView(R.id.pre_remind_ll)
    LinearLayout mPreRemindLl;

    /**
     * The extra key "id" must match the one read in onCreate. CLEAR_TOP with SINGLE_TOP finishes
     * the activities above an existing instance and brings that instance forward instead of
     * creating a new one.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, CloudShopNotificationActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bind, since the binding searches the window's views
        // by id.
        setContentView(R.layout.activity_cloud_shop_manager_notification_layout);
        ButterKnife.bind(this);
        // Null when the activity is started without the extra; initData then sends no request.
        mCloudShopId = getIntent().getStringExtra("id");
        mTitleContentTv.setText("消息通知");

        // Right codes are passed as strings; a row is only ever made visible here and is never
        // hidden again by this class.
        if (CommonUtils.containsMyRights("2")) {
            mSaleRemindLl.setVisibility(View.VISIBLE);
        }
        if (CommonUtils.containsMyRights("51")) {
            mPreRemindLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // With no id, no request is made and the checkboxes keep the states the layout gives them.
        if (!TextUtils.isEmpty(mCloudShopId)) {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("id", mCloudShopId);
            // loadData compares against this same path to recognise the reply.
            mPresenter.execPost(this, "/compset/yunshopset_info", paramsMap);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The title text, back icon and save button share this activity as listener, so each click
        // enters onClick and then onClickBody.
        mTitleContentTv.setOnClickListener(this);
        mTitleReturnIv.setOnClickListener(this);
        mNotificationSaveBtn.setOnClickListener(this);

        // Ties each sound box to its push box: checking push enables and checks sound, while
        // unchecking push clears sound and makes it unclickable, so sound cannot be turned on by
        // hand while push is off.
        mCustomerNotifyCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mCustomerNotifySoundCb.setClickable(true);
                mCustomerNotifySoundCb.setChecked(true);
            } else {
                mCustomerNotifySoundCb.setClickable(false);
                mCustomerNotifySoundCb.setChecked(false);
            }
        });

        mCustomerNotifySoundCb.setOnCheckedChangeListener((compoundButton, b) -> {

        });

        // Same pairing for sale orders; the next two listeners repeat it for the other two order
        // kinds.
        mSaleOrderNotifyCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mSaleOrderNotifySoundCb.setClickable(true);
                mSaleOrderNotifySoundCb.setChecked(true);
            } else {
                mSaleOrderNotifySoundCb.setClickable(false);
                mSaleOrderNotifySoundCb.setChecked(false);
            }
        });

        mProOrderNotifyCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mProOrderNotifySoundCb.setClickable(true);
                mProOrderNotifySoundCb.setChecked(true);
            } else {
                mProOrderNotifySoundCb.setClickable(false);
                mProOrderNotifySoundCb.setChecked(false);
            }
        });

        mPreOrderNotifyCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mPreOrderNotifySoundCb.setClickable(true);
                mPreOrderNotifySoundCb.setChecked(true);
            } else {
                mPreOrderNotifySoundCb.setClickable(false);
                mPreOrderNotifySoundCb.setChecked(false);
            }
        });
    }

    @Override
    public void loadData(Object strData) {
        // Replies that are not BaseEntity are ignored.
        if (strData instanceof BaseEntity) {
            BaseEntity bEntity = (BaseEntity) strData;
            // The api path picks the branch, compared without regard to case.
            if (bEntity.getApi().equalsIgnoreCase("/compset/yunshopset_info")) {//云店铺设置信息
                CloudStoreSettingResEntity cloudStoreSettingResEntity = (CloudStoreSettingResEntity) mPresenter.toBean(CloudStoreSettingResEntity.class, bEntity);
                // The checkboxes are only touched when data, shopset_info and push are all
                // present; otherwise the screen stays as it was.
                if (cloudStoreSettingResEntity.getData() != null && cloudStoreSettingResEntity.getData().getShopset_info() != null && cloudStoreSettingResEntity.getData().getShopset_info().getPush() != null) {
                    mPushSetEntity = cloudStoreSettingResEntity.getData().getShopset_info().getPush();
                    setNotificationData();
                }
            } else if (bEntity.getApi().equalsIgnoreCase("/compset/yunshopset_save")) {//店铺设置保存
                ToastUtil.success("保存成功");
                // The screen closes right after a successful save.
                finish();
            }

        }
    }

    private void setNotificationData() {
        // Each of the four sections is applied only if present, so a missing section leaves its
        // checkboxes unchanged.
        if (mPushSetEntity.getCustomer_yd_new() != null) {
            mCustomerPushSet = mPushSetEntity.getCustomer_yd_new();
            // Only 1 means on; any other value, such as the 2 that save writes, turns both boxes
            // off. Example: ispush 1 with issound 2 gives push checked and sound unchecked.
            if (mCustomerPushSet.getIspush() == 1) {
                // Push is set before sound on purpose. If the pairing listener is registered and
                // this changes the box, the listener checks the sound box, and the lines below
                // then restore the stored sound value.
                mCustomerNotifyCb.setChecked(true);
                if (mCustomerPushSet.getIssound() == 1) {
                    mCustomerNotifySoundCb.setChecked(true);
                } else {
                    mCustomerNotifySoundCb.setChecked(false);
                }
            } else {
                // If this changes the box, the pairing listener also makes the sound box
                // unclickable.
                mCustomerNotifyCb.setChecked(false);
                mCustomerNotifySoundCb.setChecked(false);
            }
        }

        if (mPushSetEntity.getOrders_yd_new() != null) {
            mSaleOrderPushSet = mPushSetEntity.getOrders_yd_new();
            if (mSaleOrderPushSet.getIspush() == 1) {
                mSaleOrderNotifyCb.setChecked(true);
                if (mSaleOrderPushSet.getIssound() == 1) {
                    mSaleOrderNotifySoundCb.setChecked(true);
                } else {
                    mSaleOrderNotifySoundCb.setChecked(false);
                }
            } else {
                mSaleOrderNotifyCb.setChecked(false);
                mSaleOrderNotifySoundCb.setChecked(false);
            }
        }

        if (mPushSetEntity.getYy_orders_yd_new() != null) {
            mProOrderPushSet = mPushSetEntity.getYy_orders_yd_new();
            if (mProOrderPushSet.getIspush() == 1) {
                mProOrderNotifyCb.setChecked(true);
                if (mProOrderPushSet.getIssound() == 1) {
                    mProOrderNotifySoundCb.setChecked(true);
                } else {
                    mProOrderNotifySoundCb.setChecked(false);
                }
            } else {
                mProOrderNotifyCb.setChecked(false);
                mProOrderNotifySoundCb.setChecked(false);
            }
        }

        if (mPushSetEntity.getYy_book_yd_new() != null) {
            mPreOrderPushSet = mPushSetEntity.getYy_book_yd_new();
            if (mPreOrderPushSet.getIspush() == 1) {
                mPreOrderNotifyCb.setChecked(true);
                if (mPreOrderPushSet.getIssound() == 1) {
                    mPreOrderNotifySoundCb.setChecked(true);
                } else {
                    mPreOrderNotifySoundCb.setChecked(false);
                }
            } else {
                mPreOrderNotifyCb.setChecked(false);
                mPreOrderNotifySoundCb.setChecked(false);
            }
        }
    }

    /**
     * Left empty, so a no-data reply leaves this screen as it is.
     */
    @Override
    public void loadNoData(Object strData) {

    }

    /**
     * 提交设置
     */
    private void commitNotification() {
        // The request is built from checkbox states alone; the sections stored by
        // setNotificationData are not read.
        CloudPushSetEntity cloudPushSetEntity = new CloudPushSetEntity();

        CloudPushSomeOneSetEntity customerSet = new CloudPushSomeOneSetEntity();
        // Checked is encoded as 1 and unchecked as 2. For example, push on and sound off sends
        // ispush 1 and issound 2, which setNotificationData reads back the same way.
        if (mCustomerNotifyCb.isChecked()) {
            customerSet.setIspush(1);
        } else {
            customerSet.setIspush(2);
        }

        if (mCustomerNotifySoundCb.isChecked()) {
            customerSet.setIssound(1);
        } else {
            customerSet.setIssound(2);
        }

        CloudPushSomeOneSetEntity saleOrderSet = new CloudPushSomeOneSetEntity();
        if (mSaleOrderNotifyCb.isChecked()) {
            saleOrderSet.setIspush(1);
        } else {
            saleOrderSet.setIspush(2);
        }

        if (mSaleOrderNotifySoundCb.isChecked()) {
            saleOrderSet.setIssound(1);
        } else {
            saleOrderSet.setIssound(2);
        }

        CloudPushSomeOneSetEntity proOrderSet = new CloudPushSomeOneSetEntity();
        if (mProOrderNotifyCb.isChecked()) {
            proOrderSet.setIspush(1);
        } else {
            proOrderSet.setIspush(2);
        }

        if (mProOrderNotifySoundCb.isChecked()) {
            proOrderSet.setIssound(1);
        } else {
            proOrderSet.setIssound(2);
        }

        CloudPushSomeOneSetEntity preOrderSet = new CloudPushSomeOneSetEntity();
        if (mPreOrderNotifyCb.isChecked()) {
            preOrderSet.setIspush(1);
        } else {
            preOrderSet.setIspush(2);
        }

        if (mPreOrderNotifySoundCb.isChecked()) {
            preOrderSet.setIssound(1);
        } else {
            preOrderSet.setIssound(2);
        }

        // All four sections are always sent, including those in rows whose visibility onCreate did
        // not switch on.
        cloudPushSetEntity.setCustomer_yd_new(customerSet);
        cloudPushSetEntity.setOrders_yd_new(saleOrderSet);
        cloudPushSetEntity.setYy_orders_yd_new(proOrderSet);
        cloudPushSetEntity.setYy_book_yd_new(preOrderSet);

        CloudStoreSettingReqEntity saveInfoReqEntity = new CloudStoreSettingReqEntity();
        saveInfoReqEntity.setId(mCloudShopId);
        saveInfoReqEntity.setPush(cloudPushSetEntity);
        // The same request is serialised twice, once for the log and once as the body.
        Gson gson = new Gson();
        LogUtil.i("/compset/yunshopset_save", "/compset/yunshopset_save" + "=" + gson.toJson(saveInfoReqEntity));
        // Posted as a JSON body; the reply returns to loadData under the save path.
        mPresenter.execPostBody(this, "/compset/yunshopset_save", gson.toJson(saveInfoReqEntity));
    }

    /**
     * Static description of the onClick execution join point, created once when the class is
     * initialised and reused for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Runs during class initialisation, so ajc$tjp_0 is set before any onClick can use it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CloudShopNotificationActivity.java", CloudShopNotificationActivity.class);
        // The method signature names onClick of this class, taking one View called v and returning
        // void.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.setting.store.activity.CloudShopNotificationActivity", "android.view.View", "v", "", "void"), 294);
    }

    /**
     * The actual click handling, reached only through the closure once the aspect proceeds; view
     * ids that match no case do nothing.
     */
    static final void onClickBody(CloudShopNotificationActivity cloudShopNotificationActivity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.title_content_tv:
            case R.id.title_return_iv:
                // Both the title text and the back icon close the screen without saving.
                cloudShopNotificationActivity.finish();
                break;
            //保存通知设置
            case R.id.notification_save_btn:
                // Only submits the request; the screen closes later, when the save reply reaches
                // loadData.
                cloudShopNotificationActivity.commitNotification();

                break;
        }
    }

    // Routes the click through the double-click filtering aspect
    @Override
    public void onClick(View v) {
        try {
            // Each click gets a new join point carrying this activity and the clicked view.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The closure holds the activity, the view and the join point; the aspect reaches
            // onClickBody through it only if it lets the click proceed.
            aspect.onClickListener(new CloudShopNotificationActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice threw, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
