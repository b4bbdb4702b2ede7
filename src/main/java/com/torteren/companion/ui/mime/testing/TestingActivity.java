/*
 * Walks the user through candidate infrared codes for a chosen brand and category. The candidates
 * are loaded from the local database. Each tap on the button opens the current candidate's binary
 * with IRDecode, decodes a power command and transmits it through ConsumerIrManager. A popup then
 * asks whether the device reacted. "yes" opens the matching remote screen and closes this one,
 * while "no" moves to the next candidate. When the list runs out, a warning dialog replaces
 * further attempts. buttonIndex and index are the shared cursor between the click handler, the
 * popup and the handler-driven replay in onResume.
 */
package com.torteren.companion.ui.mime.testing;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torteren.companion.R;
import com.torteren.companion.dao.DatabaseManager;
import com.torteren.companion.databinding.ActivityTestingBinding;
import com.torteren.companion.entitys.RemoteIndexEntity;
import com.torteren.companion.ui.mime.mode.AirActivity;
import com.torteren.companion.ui.mime.mode.RemoteActivity;
import com.torteren.companion.ui.mime.mode.TVActivity;
import com.torteren.companion.utils.MessageUtil;
import com.torteren.companion.utils.VTBStringUtils;
import com.torteren.companion.widget.dialog.WarnDialog;
import com.torteren.companion.widget.pop.PopupWindowManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

public class TestingActivity extends WrapperBaseActivity<ActivityTestingBinding, BasePresenter> {

    private List<RemoteIndexEntity> buttonList;
    private RemoteIndexEntity index;
    private MsgHandler mHandler;
    private static final int CMD_GET_REMOTE_CONTROL = 0;
    /**
     * Static, so one IR manager reference is shared by all instances and replaced on each
     * initView.
     */
    private static ConsumerIrManager IR;
    /**
     * Stays false on devices below KitKat or without an emitter, and sendIR then transmits
     * nothing.
     */
    private boolean IRBack;
    private IRDecode mIRDecode;
    private String mKey;
    private String mBrand;
    private int size;
    /**
     * Zero-based position in buttonList. It is shown one-based, so with 3 candidates the first
     * label is "1/3".
     */
    private int buttonIndex = 0;
    private WarnDialog dialog;
    private PopupWindowManager pop;
    private WarnDialog.Builder warnBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_testing);
    }

    @Override
    public void initView() {
        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 无红外服务的设备上 getSystemService 返回 null
            IRBack = IR != null && IR.hasIrEmitter();
        }
        mIRDecode = IRDecode.getInstance();
        mHandler = new MsgHandler(this);
        pop = new PopupWindowManager(this);
        warnBuilder = new WarnDialog.Builder(this);
        dialog = warnBuilder.create();
        initToolBar("");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        // This local variable shadows the warnBuilder field, so the dialog builder below has to be
        // reached as this.warnBuilder.
        SpannableStringBuilder warnBuilder = new SpannableStringBuilder("请用手机对准设备,匹配时靠近设备");
        ForegroundColorSpan ss = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPinkFEA));
        ForegroundColorSpan ss2 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPinkFEA));
        // Colours the characters at offsets 4–6 and 12–14 of the hint so the two key phrases stand
        // out.
        warnBuilder.setSpan(ss, 4, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        warnBuilder.setSpan(ss2, 12, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.warnBuilder.setWarnText(warnBuilder);
        dialog.show();
        mKey = getIntent().getStringExtra("key");
        mBrand = getIntent().getStringExtra("brand");
        String name = getIntent().getStringExtra("category_name");
        // The candidates are the saved remote indexes for this brand and category name. Their
        // count is cached in size for the "n/size" label.
        buttonList = DatabaseManager.getInstance(mContext).getRemoteIndexDao().queryAll(mBrand, name);
        size = buttonList.size();
        binding.tvButton.setText("电源" + (buttonIndex + 1));
        binding.tvNum.setText(buttonIndex + 1 + "/" + size);
        binding.tvName.setText(mBrand + name);
    }

    @Override
    public void onResume() {
        super.onResume();
        // showRemote only acts once index has been set by a tap. On the first resume nothing is
        // sent, but after returning to this screen the current candidate is replayed.
        getRemote();
    }

    @Override
    public void bindEvent() {
        binding.tvButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_button) {
            // Once every candidate has been rejected, buttonIndex equals the list size, so further
            // taps are ignored.
            if (buttonIndex >= buttonList.size()) {
                return;
            }
            VTBStringUtils.Vibrator(mContext);
            index = buttonList.get(buttonIndex);
            showRemote();
        }
    }

    private void showPop(final int id) {
        pop.showConnectOk(new PopupWindowBase.OnClickListener() {
            @Override
            public void onClick(Object data) {
                if ("yes".equals(data.toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putString("name", binding.tvName.getText().toString());
                    bundle.putString("key", mKey);
                    // The key string decides which remote screen receives the chosen id. A key
                    // outside these cases opens nothing, but finish still closes this screen.
                    switch (mKey) {
                        case "2":
                        case "5":
                        case "7":
                        case "10":
                            skipAct(TVActivity.class, bundle);
                            break;
                        case "3":
                        case "4":
                        case "6":
                        case "8":
                        case "9":
                        case "11":
                            skipAct(RemoteActivity.class, bundle);
                            break;
                        case "1":
                            skipAct(AirActivity.class, bundle);
                            break;
                    }
                    finish();
                } else {
                    // Example: with 3 candidates, two "no" answers move the index from 0 to 2 and
                    // show "3/3". A third "no" makes it 3, which triggers the warning dialog
                    // below.
                    buttonIndex++;
                    binding.tvButton.setText("电源" + (buttonIndex + 1));
                    if (buttonIndex >= buttonList.size()) {
                        SpannableStringBuilder warnBuilder = new SpannableStringBuilder("1.经对码检测,您的手机可能没有内置红外发射器或没有机型匹配,所以无法使用遥控器APP\n" +
                                "2.如若您有手机外置红外发射器,请把外置红外插入手机,然后再来使用遥控器APP\n" +
                                "3.如果没有手机外置红外发射器,您可以自行购买后,再来使用遥控器APP");
                        // Highlights the characters from offset 12 to 30 of the first warning
                        // sentence.
                        warnBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPinkFEA)), 12, 30, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        TestingActivity.this.warnBuilder.setWarnText(warnBuilder);
                        TestingActivity.this.dialog.show();
                        return;
                    }
                    binding.tvNum.setText(buttonIndex + 1 + "/" + size);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        VTBStringUtils.cancelVibrator();
    }

    private void showRemote() {
        if (index != null) {
            String name = "/irda_" + index.getRemote_map() + ".bin";
            String path = VtbFileUtil.getBaseFilePath(mContext, "bin") + name;
            // The binary is named from the candidate's remote_map and read from the app's "bin"
            // directory. A result of -1 skips decoding and sending, but the confirm popup is still
            // shown.
            int result = mIRDecode.openFile(index.getCategory_id(), index.getSub_cate(), path);
            Log.d("Air", "binary opened : " + result);
            if (result != -1) {
                int[] code = irControl(0);
                sendIR(code);
                LogUtil.e("------------------", Arrays.toString(code));
            }
            showPop(index.getId());
        }
    }

    /**
     * 发送红外指令
     */
    private void sendIR(int[] code) {
        if (IRBack && code != null && code.length > 0) {
            Log.e("----------Code", Arrays.toString(code));
            // ConsumerIrManager takes the carrier frequency in hertz, here 38 kHz, and the pattern
            // as alternating on/off durations in microseconds.
            IR.transmit(38000, code);
        }
    }

    private void getRemote() {
        new Thread() {
            public void run() {
                // The worker thread only posts the command. MsgHandler was created on the main
                // thread in initView, so showRemote runs on the UI thread.
                MessageUtil.postMessage(mHandler, CMD_GET_REMOTE_CONTROL);
            }
        }.start();
    }

    /**
     * 解码遥控编码，空调只支持开关键
     */
    private int[] irControl(int keyCode) {
        ACStatus status = new ACStatus();
        // Only air conditioners need a full state. Key 0 becomes the power-switch function,
        // applied to a fixed cool, 24-degree, auto-speed, swing-on state with power off. Any other
        // key returns null, so sendIR sends nothing.
        if (Constants.CategoryID.AIR_CONDITIONER.getValue() == index.getCategory_id()) {
            status.setAcPower(Constants.ACPower.POWER_OFF.getValue());
            status.setAcMode(Constants.ACMode.MODE_COOL.getValue());
            status.setAcTemp(Constants.ACTemperature.TEMP_24.getValue());
            status.setAcWindSpeed(Constants.ACWindSpeed.SPEED_AUTO.getValue());
            status.setAcWindDir(Constants.ACSwing.SWING_ON.getValue());
            status.setAcDisplay(0);
            status.setAcTimer(0);
            status.setAcSleep(0);
            switch (keyCode) {
                case 0:
                    keyCode = Constants.ACFunction.FUNCTION_SWITCH_POWER.getValue();
                    break;
                default:
                    return null;
            }
        }
        // For other categories keyCode is passed through unchanged, along with an ACStatus that
        // was never filled in.
        return mIRDecode.decodeBinary(keyCode, status, 0);
    }

    private static class MsgHandler extends Handler {

        /**
         * Held weakly so a queued message does not keep a finished activity alive.
         */
        WeakReference<TestingActivity> mActivity;

        MsgHandler(TestingActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            int CMD = msg.getData().getInt(MessageUtil.KEY_CMD);
            TestingActivity activity = mActivity.get();
            switch (CMD) {
                case CMD_GET_REMOTE_CONTROL:
                    activity.showRemote();
                    activity.hideLoadingDialog();
                    break;
            }
        }
    }
}
