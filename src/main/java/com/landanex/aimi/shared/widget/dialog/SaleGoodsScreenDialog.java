/*
 * Shows a filter dialog for the goods list that slides in from the right, with two selectable
 * lists built from fixed ScreenEntity entries. Clicks on its two buttons go through a double-click
 * aspect. onCreate inflates the layout and positions the window. InitViews then fills screenData
 * and screen2Data, binds each list to its adapter and attaches listeners that leave only the
 * tapped entry selected. A button click reaches onClick, which builds a join point and hands a
 * SaleGoodsScreenDialog$AjcClosure1 to AspectDoubleClick; the closure calls handleClick, which
 * dismisses the dialog for either button.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.module.sale.adapter.Screen1Adapter;
import com.landanex.aimi.module.sale.adapter.Screen2Adapter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 商品--商品列表筛选项弹窗
 */

public class SaleGoodsScreenDialog extends android.app.AlertDialog implements View.OnClickListener {

    private Context mContext;
    private RecyclerView popRv1;
    private RecyclerView popRv2;
    private LinearLayout ll_cancel;
    private TextView tv_commit;
    DialogListenter cdListener;
    private Screen1Adapter screen1Adapter;
    private Screen2Adapter screen2Adapter;

    /**
     * These lists are shared with the adapters and changed in place by the item listeners.
     * InitViews fills them once, so calling it again would append a second copy of every entry.
     */
    private ArrayList<ScreenEntity> screenData = new ArrayList<>();
    private ArrayList<ScreenEntity> screen2Data = new ArrayList<>();

    public SaleGoodsScreenDialog(Context context, ArrayList<String> stringArrayList, ArrayList<String> users, DialogListenter dialogListenter) {
        super(context, R.style.custom_dialog);
        mContext = context;
        cdListener = dialogListenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_goods_screen_list);
        CommonUtils.initRightDialogWindow(getWindow(), Gravity.RIGHT);//右侧弹出
        setCanceledOnTouchOutside(true);
        // Must follow setContentView, because InitViews looks up its views in the inflated layout
        // and would get null before it.
        InitViews();
    }

    private void InitViews() {
        ll_cancel = findViewById(R.id.ll_cancel);
        tv_commit = findViewById(R.id.tv_commit);
        popRv1 = findViewById(R.id.rv);
        popRv2 = findViewById(R.id.rv2);


        ScreenEntity screenEntity = new ScreenEntity();
        screenEntity.setName("30天内没有出售商品");
        ScreenEntity screenEntity1 = new ScreenEntity();
        screenEntity1.setName("7天内发布的商品");

        ScreenEntity screenEntity2 = new ScreenEntity();
        screenEntity2.setName("30天内发布");
        screenData.add(screenEntity);
        screenData.add(screenEntity1);
        screenData.add(screenEntity2);

        ScreenEntity entity3 = new ScreenEntity();
        entity3.setName("科莱丽");

        ScreenEntity entity4 = new ScreenEntity();
        entity4.setName("小迷糊");

        ScreenEntity entity5 = new ScreenEntity();
        entity5.setName("欧珀莱");

        ScreenEntity entity6 = new ScreenEntity();
        entity6.setName("温碧泉");

        ScreenEntity entity7 = new ScreenEntity();
        entity7.setName("欧诗漫");

        ScreenEntity entity8 = new ScreenEntity();
        entity8.setName("欧诗漫");

        screen2Data.add(entity3);
        screen2Data.add(entity4);
        screen2Data.add(entity5);
        screen2Data.add(entity6);
        screen2Data.add(entity7);
        screen2Data.add(entity8);

        //初始化RecyclerView列表内容
        screen1Adapter = new Screen1Adapter(R.layout.item_screen_tab, screenData,0);//列表适配器
        RecyclerViewHelper.initRecyclerViewG(mContext, popRv1, false, screen1Adapter, 2);
        screen2Adapter = new Screen2Adapter(R.layout.item_screen_tab, screen2Data,0);//列表适配器
        RecyclerViewHelper.initRecyclerViewG(mContext, popRv2, false, screen2Adapter, 3);

        /**点击事件*/
        ll_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        //给每项增加监听
        screen1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared before the tapped position is set.
                // Tapping entry 1 after entry 0 leaves only entry 1 selected.
                for (int i = 0; i < screenData.size(); i++) {
                    screenData.get(i).setSelected(false);
                }
                screenData.get(position).setSelected(true);
                // The same list object is passed back so the adapter redraws with the changed
                // flags.
                screen1Adapter.setNewData(screenData);
            }
        });
        //给每项增加监听
        screen2Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-selection rule as the first list, applied to the second list's
                // entries.
                for (int i = 0; i < screen2Data.size(); i++) {
                    screen2Data.get(i).setSelected(false);
                }
                screen2Data.get(position).setSelected(true);
                screen2Adapter.setNewData(screen2Data);
            }
        });
    }


    public interface DialogListenter  {
        public void OnClick(int flag);//在要实现回调的地方写上要调用的方法，
    }

    @Override
    public void onClick(View view) {
        // 经防重复点击切面转发到 handleClick
        try {
            // The join point records this dialog as both the executing and the target object, and
            // the view as the only argument. It is built on the static part that initJoinPoints
            // prepared.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // The closure carries the three values handleClick needs. handleClick runs only
            // through the closure's run, so whether it runs for this click is left to the aspect's
            // onClickListener advice.
            AspectDoubleClick.aspectOf().onClickListener(new SaleGoodsScreenDialog$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked ones included, leaves onClick unchanged
            // instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * This field must be declared before the static block. Java runs static initializers in
     * textual order, so the null assignment runs first and initJoinPoints then sets the field.
     * With the block placed above it, the null would overwrite the join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SaleGoodsScreenDialog.java", SaleGoodsScreenDialog.class);
        // Describes the execution of onClick(View view) returning void in this class. onClick
        // reuses this one description for every click.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.landanex.aimi.shared.widget.dialog.SaleGoodsScreenDialog", "android.view.View",
                "view", "", "void"), 57);
    }


    /**
     * Both the cancel area and the commit text only dismiss the dialog. Any other view id is
     * ignored, and the join point argument is not read.
     */
    static final void handleClick(SaleGoodsScreenDialog dialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.ll_cancel){
            dialog.dismiss();
        }else if (view.getId() == R.id.tv_commit){
            dialog.dismiss();
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave onClick, which declares no
     * exceptions. T is inferred as RuntimeException at the call site and the cast is erased at
     * runtime, so the original object propagates. The RuntimeException return type only allows
     * callers to write throw rethrow(...); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
