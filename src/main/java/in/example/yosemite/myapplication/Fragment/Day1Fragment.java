/*
 * Builds a page showing one fixed day's schedule of five events in a styled text view, each as an
 * event line, a time line and a blank line. It keeps no state and uses neither its arguments nor
 * saved state, so every new view gets the same text.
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

public class Day1Fragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // container only lends layout parameters.
        View v = inflater.inflate(R.layout.day1_fragment,container,false);

        EasyTextView mTextView = (EasyTextView) v.findViewById(R.id.textView3);

        mTextView.setText("Event - Building Automation" + "\n"
                + "Time - 11 am to 12 pm "+"\n"+"\n"
                +"Event - Green Lighting Solution"+"\n"+"Time - 12 pm to 1 pm "+"\n"+"\n"
                +"Event - Motors "+ "\n"+"Time - 02 pm to 03 pm "+"\n"+"\n"
                +"Event - Fire Survival cable / Solar "+"\n"+"Time - 03 pm to 04 pm "+"\n"+"\n"
                +"Event - Energy Management Solutions "+"\n"+"Time - 04 pm to 05 pm "+"\n"+"\n");


        return v;
    }
}
