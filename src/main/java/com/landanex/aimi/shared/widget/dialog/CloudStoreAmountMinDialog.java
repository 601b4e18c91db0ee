/*
 * Asks for a minimum order amount, prefilled with a string from the caller, and reports it as a
 * float to a DialogListenter. onCreate inflates the layout, and InitViews wires the buttons and
 * fills the field. onClick passes each click through AspectDoubleClick via a closure that calls
 * handleClick. handleClick validates the text and closes the dialog only when a number of zero or
 * more was entered.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CloudStoreAmountMinDialog extends AlertDialog implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
   private Context mContext;
    DialogListenter cdListener;
    private EditText editText;
    private TextView tv_cancel,tv_sure;
    private String mAmount_min;

    static {
        initJoinPoints();
    }

    // Describes the onClick execution join point for the double-click aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("CloudStoreAmountMinDialog.java", CloudStoreAmountMinDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.CloudStoreAmountMinDialog",
                        "android.view.View", "view", "", "void"), 37);
    }

    public CloudStoreAmountMinDialog(Context context, String amount_min, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = listener;
        this.mAmount_min=amount_min;

    }

    /**
     * Confirm runs three checks in order, and each failure shows an error toast and leaves the
     * dialog open: empty after trimming, not parseable by Float.parseFloat, then below zero.
     * Example: " 12.5 " trims to "12.5" and parses to 12.5f, so the listener gets (1, 12.5f).
     * "abc" stops at the format check, "-3" parses but stops at the sign check, and "0" is
     * accepted.
     */
    static final void handleClick(CloudStoreAmountMinDialog dialog, View view, JoinPoint point) {


                if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();

        } else if (view.getId() == R.id.tv_sure) {
            // Trimming first means input of only spaces reaches the empty check as an empty
            // string.
            String ed=dialog.editText.getText().toString().trim();

            if (CommonUtils.isEmpty(ed)) {
                ToastUtil.error("最低下单金额不能为空");
            }else{
                float  amountmin;
                try {
                    amountmin=Float.parseFloat(ed);
                } catch (NumberFormatException e) {
                    ToastUtil.error("最低下单金额格式不正确");
                    // The return is needed because amountmin has no value when parsing fails.
                    return;
                }
                if (amountmin<0){
                    ToastUtil.error("最低下单金额不能小于零");
                }else{
                    dialog.dismiss();
                    // The type argument is always 1 from this dialog. The dialog closes before the
                    // callback, and cdListener must be non-null.
                    dialog.cdListener.OnClick(1,amountmin);

                }

            }

        }
    }

    // Routes the click through the double-click filter before handleClick runs
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, point};
            // The state array order of dialog, view and join point must match the indices the
            // closure's run method reads.
            click.onClickListener(new CloudStoreAmountMinDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the Throwable unchanged and unwrapped, checked ones included.
            throw rethrow(throwable);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cloud_store_amount_min_layout);
        setCanceledOnTouchOutside(false);
        InitViews();
    }

    private void InitViews() {
        editText=(EditText)findViewById(R.id.editText);
        tv_cancel=(TextView)findViewById(R.id.tv_cancel);
        tv_sure=(TextView)findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        // Fills the field from the constructor's amount_min string; this runs once each time the
        // dialog is created.
        editText.setText(""+mAmount_min);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface DialogListenter {
        /**
         * type is the constant 1 passed by handleClick; amount_min is the parsed value, zero or
         * more.
         */
        void OnClick(int type,float amount_min);
    }
}
