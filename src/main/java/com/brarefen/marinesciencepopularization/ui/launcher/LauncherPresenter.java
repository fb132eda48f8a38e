package com.brarefen.marinesciencepopularization.ui.launcher;

/**
 * Launcher presenter: once permissions are settled the view moves on to the main screen.
 */
public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
