// Stands in for com.viterbi.common's PopupWindowBase: only its click callback is used here.
package com.viterbi.common.widget.pop;

public abstract class PopupWindowBase {

    public interface OnClickListener {
        void onClick(Object data);
    }
}
