/*
 * Contract for the main screen; MainActivity calls creteFile once the requested permissions are
 * granted.
 */
package com.torteren.companion.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {
        void creteFile();

    }

}
