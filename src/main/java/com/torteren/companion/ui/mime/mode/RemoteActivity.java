/*
 * Maps ten on-screen keys to fixed key numbers and sends each through BaseRemoteActivity. The
 * remote is opened in initView, before any key can be tapped. No state is kept between presses,
 * unlike the air-conditioner screen.
 */
package com.torteren.companion.ui.mime.mode;

import android.os.Bundle;
import android.view.View;

import com.torteren.companion.R;
import com.torteren.companion.databinding.ActivityRemoteBinding;

import net.irext.decode.sdk.bean.ACStatus;

/**
 * Remote for the other types: power, menu, back, arrows, OK and +/-.
 */
public class RemoteActivity extends BaseRemoteActivity<ActivityRemoteBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_remote);
    }

    @Override
    public void initView() {
        openRemote();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    /**
     * Each view id sets one key number that is passed as-is to decodeBinary. Taps on views not
     * listed fall to default and send nothing.
     */
    @Override
    public void onClickCallback(View v) {
        int key;
        switch (v.getId()) {
            case R.id.iv_power:
                key = 0;
                break;
            case R.id.tv_up:
                key = 2;
                break;
            case R.id.tv_down:
                key = 3;
                break;
            case R.id.tv_left:
                key = 4;
                break;
            case R.id.tv_right:
                key = 5;
                break;
            case R.id.tv_ok:
                key = 6;
                break;
            case R.id.tv_add:
                key = 7;
                break;
            case R.id.tv_sub:
                key = 8;
                break;
            case R.id.tv_back:
                key = 9;
                break;
            case R.id.tv_menu:
                key = 11;
                break;
            default:
                return;
        }
        // A fresh, default ACStatus goes with every key, because this screen holds no state to
        // carry.
        send(key, new ACStatus());
    }
}
