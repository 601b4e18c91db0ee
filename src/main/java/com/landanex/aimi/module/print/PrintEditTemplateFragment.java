/*
 * Lets the user add a new print template or edit an existing one, then save or delete it.
 * onBindView reads the arguments, and requestData asks the presenter for either base data (add) or
 * the existing detail (edit), both with type 10. loadData stores the reply in the shared static
 * DataHelp.printTplDetail and only then builds the four-tab pager. Saving checks width ratios,
 * queues local image fields and uploads them one by one after fetching upload credentials. It then
 * writes the returned URLs back into that shared detail, filters out disabled items and posts it
 * with type 200. Picker results arrive in onFragmentResult and are read back through the getters.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailBodyBean;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailFootBean;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailHeadBean;
import com.landanex.aimi.business.bean.response.print.PrintTplDetail_resEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.print.adapter.PrintEditTplAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.AppUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 添加/编辑打印模板
 */
public class PrintEditTemplateFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Bound by the generated binding class, which also sends its clicks to onViewClicked; its text
     * is the title argument, shown as empty text when missing.
     */
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_mm)
    TextView tvMm;
    @BindView(R.id.tv_del_edit_tpl)
    TextView tvDel;
    @BindView(R.id.tab_edit_tpl)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp_edit_tpl)
    ViewPager viewPager;
    /**
     * The same array feeds both the adapter's page list and the tab strip labels, so the tabs and
     * pages stay in this order.
     */
    private String[] mTitles = {"模板", "表头", "列表", "表尾"};

    private String type = "";
    private String title = "";
    private String pagerTitle = "";
    private String tplTag = ""; //标签：空：添加，edit：编辑模板
    /**
     * Id of the currently selected template; compared with tplId so the selected template cannot
     * be deleted.
     */
    private String checkId = "";
    private String tplId = "";
    private PrintEditTplAdapter mAdapter;

    /**
     * Request type codes passed to the presenter and echoed back in BaseEntity.getType(), which is
     * how loadData tells replies apart; the credential request uses the literal 1.
     */
    private int reqDetailType10 = 10;
    private int reqSaveTplType200 = 200;
    private int reqDeleteTplType300 = 300;

    /**
     * Packs every input under the keys onBindView reads back; size is the number of templates the
     * caller holds, used to refuse deleting the last one.
     */
    public static PrintEditTemplateFragment newInstance(String type, String title, String pagerTitle, String tag, String id, int size, String checkId) {
        Bundle args = new Bundle();
        PrintEditTemplateFragment fragment = new PrintEditTemplateFragment();
        args.putString("type", type);
        args.putString("title", title);
        args.putString("pager_title", pagerTitle);
        args.putString("tag", tag);
        args.putString("id", id);
        args.putString("check_id", checkId);
        args.putInt("size", size);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_print_edit_tpl;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Arguments are read here, before requestData and any click, because both depend on
        // tplTag, tplId, checkId and listSize; tplTag must be non-null since equals is called on
        // it.
        bindView(view);
        tplId = getArguments().getString("id");
        type = getArguments().getString("type");
        tplTag = getArguments().getString("tag");
        title = getArguments().getString("title");
        pagerTitle = getArguments().getString("pager_title");
        checkId = getArguments().getString("check_id");
        listSize = getArguments().getInt("size");

        tvReturn.setText(CommonUtils.setEmptyStr(title));
        //要识别当前纸张
        tvMm.setText(CommonUtils.setEmptyStr(pagerTitle));
        // Delete is offered only when editing an existing template, never when adding one.
        if (tplTag.equals("edit")) {
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvDel.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // Runs only after a non-empty detail has been stored in DataHelp, so the pager is created
        // once the shared data is in place.
        mAdapter = new PrintEditTplAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles), type, tplTag);
        viewPager.setAdapter(mAdapter);
        slidingTabLayout.setViewPager(viewPager, mTitles);
        // Tab strip and pager are both put on the first tab.
        slidingTabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Both branches use request type 10, so loadData handles add base data and edit detail the
        // same way.
        if (tplTag.equals("edit")) {
            //编辑模板
            getEditTplDetail();
        } else {
            //添加模板
            getAddTplDetail();
        }

    }

    /**
     * 取得添加模板的基础数据
     */
    private void getAddTplDetail() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_add_print_tpl_basedata(type), reqDetailType10);
    }

    /**
     * 取得模板的详情
     */
    private void getEditTplDetail() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_print_tpl_detail(tplId), reqDetailType10);
    }

    @Override
    public void loadData(Object o) {
        // Dispatches on the echoed request type; the checks are separate ifs, but each reply
        // carries a single type, so only one branch runs.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == reqDetailType10) {
                KLog.i("获得打印模板详情= " + new Gson().toJson(baseEntity.getData()));
                PrintTplDetail_resEntity entity = (PrintTplDetail_resEntity) mPresenter.toBean(PrintTplDetail_resEntity.class, baseEntity);
                // Only a non-empty detail replaces DataHelp.printTplDetail and builds the pager;
                // an empty one leaves the screen without tabs.
                if (CommonUtils.isNotEmptyObj(entity.getData())) {
                    DataHelp.printTplDetail = null;
                    DataHelp.printTplDetail = entity.getData();
                    initAdapter();
                }
            }

            // After a successful save or delete, result code 200 is handed back to the previous
            // fragment and this one is popped.
            if (baseEntity.getType() == reqSaveTplType200) {
                ToastUtil.success("保存成功");
                setFragmentResult(200, new Bundle());
                pop();
            }

            if (baseEntity.getType() == reqDeleteTplType300) {
                ToastUtil.success("删除成功");
                setFragmentResult(200, new Bundle());
                pop();
            }

            // Reply to getOssInfo: creates the upload manager from the returned config and starts
            // uploading at index 0 of upImgList; a null entity shows an error and nothing is
            // uploaded.
            if (baseEntity.getType() == 1) {
                OssStsConfigEntity entity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (entity != null) {
                    ossStsConfig = entity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upLoadImg(0);
                } else {
                    ToastUtil.error("oss信息为空");
                }

            }

        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * Selections made in picker screens, filled by onFragmentResult and read through the getters
     * below.
     */
    private String pagerSizeId = "";
    private String pagerSizeTitle = "";
    /**
     * reqFontCode200 has the same value as reqSaveTplType200, but one is matched against a
     * requestCode and the other against an entity type, so they do not collide.
     */
    private int reqPagerCode100 = 100;
    private String fontSizeId = "";
    private String fontSizeTitle = "";
    private int reqFontCode200 = 200;
    private String leagueId;
    private String leagueName;

    public String getPagerSizeId() {
        return pagerSizeId;
    }

    public String getPagerSizeTitle() {
        return pagerSizeTitle;
    }

    public String getFontSizeId() {
        return fontSizeId;
    }

    public String getFontSizeTitle() {
        return fontSizeTitle;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Request 100 or 200 with result 200 stores id and title; request 101 with result 103
        // stores id and name. Any other combination leaves the fields unchanged.
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == reqPagerCode100 && resultCode == 200) {
            pagerSizeId = data.getString("id");
            pagerSizeTitle = data.getString("title");
        }

        if (requestCode == reqFontCode200 && resultCode == 200) {
            fontSizeId = data.getString("id");
            fontSizeTitle = data.getString("title");
        }

        if (requestCode == 101 && resultCode == 103) {
            leagueId = data.getString("id"); //取得id
            leagueName = data.getString("name"); //取得名称
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_save_edit_tpl, R.id.tv_del_edit_tpl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                backDialog();
                break;
            // Saving is refused while isWidthMoreThan reports the column width percentages add up
            // past 100%; otherwise checkTplData starts the save chain.
            case R.id.tv_save_edit_tpl:
                //保存模板数据
                if (DataHelp.printTplDetail.isWidthMoreThan()) {
                    ToastUtil.error("设置宽度的比例累加已经超过100%,请重新调整");
                } else {
                    checkTplData();
                }
                break;
            case R.id.tv_del_edit_tpl:
                //删除模板
                KLog.i("删除打印模板数据");
                // Two guards run before the confirm dialog: with listSize 1 the only template is
                // kept, and the template whose id equals checkId is kept.
                if (1 == listSize) {
                    ToastUtil.error("不能删除，最少保留一个模板");
                    return;
                }
                if (tplId.equals(checkId)) {
                    ToastUtil.error("已选中的模板不能删除");
                    return;
                }
                delTplData();
                break;
        }
    }

    /**
     * 删除模板
     */
    private void delTplData() {
        // The delete request with type 300 is sent only after the user confirms; cancel does
        // nothing.
        AnyLayerHelp.showDialog2("提示", "确定删除当前模板？", new AnyLayerHelp.DialogTwoListenter() {
            @Override
            public void OnSureClick() {
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_print_tpl(tplId), reqDeleteTplType300);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * Built in loadData from the credential reply and used by upLoadImg for every upload.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    private void checkTplData() {
        // Rebuilt on every save. An image field is queued only when its value contains the app
        // package name, marking it as a local file; other values are sent as they are. In head
        // only the first matching logo is queued because of the break, while foot can queue
        // qrcode1, qrcode2 and qrcode3. fileName holds the column name so the upload callback can
        // find the column to update. Example: local logo and qrcode2 give two entries and
        // getOssInfo runs; none at all goes straight to commitTplData.
        upImgList = new ArrayList<>();
        List<PrintTplDetailHeadBean> head = DataHelp.printTplDetail.getHead();
        if (CommonUtils.isNotEmptyObj(head)) {
            for (PrintTplDetailHeadBean tplDetailHeadBean : head) {
                if ("logo".equals(tplDetailHeadBean.getCol())) {
                    if (CommonUtils.isNotEmptyStr(tplDetailHeadBean.getVal())) {
                        //需要上传图片
                        if (tplDetailHeadBean.getVal().contains(AppUtils.getAppPackageName(mActivity))) {
                            LocalMedia image = new LocalMedia();
                            image.setPath(tplDetailHeadBean.getVal());
                            image.setCutPath(tplDetailHeadBean.getVal());
                            image.setFileName("logo");
                            upImgList.add(image);
                            KLog.i("logo 添加到list");
                            break;
                        }
                    }
                }
            }
        }
        List<PrintTplDetailFootBean> foot = DataHelp.printTplDetail.getFoot();
        if (CommonUtils.isNotEmptyObj(foot)) {
            for (PrintTplDetailFootBean tplDetailFootBean : foot) {
                if ("qrcode1".equals(tplDetailFootBean.getCol())) {
                    if (CommonUtils.isNotEmptyStr(tplDetailFootBean.getVal())) {
                        if (tplDetailFootBean.getVal().contains(AppUtils.getAppPackageName(mActivity))) {
                            LocalMedia image = new LocalMedia();
                            image.setPath(tplDetailFootBean.getVal());
                            image.setCutPath(tplDetailFootBean.getVal());
                            image.setFileName("qrcode1");
                            upImgList.add(image);
                            KLog.i("二维码1 添加到list");
                        }
                    }
                }
                if ("qrcode2".equals(tplDetailFootBean.getCol())) {
                    if (CommonUtils.isNotEmptyStr(tplDetailFootBean.getVal())) {
                        if (tplDetailFootBean.getVal().contains(AppUtils.getAppPackageName(mActivity))) {
                            LocalMedia image = new LocalMedia();
                            image.setPath(tplDetailFootBean.getVal());
                            image.setCutPath(tplDetailFootBean.getVal());
                            image.setFileName("qrcode2");
                            upImgList.add(image);
                            KLog.i("二维码2 添加到list");
                        }
                    }
                }
                if ("qrcode3".equals(tplDetailFootBean.getCol())) {
                    if (CommonUtils.isNotEmptyStr(tplDetailFootBean.getVal())) {
                        if (tplDetailFootBean.getVal().contains(AppUtils.getAppPackageName(mActivity))) {
                            LocalMedia image = new LocalMedia();
                            image.setPath(tplDetailFootBean.getVal());
                            image.setCutPath(tplDetailFootBean.getVal());
                            image.setFileName("qrcode3");
                            upImgList.add(image);
                            KLog.i("二维码3 添加到list");
                        }
                    }
                }
            }
        }
        KLog.e("image size= " + upImgList.size());
        if (upImgList != null && upImgList.size() > 0) {
            getOssInfo();
        } else {
            commitTplData();
        }
    }

    private void getOssInfo() {
        // Type 1 is the code loadData matches to start the upload chain once the credentials
        // arrive.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
    }

    /**
     * Images queued for the current save, walked by index in upLoadImg.
     */
    private List<LocalMedia> upImgList;

    /**
     * 上传图片到Oss服务器
     */
    private void upLoadImg(int position) {
        // Uploads the image at position. On success, writes the returned URL into the first head
        // or foot item whose col equals the image's fileName, then recurses with position + 1, or
        // calls commitTplData after the last one. With two queued images: upLoadImg(0), success,
        // upLoadImg(1), success, commit.
        KLog.i("开始上传图片");
        final LocalMedia localMedia = upImgList.get(position);
        String nowUrl = localMedia.getCutPath();
        ossManager.uploadGoods(nowUrl);
        // A new listener is set on each call so the callback sees this call's localMedia and
        // position.
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String url, String OSSKey) {
                KLog.i("上传图片成功，赋值= " + url);
                List<PrintTplDetailHeadBean> head = DataHelp.printTplDetail.getHead();
                if (CommonUtils.isNotEmptyObj(head)) {
                    for (PrintTplDetailHeadBean tplDetailHeadBean : head) {
                        if (localMedia.getFileName().equals(tplDetailHeadBean.getCol())) {
                            tplDetailHeadBean.setVal(url);
                            break;
                        }
                    }
                }
                List<PrintTplDetailFootBean> foot = DataHelp.printTplDetail.getFoot();
                if (CommonUtils.isNotEmptyObj(foot)) {
                    for (PrintTplDetailFootBean tplDetailFootBean : foot) {
                        if (localMedia.getFileName().equals(tplDetailFootBean.getCol())) {
                            tplDetailFootBean.setVal(url);
                            break;
                        }
                    }
                }

                if (upImgList.size() > position + 1) {
                    upLoadImg(position + 1);
                } else {
                    commitTplData();
                }
            }

            @Override
            public void onFailure(String request, String result) {
                KLog.i("上传图片失败= " + result);
                // A failure stops the chain: nothing is posted. The toast and onRequestEnd are
                // posted to the UI thread, since views must be touched there.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        mPresenter.mView.onRequestEnd();
                    }
                });
            }
        });
    }

    private void commitTplData() {

        //需要判断显示的数据
        List<PrintTplDetailHeadBean> head = DataHelp.printTplDetail.getHead();
        List<PrintTplDetailHeadBean> realHead = new ArrayList<>();
        if (head != null) {
            for (PrintTplDetailHeadBean tplDetailHeadBean : head) {
                if (tplDetailHeadBean.getOn() == 1) {
                    //开启的需要打印
                    realHead.add(tplDetailHeadBean);
                }
            }
            DataHelp.printTplDetail.setHead(realHead);
        }

        List<PrintTplDetailBodyBean> body = DataHelp.printTplDetail.getBody();
        List<PrintTplDetailBodyBean> realBody = new ArrayList<>();
        if (body != null) {
            for (PrintTplDetailBodyBean tplDetailBodyBean : body) {
                if (tplDetailBodyBean.getOn() == 1) {
                    //开启的需要打印
                    realBody.add(tplDetailBodyBean);
                }
            }
            DataHelp.printTplDetail.setBody(realBody);
        }

        List<PrintTplDetailFootBean> foot = DataHelp.printTplDetail.getFoot();
        List<PrintTplDetailFootBean> realFoot = new ArrayList<>();
        if (foot != null) {
            for (PrintTplDetailFootBean tplDetailFootBean : foot) {
                if (tplDetailFootBean.getOn() == 1) {
                    //开启的需要打印
                    realFoot.add(tplDetailFootBean);
                }
            }
            DataHelp.printTplDetail.setFoot(realFoot);
        }
        mPresenter.executePostBody(mActivity, UrlConstants.save_print_tpl(), DataHelp.printTplDetail, reqSaveTplType200);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so only confirming in backDialog can leave the
        // screen.
        backDialog();
        return true;
    }

    private void backDialog() {
        // Confirming pops without saving and without a fragment result, so the caller gets no 200
        // and all edits are dropped.
        DialogUtils.showDialog2("提示", "返回后不会保存任何修改", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {

                pop();
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * Number of templates in the caller's list, from the size argument; 1 blocks deletion.
     */
    private int listSize;
}
