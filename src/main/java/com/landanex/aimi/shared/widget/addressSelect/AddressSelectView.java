/*
 * The whole UI is built in code: a row of three tabs, a hidden street row and a list. State lives
 * in level (0 province, 1 city, 2 district) and chosen; showLevel rebuilds the list for a level by
 * looking up the names picked above it in the JSON tree, and onPicked stores a pick and moves on.
 * Tapping a tab at or before the current level returns there and clears that level and the ones
 * below. The street row appears only once a district is picked and hides whenever showLevel runs.
 */
package com.landanex.aimi.shared.widget.addressSelect;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Step-by-step address picker over the app's assets/province.json (an array of provinces
 * {name, city: [{name, area: [names]}]}): pick a province, then a city, then a district; the
 * header tabs step back to an earlier level. After the district a street line can be typed, and
 * "确定" reports province, city, district and street to OnSelectConfirmListEner.
 */
public class AddressSelectView extends LinearLayout {

    public interface OnSelectConfirmListEner {
        void onConfirm(String province, String city, String district, String street);
    }

    /**
     * Parsed once in the constructor; an empty array when loading fails.
     */
    private JSONArray provinces = new JSONArray();
    private final TextView[] tabs = new TextView[3];
    /**
     * Picked name per level, "" where nothing is picked yet; onConfirm receives these as they
     * stand.
     */
    private final String[] chosen = {"", "", ""};
    private final List<String> options = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final LinearLayout streetRow;
    private final EditText streetEt;
    /**
     * Level whose list is shown: 0 provinces, 1 cities, 2 districts.
     */
    private int level;
    private OnSelectConfirmListEner listener;

    public AddressSelectView(Context context) {
        this(context, null);
    }

    public AddressSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i] = new TextView(context);
            tabs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tabs[i].setPadding((int) (12 * dp), (int) (12 * dp), (int) (12 * dp), (int) (12 * dp));
            tabs[i].setOnClickListener(v -> {
                // Only the current or earlier tabs react; later tabs are hidden by updateTabs
                // anyway.
                if (index <= level) {
                    showLevel(index);
                }
            });
            tabRow.addView(tabs[i]);
        }
        addView(tabRow);

        streetRow = new LinearLayout(context);
        streetRow.setGravity(Gravity.CENTER_VERTICAL);
        streetRow.setPadding((int) (12 * dp), 0, (int) (12 * dp), 0);
        streetEt = new EditText(context);
        streetEt.setHint("请输入街道(选填)");
        streetEt.setSingleLine(true);
        streetEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        streetRow.addView(streetEt, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setTextColor(Color.parseColor("#FF6A3C"));
        sure.setPadding((int) (12 * dp), (int) (12 * dp), 0, (int) (12 * dp));
        sure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(chosen[0], chosen[1], chosen[2], streetEt.getText().toString().trim());
            }
        });
        streetRow.addView(sure);
        streetRow.setVisibility(GONE);
        addView(streetRow);

        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options);
        listView.setAdapter(adapter);
        // Lookups go by name, so the list position only serves to fetch the shown name.
        listView.setOnItemClickListener((parent, view, position, id) -> onPicked(options.get(position)));
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * dp)));

        // Loading and showLevel(0) come last because showLevel uses the adapter, streetRow and
        // tabs built above.
        provinces = loadProvinces(context);
        showLevel(0);
    }

    public void setOnSelectConfirmListEner(OnSelectConfirmListEner listener) {
        this.listener = listener;
    }

    private static JSONArray loadProvinces(Context context) {
        try (InputStream in = context.getAssets().open("province.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Any failure, whether a missing asset, a read error or bad JSON, yields an empty
            // array, so the picker shows an empty list instead of throwing.
            return new JSONArray(out.toString("UTF-8"));
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /**
     * Tries key, then altKey; a null node or neither key gives an empty array, so a failed find
     * ends in an empty list.
     */
    private static JSONArray children(JSONObject node, String key, String altKey) {
        if (node == null) {
            return new JSONArray();
        }
        JSONArray array = node.optJSONArray(key);
        return array != null ? array : (node.optJSONArray(altKey) != null ? node.optJSONArray(altKey) : new JSONArray());
    }

    /**
     * Returns the first object whose "name" equals name exactly, or null when none matches.
     */
    private static JSONObject find(JSONArray array, String name) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null && name.equals(o.optString("name"))) {
                return o;
            }
        }
        return null;
    }

    private void showLevel(int newLevel) {
        level = newLevel;
        // Stepping back clears this level and deeper: at level 2 with all three picked, tapping
        // the city tab clears city and district and keeps the province.
        for (int i = newLevel; i < chosen.length; i++) {
            chosen[i] = "";
        }
        options.clear();
        JSONArray source = provinces;
        if (newLevel >= 1) {
            // The city list is found again from the province name each time.
            source = children(find(provinces, chosen[0]), "city", "cityList");
        }
        if (newLevel >= 2) {
            // Here source is the city list, so the chosen city is looked up in it.
            JSONArray areas = children(find(source, chosen[1]), "area", "areaList");
            for (int i = 0; i < areas.length(); i++) {
                Object o = areas.opt(i);
                // Districts may be plain strings or objects with a name; both become shown names.
                options.add(o instanceof JSONObject ? ((JSONObject) o).optString("name") : String.valueOf(o));
            }
        } else {
            for (int i = 0; i < source.length(); i++) {
                JSONObject o = source.optJSONObject(i);
                if (o != null) {
                    options.add(o.optString("name"));
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Every level change hides the street row; only a district pick shows it again.
        streetRow.setVisibility(GONE);
        updateTabs();
    }

    private void onPicked(String name) {
        // At level 2 a new pick just replaces the district and stays on that list.
        chosen[level] = name;
        if (level < 2) {
            showLevel(level + 1);
        } else {
            streetRow.setVisibility(VISIBLE);
            updateTabs();
        }
    }

    private void updateTabs() {
        String[] empty = {"请选择省份", "请选择城市", "请选择区县"};
        for (int i = 0; i < tabs.length; i++) {
            boolean visible = i <= level;
            tabs[i].setVisibility(visible ? View.VISIBLE : View.GONE);
            // Unpicked levels show their placeholder text.
            tabs[i].setText(chosen[i].isEmpty() ? empty[i] : chosen[i]);
            // The tab of the current level is highlighted; the others use the dark colour.
            tabs[i].setTextColor(i == level ? Color.parseColor("#FF6A3C") : Color.parseColor("#333333"));
        }
    }
}
