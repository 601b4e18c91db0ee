/*
 * Builds the app's modal dialogs, bottom sheets and anchored pull-downs with the AnyLayer library,
 * and reports what the user picks through the nested callback interfaces. Each show method
 * inflates a layout, binds its views and click handlers inside bindData, then calls show, so
 * nothing is wired until the layer is built. The pull-down variants take a header TextView and
 * arrow ImageView from the caller: setLightTxt highlights them while the popup is open and
 * setDefaultTxt restores them when it closes. The multi-level classify, batch-classify, category,
 * edit-list and single-choice dialogs keep their selection in static fields. The show method seeds
 * those fields from its arguments, column taps rewrite them, and the confirm button reads them
 * back, so only one dialog of each kind can hold a selection at a time. All of this touches views,
 * so every call must come from the main thread.
 */
package com.landanex.aimi.shared.util;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.dataBean.GoodsStockBottomMenuEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.module.common.adapter.CommonMenuAdapter;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter3;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter2;
import com.landanex.aimi.module.common.adapter.CommonTxtTxtAdapter;
import com.landanex.aimi.module.common.adapter.CommonTxtTxtSelectAdapter;
import com.landanex.aimi.module.common.adapter.RcvBatchClassifyAdapter;
import com.landanex.aimi.module.common.adapter.RcvClassifyAdapter;
import com.landanex.aimi.shared.widget.addressSelect.AddressSelectView;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

public class DialogUtils {

    /**
     * 提示
     */
    public static void showDialog1(String content, String text, DialogClickListenter listener) {
        // Delegates with cancelable set to true, so the back key or a touch outside can close the
        // dialog; closing that way calls no listener method, because the confirm button is the
        // only place that calls the listener.
        showDialog1(content, text, true, listener);
    }

    /**
     * 参数分别是标题，内容，是否可取消，以及点击事件
     */
    public static void showDialog1(String content, String text, boolean cancelable, DialogClickListenter listener) {
        // Uses dialog_one, which has a single button. tv_dialog_sure calls listener.OnSureClick
        // and only then dismisses, so the callback runs while the dialog is still attached.
        // OnCancelClick is never called from here. The content argument fills tv_title and text
        // fills tv_content; each is applied only when CommonUtils.isNotEmptyStr accepts it, so an
        // empty string keeps the text the layout already has.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_one)
                .backgroundDimDefault()
                .cancelableOnTouchOutside(cancelable)
                .cancelableOnClickKeyBack(cancelable)
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    if (CommonUtils.isNotEmptyStr(content)) {
                        tvTitle.setText(content);
                    }
                    TextView tvContent = layer.getView(R.id.tv_content);
                    if (CommonUtils.isNotEmptyStr(text)) {
                        tvContent.setText(text);
                    }
                    TextView tvSure = layer.getView(R.id.tv_dialog_sure);
                    tvSure.setOnClickListener(v -> {
                        listener.OnSureClick();
                        layer.dismiss();
                    });
                })
                .show();
    }

    /**
     * Same one-button layout, with a third string that relabels tv_dialog_sure; an empty label
     * keeps the layout's caption. No cancelable flags are set here, so back-key and outside-touch
     * handling stay at whatever the dialog builder starts with.
     */
    public static void showDialog1(String title, String content, String text, DialogClickListenter listener) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_one)
                .backgroundDimDefault()
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    if (CommonUtils.isNotEmptyStr(title)) {
                        tvTitle.setText(title);
                    }
                    TextView tvContent = layer.getView(R.id.tv_content);
                    if (CommonUtils.isNotEmptyStr(content)) {
                        tvContent.setText(content);
                    }
                    TextView tvSure = layer.getView(R.id.tv_dialog_sure);
                    if (CommonUtils.isNotEmptyStr(text)) {
                        tvSure.setText(text);
                    }
                    tvSure.setOnClickListener(v -> {
                        listener.OnSureClick();
                        layer.dismiss();
                    });
                })
                .show();
    }

    /**
     * 询问，左边是取消，右边是确定
     */
    public static void showDialog2(String title, String content, DialogClickListenter listener) {
        // Cancelable overload: closing with the back key or an outside touch reaches neither
        // OnCancelClick nor OnSureClick.
        showDialog2(title, content, true, listener);
    }

    /**
     * 询问，左边是取消，右边是确定，这里标题为空
     */
    public static void showDialog2(String content, DialogClickListenter listener) {
        // Passes an empty title, which isNotEmptyStr rejects, so tv_title keeps the text set in
        // dialog_two.
        showDialog2("", content, true, listener);
    }

    /**
     * 询问，左边是取消，右边是确定
     */
    public static void showDialog2(String title, String content, boolean cancelable, DialogClickListenter listener) {
        // Both buttons call their listener method first and dismiss afterwards, so the callback
        // runs while this dialog is still on screen. tv_dialog_cancel maps to OnCancelClick and
        // tv_dialog_sure to OnSureClick. When cancelable is true, a back or outside dismissal
        // triggers neither.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_two)
                .backgroundDimDefault()
                .cancelableOnTouchOutside(cancelable)
                .cancelableOnClickKeyBack(cancelable)
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    if (CommonUtils.isNotEmptyStr(title)) {
                        tvTitle.setText(title);
                    }
                    TextView tvContent = layer.getView(R.id.tv_content);
                    if (CommonUtils.isNotEmptyStr(content)) {
                        tvContent.setText(content);
                    }
                    TextView tvCancel = layer.getView(R.id.tv_dialog_cancel);
                    tvCancel.setOnClickListener(v -> {
                        listener.OnCancelClick();
                        layer.dismiss();
                    });
                    TextView tvSure = layer.getView(R.id.tv_dialog_sure);
                    tvSure.setOnClickListener(v -> {
                        listener.OnSureClick();
                        layer.dismiss();
                    });
                })
                .show();
    }

    public static void showDialog2(String title, String content, String textLeft, String textRight, DialogClickListenter listener) {
        // Cancelable overload of the relabelling variant below.
        showDialog2(title, content, textLeft, textRight, true, listener);
    }

    /**
     * 询问，左边是对应的text和点击事件，右边是自己的text和点击事件
     */
    public static void showDialog2(String title, String content, String textLeft, String textRight, boolean cancelable, DialogClickListenter listener) {
        // textLeft relabels tv_dialog_cancel and textRight relabels tv_dialog_sure, and each is
        // applied only when non-empty. For example, passing "" and "OK" keeps the layout's cancel
        // caption and shows OK on the confirm button. Callbacks and dismiss order match the plain
        // two-button dialog.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_two)
                .backgroundDimDefault()
                .cancelableOnTouchOutside(cancelable)
                .cancelableOnClickKeyBack(cancelable)
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    if (CommonUtils.isNotEmptyStr(title)) {
                        tvTitle.setText(title);
                    }
                    TextView tvContent = layer.getView(R.id.tv_content);
                    if (CommonUtils.isNotEmptyStr(content)) {
                        tvContent.setText(content);
                    }
                    TextView tvCancel = layer.getView(R.id.tv_dialog_cancel);
                    if (CommonUtils.isNotEmptyStr(textLeft)) {
                        tvCancel.setText(textLeft);
                    }
                    tvCancel.setOnClickListener(v -> {
                        listener.OnCancelClick();
                        layer.dismiss();
                    });
                    TextView tvSure = layer.getView(R.id.tv_dialog_sure);
                    if (CommonUtils.isNotEmptyStr(textRight)) {
                        tvSure.setText(textRight);
                    }
                    tvSure.setOnClickListener(v -> {
                        listener.OnSureClick();
                        layer.dismiss();
                    });
                })
                .show();
    }

    /**
     * 编辑对话框
     */
    public static void showEditDialog(String title, String content, DialogEditListenter listenter) {
        // Confirm trims the field's text. When the result is empty it returns without dismissing,
        // so the dialog stays open and shows no message. Otherwise it dismisses first and then
        // passes the trimmed text, so "  ab " arrives as "ab". Unlike the showDialog methods, the
        // edit dialogs dismiss before calling the listener.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_edit)
                .backgroundDimDefault()
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    // The title is set unconditionally here, while content goes through
                    // isNotEmptyStr before it prefills the field.
                    tvTitle.setText(title);
                    final EditText etContent = layer.getView(R.id.edt_dialog_content);
                    if (CommonUtils.isNotEmptyStr(content)) {
                        etContent.setText(content);
                        // Puts the caret after the prefilled text, so typing continues at the end
                        // instead of at position zero.
                        etContent.setSelection(content.length());
                    }
                    TextView tvCancel = layer.getView(R.id.tv_dialog_cancel);
                    // Cancel dismisses and then reports OnCancelClick; the typed text is not
                    // passed back on this path.
                    tvCancel.setOnClickListener(v -> {
                        layer.dismiss();
                        listenter.OnCancelClick();
                    });
                    TextView tvSure = layer.getView(R.id.tv_dialog_sure);
                    tvSure.setOnClickListener(v -> {
                        // A whitespace-only entry trims to empty and lands here too, so "   "
                        // keeps the dialog open just like an empty field.
                        if (CommonUtils.isEmpty(etContent.getText().toString().trim())) {
                            return;
                        }
                        layer.dismiss();
                        listenter.OnSureClick(etContent.getText().toString().trim());
                    });
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    // compatSoftInput receives the dialog's EditText when the layer shows, and
                    // removeSoftInput in onDismiss releases it; the two calls are kept as a pair
                    // on every edit dialog in this class.
                    @Override
                    public void onShow(@NonNull Layer layer) {
                        ((DialogLayer) layer).compatSoftInput(((EditText) layer.getView(R.id.edt_dialog_content)));
                    }

                    @Override
                    public void onDismiss(@NonNull Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(@NonNull Layer layer) {
                    }

                    // Runs after dismissal has finished, later than onDismiss. It calls
                    // Global.hideInputMethod on the layer's parent view once removeSoftInput has
                    // already run.
                    @Override
                    public void onDismissed(@NonNull Layer layer) {
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }

    /**
     * 排队设置输入对话框
     */
    public static void showSetQueueInputDialog(String hint, String title, String defaultValue, String content, DialogEditListenter listenter) {
        // Same edit flow as showEditDialog with a different argument mapping. hint goes into
        // tv_content above the field and title into tv_title. defaultValue becomes the EditText's
        // hint, not its text, and content prefills the field. A blank confirm keeps the dialog
        // open with no message.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_edit)
                .backgroundDimDefault()
                .bindData(layer -> {
                    TextView tvHint = layer.getView(R.id.tv_content);
                    // hint and title are written even when empty; only defaultValue and content
                    // are guarded by isNotEmptyStr.
                    tvHint.setText(hint);
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    tvTitle.setText(title);
                    final EditText etContent = layer.getView(R.id.edt_dialog_content);
                    TextView tvCancel = layer.getView(R.id.tv_dialog_cancel);
                    if (CommonUtils.isNotEmptyStr(defaultValue)) {
                        etContent.setHint(defaultValue);
                    }
                    if (CommonUtils.isNotEmptyStr(content)) {
                        etContent.setText(content);
                        etContent.setSelection(content.length());
                    }
                    tvCancel.setOnClickListener(v -> {
                        layer.dismiss();
                        listenter.OnCancelClick();
                    });
                    TextView tvSure = layer.getView(R.id.tv_dialog_sure);
                    tvSure.setOnClickListener(v -> {
                        if (CommonUtils.isEmpty(etContent.getText().toString().trim())) {
                            return;
                        }
                        layer.dismiss();
                        listenter.OnSureClick(etContent.getText().toString().trim());
                    });
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(@NonNull Layer layer) {
                        ((DialogLayer) layer).compatSoftInput(((EditText) layer.getView(R.id.edt_dialog_content)));
                    }

                    @Override
                    public void onDismiss(@NonNull Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(@NonNull Layer layer) {
                    }

                    @Override
                    public void onDismissed(@NonNull Layer layer) {
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }

    /**
     * 编辑对话框,带提示词
     */
    public static void showEditHintDialog(String title, String content, int tipRes, DialogEditListenter listenter) {
        // Edit dialog whose blank-confirm case shows an error toast. tipRes is a string resource
        // id and is resolved through Global.getResString only at the moment of a failed confirm,
        // not when the dialog opens. Valid input dismisses first and then reports the trimmed
        // text.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_edit)
                .backgroundDimDefault()
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    tvTitle.setText(title);
                    final EditText etContent = layer.getView(R.id.edt_dialog_content);
                    if (CommonUtils.isNotEmptyStr(content)) {
                        etContent.setText(content);
                        etContent.setSelection(content.length());
                    }
                    TextView tvSure = layer.getView(R.id.tv_dialog_sure);
                    tvSure.setOnClickListener(v -> {
                        if (CommonUtils.isEmpty(etContent.getText().toString().trim())) {
                            // The dialog stays open after the toast, so the user can correct the
                            // entry and confirm again.
                            ToastUtil.error(Global.getResString(tipRes));
                            return;
                        }
                        layer.dismiss();
                        listenter.OnSureClick(etContent.getText().toString().trim());
                    });
                    TextView tvCancel = layer.getView(R.id.tv_dialog_cancel);
                    tvCancel.setOnClickListener(v -> {
                        layer.dismiss();
                        listenter.OnCancelClick();
                    });
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(@NonNull Layer layer) {
                        ((DialogLayer) layer).compatSoftInput(((EditText) layer.getView(R.id.edt_dialog_content)));
                    }

                    @Override
                    public void onDismiss(@NonNull Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(@NonNull Layer layer) {
                    }

                    @Override
                    public void onDismissed(@NonNull Layer layer) {
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }

    /**
     * 编辑对话框，带提示词，不显示提示语
     */
    public static void showEditHintDialog2(String title, String content, String defaultValue, DialogEditListenter listenter) {
        // Variant that accepts a null listener: both buttons still dismiss, and only the callback
        // is skipped when listenter is null. An empty title keeps the layout's title, defaultValue
        // becomes the field's hint, and content is the prefilled text.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_edit)
                .backgroundDimDefault()
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    if (CommonUtils.isNotEmptyStr(title)) {
                        tvTitle.setText(title);
                    }
                    final EditText etContent = layer.getView(R.id.edt_dialog_content);
                    if (CommonUtils.isNotEmptyStr(defaultValue)) {
                        etContent.setHint(defaultValue);
                    }
                    if (CommonUtils.isNotEmptyStr(content)) {
                        etContent.setText(content);
                        etContent.setSelection(content.length());
                    }
                    TextView tvCancel = layer.getView(R.id.tv_dialog_cancel);
                    tvCancel.setOnClickListener((v) -> {
                        layer.dismiss();
                        // The null check is needed only here and on confirm; the layer is
                        // dismissed first either way.
                        if (listenter != null)
                            listenter.OnCancelClick();
                    });
                    TextView tvSure = layer.getView(R.id.tv_dialog_sure);
                    tvSure.setOnClickListener((v) -> {
                        if (CommonUtils.isEmpty(etContent.getText().toString().trim())) {
                            return;
                        }
                        layer.dismiss();
                        if (listenter != null)
                            listenter.OnSureClick(etContent.getText().toString().trim());
                    });
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(@NonNull Layer layer) {
                        ((DialogLayer) layer).compatSoftInput(((EditText) layer.getView(R.id.edt_dialog_content)));
                    }

                    @Override
                    public void onDismiss(@NonNull Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(@NonNull Layer layer) {
                    }

                    @Override
                    public void onDismissed(@NonNull Layer layer) {
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }

    /**
     * 编辑对话框,带提示词,显示提示语
     */
    public static void showEditHintDialog3(String title, String content, String defaultText, String tips, DialogEditListenter listener) {
        // Uses dialog_edit_2, which adds a tv_content message above the field. defaultText
        // prefills the field with the caret at its end. tips does two jobs: it is the field's hint
        // and the error toast for a blank confirm. With tips empty, a blank confirm is ignored
        // without a message.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_edit_2)
                .backgroundDimDefault()
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    if (CommonUtils.isNotEmptyStr(title)) {
                        tvTitle.setText(title);
                    }
                    TextView tvContent = layer.getView(R.id.tv_content);
                    if (CommonUtils.isNotEmptyStr(content)) {
                        tvContent.setText(content);
                    }
                    final EditText etContent = layer.getView(R.id.edt_dialog_content);
                    if (CommonUtils.isNotEmptyStr(defaultText)) {
                        etContent.setText(defaultText);
                        etContent.setSelection(defaultText.length());
                    }
                    // The hint appears only while the field is empty, so with defaultText
                    // prefilled the tips text is hidden until the user clears it.
                    if (CommonUtils.isNotEmptyStr(tips)) {
                        etContent.setHint(tips);
                    }
                    TextView tvCancel = layer.getView(R.id.tv_dialog_cancel);
                    tvCancel.setOnClickListener((v) -> {
                        layer.dismiss();
                        listener.OnCancelClick();
                    });
                    TextView tvSure = layer.getView(R.id.tv_dialog_sure);
                    tvSure.setOnClickListener((v) -> {
                        if (CommonUtils.isEmpty(etContent.getText().toString().trim())) {
                            if (CommonUtils.isNotEmptyStr(tips)) {
                                ToastUtil.error(tips);
                            }
                            return;
                        }
                        layer.dismiss();
                        listener.OnSureClick(etContent.getText().toString().trim());
                    });
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(@NonNull Layer layer) {
                        ((DialogLayer) layer).compatSoftInput(((EditText) layer.getView(R.id.edt_dialog_content)));
                    }

                    @Override
                    public void onDismiss(@NonNull Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                    }
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(@NonNull Layer layer) {
                    }

                    @Override
                    public void onDismissed(@NonNull Layer layer) {
                        Global.hideInputMethod(layer.getParent());
                    }
                })
                .show();
    }

    /**
     * 提示列表dialog
     */
    public static void showBottomStringMenuDialog(Context context, List<String> list, DialogMenuListenter listener) {
        // Bottom sheet of plain strings, with gravity BOTTOM and AnimatorHelper's slide-in and
        // slide-out animators. A row tap reports its adapter position (0 for the first string) and
        // then dismisses. There is no cancel callback, so closing without a pick tells the caller
        // nothing.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_string_menu)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    CommonTxtAdapter adapter = new CommonTxtAdapter(list);
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                        listener.OnMenuClick(i);
                        layer.dismiss();
                    });
                })
                .show();
    }

    /**
     * 提示列表menu dialog
     */
    public static void showBottomEntityMenuDialog(Context context, List<ScreenEntity> list, DialogMenuListenter listener) {
        // Same layout and bottom animation as the string menu, but rows are ScreenEntity objects
        // drawn by CommonMenuAdapter; the callback still receives only the tapped position.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_string_menu)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    CommonMenuAdapter adapter = new CommonMenuAdapter(list);
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                        listener.OnMenuClick(i);
                        layer.dismiss();
                    });
                })
                .show();
    }

    /**
     * 底部菜单dialog
     */
    public static void showBottomMenuDialog(Context context, List<BottomEntity> list, DialogMenuListenter listener) {
        // Uses its own layout, dialog_common_entity_menu, with CommonTxtTxtAdapter for
        // BottomEntity rows. A tap reports the position and then dismisses, as in the other bottom
        // menus.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_entity_menu)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    CommonTxtTxtAdapter adapter = new CommonTxtTxtAdapter(list);
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                        listener.OnMenuClick(i);
                        layer.dismiss();
                    });
                })
                .show();
    }

    /**
     * 下拉列表 menu dialog
     */
    public static void showPullDownMenuDialog(Context context, View anchor, List<ScreenEntity> list, String tempId, DialogMenuListenter listener) {
        // Popup anchored to anchor and animated from the top. tempId goes to
        // CommonTxtSelectAdapter as the preselected id. An outside touch reports -100, which no
        // adapter position can equal, so the caller can tell a dismissal from a pick at index 0 or
        // above.
        AnyLayer.popup(anchor)
                .contentView(R.layout.dialog_pulldown_menu)
                .outsideTouched(() -> {
                    listener.OnMenuClick(-100); //点击其它区域也会回调  此处标记重置
                })
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.TOP)
                .bindData(layer -> {
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    CommonTxtSelectAdapter adapter = new CommonTxtSelectAdapter<ScreenEntity>(list, tempId);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                        // Only child clicks on the view with id root count; clicks on any other
                        // child view the adapter registers are ignored. The popup is dismissed
                        // before the position is reported, the reverse of the bottom menus.
                        if (view.getId() == R.id.root) {
                            layer.dismiss();
                            listener.OnMenuClick(i);
                        }
                    });
                })
                .show();
    }

    /**
     * Static slot for the adapter built by showListSingleChoiceDialog; that dialog's row handler
     * reaches the adapter through this field, and each call replaces it.
     */
    static CommonTxtSelectAdapter2 adapter;

    /**
     * 下拉列表 menu dialog
     */
    public static void showPullDownMenuDialog2(Context context, final TextView tv, final ImageView iv, View anchor, List<ScreenEntity> list, String tempId, DialogMenuListenter2 listener) {
        // setLightTxt turns tv blue and swaps iv to the up arrow before the popup appears.
        // setDefaultTxt reverts both on an outside touch, on a row tap and again in onDismiss, so
        // the header returns to its idle look however the popup closes.
        setLightTxt(context, tv, iv);
        AnyLayer.popup(anchor).contentView(R.layout.dialog_pulldown_menu)
                .outsideTouched(() -> {
                    setDefaultTxt(context, tv, iv); //点击其它区域也会回调  此处标记重置
                })
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.TOP)
                .bindData(layer -> {
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    // Both the preselected tempId and every tapped id go through
                    // Global.subZeroAndDot, so the value used for the selection mark and the value
                    // sent to the listener take the same form; the other pull-downs pass ids
                    // unchanged.
                    CommonTxtSelectAdapter adapter = new CommonTxtSelectAdapter<ScreenEntity>(list, Global.subZeroAndDot(tempId));
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    // Unlike showPullDownMenuDialog, any child click counts here, whatever the
                    // clicked view's id.
                    adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                        layer.dismiss();
                        setDefaultTxt(context, tv, iv);
                        String id = Global.subZeroAndDot(list.get(i).getId());
                        // The header shows getName(), or getTitle() when CommonUtils.isEmpty
                        // judges the name empty; the listener gets only the id.
                        String title = list.get(i).getName();
                        tv.setText(CommonUtils.setEmptyStr(CommonUtils.isEmpty(title) ? list.get(i).getTitle() : title));//更改当前选择显示标题
                        adapter.setSelectId(id);//设置选中状态,此处需要先更新小adapter,再传出信息
                        listener.OnMenuClick(id);
                    });
                }).onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
            // Fires on every dismissal, including the one a row tap starts, so setDefaultTxt can
            // run twice for one close; it only resets colour and icon, so the second run changes
            // nothing further.
            @Override
            public void onDismiss(@NonNull Layer layer) {
                setDefaultTxt(context, tv, iv);
            }

            @Override
            public void onShow(@NonNull Layer layer) {

            }
        }).show();
    }

    public static void showPullDownMenuSearchDialog(Context context, final TextView tv, final ImageView iv, View anchor, List<ScreenEntity> list, String tempId, DialogMenuListenter3 listener) {
        // Search pull-down with the same header highlight. A search from the keyboard action or
        // the tv_search button sends id "-200" with the search text. A row tap sends the row's id
        // with an empty string, so the listener tells the two apart by the id.
        setLightTxt(context, tv, iv);
        AnyLayer.popup(anchor).contentView(R.layout.dialog_pulldown_menu_search)
                .outsideTouched(() -> {
                    setDefaultTxt(context, tv, iv); //点击其它区域也会回调  此处标记重置
                })
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.TOP)
                .bindData(layer -> {
                    final EditText edtSearch = layer.getView(R.id.edt_search);
                    edtSearch.setOnEditorActionListener((v, actionId, event) -> {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            // Removes every plain space character, inner ones included, so "red
                            // shoe" is searched as "redshoe"; an all-space entry becomes empty and
                            // shows the error toast.
                            String mSearchTxt = v.getText().toString().replace(" ", "");
                            if (TextUtils.isEmpty(mSearchTxt)) {
                                ToastUtil.error("请输入搜索内容");
                                return false;
                            }
                            layer.dismiss();
                            // Hides the keyboard explicitly; this popup registers no soft-input
                            // pairing of its own, unlike the edit dialogs.
                            Global.hideInputMethod(layer.getParent());
                            setDefaultTxt(context, tv, iv);
                            listener.OnMenuClick("-200", mSearchTxt);
                        }
                        // Returns false on every path, so the editor action is never reported as
                        // consumed.
                        return false;
                    });

                    TextView tvSearch = layer.getView(R.id.tv_search);
                    // The button path does what the keyboard path does, but reads the text from
                    // edtSearch rather than from the action's source view.
                    tvSearch.setOnClickListener(view -> {
                        String mSearchTxt = edtSearch.getText().toString().replace(" ", "");
                        if (TextUtils.isEmpty(mSearchTxt)) {
                            ToastUtil.error("请输入搜索内容");
                            return;
                        }
                        layer.dismiss();
                        Global.hideInputMethod(layer.getParent());
                        setDefaultTxt(context, tv, iv);
                        listener.OnMenuClick("-200", mSearchTxt);
                    });

                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    // Here tempId and the tapped ids are passed unchanged, without the
                    // subZeroAndDot step used in showPullDownMenuDialog2.
                    CommonTxtSelectAdapter adapter = new CommonTxtSelectAdapter<ScreenEntity>(list, tempId);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                        layer.dismiss();
                        setDefaultTxt(context, tv, iv);
                        String id = list.get(i).getId();
                        String title = list.get(i).getName();
                        tv.setText(CommonUtils.setEmptyStr(CommonUtils.isEmpty(title) ? list.get(i).getTitle() : title));//更改当前选择显示标题
                        adapter.setSelectId(id);//设置选中状态,此处需要先更新小adapter,再传出信息
                        listener.OnMenuClick(id, "");
                    });
                }).onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
            @Override
            public void onDismiss(@NonNull Layer layer) {
                setDefaultTxt(context, tv, iv);
            }

            @Override
            public void onShow(@NonNull Layer layer) {

            }
        }).show();
    }

    public static void showPullDownMenuDialog3(Context context, final ImageView iv, View anchor, List<ScreenEntity> list, String tempId, DialogMenuListenter2 listener) {
        // Icon-only pull-down: setLightTxt2 and setDefaultTxt2 swap just the arrow, and a row tap
        // reports the id without writing any header text.
        setLightTxt2(context, iv);
        AnyLayer.popup(anchor).contentView(R.layout.dialog_pulldown_menu)
                .outsideTouched(() -> {
                    setDefaultTxt2(context, iv); //点击其它区域也会回调  此处标记重置
                })
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.TOP)
                .bindData(layer -> {
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    CommonTxtSelectAdapter adapter = new CommonTxtSelectAdapter<ScreenEntity>(list, tempId);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                        layer.dismiss();
                        setDefaultTxt2(context, iv);
                        String id = list.get(i).getId();
                        adapter.setSelectId(id);//设置选中状态,此处需要先更新小adapter,再传出信息
                        listener.OnMenuClick(id);
                    });
                }).onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
            @Override
            public void onDismiss(@NonNull Layer layer) {
                setDefaultTxt2(context, iv);
            }

            @Override
            public void onShow(@NonNull Layer layer) {

            }
        }).show();
    }

    public static void showPullDownMenuDialog21(Context context, final TextView tv, final ImageView iv, View anchor, List<ScreenEntity> list, String tempId, DialogMenuListenter2 listener) {
        setLightTxt(context, tv, iv);
        // Same flow as showPullDownMenuDialog2, but with dialog_pulldown_menu21, a gray_f2f2f2
        // background resource in place of the default dim, and unnormalised ids. The header shows
        // getName() with no fallback to the title.
        AnyLayer.popup(anchor).contentView(R.layout.dialog_pulldown_menu21)
                .outsideTouched(() -> {
                    setDefaultTxt(context, tv, iv); //点击其它区域也会回调  此处标记重置
                })
                .backgroundResource(R.color.gray_f2f2f2)
                .animStyle(DialogLayer.AnimStyle.TOP)
                .bindData(layer -> {
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    CommonTxtSelectAdapter adapter = new CommonTxtSelectAdapter<ScreenEntity>(list, tempId);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                        layer.dismiss();
                        setDefaultTxt(context, tv, iv);
                        String id = list.get(i).getId();
                        tv.setText(CommonUtils.setEmptyStr(list.get(i).getName()));//更改当前选择显示标题
                        adapter.setSelectId(id);//设置选中状态,此处需要先更新小adapter,再传出信息
                        listener.OnMenuClick(id);
                    });
                }).onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
            @Override
            public void onDismiss(@NonNull Layer layer) {
                setDefaultTxt(context, tv, iv);
            }

            @Override
            public void onShow(@NonNull Layer layer) {

            }
        }).show();
    }

    /**
     * Date-range picker for showPullDownMenuDateDialog. It is created lazily on the first custom
     * pick and then reused while that pull-down's callbacks stay the same.
     */
    private static DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * The range bounds and the preselected date passed to DoubleDateSelectDialog;
     * showPullDownMenuDateDialog rewrites all three on every call, before the popup is built.
     */
    private static String allowedSmallestTime;
    private static String allowedBiggestTime;
    private static String defaultChooseDate;

    public static void showPullDownMenuDateDialog(Context context, final TextView tv, final ImageView iv, View anchor, List<ScreenEntity> list, String tempId, DialogMenuDateListenter listener) {
        // Clearing the old picker makes the next custom pick build a fresh DoubleDateSelectDialog
        // bound to this call's tv, iv and listener, instead of reusing one whose callbacks
        // captured an earlier call's views.
        mDoubleTimeSelectDialog = null;
        setLightTxt(context, tv, iv);
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();//最大可选日期为当前日期
        defaultChooseDate = TimeUtil.getCurData();//当前默认选中的日期为当前日期
        AnyLayer.popup(anchor).contentView(R.layout.dialog_pulldown_menu)
                .outsideTouched(() -> {
                    setDefaultTxt(context, tv, iv); //点击其它区域也会回调  此处标记重置
                })
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.TOP)
                .bindData(layer -> {
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    CommonTxtSelectAdapter adapter = new CommonTxtSelectAdapter<ScreenEntity>(list, tempId);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                        layer.dismiss();
                        setDefaultTxt(context, tv, iv);
                        String id = list.get(i).getId();
                        String name = list.get(i).getName();
                        String title = CommonUtils.isEmpty(name) ? list.get(i).getTitle() : name;//更改当前选择显示标题
                        adapter.setSelectId(id);//设置选中状态,此处需要先更新小adapter,再传出信息
                        // A row counts as custom when its shown title contains "自定义" or its id
                        // equals "5". A custom row opens the range picker and reports only after
                        // both dates are chosen. Any other row sets the header to its title and
                        // reports the id with two empty strings at once.
                        if (title.contains("自定义") || id.equals("5")) {

                            //时间选择器
                            if (mDoubleTimeSelectDialog == null) {
                                mDoubleTimeSelectDialog = new DoubleDateSelectDialog(context, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
                                // On confirm: closes the picker, restores the header look and
                                // writes the range as the begin date, " 至 ", then the end date,
                                // overwriting the title written just before. The listener then
                                // receives the row id and both dates.
                                mDoubleTimeSelectDialog.setOnDateSelectFinished((dateBegin, dateEnd) -> {
                                    mDoubleTimeSelectDialog.dismiss();
                                    tv.setText(CommonUtils.setEmptyStr(title));
                                    setDefaultTxt(context, tv, iv);
                                    tv.setText(dateBegin + " 至 " + dateEnd);
                                    listener.OnMenuCustomClick(id, dateBegin, dateEnd);
                                });
                                mDoubleTimeSelectDialog.setOnDateSelectCancel(new DoubleDateSelectDialog.OnDateSelectCancel() {
                                    @Override
                                    public void onSelectCancel() {
                                        // Cancel only closes the picker. No callback runs, and the
                                        // header text stays as it was before the pull-down opened,
                                        // because the custom branch writes no text until a range
                                        // is confirmed.
                                        mDoubleTimeSelectDialog.dismiss();
                                    }
                                });
                            }
                            // Shows the picker only when it is not already visible, so a repeated
                            // trigger cannot stack a second show on the same instance.
                            if (!mDoubleTimeSelectDialog.isShowing())
                                mDoubleTimeSelectDialog.show();
                        } else {
                            tv.setText(CommonUtils.setEmptyStr(title));
                            listener.OnMenuCustomClick(id, "", "");
                        }
                    });
                }).onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
            @Override
            public void onDismiss(@NonNull Layer layer) {
                setDefaultTxt(context, tv, iv);
            }

            @Override
            public void onShow(@NonNull Layer layer) {

            }
        }).show();
    }

    /**
     * 下拉列表 menu dialog
     */
    public static void showPullDownMenuDialog3(Context context, final TextView tv, final ImageView iv, View anchor, List<ScreenEntity> list, String tempId, DialogMenuListenter2 listener) {
        // Same as showPullDownMenuDialog2 except that rows are drawn by CommonTxtTxtSelectAdapter,
        // ids are not normalised, and the header shows getName() with no title fallback.
        setLightTxt(context, tv, iv);
        AnyLayer.popup(anchor).contentView(R.layout.dialog_pulldown_menu)
                .outsideTouched(() -> {
                    setDefaultTxt(context, tv, iv); //点击其它区域也会回调  此处标记重置
                })
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.TOP)
                .bindData(layer -> {
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    CommonTxtTxtSelectAdapter adapter = new CommonTxtTxtSelectAdapter<ScreenEntity>(list, tempId);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                        layer.dismiss();
                        setDefaultTxt(context, tv, iv);
                        String id = list.get(i).getId();
                        tv.setText(CommonUtils.setEmptyStr(list.get(i).getName()));//更改当前选择显示标题
                        adapter.setSelectId(id);//设置选中状态,此处需要先更新小adapter,再传出信息
                        listener.OnMenuClick(id);
                    });
                }).onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
            @Override
            public void onDismiss(@NonNull Layer layer) {
                setDefaultTxt(context, tv, iv);
            }

            @Override
            public void onShow(@NonNull Layer layer) {

            }
        }).show();
    }

    public static void showPullDownMenuEditDialog(Context context, final TextView tv, final ImageView iv, View anchor, List<ScreenEntity> list, String tempId, String tempTitle, DialogMenuEditListenter listener) {
        // tempId is stored in the static mTempId and read back when the popup binds, to mark the
        // preselected row.
        mTempId = tempId;
        mTempTitle = tempTitle;
        setLightTxt(context, tv, iv);
        // Uses dialog_common_list_add_edit and makes its iv_edit icon visible. Tapping the icon
        // dismisses, restores the header and calls OnEditJumpClick with no arguments, and no id is
        // reported.
        AnyLayer.popup(anchor).contentView(R.layout.dialog_common_list_add_edit)
                .backgroundDimDefault()
                .outsideTouched(new DialogLayer.OutsideTouchedListener() {
                    @Override
                    public void outsideTouched() {
                        setDefaultTxt(context, tv, iv); //点击其它区域也会回调  此处标记重置
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .bindData(layer -> {
                    ImageView ivEdit = layer.getView(R.id.iv_edit);
                    ivEdit.setVisibility(View.VISIBLE);
                    ivEdit.setOnClickListener(v -> {
                        layer.dismiss();
                        setDefaultTxt(context, tv, iv);
                        listener.OnEditJumpClick();
                    });
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    CommonTxtSelectAdapter adapter = new CommonTxtSelectAdapter<ScreenEntity>(list, mTempId);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                        layer.dismiss();
                        setDefaultTxt(context, tv, iv);
                        String id = list.get(i).getId();
                        String title = list.get(i).getName();
                        tv.setText(CommonUtils.setEmptyStr(CommonUtils.isEmpty(title) ? list.get(i).getTitle() : title));//更改当前选择显示标题
                        adapter.setSelectId(id);//设置选中状态,此处需要先更新小adapter,再传出信息
                        // The listener gets the raw getName(), which may be empty even when the
                        // header is showing the title fallback.
                        listener.OnSureClick(id, title);
                    });
                }).onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
            @Override
            public void onDismiss(@NonNull Layer layer) {
                setDefaultTxt(context, tv, iv);
            }

            @Override
            public void onShow(@NonNull Layer layer) {

            }
        }).show();
    }

    /**
     * 列表dialog
     */
    public static void showListDialog(Context context, String title, int type, Object data, DialogListListenter listener) {
        // Bottom-animated list dialog on dialog_common_list_layout; this method binds only the
        // title and the two header buttons. tv_right dismisses first and then calls OnListClick
        // with the list created just above.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_list_layout)
                .backgroundDimDefault()
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    tvTitle.setText(CommonUtils.setEmptyStr(title));
                    TextView tvLeft = layer.getView(R.id.tv_left);
                    // tv_left only dismisses and calls no listener method.
                    tvLeft.setOnClickListener(view -> layer.dismiss());
                    List<String> selectList = new ArrayList<>();
                    TextView tvRight = layer.getView(R.id.tv_right);
                    tvRight.setOnClickListener(view -> {
                        layer.dismiss();
                        listener.OnListClick(selectList);
                    });
                })
                .show();
    }

    /**
     * 多选列表dialog
     */
    public static void showListDialog2(Context context, String title, final List<ScreenEntity> list, DialogListListenter listener) {
        // Multi-select list: rows are drawn by CommonTxtAdapter3, and each tap toggles that row's
        // id in selectList. tv_right hands the collected ids over, and tv_left closes with no
        // callback.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_list_layout)
                .backgroundDimDefault()
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    tvTitle.setText(CommonUtils.setEmptyStr(title));
                    TextView tvLeft = layer.getView(R.id.tv_left);
                    tvLeft.setOnClickListener(view -> layer.dismiss());
                    List<String> selectList = new ArrayList<>();
                    TextView tvRight = layer.getView(R.id.tv_right);
                    tvRight.setOnClickListener(view -> {
                        layer.dismiss();
                        // Dismisses first, then hands over the ids collected by row taps.
                        listener.OnListClick(selectList);
                    });
                    RecyclerView rv = layer.getView(R.id.rv);
                    CommonTxtAdapter3 adapter = new CommonTxtAdapter3<ScreenEntity>(list);
                    RecyclerViewHelper.initRecyclerViewV(context, rv, adapter);
                    adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                        String id = list.get(i).getId();
                        // Tapping toggles the entry's id in the result, so a second tap removes
                        // it. The list keeps tap order.
                        if (selectList.contains(id)) {
                            // remove(Object) applies because id is a String, so it drops the
                            // matching element, not an index. Taps on A, B, A leave [B]; two rows
                            // that share an id toggle the same element.
                            selectList.remove(id);
                        } else {
                            selectList.add(id);
                        }
                    });
                })
                .show();
    }

    /**
     * 单选列表dialog
     */
    static int mPosition;

    /**
     * 单选列表dialog
     * mCurrentName 之前已选的
     * mCurrentId -----是id
     */
    static String mCurrentId;
    /**
     * mCurrentId and this field are both overwritten by each showListSingleChoiceDialog call, and
     * that dialog preselects the row whose id matches mCurrentId.
     */
    static String mCurrentName;

    static List<YunShopResEntity> list1;
    static String mId = "";

    static List<ScreenTagResEntity> list2;
    static int tagCount;

    static List<GoodsDetailResEntity.DataBean.TagLsBean> list3;

    static List<SaleCloudShopEntity> mCloudShopList;
    static String selectCloudShopId = "";

    /**
     * 单选列表dialog
     */
    public static void showListSingleChoiceDialog(Context context, String title, String currentId, String currentName, final List<ScreenEntity> list,
                                                  DialogListSingleChoiceListenter listener) {
        // Single-choice list with no buttons: v_left and tv_right are hidden, so a row tap is the
        // only way to choose. The tap dismisses, marks the row in the static adapter and reports
        // the row's name, then its id.
        mCurrentId = currentId;
        mCurrentName = currentName;
        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_list_layout)
                .backgroundDimDefault()
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    View vLeft = layer.getView(R.id.v_left);
                    vLeft.setVisibility(View.GONE);
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    tvTitle.setText(CommonUtils.setEmptyStr(title));
                    // Hiding tv_right removes the confirm button this shared layout offers, so the
                    // choice is committed on tap.
                    layer.getView(R.id.tv_right).setVisibility(View.GONE);
                    RecyclerView rv = layer.getView(R.id.rv);
                    adapter = new CommonTxtSelectAdapter2<ScreenEntity>(list);
                    adapter.setSelectId(mCurrentId);
                    RecyclerViewHelper.initRecyclerViewV(context, rv, adapter);
                    adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                        layer.dismiss();
                        String currentId1 = list.get(i).getId();
                        adapter.setSelectId(currentId1);
                        listener.OnSureClick(list.get(i).getName(), currentId1);
                    });
                })
                .show();
    }


    /**
     * 单选列表dialog2---显示确认和取消按钮
     */
    public static void showListSingleChoiceDialog2(Context context, String title, int position, final List<ScreenEntity> list, DialogSingleClickListenter listener) {
        // Single choice with an explicit confirm: row taps only move the pending choice in the
        // static mPosition, and tv_right reports that index. position must be a valid index into
        // list, because list.get(position) supplies the preselected id, and an empty list throws
        // there.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_list_layout)
                .backgroundDimDefault()
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    // Reset on each bind so an earlier dialog's pending choice does not carry
                    // over. With position 2 and taps on rows 0 then 4, confirm reports 4; confirm
                    // with no taps reports 2.
                    mPosition = position;
                    TextView tvLeft = layer.getView(R.id.tv_left);
                    tvLeft.setText(Global.getResString(R.string.cancel));
                    tvLeft.setOnClickListener(view -> {
                        listener.OnCancelClick();
                        layer.dismiss();
                    });
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    tvTitle.setText(CommonUtils.setEmptyStr(title));
                    TextView tvRight = layer.getView(R.id.tv_right);
                    tvRight.setText(Global.getResString(R.string.sure));
                    tvRight.setOnClickListener(view -> {
                        // Reports first and dismisses afterwards, as the two-button prompts do.
                        listener.OnSureClick(mPosition);
                        layer.dismiss();
                    });
                    RecyclerView rv = layer.getView(R.id.rv);
                    CommonTxtSelectAdapter adapter = new CommonTxtSelectAdapter<ScreenEntity>(list, list.get(position).getId());
                    RecyclerViewHelper.initRecyclerViewV(context, rv, adapter);
                    // Row taps only record the index; the dialog stays open until one of the
                    // header buttons is tapped.
                    adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> mPosition = i);
                })
                .show();
    }

    public static void showListSingleChoiceDialog3(Context context, String title, final List<ScreenEntity> list,
                                                   final DialogListSingleChoiceListenter listener) {
        // Single choice on dialog_common_list2_layout: any row tap dismisses and reports that
        // row's name and id. No other path in this dialog calls the listener.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_list2_layout)
                .backgroundDimDefault()
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    tvTitle.setText(CommonUtils.setEmptyStr(title));
                    CommonTxtAdapter3 adapter = new CommonTxtAdapter3(list);
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                            layer.dismiss();
                            listener.OnSureClick(list.get(position).getName(), list.get(position).getId());
                        }
                    });
                })
                .show();
    }

    /**
     * 只需要回显查看文本值
     */
    public static void showOnlyLookListDialog(Context context, String title, final List<ScreenEntity> list, DialogClickListenter listener) {
        // Read-only list: rows are drawn by CommonTxtAdapter, and a tap on any row dismisses and
        // calls OnSureClick with no index, so the caller cannot tell which row was tapped.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_list_single_layout)
                .backgroundDimDefault()
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    TextView tvTitle = layer.getView(R.id.tv_title);
                    tvTitle.setText(CommonUtils.setEmptyStr(title));
                    CommonTxtAdapter adapter = new CommonTxtAdapter(list);
                    RecyclerView recyclerView = layer.getView(R.id.rv);
                    RecyclerViewHelper.initRecyclerViewV(context, recyclerView, adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                            layer.dismiss();
                            listener.OnSureClick();
                        }
                    });
                })
                .show();
    }

    /**
     * 三联分类下拉框
     */

    /**
     * 三联分类的id与name
     */
    static String mTempId1 = "";
    /**
     * Working selection of the three-level classify pull-down: an id and title for each level plus
     * the filter id. showPullDownClassifyDialog seeds them from its arguments, column taps rewrite
     * them, reset clears them, and confirm hands them to OnSelectOkClick.
     */
    static String mTempId2 = "";
    static String mTempId3 = "";
    static String mTempName1 = "";
    static String mTempName2 = "";
    static String mTempName3 = "";
    /**
     * mTempId is written by showPullDownMenuEditDialog and read when that popup binds; mTempTitle
     * is written there as well.
     */
    static String mTempId = "";
    static String mTempTitle = "";
    /**
     * 单个的筛选id
     */
    static String mTempFilterId = "";
    /**
     * What the three columns currently show. mTempList2 and mTempList3 are replaced only by column
     * taps, never by the show method, so a new popup's second and third columns start with the
     * lists left by the last taps, or empty on first use.
     */
    static List<ClassifyDataBean> mTempList1 = new ArrayList<>();
    static List<ClassifyDataBean> mTempList2 = new ArrayList<>();
    static List<ClassifyDataBean> mTempList3 = new ArrayList<>();

    public static void showPullDownClassifyDialog(Context context, final TextView tv, final ImageView iv, View anchor, List<ClassifyDataBean> list, String classifyTypeId1, String classifyTypeId2,
                                                  String classifyTypeId3, String filterId, String classifyTypeName1, String classifyTypeName2, String classifyTypeName3, DialogClassifyClickListenter listener) {
        // Highlights the header inline with the same colour and up arrow that setLightTxt applies.
        tv.setTextColor(context.getResources().getColor(R.color.blue_3388ff));
        iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_up2));

        // Seeds the working selection from the caller's current filter before binding, so
        // confirming without any tap hands these same values straight back.
        mTempId1 = classifyTypeId1;
        mTempId2 = classifyTypeId2;
        mTempId3 = classifyTypeId3;
        mTempName1 = classifyTypeName1;
        mTempName2 = classifyTypeName2;
        mTempName3 = classifyTypeName3;
        mTempFilterId = filterId;

        AnyLayer.popup(anchor).contentView(R.layout.dialog_three_classify_list)
                .backgroundDimDefault()
                .outsideTouched(new DialogLayer.OutsideTouchedListener() {
                    @Override
                    public void outsideTouched() {
                        setClassifyDefault(context, tv, iv, "");
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .bindData(layer -> {
                    TextView tvReset = layer.getView(R.id.tv_reset);
                    // Reset calls OnResetClick while the old values are still in the statics, then
                    // clears them. The popup stays open and the columns are not refreshed.
                    tvReset.setOnClickListener(v -> {
                        listener.OnResetClick();

                        mTempId1 = "";
                        mTempId2 = "";
                        mTempId3 = "";
                        mTempFilterId = "";
                        mTempName1 = "";
                        mTempName2 = "";
                        mTempName3 = "";

                    });

                    TextView tvSelect = layer.getView(R.id.tv_select);
                    // Confirm restores the header look without touching its text (the title passed
                    // is ""), dismisses, then reports the seven working values.
                    tvSelect.setOnClickListener(v -> {
                        setClassifyDefault(context, tv, iv, "");
                        layer.dismiss();
                        listener.OnSelectOkClick(mTempId1, mTempId2, mTempId3, mTempFilterId, mTempName1, mTempName2, mTempName3);
                    });
                    RecyclerView rv1 = layer.getView(R.id.rv_referrals_first_class);
                    // First column: a tap loads that entry's children into column two, empties
                    // column three, rebinds column one marked at the tapped position, and makes
                    // the entry the whole selection. Example: picking A then its child B gives (A,
                    // B, "") with B's filter id; tapping C in column one then gives (C, "", "")
                    // with C's filter id.
                    RecyclerViewHelper.initRecyclerViewV(context, rv1, list, new RcvClassifyAdapter(list, classifyTypeId1), new RecyclerViewHelper.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                            if (view.getId() == R.id.container0) {
                                List<ClassifyDataBean> dataBeans = list.get(position).getData();
                                mTempList1 = list;
                                mTempList2 = dataBeans;
                                mTempList3 = new ArrayList<>();
                                RcvClassifyAdapter adapter2 = new RcvClassifyAdapter(list, mTempId1);
                                adapter2.setPosition1(position);
                                // Column one gets a new adapter, while columns two and three keep
                                // theirs and only receive new data through setNewData, so all
                                // three stay in step with the tap.
                                RecyclerViewHelper.initRecyclerViewV(context, rv1, adapter2);
                                ((BaseQuickAdapter) ((RecyclerView) layer.getView(R.id.rv_referrals_second_class)).getAdapter()).setNewData(mTempList2);
                                ((BaseQuickAdapter) ((RecyclerView) layer.getView(R.id.rv_referrals_third_class)).getAdapter()).setNewData(mTempList3);

                                // The filter id always follows the most recent tap, so it belongs
                                // to the deepest level chosen; the lower levels are cleared
                                // because the new parent makes them stale.
                                mTempId1 = list.get(position).getId();
                                mTempName1 = list.get(position).getTitle();
                                mTempFilterId = list.get(position).getFilter_id();
                                mTempId2 = "";
                                mTempId3 = "";
                                mTempName2 = "";
                                mTempName3 = "";
                            }
                        }
                    });

                    //第二级分类
                    RecyclerView rv2 = layer.getView(R.id.rv_referrals_second_class);
                    // Second column, bound to whatever mTempList2 holds when the popup binds. A
                    // tap loads the entry's children into column three, rebinds this column at the
                    // tapped position, sets level two and the filter id from the entry, and clears
                    // level three.
                    RecyclerViewHelper.initRecyclerViewV(context, rv2, mTempList2, new RcvClassifyAdapter(mTempList2, mTempId2), new RecyclerViewHelper.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                            if (view.getId() == R.id.container0) {
                                // Reads the static list at click time, so position refers to the
                                // list stored when the tap happens.
                                List<ClassifyDataBean> dataBeans = mTempList2.get(position).getData();
                                mTempList3 = dataBeans;
                                ((BaseQuickAdapter) ((RecyclerView) layer.getView(R.id.rv_referrals_third_class)).getAdapter()).setNewData(mTempList3);
                                RcvClassifyAdapter adapter2 = new RcvClassifyAdapter(mTempList2, mTempId2);
                                adapter2.setPosition1(position);
                                RecyclerViewHelper.initRecyclerViewV(context, rv2, mTempList2, adapter2);

                                mTempId2 = mTempList2.get(position).getId();
                                mTempName2 = mTempList2.get(position).getTitle();
                                mTempFilterId = mTempList2.get(position).getFilter_id();
                                mTempId3 = "";
                                mTempName3 = "";
                            }
                        }
                    });

                    //第三级分类
                    RecyclerView rv3 = layer.getView(R.id.rv_referrals_third_class);
                    // Third column: a tap only rebinds this column at the tapped position and
                    // records level three and the filter id; there is no deeper level to refresh.
                    RecyclerViewHelper.initRecyclerViewV(context, rv3, mTempList3, new RcvClassifyAdapter(mTempList3, mTempId3), new RecyclerViewHelper.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                            if (view.getId() == R.id.container0) {
                                RcvClassifyAdapter adapter3 = new RcvClassifyAdapter(mTempList3, mTempId3);
                                adapter3.setPosition1(position);
                                RecyclerViewHelper.initRecyclerViewV(context, rv3, mTempList3, adapter3);

                                mTempId3 = mTempList3.get(position).getId();
                                mTempName3 = mTempList3.get(position).getTitle();
                                mTempFilterId = mTempList3.get(position).getFilter_id();
                            }
                        }
                    });
                })
                .show();
    }

    /**
     * Restores the idle colour and down arrow. The text changes only for a non-empty title, and
     * both callers in this class pass "", so the header text is left alone.
     */
    static void setClassifyDefault(Context context, TextView tv, ImageView iv, String title) {
        tv.setTextColor(context.getResources().getColor(R.color.black_333333));
        if (CommonUtils.isNotEmptyStr(title))
            tv.setText(title);
        iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_down2));
    }

    /**
     * 批量操作的值
     */
    static String mTempBatchId1 = "";
    /**
     * Working selection of the batch classify sheet, kept in fields separate from the pull-down's,
     * so the two dialogs do not overwrite each other's choice.
     */
    static String mTempBatchName1 = "";
    //第一级批量操作的时候，下面的情况同上
    static String mTempBatchId2 = "";
    static String mTempBatchName2 = "";
    static String mTempBatchId3 = "";
    static String mTempBatchName3 = "";
    static String mTempBatchFilterId = "";
    //未批量操作之前默认为空
    static List<ClassifyDataBean> mTempBatchList1 = new ArrayList<>();
    /**
     * Column contents for the batch sheet, which carry over like the pull-down's: columns two and
     * three start from the lists left by the last taps.
     */
    static List<ClassifyDataBean> mTempBatchList2 = new ArrayList<>();
    static List<ClassifyDataBean> mTempBatchList3 = new ArrayList<>();

    public static void showPullUpClassifyBatchDialog(Context context, List<ClassifyDataBean> list, String classifyTypeId1,
                                                     String classifyTypeId2, String classifyTypeId3, String filterId, String classifyTypeName1, String classifyTypeName2, String classifyTypeName3,
                                                     DialogClassifyClickListenter listener) {
        // Bottom-sheet version of showPullDownClassifyDialog, using RcvBatchClassifyAdapter and
        // the batch statics. It drives no header views, and its reset button also dismisses.
        mTempBatchId1 = classifyTypeId1;
        mTempBatchId2 = classifyTypeId2;
        mTempBatchId3 = classifyTypeId3;
        mTempBatchName1 = classifyTypeName1;
        mTempBatchName2 = classifyTypeName2;
        mTempBatchName3 = classifyTypeName3;
        mTempBatchFilterId = filterId;

        AnyLayer.dialog()
                .contentView(R.layout.dialog_batch_three_classify_list)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    TextView tvReset = layer.getView(R.id.tv_reset);
                    // Calls OnResetClick, dismisses and only then clears the batch selection, so
                    // during the callback the statics still hold the old values.
                    tvReset.setOnClickListener(v -> {
                        listener.OnResetClick();
                        layer.dismiss();
                        mTempBatchId1 = "";
                        mTempBatchId2 = "";
                        mTempBatchId3 = "";
                        mTempBatchFilterId = "";
                        mTempBatchName1 = "";
                        mTempBatchName2 = "";
                        mTempBatchName3 = "";
                    });
                    TextView tvSelect = layer.getView(R.id.tv_select);
                    // Confirm hands back the batch values, which are the method's own arguments if
                    // no column was tapped.
                    tvSelect.setOnClickListener(v -> {
                        layer.dismiss();
                        listener.OnSelectOkClick(mTempBatchId1, mTempBatchId2, mTempBatchId3, mTempBatchFilterId, mTempBatchName1, mTempBatchName2, mTempBatchName3);
                    });
                    RecyclerView rv1 = layer.getView(R.id.rv_referrals_first_class);
                    // The column logic matches the pull-down version: each tap sets its level and
                    // the filter id and clears every level below it.
                    RecyclerViewHelper.initRecyclerViewV(context, rv1, list, new RcvBatchClassifyAdapter(list, classifyTypeId1), new RecyclerViewHelper.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                            if (view.getId() == R.id.container0) {
                                List<ClassifyDataBean> dataBeans = list.get(position).getData();
                                mTempBatchList1 = list;
                                mTempBatchList2 = dataBeans;
                                mTempBatchList3 = new ArrayList<>();
                                RcvBatchClassifyAdapter adapter2 = new RcvBatchClassifyAdapter(list, mTempBatchId1);
                                adapter2.setPosition1(position);
                                RecyclerViewHelper.initRecyclerViewV(context, rv1, adapter2);
                                ((BaseQuickAdapter) ((RecyclerView) layer.getView(R.id.rv_referrals_second_class)).getAdapter()).setNewData(mTempBatchList2);
                                ((BaseQuickAdapter) ((RecyclerView) layer.getView(R.id.rv_referrals_third_class)).getAdapter()).setNewData(mTempBatchList3);

                                mTempBatchId1 = list.get(position).getId();
                                mTempBatchName1 = list.get(position).getTitle();
                                mTempBatchFilterId = list.get(position).getFilter_id();
                                mTempBatchId2 = "";
                                mTempBatchId3 = "";
                                mTempBatchName2 = "";
                                mTempBatchName3 = "";
                            }
                        }
                    });

                    //第二级分类
                    RecyclerView rv2 = layer.getView(R.id.rv_referrals_second_class);
                    RecyclerViewHelper.initRecyclerViewV(context, rv2, mTempBatchList2, new RcvBatchClassifyAdapter(mTempBatchList2, mTempBatchId2), new RecyclerViewHelper.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                            if (view.getId() == R.id.container0) {
                                List<ClassifyDataBean> dataBeans = mTempBatchList2.get(position).getData();
                                mTempBatchList3 = dataBeans;
                                ((BaseQuickAdapter) ((RecyclerView) layer.getView(R.id.rv_referrals_third_class)).getAdapter()).setNewData(mTempBatchList3);
                                RcvBatchClassifyAdapter adapter2 = new RcvBatchClassifyAdapter(mTempBatchList2, mTempBatchId2);
                                adapter2.setPosition1(position);
                                RecyclerViewHelper.initRecyclerViewV(context, rv2, mTempBatchList2, adapter2);

                                mTempBatchId2 = mTempBatchList2.get(position).getId();
                                mTempBatchName2 = mTempBatchList2.get(position).getTitle();
                                mTempBatchFilterId = mTempBatchList2.get(position).getFilter_id();
                                mTempBatchId3 = "";
                                mTempBatchName3 = "";
                            }
                        }
                    });

                    //第三级分类
                    RecyclerView rv3 = layer.getView(R.id.rv_referrals_third_class);
                    RecyclerViewHelper.initRecyclerViewV(context, rv3, mTempBatchList3, new RcvBatchClassifyAdapter(mTempBatchList3, mTempBatchId3), new RecyclerViewHelper.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                            if (view.getId() == R.id.container0) {
                                RcvBatchClassifyAdapter adapter3 = new RcvBatchClassifyAdapter(mTempBatchList3, mTempBatchId3);
                                adapter3.setPosition1(position);
                                RecyclerViewHelper.initRecyclerViewV(context, rv3, mTempBatchList3, adapter3);

                                mTempBatchId3 = mTempBatchList3.get(position).getId();
                                mTempBatchName3 = mTempBatchList3.get(position).getTitle();
                                mTempBatchFilterId = mTempBatchList3.get(position).getFilter_id();
                            }
                        }
                    });
                })
                .show();
    }


    /**
     * 商品库存列表 批量操作弹框
     */
    public static void showGoodsStockBottomMenuDialog(Context context, GoodsStockBottomMenuEntity goodsStockBottomMenuEntity,
                                                      DialogViewListenter listener) {
        // Bottom action sheet for a goods stock list. Which rows are visible depends on three
        // values from the entity. Every tapped entry passes its own view to OnDialogViewClick and
        // then dismisses, so callers branch on the view's id.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_goods_stock_bottom_menu)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    View vSingleNumberContainer = layer.getView(R.id.v_single_number_container);
                    View vTransferTo = layer.getView(R.id.v_transfer_to);
                    View vInventoryWechat = layer.getView(R.id.v_inventory_wechat);
                    View vTagEdit = layer.getView(R.id.v_tag_edit);
                    // A switch on a String calls hashCode, so getmCanDo1() must not return null.
                    // Only the exact value "单号" makes the single-number row depend on ismCanDo2();
                    // any other value shows the row.
                    switch (goodsStockBottomMenuEntity.getmCanDo1()) {
                        case "单号":
                            vSingleNumberContainer.setVisibility(goodsStockBottomMenuEntity.ismCanDo2() ? View.VISIBLE : View.GONE);
                            break;
                        default:
                            vSingleNumberContainer.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Tag editing is hidden when getmShopId() returns 0 and shown for any other
                    // value.
                    vTagEdit.setVisibility(goodsStockBottomMenuEntity.getmShopId() == 0 ? View.GONE : View.VISIBLE);
                    //单号打印
                    TextView tvSingleNumber = layer.getView(R.id.v_single_number);
                    tvSingleNumber.setOnClickListener(v -> {
                        listener.OnDialogViewClick(tvSingleNumber);
                        layer.dismiss();
                    });

                    TextView tvPrice = layer.getView(R.id.v_price);
                    tvPrice.setOnClickListener(v -> {
                        listener.OnDialogViewClick(tvPrice);
                        layer.dismiss();
                    });
                    //调拨到
                    vTransferTo.setVisibility(goodsStockBottomMenuEntity.getmTransferTo() == 1 ? View.VISIBLE : View.GONE);
                    // Looks up v_transfer_to again, this time as a TextView; it is the same widget
                    // made visible just above, and only when getmTransferTo() equals 1.
                    TextView tvTransferTo = layer.getView(R.id.v_transfer_to);
                    tvTransferTo.setOnClickListener(v -> {
                        listener.OnDialogViewClick(tvTransferTo);
                        layer.dismiss();
                    });
                    //盘点微店
                    vInventoryWechat.setVisibility(View.VISIBLE);
                    // The inventory row has no condition and is always made visible.
                    TextView tvInventoryWechat = layer.getView(R.id.v_inventory_wechat);
                    tvInventoryWechat.setOnClickListener(v -> {
                        listener.OnDialogViewClick(tvInventoryWechat);
                        layer.dismiss();
                    });
                    //标签编辑
                    TextView tvTagEdit = layer.getView(R.id.v_tag_edit);
                    tvTagEdit.setOnClickListener(v -> {
                        listener.OnDialogViewClick(tvTagEdit);
                        layer.dismiss();
                    });
                    // The callers act on the goods row (rl_top), its stock (rl_stock_layout) and the buttons tv_1..tv_3.
                    for (int id : new int[]{R.id.rl_top, R.id.rl_stock_layout, R.id.tv_1, R.id.tv_2, R.id.tv_3}) {
                        // One handler per id in the array; it passes the clicked view itself, as
                        // the named rows above do, and then dismisses.
                        layer.getView(id).setOnClickListener(v -> {
                            listener.OnDialogViewClick(v);
                            layer.dismiss();
                        });
                    }
                })
                .show();
    }


    /**
     * 选择地址
     */
    public static void showSelectAddressDialog(final OnAddressConfirmListenter listener) {

        // Bottom address picker: AddressSelectView does the selection and reports four strings,
        // and the layer dismisses before forwarding them to the listener.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_address_select)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })

                .bindData(layer -> {
                    AddressSelectView asv = layer.getView(R.id.asv);
                    asv.setOnSelectConfirmListEner(new AddressSelectView.OnSelectConfirmListEner() {
                        @Override
                        public void onConfirm(String province, String city, String district, String street) {
                            layer.dismiss();
                            listener.onConfirm(province, city, district, street);

                        }
                    });
                })
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NonNull Layer layer) {
                        // Calls Global.hideInputMethod on the parent while the sheet is still
                        // showing, before onShown.
                        Global.hideInputMethod(layer.getParent());
                    }

                    @Override
                    public void onShown(@NonNull Layer layer) {
                    }
                })
                .show();
    }

    /**
     * 三级类别下拉框的选中值
     */
    static String leftSelectId = "";
    /**
     * State of the category pull-down: the left id, three right-side ids, the commit id and the
     * title. showPullDownCategoryDialog seeds them, and tv_select reads whatever values they hold
     * when it is tapped.
     */
    static String rightSelectName1 = "";
    static String rightSelectId1 = "";
    static String rightSelectId2 = "";
    static String rightSelectId3 = "";
    static String categoryTitle = "";
    static String commitId = "";

    /**
     * 三级类别下拉框
     */
    public static void showPullDownCategoryDialog(Context context, final TextView tv, final ImageView iv, View anchor, List<FirstCategoryBean> list, String leftSelectId,
                                                  String rightSelectId1, String rightSelectId2, String rightSelectId3, String commitId, String categoryTitle,
                                                  DialogCategoryClickListenter listener) {
        // A null or empty list shows the toast and opens nothing, and the header is left
        // untouched.
        if (CommonUtils.isNotEmptyObj(list) && list.size() > 0) {
            setLightTxt(context, tv, iv);
            // The DialogUtils. prefix is needed because the parameters have the same names as
            // these statics and would otherwise shadow them.
            DialogUtils.leftSelectId = leftSelectId;
            if (CommonUtils.isEmpty(leftSelectId)) {
                // With no left id given, the default is the second entry (index 1), not the first,
                // or the only entry of a one-entry list.
                FirstCategoryBean bean = list.get(list.size() > 1 ? 1 : 0);
                if (CommonUtils.isNotEmptyObj(bean)) {
                    DialogUtils.leftSelectId = bean.getId();
                }
            }
            DialogUtils.rightSelectId1 = rightSelectId1;
            DialogUtils.rightSelectId2 = rightSelectId2;
            DialogUtils.rightSelectId3 = rightSelectId3;
            DialogUtils.categoryTitle = categoryTitle;
            DialogUtils.commitId = commitId;
            // This bind wires only tv_reset and tv_select, and both dismiss before reporting.
            AnyLayer.popup(anchor).contentView(R.layout.dialog_three_category)
                    .backgroundDimDefault()
                    .outsideTouched(new DialogLayer.OutsideTouchedListener() {
                        @Override
                        public void outsideTouched() {
                            setDefaultTxt(context, tv, iv); //点击其它区域也会回调  此处标记重置
                        }
                    })
                    .animStyle(DialogLayer.AnimStyle.TOP)
                    .bindData(layer -> {
                        TextView tvReset = layer.getView(R.id.tv_reset);
                        tvReset.setOnClickListener(v -> {
                            layer.dismiss();
                            // Reset reports six empty strings, so the header keeps its current
                            // text: setDefaultTxt ignores an empty title.
                            setTxtAndLog(context, tv, iv, "", "", "", "", "", "", listener, "reset");
                        });
                        TextView tvSelect = layer.getView(R.id.tv_select);
                        tvSelect.setOnClickListener(v -> {
                            layer.dismiss();
                            // Select reports the stored values; the header text becomes
                            // categoryTitle when that is non-empty.
                            setTxtAndLog(context, tv, iv, DialogUtils.leftSelectId, DialogUtils.rightSelectId1, DialogUtils.rightSelectId2,
                                    DialogUtils.rightSelectId3, DialogUtils.commitId, DialogUtils.categoryTitle, listener, "select");
                        });
                    })
                    .show();
        } else {
            ToastUtil.error("类别列表为空");
        }
    }

    /**
     * Shared exit of the category pull-down: restores the header and, for a non-empty title,
     * writes it; then calls the listener; then logs all values.
     */
    static void setTxtAndLog(Context context, TextView tv, ImageView iv, String leftId, String id1, String id2, String id3,
                             String commitId, String title, DialogCategoryClickListenter listener, String tag) {
        setDefaultTxt(context, tv, iv, title);
        listener.OnClick(leftId, id1, id2, id3, commitId, title);
        // Logs through KLog.e with the tag first, for example "reset leftId= ,id1= ,id2= ,id3=
        // ,commitId= ,title=" after a reset.
        KLog.e(tag + " leftId=" + leftId + " ,id1=" + id1 + " ,id2=" + id2 + " ,id3=" + id3 + " ,commitId=" + commitId + " ,title=" + title);
    }

    /**
     * Open look for pull-down headers: blue text and the up arrow.
     */
    private static void setLightTxt(Context context, TextView tv, ImageView iv) {
        tv.setTextColor(context.getResources().getColor(R.color.blue_3388ff));
        iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_up2));
    }

    /**
     * Arrow-only version, for headers that have no TextView.
     */
    private static void setLightTxt2(Context context, ImageView iv) {
        iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_up2));
    }

    /**
     * Idle look: dark text and the down arrow; the text itself is not changed.
     */
    static void setDefaultTxt(Context context, TextView tv, ImageView iv) {
        tv.setTextColor(context.getResources().getColor(R.color.black_333333));
        iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_down2));
    }

    /**
     * Arrow-only counterpart of setDefaultTxt.
     */
    private static void setDefaultTxt2(Context context, ImageView iv) {
        iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_down2));
    }

    /**
     * Overload used by setTxtAndLog; it also writes the title when that is non-empty.
     */
    private static void setDefaultTxt(Context context, TextView tv, ImageView iv, String title) {
        tv.setTextColor(context.getResources().getColor(R.color.black_333333));
        if (CommonUtils.isNotEmptyStr(title)) {
            tv.setText(title);
        }
        iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_down2));
    }

    /**
     * Receives the four address parts from showSelectAddressDialog after the sheet has been
     * dismissed.
     */
    public interface OnAddressConfirmListenter {
        void onConfirm(String province, String city, String district, String street);
    }

    /**
     * Receives the tapped view from the goods stock sheet; compare view.getId() to tell the
     * entries apart.
     */
    public interface DialogViewListenter {
        void OnDialogViewClick(View view);
    }

    /**
     * Category result: leftId, three ids, commitId and the title; after a reset all six are empty
     * strings.
     */
    public interface DialogCategoryClickListenter {
        void OnClick(String leftId, String categoryId1, String categoryId2, String categoryId3, String commitId, String categoryTitle);
    }

    /**
     * Result of both classify dialogs. In the pull-down, OnResetClick arrives while the popup
     * stays open.
     */
    public interface DialogClassifyClickListenter {
        void OnSelectOkClick(String categoryId1, String categoryId2, String categoryId3, String filterId, String categoryName1, String categoryName2, String categoryName3);

        void OnResetClick();
    }

    /**
     * The showDialog1 variants and showOnlyLookListDialog call only OnSureClick; the showDialog2
     * variants also call OnCancelClick from the left button.
     */
    public interface DialogClickListenter {
        void OnCancelClick();

        void OnSureClick();
    }

    /**
     * Used by showListSingleChoiceDialog2; OnSureClick receives the pending index, which is the
     * initial position if no row was tapped.
     */
    public interface DialogSingleClickListenter {
        void OnCancelClick();

        void OnSureClick(int position);
    }

    /**
     * The edit dialogs pass OnSureClick the trimmed text, and only when it is non-empty.
     */
    public interface DialogEditListenter {
        void OnCancelClick();

        void OnSureClick(String content);
    }

    /**
     * Receives an adapter position, or -100 from showPullDownMenuDialog after an outside touch.
     */
    public interface DialogMenuListenter {
        void OnMenuClick(int mPosition);
    }

    /**
     * Receives an id string; showPullDownMenuDialog2 normalises it with Global.subZeroAndDot
     * first.
     */
    public interface DialogMenuListenter2 {
        void OnMenuClick(String id);
    }

    /**
     * id is "-200" with the search text for a search, or a row id with "" for a row tap.
     */
    public interface DialogMenuListenter3 {
        void OnMenuClick(String id, String name);
    }

    /**
     * startTime and endTime are empty strings for ordinary rows and are filled only after a custom
     * range is chosen.
     */
    public interface DialogMenuDateListenter {
        void OnMenuCustomClick(String id, String startTime, String endTime);
    }

    /**
     * OnSureClick gets the row id and its raw name; OnEditJumpClick comes from the edit icon and
     * carries no data.
     */
    public interface DialogMenuEditListenter {
        void OnSureClick(String id, String name);

        void OnEditJumpClick();
    }

    /**
     * Receives the selected ids in the order they were first tapped, with deselected ones removed.
     */
    public interface DialogListListenter {
        void OnListClick(List<String> mTempList);
    }

    /**
     * name comes before id here, the reverse of DialogMenuEditListenter.OnSureClick.
     */
    public interface DialogListSingleChoiceListenter {
        void OnSureClick(String name, String id);

        void OnCancelClick();
    }

    /*
     * Callers' own names for the pull-down listeners: each one is the listener the dialog method
     * takes, with the callback under the caller's method name.
     */

    /**
     * For showPullDownMenuDialog: the position arrives after the pull-down has been dismissed.
     */
    public interface ClickAfterDismiss extends DialogMenuListenter {
        /**
         * Also called after an outside touch, with -100, because showPullDownMenuDialog routes
         * that case through OnMenuClick too.
         */
        void doClickAfterDismiss(int pos);

        @Override
        default void OnMenuClick(int mPosition) {
            doClickAfterDismiss(mPosition);
        }
    }

    public interface DialogDataIdClickListenterCallback extends DialogMenuListenter2 {
        void OnClick(String id);

        @Override
        default void OnMenuClick(String id) {
            OnClick(id);
        }
    }

    public interface DialogSelcetListener extends DialogMenuListenter2 {
        void onSelect(String id);

        @Override
        default void OnMenuClick(String id) {
            onSelect(id);
        }
    }

    public interface OnPullDownItemClickListener4 extends DialogMenuListenter2 {
        void onMenuItemClick(String id);

        @Override
        default void OnMenuClick(String id) {
            onMenuItemClick(id);
        }
    }

    public interface OnPullDownMenuItemClick2 extends DialogMenuListenter2 {
        void onItemClick(String id);

        @Override
        default void OnMenuClick(String id) {
            onItemClick(id);
        }
    }

    public interface PullDownMenuDialogClickListenter2 extends DialogMenuListenter2 {
        void ItemClick(String id);

        @Override
        default void OnMenuClick(String id) {
            ItemClick(id);
        }
    }

    public interface ScreenListenter extends DialogMenuListenter2 {
        void onValue(String id);

        @Override
        default void OnMenuClick(String id) {
            onValue(id);
        }
    }

    public interface btnClickListener2 extends DialogMenuListenter2 {
        void getMsg(String id);

        @Override
        default void OnMenuClick(String id) {
            getMsg(id);
        }
    }

    public interface onSingleListener extends DialogMenuListenter2 {
        void onChange(String id);

        @Override
        default void OnMenuClick(String id) {
            onChange(id);
        }
    }

    public interface OnPullDownItemClickListener_Date extends DialogMenuDateListenter {
        void onMenuItemClick(String id, String startTime, String endTime);

        @Override
        default void OnMenuCustomClick(String id, String startTime, String endTime) {
            onMenuItemClick(id, startTime, endTime);
        }
    }

    public interface OnPullDownMenuDateItemClick extends DialogMenuDateListenter {
        void onItemClick(String id, String startTime, String endTime);

        @Override
        default void OnMenuCustomClick(String id, String startTime, String endTime) {
            onItemClick(id, startTime, endTime);
        }
    }

    public interface PullDownMenuDialogClickListenter5 extends DialogMenuDateListenter {
        void ItemClick(String id, String startTime, String endTime);

        @Override
        default void OnMenuCustomClick(String id, String startTime, String endTime) {
            ItemClick(id, startTime, endTime);
        }
    }

    public interface ScreenListenter2 extends DialogMenuDateListenter {
        void onValue(String id, String startTime, String endTime);

        @Override
        default void OnMenuCustomClick(String id, String startTime, String endTime) {
            onValue(id, startTime, endTime);
        }
    }

    public interface btnTimeListener extends DialogMenuDateListenter {
        void getTime(String id, String startTime, String endTime);

        @Override
        default void OnMenuCustomClick(String id, String startTime, String endTime) {
            getTime(id, startTime, endTime);
        }
    }

    public interface onDateStagePopClickListener extends DialogMenuDateListenter {
        void onDateStagePopClickListener(String id, String startTime, String endTime);

        @Override
        default void OnMenuCustomClick(String id, String startTime, String endTime) {
            onDateStagePopClickListener(id, startTime, endTime);
        }
    }

    public interface onSingleDateListener extends DialogMenuDateListenter {
        void onChange(String id, String startTime, String endTime);

        @Override
        default void OnMenuCustomClick(String id, String startTime, String endTime) {
            onChange(id, startTime, endTime);
        }
    }

}
