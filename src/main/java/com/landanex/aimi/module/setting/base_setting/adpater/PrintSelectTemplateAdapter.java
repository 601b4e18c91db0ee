/*
 * Lists print templates with a title, a check box and a swipe-to-remove menu, and marks as checked
 * the template whose id equals the checkId given at construction. Clicks on the root, the check
 * box and the remove button are registered for the host.
 */
package com.landanex.aimi.module.setting.base_setting.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.print.PrintSet_TplInfo_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class PrintSelectTemplateAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Assigned only in the constructor; no method in this class changes it.
     */
    private String checkId;

    public PrintSelectTemplateAdapter(int layoutResId, List<T> data, String checkId) {
        super(layoutResId, data);
        this.checkId = checkId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.cb_check_tpl);
        PrintSet_TplInfo_resEntity printSetTplInfoResEntity = (PrintSet_TplInfo_resEntity) item;
        helper.setText(R.id.tv_title_tpl, CommonUtils.setEmptyStr(printSetTplInfoResEntity.getTitle()))
                .addOnClickListener(R.id.root)
                .addOnClickListener(R.id.template_remove_btn);

        helper.setChecked(R.id.cb_check_tpl, printSetTplInfoResEntity.getId().equals(checkId));
        //默认设置不能删除，不能编辑
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu_template);

        // Both branches set the flag because rows are recycled, so a view that held the checked
        // template must become swipeable again.
        if (printSetTplInfoResEntity.getId().equals(checkId)) {
            swipeMenuLayout.setSwipeEnable(false);
        } else {
            swipeMenuLayout.setSwipeEnable(true);
        }
    }
}
