/*
 * Loads the printer settings from the server when the screen starts and shows them: QR code
 * option, paper width, print mode and one template per document type. Each row opens a picker
 * fragment, and the chosen id and title come back through onFragmentResult. The id_ and title_
 * fields are the shared state. Loading fills them, pickers overwrite them, and save posts only the
 * id_ fields. Both network replies arrive in loadData, which tells them apart by their type tag. A
 * successful save writes the paper width to MMKV and pops the fragment.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.print.PrintSetReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_TplInfo_resEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_Tpl_resEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_Type_resEntity;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import static com.landanex.aimi.shared.util.CommonUtils.isEmptyObj;
import static com.landanex.aimi.shared.util.CommonUtils.isNotEmptyObj;
import static com.landanex.aimi.shared.util.CommonUtils.setEmptyStr;

/**
 * The presenter returns server replies through the CommonContract.View callbacks. loadData handles
 * every reply this screen asks for, and loadNoData leaves empty replies unhandled.
 */
public class PrintSettingFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.tv_print_model)
    TextView tvPrintModel;
    @BindView(R.id.tv_paper_width)
    TextView tvPaperWidth;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.tv_sale_title)
    TextView tvSaleTitle;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.tv_procure_title)
    TextView tvProcureTitle;
    @BindView(R.id.tv_procure_name)
    TextView tvProcureName;
    @BindView(R.id.tv_put_out_title)
    TextView tvPutOutTitle;
    @BindView(R.id.tv_put_out_name)
    TextView tvPutOutName;
    @BindView(R.id.tv_put_in_title)
    TextView tvPutInTitle;
    @BindView(R.id.tv_put_in_name)
    TextView tvPutInName;
    @BindView(R.id.tv_allot_title)
    TextView tvAllotTitle;
    @BindView(R.id.tv_allot_name)
    TextView tvAllotName;
    @BindView(R.id.tv_appoint_title)
    TextView tvAppointTitle;
    @BindView(R.id.tv_appoint_name)
    TextView tvAppointName;
    @BindView(R.id.rl_sale)
    RelativeLayout rlSale;
    @BindView(R.id.rl_procure)
    RelativeLayout rlProcure;
    @BindView(R.id.rl_put_out)
    RelativeLayout rlPutOut;
    @BindView(R.id.rl_put_in)
    RelativeLayout rlPutIn;
    @BindView(R.id.rl_allot)
    RelativeLayout rlAllot;
    @BindView(R.id.rl_appoint)
    RelativeLayout rlAppoint;
    @BindView(R.id.tv_printer)
    TextView tvPrinter;
    /**
     * These are tags passed with each request and returned by BaseEntity.getType(). type1 marks
     * the settings load and type2 marks the save, so loadData can branch on them.
     */
    private int type1 = 0x00000001;
    private int type2 = 0x00000002;
    /**
     * This is the default MMKV store. The class reads "printer_ip" from it and writes
     * "printer_pager" to it.
     */
    private MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Holds the printer address that initData reads from MMKV.
     */
    private String oldIp = "";

    /**
     * Request codes for the three option pickers. The template pickers use the literals 100 to 600
     * instead. The procure code 200 and the paper code 2000 are separate values, so their branches
     * do not overlap.
     */
    private int reqQrCode1000 = 1000;
    private int reqPagerCode2000 = 2000;
    private int reqModelCode3000 = 3000;
    /**
     * The id_ fields hold the codes sent back to the server by save. The title_ fields are only
     * display text. title_paper_w is also passed to the template pickers.
     */
    private String id_txt_img = "";
    private String id_paper_w = "";
    private String id_qrcode_i = "";

    private String title_txt_img = "";
    private String title_paper_w = "";
    private String title_qrcode_i = "";

    /**
     * These hold the template id and title for each document type. They stay empty when the server
     * omits that type's template, and save then sends the empty string.
     */
    private String id_xs = "";
    private String title_xs = "";
    private String id_cg = "";
    private String title_cg = "";
    private String id_ck = "";
    private String title_ck = "";
    private String id_rk = "";
    private String title_rk = "";
    private String id_db = "";
    private String title_db = "";
    private String id_yy = "";
    private String title_yy = "";

    /**
     * Nothing in this class assigns id_dz, so save sends its initial empty value.
     */
    private String id_dz = "";
    private String title_dz = "";

    /**
     * The fragment takes no arguments, so the bundle is empty.
     */
    public static PrintSettingFragment newInstance() {
        Bundle args = new Bundle();
        PrintSettingFragment fragment = new PrintSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_setting;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // The stored address is read before the request is sent. The reply arrives later in
        // loadData.
        oldIp = mmkv.decodeString("printer_ip");
        getInfo();
    }

    private void getInfo() {
        // Posts to the settings URL tagged with type1. The reply is parsed in the type1 branch of
        // loadData.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_print_set(), type1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // The reply is converted to PrintSet_resEntity. Nothing on screen changes if its data
            // block is empty.
            if (baseEntity.getType() == type1) {
                PrintSet_resEntity resEntity = (PrintSet_resEntity) mPresenter.toBean(PrintSet_resEntity.class, baseEntity);
                PrintSet_resEntity.DataBean data1 = resEntity.getData();
                if (isNotEmptyObj(data1)) {
                    // When has_print is anything other than 1, the printer row shows the not-set
                    // label. When it is 1, the row keeps its layout text.
                    if (data1.getHas_print() != 1) {//打印机ip有无设置
                        tvPrinter.setText("未设置");
                    }
                    id_qrcode_i = data1.getQrcode_i();
                    // Codes "0" to "3" map to four QR code titles. Any other code leaves
                    // title_qrcode_i unchanged, and it starts as the empty string, which
                    // setEmptyStr then receives.
                    if (id_qrcode_i.equals("0")) {
                        title_qrcode_i = "不打印";
                    } else if (id_qrcode_i.equals("1")) {
                        title_qrcode_i = "云店-小程序码";
                    } else if (id_qrcode_i.equals("2")) {
                        title_qrcode_i = "云店-二维码";
                    } else if (id_qrcode_i.equals("3")) {
                        title_qrcode_i = "电子单-二维码";
                    }
                    tvQrCode.setText(setEmptyStr(title_qrcode_i));

                    // The raw width is kept as the id, and the title adds a unit; for example "58"
                    // becomes "58mm". The width is written to MMKV as soon as it loads, not only
                    // after a save.
                    id_paper_w = data1.getPaper_w();
                    title_paper_w = data1.getPaper_w() + "mm";
                    tvPaperWidth.setText(setEmptyStr(title_paper_w));
                    mmkv.encode("printer_pager", id_paper_w);

                    id_txt_img = data1.getTxt_img();
                    // Only "1" and "2" have titles. Any other code leaves the previous title in
                    // place.
                    if (id_txt_img.equals("1")) {
                        title_txt_img = "文字模式";
                    } else if (id_txt_img.equals("2")) {
                        title_txt_img = "图片模式";
                    }
                    tvPrintModel.setText(setEmptyStr(title_txt_img));

                    // Each of the six template entries below follows one pattern. If the entry is
                    // empty, its row is hidden and its id stays empty for save. Otherwise the row
                    // is shown and the entry's id and title are stored.
                    PrintSet_Tpl_resEntity tpl = data1.getTpl();

                    PrintSet_TplInfo_resEntity xs = tpl.getXs();
                    rlSale.setVisibility(isEmptyObj(xs) ? View.GONE : View.VISIBLE);
                    if (isNotEmptyObj(xs)) {
                        id_xs = xs.getId();
                        title_xs = xs.getTitle();
                        tvSaleName.setText(setEmptyStr(title_xs));
                    }

                    PrintSet_TplInfo_resEntity cg = tpl.getCg();
                    rlProcure.setVisibility(isEmptyObj(cg) ? View.GONE : View.VISIBLE);
                    if (isNotEmptyObj(cg)) {
                        id_cg = cg.getId();
                        title_cg = cg.getTitle();
                        tvProcureName.setText(setEmptyStr(title_cg));
                    }

                    PrintSet_TplInfo_resEntity ck = tpl.getCk();
                    rlPutOut.setVisibility(isEmptyObj(ck) ? View.GONE : View.VISIBLE);
                    if (isNotEmptyObj(ck)) {
                        id_ck = ck.getId();
                        title_ck = ck.getTitle();
                        tvPutOutName.setText(setEmptyStr(title_ck));
                    }

                    PrintSet_TplInfo_resEntity rk = tpl.getRk();
                    rlPutIn.setVisibility(isEmptyObj(rk) ? View.GONE : View.VISIBLE);
                    if (isNotEmptyObj(rk)) {
                        id_rk = rk.getId();
                        title_rk = rk.getTitle();
                        tvPutInName.setText(setEmptyStr(title_rk));
                    }

                    PrintSet_TplInfo_resEntity db = tpl.getDb();
                    rlAllot.setVisibility(isEmptyObj(db) ? View.GONE : View.VISIBLE);
                    if (isNotEmptyObj(db)) {
                        id_db = db.getId();
                        title_db = db.getTitle();
                        tvAllotName.setText(setEmptyStr(title_db));
                    }

                    PrintSet_TplInfo_resEntity yy = tpl.getYy();
                    rlAppoint.setVisibility(isEmptyObj(yy) ? View.GONE : View.VISIBLE);
                    if (isNotEmptyObj(yy)) {
                        id_yy = yy.getId();
                        title_yy = yy.getTitle();
                        tvAppointName.setText(setEmptyStr(title_yy));
                    }

                    // type_ls supplies the row captions. If it is empty, the captions keep their
                    // layout text.
                    PrintSet_Type_resEntity type_ls = data1.getType_ls();
                    if (isNotEmptyObj(type_ls)) {
                        tvSaleTitle.setText(setEmptyStr(type_ls.getXs()));     //	销售
                        tvProcureTitle.setText(setEmptyStr(type_ls.getCg()));      //	采购
                        tvPutOutTitle.setText(setEmptyStr(type_ls.getCk()));       //	出库
                        tvPutInTitle.setText(setEmptyStr(type_ls.getRk()));        //	入库
                        tvAllotTitle.setText(setEmptyStr(type_ls.getDb()));        //	调拨
                        tvAppointTitle.setText(setEmptyStr(type_ls.getYy()));      //	预约
                    }


                }
            }
            // Reply to save, tagged type2. The width is stored again because the paper picker may
            // have changed id_paper_w since loading. The fragment then closes.
            if (baseEntity.getType() == type2) {
                mmkv.encode("printer_pager", id_paper_w);
                KLog.e("保存成功= " + baseEntity.getMsg());
                back();
            }

        }

    }

    @Override
    public void loadNoData(Object data) {

    }


    /**
     * One handler serves every listed view and dispatches on the clicked view's id. Ids with no
     * case fall through to default and do nothing.
     */
    @OnClick({R.id.returnTv, R.id.rl_print_model, R.id.rl_paper_width
            , R.id.rl_qr_code, R.id.rl_sale, R.id.rl_procure
            , R.id.rl_put_out, R.id.rl_put_in, R.id.rl_allot
            , R.id.rl_appoint, 2131299173
            , R.id.rl_printer, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                save();
                break;
            case R.id.rl_printer:
                // The printer list opens with start, not startForResult, so nothing it returns
                // reaches onFragmentResult.
                start(PrintLsFragment.newInstance());
                break;
            case R.id.rl_qr_code:
                // Each option picker receives the current id so it can show the current choice.
                // Its result returns with the matching request code.
                startForResult(PrintQrCodeFragment.newInstance(id_qrcode_i), reqQrCode1000);
                break;
            case R.id.rl_paper_width:
                startForResult(PrintPagerWidthFragment.newInstance(id_paper_w), reqPagerCode2000);
                break;
            case R.id.rl_print_model:
                startForResult(PrintModelFragment.newInstance(id_txt_img), reqModelCode3000);
                break;
            case R.id.rl_sale:
                // A template picker receives a type key, a heading, the current paper width title
                // and the current template id. Request codes 100 to 600 select the matching branch
                // in onFragmentResult.
                startForResult(PrintSelectTemplateFragment.newInstance("xs", "销售单模板", title_paper_w, id_xs), 100);
                break;
            case R.id.rl_procure:
                startForResult(PrintSelectTemplateFragment.newInstance("cg", "采购单模板", title_paper_w, id_cg), 200);
                break;
            case R.id.rl_put_in:
                startForResult(PrintSelectTemplateFragment.newInstance("rk", "入库单模板", title_paper_w, id_rk), 300);
                break;
            case R.id.rl_put_out:
                startForResult(PrintSelectTemplateFragment.newInstance("ck", "出库单模板", title_paper_w, id_ck), 400);
                break;
            case R.id.rl_allot:
                startForResult(PrintSelectTemplateFragment.newInstance("db", "调拨单模板", title_paper_w, id_db), 500);
                break;
            case R.id.rl_appoint:
                startForResult(PrintSelectTemplateFragment.newInstance("yy", "预约单模板", title_paper_w, id_yy), 600);
                break;
            case R.id.returnTv:
                back();
                break;
            default:
                break;
        }
    }

    /**
     * The request is built from the id_ fields only. Any selection not yet stored in them is not
     * sent. The reply returns tagged type2.
     */
    private void save() {
        PrintSetReqEntity reqEntity = new PrintSetReqEntity();
        reqEntity.setTxt_img(id_txt_img);
        reqEntity.setPaper_w(id_paper_w);
        reqEntity.setQrcode_i(id_qrcode_i);
        reqEntity.setId_xs(id_xs);
        reqEntity.setId_cg(id_cg);
        reqEntity.setId_ck(id_ck);
        reqEntity.setId_rk(id_rk);
        reqEntity.setId_db(id_db);
        reqEntity.setId_dz(id_dz);
        reqEntity.setId_yy(id_yy);
        mPresenter.executePostBody(mActivity, UrlConstants.save_print_set(), reqEntity, type2);
    }

    /**
     * A branch runs only when the request code matches and the result code is 200, which is how
     * pickers report a choice. It copies the "id" and "title" strings from the bundle and updates
     * the row. For example, a sale template result with codes 100 and 200 replaces id_xs and
     * title_xs. These changes stay local until save succeeds.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == reqQrCode1000 && resultCode == 200) {
            id_qrcode_i = data.getString("id");
            title_qrcode_i = data.getString("title");
            tvQrCode.setText(setEmptyStr(title_qrcode_i));
        }
        // The paper picker's "title" replaces title_paper_w directly. Template pickers opened
        // afterwards receive that new title, while MMKV keeps the old width until a save succeeds.
        if (requestCode == reqPagerCode2000 && resultCode == 200) {
            id_paper_w = data.getString("id");
            title_paper_w = data.getString("title");
            tvPaperWidth.setText(setEmptyStr(title_paper_w));
        }
        if (requestCode == reqModelCode3000 && resultCode == 200) {
            id_txt_img = data.getString("id");
            title_txt_img = data.getString("title");
            tvPrintModel.setText(setEmptyStr(title_txt_img));
        }

        if (requestCode == 100 && resultCode == 200) {
            id_xs = data.getString("id");
            title_xs = data.getString("title");
            tvSaleName.setText(setEmptyStr(title_xs));
        }
        if (requestCode == 200 && resultCode == 200) {
            id_cg = data.getString("id");
            title_cg = data.getString("title");
            tvProcureName.setText(setEmptyStr(title_cg));
        }
        if (requestCode == 300 && resultCode == 200) {
            id_rk = data.getString("id");
            title_rk = data.getString("title");
            tvPutInName.setText(setEmptyStr(title_rk));
        }
        if (requestCode == 400 && resultCode == 200) {
            id_ck = data.getString("id");
            title_ck = data.getString("title");
            tvPutOutName.setText(setEmptyStr(title_ck));
        }
        if (requestCode == 500 && resultCode == 200) {
            id_db = data.getString("id");
            title_db = data.getString("title");
            tvAllotName.setText(setEmptyStr(title_db));
        }
        if (requestCode == 600 && resultCode == 200) {
            id_yy = data.getString("id");
            title_yy = data.getString("title");
            tvAppointName.setText(setEmptyStr(title_yy));
        }
    }

    /**
     * Returning true consumes the back press, so leaving always goes through back().
     */
    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    /**
     * Pops this fragment without saving, so any picker choices not yet saved are discarded.
     */
    public void back() {
        pop();
    }
}
