/*
 * Binds an expandable list of price specs: each group row shows a spec name, and each child row
 * shows a price name with up to three price rows plus optional coupon inputs. The rows come from
 * the child's getChildSonData entries at indexes 0, 1 and 2. Every edit to a price box goes to
 * mShowChildListener, and every edit to a coupon box goes to couponChildListener, with the group,
 * the child, the row index and the trimmed text. The watchers call these listeners without a null
 * check, so both setters must run before the user can type. Whether the boxes are editable depends
 * on DataHelp.goodsStatus, read each time a row is bound.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MultPrice_specEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.MaskNumberEditText;

public class SaleGoodsInfoSelectPrice_specAdapter extends BaseExpandableListAdapter {
    /**
     * Called by the three price watchers with row index 0, 1 or 2.
     */
    private ShowChildListener mShowChildListener;
    /**
     * Called by the three coupon watchers, with the same arguments as the price listener.
     */
    private ShowCouponChildListener couponChildListener;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the caller's
     * later changes show after a refresh.
     */
    private List<MultPrice_specEntity.DataBean> data_list = new ArrayList<>();

    public SaleGoodsInfoSelectPrice_specAdapter(Context context, List<MultPrice_specEntity.DataBean> initdata
    ) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // A null list here makes getGroupCount throw on the first layout.
        this.data_list = initdata;
    }

    public void setShowChildListener(ShowChildListener showChildListener) {
        this.mShowChildListener = showChildListener;
    }

    public void setCouponChildListener(ShowCouponChildListener couponChildListener) {
        this.couponChildListener = couponChildListener;
    }

    /**
     * Swaps in the new list reference, then forces every visible row to rebind from it.
     */
    public void setNewData(List<MultPrice_specEntity.DataBean> data_list1) {
        data_list = data_list1;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data_list.size();
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes getChildData is non-null for every group.
        return data_list.get(groupPosition).getChildData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getChildData().get(childPosition);
    }

    /**
     * Ids are plain positions, so children in different groups share the same ids.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        FatherViewHolder fatherViewHolder;
        // A recycled view already carries its holder in its tag, so inflating and lookups happen
        // only once per view.
        if (view == null) {
            fatherViewHolder = new FatherViewHolder();
            view = mInflater.inflate(R.layout.item_sale_goods_info_select_price_spec_father, viewGroup, false);
            fatherViewHolder.tv_spec_name = (TextView) view.findViewById(R.id.tv_spec_name);
            view.setTag(fatherViewHolder);
        } else {
            fatherViewHolder = (FatherViewHolder) view.getTag();
        }
        fatherViewHolder.tv_spec_name.setText(data_list.get(groupPosition).getSpec_name());

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ChildrenViewHolder childrenViewHolder;
        // Inflates and caches all three price rows and their coupon rows up front; rows 2 and 3
        // are only shown or hidden later.
        if (view == null) {
            childrenViewHolder = new ChildrenViewHolder();
            view = mInflater.inflate(R.layout.item_sale_goods_info_select_price_spec_child, viewGroup, false);
            childrenViewHolder.tvPriceName = (TextView) view.findViewById(R.id.tv_price_name);
            childrenViewHolder.edtPriceVal = (MaskNumberEditText) view.findViewById(R.id.edt_price_val);
            childrenViewHolder.tvUnit = (TextView) view.findViewById(R.id.tv_unit);
            //优惠券 ll
            childrenViewHolder.llCoupon = (LinearLayout) view.findViewById(R.id.ll_coupon);
            childrenViewHolder.edtCouponVal = (MaskNumberEditText) view.findViewById(R.id.edt_coupon_val);
            childrenViewHolder.ll2 = (LinearLayout) view.findViewById(R.id.ll_2);
            childrenViewHolder.edtPriceVal2 = (MaskNumberEditText) view.findViewById(R.id.edt_price_val_2);
            childrenViewHolder.tvUnit2 = (TextView) view.findViewById(R.id.tv_unit_2);
            //优惠券 ll
            childrenViewHolder.llCoupon2 = (LinearLayout) view.findViewById(R.id.ll_coupon_2);
            childrenViewHolder.edtCouponVal2 = (MaskNumberEditText) view.findViewById(R.id.edt_coupon_val_2);
            childrenViewHolder.ll3 = (LinearLayout) view.findViewById(R.id.ll_3);
            childrenViewHolder.edtPriceVal3 = (MaskNumberEditText) view.findViewById(R.id.edt_price_val_3);
            childrenViewHolder.tvUnit3 = (TextView) view.findViewById(R.id.tv_unit_3);
            //优惠券 ll
            childrenViewHolder.llCoupon3 = (LinearLayout) view.findViewById(R.id.ll_coupon_3);
            childrenViewHolder.edtCouponVal3 = (MaskNumberEditText) view.findViewById(R.id.edt_coupon_val_3);
            view.setTag(childrenViewHolder);
        } else {
            childrenViewHolder = (ChildrenViewHolder) view.getTag();
        }

        //填充获取到的数据
        childrenViewHolder.tvPriceName.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getPrice_name()));
        // Using get(0) requires at least one getChildSonData entry; an empty list throws
        // IndexOutOfBoundsException.
        childrenViewHolder.tvUnit.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(0).getUnit()));

        //金额输入框 异常输入 处理
        childrenViewHolder.edtPriceVal.setEnabled(DataHelp.goodsStatus == 0);
        EditTextUtils.setMoneyDecimalDigits(childrenViewHolder.edtPriceVal);
        // On a recycled view, the editor's own tag holds the watcher from its previous binding.
        // That watcher captured the old group and child positions. If it stayed attached, the
        // setText below would report this row's value against the earlier item.
        if (childrenViewHolder.edtPriceVal.getTag() != null
                && childrenViewHolder.edtPriceVal.getTag() instanceof TextWatcher) {
            childrenViewHolder.edtPriceVal.removeTextChangedListener((TextWatcher) childrenViewHolder.edtPriceVal.getTag());
            childrenViewHolder.edtPriceVal.clearFocus();
        }

        final String money = CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(0).getPrice());
        // No watcher is attached at this point, so filling the box does not call the listener.
        childrenViewHolder.edtPriceVal.setText(money);
        // Puts the cursor after the existing amount, so typing appends to it.
        childrenViewHolder.edtPriceVal.setSelection(money.length());
        final TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the trimmed text, so " 12.5 " is reported as "12.5". Whitespace-only input
                // such as "  " is reported as "".
                if (s.toString().trim().length() > 0) {
                    // Row index 0 means the first getChildSonData entry, the same one whose unit
                    // and price were shown above.
                    mShowChildListener.ShowChild(groupPosition, childPosition, 0, s.toString().trim());
                } else {
                    mShowChildListener.ShowChild(groupPosition, childPosition, 0, "");
                }
            }
        };
        childrenViewHolder.edtPriceVal.addTextChangedListener(textWatcher);
        // Stores the watcher on the editor's tag so the next bind of this view can find it and
        // remove it.
        childrenViewHolder.edtPriceVal.setTag(textWatcher);

        //优惠券模块 处理
        final String price_id = data_list.get(groupPosition).getChildData().get(childPosition).getPrice_id();
        // The coupon box is hidden when coupons are switched off globally or when this child's
        // price_id is "price0". Rows 2 and 3 repeat the same check with the same price_id.
        if (!CommonUtils.showCouponLayout() || TextUtils.equals(price_id, "price0")) {
            childrenViewHolder.llCoupon.setVisibility(View.GONE);
        } else {
            childrenViewHolder.llCoupon.setVisibility(View.VISIBLE);
            //金额输入框 异常输入 处理
            childrenViewHolder.edtCouponVal.setEnabled(DataHelp.goodsStatus == 0);
            EditTextUtils.setCouponDecimalDigits(childrenViewHolder.edtCouponVal);
            // The same remove-before-setText step as for the price box, so repopulating the coupon
            // box does not fire the previous item's coupon watcher.
            if (childrenViewHolder.edtCouponVal.getTag() != null
                    && childrenViewHolder.edtCouponVal.getTag() instanceof TextWatcher) {
                childrenViewHolder.edtCouponVal.removeTextChangedListener((TextWatcher) childrenViewHolder.edtCouponVal.getTag());
                childrenViewHolder.edtCouponVal.clearFocus();
            }

            final String couponMoney = CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(0).getMoney_q());
            // Fills the box from the first entry's getMoney_q before the new coupon watcher is
            // attached.
            childrenViewHolder.edtCouponVal.setText(couponMoney);
            final TextWatcher couponTextWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        // Coupon edits go to the separate coupon listener, with the same row
                        // indexing and trimming as price edits.
                        couponChildListener.ShowChild(groupPosition, childPosition, 0, s.toString().trim());
                    } else {
                        couponChildListener.ShowChild(groupPosition, childPosition, 0, "");
                    }
                }
            };
            childrenViewHolder.edtCouponVal.addTextChangedListener(couponTextWatcher);
            childrenViewHolder.edtCouponVal.setTag(couponTextWatcher);
        }

        // The second row is shown only when there are at least two getChildSonData entries; it
        // reads and reports index 1.
        if (data_list.get(groupPosition).getChildData().get(childPosition).getChildSonData().size() > 1) {
            childrenViewHolder.ll2.setVisibility(View.VISIBLE);
            childrenViewHolder.tvUnit2.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(1).getUnit()));
            //子 金额输入框 异常输入 处理
            childrenViewHolder.edtPriceVal2.setEnabled(DataHelp.goodsStatus == 0);
            EditTextUtils.setMoneyDecimalDigits(childrenViewHolder.edtPriceVal2);
            // The second price box gets its own stored watcher, removed here for the same reason
            // as the first row's.
            if (childrenViewHolder.edtPriceVal2.getTag() != null
                    && childrenViewHolder.edtPriceVal2.getTag() instanceof TextWatcher) {
                childrenViewHolder.edtPriceVal2.removeTextChangedListener((TextWatcher) childrenViewHolder.edtPriceVal2.getTag());
                childrenViewHolder.edtPriceVal2.clearFocus();
            }
            final String money2 = CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(1).getPrice());
            childrenViewHolder.edtPriceVal2.setText(money2);
            childrenViewHolder.edtPriceVal2.setSelection(money2.length());
            final TextWatcher textWatcher2 = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        // Reports row index 1, so the listener can tell this edit apart from the
                        // first row of the same child.
                        mShowChildListener.ShowChild(groupPosition, childPosition, 1, s.toString().trim());
                    } else {
                        mShowChildListener.ShowChild(groupPosition, childPosition, 1, "");
                    }
                }
            };
            childrenViewHolder.edtPriceVal2.addTextChangedListener(textWatcher2);
            childrenViewHolder.edtPriceVal2.setTag(textWatcher2);

            //优惠券模块 处理
            if (!CommonUtils.showCouponLayout() || TextUtils.equals(price_id, "price0")) {
                childrenViewHolder.llCoupon2.setVisibility(View.GONE);
            } else {
                childrenViewHolder.llCoupon2.setVisibility(View.VISIBLE);
                //金额输入框 异常输入 处理
                childrenViewHolder.edtCouponVal2.setEnabled(DataHelp.goodsStatus == 0);
                EditTextUtils.setCouponDecimalDigits(childrenViewHolder.edtCouponVal2);
                if (childrenViewHolder.edtCouponVal2.getTag() != null
                        && childrenViewHolder.edtCouponVal2.getTag() instanceof TextWatcher) {
                    childrenViewHolder.edtCouponVal2.removeTextChangedListener((TextWatcher) childrenViewHolder.edtCouponVal2.getTag());
                    childrenViewHolder.edtCouponVal2.clearFocus();
                }

                final String couponMoney = CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(1).getMoney_q());
                childrenViewHolder.edtCouponVal2.setText(couponMoney);
                final TextWatcher couponTextWatcher2 = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().trim().length() > 0) {
                            couponChildListener.ShowChild(groupPosition, childPosition, 1, s.toString().trim());
                        } else {
                            couponChildListener.ShowChild(groupPosition, childPosition, 1, "");
                        }
                    }
                };
                childrenViewHolder.edtCouponVal2.addTextChangedListener(couponTextWatcher2);
                childrenViewHolder.edtCouponVal2.setTag(couponTextWatcher2);
            }
        } else {
            // With a single entry, the whole second row, including its coupon box, is hidden.
            childrenViewHolder.ll2.setVisibility(View.GONE);
        }

        // The third row needs at least three entries and uses index 2. Entries beyond index 2 get
        // no row at all.
        if (data_list.get(groupPosition).getChildData().get(childPosition).getChildSonData().size() > 2) {
            childrenViewHolder.ll3.setVisibility(View.VISIBLE);
            childrenViewHolder.tvUnit3.setText(CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(2).getUnit()));
            //子 金额输入框 异常输入 处理
            childrenViewHolder.edtPriceVal3.setEnabled(DataHelp.goodsStatus == 0);
            EditTextUtils.setMoneyDecimalDigits(childrenViewHolder.edtPriceVal3);
            if (childrenViewHolder.edtPriceVal3.getTag() != null
                    && childrenViewHolder.edtPriceVal3.getTag() instanceof TextWatcher) {
                childrenViewHolder.edtPriceVal3.removeTextChangedListener((TextWatcher) childrenViewHolder.edtPriceVal3.getTag());
                childrenViewHolder.edtPriceVal3.clearFocus();
            }
            final String money3 = CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(2).getPrice());
            childrenViewHolder.edtPriceVal3.setText(money3);
            childrenViewHolder.edtPriceVal3.setSelection(money3.length());
            final TextWatcher textWatcher3 = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        // Reports row index 2 for the third price box.
                        mShowChildListener.ShowChild(groupPosition, childPosition, 2, s.toString().trim());
                    } else {
                        mShowChildListener.ShowChild(groupPosition, childPosition, 2, "");
                    }
                }
            };
            childrenViewHolder.edtPriceVal3.addTextChangedListener(textWatcher3);
            childrenViewHolder.edtPriceVal3.setTag(textWatcher3);

            //优惠券模块 处理
            if (!CommonUtils.showCouponLayout() || TextUtils.equals(price_id, "price0")) {
                childrenViewHolder.llCoupon3.setVisibility(View.GONE);
            } else {
                childrenViewHolder.llCoupon3.setVisibility(View.VISIBLE);
                //金额输入框 异常输入 处理
                childrenViewHolder.edtCouponVal3.setEnabled(DataHelp.goodsStatus == 0);
                EditTextUtils.setCouponDecimalDigits(childrenViewHolder.edtCouponVal3);
                if (childrenViewHolder.edtCouponVal3.getTag() != null
                        && childrenViewHolder.edtCouponVal3.getTag() instanceof TextWatcher) {
                    childrenViewHolder.edtCouponVal3.removeTextChangedListener((TextWatcher) childrenViewHolder.edtCouponVal3.getTag());
                    childrenViewHolder.edtCouponVal3.clearFocus();
                }

                final String couponMoney = CommonUtils.setEmptyStr(data_list.get(groupPosition).getChildData().get(childPosition).getChildSonData().get(2).getMoney_q());
                childrenViewHolder.edtCouponVal3.setText(couponMoney);
                final TextWatcher couponTextWatcher3 = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().trim().length() > 0) {
                            // Reports row index 2 to the coupon listener.
                            couponChildListener.ShowChild(groupPosition, childPosition, 2, s.toString().trim());
                        } else {
                            couponChildListener.ShowChild(groupPosition, childPosition, 2, "");
                        }
                    }
                };
                childrenViewHolder.edtCouponVal3.addTextChangedListener(couponTextWatcher3);
                childrenViewHolder.edtCouponVal3.setTag(couponTextWatcher3);
            }
        } else {
            // With fewer than three entries, the third row is hidden.
            childrenViewHolder.ll3.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the single spec-name view of a group row.
     */
    private class FatherViewHolder {
        TextView tv_spec_name;
    }

    /**
     * Caches every view of a child row so rebinding does no lookups. Each editor's own tag is kept
     * free to hold its current watcher.
     */
    private class ChildrenViewHolder {
        TextView tvPriceName, tvUnit, tvUnit2, tvUnit3;
        MaskNumberEditText edtPriceVal, edtPriceVal2, edtPriceVal3, edtCouponVal, edtCouponVal2, edtCouponVal3;
        LinearLayout ll2, ll3, llCoupon, llCoupon2, llCoupon3;
    }

    //child输入框接口
    public interface ShowChildListener {
        void ShowChild(int groupPosition, int childPosition, int childPosition2, String pricestr);
    }

    //child 优惠券输入框接口
    public interface ShowCouponChildListener {
        void ShowChild(int groupPosition, int childPosition, int childPosition2, String pricestr);
    }
}
