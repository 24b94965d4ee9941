/*
 * Builds a tab pager one page at a time. Each addFrag call appends a fragment and its title to two
 * parallel lists, so one index yields both a page and its tab label.
 */
package com.mivilio.seller.view.seller.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab pages added one by one with addFrag; the title becomes the tab text.
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Parallel to titleList. Only addFrag writes either list and it writes both, so their sizes
     * stay equal and getPageTitle can answer for any position below getCount.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public TabViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFrag(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
