/*
 * Pairs the launcher view, which proceeds via toMain, with a presenter whose initWithPermissions
 * runs after privacy is accepted.
 */
package com.torteren.companion.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }

}
