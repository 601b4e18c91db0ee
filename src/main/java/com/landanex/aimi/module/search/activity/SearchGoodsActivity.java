/*
 * Hosts a search screen in a blank container and loads one search fragment as its root, chosen
 * from intent extras. Three static starters build the intent: one with a customer id and open
 * type, one with only a from code, and one that also adds come_from. onCreate reads all four
 * extras and picks the fragment by the from value. Every starter sets CLEAR_TOP and SINGLE_TOP, so
 * an instance already on top of the task is reused rather than a second one being stacked.
 */
package com.landanex.aimi.module.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.search.fragment.SearchGoodsFragment;
import com.landanex.aimi.module.search.fragment.SearchProjectFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

public class SearchGoodsActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * mCusId and mOpenType reach the fragment only in the from 7 and default branches.
     */
    private String mCusId;
    private String mOpenType;
    private int mFrom;
    private String mComeFrom;

    public static void start(Context context, String cusId, String openType) {
        Intent starter = new Intent(context, SearchGoodsActivity.class);
        // With SINGLE_TOP, an instance already on top gets the new intent through onNewIntent
        // instead of onCreate, so the fragment choice below does not run again.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("id", cusId);
        starter.putExtra("type", openType);
        context.startActivity(starter);
    }

    /**
     * Puts no id or type, so those extras read as null; from values 10 and 20 load fragments that
     * do not take them.
     */
    public static void start2(Context context, int from) {
        Intent starter = new Intent(context, SearchGoodsActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("from", from);
        context.startActivity(starter);
    }

    /**
     * Only this starter sets come_from; with the other two it reads as null in onCreate.
     */
    public static void start(Context context, String cusId, String openType, String comeFrom) {
        Intent starter = new Intent(context, SearchGoodsActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("id", cusId);
        starter.putExtra("type", openType);
        starter.putExtra("come_from", comeFrom);
        context.startActivity(starter);
    }

    @Override
    public void loadData(Object iBaseEntity) {

    }

    @Override
    public void loadNoData(Object iBaseEntity) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_container);
        ButterKnife.bind(this);

        mCusId = getIntent().getStringExtra("id");
        mOpenType = getIntent().getStringExtra("type");
        // A missing from extra reads as 0, which falls through to the default branch.
        mFrom = getIntent().getIntExtra("from",0);
        mComeFrom = getIntent().getStringExtra("come_from");

        // A root fragment is loaded only when neither SearchGoodsFragment nor
        // SearchProjectFragment is found, e.g. after the activity is recreated.
        SearchGoodsFragment fragment = findFragment(SearchGoodsFragment.class);
        // Both fragment types are checked so that a fragment restored with a recreated activity is
        // not loaded a second time.
        if (fragment == null && findFragment(SearchProjectFragment.class) == null) {
            // Examples: from 10 loads the goods fragment via newInstance1 and 20 the project
            // fragment; from 7 passes id and type with code 7; any other value, such as the 0 from
            // start(), passes id, type, code 4 and come_from.
            if (mFrom == 10){
                loadRootFragment(R.id.fl_container, SearchGoodsFragment.newInstance1(mFrom));
            }else if (mFrom == 20){
                loadRootFragment(R.id.fl_container, SearchProjectFragment.newInstance1(mFrom));
            }else if (mFrom == 7){
                loadRootFragment(R.id.fl_container, SearchGoodsFragment.newInstance4(mCusId,mOpenType,7));
            }else {
                loadRootFragment(R.id.fl_container, SearchGoodsFragment.newInstance4(mCusId,mOpenType,4,mComeFrom));
            }
        }
    }


}
