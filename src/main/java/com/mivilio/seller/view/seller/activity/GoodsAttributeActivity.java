/*
 * Edits the specs of one goods item and their values through server calls. Each dialog or list
 * action sends a request tagged with a code, and dataBack handles the reply for that code. Spec
 * and value edits reload the whole spec list rather than patching it locally, and a logo upload
 * result goes to whichever value dialog was opened last. Two fields carry state between steps: the
 * spec chosen for a new value, and the item waiting for delete confirmation. Each is set just
 * before its dialog opens.
 */
package com.mivilio.seller.view.seller.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.Attribute;
import com.mivilio.seller.mode.bean.AttributeBean;
import com.mivilio.seller.mode.bean.GoodsAttribute;
import com.mivilio.seller.mode.bean.GoodsBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.customview.ShowAllListView;
import com.mivilio.seller.view.common.dialog.AddAttributeBeanDialog;
import com.mivilio.seller.view.common.dialog.AddAttributeDialog;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.seller.adapter.GoodsAttributeAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Specs of one goods item (single or multiple choice) and their values. Request codes: 1 goods
 * info with its specs, 2 spec saved or deleted, 3 value saved or deleted (each reloads), 4 value
 * logo uploaded.
 */
public class GoodsAttributeActivity extends BaseActivity implements GoodsAttributeAdapter.AdapterListener,
        AddAttributeDialog.DialogClickListener, AddAttributeBeanDialog.DialogClickListener {

    ShowAllListView lvData;
    TextView tvIntro;
    TextView tvAdd;

    private GoodsBean goodsBean;
    private List<Attribute> attributeList;
    private GoodsAttributeAdapter attributeAdapter;
    /**
     * Spec whose value is being added, and the spec or value waiting for delete confirmation.
     */
    private Attribute currentAttribute;
    private Object deleteTarget;
    private AddAttributeBeanDialog beanDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_attribute;
    }

    @Override
    public void initView() {
        setTitle("规格设置");
        // The goods item must be present under "data_key1", because every request reads its ids.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data_key1");
        tvIntro.setText(goodsBean.getTitle());
    }

    @Override
    public void initData() {
        attributeList = new ArrayList<>();
        attributeAdapter = new GoodsAttributeAdapter(getContext(), attributeList);
        attributeAdapter.setAdapterListener(this);
        lvData.setAdapter(attributeAdapter);
        getData();
    }

    private void getData() {
        HttpClient.getInstance(getContext()).getGoodsInfo(goodsBean.getGoods_id(), this, 1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_add) {
            AddAttributeDialog dialog = new AddAttributeDialog(getContext());
            dialog.setDialogClickListener(this);
            dialog.show();
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // Replies that arrive after the activity is destroyed are ignored so they do not touch
        // released views.
        if (isDestroyed) return;
        switch (type) {
            case 1:
                GoodsAttribute goodsAttribute = MyGsonUtil.getBeanByJson(data, GoodsAttribute.class);
                attributeList.clear();
                // A goods item whose reply has a null spec list is shown with an empty list.
                if (goodsAttribute.getSpec() != null) {
                    attributeList.addAll(goodsAttribute.getSpec());
                }
                attributeAdapter.notifyDataSetChanged();
                break;
            case 2:
            // Both spec and value changes reload everything from the server, so the list shows
            // what the server stored.
            case 3:
                showInfo("操作成功");
                getData();
                break;
            case 4:
                // The upload reply is a list of paths, and only the first becomes the logo of the
                // value dialog opened last; with two images uploaded, the second is dropped.
                // beanDialog must still be set when this reply arrives.
                List<String> paths = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                beanDialog.setLogoUrl(paths.get(0));
                break;
        }
    }

    @Override
    public void addAttributeByDialog(Attribute attribute) {
        editAttributeByDialog(attribute);
    }

    /**
     * Spec id 0 adds a spec, any other renames it or changes its select type.
     */
    @Override
    public void editAttributeByDialog(Attribute attribute) {
        // Every spec request carries the shop and goods ids from goodsBean, and its reply reloads
        // the list through code 2.
        HttpClient.getInstance(getContext()).editGoodsSpec(goodsBean.getShop_id(), goodsBean.getGoods_id(), attribute.getName(), attribute.getSelect_type(), attribute.getSpec_id(), this, 2);
    }

    @Override
    public void editAttribute(Attribute attribute) {
        AddAttributeDialog dialog = new AddAttributeDialog(getContext());
        dialog.setAttribute(attribute);
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void deleteAttribute(Attribute attribute) {
        confirmDelete(attribute, "是否删除该规格");
    }

    @Override
    public void addAttributeBean(Attribute attribute) {
        // Remembered for addAttributeBeanByDialog, which takes the new value's spec id from it.
        currentAttribute = attribute;
        showBeanDialog(null);
    }

    @Override
    public void editAttributeBean(AttributeBean attributeBean) {
        showBeanDialog(attributeBean);
    }

    private void showBeanDialog(AttributeBean attributeBean) {
        // A fresh dialog is made each time, and keeping it in beanDialog lets the code 4 reply
        // reach the dialog that is open. Passing null opens an empty dialog for a new value.
        beanDialog = new AddAttributeBeanDialog(getContext());
        if (attributeBean != null) {
            beanDialog.setAttributeBean(attributeBean);
        }
        beanDialog.setDialogClickListener(this);
        beanDialog.show();
    }

    /**
     * The value dialog's logo tap opens the gallery (188); the picked image is uploaded and shown there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 188 is uploaded; a cancelled pick or any other
        // request yields null, and nothing is sent.
        List<String> images = resultCode == RESULT_OK && requestCode == 188 ? ImageUtil.getImageListByIntent(data) : null;
        if (images != null) {
            HttpClient.getInstance(getContext()).upLoadImages(images, this, 4);
        }
    }

    @Override
    public void deleteAttributeBean(AttributeBean attributeBean) {
        confirmDelete(attributeBean, "是否删除该规格值");
    }

    /**
     * A new value has no spec id yet; it belongs to the spec whose add icon was tapped.
     */
    @Override
    public void addAttributeBeanByDialog(AttributeBean attributeBean) {
        // Item id 0 is sent for a new value, and currentAttribute must already have been set by
        // addAttributeBean. sort must be an integer string: "2" sends 2, while "a" throws
        // NumberFormatException.
        HttpClient.getInstance(getContext()).editSpecItem(attributeBean.getItem(), goodsBean.getGoods_id(), 0, attributeBean.getPrice(),
                currentAttribute.getSpec_id(), goodsBean.getShop_id(), Integer.parseInt(attributeBean.getSort()), this, 3);
    }

    @Override
    public void editAttributeBeanByDialog(AttributeBean attributeBean) {
        // An edited value keeps its own item and spec ids, so currentAttribute plays no part here.
        HttpClient.getInstance(getContext()).editSpecItem(attributeBean.getItem(), goodsBean.getGoods_id(), attributeBean.getItem_id(), attributeBean.getPrice(),
                attributeBean.getSpec_id(), goodsBean.getShop_id(), Integer.parseInt(attributeBean.getSort()), this, 3);
    }

    private void confirmDelete(Object target, String title) {
        // Stored before the dialog opens because the confirm callback takes no argument; it must
        // learn from this field what to delete.
        deleteTarget = target;
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle(title);
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Any target that is not a spec is treated as a value, so deleteTarget must be one of the
        // two types when confirm is pressed.
        if (deleteTarget instanceof Attribute) {
            HttpClient.getInstance(getContext()).deleteSpec(goodsBean.getShop_id(), ((Attribute) deleteTarget).getSpec_id(), this, 2);
        } else {
            HttpClient.getInstance(getContext()).deleteSpecItem(((AttributeBean) deleteTarget).getItem_id(), goodsBean.getShop_id(), this, 3);
        }
    }
}
