/*
 * Builds the form for creating or editing a group-buy marketing activity, then passes a filled
 * FlashSaleCreateReq to the goods-selection screen. When the fragment gets a non-empty "id"
 * argument, initData posts a detail request tagged with type 2, and loadData hands the matching
 * reply to setInfoData, which fills every field. Cloud shop options come from JSON cached through
 * SPUtils. Template and participant choices return through onFragmentResult under request codes
 * 100 and 200. Goods chosen further on come back on the "list1" RxManager event.
 * nextStepForSelectGoods checks the required fields in a fixed order before it builds the request,
 * so the template, participant and status fields can stay at their defaults.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailInfoEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.flashsale.MarketingFlashSaleSelectTemplateFragment;
import com.landanex.aimi.module.marketing.fragment.flashsale.MarketingQualifiedPeopleFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *营销-爱购团-添加活动
 */
public class MarketingAddAgGroupFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonSelectMenuDialog.MenuOnDismissListener, CommonSelectMenuDialog.CommonDialogListener {
    @BindView(R.id.tpl_ll)
    LinearLayout mTplLl;
    @BindView(R.id.select_template_color_rl)
    RelativeLayout mSelectTemplateColorRl;
    @BindView(R.id.template_color_tv)
    TextView mTemplateColorTv;
    @BindView(R.id.tpl_color)
    View mTplColor;
    @BindView(R.id.tpl_color_tv)
    TextView mTplColorTv;
    @BindView(R.id.tpl_sort_iv)
    ImageView mTplSortIv;
    @BindView(R.id.tpl_sort_tv)
    TextView mTplSortTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.create_flash_sale_btn)
    TextView mCreateFlashSaleBtn;
    @BindView(R.id.use_cloud_shop_rl)
    RelativeLayout mUseCloudShopRl;
    @BindView(R.id.title_et)
    EditText mTitleEt;
    @BindView(R.id.des_et)
    EditText mDesEt;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.date_rl)
    RelativeLayout mDateRl;
    @BindView(R.id.activity_explain_rl)
    RelativeLayout mActivityExplainRl;
    @BindView(R.id.start_use_rl)
    RelativeLayout mStartUseRl;
    @BindView(R.id.start_use_cb)
    CheckBox mStartUseCb;
    @BindView(R.id.explain_et)
    EditText mExplainEt;
    @BindView(R.id.rule_et)
    EditText mRuleEt;

    @BindView(R.id.use_rule_rl)
    RelativeLayout mUseRuleRl;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.people_type_tv)
    TextView mPeopleTypeTv;
    /**
     * Bounds for the date-range dialog, set in onBindView to the fixed strings "1900-01-01" and
     * "2100-01-01".
     */
    private String allowedSmallestTime, allowedBiggestTime;
    private String defaultChooseDate;//默认展示的日期
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Date strings from the picker or from the loaded activity; nextStepForSelectGoods adds "
     * 00:00:00" and " 23:59:59", so picking one day gives a range that covers all of that day.
     */
    private String mStartTime, mEndTime;
    private CommonSelectMenuDialog mMenuDialog;//菜单选择弹窗
    /*全菜单数据*/
    private List<ScreenEntity> mPopCloudShopList = new ArrayList<>();
    /**
     * mColor holds "1" to "4" and mTemplateSortType holds "1" or "2"; all stay null until an
     * activity is loaded or the template screen returns. A non-empty mActivityId switches the
     * fragment into edit mode.
     */
    private String mTemplateSortType, mTemplateGoodSortType, mColor, mCloudShopId, mActivityId;
    /**
     * Indexed by the color code minus one, so code "3" reads colors[2].
     */
    private Integer[] colors = {R.color.red_f04848, R.color.green_00C569, R.color.blue_3388ff, R.color.purple_7913E2};
    private FlashSaleDetailInfoEntity.DataBean mInfoData;
    /**
     * Participant type code: "1" means all customers and "2" means a new customer's first
     * purchase. It starts at "1", is handed to the participant screen and is sent as ctype.
     */
    private String peopleNum = "1";
    /**
     * Null until the "list1" event arrives; it is passed on to the goods screen as it stands.
     */
    private List<SaleGoodsInfoBean> checkGoodsList;
    /**
     * 0 until a "list1" event sets it to 1, even when that list is empty; it is forwarded to the
     * goods screen.
     */
    private int first;

    /**
     * Attaches an empty Bundle so that getArguments() in initData is not null; getString("id")
     * then returns null, which selects create mode.
     */
    public static MarketingAddAgGroupFragment newInstance() {
        MarketingAddAgGroupFragment fragment = new MarketingAddAgGroupFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Stores the activity id under "id", which initData reads to enter edit mode.
     */
    public static MarketingAddAgGroupFragment newInstance(String str) {
        MarketingAddAgGroupFragment fragment = new MarketingAddAgGroupFragment();
        Bundle args = new Bundle();
        args.putString("id", str);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_ag_group;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = "2100-01-01";
        // The picker opens on today's date.
        defaultChooseDate = TimeUtil.getCurData();
    }

    @Override
    public void initData() {
        //选择菜单公用弹窗
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择", this, this);
        // Must run before the user can open the cloud shop menu, because that menu shows only
        // mPopCloudShopList.
        initAllMenuData();

        // Assigns mActivityId inside the condition. The request's tag 2 is the type that loadData
        // checks for before it fills the form.
        if (!TextUtils.isEmpty(mActivityId = getArguments().getString("id"))) {
            mTitleContentTv.setText("编辑爱购团购");
            FlashSaleCreateReq bean_edit = new FlashSaleCreateReq();
            bean_edit.setId(mActivityId);
            mPresenter.executePostBody(mActivity, UrlConstants.get_ag_group_info(), bean_edit, 2);
        } else {
            mTitleContentTv.setText("新建爱购团购");
        }
    }


    @Override
    public void initListener() {
        // Another screen can close this fragment by posting "notify_page_close".
        mPresenter.mRxManager.on("notify_page_close", o -> pop());
        //接收选择的商品数据
        mPresenter.mRxManager.on("list1", o -> {
            first = 1;
            checkGoodsList = (List<SaleGoodsInfoBean>) o;
            if (checkGoodsList != null && checkGoodsList.size() > 0) {
                mCreateFlashSaleBtn.setText("下一步 选择商品(已选" + checkGoodsList.size() + ")");
            }
        });
    }

    @OnClick(value = {R.id.title_return_iv, R.id.title_content_tv, R.id.use_cloud_shop_rl,
            R.id.date_rl, R.id.qualified_people_rl, R.id.select_template_color_rl, R.id.create_flash_sale_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.use_cloud_shop_rl://云店
                // With no cached shops the dialog is never shown, so mCloudShopId stays empty and
                // the next-step check stops on it.
                if (mPopCloudShopList.size() > 0) {
                    mMenuDialog.setDialogData(mPopCloudShopList);
                    mMenuDialog.show();
                }
                break;
            case R.id.date_rl:
                showCustomTimePicker();
                break;
            case R.id.create_flash_sale_btn://添加商品并进入编辑
                nextStepForSelectGoods();
                break;
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                showTipDialog();
                break;
            case R.id.qualified_people_rl://参与人选择
                // onFragmentResult reads the result only when both the request and result codes
                // are 200.
                startForResult(MarketingQualifiedPeopleFragment.newInstance(peopleNum),200);
                break;
            case R.id.select_template_color_rl:
            case R.id.tpl_ll://展示模版
                // The current template codes are passed so the picker can start from them; the
                // result comes back under request 100 with result code 101.
                startForResult(MarketingFlashSaleSelectTemplateFragment.newInstance(
                        Global.str2IntSubZeroAndDot(mColor),
                        Global.str2IntSubZeroAndDot(mTemplateSortType),
                        Global.str2IntSubZeroAndDot(mTemplateGoodSortType)), 100);
                break;
        }
    }

    //下一步选择商品
    private void nextStepForSelectGoods() {
        // The checks run in this order: cloud shop, title, description, date range. The first one
        // that fails shows a toast and stops, and nothing is sent.
        String title = mTitleEt.getText().toString().trim();
        String desc = mDesEt.getText().toString().trim();
        if (TextUtils.isEmpty(mCloudShopId)) {
            ToastUtil.success("请选择云店");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtil.success("请输入活动标题");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.success("请输入活动描述");
            return;
        }
        if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime)) {
            ToastUtil.success("请选择活动时效");
            return;
        }
        FlashSaleCreateReq req = new FlashSaleCreateReq();
        // Edit mode sends act "edt" with the real id; create mode sends "add" with id "0".
        if (!TextUtils.isEmpty(mActivityId)) {
            req.setAct("edt");
            req.setId(mActivityId);
        } else {
            req.setAct("add");
            req.setId("0");
        }
        req.setShopid_yd(mCloudShopId);
        req.setTitle(title);
        req.setTime_from(mStartTime + " 00:00:00");
        req.setTime_to(mEndTime + " 23:59:59");
        // A checked box sends status "2", otherwise "1"; setInfoData does the reverse and checks
        // the box only for status 2.
        if (mStartUseCb.isChecked()) {
            req.setStatus("2");
        } else {
            req.setStatus("1");
        }
        req.setDesc(desc);
        req.setTpl_color(mColor);
        req.setTpl_ls(mTemplateSortType);
        req.setSort_type(mTemplateGoodSortType);
        req.setTxt_info(mExplainEt.getText().toString().trim());
        req.setTxt_rule(mRuleEt.getText().toString().trim());
        req.setCtype(peopleNum);//参与人
        // Goods already attached to a loaded activity are forwarded only when that list has
        // entries.
        if (mInfoData != null && mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0)
            req.setOnline_gd_ls(mInfoData.getGd_ls());

        // Pushes the goods screen with the request, the goods from "list1" (possibly null) and the
        // first flag.
        start(MarketingAgGroupAddGoodsFragment.newInstance2(req,checkGoodsList,first));
    }

    @Override
    public void loadData(Object object) {
        // Only replies tagged 2, the detail request from initData, are handled; other replies are
        // ignored.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 2) {
                FlashSaleDetailInfoEntity bean = (FlashSaleDetailInfoEntity)
                        mPresenter.toBean(FlashSaleDetailInfoEntity.class, baseEntity);
                if (bean.getData() != null) {
                    mInfoData = bean.getData();
                    if (mInfoData != null)
                        setInfoData();
                }
            }
        }
    }

    private void setInfoData() {
        mCloudShopTv.setText(mInfoData.getShop_name());
        // Codes pass through Global.subZeroAndDot before they are stored or matched against "1" to
        // "4".
        mCloudShopId = Global.subZeroAndDot(mInfoData.getShopid_yd());
        mTitleEt.setText(mInfoData.getTitle());
        mDesEt.setText(mInfoData.getDesc());
        //模版
        mTplLl.setVisibility(View.VISIBLE);
        mTemplateColorTv.setVisibility(View.GONE);
        String type_color = Global.subZeroAndDot(mInfoData.getTpl_color());
        // A code that matches no case leaves mColor and the swatch as they were, for example null
        // on a fresh load.
        switch (type_color) {
            case "1":
                mColor = "1";
                mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[0]));
                mTplColorTv.setText("红色");
                break;
            case "2":
                mColor = "2";
                mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[1]));
                mTplColorTv.setText("绿色");
                break;
            case "3":
                mColor = "3";
                mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[2]));
                mTplColorTv.setText("蓝色");
                break;
            case "4":
                mColor = "4";
                mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[3]));
                mTplColorTv.setText("紫色");
                break;
        }
        String type_tpls = Global.subZeroAndDot(mInfoData.getTpl_ls());
        switch (type_tpls) {
            case "1":
                mTemplateSortType = "1";
                mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.row_sort_type_selector));
                mTplSortTv.setText("列表展示");
                break;
            case "2":
                mTemplateSortType = "2";
                mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.col_sort_type_selector));
                mTplSortTv.setText("并列展示");
                break;
        }
        mTemplateGoodSortType = Global.subZeroAndDot(mInfoData.getSort_type());
        // The int ctype becomes a string, so 2 gives "2". Values other than 1 and 2 still set
        // peopleNum but leave the label unchanged.
        peopleNum = mInfoData.getCtype()+"";
        if (mInfoData.getCtype()==1)
            mPeopleTypeTv.setText("所有客户");
        else if (mInfoData.getCtype()==2)
            mPeopleTypeTv.setText("新客首次购买");

        //时效
        mTimeTv.setText(mInfoData.getTime_from_txt() + " 至 " + mInfoData.getTime_to_txt());
        // The loaded *_txt values become the range that nextStepForSelectGoods later pads with
        // start-of-day and end-of-day times.
        mStartTime = mInfoData.getTime_from_txt();
        mEndTime = mInfoData.getTime_to_txt();
        //活动说明
        mExplainEt.setText(mInfoData.getTxt_info());
        //活动规则
        mRuleEt.setText(mInfoData.getTxt_rule());

        int status = Global.str2IntSubZeroAndDot(mInfoData.getStatus());
        mStartUseCb.setChecked(status == 2);

        // In edit mode the button shows how many goods the loaded activity already has, until a
        // "list1" event replaces the text.
        if (mInfoData.getGd_ls()!=null && mInfoData.getGd_ls().size()>0){
            mCreateFlashSaleBtn.setText("下一步 选择商品(已选" + mInfoData.getGd_ls().size() + ")");
        }
    }


    public void showCustomTimePicker() {
        // The dialog is built once and reused, so its callback keeps writing into mStartTime and
        // mEndTime each time a range is chosen.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                String time = startTime + " 至 " + endTime;
                mTimeTv.setText(time);
                mStartTime = startTime;
                mEndTime = endTime;
            });
        }
        // Prevents a second show call when the row is tapped again while the dialog is open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }
    @Override
    public void menuDismiss() {

    }

    /**
     * which indexes mPopCloudShopList, the same list set on the dialog before it opened.
     * setSelectPosition marks the row so it appears selected the next time the dialog opens.
     */
    @Override
    public void OnClick(int which, int type) {//type 菜单类型
        mCloudShopTv.setText(mPopCloudShopList.get(which).getName());
        mCloudShopId = mPopCloudShopList.get(which).getId();
        mMenuDialog.setSelectPosition(which);
    }


    /**
     * Reads the cloud shop list cached under a fixed SPUtils key and keeps only entries whose id
     * is non-empty and not "0"; for example, ids "0" and "12" leave one option, "12".
     */
    private void initAllMenuData() {
        //初始化全菜单数据
        String jsonList = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        // With nothing cached, the list stays empty and the cloud shop menu cannot open.
        if (!TextUtils.isEmpty(jsonList)) {
            Gson gson = new Gson();
            List<StockDataBean> keyAll = gson.fromJson(jsonList, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (keyAll.size() > 0) {
                //A项 云店
                mPopCloudShopList.clear();
                for (int i = 0; i < keyAll.size(); i++) {
                    ScreenEntity bean = new ScreenEntity();
                    if (!TextUtils.isEmpty(keyAll.get(i).getId()) && !keyAll.get(i).getId().equals("0")) {
                        bean.setName(keyAll.get(i).getName());
                        bean.setId(keyAll.get(i).getId());
                        bean.setSelected(false);
                        mPopCloudShopList.add(bean);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The template screen returns the color, layout style and goods sort codes; the swatch and
        // layout icon are then updated with the same mapping that setInfoData uses.
        if (requestCode == 100 && resultCode == 101) {
            //列表展示，模版配色 回调
            mColor = data.getString("str_template_color");//配色模于
            mTemplateSortType = data.getString("str_template_sort");//列表显示样式
            mTemplateGoodSortType = data.getString("str_good_sort");//列表选择商品样式
            //模版
            mTplLl.setVisibility(View.VISIBLE);
            mTemplateColorTv.setVisibility(View.GONE);
            switch (mColor) {
                case "1":
                    mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[0]));
                    mTplColorTv.setText("红色");
                    break;
                case "2":
                    mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[1]));
                    mTplColorTv.setText("绿色");
                    break;
                case "3":
                    mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[2]));
                    mTplColorTv.setText("蓝色");
                    break;
                case "4":
                    mTplColor.setBackgroundColor(mActivity.getResources().getColor(colors[3]));
                    mTplColorTv.setText("紫色");
                    break;
            }
            switch (mTemplateSortType) {
                case "1":
                    mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.row_sort_type_selector));
                    mTplSortTv.setText("列表展示");
                    break;
                case "2":
                    mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.col_sort_type_selector));
                    mTplSortTv.setText("并列展示");
                    break;
            }
        }else if (requestCode == 200 && resultCode == 200){
            peopleNum = data.getString("num");
            if (peopleNum.equals("1")){
                mPeopleTypeTv.setText("所有客户");
            }else if (peopleNum.equals("2")){
                mPeopleTypeTv.setText("新客首次购买");
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        showTipDialog();
        return true;//表示自己处理
    }

    //提示
    private void showTipDialog() {
        // Confirming clears the goods saved locally under MAR_KEY_OF_LOCAL_SAVE_GOODS before
        // closing this fragment, so a later session does not reuse them; cancelling keeps the form
        // open.
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "您还有尚未编辑完成的活动，离开后将不再保存", "确认离开", "取消")
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    SPUtils.remove(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS);
                    pop();
                    return false;
                });
    }

}
