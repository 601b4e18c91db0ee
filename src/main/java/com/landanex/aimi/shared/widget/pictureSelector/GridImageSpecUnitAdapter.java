/*
 * Shows picked media items (LocalMedia) in a RecyclerView grid, with a trailing add cell whenever
 * fewer than selectMax items are held. getItemCount and isShowAddItem put that add cell at index
 * list.size(). onBindViewHolder then fills either the add cell or a media cell, choosing the
 * cropped, compressed or original path and an optional spec-unit title. Deletions change the
 * shared list in place and send item-level notifications. setAdapterListener routes the add, drag
 * and delete callbacks to one AddPicListener, and the media-cell click handlers call
 * addPicListener directly, so it must be set before any media cell is tapped.
 */
package com.landanex.aimi.shared.widget.pictureSelector;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.RecyclerViewDragUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageSpecUnitAdapter extends RecyclerView.Adapter<GridImageSpecUnitAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";

    private Context context;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOnDeletePicClickListener;
    /**
     * Held by reference: setList stores the caller's list and getData returns it, so the adapter
     * and its callers see each other's changes.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * With the default of 9, a list of 9 items gets no add cell.
     */
    private int selectMax = 9;
    /**
     * When 1, media cells show the delete icon and open a preview on tap, and the add cell's card
     * is visible; any other value hides these and turns the preview tap off.
     */
    private int isShowDel = 1;// 卡片阴影是否显示
    /**
     * Stays 0 unless it is set by the int constructor or by setShowSpecUnitTilte.
     */
    private int showSpecUnitTilte;// 是否显示计量单位属性名称，1显示，0不显示

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeletePicClickListener {
        void onDeletePicClick(List<LocalMedia> images);
    }

    private OnItemLongClickListener mItemLongClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * Only this constructor sets the add listener; with the other two, setOnAddPicClickListener or
     * setAdapterListener must run before the add cell is tapped, because its click handler calls
     * the listener directly.
     */
    public GridImageSpecUnitAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public GridImageSpecUnitAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public GridImageSpecUnitAdapter(Context context, int showSpecUnitTilte) {
        this.showSpecUnitTilte = showSpecUnitTilte;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Ignores NO_POSITION and out-of-range positions. Example with selectMax 9: 9 items show 9
     * cells; after one removal 8 items remain, which equals selectMax - 1, so the add cell comes
     * back at index 8. Exceptions are printed and swallowed.
     */
    public void delete(int pos) {
        try {
            if (pos != RecyclerView.NO_POSITION && list.size() > pos) {
                list.remove(pos);
                notifyItemRemoved(pos);
                if (list.size() == selectMax - 1) {
                    // A full list had no add cell; it comes back at the end.
                    notifyItemInserted(list.size());
                }
                // Rebinds the cells that moved up after the removal.
                notifyItemRangeChanged(pos, list.size());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置选择最大图片数
     *
     * @param selectMax
     */
    public void setSelectMax(int selectMax) {
        // Sends no notification; the cell count changes only at the next refresh.
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Sends no notification; setAdapterListener follows it with notifyDataSetChanged.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        // When list is null, the caller gets a new empty list, and anything added to it is not
        // kept by the adapter.
        return list == null ? new ArrayList<>() : list;
    }

    public void remove(int position) {
        if (list != null) {
            // Sends no notification, and an out-of-range position throws
            // IndexOutOfBoundsException.
            list.remove(position);
        }
    }

    public int getItemCount() {
        // Example: 3 items with selectMax 9 give 4 cells (3 media plus the add cell); 9 items give
        // 9 cells. Unlike getData, this needs list to be non-null.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same layout; only onBindViewHolder tells them apart.
        View view = mInflater.inflate(R.layout.gv_filter_image_spec_unit, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 创建一个类型为{@link #TYPE_CAMERA} 的条目
     * <p>
     * 根据当前的位置判断是否显示类型为{@link #TYPE_CAMERA} 的条目
     * </p>
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        // The add cell is the position right after the last item. When the list is full,
        // getItemCount never reaches that position, so this returns false for every bound cell.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            if (isShowDel == 1) {
                holder.cvFiv.setVisibility(View.VISIBLE);
            } else {
                holder.cvFiv.setVisibility(View.INVISIBLE);
            }
            // A holder may be recycled from a media cell, so the image, the delete icon and the
            // title are reset here.
            holder.mImg.setImageResource(R.drawable.add_images);
            holder.mImg.setOnClickListener((v) -> {
                mOnAddPicClickListener.onAddPicClick();
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.tvSpecUnitTitle.setVisibility(View.GONE);
        } else {
            if (isShowDel == 1) {
                holder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                holder.mIvDel.setVisibility(View.INVISIBLE);
            }
            holder.mIvDel.setOnClickListener((v) -> {
                // Reads the current adapter position rather than the bound one, because earlier
                // removals shift the cells. The delete listener below runs even when nothing was
                // removed.
                int index = holder.getAdapterPosition();
                //这里可能存在下标越界,所以做下判断
                if (index != RecyclerView.NO_POSITION && list.size() > index) { //解决删除图片集合时数组越界问题
                    list.remove(index);
                    notifyItemRemoved(index);
                    if (list.size() == selectMax - 1) {
                        // A full list had no add cell; it comes back at the end.
                        notifyItemInserted(list.size());
                    }
                    notifyItemRangeChanged(index, list.size());
                }
                if (mOnDeletePicClickListener != null)
                    mOnDeletePicClickListener.onDeletePicClick(list);
            });
            // Returning here skips the image load, the duration label and the click handlers
            // below, so those keep whatever an earlier binding set.
            LocalMedia media = list.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            String path;
            // Example: a cropped but uncompressed item uses getCutPath, while a cropped and
            // compressed item uses getCompressPath.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Integer division gives whole kilobytes, so a 1500-byte file logs as 1k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAvailablePath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAvailablePath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }
            media.getDuration();
            // The label is shown for video MIME types, and audio forces it visible with the audio
            // icon. Its text is always cleared, so the label carries only an icon.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio,
                        0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_play,
                    0, 0, 0);
            }
            holder.tvDuration.setText("");
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.ps_ic_audio_placeholder);
            } else {
                // A network mp4 gets a cover frame with FIT_XY. Other media load through a Uri
                // only when the path is a content path that was neither cropped nor compressed;
                // otherwise they load by the string path.
                if (TextUtils.equals(media.getMimeType(), "video/mp4") && CommonUtils.isNetImage(media.getPath())) {
                    // 网络视频
                    GlideUtil.loadVideoCover(holder.itemView.getContext(), media.getPath(),
                            holder.mImg);
                    holder.mImg.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                        GlideUtil.loadImage(holder.itemView.getContext(), Uri.parse(path),
                                holder.mImg);
                    } else {
                        GlideUtil.loadImage(holder.itemView.getContext(), path, holder.mImg);
                    }
                    holder.mImg.setScaleType(ImageView.ScaleType.MATRIX);
                }

                KLog.e("showSpecUnitTilte=" + (showSpecUnitTilte == 1 ? "1 显示标题" : "0 隐藏标题") + ",ids="
                        + new Gson().toJson(media.getSpec_unit_ids()));
                // 有计量单位定义才显示,否则全部隐藏
                if (showSpecUnitTilte == 1) {
                    // Only mp4 items hide the title; every other non-audio item shows it while the
                    // flag is 1.
                    if (TextUtils.equals(media.getMimeType(), "video/mp4")) {
                        // 视频不要显示规格计量的标题了。
                        holder.tvSpecUnitTitle.setVisibility(View.GONE);
                    } else {
                        holder.tvSpecUnitTitle.setVisibility(View.VISIBLE);
                    }
                    // 显示多个计量单位个数的title
                    if (media.getSpec_unit_txt() != null && media.getSpec_unit_txt().size() > 0) {
                        // Joins the non-empty unit texts, each followed by a comma: ["kg", "",
                        // "box"] becomes "kg,box," before it is passed to
                        // CommonUtils.subStringDot.
                        StringBuffer sb = new StringBuffer();
                        for (String unitTxt : media.getSpec_unit_txt()) {
                            if (CommonUtils.isNotEmptyStr(unitTxt)) {
                                sb.append(unitTxt);
                                sb.append(",");
                            }
                        }
                        String specUnitTitle = CommonUtils.subStringDot(sb.toString());
                        KLog.e("specUnitTitle=" + specUnitTitle + ",position=" + position);
                        holder.tvSpecUnitTitle.setText(specUnitTitle);
                    } else {
                        // 没有规格定义，就显示规格标题定义
                        if (!TextUtils.isEmpty(media.getObj_txt())) {
                            // Falls back to obj_txt. The empty text in the else branch matters,
                            // because the long-click handler below forwards only when the title
                            // text is non-empty.
                            String title = media.getObj_txt();
                            holder.tvSpecUnitTitle.setText(title);
                        } else {
                            holder.tvSpecUnitTitle.setText("");
                        }
                    }
                } else {
                    // Audio items skip this whole block, so their title keeps whatever visibility
                    // it last had.
                    holder.tvSpecUnitTitle.setVisibility(View.GONE);
                }
            }
            holder.cvFiv.setOnClickListener((v) -> {
                // Opens a preview of all items at the cell's current position, then forwards the
                // tap to addPicListener.
                if (isShowDel == 1) {
                    int pos = holder.getAdapterPosition();
                    CommonUtils.lookBigImageVideo(context, pos, getData());
                    addPicListener.onItemChildClick(v, pos);
                }
            });

            holder.tvSpecUnitTitle.setOnClickListener((v) -> {
                // Title taps are forwarded whatever the value of isShowDel.
                int pos = holder.getAdapterPosition();
                addPicListener.onItemChildClick(v, pos);
            });
            holder.tvSpecUnitTitle.setOnLongClickListener((v) -> {
                int pos = holder.getAdapterPosition();
                // 如果规格没有定义过，就不做任何操作。
                if (CommonUtils.isNotEmptyStr(holder.tvSpecUnitTitle.getText().toString())) {
                    addPicListener.onItemChildLongClick(v, pos);
                }
                // Returning true consumes the long press even when nothing was forwarded.
                return true;
            });
        }

    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setItemLongClickListener(OnItemLongClickListener l) {
        this.mItemLongClickListener = l;
    }

    public void setOnAddPicClickListener(onAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setOnDeletePicClickListener(onDeletePicClickListener mOnDeletePicClickListener) {
        this.mOnDeletePicClickListener = mOnDeletePicClickListener;
    }

    /**
     * One holder class serves both view types, holding the views of gv_filter_image_spec_unit.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView tvDuration, tvSpecUnitTitle;
        ImageView mIvDel;
        CardView cvFiv;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
            tvSpecUnitTitle = view.findViewById(R.id.tv_spec_unit_title);
            cvFiv = view.findViewById(R.id.cv_fiv);
        }
    }

    /**
     * Set by setAdapterListener or setAddPicListener; it receives the child clicks and long clicks
     * from media cells.
     */
    private AddPicListener addPicListener;

    public void setAdapterListener(Context context, RecyclerView recyclerView,
                                   GridImageSpecUnitAdapter imgAdapter, AddPicListener listener) {
        // The listener is stored on this adapter, while the add and delete listeners are set on
        // imgAdapter, so callers normally pass the same adapter as both.
        addPicListener = listener;
        imgAdapter.setOnAddPicClickListener(new onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                CommonUtils.addMultiImageVideo(context, imgAdapter.getData(), new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // This is the live list, so the results are appended in place and then
                        // sorted, and the sorted list returned becomes the adapter's list.
                        List<LocalMedia> tempList = imgAdapter.getData();
                        tempList.addAll(result);
                        List<LocalMedia> combineList = CommonUtils.sortVideoFirst(tempList);
                        imgAdapter.setList(combineList);
                        imgAdapter.notifyDataSetChanged();
                        listener.onAddOk();
                    }

                    @Override
                    public void onCancel() {
                        // A cancel only refreshes the grid; onAddCancel is not called here.
                        imgAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
        // The drag helper reports the reordered list, which is passed on through dragFinish.
        RecyclerViewDragUtils.dragRecyclerViewByGoodsImg(recyclerView, imgAdapter, new RecyclerViewDragUtils.onDragFinishLister() {
            @Override
            public void dragFinish(List<LocalMedia> list) {
                listener.dragFinish(list);
            }
        });
        imgAdapter.setOnDeletePicClickListener(new onDeletePicClickListener() {
            @Override
            public void onDeletePicClick(List<LocalMedia> images) {
                // images is the adapter's live list after the removal.
                listener.onDelPic(images);
            }
        });
    }

    /**
     * Callbacks for the host screen: drag finished, items added, add cancelled, item deleted, and
     * a child view clicked or long-pressed.
     */
    public interface AddPicListener {
        /**
         * 拖住结束
         */
        void dragFinish(List<LocalMedia> list);

        /**
         * 添加图片后操作
         */
        void onAddOk();

        /**
         * 取消添加
         */
        void onAddCancel();

        /**
         * 删除图片回调
         */
        void onDelPic(List<LocalMedia> images);

        /**
         * 整个数据源点击事件回调
         */
        void onItemChildClick(View view, int pos);

        /**
         * 长按下按钮
         */
        void onItemChildLongClick(View view, int pos);

    }

    public void setAddPicListener(AddPicListener listener) {
        // Sets only the child-click target, without wiring the add, drag or delete handling that
        // setAdapterListener sets up.
        addPicListener = listener;
    }

    /**
     * 设置是否显示计量单位规格名称
     *
     * @param showSpecUnitTilte 1显示，0不显示
     */
    public void setShowSpecUnitTilte(int showSpecUnitTilte) {
        // A full refresh is needed because title visibility is decided only in onBindViewHolder.
        this.showSpecUnitTilte = showSpecUnitTilte;
        notifyDataSetChanged();

    }

    /**
     * 卡片阴影是否显示
     *
     * @param isShowDel 1显示，0不显示
     */
    public void setIsShowDel(int isShowDel) {
        // A full refresh is needed because the delete icon, the add card and the preview tap all
        // read this value at bind time.
        this.isShowDel = isShowDel;
        notifyDataSetChanged();
    }
}
