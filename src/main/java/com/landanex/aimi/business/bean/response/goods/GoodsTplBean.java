/*
 * Holds a single GoodsOneselfTplResEntity under the name tpl, with a plain getter and setter and
 * no null default.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;

public class GoodsTplBean implements Serializable {

    private GoodsOneselfTplResEntity tpl;

    public GoodsOneselfTplResEntity getTpl() {
        return tpl;
    }

    public void setTpl(GoodsOneselfTplResEntity tpl) {
        this.tpl = tpl;
    }
}
