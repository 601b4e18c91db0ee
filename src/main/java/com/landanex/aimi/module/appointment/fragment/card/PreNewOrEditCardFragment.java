/*
 * Lets the user create, view or edit a package card and sends it to the server. initData reads the
 * card id and mode from the arguments; a non-empty id triggers an info request whose reply (type
 * 1) reaches loadData and fills the form through setCardInfo. Pickers for type, shelf shops, open
 * customers, customer categories and goods open child fragments with request codes 100 to 500, and
 * onFragmentResult stores their picks in the id fields. The colour picker's choice arrives on the
 * RxManager channel registered in initListener. saveData checks the form, builds a
 * PreSaveCardReqEntity from those fields and posts it as type 2; the reply makes loadData announce
 * the change and close the page.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.card.PreCardGoodsReqEntity;
import com.landanex.aimi.business.bean.request.card.PreSaveCardReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_dataEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.card.PreCardAddGoodsAdapter;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;
import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * <pre>
 *      desc   : 预约-新建、编辑套餐卡项
 *  <p>
 * </pre>
 */

public class PreNewOrEditCardFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_edt)
    TextView tvEdt;


    @BindView(R.id.edt_name)
    FormattedEditText edtName;
    @BindView(R.id.edt_price)
    MaskNumberEditText edtPrice;
    @BindView(R.id.edt_days)
    FormattedEditText edtDays;
    @BindView(R.id.cb_forever)
    CheckBox cbForever;
    @BindView(R.id.rl_color)
    RelativeLayout rlColor;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type_arrow)
    ImageView ivTypeArrow;

    @BindView(R.id.rl_times)
    RelativeLayout rlTimes;
    @BindView(R.id.edt_times)
    FormattedEditText edtTimes;

    @BindView(R.id.tv_goods)
    TextView tvGoods;

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    @BindView(R.id.rl_shelf)
    RelativeLayout rlShelf;
    @BindView(R.id.tv_shelf)
    TextView tvShelf;
    @BindView(R.id.iv_shelf_arrow)
    ImageView ivShelfArrow;

    @BindView(R.id.rl_open_cus)
    RelativeLayout rlOpenCus;
    @BindView(R.id.tv_open_cus)
    TextView tvOpenCus;
    @BindView(R.id.iv_open_cus_arrow)
    ImageView ivOpenCusArrow;

    @BindView(R.id.rl_cus_type)
    RelativeLayout rlCusType;
    @BindView(R.id.tv_cus_type)
    TextView tvCusType;
    @BindView(R.id.iv_cus_type_arrow)
    ImageView ivCusTypeArrow;


    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;

    @BindView(R.id.tv_save)
    TextView tvSave;

    private static final int DIALOG_ID_0 = 0;//选项颜色

    private static final String STR_DIALOG_ID_0 = DIALOG_ID_0 + "";

    /**
     * Read from the "from" argument; -1 makes the page read-only, and clicking tv_edt sets it to 0
     * to switch to editing.
     */
    private int pageEnable; //传过来的值 -1 只读，其他可编辑

    private String cardId; //卡项id

    /**
     * Set by setCardInfo from the server or by the colour channel; saveData refuses to save while
     * it is null and adds "#" when it is missing.
     */
    private String colorId; //选择的颜色id

    /**
     * One of "1", "2" or "3", the ids in typeList; "3" adds the total-times field and "2" makes
     * per-goods times optional in saveData.
     */
    private String typeId; //选择的卡项类型id
    private List<ScreenEntity> typeList; //类型下拉框集合

    private PreCardAddGoodsAdapter goodsAdapter; //添加商品的adapter集合

    /**
     * "-1" means the card is not put on sale, which saveData sends as status "2"; any other value
     * defers to onShelfIdList.
     */
    private String offShelfId; //下架id 不上架等于-1
    private List<String> onShelfIdList; //上架id集合

    /**
     * Starts empty, so a card saved without choosing open customers sends "" as onsale_isold.
     */
    private String openCusId = ""; //开放客户id
    private List<ScreenEntity> openCusList; //开放客户下拉框集合

    private String cusTypeId; //客户类别id
    private List<String> cusTypeIdList; //客户类别id-集合
    private String cusTypeTitle; //客户类别name

    /**
     * No "from" key is stored, so initData's getInt returns the Bundle default 0 and the page
     * opens editable.
     */
    public static PreNewOrEditCardFragment newInstance(String cardId) {
        Bundle args = new Bundle();
        PreNewOrEditCardFragment fragment = new PreNewOrEditCardFragment();
        args.putString("id", cardId);
        fragment.setArguments(args);
        return fragment;
    }

    public static PreNewOrEditCardFragment newInstance(String cardId, int pageEnable) {
        Bundle args = new Bundle();
        PreNewOrEditCardFragment fragment = new PreNewOrEditCardFragment();
        args.putString("id", cardId);
        args.putInt("from", pageEnable);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_new_card;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(tvReturn);
    }

    /**
     * Step order matters: initAdapter must run before setViewEnable, which passes pageEnable to
     * goodsAdapter, and setRights runs last so its shelf-row visibility is not changed afterwards.
     * The edit request is asynchronous, so the form shown now is empty and setCardInfo fills it
     * later.
     */
    @Override
    public void initData() {
        cardId = getArguments().getString("id");
        if (CommonUtils.isEmpty(cardId)) {
            tvReturn.setText("新建卡项");
        } else {
            tvReturn.setText("编辑卡项");
            String url = UrlConstants.get_pre_card_info(cardId);
            // Request type 1 tells loadData to treat the reply as card info.
            mPresenter.executePostUrl(mActivity, url, 1);
        }
        pageEnable = getArguments().getInt("from");
        initAdapter();
        setViewEnable();
        initMenuData();
        setTimesCanSee();
        setGoodsLsCanSee();
        setDayCanSee();
        setRights();

    }

    /**
     * Shows the shelf row only when the user holds right "66", whatever mode setViewEnable chose.
     */
    private void setRights() {
        rlShelf.setVisibility(CommonUtils.containsMyRights("66") ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches every input between read-only (pageEnable == -1) and editable; in read-only mode
     * the edit button appears only with right "63", and the goods picker label, arrows and save
     * button are hidden.
     */
    private void setViewEnable() {
        if (pageEnable == -1) {//只读
            tvEdt.setVisibility(View.VISIBLE);
            tvEdt.setVisibility(CommonUtils.containsMyRights("63") ? View.VISIBLE : View.GONE);
            tvReturn.setText("卡项详情");
            edtName.setEnabled(false);
            edtPrice.setEnabled(false);
            edtDays.setEnabled(false);
            cbForever.setEnabled(false);
            rlColor.setEnabled(false);
            rlType.setEnabled(false);
            edtTimes.setEnabled(false);
            tvGoods.setVisibility(View.GONE);
            rlShelf.setEnabled(false);
            rlOpenCus.setEnabled(false);
            rlCusType.setEnabled(false);
            edtRemark.setEnabled(false);

            ivTypeArrow.setVisibility(View.GONE);
            ivShelfArrow.setVisibility(View.GONE);
            ivOpenCusArrow.setVisibility(View.GONE);
            ivCusTypeArrow.setVisibility(View.GONE);

            tvSave.setVisibility(View.GONE);

        } else {
            tvEdt.setVisibility(View.GONE);
            edtName.setEnabled(true);
            edtPrice.setEnabled(true);
            edtDays.setEnabled(true);
            cbForever.setEnabled(true);
            rlColor.setEnabled(true);
            rlType.setEnabled(true);
            edtTimes.setEnabled(true);
            tvGoods.setVisibility(View.VISIBLE);
            rlShelf.setEnabled(true);
            rlOpenCus.setEnabled(true);
            rlCusType.setEnabled(true);
            edtRemark.setEnabled(true);

            ivTypeArrow.setVisibility(View.VISIBLE);
            ivShelfArrow.setVisibility(View.VISIBLE);
            ivOpenCusArrow.setVisibility(View.VISIBLE);
            ivCusTypeArrow.setVisibility(View.VISIBLE);

            tvSave.setVisibility(View.VISIBLE);

        }
        goodsAdapter.setPageEnable(pageEnable);
    }


    /**
     * Called after every change to the forever box, because a card valid forever is saved with
     * outday "0" and needs no day count.
     */
    private void setDayCanSee() {
        //是否“永久有效”影响 天数显示
        if (cbForever.isChecked()) {
            edtDays.setVisibility(View.GONE);
        } else {
            edtDays.setVisibility(View.VISIBLE);
        }
    }

    /**
     * typeId is usually still null here; setAdapterByType passes the real type once it is known.
     */
    private void initAdapter() {
        goodsAdapter = new PreCardAddGoodsAdapter(null, typeId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvGoods, goodsAdapter);

    }

    private void setTimesCanSee() {
        //类型为通卡时显示 “总次数值”
        if (TextUtils.equals(typeId, "3")) {
            rlTimes.setVisibility(View.VISIBLE);
        } else {
            rlTimes.setVisibility(View.GONE);
        }
    }

    private void setGoodsLsCanSee() {
        // Hides the list when the adapter has no data, including the null list passed in
        // initAdapter.
        rvGoods.setVisibility((goodsAdapter.getData() == null || goodsAdapter.getData().size() <= 0) ? View.GONE : View.VISIBLE);
    }

    /**
     * The ids here are the values that typeId and openCusId hold and that setCardInfo maps back to
     * labels.
     */
    private void initMenuData() {
        //卡项类型
        typeList = new ArrayList<>();
        typeList.add(new ScreenEntity("1", "次卡"));
        typeList.add(new ScreenEntity("2", "时卡"));
        typeList.add(new ScreenEntity("3", "通卡"));
        //开放客户
        openCusList = new ArrayList<>();
        openCusList.add(new ScreenEntity("0", "不限"));
        openCusList.add(new ScreenEntity("1", "老客户"));
        openCusList.add(new ScreenEntity("2", "新客户"));
    }


    /**
     * The colour channel is registered here, so a colour chosen before initListener runs would not
     * be received.
     */
    @Override
    public void initListener() {
        //广播
        aboutBroadcastListener(STR_DIALOG_ID_0);
        //商品次数输入
        goodsAdapter.setShowChildListener(new PreCardAddGoodsAdapter.ShowChildListener() {
            @Override
            public void showChild(int position, String text) {
                ((PreProjectList_dataEntity) goodsAdapter.getData().get(position)).setTimes(text);
            }
        });
        // Every child click on a row is handled as a delete of that row, whichever child view was
        // tapped.
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //点击了删除
                goodsAdapter.remove(position);
            }
        });
        cbForever.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setDayCanSee();
            }
        });
    }

    /**
     * Takes the event as a hex string without "#" and prepends one before parsing; the hint is
     * cleared so the colour swatch replaces the placeholder text.
     */
    private void aboutBroadcastListener(String strDialogId) {
        mPresenter.mRxManager.on(strDialogId, o ->
                {
                    String color = (String) o;
                    switch (strDialogId) {
                        case STR_DIALOG_ID_0:
                            colorId = color;
                            tvColor.setBackgroundColor(Color.parseColor("#" + color));
                            if (!TextUtils.isEmpty(color)) {
                                tvColor.setHint("");
                            }
                            break;
                    }
                }
        );
    }

    /**
     * Type 1 is the card-info reply from initData and type 2 the save reply from saveData; other
     * payloads are ignored.
     */
    @Override
    public void loadData(Object resultBeanData) {
        if (!(resultBeanData instanceof BaseEntity)) {
            return;
        }
        BaseEntity resultBean = (BaseEntity) resultBeanData;
        if (resultBean.getType() == 1) {//请求卡项信息
            PreCardInfoResEntity infoResEntity = (PreCardInfoResEntity) mPresenter.toBean(PreCardInfoResEntity.class, resultBean);
            setCardInfo(infoResEntity.getData());
        } else if (resultBean.getType() == 2) {
            // On save, the server message is shown, the card list is told to refresh, a detail
            // page is told too when pageEnable is still -1, and this page is popped.
            ToastUtil.error(resultBean.getMsg());
            mPresenter.mRxManager.post("notify_pre_card_ls", "");
            if (pageEnable == -1) {//只读
                mPresenter.mRxManager.post("notify_pre_card_info", "");
            }
            pop();
        }


    }

    /**
     * Fills every field from the server record so that saveData can send the record back
     * unchanged. Outday "0" is the same value saveData writes for a forever card, so the check box
     * round-trips.
     */
    private void setCardInfo(PreCardInfoResEntity.DataBean data) {
        edtName.setText(data.getTitle());
        edtPrice.setText(Global.subZeroAndDot(data.getPrice()));
        if (TextUtils.equals(data.getOutday(), "0")) {
            cbForever.setChecked(true);
        } else {
            cbForever.setChecked(false);
        }
        // Called directly because setChecked fires the listener only when the state changes, and
        // the listener may not be registered yet.
        setDayCanSee();//是否显示天数
        edtDays.setText(data.getOutday());

        colorId = data.getSetting().getColor();
        // The server color is shown only when present, with "#" added if missing. saveData adds
        // "#" only when it is missing, so colorId may be held with or without the prefix.
        if (CommonUtils.isNotEmptyStr(colorId)) {
            tvColor.setBackgroundColor(Color.parseColor(colorId.startsWith("#") ? colorId : "#" + colorId));
            tvColor.setHint("");
        }

        typeId = data.getType();
        if (TextUtils.equals(typeId, "1")) {
            tvType.setText("次卡");
        } else if (TextUtils.equals(typeId, "2")) {
            tvType.setText("时卡");
        } else if (TextUtils.equals(typeId, "3")) {
            tvType.setText("通卡");
        }
        // Changing the type updates the adapter and the times row together, in the same way as the
        // type picker result in onFragmentResult.
        setAdapterByType();
        setTimesCanSee();
        edtTimes.setText(data.getTimes());

        // Server goods are copied into PreProjectList_dataEntity, the row type the adapter and the
        // goods picker use; an absent or empty list leaves the adapter empty and the list hidden.
        List<PreProjectList_dataEntity> gdList = new ArrayList<>();
        if (data.getGd_ls() != null && data.getGd_ls().size() > 0) {
            for (PreCardInfoResEntity.GdLsBean gdLsBean : data.getGd_ls()) {
                PreProjectList_dataEntity entity = new PreProjectList_dataEntity();
                entity.setId(gdLsBean.getId());
                entity.setTitle(gdLsBean.getTitle());
                entity.setTimes(gdLsBean.getTimes());
                gdList.add(entity);
            }
        }
        goodsAdapter.setNewData(gdList);
        setGoodsLsCanSee();

        // Status "1" fills the shop ids sent back on save and the label; for shops A and B the
        // text becomes "A,B," and the trailing comma is then removed, giving "A,B".
        if (TextUtils.equals(data.getStatus(), "1")) {//上架
            //x店铺,x店铺
            if (data.getOnsale_yds() != null && data.getOnsale_yds().size() > 0) {
                if (onShelfIdList == null) onShelfIdList = new ArrayList<>();
                StringBuffer pListSb = new StringBuffer();
                //遍历集合 拿到对应的name用,拼接成字符串  此时的数据也就是待传给下一页的数据
                for (PreCardInfoResEntity.OnsaleYdsBean onBean : data.getOnsale_yds()) {
                    onShelfIdList.add(onBean.getShopid());
                    pListSb.append(onBean.getShopname()).append(",");
                }
                String str = pListSb.toString();
                //去除最后的逗号
                str = CommonUtils.subStringDot(str);
                tvShelf.setText(str);
            }
        } else if (TextUtils.equals(data.getStatus(), "2")) {//不上架
            // Matches the "-1" check in saveData, so a card that is not on sale keeps status "2"
            // when saved again.
            offShelfId = "-1";
            tvShelf.setText("不上架");
        }
        openCusId = data.getOnsale_isold();
        if (TextUtils.equals(openCusId, "0")) {
            tvOpenCus.setText("不限");
        } else if (TextUtils.equals(openCusId, "1")) {
            tvOpenCus.setText("老客户");
        } else if (TextUtils.equals(openCusId, "2")) {
            tvOpenCus.setText("新客户");
        }
        // Category ids are appended to cusTypeIdList, which is both passed to the category picker
        // and sent by saveData; the titles become the comma-joined label.
        if (data.getOnsale_typeid() != null && data.getOnsale_typeid().size() > 0) {//客户类别id
            if (cusTypeIdList == null) cusTypeIdList = new ArrayList<>();
            StringBuffer pListSb = new StringBuffer();
            //遍历集合 拿到对应的name用,拼接成字符串  此时的数据也就是待传给下一页的数据
            for (PreCardInfoResEntity.OnsaleTypeidBean pIdBean : data.getOnsale_typeid()) {
                cusTypeIdList.add(pIdBean.getTypeid());
                pListSb.append(pIdBean.getTitle()).append(",");
            }
            String str = pListSb.toString();
            //去除最后的逗号
            str = CommonUtils.subStringDot(str);
            tvCusType.setText(str);
        }

        edtRemark.setText(data.getDesc());

    }

    /**
     * Each picker's request code matches one branch of onFragmentResult, which accepts only result
     * code 200.
     */
    @OnClick({R.id.rl_color, R.id.rl_type, R.id.rl_goods, R.id.rl_shelf, R.id.rl_open_cus, R.id.rl_cus_type, R.id.tv_edt, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_color://颜色
                hideSoftInput();
                showColorPickerDialog(DIALOG_ID_0);
                break;
            case R.id.rl_type://卡项类型
                startForResult(CommonListSingleSelectFragment.newInstance("卡项类型", typeId, typeList), 100);
                break;
            case R.id.rl_goods:
                // Goods cannot be picked before a type is set, because the type decides whether
                // each good needs a count.
                if (TextUtils.isEmpty(typeId)) {
                    ToastUtil.error("请先选择卡项类型");
                    return;
                }
                // The current rows are passed in so the picker can show them as selected; its
                // result replaces the whole list.
                startForResult(PreSelectGoods2CardFragment.newInstance(goodsAdapter.getData()), 500);
                break;
            case R.id.rl_shelf://上架 限制
                startForResult(PreCardShelfFragment.newInstance(offShelfId, onShelfIdList), 200);
                break;
            case R.id.rl_open_cus:
                startForResult(CommonListSingleSelectFragment.newInstance("开放客户", openCusId, openCusList), 300);
                break;
            case R.id.rl_cus_type:
                startForResult(PreCardCustTypeFragment.newInstance(cusTypeId, cusTypeIdList), 400);
                break;
            // Entering edit mode keeps all loaded values and only unlocks the inputs.
            case R.id.tv_edt://编辑
                pageEnable = 0;
                tvReturn.setText("编辑卡项");
                setViewEnable();
                break;
            case R.id.tv_save://保存
                saveData();
                break;
        }
    }

    /**
     * Checks run in form order and stop at the first failure with a toast: name, price, days
     * unless forever, type, total times for type "3", at least one good, then a count on each good
     * unless the type is "2".
     */
    private void saveData() {
        String name = edtName.getRealText();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.error("请输入卡项名称");
            return;
        }
        String price = edtPrice.getRealNumber();
        if (TextUtils.isEmpty(price)) {
            ToastUtil.error("请输入卡项售价");
            return;
        }
        String day = edtDays.getRealText();
        if (!cbForever.isChecked() && TextUtils.isEmpty(day)) {
            ToastUtil.error("请输入有效天数");
            return;
        }
        if (TextUtils.isEmpty(typeId)) {
            ToastUtil.error("请选择卡项类型");
            return;
        }
        String zcs = edtTimes.getRealText();
        if (TextUtils.equals(typeId, "3") && TextUtils.isEmpty(zcs)) {
            ToastUtil.error("请输入通卡服务的总次数");
            return;
        }
        List<PreProjectList_dataEntity> goodsList = goodsAdapter.getData();
        if (goodsList == null || goodsList.size() == 0) {
            ToastUtil.error("请添加商品");
            return;
        }
        List<PreCardGoodsReqEntity> gd_ls = new ArrayList<>();//开卡商品集合
        boolean isOk = true;
        // For type "1" with counts "2" and "", the second good clears isOk and the loop stops, so
        // nothing is sent.
        if (goodsList != null && goodsList.size() > 0) {
            for (PreProjectList_dataEntity projectListDataEntity : goodsList) {
                //非时卡时，每个商品的次数必填
                if (!TextUtils.equals(typeId, "2")) {
                    if (TextUtils.isEmpty(projectListDataEntity.getTimes())) {
                        isOk = false;
                        break;
                    }
                }
            }
        }

        if (isOk) {
            for (PreProjectList_dataEntity projectListDataEntity : goodsList) {
                PreCardGoodsReqEntity reqEntity = new PreCardGoodsReqEntity();
                reqEntity.setGdid(projectListDataEntity.getId());
                reqEntity.setTimes(projectListDataEntity.getTimes());
                gd_ls.add(reqEntity);
            }
        } else {
            ToastUtil.error("请填写完整添加商品的次数");
            return;
        }

        PreSaveCardReqEntity reqEntity = new PreSaveCardReqEntity();
        // An empty cardId marks a new card ("add" with an empty id); otherwise the record is
        // updated ("edt").
        if (CommonUtils.isEmpty(cardId)) {
            reqEntity.setId("");
            reqEntity.setAct("add");
        } else {
            reqEntity.setId(cardId);
            reqEntity.setAct("edt");
        }
        reqEntity.setTitle(name);
        reqEntity.setPrice(price);
        if (cbForever.isChecked()) {
            reqEntity.setOutday("0");
        } else {
            reqEntity.setOutday(day);
        }
        // The colour check runs after the request has been partly built but before sending, so a
        // missing colour still stops the save.
        if (colorId == null) {
            ToastUtil.error("请选择颜色");
            return;
        } else if (colorId.contains("#")) {
            reqEntity.setColor(colorId);
        } else {
            reqEntity.setColor("#" + colorId);
        }
        reqEntity.setType(typeId);
        if (TextUtils.equals(typeId, "3")) {//通卡的时候才有这个字段
            reqEntity.setTimes(zcs);
        }
        // When offShelfId is not "-1" and no shops are set, no status is written into the request.
        if (TextUtils.equals(offShelfId, "-1")) {//不上架
            reqEntity.setStatus("2");
        } else if (onShelfIdList != null && onShelfIdList.size() > 0) {
            reqEntity.setStatus("1");
        }
        reqEntity.setOnsale_yds(onShelfIdList);
        reqEntity.setOnsale_isold(openCusId);
        reqEntity.setOnsale_typeid(cusTypeIdList);
        reqEntity.setGd_ls(gd_ls);
        reqEntity.setDesc(edtRemark.getRealText());
        String url = UrlConstants.save_pre_card();
        // Request type 2 routes the reply to the save branch of loadData.
        mPresenter.executePostBody(mActivity, url, reqEntity, 2);
    }

    /**
     * 选项颜色
     */
    private void showColorPickerDialog(int id) {
        // The dialog id is DIALOG_ID_0; the chosen colour is handled by the listener registered on
        // STR_DIALOG_ID_0, the same number as a string.
        ColorPickerDialog.newBuilder()
                .setDialogType(0)//dialogType
                .setAllowPresets(false)//setAllowPresets
                .setDialogId(id)//dialogId
                .setColor(Color.BLACK)//color
                .setShowAlphaSlider(false)//showAlphaSlider
                .show(mActivity);
    }

    //onFragmentResult来处理二级页面返回的数据
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A new type updates the times row, label and adapter but keeps the goods already picked.
        if (requestCode == 100 && resultCode == 200) {//卡项类型 下拉筛选
            typeId = data.getString("id");
            setTimesCanSee();
            String name = data.getString("name");
            tvType.setText(name);
            setAdapterByType();
        }
        if (requestCode == 200 && resultCode == 200) {//上下架 选择情况
            offShelfId = data.getString("id");
            String name = data.getString("name");
            tvShelf.setText(name);
            // Both offShelfId and the shop list are replaced together, so the shelf choice saved
            // is always the picker's latest one.
            onShelfIdList = (List<String>) data.getSerializable("list1");
        }
        if (requestCode == 300 && resultCode == 200) {//开放客户 下拉筛选
            openCusId = data.getString("id");
            String name = data.getString("name");
            tvOpenCus.setText(name);
        }
        if (requestCode == 400 && resultCode == 200) {//客户类别 下拉筛选
            cusTypeId = data.getString("id");
            cusTypeTitle = data.getString("name");
            tvCusType.setText(cusTypeTitle);
            // The picked id list replaces the one loaded from the server and is what saveData
            // sends as onsale_typeid.
            cusTypeIdList = (List<String>) data.getSerializable("list1");
        }
        if (requestCode == 500 && resultCode == 200) {//选取的商品名称集合
            // Replaces every row, including counts typed earlier, with the picker's list.
            List<PreProjectList_dataEntity> list1 = (List<PreProjectList_dataEntity>) data.getSerializable("list1");
            goodsAdapter.setNewData(list1);
            setGoodsLsCanSee();
        }
    }

    /**
     * Keeps the adapter's type in line with typeId.
     */
    private void setAdapterByType() {
        goodsAdapter.setType(typeId);
    }


    @Override
    public void loadNoData(Object resultBeanData) {

    }


}
