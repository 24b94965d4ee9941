/*
 * Adapter for picking up to number photos. Each item is a photo path, and an empty string marks
 * the trailing add tile. The flag isAdd records whether that placeholder is present, and
 * addAllData, delete, showAdd and HideAdd add or remove it so it sits last while fewer than number
 * photos are held. getView shows the placeholder without a delete button and passes taps on it to
 * OnClickAddListener. getDataList and getPhotoCount report only real photos. For example, with
 * number 3, construction gives [""], adding a and b gives [a, b, ""], and then adding c gives [a,
 * b, c] with no placeholder.
 */
package com.mivilio.seller.view.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加图片适配器
 */

public class AddPhotosAdapter extends MyBaseAdapter<String> {

    // 限制的添加图片数量
    private int number = 0;
    /**
     * Called with the tile's position when the image of an empty item is tapped.
     */
    private OnClickAddListener onClickAddListener;
    // 是否是添加图片的行，
    private boolean isAdd = true;
    /**
     * Set when delete restores the placeholder, so that restore happens once until addAllData
     * fills the list back to number and resets the flag.
     */
    private boolean isDelete = false;

    /**
     * Starts from an empty list and adds the placeholder at once, as long as number is above zero.
     */
    public AddPhotosAdapter(Context context, int number, OnClickAddListener onClickAddListener) {
        super(context, new ArrayList<String>());
        this.number = number;
        this.onClickAddListener = onClickAddListener;
        showAdd();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_add_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String data = dataList.get(position);
        // The placeholder shows the addgoods image and hides the delete button. Every other item
        // shows the delete button, including an empty string when isAdd is false.
        if (TextUtils.isEmpty(data) && isAdd) {
            holder.imgDelete.setVisibility(View.GONE);
            ImageUtil.getInstance().loadDefault(
                    data, holder.imgPhoto, R.mipmap.addgoods);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadDefault(
                    data, holder.imgPhoto);
        }

        // Runs on each row draw and may change dataList and call notifyDataSetChanged.
        autoHideShowAdd();//自动隐藏和显示添加项
        holder.imgDelete.setOnClickListener(v -> {
            delete(position);
        });
        holder.imgPhoto.setOnClickListener(v -> {
            // Only an empty item starts the add flow; tapping a real photo does nothing here.
            if (TextUtils.isEmpty(data)) {
                onClickAddListener.onClickAdd(position);
            }
        });
        return convertView;
    }


    /**
     * 删除操作
     *
     * @param position
     */
    private void delete(int position) {
        // With number 3, deleting from [a, b, c] leaves [b, c]. The size, 2, equals number minus 1
        // and isAdd is false, so the placeholder is put back and isAdd becomes true.
        dataList.remove(position);
        if (dataList.size() == number - 1 && !isDelete && !isAdd) {
            isDelete = true;
            dataList.add("");//添加加号図片
            isAdd = true;
        }
        notifyDataSetChanged();
    }

    /**
     * 获取目前展示的图片个数
     *
     * @return
     */
    public int getPhotoCount() {
        // Subtracts one for the placeholder when it is present, so [a, b, ""] gives 2.
        return isAdd ? getCount() - 1 : getCount();
    }

    /**
     * 添加图片进入适配器内
     *
     * @param dataList
     */
    public void addAllData(List<String> dataList) {
        // The placeholder is removed first so that new photos are appended before it; showAdd then
        // puts it back at the end if there is still room.
        if (isAdd) {
            HideAdd();
        }
        this.dataList.addAll(dataList);
        if (this.dataList.size() == number) {
            isDelete = false;
        }
        showAdd();
        notifyDataSetChanged();
    }

    /**
     * 显示添加图
     */
    private void showAdd() {
        // When the list already holds number or more items, nothing is added and isAdd keeps its
        // current value.
        if (dataList.size() < number) {
            dataList.add("");//添加加号図片
            isAdd = true;
            notifyDataSetChanged();
        }
    }

    /**
     * 隐藏添加图
     */
    private void HideAdd() {
        //最后一项为加号图片时将其移除
        int positon = dataList.size() - 1;
        // Reads the last item, so the list must not be empty; the only caller reaches here while
        // isAdd is true.
        if (TextUtils.isEmpty(dataList.get(positon))) {
            dataList.remove(positon);
            isAdd = false;
            notifyDataSetChanged();
        }
    }

    /**
     * 自动显示隐藏图
     */
    private void autoHideShowAdd() {
        //当最后一项为加号图片且其下标等于可添加数量时，移除加号图片
        int positon = dataList.size() - 1;
        // positon equal to number means the list holds number photos plus a placeholder, one item
        // more than allowed, so the placeholder is removed.
        if (positon == number && TextUtils.isEmpty(dataList.get(positon))) {
            dataList.remove(positon);
            isAdd = false;
            isDelete = false;
            notifyDataSetChanged();
        } else {
            if (!isAdd) {
                showAdd();
            }
        }
    }

    /**
     * Returns a new list holding only non-empty paths, so the placeholder is never included and
     * changes to the result leave the adapter's list untouched.
     */
    public List<String> getDataList() {
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.isEmpty(dataList.get(i))) {
                imgList.add(dataList.get(i));
            }
        }
        return imgList;
    }


    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }
}
