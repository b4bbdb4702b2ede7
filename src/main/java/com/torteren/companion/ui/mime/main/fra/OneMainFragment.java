/*
 * Shows the first tab as a three-column grid of appliance entries from DataProvider, with a banner
 * slot above it. initView creates the adapter, and bindEvent attaches the item click listener to
 * it, so initView must run first. A tap goes through the event manager's common event first. Only
 * when that event's callback finishes does BrandActivity open, receiving the tapped entry's key
 * and name in a bundle. The result launcher is registered while the fragment is being constructed.
 */
package com.torteren.companion.ui.mime.main.fra;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torteren.companion.R;
import com.torteren.companion.common.DataProvider;
import com.torteren.companion.databinding.FraMainOneBinding;
import com.torteren.companion.entitys.AnElectricApplianceEntity;
import com.torteren.companion.ui.adapter.AnElectricApplianceAdapter;
import com.torteren.companion.ui.mime.brand.BrandActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * Created in initView and used again in bindEvent to attach the click listener.
     */
    private AnElectricApplianceAdapter adapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Registering as a field initialiser puts the launcher in place before the fragment is
     * started, which the activity-result API requires.
     */
    private ActivityResultLauncher launcher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode()== Activity.RESULT_OK){
                result.getData();
            }
        }
    });


    @Override
    public void initView() {
        // Three spans per row, scrolling vertically, with the layout not reversed.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false);
        adapter=new AnElectricApplianceAdapter(mContext, DataProvider.getListElectric(),R.layout.item_electric);
        // Fixed size tells the RecyclerView that its own size does not depend on the adapter
        // contents, so item changes do not force a full relayout.
        binding.ryDevice.setHasFixedSize(true);
        binding.ryDevice.setLayoutManager(gridLayoutManager);
        binding.ryDevice.addItemDecoration(new ItemDecorationPading(10));
        binding.ryDevice.setAdapter(adapter);
        //广告
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first tab is reported to the event manager on every resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AnElectricApplianceEntity>() {
            @Override
            public void onItemClick(View view, int position, AnElectricApplianceEntity o) {
                // Navigation waits for eventFinish, so the brand screen opens only once the event
                // manager calls back.
                VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle=new Bundle();
                        // The tapped entry reaches BrandActivity as two strings stored under the
                        // keys key and name.
                        bundle.putString("key",o.getKey());
                        bundle.putString("name",o.getName());
                        skipAct(BrandActivity.class,bundle);
                    }
                });

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
