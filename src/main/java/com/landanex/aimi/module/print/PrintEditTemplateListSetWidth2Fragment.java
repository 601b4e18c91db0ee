/*
 * Lets the user enter a width percentage for each body column that is switched on, and shows how
 * much of 100% is left. On each visit, onSupportVisible rebuilds the rows from the body list in
 * DataHelp.printTplDetail and recalculates the total. Typed widths are debounced through a
 * Handler, checked, written into the bean's w, and summed again. Tapping the merge check on the
 * attrmix row sets vset "1" or "2" on gdname, item_no, barcode, brand and cattitle together. While
 * merged, those five columns and attrmix are left out of the width sum. Totals over 100 set the
 * template's widthMoreThan flag.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailBodyBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailBodySetWidth2MultipleAdapter;
import com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailBodySetWidth2MultipleEntity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class PrintEditTemplateListSetWidth2Fragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

  @BindView(R.id.rv)
  RecyclerView recyclerView;

  @BindView(R.id.tv_count)
  TextView tvCount;


  private PrintTplDetailBodySetWidth2MultipleAdapter multipleItemAdapter;

  private String headType = "";
  private String headTag = "";//标签
  private List<PrintTplDetailBodyBean> bodyDataList;
  /**
   * Rows currently shown; replaced on every visit by getMultipleItemData.
   */
  private List<PrintTplDetailBodySetWidth2MultipleEntity> myData;
  /**
   * Reset to 100 on each recalculation; the percentage budget.
   */
  private double totalCount;//总数
  /**
   * Sum of the counted widths in the last recalculation.
   */
  private double sunCount;//总数
  /**
   * totalCount minus sunCount, shown in tvCount.
   */
  private double surplusCount;//剩余

  public PrintEditTemplateListSetWidth2Fragment() {
  }

  public static PrintEditTemplateListSetWidth2Fragment newInstance(String param1, String param2) {
    Bundle args = new Bundle();
    PrintEditTemplateListSetWidth2Fragment fragment = new PrintEditTemplateListSetWidth2Fragment();
    args.putString("type", param1);
    args.putString("tag", param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Object setLayout() {
    return R.layout.fragment_print_edit_template_list_set_width;
  }

  @Override
  public void onBindView(Bundle savedInstanceState, View view) {
    bindView(view);
  }

  @Override
  public void initData() {
    headType = getArguments().getString("type");
    headTag = getArguments().getString("tag");
    bodyDataList = DataHelp.printTplDetail.getBody();
    // A null body list is swapped for an empty one so the loops below and in the listeners run
    // over nothing instead of failing.
    if (bodyDataList == null) {
      ToastUtil.error("没有列表--设置宽度数据");
      bodyDataList = new ArrayList<>();
    }
    initAdapter();
  }

  private void initAdapter() {
    // Rows are supplied later through setNewData in onSupportVisible; here the adapter is only
    // created and attached.
    multipleItemAdapter = new PrintTplDetailBodySetWidth2MultipleAdapter(mActivity, myData);
    RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, multipleItemAdapter);
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Rebuilt from bodyDataList each time the page becomes visible, so on flags and merge state
    // are reapplied before the total is recalculated.
    myData = getMultipleItemData();
    multipleItemAdapter.setNewData(myData);
    setSurplusPrecent();
  }

  /**
   * Only rows with on == 1 are counted. Example: gdname 30 (vset "2"), price 20, qty 10 gives a
   * sum of 60, so 40 % remains. If gdname's vset were "1", its 30 would be skipped and 70 % would
   * remain.
   */
  private void setSurplusPrecent() {
    totalCount = 100d;
    sunCount = 0d;
    surplusCount = 0d;
    for (PrintTplDetailBodyBean itemBean : bodyDataList)
      if (itemBean.getOn() == 1) {
        // The attrmix width counts only while its vset is "1"; its vset must be non-null here.
        if ("attrmix".equals(itemBean.getCol()) && !itemBean.getVset().equals("1")) {
          KLog.e("跳过合并属性= " + itemBean.getCol());
          continue;
        }
        if ("gdname".equals(itemBean.getCol()) || "item_no".equals(itemBean.getCol())
                || "barcode".equals(itemBean.getCol()) || "brand".equals(itemBean.getCol())
                || "cattitle".equals(itemBean.getCol()))
          if ("1".equals(itemBean.getVset())) {//只要那5个是合并状态，就不加进去
            KLog.e("跳过货号、货名、条码、品牌、分类= " + itemBean.getCol());
            continue;
          }
        if (CommonUtils.isNotEmptyStr(itemBean.getW()))
          sunCount += Double.parseDouble(itemBean.getW());
      }
    // Over 100 sets the shared flag and returns early, so tvCount keeps the previous text.
    if (sunCount > 100) {
      ToastUtil.error("设置宽度的比例累加已经超过100%,请重新调整");
      DataHelp.printTplDetail.setWidthMoreThan(true);
      return;
    }
    DataHelp.printTplDetail.setWidthMoreThan(false);
    surplusCount = totalCount - sunCount;
    // After the check above, these two clamps only apply when a width is negative. For example, w
    // = -10 gives a surplus of 110, which is shown as 100.
    if (surplusCount < 0) {
      tvCount.setText("剩余比列：" + 0 + " %");
      return;
    }
    if (surplusCount > 100) {
      tvCount.setText("剩余比列：" + 100 + " %");
      return;
    }
    tvCount.setText("剩余比列：" + surplusCount + " %");
  }

  /**
   * Created with no looper argument, so it posts to the looper of the thread that builds the
   * fragment; used only to debounce width edits.
   */
  private Handler handler = new Handler();

  @Override
  public void initListener() {
    multipleItemAdapter.setWatchPrecentListener(new PrintTplDetailBodySetWidth2MultipleAdapter.WatchPrecentListener() {
      @Override
      public void watch(final Editable edt, final int position) {
        KLog.e("watch= " + edt.toString() + " ,pt= " + position);
        // Pending checks are cancelled on every keystroke, so only the last edit within 200 ms is
        // applied. The handler is shared by all rows, so editing a second row within 200 ms drops
        // the first row's pending update.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            // A numeric value above 100 is cleared and w is set to empty, without recalculating. A
            // value that isNumeric accepts is stored and summed. Anything else is cleared.
            if (CommonUtils.isNotEmptyStr(edt.toString()) && CommonUtils.isNumeric(edt.toString())
                    && Double.parseDouble(edt.toString()) > 100) {
              ToastUtil.error("数字不能大于100,请重新输入");
              edt.clear();
              // position is the row index captured when the edit was made, and it is used after
              // the 200 ms delay.
              multipleItemAdapter.getData().get(position).getBodyBean().setW("");
            } else {
              if (CommonUtils.isNumeric(edt.toString())) {
                multipleItemAdapter.getData().get(position).getBodyBean().setW(edt.toString());
                setSurplusPrecent();
              } else {
                edt.clear();
                multipleItemAdapter.getData().get(position).getBodyBean().setW("");
              }
            }
          }
        }, 200);
      }
    });
    multipleItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.iv_check2:
            PrintTplDetailBodyBean itemBean =
                    multipleItemAdapter.getData().get(position).getBodyBean();
            // Only "1" switches to "2"; any other value, including null, becomes "1". The five
            // name-like columns get the same value so setSurplusPrecent leaves them out or counts
            // them together.
            if ("1".equals(itemBean.getVset())) {
              itemBean.setVset("2");
              for (PrintTplDetailBodyBean item : bodyDataList) {
                if ("gdname".equals(item.getCol()) || "item_no".equals(item.getCol())
                        || "barcode".equals(item.getCol()) || "brand".equals(item.getCol())
                        || "cattitle".equals(item.getCol()))
                  item.setVset("2");
              }
            } else {
              itemBean.setVset("1");
              for (PrintTplDetailBodyBean item : bodyDataList) {
                if ("gdname".equals(item.getCol()) || "item_no".equals(item.getCol())
                        || "barcode".equals(item.getCol()) || "brand".equals(item.getCol())
                        || "cattitle".equals(item.getCol()))
                  item.setVset("1");
              }
            }
            multipleItemAdapter.notifyDataSetChanged();
            // The total is recalculated because the merge state changes which widths are counted.
            setSurplusPrecent();
            break;
        }
      }
    });
  }

  /**
   * Keeps its value between calls, so if the body list has no attrmix row, the previous value
   * (initially empty) is reused.
   */
  private String attrmixVset = "";

  /**
   * First finds the attrmix vset, then builds rows only for beans with on == 1. attrmix gets view
   * type 2 and all others type 1. The five name-like columns are given attrmix's vset, so opening
   * the page syncs them. For example, attrmix "1" and gdname "2" leaves gdname at "1".
   */
  private List<PrintTplDetailBodySetWidth2MultipleEntity> getMultipleItemData() {
    List<PrintTplDetailBodySetWidth2MultipleEntity> data = new ArrayList<>();
    for (PrintTplDetailBodyBean itemBean : bodyDataList)
      if ("attrmix".equals(itemBean.getCol())) {
        attrmixVset = itemBean.getVset();
        break;
      }
    for (PrintTplDetailBodyBean item : bodyDataList)
      if (item.getOn() == 1) {
        if ("attrmix".equals(item.getCol())) {
          data.add(new PrintTplDetailBodySetWidth2MultipleEntity(2, item));
          continue;
        }
        if ("gdname".equals(item.getCol()) || "item_no".equals(item.getCol())
                || "barcode".equals(item.getCol()) || "brand".equals(item.getCol())
                || "cattitle".equals(item.getCol()))
          item.setVset(attrmixVset);
        data.add(new PrintTplDetailBodySetWidth2MultipleEntity(1, item));
      }
    return data;
  }

  @Override
  public void loadData(Object o) {

  }

  @Override
  public void loadNoData(Object o) {

  }

}
