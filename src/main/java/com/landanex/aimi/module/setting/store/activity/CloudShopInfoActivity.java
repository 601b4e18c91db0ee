/*
 * Shows and edits one cloud shop: its base details and an ordered list of modules of type "1"
 * (staff), "2" (images) and "3" (description). getInfo loads everything, and loadData rebuilds all
 * local module state from the response, so every save, delete, sort or base edit ends with a
 * reload. Saves that carry images run as a chain: fetch upload credentials, upload local files
 * through mOssManager, then post the module or base info with the resulting paths.
 * mCurrentShopMoreBean, mCurrentPosition and the three type lists are shared by the click
 * handlers, upload callbacks and notityAdapter. mAlwayShowLoading keeps the loading view up across
 * the whole chain.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.cloud.CloudShopBaseInfoReqEntity;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopInfoResEntity;
import com.landanex.aimi.business.common.AddImageAdapterListenter;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnAdapterChildClickListenter;
import com.landanex.aimi.business.common.OnEditInputListenter;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.member.MemberManageActivity;
import com.landanex.aimi.module.setting.adapter.CloudShopMoreAdapter;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * @des 云店信息
 */
public class CloudShopInfoActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    @BindView(R.id.edt_name)
    FormattedEditText edtName;
    @BindView(R.id.edt_phone)
    FormattedEditText edtPhone;
    @BindView(R.id.edt_contacts)
    FormattedEditText edtContacts;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.edt_address)
    FormattedEditText edtAddress;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Shop id read from the "id" extra; sent as "id" when loading and as "idyun" in every module
     * save, delete and sort request.
     */
    private String mShopId;
    private Context mContext;
    private Gson mGson = new Gson();
    private LandanexOssManager mOssManager;
    private OssStsConfig mOssStsConfig;
    private boolean mIsOpen;
    /**
     * While true, onRequestEnd keeps the loading view up between the chained requests of a save
     * (credential fetch, uploads, final post). saveModule clears it just before the final post,
     * and request errors and network errors clear it too.
     */
    private boolean mAlwayShowLoading;// 一直展示加载框
    /**
     * Module list backing the adapter. The same instance is given to the adapter constructor and
     * to setNewData, so in-place changes here, including drag reordering, are what the list shows
     * after notityAdapter.
     */
    private List<YunshopInfoResEntity.DataBean.MoerBean> mShopMoreBeanList = new ArrayList<>();
    private CloudShopMoreAdapter mMoreAdapter;
    /**
     * Image path of the description module being saved, kept between checkDescData and the type-5
     * credential response that uploads it.
     */
    private String mCurrentDescCutPath;
    /**
     * Logo shown in ivLogo: the server URL after loading, or a local cut path after addLogo.
     * checkBaseData runs isNetImage on it to decide whether an upload is needed.
     */
    private String mLogoPath;
    /**
     * Server-relative logo path from loading; submitted instead of the URL when the logo was not
     * changed.
     */
    private String mLogoRelPath;
    /**
     * Adapter position of the last clicked module; notityAdapter scrolls it to the top. Starts at
     * 0.
     */
    private int mCurrentPosition;
    private YunshopInfoResEntity.DataBean.BaseBean mShopBaseBean;
    /**
     * Module that the save, delete, upload and staff-pick flows act on. It is set on every
     * item-child click and must be set before any of those flows run.
     */
    private YunshopInfoResEntity.DataBean.MoerBean mCurrentShopMoreBean;
    /**
     * Comma-terminated list of image paths for an image module save, built by upImage in media
     * order. E.g. one kept image with file name "a/1.jpg" followed by a new upload returning "u2"
     * gives "a/1.jpg,u2,". Reset in checkImageData.
     */
    private StringBuffer mSbf = new StringBuffer();
    /**
     * mType1List, mType2List and mType3List hold the ids of the type 1, 2 and 3 modules in the
     * order they were loaded or added: moer_id for loaded modules, "0" for placeholders, tempId
     * for added ones. notityAdapter gives the add button to the module whose id is last in its
     * list, and the sizes go to the adapter.
     */
    private List<String> mType1List = new ArrayList<>();
    private List<String> mType2List = new ArrayList<>();
    private List<String> mType3List = new ArrayList<>();
    /**
     * Drag-to-reorder for the module list with swipe disabled. The list order changes live during
     * the drag and is sent to the server once, when the drag ends.
     */
    private ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public boolean isLongPressDragEnabled() {
            //设置是否支持拖动
            return true;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            // Grid layouts may drag in all four directions and any other layout only vertically.
            // The swipe flags are 0, so onSwiped is not expected to fire.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
            KLog.e("onMove()");
            //获取拖动的位置
            int fromPosition = holder.getAdapterPosition();
            // 获取拖动后降落的位置
            int toPosition = target.getAdapterPosition();
            // A holder in the middle of a layout change can report NO_POSITION. Refusing the move
            // then keeps the list indices and adapter indices in step.
            if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) {
                return false;
            }
            // Moving by adjacent swaps shifts every item in between by one, the same as
            // remove-then-insert. E.g. from 1 to 4 the swaps (1,2), (2,3) and (3,4) leave the
            // dragged item at 4 and the items formerly at 2..4 at 1..3.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mShopMoreBeanList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mShopMoreBeanList, i, i - 1);
                }
            }
            //通知适配器数据改变
            mMoreAdapter.notifyItemMoved(fromPosition, toPosition);
            // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
            // drag from the new position.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            KLog.e("拖拽完成 方向" + direction);
        }


        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        // clearView runs when the dragged row is released, so a single sort request carries the
        // final order of all modules. Each module contributes its moer_id, which is "0" for
        // modules not yet saved.
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            List<String> mIds = new ArrayList<>();
            for (YunshopInfoResEntity.DataBean.MoerBean mDetailBean : mShopMoreBeanList) {
                mIds.add(mDetailBean.getMoer_id());
            }
            KLog.e("mIds= " + mGson.toJson(mIds));
            HashMap<String, Object> params = new HashMap<>();
            // 云店id
            params.put("idyun", mShopId);
            // 模块列表
            params.put("ids", mIds);
            // Request type 6; its response only calls getInfo, so the list is rebuilt in the order
            // the server returns.
            mPresenter.executePostMap(mContext, UrlConstants.sort_cloud_shop_list(), params, 6);
        }
    });
    private String mProvinceId;
    private String mCityId;
    private String mAreaId;
    private String mProvinceName = "广东省";
    private String mCityName = "广州市";
    private String mAreaName = "市辖区";


    /**
     * Opens the screen for a shop id. CLEAR_TOP with SINGLE_TOP reuses an instance already in the
     * task and finishes the activities above it, instead of stacking a second copy.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, CloudShopInfoActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_cloud_shop_info);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("云店信息");
        // mShopId and mContext are set before initMoreAdapter and getInfo, which both read them.
        mShopId = this.getIntent().getStringExtra("id");
        mContext = this;
        initMoreAdapter();
        getInfo();
    }

    private void initMoreAdapter() {
        // The adapter is built on mShopMoreBeanList itself, not on a copy of it.
        mMoreAdapter = new CloudShopMoreAdapter(mShopMoreBeanList);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv, mMoreAdapter);
    }

    /**
     * Loads base info and modules. Because loadData replaces all local module state from this
     * response, the same call serves as the refresh after every save, delete, sort and base edit.
     */
    private void getInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mShopId);
        mPresenter.execPost(this, "/compset/yunshop_info", params);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Images for an image module are held in its media list, not in info, until a save uploads
        // them.
        mMoreAdapter.setAddImageAdapterListenter(new AddImageAdapterListenter() {
            @Override
            public void addImage(int modulePosition, int position) {
                YunshopInfoResEntity.DataBean.MoerBean moerBean = mShopMoreBeanList.get(modulePosition);
                // Position -1 is the add tile: the picker gets the current media list and its
                // result is appended to it. Any other position opens the preview at that index.
                if (position == -1) {
                    CommonUtils.addMultiImages(mContext, moerBean.getMediaList(), new OnTakePictureListener() {
                        @Override
                        public void onResult(List<LocalMedia> mediaList) {
                            moerBean.getMediaList().addAll(mediaList);
                            notityAdapter();
                        }

                        @Override
                        public void onCancel() {
                            notityAdapter();
                        }
                    });
                } else {
                    CommonUtils.lookBigImage(mContext, position, moerBean.getMediaList());
                }
            }
        });
        mMoreAdapter.setEditInputListenter(new OnEditInputListenter() {
            @Override
            public void showInput(int position, String text) {
                // The title goes to the module at the given position.
                mShopMoreBeanList.get(position).setTitle(text);
            }
        });
        mMoreAdapter.setEditInputListenter2(new OnEditInputListenter() {
            @Override
            public void showInput(int position, String text) {
                // Description text goes into the first info entry. Description modules get exactly
                // one entry from loadData, addDescModule or the placeholder.
                mShopMoreBeanList.get(position).getInfo().get(0).setText(text);
            }
        });
        mMoreAdapter.setChildClickListenter(new OnAdapterChildClickListenter() {
            @Override
            public void click(int modulePosition, int position) {
                // Removes one info entry, such as a staff member, by index. The change is local
                // until the module is saved with tv_save.
                mShopMoreBeanList.get(modulePosition).getInfo().remove(position);
                notityAdapter();
            }
        });
        mMoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked module and its position are stored before dispatch. The save,
                // upload and staff-pick callbacks all act on mCurrentShopMoreBean, not
                // on a position passed to them.
                mCurrentPosition = position;
                // Each module type has its own set of row buttons, dispatched below by view id.
                mCurrentShopMoreBean = mShopMoreBeanList.get(position);
                if (mCurrentShopMoreBean.getType().equals("1")) {
                    switch (view.getId()) {
                        case R.id.iv_add:
                            // 添加员工
                            KLog.e("iv_add");
                            // Opens staff selection. The picked staff member comes back in
                            // onActivityResult and is added to mCurrentShopMoreBean.
                            MemberManageActivity.startActivity((Activity) mContext);
                            break;
                        case R.id.iv_add_module:
                            // 新增模块
                            KLog.e("iv_add_member");
                            addMemberModule(position);
                            break;
                        case R.id.iv_edit:
                            // 编辑
                            KLog.e("iv_edit");
                            // Edit mode is only a flag on the bean for the adapter; loadData
                            // resets it to false on every reload.
                            mCurrentShopMoreBean.setEdit(true);
                            notityAdapter();
                            break;
                        case R.id.tv_delete:
                            KLog.e("tv_delete= " + position + ",mCurrentPosition= " + mCurrentPosition);
                            // A module with no moer_id, or with "0", exists only locally. Deleting
                            // it just drops it from the list and its id from the type list. A
                            // saved module goes through deleteModule and a reload instead.
                            if (CommonUtils.isEmpty(mCurrentShopMoreBean.getMoer_id()) || mCurrentShopMoreBean.getMoer_id().equals("0")) {
                                // 删除模块，不是后台模块
                                mShopMoreBeanList.remove(position);
                                mType1List.remove(typeListId());
                                notityAdapter();
                            } else {
                                // 删除模块，后台模块
                                deleteModule();
                            }
                            break;
                        case R.id.tv_save:

                            // 保存
                            KLog.e("tv_save");
                            // Staff modules have nothing to upload, so they save directly with
                            // their list of uids.
                            saveModule(1);

                            break;
                        default:
                            break;
                    }
                }
                if (mCurrentShopMoreBean.getType().equals("2")) {
                    switch (view.getId()) {
                        case R.id.iv_add_module:
                            // 新增模块
                            KLog.e("iv_add_module");
                            addImageModule(position);
                            break;

                        case R.id.iv_edit:
                            // 编辑
                            KLog.e("iv_edit 2");
                            mCurrentShopMoreBean.setEdit(true);
                            notityAdapter();
                            break;
                        case R.id.tv_delete:
                            KLog.e("tv_delete");
                            if (CommonUtils.isEmpty(mCurrentShopMoreBean.getMoer_id()) || mCurrentShopMoreBean.getMoer_id().equals("0")) {
                                // 删除模块，不是后台模块
                                mShopMoreBeanList.remove(position);
                                mType2List.remove(typeListId());
                                notityAdapter();
                            } else {
                                // 删除模块，后台模块
                                deleteModule();
                            }
                            break;
                        case R.id.tv_save:
                            // 保存
                            KLog.e("tv_save");
                            // Uploads any local images first, then saves.
                            checkImageData();
                            break;
                        default:
                            break;
                    }
                }
                if (mCurrentShopMoreBean.getType().equals("3")) {
                    switch (view.getId()) {
                        case R.id.iv_add_module:
                            // 新增模块
                            KLog.e("iv_add_module");
                            addDescModule(position);
                            break;
                        case R.id.iv_delete:
                            // Clears only the local image path; the server keeps the old image
                            // until tv_save.
                            mCurrentShopMoreBean.getInfo().get(0).setImgs("");
                            notityAdapter();
                            break;
                        case R.id.iv_edit:
                            // 编辑
                            KLog.e("iv_edit 3");
                            mCurrentShopMoreBean.setEdit(true);
                            notityAdapter();
                            break;
                        case R.id.tv_delete:
                            KLog.e("tv_delete");
                            if (CommonUtils.isEmpty(mCurrentShopMoreBean.getMoer_id()) || mCurrentShopMoreBean.getMoer_id().equals("0")) {
                                // 删除模块，不是后台模块
                                mShopMoreBeanList.remove(position);
                                mType3List.remove(typeListId());
                                notityAdapter();
                            } else {
                                // 删除模块，后台模块
                                deleteModule();
                            }
                            break;
                        case R.id.tv_img:
                            // 选择图片
                            CommonUtils.addOneImage(mContext, new OnTakePictureListener() {
                                @Override
                                public void onResult(List<LocalMedia> mediaList) {
                                    // A module without info gets one empty entry first, so index 0
                                    // below exists.
                                    if (CommonUtils.isEmptyObj(mCurrentShopMoreBean.getInfo())) {
                                        List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> absList = new ArrayList<>();
                                        YunshopInfoResEntity.DataBean.MoerBean.InfoBean absBean = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                                        absList.add(absBean);
                                        mCurrentShopMoreBean.setInfo(absList);
                                    }
                                    // The local cut path stays in imgs until checkDescData sees
                                    // that it is not a network image and uploads it.
                                    mCurrentShopMoreBean.getInfo().get(0).setImgs(mediaList.get(0).getCutPath());
                                    notityAdapter();
                                }

                                @Override
                                public void onCancel() {
                                    notityAdapter();
                                }
                            });
                            break;
                        case R.id.tv_save:

                            // 保存
                            KLog.e("tv_save");

                            checkDescData();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Starts an image module save. With media present it fetches upload credentials as request
     * type 4, whose response starts upImage(0); with none it saves an empty info_img. Clearing
     * mSbf first keeps paths from an earlier save out of this one.
     */
    private void checkImageData() {
        mAlwayShowLoading = true;
        mSbf.setLength(0);
        if (mCurrentShopMoreBean.getMediaList() != null && mCurrentShopMoreBean.getMediaList().size() > 0) {
            mPresenter.executePostUrl(mContext, UrlConstants.get_ali_sts(), 4);
        } else {
            saveModule(2);
        }
    }

    /**
     * Handles three cases for the description image. With none it saves "". A network image is
     * already stored, so its img_rel is saved. A local path fetches credentials as request type 5,
     * then uploads the file and saves the returned url.
     */
    private void checkDescData() {
        mAlwayShowLoading = true;
        mCurrentDescCutPath = mCurrentShopMoreBean.getInfo().get(0).getImgs();
        String logoRelPath = mCurrentShopMoreBean.getInfo().get(0).getImg_rel();
        if (CommonUtils.isEmpty(mCurrentDescCutPath)) {
            saveDescPath("");
        } else {
            if (CommonUtils.isNetImage(mCurrentDescCutPath)) {
                saveDescPath(logoRelPath);
            } else {
                mPresenter.executePostUrl(mContext, UrlConstants.get_ali_sts(), 5);
            }
        }
    }

    /**
     * Overwrites the module's image with the value to submit, then sends the whole info list as
     * JSON through saveModule(3).
     */
    private void saveDescPath(String descImg) {
        mCurrentShopMoreBean.getInfo().get(0).setImgs(descImg);
        saveModule(3);
    }

    /** The current unsaved module's id in its type list: tempId, or a placeholder's moer_id. */
    private String typeListId() {
        String tempId = mCurrentShopMoreBean.getTempId();
        return CommonUtils.isEmpty(tempId) ? mCurrentShopMoreBean.getMoer_id() : tempId;
    }

    /**
     * 增加员工模块
     */
    private void addMemberModule(int position) {
        // Inserts an empty staff module just below the clicked one. Its moer_id is "0", so saving
        // creates it, and its tempId "position + 1" is its id in mType1List. E.g. clicking at 3
        // inserts at index 4 with tempId "4". Appending the tempId makes the new module the one
        // that shows the add button.
        YunshopInfoResEntity.DataBean.MoerBean mADetailBean = new YunshopInfoResEntity.DataBean.MoerBean();
        mADetailBean.setMoer_id("0");
        mADetailBean.setTitle("");
        mADetailBean.setType("1");
        List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> absList = new ArrayList<>();
        mADetailBean.setInfo(absList);
        mADetailBean.setEdit(false);
        mADetailBean.setTempId((position + 1) + "");
        mShopMoreBeanList.add(position + 1, mADetailBean);
        mType1List.add(mADetailBean.getTempId());
        notityAdapter();
    }

    /**
     * Works like addMemberModule but for image modules; no media list is set here.
     */
    private void addImageModule(int position) {
        YunshopInfoResEntity.DataBean.MoerBean mADetailBean = new YunshopInfoResEntity.DataBean.MoerBean();
        mADetailBean.setMoer_id("0");
        mADetailBean.setTitle("");
        mADetailBean.setType("2");
        List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> absList = new ArrayList<>();
        mADetailBean.setInfo(absList);
        mADetailBean.setEdit(false);
        mADetailBean.setTempId((position + 1) + "");
        mShopMoreBeanList.add(position + 1, mADetailBean);
        mType2List.add(mADetailBean.getTempId());
        notityAdapter();
    }

    /**
     * Description modules get one empty info entry, so the text and image handlers can always use
     * index 0.
     */
    private void addDescModule(int position) {
        YunshopInfoResEntity.DataBean.MoerBean mADetailBean = new YunshopInfoResEntity.DataBean.MoerBean();
        mADetailBean.setMoer_id("0");
        mADetailBean.setTitle("");
        mADetailBean.setType("3");
        List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> absList = new ArrayList<>();
        YunshopInfoResEntity.DataBean.MoerBean.InfoBean absBean = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
        absList.add(absBean);
        mADetailBean.setInfo(absList);
        mADetailBean.setEdit(false);
        mADetailBean.setTempId((position + 1) + "");
        mShopMoreBeanList.add(position + 1, mADetailBean);
        mType3List.add(mADetailBean.getTempId());
        notityAdapter();
    }

    /**
     * Builds the module save request, where "type" chooses the payload: 1 sends the staff uids as
     * info_id, 2 sends the mSbf path list as info_img, and 3 sends info as JSON in info_json. An
     * empty moer_id is sent as "0". The request is posted as type 2, whose response toasts and
     * reloads.
     */
    private void saveModule(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("idyun", mShopId);
        if (CommonUtils.isEmpty(mCurrentShopMoreBean.getMoer_id())) {
            params.put("moer_id", "0");
        } else {
            params.put("moer_id", mCurrentShopMoreBean.getMoer_id());
        }
        params.put("moer_title", mCurrentShopMoreBean.getTitle());
        params.put("type", type);
        if (type == 1) {
            List<String> mIdS = new ArrayList<>();
            if (mCurrentShopMoreBean.getInfo() != null && mCurrentShopMoreBean.getInfo().size() > 0) {
                for (YunshopInfoResEntity.DataBean.MoerBean.InfoBean infoBean : mCurrentShopMoreBean.getInfo()) {
                    mIdS.add(infoBean.getUid());
                }
            }
            params.put("info_id", mIdS);
        }
        if (type == 2) {
            params.put("info_img", mSbf.toString());
        }
        if (type == 3) {
            params.put("info_json", mGson.toJson(mCurrentShopMoreBean.getInfo()));
        }
        // Cleared here so the loading view closes when this last request of the chain ends.
        mAlwayShowLoading = false;
        mPresenter.execPost(mContext, "/compset/yunshop_moeredit", 2, params);
    }

    /**
     * Deletes a saved module on the server as request type 3; the response toasts and reloads.
     */
    private void deleteModule() {
        Map<String, Object> params = new HashMap<>();
        params.put("idyun", mShopId);
        params.put("moer_id", mCurrentShopMoreBean.getMoer_id());
        mPresenter.execPost(mContext, "/compset/yunshop_moerdel", 3, params);
    }

    /**
     * Responses are matched by api path for the info, credential and base-edit calls, and by
     * request type for the rest. The checks are independent ifs, so a response that meets more
     * than one runs each matching branch.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getApi().equalsIgnoreCase("/compset/yunshop_info")) {
                // When base info is missing only a toast is shown, but the module list below is
                // still rebuilt.
                YunshopInfoResEntity infoResEntity = (YunshopInfoResEntity) mPresenter.toBean(YunshopInfoResEntity.class, entity);
                mShopBaseBean = infoResEntity.getData().getBase();
                if (CommonUtils.isEmptyObj(mShopBaseBean)) {
                    ToastUtil.error("云店信息为空");
                } else {
                    // 基础信息
                    mLogoPath = CommonUtils.setEmptyStr(mShopBaseBean.getLogo());
                    // mLogoPath keeps the displayed URL and mLogoRelPath the relative path;
                    // checkBaseData submits the relative path while the logo is unchanged.
                    mLogoRelPath = CommonUtils.setEmptyStr(mShopBaseBean.getLogo_rel());
                    GlideUtil.loadCircleImage(mContext, mLogoPath, ivLogo);
                    edtName.setText(CommonUtils.setEmptyStr(mShopBaseBean.getName()));
                    edtPhone.setText(CommonUtils.setEmptyStr(mShopBaseBean.getCellphone()));
                    edtContacts.setText(CommonUtils.setEmptyStr(mShopBaseBean.getContacts()));
                    edtAddress.setText(CommonUtils.setEmptyStr(mShopBaseBean.getAddress()));
                    tvDistrict.setText(CommonUtils.setEmptyStr(mShopBaseBean.getDistrict()));
                    mProvinceId = CommonUtils.setEmptyStr(mShopBaseBean.getProvince());
                    mCityId = CommonUtils.setEmptyStr(mShopBaseBean.getCity());
                    mAreaId = CommonUtils.setEmptyStr(mShopBaseBean.getArea());

                }
                // Clears all module state, so a reload fully replaces unsaved edits and locally
                // added modules.
                mShopMoreBeanList.clear();
                mType1List.clear();
                mType2List.clear();
                mType3List.clear();
                // 更多信息
                if (CommonUtils.isNotEmptyObj(infoResEntity.getData().getMoer())) {
                    mShopMoreBeanList.addAll(infoResEntity.getData().getMoer());
                    for (YunshopInfoResEntity.DataBean.MoerBean mDetailBean : mShopMoreBeanList) {
                        // Every module starts out of edit mode after a reload.
                        if (CommonUtils.isNotEmptyObj(mDetailBean)) {
                            mDetailBean.setEdit(false);
                        }

                        if ("1".equals(mDetailBean.getType())) {
                            mType1List.add(mDetailBean.getMoer_id());
                            // Staff info is copied into a new list, with null becoming empty, so
                            // onActivityResult and the remove listener can change it.
                            List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> absList = new ArrayList<>();
                            if (mDetailBean.getInfo() != null && mDetailBean.getInfo().size() > 0) {
                                absList.addAll(mDetailBean.getInfo());
                            }
                            mDetailBean.setInfo(absList);
                        }
                        if ("2".equals(mDetailBean.getType())) {
                            mType2List.add(mDetailBean.getMoer_id());
                            // 图片模块
                            List<LocalMedia> mALList = new ArrayList<>();
                            // Server images become LocalMedia whose path and cut path are the URL
                            // and whose file name is img_rel. upImage later sees the URL as a
                            // network image and submits that img_rel instead of uploading the file
                            // again.
                            if (mDetailBean.getInfo() != null && mDetailBean.getInfo().size() > 0) {
                                for (YunshopInfoResEntity.DataBean.MoerBean.InfoBean mADetailBean : mDetailBean.getInfo()) {
                                    if (CommonUtils.isNotEmptyObj(mADetailBean) && CommonUtils.isNotEmptyStr(mADetailBean.getImgs())) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(mADetailBean.getImgs());
                                        localMedia.setCutPath(mADetailBean.getImgs());
                                        localMedia.setFileName(mADetailBean.getImg_rel());
                                        mALList.add(localMedia);
                                    }
                                }
                            }
                            mDetailBean.setMediaList(mALList);
                        }
                        if ("3".equals(mDetailBean.getType())) {
                            mType3List.add(mDetailBean.getMoer_id());
                            // 描述模块
                            List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> absList = new ArrayList<>();
                            // Description modules are normalized to exactly one info entry, copied
                            // from the first server entry or left empty. Any further server
                            // entries are dropped.
                            YunshopInfoResEntity.DataBean.MoerBean.InfoBean absBean = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                            if (mDetailBean.getInfo() != null && mDetailBean.getInfo().size() > 0) {
                                absBean.setImgs(mDetailBean.getInfo().get(0).getImgs());
                                absBean.setImg_rel(mDetailBean.getInfo().get(0).getImg_rel());
                                absBean.setText(mDetailBean.getInfo().get(0).getText());
                            } else {
                                absBean.setImgs("");
                                absBean.setImg_rel("");
                                absBean.setText("");
                            }
                            absList.add(absBean);
                            mDetailBean.setInfo(absList);
                        }
                    }
                }
                // Each type missing from the response gets a placeholder with moer_id "0"
                // appended, so every type shows at least one module. E.g. a response with only a
                // staff module ends as staff, then an image placeholder, then a description
                // placeholder.
                if (mType1List.size() == 0) {
                    YunshopInfoResEntity.DataBean.MoerBean mADetailBean = new YunshopInfoResEntity.DataBean.MoerBean();
                    mADetailBean.setMoer_id("0");
                    mADetailBean.setTitle("");
                    mADetailBean.setType("1");
                    List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> absList = new ArrayList<>();
                    mADetailBean.setInfo(absList);
                    mADetailBean.setEdit(false);
                    mType1List.add(mADetailBean.getMoer_id());
                    mShopMoreBeanList.add(mADetailBean);
                }
                if (mType2List.size() == 0) {
                    YunshopInfoResEntity.DataBean.MoerBean mADetailBean = new YunshopInfoResEntity.DataBean.MoerBean();
                    mADetailBean.setMoer_id("0");
                    mADetailBean.setTitle("");
                    mADetailBean.setType("2");
                    List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> absList = new ArrayList<>();
                    mADetailBean.setInfo(absList);
                    mType2List.add(mADetailBean.getMoer_id());
                    mShopMoreBeanList.add(mADetailBean);
                }
                if (mType3List.size() == 0) {
                    YunshopInfoResEntity.DataBean.MoerBean mADetailBean = new YunshopInfoResEntity.DataBean.MoerBean();
                    mADetailBean.setMoer_id("0");
                    mADetailBean.setTitle("");
                    mADetailBean.setType("3");
                    List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> absList = new ArrayList<>();
                    YunshopInfoResEntity.DataBean.MoerBean.InfoBean absBean = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                    absBean.setImgs("");
                    absBean.setText("");
                    absList.add(absBean);
                    mADetailBean.setInfo(absList);
                    mType3List.add(mADetailBean.getMoer_id());
                    mShopMoreBeanList.add(mADetailBean);
                }
                // setNewData gets the same list instance that was just rebuilt.
                mMoreAdapter.setNewData(mShopMoreBeanList);
                notityAdapter();
            }
            if (entity.getApi().equalsIgnoreCase("/comm/ali_sts")) {
                // 获取阿里签名
                mOssStsConfig = (OssStsConfig) mPresenter.toBean(OssStsConfig.class, entity.getData());
                mOssManager = LandanexOssManager.getInstance(mOssStsConfig);
                if (entity.getType() == 1) {
                    // 上传图片
                    mOssManager.uploadAvatar(mLogoPath);
                    mOssManager.setOssManagerListener(new OssManagerListener() {
                        @Override
                        public void onSuccess(String url, String objectKey) {
                            commitBaseData(url);
                        }

                        @Override
                        public void onFailure(String message, String detail) {
                            // Failure is handled on the UI thread: a toast is shown, then
                            // onInternetError clears mAlwayShowLoading and shows the content
                            // again.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.error("上传失败");
                                    mPresenter.mView.onInternetError();
                                }
                            });
                        }
                    });
                }
            }
            // Base info edit response: toast, then reload.
            if (entity.getApi().equalsIgnoreCase("/compset/yunshop_edit")) {
                // 修改云店信息
                ToastUtil.success(entity.getMsg());
                getInfo();
            }
            // Module save response (type 2): toast, then reload.
            if (entity.getType() == 2) {
                ToastUtil.success(entity.getMsg());
                getInfo();
            }
            // Module delete response (type 3): toast, then reload.
            if (entity.getType() == 3) {
                ToastUtil.success(entity.getMsg());
                getInfo();
            }
            // Credentials for an image module save; upImage(0) then walks the media list one item
            // at a time.
            if (entity.getType() == 4) {
                mOssStsConfig = (OssStsConfig) mPresenter.toBean(OssStsConfig.class, entity.getData());
                mOssManager = LandanexOssManager.getInstance(mOssStsConfig);
                upImage(0);
            }
            // Credentials for a description image; the upload's url goes to saveDescPath, which
            // finishes the save.
            if (entity.getType() == 5) {
                mOssStsConfig = (OssStsConfig) mPresenter.toBean(OssStsConfig.class, entity.getData());
                mOssManager = LandanexOssManager.getInstance(mOssStsConfig);
                mOssManager.uploadOther(mCurrentDescCutPath);
                mOssManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String url, String objectKey) {
                        saveDescPath(url);
                    }

                    @Override
                    public void onFailure(String message, String detail) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.error("上传失败");
                                mPresenter.mView.onInternetError();
                            }
                        });
                    }
                });
            }
            // Sort response from the drag handler: reload only.
            if (entity.getType() == 6) {
                // 修改排序
                getInfo();
            }
        }
    }

    /**
     * Uploads the module's media in order, one at a time, with each step starting the next from
     * its success callback. Network images are not uploaded again and add their file name
     * (img_rel) instead. After the last item, saveModule(2) sends mSbf. E.g. media [network "a",
     * local B] gives "a,", then B uploads as url u giving "a,u,", then the save runs. A failed
     * upload ends the chain without saving.
     */
    private void upImage(int position) {
        String cutPath = mCurrentShopMoreBean.getMediaList().get(position).getCutPath();
        String fileName = mCurrentShopMoreBean.getMediaList().get(position).getFileName();
        if (CommonUtils.isNetImage(cutPath)) {
            mSbf.append(fileName);
            mSbf.append(",");
            if (mCurrentShopMoreBean.getMediaList() != null && mCurrentShopMoreBean.getMediaList().size() > position + 1) {
                upImage(position + 1);
            } else {
                saveModule(2);
            }
        } else {
            mOssManager.uploadOther(cutPath);
            mOssManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String url, String objectKey) {
                    mSbf.append(url);
                    mSbf.append(",");
                    // If another item follows, it is processed next; otherwise the module is saved
                    // with the collected paths.
                    if (mCurrentShopMoreBean.getMediaList() != null && mCurrentShopMoreBean.getMediaList().size() > position + 1) {
                        upImage(position + 1);
                    } else {
                        saveModule(2);
                    }
                }

                @Override
                public void onFailure(String message, String detail) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传失败");
                            mPresenter.mView.onInternetError();
                        }
                    });
                }
            });
        }
    }


    /**
     * Handles the base-info buttons: district pick, logo pick, save and the more/less toggle.
     */
    @OnClick({R.id.rl_logo, R.id.tv_save, R.id.tv_more, R.id.rl_district})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_district:
                // The chosen ids are kept for commitBaseData, and the district text is what gets
                // submitted as the district name.
                DialogUtils.showSelectAddressDialog(new DialogUtils.OnAddressConfirmListenter() {
                    @Override
                    public void onConfirm(String provinceId, String cityId, String areaId, String district) {
                        tvDistrict.setText(district);
                        mProvinceId = provinceId;
                        mCityId = cityId;
                        mAreaId = areaId;
                    }
                });
                break;
            case R.id.rl_logo:
                addLogo();
                break;
            case R.id.tv_save:
                // 保存
                checkBaseData();
                break;
            case R.id.tv_more:
                // 展开
                mIsOpen = !mIsOpen;
                // Toggles the "more" section and its label.
                tvMore.setText(mIsOpen ? "收起" : "更多");
                llMore.setVisibility(mIsOpen ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Only updates mLogoPath and the preview; nothing is uploaded until save. Cancelling keeps the
     * current logo.
     */
    private void addLogo() {
        CommonUtils.addOneImage(mContext, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> mediaList) {
                mLogoPath = mediaList.get(0).getCutPath();
                GlideUtil.loadCircleImage(mContext, mLogoPath, ivLogo);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Handles three cases for the logo. Empty submits "". A network image submits mLogoRelPath. A
     * local path requests credentials ("act" = "oss") as request type 1, and loadData then uploads
     * it and calls commitBaseData with the url.
     */
    private void checkBaseData() {
        if (CommonUtils.isEmpty(mLogoPath)) {
            commitBaseData("");
        } else {
            if (CommonUtils.isNetImage(mLogoPath)) {
                commitBaseData(mLogoRelPath);
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("act", "oss");
                mPresenter.execPost(this, "/comm/ali_sts", 1, params);
            }
        }
    }

    /**
     * Reads the field values at submit time, so edits made while the logo was uploading are
     * included. Sent as a JSON body to /compset/yunshop_edit.
     */
    private void commitBaseData(String logoImg) {
        String name = edtName.getText().toString();
        String phone = edtPhone.getText().toString();
        String contacts = edtContacts.getText().toString();
        String address = edtAddress.getText().toString();
        String mTxtDistrict = tvDistrict.getText().toString();

        CloudShopBaseInfoReqEntity entity = new CloudShopBaseInfoReqEntity();
        // 云店id
        entity.setId(mShopId);
        // 云店名称
        entity.setName(name);
        // 云店logo
        entity.setLogo(logoImg);
        // 联系方式
        entity.setCellphone(phone);
        // 联系人
        entity.setContacts(contacts);
        // 省市区
        entity.setDistrict(mTxtDistrict);
        // Region ids come from the last load or from the district dialog.
        entity.setProvince(mProvinceId);
        entity.setCity(mCityId);
        entity.setArea(mAreaId);
        // 详细地址
        entity.setAddress(address);
        mPresenter.execPostBody(this, "/compset/yunshop_edit", mGson.toJson(entity));
    }


    /**
     * Only request code 101 is handled, with the staff member serialized under "bean".
     * mCurrentShopMoreBean must be the staff module whose iv_add opened the picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // 员工选择
                    MemberResEntity.DataBean.StaffLsBean staffLsBean = (MemberResEntity.DataBean.StaffLsBean) data.getSerializableExtra("bean");
                    boolean isHave = false;
                    // A staff member whose uid is already in the module is ignored.
                    for (YunshopInfoResEntity.DataBean.MoerBean.InfoBean infoBean : mCurrentShopMoreBean.getInfo()) {
                        if (staffLsBean.getUid().equals(infoBean.getUid())) {
                            isHave = true;
                            break;
                        }
                    }
                    if (!isHave) {
                        YunshopInfoResEntity.DataBean.MoerBean.InfoBean absBean = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                        absBean.setUid(CommonUtils.setEmptyStr(staffLsBean.getUid()));
                        absBean.setImgs(CommonUtils.setEmptyStr(staffLsBean.getAvatar()));
                        absBean.setText(CommonUtils.setEmptyStr(staffLsBean.getName()));
                        // Added locally; it reaches the server only when the module is saved.
                        mCurrentShopMoreBean.getInfo().add(absBean);
                        notityAdapter();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For each module, finds its id (moer_id or tempId) in its type list and sets showAddModule
     * true only when it is the last entry there. E.g. with mType2List ["7","9","3"], only the
     * image module with id "3" shows the add button. Then it passes the three counts to the
     * adapter and scrolls to mCurrentPosition.
     */
    private void notityAdapter() {
        for (YunshopInfoResEntity.DataBean.MoerBean mDetailBean : mShopMoreBeanList) {
            if (mDetailBean.getType().equals("1")) {
                for (int i = 0; i < mType1List.size(); i++) {
                    if (mType1List.get(i).equals(mDetailBean.getMoer_id()) || mType1List.get(i).equals(mDetailBean.getTempId())) {
                        if (i == mType1List.size() - 1) {
                            mDetailBean.setShowAddModule(true);
                        } else {
                            mDetailBean.setShowAddModule(false);
                        }
                    }
                }
            }
            if (mDetailBean.getType().equals("2")) {
                for (int i = 0; i < mType2List.size(); i++) {
                    if (mType2List.get(i).equals(mDetailBean.getMoer_id()) || mType2List.get(i).equals(mDetailBean.getTempId())) {
                        if (i == mType2List.size() - 1) {
                            mDetailBean.setShowAddModule(true);
                        } else {
                            mDetailBean.setShowAddModule(false);
                        }
                    }
                }
            }
            if (mDetailBean.getType().equals("3")) {
                for (int i = 0; i < mType3List.size(); i++) {
                    if (mType3List.get(i).equals(mDetailBean.getMoer_id()) || mType3List.get(i).equals(mDetailBean.getTempId())) {
                        if (i == mType3List.size() - 1) {
                            mDetailBean.setShowAddModule(true);
                        } else {
                            mDetailBean.setShowAddModule(false);
                        }
                    }
                }
            }
        }
        // The per-type counts go to the adapter together with the refresh.
        mMoreAdapter.initNotity(mType1List.size(), mType2List.size(), mType3List.size());
        if (mCurrentPosition != -1) {
            // The offset 0 puts the last clicked module at the top of the list.
            rv.scrollToPosition(mCurrentPosition);
            ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(mCurrentPosition, 0);
        }
    }


    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Keeps the loading view during a multi-step save so it does not flash between the
        // credential, upload and final requests.
        if (mAlwayShowLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onRequestError(String errorMsg) {
        super.onRequestError(errorMsg);
        // A failed request ends any save chain, so the flag is cleared and the content is shown
        // again.
        mAlwayShowLoading = false;
        stateView.showContent();
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mAlwayShowLoading = false;
        stateView.showContent();
    }
}
