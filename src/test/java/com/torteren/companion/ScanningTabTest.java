/*
 * Tests the third tab: a LAN scan on WifiCheckActivity and a decibel meter drawn by a PlateView.
 * The scan test gives Wi-Fi a loopback address, so the scanned range is 127.0.0.x, where every
 * host answers. The meter tests replace the microphone with a ShadowAudioRecord source that yields
 * a square wave of settable amplitude. They read the dial's value by drawing it onto a shadow
 * canvas and check recorder states through the AudioRecord instances the source provider
 * collected. One test swaps the default uncaught exception handler to catch crashes on recorder
 * threads and restores it afterwards.
 */
package com.torteren.companion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static com.torteren.companion.Ui.openTab;
import static com.torteren.companion.Ui.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioRecord;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torteren.companion.ui.mime.main.MainActivity;
import com.torteren.companion.ui.mime.wifi.WifiCheckActivity;
import com.torteren.companion.widget.view.PlateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ScanningTabTest {

    /** records gets each recorder once (the shadow asks for a source at every read). */
    private static void feedMicrophone(AtomicInteger amplitude, CopyOnWriteArrayList<AudioRecord> records) {
        ShadowAudioRecord.setSourceProvider(record -> {
            records.addIfAbsent(record);
            return new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                    for (int i = 0; i < size; i++) {
                        data[offset + i] = (short) (i % 2 == 0 ? amplitude.get() : -amplitude.get());
                    }
                    return size;
                }
            };
        });
    }

    /** The value text the dial draws (not its tick labels or kept maximum). */
    private static String shown(PlateView plate) {
        // Draws the dial into a 200x200 bitmap and scans the canvas's recorded text for the first
        // "<number> dB" string. It returns null if none was drawn.
        Canvas c = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        plate.draw(c);
        ShadowCanvas s = Shadow.extract(c);
        for (int i = 0; i < s.getTextHistoryCount(); i++) {
            if (s.getDrawnTextEvent(i).text.matches("[0-9.]+ dB")) {
                return s.getDrawnTextEvent(i).text;
            }
        }
        return null;
    }

    @Test
    public void scanListsTheLoopbackHostsThatAnswered() throws Exception {
        // Wi-Fi address 127.0.0.1: the scan pings 127.0.0.0-255 only
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Opened only after the Wi-Fi info is set, so the tab shows the loopback address.
        MainActivity activity = openTab(R.id.rb_three).get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("监控扫描", tabs.getTabAt(0).getText());
        assertEquals("分贝测试", tabs.getTabAt(1).getText());
        assertEquals("IP：127.0.0.1", ((TextView) activity.findViewById(R.id.ip_address)).getText().toString());
        activity.findViewById(R.id.btn_start).performClick();
        // Built from the intent btn_start started, because Robolectric does not launch activities
        // on its own.
        WifiCheckActivity check = Robolectric.buildActivity(WifiCheckActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView num = check.findViewById(R.id.tv_num);
        // The scan runs asynchronously and fills tv_num when it ends.
        waitFor(() -> num.length() > 0);
        RecyclerView ry = check.findViewById(R.id.ry);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) ry.getAdapter();
        // One holder is created and rebound at every position, so each item's ip label is read
        // without laying out the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(ry, 0);
        Set<String> hosts = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.bindViewHolder(holder, i);
            hosts.add(((TextView) holder.itemView.findViewById(R.id.ip)).getText().toString());
        }
        Set<String> loopback = new HashSet<>();
        for (int i = 0; i <= 255; i++) {
            loopback.add("127.0.0." + i);
        }
        assertEquals(loopback, hosts);
        // All 256 loopback hosts, 0 to 255, answered, so both the total and tv_safe show 256.
        assertEquals("256台", num.getText().toString());
        assertEquals("256", ((TextView) check.findViewById(R.id.tv_safe)).getText().toString());
    }

    @Test
    public void withoutWifiAddressTheScanEndsAtOnceWithNone() throws Exception {
        // No Wi-Fi info is set here, so there is no address, and the scan must end at once with
        // zero hosts.
        WifiCheckActivity check = Robolectric.buildActivity(WifiCheckActivity.class).setup().get();
        TextView num = check.findViewById(R.id.tv_num);
        waitFor(() -> num.length() > 0);
        assertEquals("0台", num.getText().toString());
        assertEquals(0, ((RecyclerView) check.findViewById(R.id.ry)).getAdapter().getItemCount());
    }

    @Test
    public void dialShowsTheDecibelsOfATone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AtomicInteger amplitude = new AtomicInteger(1000);
        feedMicrophone(amplitude, new CopyOnWriteArrayList<>());
        MainActivity activity = openTab(R.id.rb_three).get();
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(1, false);
        PlateView plate = activity.findViewById(R.id.pl);
        // 10·log10(mean of squares) = 20·log10(amplitude) for a square wave
        waitFor(() -> "60.0 dB".equals(shown(plate)));
        amplitude.set(10000);
        waitFor(() -> "80.0 dB".equals(shown(plate)));
        pager.setCurrentItem(0, false);
        // After leaving the meter page the dial must show 1.0 dB.
        waitFor(() -> "1.0 dB".equals(shown(plate)));
    }

    @Test
    public void quickReturnToTheMeterAndLeavingStopEachRecorderWithoutCrash() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CopyOnWriteArrayList<AudioRecord> records = new CopyOnWriteArrayList<>();
        feedMicrophone(new AtomicInteger(1000), records);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Recorder threads run in the background, so their crashes are caught through the default
        // handler. The finally block restores the previous handler for later tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ActivityController<MainActivity> main = openTab(R.id.rb_three);
            ViewPager2 pager = main.get().findViewById(R.id.viewpager);
            pager.setCurrentItem(1, false);
            PlateView plate = main.get().findViewById(R.id.pl);
            waitFor(() -> "60.0 dB".equals(shown(plate)));
            // away and back while the first recorder's thread waits between reads
            pager.setCurrentItem(0, false);
            pager.setCurrentItem(1, false);
            // Returning creates a second recorder; the first must be stopped and only the second
            // recording.
            waitFor(() -> records.size() == 2 && records.get(0).getRecordingState() == AudioRecord.RECORDSTATE_STOPPED
                    && records.get(1).getRecordingState() == AudioRecord.RECORDSTATE_RECORDING);
            main.pause().stop().destroy();
            waitFor(() -> records.get(1).getRecordingState() == AudioRecord.RECORDSTATE_STOPPED);
            // Waits a little longer, so a recorder thread that would fail after being stopped has
            // time to do so.
            Thread.sleep(300);
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void refusedMicrophoneShowsToastAndRecordsNothing() throws Exception {
        CopyOnWriteArrayList<AudioRecord> records = new CopyOnWriteArrayList<>();
        feedMicrophone(new AtomicInteger(1000), records);
        MainActivity activity = openTab(R.id.rb_three).get();
        ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // Idling the main looper lets switching to the meter page issue its permission request.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        // The denial is delivered directly, as the system would after the user refuses.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请打开权限", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        Ui.idle();
        // The refusal must leave no recorder created, even after the extra wait.
        assertEquals(0, records.size());
    }
}
