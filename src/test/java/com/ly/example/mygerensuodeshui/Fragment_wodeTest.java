/*
 * Drives MainActivity and ZhuceActivity under Robolectric to check the 我的 tab's login form and the
 * register screen. The first test opens the tab through the bottom bar and reads the fragment by
 * its "wode" tag. The second builds ZhuceActivity directly.
 */
package com.ly.example.mygerensuodeshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Fragment_wodeTest {

    @Test
    public void loginFormIsPrefilledAndItsButtonsStartActivities() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_layout_wode).performClick();
        // The click's fragment transaction runs on the main looper, so the looper is idled before
        // the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        View form = activity.getSupportFragmentManager().findFragmentByTag("wode").getView();
        for (int id : new int[] {R.id.username, R.id.userheight}) {
            EditText field = form.findViewById(id);
            assertEquals("admin", field.getText().toString());
            assertFalse(field.isEnabled());
        }

        form.findViewById(R.id.login).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the one
        // started by the register button.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        form.findViewById(R.id.login_zhuces).performClick();
        assertEquals(ZhuceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerScreenButtonsCloseIt() {
        for (int id : new int[] {R.id.baocun, R.id.backs}) {
            // A finishing activity cannot be clicked again, so each button gets a freshly built
            // screen.
            ZhuceActivity zhuce = Robolectric.buildActivity(ZhuceActivity.class).setup().get();
            assertNotNull(zhuce.getSupportActionBar());
            zhuce.findViewById(id).performClick();
            assertTrue(zhuce.isFinishing());
        }
    }
}
