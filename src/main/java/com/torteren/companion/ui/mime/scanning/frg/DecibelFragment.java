package com.torteren.companion.ui.mime.scanning.frg;

import android.Manifest;
import android.util.Log;
import android.view.View;

import com.torteren.companion.R;
import com.torteren.companion.databinding.FraDecibelBinding;
import com.torteren.companion.utils.AudioRecordDemo;
import com.torteren.companion.widget.view.PlateView;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;

/**
 * 分贝检测
 */
public class DecibelFragment extends BaseFragment<FraDecibelBinding, BasePresenter> {

    public DecibelFragment(){

    }

    public static DecibelFragment newInstance() {
        return new DecibelFragment();
    }

    private AudioRecordDemo audioRecordDemo;

    @Override
    public void initView() {
        plateView = binding.pl;
        // Created in initView; onPause and onDestroy call stop on this object, so both assume
        // initView has already run.
        audioRecordDemo = new AudioRecordDemo(this);
    }

    @Override
    public void onResume() {
        Log.e("onResume","----onResume");
        // Runs on every resume. Noise reading starts only if RECORD_AUDIO is granted; if it is
        // refused, only a toast is shown.
        PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean requestResult) {
                if (!requestResult){
                    showToast("请打开权限");
                }else {
                    audioRecordDemo.getNoiseLevel();
                }
            }
        }, Manifest.permission.RECORD_AUDIO);

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("stop","----onPause");
        // stop runs on every pause and again in onDestroy, so it must cope with repeated calls and
        // with a recorder that never started.
        audioRecordDemo.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy","----onDestroy");
        audioRecordDemo.stop();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_decibel;
    }

    @Override
    public void onClickCallback(View v)
    {
        switch (v.getId())
        {
        }
    }

    @Override
    public void bindEvent()
    {
    }

    /**
     * Set from binding.pl in initView, so it is null until then.
     */
    public PlateView plateView;

}
