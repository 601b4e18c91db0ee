/*
 * Loads one existing printer's settings into an edit form, lets the user change them, and posts
 * the result back. initData reads the printer ID and an option bean from the arguments and
 * requests the printer record tagged 7. loadData fills the form from that record, seeds four
 * selected-ID lists from comma-separated strings, and only then calls deepCopy to build
 * check-flagged option lists for the bottom-sheet pickers. The pickers and the width sub-screen
 * update the shared ID lists and id_paper_w. The save button packs those fields into a
 * PrinterSaveEntity tagged 5, and a type 5 response announces success and leaves.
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

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.print.PrinterSaveEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.ShopLsEntity;
import com.landanex.aimi.business.bean.response.base.print.ChLsEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintInfoEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSetAboutEntity;
import com.landanex.aimi.business.bean.response.base.print.PrinterInfoEntity;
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
import java.util.Arrays;
import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * 编辑打印机
 */
public class PrintEditFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.print_edit_commit_tv)
    TextView mPrintEditCommitTv;
    @BindView(R.id.print_name_et)
    EditText mPrintNameEt;
    @BindView(R.id.print_sign_tv)
    NiceTextview mPrintSignTv;
    @BindView(R.id.pager_right_iv)
    ImageView mPagerRightIv;
    @BindView(R.id.print_page_width_tv)
    TextView mPrintPageWidthTv;
    @BindView(R.id.is_use_print_cb)
    CheckBox mIsUsePrintCb;
    @BindView(R.id.print_order_type_tv)
    TextView mPrintOrderTypeTv;
    @BindView(R.id.print_cloud_shop_tv)
    TextView mPrintCloudShopTv;
    @BindView(R.id.print_shop_tv)
    TextView mPrintShopTv;
    @BindView(R.id.print_stock_tv)
    TextView mPrintStockTv;
    @BindView(R.id.ip_et)
    EditText mIpEt;
    @BindView(R.id.ip_ll)
    LinearLayout mIpLl;

    /**
     * Selected document-type IDs. loadData seeds it by splitting the printer's ch string,
     * confirming the type dialog rebuilds it from checked entries, and the save request sends it.
     */
    private List<String> mOrderTypeIdLs = new ArrayList<>();
    /**
     * Selected cloud-shop IDs, handled like mOrderTypeIdLs but seeded from shopid_yds.
     */
    private List<String> mCloudShopIdLs = new ArrayList<>();
    /**
     * Selected shop IDs, handled like mOrderTypeIdLs but seeded from shopids.
     */
    private List<String> mShopIdLs = new ArrayList<>();
    /**
     * Selected warehouse IDs, handled like mOrderTypeIdLs but seeded from storeids.
     */
    private List<String> mStockIdLs = new ArrayList<>();
    /**
     * Option lists passed in through newInstance. deepCopy only reads them, so their entities are
     * never toggled.
     */
    private PrintSetAboutEntity.DataBean mDataBean;
    /**
     * Working option lists built by deepCopy, each entry carrying a check flag (1 checked, 2
     * unchecked). The four dialogs show and toggle these entries, and onViewClick opens none of
     * them while this is null, which lasts until the type 7 response arrives.
     */
    private PrintSetAboutEntity.DataBean mPrintDataInfo;

    /**
     * Printer record from the type 7 response. It stays null until then, and both the width picker
     * and the save button return early while it is null.
     */
    private PrinterInfoEntity mPrinterInfo;
    private String mPrintId;
    /**
     * Paper width sent for non-cloud printers. It starts empty, takes the server's paperw in
     * loadData, and is replaced by the id the width picker returns.
     */
    private String id_paper_w = "";
    /**
     * Label returned by the width picker, shown in the width field.
     */
    private String title_paper_w;

    /**
     * Adapter of the most recently opened selection dialog. Each dialog assigns a new one, and its
     * item click handler refreshes rows through this field.
     */
    private PrintSelectTypeAdapter mLayerAdapter;

    /**
     * Request code for the width picker; onFragmentResult accepts only results carrying this code.
     */
    private int reqPagerCode2000 = 2000;


    /**
     * Stores the printer ID and option bean under KEY_OF_PRINT_ID and KEY_OF_PRINT_DATA. initData
     * reads them back with the same keys, so the two must stay in step.
     */
    public static PrintEditFragment newInstance(String id, PrintSetAboutEntity.DataBean info) {
        Bundle args = new Bundle();
        PrintEditFragment fragment = new PrintEditFragment();
        args.putString(KeyConstants.KEY_OF_PRINT_ID, id);
        args.putSerializable(KeyConstants.KEY_OF_PRINT_DATA, info);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_edit_print_set_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("编辑打印机");
    }

    @Override
    public void initData() {
        // Assumes the fragment was created through newInstance, because getArguments() returns
        // null when no arguments were set.
        mPrintId = getArguments().getString(KeyConstants.KEY_OF_PRINT_ID);
        mDataBean = (PrintSetAboutEntity.DataBean) getArguments().getSerializable(KeyConstants.KEY_OF_PRINT_DATA);
        // Requests the printer's current settings with tag 7. The form stays empty, and most
        // actions stay blocked, until loadData handles the type 7 entity.
        mPresenter.executePostUrl(mActivity, UrlConstants.getPrintInfo(mPrintId), 7);

    }

    @Override
    public void initListener() {


    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            // Type 7 is the tag of the info request from initData. This branch fills every form
            // field and then prepares the picker data.
            if (entity.getType() == 7) {
                PrintInfoEntity infoEntity = (PrintInfoEntity) mPresenter.toBean(PrintInfoEntity.class, entity);
                if (infoEntity.getData() != null && infoEntity.getData().getPrinter_info() != null) {
                    mPrinterInfo = infoEntity.getData().getPrinter_info();
                    mPrintNameEt.setText(mPrinterInfo.getTitle());
                    // A printer whose type name is 云打印机 gets the sign label but no width arrow and
                    // no IP row. Any other type shows both. The same type-name test blocks the
                    // width picker and picks which paperw the save sends.
                    if (mPrinterInfo.getType_name().equals("云打印机")) {
                        mPrintSignTv.setVisibility(View.VISIBLE);
                        mPagerRightIv.setVisibility(View.GONE);
                        mIpLl.setVisibility(View.GONE);
                    } else {
                        mPrintSignTv.setVisibility(View.GONE);
                        mPagerRightIv.setVisibility(View.VISIBLE);
                        mIpLl.setVisibility(View.VISIBLE);
                    }
                    // The IP field is written only when the record has a non-empty IP; otherwise
                    // the field is left as it is.
                    if (!TextUtils.isEmpty(mPrinterInfo.getIp()))
                        mIpEt.setText(mPrinterInfo.getIp());

                    // The label shows the raw value plus a unit, e.g. paperw "58" becomes "58mm".
                    // id_paper_w keeps the raw "58" for saving.
                    mPrintPageWidthTv.setText(mPrinterInfo.getPaperw() + "mm");
                    id_paper_w = mPrinterInfo.getPaperw();
                    // Each of the four fields that follow uses the same pattern: show the server's
                    // display name or a placeholder, then split the matching ID string into its
                    // list.
                    if (!TextUtils.isEmpty(mPrinterInfo.getCh_name())) {
                        mPrintOrderTypeTv.setText(mPrinterInfo.getCh_name());
                    } else {
                        mPrintOrderTypeTv.setText("未设置打印单据类型");
                    }
                    if (!TextUtils.isEmpty(mPrinterInfo.getCh())) {
                        // Splitting on commas turns e.g. "3,5" into ["3","5"]. addAll appends to
                        // whatever the list already holds.
                        String[] str = mPrinterInfo.getCh().split(",");
                        mOrderTypeIdLs.addAll(Arrays.asList(str));
                    }
                    if (!TextUtils.isEmpty(mPrinterInfo.getIdyun_name())) {
                        mPrintCloudShopTv.setText(mPrinterInfo.getIdyun_name());
                    } else {
                        mPrintCloudShopTv.setText("未设置打印云店");
                    }
                    if (!TextUtils.isEmpty(mPrinterInfo.getShopid_yds())) {
                        String[] str = mPrinterInfo.getShopid_yds().split(",");
                        mCloudShopIdLs.addAll(Arrays.asList(str));
                    }
                    if (!TextUtils.isEmpty(mPrinterInfo.getShop_name())) {
                        mPrintShopTv.setText(mPrinterInfo.getShop_name());
                    } else {
                        mPrintShopTv.setText("未设置打印门店");
                    }
                    if (!TextUtils.isEmpty(mPrinterInfo.getShopids())) {
                        String[] str = mPrinterInfo.getShopids().split(",");
                        mShopIdLs.addAll(Arrays.asList(str));
                    }
                    if (!TextUtils.isEmpty(mPrinterInfo.getStore_name())) {
                        mPrintStockTv.setText(mPrinterInfo.getStore_name());
                    } else {
                        mPrintStockTv.setText("未设置打印仓库");
                    }
                    if (!TextUtils.isEmpty(mPrinterInfo.getStoreids())) {
                        String[] str = mPrinterInfo.getStoreids().split(",");
                        mStockIdLs.addAll(Arrays.asList(str));
                    }

                    // Only status "1" checks the box; any other value leaves it unchecked. The
                    // save handler maps the box back to "1" or "2".
                    if (mPrinterInfo.getStatus().equals("1")) {
                        mIsUsePrintCb.setChecked(true);
                    } else {
                        mIsUsePrintCb.setChecked(false);
                    }

                }

                // This must run after the ID lists are filled above, because deepCopy checks an
                // option only when its ID is already in the matching list. If the record was
                // missing, the lists are empty and every option starts unchecked.
                if (mDataBean != null) {
                    mPrintDataInfo = deepCopy(mDataBean);
                }


            } else if (entity.getType() == 5) {
                // Type 5 is the tag of the save request. On success it shows a toast, posts
                // printer_save_success on the presenter's RxManager with an empty payload, and
                // then calls pop().
                ToastUtil.success("保存成功");
                mPresenter.mRxManager.post("printer_save_success", "");
                pop();
            }

        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * A single click handler for the save button and the five picker fields. Each picker case
     * returns silently when its data isn't ready.
     */
    @OnClick({R.id.print_edit_commit_tv, R.id.print_page_width_tv, R.id.print_order_type_tv, R.id.print_cloud_shop_tv,
            R.id.print_shop_tv, R.id.print_stock_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.print_page_width_tv://尺寸
                // Does nothing before the record loads, and always does nothing for cloud
                // printers, whose width is fixed.
                if (mPrinterInfo == null || mPrinterInfo.getType_name().equals("云打印机")) {
                    return;
                }
                // Opens the width picker with the current id_paper_w. Its answer comes back
                // through onFragmentResult under reqPagerCode2000.
                startForResult(PrintPagerWidthFragment.newInstance(id_paper_w), reqPagerCode2000);
                break;
            case R.id.print_order_type_tv://单据类型
                // Each list picker opens only when mPrintDataInfo exists and its list for that
                // picker has at least one entry.
                if (mPrintDataInfo == null || mPrintDataInfo.getCh_ls() == null || mPrintDataInfo.getCh_ls().size() == 0) {
                    return;
                }
                selectPrintOrderType();
                break;
            case R.id.print_cloud_shop_tv://云店铺
                if (mPrintDataInfo == null || mPrintDataInfo.getIdyun_ls() == null || mPrintDataInfo.getIdyun_ls().size() == 0) {
                    return;
                }
                selectPrintCloudShop();
                break;
            case R.id.print_shop_tv://门店
                if (mPrintDataInfo == null || mPrintDataInfo.getShop_ls() == null || mPrintDataInfo.getShop_ls().size() == 0) {
                    return;
                }
                selectPrintShop();
                break;
            case R.id.print_stock_tv://仓库
                if (mPrintDataInfo == null || mPrintDataInfo.getStore_ls() == null || mPrintDataInfo.getStore_ls().size() == 0) {
                    return;
                }
                selectPrintStock();
                break;


            case R.id.print_edit_commit_tv:
                // Collects the trimmed name and IP and maps the checkbox to status "1" (enabled)
                // or "2".
                String name = mPrintNameEt.getText().toString().trim();
                String ip = mIpEt.getText().toString().trim();
                String isUse = "2";
                if (mIsUsePrintCb.isChecked()) {
                    isUse = "1";
                } else {
                    isUse = "2";
                }
                // A blank name stops the save with a toast; nothing is sent.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.success("打印机名称不能为空");
                    return;
                }

                // Without a loaded record the save is dropped silently. This check comes after the
                // name check, so a blank name still shows its toast.
                if (mPrinterInfo == null) {
                    return;
                }
                PrinterSaveEntity saveEntity = new PrinterSaveEntity();
                saveEntity.setId(mPrintId);
                saveEntity.setTitle(name);
                saveEntity.setCh(mOrderTypeIdLs);
                // Cloud printers resend the server's paperw unchanged. Other printers send
                // id_paper_w, which may hold a picker result.
                if (mPrinterInfo.getType_name().equals("云打印机")) {
                    saveEntity.setPaperw(mPrinterInfo.getPaperw());
                } else {
                    saveEntity.setPaperw(id_paper_w);
                }
                saveEntity.setIp(ip);
                saveEntity.setShopid_yds(mCloudShopIdLs);
                saveEntity.setShopids(mShopIdLs);
                saveEntity.setStoreids(mStockIdLs);
                saveEntity.setStatus(isUse);

                // Sends the form with tag 5; loadData's type 5 branch handles the reply.
                mPresenter.executePostBody(mActivity, UrlConstants.editOrAddPrinter(), saveEntity, 5);
                break;

        }
    }

    /**
     * 深度复制
     *
     */
    private PrintSetAboutEntity.DataBean deepCopy(PrintSetAboutEntity.DataBean bean) {
        // Builds new entities for the ch, idyun, shop and store lists. Each gets check flag 1 when
        // its ID is in the matching selected-ID list and 2 otherwise, so dialog toggles never
        // touch the source bean's entities. For example, selected ["3"] with options 3 and 4 gives
        // 3→1 and 4→2.
        PrintSetAboutEntity.DataBean newBean = new PrintSetAboutEntity.DataBean();
        List<ChLsEntity> newData = new ArrayList<>();
        for (ChLsEntity datum : bean.getCh_ls()) {
            if (mOrderTypeIdLs.contains(datum.getId())) {
                newData.add(new ChLsEntity(datum.getId(), datum.getTitle(), 1));
            } else {
                newData.add(new ChLsEntity(datum.getId(), datum.getTitle(), 2));
            }

        }
        newBean.setCh_ls(newData);

        List<CloudShopEntity> newIdyun = new ArrayList<>();
        for (CloudShopEntity datum : bean.getIdyun_ls()) {
            int isCheck = 2;
            if (mCloudShopIdLs.contains(datum.getId())) {
                isCheck = 1;
            }
            newIdyun.add(new CloudShopEntity(datum.getId(), datum.getIdyun(), datum.getName(), datum.getDistrict(),
                    datum.getStatus(),
                    datum.getLogo(),
                    datum.getWxacode(),
                    datum.getEndtime(),
                    datum.getWxacode_b(),
                    datum.getWxacode_s(),
                    datum.getTitle_share(),
                    datum.getText_share(),
                    datum.getSharewxacode(),
                    isCheck));
        }
        newBean.setIdyun_ls(newIdyun);

        // The printer list is not rebuilt; the new bean holds the same list object as the source.
        newBean.setPrinter_ls(bean.getPrinter_ls());

        List<ShopLsEntity> newShop = new ArrayList<>();
        for (ShopLsEntity datum : bean.getShop_ls()) {
            int isCheck = 2;
            if (mShopIdLs.contains(datum.getId())) {
                isCheck = 1;
            }
            newShop.add(new ShopLsEntity(datum.getId(), datum.getShopid(), datum.getName(),
                    isCheck));
        }
        newBean.setShop_ls(newShop);

        List<StoreLsEntity> newStore = new ArrayList<>();
        for (StoreLsEntity datum : bean.getStore_ls()) {
            int isCheck = 2;
            if (mStockIdLs.contains(datum.getId())) {
                isCheck = 1;
            }
            newStore.add(new StoreLsEntity(datum.getId(),
                    datum.getCpid(),
                    datum.getName(),
                    datum.getProvince(),
                    datum.getCity(),
                    datum.getArea(),
                    datum.getDistrict(),
                    datum.getAddress(),
                    datum.getImgs(),
                    datum.getBase(),
                    datum.getUid(),
                    datum.getUid_m(),
                    datum.getTxt(),
                    datum.getStatus(),
                    datum.getAtime(),
                    datum.getEtime(),
                    isCheck));
        }
        newBean.setStore_ls(newStore);
        return newBean;
    }

    /**
     * 选择打印仓库
     */
    private void selectPrintStock() {
        // The adapter gets mPrintDataInfo's own store list, so a toggle changes those entities
        // directly. Toggles remain if the sheet is closed without confirming and show again next
        // time. Only tv_sure rebuilds mStockIdLs and the label.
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
                    ((TextView) layer.getView(R.id.tv_tip)).setText("请选择打印仓库");
                    RecyclerView rv = layer.getView(R.id.rv_maxheight);
                    mLayerAdapter = new PrintSelectTypeAdapter<>(R.layout.adapter_select_warehouse, mPrintDataInfo.getStore_ls());
                    RecyclerViewHelper.initRecyclerViewV(mActivity, rv, false, mLayerAdapter);
                    // A tap flips the row's flag between 1 and 2 and redraws just that row.
                    mLayerAdapter.setOnItemClickListener((adapter, view, pos) -> {
                        StoreLsEntity car = (StoreLsEntity) adapter.getData().get(pos);
                        if (car.getCheck() == 1) {
                            car.setCheck(2);
                        } else {
                            car.setCheck(1);
                        }
                        mLayerAdapter.notifyItemChanged(pos);
                    });
                    // Confirming dismisses the sheet, then rebuilds the ID list and the label from
                    // checked entries in list order. If nothing is checked, the list ends up empty
                    // but the label keeps its previous text.
                    layer.getView(R.id.tv_sure).setOnClickListener(v -> {
                        layer.dismiss();
                        mStockIdLs.clear();
                        StringBuilder builder = new StringBuilder();
                        for (StoreLsEntity shanghu : mPrintDataInfo.getStore_ls()) {
                            if (shanghu.getCheck() == 1) {
                                builder.append(shanghu.getName()).append(",");
                                mStockIdLs.add(shanghu.getId());
                            }
                        }
                        // Drops the trailing comma, e.g. names A and B build "A,B," and the label
                        // shows "A,B".
                        if (!TextUtils.isEmpty(builder.toString()))
                            mPrintStockTv.setText(builder.toString().substring(0, builder.toString().lastIndexOf(",")));
                    });
                }).show();
    }

    /**
     * 选择打印门店
     */
    private void selectPrintShop() {
        // Works like selectPrintStock, but over shop_ls, filling mShopIdLs and the shop label.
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
                    ((TextView) layer.getView(R.id.tv_tip)).setText("请选择打印门店");
                    RecyclerView rv = layer.getView(R.id.rv_maxheight);
                    mLayerAdapter = new PrintSelectTypeAdapter<>(R.layout.adapter_select_warehouse, mPrintDataInfo.getShop_ls());
                    RecyclerViewHelper.initRecyclerViewV(mActivity, rv, false, mLayerAdapter);
                    mLayerAdapter.setOnItemClickListener((adapter, view, pos) -> {
                        ShopLsEntity car = (ShopLsEntity) adapter.getData().get(pos);
                        if (car.getCheck() == 1) {
                            car.setCheck(2);
                        } else {
                            car.setCheck(1);
                        }
                        mLayerAdapter.notifyItemChanged(pos);
                    });
                    layer.getView(R.id.tv_sure).setOnClickListener(v -> {
                        layer.dismiss();
                        mShopIdLs.clear();
                        StringBuilder builder = new StringBuilder();
                        for (ShopLsEntity shanghu : mPrintDataInfo.getShop_ls()) {
                            if (shanghu.getCheck() == 1) {
                                builder.append(shanghu.getName()).append(",");
                                mShopIdLs.add(shanghu.getId());
                            }
                        }
                        if (!TextUtils.isEmpty(builder.toString()))
                            mPrintShopTv.setText(builder.toString().substring(0, builder.toString().lastIndexOf(",")));
                    });
                }).show();
    }

    /**
     * 选择单据类型
     */
    private void selectPrintOrderType() {
        // Works like selectPrintStock, but over ch_ls and mOrderTypeIdLs. The label joins each
        // entry's title rather than its name.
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
                    ((TextView) layer.getView(R.id.tv_tip)).setText("请选择打印单据类型");
                    RecyclerView rv = layer.getView(R.id.rv_maxheight);
                    mLayerAdapter = new PrintSelectTypeAdapter<>(R.layout.adapter_select_warehouse, mPrintDataInfo.getCh_ls());
                    RecyclerViewHelper.initRecyclerViewV(mActivity, rv, false, mLayerAdapter);
                    mLayerAdapter.setOnItemClickListener((adapter, view, pos) -> {
                        ChLsEntity car = (ChLsEntity) adapter.getData().get(pos);
                        if (car.getCheck() == 1) {
                            car.setCheck(2);
                        } else {
                            car.setCheck(1);
                        }
                        mLayerAdapter.notifyItemChanged(pos);
                    });
                    layer.getView(R.id.tv_sure).setOnClickListener(v -> {
                        layer.dismiss();
                        mOrderTypeIdLs.clear();
                        StringBuilder builder = new StringBuilder();
                        for (ChLsEntity shanghu : mPrintDataInfo.getCh_ls()) {
                            if (shanghu.getCheck() == 1) {
                                // Uses the title rather than the name, matching the ch_name text
                                // that loadData shows.
                                builder.append(shanghu.getTitle()).append(",");
                                mOrderTypeIdLs.add(shanghu.getId());
                            }
                        }
                        if (!TextUtils.isEmpty(builder.toString()))
                            mPrintOrderTypeTv.setText(builder.toString().substring(0, builder.toString().lastIndexOf(",")));
                    });
                }).show();
    }

    /**
     * 选择打印云店铺
     */
    private void selectPrintCloudShop() {
        // Works like selectPrintStock, but over idyun_ls, filling mCloudShopIdLs and the
        // cloud-shop label.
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
                    ((TextView) layer.getView(R.id.tv_tip)).setText("请选择打印云店");
                    RecyclerView rv = layer.getView(R.id.rv_maxheight);
                    mLayerAdapter = new PrintSelectTypeAdapter<>(R.layout.adapter_select_warehouse, mPrintDataInfo.getIdyun_ls());
                    RecyclerViewHelper.initRecyclerViewV(mActivity, rv, false, mLayerAdapter);
                    mLayerAdapter.setOnItemClickListener((adapter, view, pos) -> {
                        CloudShopEntity car = (CloudShopEntity) adapter.getData().get(pos);
                        if (car.getCheck() == 1) {
                            car.setCheck(2);
                        } else {
                            car.setCheck(1);
                        }
                        mLayerAdapter.notifyItemChanged(pos);
                    });
                    layer.getView(R.id.tv_sure).setOnClickListener(v -> {
                        layer.dismiss();
                        mCloudShopIdLs.clear();
                        StringBuilder builder = new StringBuilder();
                        for (CloudShopEntity shanghu : mPrintDataInfo.getIdyun_ls()) {
                            if (shanghu.getCheck() == 1) {
                                builder.append(shanghu.getName()).append(",");
                                mCloudShopIdLs.add(shanghu.getId());
                            }
                        }
                        if (!TextUtils.isEmpty(builder.toString()))
                            mPrintCloudShopTv.setText(builder.toString().substring(0, builder.toString().lastIndexOf(",")));
                    });
                }).show();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Accepts only the width picker's request code with result code 200; any other result
        // leaves id_paper_w and the label unchanged. On a match, id becomes the value saved and
        // title becomes the text shown.
        if (requestCode == reqPagerCode2000 && resultCode == 200) {
            id_paper_w = data.getString("id");
            title_paper_w = data.getString("title");
            mPrintPageWidthTv.setText(CommonUtils.setEmptyStr(title_paper_w));
        }
    }
}
