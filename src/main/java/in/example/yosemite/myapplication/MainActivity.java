package in.example.yosemite.myapplication;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import in.example.yosemite.myapplication.Fragment.ContentFragment;

/**
 * The app's one activity: every page is a fragment placed in its frame container, starting with
 * the menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the frame container the menu is added to, so it is set first.
        setContentView(R.layout.activity_main);
        // On re-creation the fragment manager brings back the page that was showing.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, new ContentFragment()).commit();
        }
    }
}
