/*
 * Tests the "my" tab's cache clearing and the VIP purchase screens. The cache test writes 2000
 * bytes to the internal cache and 1000 to the external cache. It then checks that cancelling the
 * dialog keeps both the files and the label, and that confirming empties both folders and shows
 * 0KB. The VIP test reads the first product row, opens the pay screen from the intent it started,
 * and checks that pressing pay shows a dialog and starts nothing.
 */
package com.torteren.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.ui.mime.vip.VipActivity;
import com.torteren.companion.ui.mime.vip.VipPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsVipTest {

    /**
     * Always writes zero bytes to a file named c.tmp, replacing any earlier file of that name in
     * the folder.
     */
    private static File write(File dir, int bytes) throws Exception {
        File file = new File(dir, "c.tmp");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void cacheIsClearedOnlyAfterConfirm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File inner = write(context.getCacheDir(), 2000);
        write(context.getExternalCacheDir(), 1000);
        Activity activity = Ui.openTab(R.id.rb_my).get();
        View root = activity.getWindow().getDecorView();
        // 3000 bytes / 1024 = 2.93 KB, so the label sums both cache folders.
        assertEquals("2.93KB", text(root, R.id.tv_cache));
        root.findViewById(R.id.ll_mine_clear).performClick();
        // Cancelling must leave the file and the label unchanged.
        ShadowDialog.getLatestDialog().findViewById(com.viterbi.common.R.id.vtb_dialog_no).performClick();
        assertTrue(inner.exists());
        assertEquals("2.93KB", text(root, R.id.tv_cache));
        root.findViewById(R.id.ll_mine_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.viterbi.common.R.id.vtb_dialog_yes).performClick();
        assertEquals("0KB", text(root, R.id.tv_cache));
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
        // Both cache folders must be left empty, not just the shown size.
        assertEquals(0, context.getCacheDir().list().length + context.getExternalCacheDir().list().length);
    }

    @Test
    public void vipProductOpensPayScreenWithItsPrice() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The main looper is idled so the product list is filled before its first row is read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) vip.findViewById(R.id.rvContent)).getChildAt(0);
        assertEquals("月会员", text(row, R.id.TvNameValue));
        assertEquals("18.0", text(row, R.id.TvOriginalPriceeValue));
        assertEquals("18.0", text(row, R.id.TvPriceeValue));
        row.performClick();
        VipPayActivity pay = Robolectric.buildActivity(VipPayActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        assertEquals("18.0", text(pay.getWindow().getDecorView(), R.id.tvPrice));
        pay.findViewById(R.id.tvPay).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Pressing pay shows a dialog and starts no further activity.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
