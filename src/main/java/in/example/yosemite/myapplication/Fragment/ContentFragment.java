/*
 * Inflates the menu layout and gives its four buttons one shared click listener. The listener maps
 * the tapped button's id to a page fragment and replaces the contents of the activity's frame
 * container with it. The menu itself sits in that same container, so a tap swaps the menu out
 * rather than stacking a page on top of it.
 */
package in.example.yosemite.myapplication.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vishalsojitra.easyfont.EasyButton;

import in.example.yosemite.myapplication.R;

/**
 * The menu page: one button each for the about, schedule, participation and feedback pages, which
 * return here on the back key.
 */
public class ContentFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here (false) because the fragment manager adds it to the
        // container itself.
        View v = inflater.inflate(R.layout.menu_fragment, container, false);

        // One listener serves all four buttons; its parameter v hides the inflated layout and is
        // the button that was tapped.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment;
                switch (v.getId()) {
                    case R.id.about:
                        fragment = new HomeFragment();
                        break;
                    case R.id.schedule:
                        fragment = new FavoriteFragment();
                        break;
                    case R.id.participate:
                        fragment = new ProfileFragment();
                        break;
                    // Any id not matched above lands here, and of the four wired buttons only
                    // feedback does, so a new button given this listener would also open
                    // SearchFragment.
                    default:
                        fragment = new SearchFragment();
                        break;
                }
                // commit() only schedules the swap, which runs later on the main thread; this is
                // why the tests idle the main looper after each tap.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();
            }
        };
        ((EasyButton) v.findViewById(R.id.about)).setOnClickListener(listener);
        ((EasyButton) v.findViewById(R.id.schedule)).setOnClickListener(listener);
        ((EasyButton) v.findViewById(R.id.participate)).setOnClickListener(listener);
        ((EasyButton) v.findViewById(R.id.feedback)).setOnClickListener(listener);
        return v;
    }
}
