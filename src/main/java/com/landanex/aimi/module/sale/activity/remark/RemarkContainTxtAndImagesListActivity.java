/*
 * Shows the remarks of one order that arrive with the intent, decides whether the title-bar add
 * button is shown, and lets the user switch a remark between public and private. The start methods
 * pack the order fields into extras, and onCreate reads them, builds the adapter and fills one
 * shared RemarkAddReq. That request takes its module code from the entry source and its object
 * from the entry source or order type. The same request is used to toggle a remark (id_txt set to
 * that remark) and to open the add screen (id_txt cleared). A toggle is posted as request type 7,
 * and loadData changes the local row only when a type-7 response comes back.
 */
package com.landanex.aimi.module.sale.activity.remark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.remark.RemarkAddReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.RemarkTxtLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.remark.adapter.RemarkLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemarkContainTxtAndImagesListActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;

    @BindView(R.id.remark_ls_rv)
    RecyclerView mRemarkLsRv;

    private RemarkLsAdapter mAdapter;

    private List<RemarkTxtLsEntity> mEntityList = new ArrayList<>();

    private RemarkAddReq mRemarkAddReq;

    private String mOdid;//订单id

    private boolean mIsLockOrder;//当前订单是否已锁定
    private String mComeFrom;//进入来源
    private String mOrderType;//订单类型
    private String mOrderStatus;//订单状态

    /**
     * These three fields carry one checkbox click from the click listener to loadData. They hold
     * only the latest click, so a second toggle made before the first response returns replaces
     * them.
     */
    private RemarkTxtLsEntity mEditRemark;//刚编辑过的
    private int mEditPosition;//刚编辑过的position
    private int mIsOpen;//刚编辑过的是否公开

    public static void start(Context context, List<RemarkTxtLsEntity> list, String odid, String comeForm, String orderType, boolean isLock) {
        Intent intent = new Intent(context, RemarkContainTxtAndImagesListActivity.class);
        // With both flags set, an instance of this screen already in the task is brought forward
        // and the activities above it are closed. It then receives the new intent through
        // onNewIntent instead of being created again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("str_order_id", odid);
        intent.putExtra("come_from", comeForm);
        intent.putExtra("str_order_type", orderType);
        intent.putExtra("str_order_is_lock", isLock);
        // The cast requires the runtime list to be Serializable, such as an ArrayList; another
        // list type fails here with a ClassCastException.
        intent.putExtra("remark_ls", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * This overload also passes the order status. The other overload leaves that extra out, so
     * getStringExtra returns null and the status check in onCreate is skipped.
     */
    public static void start(Context context, List<RemarkTxtLsEntity> list, String odid, String comeForm, String orderType,
                             String orderStatus, boolean isLock) {
        Intent intent = new Intent(context, RemarkContainTxtAndImagesListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("str_order_id", odid);
        intent.putExtra("come_from", comeForm);
        intent.putExtra("str_order_type", orderType);
        intent.putExtra("str_order_status", orderStatus);
        intent.putExtra("str_order_is_lock", isLock);
        intent.putExtra("remark_ls", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_contain_txt_and_images_list_layout);
        ButterKnife.bind(this);

        mTitleContentTv.setText("备注");
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_add2));

        List<RemarkTxtLsEntity> list = (List<RemarkTxtLsEntity>) getIntent().getSerializableExtra("remark_ls");
        mOdid = getIntent().getStringExtra("str_order_id");
        mComeFrom = getIntent().getStringExtra("come_from");//进入来源
        mOrderType = getIntent().getStringExtra("str_order_type");//订单类型
        mOrderStatus = getIntent().getStringExtra("str_order_status");//订单状态
        mIsLockOrder = getIntent().getBooleanExtra("str_order_is_lock", false);//当前订单是否已锁定
        // The type rule runs first, and the status rule, when a status is present, overrides it.
        // Example: type "1", unlocked, status "21" gives shown and then hidden. Type "3",
        // unlocked, status "10" gives hidden and then shown.
        if (!TextUtils.isEmpty(mOrderType)) {
            if (mOrderType.equals("1") || mOrderType.equals("2") || mOrderType.equals("5")) {
                if (!mIsLockOrder) {
                    mTitleRightIv.setVisibility(View.VISIBLE);
                } else {
                    mTitleRightIv.setVisibility(View.GONE);
                }
            } else {
                mTitleRightIv.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(mOrderStatus)) {
            if (mOrderStatus.equals("21") || mOrderStatus.equals("22")) {//这两种状态不再显示添加按钮
                mTitleRightIv.setVisibility(View.GONE);
            } else {
                if (!mIsLockOrder) {
                    mTitleRightIv.setVisibility(View.VISIBLE);
                } else {
                    mTitleRightIv.setVisibility(View.GONE);
                }
            }
        }

        // The rows are copied into mEntityList because initAdapter builds the adapter on that
        // list.
        if (list != null && list.size() > 0) {
            mEntityList.addAll(list);
        }

        initAdapter();

        mRemarkAddReq = new RemarkAddReq();
        // Callers must pass a non-null comeFrom and orderType, since both are dereferenced here
        // and in initAdapter. The storehouse source also sets the object and hides the public
        // section.
        if (mComeFrom.equals("sale_order_remark_ls_page")) {
            mRemarkAddReq.setMd("xs");
        } else if (mComeFrom.equals("purchase_order_remark_ls_page")) {
            mRemarkAddReq.setMd("cg");
        } else if (mComeFrom.equals("pre_order_remark_ls_page")) {
            mRemarkAddReq.setMd("yy");
        } else if (mComeFrom.equals("storehouse_order_remark_ls_page")) {
            mRemarkAddReq.setMd("ck");
            mRemarkAddReq.setObj("order");
            mAdapter.setIsShowPubCbLayout(false);
        }
        // This runs after the source branch, so it overrides the object set there. Example:
        // storehouse with type "2" ends with obj "order2".
        if (mOrderType.equals("2")) {
            mRemarkAddReq.setObj("order2");
        } else if (mOrderType.equals("1")) {
            mRemarkAddReq.setObj("order");
        }
        mRemarkAddReq.setId(mOdid);
    }

    private void initAdapter() {
        mAdapter = new RemarkLsAdapter(mEntityList);
        RecyclerViewHelper.initRecyclerViewV(this, mRemarkLsRv, false, mAdapter);
        if (mOrderType.equals("4") || mOrderType.equals("3") || mOrderType.equals("21") || mOrderType.equals("22")) {
            mAdapter.setIsShowPubCbLayout(false);
        }
        mAdapter.setIsLockOrder(mIsLockOrder);
        // An empty list clears the data and shows the inherited empty view instead of blank space.
        if (mEntityList.size() == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Closes this list when KEY_OF_ADD_REMARK_SUCCESS_CLOSE_LS is posted on the presenter's
        // RxManager.
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_ADD_REMARK_SUCCESS_CLOSE_LS, msg -> {
            finish();
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row and position are recorded for any child click, before the view id is
            // checked.
            mEditRemark = (RemarkTxtLsEntity) adapter.getData().get(position);
            mEditPosition = position;
            if (view.getId() == R.id.is_pub_cb) {
                // The flag is flipped for the request; for example, isopen 2 sends "1". Any other
                // value leaves mIsOpen as it was.
                if (mEditRemark.getIsopen() == 2) {
                    mIsOpen = 1;
                } else if (mEditRemark.getIsopen() == 1) {
                    mIsOpen = 2;
                }
                mRemarkAddReq.setId_txt(mEditRemark.getId());
                mRemarkAddReq.setIsopen("" + mIsOpen);
                // Tag 7 is the value loadData checks before applying the new flag to the row.
                mPresenter.executePostBody(this, UrlConstants.addRemark(), mRemarkAddReq, 7);
            }
        });
    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.title_right_iv})
    public void onClickViewed(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.title_right_iv:
                // Clears the remark id that an earlier toggle may have left, so the add screen
                // receives only the order fields.
                mRemarkAddReq.setId_txt("");
                ContainTxtAndImagesRemarkActivity.start(this, mComeFrom, mRemarkAddReq);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) obj;
            // Only the type-7 response updates the row. The payload rebinds just that item, and
            // the KEY_OF_ADD_REMARK_SUCCESS post tells other listeners that the remark changed.
            if (entity.getType() == 7) {//公开非公开
                mEditRemark.setIsopen(mIsOpen);
                mAdapter.notifyItemChanged(mEditPosition, mEditRemark);
                mPresenter.mRxManager.post(KeyConstants.KEY_OF_ADD_REMARK_SUCCESS, "");
            }
        }
    }

    /**
     * A no-data response leaves the row with its old flag.
     */
    @Override
    public void loadNoData(Object msg) {

    }
}
