/*
 * Confirmation dialog with cancel and sure buttons over a RecyclerView list. onCreate sets the
 * layout, stops touches outside from closing the dialog, and calls InitViews. InitViews attaches
 * this as click listener on both buttons and fills the list through DialogAdapter. Each click goes
 * to the AspectDoubleClick aspect in a DeleteClassifyDialog$AjcClosure1, and when the advice
 * proceeds it, onClick_aroundBody0 dismisses the dialog and reports a code to the DialogListenter.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteClassifyDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Static join-point description of onClick, filled by the static block below before any
     * instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Context mContext;
    private List<String> list=new ArrayList<>();
    private RecyclerView rv;
    private DialogAdapter adapter;
    private TextView tv_cancel,tv_sure;
    /**
     * Receives the result code, 1 for sure and 2 for cancel. It must be non-null, since both click
     * branches call it without a check.
     */
    DialogListenter cdListener;
    public interface DialogListenter{
        void OnClick(int code);
    }

    static {
        Factory factory=new Factory("DeleteClassifyDialog.java",DeleteClassifyDialog.class);
        ajc$tjp_0=factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.landanex.aimi.shared.widget.dialog.DeleteClassifyDialog","android.view.View","view","","void"),42);
    }

    public DeleteClassifyDialog(Context context,String filepath,DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        this.mContext =context;
        this.cdListener=cdListener;
    }

    /**
     * The dialog is dismissed before the listener runs; clicks from views with any other id do
     * nothing.
     */
    static final void onClick_aroundBody0(DeleteClassifyDialog dialog, View view, JoinPoint point) {
        if(view.getId()==R.id.tv_cancel){
            dialog.dismiss();
            dialog.cdListener.OnClick(2);
        }
        if(view.getId()==R.id.tv_sure){
            dialog.dismiss();
            dialog.cdListener.OnClick(1);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point=Factory.makeJP(ajc$tjp_0,this,this,view);
            AspectDoubleClick click=AspectDoubleClick.aspectOf();
            Object[] state={this,view,point};
            // The handler body runs only if the aspect's advice proceeds the closure; throwables
            // from it leave through rethrow unwrapped.
            click.onClickListener(new DeleteClassifyDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_classify_layout);
        setCanceledOnTouchOutside(false);
        InitViews();
    }
    private void InitViews() {
        rv=findViewById(R.id.rv);
        tv_cancel=findViewById(R.id.tv_cancel);
        tv_sure=findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        // Clearing first means the list holds exactly the entries added below.
        list.clear();
        list.add("123333");
        list.add("123333");
        list.add("123333");
        list.add("123333");
        list.add("123333");
        adapter=new DialogAdapter(R.layout.dialog_delete_classify_adapter_layout,list);
        RecyclerViewHelper.initRecyclerViewV(getContext(),rv,adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Throws any Throwable unchanged without declaring it, because the cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class DialogAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
        public DialogAdapter( int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String entity, int i) {
        }
    }
}
