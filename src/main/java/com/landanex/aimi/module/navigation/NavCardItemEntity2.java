/*
 * Holds a MultipleItem entry whose type and span size go to the superclass, plus a list of child
 * entries that is stored and returned as the same reference.
 */
package com.landanex.aimi.module.navigation;

import java.util.List;

public class NavCardItemEntity2 extends MultipleItem {

    private List<NavCardItemChildEntity2> child;

    public NavCardItemEntity2(int type, int spanSize, List<NavCardItemChildEntity2> child) {
        super(type, spanSize);
        this.child = child;
    }

    public List<NavCardItemChildEntity2> getChild() {
        return child;
    }

    public void setChild(List<NavCardItemChildEntity2> child) {
        this.child = child;
    }
}
