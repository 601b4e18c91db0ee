/*
 * Serializable list item with id, name, type, text and sort strings plus check and selection
 * state, consumed by multi-type adapters through MultiItemEntity. getItemType derives the view
 * type from the type string, so setting type decides which view type an entry reports. Most string
 * getters and setters turn null into an empty string, while title and originalId pass through as
 * stored.
 */
package com.landanex.aimi.business.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ScreenEntity implements Serializable,MultiItemEntity{
    private String id;
    private String name;
    private String type;
    private String ch;//用来判断当前选中的tag 类型
    private String sort_v;
    private String txt;
    /**
     * Kept separate from isSelected; both start off (0 and false), and neither setter touches the
     * other.
     */
    private int check;
    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getCh() {
        return ch==null?"":ch;
    }

    public void setCh(String ch) {
        this.ch = ch==null?"":ch;
    }

    public String getTxt() {
        return txt==null?"":txt;
    }

    public void setTxt(String txt) {
        this.txt = txt==null?"":txt;
    }

    public ScreenEntity() {
    }

   /**
    * The constructors assign id, name and sort_v directly, skipping the setters' null handling.
    * The getters still normalize, so new ScreenEntity(null, "A").getId() returns an empty string.
    */
   public ScreenEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }
    public ScreenEntity(String id, boolean isSelected, String name) {
        this.id = id;
        this.isSelected =isSelected;
        this.name = name;
    }

    public ScreenEntity(String id, String name, String sort_v) {
        this.id = id;
        this.name = name;
        this.sort_v = sort_v;
    }

    public String getSort_v() {
        return sort_v==null?"":sort_v;
    }

    public void setSort_v(String sort_v) {
        this.sort_v = sort_v==null?"":sort_v;
    }

    public void setType(String type) {
        this.type = type==null?"":type;
    }


    public String getType() {
        return type==null?"":type;
    }


    /**
     * Defaults to false and is set only through the three-argument constructor or setSelected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setId(String id) {
        this.id = id==null?"":id;
    }

    public String getId() {
        return id==null?"":id;
    }

    /**
     * Unlike the other strings, title and originalId have no null handling, so their getters can
     * return null.
     */
    private String title;
    private String num;
    private String originalId;
    private int iconId;
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name==null?"":name;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setNum(String num) {
        this.num = num==null?"":num;
    }

    public String getNum() {
        return num==null?"":num;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * Reads the raw type field rather than getType. "1", "2" and "3" map to 1, 2 and 3; anything
     * else, including null, an empty string or "4", yields 0. Example: after setType("2") this
     * returns 2, while after setType(null) the stored empty string gives 0.
     */
    @Override
    public int getItemType() {
        int type = 0;
        if(this.type!=null){
            if(this.type.equals("1")){
                type=1;
            }else if(this.type.equals("2")){
                type=2;
            }else if(this.type.equals("3")){
                type=3;
            }
        }

        return type;
    }


}
