/*
 * Page count comes from the fragment list alone, so the title list must be at least as long, or
 * getPageTitle throws IndexOutOfBoundsException.
 */
package com.mivilio.seller.view.manager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mivilio.seller.view.common.fragment.BaseFragment;

import java.util.List;

/**
 * Pages for a TabLayout: titles.get(i) is the tab text of fragments.get(i).
 */
public class AgentFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<BaseFragment> fragments;

    public AgentFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragments) {
        super(fm);
        // The lists are stored as given, with no copy, so changes the caller makes to them later
        // are seen here.
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
