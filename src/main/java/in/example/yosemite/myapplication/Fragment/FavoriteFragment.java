/*
 * Shows a three-tab schedule screen whose lower bar swaps Day1Fragment, Day2Fragment or
 * Day3Fragment into the framer1 container through this fragment's child fragment manager, starting
 * on the first day. Tab positions follow the order the items are added, and the tab listener maps
 * positions 0, 1 and 2 to those three pages. A key listener on the root view catches Back and
 * swaps the activity's frame container to ContentFragment.
 */
package in.example.yosemite.myapplication.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import in.example.yosemite.myapplication.R;

public class FavoriteFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.favorite_fragment, container, false);
        // Focus in touch mode and the focus request are set up before the key listener because a
        // view's OnKeyListener only receives key events while that view holds focus; without them
        // Back would not reach this listener.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back's key-down is consumed here and returns to ContentFragment in the frame
                // container instead of leaving the screen, once a press; every other event is
                // passed on by returning false.
                if( event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    ContentFragment contentFragment = new ContentFragment();
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.frame, contentFragment);
                    ft.commit();
                    return true;
                } else
                {
                    return false;
                }
            }
        } );


        Day1Fragment fragment = new Day1Fragment();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // framer1 is in this fragment's view, so its pages live in the child manager, which goes
        // with this fragment and on re-creation brings back the page that was showing.
        if (savedInstanceState == null) {
            ft.add(R.id.framer1, fragment).commit();
        }
        AHBottomNavigation bottomNavigation = (AHBottomNavigation) v.findViewById(R.id.bottom_navigation);


        // All three items carry the same icon and the same black color, so on screen the tabs
        // differ only by their title strings.
        AHBottomNavigationItem item12 = new AHBottomNavigationItem(getString(R.string.tab_11), R.drawable.ic_date_range_black_48dp, Color.parseColor("#000000"));
        AHBottomNavigationItem item22 = new AHBottomNavigationItem(getString(R.string.tab_12), R.drawable.ic_date_range_black_48dp, Color.parseColor("#000000"));
        AHBottomNavigationItem item32 = new AHBottomNavigationItem(getString(R.string.tab_13), R.drawable.ic_date_range_black_48dp, Color.parseColor("#000000"));

        // Add order fixes the positions: item12 is 0, item22 is 1, item32 is 2, which the switch
        // in the tab listener relies on.
        bottomNavigation.addItem(item12);
        bottomNavigation.addItem(item22);
        bottomNavigation.addItem(item32);
        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#000000"));
        bottomNavigation.setAccentColor(Color.parseColor("#F63D2B"));
        bottomNavigation.setInactiveColor(Color.parseColor("#DDDDDD"));
        bottomNavigation.setColored(true);
        // Position 0 matches the Day1Fragment added above, and since the listener is attached only
        // afterwards, this selection triggers no second replace.
        bottomNavigation.setCurrentItem(0);

        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                switch (position) {

                    case 0:
                        Day1Fragment fragment1 = new Day1Fragment();

                        FragmentTransaction ft2 = getChildFragmentManager().beginTransaction();
                        ft2.replace(R.id.framer1, fragment1);
                        ft2.commit();
                        break;
                    case 1:
                        Day2Fragment fragment2 = new Day2Fragment();

                        FragmentTransaction ft22 = getChildFragmentManager().beginTransaction();
                        ft22.replace(R.id.framer1, fragment2);
                        ft22.commit();
                        break;

                    case 2:
                        Day3Fragment fragment3 = new Day3Fragment();

                        FragmentTransaction ft23 = getChildFragmentManager().beginTransaction();
                        ft23.replace(R.id.framer1, fragment3);
                        ft23.commit();
                        break;

                }
                return true;
            }
        });


        return v;
    }
}
