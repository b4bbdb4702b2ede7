/*
 * Shows the device's intranet IP address and starts the Wi-Fi check. On every resume it reads the
 * IP through NetWorkSpeedUtils and writes it into the label. A tap on the start button first runs
 * the shared VTBEventMgr event. Only when that event's callback fires does it open
 * WifiCheckActivity.
 */
package com.torteren.companion.ui.mime.scanning.frg;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.torteren.companion.R;
import com.torteren.companion.databinding.FraMonitorBinding;
import com.torteren.companion.ui.mime.wifi.WifiCheckActivity;
import com.torteren.companion.utils.NetWorkSpeedUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

/**
 * 重点检测
 */
public class MonitorFragment extends BaseFragment<FraMonitorBinding, BasePresenter> {

    /**
     * Holds the last value read in onResume; a null or empty value means no address was found.
     */
    private String locIp;//内网ip

    public MonitorFragment()
    {

    }

    public static MonitorFragment newInstance() {
        return new MonitorFragment();
    }

    @Override
    public void initView()
    {

    }

    @Override
    public void bindEvent()
    {
        binding.btnStart.setOnClickListener(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // This is re-read on each resume, so the label follows network changes made while the
        // fragment was hidden. When the lookup comes back empty, the label keeps whatever text it
        // had before.
        locIp = NetWorkSpeedUtils.getIntranetIPAddress(mContext);
        if (!StringUtils.isEmpty(locIp)){
            binding.ipAddress.setText("IP：" + locIp);
        }
    }

    @Override
    public int onSetLayoutId()
    {
        return R.layout.fra_monitor;
    }


    @Override
    public void onClickCallback(View view)
    {
        if (view.getId() == R.id.btn_start){
                // Navigation waits for eventFinish, so if the event manager never calls back,
                // WifiCheckActivity is not opened.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipAct(WifiCheckActivity.class);
                    }

                });
        }
    }

}
