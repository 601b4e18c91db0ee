/*
 * Represents one province on a drawn map: its outline Path, name, label point and a selected flag.
 * drawArea fills the outline and then strokes its border with the caller's Paint, taking the fill
 * colour from the flag; drawName paints the label. isSelect(x, y) hit-tests a point against the
 * outline and stores the answer in the flag, so the next drawArea paints a hit province in the
 * selected colour.
 */
package com.landanex.aimi.business.bean;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

public class ChinaMapProvinceBean {
    private Path path; //省份轮廓路径
    private float[] namePosition = new float[2]; //省份名称位置
    private String name;
    private boolean select = false;

    public ChinaMapProvinceBean(Path path, String name, float[] namePosition) {
        this.path = path;
        this.name = name;
        this.namePosition = namePosition;
    }

    public ChinaMapProvinceBean(Path path, String name, float[] namePosition, boolean select) {
        this.path = path;
        this.name = name;
        this.namePosition = namePosition;
        this.select = select;
    }

    /**
     * 绘制省份名称
     */
    public void drawName(Canvas canvas, Paint paint, int textColor, float textSize) {
        // Colour, size and FILL style are written onto the caller's Paint and left there,
        // resetting the STROKE style that drawArea leaves behind.
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        // drawText uses namePosition[1] as the text baseline, so the label sits above that point;
        // the array must hold at least two values.
        canvas.drawText(name, namePosition[0], namePosition[1], paint);
    }

    /**
     * 绘制省份区域
     */
    public void drawArea(Canvas canvas, Paint paint, int fillColor, int selectFillColor, int borderColor) {
        // Both branches run the same steps and differ only in fill colour. The fill is drawn
        // before the border stroke, so the border stays on top.
        if (select) {
            paint.clearShadowLayer();
            paint.setStrokeWidth(1);
            paint.setColor(selectFillColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path,paint);
            paint.setStyle(Paint.Style.STROKE);
            //阴影放大
            paint.setShadowLayer(8, 0, 0, 0xFFF);
            paint.setColor(borderColor);
            canvas.drawPath(path, paint);

        } else {
            paint.clearShadowLayer();
            paint.setStrokeWidth(1);
            paint.setColor(fillColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path,paint);
            paint.setStyle(Paint.Style.STROKE);
            //阴影放大
            paint.setShadowLayer(8, 0, 0, 0xFFF);
            paint.setColor(borderColor);
            canvas.drawPath(path, paint);
        }
    }

    public boolean isSelect(int x,int y){
        RectF rectF = new RectF();
        //计算控制点的边界
        path.computeBounds(rectF,true);
        Region region = new Region();
        // Region.setPath needs a clip region. The outline's bounds, truncated to ints (for example
        // 10.7..50.9 becomes 10..50), serve as that clip.
        region.setPath(path, new Region((int)rectF.left,(int)rectF.top,(int)rectF.right,(int)rectF.bottom));
        // The hit result replaces the stored flag, so a miss also clears an earlier selection.
        select = region.contains(x, y);
        return select;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public float[] getNamePosition() {
        return namePosition;
    }

    public void setNamePosition(float[] namePosition) {
        this.namePosition = namePosition;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

}
