package com.github.alnolin.confirmdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the ConfirmDialog library's Confirm, which no registry serves: asks one question in
 * the platform's AlertDialog with one button, whose tap hands this Dialog to the listener and closes
 * the dialog.
 */
public class Confirm implements Dialog {
    private final AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    private Confirm(Activity activity) {
        builder = new AlertDialog.Builder(activity);
    }

    public static Confirm using(Activity activity) {
        return new Confirm(activity);
    }

    public Confirm ask(String question) {
        builder.setMessage(question);
        return this;
    }

    public Confirm onPositive(String label, final OnClickListener listener) {
        builder.setPositiveButton(label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.onClick(Confirm.this, which);
            }
        });
        return this;
    }

    public Confirm build() {
        alertDialog = builder.create();
        return this;
    }

    public void show() {
        alertDialog.show();
    }

    @Override
    public void dismissDialog() {
        alertDialog.dismiss();
    }
}
