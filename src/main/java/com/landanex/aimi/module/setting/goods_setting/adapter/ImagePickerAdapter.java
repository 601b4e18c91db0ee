/*
 * Shows the picked images as a grid of thumbnails, followed by an add tile while fewer than
 * maxImgCount are picked. setImages copies the list and appends an empty ImageItem as that tile,
 * and getImages strips it again, so callers only see real images. Each row reports clicks through
 * the AspectDoubleClick advice to OnRecyclerViewItemClickListener with the image position, or -1
 * for the add tile. The constructor also sets up the shared ImagePicker instance with this
 * adapter's limit.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.aimi.R;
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

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageItem> mData;
    private OnRecyclerViewItemClickListener listener;
    private boolean isAdded;
    private int maxImgCount;      //允许选择图片最大数

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        // Must follow the maxImgCount assignment, because the picker's selection limit is read
        // from that field.
        initImagePicker();
        setImages(data);
    }

    /**
     * Receives taps on a row or its delete icon. The position is the image index, or -1 for the
     * add tile, and the view tells the two taps apart.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        // Copied so the add tile never lands in the caller's list. With maxImgCount 3, two images
        // give three rows, the last being the add tile; three images give three rows and no tile.
        this.mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else isAdded = false;
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // Drops the add tile by returning a copy of all but the last row. Without a tile, the
        // internal list itself is returned.
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }

    /**
     * ImagePicker.getInstance() is a shared instance, so these settings stay in effect for later
     * picker launches until changed.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                  //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Same setup with a new selection limit. This adapter's own maxImgCount is left as is, so
     * setImages keeps deciding the add tile by the constructor value.
     */
    public void SetImagePicker(int maxImgCount) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                  //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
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
     * Holds one thumbnail and its delete icon; bind records which position its clicks report.
     */
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // 双击拦截切面使用的 onClick 连接点信息
        private static JoinPoint.StaticPart clickStaticPart = null;
        private ImageView iv_img, iv_delete;
        /**
         * Image index reported on click, or -1 when the row is the add tile.
         */
        private int clickPosition;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ImagePickerAdapter.java", SelectedPicViewHolder.class);
            clickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.landanex.aimi.module.setting.goods_setting.adapter.ImagePickerAdapter$SelectedPicViewHolder",
                            "android.view.View", "v", "", "void"), 151);
        }

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_head);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }

        public void bind(int position) {
            // The whole row is clickable in both cases. Only image rows also make the delete icon
            // visible and clickable.
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // The add tile is the last row and exists only while isAdded is true.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.selector_image_add);
                iv_delete.setVisibility(View.GONE);
                clickPosition = -1;
            } else {
                // mContext must be an Activity here, or the cast throws.
                GlideUtil.loadImageViewLoding((Activity) mContext, CommonUtils.setEmptyStr(item.path), iv_img, R.mipmap.default_image, R.mipmap.default_image);
                clickPosition = position;
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setOnClickListener(this);
            }
        }

        /**
         * Runs once the advice lets the click through; with no listener set, the tap is ignored.
         */
        static final void onClickAroundBody(SelectedPicViewHolder holder, View v, JoinPoint point) {
            if (holder.adapter().listener != null) holder.adapter().listener.onItemClick(v, holder.clickPosition);
        }

        // 点击经由 AspectDoubleClick 切面转发，防止重复点击
        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
                AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
                Object[] state = {this, v, point};
                aspect.onClickListener(new SelectedPicClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Rethrows any Throwable unchanged without wrapping, since onClick cannot declare checked
         * exceptions.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static onClickAroundBody, which only has the holder, reach the enclosing
         * adapter.
         */
        private ImagePickerAdapter adapter() {
            return ImagePickerAdapter.this;
        }
    }
}
