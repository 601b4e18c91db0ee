/*
 * Gathers the values a goods stock menu shows for one item: identity and pricing text, image
 * paths, an overall stock total and two named stock figures. All quantities and money values are
 * strings, so formatting stays as received and any arithmetic needs parsing first. The four
 * m-prefixed fields have getters only and keep what JSON or their initializers give them.
 */
package com.landanex.aimi.business.bean.dataBean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsStockBottomMenuEntity implements Serializable {
    private String allStockToatl;
    private String cost;
    private String from;
    private String goodsId;
    private String imgPath;
    /**
     * Starts as an empty string, and Gson keeps that value when the JSON omits the key, because
     * the implicit no-argument constructor runs the initializer; the other String fields stay null
     * in that case.
     */
    private String mCanDo1 = "";
    /**
     * Missing from JSON means false; no setter exists, so it keeps what was read.
     */
    private boolean mCanDo2;
    /**
     * Ints default to 0 when the key is absent, so 0 cannot be told apart from a missing value; a
     * value that is not an integer makes Gson throw during the parse.
     */
    private int mShopId;
    private int mTransferTo;
    private String name;
    private String price;
    /**
     * A plain flag with a setter, so unlike mCanDo2 it can be changed after parsing; it defaults
     * to false.
     */
    private boolean showShare;
    private String sku;
    /**
     * The stock1 and stock2 fields come in parallel pairs: each name labels the total that has the
     * same number in its field name.
     */
    private String stock1Name;
    private String stock1Toal;
    private String stock2Name;
    private String stock2Total;
    private String videoImg;

    public String getAllStockToatl() {
        return allStockToatl;
    }

    public void setAllStockToatl(String allStockToatl) {
        this.allStockToatl = allStockToatl;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getmCanDo1() {
        return mCanDo1;
    }

    public boolean ismCanDo2() {
        return mCanDo2;
    }

    public int getmShopId() {
        return mShopId;
    }

    public int getmTransferTo() {
        return mTransferTo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getStock1Name() {
        return stock1Name;
    }

    public void setStock1Name(String stock1Name) {
        this.stock1Name = stock1Name;
    }

    public String getStock1Toal() {
        return stock1Toal;
    }

    public void setStock1Toal(String stock1Toal) {
        this.stock1Toal = stock1Toal;
    }

    public String getStock2Name() {
        return stock2Name;
    }

    public void setStock2Name(String stock2Name) {
        this.stock2Name = stock2Name;
    }

    public String getStock2Total() {
        return stock2Total;
    }

    public void setStock2Total(String stock2Total) {
        this.stock2Total = stock2Total;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }
}
