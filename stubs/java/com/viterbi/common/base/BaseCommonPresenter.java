// Stands in for com.viterbi.common's BaseCommonPresenter: a presenter that keeps its view.
package com.viterbi.common.base;

public class BaseCommonPresenter<V> {
    protected V view;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
