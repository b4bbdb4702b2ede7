/*
 * Base for remote screens. openRemote loads the code file for the remote row named by the intent
 * and gets the system IR service. send then decodes a key with the loaded file and transmits the
 * resulting pattern. A subclass must call openRemote before any send. Otherwise opened stays false
 * and every key is silently dropped. Vibration marks each successful decode and is cancelled when
 * the screen is destroyed.
 */
package com.torteren.companion.ui.mime.mode;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;
import com.torteren.companion.dao.DatabaseManager;
import com.torteren.companion.entitys.RemoteIndexEntity;
import com.torteren.companion.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;

/**
 * A remote screen for the matched code in the bundle's "id", titled with the bundle's "name".
 */
public abstract class BaseRemoteActivity<B extends ViewDataBinding> extends WrapperBaseActivity<B, BasePresenter> {
    private final IRDecode irDecode = IRDecode.getInstance();
    /**
     * Null when the device provides no IR service. send checks for this before each use.
     */
    private ConsumerIrManager ir;
    /**
     * True only when a remote row was found and openFile did not return -1.
     */
    private boolean opened;

    protected void openRemote() {
        initToolBar(getIntent().getStringExtra("name"));
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // When "id" is missing, -1 is looked up. Any null result leaves opened false and shows the
        // failure toast.
        RemoteIndexEntity remote = DatabaseManager.getInstance(mContext).getRemoteIndexDao().queryById(getIntent().getIntExtra("id", -1));
        opened = remote != null && irDecode.openFile(remote.getCategory_id(), remote.getSub_cate(),
                VtbFileUtil.getBaseFilePath(mContext, "bin") + "/irda_" + remote.getRemote_map() + ".bin") != -1;
        if (!opened) {
            showToast("遥控码读取失败");
        }
    }

    /** Decodes keyCode (with the AC status) and transmits it at 38000 Hz. */
    protected void send(int keyCode, ACStatus status) {
        // Returns without a message when the file failed to load, no IR service exists or the
        // hardware has no emitter.
        if (!opened || ir == null || !ir.hasIrEmitter()) {
            return;
        }
        int[] code = irDecode.decodeBinary(keyCode, status, 0);
        // Vibrates and transmits only for a non-empty pattern. A null or empty decode sends
        // nothing.
        if (code != null && code.length > 0) {
            VTBStringUtils.Vibrator(mContext);
            ir.transmit(38000, code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VTBStringUtils.cancelVibrator();
    }
}
