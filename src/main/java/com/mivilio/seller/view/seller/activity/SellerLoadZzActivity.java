/*
 * Lets a seller view, replace and submit the qualification photos of one shop. The shop id from
 * the launching intent drives a shop-info request, and its photo URLs fill six fixed grid slots.
 * Tapping a slot remembers its index and opens the gallery; the picked image is uploaded, and the
 * returned URL replaces that slot. The submit button sends the adapter's list as JSON. Replies
 * come back through dataBack and are told apart by the order number sent with each request: 1 shop
 * info, 2 image upload, 3 save.
 */
package com.mivilio.seller.view.seller.activity;

import android.content.Intent;
import android.view.View;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PictureSelectorUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.customview.ShowAllGridView;
import com.mivilio.seller.view.seller.adapter.SellerZzPhotoAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 上传资质
 */
public class SellerLoadZzActivity extends BaseActivity implements SellerZzPhotoAdapter.AdapterItemListener{


    /**
     * Assigned by the constructor of SellerLoadZzActivity_ViewBinding.
     */
    ShowAllGridView gvData;
    private SellerZzPhotoAdapter photoAdapter;
    private List<String> photoList;
    /**
     * Index of the grid slot tapped last, which the order 2 reply writes into. A second tap before
     * that reply arrives sends the URL to the newer slot.
     */
    private int currentPosition;
    private int shopId;

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_load_zz;
    }

    @Override
    public void initView() {
            setTitle("上传资质");
    }

    @Override
    public void initData() {
        // If the extra is missing, the shop id is 0.
        shopId=getIntent().getIntExtra("data_key1",0);
        HttpClient.getInstance(getContext()).getShopInfo(shopId,this,1);

        // initList has to run before the adapter is built, because the adapter receives photoList
        // and would otherwise get null.
        initList();
        photoAdapter=new SellerZzPhotoAdapter(getContext(),photoList);
        gvData.setAdapter(photoAdapter);
        photoAdapter.setItemListener(this);
    }


    public void onViewClicked(View view) {
        if (view.getId()==R.id.bt_load){
            List<String> data = photoAdapter.getData();
            if (data.size()==0){
                showInfo("请上传图片");
                return;
            }else{
                HttpClient.getInstance(getContext()).editSellerZzPhoto(shopId,MyGsonUtil.toJson(data),this,3);
            }
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        // Replies that arrive after the screen is destroyed are dropped, so no views are touched.
        if (isDestroyed)
            return;
        switch (order){
            case 1:
                ShopBean shopBean = MyGsonUtil.getBeanByJson(data, ShopBean.class);
                List<String> identification_photo = shopBean.getIdentification_photo();
                // Server photos overwrite the slots from index 0 upward. For example, two photos
                // fill slots 0 and 1, and slots 2 to 5 stay empty strings.
                for (int i = 0; i < identification_photo.size(); i++) {
                    photoList.set(i,identification_photo.get(i));
                }
                photoAdapter.notifyDataSetChanged();
                break;
            case 2:
                List<String> beanList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {});
                // Only the first URL in the reply is used.
                if (beanList!=null&&beanList.size()>0){
                    photoList.set(currentPosition,beanList.get(0));
                    photoAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                showInfo("上传成功");
                finish();
                break;
        }
    }

    private void initList() {
        photoList=new ArrayList<>();
        // Six empty strings give the grid six placeholder slots.
        for (int i = 0; i < 6; i++) {
            photoList.add("");
        }
    }

    @Override
    public void itemClick(int position) {
        currentPosition=position;
        PictureSelectorUtil.getInstance(SellerLoadZzActivity.this).openGallery(1,false);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            // 188: picture selector request code
            if (requestCode==188){
                List<String> images = ImageUtil.getImageListByIntent(data);
                if (images==null)
                    return;
                // Order 2 sends the reply to the slot at currentPosition.
                HttpClient.getInstance(getContext()).upLoadImages(images,getCallBack(),2);
            }
        }
    }
}
