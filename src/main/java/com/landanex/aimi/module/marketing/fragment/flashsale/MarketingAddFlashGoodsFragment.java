/*
 * Lets a user build the goods list for a flash-sale activity, edit each row's activity price and
 * quantity, and submit the activity. The arguments carry the request object and an optional
 * preselected list. initData shows that list, or else rebuilds rows from the request's online
 * goods, and then writes the display-mode and sort-mode labels. More goods arrive as event-bus
 * posts from the selection page and pass through regroupDataAndSetData, which replaces rows with
 * matching ids, appends the new ones and re-sorts by the request's sort code. The adapter's data
 * list is the working state: edits change its entities in place, going back posts it under
 * "list1", and createActivity converts it into the request's goods list before posting.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description 创建限时抢购 - 添加商品
 */
public class MarketingAddFlashGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.tpl_tip_tv)
    TextView mTplTipTv;
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    @BindView(R.id.create_flash_sale_btn)
    TextView mCreateFlashSaleBtn;


    /**
     * Its data list is the working set of rows that every edit, merge, sort and submit in this
     * class operates on.
     */
    private MarketingFlashSaleGoodsAdapter mAdapter;
    /**
     * Rows handed in through the arguments. When this list is non-empty it is shown directly,
     * instead of the request's online goods.
     */
    private List<CartEntity> mIntentGoodLs = new ArrayList<>();
    /**
     * Request read from the arguments. Its tpl_ls and sort_type drive the labels and row order,
     * and createActivity fills its gd_ls before posting it.
     */
    private FlashSaleCreateReq mSaleCreateReq;

    /**
     * showType and sortType are filled in initData and then prefixed to the tip text each time the
     * selected count changes.
     */
    private String showType = "";  //商品展示方式
    private String sortType = "";  //商品排序方式


    /**
     * Packs the request under "data" and the list under "list1", and onBindView reads the same
     * keys back. The Serializable cast is checked at run time, so the list passed in must be a
     * serializable implementation such as ArrayList.
     */
    public static MarketingAddFlashGoodsFragment newInstance(FlashSaleCreateReq req, List<CartEntity> intentGoodBeanList) {
        MarketingAddFlashGoodsFragment fragment = new MarketingAddFlashGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", req);
        bundle.putSerializable("list1", (Serializable) intentGoodBeanList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_add_flash_goods_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        //头部初始化
        mTitleContentTv.setText("选择商品");
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageResource(R.mipmap.home_add);

        // Both reads replace the field defaults, so mIntentGoodLs becomes null here when no list
        // was supplied; initData checks for that.
        mSaleCreateReq = (FlashSaleCreateReq) getArguments().getSerializable("data");
        mIntentGoodLs = (List<CartEntity>) getArguments().getSerializable("list1");


        //配置adapter
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; rows are supplied later by initData or by the event handlers.
        mAdapter = new MarketingFlashSaleGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mGoodsRv, mAdapter);
        mGoodsRv.setItemAnimator(null);  //避免notifyItemChanged时闪烁
    }

    @Override
    public void initData() {
        // A non-empty preselected list takes priority, and the request's online goods are then
        // ignored. When regroupOnlineDataAndSetData runs here, showType and sortType are still
        // empty, so the tip it writes is overwritten by the two setText calls at the end of this
        // method.
        if (mIntentGoodLs != null && mIntentGoodLs.size() > 0) {
            mAdapter.setNewData(mIntentGoodLs);
        } else {
            if (mSaleCreateReq.getOnline_gd_ls() != null && mSaleCreateReq.getOnline_gd_ls().size() > 0) {
                //传过来的是活动商品  重组实体数据集 setData
                regroupOnlineDataAndSetData();
            }
        }

        //商品展示方式：1-列表， 2-并列；排序方式：1-按默认添加时间 2-价格由高到低 3-价格由低到高
        switch (mSaleCreateReq.getTpl_ls()) {
            // Any other tpl_ls value leaves showType empty, and the tip then simply omits the
            // display mode.
            case "1":
                showType = "列表展示，";
                break;
            case "2":
                showType = "并列展示，";
                break;
        }
        // Uses the same codes, 1 to 3, that sortForGoods applies to the rows. An unknown code
        // leaves sortType empty.
        switch (mSaleCreateReq.getSort_type()) {
            case "1":  //默认加入日期
                sortType = "按默认添加时间，";
                break;
            case "2":  //价格由高到低
                sortType = "价格从高到低，";
                break;
            case "3":   //价格由低到高
                sortType = "价格从低到高，";
                break;
        }
        // Example: tpl_ls "1", sort_type "2" and three rows give "列表展示，价格从高到低，已选3个商品", and the
        // button reads "创建活动(已选3)".
        mTplTipTv.setText(showType + sortType + "已选" + mAdapter.getData().size() + "个商品");
        mCreateFlashSaleBtn.setText("创建活动(已选" + mAdapter.getData().size() + ")");
    }

    @Override
    public void initListener() {
        // Fired with a list of picked goods. Each entry goes through regroupDataAndSetData
        // separately, so the sort and a full adapter refresh run once per entry.
        mPresenter.mRxManager.on("intent_goods_info_bean", o -> {
            List<OrderCartSaveReqEntity> goodsLs = (List<OrderCartSaveReqEntity>) o;
            if (goodsLs != null && goodsLs.size() > 0) {
                for (int i = 0; i < goodsLs.size(); i++) {
                    regroupDataAndSetData(goodsLs.get(i));
                }
            }
        });

        // Single-good variant. Entries without goods info are dropped here because
        // regroupDataAndSetData reads that info for every spec-unit row.
        mPresenter.mRxManager.on("intent_good_info_bean", o -> {
            OrderCartSaveReqEntity good = (OrderCartSaveReqEntity) o;
            if (good != null && good.getGoodInfo() != null) {
                regroupDataAndSetData(good);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The handlers receive the entity itself, so price and count edits change the
            // adapter's backing list in place.
            CartEntity entity = (CartEntity) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_head:
                    SaleGoodsInfoBean temp = new SaleGoodsInfoBean();
                    temp.setImgs(entity.getImg());
                    temp.setTitle(entity.getGdname());
                    temp.setId(entity.getGdid());
                    SaleGoodsOverViewActivity.start2(mActivity, temp, temp.getId(), KeyConstants.sale_page, 2);
                    break;
                case R.id.tv_price:
                    updateSaleGoodsPrice(position, entity);
                    break;
                case R.id.tv_sub:
                    subSaleGoodsCounts(position, entity);
                    break;
                case R.id.tv_add:
                    addSaleGoodsCounts(position, entity);
                    break;
                case R.id.tv_number:
                    updateSaleGoodsCounts(position, entity);
                    break;
            }
        });
    }


    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.title_right_iv, R.id.create_flash_sale_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            // The back arrow and the title both hand the current rows back to the previous page
            // rather than discarding them.
            case R.id.title_content_tv:
                //返回选择商品界面
                intentGoodsToPrePage();
                break;
            case R.id.title_right_iv:
                // Opens the selection page for the request's shop. Picks made there come back
                // through the two event keys subscribed in initListener.
                start(MarketingFlashSaleSelectGoodsFragment.newInstance("marketing_flash_sale", mSaleCreateReq.getShopid_yd()));
                break;
            case R.id.create_flash_sale_btn:
                //创建
                createActivity();
                break;
        }
    }


    private void intentGoodsToPrePage() {
        // Posting before pop lets the previous page receive the edited rows under "list1". The
        // title bar and the system back key both use this path.
        mPresenter.mRxManager.post("list1", mAdapter.getData());
        pop();
    }


    @Override
    public boolean onBackPressedSupport() {
        intentGoodsToPrePage();
        // Returning true consumes the back press, so the default pop does not run again after
        // intentGoodsToPrePage has already popped.
        return true;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible, including on return from the selection
        // page, so the locally saved goods key is cleared whenever this page is shown.
        SPUtils.remove(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS);
    }


    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Only type 1 is treated as success. Any other reply is ignored and the page stays
            // open.
            if (baseEntity.getType() == 1) {
                //创建成功
                ToastUtil.success(baseEntity.getMsg());

                // Status "2" sends "2" to both the refresh and the page-switch listeners; every
                // other status sends "1".
                if (mSaleCreateReq.getStatus().equals("2")) {
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "2");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "2");
                } else {
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "1");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "1");
                }

                //编辑已有活动且状态为2时，刷新前面的页面
                if (!TextUtils.isEmpty(mSaleCreateReq.getId()) && Global.str2IntSubZeroAndDot(mSaleCreateReq.getStatus()) == 2) {
                    // Only an edit of an existing activity, meaning a non-empty id, whose status
                    // parses to 2 also refreshes the two earlier pages.
                    mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                    mPresenter.mRxManager.post("notify_pre_pre_page_refresh", "");
                }
                //通知关闭页面
                mPresenter.mRxManager.post("notify_page_close", "");

                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }


    private void updateSaleGoodsPrice(int position, CartEntity entity) {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setDialogTitle("修改活动价格");
        dialog.setDialogEditTextHintText("请输入活动价格");
        dialog.setDlgEditTextInputNumContainDotType(true);
        // The current price is shown only when it parses above zero. Double.parseDouble needs a
        // numeric price string here.
        if (Double.parseDouble(entity.getPrice()) > 0) {
            dialog.setIsShowContent(true);
            //将当前活动价转换成字符串
            String curPriceBeforeStr = ArithUtils.double2Str(Double.parseDouble(entity.getPrice()));
            dialog.setDialogContent("当前活动价：" + curPriceBeforeStr);
        }

        dialog.setEditCompleteListener((editText) -> {
            if (TextUtils.isEmpty(editText)) {
                ToastUtil.success("请输入活动价格");
            } else {
                // The typed text is stored unchanged as the price string. Its value is checked
                // only later in createActivity, which rejects prices that are not above zero.
                entity.setPrice(editText);
                // setData replaces the row at this position with the edited entity and refreshes
                // it.
                mAdapter.setData(position, entity);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void updateSaleGoodsCounts(int position, CartEntity entity) {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setDialogTitle("修改数量");
        dialog.setDialogEditTextHintText("请输入参与商品数量");
        dialog.setDlgEditTextInputNumContainDotType(true);
        if (entity.getNumber() > 0) {
            dialog.setIsShowContent(true);
            //按设置的数量小数位数保留
            String curNumberBeforeStr = ArithUtils.roundDoubleToStr(entity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p()));
            dialog.setDialogContent("当前数量：" + curNumberBeforeStr);
        }
        dialog.setEditCompleteListener((editText) -> {
            if (TextUtils.isEmpty(editText)) {
                ToastUtil.success("请输入参与商品数量");
            } else {
                // The input is converted by ArithUtils.roundDownStrToDouble at the configured
                // quantity precision rather than stored as text, because number is a double on the
                // entity.
                entity.setNumber(ArithUtils.roundDownStrToDouble(editText, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                // The entity was already changed in place; passing it as payload only redraws this
                // row.
                mAdapter.notifyItemChanged(position, entity);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void subSaleGoodsCounts(int position, CartEntity entity) {
        double tempNum = entity.getNumber();
        // A count already at or below zero skips the subtraction. Together with the check below,
        // any non-positive result is stored as 0, so decrementing never leaves a negative count.
        double tempSub = tempNum > 0f ? ArithUtils.sub(tempNum, 1D) : 0f;
        if (tempSub > 0) {
            entity.setNumber(tempSub);
        } else {
            entity.setNumber(0);
        }
        mAdapter.notifyItemChanged(position, entity);
    }

    private void addSaleGoodsCounts(int position, CartEntity entity) {
        double tempNum = entity.getNumber();
        // No upper bound is applied; each tap feeds the current count and 1 to ArithUtils.add.
        double tempAdd = ArithUtils.add(tempNum, 1D);
        entity.setNumber(tempAdd);
        mAdapter.notifyItemChanged(position, entity);
    }


    /**
     * Turns one picked good into one row per spec-unit entry, then merges those rows into the
     * adapter list: existing rows with the same id are removed and the new rows are appended, so a
     * re-picked spec replaces its old row. Afterwards the labels are refreshed, the list is
     * re-sorted and the adapter is fully redrawn.
     */
    private void regroupDataAndSetData(OrderCartSaveReqEntity data) {
        List<CartEntity> beans = new ArrayList<>();
        GoodsDetailResEntity.DataBean.GoodsInfoBean goodInfo = data.getGoodInfo();
        if (data.getSpec_unit_ls() != null && data.getSpec_unit_ls().size() > 0) {
            for (OrderCartSaveReqEntity.SpecUnitLsBean bean : data.getSpec_unit_ls()) {
                CartEntity cartBean = new CartEntity();
                cartBean.setGdid(goodInfo.getId());
                cartBean.setGdname(goodInfo.getTitle());
                // Rows without a server id fall back to the spec's random string, so each row
                // still has an id for the duplicate check below.
                if (TextUtils.isEmpty(bean.getId()) || bean.getId().equals("0")) {  //若id为空或为0
                    cartBean.setId(bean.getRandstr());
                } else {
                    cartBean.setId(bean.getId());
                }
                cartBean.setTxt(bean.getTxt());
                cartBean.setPrice_i(Global.str2IntSubZeroAndDot(bean.getPrice_i()));
                cartBean.setSpecDir(bean.getSpecDir());
                // Example: spec titles "Red", "L" and "Cotton" with unit "Box" give "Red|L|Cotton
                // Box", with two spaces before the unit.
                cartBean.setSpec_title(bean.getFirstSpecTitle() + "|" + bean.getSecondSpecTitle() + "|" + bean.getThirdSpecTitle() + "  " + bean.getUnitTitle());
                cartBean.setSpecid(Global.str2IntSubZeroAndDot(bean.getSpecid()));
                cartBean.setUnitid(Global.str2IntSubZeroAndDot(bean.getUnitid()));
                cartBean.setUnit_title(bean.getUnitTitle());
                cartBean.setPrice_0(bean.getPrice_0());
                cartBean.setPrice(Global.subZeroAndDot(bean.getPrice()));
                cartBean.setNumber(Double.parseDouble(bean.getNumber()));
                cartBean.setMoney_q(bean.getMoney_q());
                // On the platform that CommonUtils.isAswPlatform reports, the spec's own image is
                // used; otherwise the first image of the good, if it has any.
                if (CommonUtils.isAswPlatform()) {
                    cartBean.setImg(bean.getImage());
                } else {
                    if (goodInfo.getImgs_s() != null && goodInfo.getImgs_s().size() > 0) {
                        cartBean.setImg(goodInfo.getImgs_s().get(0));
                    }
                }
                cartBean.setVideo_img(goodInfo.getVideo_img());

                // Stamped with the current time so that, under sort type 1 (newest atime first),
                // freshly added goods appear at the top.
                cartBean.setAtime(System.currentTimeMillis());
                beans.add(cartBean);
            }

            //先删除重复的数据  重新添加到最后
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // A matching existing row is removed so that the fresh copy appended below
                // replaces it. i steps back after a removal so the element shifted into slot i is
                // not skipped. Example: rows A, B, C with B re-added leave A, C, and then B is
                // appended.
                CartEntity cartEntity = mAdapter.getData().get(i);
                for (int j = 0; j < beans.size(); j++) {
                    CartEntity intentEntity = beans.get(j);
                    if (cartEntity.getId().equals(intentEntity.getId())) {
                        mAdapter.getData().remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        //添加
        mAdapter.addData(beans);
        // Counts are taken after the add. When the spec list is null or empty, beans stays empty
        // and only the labels and the sort are refreshed.
        mCreateFlashSaleBtn.setText("创建活动(已选" + mAdapter.getData().size() + ")");
        mTplTipTv.setText(showType + sortType + "已选" + mAdapter.getData().size() + "个商品");

        //重新排序
        sortForGoods();
        // Sorting reorders the backing list directly without telling the adapter, so a full
        // refresh is needed afterwards.
        mAdapter.notifyDataSetChanged();
    }

    //传过来的是活动商品  重组实体数据集 setData
    private void regroupOnlineDataAndSetData() {
        // Same merge as regroupDataAndSetData, but built from the request's saved activity goods.
        // Missing ids become "0" rather than a random string. The spec title joins spec and unit
        // with one space, and price_0 comes from pricec. atime is read from the record rather than
        // the clock, so the saved add order holds under sort type 1.
        List<CartEntity> beans = new ArrayList<>();
        if (mSaleCreateReq.getOnline_gd_ls() != null && mSaleCreateReq.getOnline_gd_ls().size() > 0) {
            for (FlashSaleDetailGoodLsEntity bean : mSaleCreateReq.getOnline_gd_ls()) {
                CartEntity cartBean = new CartEntity();
                cartBean.setGdid(bean.getGdid());
                cartBean.setGdname(bean.getGdname());
                if (TextUtils.isEmpty(bean.getId()) || bean.getId().equals("0")) {  //若id为空或为0
                    cartBean.setId("0");
                } else {
                    cartBean.setId(bean.getId());
                }
                cartBean.setTxt(bean.getTxt());
                cartBean.setSpec_title(bean.getSpec_title() + " " + bean.getUnit_title());
                cartBean.setSpecDir(bean.getSpec_dir());
                cartBean.setSpecid(Global.str2IntSubZeroAndDot(bean.getSpecid()));
                cartBean.setUnitid(Global.str2IntSubZeroAndDot(bean.getUnitid()));
                cartBean.setUnit_title(bean.getUnit_title());
                cartBean.setPrice_0(bean.getPricec());
                cartBean.setPrice(Global.subZeroAndDot(bean.getPrice()));
                cartBean.setNumber(Double.parseDouble(bean.getNumber()));
                // money_q and atime are copied only when present; otherwise the entity keeps its
                // own default.
                if (!TextUtils.isEmpty(bean.getMoney_q())) {
                    cartBean.setMoney_q(bean.getMoney_q());
                }
                cartBean.setImg(bean.getImg());
                cartBean.setVideo_img(bean.getVideo_img());
                if (!TextUtils.isEmpty(bean.getAtime())) {
                    cartBean.setAtime(Long.parseLong(bean.getAtime()));
                }
                beans.add(cartBean);
            }

            //先删除重复的数据  重新添加到最后
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CartEntity cartEntity = mAdapter.getData().get(i);
                for (int j = 0; j < beans.size(); j++) {
                    CartEntity intentEntity = beans.get(j);
                    if (cartEntity.getId().equals(intentEntity.getId())) {
                        mAdapter.getData().remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        //添加
        mAdapter.addData(beans);
        mCreateFlashSaleBtn.setText("创建活动(已选" + mAdapter.getData().size() + ")");
        mTplTipTv.setText(showType + sortType + "已选" + mAdapter.getData().size() + "个商品");

        //重新排序
        sortForGoods();
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Sorts the adapter's list in place by the request's sort code: 1 puts the newest atime first,
     * 2 orders price high to low, and 3 orders price low to high. Any other code leaves the order
     * unchanged. Collections.sort is stable, so rows with equal keys keep their relative order.
     * Example with code 2 and prices 5, 12.5 and 8: the result is 12.5, 8, 5.
     */
    private void sortForGoods() {
        if (mSaleCreateReq.getSort_type().equals("1")) {
            //排序   1-按默认添加时间
            Collections.sort(mAdapter.getData(), (o1, o2) -> {
                if (o1.getAtime() > o2.getAtime()) return -1;
                else if (o1.getAtime() == o2.getAtime()) return 0;
                else return 1;
            });
        } else if (mSaleCreateReq.getSort_type().equals("2")) {
            //排序  2-价格由高到低
            Collections.sort(mAdapter.getData(), (o1, o2) -> {
                // Prices are parsed on every comparison, so each row's price must be a numeric
                // string before sorting.
                if (Double.parseDouble(o1.getPrice()) > Double.parseDouble(o2.getPrice())) return -1;
                else if (Double.parseDouble(o1.getPrice()) == Double.parseDouble(o2.getPrice())) return 0;
                else return 1;
            });
        } else if (mSaleCreateReq.getSort_type().equals("3")) {
            //排序   3-价格由低到高
            Collections.sort(mAdapter.getData(), (o1, o2) -> {
                if (Double.parseDouble(o1.getPrice()) < Double.parseDouble(o2.getPrice())) return -1;
                else if (Double.parseDouble(o1.getPrice()) == Double.parseDouble(o2.getPrice())) return 0;
                else return 1;
            });
        }
    }


    /**
     * 判断商品参加价
     */
    private void createActivity() {
        // Checks every row and copies the valid ones into request goods entries. The result
        // becomes the request's gd_ls, and the request is posted only if that list is non-empty.
        List<FlashSaleCreateGdLsEntity> ls = new ArrayList<>();
        for (CartEntity cartBean : mAdapter.getData()) {  //先遍历判断，再装数据
            // Each row needs a price above zero at the configured money precision from
            // Sell.getMoney_p, and a price_0 that is present and above zero. The first failing row
            // clears everything gathered so far and stops the loop with a toast, so one bad row
            // blocks the whole submission.
            if (TextUtils.isEmpty(cartBean.getPrice()) || ArithUtils.str2Double(cartBean.getPrice(), Global.str2IntSubZeroAndDot(Sell.getMoney_p())) <= 0) {
                ls.clear();
                ToastUtil.success("请设置商品活动价");
                break;
            } else if (TextUtils.isEmpty(cartBean.getPrice_0())) {
                ls.clear();
                ToastUtil.success("商品划线不能为空");
                break;
            } else if (!TextUtils.isEmpty(cartBean.getPrice_0()) && ArithUtils.str2Double(cartBean.getPrice_0(), Global.str2IntSubZeroAndDot(Sell.getMoney_p())) <= 0) {
                ls.clear();
                ToastUtil.success("请设置商品划线价");
                break;
            }

            FlashSaleCreateGdLsEntity temp = new FlashSaleCreateGdLsEntity();
            temp.setGdid(cartBean.getGdid());
            // unitid and specid are numeric on the entity, so they are turned into strings and
            // passed through Global.subZeroAndDot; number is handled the same way.
            temp.setUnitid(Global.subZeroAndDot(cartBean.getUnitid() + ""));
            temp.setSpec_dir(cartBean.getSpecDir());
            temp.setSpecid(Global.subZeroAndDot(cartBean.getSpecid() + ""));
            temp.setNumber(Global.subZeroAndDot(cartBean.getNumber() + ""));
            temp.setPrice(cartBean.getPrice());  //活动价
            temp.setPricec(cartBean.getPrice_0());  //划线价
            temp.setMoney_q(cartBean.getMoney_q());
            temp.setTxt(cartBean.getTxt());
            ls.add(temp);
        }
        //赋值
        mSaleCreateReq.setGd_ls(ls);

        // The request is posted only when at least one row was built, so an empty adapter or a
        // failed check sends nothing. A successful reply is handled in loadData.
        if (mSaleCreateReq.getGd_ls() != null && mSaleCreateReq.getGd_ls().size() > 0) {
            mPresenter.executePostBody(mActivity, UrlConstants.evenSave(), mSaleCreateReq, 1);  //创建
        }
    }


}
