/*
 * initData picks create or edit mode from the id argument and, when editing, requests the stored
 * event; loadData then fills both the form and the fields that the save request reads. Pickers
 * opened with startForResult report back through onFragmentResult, and the date dialog writes
 * sTime and eTime directly, so both paths keep labels and ids in step. Saving validates from name
 * to purchase limit and sends one request. The type 2 reply posts refresh events and pops the
 * page.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.events;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityInfoResEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.SelectYunShopFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 蜜盒社团 event (抢购活动) add / edit: same form as the seckill event (name, cloud shop, club, open
 * dates and time slots, purchase limit, remark, on/off), saved to the box event path; the box
 * event list and record pages refresh on the seckill events they listen to.
 */
public class MarBoxAddActivityFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View{
    /**
     * View references found by id in onBindView; they are null before it runs.
     */
    TextView tvReturn;
    EditText edtActName;
    TextView tvYunshopTitle;
    TextView tvClubTitle;
    TextView tvOpenDateTitle;
    TextView tvOpenTimeTitle;
    EditText edtBuyNum;
    EditText edtRemark;
    CheckBox cbUse;//启用
    TextView tvNext;

    private List<SecondKillGoodsListResEntity.GdLsBean> checkGoodsList;

    /**
     * Created on the first open-date tap and kept for the life of the fragment.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    /**
     * Date strings in the same year-month-day form as the literals set in initData, handed to the
     * dialog constructor.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;

    /**
     * Starts at 0 and becomes 1 once a "list1" event arrives.
     */
    private int first;

    /**
     * Null or empty means create mode. The id is also sent when saving an edit, and is passed to
     * the open-time picker.
     */
    private String activityId;//蜜盒活动id

    /**
     * Filled from the loaded event or from picker results, and sent as shopid_yd and groupid on
     * save; an empty value stops the save with a toast.
     */
    private String yunshopId;
    private String clubId;
    /**
     * Ids of the chosen time slots, passed back into the slot picker and sent as time_f1.
     */
    private List<String> openTimeIdList;
    /**
     * sTime and eTime are set by the date dialog callback, and by setActInfo() from the loaded
     * activity's dates.
     */
    private String sTime;
    private String eTime;

    private List<SecondKillGoodsListResEntity.GdLsBean> goodsList;
    /**
     * Last loaded event info; setActInfo reads it and is called only when it is non-empty.
     */
    private SecondKillActivityInfoResEntity.InfoBean infoBean;

    /**
     * A null or empty id opens the page in create mode. Any other id loads that activity for
     * editing.
     */
    public static MarBoxAddActivityFragment newInstance(String secondKillActId) {
        Bundle args = new Bundle();
        MarBoxAddActivityFragment fragment = new MarBoxAddActivityFragment();
        args.putString("id",secondKillActId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        // Reuses the seckill add-event layout, so every id looked up in onBindView comes from that
        // layout.
        return R.layout.fragment_marketing_second_kill_add_activity;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        tvReturn = view.findViewById(R.id.tv_return);
        edtActName = view.findViewById(R.id.edt_act_name);
        tvYunshopTitle = view.findViewById(R.id.tv_yunshop_title);
        tvClubTitle = view.findViewById(R.id.tv_club_title);
        tvOpenDateTitle = view.findViewById(R.id.tv_open_date_title);
        tvOpenTimeTitle = view.findViewById(R.id.tv_open_time_title);
        edtBuyNum = view.findViewById(R.id.edt_buy_num);
        edtRemark = view.findViewById(R.id.edt_remark);
        cbUse = view.findViewById(R.id.cb_use);
        tvNext = view.findViewById(R.id.tv_next);
        // One method reference serves all five views and onViewClicked switches on the id, so a
        // new clickable view needs both an id here and a case there.
        for (int id : new int[]{R.id.rl_yunshop, R.id.rl_club, R.id.rl_open_date, R.id.rl_open_time, R.id.tv_next}) {
            view.findViewById(id).setOnClickListener(this::onViewClicked);
        }
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        // getArguments() is assumed non-null, so this fragment must be built through
        // newInstance().
        activityId = getArguments().getString("id");
        // The header text shows the mode, and only edit mode sends the info request.
        if(CommonUtils.isEmpty(activityId)){
            tvReturn.setText("新建抢购活动");
        }else {
            tvReturn.setText("编辑抢购活动");
            getActInfo();
        }
        // Bounds and default for the date range dialog. They are set before any click can build
        // the dialog, which is created lazily.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = "2100-01-01";
        defaultChooseDate = TimeUtil.getCurData();
    }

    private void getActInfo(){
        // Request code 1. loadData() routes the reply by getType() == 1.
        Map<String, Object> map = new HashMap<>();
        map.put("id", activityId);
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetEventInfo(), map, 1);
    }

    @Override
    public void initListener() {
        // Closes this page whenever another page posts "notify_page_close".
        mPresenter.mRxManager.on("notify_page_close", o-> pop());
        // The posted object must be a List of GdLsBean, or the cast fails when the list is used.
        mPresenter.mRxManager.on("list1", o->{
            first = 1;
            checkGoodsList = (List<SecondKillGoodsListResEntity.GdLsBean>)o;
        });
    }

    @Override
    public void loadData(Object object) {
        // Replies that are not a BaseEntity are ignored.
        if (object instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) object;
            // Type 1 is the info reply from getActInfo(). Type 2 is the save reply from
            // nextStepForSelectGoods().
            if (baseEntity.getType() == 1) {
                // getData() is dereferenced without a check, so a type 1 reply must carry a data
                // object.
                SecondKillActivityInfoResEntity actInfoEntity = mPresenter.toBean(SecondKillActivityInfoResEntity.class,baseEntity);
                infoBean = actInfoEntity.getData().getInfo();
                goodsList = actInfoEntity.getData().getEvent_gd_ls();
                // If no info object comes back, the form stays blank, but goodsList is still kept.
                if(CommonUtils.isNotEmptyObj(infoBean)){
                    setActInfo();
                }
            }

            if (baseEntity.getType() == 2) {
                // On a successful save the server's message is shown, then the refresh events go
                // out before the page pops.
                ToastUtil.success(baseEntity.getMsg());
                //编辑活动时通知秒杀活动基本信息activity里接收
                if(CommonUtils.isNotEmptyStr(activityId)){
                    mPresenter.mRxManager.post("refresh_second_kill_activity_detail", "");
                }
                //通知抢购列表刷新数据
                mPresenter.mRxManager.post("refresh_second_kill_activity_list", "");
                // pop() runs after both posts, so listeners receive the events before this page
                // closes.
                pop();
            }
        }
    }


    /**
     * Does nothing, so whatever arrives here leaves the form as it is and the page open.
     */
    @Override
    public void loadNoData(Object object) {

    }

    //activityId不为空的话 回显之前保存的活动信息
    private void setActInfo() {
        // Copies the loaded ids into the fields the save request reads, so saving without
        // reopening a picker resends them. Only status "1" ticks the enable box. Any other value
        // leaves it unchecked.
        edtActName.setText(infoBean.getTitle());
        tvYunshopTitle.setText(infoBean.getSp_name());
        yunshopId = infoBean.getShopid_yd();
        tvClubTitle.setText(infoBean.getGroup_name());
        clubId = infoBean.getGroupid();
        tvOpenDateTitle.setText(infoBean.getTimestr());
        sTime = infoBean.getTimestr_f();
        eTime = infoBean.getTimestr_t();
        openTimeIdList = infoBean.getTime_p_ids();
        tvOpenTimeTitle.setText(infoBean.getTimeck_txt());
        edtBuyNum.setText(infoBean.getNum_od_max());
        edtRemark.setText(infoBean.getTxt());
        //是否启用
        cbUse.setChecked(TextUtils.equals(infoBean.getStatus(), "1"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_yunshop://选择云店
                // Request codes 200, 300 and 400 are matched in onFragmentResult().
                startForResult(SelectYunShopFragment.newInstance(yunshopId),200);
                break;
            case R.id.rl_club://选择社团
                // The club picker needs a shop id, so a shop must be chosen first.
                if(CommonUtils.isEmpty(yunshopId)){
                    ToastUtil.error("请先选择云店");
                }else {
                    startForResult(MarBoxSelectGroupFragment.newInstance(clubId, yunshopId),300);
                }
                break;
            case R.id.rl_open_date://选择开放日期
                showCustomTimePicker();
                break;
            case R.id.rl_open_time://选择开放时间段
                // activityId goes to the slot picker too; in create mode it is null or empty.
                startForResult(MarBoxSelectOpenTimeFragment.newInstance(openTimeIdList, activityId),400);
                break;
            case R.id.tv_next://下一步选商品

                nextStepForSelectGoods();

                break;
        }
    }

    //下一步选商品
    private void nextStepForSelectGoods() {
        // Checks run in order and stop at the first failure with a single toast: name, shop, club,
        // date label, slot label, then limit.
        String title = edtActName.getText().toString().trim();
        if(TextUtils.isEmpty(title)){
            ToastUtil.success("请输入活动名称");
            return;
        }
        if(TextUtils.isEmpty(yunshopId)){
            ToastUtil.success("请选择云店");
            return;
        }
        if(TextUtils.isEmpty(clubId)){
            ToastUtil.success("请选择社团");
            return;
        }
        // Date and slot are checked through their label text, which setActInfo and the pickers
        // fill together with the matching fields.
        String openDate = tvOpenDateTitle.getText().toString().trim();
        if(TextUtils.isEmpty(openDate)){
            ToastUtil.success("请选择开放日期");
            return;
        }
        String openTime = tvOpenTimeTitle.getText().toString().trim();
        if(TextUtils.isEmpty(openTime)){
            ToastUtil.success("请选择开放时间");
            return;
        }
        String num = edtBuyNum.getText().toString().trim();
        // Only an empty value and the literal "0" are rejected here. Any other text is sent as
        // typed.
        if(CommonUtils.isEmpty(num)||TextUtils.equals(num,"0")){
            ToastUtil.success("请输入限购数量,大于0");
            return;
        }

        //进入下一步选商品都要调用新增/编辑秒杀活动接口
        FlashSaleCreateReq flashSaleCreateReq = new FlashSaleCreateReq();
        // The act sent depends only on whether an id arrived through newInstance().
        if(!TextUtils.isEmpty(activityId)){
            //更新秒杀活动
            flashSaleCreateReq.setAct("edt");
            flashSaleCreateReq.setId(activityId);
        }else {
            //新增秒杀活动
            flashSaleCreateReq.setAct("add");
            // Create mode still sends an id, as an empty string.
            flashSaleCreateReq.setId("");
        }
        // Date range and slot ids are sent exactly as stored and are not rechecked here.
        flashSaleCreateReq.setTitle(title);
        flashSaleCreateReq.setShopid_yd(yunshopId);
        flashSaleCreateReq.setGroupid(clubId);
        flashSaleCreateReq.setTimestr_f(sTime);
        flashSaleCreateReq.setTimestr_t(eTime);
        flashSaleCreateReq.setTime_f1(openTimeIdList);
        // The checkbox maps to status "1" or "2", and setActInfo ticks the box back only for "1".
        if(cbUse.isChecked()){
            //启用
            flashSaleCreateReq.setStatus("1");
        }else {
            //未启用
            flashSaleCreateReq.setStatus("2");
        }
        flashSaleCreateReq.setTxt(edtRemark.getText().toString().trim());
        flashSaleCreateReq.setNum_od_max(num);

        // Request code 2. This only saves the activity. On success, loadData() shows a toast,
        // notifies other pages and closes this one.
        mPresenter.executePostBody(mActivity,UrlConstants.boxEventSave(),flashSaleCreateReq,2);
    }
    //选择开放日期
    public void showCustomTimePicker() {
        // The dialog is built once and reused, so its bounds and default are those captured at
        // first build.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            // The lambda parameters shadow the fields, so the assignments below must qualify them
            // with this.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((sTime, eTime) -> {
                //设置时间date
                tvOpenDateTitle.setText(sTime + " 至 " + eTime);
                // The label set above is what the save check reads; these two fields are what the
                // request sends.
                MarBoxAddActivityFragment.this.sTime = sTime;
                MarBoxAddActivityFragment.this.eTime = eTime;
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(new DoubleDateSelectDialog.OnDateSelectCancel() {
                @Override
                public void onSelectCancel() {
                    // Cancel only dismisses the dialog. The previous dates and label are kept.
                    mDoubleTimeSelectDialog.dismiss();
                }
            });
        }
        // Stops a repeat tap from showing the dialog again while it is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only resultCode 200 applies a choice. Any other result leaves the current selection
        // unchanged.
        if(resultCode == 200){
            if(requestCode == 200){//选择云店
                // data is read without a null check, so a 200 result must come with a Bundle
                // holding id and name.
                yunshopId = data.getString("id");
                tvYunshopTitle.setText(data.getString("name"));
            }
            if(requestCode == 300){//选择社团
                clubId = data.getString("id");
                tvClubTitle.setText(data.getString("name"));
            }
            if(requestCode == 400){//选择开放时间段
                // Unchecked cast: the "id" extra must hold a serializable List<String>.
                openTimeIdList = (List<String>)data.getSerializable("id");
                String openTimeTitle = data.getString("name");
                tvOpenTimeTitle.setText(openTimeTitle);
            }
        }
    }

}
