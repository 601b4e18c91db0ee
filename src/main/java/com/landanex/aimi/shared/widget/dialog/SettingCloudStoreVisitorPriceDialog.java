/*
 * Shows a small dialog with a single price view and closes it when that view is tapped. The
 * constructor keeps the context and listener and does not use tvstate. onCreate inflates the
 * layout and wires the view. onClick routes the tap through the AspectDoubleClick aspect, which
 * reaches handleOnClick through the closure class.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingCloudStoreVisitorPriceDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Static join point description for onClick, set up by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Context mContext;
    DialogListenter cdListener;
    private TextView tv_price;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SettingCloudStoreVisitorPriceDialog.java",
                SettingCloudStoreVisitorPriceDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.landanex.aimi.shared.widget.dialog.SettingCloudStoreVisitorPriceDialog", "android.view.View", "view",
                "", "void"), 28);
    }

    public interface DialogListenter {
        void OnClick(int type);
    }

    public SettingCloudStoreVisitorPriceDialog(Context context, String tvstate, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.cdListener = cdListener;
    }

    /**
     * The only wired view is tv_price, so every tap that the aspect lets through dismisses the
     * dialog. No listener callback is made here.
     */
    static final void handleOnClick(SettingCloudStoreVisitorPriceDialog dialog, View view, JoinPoint point) {
        if (view.getId() == dialog.tv_price.getId()){
            dialog.dismiss();
        }
    }

    // Clicks go through the double-click guard aspect before reaching handleOnClick
    @Override
    public void onClick(View view) {
        try {
            // Packs dialog, view and join point in the order the closure reads them.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] os = {this, view, point};
            click.onClickListener(new SettingCloudStoreVisitorPriceDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_setting_cloud_store_visitor_price);

        setCanceledOnTouchOutside(true);
        InitViews();
    }

    /**
     * The listener is set in onCreate, so taps are handled only after the dialog has been shown.
     */
    private void InitViews() {
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_price.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
