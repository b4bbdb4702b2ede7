package com.torteren.companion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torteren.companion.Ui.idle;
import static com.torteren.companion.Ui.openTab;
import static com.torteren.companion.Ui.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.common.App;
import com.torteren.companion.entitys.FileEntity;
import com.torteren.companion.ui.adapter.DeviceRecycleAdapter;
import com.torteren.companion.ui.adapter.FileRecycleAdapter;
import com.torteren.companion.ui.mime.main.MainActivity;
import com.torteren.companion.ui.mime.touping.DrawingActivity;
import com.torteren.companion.ui.mime.touping.LocalScreenActivity;
import com.torteren.companion.utils.HistoryUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.LinkedList;

import standin.DlnaRendererStandIn;

@RunWith(RobolectricTestRunner.class)
public class CastingTabTest {
    /**
     * Cast to App so the tests can read deviceMutableLiveData, where picking a device in the popup
     * stores it.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * The name given here is the exact text the first test expects in the tab's tv_device label
     * after picking.
     */
    private final DlnaRendererStandIn tv = new DlnaRendererStandIn("客厅电视", 0);
    /**
     * Controller of MainActivity opened on the rb_two tab; tests drive its lifecycle, for example
     * pause and resume to make the tab show fresh history.
     */
    private ActivityController<MainActivity> tab;

    @Before
    public void setUp() throws Exception {
        // A loopback Wi-Fi address, so the app's address and the URLs it serves to the renderer
        // are 127.0.0.1.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Granted up front, so no runtime permission request stands between a click and the screen
        // it opens.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tv.start();
        // Set only after tv.start(), because getSsdpPort is read here, and before openTab builds
        // the tab.
        System.setProperty("dlna.ssdp.address", "127.0.0.1:" + tv.getSsdpPort());
        tab = openTab(R.id.rb_two);
    }

    @After
    public void tearDown() {
        tv.stop();
    }

    /**
     * Robolectric does not lay out this list by itself, so measuring and laying it out at a fixed
     * 480x1600 makes the RecyclerView bind holders. A position that does not fit in that area has
     * no holder, and the call then throws a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A toast with a custom view holds its text in that view's android.R.id.message TextView;
     * otherwise the shadow's recorded text is used. With no toast shown this throws, which is why
     * castToAStoppedTvReportsDisconnection checks getLatestToast first.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Content is random bytes seeded with the size, so sizes 3000 and 2000 give different files,
     * and the byte comparisons can tell which file the renderer fetched. Parent folders are
     * created first, and an existing file is overwritten.
     */
    private static File file(String path, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        new java.util.Random(size).nextBytes(bytes);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** Opens the search popup on the tab and picks the stand-in TV. */
    private void pickTv() throws Exception {
        tab.get().findViewById(R.id.search_deceive).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_devices);
        DeviceRecycleAdapter adapter = (DeviceRecycleAdapter) list.getAdapter();
        // A one-element array, because the lambda can only capture effectively final locals; it
        // ends up holding the last index whose UDN matches.
        int[] found = {-1};
        // Discovery is asynchronous, so the adapter is polled until it lists a device with the
        // renderer's UDN.
        waitFor(() -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (tv.getUdn().equals(adapter.getItem(i).getIdentity().getUdn().getIdentifierString())) {
                    found[0] = i;
                }
            }
            return found[0] >= 0;
        });
        row(list, found[0]).performClick();
        idle();
        // Picking a device must also close the popup.
        assertFalse(popup.isShowing());
    }

    /**
     * Clicks a tab entry and builds the activity from the intent the tab started, because
     * Robolectric records started activities but does not launch them. If nothing was started, the
     * intent is null.
     */
    private <T extends AppCompatActivity> ActivityController<T> open(Class<T> cls, int entryId) {
        tab.get().findViewById(entryId).performClick();
        idle();
        return Robolectric.buildActivity(cls, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** The user leaves the screen (home button), comes back, and the tap casts again. */
    private void castAgainAfterLeaving(ActivityController<?> screen, View tap) throws Exception {
        // Kept as a reference: the wait below compares arrays by identity, not content, so it ends
        // once getFetchedBytes returns a different array object while playing.
        byte[] before = tv.getFetchedBytes();
        // A full stop and restart round trip, so the screen must still cast after onRestart and
        // onResume.
        screen.pause().stop().restart().resume();
        tap.performClick();
        waitFor(() -> tv.isPlaying() && tv.getFetchedBytes() != before);
    }

    /**
     * Listing runs asynchronously, so the wait is for exactly `count` items; a listing that also
     * took in other files would never match.
     */
    private static RecyclerView grid(LocalScreenActivity screen, int count) throws Exception {
        RecyclerView grid = screen.findViewById(R.id.rv_local);
        waitFor(() -> grid.getAdapter().getItemCount() == count);
        return grid;
    }

    @Test
    public void searchFindsTheTvAndPickingItSetsTheDevice() throws Exception {
        pickTv();
        // The device stored in App after picking is the renderer, matched by UDN.
        assertEquals(tv.getUdn(), app.deviceMutableLiveData.getValue().getIdentity().getUdn().getIdentifierString());
        assertEquals("客厅电视", ((TextView) tab.get().findViewById(R.id.tv_device)).getText().toString());
    }

    @Test
    public void castPictureSendsItsUrlPlaysItAndKeepsHistory() throws Exception {
        // Two images and one mp3; the photo grid must list exactly 2, so the mp3 is left out.
        file("DCIM/a.jpg", 3000);
        file("Pictures/b.png", 2000);
        file("Music/song.mp3", 1000);
        pickTv();
        ActivityController<LocalScreenActivity> screen = open(LocalScreenActivity.class, R.id.photo);
        RecyclerView grid = grid(screen.get(), 2);
        // The expected item is taken from the adapter before the click, so the test does not
        // depend on the grid's sort order.
        FileEntity picked = ((FileRecycleAdapter) grid.getAdapter()).getItem(1);
        row(grid, 1).performClick();
        waitFor(tv::isPlaying);
        assertEquals("http://127.0.0.1:" + Uri.parse(tv.getUri()).getPort() + picked.getFile().getPath(), tv.getUri());
        assertArrayEquals(Files.readAllBytes(picked.getFile().toPath()), tv.getFetchedBytes());
        assertEquals("TouPing", tv.getTitle());

        // Pausing and resuming the tab makes it show the history entry just added.
        tab.pause().resume();
        idle();
        String history = ((TextView) row(tab.get().findViewById(R.id.ry_history), 0).findViewById(R.id.tv_history_name)).getText().toString();
        // Entry format is a "yyyy-MM-dd HH:mm:ss" timestamp, a newline, then the file name.
        assertTrue(history.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n" + picked.getFile().getName()));
        assertEquals(View.GONE, tab.get().findViewById(R.id.tv_error).getVisibility());

        // Recasts item 0 after leaving. Its size differs from item 1's, so the byte check proves a
        // new file was fetched.
        castAgainAfterLeaving(screen, row(grid, 0));
        assertArrayEquals(Files.readAllBytes(((FileRecycleAdapter) grid.getAdapter()).getItem(0).getFile().toPath()), tv.getFetchedBytes());
    }

    @Test
    public void castToAStoppedTvReportsDisconnection() throws Exception {
        file("DCIM/a.jpg", 3000);
        pickTv();
        RecyclerView grid = grid(open(LocalScreenActivity.class, R.id.photo).get(), 1);
        // The renderer is stopped after it was picked, so the cast must fail and show the
        // disconnection toast text.
        tv.stop();
        row(grid, 0).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && "已断开连接".equals(toast()));
    }

    @Test
    public void drawingIsSavedAsJpegAndCast() throws Exception {
        pickTv();
        ActivityController<DrawingActivity> screen = open(DrawingActivity.class, R.id.drawing);
        DrawingActivity drawing = screen.get();
        View board = drawing.findViewById(R.id.mDraw);
        // Two strokes, with tv_back clicked after the first; tv_show then casts the board.
        for (int stroke = 0; stroke < 2; stroke++) {
            long t = SystemClock.uptimeMillis();
            // Every event in a stroke shares the same down and event time t.
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 80, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 120, 90, 0));
            if (stroke == 0) {
                drawing.findViewById(R.id.tv_back).performClick();
            }
        }
        drawing.findViewById(R.id.tv_show).performClick();
        waitFor(tv::isPlaying);
        // The URI path is the saved drawing's local path, so the file is read back from disk to
        // compare with what the renderer fetched.
        byte[] saved = Files.readAllBytes(new File(Uri.parse(tv.getUri()).getPath()).toPath());
        assertTrue(tv.getUri().endsWith(".jpg"));
        assertArrayEquals(saved, tv.getFetchedBytes());
        // The first two bytes read big-endian must be 0xFFD8, the JPEG start-of-image marker; for
        // example, bytes FF and D8 give (0xFF << 8) | 0xD8.
        assertEquals(0xFFD8, (saved[0] & 0xFF) << 8 | saved[1] & 0xFF);

        castAgainAfterLeaving(screen, drawing.findViewById(R.id.tv_show));
        assertArrayEquals(Files.readAllBytes(new File(Uri.parse(tv.getUri()).getPath()).toPath()), tv.getFetchedBytes());
    }

    @Test
    public void historyKeepsTheNewestFive() {
        // Six entries against a limit of five: f1 is dropped, the oldest kept entry (f2) is first
        // and the newest (f6) is last.
        for (int i = 1; i <= 6; i++) {
            HistoryUtils.addHistoryPlay(app, "f" + i);
        }
        LinkedList<String> history = HistoryUtils.getHistoryPlay(app);
        assertEquals(5, history.size());
        assertTrue(history.getFirst().endsWith("\nf2"));
        assertTrue(history.getLast().endsWith("\nf6"));
    }

    @Test
    public void withoutDeviceNothingOpens() {
        // No device has been picked here, so the photo entry must start no activity and only
        // toast.
        tab.get().findViewById(R.id.photo).performClick();
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("还未连接投屏设备", toast());
    }

    @Test
    public void emptyFolderShowsNoDataViews() throws Exception {
        // Only a jpg exists, so the video listing finds nothing and must show the no-data views
        // instead of the list.
        file("DCIM/a.jpg", 100);
        LocalScreenActivity.goLocalScreenActivity(tab.get(), LocalScreenActivity.TYPE_VIDEO);
        LocalScreenActivity screen = Robolectric.buildActivity(LocalScreenActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> screen.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_nodata).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_local).getVisibility());
    }
}
