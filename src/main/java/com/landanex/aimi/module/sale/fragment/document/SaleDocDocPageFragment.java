/*
 * Exposes the same documents screen as SaleDocDocPageWithVpFragment, using its views and loading
 * unchanged. It adds only a way to jump back to the first tab.
 */
package com.landanex.aimi.module.sale.fragment.document;

/**
 * The documents page ("单据") of the two-tab documents screen (SaleDocumentsFragment): the same
 * order lists by kind (cloud, sale, return, draft, void) as SaleDocDocPageWithVpFragment, whose
 * views and loading it uses as they are.
 */
public class SaleDocDocPageFragment extends SaleDocDocPageWithVpFragment {

    /** Shows the first list (the first tab). */
    public void showChildFragment1() {
        // Does nothing while mDocVp is null; otherwise moves the tab bar and the pager to index 0
        // together, so the highlighted tab matches the shown page.
        if (mDocVp != null) {
            mDocTb.setCurrentTab(0);
            mDocVp.setCurrentItem(0);
        }
    }
}
