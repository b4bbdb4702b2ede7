/*
 * Hosts the third tab: a ViewPager2 with a monitor page and a decibel page, linked to a TabLayout
 * that labels each tab by its position in the titles list. initView fills the titles before
 * calling initTabs, so the mediator can look up each title when it builds the tabs. initTabs can
 * run more than once: it reuses the adapter, replaces the adapter's pages and detaches any earlier
 * mediator before attaching a new one.
 */
package com.torteren.companion.ui.mime.main.fra;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torteren.companion.R;
import com.torteren.companion.databinding.FraMainThreeBinding;
import com.torteren.companion.ui.mime.scanning.frg.DecibelFragment;
import com.torteren.companion.ui.mime.scanning.frg.MonitorFragment;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    /**
     * The order of titles must match the order in which initTabs adds the fragments, since a tab
     * position indexes both.
     */
    private List<String> titles;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        titles = new ArrayList<>();
        titles.add("监控扫描");
        titles.add("分贝测试");
        initTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The third tab is reported to the event manager on every resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    private void initTabs(){
        if (v2Adapter==null){
            v2Adapter=new ViewPager2Adapter(mContext);
            // An offscreen limit of 3 exceeds the two pages, so both pages stay created while the
            // user switches tabs.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Clearing first keeps a repeated call from adding a second pair of pages.
        v2Adapter.clearAllFragment();
        MonitorFragment monitorFragment= MonitorFragment.newInstance();
        DecibelFragment decibelFragment= DecibelFragment.newInstance();
        v2Adapter.addFragment(monitorFragment);
        v2Adapter.addFragment(decibelFragment);
        if (mMediator!=null){
            // Detaching the old mediator removes its listeners before a new mediator binds the
            // same tab layout and pager.
            mMediator.detach();
        }
        mMediator=new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        });
        // Attaching builds the tabs from the adapter's current item count, which is why both
        // fragments are added before this call.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
