/*
 * Handles the search confirm click. onClick wraps itself, the view and a join point in a
 * DialogUtils$27$AjcClosure1 for the AspectDoubleClick advice, and the closure runs
 * onClick_aroundBody0. That body reads edtSearch, and for non-empty text it closes the layer,
 * hides the keyboard, resets tv and iv through DialogUtils.setDefaultTxt and reports the text to
 * listener3. Otherwise it shows an error toast and leaves the layer open.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$27 implements View.OnClickListener
{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Source of the search text, read on each click.
     */
    final EditText     edtSearch;
    final Layer        layer;
    final Context      context;
    /**
     * tv and iv are passed only to DialogUtils.setDefaultTxt, together with context, after a
     * successful search.
     */
    final TextView     tv;
    final ImageView    iv;
    /**
     * Gets OnMenuClick with the fixed first argument "-200" and the typed text as the second.
     */
    final DialogUtils.DialogMenuListenter3 listener3;
    
    DialogUtils$27(final EditText edtSearch, final Layer layer, final Context context, final TextView tv, final ImageView iv, final DialogUtils.DialogMenuListenter3 listener3) {
        this.edtSearch = edtSearch;
        this.layer = layer;
        this.context = context;
        this.tv = tv;
        this.iv = iv;
        this.listener3 = listener3;
    }
    
    /**
     * Every click goes through the AspectDoubleClick advice; the search logic runs only when the
     * closure built here is run.
     */
    public void onClick(final View view) {
        try {
            AspectDoubleClick.aspectOf().onClickListener(new DialogUtils$27$AjcClosure1(new Object[] { this, view, Factory.makeJP(DialogUtils$27.ajc$tjp_0, this, this, view) }).linkClosureAndJoinPoint(69648));
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("DialogUtils.java", DialogUtils$27.class);
        // Builds the static join point part once at class load; each click passes it to makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$27", "android.view.View", "v", "", "void"), 902);
    }
    
    static final void onClick_aroundBody0(final DialogUtils$27 clickListener, final View view, final JoinPoint joinPoint) {
        // Only the plain space character is removed, from anywhere in the text: "  ab c " becomes
        // "abc". Tabs and newlines stay, so a lone tab counts as non-empty.
        final String searchText = clickListener.edtSearch.getText().toString().replace(" ", "");
        // A text of only spaces, such as "   ", strips to "" and falls through to the error toast
        // with the layer still open.
        if (!TextUtils.isEmpty(searchText)) {
            clickListener.layer.dismiss();
            // The layer's parent view is what Global.hideInputMethod receives, and it is called
            // right after the dismiss.
            Global.hideInputMethod(clickListener.layer.getParent());
            DialogUtils.setDefaultTxt(clickListener.context, clickListener.tv, clickListener.iv);
            // The stripped text is reported, not the raw input, so listener3 never sees spaces.
            clickListener.listener3.OnMenuClick("-200", searchText);
            return;
        }
        ToastUtil.error("请输入搜索内容");
    }
}
