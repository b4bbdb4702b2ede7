/*
 * Drives the infrared remote flow: the device-type grid on the first tab, the brand list, the
 * code-testing screen and the per-type remote screens. Every transmission is captured by
 * ShadowConsumerIrManager in a static list, which setUp clears so counts start at zero in each
 * test. Tests that need IR code files first call copyBins to copy the bundled "bin" assets. The
 * missing-code test skips that step to check that nothing is sent. Code ids come from the
 * DatabaseManager remote index, and start builds an activity from alternating extra keys and
 * values.
 */
package com.torteren.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.torteren.companion.Ui.idle;
import static com.torteren.companion.Ui.openTab;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.dao.DatabaseManager;
import com.torteren.companion.ui.mime.brand.BrandActivity;
import com.torteren.companion.ui.mime.mode.AirActivity;
import com.torteren.companion.ui.mime.mode.RemoteActivity;
import com.torteren.companion.ui.mime.mode.TVActivity;
import com.torteren.companion.ui.mime.testing.TestingActivity;
import com.torteren.companion.utils.FileUtils;
import com.torteren.companion.widget.view.azlist.AZItemAdapter;
import com.torteren.companion.widget.view.azlist.AZWaveSideBarView;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ShadowConsumerIrManager;

@RunWith(RobolectricTestRunner.class)
public class IrRemoteTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The sent list is static and outlives each test, so it must be emptied before each one.
        ShadowConsumerIrManager.sent().clear();
    }

    /**
     * The target folder is created first, so doCopy has somewhere to write the "bin" assets.
     */
    private void copyBins() throws Exception {
        // what MainPresenter.creteFile does once per install
        String dir = VtbFileUtil.getBaseFilePath(ctx, "bin");
        new java.io.File(dir).mkdirs();
        FileUtils.doCopy(ctx, "bin", dir);
    }

    /**
     * Extras come as key, value pairs. An Integer value becomes an int extra and any other value
     * is cast to String, so other types throw ClassCastException, and an odd count runs past the
     * array end.
     */
    private static <T extends Activity> T start(Class<T> cls, Object... extras) throws Exception {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
        // TestingActivity posts from a thread in onResume
        for (int i = 0; i < 200 && cls == TestingActivity.class && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(50);
        }
        idle();
        return c.visible().get();
    }

    /**
     * Clicks tv_yes for "yes" and tv_no for any other text in the latest popup, after checking
     * that it is showing.
     */
    private static void answer(String text) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById("yes".equals(text) ? R.id.tv_yes : R.id.tv_no).performClick();
        idle();
    }

    /**
     * Returns the patterns in the order they were sent, and fails the test if any transmission
     * used a carrier other than 38000 Hz.
     */
    private static List<int[]> sent() {
        List<int[]> list = new ArrayList<>();
        for (ShadowConsumerIrManager.Sent s : ShadowConsumerIrManager.sent()) {
            assertEquals(38000, s.frequency);
            list.add(s.pattern);
        }
        return list;
    }

    /**
     * Runs the same brand and type query the app uses and takes row n's id. Asking past the last
     * row throws IndexOutOfBoundsException.
     */
    private int codeId(String brand, String type, int n) {
        return DatabaseManager.getInstance(ctx).getRemoteIndexDao().queryAll(brand, type).get(n).getId();
    }

    @Test
    public void gridTypeOpensItsBrandList() {
        Activity host = openTab(R.id.rb_one).get();
        RecyclerView grid = host.findViewById(R.id.ry_device);
        // Eleven device types; the entry at position 1 must carry key "2" and its own label as the
        // name extra.
        assertEquals(11, grid.getAdapter().getItemCount());
        View tv = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("电视", ((TextView) tv.findViewById(R.id.tv_name)).getText().toString());
        tv.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("key"));
        assertEquals("电视", next.getStringExtra("name"));
    }

    @Test
    public void brandListGroupsByLetterJumpsAndOpensMatching() throws Exception {
        BrandActivity a = start(BrandActivity.class, "key", "2", "name", "电视");
        RecyclerView list = a.findViewById(R.id.recycler_list);
        AZItemAdapter adapter = (AZItemAdapter) list.getAdapter();
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            letters.add(adapter.getSortLetters(i));
        }
        // Brands come sorted by first letter with "#" last; a repeated letter means several brands
        // share that letter.
        assertEquals(Arrays.asList("C", "F", "H", "H", "K", "L", "S", "S", "T", "X", "X", "#"), letters);

        AZWaveSideBarView bar = a.findViewById(R.id.bar_list);
        // The bar's inner height is split into 27 equal slots. Index 11 is "L" and index 0 is "A"
        // here, so each touch lands mid-slot: paddingTop plus slotHeight times (index + 0.5), e.g.
        // 11.5 slots down for "L".
        float letterHeight = (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) / 27f;
        for (int letter : new int[]{11, 0}) { // "L" has brands, then "A" has none: the list stays
            long t = SystemClock.uptimeMillis();
            float y = bar.getPaddingTop() + letterHeight * (letter + 0.5f);
            // x is taken 4 px inside the bar's right edge, so the touch falls on the bar.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() - 4, y, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() - 4, y, 0));
            idle();
            // After both touches the first visible row is the first "L" row: the "A" touch must
            // not move the list.
            assertEquals(letters.indexOf("L"), ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        }

        // Position 5 is the first "L" row in the letter list above.
        View row = list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("乐视", ((TextView) row.findViewById(R.id.tv_brand_name)).getText().toString());
        row.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TestingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("key"));
        assertEquals("乐视", next.getStringExtra("brand"));
        assertEquals("电视", next.getStringExtra("category_name"));
        // The brand list finishes itself after opening the testing screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusedCodesStepOnThenWarn() throws Exception {
        copyBins();
        // This brand has two TV codes, so the counter starts at "1/2"; a hint dialog shown on open
        // must be dismissed first.
        TestingActivity a = start(TestingActivity.class, "key", "2", "brand", "飞利浦", "category_name", "电视");
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        hint.findViewById(R.id.tv_warn_ok).performClick();
        assertFalse(hint.isShowing());
        TextView button = a.findViewById(R.id.tv_button);
        TextView num = a.findViewById(R.id.tv_num);
        assertEquals("1/2", num.getText().toString());

        // Each press sends one pattern and opens the yes/no popup. "no" moves to the next code,
        // updating the counter and the button label.
        button.performClick();
        assertEquals(1, sent().size());
        answer("no");
        assertEquals("2/2", num.getText().toString());
        assertEquals("电源2", button.getText().toString());

        button.performClick();
        assertEquals(2, sent().size());
        // The two codes must transmit different patterns.
        assertFalse(Arrays.equals(sent().get(0), sent().get(1)));
        answer("no");
        // Refusing the last code opens the warning dialog, after which a press sends nothing more;
        // the count stays at 2.
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn.isShowing());
        assertTrue(((TextView) warn.findViewById(R.id.tv_warn_text)).getText().toString().startsWith("1.经对码检测"));

        button.performClick();
        idle();
        assertEquals(2, sent().size());
    }

    @Test
    public void acceptedCodeOpensTheTypesRemote() throws Exception {
        copyBins();
        // Accepting the first air-conditioner code opens AirActivity with that code's index id and
        // a name made of brand plus category, and finishes the testing screen.
        TestingActivity a = start(TestingActivity.class, "key", "1", "brand", "格力", "category_name", "空调");
        a.findViewById(R.id.tv_button).performClick();
        assertEquals(1, sent().size());
        answer("yes");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AirActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(codeId("格力", "空调", 0), next.getIntExtra("id", -1));
        assertEquals("格力空调", next.getStringExtra("name"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void missingCodeFileSendsNothingButStillAsks() throws Exception {
        // copyBins is not called, so the code file is absent: the press transmits nothing but
        // still asks, and "no" still steps to 2/2.
        TestingActivity a = start(TestingActivity.class, "key", "3", "brand", "美的", "category_name", "风扇");
        a.findViewById(R.id.tv_button).performClick();
        assertTrue(sent().isEmpty());
        answer("no");
        assertEquals("2/2", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void tvVolumeUpSendsItsOwnCode() throws Exception {
        copyBins();
        TVActivity a = start(TVActivity.class, "id", codeId("飞利浦", "电视", 0), "name", "飞利浦电视", "key", "2");
        assertEquals("飞利浦电视", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        // Volume up, then power: two transmissions, each with its own pattern.
        a.findViewById(R.id.add_voice).performClick();
        a.findViewById(R.id.iv_power).performClick();
        assertEquals(2, sent().size());
        assertFalse(Arrays.equals(sent().get(0), sent().get(1)));
    }

    @Test
    public void airTemperatureUpSendsTheNewState() throws Exception {
        copyBins();
        AirActivity a = start(AirActivity.class, "id", codeId("格力", "空调", 1), "name", "格力空调", "key", "1");
        TextView temp = a.findViewById(R.id.tv_temp);
        // Starts at 26℃; two presses give 28℃, and each press transmits. The patterns differ
        // because each carries the new temperature.
        assertEquals("26℃", temp.getText().toString());
        a.findViewById(R.id.tv_temp_add).performClick();
        a.findViewById(R.id.tv_temp_add).performClick();
        assertEquals("28℃", temp.getText().toString());
        assertEquals(2, sent().size());
        assertNotEquals(Arrays.toString(sent().get(0)), Arrays.toString(sent().get(1)));
    }

    @Test
    public void remoteOkKeySends() throws Exception {
        copyBins();
        RemoteActivity a = start(RemoteActivity.class, "id", codeId("美的", "风扇", 0), "name", "美的风扇", "key", "3");
        a.findViewById(R.id.tv_ok).performClick();
        assertEquals(1, sent().size());
        // More than two entries means a full pattern, not a single on/off pair.
        assertTrue(sent().get(0).length > 2);
    }
}
