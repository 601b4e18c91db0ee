/*
 * Static entry points that build and show AnyLayer dialogs. Each method picks a layout, dims the
 * background, attaches a binder that fills the views and wires the buttons to the caller's
 * listener interface, and then calls show. Binders keep the caller's text and listener. The click
 * handlers shown here dismiss the layer first and then report the user's choice or input. The
 * edit-style dialogs also register visibility and dismiss listeners. These attach the soft
 * keyboard to the input fields while the dialog is visible and ask Global.hideInputMethod to hide
 * it once dismissal has finished.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

public class AnyLayerHelp {
    /**
     * Static and non-final, so one value is shared by every caller in the process and any of them
     * can change it.
     */
    public static String catId = "1";

    /**
     * Callback for the one-button dialog; OneSureClickListener calls OnSureClick only after it has
     * dismissed the layer.
     */
    public interface DialogOneListenter {
        void OnSureClick();
    }

    /**
     * Callbacks for both showDialog2 overloads; which method fires depends on the binder each
     * overload attaches.
     */
    public interface DialogTwoListenter {
        void OnSureClick();

        void OnCancelClick();
    }

    /**
     * Callbacks for single-input dialogs; in the printer-IP dialog OnSureClick receives the field
     * text trimmed and never empty.
     */
    public interface DialogEditListenter {
        void OnSureClick(String input_msg);

        void OnCancelClick();
    }

    /**
     * Callbacks for the stock editor, carrying the main field and the remark field;
     * EditStockCancelListener fires OnCancelEditStockClick after dismissing the layer.
     */
    public interface DialogEditStockListenter {
        void OnSureEditStockClick(String input_msg, String remark);

        void OnCancelEditStockClick();
    }

    /**
     * Two-string result used by the spinner-edit and pop dialogs.
     */
    public interface DialogAddListenter {
        void OnSureClick(String cat_url_name, String cat_name);

        void OnCancelClick();
    }

    /**
     * Reports a selected index back to callers of the menu and pay bottom sheets.
     */
    public interface DialogMenuListenter {
        void OnMenuClick(int position);
    }

    public interface DialogViewListenter {
        void OnDialogViewClick(View v);
    }

    /**
     * 显示自定义dialog
     * 一个确定按钮
     */
    public static void showDialog1(String title, String content,
                                   final DialogOneListenter oneListener) {
        // outsideTouchedToDismiss(false) stops a tap outside the content from closing this dialog,
        // so the caller hears back through the bound button instead.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_one)
                .backgroundDimDefault()
                .outsideTouchedToDismiss(false)
                .bindData(new DialogOneBinder(title, content, oneListener))
                .show();
    }

    /**
     * 显示自定义dialog
     * 显示两个按钮
     */
    public static void showDialog2(String title, String content, final DialogTwoListenter twoListener) {
        // No cancelable settings are made here, so the library's defaults apply to outside taps
        // and the back key.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_two)
                .backgroundDimDefault()
                .bindData(new TwoButtonBinder(title, content, twoListener))
                .show();
    }

    /**
     * isCancel controls outside-tap and back-key cancellation together; passing false leaves the
     * bound views as the way to close it. This overload also uses a different binder from the
     * three-argument one.
     */
    public static void showDialog2(String title, String content, boolean isCancel, final DialogTwoListenter twoListener) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_two)
                .backgroundDimDefault()
                .cancelableOnTouchOutside(isCancel)
                .cancelableOnClickKeyBack(isCancel)
                .bindData(new PlainTwoButtonBinder(title, content, twoListener))
                .show();
    }

    /**
     * 输入框弹出框
     */
    public static void showEditDialog(String title, String content, final DialogEditListenter editListener) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_edit)
                .backgroundDimDefault()
                .bindData(new EditBinder(title, content, editListener))
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    // On show the input field is handed to compatSoftInput; on dismiss
                    // removeSoftInput undoes that, so the two calls stay paired.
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
                        // Runs only after the dismiss has completed, and passes the layer's parent
                        // view rather than the removed dialog field.
                        Global.hideInputMethod(layer.getParent());
                    }
                }).show();
    }

    /**
     * 菜单弹出框
     */
    public static void showMenuDialog(Context mContext, List<BottomEntity> entities, final DialogMenuListenter menuListener) {
        // Bottom sheet: gravity BOTTOM plus AnimatorHelper's bottom slide-in and slide-out
        // animators. The context is forwarded to MenuBinder together with the entities.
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
                .bindData(new MenuBinder(entities, mContext, menuListener))
                .show();
    }

    /**
     * 支付选择弹出框
     */
    public static void showPayDialog(String title, String content, String remark,
                                     final DialogMenuListenter menuListener) {
        // Same bottom-sheet setup as the menu dialog; remark goes to PayBinder as its last
        // argument and the choice comes back as an index.
        AnyLayer.dialog()
                .contentView(R.layout.anylayer_pay_dialog)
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
                .bindData(new PayBinder(title, content, menuListener, remark))
                .show();
    }

    /**
     * 编辑库存
     */
    public static void showEditStockDialog(String title, String content, String remark,
                                           final DialogEditStockListenter addListener) {
        // Both inputs are registered with compatSoftInput, unlike the single-field edit dialog.
        // The layout must provide edt_dialog_content and edt_dialog_remark as EditTexts, because
        // the casts here and EditStockBinder look them up.
        AnyLayer.dialog()
                .contentView(R.layout.anylayer_edit_stock_dialog)
                .backgroundDimDefault()
                .bindData(new EditStockBinder(title, content, remark, addListener))
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(@NonNull Layer layer) {
                        ((DialogLayer) layer)
                                .compatSoftInput(((EditText) layer.getView(R.id.edt_dialog_content)),
                                        ((EditText) layer.getView(R.id.edt_dialog_remark)));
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
                }).show();
    }

    /**
     * 设置打印机ip地址
     */
    public static void showSetPrinterIpDialog(String title, String content,
                                              final DialogEditListenter addListener) {
        // No soft-input listeners are attached here, and PrinterIpBinder receives only the title
        // and the listener.
        AnyLayer.dialog()
                .contentView(R.layout.anylayer_set_printer_ip_dialog)
                .backgroundDimDefault()
                .bindData(new PrinterIpBinder(title, addListener))
                .show();
    }

    /**
     * spinner的编辑
     */
    public static void showSpinnerEditDialog(String title, final DialogAddListenter addListener) {
        // Keyboard handling mirrors showEditDialog, but it targets edt_content because this
        // layout's input uses a different id.
        AnyLayer.dialog()
                .contentView(R.layout.anylayer_spinner_edit_dialog)
                .backgroundDimDefault()
                .bindData(new SpinnerEditBinder(title, addListener))
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(@NonNull Layer layer) {
                        ((DialogLayer) layer).compatSoftInput(((EditText) layer.getView(R.id.edt_content)));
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
                }).show();
    }

    /**
     * Takes no title or content; PopBinder receives only the listener.
     */
    public static void showPopDialog(final DialogAddListenter addListener) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_pop)
                .backgroundDimDefault()
                .bindData(new PopBinder(addListener))
                .show();
    }

}
