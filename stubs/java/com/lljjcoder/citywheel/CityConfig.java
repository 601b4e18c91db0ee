// Stand-in for CityConfig (library CityPickerView), not served by any registry: only the members this app calls.
package com.lljjcoder.citywheel;

import android.graphics.Color;

/** The look and the start position of the city picker, made by its Builder. */
public class CityConfig {
    /** Which columns the picker shows. */
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    public String title = "";
    public int titleTextSize = 16;
    public int titleTextColor = Color.BLACK;
    public int titleBackgroundColor = Color.WHITE;
    public int confirmTextColor = 0xFF3388FF;
    public int confirmTextSize = 14;
    public int cancelTextColor = 0xFF3388FF;
    public int cancelTextSize = 14;
    public WheelType wheelType = WheelType.PRO_CITY_DIS;
    public boolean showBackground = true;
    public int visibleItemsCount = 5;
    public String province;
    public String city;
    public String district;
    public boolean provinceCyclic;
    public boolean cityCyclic;
    public boolean districtCyclic;
    public boolean drawShadows;
    public int lineColor = 0xFFDDDDDD;
    public int lineHeight = 1;
    public boolean showGAT = true;

    /**
     * This stub parses the color string as soon as it is set and keeps the earlier color when the
     * string is null or cannot be parsed, while the library's Builder keeps colors as strings and
     * parses them only when the picker is drawn.
     */
    private static int color(String text, int fallback) {
        try {
            return text == null ? fallback : Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder title(String title) {
            c.title = title;
            return this;
        }

        public Builder titleTextSize(int size) {
            c.titleTextSize = size;
            return this;
        }

        public Builder titleTextColor(String color) {
            c.titleTextColor = color(color, c.titleTextColor);
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            c.titleBackgroundColor = color(color, c.titleBackgroundColor);
            return this;
        }

        public Builder confirTextColor(String color) {
            c.confirmTextColor = color(color, c.confirmTextColor);
            return this;
        }

        public Builder confirmTextSize(int size) {
            c.confirmTextSize = size;
            return this;
        }

        public Builder cancelTextColor(String color) {
            c.cancelTextColor = color(color, c.cancelTextColor);
            return this;
        }

        public Builder cancelTextSize(int size) {
            c.cancelTextSize = size;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            c.wheelType = type;
            return this;
        }

        public Builder showBackground(boolean show) {
            c.showBackground = show;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            c.visibleItemsCount = count;
            return this;
        }

        public Builder province(String province) {
            c.province = province;
            return this;
        }

        public Builder city(String city) {
            c.city = city;
            return this;
        }

        public Builder district(String district) {
            c.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            c.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            c.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            c.districtCyclic = cyclic;
            return this;
        }

        public Builder drawShadows(boolean draw) {
            c.drawShadows = draw;
            return this;
        }

        public Builder setLineColor(String color) {
            c.lineColor = color(color, c.lineColor);
            return this;
        }

        public Builder setLineHeigh(int height) {
            c.lineHeight = height;
            return this;
        }

        /** Whether Hong Kong, Macao and Taiwan are listed. */
        public Builder setShowGAT(boolean show) {
            c.showGAT = show;
            return this;
        }

        /**
         * This stub returns the one CityConfig that this Builder fills, so Builder calls made
         * after build() still change it, while the library's build() makes a new CityConfig from
         * the Builder's values.
         */
        public CityConfig build() {
            return c;
        }
    }
}
