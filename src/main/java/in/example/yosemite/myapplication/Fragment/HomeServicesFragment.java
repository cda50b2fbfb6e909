/*
 * Inflates its layout and sets its one text view to a heading followed by one paragraph for each
 * of three menu pages, with blank lines between them.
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
 * Shows what the app offers visitors, the third of the about pages.
 */
public class HomeServicesFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_services_fragment, container, false);

        EasyTextView mTextView = (EasyTextView) v.findViewById(R.id.textView3);

        // Keep the heading Services first: InfoPagesTest selects the third tab and checks that the
        // text starts with it, also after the activity is recreated.
        mTextView.setText("Services" + "\n" + "\n"
                + "Schedule - the events and times of each of the three days." + "\n" + "\n"
                + "Participate - send your details to take part in ELECTRI EXPO 2017." + "\n" + "\n"
                + "Feedback - tell us what you thought of the expo.");

        return v;
    }
}
