// Stands in for com.viterbi.common's BasePresenter: the marker type of every presenter.
package com.viterbi.common.base;

public interface BasePresenter {
}
