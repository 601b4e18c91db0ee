/*
 * Holds one spec and unit entry of a purchase goods item and can go through Java object
 * serialization. Null handling differs by field: outday_num, outday_unit, cost_title, cost, txt,
 * spec_dir and price_0 map null to "" in both setter and getter, while id, spec_title and
 * unit_title are returned as stored and can be null. The numeric fields are primitives, so they
 * read 0 when never set.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.io.Serializable;

public class PurchaseSpecUnitLsEntity implements Serializable {
    private String id;
    private int specid;
    private int unitid;
    /**
     * An int here, while PurchaseSearchGoodLsEntity keeps its price_i as text.
     */
    private int price_i;
    /**
     * price and number are doubles, so fractional values such as 2.5 are kept; discount_r and
     * price_i are ints and hold only whole numbers.
     */
    private double price;
    private int discount_r;
    private double number;
    private String spec_title;
    private String unit_title;


    private String outday_num;
    private String outday_unit;
    private String cost_title;
    private String cost;

    private String txt;
    /**
     * A primitive int, so it is 0 when it was never set.
     */
    private int nosale;
    private String spec_dir;
    private String price_0;
    public void setOutday_num(String outday_num){
        this.outday_num = null == outday_num ? "" : outday_num;
    }
    public String getOutday_num(){
        return null == outday_num ? "" : outday_num;
    }

    public void setOutday_unit(String outday_unit){
        this.outday_unit = null == outday_unit ? "" : outday_unit;
    }
    public String getOutday_unit(){
        return null == outday_unit ? "" : outday_unit;
    }

    public void setCost_title(String cost_title){
        this.cost_title = null == cost_title ? "" : cost_title;
    }
    public String getCost_title(){
        return null == cost_title ? "" : cost_title;
    }

    public void setCost(String cost){
        this.cost = null == cost ? "" : cost;
    }
    public String getCost(){
        return null == cost ? "" : cost;
    }

    public void setTxt(String txt){
        this.txt = null == txt  ? "" : txt;
    }
    public String getTxt(){
        return null == txt ? "" : txt;
    }
    public void setNosale(int nosale) {
        this.nosale = nosale;
    }

    public int getNosale() {
        return nosale;
    }
    /**
     * The accessor pair is named SpecDir while the field is spec_dir; both sides map null to "".
     */
    public void setSpecDir(String spec_dir){
        this.spec_dir = null == spec_dir ? "" : spec_dir;
    }

    public String getSpecDir() {
        return null == spec_dir ? "" : spec_dir;
    }

    public void setPrice_0(String price_0){
        this.price_0 = null == price_0 ? "" : price_0;
    }
    public String getPrice_0(){
        return null == price_0  ? "" : price_0;
    }
    /**
     * Unlike the text fields above, id, spec_title and unit_title pass null through, so callers
     * must null-check them.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSpecid() {
        return specid;
    }

    public void setSpecid(int specid) {
        this.specid = specid;
    }

    public int getUnitid() {
        return unitid;
    }

    public void setUnitid(int unitid) {
        this.unitid = unitid;
    }

    public int getPrice_i() {
        return price_i;
    }

    public void setPrice_i(int price_i) {
        this.price_i = price_i;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getDiscount_r() {
        return discount_r;
    }

    public void setDiscount_r(int discount_r) {
        this.discount_r = discount_r;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }

    public String getUnit_title() {
        return unit_title;
    }

    public void setUnit_title(String unit_title) {
        this.unit_title = unit_title;
    }
}
