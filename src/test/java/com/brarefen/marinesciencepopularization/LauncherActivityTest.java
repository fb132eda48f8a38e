/*
 * Drives the launcher screen under Robolectric through its first-run consent dialog. Agreeing
 * stores the consent flag and moves on to the main screen, and a second launch in the same test
 * then shows no dialog. Declining finishes the screen and kills the process. The dialog's two
 * links open the privacy and agreement pages. Each test first drops the database singleton through
 * TestSupport.
 */
package com.brarefen.marinesciencepopularization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import androidx.appcompat.app.AlertDialog;

import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.marinesciencepopularization.ui.launcher.LauncherActivity;
import com.brarefen.marinesciencepopularization.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private LauncherActivity launcher;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
    }

    /** Starts the launcher and waits out its two-second countdown. */
    private void launch() throws InterruptedException {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Polls up to 60 times at 100 ms, about six seconds, and idles the main looper each round
        // so posted work runs. It stops once a dialog exists or the launcher is finishing, so the
        // same loop serves both the launch that asks and the launch that skips straight on.
        for (int i = 0; i < 60 && ShadowDialog.getLatestDialog() == null && !launcher.isFinishing(); i++) {
            Thread.sleep(100);
            TestSupport.idle();
        }
    }

    private AlertDialog consentDialog() {
        // The most recently shown dialog; the cast assumes it is the consent AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchAgreeOpensMainAndLaterLaunchSkipsTheDialog() throws Exception {
        launch();
        assertTrue(consentDialog().isShowing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        consentDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertFalse(consentDialog().isShowing());
        // TestSupport.next checks that the intent targets MainActivity and takes it off the
        // shadow's queue of started intents.
        TestSupport.next(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());

        // Clears the recorded latest dialog, so the null check after the second launch proves that
        // launch showed none, rather than finding the first one.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(launcher.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingDuringTheCountdownShowsNoDialog() throws Exception {
        // The activity is torn down right after setup. The test then sleeps 2.5 s, past the
        // countdown, and idles, so a dialog here would mean the countdown still fired on a
        // destroyed screen.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        Thread.sleep(2500);
        TestSupport.idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void declineEndsTheApp() throws Exception {
        launch();
        consentDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertFalse(consentDialog().isShowing());
        assertTrue(launcher.isFinishing());
        // ShadowProcess records the kill request for this pid instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void linksOpenPrivacyPolicyWithChannelAndUserAgreement() throws Exception {
        launch();
        // Only the privacy link adds channelType, equal to App.viterbi_app_channel; the agreement
        // intent must carry none.
        consentDialog().findViewById(android.R.id.text1).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));

        consentDialog().findViewById(android.R.id.text2).performClick();
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertNull(agreement.getStringExtra("channelType"));
        // Following a link must leave the consent dialog open.
        assertTrue(consentDialog().isShowing());
    }
}
