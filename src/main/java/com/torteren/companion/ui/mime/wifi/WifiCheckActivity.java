/*
 * Scans the local subnet for hosts that answer a ping and shows them as a list with a count. The
 * scan runs on an io thread through GetNetDeviceUtils, whose worker threads feed addresses into an
 * Observable. The addresses are gathered on the main thread and shown only when the scan
 * completes. The subscription is kept in a field so onDestroy can stop results from reaching this
 * screen.
 */
package com.torteren.companion.ui.mime.wifi;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torteren.companion.R;
import com.torteren.companion.databinding.ActivityWifiCheckBinding;
import com.torteren.companion.ui.adapter.IpAdapter;
import com.torteren.companion.utils.GetNetDeviceUtils;
import com.torteren.companion.utils.NetWorkSpeedUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:Wifi检测
 */
public class WifiCheckActivity extends WrapperBaseActivity<ActivityWifiCheckBinding, BasePresenter> {

    private IpAdapter adapter;
    private Disposable scan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wifi_check);

    }

    @Override
    public void initView() {
        initToolBar("连接设备");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        getToolBar().setBackground(null);

        adapter = new IpAdapter(mContext, null, R.layout.item_ip);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(20));

        // The scan starts as soon as the views exist; the adapter has to be set up first because
        // onComplete writes the results into it.
        initOnlineDevcies();
    }

    public void initOnlineDevcies() {
        // Filled on the main thread by onNext, and handed to the adapter as a whole only in
        // onComplete.
        List devicesValue = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                // The scan derives its subnet from this address; an empty address makes it report
                // finished at once, so the screen shows zero devices.
                String address = NetWorkSpeedUtils.getIntranetIPAddress(mContext);
                GetNetDeviceUtils getNetDeviceUtils = new GetNetDeviceUtils(address, new GetNetDeviceUtils.OnGetNetDevicesListener() {
                    @Override
                    public void discover(String dev) {
                        // Called from the ping worker threads at once; onNext must not run concurrently.
                        synchronized (emitter) { emitter.onNext(dev); }
                    }

                    @Override
                    public void finshed() {
                        // Called once, after the last of the 256 ping threads ends, so every
                        // discovered address has been emitted before completion.
                        emitter.onComplete();
                    }
                });
                getNetDeviceUtils.scan();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Disposed in onDestroy, so a scan left early no longer reaches this screen.
                scan = d;
                showLoadingDialog();
                // Clears results left from an earlier scan before new addresses arrive.
                devicesValue.clear();
            }

            @Override
            public void onNext(String dev) {
                devicesValue.add(dev);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog is closed; the list and counts keep their earlier
                // values.
                hideLoadingDialog();
            }

            @Override
            public void onComplete() {
                // Both labels show the number of hosts that answered; for example, three replies
                // give "3台" and "3".
                binding.tvNum.setText(devicesValue.size() + "台");
                binding.tvSafe.setText(devicesValue.size()+"");
                adapter.addAllAndClear(devicesValue);
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scan.dispose();
    }

    //处理控件点击事件
    @Override
    public void onClickCallback(View view) {

    }
}
