/*
 * Binds edtTitle, recyclerView and ivAdd on a StorePhotoView from a source view, failing fast if
 * an id is absent or of another type. unbind nulls all three and the target, and throws if it is
 * called twice.
 */
package com.landanex.aimi.module.setting.store.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StorePhotoView_ViewBinding implements Unbinder {
  private StorePhotoView target;

  public StorePhotoView_ViewBinding(StorePhotoView target) {
    // With a single argument, the view's own hierarchy is used as the lookup root.
    this(target, target);
  }

  public StorePhotoView_ViewBinding(StorePhotoView target, View source) {
    this.target = target;

    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    StorePhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitle = null;
    target.recyclerView = null;
    target.ivAdd = null;
  }
}
