/*
 * Shows a non-cancelable prompt with a title, a message and two buttons, and tells a
 * DialogListenter which button closed it. The three constructors differ only in which texts come
 * from the caller and which are fixed defaults. onCreate applies the texts through InitViews. A
 * button click goes through the AspectDoubleClick aspect first. onClick_aroundBody0 then dismisses
 * and reports index 0 for cancel or 1 for sure.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonTip2Dialog extends AlertDialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Used without a null check on either button, so it must be non-null before a button is
     * tapped.
     */
    DialogListenter cdListener;
    private String mCancel;
    private Context mContext;
    private String mContent;
    private String mSure;
    private String mTitle;
    private TextView tv_cancel;
    private TextView tv_content;
    private TextView tv_sure;
    private TextView tv_title;

    /**
     * index is 0 for the cancel button and 1 for the sure button.
     */
    public interface DialogListenter {
        void OnClick(View v, int index);
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point uses the static part set once at class load; the click body runs only
            // if the aspect proceeds.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            aspectDoubleClick.onClickListener(new CommonTip2Dialog$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommonTip2Dialog.java", CommonTip2Dialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.CommonTip2Dialog", "android.view.View", "view", "", "void"), 63);
    }

    static final void onClick_aroundBody0(CommonTip2Dialog commonTip2Dialog, View view, JoinPoint joinPoint) {
        // The dialog dismisses before the listener is called, so the listener can open another
        // dialog without this one still showing. Clicks from any other view fall through with no
        // effect.
        if (view.getId() == R.id.tv_cancel) {
            commonTip2Dialog.dismiss();
            commonTip2Dialog.cdListener.OnClick(view, 0);
        } else if (view.getId() == R.id.tv_sure) {
            commonTip2Dialog.dismiss();
            commonTip2Dialog.cdListener.OnClick(view, 1);
        }
    }

    static {
        ajc$preClinit();
    }

    /**
     * Caller supplies the button labels; the title is fixed.
     */
    public CommonTip2Dialog(Context _mcontext, String content, String cancel, String sure, DialogListenter listener) {
        super(_mcontext, R.style.custom_dialog);
        this.mContext = _mcontext;
        this.cdListener = listener;
        this.mCancel = cancel;
        this.mTitle = "提示";
        this.mSure = sure;
        this.mContent = content;
    }

    /**
     * Caller supplies title and content; both button labels are fixed.
     */
    public CommonTip2Dialog(Context _mcontext, String title, String content, DialogListenter listener) {
        super(_mcontext, R.style.custom_dialog);
        this.mContext = _mcontext;
        this.mTitle = title;
        this.mCancel = "取消";
        this.mSure = "确定";
        this.cdListener = listener;
        this.mContent = content;
    }

    public CommonTip2Dialog(Context _mcontext, String title, String content, String cancel, String sure, DialogListenter listener) {
        super(_mcontext, R.style.custom_dialog);
        this.mContext = _mcontext;
        this.cdListener = listener;
        this.mCancel = cancel;
        this.mSure = sure;
        this.mTitle = title;
        this.mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice_one_two_btn_layout);
        // With both cancel paths off, back presses and outside touches do nothing, so the only way
        // out is one of the two buttons, which always notifies the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        InitViews();
    }

    private void InitViews() {
        this.tv_title = (TextView) findViewById(R.id.tv_title);
        this.tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        this.tv_sure = (TextView) findViewById(R.id.tv_sure);
        this.tv_content = (TextView) findViewById(R.id.tv_content);
        // The texts come from the constructor, so they are shown only once here; changing them
        // after onCreate has no setter in this class.
        this.tv_content.setText(this.mContent);
        this.tv_cancel.setText(this.mCancel);
        this.tv_sure.setText(this.mSure);
        this.tv_title.setText(this.mTitle);
        // Both buttons share this dialog as listener; onClick_aroundBody0 tells them apart by view
        // id.
        this.tv_sure.setOnClickListener(this);
        this.tv_cancel.setOnClickListener(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
