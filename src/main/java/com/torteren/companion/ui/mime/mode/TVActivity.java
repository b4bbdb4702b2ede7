/*
 * Maps eleven keys to fixed key numbers and sends each through BaseRemoteActivity, reusing the
 * layout binding's click listener. It shares key numbers 0 and 2 through 8 with RemoteActivity and
 * adds 12, 13 and 14 for its home and channel keys. The remote is opened in initView, so every
 * later tap can reach send.
 */
package com.torteren.companion.ui.mime.mode;

import android.os.Bundle;
import android.view.View;

import com.torteren.companion.R;
import com.torteren.companion.databinding.ActivityTvBinding;

import net.irext.decode.sdk.bean.ACStatus;

/**
 * TV-like remote: power, home, volume and channel +/-, arrows and OK.
 */
public class TVActivity extends BaseRemoteActivity<ActivityTvBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tv);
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
     * The view ids here differ from RemoteActivity's, but the same numbers are sent for the shared
     * keys. For example, both power keys send 0 and both OK keys send 6.
     */
    @Override
    public void onClickCallback(View v) {
        int key;
        switch (v.getId()) {
            case R.id.iv_power:
                key = 0;
                break;
            case R.id.top:
                key = 2;
                break;
            case R.id.down:
                key = 3;
                break;
            case R.id.left:
                key = 4;
                break;
            case R.id.right:
                key = 5;
                break;
            case R.id.ok:
                key = 6;
                break;
            case R.id.add_voice:
                key = 7;
                break;
            case R.id.sub_voice:
                key = 8;
                break;
            case R.id.iv_home:
                key = 12;
                break;
            case R.id.add_channel:
                key = 13;
                break;
            case R.id.sub_channel:
                key = 14;
                break;
            default:
                return;
        }
        // Every press sends a new, default ACStatus, so no key here carries air-conditioner state.
        send(key, new ACStatus());
    }
}
