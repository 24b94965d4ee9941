/*
 * Shows a list of image addresses as swipeable full-screen pages, each drawn by an
 * ImageDetailFragment, with an indicator text for the current page and the total. initView reads
 * the list and the start index from the intent and installs the adapter. initData writes the first
 * indicator text. initListener keeps the indicator in step with page changes and only then jumps
 * to the start index, so the jump itself updates the text.
 */
package com.mivilio.seller.view.common.activity;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.view.common.fragment.ImageDetailFragment;

import java.util.ArrayList;

/**
 * @desc :ViewPager简单拖动浏览图片
 */
public class PagerImageActivity extends BaseActivity {


    /**
     * Both views are filled by PagerImageActivity_ViewBinding.
     */
    ViewPager viewPager;
    TextView tvIndicator;

    private int position;

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.black);

        // Index of the image to open first, defaulting to 0. It is applied at the end of
        // initListener, not here.
        position = getIntent().getIntExtra("value_position", 0);
        // A missing extra leaves the adapter with a null list, which getCount reports as zero
        // pages.
        ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("data_key1");

        ImagePagerAdapter mAdatper = new ImagePagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(mAdatper);
    }

    @Override
    public void initData() {
        // Starts at page 1; for example, with a list of 4 images the format receives 1 and 4.
        CharSequence text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        tvIndicator.setText(text);
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int selected) {
                // The selected index is zero-based, so selecting index 2 of 4 pages passes 3 and 4
                // to the format.
                CharSequence text = getString(R.string.viewpager_indicator, selected + 1, viewPager.getAdapter().getCount());
                tvIndicator.setText(text);
            }
        });

        // Runs after the listener is added, so jumping to index 2 fires onPageSelected and updates
        // the text. With index 0 the pager does not change page, and the text from initData stays.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pager_image;
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fragmentManager, ArrayList<String> fileList) {
            super(fragmentManager);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            // Null-safe count. The pager only asks getItem for indexes below this count, so
            // getItem never reads a null list.
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = fileList.get(position);
            return ImageDetailFragment.newInstance(url);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // An exception while restoring saved fragment state is printed and swallowed, so the
            // screen keeps running instead of failing on restore.
            try {
                super.restoreState(state, loader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
