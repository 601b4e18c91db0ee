/*
 * Renders each operation-record entry as a time, a heading and a multi-line body whose marked
 * figures are coloured blue. convert flattens the entry text line by line, collecting every
 * segment wrapped in "@#@" markers (stripped of a leading X, +, - or ￥ sign) into a list. It then
 * removes the markers and passes the text and that list to matcherSearchTitle, which spans every
 * occurrence of each collected value.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.record;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillOperateRecordListResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarSecKillOperateRecordListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Position value supplied by the caller; convert does not read it.
     */
    private int index;

    public MarSecKillOperateRecordListAdapter(List<T> data, int index) {
        super(R.layout.adapter_mar_sed_kill_member_record, data);
        this.index = index;
    }

    /**
     * Marker that wraps a highlighted value inside one line of the entry text; it is removed from
     * the text that is shown.
     */
    private String tag = "@#@";

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items of any other type are left unbound, so the row keeps whatever the layout or a
        // recycled view held.
        if (item instanceof SecondKillOperateRecordListResEntity.ActLsBean) {
            SecondKillOperateRecordListResEntity.ActLsBean itemBean = (SecondKillOperateRecordListResEntity.ActLsBean) item;
            String txtShow = itemBean.getTxt();
            // The text is split on real newline characters, so each line is trimmed and checked
            // for markers on its own.
            String str[] = txtShow.split("\\n");
            StringBuilder stringBuilder = new StringBuilder();
            List<String> colorList = new ArrayList<>();
            for (String s : str) {
                LogUtil.e("xiao-=--",s);
                // Each line is re-joined trimmed with a newline after it; the final extra newline
                // is cut off below.
                stringBuilder.append(s.trim()).append("\n");
                if (s.contains(tag)) {
                    String s1[] = s.split(tag);
                    // Odd indices are the pieces between a pair of markers, e.g. "买入@#@X3@#@件"
                    // splits to ["买入","X3","件"] and index 1 gives "3".
                    for (int i1 = 1; i1 < s1.length; i1 += 2) {
                        // Only the first matching sign is stripped; a segment with none of these
                        // signs is not coloured.
                        if (s1[i1].contains("X")) {
                            colorList.add(s1[i1].trim().replace("X", ""));
                        } else if (s1[i1].contains("+")) {
                            colorList.add(s1[i1].trim().replace("+", ""));
                        } else if (s1[i1].contains("-")) {
                            colorList.add(s1[i1].trim().replace("-", ""));
                        } else if (s1[i1].contains("￥")) {
                            colorList.add(s1[i1].trim().replace("￥", ""));
                        }
                    }
                }
            }
            // lastIndexOf cuts the trailing newline added in the loop; with empty text the builder
            // holds just "\n" and the result is "".
            String showTxt = stringBuilder.toString().substring(0, stringBuilder.toString().lastIndexOf("\n")).replace(" \\n ", "\n").replace(tag, "");
            // Colouring runs only when at least one marked value was found, and the body view is
            // hidden when the cleaned text is empty.
            helper.setText(R.id.tv_time, itemBean.getAtime_txt())//时间
                    .setText(R.id.tv_desc, itemBean.getAct_txt2())//总标题
                    .setText(R.id.tv_txt, colorList.size() > 0 ? matcherSearchTitle(mContext.getResources().getColor(R.color.blue_3388ff), showTxt, colorList) : showTxt)//内容
                    .setVisible(R.id.tv_txt, CommonUtils.isNotEmptyStr(showTxt));
        }
    }

    /**
     * 有规律的变色
     *
     * @param color         颜色
     * @param content       原内容
     * @param txtContentSet 变色内容
     */
    public static SpannableString matcherSearchTitle(int color, String content, List<String> txtContentSet) {

        // Spans go on a copy of the content, so the text characters stay the same and only their
        // colour changes.
        SpannableString s = new SpannableString(content);
        for (int i = 0; i < txtContentSet.size(); i++) {
            // An empty value would match with zero width at every position, so it is skipped.
            if (txtContentSet.get(i).isEmpty()) {
                continue;
            }
            // Quoting treats signs such as "+" or "." as literal text instead of regex syntax.
            Pattern p = Pattern.compile(Pattern.quote(txtContentSet.get(i)));
            Matcher m = p.matcher(s);
            // Every occurrence is coloured, including matches that were not inside markers in the
            // source text.
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }
}
