package com.github.alnolin.confirmdialog;

/**
 * An Interface for Dialog instance returned to dialog button click listener
 */
public interface Dialog{

    /**
     * Dismiss ConfirmDialog if it is showing
     *
     */
    void dismissDialog();
    /**
     * Interface definition for callback to be invoked when a Dialog's button is clicked.
     */
    interface OnClickListener {
        /**
         * Default no-operation implementation.
         */
        OnClickListener NONE = new OnClickListener() {
            // Shared stateless instance, so callers can pass this instead of null and skip null
            // checks before calling onClick.
            @Override
            public void onClick(Dialog dialog, int which) {
                // Default no action
            }
        };

        /**
         * Called when a button is clicked.
         *
         * @param dialog The Dialog that owns the listener.
         * @param which  The button that was clicked.
         */
        void onClick(Dialog dialog, int which);
    }

    /**
     * Interface definition for a callback to be invoked when a {@link Dialog} is
     * dismissed.
     */
    interface OnDismissListener {
        /**
         * Default no-operation implementation.
         */
        OnDismissListener NONE = new OnDismissListener() {
            // Shared stateless instance, so callers can pass this instead of null and skip null
            // checks before calling onDismiss.
            @Override
            public void onDismiss(Dialog dialog) {
                // Default no action
            }
        };

        /**
         * This method will be invoked when the dialog is dismissed.
         *
         * @param dialog the dialog that was dismissed will be passed into the
         *               method
         */
        void onDismiss(Dialog dialog);
    }
}
