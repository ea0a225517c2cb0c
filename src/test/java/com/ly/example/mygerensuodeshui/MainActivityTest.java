/*
 * Checks MainActivity's bottom-bar tab switching: which tagged fragment is shown in the container,
 * which label carries the chosen colour, and whether fragments survive switching and recreation.
 * Each test starts from a set-up activity. click idles the main looper after a press, so the
 * committed transaction has run before tab looks up a fragment by its tag.
 */
package com.ly.example.mygerensuodeshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Label text colours: one for the chosen tab, one for the other two.
     */
    private static final int CHOSEN = Color.parseColor("#FF2FB1C5");
    private static final int GREY = Color.parseColor("#737373");

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment tab(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private int colour(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheCalculatorTab() {
        Fragment zixun = tab("zixun");
        assertTrue(zixun.isVisible());
        // The fragment's view is attached directly to the fragmentlayout container.
        assertEquals(R.id.fragmentlayout, ((View) zixun.getView().getParent()).getId());
        assertEquals(CHOSEN, colour(R.id.main_text_zixun));
        assertEquals(GREY, colour(R.id.main_text_xuanche));
        assertEquals(GREY, colour(R.id.main_text_wode));
    }

    @Test
    public void switchingTabsShowsOneFragmentAndKeepsItsState() {
        Fragment zixun = tab("zixun");
        ((EditText) activity.findViewById(R.id.edit_shourujine)).setText("8000");

        click(R.id.main_layout_xuanche);
        // Fragment_xuanche builds no view, so isVisible would be false even when it is shown; only
        // its hidden flag is checked.
        assertFalse(tab("xuanche").isHidden());
        assertTrue(zixun.isHidden());
        assertEquals(CHOSEN, colour(R.id.main_text_xuanche));
        assertEquals(GREY, colour(R.id.main_text_zixun));

        click(R.id.main_layout_wode);
        assertTrue(tab("wode").isVisible());
        assertTrue(tab("xuanche").isHidden());
        assertEquals(CHOSEN, colour(R.id.main_text_wode));
        assertEquals(GREY, colour(R.id.main_text_xuanche));

        click(R.id.main_layout_zixun);
        // The same instance comes back, so switching hides and shows fragments instead of
        // replacing them. That is why the typed 8000 is still in the view.
        assertSame(zixun, tab("zixun"));
        assertTrue(zixun.isVisible());
        assertTrue(tab("wode").isHidden());
        assertEquals(CHOSEN, colour(R.id.main_text_zixun));
        assertEquals(GREY, colour(R.id.main_text_wode));
        assertEquals("8000", ((EditText) zixun.getView().findViewById(R.id.edit_shourujine)).getText().toString());
    }

    @Test
    public void recreatingKeepsOneFragmentPerTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.main_layout_wode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager manager = controller.recreate().get().getSupportFragmentManager();
        // Only zixun and wode were ever opened; xuanche was never clicked. A count of two shows
        // that tabs are added on first use and that restored fragments are not added again.
        assertEquals(2, manager.getFragments().size());
        // After recreation the 资讯 tab is shown again, even though 我的 was the one selected.
        assertTrue(manager.findFragmentByTag("zixun").isVisible());
        assertTrue(manager.findFragmentByTag("wode").isHidden());
    }
}
