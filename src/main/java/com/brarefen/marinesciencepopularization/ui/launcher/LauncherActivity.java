/*
 * Runs the launch sequence. A three-tick countdown starts immediately and fires once a second, and
 * when it completes the privacy-agreement flag is checked. Without agreement, a dialog offers
 * accept, decline, and links to privacy and agreement pages; with agreement, the screen goes
 * straight on. Going on initializes VTBCore with the app channel, then shows the splash event, and
 * when that finishes opens MainActivity and closes this screen. The countdown subscription is kept
 * in a field so onDestroy can dispose of it.
 */
package com.brarefen.marinesciencepopularization.ui.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.basecore.VTBCore;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.brarefen.marinesciencepopularization.App;
import com.brarefen.marinesciencepopularization.R;
import com.brarefen.marinesciencepopularization.databinding.ActivityLauncherBinding;
import com.brarefen.marinesciencepopularization.ui.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Set synchronously in onSubscribe while onCreate subscribes, so it is non-null by the time
     * onDestroy disposes of it.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // interval emits 0, 1, 2, … starting at once, and map turns these into 2, 1, 0. take(3)
        // then completes after the third value, about two seconds in. onNext ignores the values,
        // so only onComplete matters. observeOn puts onComplete on the main thread, where the
        // dialog and activity calls it leads to can run.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                }).take(3)//设置循环次数
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A launcher closed during the countdown shows no dialog and starts nothing.
        countdown.dispose();
        super.onDestroy();
    }

    /**
     * MainActivity is opened only from the splash callback, and this screen finishes then, so back
     * from the main screen does not return here.
     */
    private void start() {
        /**开屏页*/
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                LauncherActivity.this.finish();
            }
        });

    }

    /**
     * 权限获取
     */
    private void permissionsCheck() {
        // False means the dialog is shown. True, saved by an earlier acceptance, skips straight to
        // initialization.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
             showPermissionsDialog();
        } else {
            toMain();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Accepting initializes the third-party SDKs, continues to toMain, and saves the
                // agreement so later launches skip the dialog.
                App.getInstance().initThirdSdk();
                toMain();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the whole app through App.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy page with its type, display names and the app channel. The
                // agreement handler below passes the same extras except the channel.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "\u6d77\u6765\u4e86");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "\u6d77\u6765\u4e86");
                startActivity(intent);
            }
        });
        dialog.show();
    }


    @Override
    public void toMain() {
        // start runs only once VTBCore reports through initFinish that it has finished
        // initializing with this channel.
        VTBCore.init(this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }


}
