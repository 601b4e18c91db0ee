/*
 * Lists voice announcements with a title and an on/off check box, and reports each toggle to the
 * host through StartListener with the new state and the row position. Items must be
 * VoiceAnnounList_resEntity.DataBean, and root clicks are registered as child clicks.
 */
package com.landanex.aimi.module.setting.base_setting.adpater;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.VoiceAnnounList_resEntity;

import java.util.List;

public class VoiceAnnounceListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public StartListener mStartListener;
    private int mType;

    public void setStartListener(StartListener startListener) {
        mStartListener = startListener;
    }

    public VoiceAnnounceListAdapter(int layoutResId, List<T> data, int mType) {
        super(layoutResId, data);
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        VoiceAnnounList_resEntity.DataBean bean = (VoiceAnnounList_resEntity.DataBean) item;
        helper.addOnClickListener(R.id.root);

        TextView tv_name = helper.getView(R.id.tv_name);
        CheckBox check_start = helper.getView(R.id.check_start);

        tv_name.setText(bean.getTitle());
        // a recycled view still carries the listener bound to its previous position
        check_start.setOnCheckedChangeListener(null);
        // Only a v of 1 shows as checked; 0 or any other value shows as unchecked.
        if (bean.getV() == 1) {
            check_start.setChecked(true);
        } else {
            check_start.setChecked(false);
        }

        // Attaching the listener after setChecked means restoring the state above does not call
        // start.
        check_start.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // mStartListener must be set before the first toggle, since it is called here
                // without a check.
                mStartListener.start(isChecked, position);
            }
        });

    }

    public interface StartListener {
        void start(boolean check, int position);
    }
}
