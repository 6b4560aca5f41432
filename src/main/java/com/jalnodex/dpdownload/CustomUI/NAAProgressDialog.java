/*
 * Wraps the platform ProgressDialog with no added behaviour, exposing only the context
 * constructor.
 */
package com.jalnodex.dpdownload.CustomUI;

import android.app.ProgressDialog;
import android.content.Context;

public class NAAProgressDialog extends ProgressDialog {
    public NAAProgressDialog(Context context) {
        super(context);
    }
}
