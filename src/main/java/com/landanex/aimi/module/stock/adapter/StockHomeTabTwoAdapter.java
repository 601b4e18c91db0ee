/*
 * Renders purchase-goods rows from PurchaseGoodInfoEntity into adapter_stock_goods_list: the
 * image, title, stock, cost and a row of coloured tag chips. Before drawing tags, binding may
 * insert an on-shelf or off-shelf label at the head of the entity's own tag list, so binding
 * changes the entity. The tag chips are rebuilt from scratch on every bind.
 */
package com.landanex.aimi.module.stock.adapter;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class StockHomeTabTwoAdapter extends BaseQuickAdapter<PurchaseGoodInfoEntity, BaseViewHolder> {

    /**
     * Palette for ordinary tags, picked by tag index modulo 3: index 0 is blue, 1 is red, 2 is
     * green and 3 is blue again.
     */
    int[] myColor = new int[]{R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};

    public StockHomeTabTwoAdapter(List<PurchaseGoodInfoEntity> data) {
        super(R.layout.adapter_stock_goods_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PurchaseGoodInfoEntity entity, int position) {
        helper.addOnClickListener(R.id.root);
       if (entity!=null){
           ImageView addImageIv = helper.getView(R.id.iv_head);
           // default_image serves as both the placeholder and the error image, and imgs is passed
           // through CommonUtils.setEmptyStr first.
           GlideUtil.loadImageViewLoding2(addImageIv.getContext(), CommonUtils.setEmptyStr(entity.getImgs()), addImageIv, R.mipmap.default_image, R.mipmap.default_image);
           TextView tvName = helper.getView(R.id.tv_name);
           tvName.setText(CommonUtils.setEmptyStr(entity.getTitle()));
           TextView tvInventory = helper.getView(R.id.tv_inventory);
           // Missing stock gets explicitly empty text so that a recycled row does not keep the
           // previous item's stock line.
           if (entity.getQty()==null||entity.getQty().equals("")){
               tvInventory.setText("");
           }else {
               tvInventory.setText("库存：" + entity.getQty());
           }
           TextView tvPrice = helper.getView(R.id.tv_price);
           tvPrice.setText(CommonUtils.setEmptyStr(entity.getCost_bw()));
           LinearLayout llTags = helper.getView(R.id.ll_tags);
           // Rows are recycled, so the old chips must be removed before this entity's tags are
           // added, or they would pile up.
           llTags.removeAllViews();
           if (entity.getTagsInfo()!=null){
               //判断是否在商品标签中添加上下架标签
               if (entity.getOnsale().equals("2")&&entity.getOnsale_yd().equals("2")&&!entity.getTagsInfo().contains("下架")){
                   // 下架 is prepended only when onsale and onsale_yd are both "2". The contains
                   // check stops repeated binds from adding it twice.
                   entity.getTagsInfo().add(0,"下架");
               }
               // Either flag equal to "1" is enough for 上架, and it is prepended once. Example:
               // tags ["新品"] with onsale "1" and onsale_yd "2" become ["上架","新品"], drawn as a blue
               // 上架 chip and then 新品 in myColor[1], which is red.
               if (entity.getOnsale().equals("1")||entity.getOnsale_yd().equals("1")){
                   if (!entity.getTagsInfo().contains("上架")){
                       entity.getTagsInfo().add(0,"上架");
                   }
               }
               // An ordinary tag's colour follows its index after the insertion, so prepending a
               // status tag shifts the colours of all the others.
               for (int i = 0; i <entity.getTagsInfo().size() ; i++) {
                   Drawable tviewBg;
                   if (entity.getTagsInfo().get(i).equals("下架")){
                        tviewBg = new DrawableCreator.Builder()
                               .setCornersRadius(8)
                               .setSolidColor(ContextCompat.getColor(mContext, R.color.gray_aaaaaa))
                               .build();
                   }else if (entity.getTagsInfo().get(i).equals("上架")){
                       tviewBg = new DrawableCreator.Builder()
                               .setCornersRadius(8)
                               .setSolidColor(ContextCompat.getColor(mContext, R.color.blue_3388ff))
                               .build();
                   }else {
                        tviewBg = new DrawableCreator.Builder()
                               .setCornersRadius(8)
                               .setSolidColor(ContextCompat.getColor(mContext, myColor[i%myColor.length]))
                               .build();
                   }
                   TextView tv = new TextView(mContext);
                   // The margins and padding are in pixels, while setTextSize(10) is in sp.
                   LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                   layoutParams.setMargins(0,0,16,0);
                   tv.setLayoutParams(layoutParams);
                   tv.setGravity(Gravity.CENTER);
                   tv.setPadding(10,0,10,0);
                   tv.setBackground(tviewBg);
                   tv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                   tv.setTextSize(10);
                   tv.setText(entity.getTagsInfo().get(i));
                   llTags.addView(tv);
               }
           }
       }


    }
}
