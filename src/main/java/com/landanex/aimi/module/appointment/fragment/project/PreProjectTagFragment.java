/*
 * Lets the user pick any number of project tags from a server list, preselecting those whose ids
 * arrive in the "data" argument. initData reads the arguments, builds the adapter over tagList and
 * posts request 3000. loadData then fills tagList from the reply, and row taps flip each tag's
 * select flag. On confirm, the chosen ids are either saved to the server (request 7, when "tag" is
 * 1) or returned to the caller as fragment result 700 together with a comma-joined title string.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.CommitAddProject_dataBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectTag_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectTag_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 项目标签
 */
public class PreProjectTagFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View{
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Backing list of the adapter. loadData and loadNoData clear and refill this same instance,
     * and onViewClicked reads each item's select flag from it.
     */
    private List<ProjectTag_dataEntity> tagList;
    public CommonTxtSelectAdapter adapter;
    /**
     * Ids to preselect, taken from the "data" argument; this may be null if the caller passed
     * none.
     */
    private ArrayList<String> selectTagList;
    private String proId;
    /**
     * A value of 1 saves the tags to the server. Any other value, including the 0 that getInt
     * returns when "tag" was never set, hands the selection back to the caller.
     */
    private int fromTag;

    /**
     * This form sets neither "tag" nor "id", so fromTag reads as 0 and the selection always comes
     * back as a fragment result.
     */
    public static PreProjectTagFragment newInstance(ArrayList<String> data){
        final Bundle args = new Bundle();
        final PreProjectTagFragment fragment = new PreProjectTagFragment();
        args.putStringArrayList("data",data);
        fragment.setArguments(args);
        return fragment;
    }
    public static PreProjectTagFragment newInstance(ArrayList<String> data,String id,int tag){
        final Bundle args = new Bundle();
        final PreProjectTagFragment fragment = new PreProjectTagFragment();
        args.putStringArrayList("data",data);
        args.putInt("tag",tag);
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_tag;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(tvReturn);

    }

    @Override
    public void initData() {
        selectTagList = getArguments().getStringArrayList("data");

        fromTag = getArguments().getInt("tag");
        proId = getArguments().getString("id");

        initAdapter();
        reqTagLs();
    }


    private void initAdapter() {
        tagList = new ArrayList<>();
        adapter = new CommonTxtSelectAdapter(tagList);
        RecyclerViewHelper.initRecyclerViewV(mActivity,rv,adapter);

    }

    private void reqTagLs() {
        // 3000 is the request type that loadData matches to recognise the tag list reply.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_project_tag_ls_1(), 3000);

    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row's root toggles its flag between "1" (chosen) and "2" (not chosen),
                // then redraws the whole list.
                if (view.getId() == R.id.root) {
                    ProjectTag_dataEntity tag_data = tagList.get(position);
                    if ("1".equals(tag_data.getSelect())) {
                        tag_data.setSelect("2");
                    } else {
                        tag_data.setSelect("1");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void loadData(Object type) {
        if(type instanceof BaseEntity){
            BaseEntity baseEntity = (BaseEntity) type;
            if(baseEntity.getType()==3000){
                ProjectTag_resEntity resEntity = (ProjectTag_resEntity) mPresenter.toBean(ProjectTag_resEntity.class, baseEntity);
                // An empty or missing tag_ls falls through to loadNoData, which clears the list
                // and shows the empty view.
                if(CommonUtils.isNotEmptyObj(resEntity.getData().getTag_ls())){
                    tagList.clear();
                    for (ProjectTag_dataEntity tag_dataEntity : resEntity.getData().getTag_ls()) {
                        // Every tag starts unchosen and becomes "1" only if its id equals a
                        // preselected id. For example, preselected ["5"] marks the tag with id "5"
                        // and leaves the rest at "2".
                        tag_dataEntity.setSelect("2");
                        if(selectTagList!=null&&selectTagList.size()>0){
                            for (String s : selectTagList) {
                                if(tag_dataEntity.getId().equals(s)){
                                    tag_dataEntity.setSelect("1");
                                }
                            }

                        }
                        tagList.add(tag_dataEntity);
                    }
                    adapter.setNewData(tagList);

                }else{
                    loadNoData(null);
                }
            }
            // Reply to the save sent by commitData. Two refresh events are broadcast through the
            // presenter's RxManager, and then the screen closes.
            if(baseEntity.getType()==7){
                ToastUtil.error("保存成功");
                mPresenter.mRxManager.
                        post("yy_refresh_project_overview", "");
                mPresenter.mRxManager.
                        post("yy_refresh_project_list", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object type) {
        tagList.clear();
        adapter.setNewData(tagList);
        adapter.setEmptyView(mEmptyView);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.tv_sure){
            ArrayList<String> idList = new ArrayList<>();
            String tagTxt = "";
            if(tagList!=null&&tagList.size()>0){
                for (ProjectTag_dataEntity tag_dataEntity : tagList) {
                    if(tag_dataEntity.getSelect().equals("1")){
                        idList.add(tag_dataEntity.getId());
                        tagTxt+=tag_dataEntity.getTitle()+",";
                    }
                }
            }
            if(fromTag == 1){//保存项目标签
                commitData(idList);
            }else{
                // Drops the trailing comma: titles "A" and "B" build "A,B," and become "A,B". With
                // nothing chosen, the text stays empty.
                if(CommonUtils.isNotEmptyStr(tagTxt)){
                    tagTxt = tagTxt.substring(0, tagTxt.length() -1);
                }
                Bundle b = new Bundle();
                b.putStringArrayList("data",idList);
                b.putString("title",tagTxt);
                // The caller receives request code 700, with the id list under "data" and the
                // joined titles under "title".
                setFragmentResult(700,b);
                pop();
            }
        }
    }

    /**  保存标签信息 */
    private void commitData(ArrayList<String> tagList) {
        // Sends the project id from the "id" argument together with the chosen tag ids; the reply
        // comes back to loadData as type 7.
        CommitAddProject_dataBean bean = new CommitAddProject_dataBean();
        bean.setGdid(proId);
        bean.setTags(tagList);
        mPresenter.executePostBody(mActivity,UrlConstants.save_edit_project_data(),bean,7);
    }
}
