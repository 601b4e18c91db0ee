/*
 * Draws the sectioned permission list, using one layout for group headers and another for
 * permission rows. Both show a title and a check image. Headers and rows pick the check image the
 * same way: checked when the list was built for the boss or when the row's own check is 1, and
 * unchecked otherwise.
 */
package com.landanex.aimi.module.member.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * Permissions grouped under their group headers, each with a check mark (check 1). For the boss
 * ("1") every permission is shown checked, since the boss holds them all.
 */
public class MemberPermissionSectionAdapter extends BaseSectionQuickAdapter<MemberPermission_sectionEntity, BaseViewHolder> {
    private final boolean mIsBoss;

    /**
     * Passing no isBoss means not the boss, so every check image follows its row's own value.
     */
    public MemberPermissionSectionAdapter(List<MemberPermission_sectionEntity> data) {
        this(data, "");
    }

    public MemberPermissionSectionAdapter(List<MemberPermission_sectionEntity> data, String isBoss) {
        super(R.layout.adapter_member_permission_section, R.layout.adapter_member_permission_section_head, data);
        // Only the exact string "1" counts as the boss. Null, empty or any other value leaves
        // mIsBoss false.
        mIsBoss = "1".equals(isBoss);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MemberPermission_sectionEntity item) {
        helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.header))
                .setImageResource(R.id.iv_check, mIsBoss || item.getCheck() == 1 ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPermission_sectionEntity item, int position) {
        helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.t.getTitle()))
                .setImageResource(R.id.iv_check, mIsBoss || item.t.getCheck() == 1 ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);
    }
}
