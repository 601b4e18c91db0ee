/*
 * Creates one ChinaMapProvinceBean per TILES entry in the constructor, in TILES order.
 * onSizeChanged fits a 9 by 8 grid of square cells into the view and rewrites each bean's path and
 * label position from its column and row. onDraw asks every bean to draw its area and its name.
 * Selection colours live in selectColors, so a province keeps its colour until it is deselected
 * and setSelectColor runs again. onMeasure defaults the height to 8/9 of the width so the cells
 * come out square.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.landanex.aimi.business.bean.ChinaMapProvinceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tile map of China: each of the 34 provincial regions is a rounded tile placed roughly where it
 * lies, labelled with its name. Callers mark provinces with ChinaMapProvinceBean.setSelect(true)
 * and then call setSelectColor(colour), which colours every selected province not coloured yet;
 * unselected provinces keep the light default fill. The beans from getProvinceList() stay the same
 * objects for the view's life (their paths are refilled in place when the size changes).
 */
public class ChinaMapView extends View {

    /**
     * Each entry is a name, a column and a row. onSizeChanged pairs entries with provinceList by
     * index, so the order must match the constructor's.
     */
    private static final Object[][] TILES = {
            {"新疆", 0, 1}, {"内蒙古", 4, 1}, {"北京", 6, 1}, {"黑龙江", 8, 0}, {"吉林", 8, 1},
            {"甘肃", 3, 2}, {"宁夏", 4, 2}, {"山西", 5, 2}, {"河北", 6, 2}, {"天津", 7, 2}, {"辽宁", 8, 2},
            {"西藏", 1, 3}, {"青海", 2, 3}, {"陕西", 4, 3}, {"河南", 5, 3}, {"山东", 6, 3},
            {"四川", 3, 4}, {"重庆", 4, 4}, {"湖北", 5, 4}, {"安徽", 6, 4}, {"江苏", 7, 4}, {"上海", 8, 4},
            {"云南", 3, 5}, {"贵州", 4, 5}, {"湖南", 5, 5}, {"江西", 6, 5}, {"浙江", 7, 5},
            {"广西", 4, 6}, {"广东", 5, 6}, {"福建", 6, 6}, {"台湾", 7, 6},
            {"海南", 4, 7}, {"澳门", 5, 7}, {"香港", 6, 7}};
    private static final int COLUMNS = 9;
    private static final int ROWS = 8;

    private final List<ChinaMapProvinceBean> provinceList = new ArrayList<>();
    /**
     * Holds the colour given to each selected bean; a missing entry means the default fill.
     */
    private final Map<ChinaMapProvinceBean, Integer> selectColors = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int fillColor = Color.parseColor("#EBF0FF");
    private int borderColor = Color.WHITE;
    private int textColor = Color.parseColor("#666666");
    private float textSize;

    public ChinaMapView(Context context) {
        this(context, null);
    }

    public ChinaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Object[] tile : TILES) {
            // Paths and name positions stay empty until onSizeChanged fills them.
            provinceList.add(new ChinaMapProvinceBean(new Path(), (String) tile[0], new float[2]));
        }
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List<ChinaMapProvinceBean> getProvinceList() {
        return provinceList;
    }

    /** Colours the selected provinces that have no colour yet; unselected ones lose theirs. */
    public void setSelectColor(int color) {
        for (ChinaMapProvinceBean bean : provinceList) {
            // Deselected beans drop their colour here so a later call can colour them again.
            // Example: select A, then setSelectColor(red); select B, then setSelectColor(blue). A
            // stays red and B turns blue.
            if (!bean.isSelect()) {
                selectColors.remove(bean);
            } else if (!selectColors.containsKey(bean)) {
                selectColors.put(bean, color);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width constraint the screen width is used.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width * ROWS / COLUMNS;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The smaller cell size makes the grid fit both ways, and leftover space is split evenly
        // on both sides. Example: 900x600 gives cell = min(100, 75) = 75, a grid 675 wide, left =
        // 112.5 and top = 0.
        float cell = Math.min(w / (float) COLUMNS, h / (float) ROWS);
        float left = (w - cell * COLUMNS) / 2f;
        float top = (h - cell * ROWS) / 2f;
        // Each tile is inset by 6% of a cell per side, leaving 12% gaps between neighbours.
        float gap = cell * 0.06f;
        textSize = cell * 0.22f;
        for (int i = 0; i < TILES.length; i++) {
            ChinaMapProvinceBean bean = provinceList.get(i);
            float x = left + (Integer) TILES[i][1] * cell;
            float y = top + (Integer) TILES[i][2] * cell;
            Path path = bean.getPath();
            path.reset();
            path.addRoundRect(new RectF(x + gap, y + gap, x + cell - gap, y + cell - gap), gap * 2, gap * 2, Path.Direction.CW);
            float[] namePosition = bean.getNamePosition();
            namePosition[0] = x + cell / 2f;
            // Dropping the baseline by a third of the text size roughly centres the label
            // vertically.
            namePosition[1] = y + cell / 2f + textSize / 3f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ChinaMapProvinceBean bean : provinceList) {
            Integer color = selectColors.get(bean);
            // isSelect is checked again so that a bean deselected since the last setSelectColor
            // draws with the default fill.
            bean.drawArea(canvas, paint, fillColor, color != null && bean.isSelect() ? color : fillColor, borderColor);
            bean.drawName(canvas, paint, textColor, textSize);
        }
    }
}
