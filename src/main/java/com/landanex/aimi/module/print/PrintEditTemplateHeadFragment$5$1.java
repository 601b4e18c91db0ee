/*
 * Handles the confirm tap of the modify-address dialog. onClick does not run the work directly: it
 * hands a PrintEditTemplateHeadFragment$5$1$AjcClosure1 to AspectDoubleClick's around advice, and
 * that closure's run calls onClick_aroundBody0. The body checks the address field and sends a save
 * through the fragment's presenter, as a company save or a shop save. It tags the request with the
 * fragment's type 300 or 200 so that the fragment's loadData can route the reply. It then closes
 * this dialog and the address list beneath it.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.EditText;

import com.landanex.aimi.business.bean.request.EditCompanyInfoReqEntity;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class PrintEditTemplateHeadFragment$5$1 implements View.OnClickListener {
    /**
     * Built once in the static initializer, before any click can arrive. onClick reads it to make
     * each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Gives access to the owning fragment, to the shop or company entry being edited and to the
     * address-list dialog beneath this one.
     */
    final PrintEditTemplateHeadFragment$5 binder;
    final EditText edtAddress;
    final EditText edtDistrict;
    final Layer layer;

    static {
        ajc$preClinit();
    }

    PrintEditTemplateHeadFragment$5$1(PrintEditTemplateHeadFragment$5 binder, EditText edtAddress, EditText edtDistrict, Layer layer) {
        this.binder = binder;
        this.edtAddress = edtAddress;
        this.edtDistrict = edtDistrict;
        this.layer = layer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PrintEditTemplateHeadFragment.java", PrintEditTemplateHeadFragment$5$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.print.PrintEditTemplateHeadFragment$5$1", "android.view.View", "v", "", "void"), 271);
    }

    static final void onClick_aroundBody0(PrintEditTemplateHeadFragment$5$1 listener, View view, JoinPoint joinPoint) {
        // An empty or whitespace-only address stops here with an error toast and leaves both
        // dialogs open. District may be empty. Both values are trimmed before they are sent.
        if (CommonUtils.isEmpty(listener.edtAddress.getText().toString().trim())) {
            ToastUtil.error("请输入地址");
            return;
        }
        // Company entries, flagged in the fragment's setPrintAddress, are saved as a request body.
        // Shop entries put their id, name, district and address into the URL instead.
        if (listener.binder.shopBean.isMyIsCompany()) {
            EditCompanyInfoReqEntity editCompanyInfoReqEntity = new EditCompanyInfoReqEntity();
            editCompanyInfoReqEntity.setDistrict(listener.edtDistrict.getText().toString().trim());
            editCompanyInfoReqEntity.setAddress(listener.edtAddress.getText().toString().trim());
            listener.binder.fragment.mPresenter.executePostBody(listener.binder.fragment.mActivity, UrlConstants.save_company(), editCompanyInfoReqEntity, listener.binder.fragment.reqModifyCompanyAddressType300);
        } else {
            listener.binder.fragment.mPresenter.executePostUrl(listener.binder.fragment.mActivity, UrlConstants.save_shop(listener.binder.shopBean.getId(), listener.binder.shopBean.getName(), listener.edtDistrict.getText().toString().trim(), listener.edtAddress.getText().toString().trim()), listener.binder.fragment.reqModifyShopAddressType200);
        }
        // Both dialogs close as soon as the request is sent, without waiting for the reply. A
        // successful save leads the fragment to fetch the list again and reopen it.
        listener.layer.dismiss();
        listener.binder.lastLayer.dismiss();
        listener.binder.fragment.hideSoftInput();
    }

    @Override
    public void onClick(View view) {
        try {
            // Each tap builds a fresh join point from this listener and the clicked view. The
            // closure carries both to onClick_aroundBody0.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            aspectDoubleClick.onClickListener(new PrintEditTemplateHeadFragment$5$1$AjcClosure1(new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows whatever the around advice throws without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
