// Stands in for com.viterbi.common's DialogUtil: shows a confirm dialog.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String title, String content, ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, content, "取消", "确定", listener).show();
    }
}
