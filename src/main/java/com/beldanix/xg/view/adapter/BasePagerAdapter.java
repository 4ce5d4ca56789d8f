/*
 * Feeds a ViewPager2 from a list of ready-made fragments: each page position returns the list
 * element at that index. A null list gives zero pages.
 */
package com.beldanix.xg.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class BasePagerAdapter extends FragmentStateAdapter {
    private List<?> mFragment;

    public BasePagerAdapter(Fragment fragment, List<?> fragments) {
        super(fragment);
        mFragment = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Every element must be a Fragment, or this cast throws ClassCastException.
        return (Fragment) mFragment.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragment == null ? 0 : mFragment.size();
    }
}
