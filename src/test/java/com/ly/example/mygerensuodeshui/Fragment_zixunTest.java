/*
 * Fills the two inputs on the calculator tab of a fresh MainActivity, presses its button and reads
 * the AlertDialog it shows. jisuan returns that dialog, or null if none appeared. message pulls
 * out the body text, so tests can compare the whole result, the tax line at its end, or single
 * shares.
 */
package com.ly.example.mygerensuodeshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Fragment_zixunTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private AlertDialog jisuan(String shouru, String wuxian) {
        ((EditText) activity.findViewById(R.id.edit_shourujine)).setText(shouru);
        ((EditText) activity.findViewById(R.id.edit_wuxianyijin)).setText(wuxian);
        activity.findViewById(R.id.btn_jisuan).performClick();
        // Null means no dialog has appeared in this test, since any dialog shown would be the
        // latest one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void resultDialogListsSharesAndTaxAndCloses() {
        AlertDialog dialog = jisuan("10000", "1000");
        assertTrue(dialog.isShowing());
        assertEquals("结果", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("养老保险:2000.0\n医疗保险:1000.0\n失业保险:100.0\n工伤保险:100.0"
                + "\n生育保险800.0\n住房公积金1200.0\n个人所得税:545.0\n", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyFieldOrLowIncomeOnlyToasts() {
        // Whitespace-only input and a lone "." must both be rejected with a toast instead of a
        // dialog.
        assertNull(jisuan("  ", "1000"));
        assertEquals("请输入相关参数", ShadowToast.getTextOfLatestToast());
        assertNull(jisuan(".", "1000"));
        assertEquals("请输入相关参数", ShadowToast.getTextOfLatestToast());
        // 3500 with no deduction toasts. The first bracket case, 4000 less 1000, still shows a
        // dialog, with 0.0 tax.
        assertNull(jisuan("3500", "0"));
        assertEquals("未达到扣税标准", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void taxFollowsTheBrackets() {
        // Each row is income, deduction and expected tax; the tax is the dialog's last line.
        String[][] cases = {{"4000", "1000", "0.0"}, {"5000", "0", "45.0"}, {"6000", "0", "145.0"}, {"8000", "0", "345.0"},
                {"14000", "1000", "1370.0"}, {"40000", "0", "8195.0"}, {"60000", "0", "14270.0"},
                {"100000", "0", "29920.0"}};
        for (String[] c : cases) {
            assertTrue(message(jisuan(c[0], c[1])).endsWith("个人所得税:" + c[2] + "\n"));
        }
    }

    @Test
    public void halfCentRoundsUp() {
        String result = message(jisuan("10000.5", "1000"));
        // At 10000 these two shares show 100.0, but at 10000.5 they must show 100.01, so the
        // half-unit remainder rounds upward rather than being cut off.
        assertTrue(result.contains("失业保险:100.01\n工伤保险:100.01\n"));
    }
}
