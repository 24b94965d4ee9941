/*
 * Collects a complaint or suggestion: the user picks a question type from a grid, writes a
 * description and may attach up to six images. Images are uploaded as soon as they are picked, and
 * the reply's list of strings is added to the photo adapter. Submit checks the type and text
 * length, then sends the question index, the text and the adapter's image list. A successful
 * submit (result code 2) sets RESULT_OK and closes the screen.
 */
package com.mivilio.seller.view.seller.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.PictureSelectorUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.adapter.AddPhotosAdapter;
import com.mivilio.seller.view.common.adapter.ComplaintsAdapter;
import com.mivilio.seller.view.common.customview.ShowAllGridView;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

public class ComplaintsActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {


    GridView gvData;
    EditText editContent;
    ShowAllGridView gvImage;
    Button btSubmit;
    private ComplaintsAdapter complaintsAdapter;
    private AddPhotosAdapter photosAdapter;
    private List<String> questionList;
    /**
     * Caps attached images; the picker is opened with only the slots still free.
     */
    private int maxPictureNum = 6;

    @Override
    public void initView() {
        setTitle("投诉建议");
    }

    @Override
    public void initData() {
        // Arrays.asList gives a fixed-size list, which is fine here because the list is only read
        // and searched.
        questionList = Arrays.asList(getResources().getStringArray(R.array.complaints_question));
        complaintsAdapter = new ComplaintsAdapter(getContext(), questionList);
        gvData.setAdapter(complaintsAdapter);
        photosAdapter = new AddPhotosAdapter(getContext(), maxPictureNum, this);
        gvImage.setAdapter(photosAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        editContent.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // The submit button looks selected only while the text box is non-empty; a tap still
        // reaches onViewClicked either way, which runs its own checks.
        btSubmit.setSelected(!TextUtils.isEmpty(s));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:   //开始提交
                BoardUtil.closeBoard(editContent);
                String select = complaintsAdapter.getSelect();
                if (TextUtils.isEmpty(select)) {
                    showInfo("请选择投诉意见类型");
                    return;
                }
                String content = MyTextUtil.getValueByEditText(editContent);
                // Example: a 14-character description is rejected and a 15-character one passes.
                if (TextUtils.isEmpty(content) || content.length() < 15) {
                    showInfo("请填写大于15字的详细描述");
                    return;
                }
                // The question code is the chosen entry's index plus 3, so the first entry sends 3
                // and the second sends 4; a selection not found in the list would give -1 and send
                // 2.
                int question = questionList.indexOf(select) + 3;
                // Sends the strings already returned by the upload step, not local file paths.
                String image = Tools.getStringValueByList(photosAdapter.getDataList());
                HttpClient.getInstance(getContext()).suggestSubmit(question, content, image, this, 2);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BoardUtil.closeBoard(editContent);
    }

    @Override
    public void onClickAdd(int position) {
        // Example: with 2 images already added, the gallery allows 6 - 2 = 4 more.
        PictureSelectorUtil.getInstance(this).openGallery(maxPictureNum - photosAdapter.getPhotoCount(), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request code 188 is handled; a null image list ends the method without
                // starting an upload.
                case 188: //图片选择返回
                    List<String> imageList = ImageUtil.getImageListByIntent(data);
                    if (imageList == null) {
                        return;
                    }
                    // The upload reply comes back as result code 1, where its list of strings is
                    // added to the photo grid.
                    HttpClient.getInstance(getContext()).upLoadImages(imageList, getCallBack(), 1);
                    break;
            }
        }
    }

    @Override
    public void dataBack(Object object, int result) {
        super.dataBack(object, result);
        if (isDestroyed) {
            return;
        }
        switch (result) {
            case 1:
                List<String> imageList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<String>>() {
                });
                photosAdapter.addAllData(imageList);
                break;
            case 2:
                showInfo("提交成功");
                // RESULT_OK tells the activity that started this screen that the submit succeeded.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_complaints;
    }
}
