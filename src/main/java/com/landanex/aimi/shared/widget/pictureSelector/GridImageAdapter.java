/*
 * Renders a list of LocalMedia as picture cells, followed by one add cell while isShowDel is 1 and
 * the list holds fewer than selectMax items. getItemCount and getItemViewType share that rule: the
 * position equal to list.size() is the add cell. Deleting, by a cell's mark or by delete(pos),
 * removes from the same list the caller passed in. It then announces the removal, and the add
 * cell's return when the list drops from full to one below. Taps, long presses, adds and deletes
 * go to listeners the host sets.
 */
package com.landanex.aimi.shared.widget.pictureSelector;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid for forms: one cell per LocalMedia and, while fewer than selectMax are held and
 * isShowDel is 1, a trailing add cell whose tap calls onAddPicClickListener. Each picture cell has
 * a delete mark (isShowDel 1) that removes it and reports the remaining list. Cells reuse the
 * gv_filter_image_spec_unit layout with its title hidden.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final Context context;
    private final LayoutInflater mInflater;
    /**
     * Shared with the caller through setList and getData, so removals made here show in the
     * caller's list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default cap of nine pictures; once it is reached the add cell is hidden.
     */
    private int selectMax = 9;
    /** 1 shows the add cell and the delete marks; any other value shows the pictures only. */
    private int isShowDel = 1;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOnDeletePicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeletePicClickListener {
        void onDeletePicClick(List<LocalMedia> images);
    }

    public GridImageAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this(context);
        this.mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** Keeps the caller's list; call a notify method afterwards. */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setIsShowDel(int isShowDel) {
        this.isShowDel = isShowDel;
        notifyDataSetChanged();
    }

    public void delete(int pos) {
        // NO_POSITION and indexes past the end are ignored.
        if (pos != RecyclerView.NO_POSITION && pos < list.size()) {
            list.remove(pos);
            notifyItemRemoved(pos);
            // E.g. selectMax 9 with 9 pictures gives 9 cells and no add cell; after one removal, 8
            // pictures plus the add cell at position 8.
            if (isShowDel == 1 && list.size() == selectMax - 1) {
                // A full list had no add cell; it comes back at the end.
                notifyItemInserted(list.size());
            }
            // Rebinds the cells from pos onward so the ones that moved up are redrawn.
            notifyItemRangeChanged(pos, list.size());
        }
    }

    @Override
    public int getItemCount() {
        // E.g. with selectMax 9, three pictures give four cells, and nine pictures give nine.
        if (isShowDel == 1 && list.size() < selectMax) {
            return list.size() + 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the add cell sits at list.size(); when the list is full, that position is never
        // requested.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image_spec_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The shared cell layout has a title and a duration label that this grid hides by default;
        // either view may be absent, hence the null checks.
        if (holder.tvSpecUnitTitle != null) {
            holder.tvSpecUnitTitle.setVisibility(View.GONE);
        }
        if (holder.tvDuration != null) {
            holder.tvDuration.setVisibility(View.GONE);
        }
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.add_images);
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.mImg.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // Clears a long-click listener that a recycled picture cell may have left.
            holder.mImg.setOnLongClickListener(null);
            holder.mIvDel.setVisibility(View.INVISIBLE);
            return;
        }
        holder.mIvDel.setVisibility(isShowDel == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.mIvDel.setOnClickListener(v -> {
            // The position is read at click time because earlier deletions shift positions.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                if (isShowDel == 1 && list.size() == selectMax - 1) {
                    // A full list had no add cell; it comes back at the end.
                    notifyItemInserted(list.size());
                }
                notifyItemRangeChanged(index, list.size());
            }
            // The delete listener gets the live list even when the index was stale and nothing was
            // removed.
            if (mOnDeletePicClickListener != null) {
                mOnDeletePicClickListener.onDeletePicClick(list);
            }
        });
        LocalMedia media = list.get(position);
        String path = media == null ? null : showPath(media);
        if (!TextUtils.isEmpty(path)) {
            GlideUtil.loadImageView(holder.itemView.getContext(), path, holder.mImg);
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (holder.tvDuration != null && media != null && media.getMimeType() != null
                && media.getMimeType().startsWith("video")) {
            holder.tvDuration.setVisibility(View.VISIBLE);
            // Video cells show the duration label, with empty text.
            holder.tvDuration.setText("");
        }
        holder.mImg.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.mImg.setOnLongClickListener(v -> {
            if (mItemLongClickListener != null) {
                // The long press is consumed only when a listener is set.
                mItemLongClickListener.onItemLongClick(holder, holder.getAdapterPosition(), v);
                return true;
            }
            return false;
        });
    }

    /** The compressed file wins, then the cropped one, then the original. */
    private static String showPath(LocalMedia media) {
        // A flag that is set but has an empty path falls through to the next choice.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    /**
     * Accepts the selector's older listener type (listener.OnItemClickListener) too. Typed Object
     * so that lambdas still go to the method above without ambiguity.
     */
    public void setOnItemClickListener(Object l) {
        // A null listener clears the field, and any other type throws IllegalArgumentException.
        if (l instanceof com.luck.picture.lib.listener.OnItemClickListener) {
            com.luck.picture.lib.listener.OnItemClickListener old = (com.luck.picture.lib.listener.OnItemClickListener) l;
            this.mItemClickListener = old::onItemClick;
        } else if (l == null || l instanceof OnItemClickListener) {
            this.mItemClickListener = (OnItemClickListener) l;
        } else {
            throw new IllegalArgumentException("not an item click listener: " + l);
        }
    }

    public void setItemLongClickListener(OnItemLongClickListener l) {
        this.mItemLongClickListener = l;
    }

    public void setOnAddPicClickListener(onAddPicClickListener listener) {
        this.mOnAddPicClickListener = listener;
    }

    public void setOnDeletePicClickListener(onDeletePicClickListener listener) {
        this.mOnDeletePicClickListener = listener;
    }

    /**
     * Views are looked up by id in gv_filter_image_spec_unit; the duration and title views may be
     * null if the layout lacks them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;
        TextView tvSpecUnitTitle;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
            tvSpecUnitTitle = view.findViewById(R.id.tv_spec_unit_title);
        }
    }
}
