/*
 * Shows a dialog with one text field and cancel and confirm buttons, and passes the entered text
 * to a DialogListenter. InitViews runs from onCreate and wires both buttons to onClick. onClick
 * builds a join point and a closure so AspectDoubleClick can gate the call, and the closure's run
 * method reaches handleClick. The static join-point description is built once when the class loads
 * and is shared by every instance.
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

    public class AddSpecificationsDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Set by the static block before any instance exists; each click pairs it with the dialog and
     * the view in a fresh join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
   private Context mContext;
    DialogListenter cdListener;
    private EditText editText;

    private TextView tv_cancel,tv_sure;

    static {
        initJoinPoints();
    }

    // Describes the onClick execution join point for the double-click aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("AddSpecificationsDialog.java", AddSpecificationsDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.AddSpecificationsDialog",
                        "android.view.View", "view", "", "void"), 34);
    }

    /**
     * Views are not looked up here, so editText and both buttons stay null until onCreate runs.
     */
    public AddSpecificationsDialog(Context context, String title, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = listener;

    }

    /**
     * Cancel only dismisses. Confirm shows a toast and leaves the dialog open when
     * CommonUtils.isEmpty reports the text empty; otherwise it dismisses and hands the untrimmed
     * text to the listener.
     */
    static final void handleClick(AddSpecificationsDialog dialog, View view, JoinPoint point) {


                if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();

        } else if (view.getId() == R.id.tv_sure) {
            if (CommonUtils.isEmpty(dialog.editText.getText().toString().toString())) {
                ToastUtil.error("内容不能为空");
            } else {
                // The listener runs after the dialog has closed; cdListener must be non-null on
                // this path, while the cancel path never touches it.
                dialog.dismiss();
                dialog.cdListener.OnClick(dialog.editText.getText().toString().toString());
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
            // handleClick runs only if the aspect proceeds through the closure; the state array
            // holds this dialog, the view and the join point in the order the closure's run method
            // reads them.
            click.onClickListener(new AddSpecificationsDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes any Throwable on as it is, checked ones included, so exceptions from
            // handleClick reach the caller unwrapped.
            throw rethrow(throwable);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_specifications_layout);
        // Outside touches do not close the dialog, so it closes through a button or the back key.
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, because InitViews finds its views in that layout.
        InitViews();
    }

    private void InitViews() {
        editText=(EditText)findViewById(R.id.editText);
        tv_cancel=(TextView)findViewById(R.id.tv_cancel);
        tv_sure=(TextView)findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    /**
     * The generic cast lets a checked Throwable be thrown without declaring it; the
     * RuntimeException return type lets callers write throw rethrow(...) so the catch block ends
     * there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The parameter named id carries the entered text.
     */
    public interface DialogListenter {
        void OnClick(String id);
    }
}
