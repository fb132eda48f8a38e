/*
 * Pairs a launcher presenter offering permission-based initialization with a view that can proceed
 * to the main screen.
 */
package com.brarefen.marinesciencepopularization.ui.launcher;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface LauncherContract {

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }

    interface View extends BaseView {
        void toMain();
    }
}
