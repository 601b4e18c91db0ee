/*
 * Carries one goods record for the sale screens: catalogue fields, prices, stock, sale flags,
 * media, tags, a linked CartEntity, and client-side counts and stock summary. Most values,
 * including price, cost and qty, are kept as strings, so any arithmetic needs parsing by the
 * caller. Only title, evenid, gdid, price_min, price_max, sort, txt, suppid, catname, brand_title
 * and txt_share map null to "" in both setter and getter; every other String accessor passes null
 * through. Several fields are declared below the accessors that use them, which Java allows
 * because field order inside a class doesn't limit access.
 */
package com.landanex.aimi.business.bean.response.sale;

import com.landanex.aimi.business.bean.response.CartEntity;

import java.io.Serializable;
import java.util.List;

public class SaleGoodsInfoBean implements Serializable {
	private String id;
	private String cpid;
	private String item_no;
	private String barcode;
	private String title;
	private String catid;
	private String price_quote_type;
	private String cost_quote_type;
	/**
	 * price, cost and cost_bw are strings; a value such as "12.50" must be parsed before comparing
	 * or summing, and an unset one reads as null.
	 */
	private String price;
	private String cost;
	private String cost_bw;
	private String spec_ls;
	private String unit_ls;
	/**
	 * qty and qty_warn are strings with no null guard, so getQty() may return null.
	 */
	private String qty;
	private String qty_warn;
	private String comment;
	private String imgs_share;
	private String atime;
	private String etime;
	/**
	 * buymin is a double, so an unset value reads as 0.0 rather than null.
	 */
	private double buymin;
	private String onsale;
	private String onsale_yd;
	private String gd_brand;
	private String onsale_yd_num;
	/**
	 * check is an int that reads as 0 until setCheck is called.
	 */
	private int check;
	/**
	 * The getter returns this same list reference, so changes a caller makes to the returned list
	 * show up in the bean.
	 */
	private List<String> onsale_yds;
	private String video;// 视频
	private String video_img;// 视频图片

	public String getVideo() {
		return video;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public String getVideo_img() {
		return video_img;
	}

	public void setVideo_img(String video_img) {
		this.video_img = video_img;
	}

	/**
	 * The setter stores "" for null and the getter repeats the check, because a field no setter
	 * has touched is still null; getEvenid() therefore returns "" in both cases.
	 */
	public void setEvenid(String evenid) {
		this.evenid = null == evenid ? "" : evenid;
	}

	public String getEvenid() {
		return null == evenid ? "" : evenid;
	}

	public void setGdid(String gdid) {
		this.gdid = null == gdid ? "" : gdid;
	}

	public String getGdid() {
		return null == gdid ? "" : gdid;
	}

	/**
	 * price_min and price_max stay strings; for example setPrice_min(null) then getPrice_min()
	 * gives "", and Double.parseDouble("") throws NumberFormatException, so an empty value can't
	 * be parsed as zero.
	 */
	public void setPrice_min(String price_min) {
		this.price_min = null == price_min ? "" : price_min;
	}

	public String getPrice_min() {
		return null == price_min ? "" : price_min;
	}

	public void setPrice_max(String price_max) {
		this.price_max = null == price_max ? "" : price_max;
	}

	public String getPrice_max() {
		return null == price_max ? "" : price_max;
	}

	public void setSort(String sort) {
		this.sort = null == sort ? "" : sort;
	}

	public String getSort() {
		return null == sort ? "" : sort;
	}

	public void setTxt(String txt) {
		this.txt = null == txt ? "" : txt;
	}

	public String getTxt() {
		return null == txt ? "" : txt;
	}

	public void setSuppid(String suppid) {
		this.suppid = null == suppid ? "" : suppid;
	}

	public String getSuppid() {
		return null == suppid ? "" : suppid;
	}

	public void setCatname(String catname) {
		this.catname = null == catname ? "" : catname;
	}

	public String getCatname() {
		return null == catname ? "" : catname;
	}

	public void setBrand_title(String brand_title) {
		this.brand_title = null == brand_title ? "" : brand_title;
	}

	public String getBrand_title() {
		return null == brand_title ? "" : brand_title;
	}

	public int getCheck() {
		return check;
	}

	public void setCheck(int check) {
		this.check = check;
	}

	public String getOnsale_yd_num() {
		return onsale_yd_num;
	}

	public void setOnsale_yd_num(String onsale_yd_num) {
		this.onsale_yd_num = onsale_yd_num;
	}

	/**
	 * Declared apart from the other fields; an int that reads as 0 until set, and independent of
	 * check.
	 */
	private int isBatchSelect;

	public int getIsBatchSelect() {
		return isBatchSelect;
	}

	public void setIsBatchSelect(int isBatchSelect) {
		this.isBatchSelect = isBatchSelect;
	}

	private String sort;
	private String txt;
	private String suppid;
	private String catname;
	// 品牌名称
	private String brand_title;
	private List<String> tagsInfo;

	/**
	 * Holds the CartEntity passed to setCartEntity; it is null until then, and the bean keeps that
	 * same object.
	 */
	private CartEntity mCartEntity;

	// 是否置顶
	private String istop;

	/**
	 * istop is a string with no null guard, so an unset value reads as null rather than "".
	 */
	public String getIstop() {
		return istop;
	}

	public void setIstop(String istop) {
		this.istop = istop;
	}

	public void setCartEntity(CartEntity mCartEntity) {
		this.mCartEntity = mCartEntity;
	}

	public CartEntity getCartEntity() {
		return mCartEntity;
	}

	private String evenid;
	private String gdid;
	private String price_min, price_max;
	/**
	 * number and willCommitNumber are separate doubles, each 0.0 until set; setting one does not
	 * change the other.
	 */
	private double number;

	public double getNumber() {
		return number;
	}

	public void setNumber(double number) {
		this.number = number;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCpid() {
		return cpid;
	}

	public void setCpid(String cpid) {
		this.cpid = cpid;
	}

	public String getItem_no() {
		return item_no;
	}

	public void setItem_no(String item_no) {
		this.item_no = item_no;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	/**
	 * Unlike id, cpid, item_no and barcode, title is null-guarded, so getTitle() never returns
	 * null.
	 */
	public String getTitle() {
		return null == title ? "" : title;
	}

	public void setTitle(String title) {
		this.title = null == title ? "" : title;
	}

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public String getPrice_quote_type() {
		return price_quote_type;
	}

	public void setPrice_quote_type(String price_quote_type) {
		this.price_quote_type = price_quote_type;
	}

	public String getCost_quote_type() {
		return cost_quote_type;
	}

	public void setCost_quote_type(String cost_quote_type) {
		this.cost_quote_type = cost_quote_type;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getCost_bw() {
		return cost_bw;
	}

	public void setCost_bw(String cost_bw) {
		this.cost_bw = cost_bw;
	}

	public String getSpec_ls() {
		return spec_ls;
	}

	public void setSpec_ls(String spec_ls) {
		this.spec_ls = spec_ls;
	}

	public String getUnit_ls() {
		return unit_ls;
	}

	public void setUnit_ls(String unit_ls) {
		this.unit_ls = unit_ls;
	}

	public String getQty() {
		return qty;
	}

	public void setQty(String qty) {
		this.qty = qty;
	}

	public String getQty_warn() {
		return qty_warn;
	}

	public void setQty_warn(String qty_warn) {
		this.qty_warn = qty_warn;
	}

	public double getBuymin() {
		return buymin;
	}

	public void setBuymin(double buymin) {
		this.buymin = buymin;
	}

	public String getOnsale() {
		return onsale;
	}

	public void setOnsale(String onsale) {
		this.onsale = onsale;
	}

	public String getOnsale_yd() {
		return onsale_yd;
	}

	public void setOnsale_yd(String onsale_yd) {
		this.onsale_yd = onsale_yd;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * txt_share is null-guarded both ways while imgs and imgs_share are not, so getImgs() can
	 * return null.
	 */
	public String getTxt_share() {
		return null == txt_share ? "" : txt_share;
	}

	public void setTxt_share(String txt_share) {
		this.txt_share = null == txt_share ? "" : txt_share;
	}

	public String getImgs() {
		return imgs;
	}

	public void setImgs(String imgs) {
		this.imgs = imgs;
	}

	public String getImgs_share() {
		return imgs_share;
	}

	public void setImgs_share(String imgs_share) {
		this.imgs_share = imgs_share;
	}

	/**
	 * status here is a String, not an int as in SaleShopEntity, and has no null guard.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * atime and etime are returned exactly as stored, with no parsing or null guard.
	 */
	public String getAtime() {
		return atime;
	}

	public void setAtime(String atime) {
		this.atime = atime;
	}

	public String getEtime() {
		return etime;
	}

	public void setEtime(String etime) {
		this.etime = etime;
	}

	private String txt_share;
	private String imgs;
	private String status;

	/**
	 * Like onsale_yds, tagsInfo is stored and returned as the same list reference, or null if
	 * never set.
	 */
	public List<String> getTagsInfo() {
		return tagsInfo;
	}

	public void setTagsInfo(List<String> tagsInfo) {
		this.tagsInfo = tagsInfo;
	}

	public String getGd_brand() {
		return gd_brand;
	}

	public void setGd_brand(String gd_brand) {
		this.gd_brand = gd_brand;
	}

	public List<String> getOnsale_yds() {
		return onsale_yds;
	}

	public void setOnsale_yds(List<String> onsale_yds) {
		this.onsale_yds = onsale_yds;
	}

	private double willCommitNumber;

	public void setWillCommitNumber(double willCommitNumber) {
		this.willCommitNumber = willCommitNumber;
	}

	public double getWillCommitNumber() {
		return willCommitNumber;
	}

    // Stock summary shown in the goods bottom dialog; filled by the list screen, not by the server.
    private String allStockToatl;
    private String stock1Name;
    private String stock1Toal;
    private String stock2Name;
    private String stock2Total;

    /**
     * Each of these getters returns whatever string was last set, or null if none was set.
     */
    public String getAllStockToatl() {
        return allStockToatl;
    }

    public void setAllStockToatl(String allStockToatl) {
        this.allStockToatl = allStockToatl;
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
}
