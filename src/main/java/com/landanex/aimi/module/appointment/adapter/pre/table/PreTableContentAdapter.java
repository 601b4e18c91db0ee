/*
 * Binds one cell of a seven-column schedule grid, where each item is the list of entries that fall
 * into that cell. Every bind first sizes the cell to a seventh of the screen width less 56dp. It
 * then picks the text, text colour and background. A single entry shows its own title and colour,
 * or the rest label when it has no title and its cancel flag is 2. Several entries show a count
 * and one background chosen from all their colours.
 */
package com.landanex.aimi.module.appointment.adapter.pre.table;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.tablehour.PreTableHour8_00TimeEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class PreTableContentAdapter extends BaseQuickAdapter<List<PreTableHour8_00TimeEntity>, BaseViewHolder> {
    public PreTableContentAdapter(@Nullable List<List<PreTableHour8_00TimeEntity>> data) {
        super(R.layout.item_text_bg_white_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<PreTableHour8_00TimeEntity> item, int position) {
        // Example: a 1080px screen at density 3 loses 168px for the 56dp, leaving 912px; integer
        // division by 7 gives 130px and drops the 2px remainder.
        int width = ScreenUtils.getScreenWidth(mContext) - CommonUtils.dip2px(mContext, 56);
        ViewGroup.LayoutParams llParams = helper.getView(R.id.title_ll).getLayoutParams();
        llParams.width = width / 7;
        helper.getView(R.id.title_ll).setLayoutParams(llParams);
        // An empty cell clears the text and colours left on a recycled view by its last
        // binding.
        if (item.size() > 0) {
            // One entry is drawn from its own fields; two or more collapse into a count.
            if (item.size() == 1) {
                PreTableHour8_00TimeEntity preTableHour8_00TimeEntity = item.get(0);

                if (!TextUtils.isEmpty(preTableHour8_00TimeEntity.getTitle())) {
                    // The text turns white whenever the entry has any colour value, not only for
                    // blue, and stays dark grey when the colour is empty.
                    helper.setText(R.id.item_txt_name, TextUtils.isEmpty(preTableHour8_00TimeEntity.getTitle()) ? "" : preTableHour8_00TimeEntity.getTitle())
                            .setTextColor(R.id.item_txt_name, TextUtils.isEmpty(preTableHour8_00TimeEntity.getColor()) ? mContext.getResources().getColor(R.color.black_333333) : mContext.getResources().getColor(R.color.white));
                } else {
                    // With no title, a cancel flag of 2 marks the slot as a rest period in grey
                    // text; any other flag leaves the cell blank.
                    if (preTableHour8_00TimeEntity.getCurrent_time_cancel() == 2) {
                        helper.setText(R.id.item_txt_name, "休息")
                                .setTextColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.gray_888888));
                    } else {
                        helper.setText(R.id.item_txt_name, "");
                    }
                }
                // Only the exact strings "blue" and "gray" pick a coloured background; an empty or
                // any other colour falls back to white.
                if (!TextUtils.isEmpty(preTableHour8_00TimeEntity.getColor()) && preTableHour8_00TimeEntity.getColor().equals("blue")) {
                    helper.setBackgroundColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.blue_3388ff));
                } else if (!TextUtils.isEmpty(preTableHour8_00TimeEntity.getColor()) && preTableHour8_00TimeEntity.getColor().equals("gray")) {
                    helper.setBackgroundColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.color_E6E6E6));
                } else {
                    helper.setBackgroundColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.white));
                }
            } else {
                // Example: three entries show "3个".
                helper.setText(R.id.item_txt_name, item.size() + "个");
                boolean isExistBlue = false;
                boolean isExistWhite = false;
                for (PreTableHour8_00TimeEntity tem : item) {
                    if ("blue".equals(tem.getColor())) {
                        isExistBlue = true;
                        break;
                    }
                }

                // 存在无颜色的格子时按白色处理
                for (PreTableHour8_00TimeEntity tem : item) {
                    if (TextUtils.isEmpty(tem.getColor())) {
                        isExistWhite = true;
                        break;
                    }
                }

                // An entry with no colour outweighs blue: colours [blue, gray] give blue with
                // white text, [blue, empty] give white with dark text, and [gray, gray] give light
                // grey.
                if (isExistBlue && !isExistWhite) {
                    helper.setBackgroundColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.blue_3388ff))
                            .setTextColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.white));
                } else if (isExistWhite) {
                    helper.setBackgroundColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.white))
                            .setTextColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.black_333333));
                } else {
                    helper.setBackgroundColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.color_E6E6E6))
                            .setTextColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.black_333333));
                }
            }
        } else {
            helper.setText(R.id.item_txt_name, "")
                    .setTextColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.black_333333))
                    .setBackgroundColor(R.id.item_txt_name, mContext.getResources().getColor(R.color.white));
        }
    }
}
