package com.landanex.aimi.module.navigation;

/**
 * Callback for item clicks and for a first/second-level position pair.
 */
public interface NavItemClickLister {
    void onClick(String navKey, String navItemTitle, String navItemTag);

    /**
     * @param firtstNpos  一级item的position
     * @param secondNpos 对应的二级item的position
     */
    void onSetSize(int firtstNpos, int secondNpos);
}
