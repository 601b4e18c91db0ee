/*
 * start packs the customer id, the follow categories and an optional note into the Intent under
 * the keys id, data and bean. onCreate reads them back under the same keys and hands them to the
 * fragment, which does all the work. The presenter callbacks are left empty.
 */
package com.landanex.aimi.module.appointment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerFollowNoteResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerAddFollowNoteFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.io.Serializable;
import java.util.List;

/**
 * Hosts PreCustomerAddFollowNoteFragment (from 1: on save it posts
 * "refresh_customer_follow_note_list" and finishes this screen) for the follow-note lists.
 */
public class PreCustomerAddFollowNoteActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    /** Adds a follow note for customer id; types are the follow categories to pick from. */
    public static void start(Context context, String id, List<ScreenEntity> types) {
        // Passes a null note, so the screen adds a new one.
        start(context, id, types, null);
    }

    /** bean: the note to edit, null to add one. */
    public static void start(Context context, String id, List<ScreenEntity> types, CustomerFollowNoteResEntity bean) {
        Intent starter = new Intent(context, PreCustomerAddFollowNoteActivity.class);
        starter.putExtra("id", id);
        // The cast selects the Serializable overload of putExtra; the list passed in must be a
        // Serializable implementation such as ArrayList, or the cast throws.
        starter.putExtra("data", (Serializable) types);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_container);
        // Skips adding when the fragment is already there, as after recreation when it is
        // restored, so no second copy is stacked.
        if (findFragment(PreCustomerAddFollowNoteFragment.class) == null) {
            Intent intent = getIntent();
            // The 1 is the from value described above.
            loadRootFragment(R.id.fl_container, PreCustomerAddFollowNoteFragment.newInstance2(intent.getStringExtra("id"),
                    (List<ScreenEntity>) intent.getSerializableExtra("data"), 1,
                    (CustomerFollowNoteResEntity) intent.getSerializableExtra("bean")));
        }
    }

    @Override
    public void loadData(Object data) {
    }

    @Override
    public void loadNoData(Object msg) {
    }
}
