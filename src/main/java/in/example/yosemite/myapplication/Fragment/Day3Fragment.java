/*
 * Builds a page showing a third fixed day's schedule of three events in a styled text view, each
 * as an event line, a time line and a blank line. No state is kept, so each newly created view
 * gets identical text.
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

public class Day3Fragment extends Fragment{
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned view.
        View v = inflater.inflate(R.layout.day3_fragment,container,false);

        EasyTextView mTextView = (EasyTextView) v.findViewById(R.id.textView3);

        mTextView.setText("Event - Lighting Solution " + "\n"
                + "Time - 11am to 12 pm"+"\n"+"\n"
                +"Event - Home automation "+"\n"+"Time - 12 pm to 01 pm"+"\n"+"\n"
                +"Event - Building automation "+ "\n"+"Time - 01 pm to 02 pm"+"\n"+"\n");




        return v;
    }
}
