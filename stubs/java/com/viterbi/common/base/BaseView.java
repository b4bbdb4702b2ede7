// Stands in for com.viterbi.common's BaseView: what every presenter may ask of its screen.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();

    void networkstateChange(boolean isConnect);
}
