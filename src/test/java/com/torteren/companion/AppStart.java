/*
 * A Robolectric walk-through of the app's first run that prints the visible text of each screen.
 * It gives the shadow Wi-Fi connection a loopback address, starts a local DLNA renderer, and
 * launches LauncherActivity with the package's launch intent. It then accepts the consent dialog,
 * visits the main tabs, and searches for and picks a device. Finally it follows the infrared path
 * from device grid to brand list, test screen and remote, printing how many IR patterns
 * ShadowConsumerIrManager recorded. Each following screen is built by next from the intent its
 * predecessor started.
 */
package com.torteren.companion;

import static com.torteren.companion.Ui.idle;
import static com.torteren.companion.Ui.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.common.App;
import com.torteren.companion.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

import standin.DlnaRendererStandIn;
import standin.ShadowConsumerIrManager;

/**
 * The start command (see README): launches the app as the launcher icon would, with the stand-in
 * TV on 127.0.0.1, walks the screens a first-time user reaches and prints what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        DlnaRendererStandIn tv = new DlnaRendererStandIn("客厅电视", 0);
        tv.start();
        // Makes Process.myPid() return this JVM's real process id.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        // Points the dlna.ssdp.address property at the renderer's actual SSDP port on loopback.
        System.setProperty("dlna.ssdp.address", "127.0.0.1:" + tv.getSsdpPort());
        // The user allows what the app asks for.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            // Uses the same intent the launcher icon sends. setup() takes the activity through its
            // lifecycle until it is resumed and visible.
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            print("LauncherActivity", launcher.getWindow().getDecorView());
            // The test waits for the consent dialog to appear instead of reading it straight after
            // launch.
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog consent = ShadowDialog.getLatestDialog();
            print("consent dialog", consent.getWindow().getDecorView());
            // Accepts the consent dialog; the activity started after that is taken from the
            // launcher's recorded intents by next.
            consent.findViewById(R.id.vtb_dialog_yes).performClick();
            idle();
            Activity main = next(launcher);
            // Visits the other three tabs, and only the second one runs the device search. rb_one
            // is selected again after the loop, before the device grid is used.
            for (int tab : new int[]{R.id.rb_two, R.id.rb_three, R.id.rb_my}) {
                main.findViewById(tab).performClick();
                idle();
                print("MainActivity, tab " + ((TextView) main.findViewById(tab)).getText(), main.getWindow().getDecorView());
                if (tab == R.id.rb_two) {
                    main.findViewById(R.id.search_deceive).performClick();
                    // The search result is a popup, not an activity, so it is read as the
                    // application's latest PopupWindow.
                    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
                    RecyclerView devices = popup.getContentView().findViewById(R.id.rv_devices);
                    // Devices appear in the list later, so the test waits until it has at least
                    // one row before picking the first.
                    waitFor(() -> devices.getChildCount() > 0);
                    print("device search popup", popup.getContentView());
                    devices.getChildAt(0).performClick();
                    idle();
                    print("casting tab after picking the TV", main.findViewById(R.id.tv_device));
                }
            }
            main.findViewById(R.id.rb_one).performClick();
            idle();
            RecyclerView grid = main.findViewById(R.id.ry_device);
            // Taps the second tile of the device grid. Its activity, and then the activity behind
            // the first brand row, are reached through next.
            grid.getChildAt(1).performClick();
            Activity brands = next(main);
            RecyclerView brandList = brands.findViewById(R.id.recycler_list);
            brandList.getChildAt(0).findViewById(R.id.con_item).performClick();
            Activity testing = next(brands);
            testing.findViewById(R.id.tv_button).performClick();
            idle();
            // The count of IR patterns recorded by ShadowConsumerIrManager is printed after this
            // tap, and again after add_voice on the remote.
            System.out.println("IR patterns sent: " + ShadowConsumerIrManager.sent().size());
            View ask = shadowOf(app).getLatestPopupWindow().getContentView();
            print("TestingActivity's question after a tap on the power key", ask);
            // Answering yes to the popup question starts the next activity, which next builds as
            // the remote screen.
            ask.findViewById(R.id.tv_yes).performClick();
            Activity remote = next(testing);
            remote.findViewById(R.id.add_voice).performClick();
            System.out.println("IR patterns sent: " + ShadowConsumerIrManager.sent().size());
        } finally {
            // In the finally block, so the renderer is stopped even when a step throws.
            tv.stop();
        }
    }

    private Activity next(Activity from) {
        // Robolectric records started activities instead of launching them. getNextStartedActivity
        // takes the oldest recorded intent, and the activity is then built and set up here by
        // hand.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        idle();
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent intent) throws RuntimeException {
        try {
            // Resolves the activity class from the intent's explicit component. The cast is
            // unchecked, and a missing class surfaces as a RuntimeException.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static void print(String screen, View root) {
        StringBuilder out = new StringBuilder("== " + screen + "\n");
        collect(root, out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden views and views with no on-screen area are skipped together with their whole
        // subtree, so off-screen rows and collapsed panels print nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks become " | " so that each TextView stays on one output line; empty texts
            // are left out.
            out.append("  ").append(((TextView) view).getText().toString().replace("\n", " | ")).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
