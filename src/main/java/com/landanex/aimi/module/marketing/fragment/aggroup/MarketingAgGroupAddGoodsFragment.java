/*
 * Shows the goods picked for an activity in a swipe-to-delete list, lets the user add more through
 * a selection page, delete goods or open a goods detail page, and finally posts the whole request
 * to the save endpoint. newInstance2 packs the request, a previous goods list and a flag into
 * arguments; onBindView unpacks them. initData fills the adapter, from the request's online goods
 * when the flag is 0 and otherwise from the passed list, builds the tip text and sorts. Results
 * and hand-backs between pages travel over the presenter's RxManager under string keys. The
 * adapter's data list is the one piece of state every method reads and edits.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateGdLsEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailGoodLsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.aggroup.MarketingAgGroupAddGoodsAdapter;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:活动商品详情
 */
public class MarketingAgGroupAddGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Argument keys for the goods list and the request; the flag is stored separately under "tag".
     */
    private static final String ARG_PARAM2 = "bean";
    private static final String ARG_PARAM1 = "data";
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView mGoodsRv;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_tip)
    TextView mTplTipTv;

    private MarketingAgGroupAddGoodsAdapter mAdapter;
    private FlashSaleCreateReq mSaleCreateReq;
    private List<SaleGoodsInfoBean> lastGoodsList;
    /**
     * 0 means seed the list from the request's online goods; any other value means use
     * lastGoodsList instead.
     */
    private int first;

    /**
     * 商品模板样式描述
     */
    private String showType = "";
    /**
     * 商品排序方式描述
     */
    private String sortType = "";

    public static MarketingAgGroupAddGoodsFragment newInstance2(FlashSaleCreateReq bean, List<SaleGoodsInfoBean> lastGoodsList, int first) {
        MarketingAgGroupAddGoodsFragment fragment = new MarketingAgGroupAddGoodsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, bean);
        // The cast requires a List implementation that is Serializable, such as ArrayList; any
        // other kind of list throws ClassCastException here.
        args.putSerializable(ARG_PARAM2, (Serializable) lastGoodsList);
        args.putInt("tag", first);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_ag_group_add_goods;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        tvReturn.setText("选择商品");
        // getArguments() is assumed non-null, so this fragment must be created through
        // newInstance2.
        first = getArguments().getInt("tag", 0);
        mSaleCreateReq = (FlashSaleCreateReq) getArguments().getSerializable(ARG_PARAM1);
        lastGoodsList = (List<SaleGoodsInfoBean>) getArguments().getSerializable(ARG_PARAM2);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data; initData fills it after the views are bound.
        mAdapter = new MarketingAgGroupAddGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mGoodsRv, mAdapter);
        // With no item animator, setNewData and remove redraw the rows immediately, without
        // animation.
        mGoodsRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        if (first == 0) {
            List<SaleGoodsInfoBean> list = new ArrayList<>();
            // Each online goods entry is copied into a SaleGoodsInfoBean. For example, nosale 1
            // gives onsale and onsale_yd "1", and any other nosale gives "2" for both.
            if (mSaleCreateReq.getOnline_gd_ls() != null && mSaleCreateReq.getOnline_gd_ls().size() > 0) {
                for (FlashSaleDetailGoodLsEntity bean : mSaleCreateReq.getOnline_gd_ls()) {
                    SaleGoodsInfoBean goodsInfoBean = new SaleGoodsInfoBean();
                    goodsInfoBean.setId(bean.getGdid());
                    goodsInfoBean.setImgs(bean.getImg());
                    goodsInfoBean.setTitle(bean.getGdname());
                    goodsInfoBean.setGd_brand(bean.getGd_brand());
                    goodsInfoBean.setPrice(bean.getPrice());
                    if (bean.getNosale() == 1) {//下架
                        goodsInfoBean.setOnsale("1");
                        goodsInfoBean.setOnsale_yd("1");
                    } else {
                        goodsInfoBean.setOnsale("2");
                        goodsInfoBean.setOnsale_yd("2");
                    }
                    goodsInfoBean.setQty(bean.getQty());
                    list.add(goodsInfoBean);
                }
                // If the request has no online goods, the adapter is left empty.
                mAdapter.setNewData(list);
            }
        } else {
            if (lastGoodsList != null && lastGoodsList.size() > 0) {
                mAdapter.setNewData(lastGoodsList);
            }
        }

        int tpl_ls = -1;

        // A switch on a String throws NullPointerException if getTpl_ls() is null. "1" maps to
        // index 0 and "2" to index 1; any other value leaves tpl_ls at -1, so showType stays "".
        switch (mSaleCreateReq.getTpl_ls()) {
            case "1":
                tpl_ls = 0;
                break;
            case "2":
                tpl_ls = 1;
                break;
            default:
                break;
        }
        switch (tpl_ls) {
            case 0:
                showType = "列表展示，";
                break;
            case 1:
                showType = "并列展示，";
                break;
        }

        // Sort_type must likewise be non-null. Values other than "1" to "3" leave sortType as "",
        // so the tip starts directly with the count.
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

        // Runs last because it reads showType and sortType for the tip text.
        sortForGoods();
    }

    @Override
    public void initListener() {
        //接收选中的商品列表
        mPresenter.mRxManager.on("check_ok_goods_list", o -> {
            List<SaleGoodsInfoBean> bean = (List<SaleGoodsInfoBean>) o;
            if (bean != null && bean.size() > 0) {
                // A goods already listed here keeps its own bean: the selection page may hand it
                // back holding only its id.
                List<SaleGoodsInfoBean> listed = mAdapter.getData();
                // Each incoming goods entry whose id matches a listed one is swapped for the
                // listed bean. For example, with listed [A(id 5, full data)] and incoming [x(id
                // 5), y(id 9)], the result is [A, y]. If several listed beans share an id, the
                // last one wins.
                for (int i = 0; i < bean.size(); i++) {
                    for (SaleGoodsInfoBean old : listed) {
                        if (TextUtils.equals(old.getId(), bean.get(i).getId())) bean.set(i, old);
                    }
                }
                // The incoming list replaces the adapter data outright, so goods removed on the
                // selection page drop out here.
                mAdapter.setNewData(bean);
                sortForGoods();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SaleGoodsInfoBean bean = ((SaleGoodsInfoBean) adapter.getData().get(position));
            SwipeMenuLayout viewCache = (SwipeMenuLayout) adapter.getViewByPosition(mGoodsRv, position, R.id.swipe_menu);
            switch (view.getId()) {
                case R.id.tv_delete_swipemenu:
                    // Only tvSave's count is refreshed after a delete; the tip text keeps the
                    // count from the last sortForGoods call.
                    mAdapter.remove(position);
                    tvSave.setText("创建活动(已选" + mAdapter.getData().size() + ")");
                    viewCache.smoothClose();
                    break;
                case R.id.root:
                    // Opens the detail page for the tapped goods, passing the bean, its id,
                    // sale_page and 2.
                    SaleGoodsOverViewActivity.start2(mActivity, bean, bean.getId(), KeyConstants.sale_page, 2);
                    break;
            }
        });
    }

    @OnClick({R.id.tv_return, R.id.tv_save, R.id.tv_add})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_return:
                intentGoodsToPrePage();
                break;
            case R.id.tv_save:
                createActivity();
                break;
            case R.id.tv_add:
                // The current goods ids go to the selection page together with the request's
                // shopid_yd. Its result comes back through the "check_ok_goods_list" event
                // registered in initListener.
                List<SaleGoodsInfoBean> list = mAdapter.getData();
                List<String> select_goodsid_ls = new ArrayList<>();
                for (SaleGoodsInfoBean bean : list) {
                    select_goodsid_ls.add(bean.getId());
                }
                start(MarketingAgGroupSelectGoodsFragment.newInstance2(select_goodsid_ls, mSaleCreateReq.getShopid_yd()));
                break;
        }

    }

    private void intentGoodsToPrePage() {
        // The edited list is posted under "list1" before popping, so the previous page gets it
        // whether the user leaves through tv_return or the system back key.
        mPresenter.mRxManager.post("list1", mAdapter.getData());
        pop();
    }


    @Override
    public boolean onBackPressedSupport() {
        intentGoodsToPrePage();
        // Returning true consumes the back press, so the base class does not pop a second time
        // after intentGoodsToPrePage already did.
        return true;
    }

    @Override
    public void onSupportVisible() {
        // This runs every time the page becomes visible, including when returning from the
        // selection page, so the stored goods are cleared on each return.
        super.onSupportVisible();
        //清空存储的商品数据
        SPUtils.remove(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS);
    }

    @Override
    public void loadData(Object bean) {
        if (bean instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) bean;
            // Only type 1 counts as success; any other response leaves the page open with no
            // message from this method.
            if (entity.getType() == 1) {
                ToastUtil.success(entity.getMsg());
                //判断是保存还是保存并发布
                if (mSaleCreateReq.getStatus().equals("2")) {//保存并发布
                    //刷新当前页面
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "2");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "2");
                } else {//保存
                    //刷新当前页面
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "1");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "1");
                }
                //如果是编辑状态，且活动是进行中，需通知两层前页面刷新
                if (!TextUtils.isEmpty(mSaleCreateReq.getId()) && Global.str2IntSubZeroAndDot(mSaleCreateReq.getStatus()) == 2) {
                    mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                    mPresenter.mRxManager.post("notify_pre_pre_page_refresh", "");
                }
                // After the close event is broadcast, this page pops itself.
                mPresenter.mRxManager.post("notify_page_close", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object bean) {

    }

    private void sortForGoods() {
        List<SaleGoodsInfoBean> list = mAdapter.getData();
        // The labels are set before sorting because the count does not depend on order.
        tvSave.setText("创建活动(已选" + list.size() + ")");
        mTplTipTv.setText(showType + sortType + "已选" + list.size() + "个商品");

        if (list != null && list.size() > 0) {
            if (mSaleCreateReq.getSort_type().equals("1")) {
                // The list is sorted in place inside the adapter's own data list. Sort type "1"
                // puts the largest atime first; each atime must parse as a double, or
                // NumberFormatException is thrown.
                Collections.sort(list, (bean1, bean2) -> {
                    if (Double.parseDouble(bean1.getAtime()) > Double.parseDouble(bean2.getAtime())) {
                        return -1;
                    } else if (Double.parseDouble(bean1.getAtime()) == Double.parseDouble(bean2.getAtime())) {
                        return 0;
                    }
                    return 1;
                });
            } else if (mSaleCreateReq.getSort_type().equals("2")) {
                // Sort type "2" orders by the low end of each price, highest first. For example,
                // "30-50" and "20" compare as 30 and 20, so the 30-50 goods comes first.
                Collections.sort(list, (bean1, bean2) -> {
                    if (Double.parseDouble(getMinPrice(bean1.getPrice())) > Double.parseDouble(getMinPrice(bean2.getPrice()))) {
                        return -1;
                    } else if (Double.parseDouble(getMinPrice(bean1.getPrice())) == Double.parseDouble(getMinPrice(bean2.getPrice()))) {
                        return 0;
                    }
                    return 1;
                });
            } else if (mSaleCreateReq.getSort_type().equals("3")) {
                // Sort type "3" is the same comparison reversed: the lowest low-end price comes
                // first.
                Collections.sort(list, (bean1, bean2) -> {
                    if (Double.parseDouble(getMinPrice(bean1.getPrice())) < Double.parseDouble(getMinPrice(bean2.getPrice()))) {
                        return -1;
                    } else if (Double.parseDouble(getMinPrice(bean1.getPrice())) == Double.parseDouble(getMinPrice(bean2.getPrice()))) {
                        return 0;
                    }
                    return 1;
                });
            }
        }
    }


    /**
     * Returns the text before the first dash: "12.5-30" gives "12.5", and "18" is returned
     * unchanged. A null price passes through, and parseDouble then throws NullPointerException in
     * the comparators; an empty price makes it throw NumberFormatException.
     */
    private String getMinPrice(String price) {
        if (CommonUtils.isNotEmptyStr(price)) {
            if (price.contains("-")) {
                String[] split = price.split("-");
                return split[0];
            }
        }
        return price;
    }

    private void createActivity() {
        // Each listed goods entry becomes one entry carrying only its id and comment, in the
        // current list order.
        List<FlashSaleCreateGdLsEntity> createGdLsEntityList = new ArrayList<>();
        List<SaleGoodsInfoBean> list = mAdapter.getData();
        if (list != null && list.size() > 0) {
            for (SaleGoodsInfoBean bean : list) {
                FlashSaleCreateGdLsEntity flashSaleCreateGdLsEntity = new FlashSaleCreateGdLsEntity();
                flashSaleCreateGdLsEntity.setGdid(bean.getId());
                flashSaleCreateGdLsEntity.setTxt(bean.getComment());
                createGdLsEntityList.add(flashSaleCreateGdLsEntity);
            }
            mSaleCreateReq.setGd_ls(createGdLsEntityList);
            //商品列表
            if (mSaleCreateReq.getGd_ls() != null && mSaleCreateReq.getGd_ls().size() > 0) {
                // Request code 1; on success the response is handled in loadData.
                mPresenter.executePostBody(mActivity, UrlConstants.save_ag_group_info(), mSaleCreateReq, 1);
            }
        } else {
            // With an empty list, no request is sent and only the error toast is shown.
            ToastUtil.error("请添加活动商品");
        }
    }

}
