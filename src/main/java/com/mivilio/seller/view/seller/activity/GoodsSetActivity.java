/*
 * Lets a seller create a goods item or edit an existing one. initData reads the shop, category,
 * shop list and optional goods from the intent, fills the form when goods are given, and requests
 * the shop's categories. Network replies return through dataBack, keyed by request type: 1 is
 * categories, 2 is uploaded image URLs, 3 is the save result. Picker choices return through
 * optionsBack, keyed by tag: 1 is shop, 2 is category, 3 and 4 are start and end time. Whether
 * goodsBean is null decides edit versus create throughout, down to whether goods_id is sent.
 */
package com.mivilio.seller.view.seller.activity;

import android.Manifest;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.GoodsBean;
import com.mivilio.seller.mode.bean.GoodsCategory;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.DiscountValueFilter;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MoneyValueFilter;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.OrderUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.PictureSelectorUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.adapter.AddPhotosAdapter;
import com.mivilio.seller.view.common.customview.ShowAllGridView;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class GoodsSetActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.edit_goods_name)
    EditText editGoodsName;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.edit_good_price)
    EditText editGoodsPrice;
    @BindView(R.id.edit_ch_price)
    EditText editChPrice;
    @BindView(R.id.gv_image)
    ShowAllGridView gvImage;
    @BindView(R.id.edit_sort_number)
    EditText editSortNumber;
    @BindView(R.id.edit_goods_describe)
    EditText editGoodsDescribe;
    @BindView(R.id.edit_price_discount)
    EditText editPriceDiscount;
    @BindView(R.id.edit_price_discount_num)
    EditText editPriceDiscountNum;
    @BindView(R.id.cb_recommend_switch)
    CheckBox cbRecommendSwitch;
    @BindView(R.id.cb_up_down_switch)
    CheckBox cbUpDownSwitch;
    @BindView(R.id.ll_ds_up_down)
    LinearLayout llDsUpDown;
    @BindView(R.id.tv_up_time)
    TextView tvUpTime;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    @BindView(R.id.cb_must)
    CheckBox cbMust;
    @BindView(R.id.edit_most_num)
    EditText editMostNum;
    @BindView(R.id.edit_goods_Unit)
    EditText editGoodsUnit;
    @BindView(R.id.tv_goods_standard_set)
    TextView tvGoodStandardSet;

    private AddPhotosAdapter addPhotosAdapter;

    /**
     * Refilled from each category reply for the shop currently selected; the category picker lists
     * these names in order.
     */
    private List<GoodsCategory.CateBean> cateBeanList;
    private List<ShopBean> shopBeanList;
    private ShopBean currentShopBean;
    private GoodsCategory.CateBean currentCateBean;
    private GoodsBean goodsBean;
    /**
     * These four indices hold the last chosen position of each picker, so that reopening a picker
     * starts on the current choice.
     */
    private int storeIndex = 0;
    private int cateIndex = 0;
    private int startIndex = 0;
    private int endIndex = 0;
    /**
     * Stays "0" for new goods; edits copy the loaded shelves status. The value is sent unchanged
     * as shelves_status on save.
     */
    private String defaultStatus = "0";

    @Override
    protected int getLayout() {
        return R.layout.activity_goods;
    }

    @Override
    public void initView() {
        setTitle("商品设置");
        showTitleRightBt("保存", this);

        // The 4 here matches the 4 that onClickAdd uses to work out how many more pictures may be
        // picked.
        addPhotosAdapter = new AddPhotosAdapter(getContext(), 4, this);
        gvImage.setAdapter(addPhotosAdapter);

        editGoodsPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
        editPriceDiscountNum.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // The same hour list backs both the start-time and the end-time pickers.
        hours = Arrays.asList(getResources().getStringArray(R.array.day_hours_b));
    }

    private List<String> hours;

    @Override
    public void initData() {
        cateBeanList = new ArrayList<>();
        currentShopBean = (ShopBean) getIntent().getSerializableExtra("data_key3");
        currentCateBean = (GoodsCategory.CateBean) getIntent().getSerializableExtra("data_key4");
        shopBeanList = (List<ShopBean>) getIntent().getSerializableExtra("data_key5");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data_key6");

        if (goodsBean != null) {
            // In edit mode, price and packing fee are locked when the shop's area has its
            // price-edit switch at 0.
            if (currentShopBean.getArea().getMer_edit_price_switch() == 0) {
                editGoodsPrice.setEnabled(false);
                editChPrice.setEnabled(false);
            }
            tvGoodStandardSet.setVisibility(View.VISIBLE);
            // The stored picture string is split into a list for the grid; on save,
            // Tools.getStringValueByList joins the grid back into one string.
            List<String> beanListByJson = ImageUtil.getImgListBySplit(goodsBean.getDetails_figure());
            addPhotosAdapter.addAllData(beanListByJson);

            editGoodsUnit.setText(goodsBean.getUnits());
            editGoodsName.setText(goodsBean.getTitle());
            editGoodsPrice.setText(String.valueOf(goodsBean.getPrice()));
            tvStoreName.setText(currentShopBean.getShop_name());
            // indexOf relies on ShopBean.equals; if no element matches it returns -1, which then
            // becomes the store picker's starting index.
            storeIndex = shopBeanList.indexOf(currentShopBean);
            tvGoodsType.setText(currentCateBean.getCate_name());
            editChPrice.setText(goodsBean.getPacking_expense());
            // The category request is asynchronous, so dataBack case 1 later replaces the category
            // text set just above.
            refreshCategoryData();
            editSortNumber.setText(String.valueOf(goodsBean.getSort()));
            editGoodsDescribe.setText(goodsBean.getIntro());
            // A stored "1.0" or "0.00" leaves the discount field empty, and an empty field is
            // saved as "1", so loading and saving an item without a discount keeps it that way.
            if (!goodsBean.getDiscount().equals("1.0")) {
                editPriceDiscount.setText(goodsBean.getDiscount().equals("0.00") ? "" : goodsBean.getDiscount());
            }
            // The filter is installed after setText, so the loaded discount is shown as stored
            // rather than passed through the filter.
            editPriceDiscount.setFilters(new InputFilter[]{new DiscountValueFilter()});
            editPriceDiscountNum.setText(goodsBean.getDiscount_astrict() == 0 ? "" : goodsBean.getDiscount_astrict() + "");
            cbRecommendSwitch.setChecked(goodsBean.getShop_recommend() == 1);
            cbMust.setChecked(goodsBean.getIs_required() == 1);
            if (goodsBean.getPurchase_quantity() > 0) {
                editMostNum.setText(goodsBean.getPurchase_quantity() + "");
            }
            cbUpDownSwitch.setChecked(goodsBean.getAuto_shelves() == 1);
            llDsUpDown.setVisibility(goodsBean.getAuto_shelves() == 1 ? View.VISIBLE : View.GONE);
            // The shown time text gets a day prefix and ":00" appended on save, so whatever this
            // formatting yields must parse in that shape.
            tvUpTime.setText(goodsBean.getAuto_shelves() == 1 ? MyTimeUtil.getHHMMByYYMMDDHHMMSSL(goodsBean.getShelves_start()) : "");
            tvDownTime.setText(goodsBean.getAuto_shelves() == 1 ? MyTimeUtil.getHHMMByYYMMDDHHMMSSL(goodsBean.getShelves_end()) : "");
            defaultStatus = String.valueOf(goodsBean.getShelves_status());
        } else {
            tvGoodStandardSet.setVisibility(View.GONE);
            editPriceDiscount.setFilters(new InputFilter[]{new DiscountValueFilter()});
            tvStoreName.setText(currentShopBean.getShop_name());
            storeIndex = shopBeanList.indexOf(currentShopBean);
            refreshCategoryData();
        }
    }

    @Override
    @OnClick({R.id.tv_right, R.id.tv_store_name, R.id.tv_goods_type,
            R.id.tv_up_time, R.id.tv_down_time, R.id.tv_goods_standard_set})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Checks, in order, name, price, category and at least one picture, then the times if
            // auto-shelving is on. Each check stops at its first failure with a message, before
            // any request is sent.
            case R.id.tv_right:
                String goodsName = MyTextUtil.getValueByEditText(editGoodsName);
                if (TextUtils.isEmpty(goodsName)) {
                    showInfo("请输入商品名称");
                    return;
                }
                String price = MyTextUtil.getValueByEditText(editGoodsPrice);
                if (TextUtils.isEmpty(price)) {
                    showInfo("请输入商品价格");
                    return;
                }
                if (currentCateBean == null) {
                    showInfo("请选择所属分类");
                    return;
                }
                String imgs = Tools.getStringValueByList(addPhotosAdapter.getDataList());
                if (TextUtils.isEmpty(imgs)) {
                    showInfo("至少添加一张商品图片");
                    return;
                }
                String chPrice = MyTextUtil.getValueByEditText(editChPrice);
                // Despite its name, this holds the sort number; empty becomes "0".
                String goodId = MyTextUtil.getValueByEditText(editSortNumber);
                String good_unit = MyTextUtil.getValueByEditText(editGoodsUnit);
                if (TextUtils.isEmpty(goodId)) {
                    goodId = "0";
                }
                String goodsDes = MyTextUtil.getValueByEditText(editGoodsDescribe);
                String recommend = cbRecommendSwitch.isChecked() ? "1" : "0";
                String upTime = "";
                String downTime = "";
                String isOpen = "0";
                // Only when auto-shelving is checked are times read and checked; otherwise both
                // are sent empty with auto_shelves "0".
                if (cbUpDownSwitch.isChecked()) {
                    upTime = MyTextUtil.getValueByTextView(tvUpTime);
                    downTime = MyTextUtil.getValueByTextView(tvDownTime);
                    if (TextUtils.isEmpty(upTime)) {
                        showInfo("请选择上架时间");
                        return;
                    }
                    if (TextUtils.isEmpty(downTime)) {
                        showInfo("请选择下架时间");
                        return;
                    }
                    // Both branches put the same fixed day before each clock time, so only the
                    // times of day are compared. For example, 08:00 and 20:00 give s < e and pass,
                    // while 20:00 and 08:00, or two equal times, are rejected.
                    if (goodsBean != null) {
                        upTime = "2018-09-10 " + upTime + ":00";
                        downTime = "2018-09-10 " + downTime + ":00";
                    } else {
                        upTime = "2018-09-10 " + upTime + ":00";
                        downTime = "2018-09-10 " + downTime + ":00";
                    }
                    long s = OrderUtil.getTimeByString(upTime);
                    long e = OrderUtil.getTimeByString(downTime);
                    if (s >= e) {
                        showInfo("上架时间不能大于或等于下架时间，请重新选择");
                        return;
                    }
                    isOpen = "1";
                }
                // Every value is sent as a string. Empty optional fields get defaults:
                // purchase_quantity "0", discount "1", discount_astrict "0".
                Map<String, String> pM = new HashMap<>();
                pM.put("title", goodsName);
                pM.put("price", price);
                pM.put("cate_id", String.valueOf(currentCateBean.getCate_id()));
                pM.put("sort", goodId);
                pM.put("intro", goodsDes);
                pM.put("shelves_status", defaultStatus);
                pM.put("details_figure", imgs);
                pM.put("shelves_start", upTime);
                pM.put("shelves_end", downTime);
                pM.put("shop_recommend", recommend);
                pM.put("auto_shelves", isOpen);
                pM.put("packing_expense", chPrice);
                pM.put("units", good_unit);
                if (cbMust.isChecked())
                    pM.put("is_required", "1");
                else
                    pM.put("is_required", "0");
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editMostNum))) {
                    pM.put("purchase_quantity", "0");
                } else {
                    pM.put("purchase_quantity", MyTextUtil.getValueByEditText(editMostNum));
                }
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editPriceDiscount))) {
                    pM.put("discount", "1");
                } else {
                    pM.put("discount", MyTextUtil.getValueByEditText(editPriceDiscount));
                }
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editPriceDiscountNum))) {
                    pM.put("discount_astrict", "0");
                } else {
                    pM.put("discount_astrict", MyTextUtil.getValueByEditText(editPriceDiscountNum));
                }
                pM.put("shop_id", currentShopBean.getShop_id() + "");
                // goods_id is present only when editing; the same editStoreGoods call is used for
                // both create and edit.
                if (goodsBean != null) {
                    pM.put("goods_id", goodsBean.getGoods_id() + "");
                }
                Debug.logI("参数", "内容：" + MyGsonUtil.toJson(pM));
                // The save button stays disabled while the request runs, and finishBack turns it
                // back on.
                enableRightBt(false);
                HttpClient.getInstance(getContext()).editStoreGoods(pM, this, 3);
                break;
            // The store choice returns to optionsBack with tag 1, which reloads categories for the
            // new shop.
            case R.id.tv_store_name:
                BoardUtil.closeBoardInActivity(this);
                List<String> storeData = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    storeData.add(shopBeanList.get(i).getShop_name());
                }
                PickerViewUtil.showOptionsList("选择店铺", storeData, getActivity(), this, storeIndex, 1);
                break;
            case R.id.tv_goods_type:
                BoardUtil.closeBoardInActivity(this);
                List<String> cateData = new ArrayList<>();
                for (int i = 0; i < cateBeanList.size(); i++) {
                    cateData.add(cateBeanList.get(i).getCate_name());
                }
                PickerViewUtil.showOptionsList("选择分类", cateData, getActivity(), this, cateIndex, 2);
                break;
            case R.id.tv_up_time:
                // Times come from the hour resource list; the picked text is written straight into
                // the time view via optionsBack tags 3 and 4.
                PickerViewUtil.showOptionsList("自动上架时间", hours, getActivity(), this, startIndex, 3);
                break;
            case R.id.tv_down_time:
                PickerViewUtil.showOptionsList("自动下架时间", hours, getActivity(), this, endIndex, 4);
                break;
            case R.id.tv_goods_standard_set:
                // Attribute setup needs an existing goods item; for new goods this view is already
                // hidden in initData.
                if (goodsBean != null) {
                    SkipUtil.getInstance(this).startNewActivityWithData(GoodsAttributeActivity.class, goodsBean);
                }
                break;
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        // The recommend box is registered too, but onCheckedChanged has no case for it; its state
        // is read directly on save.
        cbUpDownSwitch.setOnCheckedChangeListener(this);
        cbRecommendSwitch.setOnCheckedChangeListener(this);
    }

    private void refreshCategoryData() {
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(currentShopBean.getShop_id(), this, 1);
    }

    @Override
    public void dataBack(Object object, int type) {
        super.dataBack(object, type);
        // Replies that arrive after the activity is gone are dropped before any view is touched.
        if (isDestroyed) return;
        switch (type) {
            case 1:
                GoodsCategory bean = MyGsonUtil.getBeanByJson(object, GoodsCategory.class);
                cateBeanList.clear();
                cateBeanList.addAll(bean.getCate());
                if (cateBeanList.size() > 0) {
                    // For new goods, or when the selected shop is not the goods' own shop, the
                    // first category is chosen. Otherwise the goods' own category is looked up by
                    // id.
                    if (goodsBean == null || currentShopBean.getShop_id() != goodsBean.getShop_id()) {
                        tvGoodsType.setEnabled(true);
                        currentCateBean = cateBeanList.get(0);
                        cateIndex = 0;
                        tvGoodsType.setText(cateBeanList.get(0).getCate_name());
                    } else {
                        // If no category id matches, currentCateBean keeps the value passed in the
                        // intent, and the label is left unchanged.
                        for (int i = 0; i < cateBeanList.size(); i++) {
                            GoodsCategory.CateBean cateBean = cateBeanList.get(i);
                            if (cateBean.getCate_id() == goodsBean.getCate_id()) {
                                tvGoodsType.setEnabled(true);
                                currentCateBean = cateBean;
                                cateIndex = i;
                                tvGoodsType.setText(cateBean.getCate_name());
                                break;
                            }
                        }
                    }
                } else {
                    // With no categories, currentCateBean becomes null, so save stops at the
                    // "select a category" check.
                    currentCateBean = null;
                    tvGoodsType.setText("暂无分类");
                }
                break;
            case 2:
                // The upload reply is a JSON list of image strings appended to the grid after the
                // pictures already there.
                List<String> listBean = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<String>>() {
                });
                addPhotosAdapter.addAllData(listBean);
                break;
            case 3:
                // Both create and edit set RESULT_OK and close; only the message differs.
                if (goodsBean != null) {
                    showInfo("修改成功");
                    setResult(RESULT_OK);
                    goodsBean = MyGsonUtil.getBeanByJson(object, GoodsBean.class);
                    finish();
                } else {
                    showInfo("添加成功");
                    setResult(RESULT_OK);
                    goodsBean = MyGsonUtil.getBeanByJson(object, GoodsBean.class);
                    finish();
                }
                break;
        }
    }

    @Override
    public void finishBack() {
        // Called by the base class's callback path; it re-enables the save button that onClick
        // disabled before sending.
        super.finishBack();
        enableRightBt(true);
    }

    @Override
    public void onClickAdd(int maxCount) {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Asks only for the slots still free. For example, with 1 picture already
                        // in the grid the gallery allows 3 more.
                        PictureSelectorUtil.getInstance(this).openGallery(4 - addPhotosAdapter.getPhotoCount(), true);
                    } else {
                        Tools.ShowInfo("请允许存储权限");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: request code of the picture selector gallery
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<String> images = ImageUtil.getImageListByIntent(data);
            // A null list from a cancelled or empty pick ends here, before any upload.
            if (images == null) return;
            HttpClient.getInstance(getContext()).upLoadImages(images, getCallBack(), 2);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_up_down_switch:
                // Shows or hides the start and end time row; the checkbox state alone decides
                // whether the times are sent.
                llDsUpDown.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void optionsBack(String content, int id, int tagId) {
        super.optionsBack(content, id, tagId);
        switch (tagId) {
            case 1:
                storeIndex = id;
                // Picking a shop reloads its categories. If that shop is the edited goods' own
                // shop, the goods' category is restored; otherwise the first category is chosen.
                currentShopBean = shopBeanList.get(id);
                tvStoreName.setText(currentShopBean.getShop_name());
                refreshCategoryData();
                break;
            case 2:
                cateIndex = id;
                currentCateBean = cateBeanList.get(id);
                tvGoodsType.setText(currentCateBean.getCate_name());
                break;
            case 3:
                // The index is remembered only for the picker's start position; save reads the
                // time from the text view.
                startIndex = id;
                tvUpTime.setText(content);
                break;
            case 4:
                endIndex = id;
                tvDownTime.setText(content);
                break;
        }
    }
}
