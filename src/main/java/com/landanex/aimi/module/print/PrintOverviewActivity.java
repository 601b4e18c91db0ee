/*
 * Host activity for print preview. It reads four intent extras and loads PrintOverviewFragment2
 * into rl_container as its root, with from fixed at "0". That value puts the fragment in print
 * mode and makes its back action finish this activity.
 */
package com.landanex.aimi.module.print;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

/**
 * Description: 打印预览
 */
public class PrintOverviewActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    private String odid = "";
    private String type = "";
    private String pre = "";
    /**
     * This default is replaced by the intent value in onCreate, even when that value is null.
     */
    private String type_od = "1";
    /**
     * Never reassigned, so the fragment always gets "0" from this activity.
     */
    private String from = "0";
    private Context mContext;

    /**
     * Puts the four values in as string extras under the same keys that onCreate reads back.
     */
    public static void start2(Context context, String odid, String type, String pre, String type_od) {
        Intent intent = new Intent(context, PrintOverviewActivity.class);
        intent.putExtra("odid", odid);
        intent.putExtra("type", type);
        intent.putExtra("pre", pre);
        intent.putExtra("type_od", type_od);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_overview);
        ButterKnife.bind(this);
        mContext = this;
        //  获取intent传值
        Intent intent = getIntent();
        odid = intent.getStringExtra("odid");
        type = intent.getStringExtra("type");
        pre = intent.getStringExtra("pre");
        // A missing extra reads back as null, and that null is passed on to the fragment.
        type_od = intent.getStringExtra("type_od");
        PrintOverviewFragment2 baseFragment = findFragment(PrintOverviewFragment2.class);
        // Skipped when the fragment already exists, for example after recreation from saved state,
        // so a second root is not added.
        if (baseFragment == null) {
            loadRootFragment(R.id.rl_container, PrintOverviewFragment2.newInstance(odid, type, pre, type_od, from));
        }
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
