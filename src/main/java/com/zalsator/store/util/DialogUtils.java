/*
 * Builds and closes the app's modal progress dialogs. createDialogInstance only builds a dialog,
 * and the caller shows it. hideIndeterminateProgress later closes it if it is still up.
 */
package com.zalsator.store.util;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Progress dialogs shared by the screens.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * A spinning progress dialog with the given content, not yet shown; the user cannot cancel it.
     * A null or empty title leaves out the title.
     */
    public static MaterialDialog createDialogInstance(Context context, String title, String content) {
        // progress(true, 0) makes the bar indeterminate, so the 0 maximum is not used. Blocking
        // cancel and outside touches keeps the dialog up until code dismisses it.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .content(content)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        // The dialog is returned unshown; the caller must call show().
        return builder.build();
    }

    /**
     * Closes the dialog if it shows; null is ignored.
     */
    public static void hideIndeterminateProgress(MaterialDialog dialog) {
        // The isShowing check lets this be called twice, or after the dialog was already
        // dismissed, without effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
