/*
 * Feeds a gallery of covers from one of two sources chosen by tag. With tag 1 it reads LocalMedia
 * items and shows a play icon over mp4 videos; otherwise it reads plain image paths.
 * onCreateViewHolder sizes each cell, and onBindViewHolder loads the cover through GlideUtil and
 * attaches a RecyclerViewItemClickListener for that position. getItemCount uses the same tag test,
 * so counting and binding read the same list.
 */
package com.landanex.aimi.shared.widget.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * RecyclerView的Adapter
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * The value 1 selects mediaList; any other value, including the default 0 left by the
     * two-argument constructor, selects mImgs.
     */
    int tag;

    public ShowChildListener mShowChildListener;

    public void setShowChildListener(ShowChildListener showChildListener) {
        mShowChildListener = showChildListener;
    }

    /**
     * adapter的展示数据
     */
    List<String> mImgs;

    List<LocalMedia> mediaList;

    /**
     * item的点击监听事件，易于外部捕获RecyclerView的监听事件
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * 上下文变量
     */
    Context mContext;

    /**
     * RecyclerViewAdapter 的构造器
     *
     * @param mContext 传递adapter上下文
     * @param mImgs    传递图片List集合
     */
    public RecyclerViewAdapter(Context mContext, List<String> mImgs) {
        super();
        this.mContext = mContext;
        this.mImgs = mImgs;
        this.mImgs = mImgs;
    }

    /**
     * Only mediaList is set here, so tag should be 1 for the adapter to have a list to read.
     */
    public RecyclerViewAdapter(Context mContext, List<LocalMedia> mediaList, int tag) {
        super();
        this.mContext = mContext;
        this.mediaList = mediaList;
        this.tag = tag;
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定对应的Layout
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_gallery_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // For a 1080-pixel-wide screen this gives 1080 / 3 + 80 = 440 pixels.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels / 3 + 80;// 宽度为屏幕宽度的三分之一加80像素
        view.setLayoutParams(params); //使设置好的布局参数应用到控件
        RecyclerViewHolder holder = new RecyclerViewHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ImageView iv_cover = holder.getView().findViewById(R.id.iv_head);
        ImageView iv_play = holder.getView().findViewById(R.id.iv_play);
        if (tag == 1) {
            LocalMedia selectMedia = mediaList.get(position);
            // Only the exact type video/mp4 counts as video; any other type, including other video
            // formats, is loaded as an image.
            if (TextUtils.equals(selectMedia.getMimeType(), "video/mp4")) {
                // Visibility is set in every branch because holders are reused for other items.
                iv_play.setVisibility(View.VISIBLE);
                GlideUtil.loadVideoCover(mContext, selectMedia.getPath(), iv_cover);
            } else {
                iv_play.setVisibility(View.GONE);
                GlideUtil.loadImage(mContext, selectMedia.getPath(), iv_cover);
            }
        } else {
            iv_play.setVisibility(View.GONE);
            GlideUtil.loadImage(mContext, mImgs.get(position), iv_cover);
        }

        //和Item绑定，便于不同itemID回调
        holder.itemView.setTag(position);

        // A new listener on each bind captures the current position, so after a rebind the viewer
        // opens at the right index.
        iv_cover.setOnClickListener(new RecyclerViewItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {

        if (tag == 1) {
            return mediaList.size();
        }else {
            return mImgs.size();
        }
    }

    /**
     * 通过接口回调来实现RecyclerView的点击事件
     *
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    public interface ShowChildListener {
        void ShowChild(int position, String data);
    }


    /**
     * 设置Item的监听事件
     *
     * @param listener 监听
     */
    public void setmOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
