/*
 * Builds the form for creating or editing a timed flash-kill activity. The user picks a cloud shop
 * from a list cached in shared preferences, a date range, open time slots, a customer type, a
 * template and text fields. The fragment gathers these into a FlashSaleCreateReq and hands it to
 * the goods-selection screen. When started with an id, initData requests the activity detail, and
 * loadData (type 2) fills the form through setInfoData. For an activity whose status is "3", the
 * next button first posts a time check (type 1) and continues only when the server answers can_up
 * "1". Child screens return choices through onFragmentResult keyed by request codes 100, 200 and
 * 400, while goods chosen later come back over the event keys "list1" and "list2".
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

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
import com.landanex.aimi.business.bean.response.flashkill.FlashKillCheckTimeResEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailInfoEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillOpenTimeResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.flashsale.MarketingQualifiedPeopleFragment;
import com.landanex.aimi.module.marketing.fragment.spellgroup.MarSpellAddGoodsOrProjectsVpFragment;
import com.landanex.aimi.module.marketing.fragment.spellgroup.MarSpellSaleSelectTemplateFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the presenter's view callbacks (loadData, loadNoData) and the menu dialog's click and
 * dismiss listeners, so one fragment receives both network replies and cloud-shop picks.
 */
public class MarketingAddFlashKillFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonSelectMenuDialog.MenuOnDismissListener,
        CommonSelectMenuDialog.CommonDialogListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_is_cb)
    CheckBox mTitleIsCb;
    @BindView(R.id.title_et)
    EditText mTitleEt;
    @BindView(R.id.des_et)
    EditText mDesEt;
    @BindView(R.id.tpl_ll)
    LinearLayout mTplLl;
    @BindView(R.id.tpl_color)
    View mTplColor;
    @BindView(R.id.select_template_color_rl)
    RelativeLayout mSelectTemplateColorRl;
    @BindView(R.id.tpl_sort_iv)
    ImageView mTplSortIv;
    @BindView(R.id.tpl_sort_tv)
    TextView mTplSortTv;
    @BindView(R.id.template_color_tv)
    TextView mTemplateColorTv;
    @BindView(R.id.start_use_cb)
    CheckBox mStartUseCb;
    @BindView(R.id.start_use_rl)
    RelativeLayout mStartUseRl;
    @BindView(R.id.tv_open_date_title)
    TextView tvOpenDateTitle;
    @BindView(R.id.tv_open_time_title)
    TextView tvOpenTimeTitle;
    @BindView(R.id.use_rule_rl)
    RelativeLayout mUseRuleRl;
    @BindView(R.id.rule_et)
    EditText mRuleEt;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.people_type_tv)
    TextView mPeopleTypeTv;
    @BindView(R.id.activity_explain_rl)
    RelativeLayout mActivityExplainRl;
    @BindView(R.id.explain_et)
    EditText mExplainEt;
    @BindView(R.id.create_flash_sale_btn)
    TextView mCreateFlashSaleBtn;
    @BindView(R.id.tpl_color_tv)
    TextView mTplColorTv;
    @BindView(R.id.use_cloud_shop_rl)
    RelativeLayout mUseCloudShopRl;
    @BindView(R.id.edt_buy_num)
    EditText edtBuyNum;
    /**
     * One dialog reused for every cloud-shop pick. It is created in initData with this fragment as
     * both listeners and is given mPopCloudShopList each time it opens.
     */
    private CommonSelectMenuDialog mMenuDialog;
    /**
     * Cloud shops offered in the picker, rebuilt by initAllMenuData; while it is empty, clicking
     * the shop row does nothing.
     */
    private List<ScreenEntity> mPopCloudShopList = new ArrayList<>();
    /**
     * Sent as ctype. It is replaced by the customer-type screen (request 200) or, when editing, by
     * the detail's ctype.
     */
    private String peopleNum = "1";//人群类型 1全客户 2新人首次下单


    /**
     * 得到商品列表
     */
    private List<CartEntity> mFromNextGoods = new ArrayList<>();
    //得到产品列表
    private List<PurchaseCartItemEntity> mFromNextProducts = new ArrayList<>();


    /**
     * Kept in step with mMediaDataLs: each template image or background-color entry adds one
     * ColorLinkBean here and one LocalMedia there. This list goes into the request as col_link,
     * and the other goes back to the template screen.
     */
    private List<ColorLinkBean> mColorLinks = new ArrayList<>();//颜色数据
    private List<LocalMedia> mMediaDataLs = new ArrayList<>();//颜色数据
    /**
     * Background color from the template screen or, when editing without images, from the first
     * col_link entry.
     */
    private String mBgColor;
    /**
     * Hex digits without a leading '#', because '#' is prefixed before Color.parseColor.
     */
    private String mTplStyleColor;
    /**
     * "1" selects list layout and "2" side-by-side; sent as tpl_ls and passed to the template
     * screen as an int.
     */
    private String mTemplateSortType;
    private String mTemplateGoodSortType;
    /**
     * Zero means no music: the request only gets a music value when this is non-zero.
     */
    private int mMusicId;

    /**
     * Empty for a new activity; when set, the request uses act "edt" with this id instead of "add"
     * with "0".
     */
    private String mActivityId;//活动id
    /**
     * Must be set before the template screen, open-time screen or next step can proceed, since
     * each of those checks it first.
     */
    private String mCloudShopId;


    /**
     * Plain dates from the range picker or the detail, without a time part; the request appends
     * the start and end of day.
     */
    private String mStartTime;
    private String mEndTime;


    /**
     * Null for a new activity. Its status decides whether the next step needs a server time check,
     * and its gd_ls and gd_ls2 lists are carried into the request.
     */
    private FlashSaleDetailInfoEntity.DataBean mInfoData;//详情的数据


    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Bounds and default selection for the date dialog, set in onBindView and read when the dialog
     * is first built.
     */
    private String allowedSmallestTime;// 可选最小时间
    private String allowedBiggestTime; //最大时间
    private String defaultChooseDate; //默认时间


    /**
     * Selected open slots: serialized to JSON for the time check and passed whole as time_ls in
     * the request. Null until the slot screen or the detail sets it.
     */
    private List<SecondKillOpenTimeResEntity.OpenTimeBean> openTimeList;

    public MarketingAddFlashKillFragment() {
    }

    /**
     * Uses an empty arguments bundle, so getArguments() in initData is non-null and the id lookup
     * yields null, which means create mode.
     */
    public static MarketingAddFlashKillFragment newInstance() {
        MarketingAddFlashKillFragment fragment = new MarketingAddFlashKillFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing an id opens the screen in edit mode; initData reads it back under the key "id".
     */
    public static MarketingAddFlashKillFragment newInstance(String id) {
        MarketingAddFlashKillFragment fragment = new MarketingAddFlashKillFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_flash_kill_layout;
    }


    /**
     * Dispatches on request and result code pairs: 100/101 from the template screen, 200/200 from
     * the customer-type screen and 400/200 from the open-time screen. Any other pair is ignored.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {//返回选择模板
            // Both lists are rebuilt from scratch so repeated trips to the template screen do not
            // pile up entries.
            mMediaDataLs.clear();
            mColorLinks.clear();
            mBgColor = data.getString("str_template_bg_color");
            mTplStyleColor = data.getString("str_template_style_color");
            mTemplateSortType = data.getString("str_template_sort");
            mTemplateGoodSortType = data.getString("str_good_sort");
            mMusicId = data.getInt("music_id");

            // Image entries: each is copied into a new LocalMedia and mirrored as a ColorLinkBean
            // whose obj_img is the cropped path.
            ArrayList<LocalMedia> list = data.getParcelableArrayList("list1");
            ColorLinkBean result1 = (ColorLinkBean) data.getSerializable("data");

            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    LocalMedia localMedia = list.get(i);
                    LocalMedia localMedia1 = new LocalMedia();
                    localMedia1.setPath(localMedia.getPath());
                    localMedia1.setCutPath(localMedia.getCutPath());
                    localMedia1.setImg(localMedia.getImg());
                    localMedia1.setObj_color(localMedia.getObj_color());
                    localMedia1.setObj_id(localMedia.getObj_id());
                    localMedia1.setObj_txt(localMedia.getObj_txt());
                    localMedia1.setObj_type(localMedia.getObj_type());
                    mMediaDataLs.add(localMedia1);

                    ColorLinkBean colorLinkBean = new ColorLinkBean();
                    colorLinkBean.setObj_id(localMedia.getObj_id());
                    colorLinkBean.setObj_img(localMedia.getCutPath());
                    colorLinkBean.setObj_type(localMedia.getObj_type());
                    colorLinkBean.setObj_txt(localMedia.getObj_txt());
                    mColorLinks.add(colorLinkBean);
                }
            }
            // A ColorLinkBean returned under "data" adds one color entry carrying the background
            // color and its link. Without it, a non-empty background color still adds a color
            // entry with a default link text and no id or type.
            if (result1 != null) {
                LocalMedia localMedia1 = new LocalMedia();
                localMedia1.setObj_color(mBgColor);
                localMedia1.setObj_id(result1.getObj_id());
                localMedia1.setObj_type(result1.getObj_type());
                localMedia1.setObj_txt(result1.getObj_txt());
                mMediaDataLs.add(localMedia1);
                ColorLinkBean colorLinkBean = new ColorLinkBean(localMedia1.getObj_id(), "", localMedia1.getObj_type(),
                        localMedia1.getObj_color(), localMedia1.getObj_txt());
                mColorLinks.add(colorLinkBean);
            } else {
                if (!TextUtils.isEmpty(mBgColor)) {
                    LocalMedia localMedia1 = new LocalMedia();
                    localMedia1.setObj_color(mBgColor);
                    localMedia1.setObj_txt("跳转路径");
                    mMediaDataLs.add(localMedia1);
                    ColorLinkBean colorLinkBean = new ColorLinkBean(localMedia1.getObj_id(), "", localMedia1.getObj_type(),
                            localMedia1.getObj_color(), localMedia1.getObj_txt());
                    mColorLinks.add(colorLinkBean);
                }
            }
            // Shows the template summary row in place of the placeholder text.
            mTplLl.setVisibility(View.VISIBLE);
            mTemplateColorTv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mTplStyleColor)) {
                // For example, a style color of "FF5500" paints the swatch as #FF5500 and clears
                // the swatch label.
                mTplColor.setBackgroundColor(Color.parseColor("#" + mTplStyleColor));
                mTplColorTv.setText("");
            }
            // Values other than "1" or "2" leave the sort icon and label as they were.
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
        } else if (requestCode == 200 && resultCode == 200) {//返回人群数据
            // The customer type comes back as a string, and only "1" and "2" change the label.
            peopleNum = data.getString("num");
            switch (peopleNum) {
                case "1":
                    mPeopleTypeTv.setText("所有客户");
                    break;
                case "2":
                    mPeopleTypeTv.setText("新客首次购买");
                    break;
            }
        } else if (requestCode == 400 && resultCode == 200) {//开放时段
            // The open-time screen returns the slot list under the key "id" and its display text
            // under "name".
            openTimeList = (List<SecondKillOpenTimeResEntity.OpenTimeBean>) data.getSerializable("id");
            String name = data.getString("name");
            tvOpenTimeTitle.setText(name);
        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // The range dialog allows 1900-01-01 to 2100-01-01 and opens on today's date.
        bindView(view);
        allowedSmallestTime = "1900-01-01";// 可选最小时间
        allowedBiggestTime = "2100-01-01"; //最大时间
        defaultChooseDate = TimeUtil.getCurData(); //默认选中年月日
    }

    @Override
    public void initData() {
        // The menu data is loaded right after the dialog is created, but it is only pushed into
        // the dialog when the shop row is clicked.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择", this, this);
        initAllMenuData();
        // An empty or missing id means create mode.
        mActivityId = getArguments().getString("id");
        if (!TextUtils.isEmpty(mActivityId)) {//说明是编辑活动
            mTitleContentTv.setText("编辑限时秒杀");
            FlashSaleCreateReq postReq = new FlashSaleCreateReq();
            postReq.setId(mActivityId);
            // Request type 2 routes the reply to the detail branch of loadData, which fills the
            // form.
            mPresenter.executePostBody(mActivity, UrlConstants.get_flash_kill_activity_detail(), postReq, 2);
        } else {//新建一个
            mTitleContentTv.setText("新建限时秒杀");
        }
    }

    @Override
    public void initListener() {
        // Closes this form whenever another screen posts notify_page_close.
        mPresenter.mRxManager.on("notify_page_close", o -> pop());

        // Goods chosen on the next screen come back here, so pressing next again passes them
        // along. The button shows the combined count of goods and products; for example, 2 goods
        // and 3 products show 5.
        mPresenter.mRxManager.on("list1", o -> {//下一步得到商品列表
            mFromNextGoods = (List<CartEntity>) o;
            int allNum = mFromNextProducts.size() + mFromNextGoods.size();
            if (mFromNextGoods != null && mFromNextGoods.size() > 0) {
                mCreateFlashSaleBtn.setText("下一步 选择商品(已选" + allNum + ")");
            }
        });
        // Same as the goods handler, but for products; both handlers sum the two lists for the
        // button count.
        mPresenter.mRxManager.on("list2", o -> {//下一步得到产品列表
            mFromNextProducts = (List<PurchaseCartItemEntity>) o;
            int allNum = mFromNextProducts.size() + mFromNextGoods.size();
            if (mFromNextProducts != null && mFromNextProducts.size() > 0) {
                mCreateFlashSaleBtn.setText("下一步 选择商品(已选" + allNum + ")");
            }
        });
    }


    /**
     * Handles the rows bound through ButterKnife; the tpl_ll case is reached by falling through
     * from select_template_color_rl.
     */
    @OnClick({R.id.create_flash_sale_btn, R.id.use_cloud_shop_rl, R.id.qualified_people_rl, R.id.rl_open_time,
            R.id.select_template_color_rl, R.id.title_content_tv, R.id.title_return_iv, R.id.rl_open_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_flash_sale_btn://下一步
                // Activities with status "3" must pass the server time check first. loadData then
                // continues to nextStepForSelectGoods only if the check allows it.
                if (mInfoData != null &&
                        mInfoData.getStatus() != null &&
                        mInfoData.getStatus().equals("3")) {
                    //检测
                    checkOpenTime();
                } else {
                    nextStepForSelectGoods();
                }
                break;
            case R.id.use_cloud_shop_rl://选择云店
                // With no cached shops the click is ignored without a message.
                if (mPopCloudShopList.size() > 0) {
                    mMenuDialog.setDialogData(mPopCloudShopList);
                    mMenuDialog.show();
                }
                break;
            case R.id.qualified_people_rl://合格人群
                // The current type is passed in so the chooser starts from it; the result arrives
                // as request 200.
                startForResult(MarketingQualifiedPeopleFragment.newInstance(peopleNum), 200);
                break;
            case R.id.rl_open_time://开放时段
                // Open slots depend on the shop and the chosen dates, so both must exist before
                // the slot screen opens. That screen gets the current slots, activity id, shop and
                // date range.
                if (CommonUtils.isEmpty(mCloudShopId)) {
                    ToastUtil.error("请先选择云店");
                    return;
                }
                if (CommonUtils.isEmpty(tvOpenDateTitle.getText().toString())) {
                    ToastUtil.error("请先选择开放日期");
                    return;
                }
                startForResult(SelectFlashKillOpenTimeFragment.newInstance(openTimeList, mActivityId, mCloudShopId, mStartTime, mEndTime), 400);
                break;
            case R.id.title_content_tv://顶部标题
            case R.id.title_return_iv:
                // Both the title text and the back arrow ask for confirmation before leaving.
                showTipDialog();
                break;
            // No break here: this case falls through to the tpl_ll branch.
            case R.id.select_template_color_rl://模板相关,配色相关

            case R.id.tpl_ll:
                if (TextUtils.isEmpty(mCloudShopId)) {
                    ToastUtil.success("请选择云店");
                    return;
                }
                // Sort values are converted to ints through str2IntSubZeroAndDot. The current
                // media list is handed over so the template screen starts from the present
                // choices, and the result returns as request 100.
                startForResult(MarSpellSaleSelectTemplateFragment.newInstance(mBgColor,
                        mTplStyleColor, Global.str2IntSubZeroAndDot(mTemplateSortType),
                        Global.str2IntSubZeroAndDot(mTemplateGoodSortType),
                        mCloudShopId, mMediaDataLs, mMusicId), 100);
                break;

            case R.id.rl_open_date://开放日期
                showCustomTimePicker();
                break;
            default:
                break;
        }
    }

    //检测开放时间
    private void checkOpenTime() {
        // Posts the activity id, shop, date range and the JSON of openTimeList as a form map with
        // type 1, so loadData handles the reply in its time-check branch.
        HashMap<String, Object> params = new HashMap<>();
        params.put("eventid", mActivityId);
        params.put("shopid_yd", mCloudShopId);
        params.put("stime", mStartTime);
        params.put("dtime", mEndTime);
        params.put("time_ls", new Gson().toJson(openTimeList));
        mPresenter.executePostMap(mActivity, UrlConstants.check_flash_kill_activity_time(), params, 1);
    }

    private void nextStepForSelectGoods() {

        // Checks required inputs in a fixed order (shop, title, description, date range, open
        // slots), shows the first missing one and stops. It then builds the create or edit request
        // and opens the goods and projects screen with the goods chosen so far.
        String title = mTitleEt.getText().toString().trim();
        String des = mDesEt.getText().toString().trim();

        if (TextUtils.isEmpty(mCloudShopId)) {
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
        if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime)) {
            ToastUtil.success("请选择开放日期");
            return;
        }

        if (CommonUtils.isEmptyObj(openTimeList)) {
            ToastUtil.success("请选择开放时间");
            return;
        }


        FlashSaleCreateReq postReq = new FlashSaleCreateReq();
        if (!TextUtils.isEmpty(mActivityId)) {
            postReq.setAct("edt");
            postReq.setId(mActivityId);
        } else {
            postReq.setAct("add");
            postReq.setId("0");
        }
        postReq.setShopid_yd(mCloudShopId);
        postReq.setTitle(title);
        // Widens the date range to whole days: it starts at midnight on the first date and ends at
        // the last second of the end date.
        postReq.setTime_from(mStartTime + " 00:00:00");
        postReq.setTime_to(mEndTime + " 23:59:59");

        postReq.setTime_ls(openTimeList);
        // The purchase limit is sent as raw trimmed text, so an empty field sends an empty string.
        postReq.setNum_max(edtBuyNum.getText().toString().trim());
        //开始使用标志
        if (mStartUseCb.isChecked()) {
            // Checked sends status "2", otherwise "1"; setInfoData maps a loaded status of 2 back
            // to checked.
            postReq.setStatus("2");
        } else {
            postReq.setStatus("1");
        }
        postReq.setDesc(des);
        //标题开关
        if (mTitleIsCb.isChecked()) {
            // The title switch is sent as 1 when on and 2 when off, matching the check in
            // setInfoData.
            postReq.setTitle_is(1);
        } else {
            postReq.setTitle_is(2);
        }
        postReq.setCol_link(mColorLinks);
        postReq.setTpl_color1(mTplStyleColor);
        postReq.setTpl_ls(mTemplateSortType);
        if (mMusicId != 0) {
            postReq.setMusic(mMusicId);
        }
        postReq.setSort_type(mTemplateGoodSortType);
        postReq.setTxt_info(mExplainEt.getText().toString().trim());
        postReq.setTxt_rule(mRuleEt.getText().toString().trim());
        postReq.setCtype(peopleNum);
        // When editing, goods and products already online are forwarded to the next screen. In
        // create mode mInfoData is null, so neither list is set.
        if (mInfoData != null && mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
            postReq.setOnline_gd_ls(mInfoData.getGd_ls());
        }
        if (mInfoData != null && mInfoData.getGd_ls2() != null && mInfoData.getGd_ls2().size() > 0) {
            postReq.setOnline_product_ls(mInfoData.getGd_ls2());
        }

        // Opened with start rather than startForResult, so selections come back through the list1
        // and list2 events.
        start(MarSpellAddGoodsOrProjectsVpFragment.newInstance(postReq, mFromNextGoods, mFromNextProducts, 3));
    }

    @Override
    public void loadData(Object o) {
        // Replies are told apart by the request type given when posting: 2 is the activity detail
        // and 1 is the open-time check.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 2) {
                FlashSaleDetailInfoEntity res = (FlashSaleDetailInfoEntity) mPresenter.toBean(FlashSaleDetailInfoEntity.class, baseEntity);
                if (res.getData() != null) {//详情数据
                    mInfoData = res.getData();
                    if (mInfoData != null) {
                        setInfoData();
                    }
                }
            }
            if (baseEntity.getType() == 1) {
                FlashKillCheckTimeResEntity res = (FlashKillCheckTimeResEntity) mPresenter.toBean(FlashKillCheckTimeResEntity.class, baseEntity);
                // A can_up value of "1" allows the next step; any other value shows the server's
                // title text as an error.
                if (TextUtils.equals(res.getData().getCan_up(), "1")) {
                    nextStepForSelectGoods();
                } else {
                    ToastUtil.error(res.getData().getTitle());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }


    private void setInfoData() {
        // Fills the visible fields and the backing fields the request is built from, so editing
        // starts from the stored activity.
        mCloudShopTv.setText(mInfoData.getShop_name());
        // The shop id goes through Global.subZeroAndDot, as do tpl_ls and sort_type below.
        mCloudShopId = Global.subZeroAndDot(mInfoData.getShopid_yd());
        mTitleEt.setText(mInfoData.getTitle());
        mDesEt.setText(mInfoData.getDesc());
        mTitleIsCb.setChecked(mInfoData.getTitle_is() == 1);
        mTplLl.setVisibility(View.VISIBLE);//模板可修改
        //颜色修改
        mTemplateColorTv.setVisibility(View.GONE);
        if (mInfoData.getCol_link() != null && mInfoData.getCol_link().size() > 0) {
            mMediaDataLs.clear();
            mColorLinks.clear();
            // The first col_link entry decides the kind. A non-empty obj_img means a list of image
            // links, all of which are copied; otherwise only that first entry is taken as the
            // background-color entry.
            if (!TextUtils.isEmpty(mInfoData.getCol_link().get(0).getObj_img())) {
                mColorLinks.addAll(mInfoData.getCol_link());
                for (int i = 0; i < mInfoData.getCol_link().size(); i++) {
                    ColorLinkBean resData = mInfoData.getCol_link().get(i);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setObj_id(resData.getObj_id());
                    localMedia.setObj_txt(resData.getObj_txt());
                    localMedia.setCutPath(resData.getObj_img());
                    localMedia.setPath(resData.getObj_img());
                    localMedia.setObj_type(resData.getObj_type());
                    mMediaDataLs.add(localMedia);
                }
            } else {
                ColorLinkBean resData = mInfoData.getCol_link().get(0);
                mBgColor = resData.getObj_color();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setObj_color(mBgColor);
                localMedia.setObj_id(resData.getObj_id());
                localMedia.setObj_type(resData.getObj_type());
                localMedia.setObj_txt(resData.getObj_txt());
                mMediaDataLs.add(localMedia);
                mColorLinks.add(resData);
            }
        }

        if (!TextUtils.isEmpty(mInfoData.getTpl_color1())) {
            mTplStyleColor = mInfoData.getTpl_color1();
            mTplColor.setBackgroundColor(Color.parseColor("#" + mInfoData.getTpl_color1()));
            mTplColorTv.setText("");
        }

        // The music id is only taken when the detail has a music object; otherwise mMusicId keeps
        // its previous value.
        if (mInfoData.getMusic() != null) {
            mMusicId = mInfoData.getMusic().getId();
        }


        String tpl_ls = Global.subZeroAndDot(mInfoData.getTpl_ls());
        // Only "1" and "2" set mTemplateSortType; any other value leaves it unchanged.
        switch (tpl_ls) {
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

        // Turns the int ctype into the string form used by the request and by the chooser.
        peopleNum = mInfoData.getCtype() + "";
        if (mInfoData.getCtype() == 1) {
            mPeopleTypeTv.setText("所有客户");

        } else if (mInfoData.getCtype() == 2) {
            mPeopleTypeTv.setText("新客首次购买");
        }

        tvOpenDateTitle.setText(mInfoData.getDay_txt());
        // Stored as plain dates, like the picker's output, so the request can append its time
        // parts.
        mStartTime = mInfoData.getTime_from_txt();
        mEndTime = mInfoData.getTime_to_txt();
        tvOpenTimeTitle.setText(mInfoData.getTime_txt());
        openTimeList = mInfoData.getTime_ls();
        edtBuyNum.setText(mInfoData.getNum_max() + "");

        mExplainEt.setText(mInfoData.getTxt_info());
        mRuleEt.setText(mInfoData.getTxt_rule());

        // Status 2 ticks the start-use box, mirroring the 2 that nextStepForSelectGoods sends when
        // the box is checked.
        int mStatus = Global.str2IntSubZeroAndDot(mInfoData.getStatus());
        mStartUseCb.setChecked(mStatus == 2);

        // The button count is online goods plus online products; for example, 4 goods and 1
        // product show 5.
        int onLineShopNum = 0;
        int onLineGoodNum = 0;
        if (mInfoData.getGd_ls() != null && mInfoData.getGd_ls().size() > 0) {
            onLineShopNum = mInfoData.getGd_ls().size();
        }
        if (mInfoData.getGd_ls2() != null && mInfoData.getGd_ls2().size() > 0) {
            onLineGoodNum = mInfoData.getGd_ls2().size();
        }
        int allNum = onLineShopNum + onLineGoodNum;
        mCreateFlashSaleBtn.setText("下一步 选择商品(已选" + allNum + ")");
    }


    public void showCustomTimePicker() {
        // Builds the range dialog once and reuses it, so later openings keep the same listeners;
        // show is skipped if the dialog is already visible.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            //设置选中了日期事件
            mDoubleTimeSelectDialog.setOnDateSelectFinished((String startTime, String endTime) -> {
                // The label shows both dates joined by a separator, and the raw dates are stored
                // for the request and the slot screen.
                tvOpenDateTitle.setText(startTime + " 至 " + endTime);
                mStartTime = startTime;
                mEndTime = endTime;
            });
            //设置取消事件
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> mDoubleTimeSelectDialog.dismiss());
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }


    @Override
    public void OnClick(int postions, int something) {
        // postions indexes mPopCloudShopList, the same list given to the dialog, and the dialog
        // keeps that row marked for its next opening.
        mCloudShopTv.setText(mPopCloudShopList.get(postions).getName());
        mCloudShopId = mPopCloudShopList.get(postions).getId();
        mMenuDialog.setSelectPosition(postions);
    }

    @Override
    public void menuDismiss() {

    }

    /**
     * 初始化所有菜单的数据
     */
    private void initAllMenuData() {
        // Reads the shop list saved as JSON in shared preferences. An empty string means nothing
        // is saved, and the list stays as it was.
        String saveCloudShopData = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(saveCloudShopData)) {//不为空
            Gson gson = new Gson();
            List<StockDataBean> lscyData = gson.fromJson(saveCloudShopData, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (lscyData.size() > 0) {
                mPopCloudShopList.clear();
                for (int i = 0; i < lscyData.size(); i++) {
                    ScreenEntity mScreenEntity = new ScreenEntity();
                    // Entries with an empty id are dropped.
                    if (!TextUtils.isEmpty(lscyData.get(i).getId())) {
                        if (!lscyData.get(i).getId().equals("0")) {//只需要单个云店,跳过"全部云店"
                            mScreenEntity.setName(lscyData.get(i).getName());
                            mScreenEntity.setId(lscyData.get(i).getId());
                            mScreenEntity.setSelected(false);
                            mPopCloudShopList.add(mScreenEntity);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        showTipDialog();
        return true;
    }

    private void showTipDialog() {
        // Confirming removes the locally saved goods under MAR_KEY_OF_LOCAL_SAVE_GOODS and then
        // pops this screen.
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "您还有尚未编辑完成的活动，离开后将不再保存", "确认离开", "取消")
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    SPUtils.remove(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS);
                    pop();
                    return false;
                });
    }
}
