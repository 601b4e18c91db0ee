/*
 * Shows one supplier's details in the stock-warehouse module and offers the actions that follow
 * from them: payment, opening a purchase order, editing, deleting, payable lists and map
 * navigation. The supplier id comes from the fragment arguments. The id "0" stands for all
 * suppliers; it hides the detail rows and skips loading. refresh sends an info request to the
 * presenter, and replies come back through loadData tagged with infoNum, delNum or
 * jumpProviderType; the info reply fills the views, stores dataBean and rebuilds the bottom menu.
 * That menu shows up to three permitted actions and puts the rest in a more dialog, and both
 * dispatch through clickBtnSwitch on each entry's sort value. Navigation geocodes the displayed
 * district text through an installed map app, or falls back to a web map page.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.map.GaodeGeocodeResEntity;
import com.landanex.aimi.business.bean.response.map.TengxunGeocodeResEntity;
import com.landanex.aimi.business.bean.response.setting.ProviderSettingInfoDataEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderInfoEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonRemarksFragment;
import com.landanex.aimi.module.map.MapWebActivity;
import com.landanex.aimi.module.sale.adapter.GoodDetailBottomBtnAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.MapUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;
import com.socks.library.KLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.functions.Action1;

/**
 * 库存-仓库 供应商详情界面
 */
public class StockProviderInfoFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    /**
     * Views bound by ButterKnife from fragment_stock_provider_info when bindView runs in
     * onBindView; as plain fields they hold null until then.
     */
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.iv_providerinfo_head)
    ImageView ivHead;
    @BindView(R.id.tv_providerinfo_name)
    TextView tvName;
    @BindView(R.id.tv_providerinfo_company)
    TextView tvCompany;
    @BindView(R.id.tv_providerinfo_phone)
    TextView tvPhone;
    @BindView(R.id.tv_country)
    TextView mTvCountry;

    /**
     * Shows the district followed by the address with no separator; mapNavi reads this text back
     * as the address to geocode, so the label also serves as navigation input.
     */
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.iv_providerinfo_remark_arrow)
    ImageView mIvRemarkArrow;
    @BindView(R.id.tv_providerinfo_total_supply)
    TextView tvSupply;
    @BindView(R.id.tv_providerinfo_init_notpay)
    TextView tvInitNotpay;
    @BindView(R.id.tv_providerinfo_surplus)
    TextView tvSurplus;
    @BindView(R.id.tv_providerinfo_order_notpay)
    TextView tvOrderNotpay;
    @BindView(R.id.tv_providerinfo_type)
    TextView tvType;
    /**
     * Holds either the real remark or the placeholder 暂无备注; the remark click checks for that
     * placeholder before opening the full text.
     */
    @BindView(R.id.tv_providerinfo_remark)
    TextView tvRemark;
    @BindView(R.id.tv_providerinfo_handler)
    TextView tvHandler;


    /**
     * Detail rows that setIsShow hides or shows together, depending on whether provider_id is "0".
     */
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.rl_district)
    RelativeLayout rlDistrict;
    @BindView(R.id.rl_handler)
    RelativeLayout rlHandler;
    @BindView(R.id.rl_provide_goods)
    RelativeLayout mRlProvideGoods;
    @BindView(R.id.rl_providerinfo_total_supply)
    RelativeLayout rlTotalSupply;
    @BindView(R.id.rl_providerinfo_surplus)
    RelativeLayout rlSurplus;
    @BindView(R.id.rl_providerinfo_order_notpay)
    RelativeLayout rlOrderNotpay;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl_providerinfo_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.rl_providerinfo_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_providerinfo_history_order)
    TextView tvProviderinfoHistoryOrder;
    @BindView(R.id.tv_providerinfo_flow)
    TextView tvProviderinfoFlow;
    @BindView(R.id.tv_providerinfo_note)
    TextView tvProviderinfoNote;
    @BindView(R.id.bottom_btn_ll)
    LinearLayout mBottomBtnLl;
    @BindView(R.id.tv_zero_provider)
    TextView tvZeroProvider;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.bottom_more_rl)
    RelativeLayout mBottomMoreRl;
    /**
     * Filled from mFinallyBottomMenus through mBtnAdapter; a tap on an entry goes to
     * clickBtnSwitch.
     */
    @BindView(R.id.info_bottom_rv)
    RecyclerView mInfoBottomRv;//底部菜单
    private GoodDetailBottomBtnAdapter mBtnAdapter;


    /**
     * Request tags given to the presenter and read back from BaseEntity.getType in loadData, so
     * the supplier info reply (1) can be told apart from the delete reply (2); they must differ
     * from each other and from jumpProviderType.
     */
    private int infoNum = 1;
    private int delNum = 2;
    /**
     * Supplier id from the arguments; "0" stands for all suppliers and turns off loading and the
     * detail rows. The id is passed to every child page and to the delete and cart requests.
     */
    private String provider_id;

    /**
     * Every bottom action the user's rights allow, in ascending sort order; setBottomBtnData
     * rebuilds it on each info reply, and showMoreDialog reads it.
     */
    private List<BottomEntity> bottomEntities = new ArrayList<>();
    /**
     * The last loaded supplier. It stays null until the first info reply that carries data, and
     * while it is null the payable and advance-payment pages cannot be opened.
     */
    private ProviderInfoEntity.DataBean dataBean;
    /**
     * The actions shown in the bottom bar, three at most. The same list object is handed to
     * mBtnAdapter, so it is cleared and refilled instead of being replaced.
     */
    private List<BottomEntity> mFinallyBottomMenus = new ArrayList<>();
    /**
     * loadData matches this tag to post the cart and close events after the supplier is chosen for
     * a new purchase order.
     */
    private int jumpProviderType = 30;//开单请求类型
    /**
     * District text with spaces removed, captured by mapNavi and read later by the map choice
     * dialog and the asynchronous geocode callbacks.
     */
    private String addressStr = "";

    /**
     * Stores the supplier id under the provider_id argument key, which onBindView reads back.
     */
    public static StockProviderInfoFragment newInstance(String provider_id) {
        Bundle bundle = new Bundle();
        StockProviderInfoFragment fragment = new StockProviderInfoFragment();
        bundle.putString("provider_id", provider_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Binding has to come first because setIsShow touches the bound views, and provider_id
        // must be read before setIsShow compares it with "0".
        bindView(rootView);
        initLeftTopMenuBtn(returnTv);
        provider_id = getArguments().getString("provider_id");

        setIsShow();
        initAdapter();
    }

    /**
     * Creates the adapter over mFinallyBottomMenus and attaches it to mInfoBottomRv; initListener
     * registers the item click on this adapter, so it must exist by then.
     */
    private void initAdapter() {
        mBtnAdapter = new GoodDetailBottomBtnAdapter(mFinallyBottomMenus);
        RecyclerViewHelper.initRecyclerViewH(mActivity, mInfoBottomRv, false, mBtnAdapter);
    }

    /**
     * 全部供应商（provider_id=0）时隐藏供应商详情信息，其他供应商则显示
     */
    private void setIsShow() {
        // For "0", tvZeroProvider is the only one of these views left visible, and the bottom
        // button bar and provided-goods row are hidden too, so no supplier action can be reached.
        // The else branch shows everything again, and the display settings in loadData may then
        // hide some items.
        if (provider_id.equals("0")) {
            tvZeroProvider.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            tvCompany.setVisibility(View.GONE);
            rlPhone.setVisibility(View.GONE);
            rlCountry.setVisibility(View.GONE);
            rlDistrict.setVisibility(View.GONE);
            rlTotalSupply.setVisibility(View.GONE);
            rlSurplus.setVisibility(View.GONE);
            rlOrderNotpay.setVisibility(View.GONE);
            rlType.setVisibility(View.GONE);
            rlRemark.setVisibility(View.GONE);
            rlHandler.setVisibility(View.GONE);
            mBottomBtnLl.setVisibility(View.GONE);
            mRlProvideGoods.setVisibility(View.GONE);
        } else {
            tvZeroProvider.setVisibility(View.GONE);
            ivHead.setVisibility(View.VISIBLE);//头像不用在意,如果数据为null,则显示默认的
            tvName.setVisibility(View.VISIBLE);
            tvCompany.setVisibility(View.VISIBLE);
            rlPhone.setVisibility(View.VISIBLE);
            rlCountry.setVisibility(View.VISIBLE);
            rlDistrict.setVisibility(View.VISIBLE);
            rlTotalSupply.setVisibility(View.VISIBLE);
            rlSurplus.setVisibility(View.VISIBLE);
            rlOrderNotpay.setVisibility(View.VISIBLE);
            rlType.setVisibility(View.VISIBLE);
            rlRemark.setVisibility(View.VISIBLE);
            rlHandler.setVisibility(View.VISIBLE);
            mBottomBtnLl.setVisibility(View.VISIBLE);
            mRlProvideGoods.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the details the first time the page is shown; later reloads come from the
        // refresh_provider_info event.
        refresh();
    }

    private void refresh() {
        KLog.i("刷新供应商详情");
        if (!provider_id.equals("0")) {//全部供应商下不用获取数据
            // The query carries the shared parameters from MyApplication.getHead plus the supplier
            // id; the presenter's reply reaches loadData tagged with infoNum.
            String url = "/cg/supp/supp_info?" + MyApplication.getHead() + "&id=" + provider_id;
            mPresenter.execUrl(url, infoNum);
        }
    }

    @Override
    public void initListener() {
        // Other pages post refresh_provider_info, and each post reloads the details here.
        mPresenter.mRxManager.on("refresh_provider_info", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });
        // A tap on the bottom bar dispatches on the tapped entity's sort value, the same path the
        // more dialog uses.
        mBtnAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickBtnSwitch((BottomEntity) adapter.getData().get(position));
        });
        // Closes this page whenever the named event is posted, so another flow can dismiss it.
        mPresenter.mRxManager.on("notify_purchase_customer_history_order_and_customer_detail_page_close", o -> {
            pop();
        });
    }

    @Override
    public void loadData(Object o) {
        // Only BaseEntity replies are handled. The type tag picks the branch, and a reply with any
        // other tag is ignored.
        if (o instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) o;
            if (base.getType() == infoNum) {//供应商信息详情
                // Converts the raw reply to ProviderInfoEntity. Views are filled only when its
                // data is present; otherwise the earlier dataBean and texts stay as they were.
                ProviderInfoEntity entity = (ProviderInfoEntity) mPresenter.toBean(ProviderInfoEntity.class, base);
                if (CommonUtils.isNotEmptyObj(entity.getData())) {
                    dataBean = entity.getData();
                    // When there is no avatar URL, the default image is set in its place.
                    if (CommonUtils.isNotEmptyStr(dataBean.getAvatar())) {
                        GlideUtil.loadImage(mActivity, dataBean.getAvatar(), ivHead);
                    } else {
                        ivHead.setImageResource(R.mipmap.default_image);
                    }
                    tvName.setText(CommonUtils.setEmptyStr(dataBean.getName()));
                    tvCompany.setText(CommonUtils.setEmptyStr(dataBean.getCompany()));
                    tvPhone.setText(CommonUtils.setEmptyStr(dataBean.getCellphone()));
                    // Country code "1" shows 中国 and "10000" shows 国外; an empty or any other code
                    // leaves the label unchanged.
                    if (!TextUtils.isEmpty(dataBean.getCountry())) {
                        if (dataBean.getCountry().equals("1")) {
                            mTvCountry.setText("中国");
                        } else if (dataBean.getCountry().equals("10000")) {
                            mTvCountry.setText("国外");
                        }
                    }
                    // District and address are joined directly: district "A区" and address "B路"
                    // give "A区B路". mapNavi later uses this text as the address for geocoding.
                    tvDistrict.setText(CommonUtils.setEmptyStr(dataBean.getDistrict()) + CommonUtils.setEmptyStr(dataBean.getAddress()));
                    tvSupply.setText(CommonUtils.setEmptyStr(dataBean.getAmount()));
                    tvInitNotpay.setText(CommonUtils.setEmptyStr(dataBean.getRece()));
                    tvSurplus.setText(CommonUtils.setEmptyStr(dataBean.getMoney()));
                    tvOrderNotpay.setText(CommonUtils.setEmptyStr(dataBean.getPrice_count()));
                    tvType.setText(CommonUtils.setEmptyStr(dataBean.getTypeid_name()));
                    // The placeholder works as a marker: the remark click refuses to open it, and
                    // the arrow is hidden so the row does not look clickable.
                    if (!TextUtils.isEmpty(dataBean.getRemark())) {
                        tvRemark.setText(CommonUtils.setEmptyStr(dataBean.getRemark()));
                        mIvRemarkArrow.setVisibility(View.VISIBLE);
                    } else {
                        tvRemark.setText("暂无备注");
                        mIvRemarkArrow.setVisibility(View.GONE);
                    }
                    tvHandler.setText(CommonUtils.setEmptyStr(dataBean.getUid_cp()));
                }
                // 显示设置
                ProviderSettingInfoDataEntity set_supp = dataBean == null ? null : dataBean.getTpl().getSet_supp();
                if (CommonUtils.isNotEmptyObj(set_supp)) {
                    // A flag equal to "1" shows its item. Otherwise name and company become
                    // INVISIBLE and keep their space, while the handler and remark rows collapse
                    // with GONE.
                    tvName.setVisibility(set_supp.getIs_name().equals("1") ? View.VISIBLE : View.INVISIBLE);
                    tvCompany.setVisibility(set_supp.getIs_cp().equals("1") ? View.VISIBLE : View.INVISIBLE);
                    rlHandler.setVisibility(set_supp.getIs_uid_cp().equals("1") ? View.VISIBLE : View.GONE);
                    rlRemark.setVisibility(set_supp.getIs_txt().equals("1") ? View.VISIBLE : View.GONE);
                }

                // Rebuilds bottomEntities from the current rights, then copies its first three
                // entries into the bar list.
                setBottomBtnData();//设置底部菜单
                mFinallyBottomMenus.clear();
                // Example: with rights 72, 40 and 106, the list has sorts 1 to 6. The bar gets 1,
                // 2 and 3, and 4, 5 and 6 are left for the more dialog.
                if (bottomEntities.size() > 3) {
                    mFinallyBottomMenus.addAll(bottomEntities.subList(0, 3));
                } else {
                    mFinallyBottomMenus.addAll(bottomEntities);
                }
                // This comparator puts higher sort values first, so in the example above the bar
                // list becomes 3, 2, 1, that is 编辑, 开单, 付款.
                Collections.sort(mFinallyBottomMenus, (o1, o2) -> {
                    if (o1.getSort() > o2.getSort()) {
                        return -1;
                    }
                    if (o1.getSort() == o2.getSort()) {
                        return 0;
                    }
                    return 1;
                });
                // Hands the adapter the refilled list so the bar shows the new entries.
                mBtnAdapter.setNewData(mFinallyBottomMenus);

            } else if (base.getType() == delNum) {
                // Delete reply: shows the server message, asks the supplier list to reload, then
                // closes this page, since the deleted supplier cannot be shown any more.
                KLog.i("删除供应商= " + CommonUtils.setEmptyStr(base.getMsg()));
                ToastUtil.success(CommonUtils.setEmptyStr(base.getMsg()));
                mPresenter.mRxManager.post("refresh_provider_list", "");//刷新供应商
                pop();
            } else if (base.getType() == jumpProviderType) {//采购开单成功
                // All three events are posted before pop, so the cart, the purchase supplier
                // choice and the previous page are updated while this page is still closing.
                mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");//采购刷新购物车数据
                mPresenter.mRxManager.post("purchase_selected_provider", "");//刷新采购单选择供应商
                mPresenter.mRxManager.post("notify_pre_page_close", "");//关闭上个界面
                pop();
            }
        }
    }

    /**
     * Adds each action only when its right code is held; 编辑 and 采购应付 are always added. The sort
     * numbers 1 to 6 are also the action ids that clickBtnSwitch switches on, so changing one
     * means changing the other.
     */
    private void setBottomBtnData() {
        bottomEntities.clear();
        if (CommonUtils.containsMyRights("72"))
            bottomEntities.add(new BottomEntity(R.mipmap.khu02, "付款", R.mipmap.khu02on, 1));
        if (CommonUtils.containsMyRights("40"))
            bottomEntities.add(new BottomEntity(R.mipmap.dju03, "开单", R.mipmap.dju03on, 2));
        bottomEntities.add(new BottomEntity(R.mipmap.edit_default, "编辑", R.mipmap.edit_on, 3));
        if (CommonUtils.containsMyRights("106"))
            bottomEntities.add(new BottomEntity(R.mipmap.delete_default, "删除", R.mipmap.delete_on, 4));

        bottomEntities.add(new BottomEntity(R.mipmap.khu01, "采购应付", R.mipmap.khu01on, 5));
        if (CommonUtils.containsMyRights("72"))
            bottomEntities.add(new BottomEntity(R.mipmap.khu02, "预付款", R.mipmap.khu02on, 6));

        // The ascending sort gives a fixed order no matter which items were added, and that order
        // decides which three reach the bar.
        Collections.sort(bottomEntities, (o1, o2) -> {
            if (o1.getSort() < o2.getSort()) {
                return -1;
            }
            if (o1.getSort() == o2.getSort()) {
                return 0;
            }
            return 1;
        });
    }

    @OnClick({R.id.rl_providerinfo_total_supply, R.id.rl_edit, R.id.rl_providerinfo_order_notpay, R.id.rl_payment,
            R.id.rl_providerinfo_surplus, R.id.rl_providerinfo_phone, R.id.rl_providerinfo_history_order, R.id.rl_providerinfo_flow,
            R.id.rl_providerinfo_more, R.id.rl_providerinfo_note, R.id.rl_providerinfo_remark, R.id.rl_district, R.id.bottom_more_rl,
            R.id.rl_provide_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //供应商总供货（供货流水）
            case R.id.rl_providerinfo_total_supply:
                start(StockProviderTotalSupplyFlowListFragment.newInstance(provider_id));
                break;
            //预付款明细
            case R.id.rl_providerinfo_surplus:
                start(StockProviderAdvancePaymentFlowListFragment.newInstance(provider_id));
                break;
            //编辑
            case R.id.rl_edit:
                intoEditFragment();
                break;
            //更多
            case R.id.rl_providerinfo_more:
            // The header more row and the bottom more button both open the same dialog of actions
            // that are not on the bar.
            case R.id.bottom_more_rl:
                showMoreDialog();
                break;
            //付款
            case R.id.rl_payment:
                showPaydialog();
                break;
            //未付款订单
            case R.id.rl_providerinfo_order_notpay:
                intoPayOrderList();
                break;

            // Asks first, then opens the dialer with the displayed number; ACTION_DIAL only fills
            // in the number and leaves placing the call to the user.
            case R.id.rl_providerinfo_phone:
                AnyLayerHelp.showDialog2("提示", "是否跳到拨号页面", new AnyLayerHelp.DialogTwoListenter() {
                    @Override
                    public void OnSureClick() {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString().trim()));
                        startActivity(intent);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
                break;
            //历史订单
            case R.id.rl_providerinfo_history_order:
                start(StockProviderHistoryOrderListFragment.newInstance(provider_id));
                break;
            //付款流水
            case R.id.rl_providerinfo_flow:
                start(PaymentFlowFragment.newInstance(provider_id));
                break;
            //备注日志
            case R.id.rl_providerinfo_note:
                start(StockProviderSupplyNoteListFragment.newInstance(provider_id));
                break;
            //备注
            case R.id.rl_providerinfo_remark:
                String textRemark = tvRemark.getText().toString().trim();
                // Skips an empty remark and the 暂无备注 placeholder set by loadData, so only a real
                // remark opens the full-text page.
                if (!TextUtils.isEmpty(textRemark) && !"暂无备注".equals(textRemark)) {
                    start(CommonRemarksFragment.newInstance(textRemark, 1));
                }
                break;
            //地图路线
            case R.id.rl_district:
                mapNavi();
                break;
            //提供商品
            case R.id.rl_provide_goods:
                start(StockSupplyOfGoodsFragment.newInstance(provider_id));
                break;
        }
    }

    private void showPaydialog() {
        // Position 0 opens the payable order list and position 1 the advance payment page,
        // matching the order of the two labels passed in.
        AnyLayerHelp.showPayDialog("供应商付款", "采购应付", "预付款", new AnyLayerHelp.DialogMenuListenter() {
            @Override
            public void OnMenuClick(int position) {
                if (position == 0) {
                    intoPayOrderList();
                } else if (position == 1) {
                    intoAdvancePayFragment();
                }
            }
        });
    }

    private void intoEditFragment() {
        start(StockProviderAddOrEditFragment.newInstance(provider_id));
    }

    private void showMoreDialog() {
        // Keeps the allowed actions whose text is not on the bar, then passes them through a
        // TreeSet ordered by text, which leaves one entry per text. Text is the identity here, not
        // sort, so two actions with the same label would merge into one.
        List<BottomEntity> unique = bottomEntities.stream()
                .filter(moreItems -> !mFinallyBottomMenus.stream()
                        .map(menuItems -> menuItems.getTxt())
                        .collect(Collectors.toList())
                        .contains(moreItems.getTxt()))
                .collect(Collectors.toList()).stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(BottomEntity::getTxt))), ArrayList::new));
        // The TreeSet left the items ordered by text, so they are sorted again by sort to list
        // them in the same order as bottomEntities.
        Collections.sort(unique, (o1, o2) -> {
            if (o1.getSort() < o2.getSort()) {
                return -1;
            }
            if (o1.getSort() == o2.getSort()) {
                return 0;
            }
            return 1;
        });
        DialogUtils.showBottomMenuDialog(mActivity, unique, new DialogUtils.DialogMenuListenter() {
            @Override
            public void OnMenuClick(int position) {
                // Indexes into unique, the same list the dialog shows, so dialog positions match
                // entries.
                BottomEntity entity = unique.get(position);
                clickBtnSwitch(entity);
            }
        });
    }

    private void clickBtnSwitch(BottomEntity entity) {
        // Sort values come from setBottomBtnData; a value not listed here does nothing.
        switch (entity.getSort()) {
            case 1://付款
                showPaydialog();
                break;
            case 2://开单
                selectProviderOpenOrderDialog();
                break;
            case 3://编辑
                intoEditFragment();
                break;
            case 4://删除
                delProviderDialog();
                break;
            case 5://采购应付
                intoPayOrderList();
                break;
            case 6://预付款
                intoAdvancePayFragment();
                break;
        }
    }

    private void intoPayOrderList() {
        // Needs the loaded supplier, because the list is opened with the id returned by the
        // server, not provider_id; before the first info reply the tap does nothing.
        if (dataBean == null) {
            return;
        }
        start(PaymentOrderListFragment.newInstance(dataBean.getId()));
    }

    private void intoAdvancePayFragment() {
        if (dataBean == null) {
            return;
        }
        // Passes the whole loaded entity to the advance payment page.
        start(AdvancePaymentFragment.newInstance(dataBean));
    }

    private void delProviderDialog() {
        AnyLayerHelp.showDialog2("删除", "确定删除该供应商?", new AnyLayerHelp.DialogTwoListenter() {
            @Override
            public void OnSureClick() {
                // The reply comes back to loadData tagged with delNum, which shows the message and
                // closes the page.
                String url = "/cg/supp/supp_del?" + MyApplication.getHead() + "&id=" + provider_id;
                mPresenter.execUrl(url, delNum);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void selectProviderOpenOrderDialog() {
        AnyLayerHelp.showDialog2("确定", "确定要选择该供应商开单?", new AnyLayerHelp.DialogTwoListenter() {
            @Override
            public void OnSureClick() {
                // The cart save request carries only the supplier id; its reply is tagged
                // jumpProviderType, so loadData posts the cart and close events.
                PurchaseOrderCartSaveReqEntity mPurchaseOrderCartSaveReqEntity = new PurchaseOrderCartSaveReqEntity();
                mPurchaseOrderCartSaveReqEntity.setSuppid(provider_id);
                mPresenter.purchaseCartSave(mActivity, mPurchaseOrderCartSaveReqEntity, jumpProviderType);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void loadNoData(Object num) {

    }

    private void mapNavi() {
        // Spaces are removed before geocoding. An empty address, or one that still contains 请选择,
        // stops here without asking for the location permission.
        addressStr = tvDistrict.getText().toString().trim().replace(" ", "");
        if (CommonUtils.isEmpty(addressStr)) {
            return;
        }
        if (addressStr.contains("请选择")) {
            return;
        }
        // Map app detection runs from the permission grant callback.
        XXPermissionsUtil.ck_permission_location(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                checkMapApps();
            }
        });
    }

    /**
     * Offers each installed map app among the three checked; if none is installed, the address
     * opens in the web map page instead.
     */
    private void checkMapApps() {
        List<String> list = new ArrayList<>();
        if (MapUtils.isInstalled(mActivity, MapUtils.gaode_pak_name)) {
            list.add("高德地图");
        }
        if (MapUtils.isInstalled(mActivity, MapUtils.baidu_pak_name)) {
            list.add("百度地图");
        }
        if (MapUtils.isInstalled(mActivity, MapUtils.tengxun_pak_name)) {
            list.add("腾讯地图");
        }
        if (list.size() > 0) {
            mapListDialog(list);
        } else {
            gotoMapByWeb();
        }
    }

    private void mapListDialog(List<String> list) {
        DialogUtils.showBottomStringMenuDialog(mActivity, list, new DialogUtils.DialogMenuListenter() {
            @Override
            public void OnMenuClick(int position) {
                String mapStr = list.get(position);
                switch (mapStr) {
                    case "高德地图":
                        // Geocodes the address through the Gaode web service first, because the
                        // app is opened at coordinates; the address is URL-encoded for the query.
                        OkHttpClient gaodeClient = new OkHttpClient();
                        Request request = new Request.Builder()
                                .url(UrlConstants.get_gaode_geo() + "&key=" + MapUtils.gaode_web_key + "&address=" + Uri.encode(addressStr))
                                .get()
                                .build();
                        Call gaodeCall = gaodeClient.newCall(request);
                        gaodeCall.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                ToastUtil.error("请求失败: " + e.getMessage());
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                final String resStr = response.body().string();
                                KLog.e("gaode data= " + resStr);
                                // OkHttp calls back on a worker thread, so parsing, toasts and
                                // opening the map are moved to the UI thread.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        GaodeGeocodeResEntity gaodeGeocodeResEntity = new Gson().fromJson(resStr, GaodeGeocodeResEntity.class);
                                        // Only infocode "10000" continues to the result; any other
                                        // code shows the code and info text from the reply.
                                        if (TextUtils.equals(gaodeGeocodeResEntity.getInfocode(), "10000")) {
                                            if (gaodeGeocodeResEntity.getGeocodes() != null && gaodeGeocodeResEntity.getGeocodes().size() > 0) {
                                                GaodeGeocodeResEntity.GeocodesBean infoBean = gaodeGeocodeResEntity.getGeocodes().get(0);
                                                if (CommonUtils.isNotEmptyStr(infoBean.getLocation())) {
                                                    // Only the first geocode match is used. Its location
                                                    // is a "lon,lat" string: "120.1,30.2" gives lon
                                                    // "120.1" and lat "30.2".
                                                    String[] locationStrs = infoBean.getLocation().split(",");
                                                    String lon = locationStrs[0];
                                                    String lat = locationStrs[1];
                                                    MapUtils.openGaodeMarkerMap(mActivity, lon, lat, addressStr);
                                                } else {
                                                    ToastUtil.error("经纬度获取失败");
                                                }
                                            } else {
                                                ToastUtil.error("请填写详细的正确地址");
                                            }
                                        } else {
                                            ToastUtil.error("请求错误: " + gaodeGeocodeResEntity.getInfocode() + " " + gaodeGeocodeResEntity.getInfo());
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    case "百度地图":
                        // Baidu Map is opened with the address text itself, without a geocoding
                        // request.
                        MapUtils.openBaiduMarkerMap(mActivity, addressStr);
                        break;
                    case "腾讯地图":
                        OkHttpClient tengxunClient = new OkHttpClient();
                        // The encoded address is appended straight after the Tencent geocode base
                        // URL, followed by the key.
                        Request request2 = new Request.Builder()
                                .url(UrlConstants.get_tengxun_gaode() + Uri.encode(addressStr) + "&key=" + MapUtils.tengxun_web_key)
                                .get()
                                .build();
                        Call tengxunCall = tengxunClient.newCall(request2);
                        tengxunCall.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                ToastUtil.error("请求失败: " + e.getMessage());
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String resStr = response.body().string();
                                KLog.e("tengxun data= " + resStr);
                                TengxunGeocodeResEntity tengxunGeocodeResEntity = new Gson().fromJson(resStr, TengxunGeocodeResEntity.class);
                                // Status 0 with a location present opens the Tencent app at the
                                // returned longitude and latitude; otherwise the status and
                                // message are shown.
                                if (tengxunGeocodeResEntity.getStatus() == 0) {
                                    if (tengxunGeocodeResEntity.getResult() != null && tengxunGeocodeResEntity.getResult().getLocation() != null) {
                                        TengxunGeocodeResEntity.LocationBean locationBean = tengxunGeocodeResEntity.getResult().getLocation();
                                        double lon = locationBean.getLng();
                                        double lat = locationBean.getLat();
                                        MapUtils.openTengxunMarkerMap(mActivity, lon, lat);
                                    } else {
                                        ToastUtil.error("请填写详细的正确地址");
                                    }
                                } else {
                                    ToastUtil.error("请求错误: " + tengxunGeocodeResEntity.getStatus() + " " + tengxunGeocodeResEntity.getMessage());
                                }
                            }
                        });

                        break;
                }
            }
        });
    }

    private void gotoMapByWeb() {
        // Used when none of the three map apps is installed; the web page gets the same address
        // with spaces removed.
        MapWebActivity.start(mActivity, addressStr);
    }

}
