/*
 * Shows one appointment's details and the actions allowed on it. The book id from the arguments
 * drives a request tagged type 7, and loadData fills every view from the parsed response. loadData
 * also stores the action codes for confirm-arrival, cancel and confirm-sale. Clicks go through the
 * double-click aspect to handleClick. For those three buttons it sends a request tagged type 4
 * with the stored code. A type 4 response shows a toast, re-fetches the details and broadcasts an
 * event, so the screen and other listeners reflect the new status.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreDetailsInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreDetailInnerProAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 预约详情
 */
public class PreDetailsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, View.OnClickListener {
    /**
     * Describes the execution of onClick(View). It is built once in the static initializer and
     * reused by onClick to make a fresh join point for each click.
     */
    private static JoinPoint.StaticPart clickStaticPart;

    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.tv_sure_sale)
    TextView tvSureSale;
    @BindView(R.id.detail_pre_status_tv)
    TextView mDetailPreStatusTv;
    @BindView(R.id.detail_is_go_to_shop_tv)
    TextView mDetailIsGoToShopTv;
    @BindView(R.id.evaluate_status_ll)
    LinearLayout mEvaluateStatusLl;
    @BindView(R.id.detail_pre_no)
    TextView mDetailPreNo;
    @BindView(R.id.detail_commit_time)
    TextView mDetailCommitTime;
    @BindView(R.id.detail_pre_man_iv)
    ImageView mDetailPreManIv;
    @BindView(R.id.detail_pre_name)
    TextView mDetailPreName;
    @BindView(R.id.detail_evaluation_tv)
    TextView mDetailEvaluationTv;
    @BindView(R.id.detail_pre_tel)
    TextView mDetailPreTel;
    @BindView(R.id.detail_call_btn)
    ImageView mDetailCallBtn;
    @BindView(R.id.detail_pre_worker_iv)
    ImageView mDetailPreWorkerIv;
    @BindView(R.id.detail_worker_name)
    TextView mDetailWorkerName;
    @BindView(R.id.detail_worker_job)
    TextView mDetailWorkerJob;
    @BindView(R.id.detail_worker_score)
    TextView mDetailWorkerScore;
    @BindView(R.id.give_a_word_to_worker_tv)
    TextView mGiveAWordToWorkerTv;
    @BindView(R.id.pre_detail_shop_tv)
    TextView mPreDetailShopTv;
    @BindView(R.id.detail_start_time)
    TextView mDetailStartTime;
    @BindView(R.id.detail_end_time)
    TextView mDetailEndTime;
    @BindView(R.id.detail_pro_rv)
    RecyclerView mDetailProRv;
    @BindView(R.id.detail_cancel_btn)
    TextView mDetailCancelBtn;
    @BindView(R.id.detail_edit_btn)
    TextView mDetailEditBtn;
    @BindView(R.id.detail_sure_btn)
    TextView mDetailSureBtn;
    @BindView(R.id.detail_btn_ll)
    LinearLayout mDetailBtnLl;
    @BindView(R.id.score_txt_tv)
    TextView mScoreTxtTv;
    @BindView(R.id.rating_bar)
    NiceRatingBar mRatingBar;
    @BindView(R.id.rating_ll)
    LinearLayout mRatingLl;
    @BindView(R.id.evaluate_txt_tv)
    TextView mEvaluateTxtTv;
    @BindView(R.id.evaluate_date_tv)
    TextView mEvaluateDateTv;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.tv_print)
    TextView tvPrint;

    /**
     * Read from the arguments in onBindView. Used by the detail, status-action and print requests,
     * and passed on to the edit screen.
     */
    private String mBookId;

    /**
     * These three codes are assigned in loadData only when the response offers the matching
     * action, and they are never cleared. A later response without that action hides its button
     * but keeps the old code.
     */
    private String sureSaleAct;
    private String sureOnshopAct;
    private String cancelAct;

    /**
     * Most recent parsed detail data. Replaced on every type 7 response, including by null when
     * the response has no data.
     */
    private PreDetailsInfoEntity.DataBean mDetailsInfo;
    private PreDetailInnerProAdapter mInnerProAdapter;

    static {
        initStaticParts();
    }

    /**
     * Builds the static part for a method-execution join point whose signature is onClick with one
     * View parameter named v and a void return. The aspect receives it through the join point made
     * in onClick.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("PreDetailsFragment.java", PreDetailsFragment.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.appointment.fragment.pre.PreDetailsFragment", "android.view.View", "v", "",
                        "void"), 334);
    }

    /**
     * Stores the id under "book_id", the key onBindView reads back. Creating the fragment without
     * this factory leaves getArguments() null and makes onBindView throw.
     */
    public static PreDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        PreDetailsFragment fragment = new PreDetailsFragment();
        args.putString("book_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);

        mTitleContentTv.setText("预约详情");

        mBookId = getArguments().getString("book_id");

        initAdapter();
    }

    private void initAdapter() {

        // Starts with no data. Items arrive only through setNewData in loadData.
        mInnerProAdapter = new PreDetailInnerProAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mDetailProRv, false, mInnerProAdapter);
    }


    @Override
    public void initData() {
        getBookDetail();
    }

    private void getBookDetail() {

        // Tag 7 tells loadData to treat the reply as the detail payload.
        mPresenter.executePostUrl(mActivity, UrlConstants.preBookDetail(mBookId), 7);
    }

    @Override
    public void initListener() {
        tvSureSale.setOnClickListener(this);
        mDetailCancelBtn.setOnClickListener(this);
        mDetailSureBtn.setOnClickListener(this);
        mDetailEditBtn.setOnClickListener(this);
        mDetailCallBtn.setOnClickListener(this);
        tvPrint.setOnClickListener(this);

        // The edit screen's success event makes this screen call pop(), so the details are not
        // shown stale after an edit.
        mPresenter.mRxManager.on("pre_edit_book_appointment_success", o -> pop());

        // Item clicks are accepted but do nothing.
        mInnerProAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }


    @Override
    public void loadNoData(Object obj) {
    }


    /**
     * Dispatches on the tag given to the request: 7 fills the screen and 4 confirms a status
     * action. Other tags, such as 101 from printing, fall through with no effect.
     */
    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            if (baseEntity.getType() == 7) {
                PreDetailsInfoEntity infoEntity = Global.toBean(PreDetailsInfoEntity.class, baseEntity);
                mDetailsInfo = infoEntity.getData();

                if (mDetailsInfo != null) {
                    // A non-empty top note replaces the evaluation status block. Without one, the
                    // block is shown and the note is hidden.
                    if (!TextUtils.isEmpty(mDetailsInfo.getTop_notes())) {
                        mDetailPreStatusTv.setVisibility(View.VISIBLE);
                        mEvaluateStatusLl.setVisibility(View.GONE);
                        mDetailPreStatusTv.setText(mDetailsInfo.getTop_notes());

                    } else {
                        mDetailPreStatusTv.setVisibility(View.GONE);
                        mEvaluateStatusLl.setVisibility(View.VISIBLE);

                    }



                    mDetailIsGoToShopTv.setText(mDetailsInfo.getStatus_txt());
                    mDetailEvaluationTv.setText(mDetailsInfo.getIsremark_txt());

                    mDetailPreNo.setText("单号：" + mDetailsInfo.getNo());
                    mDetailCommitTime.setText(mDetailsInfo.getAtime_txt());


                    // With no customer info, the avatar, name and phone keep whatever they showed
                    // before. The call button then reads that old text.
                    if (mDetailsInfo.getCustomer_info() != null) {
                        GlideUtil.loadCircleImage2(mActivity, CommonUtils.setEmptyStr(mDetailsInfo.getCustomer_info().getAvatar()), mDetailPreManIv);

                        mDetailPreName.setText(mDetailsInfo.getCustomer_info().getName());
                        mDetailPreTel.setText(mDetailsInfo.getCustomer_info().getCellphone());
                    }
                    if (!TextUtils.isEmpty(mDetailsInfo.getTxt())) {
                        mGiveAWordToWorkerTv.setVisibility(View.VISIBLE);
                        mGiveAWordToWorkerTv.setText("备注：" + mDetailsInfo.getTxt());
                    } else {
                        mGiveAWordToWorkerTv.setVisibility(View.GONE);
                    }


                    // The rating row appears only when a review exists. Inside it, the review text
                    // is hidden when empty, while the score and date are always set.
                    if (mDetailsInfo.getRemark_info() != null) {
                        mRatingLl.setVisibility(View.VISIBLE);
                        mRatingBar.setRating(mDetailsInfo.getRemark_info().getScore());
                        mScoreTxtTv.setText(mDetailsInfo.getRemark_info().getScore_txt());
                        if (!TextUtils.isEmpty(mDetailsInfo.getRemark_info().getTxt())) {
                            mEvaluateTxtTv.setVisibility(View.VISIBLE);
                            mEvaluateTxtTv.setText(mDetailsInfo.getRemark_info().getTxt());

                        } else {
                            mEvaluateTxtTv.setVisibility(View.GONE);
                        }


                        mEvaluateDateTv.setText(mDetailsInfo.getRemark_info().getTime_txt());
                    } else {
                        mRatingLl.setVisibility(View.GONE);
                    }


                    mPreDetailShopTv.setText("门店：" + mDetailsInfo.getShop_name());
                    mDetailStartTime.setText(mDetailsInfo.getH_from_txt());
                    mDetailEndTime.setText(mDetailsInfo.getH_to_txt());

                    // The project list is refreshed only when staff info is present and the list
                    // is non-empty. An empty or missing list leaves the previously shown items in
                    // place.
                    if (mDetailsInfo.getStaff_info() != null) {
                        GlideUtil.loadImageViewLoding2(MyApplication.getInstance(), CommonUtils.setEmptyStr(mDetailsInfo.getStaff_info().getAvatar()), mDetailPreWorkerIv, R.mipmap.toux01, R.mipmap.toux01);
                        mDetailWorkerName.setText(mDetailsInfo.getStaff_info().getName());
                        mDetailWorkerJob.setText(mDetailsInfo.getStaff_info().getPosition_title());
                        mDetailWorkerScore.setText(Global.subZeroAndDot(mDetailsInfo.getStaff_info().getRemark_score()));

                        if (mDetailsInfo.getPro_list() != null && mDetailsInfo.getPro_list().size() > 0) {
                            mInnerProAdapter.setNewData(mDetailsInfo.getPro_list());

                        }
                    }
                    // Each of the four actions controls its own button. A missing action hides its
                    // button; the edit action has no code because editing opens another screen
                    // rather than sending a request.
                    if (mDetailsInfo.getActs() != null) {
                        mDetailBtnLl.setVisibility(View.VISIBLE);
                        PreDetailsInfoEntity.DataBean.ActsBean mActsBean = mDetailsInfo.getActs();
                        if (mActsBean.getTock() != null) {
                            mDetailSureBtn.setVisibility(View.VISIBLE);
                            mDetailSureBtn.setText(mActsBean.getTock().getTitle());

                            sureOnshopAct = mActsBean.getTock().getAct();
                        } else {
                            mDetailSureBtn.setVisibility(View.GONE);
                        }

                        if (mActsBean.getEdit() != null) {
                            mDetailEditBtn.setVisibility(View.VISIBLE);
                            mDetailEditBtn.setText(mActsBean.getEdit().getTitle());
                        } else {
                            mDetailEditBtn.setVisibility(View.GONE);
                        }

                        if (mActsBean.getCancel() != null) {
                            mDetailCancelBtn.setVisibility(View.VISIBLE);
                            mDetailCancelBtn.setText(mActsBean.getCancel().getTitle());

                            cancelAct = mActsBean.getCancel().getAct();
                        } else {
                            mDetailCancelBtn.setVisibility(View.GONE);
                        }

                        if (mActsBean.getTock2() != null) {
                            tvSureSale.setVisibility(View.VISIBLE);
                            tvSureSale.setText(mActsBean.getTock2().getTitle());
                            sureSaleAct = mActsBean.getTock2().getAct();
                        } else {
                            tvSureSale.setVisibility(View.GONE);
                        }

                    } else {
                        mDetailBtnLl.setVisibility(View.GONE);
                    }
                    // The signature row is shown only for a non-empty image URL, which is then
                    // loaded into ivSign.
                    if (CommonUtils.isEmpty(mDetailsInfo.getSign_img())) {
                        llSign.setVisibility(View.GONE);
                    } else {
                        llSign.setVisibility(View.VISIBLE);
                        GlideUtil.loadTransformationImageView(mActivity, mDetailsInfo.getSign_img(), ivSign);
                    }

                }

            } else if (baseEntity.getType() == 4) {
                // 预约状态操作完成，刷新详情
                ToastUtil.success(baseEntity.getMsg());

                // Re-fetching sends a new type 7 request, so the buttons and status update from
                // the server's view of the new state. The event lets other screens holding
                // appointment lists refresh.
                getBookDetail();
                mPresenter.mRxManager.post("pre_book_cancel_success", "");
            }
        }

    }

    /**
     * Runs when the closure built in onClick is executed, which the aspect controls. Views other
     * than the six registered in initListener match no case and are ignored.
     */
    static void handleClick(PreDetailsFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.tv_print:
                fragment.showPrintDialog();
                break;
            case R.id.detail_call_btn:
                // The number comes from the displayed text, not from the data bean. Nothing
                // happens if it is empty or fails PublicData.isMobileNO, for example before the
                // first detail response or when the customer has no phone.
                String phone = fragment.mDetailPreTel.getText().toString().trim();
                if (CommonUtils.isNotEmptyStr(phone) && PublicData.isMobileNO(phone)) {

                    // DialogSettings.style is a static field, so this choice also applies to
                    // dialogs shown later by any other screen.
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;

                    MessageDialog.show((AppCompatActivity) fragment.mActivity, "提示", "是否需要跳到拨号页面？", "是", "否")
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still has to place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                fragment.startActivity(intent);
                                return false;
                            });
                }
                break;
            case R.id.detail_cancel_btn:
                // Sends whatever cancel code the last response supplied. The button is visible
                // only when loadData set one.
                fragment.bookStatusAct(fragment.cancelAct);
                break;
            case R.id.detail_edit_btn:
                // On a successful save, the edit screen posts the event registered in
                // initListener, which pops this screen.
                fragment.start(PreEditCustomerAppointmentFragment.newInstance(fragment.mBookId));
                break;
            case R.id.detail_sure_btn:
                fragment.bookStatusAct(fragment.sureOnshopAct);
                break;
            case R.id.tv_sure_sale:
                fragment.bookStatusAct(fragment.sureSaleAct);
                break;
        }
    }

    /**
     * 点击经双击拦截切面转发到 handleClick
     */
    @Override
    public void onClick(View view) {
        // Wraps the click in a join point and closure and passes them to the aspect's
        // onClickListener advice. Whether and when handleClick runs is decided inside that advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order must match the indices PreDetailsClickClosure.run reads: fragment at 0,
            // view at 1, join point at 2.
            Object[] args = {this, view, joinPoint};
            aspect.onClickListener(new PreDetailsClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The advice may throw any Throwable. sneakyThrow rethrows it unchanged without
            // wrapping, and the throw keyword here only satisfies flow analysis because
            // sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    private void showPrintDialog() {
        DialogUtils.showDialog2("打印", "确定要打印该预约详情吗？", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Tag 101 has no branch in loadData, so the print reply produces no toast or
                // refresh on this screen.
                mPresenter.executePostUrl(mActivity, UrlConstants.printDo(mBookId, "yy", ""), 101);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void bookStatusAct(String act) {

        // Tag 4 routes the reply to the branch in loadData that toasts, re-fetches and broadcasts.
        mPresenter.executePostUrl(mActivity, UrlConstants.preBookStatusAct(act, mBookId), 4);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, propagates as
     * is without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
