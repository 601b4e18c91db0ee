/*
 * Shows the header rows of the print template in DataHelp.printTplDetail as a multi-type list,
 * where rows can be toggled on or off or given a print address. Picking an address runs a chain:
 * setPrintAddress seeds shopList with the last picked company and requests shops, and loadData
 * appends them and opens a bottom dialog. Choosing an entry writes its address into the tapped
 * row, and editing one opens a dialog whose save reply reruns the chain. Request types 100 to 400
 * link each presenter call to its branch in loadData.
 */
package com.landanex.aimi.module.print;

import android.animation.Animator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CompanyInfoResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailHeadBean;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.print.adapter.SelectShopAddressAdapter;
import com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailHeadMultipleAdapter;
import com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailHeadMultipleEntity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

/**
 * 平台打印单 模板详情 表头
 */
public class PrintEditTemplateHeadFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Type and tag travel in the argument bundle, and onBindView reads them back under the same
     * keys.
     */
    public static PrintEditTemplateHeadFragment newInstance(String type, String tag) {
        Bundle args = new Bundle();
        PrintEditTemplateHeadFragment fragment = new PrintEditTemplateHeadFragment();
        args.putString("type", type);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }


    private String headType = "";
    private String headTag = "";

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    private PrintTplDetailHeadMultipleAdapter multipleItemAdapter;
    private List<PrintTplDetailHeadBean> headDataList;
    private Company company;

    private PrintTplDetailHeadBean currentHeadBean;//操作的当前表头数据项

    /**
     * Rebuilt on every address pick, with at most one company entry first and then the shops from
     * the list reply. The dialogs look entries up here by tapped position, so this order must
     * match what the list adapter shows.
     */
    private List<SaleStoreResEntity.DataBean> shopList = new ArrayList<>();

    /**
     * Request types are sent with each presenter call and compared with BaseEntity.getType() in
     * loadData. Types 200 and 300 are package-visible because the edit dialog's confirm listener
     * passes them.
     */
    private int reqShopLsType100 = 100;
    int reqModifyShopAddressType200 = 200;//修改店铺地址
    int reqModifyCompanyAddressType300 = 300;//修改公司地址

    private int reqGetCompanyInfoType400 = 400;//获取公司信息

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_edit_template_head;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        headType = getArguments().getString("type");
        headTag = getArguments().getString("tag");

    }

    @Override
    public void initData() {
        // The company is the last pick stored by BackstageProperty and may be empty, in which case
        // setPrintAddress adds no company entry.
        company = BackstageProperty.Creat().lastPickCompany(mActivity);

        headDataList = DataHelp.printTplDetail.getHead();
        // Without head data the adapter is never created, and initListener skips wiring when the
        // adapter is null.
        if (headDataList != null) {
            initAdapter();
        } else {
            ToastUtil.error("没有表头数据");
        }

    }

    private void initAdapter() {
        // One typed entry per header row, in headDataList order, shown in a vertical list.
        List<PrintTplDetailHeadMultipleEntity> multipleItemData = getMultipleItemData();

        multipleItemAdapter = new PrintTplDetailHeadMultipleAdapter(mActivity, multipleItemData);

        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, multipleItemAdapter);

    }

    @Override
    public void initListener() {
        if (multipleItemAdapter == null) {
            return;
        }
        multipleItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child tap first records the tapped row's bean, so the address dialog
                // opened later knows which row to fill.
                PrintTplDetailHeadMultipleEntity multipleEntity = (PrintTplDetailHeadMultipleEntity) adapter.getData().get(position);
                currentHeadBean = multipleEntity.getHeadBean();
                switch (view.getId()) {
                    case R.id.tv_name3://地址
                        setPrintAddress();
                        break;

                    case R.id.iv_check1:
                    case R.id.iv_check2:
                    case R.id.iv_check3:
                    case R.id.iv_check4:
                    case R.id.iv_check5:
                        // The on flag flips between 1 and 2, and any value other than 1, including
                        // 0, becomes 1. The whole list is then redrawn.
                        if (1 == currentHeadBean.getOn()) {
                            currentHeadBean.setOn(2);
                        } else {
                            currentHeadBean.setOn(1);
                        }
                        multipleItemAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Clears the list first, so repeated picks and the reloads after a save do not duplicate
     * entries. The company entry goes in before the request, so it stays at position 0.
     */
    private void setPrintAddress() {
        shopList.clear();
        if (CommonUtils.isNotEmptyObj(company)) {
            SaleStoreResEntity.DataBean dataBean = new SaleStoreResEntity.DataBean();
            dataBean.setId(company.getId());
            dataBean.setDistrict(company.getDistrict());
            dataBean.setAddress(company.getAddress());
            dataBean.setMyIsCompany(true);
            if (getMyRightsList().contains("27")) {//修改公司的权限
                dataBean.setHaveCompanyPremission(true);
            } else {
                dataBean.setHaveCompanyPremission(false);
            }
            shopList.add(dataBean);
        }

        // The list dialog opens only when the shop list reply reaches loadData as type 100.
        get_store_ls();
    }


    @Override
    public void loadData(Object object) {
        // Only BaseEntity replies are handled, and the type set when the request was sent picks
        // the branch. Other types are ignored.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == reqShopLsType100) {
                SaleStoreResEntity saleStoreResEntity = (SaleStoreResEntity) mPresenter.toBean(SaleStoreResEntity.class, baseEntity);
                // An empty shop list opens no dialog, even when a company entry is already in
                // shopList.
                if (CommonUtils.isNotEmptyObj(saleStoreResEntity.getData())) {
                    shopList.addAll(saleStoreResEntity.getData());
                    shopAddressLsDialog();
                }
            } else if (baseEntity.getType() == reqModifyShopAddressType200) {//修改店铺地址成功
                ToastUtil.error("修改成功");
                // After a shop save the whole pick flow runs again, so the list dialog reopens
                // with fresh data.
                setPrintAddress();//重新加载
            } else if (baseEntity.getType() == reqModifyCompanyAddressType300) {
                ToastUtil.error("修改成功");
                // After a company save, the company details are fetched first. The 400 branch
                // copies district and address into the cached company and then reruns the pick
                // flow, so the company entry shows the new values.
                refreshCompany();
            } else if (baseEntity.getType() == reqGetCompanyInfoType400) {
                KLog.i("获取企业信息成功");
                CompanyInfoResEntity companyInfoResEntity = (CompanyInfoResEntity) mPresenter.toBean(CompanyInfoResEntity.class, baseEntity);
                company.setDistrict(companyInfoResEntity.getData().getDistrict());
                company.setAddress(companyInfoResEntity.getData().getAddress());
                setPrintAddress();//重新加载
            }
        }
    }

    private void refreshCompany() {
        // The reply comes back to loadData as type 400.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_company(), reqGetCompanyInfoType400);
    }

    @Override
    public void loadNoData(Object object) {

    }


    private void get_store_ls() {
        // The reply to this shop list request comes back to loadData as type 100.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_shop_ls("0"), reqShopLsType100);
    }

    //打印地址列表对话框
    private void shopAddressLsDialog() {
        // A bottom sheet with a dimmed background lists shopList. The list is bound when the
        // dialog is shown, so it reflects shopList at that moment.
        AnyLayer.dialog()
                .contentView(R.layout.anylayer_max_height_list)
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
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(final Layer layer) {
                        RecyclerView rvMaxHeight = (RecyclerView) layer.getView(R.id.rv_maxheight);

                        SelectShopAddressAdapter shopAddressAdapter = new SelectShopAddressAdapter(shopList);

                        RecyclerViewHelper.initRecyclerViewV(mActivity, rvMaxHeight, false, shopAddressAdapter);

                        shopAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()) {
                                    // Choosing a row writes district directly followed by address,
                                    // with no separator, into the current header row. For example,
                                    // district "A" and address "B" give "AB". The dialog closes
                                    // even when no row is current.
                                    case R.id.root:
                                        if (currentHeadBean != null) {
                                            currentHeadBean.setVal(shopList.get(position).getDistrict() + shopList.get(position).getAddress());
                                            multipleItemAdapter.notifyDataSetChanged();
                                        }
                                        layer.dismiss();

                                        break;
                                    // Modify keeps this dialog open beneath the edit dialog and
                                    // passes it along, so confirm can close both.
                                    case R.id.tv_modify:
                                        showModifyDialog(layer, shopList.get(position));

                                        break;
                                }
                            }
                        });

                    }
                })
                .show();
    }

    //修改地址对话框
    private void showModifyDialog(final Layer layer, final SaleStoreResEntity.DataBean shopBean) {
        // Both edit boxes are registered with the dialog's soft-input handling when it is shown
        // and removed from it on dismiss.
        AnyLayer.dialog()
                .contentView(R.layout.anylayer_modify_print_address_dialog)
                .backgroundDimDefault()
                .bindData(new PrintEditTemplateHeadFragment$5(this, shopBean, layer))

                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer value) {
                        ((DialogLayer) value).compatSoftInput(new EditText[]{
                                (EditText) value.getView(R.id.edt_district),
                                (EditText) value.getView(R.id.edt_address)
                        });
                    }

                    @Override
                    public void onDismiss(Layer value) {
                        ((DialogLayer) value).removeSoftInput();
                    }
                }).show();
    }

    /**
     * Maps each header column name to a view type: logo is 1, tb_title and tb_title2 are 2,
     * address is 3, title1 to title3 are 4, and anything else is 5. For example, a row with col
     * "title2" becomes type 4.
     */
    private List<PrintTplDetailHeadMultipleEntity> getMultipleItemData() {
        PrintTplDetailHeadMultipleEntity multipleEntity;
        List<PrintTplDetailHeadMultipleEntity> data = new ArrayList<>();
        for (PrintTplDetailHeadBean headBean : headDataList) {
            if (headBean.getCol().equals("logo")) {
                multipleEntity = new PrintTplDetailHeadMultipleEntity(1, headBean);
            } else if (headBean.getCol().equals("tb_title") || headBean.getCol().equals("tb_title2")) {
                multipleEntity = new PrintTplDetailHeadMultipleEntity(2, headBean);
            } else if (headBean.getCol().equals("address")) {
                multipleEntity = new PrintTplDetailHeadMultipleEntity(3, headBean);
            } else if (headBean.getCol().equals("title1") || headBean.getCol().equals("title2") || headBean.getCol().equals("title3")) {
                multipleEntity = new PrintTplDetailHeadMultipleEntity(4, headBean);
            } else {
                multipleEntity = new PrintTplDetailHeadMultipleEntity(5, headBean);
            }

            data.add(multipleEntity);
        }
        return data;
    }
}
