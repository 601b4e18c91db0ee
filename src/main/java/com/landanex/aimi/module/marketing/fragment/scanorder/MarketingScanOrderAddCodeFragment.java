/*
 * Adds or edits one QR code. onBindView binds the views, seeds one blank row and sets the screen
 * editable for a new code or read-only for an existing one. onLazyInitView fetches the shop
 * choices and, for an existing id, the saved fields, which showInfo copies into the views and
 * state. The shop is picked in a bottom dialog, the single/batch type in another, and the style
 * through a result from a second fragment. save checks the input and posts either the single
 * fields or all rows as JSON; on success it broadcasts a list refresh and pops. Both row adapters
 * are built on the same rows list, so typing in either updates the same beans.
 */
package com.landanex.aimi.module.marketing.fragment.scanorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.dataBean.scanorder.QrcodeNumTxtBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.scanorder.ScanorderListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.scanorder.QrcodeNumAdapter;
import com.landanex.aimi.module.marketing.adapter.scanorder.QrcodeTxtAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码下单: add or edit one QR code campaign (id empty = new). A code belongs to a cloud shop, is
 * single (one number and text) or a batch (rows of number + text, the two lists share the rows),
 * has a style picked on MarketingScanOrderQrcodeStyleFragment, a remark and an on/off switch.
 * An existing code opens read-only until 编辑 is tapped (DataHelp.scanOrderStatus drives the rows).
 */
public class MarketingScanOrderAddCodeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Request tags: loadData tells the save, info and shop-list answers apart by these values.
     */
    private static final int TYPE_SAVE = 1;
    private static final int TYPE_INFO = 2;
    private static final int TYPE_SHOPS = 3;
    /**
     * Request code for the style picker; onFragmentResult accepts it only together with result
     * code 200.
     */
    private static final int REQ_STYLE = 100;

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;
    @BindView(R.id.tv_qrcode_type)
    TextView tvQrcodeType;
    @BindView(R.id.tv_qrcode_style)
    TextView tvQrcodeStyle;
    @BindView(R.id.rl_qrcode_num_single)
    RelativeLayout rlQrcodeNumSingle;
    @BindView(R.id.rl_qrcode_txt_single)
    RelativeLayout rlQrcodeTxtSingle;
    @BindView(R.id.ll_qrcode_num_txt_multi)
    LinearLayout llQrcodeNumTxtMulti;
    @BindView(R.id.edt_qrcode_num)
    EditText edtQrcodeNum;
    @BindView(R.id.edt_qrcode_txt)
    EditText edtQrcodeTxt;
    @BindView(R.id.rv_num)
    RecyclerView rvNum;
    @BindView(R.id.rv_txt)
    RecyclerView rvTxt;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.cb_isopen)
    CheckBox cbIsopen;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_yunshop_arrow)
    ImageView ivYunshopArrow;
    @BindView(R.id.iv_qrcode_type_arrow)
    ImageView ivQrcodeTypeArrow;
    @BindView(R.id.iv_qrcode_style_arrow)
    ImageView ivQrcodeStyleArrow;
    @BindView(R.id.rl_yunshop)
    RelativeLayout rlYunshop;
    @BindView(R.id.rl_qrcode_type)
    RelativeLayout rlQrcodeType;
    @BindView(R.id.rl_qrcode_style)
    RelativeLayout rlQrcodeStyle;
    @BindView(R.id.tv_batch_num)
    TextView tvBatchNum;
    @BindView(R.id.tv_batch_txt)
    TextView tvBatchTxt;

    /**
     * Empty means a new code. It sets the title, the starting editable state, whether the info
     * request is made and whether "id" is sent on save.
     */
    private String mId;
    /**
     * Set from the shop dialog or from showInfo; save refuses to post while it is empty.
     */
    private String yunshopId;
    /**
     * Set from the style picker's result or from showInfo, passed back to the picker as the
     * current choice and sent as "ptxt".
     */
    private String styleId;
    /** "1" one code, "0" a batch of codes. */
    private String isone = "1";
    /**
     * Filled by the TYPE_SHOPS answer; the shop dialog indexes into it by the tapped position.
     */
    private final List<ScreenEntity> yunshopList = new ArrayList<>();
    /**
     * Shared by numAdapter and txtAdapter. The minus button never removes the last row, so batch
     * actions can always read rows.get(0).
     */
    private final List<QrcodeNumTxtBean> rows = new ArrayList<>();
    private QrcodeNumAdapter<QrcodeNumTxtBean> numAdapter;
    private QrcodeTxtAdapter<QrcodeNumTxtBean> txtAdapter;

    /** The code's saved fields as event_info returns them. */
    static class CodeInfo {
        Data data;

        static class Data {
            String id;
            String shopid_yd;
            String sp_name;
            String isone;
            String ptxt;
            String ptxt_title;
            String mecode;
            String title;
            String txt;
            String status;
            List<QrcodeNumTxtBean> ls;
        }
    }

    /** id: the code to edit, "" for a new one. */
    public static MarketingScanOrderAddCodeFragment newInstance(String id) {
        MarketingScanOrderAddCodeFragment fragment = new MarketingScanOrderAddCodeFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_scan_order_add_code;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(tvReturn);
        // Defaulting to "" makes a missing argument count as a new code.
        mId = getArguments().getString("id", "");
        tvReturn.setText(TextUtils.isEmpty(mId) ? "新增二维码" : "二维码详情");
        numAdapter = new QrcodeNumAdapter<>(rows);
        txtAdapter = new QrcodeTxtAdapter<>(rows);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvNum, false, numAdapter);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvTxt, false, txtAdapter);
        // The seed row gives batch mode one row to type into, and the batch buttons an index 0 to
        // read.
        rows.add(new QrcodeNumTxtBean());
        setEditable(TextUtils.isEmpty(mId));
        showType();
    }

    @Override
    public void initListener() {
        // Typed numbers and texts are written back into the bean at that position; the bounds
        // check skips positions that no longer exist in rows.
        numAdapter.setShowChildListener((position, name) -> {
            if (position < rows.size()) rows.get(position).setMecode(name);
        });
        txtAdapter.setShowChildListener((position, name) -> {
            if (position < rows.size()) rows.get(position).setTitle(name);
        });
        // One handler serves both lists. tv_add inserts a blank row after the tapped one, so add
        // at position 0 of three rows puts the new row at index 1. tv_sub removes the tapped row
        // unless it is the only one.
        BaseQuickAdapter.OnItemChildClickListener rowClick = (adapter, view, position) -> {
            if (view.getId() == R.id.tv_add) {
                rows.add(position + 1, new QrcodeNumTxtBean());
            } else if (view.getId() == R.id.tv_sub && rows.size() > 1) {
                rows.remove(position);
            }
            // Both adapters are redrawn because both show the same rows.
            refreshRows();
        };
        numAdapter.setOnItemChildClickListener(rowClick);
        txtAdapter.setOnItemChildClickListener(rowClick);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The shop choices come with the code list (yd_ls).
        Map<String, Object> map = new HashMap<>();
        // Only one code is asked for (pnum 1), since this screen uses just the shop list that
        // comes with the answer.
        map.put("pfrom", 0);
        map.put("pnum", 1);
        mPresenter.executePostMap(mActivity, UrlConstants.get_scan_code_list(), map, TYPE_SHOPS);
        if (!TextUtils.isEmpty(mId)) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_scan_code_info(mId), TYPE_INFO);
        }
    }

    private void setEditable(boolean editable) {
        // The static flag is 1 while the screen is editable and 0 otherwise, and onDestroyView
        // puts it back to 0.
        DataHelp.scanOrderStatus = editable ? 1 : 0;
        tvEdit.setVisibility(editable ? View.GONE : View.VISIBLE);
        tvSave.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Enables or disables every input and picker row; the edit and save buttons are swapped
        // above rather than disabled.
        for (View v : new View[]{rlYunshop, rlQrcodeType, rlQrcodeStyle, edtQrcodeNum, edtQrcodeTxt, edtRemark, cbIsopen, tvBatchNum, tvBatchTxt}) {
            v.setEnabled(editable);
        }
        // The arrows beside the pickers show only while editing.
        int arrow = editable ? View.VISIBLE : View.GONE;
        ivYunshopArrow.setVisibility(arrow);
        ivQrcodeTypeArrow.setVisibility(arrow);
        ivQrcodeStyleArrow.setVisibility(arrow);
        // Redraws the rows so the adapters pick up the new editable state.
        refreshRows();
    }

    /**
     * Single mode shows the two single fields and hides the batch block; batch mode does the
     * reverse. Values typed in the hidden block are kept.
     */
    private void showType() {
        boolean one = "1".equals(isone);
        tvQrcodeType.setText(one ? "单个二维码" : "批量二维码");
        rlQrcodeNumSingle.setVisibility(one ? View.VISIBLE : View.GONE);
        rlQrcodeTxtSingle.setVisibility(one ? View.VISIBLE : View.GONE);
        llQrcodeNumTxtMulti.setVisibility(one ? View.GONE : View.VISIBLE);
    }

    private void refreshRows() {
        numAdapter.notifyDataSetChanged();
        txtAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_edit, R.id.tv_save, R.id.rl_yunshop, R.id.rl_qrcode_type, R.id.rl_qrcode_style, R.id.tv_batch_num, R.id.tv_batch_txt})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_edit) {
            setEditable(true);
        } else if (id == R.id.tv_save) {
            save();
        } else if (id == R.id.rl_yunshop) {
            // The dialog indexes into yunshopList, which stays empty until the TYPE_SHOPS answer
            // arrives.
            DialogUtils.showBottomEntityMenuDialog(mActivity, yunshopList, position -> {
                yunshopId = yunshopList.get(position).getId();
                tvYunshop.setText(yunshopList.get(position).getName());
            });
        } else if (id == R.id.rl_qrcode_type) {
            List<ScreenEntity> types = new ArrayList<>();
            types.add(entity("1", "单个二维码"));
            types.add(entity("0", "批量二维码"));
            DialogUtils.showBottomEntityMenuDialog(mActivity, types, position -> {
                // The ids "1" and "0" are stored as isone directly, so they must match the values
                // save and showType expect.
                isone = types.get(position).getId();
                showType();
            });
        } else if (id == R.id.rl_qrcode_style) {
            // The current styleId is handed to the picker; the choice comes back through
            // onFragmentResult.
            startForResult(MarketingScanOrderQrcodeStyleFragment.newInstance(styleId), REQ_STYLE);
        } else if (id == R.id.tv_batch_num) {
            // Numbers the rows from the first row's number (or 1) upwards.
            long start = parseLong(rows.get(0).getMecode(), 1);
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).setMecode(String.valueOf(start + i));
            }
            refreshRows();
        } else if (id == R.id.tv_batch_txt) {
            // Gives every row the first row's text.
            String txt = rows.get(0).getTitle();
            for (QrcodeNumTxtBean row : rows) {
                row.setTitle(txt);
            }
            refreshRows();
        }
    }

    private static ScreenEntity entity(String id, String name) {
        ScreenEntity e = new ScreenEntity();
        e.setId(id);
        e.setName(name);
        return e;
    }

    private static long parseLong(String s, long dflt) {
        try {
            // Any exception, including a null s, falls back to dflt.
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return dflt;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The result bundle must carry "id" and "name"; anything other than result code 200 leaves
        // the style unchanged.
        if (requestCode == REQ_STYLE && resultCode == 200 && data != null) {
            styleId = data.getString("id");
            tvQrcodeStyle.setText(data.getString("name"));
        }
    }

    private void save() {
        // Shop and style are required in both modes and are checked before the mode-specific
        // input.
        if (TextUtils.isEmpty(yunshopId)) {
            ToastUtil.error("请选择云店");
            return;
        }
        if (TextUtils.isEmpty(styleId)) {
            ToastUtil.error("请选择二维码样式");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Single mode sends only the two single inputs and ignores rows. Batch mode requires every
        // row to have a number, allows empty texts, and sends all rows as one JSON string under
        // "ls".
        if ("1".equals(isone)) {
            String num = edtQrcodeNum.getText().toString().trim();
            if (TextUtils.isEmpty(num)) {
                ToastUtil.error("请输入二维码编号");
                return;
            }
            map.put("mecode", num);
            map.put("title", edtQrcodeTxt.getText().toString().trim());
        } else {
            for (QrcodeNumTxtBean row : rows) {
                if (TextUtils.isEmpty(row.getMecode())) {
                    ToastUtil.error("请输入二维码编号");
                    return;
                }
            }
            map.put("ls", new Gson().toJson(rows));
        }
        // "id" is sent only when editing, which is the one difference between a new code and an
        // update.
        if (!TextUtils.isEmpty(mId)) {
            map.put("id", mId);
        }
        map.put("shopid_yd", yunshopId);
        map.put("isone", isone);
        map.put("ptxt", styleId);
        map.put("txt", edtRemark.getText().toString().trim());
        // The switch is sent as "1" when checked and "0" otherwise, matching how showInfo reads
        // "status".
        map.put("status", cbIsopen.isChecked() ? "1" : "0");
        mPresenter.executePostMap(mActivity, UrlConstants.save_qrcode(), map, TYPE_SAVE);
    }

    @Override
    public void loadData(Object object) {
        if (!(object instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) object;
        if (entity.getType() == TYPE_SAVE) {
            ToastUtil.success(entity.getMsg());
            // Broadcasts "refresh_scan_order_list" so the code list reloads, then closes this
            // screen.
            mPresenter.mRxManager.post("refresh_scan_order_list", "");
            pop();
        } else if (entity.getType() == TYPE_SHOPS) {
            ScanorderListResEntity res = (ScanorderListResEntity) mPresenter.toBean(ScanorderListResEntity.class, entity);
            // The shop list is replaced only when the answer includes yd_ls; otherwise the earlier
            // choices are kept.
            if (res.getData() != null && res.getData().getYd_ls() != null) {
                yunshopList.clear();
                yunshopList.addAll(res.getData().getYd_ls());
            }
        } else if (entity.getType() == TYPE_INFO) {
            CodeInfo info = (CodeInfo) mPresenter.toBean(CodeInfo.class, entity);
            if (info.data != null) {
                showInfo(info.data);
            }
        }
    }

    private void showInfo(CodeInfo.Data d) {
        yunshopId = d.shopid_yd;
        tvYunshop.setText(CommonUtils.setEmptyStr(d.sp_name));
        styleId = d.ptxt;
        tvQrcodeStyle.setText(CommonUtils.setEmptyStr(d.ptxt_title));
        // Any value other than "0", including null, is read as a single code.
        isone = "0".equals(d.isone) ? "0" : "1";
        edtQrcodeNum.setText(CommonUtils.setEmptyStr(d.mecode));
        edtQrcodeTxt.setText(CommonUtils.setEmptyStr(d.title));
        edtRemark.setText(CommonUtils.setEmptyStr(d.txt));
        cbIsopen.setChecked("1".equals(d.status));
        // The saved rows replace the seed row only when the list is non-empty; otherwise the one
        // blank row stays.
        if (d.ls != null && d.ls.size() > 0) {
            rows.clear();
            rows.addAll(d.ls);
        }
        showType();
        refreshRows();
    }

    @Override
    public void loadNoData(Object object) {
    }

    @Override
    public void onDestroyView() {
        // Sets the static flag back to 0 when this screen's views go away.
        DataHelp.scanOrderStatus = 0;
        super.onDestroyView();
    }
}
