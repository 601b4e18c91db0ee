/*
 * Binds a list of editable shop-page modules of three view types: type 1 shows a title and a list
 * of entries with images and names, type 2 a title and an image grid, and type 3 a title, a
 * description and one optional image. Every type switches between an edit layout and a read-only
 * layout from the bean's edit flag. Typed text goes out through the input listeners keyed by
 * adapter position, and button taps go out through child-click registration. Nested adapters
 * forward entry deletes and image picks with both the module position and the inner index. The
 * owner must set the listeners before the user types or taps, and call initNotity with the
 * per-type module counts, which decide whether each module's delete button shows.
 */
package com.landanex.aimi.module.setting.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.YunshopInfoResEntity;
import com.landanex.aimi.business.common.AddImageAdapterListenter;
import com.landanex.aimi.business.common.OnAdapterChildClickListenter;
import com.landanex.aimi.business.common.OnEditInputListenter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

public class CloudShopMoreAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    /**
     * Receives title text changes from all three module types as (position, trimmed text).
     */
    private OnEditInputListenter editInputListenter;
    /**
     * Receives only the type 3 description text, so the owner can tell it apart from title changes
     * on the same position.
     */
    private OnEditInputListenter editInputListenter2;
    /**
     * Receives (module position, entry index) when a type 1 entry's delete icon is tapped.
     */
    private OnAdapterChildClickListenter childClickListenter;
    /**
     * Receives (module position, image index) for type 2 image taps; an index of -1 means the add
     * tile.
     */
    private AddImageAdapterListenter addImageAdapterListenter;
    /**
     * Count of type 1 modules last passed to initNotity; at exactly 1 the delete button is hidden
     * so the only module of that type can't be removed. It starts at 0, so before initNotity every
     * delete button shows.
     */
    private int mType1Size;
    private int mType2Size;
    private int mType3Size;

    /**
     * Each item is cast to MoerBean in convert, so the list is expected to hold only that bean,
     * with item type 1, 2 or 3; any other type falls to the default branch and binds nothing.
     */
    public CloudShopMoreAdapter(List<T> data) {
        super(data);
        //绑定layout
        addItemType(1, R.layout.adapter_cloud_shop_more_add_member_module);
        addItemType(2, R.layout.adapter_cloud_shop_more_add_image_module);
        addItemType(3, R.layout.adapter_cloud_shop_more_add_desc_module);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final T item, final int position) {
        final FormattedEditText edtTitle, edtDesc;
        ImageView ivShow, ivDelete;
        TextView tvImg;
        RecyclerView rvImage;
        TextWatcher textWatcher;
        TextWatcher textWatcher2;
        // The view type picks both the layout registered in the constructor and the branch below,
        // so each branch can rely on the ids of its own layout.
        switch (helper.getItemViewType()) {
            case 1:
                final YunshopInfoResEntity.DataBean.MoerBean tMember = (YunshopInfoResEntity.DataBean.MoerBean) item;
                edtTitle = helper.getView(R.id.edt_title);
                // Holders are recycled, so the watcher left in the tag by an earlier bind is
                // removed first; otherwise setText below would fire it and report this row's text
                // to the old position.
                if (edtTitle.getTag() != null && edtTitle.getTag() instanceof TextWatcher) {
                    edtTitle.removeTextChangedListener((TextWatcher) edtTitle.getTag());
                    edtTitle.clearFocus();
                }
                // Text is set before the new watcher is attached, so binding itself never calls
                // showInput.
                edtTitle.setText(CommonUtils.setEmptyStr(tMember.getTitle()));
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Trimmed text is reported: "  Gold  " sends "Gold", and whitespace-only
                        // input sends an empty string.
                        if (s.toString().trim().length() > 0) {
                            editInputListenter.showInput(position, s.toString().trim());
                        } else {
                            editInputListenter.showInput(position, "");
                        }
                    }
                };
                edtTitle.addTextChangedListener(textWatcher);
                // Keeping the watcher in the tag is what lets the next bind of this view find and
                // remove it.
                edtTitle.setTag(textWatcher);
                RecyclerView rv = helper.getView(R.id.rv);
                // The list is hidden when there are no entries, though an adapter is still built
                // over the same list.
                if (tMember.getInfo() != null && tMember.getInfo().size() > 0) {
                    rv.setVisibility(View.VISIBLE);
                } else {
                    rv.setVisibility(View.GONE);
                }
                // A new inner adapter is made on each bind, so it picks up the module's current
                // edit flag for its delete icons.
                CloudShopSelectMemberAdapter adapter = new CloudShopSelectMemberAdapter(tMember.getInfo(), tMember.isEdit());
                RecyclerViewHelper.initRecyclerViewH(mContext, rv, adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position2) {
                        switch (view.getId()) {
                            case R.id.iv_del:
                                // Sends the module position together with the tapped entry's
                                // index, so the owner knows which entry of which module to remove.
                                childClickListenter.click(position, position2);
                                break;
                        }
                    }
                });
                // Edit mode enables the title, shows the save action and makes the add icon
                // tappable; read-only mode disables them and offers only the edit icon.
                if (tMember.isEdit()) {
                    helper.setVisible(R.id.ll_edit_off, false);
                    helper.setVisible(R.id.ll_edit_on, true);
                    helper.setVisible(R.id.tv_tip, true);
                    edtTitle.setEnabled(true);
                    helper.addOnClickListener(R.id.tv_save);
                    helper.getView(R.id.iv_add).setClickable(true);
                    helper.addOnClickListener(R.id.iv_add);
                } else {
                    helper.setVisible(R.id.ll_edit_off, true);
                    helper.setVisible(R.id.ll_edit_on, false);
                    helper.setVisible(R.id.tv_tip, false);
                    edtTitle.setEnabled(false);
                    helper.getView(R.id.iv_add).setClickable(false);
                    helper.addOnClickListener(R.id.iv_edit);
                }
                // With mType1Size 1 the single type 1 module hides its delete button; with 0
                // (before initNotity) or with 2 or more it shows.
                helper.getView(R.id.tv_delete).setVisibility(mType1Size == 1 ? View.GONE : View.VISIBLE);
                helper.addOnClickListener(R.id.tv_delete);
                // The add-module icon follows each bean's own flag, not its position in the list.
                helper.getView(R.id.iv_add_module).setVisibility(tMember.isShowAddModule() ? View.VISIBLE : View.GONE);
                helper.addOnClickListener(R.id.iv_add_module);
                break;
            case 2:
                YunshopInfoResEntity.DataBean.MoerBean tImage = (YunshopInfoResEntity.DataBean.MoerBean) item;
                edtTitle = helper.getView(R.id.edt_title);
                // Same recycled-watcher removal as for type 1, since this layout also reuses
                // edt_title.
                if (edtTitle.getTag() != null && edtTitle.getTag() instanceof TextWatcher) {
                    edtTitle.removeTextChangedListener((TextWatcher) edtTitle.getTag());
                    edtTitle.clearFocus();
                }
                edtTitle.setText(CommonUtils.setEmptyStr(tImage.getTitle()));
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().trim().length() > 0) {
                            editInputListenter.showInput(position, s.toString().trim());
                        } else {
                            editInputListenter.showInput(position, "");
                        }
                    }
                };
                edtTitle.addTextChangedListener(textWatcher);
                edtTitle.setTag(textWatcher);
                if (tImage.isEdit()) {
                    helper.setVisible(R.id.ll_edit_off, false);
                    helper.setVisible(R.id.ll_edit_on, true);
                    helper.setVisible(R.id.tv_tip, true);
                    edtTitle.setEnabled(true);
                    helper.addOnClickListener(R.id.tv_save);
                } else {
                    helper.setVisible(R.id.ll_edit_off, true);
                    helper.setVisible(R.id.ll_edit_on, false);
                    helper.setVisible(R.id.tv_tip, false);
                    edtTitle.setEnabled(false);
                    helper.addOnClickListener(R.id.iv_edit);
                }
                helper.getView(R.id.tv_delete).setVisibility(mType2Size == 1 ? View.GONE : View.VISIBLE);
                helper.addOnClickListener(R.id.tv_delete);
                helper.getView(R.id.iv_add_module).setVisibility(tImage.isShowAddModule() ? View.VISIBLE : View.GONE);
                helper.addOnClickListener(R.id.iv_add_module);
                //添加图片
                rvImage = helper.getView(R.id.rv);
                // A fresh grid adapter is created on every bind, with listeners set only in edit
                // mode.
                final GridImageAdapter mAdapter = new GridImageAdapter(mContext);
                RecyclerViewHelper.initRecyclerViewH(mContext, rvImage, mAdapter);
                // When isEmptyObj reports no media list, the bean is given an empty one, so the
                // grid is handed a list instead of nothing.
                if (CommonUtils.isEmptyObj(tImage.getMediaList())) {
                    tImage.setMediaList(new ArrayList<>());
                }
                mAdapter.setList(tImage.getMediaList());
                if (tImage.isEdit()) {
                    //图片模块,是否显示删除按钮 {1:显示\2:隐藏}
                    mAdapter.setIsShowDel(1);
                    mAdapter.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
                        @Override
                        public void onAddPicClick() {
                            // -1 marks a tap on the add tile, apart from any real image index
                            // passed below.
                            addImageAdapterListenter.addImage(position, -1);
                        }
                    });
                    mAdapter.setOnItemClickListener(new com.luck.picture.lib.interfaces.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position2) {
                            // position2 is the index of the tapped image within the grid.
                            addImageAdapterListenter.addImage(position, position2);
                        }
                    });
                } else {
                    mAdapter.setIsShowDel(2);
                }
                break;
            case 3:
                // This type reads only the first entry of info for its description and image, so
                // info must be non-null and hold at least one entry.
                final YunshopInfoResEntity.DataBean.MoerBean tDesc = (YunshopInfoResEntity.DataBean.MoerBean) item;
                edtTitle = helper.getView(R.id.edt_title);
                if (edtTitle.getTag() != null && edtTitle.getTag() instanceof TextWatcher) {
                    edtTitle.removeTextChangedListener((TextWatcher) edtTitle.getTag());
                    edtTitle.clearFocus();
                }
                edtTitle.setText(CommonUtils.setEmptyStr(tDesc.getTitle()));
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().trim().length() > 0) {
                            editInputListenter.showInput(position, s.toString().trim());
                        } else {
                            editInputListenter.showInput(position, "");
                        }
                    }
                };
                edtTitle.addTextChangedListener(textWatcher);
                edtTitle.setTag(textWatcher);

                edtDesc = helper.getView(R.id.edt_desc);
                // The description field keeps its own watcher in its own tag and is cleared the
                // same way as the title.
                if (edtDesc.getTag() != null && edtDesc.getTag() instanceof TextWatcher) {
                    edtDesc.removeTextChangedListener((TextWatcher) edtDesc.getTag());
                    edtDesc.clearFocus();
                }
                edtDesc.setText(CommonUtils.setEmptyStr(tDesc.getInfo().get(0).getText()));
                textWatcher2 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().trim().length() > 0) {
                            editInputListenter2.showInput(position, s.toString().trim());
                        } else {
                            editInputListenter2.showInput(position, "");
                        }
                    }
                };
                edtDesc.addTextChangedListener(textWatcher2);
                edtDesc.setTag(textWatcher2);

                ivShow = helper.getView(R.id.iv_show);
                ivDelete = helper.getView(R.id.iv_delete);
                tvImg = helper.getView(R.id.tv_img);
                // With no image, the placeholder text shows in place of the picture.
                if (CommonUtils.isEmpty(tDesc.getInfo().get(0).getImgs())) {
                    ivShow.setVisibility(View.GONE);
                    tvImg.setVisibility(View.VISIBLE);
                } else {
                    GlideUtil.loadImage2(mContext, tDesc.getInfo().get(0).getImgs(), ivShow);
                    ivShow.setVisibility(View.VISIBLE);
                    tvImg.setVisibility(View.GONE);
                }

                // In edit mode the placeholder becomes tappable and the delete icon shows only
                // when an image exists; in read-only mode the delete icon is always hidden.
                if (tDesc.isEdit()) {
                    helper.setVisible(R.id.ll_edit_off, false);
                    helper.setVisible(R.id.ll_edit_on, true);
                    edtTitle.setEnabled(true);
                    edtDesc.setEnabled(true);
                    tvImg.setClickable(true);
                    helper.addOnClickListener(R.id.tv_save);
                    helper.addOnClickListener(R.id.iv_add_module);
                    helper.addOnClickListener(R.id.tv_img);
                    helper.addOnClickListener(R.id.iv_delete);
                    if (CommonUtils.isEmpty(tDesc.getInfo().get(0).getImgs())) {
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    helper.setVisible(R.id.ll_edit_off, true);
                    helper.setVisible(R.id.ll_edit_on, false);
                    edtTitle.setEnabled(false);
                    edtDesc.setEnabled(false);
                    tvImg.setClickable(false);
                    helper.addOnClickListener(R.id.iv_edit);
                    ivDelete.setVisibility(View.GONE);
                }
                // Same rule as for type 1: delete is hidden only when exactly one type 3 module
                // exists.
                helper.getView(R.id.tv_delete).setVisibility(mType3Size == 1 ? View.GONE : View.VISIBLE);
                helper.addOnClickListener(R.id.tv_delete);
                helper.getView(R.id.iv_add_module).setVisibility(tDesc.isShowAddModule() ? View.VISIBLE : View.GONE);
                helper.addOnClickListener(R.id.iv_add_module);
                break;
            default:
                break;
        }
    }

    public void setEditInputListenter(OnEditInputListenter listenter) {
        editInputListenter = listenter;
    }

    public void setEditInputListenter2(OnEditInputListenter listenter) {
        editInputListenter2 = listenter;
    }

    public void setAddImageAdapterListenter(AddImageAdapterListenter listenter) {
        addImageAdapterListenter = listenter;
    }

    public void setChildClickListenter(OnAdapterChildClickListenter listenter) {
        childClickListenter = listenter;
    }

    /**
     * Records the per-type module counts and rebinds every row so the delete buttons reflect them;
     * counts (1, 3, 2), for example, hide delete only on the single type 1 module.
     */
    public void initNotity(int mType1Size, int mType2Size, int mType3Size) {
        this.mType1Size = mType1Size;
        this.mType2Size = mType2Size;
        this.mType3Size = mType3Size;
        notifyDataSetChanged();
    }
}
