/*
 * Binds print-template body rows of two view types, where a type-2 row can show a spec or unit
 * setting that opens a two-option dialog. convert chooses the binder by view type. setMultiData2
 * copies the row's vset into spec_vset or unit_vset and attaches a NameClickListener, which calls
 * specDialog or unitDialog. Those methods clear tempSpec or tempUnit and show an AnyLayer dialog:
 * its binder reads the vset field, its option rows write the temp field, and its confirm copies
 * temp into the vset field and the bean, then notifyDataSetChanged rebinds the list.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailBodyBean;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

import per.goweii.anylayer.AnyLayer;

public class PrintTplDetailBodySelectItem1MultipleAdapter extends BaseMultiItemQuickAdapter<PrintTplDetailBodySelectItem1MultipleEntity, BaseViewHolder> {

    /**
     * The context parameter is not stored; only the list reaches the base class.
     */
    public PrintTplDetailBodySelectItem1MultipleAdapter(Context context, List list) {
        super(list);
        // 绑定 layout 对应 ViewType
        addItemType(1, R.layout.adapter_body_select_item_multi1);
        addItemType(2, R.layout.adapter_body_select_item_multi2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrintTplDetailBodySelectItem1MultipleEntity item, int position) {
        // Rows with a view type other than 1 or 2 are left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                setMultiData1(helper, item);
                break;
            case 2:
                setMultiData2(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Package-visible so that the dialog binders and confirm listeners can read and write it. All
     * rows share it, and it holds the vset of the spec_title row bound most recently.
     */
    String spec_vset="";
    private String spec_name="";
    String unit_vset="";
    private String unit_name="";

    private void setMultiData2(BaseViewHolder helper, PrintTplDetailBodySelectItem1MultipleEntity item) {
        final PrintTplDetailBodyBean bodyBean = item.getBodyBean();
        // Sends taps on the check icon to the base adapter's item child click handling rather than
        // handling them here.
        helper.addOnClickListener(R.id.iv_check2);

        helper.setImageResource(R.id.iv_check2, bodyBean.getOn() == 1 ?
                R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        helper.setText(R.id.tv_title2, CommonUtils.setEmptyStr(bodyBean.getTxt()));

        final TextView tv_name = helper.getView(R.id.tv_name2);
        //多规格
        if ("spec_title".equals(bodyBean.getCol())) {
            spec_vset=bodyBean.getVset();
            // Example: vset "2" gives the split-line label, while "1", "" or null give the merged
            // label, because equals is called on the constant.
            if ("2".equals(spec_vset)) {
                spec_name = "分行打印多规格";
            } else {
                spec_name = "合单打印多规格";
            }
            tv_name.setText(spec_name);
        }

        //计量单位
        if ("unit_title".equals(bodyBean.getCol())) {
            unit_vset=bodyBean.getVset();
            // Only "1" shows the conversion label; any other value, including the "" stored by a
            // confirm with no option tapped, shows the no-conversion label.
            if ("1".equals(unit_vset)) {
                unit_name = "显示换算";
            } else {
                unit_name = "不显示换算";
            }
            tv_name.setText(unit_name);
        }

        // Attached on every type-2 bind, even when col names neither setting; in that case
        // NameClickListener ignores the tap.
        tv_name.setOnClickListener(new NameClickListener(this,bodyBean));
    }

    /**
     * 计量单位弹框选择
     */
    String tempUnit;
    final void unitDialog(final PrintTplDetailBodyBean bean) {
        // Cleared on every open, so a choice staged in an earlier dialog does not carry over;
        // confirming without tapping an option stores this empty string as the new vset.
        tempUnit = "";
        AnyLayer.dialog()
                .contentView(R.layout.anylayer_list_check)
                .backgroundDimDefault()
                .bindData(new UnitDialogBinder(this,bean))
                .show();
    }

    /**
     * 多规格弹框选择
     */
    String tempSpec;
    final void specDialog(final PrintTplDetailBodyBean bean) {
        // Same reset as in unitDialog: a confirm with no option tapped writes "" and the row then
        // shows the merged label.
        tempSpec = "";
        AnyLayer.dialog()
                .contentView(R.layout.anylayer_list_check)
                .backgroundDimDefault()
                .bindData(new SpecDialogBinder(this,bean))
                .show();
    }

    private void setMultiData1(BaseViewHolder helper, PrintTplDetailBodySelectItem1MultipleEntity item) {
        helper.addOnClickListener(R.id.iv_check1);
        final PrintTplDetailBodyBean bodyBean = item.getBodyBean();

        helper.setImageResource(R.id.iv_check1, bodyBean.getOn() == 1 ?
                R.mipmap.home_check2 : R.mipmap.home_uncheck2);
        helper.setText(R.id.tv_title1, CommonUtils.setEmptyStr(bodyBean.getTxt()));
    }

}
