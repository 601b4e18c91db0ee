/*
 * Wraps one GoodsOneselfTplResEntity in a tpl field with a plain getter and setter.
 */
package com.landanex.aimi.business.bean.response.goods;

public class TplBean {
    private GoodsOneselfTplResEntity tpl;

    public GoodsOneselfTplResEntity getTpl() {
        return tpl;
    }

    public void setTpl(GoodsOneselfTplResEntity tpl) {
        this.tpl = tpl;
    }
}
