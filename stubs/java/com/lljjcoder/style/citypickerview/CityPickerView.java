// Stand-in for CityPickerView (library CityPickerView), not served by any registry: only the members this app calls.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog with linked province / city / district wheels. The regions come from the asset
 * DATA_ASSET: a JSON array of {"id","name","children":[...]} nested three levels deep. Confirm
 * passes the picked regions to the listener; without region data the listener gets onCancel().
 */
public class CityPickerView {
    public static final String DATA_ASSET = "city_picker_data.json";
    private static final List<ProvinceBean> sProvinces = new ArrayList<>();
    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    public CityPickerView() {
    }

    /** Keeps the context and loads the region data once. */
    public void init(Context context) {
        mContext = context;
        synchronized (sProvinces) {
            if (sProvinces.isEmpty()) {
                load(context);
            }
        }
    }

    private static void load(Context context) {
        try (InputStream in = context.getAssets().open(DATA_ASSET)) {
            byte[] buf = new byte[in.available()];
            int n = 0;
            while (n < buf.length) {
                int r = in.read(buf, n, buf.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            JSONArray provinces = new JSONArray(new String(buf, 0, n, StandardCharsets.UTF_8));
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject p = provinces.getJSONObject(i);
                ProvinceBean pb = new ProvinceBean(p.optString("id"), p.optString("name"));
                JSONArray cities = p.optJSONArray("children");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityBean cb = new CityBean(c.optString("id"), c.optString("name"));
                    JSONArray districts = c.optJSONArray("children");
                    for (int k = 0; districts != null && k < districts.length(); k++) {
                        JSONObject d = districts.getJSONObject(k);
                        cb.getChildren().add(new DistrictBean(d.optString("id"), d.optString("name")));
                    }
                    pb.getChildren().add(cb);
                }
                sProvinces.add(pb);
            }
        } catch (Exception e) {
            sProvinces.clear();
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        List<ProvinceBean> provinces = new ArrayList<>();
        for (ProvinceBean p : sProvinces) {
            String n = p.getName();
            if (mConfig.showGAT || !(n.contains("香港") || n.contains("澳门") || n.contains("台湾"))) {
                provinces.add(p);
            }
        }
        if (mContext == null || provinces.isEmpty()) {
            if (mListener != null) {
                mListener.onCancel();
            }
            return;
        }
        int columns = mConfig.wheelType == CityConfig.WheelType.PRO ? 1
                : mConfig.wheelType == CityConfig.WheelType.PRO_CITY ? 2 : 3;
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setBackgroundColor(mConfig.titleBackgroundColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        TextView cancel = text("取消", mConfig.cancelTextColor, mConfig.cancelTextSize, pad);
        TextView title = text(mConfig.title, mConfig.titleTextColor, mConfig.titleTextSize, pad);
        title.setGravity(Gravity.CENTER);
        TextView ok = text("确定", mConfig.confirmTextColor, mConfig.confirmTextSize, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(mContext);
        // The wheels are plain NumberPickers rather than the library's own wheel widget, so of the
        // wheel look only the cyclic flags and the preselected names are applied here; the rest of
        // the wheel styling the library draws is not reproduced.
        NumberPicker[] p = new NumberPicker[columns];
        boolean[] cyclic = {mConfig.provinceCyclic, mConfig.cityCyclic, mConfig.districtCyclic};
        for (int i = 0; i < columns; i++) {
            p[i] = new NumberPicker(mContext);
            p[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(p[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);
        fill(p[0], provinces, mConfig.province, cyclic[0]);
        if (columns > 1) {
            refreshCities(p, provinces, cyclic, mConfig.city, mConfig.district);
            p[0].setOnValueChangedListener((v, o, n) -> refreshCities(p, provinces, cyclic, null, null));
        }
        if (columns > 2) {
            p[1].setOnValueChangedListener((v, o, n) -> refreshDistricts(p, provinces, cyclic, null));
        }
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            ProvinceBean pb = provinces.get(p[0].getValue());
            CityBean cb = columns > 1 ? (CityBean) pick(pb.getChildren(), p[1]) : null;
            DistrictBean db = columns > 2 && cb != null ? (DistrictBean) pick(cb.getChildren(), p[2]) : null;
            if (mListener != null) {
                mListener.onSelected(pb, cb, db);
            }
        });
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!mConfig.showBackground) {
                w.setDimAmount(0f);
            }
        }
        dialog.show();
    }

    private static Object pick(List<Object> items, NumberPicker p) {
        return items.isEmpty() ? null : items.get(Math.min(p.getValue(), items.size() - 1));
    }

    private void refreshCities(NumberPicker[] p, List<ProvinceBean> provinces, boolean[] cyclic, String city, String district) {
        fill(p[1], provinces.get(p[0].getValue()).getChildren(), city, cyclic[1]);
        if (p.length > 2) {
            refreshDistricts(p, provinces, cyclic, district);
        }
    }

    private void refreshDistricts(NumberPicker[] p, List<ProvinceBean> provinces, boolean[] cyclic, String district) {
        List<Object> cities = provinces.get(p[0].getValue()).getChildren();
        Object city = pick(cities, p[1]);
        fill(p[2], city == null ? new ArrayList<>() : ((CityBean) city).getChildren(), district, cyclic[2]);
    }

    /** Shows these regions' names on a wheel, starting at the one named selected if present. */
    private static void fill(NumberPicker p, List<?> items, String selected, boolean cyclic) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        int start = 0;
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).toString();
            if (names[i].equals(selected)) {
                start = i;
            }
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(names.length - 1);
        p.setDisplayedValues(names);
        p.setValue(start);
        p.setWrapSelectorWheel(cyclic);
    }

    private TextView text(String s, int color, int sizeSp, int pad) {
        TextView tv = new TextView(mContext);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sizeSp);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
