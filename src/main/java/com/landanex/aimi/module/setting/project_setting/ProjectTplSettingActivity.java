/*
 * Hosts the project template settings screen by inflating a blank container and placing a
 * ProjectTplSettingFragment in it as the root fragment. Both start helpers set clear-top and
 * single-top flags, so an instance already on the stack is reused and the activities above it are
 * closed. startResult does the same but returns a result under the caller's request code.
 */
package com.landanex.aimi.module.setting.project_setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.setting.project_setting.fragment.ProjectTplSettingFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

public class ProjectTplSettingActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {



    public static void start(Context context) {
        Intent starter = new Intent(context, ProjectTplSettingActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }
    public static void startResult(Activity context,int requestCode) {
        Intent starter = new Intent(context, ProjectTplSettingActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivityForResult(starter,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_container);
        // After recreation the fragment is restored by the system, so this check keeps a second
        // copy from being added.
        if (findFragment(ProjectTplSettingFragment.class) == null) {
            loadRootFragment(R.id.fl_container, ProjectTplSettingFragment.newInstance());
        }
    }

    /**
     * Presenter callbacks do nothing in this activity.
     */
    @Override
    public void loadData(Object deckList) {

    }

    @Override
    public void loadNoData(Object msg) {

    }
}
