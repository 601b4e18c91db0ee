/*
 * A full-width, wrap-height white panel with a title field, an add button and a three-column photo
 * grid. initView inflates the layout, binds the children and attaches a StorePhotoAdapter to the
 * grid. The photoItems list is kept on this view apart from the adapter.
 */
package com.landanex.aimi.module.setting.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.module.setting.store.adapter.StorePhotoAdapter;
import com.landanex.aimi.module.setting.store.model.StorePhotoItem;

import java.util.ArrayList;
import java.util.List;

public class StorePhotoView extends LinearLayout {

    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Public so callers can work with the grid's adapter directly. It is created in initView, so
     * it is non-null after either constructor.
     */
    public StorePhotoAdapter adapter;
    private List<StorePhotoItem.PhotoItem> photoItems = new ArrayList<>();

    public StorePhotoView(Context context) {
        super(context);
        initView(context);
    }

    public StorePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public List<StorePhotoItem.PhotoItem> getPhotoItems() {
        return photoItems;
    }

    /**
     * Only the reference is replaced. Nothing here passes the list to the adapter or redraws the
     * grid.
     */
    public void setPhotoItems(List<StorePhotoItem.PhotoItem> photoItems) {
        this.photoItems = photoItems;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_team_view, this, true);
        // These params apply unless a parent adds the view with params of its own, which replace
        // them.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(getResources().getColor(R.color.white));
        // Binding must come after the inflate, because recyclerView is used right below.
        ButterKnife.bind(this);
        // Three photos per row. For example, 7 photos fill three rows with one photo in the last
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StorePhotoAdapter(context);
        recyclerView.setAdapter(adapter);
    }
}
