/*
 * Binds one RecyclerView list that mixes several kinds of search results: sale or purchase bills,
 * goods, customers, follow-up notes and two kinds of distribution notes. Each kind gets its own
 * layout. The constructors map item-type numbers to layouts, and convert switches on the holder's
 * view type and casts the item to the matching entity class, so every item's type number must
 * agree with its class. The scene string picks which bill fields fill the name and store lines,
 * and the channel string given at construction picks the goods layout variant. Goods and customer
 * tag rows are rebuilt on every bind into list fields that all rows share.
 */
package com.landanex.aimi.module.search.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerDistributionNoteResEntity;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerFollowNoteResEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubHybridSearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchCustomerLsEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchSaleBillsLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局-搜索结果适配器
 */
public class GlobalSearchResultAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    /**
     * 进入场景
     */
    private String mScene;

    /**
     * Invoked from the click handler of a goods row's cloud-shop tag with that row's entity; set
     * through setOnCloudShopTagClickListener.
     */
    private OnCloudShopTagClickListener mListener;
    /**
     * Channel from the constructor. In goods rows, "gd_custom" or "xm_custom" shows the sale block
     * with tags, and "gd_supp" shows the stock block with cost; any other or empty value leaves
     * the goods row as it was.
     */
    private String mCh;
    /**
     * Palette cycled by tag index. Index i uses col[i % 3], so the tag at i = 3 repeats the first
     * colour and the one at i = 4 repeats the second.
     */
    private int[] col = {R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};
    private String mOrderBy;
    /**
     * Holds the first three entries of mTagList for the customer row being bound. It is cleared at
     * the start of each fill.
     */
    private List<String> mTempTagList = new ArrayList<>();
    /**
     * Every tag of the customer row being bound, with the new-customer label first when it
     * applies. It is reused and cleared on each bind.
     */
    private List<String> mTagList = new ArrayList<>();
    /**
     * Label added for customers whose isold is not "1". Tags are compared to it by text to pick
     * the light background and red text.
     */
    private final String mNewTxt = "新客";
    /**
     * Tag texts for the goods row being bound. It is cleared before each goods row is filled, and
     * list order decides display order and palette index.
     */
    private List<String> tagLs = new ArrayList<>();
    /**
     * The status labels below are matched by exact text to pick each tag's background colour.
     */
    private final String sale_off_txt = "下架";
    private final String sale_on_txt = "上架";
    private final String sale_top_txt = "置顶";
    private final String mYunshopTxt = "云店";
    /**
     * Cloud-shop label followed by the count, e.g. count "5" gives the label text plus "5". It is
     * only assigned when a row has a non-zero count, so otherwise it keeps the value from the last
     * such row.
     */
    private String mYunshopTag = "";
    /**
     * Set only by the three-argument constructor. When true, customer rows register their root
     * view as a child-click target.
     */
    private boolean mUseChildClick;

    /**
     * Registers view types 1 to 5 to their layouts; mUseChildClick keeps its default false.
     */
    public GlobalSearchResultAdapter(List<T> data, String ch) {
        super(data);
        mCh = ch;
        this.addItemType(1, R.layout.item_stock_doc_page_layout);
        this.addItemType(2, R.layout.adapter_common_goods_item_layout);
        this.addItemType(3, R.layout.item_sale_customer_adapter);
        this.addItemType(4, R.layout.adapter_follow_note_list);
        this.addItemType(5, R.layout.adapter_sale_all_customer_distribution_note);
    }

    /**
     * Same as the two-argument constructor, plus the child-click flag and view type 6.
     */
    public GlobalSearchResultAdapter(List<T> data, String ch, boolean useChildClick) {
        super(data);
        mCh = ch;
        mUseChildClick = useChildClick;
        this.addItemType(1, R.layout.item_stock_doc_page_layout);
        this.addItemType(2, R.layout.adapter_common_goods_item_layout);
        this.addItemType(3, R.layout.item_sale_customer_adapter);
        this.addItemType(4, R.layout.adapter_follow_note_list);
        this.addItemType(5, R.layout.adapter_sale_all_customer_distribution_note);
        // Type 6 reuses the distribution-note layout of type 5. Type 6 also fills and shows tv_to,
        // which type-5 binds never touch.
        this.addItemType(6, R.layout.adapter_sale_all_customer_distribution_note);
    }

    /**
     * Each case casts the item to the entity class of its view type, so an item whose type number
     * does not match its class throws ClassCastException. Case 4 is the exception: it checks
     * instanceof first.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        switch (helper.getItemViewType()) {
            case 1://单据
                final GlobalPubSearchSaleBillsLsEntity bean = (GlobalPubSearchSaleBillsLsEntity) item;
                // Bill rows need a non-null status_act, because both status texts are read before
                // any view is set.
                String statusSendTxt = bean.getStatus_act().getStatus_send_txt(); // 收发txt
                String statusPayTxt = bean.getStatus_act().getStatus_pay_txt(); //  收款/付款 txt

                // The scene decides which party and place go on the name and store lines. With an
                // empty or unrecognised scene these two views keep whatever a recycled holder last
                // showed.
                if (!TextUtils.isEmpty(mScene)) {
                    if (mScene.equals("xso")) {//销售单
                        // A blank or spaces-only customer, e.g. "  ", falls back to the walk-in
                        // label. Spaces are removed only for this test; a non-blank name is shown
                        // unchanged.
                        helper.setText(R.id.item_name_tv, TextUtils.isEmpty(CommonUtils.setEmptyStr(bean.getCustomer()).replace(" ", "")) ? "散客" : CommonUtils.setEmptyStr(bean.getCustomer()))
                                .setText(R.id.item_doc_store_and_name_tv, CommonUtils.setEmptyStr(bean.getShop()) + " " + CommonUtils.setEmptyStr(bean.getUname_cp()));
                    } else if (mScene.equals("cgo")) {//采购单
                        // Purchase bills show the supplier and the store in place of the customer
                        // and the shop, with "no supplier" as the blank fallback.
                        helper.setText(R.id.item_name_tv, TextUtils.isEmpty(CommonUtils.setEmptyStr(bean.getCg_supp()).replace(" ", "")) ? "无供应商" : CommonUtils.setEmptyStr(bean.getCg_supp()))
                                .setText(R.id.item_doc_store_and_name_tv, CommonUtils.setEmptyStr(bean.getStore()) + " " + CommonUtils.setEmptyStr(bean.getUname_cp()));
                    } else if (mScene.equals("yyo")) {//预约单
                        helper.setText(R.id.item_name_tv, TextUtils.isEmpty(CommonUtils.setEmptyStr(bean.getCustomer()).replace(" ", "")) ? "散客" : CommonUtils.setEmptyStr(bean.getCustomer()))
                                .setText(R.id.item_company_tv, CommonUtils.setEmptyStr(bean.getCustomer_cp()))
                                .setText(R.id.item_doc_store_and_name_tv, CommonUtils.setEmptyStr(bean.getShop()) + " " + CommonUtils.setEmptyStr(bean.getUname_cp()));
                    }
                }


                // These fields are filled for every scene. The company line is set here again, so
                // it shows the customer's company even for sale and purchase bills.
                helper.setText(R.id.item_company_tv, CommonUtils.setEmptyStr(bean.getCustomer_cp()))
                        .setText(R.id.item_doc_num_tv, TextUtils.isEmpty(bean.getNo()) ? "单号" : bean.getNo())
                        .setText(R.id.item_doc_date_tv, CommonUtils.setEmptyStr(bean.getAtime_txt()))
                        .setText(R.id.item_doc_amount_tv, CommonUtils.setEmptyStr(Global.subZeroAndDot(bean.getAmount_all())))
                        .setText(R.id.item_status_tv, CommonUtils.setEmptyStr(statusSendTxt))
                        .setText(R.id.item_doc_pay_status_tv, CommonUtils.setEmptyStr(statusPayTxt))
                        .addOnLongClickListener(R.id.item_doc_num_tv);

                TextView tvAmountNotPay = helper.getView(R.id.item_doc_amount_debt_tv);
                TextView tvSplit = helper.getView(R.id.item_split_tv);
                // The debt text and its separator show only when amount_notpay is non-empty and
                // its formatted form is not "0". An empty value or "0" hides both.
                if (!Global.subZeroAndDot(CommonUtils.setEmptyStr(bean.getAmount_notpay())).equals("0") && !CommonUtils.isEmpty(bean.getAmount_notpay())) {
                    tvAmountNotPay.setVisibility(View.VISIBLE);
                    tvSplit.setVisibility(View.VISIBLE);
                    // Bills of type 2 get the refund-due wording; every other type gets the owed
                    // wording.
                    if (bean.getType() == 2)
                        tvAmountNotPay.setText(CommonUtils.setEmptyStr("应退 " + Global.subZeroAndDot(bean.getAmount_notpay())));
                    else tvAmountNotPay.setText(CommonUtils.setEmptyStr("欠 " + Global.subZeroAndDot(bean.getAmount_notpay())));
                } else {
                    // Both views are hidden on purpose, because holders are recycled and would
                    // otherwise keep a previous bill's debt.
                    tvSplit.setVisibility(View.GONE);
                    tvAmountNotPay.setVisibility(View.GONE);
                }
                break;
            case 2:
                GlobalPubHybridSearchGoodLsEntity bean2 = (GlobalPubHybridSearchGoodLsEntity) item;
                if (!TextUtils.isEmpty(mCh)) {
                    // Both custom channels show the sale block with price and hide the stock
                    // block.
                    if ("gd_custom".equals(mCh) || "xm_custom".equals(mCh)) {
                        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(bean2.getImgs()), (ImageView) helper.getView(R.id.iv_head));
                        // The stock line shows only with right "48", but its text is set either
                        // way.
                        helper.setVisible(R.id.rl_sale, true)
                                .setVisible(R.id.rl_stock, false)
                                .setText(R.id.tv_name, CommonUtils.setEmptyStr(bean2.getTitle()))
                                .setVisible(R.id.tv_inventory, CommonUtils.containsMyRights("48"))
                                .setText(R.id.tv_inventory, "库存：" + CommonUtils.setEmptyStr(bean2.getQty()))
                                .setText(R.id.tv_price, CommonUtils.setEmptyStr(bean2.getPrice()));
                        // Right "33" decides whether the tag strip shows. Without it the strip is
                        // hidden and the old tag views are left in place.
                        if (CommonUtils.containsMyRights("33")) {//是否展示标签
                            helper.setVisible(R.id.hscv_tags, true);

                            /* 商品标签 --start------*/
                            LinearLayout llTags = helper.getView(R.id.ll_tags);
                            // Both the strip and the list are cleared first. Holder views and
                            // tagLs are reused between binds, so without this, tags from earlier
                            // rows would pile up.
                            llTags.removeAllViews();
                            tagLs.clear();
                            // The pin tag goes to index 0 so it leads the row. The list was just
                            // cleared, so the contains test always passes here.
                            if (CommonUtils.setEmptyStr(bean2.getIstop()).equals("1") && !tagLs.contains(sale_top_txt)) {//是否置顶显示
                                tagLs.add(0, sale_top_txt);
                            }
                            // The off-shelf tag needs both onsale and onsale_yd to equal "2". Both
                            // values must be non-null, since equals is called on them.
                            if (bean2.getOnsale().equals("2") && bean2.getOnsale_yd().equals("2") && !tagLs.contains(sale_off_txt)) {//是否下架
                                tagLs.add(sale_off_txt);
                            }
                            // The on-shelf tag needs either flag to be "1". With "1" and "2" the
                            // row gets the on-shelf tag and no off-shelf tag.
                            if (bean2.getOnsale().equals("1") || bean2.getOnsale_yd().equals("1")) {
                                if (!tagLs.contains(sale_on_txt)) {
                                    tagLs.add(sale_on_txt);
                                }
                            }
                            // The cloud-shop tag appears only for a non-empty count other than
                            // "0". For example, "3" adds the label with 3 appended.
                            if (CommonUtils.isNotEmptyStr(bean2.getOnsale_yd_num()) && !bean2.getOnsale_yd_num().equals("0")) {
                                mYunshopTag = mYunshopTxt + bean2.getOnsale_yd_num();
                                if (!tagLs.contains(mYunshopTag)) {
                                    tagLs.add(mYunshopTag);//云店上架数量
                                }
                            }
                            // Server tags are appended after the status tags, so their palette
                            // colour depends on their place in the whole list. With pin and
                            // on-shelf tags first, the first server tag has i = 2 and gets col[2].
                            if (CommonUtils.isNotEmptyObj(bean2.getTagsInfo())) {
                                tagLs.addAll(bean2.getTagsInfo());
                            }
                            if (tagLs.size() > 0) {
                                for (int i = 0; i < tagLs.size(); i++) {
                                    Drawable drawable;

                                    // The colour is chosen by exact text. A server tag whose text
                                    // equals a status label or the current cloud-shop label gets
                                    // that label's colour.
                                    if (tagLs.get(i).equals(sale_off_txt)) {
                                        drawable = new DrawableCreator.Builder()
                                                .setCornersRadius(8)
                                                .setSolidColor(ContextCompat.getColor(mContext, R.color.gray_aaaaaa))
                                                .build();
                                    } else if (tagLs.get(i).equals(sale_on_txt)) {
                                        drawable = new DrawableCreator.Builder()
                                                .setCornersRadius(8)
                                                .setSolidColor(ContextCompat.getColor(mContext, R.color.blue_3388ff))
                                                .build();
                                    } else if (tagLs.get(i).equals(sale_top_txt)) {
                                        drawable = new DrawableCreator.Builder()
                                                .setCornersRadius(8)
                                                .setSolidColor(ContextCompat.getColor(mContext, R.color.orange_ff9900))
                                                .build();
                                    } else if (tagLs.get(i).equals(mYunshopTag)) {//云店上架数量
                                        drawable = new DrawableCreator.Builder()
                                                .setCornersRadius(8)
                                                .setSolidColor(ContextCompat.getColor(mContext, R.color.color_603DEA))
                                                .build();
                                    } else {
                                        // Any other text takes the palette colour for its index in
                                        // tagLs.
                                        drawable = new DrawableCreator.Builder()
                                                .setCornersRadius(8)
                                                .setSolidColor(ContextCompat.getColor(mContext, col[i % col.length]))
                                                .build();
                                    }

                                    // A new TextView is built for each tag. Margins and padding
                                    // are raw pixels, and setTextSize(10) is in scaled pixels.
                                    TextView goodsTagTv = new TextView(mContext);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams.setMargins(0, 0, 16, 0);
                                    goodsTagTv.setLayoutParams(layoutParams);
                                    goodsTagTv.setGravity(Gravity.CENTER);
                                    goodsTagTv.setPadding(10, 0, 10, 0);
                                    goodsTagTv.setBackground(drawable);
                                    goodsTagTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                    goodsTagTv.setTextSize(10);
                                    goodsTagTv.setText(tagLs.get(i));
                                    llTags.addView(goodsTagTv);

                                    // Only the tag whose text equals the current cloud-shop label
                                    // gets a click handler. The handler passes this row's entity
                                    // to mListener.
                                    if (tagLs.get(i).equals(mYunshopTag)) {
                                        goodsTagTv.setOnClickListener(v -> mListener.OnTagClick(bean2));
                                    }

                                }
                            }
                            /* 商品标签 --end------*/
                        } else {
                            helper.setVisible(R.id.hscv_tags, false);
                        }
                    } else if ("gd_supp".equals(mCh)) {
                        // The supplier channel shows the stock block with cost_bw and hides the
                        // sale block. Its stock line is gated by right "15".
                        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(bean2.getImgs()), (ImageView) helper.getView(R.id.iv_head));

                        helper.setVisible(R.id.rl_sale, false)
                                .setVisible(R.id.rl_stock, true)
                                .setText(R.id.tv_name2, CommonUtils.setEmptyStr(bean2.getTitle()))
                                .setVisible(R.id.tv_inventory2, CommonUtils.containsMyRights("15"))
                                .setText(R.id.tv_inventory2, "库存：" + CommonUtils.setEmptyStr(bean2.getQty()))
                                .setText(R.id.tv_cost2, CommonUtils.setEmptyStr(bean2.getCost_bw()));
                    }
                }
                break;
            case 3:
                GlobalPubSearchCustomerLsEntity bean3 = (GlobalPubSearchCustomerLsEntity) item;
                if (CommonUtils.isNotEmptyObj(bean3)) {
                    // The name and company are joined with one space. The same string fills both
                    // name views, and the id check below picks which one shows.
                    String name = new StringBuffer().append(CommonUtils.setEmptyStr(bean3.getName()))
                            .append(" ").append(CommonUtils.setEmptyStr(bean3.getCompany())).toString();
                    int mColor = mContext.getResources().getColor(R.color.black_333333);
                    helper.setText(R.id.tv_name, name)
                            .setText(R.id.tv_name2, name)
                            .setText(R.id.tv_phone, CommonUtils.setEmptyStr(bean3.getCellphone()))
                            .setText(R.id.tv_title, "")
                            .setText(R.id.tv_value, "")
                            .setTextColor(R.id.tv_value, mColor)
                            .setVisible(R.id.tv_title_end, false);
                    // The root is a child-click target only when the flag was passed true;
                    // otherwise taps arrive as ordinary item clicks.
                    if (mUseChildClick) {
                        helper.addOnClickListener(R.id.root);
                    }
                    // A customer with id "0" shows only the second name view, without phone and
                    // description. Any other id shows the full layout. Each branch sets all four
                    // views, because the holder may be recycled from the other case.
                    if (CommonUtils.setEmptyStr(bean3.getId()).equals("0")) {
                        helper.getView(R.id.tv_name2).setVisibility(View.VISIBLE);
                        helper.setVisible(R.id.tv_name2, CommonUtils.isNotEmptyStr(name));
                        helper.getView(R.id.ll_desc).setVisibility(View.GONE);
                        helper.getView(R.id.tv_phone).setVisibility(View.GONE);
                        helper.getView(R.id.tv_name).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.tv_name2).setVisibility(View.GONE);
                        helper.getView(R.id.ll_desc).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_phone).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                        helper.setVisible(R.id.tv_name, CommonUtils.isNotEmptyStr(name));
                    }


                    ImageView ivHead = helper.getView(R.id.iv_head);
                    CharAvatarRectView tvName = helper.getView(R.id.circle_name_iv);

                    // A non-empty avatar URL is loaded into the image. Otherwise the character
                    // avatar is built from the customer's name.
                    if (CommonUtils.isNotEmptyStr(bean3.getAvatar())) {
                        tvName.setVisibility(View.GONE);
                        ivHead.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(ivHead.getContext(), bean3.getAvatar(), ivHead);
                    } else {
                        tvName.setVisibility(View.VISIBLE);
                        ivHead.setVisibility(View.GONE);
                        tvName.setText(bean3.getName());

                    }
                    /* 客户标签 --start------*/
                    LinearLayout llTags = helper.getView(R.id.ll_tags);
                    // An empty isold hides the whole tag row, even when the customer has tags. Old
                    // tag views stay inside it until the next visible fill.
                    if (TextUtils.isEmpty(bean3.getIsold())) {
                        llTags.setVisibility(View.GONE);
                    } else {
                        llTags.setVisibility(View.VISIBLE);
                        llTags.removeAllViews();
                        mTagList.clear();
                        // Any isold other than "1" counts as new, e.g. "0" or "2" adds the
                        // new-customer label.
                        if (!CommonUtils.setEmptyStr(bean3.getIsold()).equals("1")) {//isold-客户类别 1是老客户,0是新客户
                            mTagList.add(mNewTxt);
                        }
                        if (CommonUtils.isNotEmptyObj(bean3.getTag())) {//标签
                            mTagList.addAll(bean3.getTag());
                        }

                        mTempTagList.clear();
                        // At most three tags are shown. With the new label plus four server tags
                        // (five in all), the row shows the new label and the first two server
                        // tags.
                        int size = mTagList.size() > 3 ? 3 : mTagList.size();
                        for (int i = 0; i < size; i++) {
                            mTempTagList.add(mTagList.get(i));
                        }
                        if (mTempTagList.size() > 0) {
                            for (int i = 0; i < mTempTagList.size(); i++) {
                                Drawable drawable;
                                // The new-customer tag gets a light gray background and red text.
                                // Other tags get white text on a palette colour.
                                if (mTempTagList.get(i).equals(mNewTxt)) {
                                    drawable = new DrawableCreator.Builder()
                                            .setCornersRadius(8)
                                            .setSolidColor(ContextCompat.getColor(mContext, R.color.gray_f2f2f2))
                                            .build();
                                } else {
                                    // The palette index is the tag's position among the shown
                                    // tags. After the new label at i = 0, the next tag uses
                                    // col[1].
                                    drawable = new DrawableCreator.Builder()
                                            .setCornersRadius(8)
                                            .setSolidColor(ContextCompat.getColor(mContext, col[i % col.length]))
                                            .build();
                                }

                                TextView goodsTagTv = new TextView(mContext);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, 0, 16, 0);
                                goodsTagTv.setLayoutParams(layoutParams);
                                goodsTagTv.setGravity(Gravity.CENTER);
                                goodsTagTv.setPadding(10, 0, 10, 0);
                                goodsTagTv.setBackground(drawable);

                                if (mTempTagList.get(i).equals(mNewTxt)) {
                                    goodsTagTv.setTextColor(ContextCompat.getColor(mContext, R.color.red_f04848));
                                } else {
                                    goodsTagTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                }

                                goodsTagTv.setTextSize(10);
                                goodsTagTv.setText(mTempTagList.get(i));
                                llTags.addView(goodsTagTv);
                            }
                        }
                        //客户标签 --end------*/
                    }
                }

                break;
            case 4:
                // Items of another class under type 4 are skipped, so the recycled view keeps its
                // previous content.
                if (item instanceof CustomerFollowNoteResEntity) {
                    CustomerFollowNoteResEntity bean1 = (CustomerFollowNoteResEntity) item;
                    GlideUtil.loadImage(mContext, bean1.getAvatar(), (ImageView) helper.getView(R.id.iv_cust));
                    String title;
                    title = CommonUtils.setEmptyStr(bean1.getUid_cp_name()) + " " + CommonUtils.setEmptyStr(bean1.getCid_title());
                    // The customer block and its divider are always shown here. The text, title
                    // and time views are shown only when their text is non-empty.
                    helper.setVisible(R.id.ll_cust, true)
                            .setVisible(R.id.line_cust, true)
                            .setText(R.id.tv_cust_name, bean1.getName() + " " + bean1.getCompany())
                            .setText(R.id.tv_cust_phone, bean1.getCellphone())
                            .setVisible(R.id.tv_txt, CommonUtils.isNotEmptyStr(bean1.getTxt()))
                            .setText(R.id.tv_txt, CommonUtils.setEmptyStr(bean1.getTxt()))
                            .setVisible(R.id.tv_name, CommonUtils.isNotEmptyStr(title)).setText(R.id.tv_name, title)
                            .setVisible(R.id.tv_time, CommonUtils.isNotEmptyStr(bean1.getAtime_str()))
                            .setText(R.id.tv_time, CommonUtils.setEmptyStr(bean1.getAtime_str()));
                    RecyclerView rv = helper.getView(R.id.rv);
                    if (CommonUtils.isNotEmptyObj(bean1.getImgs_big())) {
                        rv.setVisibility(View.VISIBLE);
                        // A new image adapter is created and attached to the nested list on every
                        // bind, replacing the one from the holder's previous row.
                        GridImageAdapter gridImageAdapter = new GridImageAdapter(mContext);
                        RecyclerViewHelper.initRecyclerViewH(mContext, rv, gridImageAdapter);
                        // Each large-image URL becomes a LocalMedia with path and cut path both
                        // set to that URL. The click listener captures this list, which is why it
                        // is final.
                        final List<LocalMedia> mMediaList = new ArrayList<>();
                        for (String s : bean1.getImgs_big()) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCutPath(s);
                            localMedia.setPath(s);
                            mMediaList.add(localMedia);
                        }
                        gridImageAdapter.setList(mMediaList);
                        gridImageAdapter.setIsShowDel(2);
                        gridImageAdapter.setOnItemClickListener(new com.luck.picture.lib.interfaces.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                // Opens the large-image viewer at the tapped index over all of
                                // this note's images.
                                CommonUtils.lookBigImage(mContext, position, mMediaList);
                            }
                        });
                    } else {
                        rv.setVisibility(View.GONE);
                    }

                }
                break;
            case 5:
                // A tap on the avatar is reported as a child click on every type-5 row.
                helper.addOnClickListener(R.id.iv_head);
                CustomerDistributionNoteResEntity.CustomerDistributionNoteBean temp = (CustomerDistributionNoteResEntity.CustomerDistributionNoteBean) item;
                GlideUtil.loadImage(mContext, temp.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
                String from = "";
                String fromS = "";
                // With a non-empty sharer name, the from line reads that the customer joined
                // through that person's share, the name is passed as the text to highlight, and
                // the line becomes clickable. Otherwise both strings stay empty.
                if (CommonUtils.isNotEmptyStr(temp.getF_name())) {
                    helper.addOnClickListener(R.id.tv_from);
                    fromS = "通过 " + temp.getF_name() + " 分享加入";
                    from = temp.getF_name();
                }
                helper.setText(R.id.tv_name, temp.getName() + " " + temp.getCellphone())
                        .setText(R.id.tv_from, Global.highlight(mContext, fromS, from))
                        .setText(R.id.tv_time, temp.getTime_str());

                break;
            case 6:
                CustomerDistributionNoteResEntity.ChangeNoteBean temp2 = (CustomerDistributionNoteResEntity.ChangeNoteBean) item;
                String fromS2 = "";
                String from2 = "";
                String name2 = "";
                String txt2 = "";
                // Without cu_info, no avatar is loaded and the name, phone and from texts stay
                // empty.
                if (temp2.getCu_info() != null) {
                    GlideUtil.loadImage(mContext, temp2.getCu_info().getAvatar(), (ImageView) helper.getView(R.id.iv_head));
                    // A missing or empty previous superior shows the "none" wording, with "none"
                    // as the highlighted part. In that case tv_from is not made clickable.
                    if (temp2.getCu_from() != null) {
                        from2 = temp2.getCu_from().getName();
                        if (CommonUtils.isNotEmptyStr(from2)) {
                            helper.addOnClickListener(R.id.tv_from);
                            fromS2 = "原上级 " + from2 + " 变更为 ";
                        } else {
                            fromS2 = "原上级 无 变更为 ";
                            from2 = "无";
                        }
                    } else {
                        fromS2 = "原上级 无 变更为 ";
                        from2 = "无";
                    }
                    name2 = temp2.getCu_info().getName();
                    txt2 = temp2.getCu_info().getCellphone();
                }
                // The new superior's name, or empty when cu_to is null. tv_to becomes clickable
                // only for a non-empty name.
                String to2 = temp2.getCu_to() != null ? temp2.getCu_to().getName() : "";
                helper.setText(R.id.tv_name, name2 + " " + txt2)
                        .setText(R.id.tv_from, Global.highlight(mContext, fromS2, from2))
                        .setText(R.id.tv_to, to2)
                        .setVisible(R.id.tv_to, true)
                        .setText(R.id.tv_time, temp2.getAtime_txt());
                if (temp2.getCu_to() != null && CommonUtils.isNotEmptyStr(temp2.getCu_to().getName())) {
                    helper.addOnClickListener(R.id.tv_to);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Read only inside bill binds. Setting it does not redraw rows, so it should be set before
     * bill rows are bound.
     */
    public void setScene(String scene) {
        mScene = scene;
    }

    /**
     * 排序
     */
    public void setOrderBy(String orderBy) {
        // Stores the order and redraws every row by notifying a full data change.
        mOrderBy = orderBy;
        notifyDataSetChanged();
    }

    /**
     * The listener is only invoked from cloud-shop tag clicks in goods rows.
     */
    public void setOnCloudShopTagClickListener(OnCloudShopTagClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the goods entity whose cloud-shop tag was tapped.
     */
    public interface OnCloudShopTagClickListener {
        void OnTagClick(GlobalPubHybridSearchGoodLsEntity bean);
    }


}
