/*
 * Shows a three-tab home screen whose lower bar swaps HomeAboutFragment, HomeObjectivesFragment or
 * HomeServicesFragment into the framer container through this fragment's child fragment manager,
 * starting on the about page. Tab positions follow the order the items are added, and the tab
 * listener maps positions 0, 1 and 2 to those three pages. A key listener on the root view catches
 * Back and swaps the activity's frame container to ContentFragment.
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

public class HomeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_fragment, container, false);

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


        HomeAboutFragment fragment = new HomeAboutFragment();

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // framer is in this fragment's view, so its pages live in the child manager, which goes
        // with this fragment and on re-creation brings back the page that was showing.
        if (savedInstanceState == null) {
            ft.add(R.id.framer, fragment).commit();
        }

        AHBottomNavigation bottomNavigation = (AHBottomNavigation) v.findViewById(R.id.bottom_navigation);

        // Each item pairs a title string with its own icon, while the color argument is black for
        // all three.
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(getString(R.string.tab_1), R.drawable.ic_account_balance_black_48dp, Color.parseColor("#000000"));
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(getString(R.string.tab_2), R.drawable.ic_chrome_reader_mode_black_48dp, Color.parseColor("#000000"));
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(getString(R.string.tab_3), R.drawable.ic_call_black_48dp, Color.parseColor("#000000"));

        // Add order fixes the positions: item1 is 0, item2 is 1, item3 is 2, which the switch in
        // the tab listener relies on.
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);

        // An eight-digit color string is read as alpha then red, green, blue, so the bar
        // background is black with alpha 0x99, about 60 percent opaque.
        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#99000000"));
        bottomNavigation.setAccentColor(Color.parseColor("#F63D2B"));
        bottomNavigation.setInactiveColor(Color.parseColor("#747474"));
        bottomNavigation.setColored(true);
        // Position 0 matches the HomeAboutFragment added above, and since the listener is attached
        // only afterwards, this selection triggers no second replace.
        bottomNavigation.setCurrentItem(0);

        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                switch (position) {

                    case 0:
                        HomeAboutFragment fragment1 = new HomeAboutFragment();

                        FragmentTransaction ft2 = getChildFragmentManager().beginTransaction();
                        ft2.replace(R.id.framer, fragment1);
                        ft2.commit();
                        break;
                    case 1:
                        HomeObjectivesFragment fragment2 = new HomeObjectivesFragment();

                        FragmentTransaction ft22 = getChildFragmentManager().beginTransaction();
                        ft22.replace(R.id.framer, fragment2);
                        ft22.commit();
                        break;

                    case 2:
                        HomeServicesFragment fragment3 = new HomeServicesFragment();

                        FragmentTransaction ft23 = getChildFragmentManager().beginTransaction();
                        ft23.replace(R.id.framer, fragment3);
                        ft23.commit();
                        break;

                }
                return true;
            }
        });

        return v;
    }
}
