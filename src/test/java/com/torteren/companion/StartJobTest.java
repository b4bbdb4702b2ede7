/*
 * Drives the launcher and main screens under Robolectric to check the first-run consent flow and
 * the one-time copy of the bundled bin assets. Each test builds an activity, waits through
 * consentAfterSplash or Ui.waitFor for work the app posts to the main looper, then checks started
 * intents, dialogs, the stored agreement and copied files. Within the first test the order
 * matters: the agreement stored by the first launcher is what lets the second launcher skip the
 * dialog. The copy test swaps RxJava's io scheduler for a trampoline and resets the plugins in
 * finally, so later tests get the real scheduler back.
 */
package com.torteren.companion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torteren.companion.Ui.idle;
import static com.torteren.companion.Ui.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.torteren.companion.common.App;
import com.torteren.companion.ui.mime.launcher.LauncherActivity;
import com.torteren.companion.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * The Robolectric application, cast to App; its shadow grants permissions and
     * SharedPreferencesUtil reads the stored agreement from it.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    private static Dialog consentAfterSplash(LauncherActivity launcher) throws Exception {
        // Waits for either the consent dialog or a started activity, so a launcher that skips
        // consent does not make this time out. In that case it returns null, which the
        // second-launch assertion relies on.
        waitFor(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launcher).peekNextStartedActivity() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchAgreeOpensMainAndLaterLaunchesSkipConsent() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = consentAfterSplash(launcher);
        assertNotNull(consent);
        consent.findViewById(R.id.vtb_dialog_yinsi).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // activity started after it.
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        // The same dialog object is tapped again after the privacy link, and once more for yes
        // below.
        consent.findViewById(R.id.vtb_dialog_xieyi).performClick();
        assertEquals("agreement", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));

        consent.findViewById(R.id.vtb_dialog_yes).performClick();
        // Runs whatever the yes handler posted to the main looper before the started intent and
        // finishing are checked.
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));

        // Clears the recorded dialogs so that the first launcher's dialog cannot be returned for
        // the second launcher; without this consentAfterSplash would give a non-null dialog.
        ShadowDialog.reset();
        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(consentAfterSplash(second));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesTheApp() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        consentAfterSplash(launcher).findViewById(R.id.vtb_dialog_no).performClick();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void splashLeftBeforeItsTwoSecondsShowsAndOpensNothing() throws Exception {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Destroys the launcher at once, then sleeps 2.5 s, past the two-second splash delay, and
        // idles. A delayed step that did not respect the destroyed activity would then show the
        // dialog or start an activity, and the assertions below would catch it.
        launcher.pause().stop().destroy();
        Thread.sleep(2500);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
    }

    @Test
    public void mainCopiesBundledBinFilesOncePerInstall() throws Exception {
        // Grants the audio and storage permissions up front, so no permission request has to be
        // answered during the test.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String[] bundled = app.getAssets().list("bin");
        File dir = new File(VtbFileUtil.getBaseFilePath(app, "bin"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // dir.list() is null until the directory exists, so the wait covers both its creation and
        // the copy of every bundled entry.
        waitFor(() -> dir.list() != null && dir.list().length == bundled.length);
        String[] copied = dir.list();
        // Both listings are sorted before comparing because neither AssetManager.list nor
        // File.list promises an order.
        Arrays.sort(bundled);
        Arrays.sort(copied);
        assertArrayEquals(bundled, copied);
        main.pause().stop().destroy();

        // Deletes one copied file and starts the main screen again. With the io scheduler replaced
        // by trampoline, a copy scheduled on Schedulers.io runs synchronously during setup or
        // idle. A recopy would therefore already have happened, so the file still being absent
        // shows the copy is done only once.
        File first = new File(dir, bundled[0]);
        assertTrue(first.delete());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            idle();
            assertFalse(first.exists());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
