/*
 * Implemented by a caller, a parent fragment or an activity to learn which ConfirmDialogFragment
 * button was pressed.
 */
package com.zalsator.store.base.listener;

/**
 * The two buttons of a ConfirmDialogFragment; the dialog closes after either.
 */
public interface ConfirmDialogListener {

    void onDialogLeftClick();

    void onDialogRightClick();
}
