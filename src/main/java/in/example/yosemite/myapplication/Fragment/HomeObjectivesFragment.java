/*
 * Inflates its layout and sets its one text view to a heading and two objective paragraphs, with a
 * blank line between each.
 */
package in.example.yosemite.myapplication.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vishalsojitra.easyfont.EasyTextView;

import in.example.yosemite.myapplication.R;

/**
 * Shows the expo's objectives, the second of the about pages.
 */
public class HomeObjectivesFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_objectives_fragment, container, false);

        // The id textView3 recurs in each about layout, and the tests find it inside the shared
        // container rather than across the whole activity.
        EasyTextView mTextView = (EasyTextView) v.findViewById(R.id.textView3);

        // The leading word Objectives is what InfoPagesTest matches after the second tab is
        // selected.
        mTextView.setText("Objectives" + "\n" + "\n"
                + "To present building and home automation, green lighting and solar energy." + "\n" + "\n"
                + "To show motors, fire survival cables, switching for human safety, metering and energy management solutions.");

        return v;
    }
}
