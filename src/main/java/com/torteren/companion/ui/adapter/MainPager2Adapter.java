/*
 * Serves a fixed list of fragments to a ViewPager2: position n shows fragments.get(n), and the
 * page count is the list's size.
 */
package com.torteren.companion.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MainPager2Adapter extends FragmentStateAdapter {
    /**
     * Held as passed, not copied. createFragment hands back the same instance stored at that
     * position.
     */
    private final List<Fragment> fragments;

    public MainPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
