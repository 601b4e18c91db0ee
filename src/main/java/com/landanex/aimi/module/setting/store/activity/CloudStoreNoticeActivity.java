/*
 * Edits a cloud shop's notice: its text plus a font size, colour and show type, each held as an id
 * picked from lists carried with the notice. The notice comes from the intent's "data" extra or,
 * when that is absent, from a shop-settings request (TYPE_INFO) whose notice2 is shown. Each of
 * the three pickers is opened for a result and hands back an id and a title in onActivityResult.
 * save() sends the text and the chosen ids as one JSON string under "notice", and the TYPE_SAVE
 * reply closes the screen with result 200.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreNoticeFontSizeListResEntity;
import com.landanex.aimi.business.bean.response.CloudStoreNoticeResEntity;
import com.landanex.aimi.business.bean.response.CloudStoreNoticeShowTypeListResEntity;
import com.landanex.aimi.business.bean.response.CloudStoreNoticeTxtColorListResEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 公告 of a cloud shop (marketing settings, overview shortcut 131): the notice text with its font
 * size, colour and show type (picked from the lists the shop settings give); saved into the shop
 * settings as its notice. Text is required. Result 200 when saved.
 */
public class CloudStoreNoticeActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Request types passed to the presenter; loadData tells the two replies apart by the type
     * carried back in the BaseEntity.
     */
    private static final int TYPE_INFO = 1;
    private static final int TYPE_SAVE = 2;
    /**
     * Request codes for the three picker screens; onActivityResult routes each result by these.
     */
    private static final int REQ_SIZE = 10;
    private static final int REQ_COLOR = 11;
    private static final int REQ_STYPE = 12;
    private String mId;
    /**
     * Set only by showNotice; until then a tap on a picker does nothing, because the choice lists
     * live in this object.
     */
    private CloudStoreNoticeResEntity mNotice;
    private EditText edtNotice;
    private TextView tvSize;
    private TextView tvColor;
    private TextView tvShowType;
    /**
     * Ids of the current choices. Each is null when the notice has none, and a null id is then
     * left out of the saved JSON.
     */
    private String sizeId;
    private String colorId;
    private String stypeId;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CloudStoreNoticeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /** notice: the shop's current notice and choice lists, as its settings gave them. */
    public static void startResult(Activity activity, String id, CloudStoreNoticeResEntity notice, int requestCode) {
        Intent intent = new Intent(activity, CloudStoreNoticeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("data", notice);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_store_notice);
        TextView tvReturn = findViewById(R.id.tv_return);
        tvReturn.setText("公告");
        tvReturn.setOnClickListener(v -> finish());
        edtNotice = findViewById(R.id.edt_notice);
        tvSize = findViewById(R.id.tv_font_size);
        tvColor = findViewById(R.id.tv_txt_color);
        tvShowType = findViewById(R.id.tv_show_type);
        mId = getIntent().getStringExtra("id");
        tvSize.setOnClickListener(v -> {
            // The picker gets the current id and the list to choose from, both read at tap time.
            if (mNotice != null) CloudStoreFontSizeActivity.startResult(this, sizeId, mNotice.getSize_ls(), REQ_SIZE);
        });
        tvColor.setOnClickListener(v -> {
            if (mNotice != null) CloudStoreTxtColorActivity.startResult(this, colorId, mNotice.getColor_ls(), REQ_COLOR);
        });
        tvShowType.setOnClickListener(v -> {
            if (mNotice != null) CloudStoreShowTypeActivity.startResult(this, stypeId, mNotice.getStype_ls(), REQ_STYPE);
        });
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        // A notice passed in skips the network request entirely.
        CloudStoreNoticeResEntity passed = (CloudStoreNoticeResEntity) getIntent().getSerializableExtra("data");
        if (passed != null) {
            showNotice(passed);
        } else {
            mPresenter.executePostUrl(this, UrlConstants.get_yun_shop_set_info(mId), TYPE_INFO);
        }
    }

    private void showNotice(CloudStoreNoticeResEntity notice) {
        mNotice = notice;
        // Without a notice object the fields stay blank, but mNotice is already set, so the
        // pickers still open with their lists.
        if (notice.getNotice() != null) {
            edtNotice.setText(CommonUtils.setEmptyStr(notice.getNotice().getText()));
            sizeId = notice.getNotice().getTxt_size();
            colorId = notice.getNotice().getColor();
            stypeId = notice.getNotice().getStype();
            if (notice.getSize_ls() != null) {
                // Labels are found by matching each id against its list. An id with no match
                // leaves the label as the layout had it, and with duplicate ids the last match
                // wins.
                for (CloudStoreNoticeFontSizeListResEntity size : notice.getSize_ls()) {
                    if (TextUtils.equals(size.getId(), sizeId)) tvSize.setText(size.getTitle());
                }
            }
            if (notice.getColor_ls() != null) {
                for (CloudStoreNoticeTxtColorListResEntity color : notice.getColor_ls()) {
                    if (TextUtils.equals(color.getId(), colorId)) tvColor.setText(color.getTitle());
                }
            }
            if (notice.getStype_ls() != null) {
                for (CloudStoreNoticeShowTypeListResEntity stype : notice.getStype_ls()) {
                    if (TextUtils.equals(stype.getId(), stypeId)) tvShowType.setText(stype.getTitle());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 200 that carries data counts, so a cancelled picker keeps the previous
        // choice.
        if (resultCode != 200 || data == null) {
            return;
        }
        String id = data.getStringExtra("id");
        String title = data.getStringExtra("title");
        if (requestCode == REQ_SIZE) {
            sizeId = id;
            tvSize.setText(title);
        } else if (requestCode == REQ_COLOR) {
            colorId = id;
            tvColor.setText(title);
        } else if (requestCode == REQ_STYPE) {
            stypeId = id;
            tvShowType.setText(title);
        }
    }

    private void save() {
        // The text is trimmed, so text made only of whitespace is rejected like empty text.
        String text = edtNotice.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.error("请输入公告内容");
            return;
        }
        // LinkedHashMap keeps the keys in insertion order, e.g. {"text":"Hi","txt_size":"2"} when
        // only a size is chosen.
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("text", text);
        if (sizeId != null) notice.put("txt_size", sizeId);
        if (colorId != null) notice.put("color", colorId);
        if (stypeId != null) notice.put("stype", stypeId);
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        // The notice travels as a JSON string inside the form parameters, not as separate fields.
        params.put("notice", new Gson().toJson(notice));
        mPresenter.execPost(this, "/compset/yunshopset_save", TYPE_SAVE, params);
    }

    @Override
    public void loadData(Object data) {
        if (!(data instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) data;
        if (entity.getType() == TYPE_INFO) {
            CloudStoreSettingResEntity res = mPresenter.toBean(CloudStoreSettingResEntity.class, entity);
            // Every link in the chain may be null; any gap leaves the form blank and the pickers
            // inert.
            if (res.getData() != null && res.getData().getShopset_info() != null
                    && res.getData().getShopset_info().getNotice2() != null) {
                showNotice(res.getData().getShopset_info().getNotice2());
            }
        } else if (entity.getType() == TYPE_SAVE) {
            ToastUtil.success("保存成功");
            // 200 is the result code a caller started through startResult sees; a reply of any
            // other type is ignored here.
            setResult(200);
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {
    }
}
