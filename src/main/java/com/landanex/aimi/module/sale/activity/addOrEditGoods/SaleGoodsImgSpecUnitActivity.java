/*
 * Lets the user pick which specification units an image applies to. The caller passes the list of
 * choices and the image's LocalMedia. initAdapter pre-checks each choice whose id is already among
 * the media's spec_unit_ids, and tapping a row flips its check flag between 0 and 1. The confirm
 * button writes the checked ids and names back into the media and returns it with result code 200.
 * The selection lives only in the check flags on the ScreenEntity2 objects the adapter holds.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity2;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片规格单位
 */
public class SaleGoodsImgSpecUnitActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;

    private Context context;
    /**
     * Choices read from the data extra; their check flags are changed in place and read again on
     * confirm.
     */
    private List<ScreenEntity2> dataLlist;

    @BindView(R.id.tv_return)
    TextView tvReturn;


    private CommonTxtSelectAdapter adapter;

    /**
     * The image being edited; confirm replaces its spec unit lists and sends it back as the
     * result.
     */
    private LocalMedia currentMedia;

    public static void startResult(Activity mContext, List<ScreenEntity2> list, LocalMedia currentMedia, int requestCode) {
        Intent intent = new Intent(mContext, SaleGoodsImgSpecUnitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("data", (Serializable) list);
        intent.putExtra("bean", currentMedia);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_common_list_sure);
        context = this;
    }

    @Override
    public void initView() {
        super.initView();
        tvReturn.setText("选择图片规格单位");
        dataLlist = (List<ScreenEntity2>) getIntent().getSerializableExtra("data");
        currentMedia = (LocalMedia) getIntent().getParcelableExtra("bean");
        initAdapter();
    }

    private void initAdapter() {
        // Pre-checking runs only when both lists are non-empty and the media exists; otherwise the
        // flags stay as received. Example: choices with ids 1, 2 and 3 and saved ids [2, 3] leave
        // 2 and 3 checked.
        if (dataLlist != null && dataLlist.size() > 0 && currentMedia != null && currentMedia.getSpec_unit_ids() != null && currentMedia.getSpec_unit_ids().size() > 0) {
            for (ScreenEntity2 dataBean : dataLlist) {
                for (String s : currentMedia.getSpec_unit_ids()) {
                    if (TextUtils.equals(dataBean.getId(), s)) {
                        dataBean.setCheck(1);
                    }
                }
            }
        }
        adapter = new CommonTxtSelectAdapter(dataLlist);
        RecyclerViewHelper.initRecyclerViewV(context, rv, adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        ScreenEntity2 item = (ScreenEntity2) adapter.getData().get(position);
                        // Any value other than 1 counts as unchecked, so tapping such a row sets
                        // it to 1.
                        if (item.getCheck() == 1) {
                            item.setCheck(0);
                        } else {
                            item.setCheck(1);
                        }
                        // Redraws only the tapped row; the activity's field is named explicitly
                        // because the callback parameter shadows it.
                        SaleGoodsImgSpecUnitActivity.this.adapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.tv_return, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
                case R.id.tv_sure:
                    List<ScreenEntity2> data = adapter.getData();
                    List<String> ids = new ArrayList<>();
                    List<String> txt = new ArrayList<>();
                    // Keeps list order, so ids and txt line up index for index: checked ids 2 and
                    // 3 give their names in that same order.
                    for (ScreenEntity2 dataBean : data) {
                        if (dataBean.getCheck()==1){
                            ids.add(dataBean.getId());
                            txt.add(dataBean.getName());
                        }
                    }
                    // Both lists are replaced outright, so confirming with nothing checked clears
                    // the media's units.
                    currentMedia.setSpec_unit_ids(ids);
                    currentMedia.setSpec_unit_txt(txt);
                    Intent it = new Intent();
                    it.putExtra("data", currentMedia);
                    // Result code is 200, not RESULT_OK, so the caller has to check for 200.
                    setResult(200, it);
                    finish();
                    break;
        }
    }
}
