/*
 * Checks the tabbed pages by selecting bottom-navigation items and reading the text shown inside
 * the page's container: framer for the about pages, framer1 for the schedule. The last test
 * recreates the activity to check that the page in view is restored once and not added a second
 * time.
 */
package in.example.yosemite.myapplication;

import static in.example.yosemite.myapplication.MainActivityTest.idle;
import static in.example.yosemite.myapplication.MainActivityTest.launch;
import static in.example.yosemite.myapplication.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The about pages and the schedule: each bar's tabs put their page in the bar's container. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    private static String shown(MainActivity activity, int container) {
        // Searching inside the container, not the whole activity, picks that page's own textView3
        // when other layouts reuse the id.
        return ((TextView) activity.findViewById(container).findViewById(R.id.textView3)).getText().toString();
    }

    private static void select(MainActivity activity, int position) {
        ((AHBottomNavigation) activity.findViewById(R.id.bottom_navigation)).setCurrentItem(position);
        // Idles so that the switch triggered by the tab has run before the text is read.
        idle();
    }

    @Test
    public void aboutTabsSwitchBetweenAboutObjectivesAndServices() {
        MainActivity activity = launch();
        open(activity, R.id.about);
        assertTrue(shown(activity, R.id.framer).startsWith("ELECTRI EXPO 2017"));
        select(activity, 1);
        assertTrue(shown(activity, R.id.framer).startsWith("Objectives"));
        select(activity, 2);
        assertTrue(shown(activity, R.id.framer).startsWith("Services"));
        select(activity, 0);
        assertTrue(shown(activity, R.id.framer).startsWith("ELECTRI EXPO 2017"));
    }

    @Test
    public void scheduleTabsSwitchBetweenTheDays() {
        MainActivity activity = launch();
        open(activity, R.id.schedule);
        assertTrue(shown(activity, R.id.framer1).startsWith("Event - Building Automation"));
        select(activity, 1);
        assertTrue(shown(activity, R.id.framer1).startsWith("Event - Green Lighting Solution"));
        select(activity, 2);
        assertTrue(shown(activity, R.id.framer1).startsWith("Event - Lighting Solution"));
    }

    @Test
    public void eachPageComesBackOnceWhenTheActivityIsRecreated() {
        // Unlike launch(), this keeps the controller, so recreate() can rebuild the same activity
        // from its saved state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        open(controller.get(), R.id.about);
        select(controller.get(), 2);
        MainActivity activity = controller.recreate().get();
        idle();
        // Exactly one child means the restored page was not joined by a second copy on recreation.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.framer)).getChildCount());
        assertTrue(shown(activity, R.id.framer).startsWith("Services"));

        // Back returns to the menu so that the schedule can be opened and the same check repeated
        // for framer1.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        open(activity, R.id.schedule);
        activity = controller.recreate().get();
        idle();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.framer1)).getChildCount());
    }
}
