/*
 * A modal warning dialog built from dialog_warn. The constructor inflates the layout, keeps the
 * text view and makes the OK view dismiss the dialog. Builder holds the text until create, which
 * makes a new dialog and fills it in. After that, setWarnText writes straight into that dialog, so
 * the text can change while it is showing.
 */
package com.torteren.companion.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torteren.companion.R;

/**
 * Shows a warning text; its button closes it.
 */
public class WarnDialog extends Dialog {
    private final TextView tvWarn;

    public WarnDialog(@NonNull Context context) {
        super(context, R.style.IrWarnDialog);
        setContentView(R.layout.dialog_warn);
        tvWarn = findViewById(R.id.tv_warn_text);
        findViewById(R.id.tv_warn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static class Builder {
        private final Context context;
        private CharSequence warnText;
        /**
         * Holds the dialog from the latest create(). Each create() replaces it, so later
         * setWarnText calls reach only the newest dialog.
         */
        private WarnDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /** Also updates a dialog this builder already created. */
        public Builder setWarnText(CharSequence warnText) {
            this.warnText = warnText;
            if (dialog != null) {
                dialog.tvWarn.setText(warnText);
            }
            return this;
        }

        public WarnDialog create() {
            dialog = new WarnDialog(context);
            dialog.tvWarn.setText(warnText);
            return dialog;
        }
    }
}
