/*
 * Shows each MusicBean as a row with its title and a select mark that follows the bean's
 * isSelect().
 */
package com.landanex.aimi.module.marketing.adapter.spellgroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.MusicBean;

import java.util.List;

public class MarEventMusicAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {
    public MarEventMusicAdapter(List<MusicBean> data) {
        super(R.layout.item_mar_event_template_music_layout, data);
    }


    /**
     * Selection lives on the beans themselves, so a caller that flips isSelect() must notify the
     * adapter before the mark changes.
     */
    @Override
    protected void convert(BaseViewHolder helper, MusicBean item, int position) {
        helper.setText(R.id.tpl_music_tv, item.getTitle())
                .setVisible(R.id.iv_select, item.isSelect());
    }
}
