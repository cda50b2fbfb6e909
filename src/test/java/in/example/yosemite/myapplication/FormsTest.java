/*
 * Drives the participation and feedback forms under Robolectric against a GreenMail SMTP server
 * started fresh on a free port for each test. The mail session is built from system properties, so
 * setup points mail.smtp.host and mail.smtp.port at that server and teardown clears them. Tests
 * that need a silent or dead server overwrite the port with a ServerSocket they control. Each test
 * types into fields, taps submit, idles the main looper, and then checks field errors, toasts, the
 * received mail or the result dialog.
 */
package in.example.yosemite.myapplication;

import static in.example.yosemite.myapplication.MainActivityTest.idle;
import static in.example.yosemite.myapplication.MainActivityTest.launch;
import static in.example.yosemite.myapplication.MainActivityTest.open;
import static in.example.yosemite.myapplication.MainActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import in.example.yosemite.myapplication.Fragment.ContentFragment;

/** The participation and feedback forms, mailing to an SMTP server on loopback that the setting names. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    /**
     * Message of the failure dialog, shared by both tests that make sending fail.
     */
    private static final String RETRY = "Problem While Sending Request, Please Retry !";
    private GreenMail greenMail;
    private MainActivity activity;

    @Before
    public void startMailServer() {
        greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        greenMail.start();
        greenMail.setUser("mailer@app.example", "YOUR_MAIL_PASSWORD");
        System.setProperty("mail.smtp.host", greenMail.getSmtp().getBindTo());
        System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));
        // Kept equal to the password given to the GreenMail user above.
        System.setProperty("mail.password", "YOUR_MAIL_PASSWORD");
        activity = launch();
    }

    @After
    public void stopMailServer() {
        greenMail.stop();
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
        System.clearProperty("mail.password");
    }

    private EditText field(int id) {
        return (EditText) activity.findViewById(id);
    }

    private void type(int id, String text) {
        field(id).setText(text);
    }

    private void submit() {
        // button1 is the submit button on both forms; idle runs the click's main-thread work, but
        // the mail send goes on in a background thread after that.
        activity.findViewById(R.id.button1).performClick();
        idle();
    }

    private void submitFeedback(String email) {
        type(R.id.editText1, "Asha Rao");
        type(R.id.editText2, email);
        type(R.id.editText5, "Well organised.");
        submit();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /** Lets the background send report back, for up to ten seconds, and returns its dialog. */
    private static AlertDialog awaitDialog(String text) throws InterruptedException {
        // 100 rounds of 100 ms make the ten seconds: each round sleeps so the background send can
        // finish, then idles so its posted callback runs and shows the dialog.
        for (int i = 0; i < 100; i++) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && text.equals(message(dialog))) {
                return dialog;
            }
            Thread.sleep(100);
            idle();
        }
        throw new AssertionError("No dialog: " + text);
    }

    private MimeMessage receivedMail() throws Exception {
        // Waits up to 10000 ms for one message, then requires exactly one, so a duplicate send
        // fails the test.
        assertTrue(greenMail.waitForIncomingEmail(10000, 1));
        MimeMessage[] received = greenMail.getReceivedMessages();
        assertEquals(1, received.length);
        return received[0];
    }

    @Test
    public void participationIsCheckedThenMailedAndTheFormCleared() throws Exception {
        open(activity, R.id.participate);
        type(R.id.editText1, "Asha Rao");
        type(R.id.editText2, "asha@example.com");
        type(R.id.editText3, "9876543210");
        submit();
        // With only the company field blank, submit sets an error on that field and nothing is
        // mailed.
        assertEquals("Company Name cannot be Blank", field(R.id.editText4).getError().toString());

        type(R.id.editText4, "Rao Electricals");
        submit();
        // Once the fields pass, a missing profile choice is reported by a toast rather than a
        // field error, and still nothing is sent.
        assertEquals("Please select a Profile", ShadowToast.getTextOfLatestToast());
        assertEquals(0, greenMail.getReceivedMessages().length);

        ((RadioButton) activity.findViewById(R.id.rb5)).setChecked(true);
        assertEquals(View.VISIBLE, field(R.id.editText5).getVisibility());
        submit();
        assertEquals("This Field cannot be blank", field(R.id.editText5).getError().toString());
        assertEquals(0, greenMail.getReceivedMessages().length);

        type(R.id.editText5, "Installer");
        submit();
        MimeMessage mail = receivedMail();
        assertEquals("Electri Expo 2017 Participation Application", mail.getSubject());
        String body = GreenMailUtil.getBody(mail);
        // The rb5 profile is mailed as Other followed by the text typed into editText5.
        assertTrue(body, body.contains("Name - Asha Rao") && body.contains("Company Name - Rao Electricals")
                && body.contains("Email - asha@example.com") && body.contains("Mobile - 9876543210")
                && body.contains("Profile - Other Installer"));

        AlertDialog sent = awaitDialog("Request Sent Successfully.");
        // Tapping the success dialog's button resets the form: the fields are emptied and the
        // extra field is hidden again.
        sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("", field(R.id.editText1).getText().toString());
        assertEquals(View.GONE, field(R.id.editText5).getVisibility());
    }

    @Test
    public void aParticipationIsReportedOnlyWhenItsSendEnds() throws Exception {
        // Port 0 binds any free port; this server accepts connections but never speaks SMTP, so a
        // send stays blocked until the test closes the socket.
        try (ServerSocket server = new ServerSocket(0)) {
            // Limits accept() to ten seconds, so a send that never connects fails the test instead
            // of hanging it.
            server.setSoTimeout(10000);
            // The port is overridden after setup; the send reads the properties when it runs, so
            // the new port takes effect.
            System.setProperty("mail.smtp.port", String.valueOf(server.getLocalPort()));
            open(activity, R.id.participate);
            type(R.id.editText1, "Asha Rao");
            type(R.id.editText4, "Rao Electricals");
            type(R.id.editText2, "asha@example.com");
            type(R.id.editText3, "9876543210");
            ((RadioButton) activity.findViewById(R.id.rb1)).setChecked(true);
            submit();
            Socket first = server.accept();
            // While the connection is open no dialog may appear, because the outcome is reported
            // only once the send ends.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            // Closing the socket makes the send fail, which must bring up the retry dialog.
            first.close();
            awaitDialog(RETRY);

            // The user leaves the form while it sends, and the failure comes after.
            submit();
            Socket second = server.accept();
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            idle();
            second.close();
            // Waits up to ten seconds for the failed send to post its callback to the main looper,
            // then runs that callback after the user has left the form.
            for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                Thread.sleep(100);
            }
            idle();
            // The late failure callback must leave the menu showing.
            assertTrue(page(activity) instanceof ContentFragment);
        }
    }

    @Test
    public void choosingAnotherProfileHidesAndClearsTheOtherField() {
        open(activity, R.id.participate);
        ((RadioButton) activity.findViewById(R.id.rb5)).setChecked(true);
        type(R.id.editText5, "Installer");
        ((RadioButton) activity.findViewById(R.id.rb2)).setChecked(true);
        // Moving the choice to rb2 must both hide editText5 and empty it.
        assertEquals(View.GONE, field(R.id.editText5).getVisibility());
        assertEquals("", field(R.id.editText5).getText().toString());
    }

    @Test
    public void feedbackIsCheckedThenMailed() throws Exception {
        open(activity, R.id.feedback);
        // asha@ has no domain, so the email check rejects it and nothing is sent; receivedMail
        // below still expects exactly one mail.
        submitFeedback("asha@");
        assertEquals("Invalid Email", field(R.id.editText2).getError().toString());

        submitFeedback("asha@example.com");
        MimeMessage mail = receivedMail();
        assertEquals("Electri Expo 2017 Feedback Form", mail.getSubject());
        assertTrue(GreenMailUtil.getBody(mail).contains("Feedback - Well organised."));
    }

    @Test
    public void anUndeliveredMailAsksForARetry() throws Exception {
        // The socket is closed right after binding, which leaves a port with nothing listening, so
        // the connection is refused and the send fails quickly.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("mail.smtp.port", String.valueOf(socket.getLocalPort()));
        }
        open(activity, R.id.feedback);
        submitFeedback("asha@example.com");
        awaitDialog(RETRY);
    }
}
