/*
 * Shows a feedback form, checks the name, email and feedback fields, and mails them in the
 * background. onCreateView inflates the layout, sets a back-key handler that swaps the frame
 * container to ContentFragment, finds the three fields, wires the submit button, and returns the
 * view. The submit handler stops at the first failing check; otherwise it builds the message and
 * sends it. The send callbacks show a dialog whose OK button, after success, loads a new instance
 * of this fragment to clear the form.
 */
package in.example.yosemite.myapplication.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.creativityapps.gmailbackgroundlibrary.BackgroundMail;
import com.github.alnolin.confirmdialog.Confirm;
import com.github.alnolin.confirmdialog.Dialog;
import com.vishalsojitra.easyfont.EasyButton;
import com.vishalsojitra.easyfont.EasyEditText;

import in.example.yosemite.myapplication.R;

public class SearchFragment extends Fragment {
    /**
     * Filled in onCreateView and read by the submit listener at click time.
     */
    EasyEditText et1,et2 ,et5;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.content_fragment,container,false) ;
        v.setOnKeyListener(new View.OnKeyListener()
        {

            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only key-down is acted on, so one back press commits one replace. Returning true
                // consumes the press; every other event returns false and gets default handling.
                if( event.getAction() == KeyEvent.ACTION_DOWN )
                {
                    if( keyCode == KeyEvent.KEYCODE_BACK )
                    {
                        ContentFragment  contentFragment = new ContentFragment();
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frame, contentFragment);
                        ft.commit();
                        return true;
                    }            
                }
                return false;
            }
        } );
        // As the error messages below show, et1 holds the name, et2 the email and et5 the
        // feedback.
        et1 = (EasyEditText)v.findViewById(R.id.editText1);
        et2 = (EasyEditText)v.findViewById(R.id.editText2);
        et5 = (EasyEditText)v.findViewById(R.id.editText5);

        EasyButton b1 = (EasyButton) v.findViewById(R.id.button1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first failing check wins on each click: with a blank name and blank
                // feedback, only the name error is set. The email must match
                // Patterns.EMAIL_ADDRESS in full, so surrounding spaces make it fail.
                if(et1.getText().toString().length() == 0)
                {
                    et1.setError("Name cannot be Blank");
                }
                else if(!Patterns.EMAIL_ADDRESS.matcher(et2.getText().toString()).matches())
                {
                    et2.setError("Invalid Email");
                }
                else if(et5.getText().toString().length() == 0)
                {
                    et5.setError("Feedback cannot be Blank");
                }
                else {
                    // The name both opens the detail lines and signs off the message. send() below
                    // hands the work to a background task and returns at once, so the result
                    // reaches the user only through the two callbacks.
                    String body = "Hello Sir/Madam\n\nI would like to give feedback to ELECTRI EXPO 2017\nFollowing are my details & Feedback:" +
                            "\nName - " + et1.getText().toString() + "\nEmail - " + et2.getText().toString() +
                            "\nFeedback - " + et5.getText().toString() +
                            "\n\nThank You\n" + et1.getText().toString();

                    // The password is a setting, so that the app carries none.
                    BackgroundMail.newBuilder(getActivity())
                            .withUsername("mailer@app.example")
                            .withPassword(System.getProperty("mail.password"))
                            .withMailto("mailer@app.example")
                            .withSubject("Electri Expo 2017" + " Feedback Form")
                            .withBody(body)
                            .withOnSuccessCallback(new BackgroundMail.OnSuccessCallback() {
                                // Called on delivery. OK replaces this fragment with a new one,
                                // which gives an empty form.
                                @Override
                                public void onSuccess() {
                                    // The user may have left the form while it was sending.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    Confirm.using(getActivity()).
                                            ask("Request Sent Successfully.")
                                            .onPositive("OK", new Dialog.OnClickListener() {
                                                @Override
                                                public void onClick(Dialog dialog, int which) {
                                                    SearchFragment searchFragment = new SearchFragment();
                                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                                    ft.replace(R.id.frame, searchFragment);
                                                    ft.commit();

                                                }
                                            }).build().show();
                                }
                            })
                            .withOnFailCallback(new BackgroundMail.OnFailCallback() {
                                @Override
                                public void onFail() {
                                    // Skips the dialog when the fragment is no longer attached,
                                    // since getActivity() can then be null.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    Confirm.using(getActivity()).
                                            ask("Problem While Sending Request, Please Retry !")
                                            .onPositive("OK", new Dialog.OnClickListener() {
                                                // OK just dismisses the dialog. The fields keep
                                                // their text for another try.
                                                @Override
                                                public void onClick(Dialog dialog, int which) {
                                                }
                                            }).build().show();

                                }
                            })
                            .send();
                }
            }
        });
        // The fragment manager attaches this view to the container, since inflation was told not
        // to attach it.
        return v;
    }
}
