/*
 * Builds and submits the goods list for a flash-sale activity. The arguments carry the request
 * being edited and an optional list of rows chosen earlier. initData shows that list, or else
 * turns the request's online goods into CartEntity rows. Goods picked on other screens arrive as
 * RxManager events and are converted into one row per spec or unit entry; each new row replaces
 * any row with the same id, and the list is re-sorted by the request's sort_type. Rows are edited
 * in place, and back posts the current list under "list1". The create button checks every row,
 * fills gd_ls and posts the request, and loadData handles the success reply by posting refresh
 * events and closing.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateGdLsEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailGoodLsEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.flashsale.MarketingFlashSaleGoodsAdapter;
import com.landanex.aimi.module.marketing.fragment.flashsale.MarketingFlashSaleSelectGoodsFragment;
import com.landanex.aimi.module.marketing.fragment.flashsale.MarketingFlashSaleSelectSkuFragment;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CommonContract.View so that presenter replies arrive in loadData and loadNoData.
 * mPresenter and its mRxManager come from the base class.
 */
public class MarketingAddFlashKillGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.tpl_tip_tv)
    TextView mTplTipTv;
    @BindView(R.id.create_flash_sale_btn)
    TextView mCreateFlashSaleBtn;
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    private MarketingFlashSaleGoodsAdapter mAdapter;
    /**
     * Replaced in onBindView by the "list1" argument, which may be null, so initData checks for
     * null before using it.
     */
    private List<CartEntity> mIntentGoodLs = new ArrayList<>();
    /**
     * Holds tpl_ls, sort_type, status, id, the shop id and the online goods read by this screen.
     * createActivity overwrites its gd_ls before posting it.
     */
    private FlashSaleCreateReq mSaleCreateReq;

    /**
     * Set in initData from tpl_ls and sort_type, and reused by both regroup methods for the tip
     * text. Either prefix stays empty when its code matches no case.
     */
    private String showType = "";
    private String sortType = "";

    /**
     * Both values are stored as Serializable under "data" and "list1", the keys onBindView reads
     * back. The cast throws if the list type isn't Serializable.
     */
    public static MarketingAddFlashKillGoodsFragment newInstance(FlashSaleCreateReq saleCreateReq, List<CartEntity> goodList) {
        MarketingAddFlashKillGoodsFragment fragment = new MarketingAddFlashKillGoodsFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", saleCreateReq);
        args.putSerializable("list1",(Serializable)goodList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_add_flash_kill_goods_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        mTitleContentTv.setText("选择商品");
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageResource(R.mipmap.home_add);
        // The keys must match the ones newInstance writes. The casts rely on the caller having
        // passed these exact types.
        mSaleCreateReq = (FlashSaleCreateReq) getArguments().getSerializable("data");
        mIntentGoodLs = (List<CartEntity>) getArguments().getSerializable("list1");
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no rows. initData or the selection events supply them later.
        mAdapter = new MarketingFlashSaleGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mGoodsRv, mAdapter);
        // With no item animator, the many notifyItemChanged calls redraw rows without a change
        // animation.
        mGoodsRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // A passed-in list takes priority. The request's online goods are converted only when no
        // list, or an empty one, was passed.
        if (mIntentGoodLs != null && mIntentGoodLs.size() > 0) {
            mAdapter.setNewData(mIntentGoodLs);
        } else {
            if (mSaleCreateReq.getOnline_gd_ls() != null && mSaleCreateReq.getOnline_gd_ls().size() > 0) {
                regroupOnlineDataAndSetData();
            }
        }

        // The labels are computed after regroupOnlineDataAndSetData has run, so its tip text has
        // no prefixes and is rewritten below. For example, tpl_ls "1", sort_type "3" and 4 rows
        // give "列表展示，价格从低到高，已选4个商品".
        switch (mSaleCreateReq.getTpl_ls()) {
            case "1":
                showType = "列表展示，";
                break;
            case "2":
                showType = "并列展示，";
                break;
        }
        switch (mSaleCreateReq.getSort_type()) {
            case "1":
                sortType = "按默认添加时间，";
                break;
            case "2":
                sortType = "价格从高到低，";
                break;
            case "3":
                sortType = "价格从低到高，";
                break;
        }
        mTplTipTv.setText(showType + sortType + "已选" +  mAdapter.getData().size() + "个商品");
        mCreateFlashSaleBtn.setText("创建活动(已选" +  mAdapter.getData().size() + ")");
    }

    @Override
    public void initListener() {
        // Multi-select result. Each entry is regrouped separately, so deduplication, counting and
        // sorting run once per entry.
        mPresenter.mRxManager.on("intent_goods_info_bean", o -> {
            List<OrderCartSaveReqEntity> bean = (List<OrderCartSaveReqEntity>) o;
            if (bean != null && bean.size() > 0) {
                for (int i = 0; i < bean.size(); i++) {
                    regroupDataAndSetData(bean.get(i));
                }
            }
        });
        // Single-select result. The goodInfo null check matters because regroupDataAndSetData
        // reads goodInfo without checking it.
        mPresenter.mRxManager.on("intent_good_info_bean", o -> {
            OrderCartSaveReqEntity orderCartSaveReqEntity = ((OrderCartSaveReqEntity) o);
            if (orderCartSaveReqEntity != null && orderCartSaveReqEntity.getGoodInfo() != null) {
                regroupDataAndSetData(orderCartSaveReqEntity);
            }
        });
        // Tapping a row opens SKU selection with a bean that carries the row itself as its cart
        // entity.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CartEntity cartEntity = (CartEntity) adapter.getData().get(position);
            SaleGoodsInfoBean saleGoodsInfoBean = new SaleGoodsInfoBean();
            saleGoodsInfoBean.setImgs(cartEntity.getImg());
            saleGoodsInfoBean.setTitle(cartEntity.getGdname());
            saleGoodsInfoBean.setId(cartEntity.getGdid());
            saleGoodsInfoBean.setCartEntity(cartEntity);
            start(MarketingFlashSaleSelectSkuFragment.newInstance(saleGoodsInfoBean));
        });
        // Child clicks are dispatched by view id. The header image opens the goods overview
        // without the cart entity, and the other ids edit the tapped row in place.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CartEntity cartEntity = (CartEntity) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_head:
                    SaleGoodsInfoBean saleGoodsInfoBean = new SaleGoodsInfoBean();
                    saleGoodsInfoBean.setImgs(cartEntity.getImg());
                    saleGoodsInfoBean.setTitle(cartEntity.getGdname());
                    saleGoodsInfoBean.setId(cartEntity.getGdid());
                    SaleGoodsOverViewActivity.start2(mActivity, saleGoodsInfoBean, saleGoodsInfoBean.getId(), KeyConstants.sale_page, 2);
                    break;
                case R.id.tv_number:
                    updateSaleGoodsCounts(position, cartEntity);
                    break;
                case R.id.tv_price:
                    updateSaleGoodsPrice(position, cartEntity);
                    break;
                case R.id.tv_sub:
                    subSaleGoodsCounts(position, cartEntity);
                    break;
                case R.id.tv_add:
                    addSaleGoodsCounts(position, cartEntity);
                    break;
            }
        });
        // DialogSettings.style is a static setting, so the iOS style also applies to later
        // dialogs. Returning true consumes the long press.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要移除该项目？", "是", "否").setButtonOrientation(0)
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        mAdapter.remove(position);
                        mAdapter.notifyItemChanged(position);
                        return false;
                    });
            return true;
        });
    }


    /**
     * The title text and the return icon both lead back with the list. The right icon opens goods
     * selection for the request's shop.
     */
    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.title_right_iv, R.id.create_flash_sale_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_content_tv:
            case R.id.title_return_iv://返回
                intentGoodsToPrePage();
                break;//创建活动
            case R.id.create_flash_sale_btn:
                createActivity();
                break;
            case R.id.title_right_iv:
                //选择商品
                start(MarketingFlashSaleSelectGoodsFragment.newInstance("marketing_flash_sale", mSaleCreateReq.getShopid_yd()));
                break;
        }
    }

    /**
     * The current rows are posted under "list1" before popping, so the previous page receives
     * edits, additions and removals.
     */
    private void intentGoodsToPrePage() {
        mPresenter.mRxManager.post("list1", mAdapter.getData());
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // System back takes the same path as the title bar, and returning true stops the default
        // handling from popping a second time.
        intentGoodsToPrePage();
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time this fragment becomes visible again, for example on returning from goods
        // selection, and clears the locally saved goods key.
        SPUtils.remove(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS);
    }

    @Override
    public void loadData(Object o) {
        // Only a BaseEntity whose type is 1 counts as success. Any other reply is ignored and the
        // page stays open.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 1) {
                ToastUtil.success(baseEntity.getMsg());
                // Status "2" sends the refresh and page switch to the ongoing tab. Every other
                // status, including a new activity, targets the not-started tab.
                if (mSaleCreateReq.getStatus().equals("2")) {
                    //编辑进行中
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "2");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "2");
                } else {
                    //编辑未开始或新增活动
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "1");//刷新待开始页面数据
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "1");//新增活动成功，跳转待开始界面
                }

                // The extra list refreshes fire only for an existing activity (non-empty id) whose
                // status parses to 2.
                if (!TextUtils.isEmpty(mSaleCreateReq.getId()) && Global.str2IntSubZeroAndDot(mSaleCreateReq.getStatus()) == 2) {
                    mPresenter.mRxManager.post("notify_pre_page_refresh", "");//刷新列表数据
                    mPresenter.mRxManager.post("notify_pre_pre_page_refresh", "");//刷新列表数据
                }
                // Closing events are posted before this fragment pops itself.
                mPresenter.mRxManager.post("notify_page_close", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * 修改活动价
     */
    private void updateSaleGoodsPrice(final int position, final CartEntity cartEntity) {
        // getPrice must hold a number, because it is parsed with Double.parseDouble before the
        // dialog opens. The current price is shown only when it is above zero.
        final ContainDiyKeyboardEtDialog editDialog = new ContainDiyKeyboardEtDialog(mActivity);
        editDialog.setDialogTitle("修改活动价格");
        editDialog.setDialogEditTextHintText("请输入活动价格");
        editDialog.setDlgEditTextInputNumContainDotType(true);
        if (Double.parseDouble(cartEntity.getPrice()) > 0) {
            editDialog.setIsShowContent(true);
            editDialog.setDialogContent("当前活动价：" + ArithUtils.double2Str(Double.parseDouble(cartEntity.getPrice())));
        }
        // Empty input only shows a hint and keeps the dialog open. Any other input is stored as
        // the price string exactly as typed, and setData replaces the row.
        editDialog.setEditCompleteListener(o -> {
            String trim = o;
            if (TextUtils.isEmpty(trim)) {
                ToastUtil.success("请输入活动价格");
            } else {
                cartEntity.setPrice(trim);
                mAdapter.setData(position, cartEntity);
                editDialog.dismiss();
            }
        });
        editDialog.show();
    }

    /**
     * 修改数量
     */
    private void updateSaleGoodsCounts(final int position, final CartEntity cartEntity) {
        final ContainDiyKeyboardEtDialog editDialog = new ContainDiyKeyboardEtDialog(mActivity);
        editDialog.setDialogTitle("修改数量");
        editDialog.setDialogEditTextHintText("请输入参与商品数量");
        // Decimals are allowed. The value is then reduced by roundDownStrToDouble to the number of
        // decimals that Sell.getNum_p gives.
        editDialog.setDlgEditTextInputNumContainDotType(true);
        if (cartEntity.getNumber() > 0.0) {
            editDialog.setIsShowContent(true);
            editDialog.setDialogContent("当前数量：" + ArithUtils.roundDoubleToStr(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
        }
        editDialog.setEditCompleteListener(o -> {
            String trim = o;
            if (TextUtils.isEmpty(trim)) {
                ToastUtil.success("请输入参与商品数量");
            } else {
                cartEntity.setNumber(ArithUtils.roundDownStrToDouble(trim, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                // Only this row is refreshed, with the entity passed as the payload.
                mAdapter.notifyItemChanged(position, cartEntity);
                editDialog.dismiss();
            }
        });
        editDialog.show();
    }

    //商品数量--
    private void subSaleGoodsCounts(int position, CartEntity cartEntity) {
        // The quantity never goes below zero. Starting from 3 it becomes 2; starting from 0.5, sub
        // gives -0.5, the second check fails and 0 is stored; starting from 0 the subtraction is
        // skipped.
        double number = cartEntity.getNumber();
        if (number > 0.0) {
            number = ArithUtils.sub(number, 1);
        }
        if (number > 0.0) {
            cartEntity.setNumber(number);
        } else {
            cartEntity.setNumber(0);
        }
        mAdapter.notifyItemChanged(position, cartEntity);
    }

    //商品数量++
    private void addSaleGoodsCounts(int position, CartEntity cartEntity) {
        double number = cartEntity.getNumber();
        // There is no upper bound on the quantity.
        number = ArithUtils.add(number, 1);
        cartEntity.setNumber(number);
        mAdapter.notifyItemChanged(position, cartEntity);
    }

    /**
     * 重新组合选择的商品数据
     */
    private void regroupDataAndSetData(OrderCartSaveReqEntity orderCartSaveReqEntity) {
        // One row is built per spec or unit entry. If spec_unit_ls is null or empty, nothing is
        // added, but the count, tip text and sort still refresh.
        List<CartEntity> entities = new ArrayList<>();
        GoodsDetailResEntity.DataBean.GoodsInfoBean goodInfo = orderCartSaveReqEntity.getGoodInfo();
        if (orderCartSaveReqEntity.getSpec_unit_ls() != null && orderCartSaveReqEntity.getSpec_unit_ls().size() > 0) {
            List<OrderCartSaveReqEntity.SpecUnitLsBean> spec_unit_ls = orderCartSaveReqEntity.getSpec_unit_ls();
            for (OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean : spec_unit_ls) {
                CartEntity cartEntity = new CartEntity();
                cartEntity.setGdid(goodInfo.getId());
                cartEntity.setGdname(goodInfo.getTitle());
                // An entry whose id is empty or "0" uses its randstr as the row id, so unsaved
                // specs still have a key for the duplicate check below.
                if (TextUtils.isEmpty(specUnitLsBean.getId())||specUnitLsBean.getId().equals("0")) {
                    cartEntity.setId(specUnitLsBean.getRandstr());
                }else{
                    cartEntity.setId(specUnitLsBean.getId());
                }
                cartEntity.setTxt(specUnitLsBean.getTxt());
                cartEntity.setPrice_i(Global.str2IntSubZeroAndDot(specUnitLsBean.getPrice_i()));
                cartEntity.setSpecDir(specUnitLsBean.getSpecDir());
                // The spec title joins the three spec titles with "|" and appends the unit after
                // two spaces. For example, red, L, cotton and piece give "red|L|cotton  piece".
                cartEntity.setSpec_title(specUnitLsBean.getFirstSpecTitle() + "|" + specUnitLsBean.getSecondSpecTitle() + "|" + specUnitLsBean.getThirdSpecTitle() + "  " + specUnitLsBean.getUnitTitle());
                cartEntity.setSpecid(Global.str2IntSubZeroAndDot(specUnitLsBean.getSpecid()));
                cartEntity.setUnitid(Global.str2IntSubZeroAndDot(specUnitLsBean.getUnitid()));
                cartEntity.setUnit_title(specUnitLsBean.getUnitTitle());
                cartEntity.setPrice_0(specUnitLsBean.getPrice_0());
                cartEntity.setPrice(Global.subZeroAndDot(specUnitLsBean.getPrice()));
                // Number must be a numeric string, or parseDouble throws.
                cartEntity.setNumber(Double.parseDouble(specUnitLsBean.getNumber()));
                cartEntity.setMoney_q(specUnitLsBean.getMoney_q());
                // Depending on the platform, the image is either the spec's own image or the first
                // goods image, if any.
                if (CommonUtils.isAswPlatform()) {
                    cartEntity.setImg(specUnitLsBean.getImage());
                } else {
                    if (goodInfo.getImgs_s() != null && goodInfo.getImgs_s().size() > 0) {
                        cartEntity.setImg(goodInfo.getImgs_s().get(0));
                    }
                }
                cartEntity.setVideo_img(goodInfo.getVideo_img());
                // Rows get the current time as atime, so under sort_type "1" the most recently
                // picked goods come first.
                cartEntity.setAtime(System.currentTimeMillis());
                entities.add(cartEntity);
            }
            // Every existing row whose id matches a new row is removed, so that re-picking
            // replaces it. After a removal, i-- keeps the next row from being skipped. For
            // example, ids [a,b,c] with new [b]: b at index 1 is removed, i goes back to 0, then
            // index 1 is c.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CartEntity cartEntity = mAdapter.getData().get(i);
                for (int j = 0; j < entities.size(); j++) {
                    CartEntity cartEntity1 = entities.get(j);
                    if (cartEntity.getId().equals(cartEntity1.getId())) {
                        mAdapter.getData().remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        // New rows are appended and then the whole list is sorted, so the final order comes from
        // sortForGoods. The full notify refreshes every row.
        mAdapter.addData(entities);
        mCreateFlashSaleBtn.setText("创建活动(已选" +  mAdapter.getData().size() + ")");
        mTplTipTv.setText(showType + sortType + "已选" +  mAdapter.getData().size() + "个商品");
        //排序
        sortForGoods();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 重新组合在线平台的商品数据
     */
    private void regroupOnlineDataAndSetData() {
        List<CartEntity> entities = new ArrayList<>();
        if (mSaleCreateReq.getOnline_gd_ls() != null && mSaleCreateReq.getOnline_gd_ls().size() > 0) {
            List<FlashSaleDetailGoodLsEntity> algoods = mSaleCreateReq.getOnline_gd_ls();
            for (FlashSaleDetailGoodLsEntity goodsBean : algoods) {
                CartEntity cartEntity = new CartEntity();
                cartEntity.setGdid(goodsBean.getGdid());
                cartEntity.setGdname(goodsBean.getGdname());
                // Online rows without an id get "0", and that value also takes part in the
                // duplicate check below.
                if (TextUtils.isEmpty(goodsBean.getId())||goodsBean.getId().equals("0")) {
                    cartEntity.setId("0");
                }else{
                    cartEntity.setId(goodsBean.getId());
                }
                cartEntity.setTxt(goodsBean.getTxt());
                cartEntity.setSpec_title(goodsBean.getSpec_title() + " " + goodsBean.getUnit_title());
                cartEntity.setSpecDir(goodsBean.getSpec_dir());
                cartEntity.setSpecid(Global.str2IntSubZeroAndDot(goodsBean.getSpecid()));
                cartEntity.setUnitid(Global.str2IntSubZeroAndDot(goodsBean.getUnitid()));
                cartEntity.setUnit_title(goodsBean.getUnit_title());
                // The online pricec becomes price_0, which createActivity later checks as the
                // strike price.
                cartEntity.setPrice_0(goodsBean.getPricec());
                cartEntity.setPrice(Global.subZeroAndDot(goodsBean.getPrice()));
                cartEntity.setNumber(Double.parseDouble(goodsBean.getNumber()));
                if (!TextUtils.isEmpty(goodsBean.getMoney_q())) {
                    cartEntity.setMoney_q(goodsBean.getMoney_q());
                }
                cartEntity.setImg(goodsBean.getImg());
                cartEntity.setVideo_img(goodsBean.getVideo_img());
                // atime is parsed only when present. Otherwise the entity keeps its default, which
                // affects the order under sort_type "1".
                if (!TextUtils.isEmpty(goodsBean.getAtime())) {
                    cartEntity.setAtime(Long.parseLong(goodsBean.getAtime()));
                }
                entities.add(cartEntity);
            }

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CartEntity cartEntity = mAdapter.getData().get(i);
                for (int j = 0; j < entities.size(); j++) {
                    CartEntity cartEntity1 = entities.get(j);
                    if (cartEntity.getId().equals(cartEntity1.getId())) {
                        mAdapter.getData().remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        mAdapter.addData(entities);
        mCreateFlashSaleBtn.setText("创建活动(已选" +  mAdapter.getData().size() + ")");
        mTplTipTv.setText(showType + sortType + "已选" +  mAdapter.getData().size() + "个商品");
        //排序
        sortForGoods();
        mAdapter.notifyDataSetChanged();
    }

    /***
     * 活动列表：1按照默认添加时间排序 2价格（从高到低） 3价格（从低到高）
     */
    private void sortForGoods() {
        // Sorts the adapter's list in place. "1" orders by atime newest first, "2" by price high
        // to low, "3" by price low to high; any other code keeps the current order. For example,
        // prices "5", "12" and "8" under "2" become 12, 8, 5. Each comparison parses the price
        // again, so every price must be numeric.
        if (mSaleCreateReq.getSort_type().equals("1")) {
            Collections.sort(mAdapter.getData(), (o1, o2) -> {
                if (o1.getAtime() > o2.getAtime()) {
                    return -1;
                } else if (o1.getAtime() == o2.getAtime()) {
                    return 0;
                } else {
                    return 1;
                }
            });
        } else if (mSaleCreateReq.getSort_type().equals("2")) {
            Collections.sort(mAdapter.getData(), (o1, o2) -> {
                if (Double.parseDouble(o1.getPrice()) > Double.parseDouble(o2.getPrice())) {
                    return -1;
                } else if (Double.parseDouble(o1.getPrice()) == Double.parseDouble(o2.getPrice())) {
                    return 0;
                } else {
                    return 1;
                }
            });
        } else if (mSaleCreateReq.getSort_type().equals("3")) {
            Collections.sort(mAdapter.getData(), (o1, o2) -> {
                if (Double.parseDouble(o1.getPrice()) < Double.parseDouble(o2.getPrice())) {
                    return -1;
                } else if (Double.parseDouble(o1.getPrice()) == Double.parseDouble(o2.getPrice())) {
                    return 0;
                } else {
                    return 1;
                }
            });
        }
    }

    /**
     * 创建活动
     */
    private void createActivity() {
        // Rows are converted in display order. An invalid row aborts the whole submission, as the
        // existing comment inside the loop explains.
        List<FlashSaleCreateGdLsEntity> gdLsEntities = new ArrayList<>();
        for (CartEntity cartEntity : mAdapter.getData()) {
            // The first invalid row clears everything collected so far and stops the loop. An
            // empty gd_ls then skips the request below, so nothing is sent and only the toast
            // shows. The activity price and the strike price must be non-empty and above zero.
            if (TextUtils.isEmpty(cartEntity.getPrice()) || ArithUtils.str2Double(cartEntity.getPrice(), Global.str2IntSubZeroAndDot(Sell.getMoney_p())) <= 0) {
                gdLsEntities.clear();
                ToastUtil.success("请设置商品活动价");
                break;
            }
            // Price_0 is checked in two steps: a missing strike price and a non-positive one show
            // different toasts.
            if (TextUtils.isEmpty(cartEntity.getPrice_0())) {
                gdLsEntities.clear();
                ToastUtil.success("商品划线不能为空");
                break;
            }
            if (!TextUtils.isEmpty(cartEntity.getPrice_0()) && ArithUtils.str2Double(cartEntity.getPrice_0(), Global.str2IntSubZeroAndDot(Sell.getMoney_p())) <= 0) {
                gdLsEntities.clear();
                ToastUtil.success("请设置商品划线价");
                break;
            }
            FlashSaleCreateGdLsEntity gdSellPriceLsBean = new FlashSaleCreateGdLsEntity();
            gdSellPriceLsBean.setGdid(cartEntity.getGdid());
            // Unitid, specid and number are turned into strings and passed through
            // Global.subZeroAndDot before sending. The activity price and strike price are sent as
            // stored.
            gdSellPriceLsBean.setUnitid(Global.subZeroAndDot("" + cartEntity.getUnitid()));
            gdSellPriceLsBean.setSpec_dir(cartEntity.getSpecDir());
            gdSellPriceLsBean.setSpecid(Global.subZeroAndDot("" + cartEntity.getSpecid()));
            gdSellPriceLsBean.setNumber(Global.subZeroAndDot("" + cartEntity.getNumber()));
            gdSellPriceLsBean.setPrice(cartEntity.getPrice());
            gdSellPriceLsBean.setPricec(cartEntity.getPrice_0());
            gdSellPriceLsBean.setMoney_q(cartEntity.getMoney_q());
            gdSellPriceLsBean.setTxt(cartEntity.getTxt());
            gdLsEntities.add(gdSellPriceLsBean);
        }

        // gd_ls is replaced on every attempt, even with an empty list. The post, with request code
        // 1, is sent only when at least one valid row was collected, and its reply comes back
        // through loadData.
        mSaleCreateReq.setGd_ls(gdLsEntities);
        if (mSaleCreateReq.getGd_ls() != null && mSaleCreateReq.getGd_ls().size() > 0) {
            mPresenter.executePostBody(mActivity, UrlConstants.save_flash_kill_activity(), mSaleCreateReq, 1);
        }
    }
}
