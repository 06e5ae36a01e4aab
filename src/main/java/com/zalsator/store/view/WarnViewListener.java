/*
 * The contract WarnTextView fulfils: read and write a field's content, and show or hide a warning
 * next to it, optionally with new text.
 */
package com.zalsator.store.view;

/**
 * A field that can show a warning (text and icon) next to its content.
 */
public interface WarnViewListener {

    /**
     * The content, never null.
     */
    String getText();

    void setText(String text);

    /**
     * Shows the warning with its current text.
     */
    void showWarn();

    /**
     * Shows the warning with this text (an empty text keeps the current one).
     */
    void showWarn(String text);

    void hidenWarn();
}
