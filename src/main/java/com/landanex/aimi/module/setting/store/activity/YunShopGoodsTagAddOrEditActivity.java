/*
 * Creates or edits one goods-tag block of a cloud shop: the tag it shows, a title and a text, a
 * row or column layout, a background colour from a fixed swatch list, and a home-page switch.
 * onCreate fills the form from the passed item when editing. It also listens for the RxManager
 * "tag" event, through which the chosen tag arrives. save() requires a tag and a title, builds a
 * CloudLinkerSaveReq of type tag_info and posts it. On the TYPE_SAVE reply it posts a "data" event
 * and closes.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.cloud.CloudLinkerSaveReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopGoodsTagEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.store.adapter.MarketingAdverstingBgColorAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.Arrays;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * A goods-tag block of the cloud shop's home (goods tag list; item null = new): the goods tag it
 * shows (picked on YunShopSelectTagActivity), row or column layout, an advertising title and
 * text, its background colour and whether it shows on the home page; saved as a linker of type
 * tag_info. A tag and a title are required. The list reloads on the "data" event.
 */
public class YunShopGoodsTagAddOrEditActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    private static final int TYPE_SAVE = 2;
    /** The background swatches (colour resources) the block can take. */
    private static final List<Integer> COLORS = Arrays.asList(R.color.red_f04848, R.color.orange_ff6600,
            R.color.green_00aa00, R.color.blue_3388ff, R.color.purple_7913E2);

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.tag_name_tv)
    TextView mTagNameTv;
    @BindView(R.id.select_tag_ll)
    LinearLayout mSelectTagLl;
    @BindView(R.id.row_rb)
    RadioButton mRowRb;
    @BindView(R.id.col_rb)
    RadioButton mColRb;
    @BindView(R.id.sort_type_rg)
    RadioGroup mSortTypeRg;
    @BindView(R.id.advertising_theme_et)
    FormattedEditText mAdvertisingThemeEt;
    @BindView(R.id.advertising_des_et)
    FormattedEditText mAdvertisingDesEt;
    @BindView(R.id.template_color_rv)
    RecyclerView mTemplateColorRv;
    @BindView(R.id.sure_template_btn)
    TextView mSureTemplateBtn;
    @BindView(R.id.cb_switch)
    CheckBox mCbSwitch;

    private MarketingAdverstingBgColorAdapter mColorAdapter;
    /**
     * Null for a new block; the request id is then sent as "0".
     */
    private YunshopGoodsTagEntity.LsBean mItem;
    private String mCloudShopId;
    /**
     * Id of the chosen tag, taken from the item or from the "tag" event; save refuses while it is
     * empty.
     */
    private String mTagId;
    /**
     * Index into COLORS. It starts at 0, so a new block, or one whose saved colour matches no
     * swatch, is saved with the first swatch.
     */
    private int mColorIndex;

    /** item: the block to edit, null for a new one; id: the cloud shop. */
    public static void start(Context context, YunshopGoodsTagEntity.LsBean item, String id) {
        Intent intent = new Intent(context, YunShopGoodsTagAddOrEditActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_shop_goods_tag_add_or_edit);
        mCloudShopId = getIntent().getStringExtra("id");
        mItem = (YunshopGoodsTagEntity.LsBean) getIntent().getSerializableExtra("item");
        mTitleContentTv.setText(mItem == null ? "添加标签" : "编辑标签");
        mColorAdapter = new MarketingAdverstingBgColorAdapter(COLORS);
        RecyclerViewHelper.initRecyclerViewH(this, mTemplateColorRv, mColorAdapter);
        mColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            mColorIndex = position;
            mColorAdapter.setSelected(position);
        });
        // Row is the default layout; an edited item may switch it to column below.
        mRowRb.setChecked(true);
        if (mItem != null) {
            mTagId = mItem.getGd_id();
            mTagNameTv.setText(CommonUtils.setEmptyStr(mItem.getTag_name()));
            mAdvertisingThemeEt.setText(CommonUtils.setEmptyStr(mItem.getGd_name()));
            mAdvertisingDesEt.setText(CommonUtils.setEmptyStr(mItem.getGd_txt()));
            (mItem.getShow_type() == 2 ? mColRb : mRowRb).setChecked(true);
            // is_index 1 means the block is shown on the home page; save writes 2 when the switch
            // is off.
            mCbSwitch.setChecked(mItem.getIs_index() == 1);
            for (int i = 0; i < COLORS.size(); i++) {
                // The stored colour is compared to each swatch's hex string ignoring case, e.g. a
                // stored "#aabbcc" matches a swatch that formats to "#AABBCC".
                if (colorHex(i).equalsIgnoreCase(mItem.getGd_color())) {
                    mColorIndex = i;
                    mColorAdapter.setSelected(mColorIndex);
                }
            }
        }
        mPresenter.mRxManager.on("tag", o -> {
            // The payload is cast without a check, so anything posted under "tag" must be a
            // TagLsBean.
            GoodsTagResEntity.DataBean.TagLsBean tag = (GoodsTagResEntity.DataBean.TagLsBean) o;
            mTagId = tag.getId();
            mTagNameTv.setText(tag.getTitle());
        });
    }

    /** The binding routes the title, the tag picker and the save button here. */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.title_return_iv || id == R.id.title_content_tv) {
            finish();
        } else if (id == R.id.select_tag_ll) {
            // The picker receives the shown tag name, not the tag id.
            YunShopSelectTagActivity.start(this, mTagNameTv.getText().toString());
        } else if (id == R.id.sure_template_btn) {
            save();
        }
    }

    private void save() {
        if (TextUtils.isEmpty(mTagId)) {
            ToastUtil.error("请选择标签");
            return;
        }
        String theme = mAdvertisingThemeEt.getRealText();
        if (TextUtils.isEmpty(theme)) {
            ToastUtil.error("请输入广告主题");
            return;
        }
        CloudLinkerSaveReq req = new CloudLinkerSaveReq();
        // Id "0" marks a new block in the save request.
        req.setId(mItem == null ? "0" : mItem.getId());
        req.setIdyun(mCloudShopId);
        req.setType("tag_info");
        req.setGd_id(mTagId);
        req.setGd_name(theme);
        req.setGd_txt(mAdvertisingDesEt.getRealText());
        // The colour is sent as hex text, not as the resource id.
        req.setGd_color(colorHex(mColorIndex));
        req.setShow_type(mColRb.isChecked() ? 2 : 1);
        req.setIs_index(mCbSwitch.isChecked() ? 1 : 2);
        mPresenter.executePostBody(this, UrlConstants.cloudLinkerSave(), req, TYPE_SAVE);
    }

    /** The swatch's colour as the "#RRGGBB" that gd_color is saved and read as. */
    private String colorHex(int index) {
        // Masking with 0xFFFFFF drops the alpha byte so six digits remain, e.g. 0xFF12AB34 becomes
        // "#12AB34".
        return String.format("#%06X", 0xFFFFFF & getResources().getColor(COLORS.get(index)));
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity && ((BaseEntity) data).getType() == TYPE_SAVE) {
            ToastUtil.success(((BaseEntity) data).getMsg());
            // The "data" event tells the list to reload; its empty payload carries nothing.
            mPresenter.mRxManager.post("data", "");
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {
    }
}
