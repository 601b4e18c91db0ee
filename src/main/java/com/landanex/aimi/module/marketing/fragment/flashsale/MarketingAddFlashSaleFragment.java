/*
 * Runs the first step of creating or editing a flash-sale activity. It gathers the cloud shop,
 * title, description, date range, template style, customer type, explanation, rule and enabled
 * flag, packs them into a FlashSaleCreateReq, and starts the goods-selection fragment with the
 * goods and products chosen so far. When it is opened with an id, initData requests the event
 * detail with type 2, and loadData fills every field through setInfoData. Child screens send
 * results back through onFragmentResult (template 100/101, customer type 200/200), and Rx events
 * "list1" and "list2" refresh the selected count shown on the button. mColorLinks and mMediaDataLs
 * are always rebuilt together so that they describe the same link entries.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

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
import com.landanex.aimi.module.marketing.fragment.spellgroup.MarSpellAddGoodsOrProjectsVpFragment;
import com.landanex.aimi.module.marketing.fragment.spellgroup.MarSpellSaleSelectTemplateFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Description :新建限时抢购活动
 */
public class MarketingAddFlashSaleFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonSelectMenuDialog.MenuOnDismissListener, CommonSelectMenuDialog.CommonDialogListener {
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    /**
     * When checked, title_is is sent as 1; when unchecked, it is sent as 2. setInfoData ticks the
     * box only when the detail's title_is is 1.
     */
    @BindView(R.id.title_is_cb)
    CheckBox mTitleIsCb;//是否显示标题
    @BindView(R.id.use_cloud_shop_rl)
    RelativeLayout mUseCloudShopRl;//云店
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;//云店名称
    @BindView(R.id.title_et)
    EditText mTitleEt;//活动标题
    @BindView(R.id.tpl_ll)
    LinearLayout mTplLl;
    @BindView(R.id.tpl_color)
    View mTplColor;
    @BindView(R.id.tpl_color_tv)
    TextView mTplColorTv;
    @BindView(R.id.template_color_tv)
    TextView mTemplateColorTv;
    @BindView(R.id.tpl_sort_iv)
    ImageView mTplSortIv;
    @BindView(R.id.tpl_sort_tv)
    TextView mTplSortTv;
    @BindView(R.id.select_template_color_rl)
    RelativeLayout mSelectTemplateColorRl;//选择模板风格
    @BindView(R.id.people_type_tv)
    TextView mPeopleTypeTv;//适用类型
    @BindView(R.id.des_et)
    EditText mDesEt;//活动描述
    @BindView(R.id.date_rl)
    RelativeLayout mDateRl;//时间模块
    @BindView(R.id.time_tv)
    TextView mTimeTv;//时间
    @BindView(R.id.activity_explain_rl)
    RelativeLayout mActivityExplainRl;//活动说明
    @BindView(R.id.explain_et)
    EditText mExplainEt;//活动说明
    @BindView(R.id.use_rule_rl)
    RelativeLayout mUseRuleRl;//使用规则
    @BindView(R.id.rule_et)
    EditText mRuleEt;//使用规则
    @BindView(R.id.start_use_rl)
    RelativeLayout mStartUseRl;//启用禁用
    /**
     * When checked, the request status is "2"; when unchecked, it is "1". setInfoData ticks the
     * box only when the detail status parses to 2.
     */
    @BindView(R.id.start_use_cb)
    CheckBox mStartUseCb;//启用禁用
    /**
     * Besides starting the next step, its text shows the total number of selected goods and
     * products.
     */
    @BindView(R.id.create_flash_sale_btn)
    TextView mCreateFlashSaleBtn;

    /**
     * Creates the fragment with an empty arguments Bundle so that getArguments() in initData is
     * not null. The missing "id" then reads as null, which selects create mode.
     */
    public static MarketingAddFlashSaleFragment newInstance() {
        MarketingAddFlashSaleFragment fragment = new MarketingAddFlashSaleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit mode: a non-empty id makes initData fetch the event detail and sets the request's act
     * to "edt".
     */
    public static MarketingAddFlashSaleFragment newInstance(String id) {
        MarketingAddFlashSaleFragment fragment = new MarketingAddFlashSaleFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Created once in initData and reused for every cloud-shop pick. The user's choice comes back
     * through OnClick.
     */
    private CommonSelectMenuDialog mMenuDialog;
    /**
     * Filled by initAllMenuData. Positions match the selectIndex that the menu dialog reports to
     * OnClick.
     */
    private List<ScreenEntity> mPopCloudShopList = new ArrayList<>();
    /**
     * Customer type, sent as ctype. Defaults to "1", which shows the all-customers label; "2"
     * shows the new-customer label.
     */
    private String peopleNum = "1";
    /**
     * Replaced as a whole by the "list1" Rx event and handed to the goods-selection step.
     */
    private List<CartEntity> mFromNextGoods = new ArrayList<>();
    /**
     * Replaced as a whole by the "list2" Rx event and handed to the goods-selection step.
     */
    private List<PurchaseCartItemEntity> mFromNextProducts = new ArrayList<>();
    /**
     * Sent as col_link. It is rebuilt together with mMediaDataLs, one link per media entry.
     */
    private List<ColorLinkBean> mColorLinks = new ArrayList<>();//进行颜色跳转模块的收集
    private String mCloudShopId;//选中的云店id
    /**
     * Holds only the date. nextStepForSelectGoods appends " 00:00:00" to it.
     */
    private String mStartTime;//开始日期
    /**
     * Holds only the date. nextStepForSelectGoods appends " 23:59:59" to it.
     */
    private String mEndTime;//结束日期
    /**
     * Stored without a leading "#". The "#" is added only when the colour is parsed for the
     * preview swatch.
     */
    private String mTplStyleColor;//模板风格颜色
    private String mBgColor;//模板背景颜色
    private String mTemplateSortType;//大模块间的模板排序类型
    /**
     * A value of 0 means no music is chosen, and the music field is then left out of the request.
     */
    private int mMusicId;//模板音乐ID
    /**
     * Non-null only in edit mode, after loadData has received a detail response.
     */
    private FlashSaleDetailInfoEntity.DataBean mInfoData;//编辑进来后的详情数据
    private String mActivityId;//活动id
    /**
     * Kept as a string and converted to an int only when it is passed to the template picker.
     */
    private String mTemplateGoodSortType;//大模块间的商品的模板排序类型

    private List<LocalMedia> mMediaDataLs = new ArrayList<>();//编辑跳转颜色选择模块后返回携带过来的数据 用于下次编辑跳转带过去

    /**
     * Created lazily on the first call to showCustomTimePicker and reused afterwards, so its
     * listener is set only once.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * The lower bound for the date picker. This value and the next two are set in onBindView
     * before the dialog is built.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_flash_sale_layout;
    }

    /**
     * Binds the views, then sets a fixed picker range and today's date as the default. The dialog
     * reads these when it is first created.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = "2100-01-01";
        defaultChooseDate = TimeUtil.getCurData();
    }

    /**
     * Runs in this order: create the shop menu, load the shop list, then pick create or edit mode
     * from the "id" argument.
     */
    @Override
    public void initData() {
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择", this, this);
        initAllMenuData();
        mActivityId =getArguments().getString("id");
        if (!TextUtils.isEmpty(mActivityId)) {
            mTitleContentTv.setText("编辑限时抢购");
            FlashSaleCreateReq req = new FlashSaleCreateReq();
            req.setId(mActivityId);
            // The trailing 2 is the type that loadData checks before it parses the response as a
            // FlashSaleDetailInfoEntity.
            mPresenter.executePostBody(mActivity, UrlConstants.getEventInfo(), req, 2);
        } else {
            mTitleContentTv.setText("新建限时抢购");
        }
    }


    @Override
    public void initListener() {
        // Closes this page whenever any part of the app posts "notify_page_close" on the shared Rx
        // manager.
        mPresenter.mRxManager.on("notify_page_close", o -> pop());

        // The goods list is replaced by the payload. The label shows goods plus products; for
        // example, 3 goods and 2 products gives 5. An empty payload leaves the button text
        // unchanged.
        mPresenter.mRxManager.on("list1", o -> {
            //已选商品列表
            mFromNextGoods = (List<CartEntity>) o;
            int size = mFromNextProducts.size() + mFromNextGoods.size();
            if (mFromNextGoods != null && mFromNextGoods.size() > 0) {
                mCreateFlashSaleBtn.setText("下一步 选择商品(已选" + size + ")");
            }
        });

        // Mirrors "list1" for products. The count still adds both lists, so the label stays a
        // combined total.
        mPresenter.mRxManager.on("list2", o -> {
            //已选产品列表
            mFromNextProducts = (List<PurchaseCartItemEntity>) o;
            int size = mFromNextGoods.size() + mFromNextProducts.size();
            if (mFromNextProducts != null && mFromNextProducts.size() > 0) {
                mCreateFlashSaleBtn.setText("下一步 选择商品(已选" + size + ")");
            }
        });
    }

    @OnClick({R.id.title_content_tv, R.id.title_return_iv, R.id.use_cloud_shop_rl, R.id.qualified_people_rl, R.id.date_rl, R.id.select_template_color_rl, R.id.create_flash_sale_btn})
    public void onViewClicked(View view) {
        // Tapping either the title or the back icon asks for confirmation before leaving, just
        // like the system back key.
        switch (view.getId()) {
            case R.id.title_content_tv:
            case R.id.title_return_iv:
                showTipDialog();
                break;
            case R.id.use_cloud_shop_rl:
                //云店选择
                if (mPopCloudShopList.size() > 0) {
                    mMenuDialog.setDialogData(mPopCloudShopList);
                    mMenuDialog.show();
                }
                break;
            case R.id.date_rl:
                showCustomTimePicker();
                break;
            case R.id.qualified_people_rl:
                //适用人群
                startForResult(MarketingQualifiedPeopleFragment.newInstance(peopleNum), 200);
                break;
            case R.id.select_template_color_rl:
            case R.id.tpl_ll:
                //选择模板风格
                if(TextUtils.isEmpty(mCloudShopId)){
                    ToastUtil.success("请选择云店");
                    return;
                }
                //跳转选择模板风格
                startForResult(MarSpellSaleSelectTemplateFragment.newInstance(
                        mBgColor, mTplStyleColor, Global.str2IntSubZeroAndDot(mTemplateSortType),
                        Global.str2IntSubZeroAndDot(mTemplateGoodSortType), mCloudShopId, mMediaDataLs, mMusicId), 100);
                break;
            case R.id.create_flash_sale_btn:
                nextStepForSelectGoods();
                break;
            default:
                break;
        }
    }

    /**
     * 第一步 基础信息填写完成后 可跳转 跳转到选择商品和产品界面
     */
    private void nextStepForSelectGoods() {
        String title = mTitleEt.getText().toString().trim();
        String des = mDesEt.getText().toString().trim();
        if(TextUtils.isEmpty(mCloudShopId)){
            ToastUtil.success("请选择云店");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtil.success("请输入活动标题");
            return;
        }

        if (TextUtils.isEmpty(des)) {
            ToastUtil.success("请输入活动描述");
            return;
        }

        if(TextUtils.isEmpty(mStartTime)|| TextUtils.isEmpty(mEndTime)){
            ToastUtil.success("请选择活动时效");
            return;
        }
        FlashSaleCreateReq req = new FlashSaleCreateReq();
        // In edit mode the request carries act "edt" and the real id; in create mode it carries
        // act "add" and id "0".
        if (!TextUtils.isEmpty(mActivityId)) {
            req.setAct("edt");
            req.setId(mActivityId);
        } else {
            req.setAct("add");
            req.setId("0");
        }
        //云店
        req.setShopid_yd(mCloudShopId);
        //活动标题
        req.setTitle(title);
        //活动时间
        req.setTime_from(mStartTime+" 00:00:00");
        req.setTime_to(mEndTime+" 23:59:59");
        if (mStartUseCb.isChecked()) {
            req.setStatus("2");
        } else {
            req.setStatus("1");
        }

        //活动描述
        req.setDesc(des);

        //是否显示活动标题
        if (mTitleIsCb.isChecked()) {
            req.setTitle_is(1);
        } else {
            req.setTitle_is(2);
        }

        //颜色跳转
        req.setCol_link(mColorLinks);

        //模板大风格颜色 这个只可能是16进制的颜色
        req.setTpl_color1(mTplStyleColor);

        //大模块间排序(1==列表展示，2 == 并列展示)
        req.setTpl_ls(mTemplateSortType);

        //模板音乐
        if (mMusicId != 0) {
            req.setMusic(mMusicId);
        }

        //小商品排序
        req.setSort_type(mTemplateGoodSortType);

        //活动说明
        req.setTxt_info(mExplainEt.getText().toString().trim());

        //活动规则
        req.setTxt_rule(mRuleEt.getText().toString().trim());

        //适用人群
        req.setCtype(peopleNum);

        // In edit mode, the goods and products already in the saved activity are passed on so the
        // next step can keep them. Empty or missing lists are skipped.
        if(mInfoData!=null&& mInfoData.getGd_ls()!=null&& mInfoData.getGd_ls().size()>0){
            req.setOnline_gd_ls(mInfoData.getGd_ls());
        }
        if(mInfoData!=null&& mInfoData.getGd_ls2()!=null&& mInfoData.getGd_ls2().size()>0){
            req.setOnline_product_ls(mInfoData.getGd_ls2());
        }
        //跳转
        start(MarSpellAddGoodsOrProjectsVpFragment.newInstance(req, mFromNextGoods, mFromNextProducts, 2));
    }

    @Override
    public void loadData(Object data) {
        // Only responses of type 2, which the detail request uses, are handled. The form is filled
        // only when the parsed entity carries data.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 2) {
                FlashSaleDetailInfoEntity infoEntity = (FlashSaleDetailInfoEntity) mPresenter.toBean(FlashSaleDetailInfoEntity.class, baseEntity);
                if(infoEntity.getData()!=null){
                    mInfoData = infoEntity.getData();
                    if (mInfoData != null) {
                        //初始化必要数据了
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
     * 设置详情返回的数据
     */
    private void setInfoData() {
        //云店名称
        mCloudShopTv.setText(mInfoData.getShop_name());
        // The id is normalised with Global.subZeroAndDot before it is used as the request's shop
        // id.
        mCloudShopId = Global.subZeroAndDot(mInfoData.getShopid_yd());

        //活动标题
        mTitleEt.setText(mInfoData.getTitle());

        //活动描述
        mDesEt.setText(mInfoData.getDesc());

        //是否显示活动标题
        mTitleIsCb.setChecked(mInfoData.getTitle_is() == 1);

        //颜色跳转
        mTplLl.setVisibility(View.VISIBLE);
        mTemplateColorTv.setVisibility(View.GONE);
        // The first saved link decides the shape. If it has an image, every link is treated as an
        // image link and copied into mMediaDataLs. Otherwise only the first entry is kept, as a
        // colour link, and its colour becomes mBgColor. Both lists are cleared first so they stay
        // in step.
        if (mInfoData.getCol_link() != null && mInfoData.getCol_link().size() > 0) {
            mMediaDataLs.clear();
            mColorLinks.clear();
            if (!TextUtils.isEmpty(mInfoData.getCol_link().get(0).getObj_img())) {
                mColorLinks.addAll(mInfoData.getCol_link());

                //更新列表图
                for (int i = 0; i < mInfoData.getCol_link().size(); i++) {
                    LocalMedia media = new LocalMedia();
                    ColorLinkBean colorLinkBean = mInfoData.getCol_link().get(i);

                    media.setObj_id(colorLinkBean.getObj_id());
                    media.setObj_txt(colorLinkBean.getObj_txt());
                    media.setCutPath(colorLinkBean.getObj_img());
                    media.setPath(colorLinkBean.getObj_img());
                    media.setObj_type(colorLinkBean.getObj_type());
                    mMediaDataLs.add(media);
                }
            } else {
                mBgColor = mInfoData.getCol_link().get(0).getObj_color();
                ColorLinkBean colorLinkBean = mInfoData.getCol_link().get(0);
                LocalMedia media = new LocalMedia();
                media.setObj_color(mBgColor);
                media.setObj_id(colorLinkBean.getObj_id());
                media.setObj_type(colorLinkBean.getObj_type());
                media.setObj_txt(colorLinkBean.getObj_txt());
                mMediaDataLs.add(media);
                mColorLinks.add(colorLinkBean);
            }
        }

        if (!TextUtils.isEmpty(mInfoData.getTpl_color1())) {
            mTplStyleColor = mInfoData.getTpl_color1();
            // The saved colour has no "#", so it is added before parsing for the swatch.
            mTplColor.setBackgroundColor(Color.parseColor("#" + mInfoData.getTpl_color1()));
            mTplColorTv.setText("");
        }

        //模板音乐
        if (mInfoData.getMusic() != null) {
            mMusicId = mInfoData.getMusic().getId();
        }

        //大模块排序
        String tplLs = Global.subZeroAndDot(mInfoData.getTpl_ls());
        // Any value other than "1" or "2" leaves mTemplateSortType and the sort icon and text as
        // they were.
        switch (tplLs) {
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
            default:
                break;
        }

        //模板内小商品排序
        mTemplateGoodSortType = Global.subZeroAndDot(mInfoData.getSort_type());

        //适用人群
        peopleNum = mInfoData.getCtype() + "";
        if (mInfoData.getCtype() == 1) {
            mPeopleTypeTv.setText("所有客户");
        } else if (mInfoData.getCtype() == 2) {
            mPeopleTypeTv.setText("新客首次购买");
        }

        //活动时间
        mTimeTv.setText(mInfoData.getTime_from_txt() + " 至 " + mInfoData.getTime_to_txt());
        // The dates shown as text are stored as the range, so saving without reopening the picker
        // resubmits them with times appended.
        mStartTime=mInfoData.getTime_from_txt();
        mEndTime=mInfoData.getTime_to_txt();

        //活动说明
        mExplainEt.setText(mInfoData.getTxt_info());

        //使用规则
        mRuleEt.setText(mInfoData.getTxt_rule());

        //活动状态
        int status = Global.str2IntSubZeroAndDot(mInfoData.getStatus());
        mStartUseCb.setChecked(status == 2);

        // Seeds the button count from the saved lists. For example, 4 goods and 1 product gives
        // "(已选5)", before any "list1" or "list2" event arrives.
        int goodSelectSize=0;
        int productSelectSize=0;

        if(mInfoData.getGd_ls()!=null&&mInfoData.getGd_ls().size()>0){
            goodSelectSize=mInfoData.getGd_ls().size();
        }

        if(mInfoData.getGd_ls2()!=null&&mInfoData.getGd_ls2().size()>0){
            productSelectSize=mInfoData.getGd_ls2().size();
        }
        int size = goodSelectSize+productSelectSize;
        mCreateFlashSaleBtn.setText("下一步 选择商品(已选" +size + ")");
    }

    @Override
    public void menuDismiss() {

    }

    /**
     * 时间选择
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime,endTime)->{
                // Stores the picked range, which nextStepForSelectGoods requires before it will
                // continue.
                mTimeTv.setText(startTime+" 至 "+endTime);
                mStartTime=startTime;
                mEndTime=endTime;
            });
        }
        mDoubleTimeSelectDialog.setOnDateSelectCancel(()->mDoubleTimeSelectDialog.dismiss());
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * selectIndex points into mPopCloudShopList. The dialog's selected position is updated so the
     * same shop is highlighted when it opens again.
     */
    @Override
    public void OnClick(int selectIndex, int dialogType) {
        //云店
        mCloudShopTv.setText(mPopCloudShopList.get(selectIndex).getName());
        mCloudShopId = mPopCloudShopList.get(selectIndex).getId();
        mMenuDialog.setSelectPosition(selectIndex);
    }

    /**
     * 设置数据
     */
    private void initAllMenuData() {
        String cloudList = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(cloudList)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<StockDataBean>>() {
            }.getType();
            List<StockDataBean> shopList = (List<StockDataBean>) gson.fromJson(cloudList, type);
            if (shopList.size() > 0) {
                mPopCloudShopList.clear();
                for (int i = 0; i < shopList.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    // Entries with an empty id or the id "0" are skipped, so they never appear as
                    // a choice.
                    if(!TextUtils.isEmpty(shopList.get(i).getId())&&!shopList.get(i).getId().equals("0")){
                        entity.setName(shopList.get(i).getName());
                        entity.setId(shopList.get(i).getId());
                        entity.setSelected(false);
                        mPopCloudShopList.add(entity);
                    }
                }
            }
        }
    }

    /**
     * Handles two results. Request 100 with result 101 brings back the template style; request 200
     * with result 200 brings back the customer type. Other combinations are ignored.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            //选择模板风格成功
            mMediaDataLs.clear();
            mColorLinks.clear();
            mBgColor = data.getString("str_template_bg_color");
            mTplStyleColor = data.getString("str_template_style_color");
            //大模板间排序
            mTemplateSortType = data.getString("str_template_sort");
            //商品间排序
            mTemplateGoodSortType = data.getString("str_good_sort");
            //音乐id
            mMusicId = data.getInt("music_id");
            // "list1" here is a Bundle key for the returned media items. It is separate from the
            // Rx event with the same name.
            List<LocalMedia> list = data.getParcelableArrayList("list1");
            ColorLinkBean bean = (ColorLinkBean) data.getSerializable("data");
            if (list != null && list.size() > 0) {
                //更新列表图
                for (int i = 0; i < list.size(); i++) {
                    LocalMedia localMedia = list.get(i);
                    LocalMedia media = new LocalMedia();
                    media.setPath(localMedia.getPath());
                    media.setCutPath(localMedia.getCutPath());
                    media.setImg(localMedia.getImg());
                    media.setObj_color(localMedia.getObj_color());
                    media.setObj_id(localMedia.getObj_id());
                    media.setObj_txt(localMedia.getObj_txt());
                    media.setObj_type(localMedia.getObj_type());
                    mMediaDataLs.add(media);

                    ColorLinkBean linkBean = new ColorLinkBean();
                    linkBean.setObj_id(localMedia.getObj_id());
                    linkBean.setObj_img(localMedia.getCutPath());
                    linkBean.setObj_type(localMedia.getObj_type());
                    linkBean.setObj_txt(localMedia.getObj_txt());
                    mColorLinks.add(linkBean);
                }
            }

            // A returned bean adds one colour link that uses mBgColor. Without a bean, a non-empty
            // background colour still adds a link with placeholder text. Image links are added
            // first and this colour link last, so when setInfoData later checks the first entry it
            // finds an image whenever any images exist. For example, 2 images plus a colour gives
            // 3 entries in each list.
            if (bean != null) {
                LocalMedia media = new LocalMedia();
                media.setObj_color(mBgColor);
                media.setObj_id(bean.getObj_id());
                media.setObj_type(bean.getObj_type());
                media.setObj_txt(bean.getObj_txt());
                mMediaDataLs.add(media);
                // The image is an empty string, so setInfoData later recognises this link as a
                // colour link rather than an image link.
                mColorLinks.add(new ColorLinkBean(media.getObj_id(), "", media.getObj_type(), media.getObj_color(), media.getObj_txt()));
            } else if (!TextUtils.isEmpty(mBgColor)) {
                LocalMedia media = new LocalMedia();
                media.setObj_color(mBgColor);
                media.setObj_txt("跳转路径");
                mMediaDataLs.add(media);
                mColorLinks.add(new ColorLinkBean(media.getObj_id(), "", media.getObj_type(), media.getObj_color(), media.getObj_txt()));
            }
            mTplLl.setVisibility(View.VISIBLE);
            mTemplateColorTv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mTplStyleColor)) {
                mTplColor.setBackgroundColor(Color.parseColor("#" + mTplStyleColor));
                mTplColorTv.setText("");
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
                default:
                    break;
            }
        } else if (requestCode == 200 && resultCode == 200) {
            //选择适用人群
            peopleNum = data.getString("num");
            if (peopleNum.equals("1")) {
                mPeopleTypeTv.setText("所有客户");
            } else if (peopleNum.equals("2")) {
                mPeopleTypeTv.setText("新客首次购买");
            }
        }
    }

    /**
     * Returns true so the back key does not pop the page directly. Leaving is possible only
     * through the confirm dialog.
     */
    @Override
    public boolean onBackPressedSupport() {
        showTipDialog();
        return true;
    }

    /**
     * On confirm, removes the locally saved goods stored under MAR_KEY_OF_LOCAL_SAVE_GOODS and
     * then pops this page. Cancelling only closes the dialog.
     */
    private void showTipDialog() {
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "您还有尚未编辑完成的活动，离开后将不再保存", "确认离开", "取消")
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    SPUtils.remove(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS);
                    pop();
                    return false;
                });
    }
}
