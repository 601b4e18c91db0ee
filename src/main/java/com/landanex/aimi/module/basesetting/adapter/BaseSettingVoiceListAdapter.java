/*
 * Lists BaseSettingVoiceInfoResEntity.DataBean rows, each with a title and a CheckBox whose state
 * mirrors the bean's v field. When the user toggles a box, the adapter passes the new state and
 * the row position to the StartListener given to setStartListener. It never writes to the bean, so
 * a rebind restores the box from v unless the caller updates the bean.
 */
package com.landanex.aimi.module.basesetting.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseSettingVoiceInfoResEntity;

import java.util.List;

public class BaseSettingVoiceListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int mType;

    public void setStartListener(StartListener mStartListener) {
        this.mStartListener = mStartListener;
    }

    public StartListener mStartListener;

    public BaseSettingVoiceListAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, final int position) {
        BaseSettingVoiceInfoResEntity.DataBean dataBean = (BaseSettingVoiceInfoResEntity.DataBean) item;
        holder.addOnClickListener(R.id.root);
        TextView tv_name = holder.getView(R.id.tv_name);
        CheckBox check_start = holder.getView(R.id.check_start);
        tv_name.setText(dataBean.getTitle());
        // Detaching the listener first keeps setChecked below from firing the callback left on a
        // recycled view from its previous row.
        check_start.setOnCheckedChangeListener(null);
        // Only v == 1 counts as checked; any other value, such as 0, unchecks the box.
        if (dataBean.getV() == 1) {
            check_start.setChecked(true);
        } else {
            check_start.setChecked(false);
        }

        check_start.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is the one captured when this row was bound, and mStartListener
                // must already be set before the user toggles a box.
                mStartListener.start(isChecked, position);
            }
        });

    }

    public interface StartListener {
        void start(boolean start, int position);
    }
}
