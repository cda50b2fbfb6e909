/*
 * Collects a person's details on a form, checks them, and mails them as a participation request in
 * the background. onViewCreated wires three listeners. A back-key handler swaps the frame
 * container to ContentFragment. A radio-group listener records the chosen profile label in a
 * one-slot array and shows the extra text field only for the fifth button. A submit handler reads
 * that array and the field's visibility, stops at the first failing check, and otherwise builds
 * the message and sends it. The send callbacks show a dialog; after success, its OK button loads a
 * new instance of this fragment.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.creativityapps.gmailbackgroundlibrary.BackgroundMail;
import com.github.alnolin.confirmdialog.Confirm;
import com.github.alnolin.confirmdialog.Dialog;
import com.vishalsojitra.easyfont.EasyButton;
import com.vishalsojitra.easyfont.EasyEditText;

import in.example.yosemite.myapplication.R;

public class ProfileFragment extends Fragment {
    // designating various elements of xml file
    EasyEditText et1,et2 ,et3 , et4 ,et5;
    private RadioGroup radioGroup;
    /**
     * Last checked radio button, set by the checked-change listener just before its label is
     * copied into the profile slot.
     */
    private RadioButton radioButton;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here (false), because the fragment manager
        // adds the returned view itself.
        View v = inflater.inflate(R.layout.profile_fragment,container,false);
        return v;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view's key listener receives key events only while that view has focus, so the root is
        // made focusable and given focus before the listener below is set.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // back button 
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // Only key-down is handled, so one press commits the replace once.
                    if( event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK ) {
                        // Swaps the frame container's content to a new ContentFragment. Returning
                        // true consumes the back press, so the activity does not also handle it.
                        ContentFragment contentFragment = new ContentFragment();
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frame, contentFragment);
                        ft.commit();
                        return true;
                    } 
                // Other keys, and the back key's key-up event, return false so default handling
                // runs.
                return false;
            }
        });

        // From the error messages below, et1 holds the name, et2 the email, et3 the mobile number,
        // et4 the company and et5 the extra profile text.
        et1 = (EasyEditText)view.findViewById(R.id.editText1);
        et2 = (EasyEditText)view.findViewById(R.id.editText2);
        et3 = (EasyEditText)view.findViewById(R.id.editText3);
        et4 = (EasyEditText)view.findViewById(R.id.editText4);
        et5 = (EasyEditText)view.findViewById(R.id.editText5);
        RadioGroup radioGroup = (RadioGroup)view.findViewById(R.id.radio);
        // A one-slot array lets the anonymous listener write the chosen profile label, which a
        // plain local would not allow because captured locals must be final. It stays null until a
        // button is checked, and the form is not sent until then.
        final String[] profile = new String[1];
        // to remove the "other" textview if not selected
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first four buttons hide and empty the extra field, so text typed while the
                // fifth was chosen never reaches the message. The fifth shows the field and keeps
                // its text. Example: pick rb5, type a value, then pick rb2; et5 becomes "" and the
                // profile line ends with the label and a trailing space.
                switch(checkedId){
                    case R.id.rb1:
                        et5.setVisibility(View.GONE);
                        et5.setText("");
                        radioButton = (RadioButton)view.findViewById(checkedId);
                        profile[0] = radioButton.getText().toString();
                        break;
                    case R.id.rb2:
                        et5.setVisibility(View.GONE);
                        et5.setText("");
                        radioButton = (RadioButton)view.findViewById(checkedId);
                        profile[0] = radioButton.getText().toString();
                        break;
                    case R.id.rb3:
                        et5.setVisibility(View.GONE);
                        et5.setText("");
                        radioButton = (RadioButton)view.findViewById(checkedId);
                        profile[0] = radioButton.getText().toString();
                        break;
                    case R.id.rb4:
                        et5.setVisibility(View.GONE);
                        et5.setText("");
                        radioButton = (RadioButton)view.findViewById(checkedId);
                        profile[0] = radioButton.getText().toString();
                        break;
                    case R.id.rb5:
                        et5.setVisibility(View.VISIBLE);
                        radioButton = (RadioButton)view.findViewById(checkedId);
                        profile[0] = radioButton.getText().toString();
                        break;
                }
            }
        });
        EasyButton b1 = (EasyButton) view.findViewById(R.id.button1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time. Once a button is checked, this is GONE for the first four
                // buttons, so the last check below matters only when the fifth is chosen.
                int i = et5.getVisibility();
                final String body;
                // The checks run in a fixed order, and only the first failing one is reported per
                // click. Example: with a blank name and a bad email, only the name error is set;
                // the email error appears on a later click once a name is entered.
                if(et1.getText().toString().length() == 0)
                {
                    et1.setError("Name cannot be Blank");
                }
                else if(et4.getText().toString().length() == 0)
                {
                    et4.setError("Company Name cannot be Blank");
                }
                else if(!Patterns.EMAIL_ADDRESS.matcher(et2.getText().toString()).matches())
                {
                    et2.setError("Invalid Email");
                }
                else if(!Patterns.PHONE.matcher(et3.getText().toString()).matches())
                {
                    et3.setError("Invalid Mobile No.");
                }
                else if(profile[0] == null)
                {
                    Toast.makeText(getActivity(), "Please select a Profile", Toast.LENGTH_SHORT).show();
                }
                else if(i == View.VISIBLE && et5.getText().length()==0)
                {
                    et5.setError("This Field cannot be blank");
                }
                else {
                    // The name appears twice, as the first detail line and as the sign-off. The
                    // extra field follows the profile label after a space and is empty unless the
                    // fifth button is chosen.
                    body = "Hello Sir/Madam\n\nI would like to participate in ELECTRI EXPO 2017\nFollowing are my details:" +
                            "\nName - " + et1.getText().toString() + "\nCompany Name - " + et4.getText().toString() + "\nEmail - " + et2.getText().toString() +
                            "\nMobile - " + et3.getText().toString() + "\nProfile - " + profile[0] + " " + et5.getText().toString() +
                            "\n\nThank You\n" + et1.getText().toString();

                    // send() runs in the background and returns at once; the result arrives only
                    // through the callbacks below, which tell the user. The password is a setting,
                    // so that the app carries none.
                    BackgroundMail.newBuilder(getActivity())
                            .withUsername("mailer@app.example")
                            .withPassword(System.getProperty("mail.password"))
                            .withMailto("mailer@app.example")
                            .withSubject("Electri Expo 2017" + " Participation Application")
                            .withBody(body)
                            .withOnSuccessCallback(new BackgroundMail.OnSuccessCallback() {
                                // Runs once the mail library reports delivery. The dialog's OK
                                // button resets the form by replacing this fragment.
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
                                                    // The new instance inflates a new view and builds a
                                                    // new profile slot that starts null in its own
                                                    // onViewCreated.
                                                    ProfileFragment profileFragment = new ProfileFragment();
                                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                                    ft.replace(R.id.frame, profileFragment);
                                                    ft.commit();

                                                }
                                            }).build().show();
                                }
                            })
                            .withOnFailCallback(new BackgroundMail.OnFailCallback() {
                                @Override
                                public void onFail() {
                                    // As on success, no dialog is shown once the fragment is
                                    // detached, since getActivity() can then be null.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    Confirm.using(getActivity()).
                                            ask("Problem While Sending Request, Please Retry !")
                                            .onPositive("OK", new Dialog.OnClickListener() {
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
    }
}
