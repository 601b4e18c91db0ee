/*
 * Fragment screen for creating a new group-buy promotion, or editing an existing one when an id
 * argument is given. initData first sets the people-count input mode from a stored flag and loads
 * the cloud shop menu from a cached JSON list. In edit mode it then posts a detail request tagged
 * 2, which loadData and setInfoData turn into form values. Clicks open the shop menu, the template
 * picker (request 100), the people-count picker (request 200) or a date range dialog, and
 * onFragmentResult writes the returned choices into the same fields setInfoData fills.
 * nextStepForSelectGoods validates the form, builds a FlashSaleCreateReq and opens the goods
 * selection screen, whose picks come back through the RxManager events "list1" and "list2".
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.graphics.Color;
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
import com.landanex.aimi.business.bean.request.flashsale.ColorLinkBean;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:营销--拼团优惠--新增
 */
public class MarketingAddSpellGroupFragment extends BaseBackFrameFragment<CommonPresenter,CommonModel> implements CommonContract.View, CommonSelectMenuDialog.MenuOnDismissListener, CommonSelectMenuDialog.CommonDialogListener {
    @BindView(R.id.title_content_tv)//标题
            TextView mTitleContentTv;
    @BindView(R.id.use_cloud_shop_rl)//选择云店
            RelativeLayout mUseCloudShopRl;
    @BindView(R.id.cloud_shop_tv)//云店名称
            TextView mCloudShopTv;
    @BindView(R.id.use_rule_rl)//使用规则
            RelativeLayout mUseRuleRl;
    @BindView(R.id.title_et)//使用规则--活动标题
            EditText mTitleEt;
    @BindView(R.id.title_is_cb)//使用规则--是否显示标题
            CheckBox mTitleIsCb;
    @BindView(R.id.des_et)//使用规则--活动描述
            EditText mDesEt;
    @BindView(R.id.start_use_rl)//使用规则--是否启用
            RelativeLayout mStartUseRl;
    @BindView(R.id.start_use_cb)//使用规则--是否选择
            CheckBox mStartUseCb;
    @BindView(R.id.tpl_ll)
    LinearLayout mTplLl;
    @BindView(R.id.select_template_color_rl)//选择模板颜色
            RelativeLayout mSelectTemplateColorRl;
    @BindView(R.id.date_rl)//选择时间
            RelativeLayout mDateRl;
    @BindView(R.id.tpl_color)
            View mTplColor;
    @BindView(R.id.create_flash_sale_btn)//下一步 选择商品
            TextView mCreateFlashSaleBtn;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.explain_et)
    EditText mExplainEt;
    @BindView(R.id.rule_et)
    EditText mRuleEt;
    @BindView(R.id.activity_explain_rl)
    RelativeLayout mActivityExplainRl;
    @BindView(R.id.template_color_tv)
    TextView mTemplateColorTv;
    @BindView(R.id.tpl_color_tv)
    TextView mTplColorTv;
    @BindView(R.id.tpl_sort_iv)
    ImageView mTplSortIv;
    @BindView(R.id.tpl_sort_tv)
    TextView mTplSortTv;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_arrow)
    TextView tvArrow;
    @BindView(R.id.edt_people_num)
    EditText edtPeopleNum;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;

    private DoubleDateSelectDialog mDoubleTimeSelectDialog;//时间选择弹窗
    private CommonSelectMenuDialog mMenuDialog;//云店选择下拉弹窗
    private List<ScreenEntity> mPopCloudShopList = new ArrayList<>();//下拉弹窗--云店数据list
    private String mCloudShopId;//添加--云店id
    private String mBgColor;//通过活动选择器选择的--背景色
    private String mStartTime;//开始时间
    private String mEndTime;//活动结束时间
    /**
     * Goods picked on the next screen, replaced whenever a "list1" event arrives, then passed back
     * into that screen on each "next step".
     */
    private List<CartEntity> mFromNextGoods = new ArrayList<>();
    /**
     * Products picked on the next screen, replaced by "list2" events; its size is added to the
     * goods list size for the button count.
     */
    private List<PurchaseCartItemEntity> mFromNextProducts = new ArrayList<>();
    private String mActivityId;//活动id
    private FlashSaleDetailInfoEntity.DataBean mInfoData;//閃購詳情數據
    private String mTemplateSortType;//添加--模板样式
    private String mTemplateGoodSortType;//添加--商品排序类型
    /**
     * Background entries sent as col_link; rebuilt alongside mMediaDataLs so the two lists hold
     * the same entries in the same order.
     */
    private List<ColorLinkBean> mColorLinks = new ArrayList<>();
    /**
     * The same background entries as LocalMedia, handed to the template picker so it can show the
     * current choice.
     */
    private List<LocalMedia> mMediaDataLs = new ArrayList<>();
    private String mTplStyleColor;//添加--模板样式背景色
    /**
     * 0 means no music chosen; the request only gets a music id when this is nonzero.
     */
    private int mMusicId;
    private String allowedSmallestTime;//时间选择器--最小时间
    private String allowedBiggestTime;//时间选择器--最大时间
    private String defaultChooseDate;//时间选择器--默认选择时间
    /**
     * Chooses the people-count input: true uses the picker row and peopleNum, false uses the
     * edtPeopleNum text.
     */
    private boolean isnrb;//是否是nvb-pin
    /**
     * Starts empty and is filled only by the people-count picker result or by the detail data in
     * picker mode.
     */
    private String peopleNum="";

    /**
     * The empty Bundle keeps getArguments() non-null in initData; getString("id") then yields
     * null, which selects create mode.
     */
    public static MarketingAddSpellGroupFragment newInstance() {
        MarketingAddSpellGroupFragment fragment = new MarketingAddSpellGroupFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-empty id switches initData into edit mode and triggers the detail request.
     */
    public static MarketingAddSpellGroupFragment newInstance(String id) {
        MarketingAddSpellGroupFragment fragment = new MarketingAddSpellGroupFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public Object setLayout() {
        return R.layout.fragment_add_spell_group;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Fixed bounds and today's date are only read when the date dialog is first built in
        // showCustomTimePicker.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = "2100-01-01";
        defaultChooseDate = TimeUtil.getCurData();
    }

    @Override
    public void initData() {
        // Runs before the detail request, so isnrb is already set when setInfoData later decides
        // where to put num_ok.
        setPeopleNumIsnrb();
        // This fragment is passed as both listeners, so a menu pick arrives in OnClick below.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择", this, this);
        // Fills mPopCloudShopList before any click, since the shop row opens the menu only when
        // that list is non-empty.
        initAllMenuData();
        mActivityId = getArguments().getString("id");
        if (!TextUtils.isEmpty(mActivityId)) {
            mTitleContentTv.setText("编辑拼团优惠");
            FlashSaleCreateReq req = new FlashSaleCreateReq();
            req.setId(mActivityId);
            //获取拼团优惠详情
            mPresenter.executePostBody(mActivity, UrlConstants.get_spell_group_info(),req, 2);
        } else {
            mTitleContentTv.setText("新建拼团优惠");

        }
    }

    private void setPeopleNumIsnrb() {
        // A stored value of "1" selects picker mode; any other value shows the editable count
        // field and its unit.
        String is_nvb_pin=mmkv.decodeString("is_nvb_pin");

        KLog.e("is nvb= "+is_nvb_pin);
        if (is_nvb_pin.equals("1")){
         isnrb=true;

         edtPeopleNum.setVisibility(View.GONE);
            tvUnit.setVisibility(View.GONE);
            tvPeopleNum.setVisibility(View.VISIBLE);
            tvArrow.setVisibility(View.VISIBLE);
        }else {
            isnrb=false;
            edtPeopleNum.setVisibility(View.VISIBLE);
            tvUnit.setVisibility(View.VISIBLE);
            tvPeopleNum.setVisibility(View.GONE);
            tvArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // Pops this fragment whenever a "notify_page_close" event is posted on its RxManager.
        mPresenter.mRxManager.on("notify_page_close", o -> pop());
        // The count is computed from both lists, but the label is only rewritten when the received
        // goods list is non-empty, so an empty list leaves the previous label in place.
        mPresenter.mRxManager.on("list1", o -> {
            mFromNextGoods = (List<CartEntity>) o;
            int count = mFromNextProducts.size() + mFromNextGoods.size();
            if (mFromNextGoods != null && mFromNextGoods.size() > 0) {
                mCreateFlashSaleBtn.setText("下一步 选择商品(已选" + (count)+")");
            }
        });
        // Same as the "list1" handler, for products: the list is replaced, then the label is
        // updated only if the new list is non-empty.
        mPresenter.mRxManager.on("list2", o -> {
            mFromNextProducts = (List<PurchaseCartItemEntity>) o;
            int count = mFromNextProducts.size() + mFromNextGoods.size();
            if (mFromNextProducts != null && mFromNextProducts.size() > 0) {
                mCreateFlashSaleBtn.setText("下一步 选择商品(已选" + (count)+")");
            }
        });
    }

    /**
     * Only the ids listed here are routed to this method; both the title text and the back arrow
     * lead to the leave confirmation.
     */
    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.use_cloud_shop_rl, R.id.select_template_color_rl, R.id.date_rl, R.id.rl_people_num, R.id.create_flash_sale_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.use_cloud_shop_rl://选择云店
                // With no cached shops the menu is never shown and the click does nothing.
                if (mPopCloudShopList.size() > 0) {//云店列表大于0
                    mMenuDialog.setDialogData(mPopCloudShopList);
                    mMenuDialog.show();
                }
                break;
            case R.id.tpl_ll:
            case R.id.select_template_color_rl://模板样式
                // A cloud shop must be chosen first because its id is one of the arguments passed
                // to the template picker.
                if (TextUtils.isEmpty(mCloudShopId)) {//未选择云店id
                    ToastUtil.success("请选择云店");
                    return;
                }
                // Sort strings are converted to ints for the picker; its answer comes back through
                // onFragmentResult, which only accepts request 100 with result 101.
                startForResult(MarSpellSaleSelectTemplateFragment.newInstance(mBgColor, mTplStyleColor, Global.str2IntSubZeroAndDot(mTemplateSortType), Global.str2IntSubZeroAndDot(mTemplateGoodSortType), mCloudShopId,mMediaDataLs,mMusicId), 100);

                break;
            case R.id.rl_people_num://拼团人数
                // In typed-count mode the row does nothing and the count is read from edtPeopleNum
                // instead.
                if (isnrb){
                startForResult(MarketingSpellGroupPeopleNumFragment.newInstance(peopleNum), 200);
                }
                break;
            case R.id.date_rl://时间
                showCustomTimePicker();
                break;
            case R.id.create_flash_sale_btn://下一步 选择商品
                nextStepForSelectGoods();
                break;
            case R.id.title_content_tv:
            case R.id.title_return_iv:
                showTipDialog();
                break;
        }
    }

    /**
     * 下一步 选择商品
     */
    private void nextStepForSelectGoods() {
        // Checks run in a fixed order (shop, title, description, date range); the first one that
        // fails shows a toast and stops before anything is built.
        String mSaleTitle = mTitleEt.getText().toString().trim();
        String mDes = mDesEt.getText().toString().trim();
        if (TextUtils.isEmpty(mCloudShopId)) {
            ToastUtil.success("请选择云店");
            return;
        }
        if (TextUtils.isEmpty(mSaleTitle)) {
            ToastUtil.success("请输入活动标题");
            return;
        }
        if (TextUtils.isEmpty(mDes)) {
            ToastUtil.success("请输入活动描述");
            return;
        }
        if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime)) {
            ToastUtil.success("请选择活动时效");
            return;
        }

        FlashSaleCreateReq req = new FlashSaleCreateReq();
        // Edit mode sends act "edt" with the activity id, while create mode sends act "add" with
        // id "0".
        if (!TextUtils.isEmpty(mActivityId)) {//编辑
            req.setAct("edt");
            req.setId(mActivityId);
        }else{
            req.setAct("add");
            req.setId("0");
        }

        req.setShopid_yd(mCloudShopId);
        req.setTitle(mSaleTitle);

        // The day-only dates are widened to whole days: the start gets " 00:00:00" and the end
        // gets " 23:59:59", so picking the same day twice covers that full day.
        req.setTime_from(mStartTime + " 00:00:00");
        req.setTime_to(mEndTime + " 23:59:59");
        // Status 2 means enabled and 1 means disabled; setInfoData reads the flag back with the
        // same rule, checking the box only when status is 2.
        if (mStartUseCb.isChecked()) {//启用
            req.setStatus("2");
        } else {
            req.setStatus("1");
        }
        req.setDesc(mDes);
        // Title display is coded as 1 for shown and 2 for hidden; setInfoData checks the box only
        // for 1.
        if (mTitleIsCb.isChecked()) {//显示标题
            req.setTitle_is(1);
        } else {
            req.setTitle_is(2);
        }
        // These template values come from the loaded detail or from the last template picker
        // result, whichever was set last.
        req.setCol_link(mColorLinks);
       req.setTpl_color1(mTplStyleColor);
        req.setTpl_ls(mTemplateSortType);
        if (mMusicId!=0){
            req.setMusic(mMusicId);
        }
        req.setSort_type(mTemplateGoodSortType);
        req.setTxt_info(mExplainEt.getText().toString().trim());
        req.setTxt_rule(mRuleEt.getText().toString().trim());
        // Picker mode needs a non-empty peopleNum; typed mode rejects the text "0" and otherwise
        // sends the field text unchanged. A failure returns before navigation, so the half-filled
        // request is dropped.
        if (isnrb){//是nvb-pin
            if (TextUtils.isEmpty(peopleNum))
            {
                ToastUtil.error("请选择拼团人数");
                return;
            }
            req.setNum_ok(peopleNum);
        }else {
            String num=edtPeopleNum.getText().toString();
            if (TextUtils.equals(num,"0")){
                ToastUtil.error("拼团人数要大于0");
                return;
            }
            req.setNum_ok(num);
        }
        // When editing, the goods and products already in the activity are carried along as the
        // online lists, but only when the loaded lists are non-empty.
        if (mInfoData != null && mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
            req.setOnline_gd_ls(mInfoData.getGd_ls());//原有数据
        }
        if (mInfoData != null && mInfoData.getGd_ls2() != null && mInfoData.getGd_ls2().size() > 0) {
            req.setOnline_product_ls(mInfoData.getGd_ls2());//原有数据
        }

        // The request and both current selection lists go to the goods and projects screen, which
        // reports new selections back through "list1" and "list2".
        start(MarSpellAddGoodsOrProjectsVpFragment.newInstance(req,mFromNextGoods,mFromNextProducts,1));
    }


    @Override
    public void loadData(Object data) {
        // Only BaseEntity responses of type 2, the detail request, are converted by the presenter
        // into FlashSaleDetailInfoEntity; any other response is ignored.
        if (data instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) data;
            if (base.getType() == 2) {
                FlashSaleDetailInfoEntity entity = (FlashSaleDetailInfoEntity) mPresenter.toBean(FlashSaleDetailInfoEntity.class, base);
                if (entity.getData() != null) {
                    mInfoData = entity.getData();
                    if (mInfoData != null) {
                        setInfoData();
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
    }

    /**
     * 设置详情数据
     */
    private void setInfoData() {
        //云店
        mCloudShopTv.setText(mInfoData.getShop_name());
        // The shop id is normalised with subZeroAndDot before storing, and the shop name is
        // displayed as returned.
        mCloudShopId = Global.subZeroAndDot(mInfoData.getShopid_yd());
        //活动标题
        mTitleEt.setText(mInfoData.getTitle());
        //活动描述
        mDesEt.setText(mInfoData.getDesc());
        //是否显示标题
        mTitleIsCb.setChecked(mInfoData.getTitle_is() == 1);
        //背景色--链接
        mTplLl.setVisibility(View.VISIBLE);
        // The template summary row replaces the placeholder text, as it does after a template
        // picker result.
        mTemplateColorTv.setVisibility(View.GONE);
        // Both lists are rebuilt only when the detail has links; otherwise they keep whatever they
        // held before.
        if (mInfoData.getCol_link() != null && mInfoData.getCol_link().size() > 0) {

            mMediaDataLs.clear();
            mColorLinks.clear();

            // If the first link has an image, every link is treated as an image entry and copied
            // into both lists; otherwise only the first link is used, as a background color entry.
            if (!TextUtils.isEmpty(mInfoData.getCol_link().get(0).getObj_img())) {
                mColorLinks.addAll(mInfoData.getCol_link());
                for (int i = 0; i <mInfoData.getCol_link().size() ; i++) {
                    ColorLinkBean data=mInfoData.getCol_link().get(i);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setObj_id(data.getObj_id());
                    localMedia.setObj_txt(data.getObj_txt());
                    localMedia.setCutPath(data.getObj_img());
                    localMedia.setPath(data.getObj_img());
                    localMedia.setObj_type(data.getObj_type());

                    mMediaDataLs.add(localMedia);

                }
            } else {
                // Color mode keeps the first link's color in mBgColor so the template picker opens
                // with it.
                ColorLinkBean colorLink = mInfoData.getCol_link().get(0);
                mBgColor = colorLink.getObj_color();
                LocalMedia media = new LocalMedia();
                media.setObj_color(mBgColor);
                media.setObj_id(colorLink.getObj_id());
                media.setObj_type(colorLink.getObj_type());
                media.setObj_txt(colorLink.getObj_txt());
                mMediaDataLs.add(media);

                mColorLinks.add(colorLink);

            }
        }
        //模板颜色
        if (!TextUtils.isEmpty(mInfoData.getTpl_color1())) {
            mTplStyleColor =mInfoData.getTpl_color1();
            // The stored color has no leading '#', so one is added for Color.parseColor; for
            // example "FF0000" becomes "#FF0000".
            mTplColor.setBackgroundColor(Color.parseColor("#" + mInfoData.getTpl_color1()));
            mTplColorTv.setText("");
        }

        // A missing music object leaves mMusicId unchanged, 0 for a fresh screen, so no music id
        // is sent later.
        if (mInfoData.getMusic()!=null){
            mMusicId=mInfoData.getMusic().getId();
        }
        //模板样式
        String sortTpl = Global.subZeroAndDot(mInfoData.getTpl_ls());
        // The normalised style "1" shows list layout and "2" shows side-by-side layout; any other
        // value leaves mTemplateSortType and the row untouched.
        switch (sortTpl) {
            case "1"://列表展示
                mTemplateSortType = "1";
                mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.row_sort_type_selector));
                mTplSortTv.setText("列表展示");
                break;
            case "2"://并列展示
                mTemplateSortType = "2";
                mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.col_sort_type_selector));
                mTplSortTv.setText("并列展示");
                break;
        }

        //模板商品排序
        mTemplateGoodSortType = Global.subZeroAndDot(mInfoData.getSort_type());
        // The count goes to the picker label with a person suffix in picker mode, or into the
        // editable field otherwise, matching the mode set in initData.
        if (isnrb){
            peopleNum=mInfoData.getNum_ok();
            tvPeopleNum.setText(peopleNum+"人");
        }else {

        //拼团人数
        edtPeopleNum.setText(mInfoData.getNum_ok());
        }

        //活动时效 选择时间
        mTimeTv.setText(mInfoData.getTime_from_txt() + " 至 " + mInfoData.getTime_to_txt());
        // The display texts double as the start and end dates, so nextStepForSelectGoods appends
        // the time of day to them exactly as it does for dialog picks.
        mStartTime = mInfoData.getTime_from_txt();
        mEndTime = mInfoData.getTime_to_txt();
        //活动说明
        mExplainEt.setText(mInfoData.getTxt_info());

        //活动规则
        mRuleEt.setText(mInfoData.getTxt_rule());

        //活动状态
        int status = Global.str2IntSubZeroAndDot(mInfoData.getStatus());
        // The enable box is checked only when the normalised status is 2.
        mStartUseCb.setChecked(status == 2);

        //选择商品数
        int count2 = 0;
        // The button label shows the sum of the existing goods and products, for example 3 goods
        // and 2 products give 5; a later "list1" or "list2" event recomputes it from the new
        // selections.
        int count = 0;
        if (mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
            count = mInfoData.getGd_ls().size();
        }
        if (mInfoData.getGd_ls2() != null && mInfoData.getGd_ls2().size() > 0) {
            count2 = mInfoData.getGd_ls2().size();
        }
        int totalCount = count2 + count;
        mCreateFlashSaleBtn.setText("下一步 选择商品(已选" + (totalCount)+")");

    }
    /**
     * 自定义时间选择弹窗
     */
    public void showCustomTimePicker() {
        // The dialog is built once with the bounds from onBindView; later taps reuse it, so its
        // callback keeps updating the same fields.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((String startDate, String endDate) -> {
                mTimeTv.setText(startDate + " 至 " + endDate);
                mStartTime = startDate;
                mEndTime = endDate;
            });
        }
        // The isShowing check stops a second tap from showing the dialog again while it is already
        // open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    @Override
    public void menuDismiss() {
    }

    @Override
    public void OnClick(int whichList, int position) {
        // The first callback argument is used as the index into mPopCloudShopList, and the same
        // index is marked as selected in the menu.
        mCloudShopTv.setText(mPopCloudShopList.get(whichList).getName());//云店名称
        mCloudShopId = mPopCloudShopList.get(whichList).getId();//云店id
        mMenuDialog.setSelectPosition(whichList);
    }

    /**
     * 云店选择列表数据
     */
    private void initAllMenuData() {
        // Reads the shop list cached as JSON under this key; an empty string means nothing is
        // cached, so the menu list stays empty.
        String infoStr = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(infoStr)) {
            List<StockDataBean> ls = new Gson().fromJson(infoStr, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (ls.size() > 0) {
                mPopCloudShopList.clear();
                for (int i = 0; i < ls.size(); i++) {
                    ScreenEntity popMenuData = new ScreenEntity();
                    // Entries with an empty id or id "0" are skipped, so they can never be chosen
                    // as the cloud shop.
                    if (TextUtils.isEmpty(ls.get(i).getId()) || ls.get(i).getId().equals("0")) {
                        continue;
                    }
                    popMenuData.setName(ls.get(i).getName());
                    popMenuData.setId(ls.get(i).getId());
                    popMenuData.setSelected(false);
                    mPopCloudShopList.add(popMenuData);
                }
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A template result replaces all template state; both background lists are cleared first
        // so repeated picks never pile up.
        if (requestCode == 100 && resultCode == 101) {
            mMediaDataLs.clear();
            mColorLinks.clear();
            //选择--活动样式背景色
            mBgColor = data.getString("str_template_bg_color");
            //选择--活动样式
            mTplStyleColor = data.getString("str_template_style_color");
            //选择--模板样式
            mTemplateSortType = data.getString("str_template_sort");
            //选择--商品排序类型
            mTemplateGoodSortType = data.getString("str_good_sort");
            mMusicId = data.getInt("music_id");
            LogUtil.e("tag---music-",mMusicId+"");
            //选择--背景图
            ArrayList<LocalMedia> localMedia = data.getParcelableArrayList("list1");
            //选择--跳转路径
            ColorLinkBean codeData = (ColorLinkBean) data.getSerializable("data");
            // Each returned image is copied into a new LocalMedia and a matching ColorLinkBean
            // whose image is the cropped path.
            if (localMedia != null && localMedia.size() > 0) {

                for (int i = 0; i <localMedia.size(); i++) {
                    LocalMedia media= localMedia.get(i);
                    LocalMedia localMedia1=new LocalMedia();
                    localMedia1.setPath(media.getPath());
                    localMedia1.setCutPath(media.getCutPath());
                    localMedia1.setImg(media.getImg());
                    localMedia1.setObj_color(media.getObj_color());
                    localMedia1.setObj_id(media.getObj_id());
                    localMedia1.setObj_txt(media.getObj_txt());
                    localMedia1.setObj_type(media.getObj_type());
                    mMediaDataLs.add(localMedia1);

                    ColorLinkBean colorLinkBean=new ColorLinkBean();
                    colorLinkBean.setObj_id(media.getObj_id());
                    colorLinkBean.setObj_img(media.getCutPath());
                    colorLinkBean.setObj_type(media.getObj_type());
                    colorLinkBean.setObj_txt(media.getObj_txt());
                    mColorLinks.add(colorLinkBean);
                }
            }
            //有数据图片或有跳转地址数据
            if (codeData != null) {
                LocalMedia media=new LocalMedia();
                media.setObj_color(mBgColor);
                media.setObj_id(codeData.getObj_id());
                media.setObj_type(codeData.getObj_type());
                media.setObj_txt(codeData.getObj_txt());
                mMediaDataLs.add(media);
                mColorLinks.add(new ColorLinkBean(media.getObj_id(),"",media.getObj_type(),media.getObj_color(),media.getObj_txt()));
            }else {
                if (!TextUtils.isEmpty(mBgColor)) {//无数据 则判断是否选择了背景色
                    LocalMedia media=new LocalMedia();
                    media.setObj_color(mBgColor);
                    media.setObj_txt("跳转路径");
                    mMediaDataLs.add(media);
                    mColorLinks.add(new ColorLinkBean(media.getObj_id(),"",media.getObj_type(),media.getObj_color(),media.getObj_txt()));
                }
            }


            mTplLl.setVisibility(View.VISIBLE);
            mTemplateColorTv.setVisibility(View.GONE);
            //选择--活动样式背景色 设置
            if (!TextUtils.isEmpty(mTplStyleColor)) {
                // The style color is stored without '#', so one is prefixed before parsing, as in
                // setInfoData.
                mTplColor.setBackgroundColor(Color.parseColor("#" + mTplStyleColor));
                mTplColorTv.setText("");
            }
            //选择模板样式
            switch (mTemplateSortType) {
                case "1"://列表展示
                    mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.row_sort_type_selector));
                    mTplSortTv.setText("列表展示");
                    break;
                case "2"://并列展示
                    mTplSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.col_sort_type_selector));
                    mTplSortTv.setText("并列展示");
                    break;
            }

        }

        // The people-count picker answers with request and result code 200; its "num" string is
        // kept for the request and shown with a person suffix.
        if (requestCode == 200 && resultCode == 200) {
            peopleNum=data.getString("num");
            tvPeopleNum.setText(peopleNum+"人");
        }

    }

    @Override
    public boolean onBackPressedSupport() {
        showTipDialog();
        // Returning true consumes the back press, so leaving only happens through the confirmation
        // dialog.
        return true;
    }

    private void showTipDialog() {
        // Confirming removes the locally saved goods entry and then pops this fragment, so any
        // unsaved edits are dropped; cancel keeps the screen open.
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "您还有尚未编辑完成的活动，离开后将不再保存", "确认离开", "取消").setButtonOrientation(LinearLayout.HORIZONTAL)
      .setOnOkButtonClickListener((baseDialog, v) -> {
                    SPUtils.remove(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS);
                pop();
                return false;
            });
    }
}
