/*
 * Confirm listener for the multi-select dialog, wired to AspectDoubleClick the same way as the
 * cancel listener. When the advice proceeds, onClickBody reads the binder's type, refills the
 * caller's ids list from the matching static selection in DialogUtils (list1, list2, list3 or
 * selectCloudShopId), dismisses the layer and passes the list to the binder's listenter. Those
 * DialogUtils fields are shared static state, so they must hold the dialog's current items when
 * confirm is pressed.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

/**
 * Confirm button. Fills ids from the static list that type selects, then hands ids to the
 * listener.
 */
class DialogListSureClick implements View.OnClickListener {
    /**
     * Built once in the static block and shared by every click's join point.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DialogListBinder binder;
    /**
     * The caller's list, the same instance on every click, so a caller that keeps the reference
     * sees it refilled by each later confirm.
     */
    final List ids;
    final Layer layer;

    static {
        initStaticPart();
    }

    private static void initStaticPart(){
        Factory factory = new Factory("DialogUtils.java",DialogListSureClick.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.landanex.aimi.shared.util.DialogUtils$36$3","android.view.View","v","","void"),1398);
    }

    DialogListSureClick(DialogListBinder binder, List ids, Layer layer) {
        this.binder = binder;
        this.ids = ids;
        this.layer = layer;
    }

    static final void onClickBody(DialogListSureClick clickListener,View view,org.aspectj.lang.JoinPoint joinPoint){

            List ids = clickListener.ids;
            Layer layer = clickListener.layer;
            // The type is fixed per dialog, so at most one of the separate if blocks below runs.
            int type = clickListener.binder.type;
            // ids is the caller's list and is emptied in place, so old entries are gone even when
            // type 4 returns early.
            ids.clear();
            // Type 1 keeps shops whose getOnsale_yd() is 1, type 2 keeps tags whose getIsSelect()
            // is 1, and type 3 keeps checked tags.
            if(type == 1){
                // The list is read as it stands at the moment of the click; a null list1 would
                // throw here.
                for (YunShopResEntity entity : DialogUtils.list1) {
                    if(entity.getOnsale_yd()==1){
                        ids.add(entity.getIdyun());
                    }
                }
                layer.dismiss();
            }if(type == 2){
                for (ScreenTagResEntity entity : DialogUtils.list2) {
                    if(entity.getIsSelect() == 1){
                        ids.add(entity.getId());
                    }
                }
                layer.dismiss();
            }if(type == 3){
                for (GoodsDetailResEntity.DataBean.TagLsBean entity : DialogUtils.list3) {
                    if(entity.isCheck()){
                        ids.add(entity.getId());
                    }
                }
                layer.dismiss();
            }if(type == 4){
                // Type 4 needs a chosen shop id. If it is empty, an error toast is shown and the
                // method returns with the layer open and no callback.
                if(CommonUtils.isEmpty(DialogUtils.selectCloudShopId)){
                    ToastUtil.error("请先选择一个云店");
                    return;
                }
                // Type 4 always yields exactly one id, the chosen shop.
                ids.add(DialogUtils.selectCloudShopId);
                layer.dismiss();
            }
            // A type outside 1 to 4 also reaches this call, with an empty list and the layer still
            // showing.
            clickListener.binder.listenter.OnListClick(ids);
    }

    /**
     * The click goes to AspectDoubleClick; the body runs only if the advice proceeds through the
     * closure.
     */
    @Override
    public void onClick(View view) {try{org.aspectj.lang.JoinPoint jp=org.aspectj.runtime.reflect.Factory.makeJP(staticPart,this,this,view);AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();org.aspectj.lang.ProceedingJoinPoint pjp=new DialogListSureClickClosure(new Object[]{this,view,jp}).linkClosureAndJoinPoint(69648);aspectDoubleClick.onClickListener(pjp);}catch (Throwable throwable){throw sneakyThrow(throwable);}}

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
