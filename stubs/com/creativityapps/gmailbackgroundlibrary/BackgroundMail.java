package com.creativityapps.gmailbackgroundlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Stand-in for the BackgroundMail library, which no registry serves: send() mails one plain-text
 * message over SMTP with JavaMail on a background thread, logging in where the server offers it,
 * and reports the outcome on the main thread. The server is a setting, the system properties
 * mail.smtp.host and mail.smtp.port (unset, JavaMail takes localhost and 25).
 */
public class BackgroundMail {
    public interface OnSuccessCallback {
        void onSuccess();
    }

    public interface OnFailCallback {
        void onFail();
    }

    private String username, password, mailto, subject, body;
    private OnSuccessCallback onSuccessCallback;
    private OnFailCallback onFailCallback;

    // Sending needs no context; the library's callers hand one in.
    public static BackgroundMail newBuilder(Context context) {
        return new BackgroundMail();
    }

    public BackgroundMail withUsername(String username) {
        this.username = username;
        return this;
    }

    public BackgroundMail withPassword(String password) {
        this.password = password;
        return this;
    }

    public BackgroundMail withMailto(String mailto) {
        this.mailto = mailto;
        return this;
    }

    public BackgroundMail withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public BackgroundMail withBody(String body) {
        this.body = body;
        return this;
    }

    public BackgroundMail withOnSuccessCallback(OnSuccessCallback onSuccessCallback) {
        this.onSuccessCallback = onSuccessCallback;
        return this;
    }

    public BackgroundMail withOnFailCallback(OnFailCallback onFailCallback) {
        this.onFailCallback = onFailCallback;
        return this;
    }

    public void send() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean sent;
                try {
                    MimeMessage message = new MimeMessage(Session.getInstance(System.getProperties()));
                    message.setFrom(new InternetAddress(username));
                    message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(mailto));
                    message.setSubject(subject);
                    message.setText(body);
                    Transport.send(message, username, password);
                    sent = true;
                } catch (MessagingException e) {
                    sent = false;
                }
                final boolean delivered = sent;
                // The callbacks touch the views, so they run on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (delivered) {
                            onSuccessCallback.onSuccess();
                        } else {
                            onFailCallback.onFail();
                        }
                    }
                });
            }
        }).start();
    }
}
