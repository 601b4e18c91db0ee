/*
 * Form for one self-built delivery line. `onBindView` reads the id argument, titles the page, sets
 * up a vertical list of stop rows and a two-column grid of areas, and adds one blank row. For an
 * existing line, `onLazyInitView` requests its info, and `loadData` fills name, remark, areas and
 * stops from the reply. Rows are added or removed with their own buttons, areas come from the
 * address dialog, and the batch dialog rewrites all stops at once. `save` collects the non-empty
 * stops, checks them and the name, and posts a `DelivertLineResEntity.DataBean`; on the tagged
 * reply it sets the fragment result and pops.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.AddLineDataBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.DelivertLineResEntity;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseDistrictLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtDeleteAdapter2;
import com.landanex.aimi.module.setting.base_setting.adpater.DeliveryLineAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.addressSelect.AddressSelectView;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;
import per.goweii.anylayer.AnyLayer;

/**
 * 自建配送线路 add / edit (delivery ways list; id "0" = new): the line's name, the areas it
 * covers (picked province / city / county), its stops (rows, or pasted one a line with 批量) and a
 * remark; saved as a delivery way of type 3. Name and at least one area or stop are required.
 * Result 200 tells the list to reload.
 */
public class DeliveryAddLineFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Request tags returned in `BaseEntity.getType`, used to tell the info reply from the save
     * reply.
     */
    private static final int TYPE_INFO = 1;
    private static final int TYPE_SAVE = 2;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.edt_name)
    FormattedEditText edtName;
    @BindView(R.id.rv_line)
    RecyclerView rvLine;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;

    /**
     * Stop rows. Each `AddLineDataBean` holds the text of one stop, kept in step with its edit box
     * by the show-child listener.
     */
    private DeliveryLineAdapter<AddLineDataBean> mLineAdapter;
    private CommonTxtDeleteAdapter2<StoreHouseDistrictLsEntity.LsBean> mAreaAdapter;
    /**
     * The edited line's id from the arguments; empty or "0" means a new line.
     */
    private String mId;

    /** The line as the delivery-line info returns it (same fields the save sends). */
    static class LineInfo {
        /**
         * Fields are read directly after `mPresenter.toBean` parses the reply, so their names must
         * match the reply's keys. `data` is null when the reply carries none.
         */
        Data data;

        static class Data {
            String title;
            String txt;
            List<String> ads;
            List<StoreHouseDistrictLsEntity.LsBean> dist;
        }
    }

    /**
     * The id travels in the arguments bundle, so it survives fragment recreation. Pass "0" or
     * empty for a new line.
     */
    public static DeliveryAddLineFragment newInstance(String id) {
        DeliveryAddLineFragment fragment = new DeliveryAddLineFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_delivery_add_line;
    }

    /**
     * Both an empty id and "0" count as new, matching the id "0" that `save` sends for new lines.
     */
    private boolean isNew() {
        return TextUtils.isEmpty(mId) || "0".equals(mId);
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        mId = getArguments().getString("id");
        tvReturn.setText(isNew() ? "新增线路" : "编辑线路");
        mLineAdapter = new DeliveryLineAdapter<>(new ArrayList<>());
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvLine, mLineAdapter);
        mAreaAdapter = new CommonTxtDeleteAdapter2<>(new ArrayList<>());
        RecyclerViewHelper.initRecyclerViewG(mActivity, rvArea, mAreaAdapter, 2);
        // Starts with one blank stop row so there is always a row to type into; the remove rule
        // below keeps at least one.
        addRow("");
    }

    @Override
    public void initListener() {
        // Typing in a row writes straight into its bean, so `save` and the batch dialog read the
        // latest text without touching the views.
        mLineAdapter.setShowChildListener((position, content) -> mLineAdapter.getData().get(position).setContent(content));
        mLineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_sub) {
                // With one row left, the minus button only warns, so the list never becomes empty.
                if (mLineAdapter.getData().size() == 1) {
                    ToastUtil.error("至少保留一个");
                } else {
                    mLineAdapter.remove(position);
                }
            } else if (view.getId() == R.id.tv_add) {
                addRow("");
            }
        });
        // Areas can all be removed; the save check then needs at least one stop instead.
        mAreaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                mAreaAdapter.remove(position);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // New lines have nothing to load. For an existing line, the info reply arrives later in
        // `loadData` and replaces the blank row.
        if (!isNew()) {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_delivery_line_info(mId), TYPE_INFO);
        }
    }

    /**
     * New rows always carry id "0"; stops are sent as plain text, so no row id reaches the save.
     */
    private void addRow(String content) {
        AddLineDataBean bean = new AddLineDataBean();
        bean.setId("0");
        bean.setContent(content);
        mLineAdapter.addData(bean);
    }

    /** The binding routes tv_return, tv_batch, ll_area and tv_save here. */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_return) {
            pop();
        } else if (id == R.id.tv_save) {
            save();
        } else if (id == R.id.ll_area) {
            // Closes the keyboard first so it does not cover the bottom dialog.
            hideSoftInput();
            showAreaDialog();
        } else if (id == R.id.tv_batch) {
            showBatchDialog();
        }
    }

    private void showAreaDialog() {
        AnyLayer.dialog().contentView(R.layout.dialog_address_select)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .bindData(layer -> {
                    AddressSelectView asv = layer.getView(R.id.asv);
                    // Each confirmed pick adds a new area, so the same area picked twice appears
                    // twice.
                    asv.setOnSelectConfirmListEner((province, city, county, title) -> {
                        layer.dismiss();
                        addArea(province, city, county, title);
                    });
                })
                .show();
    }

    void addArea(String province, String city, String county, String title) {
        StoreHouseDistrictLsEntity.LsBean bean = new StoreHouseDistrictLsEntity.LsBean();
        bean.setProvince(province);
        bean.setCity(city);
        bean.setArea(county);
        bean.setTitle(title);
        mAreaAdapter.addData(bean);
    }

    /** Edits all stops as text, one a line; a sure replaces the rows with the non-empty lines. */
    private void showBatchDialog() {
        // Only non-empty rows go into the text, each followed by a newline. Rows a, blank, b
        // become a, newline, b, newline.
        StringBuilder text = new StringBuilder();
        for (AddLineDataBean bean : mLineAdapter.getData()) {
            if (CommonUtils.isNotEmptyStr(bean.getContent())) {
                text.append(bean.getContent()).append("\n");
            }
        }
        AnyLayer.dialog().contentView(R.layout.dialog_batch_add_line)
                .backgroundDimDefault()
                .bindData(layer -> {
                    FormattedEditText edt = layer.getView(R.id.edt_content);
                    edt.setText(text.toString());
                    layer.getView(R.id.tv_cancel).setOnClickListener(v -> layer.dismiss());
                    layer.getView(R.id.tv_sure).setOnClickListener(v -> {
                        layer.dismiss();
                        List<AddLineDataBean> rows = new ArrayList<>();
                        // Lines are trimmed and blank ones dropped, so the three lines " x ", ""
                        // and "y" become the rows x and y.
                        for (String line : edt.getText().toString().split("\n")) {
                            if (!line.trim().isEmpty()) {
                                AddLineDataBean bean = new AddLineDataBean();
                                bean.setId("0");
                                bean.setContent(line.trim());
                                rows.add(bean);
                            }
                        }
                        // If every line is blank, the old rows are kept, which preserves the
                        // at-least-one-row rule.
                        if (!rows.isEmpty()) {
                            mLineAdapter.setNewData(rows);
                        }
                    });
                })
                .show();
    }

    private void save() {
        String name = edtName.getText().toString().trim();
        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("请输入线路名称");
            return;
        }
        // Empty stop rows are skipped, so a lone blank row counts as no stops.
        List<String> stops = new ArrayList<>();
        for (AddLineDataBean bean : mLineAdapter.getData()) {
            if (CommonUtils.isNotEmptyStr(bean.getContent())) {
                stops.add(bean.getContent());
            }
        }
        // Either list is enough: areas only, stops only, or both pass.
        if (mAreaAdapter.getData().isEmpty() && stops.isEmpty()) {
            ToastUtil.error("请选择区域或添加线路");
            return;
        }
        DelivertLineResEntity.DataBean bean = new DelivertLineResEntity.DataBean();
        // New lines are sent with id "0"; edits keep their own id.
        bean.setId(isNew() ? "0" : mId);
        bean.setTitle(name);
        // Always type "3" from this form, whatever the line was before.
        bean.setType("3");
        // The body gets a copy of the area list, so later changes to the adapter do not alter it.
        bean.setDist(new ArrayList<>(mAreaAdapter.getData()));
        bean.setAds(stops);
        bean.setTxt(edtRemark.getText().toString().trim());
        mPresenter.executePostBody(mActivity, UrlConstants.save_delivery_way(), bean, TYPE_SAVE);
    }

    @Override
    public void loadData(Object object) {
        if (!(object instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) object;
        if (entity.getType() == TYPE_INFO) {
            // Parsed into the `LineInfo` shape. A reply without data leaves the blank form as it
            // is.
            LineInfo info = (LineInfo) mPresenter.toBean(LineInfo.class, entity);
            if (info.data == null) {
                return;
            }
            edtName.setText(CommonUtils.setEmptyStr(info.data.title));
            edtRemark.setText(CommonUtils.setEmptyStr(info.data.txt));
            // A missing area list keeps the current areas; an empty list clears them.
            if (info.data.dist != null) {
                mAreaAdapter.setNewData(new ArrayList<>(info.data.dist));
            }
            // Stops replace the rows only when the reply has at least one; otherwise the blank
            // starting row stays.
            if (info.data.ads != null && !info.data.ads.isEmpty()) {
                mLineAdapter.setNewData(new ArrayList<>());
                for (String stop : info.data.ads) {
                    addRow(stop);
                }
            }
        } else if (entity.getType() == TYPE_SAVE) {
            ToastUtil.success(entity.getMsg());
            // Set before `pop`, so the caller receives it as this page closes.
            setFragmentResult(200, new Bundle());
            pop();
        }
    }

    @Override
    public void loadNoData(Object object) {
    }
}
