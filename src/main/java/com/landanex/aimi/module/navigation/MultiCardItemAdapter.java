/*
 * Binds a list of navigation menu entries into five card layouts, chosen per entry by its item
 * type, and turns taps into calls on a NavItemClickLister. Each bind in convert reads the entry's
 * ls list. Types 1, 3, 4 and 5 show only its first element, while type 2 hands the whole list to a
 * nested five-column grid. Visual choices and click targets are keyed on each element's togo
 * string, and swichIconId supplies the local icon for most codes. The listener must be set through
 * setNavItemClickLister before a card is tapped, and setmIsEdit switches how taps inside the type
 * 2 grid are reported.
 */
package com.landanex.aimi.module.navigation;

import android.text.TextUtils;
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

public class MultiCardItemAdapter extends BaseMultiItemQuickAdapter<NavMenuData_resEntity, BaseViewHolder> {
    /**
     * Edit flag read by the type 2 grid's click handler at the moment of the tap, so it is current
     * even for rows bound before it changed.
     */
    private boolean mIsEdit;
    /**
     * Receiver of every tap; it is assigned only through setNavItemClickLister and called directly
     * by each handler, so it must be set before any card can be tapped.
     */
    NavItemClickLister navItemClickLister;
    private String mGender;

    /**
     * data goes to the library base class, which holds the list; the gender string is stored as
     * given.
     */
    public MultiCardItemAdapter(List<NavMenuData_resEntity> data, String mGender) {
        super(data);
        this.mGender = mGender;
        // Each entry's getItemType value selects one of these layouts. convert has cases for
        // exactly 1 to 5, so for any other value it matches no case and sets nothing on the row.
        addItemType(1, R.layout.item_navigation_type1);
        addItemType(2, R.layout.item_navigation_type2);
        addItemType(3, R.layout.item_navigation_type3);
        addItemType(4, R.layout.item_navigation_type4);
        addItemType(5, R.layout.item_navigation_type5);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NavMenuData_resEntity item, final int pt) {
        switch (item.getItemType()) {
            case 1:
                if (item instanceof NavMenuData_resEntity) {
                    // Requires a non-empty ls list; only its first element is displayed.
                    final NavMenuLs_resEntity qx = item.getLs().get(0);
                    GlideUtil.loadCircleImage(mContext, qx.getAvatar(), helper.getView(R.id.iv_head));
                    // ll_act shows only when togo equals "38". The expiry line is blank when the
                    // end time text is empty. tv_act gets the first act's name only if the act
                    // list exists, is non-empty and its first entry is non-null; otherwise it gets
                    // an empty string.
                    helper.setText(R.id.tv_shop, qx.getTitle())
                            .setText(R.id.tv_name, qx.getTitle2())
                            .setVisible(R.id.ll_act, TextUtils.equals(qx.getTogo(), "38"))
                            .setText(R.id.tv_version, qx.getVersion_txt())
                            .setText(R.id.tv_time, CommonUtils.isNotEmptyStr(qx.getEndtime_txt()) ? " 到期时间：" + qx.getEndtime_txt() : "")
                            .setText(R.id.tv_act, qx.getAct_ls() != null && !qx.getAct_ls().isEmpty() && qx.getAct_ls().get(0) != null ? qx.getAct_ls().get(0).getName() : "");
                    // Tapping the card reports its togo with empty params and title, then calls
                    // onSetSize with this row position and 100.
                    helper.setOnClickListener(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            navItemClickLister.onClick(qx.getTogo(), "", "");
                            navItemClickLister.onSetSize(pt, 100);

                        }
                    });

                    // Tapping the act label sends the fixed code "3801" together with the first
                    // act entry's act value and name, in the argument order code, act, name.
                    helper.setOnClickListener(R.id.tv_act, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String name = qx.getAct_ls().get(0).getName();
                            String act = qx.getAct_ls().get(0).getAct();
                            navItemClickLister.onClick("3801", act, name);
                        }
                    });
                }
                break;
            case 2:
                if (item instanceof NavMenuData_resEntity) {
                    // With an empty or missing ls list this branch sets nothing, so rv_child keeps
                    // whatever it showed when the recycled view was last bound.
                    if (CommonUtils.isNotEmptyObj(item.getLs())) {
                        RecyclerView rv_child = helper.getView(R.id.rv_child);

                        // A new child adapter is built on every bind over the same ls list the
                        // parent entry holds, and RecyclerViewHelper.initRecyclerViewG lays it out
                        // as a grid of 5 columns.
                        final CardItemChildAdapter adapter = new CardItemChildAdapter(item.getLs());
                        RecyclerViewHelper.initRecyclerViewG(mContext, rv_child, adapter, 5);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // In edit mode a child tap reports the parent row's position with
                                // 100 instead of navigating. Otherwise the tapped child's togo is
                                // sent with empty extras, using the child position as an index
                                // into item.getLs().
                                if (mIsEdit) {
                                    navItemClickLister.onSetSize(pt, 100);
                                } else {
                                    navItemClickLister.onClick(item.getLs().get(position).getTogo(), "", "");
                                }
                            }
                        });
                    }
                }
                break;
            case 3:
                if (item instanceof NavMenuData_resEntity) {
                    final NavMenuLs_resEntity yq = item.getLs().get(0);
                    // Codes other than "38" and "37" show a local mipmap icon on a gray circle in
                    // iv_temp and hide iv_logo. Those two codes instead load the avatar into
                    // iv_logo. Both visibilities are set every time because a recycled row may
                    // carry the other state.
                    if (!yq.getTogo().equals("38") && !yq.getTogo().equals("37")) {
                        helper.setVisible(R.id.iv_temp, true);
                        helper.setVisible(R.id.iv_logo, false);
                        helper.setImageResource(R.id.iv_temp, swichIconId(yq.getTogo()));
                        helper.setBackgroundRes(R.id.iv_temp, R.drawable.bg_gray_circle);
                    } else {
                        helper.setVisible(R.id.iv_temp, false);
                        helper.setVisible(R.id.iv_logo, true);
                        GlideUtil.loadCircleImageWithPlaceHolder(mContext, yq.getAvatar(), helper.getView(R.id.iv_logo));
                    }
                    ImageView qr_code = helper.getView(R.id.iv_qrcode);
                    // The title3 value is the image source for the QR view. When it is empty the
                    // view is GONE, so it takes no space in the layout.
                    if (CommonUtils.isEmpty(yq.getTitle3())) {
                        qr_code.setVisibility(View.GONE);
                    } else {
                        qr_code.setVisibility(View.VISIBLE);
                        GlideUtil.loadCircleImageNoPlaceholder(mContext, yq.getTitle3(), helper.getView(R.id.iv_qrcode));
                    }
                    // Each text view is hidden when its string is empty, so a card can show one
                    // line, both lines or neither.
                    helper.setText(R.id.tv_shop, yq.getTitle()).setVisible(R.id.tv_shop, CommonUtils.isNotEmptyStr(yq.getTitle()))
                            .setText(R.id.tv_name, yq.getTitle2()).setVisible(R.id.tv_name, CommonUtils.isNotEmptyStr(yq.getTitle2()));
                    helper.setOnClickListener(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only code "37" forwards the entry's params and title; every other
                            // code sends empty strings. Either way, onSetSize is then called with
                            // this position and 0, unlike the type 1 card's 100.
                            if (yq.getTogo().equals("37")) {
                                navItemClickLister.onClick(yq.getTogo(), yq.getParams(), yq.getTitle());
                            } else {
                                navItemClickLister.onClick(yq.getTogo(), "", "");
                            }
                            navItemClickLister.onSetSize(pt, 0);

                        }
                    });
                }
                break;
            case 4:
                if (item instanceof NavMenuData_resEntity) {
                    final NavMenuLs_resEntity topItem = item.getLs().get(0);
                    // Same code split as the type 3 card, but both branches draw into the single
                    // iv_icon view rather than toggling two views.
                    if (!topItem.getTogo().equals("38") && !topItem.getTogo().equals("37")) {
                        helper.setImageResource(R.id.iv_icon, swichIconId(topItem.getTogo()));
                        helper.setBackgroundRes(R.id.iv_icon, R.drawable.bg_gray_circle);
                    } else {
                        GlideUtil.loadCircleImageWithPlaceHolder(mContext, topItem.getAvatar(), helper.getView(R.id.iv_icon));
                    }
                    helper.setText(R.id.tv_count, topItem.getTitle()).setVisible(R.id.tv_count, CommonUtils.isNotEmptyStr(topItem.getTitle()))
                            .setText(R.id.tv_title, topItem.getTitle2()).setVisible(R.id.tv_title, CommonUtils.isNotEmptyStr(topItem.getTitle()));
                    ImageView qr_code = helper.getView(R.id.iv_qrcode);
                    if (CommonUtils.isEmpty(topItem.getTitle3())) {
                        qr_code.setVisibility(View.GONE);
                    } else {
                        qr_code.setVisibility(View.VISIBLE);
                        GlideUtil.loadCircleImageNoPlaceholder(mContext, topItem.getTitle3(), helper.getView(R.id.iv_qrcode));
                    }
                    helper.setOnClickListener(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Click routing matches the type 3 card: "37" passes params and title,
                            // other codes pass empty strings, then onSetSize follows with 0.
                            if (topItem.getTogo().equals("37")) {
                                navItemClickLister.onClick(topItem.getTogo(), topItem.getParams(), topItem.getTitle());
                            } else {
                                navItemClickLister.onClick(topItem.getTogo(), "", "");
                            }
                            navItemClickLister.onSetSize(pt, 0);

                        }
                    });
                }
                break;
            case 5:
                if (item instanceof NavMenuData_resEntity) {
                    final NavMenuLs_resEntity per = item.getLs().get(0);
                    // Same icon-or-avatar switch as the type 3 card using iv_temp and iv_logo;
                    // this layout has no QR view to update.
                    if (!per.getTogo().equals("38") && !per.getTogo().equals("37")) {
                        helper.setVisible(R.id.iv_temp, true);
                        helper.setVisible(R.id.iv_logo, false);
                        helper.setImageResource(R.id.iv_temp, swichIconId(per.getTogo()));
                        helper.setBackgroundRes(R.id.iv_temp, R.drawable.bg_gray_circle);
                    } else {
                        helper.setVisible(R.id.iv_temp, false);
                        helper.setVisible(R.id.iv_logo, true);
                        GlideUtil.loadCircleImageWithPlaceHolder(mContext, per.getAvatar(), helper.getView(R.id.iv_logo));
                    }

                    helper.setText(R.id.tv_count, per.getTitle()).setVisible(R.id.tv_count, CommonUtils.isNotEmptyStr(per.getTitle()))
                            .setText(R.id.tv_title, per.getTitle2()).setVisible(R.id.tv_title, CommonUtils.isNotEmptyStr(per.getTitle2()));
                    helper.setOnClickListener(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (per.getTogo().equals("37")) {
                                navItemClickLister.onClick(per.getTogo(), per.getParams(), per.getTitle());
                            } else {
                                navItemClickLister.onClick(per.getTogo(), "", "");
                            }
                            navItemClickLister.onSetSize(pt, 0);
                        }
                    });
                }
                break;
        }
    }

    // Icon for a navigation target code; 0 when the code has no icon.
    private int swichIconId(String togo) {
        int iconId = 0;
        // Codes "12" and "31" share one icon. Callers reach this only for codes other than "37"
        // and "38", and neither has a case here. A switch on a null String throws
        // NullPointerException, so togo must be non-null.
        switch (togo) {
            case "11":
                iconId = R.mipmap.home_sales_n;
                break;
            case "12":
            case "31":
                iconId = R.mipmap.home_pre_order_n;
                break;
            case "13":
                iconId = R.mipmap.home_warehouse_n;
                break;
            case "14":
                iconId = R.mipmap.home_dongcha_n;
                break;
            case "20":
                iconId = R.mipmap.tab_sale_goods_n;
                break;
            case "21":
                iconId = R.mipmap.tab_sale_customer_n;
                break;
            case "22":
                iconId = R.mipmap.tab_sale_order_n;
                break;
            case "23":
                iconId = R.mipmap.tab_sale_documents_n;
                break;
            case "24":
                iconId = R.mipmap.stock_home_stock_normal;
                break;
            case "25":
                iconId = R.mipmap.home_stock_customer_n;
                break;
            case "26":
                iconId = R.mipmap.home_stock_order_n;
                break;
            case "27":
                iconId = R.mipmap.home_stock_procure_n;
                break;
            case "28":
                iconId = R.mipmap.home_appointment_project_n;
                break;
            case "29":
                iconId = R.mipmap.home_appointment_customer_n;
                break;
            case "30":
                iconId = R.mipmap.ic_nav_appoint_open;
                break;
            case "33":
                iconId = R.mipmap.ic_nav_appoint_set;
                break;
            case "34":
                iconId = R.mipmap.home_appointment_order_n;
                break;
            case "35":
                iconId = R.mipmap.tab_finance_payin_n;
                break;
            case "36":
                iconId = R.mipmap.tab_finance_payout_n;
                break;
            case "40":
                iconId = R.mipmap.ic_nav_no_appointment;
                break;
            case "41":
                iconId = R.mipmap.ic_nav_appointment_overview;
                break;
        }
        return iconId;
    }

    public void setNavItemClickLister(NavItemClickLister lister) {
        this.navItemClickLister = lister;
    }

    /**
     * Setting the flag rebinds every row through notifyDataSetChanged, which also builds a fresh
     * child adapter for each type 2 grid.
     */
    public void setmIsEdit(boolean mIsEdit) {
        this.mIsEdit = mIsEdit;
        notifyDataSetChanged();
    }
}
