/*
 * Edits the printer settings: QR code option, paper width, print mode, per-document templates, and
 * a printer IP stored on the device. initData posts a fetch tagged type1, and loadData fills the
 * id_* and title_* fields and the text views from the response. Row clicks open picker fragments
 * with startForResult, and onFragmentResult copies each returned id and title back. Saving posts
 * all eight ids tagged type2; that response writes the paper width to MMKV and pops the screen.
 * The printer IP goes straight to MMKV without any request.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_TplInfo_resEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_Tpl_resEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_Type_resEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.print.PrintSelectTemplateFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

public class PrintSettingFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.tv_paper_width)
    TextView tvPaperWidth;
    @BindView(R.id.tv_print_model)
    TextView tvPrintModel;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_procure)
    TextView tvProcure;
    @BindView(R.id.tv_put_in)
    TextView tvPutIn;
    @BindView(R.id.tv_put_out)
    TextView tvPutOut;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.tv_procure_name)
    TextView tvProcureName;
    @BindView(R.id.tv_printer)
    TextView tvPrinter;


    /**
     * Tags passed to the presenter and read back through BaseEntity.getType, so loadData can tell
     * the settings fetch (1) from the save (2).
     */
    private int type1 = 1, type2 = 2;
    private MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Prefills the IP dialog and becomes the entered text once the dialog is confirmed.
     */
    private String oldIp = "";
    //选择类型回调码
    private int reqQrCode1000 = 1000, reqPagerCode2000 = 2000, reqModelCode3000 = 3000,
            reqSaleCode4000 = 4000, reqCgCode5000 = 5000;
    //选中类型id_code
    private String id_txt_img = "", id_paper_w = "", id_qrcode_i = "", id_xs = "", id_cg = "", id_ck = "", id_rk = "", id_dz = "";
    //选中类型名称 id_qrcode_i不用数据返回，自己赋值，其它字段服务器返回
    private String title_txt_img = "", title_paper_w = "", title_qrcode_i = "", title_xs = "", title_cg = "", title_ck = "", title_rk = "", title_dz = "";


    public static PrintSettingFragment newInstance() {
        Bundle args = new Bundle();
        PrintSettingFragment fragment = new PrintSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == type1) {
                //获取打印设置
                PrintSet_resEntity res_entity = ((PrintSet_resEntity) mPresenter.toBean(PrintSet_resEntity.class, entity));
                PrintSet_resEntity.DataBean data = res_entity.getData();
                if (CommonUtils.isNotEmptyObj(data)) {
                    // Codes 0 to 3 map to fixed labels. Any other code keeps the previous title
                    // but still replaces the id.
                    id_qrcode_i = data.getQrcode_i();
                    if (id_qrcode_i.equals("0")) {
                        title_qrcode_i = "不打印";
                    } else if (id_qrcode_i.equals("1")) {
                        title_qrcode_i = "云店-小程序码";
                    } else if (id_qrcode_i.equals("2")) {
                        title_qrcode_i = "云店-二维码";
                    } else if (id_qrcode_i.equals("3")) {
                        title_qrcode_i = "电子单-二维码";
                    }
                    tvQrCode.setText(CommonUtils.setEmptyStr(title_qrcode_i));

                    id_paper_w = data.getPaper_w();
                    // The label is the raw width plus "mm", so a paper_w of 58 shows "58mm". The
                    // raw id is also written to MMKV right away.
                    title_paper_w = data.getPaper_w() + "mm";
                    tvPaperWidth.setText(CommonUtils.setEmptyStr(title_paper_w));
                    mmkv.encode("printer_pager", id_paper_w);

                    id_txt_img = data.getTxt_img();
                    // Only codes 1 and 2 have labels; any other value leaves the old title shown.
                    if (id_txt_img.equals("1")) {
                        title_txt_img = "文字模式";
                    } else if (id_txt_img.equals("2")) {
                        title_txt_img = "图片模式";
                    }
                    tvPrintModel.setText(CommonUtils.setEmptyStr(title_txt_img));

                    PrintSet_Tpl_resEntity tpl = data.getTpl();
                    PrintSet_TplInfo_resEntity xs = tpl.getXs();
                    // Each template slot (xs, cg, rk, ck, dz) is optional. A missing slot leaves
                    // its id, title and text view as they were, so its id is sent as "" on save if
                    // never filled.
                    if (CommonUtils.isNotEmptyObj(xs)) {
                        id_xs = xs.getId();
                        title_xs = xs.getTitle();
                        tvSale.setText(CommonUtils.setEmptyStr(title_xs));
                    }

                    PrintSet_TplInfo_resEntity cg = tpl.getCg();
                    if (CommonUtils.isNotEmptyObj(cg)) {
                        id_cg = cg.getId();
                        title_cg = cg.getTitle();
                        tvProcure.setText(CommonUtils.setEmptyStr(title_cg));
                    }

                    PrintSet_TplInfo_resEntity rk = tpl.getRk();
                    if (CommonUtils.isNotEmptyObj(rk)) {
                        id_rk = rk.getId();
                        title_rk = rk.getTitle();
                        tvPutIn.setText(CommonUtils.setEmptyStr(title_rk));
                    }

                    PrintSet_TplInfo_resEntity ck = tpl.getCk();
                    if (CommonUtils.isNotEmptyObj(ck)) {
                        id_ck = ck.getId();
                        title_ck = ck.getTitle();
                        tvPutOut.setText(CommonUtils.setEmptyStr(title_ck));
                    }

                    PrintSet_TplInfo_resEntity dz = tpl.getDz();
                    if (CommonUtils.isNotEmptyObj(dz)) {
                        id_dz = dz.getId();
                        title_dz = dz.getTitle();
                        tvCheckOrder.setText(CommonUtils.setEmptyStr(title_dz));
                    }

                    PrintSet_Type_resEntity type_ls = data.getType_ls();
                    // type_ls only supplies the display names of the sales and purchase rows.
                    if (CommonUtils.isNotEmptyObj(type_ls)) {
                        tvSaleName.setText(CommonUtils.setEmptyStr(type_ls.getXs()));
                        tvProcureName.setText(CommonUtils.setEmptyStr(type_ls.getCg()));
                    }
                }
            }
            // Save response: the width just sent is written to printer_pager, so the local value
            // matches the saved one, then the screen closes.
            if (entity.getType() == type2) {
                mmkv.encode("printer_pager", id_paper_w);
                KLog.e("保存成功= " + entity.getMsg());
                back();
            }
        }
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_print_setting;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        // Shows the stored IP, or the not-set label when CommonUtils.isEmpty rejects the stored
        // value.
        oldIp = mmkv.decodeString("printer_ip");
        if (CommonUtils.isEmpty(oldIp)) {
            tvPrinter.setText("未设置");
        } else {
            tvPrinter.setText(oldIp);
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initData() {
        // The fetch result arrives in loadData tagged type1.
        getInfo();
    }

    private void getInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_print_set(), type1);
    }

    @Override
    public void initListener() {

    }

    @OnClick({2131297916, 2131297936, 2131297896, 2131297914, 2131297946, 2131297917, 2131297934, 2131297935,
            2131297769, 2131297700, 2131298955})
    public void onViewClicked(View view) {
        // Each picker case passes the current id so the picker can mark it, and the request code
        // chosen here picks the matching branch in onFragmentResult. Only the QR code, width,
        // mode, sale and purchase rows are handled, so the ck, rk and dz ids change only from the
        // server response.
        switch (view.getId()) {
            case R.id.returnTv: {
                back();
            }
            break;
            //二维码
            case R.id.rl_qr_code: {
                startForResult(PrintQrCodeFragment.newInstance(id_qrcode_i), reqQrCode1000);
            }
            break;
            //纸张宽度
            case R.id.rl_paper_width: {
                startForResult(PrintPagerWidthFragment.newInstance(id_paper_w), reqPagerCode2000);
            }
            break;
            //打印模式
            case R.id.rl_print_model: {
                startForResult(PrintModelFragment.newInstance(id_txt_img), reqModelCode3000);
            }
            break;
            //销售单模板
            case R.id.rl_sale: {
                // The template pickers receive title_paper_w, the shown width label such as
                // "58mm", not the raw width id.
                startForResult(PrintSelectTemplateFragment.newInstance("xs", "销售单模板", title_paper_w, id_xs), reqSaleCode4000);
            }
            break;
            //采购单模板
            case R.id.rl_procure: {
                startForResult(PrintSelectTemplateFragment.newInstance("cg", "采购单模板", title_paper_w, id_cg), reqCgCode5000);
            }
            break;
            case R.id.tv_save:
                save();
                break;
            case R.id.rl_printer:
                // Confirming stores the IP in MMKV at once, apart from the save button. Cancelling
                // changes nothing.
                AnyLayerHelp.showSetPrinterIpDialog(oldIp, "", new AnyLayerHelp.DialogEditListenter() {
                    @Override
                    public void OnSureClick(String text) {
                        mmkv.encode("printer_ip", text);
                        oldIp = text;
                        tvPrinter.setText(text);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
                break;
        }
    }

    private void save() {
        // Sends every id, including untouched ones. Ids the fetch never filled go out as empty
        // strings.
        mPresenter.executePostUrl(mActivity, UrlConstants.save_print_set(id_txt_img, id_paper_w, id_qrcode_i, id_xs, id_cg, id_ck, id_rk, id_dz), type2);

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Each branch needs both its request code and result code 200; any other result leaves the
        // fields unchanged. A picker returning 200 is expected to put id and title strings in the
        // bundle.
        if (requestCode == reqQrCode1000 && resultCode == 200) {
            id_qrcode_i = data.getString("id");
            title_qrcode_i = data.getString("title");
            tvQrCode.setText(CommonUtils.setEmptyStr(title_qrcode_i));
        }
        if (requestCode == reqPagerCode2000 && resultCode == 200) {
            // A new width is only held in memory here; MMKV receives it when the save response
            // arrives.
            id_paper_w = data.getString("id");
            title_paper_w = data.getString("title");
            tvPaperWidth.setText(CommonUtils.setEmptyStr(title_paper_w));
        }
        if (requestCode == reqModelCode3000 && resultCode == 200) {
            id_txt_img = data.getString("id");
            title_txt_img = data.getString("title");
            tvPrintModel.setText(CommonUtils.setEmptyStr(title_txt_img));
        }
        if (requestCode == reqSaleCode4000 && resultCode == 200) {
            id_xs = data.getString("id");
            title_xs = data.getString("title");
            tvSale.setText(CommonUtils.setEmptyStr(title_xs));
        }
        if (requestCode == reqCgCode5000 && resultCode == 200) {
            id_cg = data.getString("id");
            title_cg = data.getString("title");
            tvProcure.setText(CommonUtils.setEmptyStr(title_cg));
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Consumes the back key and pops this screen without saving.
        back();
        return true;
    }

    public void back() {
        pop();
    }
}
