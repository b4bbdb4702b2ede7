// Stands in for com.viterbi.common's consent dialog: agree / disagree, and links to the privacy policy and user agreement.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.view.View;

import com.viterbi.common.R;

public class PermissionsDialog extends ConfirmDialog {

    public PermissionsDialog(Context context, final Callback callback) {
        super(context, "用户协议与隐私政策", "感谢您的信任！请您在使用前仔细阅读并同意《隐私政策》和《用户协议》，我们将依照协议保护您的个人信息。",
                "不同意", "同意", new OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        callback.onYes();
                    }

                    @Override
                    public void cancel() {
                        callback.onNo();
                    }
                });
        setCancelable(false);
        findViewById(R.id.vtb_dialog_links).setVisibility(View.VISIBLE);
        findViewById(R.id.vtb_dialog_yinsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onYinsi();
            }
        });
        findViewById(R.id.vtb_dialog_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onXieyi();
            }
        });
    }

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }
}
