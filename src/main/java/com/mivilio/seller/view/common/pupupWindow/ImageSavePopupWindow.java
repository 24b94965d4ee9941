/*
 * Offers save and cancel buttons for one image. The caller sets a URL, a Bitmap or both; save
 * prefers a non-empty URL, otherwise uses the bitmap. The popup dismisses after either button,
 * even when nothing was set to save.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.MyFileUtil;

/**
 * 图片保存PopupWindow
 */

public class ImageSavePopupWindow extends BasePopupWindow {
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    private String url;
    private Bitmap bitmap;

    public ImageSavePopupWindow(Activity activity) {
        super(activity);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    @OnClick({R.id.bt_save, R.id.bt_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                //保存图片至本地
                if (!TextUtils.isEmpty(url)) {
                    MyFileUtil.saveImage(url, getActivity());
                } else if (bitmap != null) {
                    MyFileUtil.saveBitmapAsImage(bitmap, getActivity());
                }
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_save_image;
    }
}
