/*
 * Builds the form for adding a printer: a name, an IP, an enabled checkbox, a paper width picked
 * on a child screen, and four multi-select lists of document types, cloud shops, shops and
 * warehouses. The caller passes a bean of choices through newInstance, and initData copies it with
 * every entry unchecked. The four bottom-sheet dialogs toggle check flags on that copy, and
 * confirming one rebuilds the matching ID list and label from the checked entries. Saving posts
 * those ID lists with the form fields, and a reply of type 5 shows a toast, posts a
 * printer_save_success event and pops this fragment.
 */
package com.landanex.aimi.module.print;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.print.PrinterSaveEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.ShopLsEntity;
import com.landanex.aimi.business.bean.response.base.print.ChLsEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSetAboutEntity;
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.user.StoreLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.print.adapter.PrintSelectTypeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.imageviewall.NiceTextview;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * 新增打印机
 */
public class PrinterAddFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Views injected by bindView in onBindView; under ButterKnife they stay null until that call
     * runs, so nothing may touch them before onBindView.
     */
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.pager_right_iv)
    ImageView mPagerRightIv;
    @BindView(R.id.print_sign_tv)
    NiceTextview mPrintSignTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.print_edit_commit_tv)
    TextView mPrintEditCommitTv;
    @BindView(R.id.print_order_type_tv)
    TextView mPrintOrderTypeTv;
    @BindView(R.id.print_cloud_shop_tv)
    TextView mPrintCloudShopTv;
    @BindView(R.id.print_shop_tv)
    TextView mPrintShopTv;
    @BindView(R.id.print_stock_tv)
    TextView mPrintStockTv;
    @BindView(R.id.print_name_et)
    EditText mPrintNameEt;
    @BindView(R.id.is_use_print_cb)
    CheckBox mIsUsePrintCb;
    @BindView(R.id.ip_et)
    EditText mIpEt;
    @BindView(R.id.ip_ll)
    LinearLayout mIpLl;


    /**
     * Sent as the id of the save request and never reassigned in this class, so every request
     * built here carries it unchanged.
     */
    private String mPrintId = "0";//打印机ID 新增为0
    /**
     * Adapter of whichever selection dialog was opened last; each select method replaces it, and
     * the item click listeners refresh rows through this field rather than through the adapter
     * argument they receive.
     */
    private PrintSelectTypeAdapter mLayerAdapter;
    /**
     * Cleared and refilled only when the document-type dialog is confirmed; it starts empty, so
     * saving without confirming sends an empty list.
     */
    private List<String> mOrderTypeIdLs = new ArrayList<>();//选择的打印单据类型 id
    /**
     * Checked cloud shop, shop and warehouse IDs; like the document-type list, each is cleared and
     * refilled only by its own dialog's confirm button.
     */
    private List<String> mCloudShopIdLs = new ArrayList<>();
    private List<String> mShopIdLs = new ArrayList<>();
    private List<String> mStockIdLs = new ArrayList<>();
    /**
     * Bean read from the arguments; used only as the source for deepCopy and not modified here.
     */
    private PrintSetAboutEntity.DataBean mDataBean;
    /**
     * Working copy whose check flags carry the selection across repeated openings of the same
     * dialog; null when no bean was passed in.
     */
    private PrintSetAboutEntity.DataBean mPrintDataInfo;//加载所有数据

    @BindView(R.id.print_page_width_tv)
    TextView mPrintPageWidthTv;
    /**
     * Handed to the paper-width screen as the current choice and replaced from its result.
     */
    private String id_paper_w = "";//小票纸宽 id
    /**
     * Sent as paperw on save; stays null until the paper-width screen returns a result.
     */
    private String title_paper_w;//小票纸宽 title
    /**
     * Request code for the paper-width screen; onFragmentResult compares against it to recognise
     * that screen's answer.
     */
    private int reqPagerCode2000 = 2000;


    /**
     * Stores the bean as a Serializable argument so initData can read it back, including after the
     * system recreates the fragment.
     */
    public static PrinterAddFragment newInstance(PrintSetAboutEntity.DataBean dataBean) {
        Bundle args = new Bundle();
        PrinterAddFragment fragment = new PrinterAddFragment();
        args.putSerializable(KeyConstants.KEY_OF_PRINT_DATA, dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_edit_print_set_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Injects the @BindView fields; every call below reads them, so this must run first.
        bindView(rootView);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("新增打印机");
        // Placeholder labels that stay until the matching dialog is confirmed with at least one
        // item checked.
        mPrintOrderTypeTv.setText("未设置打印单据类型");
        mPrintCloudShopTv.setText("未设置打印云店");
        mPrintShopTv.setText("未设置打印门店");
        mPrintStockTv.setText("未设置打印仓库");
        mPrintSignTv.setVisibility(View.GONE);
        mPagerRightIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // getArguments is not null-checked; it is set when the fragment comes from newInstance.
        mDataBean = (PrintSetAboutEntity.DataBean) getArguments().getSerializable(KeyConstants.KEY_OF_PRINT_DATA);
        if (mDataBean != null) {
            // Works on a copy so that toggling check flags in the dialogs leaves the passed-in
            // bean unchanged.
            mPrintDataInfo = deepCopy(mDataBean);//准备数据
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object resultInfo) {
        // Only the reply whose type is 5, the tag passed with the save request in onViewClick, is
        // handled; other results are ignored.
        if (resultInfo instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) resultInfo;
            if (baseEntity.getType() == 5) {
                ToastUtil.success("保存成功");
                // Posts an event under the printer_save_success key with an empty payload through
                // the presenter's RxManager, then pops back.
                mPresenter.mRxManager.post("printer_save_success", "");
                pop();
            }

        }
    }

    @Override
    public void loadNoData(Object resultInfo) {

    }

    @OnClick({R.id.print_order_type_tv, R.id.print_cloud_shop_tv, R.id.print_shop_tv, R.id.print_stock_tv,
            R.id.print_edit_commit_tv, R.id.print_page_width_tv})
    public void onViewClick(View v) {
        // Each picker first checks that its source list in mPrintDataInfo is present and
        // non-empty; with nothing to choose, the click does nothing.
        switch (v.getId()) {
            case R.id.print_order_type_tv://选择打印单据类型
                if (mPrintDataInfo.getCh_ls() == null || mPrintDataInfo.getCh_ls().size() == 0) {
                    return;
                }
                selectPrintOrderType();
                break;
            case R.id.print_cloud_shop_tv://选择打印云店
                if (mPrintDataInfo.getIdyun_ls() == null || mPrintDataInfo.getIdyun_ls().size() == 0) {
                    return;
                }
                selectPrintCloudShop();
                break;
            case R.id.print_shop_tv://选择打印门店
                if (mPrintDataInfo.getShop_ls() == null || mPrintDataInfo.getShop_ls().size() == 0) {
                    return;
                }
                selectPrintShop();
                break;
            case R.id.print_stock_tv://选择打印仓库
                if (mPrintDataInfo.getStore_ls() == null || mPrintDataInfo.getStore_ls().size() == 0) {
                    return;
                }
                selectPrintStock();
                break;
            case R.id.print_edit_commit_tv://保存提交
                String title = mPrintNameEt.getText().toString().trim();
                String ip = mIpEt.getText().toString().trim();
                // A checked box maps to "1" and an unchecked box to "2".
                String status = mIsUsePrintCb.isChecked() ? "1" : "2";

                // The name is the only field validated; the IP, paper width and ID lists may be
                // empty, or null for the width, when sent.
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.success("打印机名称不能为空");
                    return;
                }
                //新增
                PrinterSaveEntity printerSaveEntity = new PrinterSaveEntity();
                printerSaveEntity.setId(mPrintId);
                printerSaveEntity.setTitle(title);
                // The lists hold the IDs from the last confirmed dialog of each kind, not the
                // current check flags, which may have been toggled since.
                printerSaveEntity.setCh(mOrderTypeIdLs);
                printerSaveEntity.setPaperw(title_paper_w);
                printerSaveEntity.setIp(ip);
                printerSaveEntity.setShopid_yds(mCloudShopIdLs);
                printerSaveEntity.setShopids(mShopIdLs);
                printerSaveEntity.setStoreids(mStockIdLs);
                printerSaveEntity.setStatus(status);
                // The trailing 5 tags this request; loadData matches on it to recognise the save
                // reply.
                mPresenter.executePostBody(mActivity, UrlConstants.editOrAddPrinter(), printerSaveEntity, 5);
                break;
            case R.id.print_page_width_tv:
                // Opens the paper-width screen with the current ID; its answer returns in
                // onFragmentResult under reqPagerCode2000.
                startForResult(PrintPagerWidthFragment.newInstance(id_paper_w), reqPagerCode2000);
                break;
        }

    }

    /**
     * 深度拷贝，选中状态初始为 2（未选中），1 为选中
     */
    private PrintSetAboutEntity.DataBean deepCopy(PrintSetAboutEntity.DataBean dataBean) {
        // Each entry of the four selectable lists is rebuilt field by field with the check flag
        // forced to 2. The copy therefore starts with nothing selected, whatever flags the source
        // carried.
        PrintSetAboutEntity.DataBean copyDetailInfo = new PrintSetAboutEntity.DataBean();

        List<ChLsEntity> ch_lsCopy = new ArrayList<>();
        // A null source list yields an empty list in the copy rather than null. The loop condition
        // tests for null on every pass before reading size.
        for (int i = 0; dataBean.getCh_ls() != null && i < dataBean.getCh_ls().size(); i++) {
            ChLsEntity itemInfo = dataBean.getCh_ls().get(i);
            ChLsEntity upc = new ChLsEntity(itemInfo.getId(), itemInfo.getTitle(), 2);
            ch_lsCopy.add(upc);
        }
        copyDetailInfo.setCh_ls(ch_lsCopy);

        List<CloudShopEntity> cloudShopCopy = new ArrayList<>();
        for (int i = 0; dataBean.getIdyun_ls() != null && i < dataBean.getIdyun_ls().size(); i++) {
            CloudShopEntity itemInfo = dataBean.getIdyun_ls().get(i);
            CloudShopEntity upc = new CloudShopEntity(itemInfo.getId(), itemInfo.getIdyun(), itemInfo.getName(), itemInfo.getDistrict(), itemInfo.getStatus(),
                    itemInfo.getLogo(), itemInfo.getWxacode(), itemInfo.getEndtime(), itemInfo.getWxacode_b(), itemInfo.getWxacode_s(),
                    itemInfo.getTitle_share(), itemInfo.getText_share(), itemInfo.getSharewxacode(), 2);
            cloudShopCopy.add(upc);
        }
        copyDetailInfo.setIdyun_ls(cloudShopCopy);

        // The printer list is not rebuilt: the copy shares the same list reference, and the field
        // stays unset when the source has none.
        if (dataBean.getPrinter_ls() != null) {
            copyDetailInfo.setPrinter_ls(dataBean.getPrinter_ls());
        }

        List<ShopLsEntity> shopLsCopy = new ArrayList<>();
        for (int i = 0; dataBean.getShop_ls() != null && i < dataBean.getShop_ls().size(); i++) {
            ShopLsEntity itemInfo = dataBean.getShop_ls().get(i);
            ShopLsEntity upc = new ShopLsEntity(itemInfo.getId(), itemInfo.getShopid(), itemInfo.getName(), 2);
            shopLsCopy.add(upc);
        }
        copyDetailInfo.setShop_ls(shopLsCopy);

        List<StoreLsEntity> storeLsCopy = new ArrayList<>();
        for (int i = 0; dataBean.getStore_ls() != null && i < dataBean.getStore_ls().size(); i++) {
            StoreLsEntity itemInfo = dataBean.getStore_ls().get(i);
            StoreLsEntity upc = new StoreLsEntity(itemInfo.getId(), itemInfo.getCpid(), itemInfo.getName(), itemInfo.getProvince(), itemInfo.getCity(),
                    itemInfo.getArea(), itemInfo.getDistrict(), itemInfo.getAddress(), itemInfo.getImgs(), itemInfo.getBase(),
                    itemInfo.getUid(), itemInfo.getUid_m(), itemInfo.getTxt(), itemInfo.getStatus(),
                    itemInfo.getAtime(), itemInfo.getEtime(),2);
            storeLsCopy.add(upc);
        }
        copyDetailInfo.setStore_ls(storeLsCopy);

        return copyDetailInfo;
    }

    private void selectPrintStock() {
        // Bottom sheet that slides in and out; bindData wires the list and confirm button each
        // time the dialog is shown.
        AnyLayer.dialog(mActivity)
                .contentView(R.layout.anylayer_bottom_select_list)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    TextView mCopyTipTv = layer.getView(R.id.tv_tip);
                    mCopyTipTv.setText("请选择打印仓库");

                    RecyclerView mRecyclerView = layer.getView(R.id.rv_maxheight);
                    // The adapter works directly on mPrintDataInfo's store list. Toggled flags
                    // therefore persist on those objects and appear again the next time this
                    // dialog opens.
                    mLayerAdapter = new PrintSelectTypeAdapter<StoreLsEntity>(R.layout.adapter_select_warehouse, mPrintDataInfo.getStore_ls());
                    RecyclerViewHelper.initRecyclerViewV(mActivity, mRecyclerView, false, mLayerAdapter);
                    mLayerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Flips between 1 and 2; any other value counts as unchecked and
                            // becomes 1.
                            StoreLsEntity selectEntity = (StoreLsEntity) adapter.getData().get(position);
                            if (selectEntity.getCheck() == 1) {//取消选中
                                selectEntity.setCheck(2);
                            } else {//选中
                                selectEntity.setCheck(1);
                            }
                            // Refreshes only the tapped row.
                            mLayerAdapter.notifyItemChanged(position);
                        }
                    });

                    TextView mOptionsTv = layer.getView(R.id.tv_sure);
                    mOptionsTv.setOnClickListener(arg0 -> {
                        // Closing the dialog any other way keeps the toggled flags in
                        // mPrintDataInfo but leaves mStockIdLs and the label as they were.
                        layer.dismiss();
                        mStockIdLs.clear();
                        StringBuilder sb = new StringBuilder();
                        // Walks the whole list, so IDs and names follow the source order, not tap
                        // order.
                        for (StoreLsEntity storeItem : mPrintDataInfo.getStore_ls()) {
                            if (storeItem.getCheck() == 1) {
                                sb.append(storeItem.getName()).append(",");
                                mStockIdLs.add(storeItem.getId());
                            }
                        }
                        if (!TextUtils.isEmpty(sb.toString())) {
                            // Drops the trailing comma. For example, checked names A and B give
                            // "A,B,", whose last comma is at index 3, leaving "A,B". When nothing
                            // is checked, the label keeps its previous text even though the ID
                            // list is now empty.
                            mPrintStockTv.setText(sb.toString().substring(0, sb.toString().lastIndexOf(",")));
                        }
                    });
                })
                .show();
    }

    private void selectPrintShop() {
        AnyLayer.dialog(mActivity)
                .contentView(R.layout.anylayer_bottom_select_list)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    TextView mCopyTipTv = layer.getView(R.id.tv_tip);
                    mCopyTipTv.setText("请选择打印门店");

                    RecyclerView mRecyclerView = layer.getView(R.id.rv_maxheight);
                    // Same flow as selectPrintStock over the shop list; the shared mLayerAdapter
                    // field now points at this adapter.
                    mLayerAdapter = new PrintSelectTypeAdapter<ShopLsEntity>(R.layout.adapter_select_warehouse, mPrintDataInfo.getShop_ls());
                    RecyclerViewHelper.initRecyclerViewV(mActivity, mRecyclerView, false, mLayerAdapter);
                    mLayerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Toggles between 1 and 2 exactly as in the warehouse dialog.
                            ShopLsEntity selectEntity = (ShopLsEntity) adapter.getData().get(position);
                            if (selectEntity.getCheck() == 1) {//取消选中
                                selectEntity.setCheck(2);
                            } else {//选中
                                selectEntity.setCheck(1);
                            }
                            mLayerAdapter.notifyItemChanged(position);
                        }
                    });

                    TextView mOptionsTv = layer.getView(R.id.tv_sure);
                    mOptionsTv.setOnClickListener(arg0 -> {
                        layer.dismiss();
                        // The list is rebuilt from scratch from the current flags, so items
                        // unchecked since the last confirm drop out.
                        mShopIdLs.clear();
                        StringBuilder sb = new StringBuilder();
                        for (ShopLsEntity shopItem : mPrintDataInfo.getShop_ls()) {
                            if (shopItem.getCheck() == 1) {
                                sb.append(shopItem.getName()).append(",");
                                // Stores the entity's id, not its shopid field.
                                mShopIdLs.add(shopItem.getId());
                            }
                        }
                        if (!TextUtils.isEmpty(sb.toString())) {
                            // Same trailing-comma trim as the warehouse label; an empty selection
                            // leaves the old text.
                            mPrintShopTv.setText(sb.toString().substring(0, sb.toString().lastIndexOf(",")));
                        }
                    });
                })
                .show();
    }

    private void selectPrintOrderType() {
        AnyLayer.dialog(mActivity)
                .contentView(R.layout.anylayer_bottom_select_list)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    TextView mCopyTipTv = layer.getView(R.id.tv_tip);
                    mCopyTipTv.setText("请选择打印单据类型");

                    RecyclerView mRecyclerView = layer.getView(R.id.rv_maxheight);
                    // Same flow over the document types. These entries are labelled by title
                    // rather than name when the selection is confirmed.
                    mLayerAdapter = new PrintSelectTypeAdapter<ChLsEntity>(R.layout.adapter_select_warehouse, mPrintDataInfo.getCh_ls());
                    RecyclerViewHelper.initRecyclerViewV(mActivity, mRecyclerView, false, mLayerAdapter);
                    mLayerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Toggles between 1 and 2; other values become 1.
                            ChLsEntity selectEntity = (ChLsEntity) adapter.getData().get(position);
                            if (selectEntity.getCheck() == 1) {//取消选中
                                selectEntity.setCheck(2);
                            } else {//选中
                                selectEntity.setCheck(1);
                            }
                            mLayerAdapter.notifyItemChanged(position);
                        }
                    });

                    TextView mOptionsTv = layer.getView(R.id.tv_sure);
                    mOptionsTv.setOnClickListener(arg0 -> {
                        layer.dismiss();
                        //处理数据
                        mOrderTypeIdLs.clear();
                        StringBuilder sb = new StringBuilder();
                        // Order of the saved type IDs follows the source list from the passed-in
                        // bean.
                        for (ChLsEntity chItem : mPrintDataInfo.getCh_ls()) {
                            if (chItem.getCheck() == 1) {
                                sb.append(chItem.getTitle()).append(",");
                                mOrderTypeIdLs.add(chItem.getId());
                            }
                        }
                        if (!TextUtils.isEmpty(sb.toString())) {
                            // Trims the final comma, so one checked type with title T gives "T,"
                            // and then "T".
                            mPrintOrderTypeTv.setText(sb.toString().substring(0, sb.toString().lastIndexOf(",")));
                        }
                    });
                })
                .show();
    }

    private void selectPrintCloudShop() {
        AnyLayer.dialog(mActivity)
                .contentView(R.layout.anylayer_bottom_select_list)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    TextView mCopyTipTv = layer.getView(R.id.tv_tip);
                    mCopyTipTv.setText("请选择打印云店");

                    RecyclerView mRecyclerView = layer.getView(R.id.rv_maxheight);
                    // Same flow over the cloud shop list copied from getIdyun_ls.
                    mLayerAdapter = new PrintSelectTypeAdapter<CloudShopEntity>(R.layout.adapter_select_warehouse, mPrintDataInfo.getIdyun_ls());
                    RecyclerViewHelper.initRecyclerViewV(mActivity, mRecyclerView, false, mLayerAdapter);
                    mLayerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Toggles between 1 and 2; other values become 1.
                            CloudShopEntity selectEntity = (CloudShopEntity) adapter.getData().get(position);
                            if (selectEntity.getCheck() == 1) {//取消选中
                                selectEntity.setCheck(2);
                            } else {//选中
                                selectEntity.setCheck(1);
                            }
                            mLayerAdapter.notifyItemChanged(position);
                        }
                    });

                    TextView mOptionsTv = layer.getView(R.id.tv_sure);
                    mOptionsTv.setOnClickListener(arg0 -> {
                        layer.dismiss();
                        //处理数据
                        mCloudShopIdLs.clear();
                        StringBuilder sb = new StringBuilder();
                        for (CloudShopEntity item : mPrintDataInfo.getIdyun_ls()) {
                            if (item.getCheck() == 1) {
                                sb.append(item.getName()).append(",");
                                // Uses the entity's id, not its idyun field.
                                mCloudShopIdLs.add(item.getId());
                            }
                        }
                        if (!TextUtils.isEmpty(sb.toString())) {
                            // Same trailing-comma trim; with nothing checked, the previous label
                            // stays.
                            mPrintCloudShopTv.setText(sb.toString().substring(0, sb.toString().lastIndexOf(",")));
                        }
                    });
                })
                .show();
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result code 200 for the paper-width request updates the selection; any other answer
        // leaves the previous width in place.
        if (requestCode == reqPagerCode2000 && resultCode == 200) {
            // data is read without a null check, so a 200 result must come with a bundle; the ID
            // is kept to pre-select the width next time the screen opens.
            id_paper_w = data.getString("id");
            title_paper_w = data.getString("title");
            // The returned title becomes both the label and the paperw value sent on save.
            mPrintPageWidthTv.setText(CommonUtils.setEmptyStr(title_paper_w));
        }
    }
}
