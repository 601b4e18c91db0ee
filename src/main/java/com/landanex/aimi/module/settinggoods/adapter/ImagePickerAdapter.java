/*
 * Shows picked images in a RecyclerView grid, plus an extra add tile at the end while fewer than
 * maxImgCount are picked. setImages copies the list, decides whether to append the placeholder and
 * records that in isAdded; bind and getImages both rely on that flag to tell the tile from real
 * images. The constructor configures the shared ImagePicker singleton before the first setImages.
 * Each view holder forwards clicks through the double-click guard to the adapter's
 * OnRecyclerViewItemClickListener, together with the row's stored position.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.aimi.R;
import com.landanex.aimi.module.setting.goods_setting.adapter.GlideImageLoader;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private int maxImgCount;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Holds the picked images, plus one empty ImageItem as the last element when isAdded is true.
     */
    private List<ImageItem> mData;
    private boolean isAdded;             //是否额外添加了最后一个按钮
    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * data must not be null, since the ArrayList copy constructor throws on null; the caller's
     * list is copied, so appending the placeholder never changes it.
     */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        // At this point getItemCount is the picked count alone, e.g. 3 images with a limit of 5
        // gives 3 < 5, so an add tile becomes row 4; 5 of 5 gets none.
        if (getItemCount() < maxImgCount) {
            //如果已经达到最大张数,则不再显示拍照图标
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        //由于图片未选满时,最后一张显示添加图片,因此这个方法返回真正的已选图片
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Applies the same settings as initImagePicker but with a caller-chosen selection limit; it
     * does not change maxImgCount, so the add tile still follows the constructor's limit.
     */
    public void SetImagePicker(int mMaxCount) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(mMaxCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * initImagePicker must run after maxImgCount is set, since it copies that limit into the
     * picker.
     */
    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        this.mInflater = LayoutInflater.from(context);
        initImagePicker();
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * position is the row index for an image, or -1 for the add tile.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static JoinPoint.StaticPart staticPart = null;
        private ImageView iv_img;
        private ImageView iv_delete;
        private int clickPosition;       //因为删除图片时，viewHolder可能会被复用，所以要根据点击事件传递position；

        static {
            preClinit();
        }

        private static void preClinit() {
            Factory factory;
            staticPart = (factory = new Factory("ImagePickerAdapter.java", SelectedPicViewHolder.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.landanex.aimi.module.settinggoods.adapter.ImagePickerAdapter$SelectedPicViewHolder",
                    "android.view.View", "v", "", "void"), 152);
        }

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_head);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }

        /**
         * Called on every bind, so the holder's click state always matches the row it now shows.
         */
        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // The last row is the add tile only while isAdded is true; at the limit every row is a
            // real image.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.selector_image_add);
                iv_delete.setVisibility(View.GONE);
                // -1 tells the item listener that the add tile was clicked.
                clickPosition = -1;
            } else {
                // mContext is cast to Activity, so the adapter must be built with an Activity
                // context or this throws ClassCastException.
                GlideUtil.loadImageViewLoding((Activity) mContext, CommonUtils.setEmptyStr(item.path), iv_img, R.mipmap.default_image, R.mipmap.default_image);
                clickPosition = position;
                iv_delete.setVisibility(View.VISIBLE);
                // The row and the delete icon share this handler; the listener tells them apart by
                // the view it receives.
                iv_delete.setOnClickListener(this);
            }
        }

        /**
         * The listener is checked for null at click time, so clicks that reach this body before
         * setOnItemClickListener do nothing.
         */
        static final void onClickBody(SelectedPicViewHolder holder, View v, JoinPoint point) {
            if (holder.outer().listener != null) holder.outer().listener.onItemClick(v, holder.clickPosition);
        }

        @Override
        public void onClick(View v) {
            // the click runs through the double-click guard aspect
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                AspectDoubleClick click = AspectDoubleClick.aspectOf();
                Object[] state = {this, v, point};
                click.onClickListener(new SelectedPicViewHolderClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The unchecked cast lets any Throwable from the aspect leave onClick without being
         * wrapped.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private ImagePickerAdapter outer() {
            return ImagePickerAdapter.this;
        }
    }
}
