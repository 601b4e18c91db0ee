/*
 * Binds navigation menu entries to five card layouts in a RecyclerView. Each entry's item type
 * picks the layout, and the card is filled from the first entry of its ls list, except type 2,
 * which shows the whole list in a nested grid. Non-avatar cards get their icon from swichIconId,
 * which maps a togo code to a drawable. Card clicks of types 1, 3, 4 and 5 go through the matching
 * TypeN click listener, while type 2 child clicks are handled inline; each path that reaches its
 * body calls navItemClickLister.onSetSize(pt, 0), so setNavItemClickLister has to be called before
 * the first click.
 */
package com.landanex.aimi.module.navigation;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class NoShowMultiCardItemAdapter extends BaseMultiItemQuickAdapter<NavMenuData_resEntity, BaseViewHolder> {

    /**
     * Read by the TypeN listeners through their adapter field at click time, not when they are
     * created, so a value set after binding still takes effect.
     */
    NavItemClickLister navItemClickLister;
    private String mGender;

    public NoShowMultiCardItemAdapter(List<NavMenuData_resEntity> data, String gender) {
        // The base adapter picks each row's layout from the entry's getItemType(). Type values 1
        // to 5 each get a layout below, convert switches on the same values, and an entry of any
        // other type binds nothing.
        super(data);
        this.mGender = gender;
        //所有类型的业务构建定义在一个Adapter里，这里配置不同的item构建不同的类型
        addItemType(1, R.layout.item_navigation_type1);
        addItemType(2, R.layout.item_navigation_type2);
        addItemType(3, R.layout.item_navigation_type3);
        addItemType(4, R.layout.item_navigation_type4);
        addItemType(5, R.layout.item_navigation_type5);
    }

    /**
     * Called for each bound row with its position pt. Because rows are recycled, every branch sets
     * its texts, images, visibility and click listener again, and pt is captured into a new
     * listener so a click reports the position at bind time.
     */
    @Override
    protected void convert(BaseViewHolder helper, NavMenuData_resEntity item, int pt) {
        switch (item.getItemType()) {
            case 1:
                if (item instanceof NavMenuData_resEntity) {
                    // Only the first ls entry is shown, so ls must hold at least one entry; its
                    // avatar is loaded as a circle into iv_head, and title and title2 fill the two
                    // text views.
                    NavMenuLs_resEntity mRecyItem = item.getLs().get(0);
                    GlideUtil.loadCircleImage(mContext, mRecyItem.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
                    helper.setText(R.id.tv_shop, mRecyItem.getTitle()).setText(R.id.tv_name, mRecyItem.getTitle2());
                    helper.setOnClickListener(R.id.card_view, new Type1ClickListener(this, pt));
                }
                break;
            case 2:
                // Type 2 is the only case that checks ls before reading it; when
                // CommonUtils.isNotEmptyObj rejects ls, nothing in the row is rebound.
                if (item instanceof NavMenuData_resEntity && CommonUtils.isNotEmptyObj(item.getLs())) {
                    RecyclerView recyclerView = helper.getView(R.id.rv_child);
                    // 嵌套数据
                    CardItemChildAdapter mAdapter = new CardItemChildAdapter(item.getLs());
                    // A fresh CardItemChildAdapter is built on every bind over the whole ls list,
                    // not just its first entry, and attached to rv_child by the helper.
                    RecyclerViewHelper.initRecyclerViewG(mContext, recyclerView, mAdapter, 5);
                    // 嵌套RecyclerView子项点击事件
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The tapped child position is ignored: every child reports the parent
                            // row's pt with 0, the same call the card listeners make, but made
                            // directly instead of through a TypeN listener and its click advice.
                            navItemClickLister.onSetSize(pt, 0);
                        }
                    });
                }
                break;
            case 3:
                if (item instanceof NavMenuData_resEntity) {
                    NavMenuLs_resEntity mTypeItem = item.getLs().get(0);
                    // getTogo() must be non-null, since equals is called on it; codes 37 and 38
                    // load the avatar URL into iv_logo, and any other code shows a bundled icon in
                    // iv_temp.
                    if (mTypeItem.getTogo().equals("38") || mTypeItem.getTogo().equals("37")) {//头像
                        // Each branch sets the visibility of both views, so a recycled row never
                        // shows the avatar view and the icon view at once.
                        helper.setVisible(R.id.iv_temp, false).setVisible(R.id.iv_logo, true);
                        GlideUtil.loadCircleImageWithPlaceHolder(mContext, mTypeItem.getAvatar(), (ImageView) helper.getView(R.id.iv_logo));
                    } else {//图标
                        helper.setVisible(R.id.iv_temp, true).setVisible(R.id.iv_logo, false);
                        helper.setImageResource(R.id.iv_temp, swichIconId(mTypeItem.getTogo()));
                        helper.setBackgroundRes(R.id.iv_temp, R.drawable.bg_gray_circle);
                    }
                    // Each title view is shown only when CommonUtils.isNotEmptyStr accepts its
                    // text; the text is set first either way.
                    helper.setText(R.id.tv_shop, mTypeItem.getTitle()).setVisible(R.id.tv_shop, CommonUtils.isNotEmptyStr(mTypeItem.getTitle()));
                    helper.setText(R.id.tv_name, mTypeItem.getTitle2()).setVisible(R.id.tv_name, CommonUtils.isNotEmptyStr(mTypeItem.getTitle2()));

                    ImageView imageView = helper.getView(R.id.iv_qrcode);
                    // title3 is loaded as an image URL into iv_qrcode; without it the view is
                    // GONE, and the explicit VISIBLE in the other branch undoes that on recycled
                    // rows.
                    if (CommonUtils.isEmpty(mTypeItem.getTitle3())) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        GlideUtil.loadCircleImageNoPlaceholder(mContext, mTypeItem.getTitle3(), (ImageView) helper.getView(R.id.iv_qrcode));
                    }

                    helper.setOnClickListener(R.id.card_view, new Type3ClickListener(this, pt));
                }
                break;
            case 4:
                if (item instanceof NavMenuData_resEntity) {
                    // Type 4 has a single iv_icon for both cases: the avatar for togo 37 or 38,
                    // otherwise the mapped icon with a gray circle background. Its texts go to
                    // tv_count and tv_title.
                    NavMenuLs_resEntity mTypeItem = item.getLs().get(0);
                    if (mTypeItem.getTogo().equals("38") || mTypeItem.getTogo().equals("37")) {//头像
                        GlideUtil.loadCircleImageWithPlaceHolder(mContext, mTypeItem.getAvatar(), (ImageView) helper.getView(R.id.iv_icon));
                    } else {//图标
                        helper.setImageResource(R.id.iv_icon, swichIconId(mTypeItem.getTogo()));
                        helper.setBackgroundRes(R.id.iv_icon, R.drawable.bg_gray_circle);
                    }
                    helper.setText(R.id.tv_count, mTypeItem.getTitle()).setVisible(R.id.tv_count, CommonUtils.isNotEmptyStr(mTypeItem.getTitle()));
                    helper.setText(R.id.tv_title, mTypeItem.getTitle2()).setVisible(R.id.tv_title, CommonUtils.isNotEmptyStr(mTypeItem.getTitle2()));

                    ImageView imageView = helper.getView(R.id.iv_qrcode);
                    if (CommonUtils.isEmpty(mTypeItem.getTitle3())) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        GlideUtil.loadCircleImageNoPlaceholder(mContext, mTypeItem.getTitle3(), (ImageView) helper.getView(R.id.iv_qrcode));
                    }

                    helper.setOnClickListener(R.id.card_view, new Type4ClickListener(this, pt));
                }
                break;
            case 5:
                if (item instanceof NavMenuData_resEntity) {
                    // Type 5 binds like type 3, swapping between iv_logo and iv_temp, but writes
                    // to tv_count and tv_title and has no iv_qrcode step.
                    NavMenuLs_resEntity mTypeItem = item.getLs().get(0);
                    if (mTypeItem.getTogo().equals("38") || mTypeItem.getTogo().equals("37")) {//头像
                        helper.setVisible(R.id.iv_temp, false).setVisible(R.id.iv_logo, true);
                        GlideUtil.loadCircleImageWithPlaceHolder(mContext, mTypeItem.getAvatar(), (ImageView) helper.getView(R.id.iv_logo));
                    } else {//图标
                        helper.setVisible(R.id.iv_temp, true).setVisible(R.id.iv_logo, false);
                        helper.setImageResource(R.id.iv_temp, swichIconId(mTypeItem.getTogo()));
                        helper.setBackgroundRes(R.id.iv_temp, R.drawable.bg_gray_circle);
                    }

                    helper.setText(R.id.tv_count, mTypeItem.getTitle()).setVisible(R.id.tv_count, CommonUtils.isNotEmptyStr(mTypeItem.getTitle()));
                    helper.setText(R.id.tv_title, mTypeItem.getTitle2()).setVisible(R.id.tv_title, CommonUtils.isNotEmptyStr(mTypeItem.getTitle2()));

                    helper.setOnClickListener(R.id.card_view, new Type5ClickListener(this, pt));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 根据togo返回对应的图标资源id，未匹配时返回0
     */
    private int swichIconId(String togo) {
        // The string switch throws NullPointerException for a null togo, so callers must pass a
        // code; a code with no case, such as "32", keeps the initial value.
        int resId = 0;
        switch (togo) {
            case "11":
                resId = R.mipmap.home_sales_n;
                break;
            case "12":
            // Codes 12 and 31 fall through to the same icon.
            case "31":
                resId = R.mipmap.home_pre_order_n;
                break;
            case "13":
                resId = R.mipmap.home_warehouse_n;
                break;
            case "14":
                resId = R.mipmap.home_dongcha_n;
                break;

            case "20":
                resId = R.mipmap.tab_sale_goods_n;
                break;
            case "21":
                resId = R.mipmap.tab_sale_customer_n;
                break;
            case "22":
                resId = R.mipmap.tab_sale_order_n;
                break;
            case "23":
                resId = R.mipmap.tab_sale_documents_n;
                break;
            case "24":
                resId = R.mipmap.stock_home_stock_normal;
                break;
            case "25":
                resId = R.mipmap.home_stock_customer_n;
                break;
            case "26":
                resId = R.mipmap.home_stock_order_n;
                break;
            case "27":
                resId = R.mipmap.home_stock_procure_n;
                break;
            case "28":
                resId = R.mipmap.home_appointment_project_n;
                break;
            case "29":
                resId = R.mipmap.home_appointment_customer_n;
                break;
            case "30":
                resId = R.mipmap.ic_nav_appoint_open;
                break;
            case "33":
                resId = R.mipmap.ic_nav_appoint_set;
                break;
            case "34":
                resId = R.mipmap.home_appointment_order_n;
                break;
            case "35":
                resId = R.mipmap.tab_finance_payin_n;
                break;
            case "36":
                resId = R.mipmap.tab_finance_payout_n;
                break;
            case "40":
                resId = R.mipmap.ic_nav_no_appointment;
                break;
            case "41":
                resId = R.mipmap.ic_nav_appointment_overview;
                break;
        }
        return resId;
    }

    public void setNavItemClickLister(NavItemClickLister navItemClickLister) {
        this.navItemClickLister = navItemClickLister;
    }
}
