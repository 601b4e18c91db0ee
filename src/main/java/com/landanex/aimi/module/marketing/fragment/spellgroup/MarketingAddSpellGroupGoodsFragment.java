/*
 * Lets the user pick and edit the goods in a group-buy activity, shown as a list of spec and unit
 * rows (CartEntity). Rows come from a list passed in, from the request's online goods, or from
 * selection events on the presenter's RxManager. The rows are de-duplicated by id, sorted by the
 * request's sort_type and shown in the adapter. Row taps open SKU selection, a preview or count
 * and price editors. getGoodReqData checks every row and writes the result back into the shared
 * FlashSaleCreateReq.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
 * Uses the common presenter and model; loadData receives the save result and closes the page on
 * success.
 */
public class MarketingAddSpellGroupGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    /**
     * Its data list is the one sorted, validated and posted back to the previous page, so it is
     * the source of truth once initData has run.
     */
    private MarketingFlashSaleGoodsAdapter mAdapter;
    /**
     * Request object shared with the caller through the arguments; tpl_ls, sort_type, status and
     * shopid_yd are read from it, and getGoodReqData fills its goods lists.
     */
    private FlashSaleCreateReq mSaleCreateReq;

    /**
     * Working list that regrouped rows are merged into before being handed to the adapter.
     */
    private List<CartEntity> myBeans = new ArrayList<>();
    /**
     * Rows passed in by the caller, e.g. goods kept from an earlier visit to this page.
     */
    private List<CartEntity> mIntentGoodLs = new ArrayList<>();

    /**
     * Layout and sort phrases for the tip line; they stay empty when tpl_ls or sort_type holds an
     * unexpected code.
     */
    private String showType = "";
    private String sortType = "";
    @BindView(R.id.tpl_tip_tv)
    TextView mTplTipTv;

    /**
     * Both values must be Serializable; the list is cast so it can go in the Bundle, and
     * onBindView reads it back under the same keys "data" and "list1".
     */
    public static MarketingAddSpellGroupGoodsFragment newInstance(FlashSaleCreateReq data, List<CartEntity> list) {
        MarketingAddSpellGroupGoodsFragment fragment = new MarketingAddSpellGroupGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putSerializable("list1", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_spell_add_goods_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // getArguments() is assumed non-null, so the fragment must be created through newInstance.
        mSaleCreateReq = (FlashSaleCreateReq) getArguments().getSerializable("data");
        mIntentGoodLs = (List<CartEntity>) getArguments().getSerializable("list1");

        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarketingFlashSaleGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mGoodsRv, mAdapter);
        // With no item animator, the frequent notifyItemChanged calls from the count and price
        // editors redraw rows without a change animation.
        mGoodsRv.setItemAnimator(null);
    }


    @Override
    public void initData() {
        // Rows passed in win over the request's online goods, so a page reopened with a local list
        // does not rebuild from server data.
        if (mIntentGoodLs != null && mIntentGoodLs.size() > 0) {
            // Copies the passed list so later merges change myBeans and not the caller's list.
            myBeans = new ArrayList<>(mIntentGoodLs);
            mAdapter.setNewData(myBeans);
        } else if (mSaleCreateReq.getOnline_gd_ls() != null && mSaleCreateReq.getOnline_gd_ls().size() > 0) {
            regroupOnlineDataAndSetData();
        }

        // Both switches run on every initData; a null tpl_ls or sort_type would throw here because
        // switch on a String dereferences it.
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
        // Tip line: layout phrase, sort phrase, then the number of selected rows in the adapter.
        mTplTipTv.setText(showType + sortType + "已选" + mAdapter.getData().size() + "个商品");
    }

    @Override
    public void initListener() {
        // Multi-select result: each OrderCartSaveReqEntity is regrouped in turn, so later items
        // replace earlier rows with the same id.
        mPresenter.mRxManager.on("intent_goods_info_bean", o -> {
            // 选择商品
            final List<OrderCartSaveReqEntity> list = (List<OrderCartSaveReqEntity>) o;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    regroupDataAndSetData(list.get(i));
                }
            }
        });

        // Single-goods result; it is skipped unless the goods info is present, because
        // regroupDataAndSetData reads its id, title and images.
        mPresenter.mRxManager.on("intent_good_info_bean", (o) -> {
            final OrderCartSaveReqEntity bean = (OrderCartSaveReqEntity) o;
            if (bean != null && bean.getGoodInfo() != null) {
                regroupDataAndSetData(bean);
            }
        });
        // Tapping a row opens SKU selection for that goods, carrying the row's CartEntity so the
        // existing choice can be shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CartEntity entity = (CartEntity) adapter.getData().get(position);
            SaleGoodsInfoBean bean = new SaleGoodsInfoBean();
            bean.setImgs(entity.getImg());
            bean.setTitle(entity.getGdname());
            bean.setId(entity.getGdid());
            bean.setCartEntity(entity);
            getParentDelegate().start(MarketingFlashSaleSelectSkuFragment.newInstance(bean));
        });
        // Child views route to preview, count changes or the price editor; each editor changes the
        // row entity in place and refreshes only that position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CartEntity entity = ((CartEntity) adapter.getData().get(position));
            switch (view.getId()) {
                case R.id.iv_head:
                    SaleGoodsInfoBean bean = new SaleGoodsInfoBean();
                    bean.setImgs(entity.getImg());
                    bean.setTitle(entity.getGdname());
                    bean.setId(entity.getGdid());
                    // The image opens the goods overview activity in sale-page mode with only
                    // image, title and id filled in.
                    SaleGoodsOverViewActivity.start2(mActivity, bean, bean.getId(), KeyConstants.sale_page, 2);
                    break;
                case R.id.tv_add:
                    addSaleGoodsCounts(position, entity);
                    break;
                case R.id.tv_number:
                    updateSaleGoodsCounts(position, entity);
                    break;
                case R.id.tv_price:
                    updateSaleGoodsPrice(position, entity);
                    break;
                case R.id.tv_sub:
                    subSaleGoodsCounts(position, entity);
                    break;
            }
        });
        // A long press asks for confirmation before removing; returning true consumes the event so
        // no item click follows.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要移除该商品？", "是", "否")
                    .setButtonOrientation(0)
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        mAdapter.remove(position);
                        mAdapter.notifyItemChanged(position);
                        // Tells listeners the new row count after a removal.
                        mPresenter.mRxManager.post("good_counts", mAdapter.getData().size());
                        return false;
                    });
            return true;
        });
    }

    @OnClick({R.id.float_button})
    public void onViewClick(final View view) {
        switch (view.getId()) {
            case R.id.float_button:
                // Opens the goods picker for the request's shop; its picks come back through the
                // RxManager events registered in initListener.
                getParentDelegate().start(MarketingFlashSaleSelectGoodsFragment.newInstance("marketing_flash_sale", mSaleCreateReq.getShopid_yd()));
                break;

        }
    }

    /**
     * Hands the current rows back under "list1" before leaving, so the previous page can pass them
     * into newInstance again.
     */
    public void intentGoodsToPrePage() {
        mPresenter.mRxManager.post("list1", mAdapter.getData());
        pop();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Clears the locally saved goods key each time the page becomes visible.
        SPUtils.remove(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            final BaseEntity entity = (BaseEntity) o;
            // Only a type of 1 counts as success; other results are ignored here.
            if (entity.getType() == 1) {
                ToastUtil.success(entity.getMsg());
                // Status "2" tells the listeners to refresh the second tab and switch to it; any
                // other status targets the first.
                if (mSaleCreateReq.getStatus().equals("2")) {
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "2");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "2");
                } else {
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "1");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "1");
                }
                // After the lists are refreshed, the hosting page is asked to close and this
                // fragment pops itself.
                mPresenter.mRxManager.post("notify_page_close", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * 更新商品价格
     *
     * @param position
     * @param entity
     */
    private void updateSaleGoodsPrice(final int position, final CartEntity entity) {
        final ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setDialogTitle("修改活动价格");
        dialog.setDialogEditTextHintText("请输入活动价格");
        dialog.setDlgEditTextInputNumContainDotType(true);
        // The stored price must parse as a double; the current value is shown only when it is
        // above zero.
        if (Double.parseDouble(entity.getPrice()) > 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("当前活动价：" + ArithUtils.double2Str(Double.parseDouble(entity.getPrice())));
        }
        // Empty input shows a toast and keeps the dialog open; otherwise the raw text becomes the
        // row's price and setData redraws that position.
        dialog.setEditCompleteListener(data -> {
            if (TextUtils.isEmpty(data)) {
                ToastUtil.success("请输入活动价格");
            } else {
                entity.setPrice(data);
                mAdapter.setData(position, entity);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 更新商品数量
     *
     * @param position
     * @param entity
     */
    private void updateSaleGoodsCounts(final int position, final CartEntity entity) {
        final ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setDialogTitle("修改数量");
        dialog.setDialogEditTextHintText("请输入参与商品数量");
        dialog.setDlgEditTextInputNumContainDotType(true);
        // The current count is shown with as many decimals as Sell.getNum_p() sets.
        if (entity.getNumber() > 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("当前数量：" + ArithUtils.roundDoubleToStr(entity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
        }
        dialog.setEditCompleteListener(data -> {
            if (TextUtils.isEmpty(data)) {
                ToastUtil.success("请输入参与商品数量");
            } else {
                // The typed text becomes a double at the quantity precision from Sell.getNum_p().
                entity.setNumber(ArithUtils.roundDownStrToDouble(data, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                mAdapter.notifyItemChanged(position, entity);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 减少商品数量
     *
     * @param position
     * @param entity
     */
    private void subSaleGoodsCounts(final int position, final CartEntity entity) {
        // Starts at 0, so a row already at 0 stays at 0.
        double nowNum = 0;
        if (entity.getNumber() > 0) {
            nowNum = ArithUtils.sub(entity.getNumber(), 1);
        }
        // Clamps at zero: 3 becomes 2, but 0.5 becomes -0.5 after subtracting and is stored as 0.
        if (nowNum > 0) {
            entity.setNumber(nowNum);
        } else {
            entity.setNumber(0);
        }
        mAdapter.notifyItemChanged(position, entity);
    }

    /**
     * 添加销售商品数量
     *
     * @param position
     * @param entity
     */
    private void addSaleGoodsCounts(final int position, final CartEntity entity) {
        // Adds one unit through ArithUtils, e.g. 2.5 becomes 3.5, with no upper limit.
        entity.setNumber(ArithUtils.add(entity.getNumber(), 1));
        mAdapter.notifyItemChanged(position, entity);
    }

    /**
     * Turns one selected goods into one CartEntity per spec or unit row, replaces rows with
     * matching ids, then re-sorts and redraws.
     */
    private void regroupDataAndSetData(final OrderCartSaveReqEntity bean) {
        final List<CartEntity> list = new ArrayList<>();
        final GoodsDetailResEntity.DataBean.GoodsInfoBean mGoodsInfoBean = bean.getGoodInfo();
        if (bean.getSpec_unit_ls() != null && bean.getSpec_unit_ls().size() > 0) {
            for (final OrderCartSaveReqEntity.SpecUnitLsBean item : bean.getSpec_unit_ls()) {
                final CartEntity entity = new CartEntity();
                entity.setGdid(mGoodsInfoBean.getId());
                entity.setGdname(mGoodsInfoBean.getTitle());
                // A spec with no server id (empty or "0") uses its random string as id, so new
                // specs of the same goods still get distinct keys for de-duplication.
                if (TextUtils.isEmpty(item.getId()) || item.getId().equals("0")) {
                    entity.setId(item.getRandstr());
                } else {
                    entity.setId(item.getId());
                }
                entity.setTxt(item.getTxt());
                entity.setPrice_i(Global.str2IntSubZeroAndDot(item.getPrice_i()));
                entity.setSpecDir(item.getSpecDir());
                // Joins the three spec titles with "|" and adds the unit after two spaces, e.g.
                // "A|B|C  pcs".
                entity.setSpec_title(item.getFirstSpecTitle() + "|" + item.getSecondSpecTitle() + "|" + item.getThirdSpecTitle() + "  " + item.getUnitTitle());
                entity.setSpecid(Global.str2IntSubZeroAndDot(item.getSpecid()));
                entity.setUnitid(Global.str2IntSubZeroAndDot(item.getUnitid()));
                entity.setUnit_title(item.getUnitTitle());
                entity.setPrice_0(item.getPrice_0());
                entity.setPrice(Global.subZeroAndDot(item.getPrice()));
                if (!TextUtils.isEmpty(item.getNumber())) {
                    entity.setNumber(Double.parseDouble(item.getNumber()));
                }
                entity.setMoney_q(item.getMoney_q());
                // On the asw platform each row takes its own spec image; elsewhere every row takes
                // the goods' first image, if there is one.
                if (CommonUtils.isAswPlatform()) {// asw 平台取规格图片
                    entity.setImg(item.getImage());
                } else {
                    if (mGoodsInfoBean.getImgs_s() != null && mGoodsInfoBean.getImgs_s().size() > 0) {
                        entity.setImg(mGoodsInfoBean.getImgs_s().get(0));
                    }
                }
                entity.setVideo_img(mGoodsInfoBean.getVideo_img());
                // Stamped with the current time, so a sort_type of "1" (newest first) puts fresh
                // picks at the top.
                entity.setAtime(System.currentTimeMillis());
                list.add(entity);
            }
            // Removes existing rows whose id matches an incoming row; i-- makes the next pass
            // check the element that moved into slot i.
            for (int i = 0; i < myBeans.size(); i++) {
                final CartEntity outEntity = myBeans.get(i);
                for (int j = 0; j < list.size(); j++) {
                    final CartEntity inEntity = list.get(j);
                    if (outEntity.getId().equals(inEntity.getId())) {
                        myBeans.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        // Runs even when the goods has no spec rows; then nothing is added, but the list is still
        // re-sorted and redrawn.
        myBeans.addAll(list);
        mTplTipTv.setText(showType + sortType + "已选" + mAdapter.getData().size() + "个商品");
        sortForGoods();
        // The next call casts the parent delegate to MarSpellAddGoodsOrProjectsVpFragment, so this
        // fragment must be hosted by it.
        mAdapter.setNewData(myBeans);
        ((MarSpellAddGoodsOrProjectsVpFragment) getParentDelegate()).setSelectGoodCouts(myBeans.size());
    }


    /**
     * Rebuilds rows from the request's online goods list, i.e. goods saved on the server for an
     * activity being edited.
     */
    private void regroupOnlineDataAndSetData() {
        final List<CartEntity> list = new ArrayList<>();
        if (mSaleCreateReq.getOnline_gd_ls() != null && mSaleCreateReq.getOnline_gd_ls().size() > 0) {
            for (final FlashSaleDetailGoodLsEntity item : mSaleCreateReq.getOnline_gd_ls()) {
                final CartEntity entity = new CartEntity();
                entity.setGdid(item.getGdid());
                entity.setGdname(item.getGdname());
                // Server rows without an id are all keyed "0", unlike picked specs, which fall
                // back to their random string.
                if (TextUtils.isEmpty(item.getId()) || item.getId().equals("0")) {
                    entity.setId("0");
                } else {
                    entity.setId(item.getId());
                }
                entity.setTxt(item.getTxt());
                entity.setSpec_title(item.getSpec_title() + " " + item.getUnit_title());
                entity.setSpecDir(item.getSpec_dir());
                entity.setSpecid(Global.str2IntSubZeroAndDot(item.getSpecid()));
                entity.setUnitid(Global.str2IntSubZeroAndDot(item.getUnitid()));
                entity.setUnit_title(item.getUnit_title());
                // The struck-through price comes from the server field pricec; getGoodReqData
                // writes it back to that field.
                entity.setPrice_0(item.getPricec());
                entity.setPrice(Global.subZeroAndDot(item.getPrice()));
                if (!TextUtils.isEmpty(item.getNumber())) {
                    entity.setNumber(Double.parseDouble(item.getNumber()));
                }
                if (!TextUtils.isEmpty(item.getMoney_q())) {
                    entity.setMoney_q(item.getMoney_q());
                }

                entity.setImg(item.getImg());
                entity.setVideo_img(item.getVideo_img());
                // atime is kept from the server when present so time ordering matches the saved
                // order; otherwise the entity keeps its default value.
                if (!TextUtils.isEmpty(item.getAtime())) {
                    entity.setAtime(Long.parseLong(item.getAtime()));
                }
                list.add(entity);
            }
            // Drops adapter rows whose id matches a rebuilt row before the rebuilt rows are
            // appended.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                final CartEntity outEntity = mAdapter.getData().get(i);
                for (int j = 0; j < list.size(); j++) {
                    final CartEntity inEntity = list.get(j);
                    if (outEntity.getId().equals(inEntity.getId())) {
                        mAdapter.getData().remove(i);
                        break;
                    }
                }
            }
        }
        myBeans.addAll(list);
        mTplTipTv.setText(showType + sortType + "已选" + mAdapter.getData().size() + "个商品");
        sortForGoods();
        mAdapter.setNewData(myBeans);
    }

    /**
     * Sorts the adapter's list in place according to sort_type; any other code leaves the order
     * unchanged.
     */
    private void sortForGoods() {
        // "1": larger atime first, so the newest rows come first.
        if (mSaleCreateReq.getSort_type().equals("1")) {//按时间
            Collections.sort(mAdapter.getData(), (entity1, entity2) -> {
                if (entity1.getAtime() > entity2.getAtime()) {
                    return -1;
                }
                if (entity1.getAtime() == entity2.getAtime()) {
                    return 0;
                }
                return 1;
            });
        } else if (mSaleCreateReq.getSort_type().equals("2")) {//价格降序
            // "2": highest price first; each row's price must parse as a double or the sort
            // throws.
            Collections.sort(mAdapter.getData(), (entity1, entity2) -> {
                if (Double.parseDouble(entity1.getPrice()) > Double.parseDouble(entity2.getPrice())) {
                    return -1;
                }
                if (Double.parseDouble(entity1.getPrice()) == Double.parseDouble(entity2.getPrice())) {
                    return 0;
                }
                return 1;
            });
        } else if (mSaleCreateReq.getSort_type().equals("3")) {//价格升序
            // "3": lowest price first, e.g. prices 5, 12.5 and 8 are ordered 5, 8, 12.5.
            Collections.sort(mAdapter.getData(), (entity1, entity2) -> {
                if (Double.parseDouble(entity1.getPrice()) < Double.parseDouble(entity2.getPrice())) {
                    return -1;
                }
                if (Double.parseDouble(entity1.getPrice()) == Double.parseDouble(entity2.getPrice())) {
                    return 0;
                }
                return 1;
            });
        }
    }

    /**
     * Builds the request's gd_ls from the adapter rows and stops at the first invalid row,
     * checking money values at the precision from Sell.getMoney_p().
     */
    public FlashSaleCreateReq getGoodReqData() {
        final List<FlashSaleCreateGdLsEntity> list = new ArrayList<>();
        for (CartEntity entity : mAdapter.getData()) {
            // An activity price that is present but zero or less fails; an empty activity price is
            // not caught here.
            if (!TextUtils.isEmpty(entity.getPrice()) && ArithUtils.str2Double(entity.getPrice(), Global.str2IntSubZeroAndDot(Sell.getMoney_p())) <= 0) {
                // On any failure the rows already built are cleared and the loop stops, so gd_ls
                // ends up empty and a toast names the problem.
                list.clear();
                ToastUtil.success("请设置商品活动价");
                break;
            } else if (TextUtils.isEmpty(entity.getPrice_0())) {
                list.clear();
                ToastUtil.success("商品划线不能为空");
                break;
            } else if (!TextUtils.isEmpty(entity.getPrice_0()) && ArithUtils.str2Double(entity.getPrice_0(), Global.str2IntSubZeroAndDot(Sell.getMoney_p())) <= 0) {
                list.clear();
                ToastUtil.success("请设置商品划线价");
                break;
            } else {
                final FlashSaleCreateGdLsEntity entityLs = new FlashSaleCreateGdLsEntity();
                entityLs.setGdid(entity.getGdid());
                // Numeric ids and the count are turned into strings through Global.subZeroAndDot
                // before being sent.
                entityLs.setUnitid(Global.subZeroAndDot(entity.getUnitid() + ""));
                entityLs.setSpec_dir(entity.getSpecDir());
                entityLs.setSpecid(Global.subZeroAndDot(entity.getSpecid() + ""));
                entityLs.setNumber(Global.subZeroAndDot(entity.getNumber() + ""));
                entityLs.setPrice(entity.getPrice());
                entityLs.setPricec(entity.getPrice_0());
                entityLs.setMoney_q(entity.getMoney_q());
                entityLs.setTxt(entity.getTxt());
                // Every row is tagged with the fixed md value "xs".
                entityLs.setMd("xs");
                list.add(entityLs);
            }
        }
        // The full row list is kept as local_gd_ls even when checks failed, so reopening the page
        // can restore unsaved edits.
        mSaleCreateReq.setLocal_gd_ls(mAdapter.getData());
        mSaleCreateReq.setGd_ls(list);
        return mSaleCreateReq;
    }
}
