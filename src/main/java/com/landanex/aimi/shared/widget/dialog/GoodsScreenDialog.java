/*
 * Keeps the two picks in goodsStyle and brandName, which start from the constructor values and
 * change only through the option and reset handlers. Each option view carries its value as its
 * tag, and refresh() repaints every option by comparing tags with the current picks, so after each
 * handler the highlight follows the picks. Options are built once in onCreate from
 * styleNames/styleValues and the brand list, inside a scroll view above a fixed reset/confirm row,
 * and the window is docked on the right by CommonUtils.initRightDialogWindow. Closing by an
 * outside tap drops the picks without a callback.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Right-side goods filter: one goods style and one brand can be picked (tap again to clear).
 * "重置" clears both, "确定" closes and passes (goods style, brand title) to the listener; an
 * unpicked filter is "". Styles default to all / single spec / multiple specs ("", "1", "2").
 */
public class GoodsScreenDialog extends AlertDialog {

    public interface DialogListenter {
        void OnClick(String goodsStyle, String brandName);
    }

    /**
     * Each pair is display name then value sent to the listener; there is no separate "all"
     * option, an empty pick stands for it.
     */
    private static final String[][] DEFAULT_STYLES = {{"单规格", "1"}, {"多规格", "2"}};

    /**
     * Never null after construction; a null list becomes an empty one and gives no brand options.
     * A given list is kept as is, not copied.
     */
    private final List<GoodsBrandsEntity.DataBean> brands;
    /**
     * Parallel with styleValues: index i here is shown, index i there is sent.
     */
    private final List<String> styleNames = new ArrayList<>();
    private final List<String> styleValues = new ArrayList<>();
    private final DialogListenter listener;
    /**
     * Never null; "" means no style picked and matches none of the default option tags.
     */
    private String goodsStyle;
    private String brandName;
    /**
     * Filled in onCreate in option order; refresh walks these lists.
     */
    private final List<TextView> styleViews = new ArrayList<>();
    private final List<TextView> brandViews = new ArrayList<>();

    /**
     * @param goodsStyle the style picked before ("" for none)
     * @param brandName  the brand title picked before ("" for none)
     * @param styles     style names to offer, each sent as its own value; null for the default styles
     */
    public GoodsScreenDialog(Context context, String goodsStyle, String brandName, List<String> styles,
                             List<GoodsBrandsEntity.DataBean> brands, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.goodsStyle = goodsStyle == null ? "" : goodsStyle;
        this.brandName = brandName == null ? "" : brandName;
        this.brands = brands == null ? new ArrayList<>() : brands;
        this.listener = listener;
        if (styles == null) {
            for (String[] style : DEFAULT_STYLES) {
                styleNames.add(style[0]);
                styleValues.add(style[1]);
            }
        } else {
            // Custom styles send their display name, e.g. "整箱" is both shown and sent.
            styleNames.addAll(styles);
            styleValues.addAll(styles);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding((int) (15 * dp), (int) (15 * dp), (int) (15 * dp), (int) (15 * dp));
        body.addView(header(context, "商品类型"));
        AutoLinefeedLayout styleLayout = new AutoLinefeedLayout(context);
        for (int i = 0; i < styleNames.size(); i++) {
            final String value = styleValues.get(i);
            TextView tv = option(context, styleNames.get(i), dp);
            tv.setTag(value);
            tv.setOnClickListener(v -> {
                // Tapping the picked option clears it; tapping another replaces it, so at most one
                // style is picked.
                goodsStyle = value.equals(goodsStyle) ? "" : value;
                refresh();
            });
            styleViews.add(tv);
            styleLayout.addView(tv);
        }
        body.addView(styleLayout);
        body.addView(header(context, "品牌"));
        AutoLinefeedLayout brandLayout = new AutoLinefeedLayout(context);
        for (GoodsBrandsEntity.DataBean brand : brands) {
            // Null titles become "", so setText, setTag and equals never see null.
            final String title = brand.getTitle() == null ? "" : brand.getTitle();
            TextView tv = option(context, title, dp);
            tv.setTag(title);
            tv.setOnClickListener(v -> {
                // Same toggle as the styles: at most one brand, tapping it again clears it.
                brandName = title.equals(brandName) ? "" : title;
                refresh();
            });
            brandViews.add(tv);
            brandLayout.addView(tv);
        }
        body.addView(brandLayout);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(body);
        // Height 0 with weight 1 gives the scroll area the height left above the button row, so
        // the buttons stay in place however many brands there are.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        TextView reset = new TextView(context);
        reset.setText("重置");
        reset.setGravity(Gravity.CENTER);
        reset.setTextColor(Color.parseColor("#333333"));
        // Reset only changes the picks and repaints; nothing is sent until confirm.
        reset.setOnClickListener(v -> {
            goodsStyle = "";
            brandName = "";
            refresh();
        });
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setGravity(Gravity.CENTER);
        sure.setTextColor(Color.WHITE);
        sure.setBackgroundColor(Color.parseColor("#FF6A3C"));
        sure.setOnClickListener(v -> {
            // Confirm always reports, even with both picks empty ("", "").
            dismiss();
            if (listener != null) {
                listener.OnClick(goodsStyle, brandName);
            }
        });
        buttons.addView(reset, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        root.addView(buttons);
        setContentView(root);
        CommonUtils.initRightDialogWindow(getWindow(), Gravity.RIGHT);
        setCanceledOnTouchOutside(true);
        // First repaint once all options exist, so the picks passed to the constructor are
        // highlighted when the dialog opens.
        refresh();
    }

    private static TextView header(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setPadding(0, 12, 0, 12);
        return tv;
    }

    private static TextView option(Context context, String text, float dp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setPadding((int) (12 * dp), (int) (6 * dp), (int) (12 * dp), (int) (6 * dp));
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, (int) (10 * dp), (int) (10 * dp));
        tv.setLayoutParams(lp);
        return tv;
    }

    private void refresh() {
        mark(styleViews, goodsStyle);
        mark(brandViews, brandName);
    }

    private void mark(List<TextView> views, String selected) {
        for (TextView tv : views) {
            // Compares by value against the tag set in onCreate; selected is never null because
            // the constructor and handlers only assign non-null strings.
            boolean on = selected.equals(tv.getTag());
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(4 * getContext().getResources().getDisplayMetrics().density);
            bg.setColor(on ? Color.parseColor("#FFF0EB") : Color.parseColor("#F5F5F5"));
            tv.setBackground(bg);
            tv.setTextColor(on ? Color.parseColor("#FF6A3C") : Color.parseColor("#666666"));
        }
    }
}
