/*
 * Callbacks that receive the dialog when it is confirmed or cancelled.
 */
package com.ixlelor.listener;

import android.content.DialogInterface;

public interface DialogConfirmListener {
    void onConfirm(DialogInterface dialog);

    void onCancel(DialogInterface dialog);
}
