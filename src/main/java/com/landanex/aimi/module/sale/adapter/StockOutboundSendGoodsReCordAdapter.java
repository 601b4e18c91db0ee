/*
 * Binds buy-record rows for two response bean types into one item layout. convert picks the bean
 * type with instanceof, pulls the same nine fields from either bean and hands them to setData.
 * setData builds two summary lines from the price, quantity and amount strings, sets the goods
 * image, name, spec and unit, and shows the current added count. It registers child clicks on the
 * add, subtract and count views so the host can change that count.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderSpecLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseBuyRecordLsResEntity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * The type parameter lets one adapter hold either bean type; rows whose item is neither type are
 * left unbound by convert.
 */
public class StockOutboundSendGoodsReCordAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * The type argument is accepted but not stored; only the layout and data reach the base
     * adapter.
     */
    public StockOutboundSendGoodsReCordAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Both branches read identical getters, including getGd_info(), so each bean must carry a
        // non-null goods info object.
        if (item instanceof OrderSpecLsResEntity.DataBean) {
            OrderSpecLsResEntity.DataBean user = (OrderSpecLsResEntity.DataBean) item;
            setData(helper, user.getAtime_txt(), user.getPrice(), user.getUnit_title(),
                    user.getNumber(), user.getAmount(), user.getAddNum(),
                    user.getGd_info().getGdimg(), user.getGd_info().getGdname(), user.getSpec_title());
        } else if (item instanceof PurchaseBuyRecordLsResEntity.DataBean) {
            PurchaseBuyRecordLsResEntity.DataBean user = (PurchaseBuyRecordLsResEntity.DataBean) item;
            setData(helper, user.getAtime_txt(), user.getPrice(), user.getUnit_title(),
                    user.getNumber(), user.getAmount(), user.getAddNum(),
                    user.getGd_info().getGdimg(), user.getGd_info().getGdname(), user.getSpec_title());
        }

    }

    /**
     * Numeric fields arrive as strings and are parsed with Double.parseDouble, so price, number
     * and amount must be parseable numbers or the bind throws NumberFormatException.
     */
    private void setData(BaseViewHolder helper, String atime_txt, String price, String unit_title, String number, String amount, double addNum, String gdimg, String gd_name, String specTitle) {
        String useTime = CommonUtils.setEmptyStr(atime_txt);
        // The price goes through ArithUtils.round with scale 1 before formatting; the same rounded
        // value is recomputed for tv_price below.
        double useUnitPrice = ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(price)), 1);

        String content1, empty1, empty2, content2;

        empty1 = "购买 ";
        empty2 = useUnitPrice + "";
        // content1 reads time + "购买 " + price + "/" + unit + " * " + number; for time "10:00",
        // price "12.5", unit "box" and number "3" the pieces are joined in that order.
        content1 = (useTime + empty1) + Global.subZeroAndDot(empty2) + "/" + unit_title + " * ";
        empty2 = ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(number)), 1) + "";
        content1 = content1 + Global.subZeroAndDot(empty2);
        // Here number and amount are parsed directly, without the setEmptyStr call used for price
        // and the first use of number.
        empty1 = "总量："
                + Global.subZeroAndDot(ArithUtils.round(Double.parseDouble(number), 1) + "");
        empty2 = "  " + "总额："
                + Global.subZeroAndDot(ArithUtils.round(Double.parseDouble(amount), 1) + "");
        content2 = empty1 + empty2;


        // The subtract control appears only once at least one unit has been added, e.g. addNum 0
        // hides it and 2 shows it.
        if (addNum > 0) {
            helper.setVisible(R.id.tv_sub, true);
        } else {
            helper.setVisible(R.id.tv_sub, false);
        }
        // The default image serves as both the loading and the error placeholder.
        GlideUtil.loadImageViewLoding2(mContext, CommonUtils.setEmptyStr(gdimg), (ImageView) helper.getView(R.id.iv_head), R.mipmap.default_image, R.mipmap.default_image);
        // tv_des joins spec and unit with "|" only when the spec title is not the empty string,
        // e.g. "500g|box", otherwise just "box".
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(gd_name))
                .setText(R.id.tv_price, Global.subZeroAndDot(ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(price)), 1) + ""))
                .setText(R.id.tvUnit, CommonUtils.setEmptyStr("/" + unit_title))
                .setText(R.id.tv_des, specTitle + (!TextUtils.equals(specTitle, "") ? "|" : "") + unit_title)
                .setText(R.id.tv_1, content1)
                .setText(R.id.tv_2, content2)
                .setText(R.id.record_tv_number, Global.subZeroAndDot(String.valueOf(addNum)))
                .addOnClickListener(R.id.tv_add)
                .addOnClickListener(R.id.tv_sub)
                .addOnClickListener(R.id.record_tv_number);
    }

}
