/*
 * Lets the user pick where a goods item is put on sale: not at all, the cloud store, the app, or
 * both stores. initData seeds two flags, onsale for the app and onsale_yd for the cloud store,
 * from the launching Intent and shows the matching checkmarks. onViewClicked toggles the
 * checkmarks and keeps the flags in step, and commit returns a display title and both flags to the
 * caller. Picking either store hides the not-on-sale mark, and picking not-on-sale hides both
 * store marks.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ToastUtil;

public class SaleGoodsGoodsInfoSelectForSaleActivity3 extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {


    @BindView(R.id.tv_not_check)
    TextView tv_not_check;
    @BindView(R.id.tv_app_check)
    TextView tv_app_check;
    @BindView(R.id.tv_cloud_check)
    TextView tv_cloud_check;


    /**
     * initData overwrites these "2" defaults with whatever the Intent carries, which is null when
     * an extra is missing; the click code compares with "1".equals, so a null flag reads as not on
     * sale.
     */
    private String onsale_yd = "2";//云店上架
    private String onsale = "2";//app上架
    private String title = "";//标题

    @OnClick({R.id.returnTv,R.id.rl_not_sale,R.id.rl_cloud_sale,R.id.rl_app_sale,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_not_sale:
                // Turning not-on-sale on resets both flags; turning it off leaves the flags alone
                // and, with the lines below, hides every mark, so nothing is selected and commit
                // will refuse.
                if (tv_not_check.getVisibility() == View.GONE) {
                    tv_not_check.setVisibility(View.VISIBLE);
                    this.onsale = "2";
                    this.onsale_yd = "2";
                } else {
                    tv_not_check.setVisibility(View.GONE);
                }
                tv_cloud_check.setVisibility(View.GONE);
                tv_app_check.setVisibility(View.GONE);
                break;
            case R.id.rl_cloud_sale:
                if (tv_cloud_check.getVisibility() == View.GONE) {
                    tv_cloud_check.setVisibility(View.VISIBLE);
                    this.onsale_yd = "1";
                    // The app flag is re-derived from its checkmark so it matches the screen: with
                    // the app mark shown, tapping the cloud row yields onsale_yd "1" and onsale
                    // "1".
                    this.onsale = tv_app_check.getVisibility() == View.VISIBLE ? "1" : "2";
                } else {
                    tv_cloud_check.setVisibility(View.GONE);
                    this.onsale_yd = "2";
                }
                tv_not_check.setVisibility(View.GONE);
                break;
            case R.id.rl_app_sale:
                if (tv_app_check.getVisibility() == View.GONE) {
                    tv_app_check.setVisibility(View.VISIBLE);
                    this.onsale = "1";
                    this.onsale_yd = tv_cloud_check.getVisibility() == View.VISIBLE ? "1" : "2";
                } else {
                    tv_app_check.setVisibility(View.GONE);
                    this.onsale = "2";
                }
                tv_not_check.setVisibility(View.GONE);
                break;
            case R.id.tv_commit:
                // Commit needs at least one visible mark; otherwise it shows an error toast and
                // the screen stays open.
                if (tv_not_check.getVisibility() == View.GONE &&
                        tv_cloud_check.getVisibility() == View.GONE &&
                        tv_app_check.getVisibility() == View.GONE) {
                    ToastUtil.error("请选择一个");
                    return;
                }
                // The title is rebuilt from the flags rather than taken from initData: onsale "1"
                // with onsale_yd "2" gives the app-only label, and both "2" gives the not-on-sale
                // label.
                if ("1".equals(this.onsale) && "1".equals(this.onsale_yd)) {
                    title = "云店上架，APP上架";
                } else if ("1".equals(this.onsale)) {
                    title = "APP上架";
                } else if ("1".equals(this.onsale_yd)) {
                    title = "云店上架";
                } else {
                    title = "不上架";
                }
                Intent i1 = new Intent();
                i1.putExtra("title", title);
                i1.putExtra("onsale", this.onsale);
                i1.putExtra("onsale_yd", this.onsale_yd);
                // The result code is 200 rather than RESULT_OK, so the caller must compare against
                // 200 to read title, onsale and onsale_yd.
                setResult(200, i1);
                finish();
                break;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_for_sale);

    }

    @Override
    public void initView() {
        super.initView();

    }
    @Override
    public void initData() {
        super.initData();
        //1、上架 2、不上架
        this.onsale = getIntent().getStringExtra("onsale");
        //1、上架 2、不上架
        this.onsale_yd = getIntent().getStringExtra("onsale_yd");
        // If either extra is missing, this block is skipped and no mark visibility is changed
        // here.
        if (this.onsale != null && this.onsale_yd != null) {
            if (this.onsale.equals("1")){
                title = "APP上架";
                tv_app_check.setVisibility(View.VISIBLE);
            }else {
                tv_app_check.setVisibility(View.GONE);
            }
            // Any value other than "1" hides the store mark; "0" in both extras hides every mark,
            // since the not-on-sale mark needs both flags to equal "2".
            if (this.onsale_yd.equals("1")){
                title = "云店上架";
                tv_cloud_check.setVisibility(View.VISIBLE);
            }else {
                tv_cloud_check.setVisibility(View.GONE);
            }
            if (this.onsale.equals("2") && this.onsale_yd.equals("2")){
                title = "不上架";
                tv_not_check.setVisibility(View.VISIBLE);
            }else if (this.onsale.equals("1") && this.onsale_yd.equals("1")){
                title = "云店上架，APP上架";
                tv_not_check.setVisibility(View.GONE);
            }else {
                tv_not_check.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }

    /**
     * Closes without setResult, like the return button, so the caller receives no selection.
     */
    public void back(View view) {
        this.finish();
    }
}
