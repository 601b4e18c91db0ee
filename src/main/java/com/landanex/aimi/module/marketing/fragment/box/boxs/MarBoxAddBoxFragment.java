/*
 * Edits a box: a name, level, price, cover image, shelf status, handler, remark and a list of item
 * categories, each holding items with hit ratios. Opening with a non-empty id other than "0" loads
 * the saved box (response type 4) and fills the form. Each picker opens as a child fragment with
 * its own request code, and onFragmentResult writes the choice back into the fields. Saving
 * validates the form, uploads a local cover to OSS if needed (STS config is response type 1), then
 * posts the box (type 3). On success it broadcasts a list refresh and pops.
 */
package com.landanex.aimi.module.marketing.fragment.box.boxs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.marbox.BoxItemsBean;
import com.landanex.aimi.business.bean.request.marbox.BoxItemsFatherBean;
import com.landanex.aimi.business.bean.request.second_kill.SecondKillSaveGoodsReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsInfoResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.CommonHandlerFragment;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment;
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment2;
import com.landanex.aimi.module.marketing.adapter.box.events.MarBoxItemsSetFatherAdapter;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods.SecondKillPriceFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods.SecondKillSetShelfFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the CommonContract view: mPresenter runs each request, and results come back through
 * loadData or loadNoData, told apart by the integer type passed with the request.
 */
public class MarBoxAddBoxFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.edt_box_name)
    EditText edtBoxName;
    @BindView(R.id.tv_box_level_title)
    TextView tvBoxLevelTitle;
    @BindView(R.id.tv_box_price_title)
    TextView tvBoxPriceTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.tv_handler_title)
    TextView tvHandlerTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_shelf_title)
    TextView tvShelfTitle;
    /**
     * Stays true across the chained STS request, OSS upload and save request, so onRequestEnd
     * keeps the loading state shown between them. Only endLoading clears it.
     */
    private boolean isAlwayLoading;

    /**
     * Detail of the box being edited, set only by a type 4 response that has data.
     */
    private SecondKillGoodsInfoResEntity.InfoBean infoBean;

    private String shelfId;//上下架id
    private String killPriceId;//拆盒价格区间ID
    private String handlerId;//经手人id
    private String boxLevelId;//等级id

    //拆盒大分类 开始
    private List<ScreenEntity> mCatLs = new ArrayList<>(); // 拆盒大分类
    /**
     * Category row (father) and item index (child) of the item whose checkbox or more button was
     * last tapped. The 800 result writes to this item.
     */
    private int checkChildPosition, checkFatherPosition;//选中栏目内部ID  行id 列id

    /**
     * Category ids already in the list, used by the 600 result to reject duplicate categories.
     * Rows are added, removed and renamed in step with it.
     */
    private List<String> mCatTypeIdLs = new ArrayList<>();
    /**
     * Category row whose type, delete or add button was last tapped. The 500 and 700 results act
     * on this row.
     */
    private int currentPt;//当前点击在大栏目列表中的

    //拆盒大分类 结束

    private MarBoxItemsSetFatherAdapter fatherAdapter;//开始设置拆盒

    /**
     * Id of the box being edited, sent as-is in the save request. Empty or "0" means a new box.
     */
    private String boxId;//编辑的拆盒id

    /**
     * The id and the category list passed to pickers travel in the arguments Bundle. The list must
     * be Serializable, or the cast fails.
     */
    public static MarBoxAddBoxFragment newInstance(String id, List<ScreenEntity> list) {
        Bundle args = new Bundle();
        MarBoxAddBoxFragment fragment = new MarBoxAddBoxFragment();
        args.putString("id", id);
        args.putSerializable("list1", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_add_box;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);

        // Arguments always come from newInstance, so getArguments is not null here.
        boxId = getArguments().getString("id");
        mCatLs = (List<ScreenEntity>) getArguments().getSerializable("list1");

        // The adapter must exist before getBoxInfo, because setGoodsInfo fills it, and before
        // initListener attaches listeners to it.
        initAdapter();

        if (!CommonUtils.isEmpty(boxId) && !TextUtils.equals(boxId, "0")) {//编辑
            tvReturn.setText("编辑蜜盒");
            getBoxInfo();
        } else {
            tvReturn.setText("新建蜜盒");
        }


    }

    private void getBoxInfo() {
        // Type 4 sends the answer to the detail branch of loadData.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_box_info(boxId), 4);
    }

    private void initAdapter() {
        //拆盒物品 开始
        fatherAdapter = new MarBoxItemsSetFatherAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, fatherAdapter);
        //拆盒物品 结束
    }

    @Override
    public void initListener() {

        //拆盒设置 开始
        fatherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            currentPt = position;

            // Reads the tapped row so each button branch below can use its category id and items.
            BoxItemsFatherBean boxItemsFatherBean = (BoxItemsFatherBean) adapter.getData().get(position);

            switch (view.getId()) {
                case R.id.tv_type:
                    startForResult(CommonListSingleSelectFragment.newInstance("更改拆盒物品类别", "", mCatLs), 700);
                    break;
                case R.id.tv_del:
                    // Removing the id frees the category to be added again later.
                    mCatTypeIdLs.remove(boxItemsFatherBean.getCatid());//从总类别内删除该类别ID
                    fatherAdapter.remove(position);//从列表内删除该类别
                    fatherAdapter.notifyDataSetChanged();
                    break;
                case R.id.iv_add:
                    // The picker gets the row's current items and its category id. The result
                    // (code 500) replaces the items of row currentPt.
                    startForResult(MarBoxSetSelectItemsFragment.newInstance(boxItemsFatherBean.getLs(), boxItemsFatherBean.getCatid()), 500);//传入已选物品以及当前物品分类id
                    break;
            }
        });

        // Item-level taps inside a category row report both the row and the item index.
        fatherAdapter.setOnCheckLister(new MarBoxItemsSetFatherAdapter.OnCheckLister() {
            @Override
            public void OnCheck(View view, int fatherPosition, int position) {
                checkFatherPosition = fatherPosition;
                checkChildPosition = position;
                BoxItemsFatherBean boxItemsFatherBean = (BoxItemsFatherBean) fatherAdapter.getData().get(fatherPosition);
                BoxItemsBean boxItemsBean = boxItemsFatherBean.getLs().get(position);

                switch (view.getId()) {
                    case R.id.cb_must:
                        // Every item sharing the tapped item's statusId is toggled between "1" and
                        // "2", and all other items in the category are set to "2". Example: A is
                        // "1" and B is "2"; tapping B gives A "2" and B "1", and tapping B again
                        // gives both "2".
                        for (BoxItemsBean child : boxItemsFatherBean.getLs()) {
                            if (TextUtils.equals(boxItemsBean.getStatusId(), child.getStatusId())) {
                                if (TextUtils.equals(child.getIs_must(), "1")) {//必得
                                    child.setIs_must("2");
                                } else {
                                    child.setIs_must("1");
                                }
                            } else {
                                child.setIs_must("2");
                            }
                        }
                        fatherAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_more:
                        // Passes the item's current related members. The 800 result writes the new
                        // list back to the item at checkFatherPosition and checkChildPosition.
                        startForResult(MarBoxRelatedMemberFragment.newInstance(boxItemsBean.getUids_ls()), 800);
                        break;
                }
            }
        });
        //拆盒设置 结束
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) o;
            // Box detail loaded for editing. The form is filled only when info came back.
            if (base.getType() == 4) {//拆盒详情
                SecondKillGoodsInfoResEntity secondKillGoodsInfoResEntity = (SecondKillGoodsInfoResEntity) mPresenter.toBean(SecondKillGoodsInfoResEntity.class, base);
                infoBean = secondKillGoodsInfoResEntity.getData().getInfo();
                if (CommonUtils.isNotEmptyObj(infoBean)) {
                    setGoodsInfo();
                }
            }
            // STS credentials arrived. Build the OSS manager from them and start the cover upload,
            // which ends in commitData or a failure toast.
            if (base.getType() == 1) {//oss
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, base);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upTopImg();
                }
            }
            // Save succeeded. Clear the chained loading state first, then notify box lists through
            // the event bus and close this screen.
            if (base.getType() == 3) {//保存成功
                endLoading();
                ToastUtil.saveOk(base.getMsg());
                mPresenter.mRxManager.post("refresh_box_box_list", "");
                pop();
            }
        }
    }

    private void setGoodsInfo() {
        // Rebuilds the used-category ids from the saved data, after subZeroAndDot, so saved
        // categories count as duplicates in the 600 result.
        if (infoBean.getCatgd_ls() != null && infoBean.getCatgd_ls().size() > 0) {
            mCatTypeIdLs.clear();
            for (int i = 0; i < infoBean.getCatgd_ls().size(); i++) {
                mCatTypeIdLs.add(Global.subZeroAndDot(infoBean.getCatgd_ls().get(i).getCatid()));
            }
        }

        // The full image path is shown. The relative path is what gets sent back on save, unless a
        // new local image replaces it.
        topImgPath = infoBean.getImgs_big();
        relTopImgPath = infoBean.getImgs_rel();
        loadTopImg();

        edtBoxName.setText(infoBean.getTitle());
        boxLevelId = infoBean.getGrade();
        tvBoxLevelTitle.setText(infoBean.getGrade_txt());
        // Price is shown as its value, without a trailing zero or dot, and is also used as the
        // price id for the picker and the save.
        killPriceId = Global.subZeroAndDot(infoBean.getPrice());
        tvBoxPriceTitle.setText(killPriceId);
        shelfId = infoBean.getStatus();
        // Status "2" shows the on-shelf label; any other value shows the off-shelf label.
        tvShelfTitle.setText(TextUtils.equals(shelfId, "2") ? "已上架" : "下架");
        handlerId = infoBean.getUid_cp();
        tvHandlerTitle.setText(infoBean.getUname_cp());
        edtRemark.setText(infoBean.getTxt());

        // Each item gets a statusId made by joining its category id and its index as strings. For
        // example, category "3" gives items "30", "31" and so on. The must-get toggle compares
        // items by this id.
        if (CommonUtils.isNotEmptyObj(infoBean.getCatgd_ls()) && infoBean.getCatgd_ls().size() > 0) {
            for (BoxItemsFatherBean boxItemsFatherBean : infoBean.getCatgd_ls()) {
                for (int i = 0; i < boxItemsFatherBean.getLs().size(); i++) {
                    BoxItemsBean boxItemsBean = boxItemsFatherBean.getLs().get(i);
                    boxItemsBean.setStatusId(boxItemsFatherBean.getCatid() + i);
                }
            }
            fatherAdapter.setNewData(infoBean.getCatgd_ls());
        }
    }

    private void loadTopImg() {
        // With no cover, the delete icon is hidden and the add placeholder shows. With a cover,
        // Glide loads the local or remote path.
        if (CommonUtils.isEmpty(topImgPath)) {
            ivDelete.setVisibility(View.GONE);
            ivImg.setImageResource(R.mipmap.ic_add_images);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mActivity, topImgPath, ivImg);
        }
    }

    @Override
    public void loadNoData(Object o) {
        // A request that returned nothing ends any loading state, including a chained save.
        endLoading();
    }

    @OnClick({R.id.tv_save,
            R.id.rl_box_level, R.id.rl_box_price, R.id.iv_img, R.id.iv_delete,
            R.id.rl_shelf, R.id.rl_handler, R.id.tv_add_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                commitFirstStep();
                break;
            case R.id.iv_delete:
                // Only the path is cleared here. checkTopImgData then sends an empty relative
                // path, because topImgPath is empty.
                topImgPath = "";
                loadTopImg();
                break;
            case R.id.iv_img:
                // With no cover yet, tapping picks one image. Once a cover is set, tapping
                // previews it full size.
                if (CommonUtils.isEmpty(topImgPath)) {
                    CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Uses the first result's cropped path, a local file that
                            // checkTopImgData will upload on save.
                            topImgPath = result.get(0).getCutPath();
                            loadTopImg();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    CommonUtils.lookBigImage3(mActivity, topImgPath);
                }
                break;
            case R.id.rl_box_level://等级
                // Code 300: a changed level also clears the chosen price.
                startForResult(CommonListSingleSelectFragment2.newInstance1(5, boxLevelId), 300);
                break;
            case R.id.rl_box_price://拆盒价格
                // The price picker is filtered by level, so a level must be chosen first.
                if (CommonUtils.isEmpty(boxLevelId)) {
                    ToastUtil.error("请先选择蜜盒等级");
                    return;
                }
                startForResult(SecondKillPriceFragment.newInstance2(killPriceId, boxLevelId, 2), 200);
                break;
            case R.id.rl_shelf://上下架
                startForResult(SecondKillSetShelfFragment.newInstance(shelfId), 100);
                break;
            case R.id.rl_handler:
                startForResult(CommonHandlerFragment.newInstance(handlerId), 400);
                break;
            case R.id.tv_add_type:
                // Code 600: adds a new category row, unless that id is already used.
                startForResult(CommonListSingleSelectFragment.newInstance("选择拆盒物品类别", "", mCatLs), 600);
                break;
        }
    }

    /**
     * Local or remote path of the cover shown in ivImg.
     */
    private String topImgPath;//封面url
    /**
     * Path stored by the server: the OSS object key after an upload, or the value loaded with the
     * box.
     */
    private String relTopImgPath;

    private void commitFirstStep() {
        // Checks run in this order, and the first failure shows an error and stops the save.
        if (CommonUtils.isEmpty(edtBoxName.getText().toString().trim())) {
            ToastUtil.error("请输入蜜盒名称");
            return;
        }
        if (CommonUtils.isEmpty(boxLevelId)) {
            ToastUtil.error("请选择蜜盒等级");
            return;
        }
        if (CommonUtils.isEmpty(killPriceId)) {
            ToastUtil.error("请选择蜜盒抢购价");
            return;
        }
        // At least one category row is required.
        if (fatherAdapter.getData() == null || fatherAdapter.getData().size() == 0) {
            ToastUtil.error("拆盒设置至少添加一个类别");
            return;
        }
        boolean isIgnore = false;
        // A row whose item list was never set (null) blocks saving. An empty list that was set
        // passes here.
        for (int i = 0; i < fatherAdapter.getData().size(); i++) {
            BoxItemsFatherBean boxItemsFatherBean = (BoxItemsFatherBean) fatherAdapter.getData().get(i);
            if (boxItemsFatherBean.getLs() == null) {
                isIgnore = true;
                break;
            }
        }

        if (isIgnore) {
            ToastUtil.error("拆盒设置至少添加一个物品");
            return;
        }

        if (CommonUtils.isEmpty(shelfId)) {
            ToastUtil.error("请设置蜜盒上下架");
            return;
        }

        if (CommonUtils.isEmpty(handlerId)) {
            ToastUtil.error("请选择经手人");
            return;
        }
        // Per category, the item ratios are summed. The sum must be above 0 and at most 100. For
        // example, "30"+"50" = 80 passes, "60"+"50" = 110 fails, and all "0" fails. Empty ratios
        // are written back into the item as "0", and a non-numeric ratio makes parseDouble throw
        // NumberFormatException.
        boolean isError = false;
        boolean is100 = false;
        for (int i = 0; i < fatherAdapter.getData().size(); i++) {
            //每组拆盒率总和相加 检测是否异常  且>0 <=100
            BoxItemsFatherBean boxItemsFatherBean = (BoxItemsFatherBean) fatherAdapter.getData().get(i);
            double allRatio = 0;
            // Categories with no items are skipped by the ratio check.
            if (boxItemsFatherBean.getLs().size() > 0) {
                for (BoxItemsBean child : boxItemsFatherBean.getLs()) {
                    if (CommonUtils.isEmpty(child.getR())) {
                        child.setR("0");
                    }
                    allRatio = allRatio + Double.parseDouble(child.getR());
                }
                if (allRatio == 0 || allRatio < 0) {
                    isError = true;
                    break;
                }
                if (allRatio > 100) {
                    is100 = true;
                    break;
                }
            }
        }
        if (isError) {
            ToastUtil.error("拆中率总和必须大于0,请重新输入");
            return;
        }
        if (is100) {
            ToastUtil.error("拆中率总和不能大于100%,请重新输入");
            return;
        }

        // All checks passed. Continue with the cover handling and the save.
        checkTopImgData();
    }


    /**
     * Set from the type 1 response. Used only for the upload of a local cover.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;

    /**
     * Turned on before any request, so the loading state stays shown until endLoading.
     */
    private void checkTopImgData() {
        isAlwayLoading = true;
        // No cover means an empty relative path is saved.
        if (CommonUtils.isEmpty(topImgPath)) {
            relTopImgPath = "";
            commitData();
        } else {
            // A remote image is already stored, so the save reuses relTopImgPath. Only a local
            // file needs STS and an upload.
            if (CommonUtils.isNetImage(topImgPath)) {
                commitData();
            } else {
                // Type 1 leads to upTopImg through loadData.
                mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
            }
        }
    }


    private void upTopImg() {
        // Uploads the local cover. The listener's outcome decides whether the save request
        // follows.
        ossManager.uploadGoods(topImgPath);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objectKey, String url) {
                // Saves the object key, not the URL, as the stored image path.
                relTopImgPath = objectKey;
                commitData();
            }

            @Override
            public void onFailure(String objectKey, String msg) {
                KLog.e("上传图片失败= " + msg);
                // Moves the toast and the loading reset onto the main thread.
                mActivity.runOnUiThread(() -> {
                    ToastUtil.error("上传图片失败");
                    endLoading();
                });
            }
        });
    }

    /**
     * Builds the save body from the current fields and the adapter's category rows.
     */
    private void commitData() {
        SecondKillSaveGoodsReqEntity entity = new SecondKillSaveGoodsReqEntity();
        // Empty or "0" for a new box, otherwise the edited box id.
        entity.setId(boxId);
        entity.setTitle(edtBoxName.getText().toString().trim());
        entity.setGrade(boxLevelId);
        entity.setPrice(killPriceId);
        entity.setImgs(relTopImgPath);
        entity.setTxt(edtRemark.getText().toString().trim());
        entity.setUid_cp(handlerId);
        entity.setStatus(shelfId);

        // The adapter's own list is changed in place and sent. Items not marked must-get ("1")
        // lose their related members and member string.
        List<BoxItemsFatherBean> data = fatherAdapter.getData();
        if (data.size() > 0) {
            for (BoxItemsFatherBean boxItemsFatherBean : data) {
                for (BoxItemsBean boxItemsBean : boxItemsFatherBean.getLs()) {
                    if (!TextUtils.equals(boxItemsBean.getIs_must(),"1")){
                        boxItemsBean.setUids_ls(null);
                        boxItemsBean.setUids_r("");
                    }
                }
            }
        }

        entity.setCatgd_ls(data);

        // Type 3 leads to the success branch in loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.save_box_info(), entity, 3);

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {//上下架回调
            shelfId = data.getString("id");
            tvShelfTitle.setText(data.getString("name"));
        }
        if (requestCode == 200 && resultCode == 200) {//拆盒区间回调
            killPriceId = data.getString("id");
            tvBoxPriceTitle.setText(data.getString("name"));
        }
        if (requestCode == 300 && resultCode == 200) {//蜜盒等级
            String newBoxLevelId = data.getString("id");
            // Clears the price when the level actually changes, because price choices depend on
            // the level. Picking the same level again keeps the price.
            if (!TextUtils.equals(newBoxLevelId, boxLevelId)) {
                killPriceId = "";
                tvBoxPriceTitle.setText("");
            }
            boxLevelId = newBoxLevelId;
            tvBoxLevelTitle.setText(data.getString("name"));
        }
        if (requestCode == 400 && resultCode == 200) {//经手人
            handlerId = data.getString("handler_uid");
            tvHandlerTitle.setText(data.getString("handler_title"));
        }

        if (requestCode == 500 && resultCode == 200) {//选择物品回调
            // Replaces the whole item list of the row whose add button was tapped.
            List<BoxItemsBean> ls = (List<BoxItemsBean>) data.getSerializable("data");

            ((BoxItemsFatherBean) fatherAdapter.getData().get(currentPt)).setLs(ls);
            fatherAdapter.notifyDataSetChanged();
        }

        if (requestCode == 600 && resultCode == 200) {//拆盒类型回调
            String name = data.getString("name");
            String catId = data.getString("id");
            // Compares the raw picked id with the stored ids. A new row is added only for an
            // unused id.
            if (!mCatTypeIdLs.contains(catId)) {
                mCatTypeIdLs.add(catId);
                BoxItemsFatherBean boxItemsFatherBean = new BoxItemsFatherBean();
                boxItemsFatherBean.setCat_title(name);
                boxItemsFatherBean.setCatid(Global.subZeroAndDot(catId));
                List<BoxItemsFatherBean> boxItemsFatherBeanList = new ArrayList<>();
                boxItemsFatherBeanList.add(boxItemsFatherBean);
                // The adapter starts with null data, so the first row goes in through setNewData
                // and later rows go in through addData.
                if (fatherAdapter.getData().size() > 0) {
                    fatherAdapter.addData(boxItemsFatherBean);
                } else {
                    fatherAdapter.setNewData(boxItemsFatherBeanList);
                }
            } else {
                ToastUtil.success("不能添加重复类别");
            }
        }

        if (requestCode == 700 && resultCode == 200) {//拆盒类型回调  更改
            String name = data.getString("name");
            String catId = data.getString("id");
            // Every row is checked, the tapped one included, so picking the row's own category
            // counts as a duplicate and nothing changes.
            boolean isChongFu = false;
            if (fatherAdapter.getData().size() > 0) {
                for (Object item : fatherAdapter.getData()) {
                    BoxItemsFatherBean boxItemsFatherBean = (BoxItemsFatherBean) item;
                    if (TextUtils.equals(Global.subZeroAndDot(boxItemsFatherBean.getCatid()), Global.subZeroAndDot(catId))) {
                        isChongFu = true;
                        break;
                    }
                }
            }

            if (isChongFu) {//有重复就不改
                ToastUtil.success("不能重复使用该类别");
                return;
            }

            // Renames the tapped row in place and swaps its id in mCatTypeIdLs. Its items are
            // kept.
            BoxItemsFatherBean boxItemsFatherBean = (BoxItemsFatherBean) fatherAdapter.getData().get(currentPt);
            mCatTypeIdLs.remove(boxItemsFatherBean.getCatid());
            mCatTypeIdLs.add(catId);
            boxItemsFatherBean.setCat_title(name);
            boxItemsFatherBean.setCatid(Global.subZeroAndDot(catId));
            fatherAdapter.notifyDataSetChanged();

        }
        if (requestCode == 800 && resultCode == 200) {//选择相关用户回调
            List ls = (List) data.getSerializable("list1");
            String uids = data.getString("data");

            ((BoxItemsFatherBean) fatherAdapter.getData().get(checkFatherPosition)).getLs().get(checkChildPosition).setUids_ls(ls);
            ((BoxItemsFatherBean) fatherAdapter.getData().get(checkFatherPosition)).getLs().get(checkChildPosition).setUids_r(uids);

            fatherAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Clears the chained flag before onRequestEnd, so the content view shows again.
     */
    public void endLoading() {
        isAlwayLoading = false;
        onRequestEnd();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // While a save chain is running, each finished request keeps the loading view.
        if (isAlwayLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // A failed request ends any save chain, so the form is usable again.
        super.onRequestError(msg);
        endLoading();
    }

    @Override
    public void onInternetError() {
        // A network error also ends the save chain and shows the content again.
        super.onInternetError();
        endLoading();
    }
}
