/*
 * Edits the store record named by the "cloud_store_id" intent extra: its profile fields, logo and
 * region, a titled member list, and two kinds of "moer" sections (type "2" holds several images;
 * type "3" holds one image plus a text). initView fetches "/compset/yunshop_info" through the
 * presenter, and loadData fills the form and the three adapter-backed lists from the reply; every
 * successful edit reply triggers that fetch again. Saving something that has a new local image
 * first posts "/comm/ali_sts" with a tag of 0, 2 or 3. The reply echoes that tag and so chooses
 * which upload runs before the edit request. Picker results arrive in onActivityResult, which uses
 * morePosition and more2Position, set before the picker opened, to find the section that gets the
 * image.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.cloud.CloudInfoReqEntity;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopInfoResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.module.member.MemberManageActivity;
import com.landanex.aimi.module.setting.goods_setting.adapter.GlideImageLoader;
import com.landanex.aimi.module.setting.store.adapter.CloudInfoMemberAdapter;
import com.landanex.aimi.module.setting.store.adapter.CloudInfoMore2Adapter;
import com.landanex.aimi.module.setting.store.adapter.CloudInfoMoreAdapter;
import com.landanex.aimi.module.setting.store.adapter.CloudStoreInfoAdapter;
import com.landanex.aimi.module.setting.store.adapter.StoreTeamAdapter;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 云店信息
 */
public class CloudStoreInfoActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Request codes tell the picker launches apart: SELECT is for type-2 section images, SELECT2
     * for the type-3 section image, and SELECT_INFO for the logo. onActivityResult also reads
     * SELECT2 with RESULT_OK as a picked member.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_SELECT2 = 101;
    public static final int REQUEST_CODE_SELECT_INFO = 102;
    private Context mContext;

    ExpandableListView recyclerView;
    private CloudStoreInfoAdapter adapter;

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_contacts)
    EditText et_contacts;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_member_title)
    EditText et_member_title;
    @BindView(R.id.tv_district)
    TextView tv_district;
    @BindView(R.id.iv_logo)
    IMYImageView iv_logo;

    @BindView(R.id.rv_more)
    RecyclerView rv_more;
    @BindView(R.id.rv_more2)
    RecyclerView rv_more2;

    @BindView(R.id.rv_member)
    RecyclerView rv_member;
    @BindView(R.id.tv_member_save)
    TextView tv_member_save;

    /**
     * Each adapter wraps the list below it by reference, so a list mutation plus
     * notifyDataSetChanged or setNewData redraws it.
     */
    private CloudInfoMoreAdapter mMoreAdapter;
    private CloudInfoMore2Adapter mMore2Adapter;
    private CloudInfoMemberAdapter memberAdapter;

    /**
     * Store id from the intent. It is sent as "id" when fetching, "idyun" in section edits, and
     * through infoReq.setId for profile edits.
     */
    private String cloudId;
    private YunshopInfoResEntity.DataBean myData;
    /**
     * Initialised with init(this) in onCreate. mProvince, mCity and mDistrict set the wheel's
     * starting position and are replaced by each confirmed pick.
     */
    private CityPickerView mPicker = new CityPickerView();
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";
    //选择的区域名称
    private String districtTxt;
    /**
     * Server logo URL shown in iv_logo. The profile save never resends it; only a newly picked
     * logo changes the stored one.
     */
    private String logoImge;
    /**
     * Region ids come from the server and are overwritten by the picker. They are copied into
     * infoReq on save, so a save without opening the picker resends the loaded ids.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Built on each tv_info_save click. The logo upload callback also reads it, which works
     * because the credential request is posted only after it is built.
     */
    private CloudInfoReqEntity infoReq;

    /**
     * Local path of a newly picked logo. When it is non-null, the profile save uploads the file
     * first and sends the resulting URL.
     */
    private String logoPath;
    /**
     * Replaced on every "/comm/ali_sts" reply, so each upload uses the credentials from its own
     * request.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;

    /**
     * The last entry of myMembers is always a placeholder with id "-1" that draws the add tile.
     * Code that appends members or builds uids relies on it staying last.
     */
    private List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> myMembers = new ArrayList<>();
    /**
     * myMore2s holds type-3 sections and myMores holds type-2 sections. Each starts with one
     * placeholder section so there is always a row to edit.
     */
    private List<YunshopInfoResEntity.DataBean.MoerBean> myMore2s = new ArrayList<>();
    private List<YunshopInfoResEntity.DataBean.MoerBean> myMores = new ArrayList<>();
    private List<GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean.DescBean.ListBean> myBeans = new ArrayList<>();
    /**
     * Index of the section that a pending picker result or upload belongs to. It is set before the
     * picker or credential request starts, because the reply carries no position.
     */
    private int morePosition;
    private int more2Position;
    /**
     * moer_id of the member section; "0" until loadData finds a type-1 section, and sent unchanged
     * by the member save.
     */
    private String memberId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and binding must come before initView touches any bound view.
        setContentView(R.layout.settings_cloud_store_activity_info);
        ButterKnife.bind(this);
        setTitle("云店信息");
        mContext = this;
        mPicker.init(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The fetch is posted before the placeholder rows are built. The reply then replaces those
        // rows in loadData.
        cloudId = getIntent().getStringExtra("cloud_store_id");
        freshen();
        initViewMember();
        initViewMore();
        initViewMore2();
    }

    /**
     * Seeds the member strip with only the "-1" add tile. Tapping the tile opens member
     * management, and an iv_remove tap deletes the entry at that position.
     */
    private void initViewMember() {
        YunshopInfoResEntity.DataBean.MoerBean.InfoBean member= new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
        member.setId("-1");
        myMembers.add(member);

        memberAdapter = new CloudInfoMemberAdapter(R.layout.setting_cloud_info_member_item, myMembers,0);
        RecyclerViewHelper.initRecyclerViewH(mContext, rv_member, memberAdapter);
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.root) {
                    YunshopInfoResEntity.DataBean.MoerBean.InfoBean infoBean = myMembers.get(position);
                    String id = infoBean.getId();
                    if("-1".equals(id)){
                        MemberManageActivity.startActivity(CloudStoreInfoActivity.this);
                    }
                }else if(view.getId() == R.id.iv_remove) {
                    myMembers.remove(position);
                    memberAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Seeds one type-2 section whose info list holds a single blank entry, then wires its clicks.
     * Any of the six image slots opens the picker, each remove icon maps to index 0–5 of the info
     * list, and tv_save starts the save.
     */
    private void initViewMore() {
        YunshopInfoResEntity.DataBean.MoerBean bean = new YunshopInfoResEntity.DataBean.MoerBean();
        YunshopInfoResEntity.DataBean.MoerBean.InfoBean f = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();

        List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> l = new ArrayList<>();
        l.add(f);
        bean.setInfo(l);
        bean.setType("2");
        myMores.add(bean);

        mMoreAdapter = new CloudInfoMoreAdapter(R.layout.setting_cloud_store_more_item, myMores, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv_more, false, mMoreAdapter);

        mMoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded on every child click so the type-2 credential reply in loadData can
                // find this section again.
                morePosition = position;
                if (view.getId() == R.id.imgage1) {
                    moreSelectPhote(position);
                } else if (view.getId() == R.id.imgage2) {
                    moreSelectPhote(position);
                } else if (view.getId() == R.id.imgage3) {
                    moreSelectPhote(position);
                } else if (view.getId() == R.id.imgage4) {
                    moreSelectPhote(position);
                } else if (view.getId() == R.id.imgage5) {
                    moreSelectPhote(position);
                } else if (view.getId() == R.id.imgage6) {
                    moreSelectPhote(position);
                }else  if(view.getId() == R.id.iv_remove_1){
                    removeMore(position,0);
                }else  if(view.getId() == R.id.iv_remove_2){
                    removeMore(position,1);
                }else  if(view.getId() == R.id.iv_remove_3){
                    removeMore(position,2);
                }else  if(view.getId() == R.id.iv_remove_4){
                    removeMore(position,3);
                }else  if(view.getId() == R.id.iv_remove_5){
                    removeMore(position,4);
                }else  if(view.getId() == R.id.iv_remove_6){
                    removeMore(position,5);
                }else if (view.getId() == R.id.tv_save) {
                    // The title is checked before any upload, so an untitled section never reaches
                    // the credential request.
                    if (CommonUtils.isEmpty(myMores.get(position).getTitle())){
                        ToastUtil.error("标题为空");
                        return;
                    }
                    //先判断是否上传了原图，是否是新图
                    boolean isOnlyRel = true;
                    // isOnlyRel stays true when no entry holds a local path. Example: entries [rel
                    // A, rel B] commit ["A","B"] at once, while [rel A, path B] requests
                    // credentials with tag 2 and the upload chain finishes the save.
                    if (myMores.get(position) != null && myMores.get(position).getInfo() != null) {
                        List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> info = myMores.get(position).getInfo();
                        for (YunshopInfoResEntity.DataBean.MoerBean.InfoBean moerBean : info) {
                            if (moerBean.getPath() != null) {
                                isOnlyRel = false;
                                break;
                            }
                        }
                        if (isOnlyRel) {
                            List<String> list = new ArrayList<>();
                            for (YunshopInfoResEntity.DataBean.MoerBean.InfoBean moerBean : info) {
                                if(moerBean.getImg_rel() != null) {
                                    list.add(moerBean.getImg_rel());
                                }
                            }
                            commitMoreData(position, list, null);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("act", "oss");
                            mPresenter.execPost(mContext, "/comm/ali_sts", 2, map);

                        }

                    }
                }
            }
        });

        // Nested scrolling is turned off so this list moves with its scrolling parent instead of
        // scrolling on its own.
        rv_more.setNestedScrollingEnabled(false);

        // The adapter reports edited title text here. Storing it on the section is what tv_save
        // and commitMoreData later read; the child argument is ignored for type-2 rows.
        mMoreAdapter.setShowChildListener(new CloudInfoMoreAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int position, int child, String name) {
                myMores.get(position).setTitle(name);
            }
        });
    }

    /**
     * Posts a type-2 section to "/compset/yunshop_moeredit" with tag 1, so loadData shows success
     * and refetches. moer_id is the section's own id, or "0" for a section that has none. info_img
     * is the URLs as a JSON array, for example ["u1","u2"], and is left out when imagePath is
     * null.
     */
    private void commitMoreData(int position, List<String> imagePath, String s) {
        YunshopInfoResEntity.DataBean.MoerBean bean = myMores.get(position);
        String name = bean.getTitle();
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("idyun", cloudId);
        if (bean.getMoer_id() != null) {
            map.put("moer_id", bean.getMoer_id());
        } else {
            map.put("moer_id", "0");
        }
        map.put("moer_title", name);
        map.put("type", "2");
        if (imagePath != null) {
            map.put("info_img", gson.toJson(imagePath));
        }
        mPresenter.execPost(CloudStoreInfoActivity.this, "/compset/yunshop_moeredit", 1, map);
    }

    /**
     * Removes image slot p of the section at position. A list longer than six is first cut to its
     * first six entries to match the six slots. Example: 8 entries and a tap on iv_remove_3 (p=2)
     * keep entries 0–5 and then remove index 2, leaving 5.
     */
    private void removeMore(int position, int p) {
        if(myMores.get(position).getInfo() != null && myMores.get(position).getInfo().size()>6 ){
            List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> info = myMores.get(position).getInfo();
            List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> infos = info.subList(0,6);
            myMores.get(position).setInfo(infos);
        }
        myMores.get(position).getInfo().remove(p);
        // setNewData is handed the same list object, which makes the adapter rebind every row.
        mMoreAdapter.setNewData(myMores);
    }

    /**
     * Reconfigures the shared ImagePicker singleton for a single 1280×1024 crop on every launch,
     * because the logo and type-3 pickers change the same instance.
     */
    private  void moreSelectPhote(int position){
        morePosition = position;
        initImagePicker();
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * Same flow for the type-3 image, but with cropping off and a different request code, so the
     * result lands on myMore2s.
     */
    private  void moreSelectPhote2(int position){
        more2Position = position;
        initImagePicker2();
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT2);
    }

    /**
     * Seeds one type-3 section with one blank entry. Only entry 0 of a type-3 section is ever read
     * or written, so it must exist.
     */
    private void initViewMore2() {
        YunshopInfoResEntity.DataBean.MoerBean bean = new YunshopInfoResEntity.DataBean.MoerBean();
        YunshopInfoResEntity.DataBean.MoerBean.InfoBean f = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();

        List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> l = new ArrayList<>();
        l.add(f);
        bean.setInfo(l);
        bean.setType("3");

        myMore2s.add(bean);

        mMore2Adapter = new CloudInfoMore2Adapter(R.layout.setting_cloud_store_more2_item, myMore2s, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv_more2, false, mMore2Adapter);
        mMore2Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.rl_add_img){
                    moreSelectPhote2(position);
                }else if (view.getId() == R.id.tv_save) {
                    more2Position = position;
                    //先判断是否上传了原图，是否是新图
                    if (myMore2s.get(position).getInfo() != null && myMore2s.get(position).getInfo().size() > 0) {
                        if (myMore2s.get(position).getInfo().get(0).getPath() == null) {
                            commitMore2Data(position, myMore2s.get(position).getInfo().get(0).getImg_rel());
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("act", "oss");
                            mPresenter.execPost(mContext, "/comm/ali_sts", 3, map);
                        }
                    }
                }else if (view.getId() == R.id.ivRemove) {
                    // Clears all three image fields of entry 0 but keeps the entry itself, so its
                    // text survives and get(0) stays valid.
                    myMore2s.get(position).getInfo().get(0).setPath(null);
                    myMore2s.get(position).getInfo().get(0).setImgs(null);
                    myMore2s.get(position).getInfo().get(0).setImg_rel(null);
                    mMore2Adapter.notifyDataSetChanged();
                }
            }
        });

        rv_more2.setNestedScrollingEnabled(false);

        // Child 0 carries the title and child 1 the text of entry 0. A missing list or entry is
        // created first so the text has somewhere to go.
        mMore2Adapter.setShowChildListener(new CloudInfoMore2Adapter.ShowChildListener() {
            @Override
            public void ShowChild(int position, int child, String name) {
                if (child == 0) {
                    myMore2s.get(position).setTitle(name);
                } else if (child == 1) {
                    if (myMore2s.get(position).getInfo() == null) {
                        YunshopInfoResEntity.DataBean.MoerBean.InfoBean info = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                        List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> newList = new ArrayList<>();
                        newList.add(info);
                        myMore2s.get(position).setInfo(newList);
                        myMore2s.get(position).getInfo().get(0).setText(name);
                    } else if (myMore2s.get(position).getInfo() != null && myMore2s.get(position).getInfo().size() == 0) {
                        YunshopInfoResEntity.DataBean.MoerBean.InfoBean info = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                        myMore2s.get(position).getInfo().add(info);
                        myMore2s.get(position).getInfo().get(0).setText(name);
                    } else {
                        myMore2s.get(position).getInfo().get(0).setText(name);
                    }
                }
            }
        });
    }

    /**
     * Group clicks return true so the groups never expand or collapse. Child clicks return false
     * and go to the list's default handling. The add callback opens member management.
     */
    private void handlerEvent() {
        recyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                //true 消化掉事件,false不消化事件,可以展开和闭合
                return true;
            }
        });
        recyclerView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        adapter.setStoreTeamAdapterListener(new StoreTeamAdapter.StoreTeamAdapterListener() {
            @Override
            public void onAddClick(List<MemberResEntity.DataBean.StaffLsBean> data_group) {
                MemberManageActivity.startActivity(CloudStoreInfoActivity.this);
            }
        });
    }

    /**
     * Two result codes are handled. RESULT_OK with SELECT2 adds a staff member from the "bean"
     * extra. ImagePicker.RESULT_CODE_ITEMS delivers picked images for the three request codes, and
     * only the first image is used since the picker is limited to one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT2) {
                MemberResEntity.DataBean.StaffLsBean serializableExtra = (MemberResEntity.DataBean.StaffLsBean) data.getSerializableExtra("bean");
                // Duplicates are matched by uid. Example: [u1, u2, tile] plus u3 gives [u1, u2,
                // u3, tile], while picking u2 again shows an error toast and leaves the list
                // unchanged.
                boolean isS = false;
                for (YunshopInfoResEntity.DataBean.MoerBean.InfoBean info : myMembers) {
                    if(serializableExtra.getUid().equals(info.getUid())){
                        ToastUtil.error("选中列表中已存在");
                        isS= true;
                        break;
                    }
                }
                if (!isS) {
                    // The tile is dropped before the append and a fresh tile is added after it, so
                    // the tile stays last.
                    if(myMembers.size() > 0){
                        myMembers.remove(myMembers.size() - 1);
                    }
                    YunshopInfoResEntity.DataBean.MoerBean.InfoBean info = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                    info.setUid(serializableExtra.getUid());
                    info.setImgs(serializableExtra.getAvatar());
                    info.setText(serializableExtra.getName());

                    myMembers.add(info);

                    YunshopInfoResEntity.DataBean.MoerBean.InfoBean infoBean= new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                    infoBean.setId("-1");
                    myMembers.add(infoBean);
                    memberAdapter.notifyDataSetChanged();
                }
                LogUtil.d("myMembers", "---myMembers=" + serializableExtra.getName());
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    String path = images.get(0).path;
                    // A null or empty info list gets the image as its first entry. Otherwise it is
                    // appended, so [rel A] becomes [rel A, path P], and the path marks it for
                    // upload on save.
                    if (myMores.get(morePosition).getInfo() == null) {
                        YunshopInfoResEntity.DataBean.MoerBean.InfoBean info = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                        List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> newList = new ArrayList<>();
                        newList.add(info);
                        myMores.get(morePosition).setInfo(newList);
                        myMores.get(morePosition).getInfo().get(0).setPath(path);
                    } else if (myMores.get(morePosition).getInfo() != null && myMores.get(morePosition).getInfo().size() == 0) {
                        YunshopInfoResEntity.DataBean.MoerBean.InfoBean info = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                        myMores.get(morePosition).getInfo().add(info);
                        myMores.get(morePosition).getInfo().get(0).setPath(path);
                    } else {
                        YunshopInfoResEntity.DataBean.MoerBean.InfoBean info = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                        info.setPath(path);
                        myMores.get(morePosition).getInfo().add(info);
                    }
                    mMoreAdapter.notifyDataSetChanged();
                }
            } else if (data != null && requestCode == REQUEST_CODE_SELECT2) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    String path = images.get(0).path;
                    // For type-3 sections the image always goes into entry 0, replacing any
                    // earlier local path.
                    if (myMore2s.get(more2Position).getInfo() == null) {
                        YunshopInfoResEntity.DataBean.MoerBean.InfoBean info = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                        List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> newList = new ArrayList<>();
                        newList.add(info);
                        myMore2s.get(more2Position).setInfo(newList);
                        myMore2s.get(more2Position).getInfo().get(0).setPath(path);
                    } else if (myMore2s.get(more2Position).getInfo() != null && myMore2s.get(more2Position).getInfo().size() == 0) {
                        YunshopInfoResEntity.DataBean.MoerBean.InfoBean info = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                        myMore2s.get(more2Position).getInfo().add(info);
                        myMore2s.get(more2Position).getInfo().get(0).setPath(path);
                    } else {
                        myMore2s.get(more2Position).getInfo().get(0).setPath(path);
                    }
                    mMore2Adapter.notifyDataSetChanged();
                }
            } else if (data != null && requestCode == REQUEST_CODE_SELECT_INFO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    String path = images.get(0).path;
                    // The logo is only previewed here. It is uploaded when tv_info_save runs.
                    logoPath = path;
                    iv_logo.loadCircleImage(logoPath);
                }
            }
        }
    }

    @Override
    public void loadData(Object data) {
        if (!(data instanceof BaseEntity)) return;
        BaseEntity entity = ((BaseEntity) data);

        if (entity.getApi().equalsIgnoreCase("/compset/yunshop_info")) {
            LogUtil.i("/compset/yunshop_info", "---/compset/yunshop_info" + new Gson().toJson(entity));
            YunshopInfoResEntity yunshopInfoResEntity = mPresenter.toBean(YunshopInfoResEntity.class, entity);
            myData = yunshopInfoResEntity.getData();
            // A reply without data or base returns before any list changes, leaving the
            // placeholder rows in place.
            if (myData == null || myData.getBase() == null) {
                return;
            }
            YunshopInfoResEntity.DataBean.BaseBean base = myData.getBase();
            et_name.setText(CommonUtils.setEmptyStr(base.getName()));
            et_phone.setText(CommonUtils.setEmptyStr(base.getCellphone()));
            et_contacts.setText(CommonUtils.setEmptyStr(base.getContacts()));
            et_address.setText(CommonUtils.setEmptyStr(base.getAddress()));
            tv_district.setText(CommonUtils.setEmptyStr(base.getDistrict()));
            // The raw district and ids are kept so a save without a new picker choice resends the
            // loaded values.
            districtTxt = base.getDistrict();
            logoImge = base.getLogo();
            provinceId = base.getProvince();
            cityId = base.getCity();
            areaId = base.getArea();
            iv_logo.loadCircleImage(logoImge);

            List<YunshopInfoResEntity.DataBean.MoerBean> moer = myData.getMoer();
            // With no sections in the reply, the lists keep their current contents.
            if (moer == null || moer.size() <= 0) {
                return;
            }
            // Both section lists are rebuilt from scratch. myMembers is cleared only when the
            // type-1 section has info, and the "-1" tile is appended again after the server
            // members.
            myMore2s.clear();
            myMores.clear();
            // Sections are routed by type: "1" to the member strip, "3" to myMore2s, "2" to
            // myMores. Any other type is ignored.
            for (int i = 0; i < moer.size(); i++) {
                if("1".equals(moer.get(i).getType())){
                    et_member_title.setText(CommonUtils.setEmptyStr(moer.get(i).getTitle()));
                    if(moer.get(i).getInfo() != null) {
                        myMembers.clear();
                        myMembers.addAll(moer.get(i).getInfo());
                        YunshopInfoResEntity.DataBean.MoerBean.InfoBean infoBean= new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                        infoBean.setId("-1");
                        myMembers.add(infoBean);
                    }
                    memberId = moer.get(i).getMoer_id();
                    memberAdapter.notifyDataSetChanged();
                }else if("3".equals(moer.get(i).getType())){
                    myMore2s.add(moer.get(i));
                }else if("2".equals(moer.get(i).getType())){
                    myMores.add(moer.get(i));
                }
            }
            if(myMores.size() > 0){
                mMoreAdapter.setNewData(myMores);
            }else {
                // When the server has no type-2 section, one placeholder like initViewMore's is
                // added so the list still shows an editable row.
                YunshopInfoResEntity.DataBean.MoerBean bean = new YunshopInfoResEntity.DataBean.MoerBean();
                YunshopInfoResEntity.DataBean.MoerBean.InfoBean f = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();

                List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> l = new ArrayList<>();
                l.add(f);
                bean.setInfo(l);
                bean.setType("2");
                myMores.add(bean);
                mMoreAdapter.setNewData(myMores);
            }
            if(myMore2s.size() > 0){
                mMore2Adapter.setNewData(myMore2s);
            }else {
                // The same fallback for type 3, mirroring initViewMore2.
                YunshopInfoResEntity.DataBean.MoerBean bean = new YunshopInfoResEntity.DataBean.MoerBean();
                YunshopInfoResEntity.DataBean.MoerBean.InfoBean f = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();

                List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> l = new ArrayList<>();
                l.add(f);
                bean.setInfo(l);
                bean.setType("3");
                myMore2s.add(bean);
                mMore2Adapter.setNewData(myMore2s);
            }

        }else if (entity.getApi().equalsIgnoreCase("/compset/yunshop_edit")) {
            ToastUtil.success("修改成功");
            freshen();
        }else if (entity.getApi().equalsIgnoreCase("/compset/yunshop_moeredit") && entity.getType() == 1) {
            ToastUtil.success("修改成功");
            freshen();
        } else if (entity.getApi().equalsIgnoreCase("/comm/ali_sts")) {
            //        获取阿里sts凭证回调
            ossStsConfig = mPresenter.toBean(OssStsConfig.class, entity.getData());
            // Every credential reply rebuilds the manager. The tag passed to execPost comes back
            // in getType(): 0 for the logo from tv_info_save, 3 for a type-3 image, and 2 for
            // type-2 images.
            ossManager = LandanexOssManager.getInstance(ossStsConfig);
            // On success the uploaded logo URL is put on infoReq and the profile is sent. On
            // failure the toast and onRequestEnd are posted to the UI thread, so they run there
            // whatever thread the callback uses.
            if (entity.getType() == 0) {
                ossManager.uploadCompressAvatar(logoPath);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String url, String filename) {
                        System.out.println("============1=========:\n" + url);
                        infoReq.setLogo(url);

                        commitInfo();
                    }

                    @Override
                    public void onFailure(String clientException, String serviceException) {
                        System.out.println("============2=========:\n" + serviceException);

                        CloudStoreInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.error("上传失败");
                                mPresenter.mView.onRequestEnd();
                            }
                        });

                    }
                });
            } else if (entity.getType() == 3) {//处理图片1
                // Uploads entry 0's local path of the section at more2Position; the resulting URL
                // is passed to commitMore2Data.
                String path = myMore2s.get(more2Position).getInfo().get(0).getPath();
                ossManager.uploadCompressAvatar(path);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String url, String filename) {
                        System.out.println("============1=========:\n" + url);
                        commitMore2Data(more2Position, url);
                    }

                    @Override
                    public void onFailure(String clientException, String serviceException) {
                        System.out.println("============2=========:\n" + serviceException);

                        CloudStoreInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.error("上传失败");
                                mPresenter.mView.onRequestEnd();
                            }
                        });

                    }
                });
            } else if (entity.getType() == 2) {//处理图片1
                // Scans the entries in order. The first one with a local path starts the upImage
                // chain and stops the scan; if none has a path, the collected img_rel values are
                // committed directly.
                boolean isOnePath = false;
                List<String> oldList = new ArrayList<>();
                for (int i = 0; i < myMores.get(morePosition).getInfo().size(); i++) {
                    if (myMores.get(morePosition).getInfo().get(i).getPath() != null) {
                        isOnePath = true;
                        String path = myMores.get(morePosition).getInfo().get(i).getPath();
                        upImage(morePosition, i, path);
                        break;
                    } else if (myMores.get(morePosition).getInfo().get(i).getImg_rel() != null) {
                        oldList.add(myMores.get(morePosition).getInfo().get(i).getImg_rel());
                    }
                }
                if (!isOnePath) {
                    commitMoreData(morePosition, oldList, "");
                }
            }
        }
    }

    /**
     * Uploads one type-2 entry, then continues the chain from the success callback. The entry's
     * path is swapped for the returned URL and the list is scanned for the next path. Example:
     * [rel A, path B, path C] uploads B, then C, then commits ["A","uB","uC"]. A failure stops the
     * chain.
     */
    private void upImage(int posi, int childposi, String path) {
        ossManager.uploadGoods(path);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String url, String filename) {
                // Clearing the path before the rescan is what keeps the same entry from being
                // uploaded again.
                myMores.get(morePosition).getInfo().get(childposi).setPath(null);
                myMores.get(morePosition).getInfo().get(childposi).setImg_rel(url);
                List<String> oldList = new ArrayList<>();

                boolean isUp = false;
                for (int i = 0; i < myMores.get(morePosition).getInfo().size(); i++) {
                    if (myMores.get(morePosition).getInfo().get(i).getPath() == null) {
                        if (myMores.get(morePosition).getInfo().get(i).getImg_rel() != null) {
                            oldList.add(myMores.get(morePosition).getInfo().get(i).getImg_rel());
                        }
                    } else {
                        isUp = true;
                        String pathUp = myMores.get(morePosition).getInfo().get(i).getPath();
                        upImage(morePosition, i, pathUp);
                        break;
                    }
                }
                if (!isUp) {
                    commitMoreData(posi, oldList, "");
                }
            }

            @Override
            public void onFailure(String clientException, String serviceException) {
                System.out.println("============2=========:\n" + serviceException);

                CloudStoreInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        mPresenter.mView.onRequestEnd();
                    }
                });

            }
        });
    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Handles the add, save, region and logo buttons that sit outside the adapters.
     */
    @OnClick({R.id.tv_info_save,R.id.tv_district,R.id.tv_select_logo,R.id.tv_member_save,R.id.rlAddMore,R.id.rlAddMore2,R.id.iv_add_member})
    public void onViewClicked(View view) {
        switch ((view.getId())) {
            case R.id.iv_add_member:
                MemberManageActivity.startActivity(CloudStoreInfoActivity.this);
                break;
            // The new section starts with an empty info list and no type. commitMoreData sends
            // type "2" regardless, so it is saved as a type-2 section.
            case R.id.rlAddMore:
                YunshopInfoResEntity.DataBean.MoerBean addMore1 = new YunshopInfoResEntity.DataBean.MoerBean();
                List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> newListMore1 = new ArrayList<>();
                addMore1.setInfo(newListMore1);
                myMores.add(addMore1);
                mMoreAdapter.setNewData(myMores);
                break;
            case R.id.rlAddMore2:
                // The new type-3 section gets one blank entry, because its callbacks all read
                // entry 0.
                YunshopInfoResEntity.DataBean.MoerBean addMore2 = new YunshopInfoResEntity.DataBean.MoerBean();
                YunshopInfoResEntity.DataBean.MoerBean.InfoBean f = new YunshopInfoResEntity.DataBean.MoerBean.InfoBean();
                List<YunshopInfoResEntity.DataBean.MoerBean.InfoBean> newList = new ArrayList<>();
                newList.add(f);
                addMore2.setInfo(newList);
                addMore2.setType("3");
                myMore2s.add(addMore2);
                mMore2Adapter.setNewData(myMore2s);
                break;
            case R.id.tv_district:
                // Three-level province/city/district wheel, opened at the last chosen names.
                CityConfig cityConfig = new CityConfig.Builder()
                        .title("选择地区")//选择器标题
                        .titleTextSize(16)//标题文字大小
                        .titleTextColor("#535353")//标题文字颜色
                        .titleBackgroundColor("#99ffffff")    //标题栏背景色
                        .confirTextColor("#2E7DE6")//确认按钮文字颜色
                        .confirmTextSize(14)//确认按钮文字大小
                        .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                        .cancelTextColor("#2E7DE6")//取消按钮文字颜色
                        .cancelTextSize(14)//取消按钮文字大小
                        .showBackground(true) //是否显示半透明背景
                        .visibleItemsCount(5) //显示item的数量
                        .province(mProvince)  //默认显示的省份
                        .city(mCity) //默认显示省份下面的城市
                        .district(mDistrict)  //默认显示省市下面的地区数据
                        .provinceCyclic(false)  //省份滚轮是否可以循环滚动
                        .cityCyclic(false) //城市滚轮是否可以循环滚动
                        .drawShadows(false) //滚轮不显示模糊效果
                        .setLineColor("#f5f8fa")  //中间横线的颜色
                        .setLineHeigh(5) //中间横线的高度
                        .setShowGAT(true)//是否显示港澳台数据
                        .build();
                mPicker.setConfig(cityConfig);
                //设置监听
                mPicker.setOnCityItemClickListener(new com.lljjcoder.Interface.OnCityItemClickListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        if (province != null) {
                            mProvince = province.getName();
                        }
                        if (city != null) {
                            mCity = city.getName();
                        }
                        if (district != null) {
                            mDistrict = district.getName();
                        } else {
                            mDistrict = "";
                        }
                        districtTxt = mProvince + mCity + mDistrict;
                        tv_district.setText(districtTxt);

                        if (district != null) {
                            Log.i("code", "-cityList=" + district.getId());
                        }
                        provinceId = province.getId();
                        cityId = city.getId();
                        areaId = district != null ? district.getId() : "";
                    }
                });

                // The picker is shown 150 ms later, posted through the district view.
                tv_district.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPicker.showCityPicker();
                    }
                }, 150);

                break;
            case R.id.tv_info_save:
                // Collects the form into a new infoReq. Without a new logo it is sent at once;
                // otherwise tag 0 credentials are requested and the logo upload callback sends it.
                String name = et_name.getText().toString();
                String phone = et_phone.getText().toString();
                String contacts = et_contacts.getText().toString();
                String address = et_address.getText().toString();
                String textDis = districtTxt;
                infoReq = new CloudInfoReqEntity();
                infoReq.setId(cloudId);
                infoReq.setName(name);
                infoReq.setCellphone(phone);
                infoReq.setContacts(contacts);
                infoReq.setDistrict(districtTxt);
                infoReq.setProvince(provinceId);
                infoReq.setCity(cityId);
                infoReq.setArea(areaId);
                infoReq.setAddress(address);

                if (logoPath == null) {
                    commitInfo();
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("act", "oss");
                    mPresenter.execPost(this, "/comm/ali_sts", 0, map);

                }
                break;
            case R.id.tv_member_save:
                 // Member save: the title must be non-empty and at least one real member must be
                 // chosen.
                 name = et_member_title.getText().toString();
                if(CommonUtils.isEmpty(name)){
                    ToastUtil.error("成员标题为空");
                    break;
                }
                // A size of 1 means only the "-1" tile is present.
                if (myMembers.size() == 1){
                    ToastUtil.error("请先择成员");
                    break;
                }
                Gson gson = new Gson();
                HashMap<String, Object> map = new HashMap<>();
                map.put("idyun", cloudId);
                // With memberId still "0", no type-1 section was loaded.
                map.put("moer_id", memberId);
                map.put("moer_title", name);
                map.put("type", "1");
                if(myMembers != null && myMembers.size() > 1){
                    // Skips the trailing "-1" add tile so it is not sent as a member uid.
                    List<String> uids = new ArrayList<>();
                    for (YunshopInfoResEntity.DataBean.MoerBean.InfoBean member
                            : myMembers.subList(0, myMembers.size() - 1)) {
                        uids.add(member.getUid());
                    }
                    map.put("info_id", gson.toJson(uids));
                }

                // Tag 1 makes loadData show success and refetch.
                mPresenter.execPost(this, "/compset/yunshop_moeredit", 1, map);

                break;
            case R.id.tv_select_logo:
                // The logo picker crops to a 600×600 circle before returning.
                initImagePickerInfo();
                Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT_INFO);
                break;

        }
    }

    /**
     * Sends the whole infoReq as a JSON request body, so infoReq must already be built.
     */
    private void commitInfo() {
        Gson gson = new Gson();

        mPresenter.execPostBody(CloudStoreInfoActivity.this, "/compset/yunshop_edit", gson.toJson(infoReq));
    }

    /**
     * Posts a type-3 section, checking its title here since this path runs after any upload. A
     * non-empty imgUrl is written into entry 0's imgs first, because info_json is the full entry
     * list serialised by Gson. Example: uploaded "u" becomes imgs "u" inside info_json.
     */
    private void commitMore2Data(int position, String imgUrl) {
        YunshopInfoResEntity.DataBean.MoerBean bean = myMore2s.get(position);
        String name = bean.getTitle();
        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("标题为空");
        } else {
            Gson gson = new Gson();
            HashMap<String, Object> map = new HashMap<>();
            map.put("idyun", cloudId);
            if (bean.getMoer_id() != null) {
                map.put("moer_id", bean.getMoer_id());
            } else {
                map.put("moer_id", "0");
            }
            if (!CommonUtils.isEmpty(imgUrl)) {
                bean.getInfo().get(0).setImgs(imgUrl);
            }
            map.put("moer_title", name);
            map.put("type", "3");
            map.put("info_json", gson.toJson(bean.getInfo()));

            mPresenter.execPost(CloudStoreInfoActivity.this, "/compset/yunshop_moeredit", 1, map);
        }
    }

    /**
     * Settings for the type-2 image picker: one photo, camera shown, and a 1280×1024 crop.
     */
    private void initImagePicker() {        //自由配置选项
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false); //设置多选
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setCrop(true);
        imagePicker.setOutPutX(1280);
        imagePicker.setOutPutY(1024);
        imagePicker.setFocusWidth(1280);
        imagePicker.setFocusHeight(1024);
    }

    /**
     * Settings for the type-3 image picker: one photo with no cropping.
     */
    private void initImagePicker2() {        //自由配置选项
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false); //设置多选
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setCrop(false);
    }

    private void initImagePickerInfo() {        //自由配置选项
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false); //设置多选
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(600);
        imagePicker.setFocusHeight(600);
        imagePicker.setOutPutX(600);
        imagePicker.setOutPutY(600);
    }

    /**
     * Refetches the store record. The reply is matched in loadData by its api path alone.
     */
    private void freshen() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", cloudId);

        mPresenter.execPost(this, "/compset/yunshop_info", map);
    }

    /**
     * Builds a type-1 moeredit request with a fixed title of "1". moer_id is included only when
     * memberId is non-empty.
     */
    private void editMember(String memberId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", cloudId);
        map.put("type", "1");
        map.put("moer_title", "1");
        if (!CommonUtils.isEmpty(memberId)) {
            map.put("moer_id", memberId);
        }
        mPresenter.execPost(this, "/compset/yunshop_moeredit", map);
    }
}
