/*
 * Lets the user choose which shelves a goods item is on, with a synthetic "not on shelf" row that
 * excludes every other row. A caller opens it with startResult2 or startResult3. initData reads
 * the extras into shelfYunShopList, marks each row's onsale_yd as 1 (selected) or 2 (not
 * selected), and builds the adapter that initListener needs, so initData must run first. Row
 * clicks toggle these flags. Commit turns them into onsale, onsale_yd and a list of shelf ids. In
 * mode 1 these go back to the caller with result 200; otherwise the presenter saves them, and
 * loadData closes the screen with result 305.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleGoodsSaleActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_commit)
    TextView tvSure;

    private String goodsId;
    private Context mContext;
    /**
     * 不上架
     */
    private final String notShelfId = "-1000";
    /**
     * Label of the synthetic row; in mode 1 it is also the returned title when no row is selected.
     */
    private final String notShelfName = "不上架";
    /**
     * 0 直接提交保存   1 将选择结果返回
     */
    private int mFrom;
    /**
     * Status strings read from the extras; the commit step overwrites them before they are saved
     * or returned. The log calls them the app shelf status and the cloud shelf status.
     */
    private String onsale, onsale_yd;
    /**
     * Rows behind the adapter; after initData, index 0 is always the synthetic row. Each row's
     * onsale_yd is its selection flag: 1 for selected, 2 for not.
     */
    private List<YunShopResEntity> shelfYunShopList = new ArrayList<>();
    private CommonTxtSelectAdapter adapter;
    /**
     * Shelf ids passed in as list1; when non-empty, onsale is inserted at index 0, so only the
     * items from index 1 onward are treated as ids.
     */
    private ArrayList<String> mIds;
    private String title;
    /**
     * 是否是不上架
     * 1 不上架
     * 2 上架
     */
    private int notSale;

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Opens the picker in direct-save mode: no "from" extra is put, so mFrom reads as 0, and
     * goodsId names the goods to update. The o argument must be a Serializable list of
     * YunShopResEntity, or the cast here or the one in initData throws ClassCastException.
     */
    public static void startResult2(Activity activity, String goodsId, String onsale, String onsale_yd, Object o, int request) {
        Intent intent = new Intent(activity, SaleGoodsSaleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("onsale", onsale);
        intent.putExtra("onsale_yd", onsale_yd);
        intent.putExtra("data", (Serializable) o);
        activity.startActivityForResult(intent, request);
    }

    /**
     * Opens the picker with an explicit mode and previously chosen shelf ids in list1; no goodsId
     * is passed, which fits mode 1, where the selection is returned instead of saved.
     */
    public static void startResult3(Activity activity, String onsale, String onsale_yd, List<String> list1, Object o, int request, int from) {
        Intent intent = new Intent(activity, SaleGoodsSaleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", from);
        intent.putExtra("onsale", onsale);
        intent.putExtra("onsale_yd", onsale_yd);
        intent.putExtra("list1", (Serializable) list1);
        intent.putExtra("data", (Serializable) o);
        activity.startActivityForResult(intent, request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_for_sale);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        mFrom = getIntent().getIntExtra("from", 0);
        goodsId = getIntent().getStringExtra("goodsId");
        onsale = getIntent().getStringExtra("onsale");
        onsale_yd = getIntent().getStringExtra("onsale_yd");
        // In direct-save mode the commit button shows only while DataHelp.goodsStatus is 0; in
        // mode 1 it keeps the visibility set in the layout.
        if (mFrom == 0) {
            tvSure.setVisibility(DataHelp.goodsStatus == 0
                    ? View.VISIBLE : View.GONE);
        }

        // The synthetic row starts selected only when both statuses parse to 2. For example,
        // onsale "2" with onsale_yd "2" gives notSale 1, while "2" with "1", or a missing value,
        // gives 2. A non-numeric string throws NumberFormatException here.
        if (CommonUtils.isNotEmptyStr(onsale) && CommonUtils.isNotEmptyStr(onsale_yd)) {
            if (Integer.parseInt(onsale) == 2 && Integer.parseInt(onsale_yd) == 2) {
                notSale = 1;
            } else {
                notSale = 2;
            }
        } else {
            notSale = 2;
        }

        KLog.e("onsale= " + onsale + " ,onsale_yd= " + onsale_yd + " ,notSale= " + notSale);

        // Null when started with startResult2, which puts no list1; then no row is preselected by
        // id.
        mIds = getIntent().getStringArrayListExtra("list1");
        if (mIds != null && mIds.size() > 0) {
            mIds.add(0, onsale);
        }
        shelfYunShopList.clear();
        List<YunShopResEntity> tempShelfList = (List<YunShopResEntity>) getIntent().getSerializableExtra("data");
        if (tempShelfList != null && tempShelfList.size() > 0) {
            for (YunShopResEntity entity : tempShelfList) {
                // The row with id "0" takes its flag directly from onsale. Any other row is set to
                // 1 when its id is among the list1 ids, and otherwise keeps the flag it arrived
                // with.
                if (entity.getIdyun().equals("0") & CommonUtils.isNotEmptyStr(onsale)) {
                    entity.setOnsale_yd(Integer.parseInt(onsale));
                } else {
                    if (mIds != null && mIds.size() > 0) {
                        for (String id : mIds.subList(1, mIds.size())) {
                            if (id.equals(entity.getIdyun())) {
                                entity.setOnsale_yd(1);
                            }
                        }
                    }
                }
                shelfYunShopList.add(entity);
            }
        }
        // The synthetic row is added at index 0 after the loop, so it is present even when the
        // data extra is null or empty.
        YunShopResEntity entity = new YunShopResEntity();
        entity.setIdyun(notShelfId);
        entity.setName(notShelfName);
        entity.setOnsale_yd(notSale);
        shelfYunShopList.add(0, entity);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonTxtSelectAdapter(shelfYunShopList);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv, adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Keeps the synthetic row and the real rows mutually exclusive: selecting the synthetic
        // row clears every other row, including id "0", and selecting any other row clears the
        // synthetic one. Clicking a selected row just clears it, so every row can end up
        // unselected.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    if (shelfYunShopList.get(position).getIdyun().equals(notShelfId)) {
                        if (shelfYunShopList.get(position).getOnsale_yd() == 2) {
                            for (YunShopResEntity entity : shelfYunShopList) {
                                if (!entity.getIdyun().equals(notShelfId)) {
                                    entity.setOnsale_yd(2);
                                }
                            }
                            shelfYunShopList.get(position).setOnsale_yd(1);
                        } else {
                            shelfYunShopList.get(position).setOnsale_yd(2);
                        }
                    } else {
                        if (shelfYunShopList.get(position).getOnsale_yd() == 2) {
                            for (YunShopResEntity entity : shelfYunShopList) {
                                if (entity.getIdyun().equals(notShelfId)) {
                                    entity.setOnsale_yd(2);
                                    break;
                                }
                            }
                            shelfYunShopList.get(position).setOnsale_yd(1);
                        } else {
                            shelfYunShopList.get(position).setOnsale_yd(2);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Receives the presenter's reply to the mode 0 save; only a BaseEntity counts. It then posts a
     * refresh_goods_info event with false and closes the screen with result 305, carrying the
     * statuses that were sent.
     */
    @Override
    public void loadData(Object beanObject) {
        if (beanObject instanceof BaseEntity) {
            mPresenter.mRxManager.post("refresh_goods_info", false);
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra("onsale", onsale);
            intent.putExtra("onsale_yd", onsale_yd);
            setResult(305, intent);
            finish();
        }
    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Becomes true at the first selected real shelf, which fixes onsale_yd at "1";
                // until then each row resets it to "2". Example: rows synthetic(2), "0"(1), A(2),
                // B(1) give onsale "1", ids [B] and onsale_yd "1". With only the synthetic row
                // selected, the result is onsale "2", onsale_yd "2" and an empty id list.
                boolean isFindOnlySelectShelf = false;
                List<String> appShelfList = new ArrayList<>();
                StringBuffer appendShelfIds = new StringBuffer();
                StringBuffer appendShelfTitles = new StringBuffer();
                for (YunShopResEntity entity : shelfYunShopList) {
                    // In mode 1 the names of all selected rows, the synthetic and "0" rows
                    // included, are joined with trailing commas to form the title.
                    if (mFrom == 1) {
                        if (entity.getOnsale_yd() == 1) {
                            appendShelfTitles.append(entity.getName());
                            appendShelfTitles.append(",");
                        }
                    }
                    // If no row has id "0", onsale keeps the value from the extras.
                    if (entity.getIdyun().equals("0")) {
                        onsale = entity.getOnsale_yd() + "";
                    }
                    if (!entity.getIdyun().equals("0")
                            && !entity.getIdyun().equals(notShelfId)
                            && entity.getOnsale_yd() == 1) {

                        appendShelfIds.append(entity.getIdyun());
                        appendShelfIds.append(",");
                        appShelfList.add(entity.getIdyun());
                    }
                    if (!isFindOnlySelectShelf) {
                        if (entity.getIdyun().equals("0")
                                || entity.getIdyun().equals(notShelfId)
                                || entity.getOnsale_yd() != 1) {
                            onsale_yd = "2";
                        } else {
                            onsale_yd = "1";
                            isFindOnlySelectShelf = true;
                        }
                    }
                }
                KLog.e("appShelfStatus= " + onsale +
                        " ,cloudShelfStatus= " + onsale_yd +
                        " ,shelfIdList= " + new Gson().toJson(appShelfList) +
                        " ,shelfYunShopList= " + new Gson().toJson(shelfYunShopList));
                if (mFrom == 1) {
                    String shelfTitle;
                    // The joined names are empty only when no row is selected; otherwise they go
                    // through CommonUtils.subStringDot.
                    if (CommonUtils.isEmpty(appendShelfTitles.toString())) {
                        shelfTitle = notShelfName;
                    } else {
                        shelfTitle = CommonUtils.subStringDot(appendShelfTitles.toString());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("title", shelfTitle);
                    intent.putExtra("onsale", onsale);
                    intent.putExtra("onsale_yd", onsale_yd);
                    intent.putExtra("list1", (Serializable) appShelfList);
                    setResult(200, intent);
                    finish();
                } else {
                    //上架店铺状态
                    GoodsSaveReqEntity entity = new GoodsSaveReqEntity();
                    entity.setGoods_id(goodsId);
                    entity.setOnsale(onsale);
                    entity.setOnsale_yd(onsale_yd);
                    entity.setOnsale_yds(appShelfList);
                    entity.setUp_key("onsale");
                    KLog.i("上架设置 " + " onsale= " + onsale + "," + "onsale_yd= " + onsale_yd);
                    // Sends onsale, onsale_yd and the selected shelf ids for goodsId; the reply
                    // arrives in loadData, which closes the screen.
                    mPresenter.update_goods_post2(entity, 1);
                }
                break;
        }
    }
}
