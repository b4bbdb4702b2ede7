/*
 * Keeps six pieces of air-conditioner state and rebuilds an ACStatus from them on every key press.
 * Each tap first changes the field tied to the key and then refreshes the screen. The full status
 * is then sent along with the function code through BaseRemoteActivity.send. initView opens the
 * remote before the first updateStatus. As a result, the starting values (power on, 26℃, first
 * mode, first speed, swing on) are shown at once but not sent until a key is pressed.
 */
package com.torteren.companion.ui.mime.mode;

import android.os.Bundle;
import android.view.View;

import com.torteren.companion.R;
import com.torteren.companion.databinding.ActivityAirBinding;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

/**
 * Air-conditioner remote: keeps the AC state its keys change, shows it and sends it with every key.
 */
public class AirActivity extends BaseRemoteActivity<ActivityAirBinding> {
    private final ACStatus status = new ACStatus();
    private boolean power = true;
    /**
     * Index into both Constants.ACMode.values() and the ir_air_modes string array. Both must have
     * an entry at every index this cycles through.
     */
    private int mode;
    /**
     * Kept in the range 16 to 30 by the add and sub keys, and used as an offset from 16 into
     * ACTemperature.
     */
    private int temp = 26;
    /**
     * Index into ACWindSpeed.values() and the ir_air_speeds string array, cycled the same way as
     * mode.
     */
    private int speed;
    private boolean swing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_air);
    }

    @Override
    public void initView() {
        openRemote();
        updateStatus();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        Constants.ACFunction function;
        switch (v.getId()) {
            case R.id.iv_power:
                power = !power;
                function = Constants.ACFunction.FUNCTION_SWITCH_POWER;
                break;
            case R.id.tv_mode:
                // Wraps to 0 after the last mode. For example, with four modes the sequence is 0,
                // 1, 2, 3, 0.
                mode = (mode + 1) % Constants.ACMode.values().length;
                function = Constants.ACFunction.FUNCTION_CHANGE_MODE;
                break;
            case R.id.tv_temp_add:
                // At 30 the value stays 30, but TEMPERATURE_UP is still sent with the unchanged
                // status.
                temp = Math.min(30, temp + 1);
                function = Constants.ACFunction.FUNCTION_TEMPERATURE_UP;
                break;
            case R.id.tv_temp_sub:
                temp = Math.max(16, temp - 1);
                function = Constants.ACFunction.FUNCTION_TEMPERATURE_DOWN;
                break;
            case R.id.tv_speed:
                speed = (speed + 1) % Constants.ACWindSpeed.values().length;
                function = Constants.ACFunction.FUNCTION_SWITCH_WIND_SPEED;
                break;
            case R.id.tv_swing:
                swing = !swing;
                function = Constants.ACFunction.FUNCTION_SWITCH_SWING;
                break;
            default:
                return;
        }
        // Updates the status before sending, so the code sent already carries the value this key
        // just changed.
        updateStatus();
        send(function.getValue(), status);
    }

    private void updateStatus() {
        status.setAcPower((power ? Constants.ACPower.POWER_ON : Constants.ACPower.POWER_OFF).getValue());
        status.setAcMode(Constants.ACMode.values()[mode].getValue());
        // Subtracting 16 maps 16℃ to index 0 and 26℃ to index 10. This relies on temp staying at
        // or above 16.
        status.setAcTemp(Constants.ACTemperature.values()[temp - 16].getValue());
        status.setAcWindSpeed(Constants.ACWindSpeed.values()[speed].getValue());
        status.setAcWindDir((swing ? Constants.ACSwing.SWING_ON : Constants.ACSwing.SWING_OFF).getValue());
        binding.tvTemp.setText(temp + "℃");
        // The state text joins the power label, the mode and speed labels picked by the same
        // indices as the enums, and the swing label, separated by two spaces each.
        binding.tvState.setText((power ? "已开机" : "已关机") + "  " + getResources().getStringArray(R.array.ir_air_modes)[mode]
                + "  " + getResources().getStringArray(R.array.ir_air_speeds)[speed] + "  " + (swing ? "扫风开" : "扫风关"));
    }
}
