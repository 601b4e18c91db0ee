/*
 * Shows a checklist of the print template's body columns so the user can switch each one on or
 * off. initData reads the body list from DataHelp.printTplDetail and wraps each bean in an entity
 * tagged with a view type. initListener then flips the bean's on flag when a check icon is tapped.
 * The "type" and "tag" arguments come from newInstance and are read in onBindView. The presenter
 * callbacks are empty, so no data is loaded from the presenter.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailBodyBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailBodySelectItem1MultipleAdapter;
import com.landanex.aimi.module.print.adapter.multiAdapter.PrintTplDetailBodySelectItem1MultipleEntity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DataHelp;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PrintEditTemplateListSelectItem1Fragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


  @BindView(R.id.rv)
  RecyclerView recyclerView;

  /**
   * Stays null when the body list is missing, and initListener checks this before attaching the
   * click handler.
   */
  private PrintTplDetailBodySelectItem1MultipleAdapter multipleItemAdapter;

  private String headType = "";
  private String headTag = "";//标签
  /**
   * The template's body columns; each entity shown in the list wraps one of these beans.
   */
  private List<PrintTplDetailBodyBean> bodyDataList;

  public PrintEditTemplateListSelectItem1Fragment() {
  }

  /**
   * The "type" and "tag" keys must match the ones onBindView reads back.
   */
  public static PrintEditTemplateListSelectItem1Fragment newInstance(String param1, String param2) {
    Bundle args = new Bundle();
    PrintEditTemplateListSelectItem1Fragment fragment = new PrintEditTemplateListSelectItem1Fragment();
    args.putString("type", param1);
    args.putString("tag", param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Object setLayout() {
    return R.layout.fragment_print_edit_template_list_select_item;
  }

  @Override
  public void onBindView(Bundle savedInstanceState, View view) {
    bindView(view);
    // getArguments() is non-null only when the fragment was created through newInstance.
    headType = getArguments().getString("type");
    headTag = getArguments().getString("tag");
  }

  @Override
  public void initData() {
    // A null body list shows an error toast and leaves the adapter unset, so the list stays empty.
    bodyDataList = DataHelp.printTplDetail.getBody();
    if (bodyDataList != null) {
      initAdapter();
    } else ToastUtil.error("没有列表-选择条目数据");
  }

  private void initAdapter() {
    List<PrintTplDetailBodySelectItem1MultipleEntity> data = getMultipleItemData();
    multipleItemAdapter = new PrintTplDetailBodySelectItem1MultipleAdapter(mActivity, data);
    RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, multipleItemAdapter);
  }

  @Override
  public void initListener() {
    // With no adapter there is nothing to listen to, so no click handler is attached.
    if (multipleItemAdapter == null) return;
    multipleItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is read from the adapter's own data at the clicked position, so the toggle
        // changes the bean that the row displays.
        PrintTplDetailBodyBean itemBean = ((PrintTplDetailBodySelectItem1MultipleEntity) adapter.getData().get(position)).getBodyBean();
        switch (view.getId()) {
          case R.id.iv_check1:
          case R.id.iv_check2:
            // The on flag toggles between 1 and 2. On=1 becomes 2, and any other value, such as 2
            // or 0, becomes 1.
            if (1 == itemBean.getOn()) itemBean.setOn(2);
            else itemBean.setOn(1);
            // The whole list is redrawn so the tapped row's check icon shows the new state.
            multipleItemAdapter.notifyDataSetChanged();
            break;
        }
      }
    });
  }

  /**
   * Example: cols [gdname, attrmix, unit_title] give [(1, gdname), (2, unit_title)]. attrmix is
   * dropped, spec_title and unit_title get view type 2, and all other columns get type 1. Each
   * bean's col must be non-null, since equals is called on it.
   */
  private List<PrintTplDetailBodySelectItem1MultipleEntity> getMultipleItemData() {
    List<PrintTplDetailBodySelectItem1MultipleEntity> data = new ArrayList<>();
    for (PrintTplDetailBodyBean item : bodyDataList) {
      if (item.getCol().equals("attrmix")) continue;//属性合并，这里跳过
      if (item.getCol().equals("spec_title") || item.getCol().equals("unit_title")) {
        data.add(new PrintTplDetailBodySelectItem1MultipleEntity(2, item));
      } else data.add(new PrintTplDetailBodySelectItem1MultipleEntity(1, item));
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
