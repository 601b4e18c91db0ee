/*
 * Dialog with cancel, share and new-document buttons, each of which closes the dialog when tapped.
 * Clicks go from onClick through SaleGoodsDialogClickClosure and the AspectDoubleClick aspect to
 * the static handleClick, which picks the branch by view id. The buttons are found and wired in
 * InitViews during onCreate.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaleGoodsDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Join-point description for onClick, filled once by the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private ImageView iv_cancle;
    private TextView tv_share, tv_new_doc;
    DialogListenter cdListener;
    private Context mContext;

    static {
        Factory factory = new Factory("SaleGoodsDialog.java", SaleGoodsDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleGoodsDialog", "android.view.View", "view", "", "void"), 33);
    }

    public SaleGoodsDialog(Context context, String title, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.cdListener = listener;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            // Keep the order this, view, join point to match the casts in
            // SaleGoodsDialogClickClosure.run.
            Object[] args = {this, v, joinPoint};
            aspectOf.onClickListener(new SaleGoodsDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick exactly as it was thrown.
            throw rethrow(thrown);
        }
    }

    /**
     * All three known ids dismiss, and the share and new-document branches first write a log line.
     * Any other view id does nothing and leaves the dialog open.
     */
    static final void handleClick(SaleGoodsDialog dialog, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.iv_cancle) {
            dialog.dismiss();
        } else if (v.getId() == R.id.tv_share) {
            Log.i("---", "----2");
            dialog.dismiss();
        } else if (v.getId() == R.id.tv_new_doc) {
            Log.i("---", "----2");
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_goods);
        // Touching outside the dialog also closes it.
        setCanceledOnTouchOutside(true);
        InitViews();
    }

    /**
     * Callback type taking a View and a text argument. The constructor stores it as cdListener.
     */
    public interface DialogListenter {
        void OnClick(View v, String edittext);
    }

    /**
     * Must run after setContentView, because before that findViewById returns null and the
     * setOnClickListener calls would throw.
     */
    private void InitViews() {
        iv_cancle = findViewById(R.id.iv_cancle);
        tv_share = findViewById(R.id.tv_share);
        tv_new_doc = findViewById(R.id.tv_new_doc);

        iv_cancle.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_new_doc.setOnClickListener(this);

    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
