/*
 * Binds print-template header rows in a list, each row a PrintTplDetailHeadMultipleEntity whose
 * item type picks one of five layouts and one setMultiData method. Every row shows an on/off
 * checkbox from the bean's on flag and reports taps on it to the adapter's child click listener.
 * Type 1 rows also pick an image, and types 2 and 4 edit text. Edits and picks are written
 * straight into the row's PrintTplDetailHeadBean, so the bean list itself holds the user's input.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailHeadBean;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.shared.util.AppUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.luck.picture.lib.entity.LocalMedia;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

public class PrintTplDetailHeadMultipleAdapter extends BaseMultiItemQuickAdapter<PrintTplDetailHeadMultipleEntity, BaseViewHolder> {


    /**
     * Each addItemType pairs an entity item type with the layout inflated for it, so the value
     * returned by getItemType decides which setMultiData method binds the row.
     */
    public PrintTplDetailHeadMultipleAdapter(Context mContext, List list) {
        super(list);
        addItemType(PrintTplDetailHeadMultipleEntity.layout_head1, R.layout.adapter_head_multi1);
        addItemType(PrintTplDetailHeadMultipleEntity.layout_head2, R.layout.adapter_head_multi2);
        addItemType(PrintTplDetailHeadMultipleEntity.layout_head3, R.layout.adapter_head_multi3);
        addItemType(PrintTplDetailHeadMultipleEntity.layout_head4, R.layout.adapter_head_multi4);
        addItemType(PrintTplDetailHeadMultipleEntity.layout_head5, R.layout.adapter_head_multi5);
    }

    @Override
    protected void convert(BaseViewHolder holder, PrintTplDetailHeadMultipleEntity item, int position) {
        // Types other than the five registered ones fall through to default and nothing is bound.
        switch (holder.getItemViewType()) {
            case PrintTplDetailHeadMultipleEntity.layout_head1:
                setMultiData1(holder, item);
                break;
            case PrintTplDetailHeadMultipleEntity.layout_head2:
                setMultiData2(holder, item);
                break;
            case PrintTplDetailHeadMultipleEntity.layout_head3:
                setMultiData3(holder, item);
                break;
            case PrintTplDetailHeadMultipleEntity.layout_head4:
                setMultiData4(holder, item);
                break;
            case PrintTplDetailHeadMultipleEntity.layout_head5:
                setMultiData5(holder, item);
                break;
            default:
                break;
        }

    }


    /**
     * 是否显示文本图片
     **/
    private void setMultiData1(BaseViewHolder holder, PrintTplDetailHeadMultipleEntity item) {
        // Only reports checkbox taps to the child click listener; the on flag is not changed here.
        // An on value of 1 shows the checked icon, and any other value shows the unchecked one.
        holder.addOnClickListener(R.id.iv_check1);
        final PrintTplDetailHeadBean bean = item.getHeadBean();
        // 是否开启
        holder.setImageResource(R.id.iv_check1, bean.getOn() == 1 ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        holder.setText(R.id.tv_title1, CommonUtils.setEmptyStr(bean.getTxt()));
        ImageView iv_img = holder.getView(R.id.iv_img1);

        // A picked image not yet uploaded (a file in the app's folder, as the template's save
        // tells it) is shown from val; otherwise the server's val2.
        boolean picked = CommonUtils.isNotEmptyStr(bean.getVal()) && bean.getVal().contains(AppUtils.getAppPackageName(mContext));
        GlideUtil.loadImage(mContext, picked ? bean.getVal() : bean.getVal2(), iv_img);// 图片地址
        /** 相册选图 */
        iv_img.setOnClickListener(new ImageClickListener(PrintTplDetailHeadMultipleAdapter.this, holder, bean));
    }

    /**
     * Opens the image picker for a type 1 row, keeping the adapter, holder and bean so the pick
     * result can update that ImageView and bean.
     */
    static class ImageClickListener implements View.OnClickListener {
        final PrintTplDetailHeadMultipleAdapter adapter;
        final BaseViewHolder holder;
        final PrintTplDetailHeadBean bean;

        ImageClickListener(PrintTplDetailHeadMultipleAdapter adapter, BaseViewHolder holder, PrintTplDetailHeadBean bean) {
            this.adapter = adapter;
            this.holder = holder;
            this.bean = bean;
        }


        // 点击经 AspectDoubleClick 的环绕处理后才执行 handleClick
        @Override
        public void onClick(View v) {
            try {
                // Builds the runtime join point from the static part made in the class
                // initializer, then hands a closure holding this listener, the view and the join
                // point to the aspect, which decides whether handleClick runs.
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
                Object[] args = {this, v, joinPoint};
                aspect.onClickListener(new HeadImageClickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Any throwable from the aspect, checked or not, is rethrown unchanged through
                // sneakyThrow, since onClick cannot declare checked exceptions.
                throw sneakyThrow(throwable);
            }
        }

        /**
         * The cast to T is erased at run time, so the original throwable is thrown as is; the
         * RuntimeException return type only lets callers write throw and is never actually
         * returned.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        static final void handleClick(ImageClickListener listener, View view, JoinPoint jp) {
            // Starts a one-image pick; the result arrives later in ImagePickCallback, not in this
            // call.
            CommonUtils.addOneImage(listener.adapter.mContext, new ImagePickCallback(listener));
        }

        static {
            // Runs once when the class loads and fills clickJoinPoint, which onClick reads on
            // every tap.
            Factory factory = new Factory("PrintTplDetailHeadMultipleAdapter.java", ImageClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailHeadMultipleAdapter$4", "android.view.View", "v", "", "void"), 186);
        }

        /**
         * Assigned only in the static block above; giving it an initializer here would run after
         * that block and overwrite the value.
         */
        private static JoinPoint.StaticPart clickJoinPoint;
    }

    /**
     * Receives the picker result for the row whose ImageClickListener started the pick.
     */
    static class ImagePickCallback implements OnTakePictureListener {
        final ImageClickListener listener;

        ImagePickCallback(ImageClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResult(List<LocalMedia> selectList) {//这里只选了一张图片
            // A null list does nothing; a non-null list is expected to hold at least one entry,
            // since only the first is read.
            if (selectList != null) {
                // The cropped path is stored in val, so on the next bind setMultiData1 treats it
                // as a picked image and shows it instead of val2.
                String path = selectList.get(0).getCutPath();
                GlideUtil.loadImage(this.listener.adapter.mContext, path, (ImageView) this.listener.holder.getView(R.id.iv_img1));
                this.listener.bean.setVal(path);
            }
        }

        /**
         * Cancelling keeps the row's current val and image.
         */
        @Override
        public void onCancel() {
        }
    }

    /**
     * 是否显示文本内容
     **/
    private void setMultiData2(BaseViewHolder holder, PrintTplDetailHeadMultipleEntity item) {
        holder.addOnClickListener(R.id.iv_check2);
        final PrintTplDetailHeadBean bean = item.getHeadBean();
        holder.setImageResource(R.id.iv_check2, bean.getOn() == 1 ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        holder.setText(R.id.tv_title2, CommonUtils.setEmptyStr(bean.getTxt()));
        FormattedEditText edt_name2 = holder.getView(R.id.edt_name2);


        // A recycled view still carries the watcher added for its previous row, kept in the tag;
        // removing it before setText stops that text change from being written into the previous
        // row's bean.
        if (edt_name2.getTag() != null && edt_name2.getTag() instanceof TextWatcher) {
            edt_name2.removeTextChangedListener((TextWatcher) edt_name2.getTag());
            edt_name2.clearFocus();
        }
        // Set while no watcher is attached, so filling the field does not call setVal.
        edt_name2.setText(CommonUtils.setEmptyStr(bean.getVal()));
        TextWatcher mTextWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change writes the whole field text back into the bean's val.
                bean.setVal(s.toString());
            }
        };
        edt_name2.addTextChangedListener(mTextWatcher2);
        // The tag keeps this watcher so the next bind of this view can find and remove it.
        edt_name2.setTag(mTextWatcher2);


    }

    /**
     * 是否显示可点击的内容
     **/
    private void setMultiData3(BaseViewHolder holder, PrintTplDetailHeadMultipleEntity item) {
        // Taps on tv_name3 go to the child click listener like the checkbox; the value shown here
        // changes only when the bean's val is updated and the row is bound again.
        holder.addOnClickListener(R.id.iv_check3).addOnClickListener(R.id.tv_name3);
        final PrintTplDetailHeadBean bean = item.getHeadBean();
        holder.setImageResource(R.id.iv_check3, bean.getOn() == 1 ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        holder.setText(R.id.tv_title3, CommonUtils.setEmptyStr(bean.getTxt()));
        holder.setText(R.id.tv_name3, CommonUtils.setEmptyStr(bean.getVal()));


    }

    /**
     * 可编辑的标题和内容
     */
    private void setMultiData4(BaseViewHolder holder, PrintTplDetailHeadMultipleEntity item) {
        holder.addOnClickListener(R.id.iv_check4);
        final PrintTplDetailHeadBean bean = item.getHeadBean();
        holder.setImageResource(R.id.iv_check4, bean.getOn() == 1 ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        FormattedEditText edt_title4 = holder.getView(R.id.edt_title4);


        // The title and value fields each keep their own watcher in their own tag, using the same
        // remove, set, add order as type 2.
        if (edt_title4.getTag() != null && edt_title4.getTag() instanceof TextWatcher) {
            edt_title4.removeTextChangedListener((TextWatcher) edt_title4.getTag());
            edt_title4.clearFocus();
        }
        edt_title4.setText(CommonUtils.setEmptyStr(bean.getTxt()));
        TextWatcher mTextWatcher4 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title field edits txt, which the other row types only display.
                bean.setTxt(s.toString());
            }
        };
        edt_title4.addTextChangedListener(mTextWatcher4);
        edt_title4.setTag(mTextWatcher4);

        FormattedEditText edt_name4 = holder.getView(R.id.edt_name4);


        if (edt_name4.getTag() != null && edt_name4.getTag() instanceof TextWatcher) {
            edt_name4.removeTextChangedListener((TextWatcher) edt_name4.getTag());
            edt_name4.clearFocus();
        }
        edt_name4.setText(CommonUtils.setEmptyStr(bean.getVal()));
        TextWatcher mTextWatcher42 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setVal(s.toString());
            }
        };
        edt_name4.addTextChangedListener(mTextWatcher42);
        edt_name4.setTag(mTextWatcher42);

    }

    /**
     * 是否显示文本
     **/
    private void setMultiData5(BaseViewHolder holder, PrintTplDetailHeadMultipleEntity item) {
        // Rows of this type hold only the checkbox and a fixed title, with no editable value.
        holder.addOnClickListener(R.id.iv_check5);
        final PrintTplDetailHeadBean bean = item.getHeadBean();
        holder.setImageResource(R.id.iv_check5, bean.getOn() == 1 ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        holder.setText(R.id.tv_title5, CommonUtils.setEmptyStr(bean.getTxt()));


    }

}
