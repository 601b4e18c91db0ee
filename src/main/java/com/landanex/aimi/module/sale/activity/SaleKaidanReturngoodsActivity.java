/*
 * Runs the return-goods screen. The back row closes it, the send-address row opens
 * OrderEditSendAddressActivity, and the more row opens a menu dialog whose choice leads to a
 * discount or share step. All three rows reach onViewClicked, and the dialogs are created afresh
 * on each tap.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.order.activity.OrderEditSendAddressActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.widget.dialog.SaleKaidanSettleaccountsMoreMenuDialog;
import com.landanex.aimi.shared.widget.dialog.ShareDialog;

public class SaleKaidanReturngoodsActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    /**
     * Set in onCreate and used as the context for the Intent and both dialogs.
     */
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_kaidan_return_goods);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void back(View view) {
        this.finish();
    }

    @OnClick({R.id.returnTv, R.id.rl_more, R.id.rl_send_address})
    public void onViewClicked(View view) {
        // Dispatches on the view id; any id outside the three bound ones falls to default and is
        // ignored.
        switch (view.getId()) {
            case R.id.returnTv:
                this.finish();
                break;
            case R.id.rl_more:
                showDialog();
                break;
            case R.id.rl_send_address:
                // Starts the address editor with no extras and without waiting for a result, so
                // nothing comes back to this screen from it.
                startActivity(new Intent(mContext, OrderEditSendAddressActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * 显示更多菜单
     */
    private void showDialog() {
        SaleKaidanSettleaccountsMoreMenuDialog deleteGoodsDialog = new SaleKaidanSettleaccountsMoreMenuDialog(mContext, null, new SaleKaidanSettleaccountsMoreMenuDialog.DialogListenter() {
            @Override
            public void OnClick(int msg) {
                // Only codes 1 and 5 are acted on; any other code from the menu dialog leaves the
                // screen unchanged.
                if (msg == 1) {// 优惠
                    showDiscountDialog();
                } else if (msg == 5) {// 分享
                    showShareDialog();
                }
            }
        });
        deleteGoodsDialog.show();
    }

    /**
     * 显示分享的dialog
     */
    private void showShareDialog() {
        // The share callback is empty, so whatever option the dialog reports has no effect here.
        ShareDialog shareDialog = new ShareDialog(mContext, null, new ShareDialog.DialogListenter() {
            @Override
            public void OnClick(int parm) {
            }
        });
        shareDialog.show();
    }

    /**
     * 显示优惠折扣dialog
     */
    private void showDiscountDialog() {
    }
}
