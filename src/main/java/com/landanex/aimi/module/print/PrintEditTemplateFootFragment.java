/*
 * Lets the user switch each table-foot entry of a print template on or off in a list. newInstance
 * stores "type" and "tag" in the arguments, and onBindView reads them back after binding the
 * views. initData takes the foot list from the shared DataHelp.printTplDetail, wraps each entry in
 * a multi-layout entity and builds the adapter. initListener attaches the toggle handler only if
 * that adapter exists, so it relies on initData having run first with a non-null list. A tap on
 * any of the three check icons flips the entry's on flag between 1 and 2 and redraws the list.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailFootBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailFootMultipleAdapter;
import com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailFootMultipleEntity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板样式(详细)-修改
 */

public class PrintEditTemplateFootFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    /**
     * Filled by bindView(v) in onBindView; it is null before that call.
     */
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private PrintTplDetailFootMultipleAdapter multipleItemAdapter;
    //表尾数据
    private List<PrintTplDetailFootBean> footDataList;

    /**
     * Both default to "" but are overwritten from the arguments; getString returns null if a key
     * was never put.
     */
    private String footType = "";
    private String footTag = "";

    public static PrintEditTemplateFootFragment newInstance(String type, String tag) {
        Bundle bundle = new Bundle();
        PrintEditTemplateFootFragment frag = new PrintEditTemplateFootFragment();
        bundle.putString("type", type);
        bundle.putString("tag", tag);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_edit_template_foot;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        footType = getArguments().getString("type");
        footTag = getArguments().getString("tag");
    }

    @Override
    public void initData() {
        // If the list is null the user sees an error toast, no adapter is created, and the list
        // stays empty.
        footDataList = DataHelp.printTplDetail.getFoot();
        if (footDataList != null) {
            initAdapter();
        } else {
            ToastUtil.error("没有表尾数据");
        }
    }

    private void initAdapter() {
        List<PrintTplDetailFootMultipleEntity> mDataList = getMultipleItemData();
        multipleItemAdapter = new PrintTplDetailFootMultipleAdapter(mActivity, mDataList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, multipleItemAdapter);
    }

    @Override
    public void initListener() {
        // Without an adapter there is nothing to click, so no listener is set.
        if (multipleItemAdapter == null) {
            return;
        }
        multipleItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's entity list, which has one entity per foot bean
                // in the same order.
                List<PrintTplDetailFootMultipleEntity> dataList = adapter.getData();
                PrintTplDetailFootBean tplDetailFootBean = dataList.get(position).getFootBean();
                switch (view.getId()) {
                    case R.id.iv_check1://选中/取消
                        // Any value other than 1 becomes 1: a flag of 1 becomes 2, and a flag of 2
                        // or 0 becomes 1.
                        if (1 == tplDetailFootBean.getOn())
                            tplDetailFootBean.setOn(2);
                        else
                            tplDetailFootBean.setOn(1);

                        // The whole list is redrawn rather than the single row, so every row shows
                        // the flag it now holds.
                        multipleItemAdapter.notifyDataSetChanged();
                        break;
                    // The three check ids belong to the three layouts and act the same way, so a
                    // row's layout does not change what a tap does.
                    case R.id.iv_check2:
                        if (1 == tplDetailFootBean.getOn())
                            tplDetailFootBean.setOn(2);
                        else
                            tplDetailFootBean.setOn(1);

                        multipleItemAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_check3:
                        if (1 == tplDetailFootBean.getOn())
                            tplDetailFootBean.setOn(2);
                        else
                            tplDetailFootBean.setOn(1);

                        multipleItemAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * item 多布局填充
     */
    private List<PrintTplDetailFootMultipleEntity> getMultipleItemData() {
        // Chooses the layout type from the column name and keeps the source order: qrcode1–3 give
        // 1, title1–3 give 3, and any other column gives 2; for example "title2" maps to 3.
        PrintTplDetailFootMultipleEntity multipleEntity;
        List<PrintTplDetailFootMultipleEntity> footMultipleEntities = new ArrayList<>();
        for (PrintTplDetailFootBean bean : footDataList) {
            if (bean.getCol().equals("qrcode1") || bean.getCol().equals("qrcode2") || bean.getCol().equals("qrcode3")) {
                //二维码布局
                multipleEntity = new PrintTplDetailFootMultipleEntity(1, bean);
                footMultipleEntities.add(multipleEntity);

            } else if (bean.getCol().equals("title1") || bean.getCol().equals("title2") || bean.getCol().equals("title3")) {
                multipleEntity = new PrintTplDetailFootMultipleEntity(3, bean);
                footMultipleEntities.add(multipleEntity);
            } else {
                multipleEntity = new PrintTplDetailFootMultipleEntity(2, bean);
                footMultipleEntities.add(multipleEntity);
            }
        }
        return footMultipleEntities;
    }

    /**
     * This fragment makes no presenter request, so both callbacks do nothing.
     */
    @Override
    public void loadData(Object data) {
    }

    @Override
    public void loadNoData(Object msg) {
    }
}
