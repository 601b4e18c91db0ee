/*
 * Generic list adapter that binds only CbcDescBean items and leaves rows of any other type
 * untouched. Each row holds an editable text field and a horizontal image grid. Text edits, added
 * or deleted pictures and picture taps are reported through ShowChildListener along with the row
 * position, so the owner updates the data itself. showChildListener is used without a null check,
 * so it must be set before the user can edit. isEditStatus controls whether fields are enabled and
 * what the grid's delete setting is, and setEditStatus rebinds every row to apply it.
 */
package com.landanex.aimi.module.marketing.adapter.cbc;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cbc.CbcDescBean;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MarCbcMemberDesChildAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

	public MarCbcMemberDesChildAdapter(List<T> data) {
		super(R.layout.adapter_cbc_member_describe_child, data);
	}

	/**
	 * Starts true, so rows are editable until setEditStatus(false) is called.
	 */
	private boolean isEditStatus = true;

	@Override
	protected void convert(BaseViewHolder helper, T item, int position) {
		if (item instanceof CbcDescBean) {
			final CbcDescBean bean = (CbcDescBean) item;

			final EditText edtContent = helper.getView(R.id.edt_content);
			edtContent.setEnabled(isEditStatus);
			// The tag holds the watcher from this view's previous bind. Removing it first stops
			// that watcher, which captured the old position, from reporting the new row's text.
			if (edtContent.getTag() != null && edtContent.getTag() instanceof TextWatcher) {
				edtContent.removeTextChangedListener((TextWatcher) edtContent.getTag());//移除之前的监听
				edtContent.clearFocus();

			}

			// The text is set after the old watcher is removed and before the new one is added, so
			// filling the field does not call showChildTxt.
			edtContent.setText(CommonUtils.setEmptyStr(bean.getTxt()));
			TextWatcher textWatcher = new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Text is trimmed before it is reported, so whitespace-only input is reported
					// as "".
					if (s.toString().trim().length() > 0) {
						showChildListener.showChildTxt(position, s.toString().trim());
					} else {
						showChildListener.showChildTxt(position, "");
					}
				}
			};
			edtContent.addTextChangedListener(textWatcher);
			edtContent.setTag(textWatcher);

			// A fresh list is built on each bind and captured by the callbacks below. Each server
			// image is mapped with its index as position, img as cut path, img_big as path and
			// img_rel as file name.
			List<LocalMedia> list = new ArrayList<>();
			if (bean.getImg() != null) {
				list.clear();
				for (int i = 0; i < bean.getImg().size(); i++) {
					LocalMedia temp = new LocalMedia();
					temp.setPosition(i);
					temp.setCutPath(bean.getImg().get(i).getImg());//小图
					temp.setPath(bean.getImg().get(i).getImg_big());//大图
					temp.setFileName(bean.getImg().get(i).getImg_rel());
					list.add(temp);
				}
			}
			final RecyclerView rv = helper.getView(R.id.rv);
			// A new grid adapter is made on each bind. Its add action opens the multi-image picker
			// with the current list, and on a result it appends the picked media and reports the
			// whole list for this row.
			imgAdapter = new GridImageAdapter(mContext, () -> CommonUtils.addMultiImages(mContext, list, new OnTakePictureListener() {
				@Override
				public void onResult(List<LocalMedia> data) {
					list.addAll(data);
					showChildListener.showChildPictures(position, list);
				}

				@Override
				public void onCancel() {
					imgAdapter.notifyDataSetChanged();
				}
			}));
			RecyclerViewHelper.initRecyclerViewH(mContext, rv, imgAdapter);
			// Edit mode passes 1 and read-only mode passes 2.
			imgAdapter.setIsShowDel(isEditStatus ? 1 : 2);
			imgAdapter.setList(list);
			imgAdapter.notifyDataSetChanged();
			// A picture tap reports the row position, the picture index and the row's list so the
			// owner can open a preview.
			imgAdapter.setOnItemClickListener((v, pos) -> {
				showChildListener.showChildLookPictures(position, pos, list);

			});

			// A deletion reports the list handed back by the grid adapter, not the local list.
			imgAdapter.setOnDeletePicClickListener(list1 -> showChildListener.showChildPictures(position, list1));

		}
	}

	/**
	 * Public and null until setShowChildListener is called. Every callback in convert dereferences
	 * it.
	 */
	public ShowChildListener showChildListener;
	GridImageAdapter imgAdapter;

	public void setShowChildListener(ShowChildListener showChildListener) {
		this.showChildListener = showChildListener;
	}

	/**
	 * Each callback carries the row position so the owner can match it to its own data item.
	 */
	public interface ShowChildListener {
		void showChildTxt(int position, String txt);

		void showChildPictures(int position, List<LocalMedia> imgsList);

		void showChildLookPictures(int position, int picturePosition, List<LocalMedia> imgsList);
	}

	/**
	 * Calling notifyDataSetChanged rebinds every row, which re-applies the enabled state of the
	 * text fields and the grid's delete setting.
	 */
	public void setEditStatus(boolean isEditStatus) {
		this.isEditStatus = isEditStatus;
		this.notifyDataSetChanged();
	}
}
