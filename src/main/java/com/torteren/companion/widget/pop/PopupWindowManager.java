/*
 * Shows bottom popups over an activity. showConnectOk inflates pop_connect_ok, wires its yes and
 * no views to one shared handler, and reports the chosen answer to a PopupWindowBase listener.
 */
package com.torteren.companion.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torteren.companion.R;
import com.viterbi.common.widget.pop.PopupWindowBase;

public class PopupWindowManager {
    private final Activity activity;

    public PopupWindowManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks whether the device responded; the answer "yes" or "no" goes to listener.
     */
    public void showConnectOk(final PopupWindowBase.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_connect_ok, null);
        // The popup is full width with wrapped height, and focusable so it takes focus from the
        // activity window while shown.
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback, so the answer arrives only once it
                // is closed. Any clicked view other than tv_yes, which here can only be tv_no,
                // yields "no".
                pop.dismiss();
                listener.onClick(v.getId() == R.id.tv_yes ? "yes" : "no");
            }
        };
        view.findViewById(R.id.tv_yes).setOnClickListener(click);
        view.findViewById(R.id.tv_no).setOnClickListener(click);
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
