/*
 * Builds a page showing a second fixed day's schedule of five events in a styled text view, each
 * as an event line, a time line and a blank line. No state is kept and saved state is unused, so
 * each newly created view gets identical text.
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

public class Day2Fragment extends Fragment{
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // container only lends layout parameters.
        View v = inflater.inflate(R.layout.day2_fragment,container,false);

        EasyTextView mTextView = (EasyTextView) v.findViewById(R.id.textView3);

        mTextView.setText("Event - Green Lighting Solution" + "\n"
                + "Time - 11 am to 12 pm "+"\n"+"\n"
                +"Event - Application for Solar Energy"+"\n"+"Time - 12 pm to 1 pm"+"\n"+"\n"
                +"Event - Fire Survival cable"+ "\n"+"Time - 02 pm to 03 pm"+"\n"+"\n"
                +"Event - Switching to Human Safety"+"\n"+"Time - 03 pm to 04 pm"+"\n"+"\n"
                +"Event - Motorized C/O & Metering solutions"+"\n"+"Time - 04pm to 05 pm"+"\n"+"\n");


        return v;
    }
}
