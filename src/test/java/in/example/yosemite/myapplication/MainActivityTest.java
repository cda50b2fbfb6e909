/*
 * Provides the helpers that the other test classes import statically, and walks every menu button
 * through open and then back. Fragment commits are queued on the main looper, so each helper that
 * changes pages ends by idling it.
 */
package in.example.yosemite.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.example.yosemite.myapplication.Fragment.ContentFragment;
import in.example.yosemite.myapplication.Fragment.FavoriteFragment;
import in.example.yosemite.myapplication.Fragment.HomeFragment;
import in.example.yosemite.myapplication.Fragment.ProfileFragment;
import in.example.yosemite.myapplication.Fragment.SearchFragment;

/** Starts the app as its launcher does: the menu, each page it opens, and back to it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        // setup() takes the activity through create, start and resume, so its views exist and the
        // menu's add has been committed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task queued on the main looper, including pending fragment transactions and
        // posted mail callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a menu button and lets the page's transactions run. */
    static void open(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        idle();
    }

    static Fragment page(MainActivity activity) {
        // The fragment currently in the frame container is the page on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void menuOpensEachPageAndBackReturnsToTheMenu() {
        MainActivity activity = launch();
        assertTrue(page(activity) instanceof ContentFragment);
        assertEquals("Electri Expo 2017", activity.getSupportActionBar().getTitle().toString());

        int[] buttons = {R.id.about, R.id.schedule, R.id.participate, R.id.feedback};
        // Paired with buttons by index, so buttons[i] must open pages[i].
        Class<?>[] pages = {HomeFragment.class, FavoriteFragment.class, ProfileFragment.class, SearchFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            open(activity, buttons[i]);
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(page(activity)));

            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // Both the down and the up back events are dispatched, as a real key press sends both.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle();
            assertTrue(pages[i].getSimpleName(), page(activity) instanceof ContentFragment);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.about).getVisibility());
            // Back must return to the menu and never close the activity.
            assertTrue(!activity.isFinishing());
        }
    }
}
