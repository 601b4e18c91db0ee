/*
 * onBindView seeds the rows from "list2", or else from the request's local_gd_ls2. The float
 * button opens the project picker, whose picks arrive on two RxManager events and pass through
 * addProject. addProject turns each spec into a cart row and replaces any row with the same key.
 * Count and price edits change rows in place, and showCount refreshes the tip and posts
 * "product_counts". The form later pulls results through getProductReqData and
 * intentProductsToPrePage, which both hand over the same rows list.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateGdLsEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectInfo_dataEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.marketing.adapter.spellgroup.MarSpellSaleProductsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Projects tab of the spell-group editor (next to MarketingAddSpellGroupGoodsFragment): the chosen
 * project specs as PurchaseCartItemEntity rows with count +/- and long-press removal; it builds
 * the gd_ls2 part of the create request and hands its rows back to the form as "list2".
 */
public class MarAddSpellGroupProductsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    private RecyclerView mGoodsRv;
    private TextView mTplTipTv;
    private MarSpellSaleProductsAdapter mAdapter;
    private FlashSaleCreateReq mSaleCreateReq;
    /**
     * The single list behind the page: the adapter is built on it, and the request's local_gd_ls2
     * and the "list2" post both receive it.
     */
    private final List<PurchaseCartItemEntity> rows = new ArrayList<>();

    public static MarAddSpellGroupProductsFragment newInstance(FlashSaleCreateReq data, List<PurchaseCartItemEntity> list) {
        MarAddSpellGroupProductsFragment fragment = new MarAddSpellGroupProductsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putSerializable("list2", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        // Same page shape as the goods tab.
        return R.layout.fragment_mar_spell_add_goods_layout;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindView(Bundle savedInstanceState, View view) {
        mGoodsRv = view.findViewById(R.id.goods_rv);
        mTplTipTv = view.findViewById(R.id.tpl_tip_tv);
        mSaleCreateReq = (FlashSaleCreateReq) getArguments().getSerializable("data");
        List<PurchaseCartItemEntity> intent = (List<PurchaseCartItemEntity>) getArguments().getSerializable("list2");
        // An explicit "list2" wins. Only when it is null does the page fall back to rows saved in
        // the request's local_gd_ls2, so reopening the tab keeps earlier picks.
        if (intent == null && mSaleCreateReq != null) {
            intent = mSaleCreateReq.getLocal_gd_ls2();
        }
        if (intent != null) {
            rows.addAll(intent);
        }
        mAdapter = new MarSpellSaleProductsAdapter(rows);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mGoodsRv, mAdapter);
        // With no item animator, the notifyItemChanged after each +/- tap redraws the row without
        // a change animation.
        mGoodsRv.setItemAnimator(null);
        showCount();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initListener() {
        // The picker's result comes in two shapes, a list of picks or a single pick, and both go
        // through addProject.
        mPresenter.mRxManager.on("intent_products_info_bean", o -> {
            for (PurchaseOrderCartSaveReqEntity bean : (List<PurchaseOrderCartSaveReqEntity>) o) {
                addProject(bean);
            }
        });
        mPresenter.mRxManager.on("intent_product_info_bean", o -> addProject((PurchaseOrderCartSaveReqEntity) o));
        // The picker starts on the parent delegate and receives the request's shop id, or "" when
        // there is no request.
        rootView.findViewById(R.id.float_button).setOnClickListener(v ->
                getParentDelegate().start(MarSpellSelectProductsFragment.newInstance("mar_spell_sale_select_products",
                        mSaleCreateReq == null ? "" : mSaleCreateReq.getShopid_yd())));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PurchaseCartItemEntity item = rows.get(position);
            if (view.getId() == R.id.tv_add) {
                item.setNumber(ArithUtils.add(item.getNumber(), 1));
            } else if (view.getId() == R.id.tv_sub) {
                // The count never drops below 0: 1 becomes 0, and 0 gives max(0, −1) = 0. A row at
                // 0 stays in the list; only a long press removes it.
                item.setNumber(Math.max(0, ArithUtils.sub(item.getNumber(), 1)));
            } else if (view.getId() == R.id.tv_price) {
                updatePrice(position, item);
            }
            // Every child click redraws the row. For tv_price, the dialog redraws it again once a
            // price is entered.
            mAdapter.notifyItemChanged(position);
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Removal happens at once with no confirmation; showCount then updates the tip and the
            // posted count.
            mAdapter.remove(position);
            showCount();
            return true;
        });
    }

    /** Sets a row's activity price from a dialog, as the goods tab's updateSaleGoodsPrice does. */
    private void updatePrice(int position, PurchaseCartItemEntity item) {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setDialogTitle("修改活动价格");
        dialog.setDialogEditTextHintText("请输入活动价格");
        dialog.setDlgEditTextInputNumContainDotType(true);
        // The current price is shown only when it parses to more than 0.
        if (toDouble(item.getPrice()) > 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("当前活动价：" + ArithUtils.double2Str(toDouble(item.getPrice())));
        }
        dialog.setEditCompleteListener(data -> {
            // An empty entry keeps the dialog open with a toast. Any non-empty text is stored as
            // typed, and its value is checked only in getProductReqData.
            if (TextUtils.isEmpty(data)) {
                ToastUtil.success("请输入活动价格");
            } else {
                item.setPrice(data);
                mAdapter.notifyItemChanged(position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Adds each spec row of a picked project; a spec already listed is replaced. */
    private void addProject(PurchaseOrderCartSaveReqEntity bean) {
        if (bean == null || bean.getSpec_unit_ls() == null) {
            return;
        }
        PreProjectInfo_dataEntity pro = bean.getProInfo();
        for (PurchaseOrderCartSaveReqEntity.SpecUnitLsBean spec : bean.getSpec_unit_ls()) {
            PurchaseCartItemEntity item = new PurchaseCartItemEntity();
            // A spec with an empty or "0" id is keyed by its randstr instead; for example, id "0"
            // with randstr "r1" gives "r1". This key is what the replacement loop below compares.
            String id = TextUtils.isEmpty(spec.getId()) || "0".equals(spec.getId()) ? spec.getRandstr() : spec.getId();
            item.setId(id);
            // Project id, title and first image come from proInfo when present. Without it, the
            // spec's gdid is used and the name stays empty.
            item.setGdid(pro != null ? pro.getId() : spec.getGdid());
            item.setGdname(pro != null ? pro.getTitle() : "");
            if (pro != null && pro.getImgs() != null && pro.getImgs().size() > 0) {
                item.setImg(pro.getImgs().get(0));
            }
            item.setSpecid(Global.str2IntSubZeroAndDot(spec.getSpecid()));
            item.setUnitid(Global.str2IntSubZeroAndDot(spec.getUnitid()));
            item.setSpecDir(spec.getSpecDir());
            item.setPrice_0(spec.getPrice_0());
            item.setPrice(Global.subZeroAndDot(spec.getPrice()));
            item.setTxt(spec.getTxt());
            if (!TextUtils.isEmpty(spec.getNumber())) {
                item.setNumber(Double.parseDouble(spec.getNumber()));
            }
            item.setAtime(System.currentTimeMillis());
            // The loop walks backwards so that removing by index does not skip the next row. Every
            // earlier row with the same key goes, and the new item is put on top. The specs of one
            // pick therefore end up reversed: A then B gives [B, A, …].
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(rows.get(i).getId(), id)) {
                    rows.remove(i);
                }
            }
            rows.add(0, item);
        }
        mAdapter.notifyDataSetChanged();
        showCount();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // As the goods tab drops its picker's cache: the project picker and SKU page keep picks
        // under this key (shared with the appointment open order), so each visit starts from none
        // and a row removed here is not sent again.
        SPUtils.remove(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS);
    }

    private void showCount() {
        // For example, 3 rows show "已选3个项目" and post 3 on "product_counts".
        mTplTipTv.setText("已选" + rows.size() + "个项目");
        mPresenter.mRxManager.post("product_counts", rows.size());
    }

    /** Gives the current rows back to the form under "list2". */
    public void intentProductsToPrePage() {
        mPresenter.mRxManager.post("list2", rows);
    }

    /**
     * The request with gd_ls2 built from the rows; a row without a price above 0 empties gd_ls2
     * and is refused with a toast.
     */
    public FlashSaleCreateReq getProductReqData() {
        List<FlashSaleCreateGdLsEntity> list = new ArrayList<>();
        for (PurchaseCartItemEntity item : rows) {
            // The first row with an empty, non-numeric or non-positive price stops the loop and
            // empties the list, so gd_ls2 comes back empty rather than partial. For example,
            // prices "20", "0" clear the list at the second row.
            if (TextUtils.isEmpty(item.getPrice()) || toDouble(item.getPrice()) <= 0) {
                list.clear();
                ToastUtil.success("请设置项目活动价");
                break;
            }
            FlashSaleCreateGdLsEntity e = new FlashSaleCreateGdLsEntity();
            e.setGdid(item.getGdid());
            e.setSpecid(String.valueOf(item.getSpecid()));
            e.setUnitid(String.valueOf(item.getUnitid()));
            e.setSpec_dir(item.getSpecDir());
            // The count goes as text through subZeroAndDot. The activity price is sent as price
            // and the spec's price_0 as pricec.
            e.setNumber(Global.subZeroAndDot(String.valueOf(item.getNumber())));
            e.setPrice(item.getPrice());
            e.setPricec(item.getPrice_0());
            e.setTxt(item.getTxt());
            e.setMd("yy");// projects are appointment (yy) items, goods are xs
            list.add(e);
        }
        // A request is created when none was passed, so the result is never null. The rows are
        // saved in local_gd_ls2 even when gd_ls2 was emptied.
        if (mSaleCreateReq == null) {
            mSaleCreateReq = new FlashSaleCreateReq();
        }
        mSaleCreateReq.setLocal_gd_ls2(rows);
        mSaleCreateReq.setGd_ls2(list);
        return mSaleCreateReq;
    }

    /**
     * Non-numeric text reads as 0: "abc" gives 0 and "12.5" gives 12.5.
     */
    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void loadData(Object o) {
    }

    @Override
    public void loadNoData(Object o) {
    }
}
