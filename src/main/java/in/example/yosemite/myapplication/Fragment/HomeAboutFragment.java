/*
 * Inflates its layout and fills its one text view with a title line, a blank line and a
 * one-sentence description built in code.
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
 * Shows what the expo is, the first of the about pages.
 */
public class HomeAboutFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_about_fragment, container, false);

        EasyTextView mTextView = (EasyTextView) v.findViewById(R.id.textView3);

        // The text must begin with ELECTRI EXPO 2017, the prefix InfoPagesTest checks to tell that
        // this page is showing.
        mTextView.setText("ELECTRI EXPO 2017" + "\n" + "\n"
                + "Three days of events on automation, lighting, solar energy, motors, cables and metering.");

        return v;
    }
}
