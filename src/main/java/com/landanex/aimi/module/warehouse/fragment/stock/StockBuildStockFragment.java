/*
 * Opens the warehouse form in add mode. The empty "id" makes isAdd() true, so no info is
 * requested, the title reads 新建仓库 and save sends id "0".
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.os.Bundle;

/**
 * 新建仓库 from the stock tabs: the warehouse form of StockEditInfoFragment without an id, so it
 * saves a new warehouse (id "0").
 */
public class StockBuildStockFragment extends StockEditInfoFragment {

    public static StockBuildStockFragment newInstance() {
        StockBuildStockFragment fragment = new StockBuildStockFragment();
        Bundle args = new Bundle();
        args.putString("id", "");
        fragment.setArguments(args);
        return fragment;
    }
}
