/*
 * Carries one save request for a grouped goods entry: string fields for the entry and the goods it
 * points at, the top-listing fields, and two int display settings. Each string setter and getter
 * turns null into an empty string, so a string field always reads as text. The two int fields need
 * no such handling and read 0 when never set.
 */
package com.landanex.aimi.business.bean.request.cloud;

public class CloudLinkerSaveReq {
    // 商品重组&加入到数据库块 商品id
    private String id;
    // 对应id下的 商品id
    private String idyun;
    private String type;
    // 是否置顶(1是 0否 置顶时 其它商品重组变为 暂不显示常规商品)
    private String istop;
    // 商品分类(0商品重组 1新品专区 2新品优惠区)
    private String gd_type;
    // istop为1时 传 置顶商品id
    private String gd_id;
    // istop为1时 传 置顶商品封面
    private String gd_img;
    // istop为1时 传 置顶商品名称
    private String gd_name;
    // istop为1时 传 置顶商品介绍1
    private String gd_txt;
    // istop为1时 传 置顶商品介绍2
    private String gd_txt2;
    // istop为1时 传 文字颜色
    private String gd_color;
    // 显示方式 1列表 2九宫格
    private int show_type;
    // 是否首页显示 1首页显示 0尾页显示
    private int is_index;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setIdyun(String idyun) {
        this.idyun = idyun == null ? "" : idyun;
    }

    public String getIdyun() {
        return idyun == null ? "" : idyun;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setIstop(String istop) {
        this.istop = istop == null ? "" : istop;
    }

    public String getIstop() {
        return istop == null ? "" : istop;
    }

    public void setGd_type(String gd_type) {
        this.gd_type = gd_type == null ? "" : gd_type;
    }

    public String getGd_type() {
        return gd_type == null ? "" : gd_type;
    }

    public void setGd_id(String gd_id) {
        this.gd_id = gd_id == null ? "" : gd_id;
    }

    public String getGd_id() {
        return gd_id == null ? "" : gd_id;
    }

    public void setGd_img(String gd_img) {
        this.gd_img = gd_img == null ? "" : gd_img;
    }

    public String getGd_img() {
        return gd_img == null ? "" : gd_img;
    }

    public void setGd_name(String gd_name) {
        this.gd_name = gd_name == null ? "" : gd_name;
    }

    public String getGd_name() {
        return gd_name == null ? "" : gd_name;
    }

    public void setGd_txt(String gd_txt) {
        this.gd_txt = gd_txt == null ? "" : gd_txt;
    }

    public String getGd_txt() {
        return gd_txt == null ? "" : gd_txt;
    }

    public void setGd_txt2(String gd_txt2) {
        this.gd_txt2 = gd_txt2 == null ? "" : gd_txt2;
    }

    public String getGd_txt2() {
        return gd_txt2 == null ? "" : gd_txt2;
    }

    public void setGd_color(String gd_color) {
        this.gd_color = gd_color == null ? "" : gd_color;
    }

    public String getGd_color() {
        return gd_color == null ? "" : gd_color;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setIs_index(int is_index) {
        this.is_index = is_index;
    }

    public int getIs_index() {
        return is_index;
    }

}
