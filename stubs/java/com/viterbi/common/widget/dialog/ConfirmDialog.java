// Stands in for com.viterbi.common's ConfirmDialog: title, message, cancel and confirm buttons.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.viterbi.common.R;

public class ConfirmDialog extends Dialog {

    ConfirmDialog(Context context, String title, String content, String no, String yes, final OnDialogClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vtb_dialog);
        ((TextView) findViewById(R.id.vtb_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.vtb_dialog_content)).setText(content);
        ((TextView) findViewById(R.id.vtb_dialog_no)).setText(no);
        ((TextView) findViewById(R.id.vtb_dialog_yes)).setText(yes);
        findViewById(R.id.vtb_dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.cancel();
            }
        });
        findViewById(R.id.vtb_dialog_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.confirm();
            }
        });
    }

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
