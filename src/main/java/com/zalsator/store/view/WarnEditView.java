/*
 * An input field paired with a warning icon and warning text, inflated from a layout and styled
 * once from XML attributes at construction. Callers read and write the field through getText and
 * setText. They toggle the warning through showWarn and hidenWarn, which all route into
 * setWarnStatus so the icon and text always share one visibility. Text watchers go onto the inner
 * EditText, so they see only edits to the field.
 */
package com.zalsator.store.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.store.R;
import com.google.common.base.Strings;

public class WarnEditView extends RelativeLayout implements WarnViewListener {

    private ImageView viewWarnImg;
    private EditText viewWarnEdit;
    private TextView viewWarnText;

    /**
     * Only XML-inflation constructors exist; both go through initView, this one with a default
     * style attribute of 0.
     */
    public WarnEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs, 0);
    }

    public WarnEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by raw index into the WarnEditView styleable array, so the numbers
        // below must follow that array's order.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WarnEditView, defStyleAttr, 0);
        // scaledDensity includes the user's font scale, so the size defaults follow system text
        // size: at scaledDensity 2.0, 16 becomes 32 pixels and 12 becomes 24.
        final float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        final int editTextSize = a.getDimensionPixelSize(3, Math.round(16 * scaledDensity));
        final int warnTextSize = a.getDimensionPixelSize(0, Math.round(12 * scaledDensity));
        final String warnTextContent = a.getString(1);
        final String editHint = a.getString(5);
        final int editTextColor = a.getColor(4, 0xFF333333);
        final int warnTextColor = a.getColor(2, 0xFFF4130A);
        final int hintTextColor = a.getColor(6, 0xFF999999);
        final int editTextInputType = a.getInt(7, 1);
        // Must follow every read; the TypedArray can't be used after recycling.
        a.recycle();

        // Attaching to this puts the layout's children inside this RelativeLayout, which is why
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_warn_edit, this, true);
        this.viewWarnEdit = (EditText) findViewById(R.id.view_warn_edit);
        this.viewWarnText = (TextView) findViewById(R.id.view_warn_text);
        this.viewWarnImg = (ImageView) findViewById(R.id.view_warn_icon);

        // The sizes are already in pixels, so COMPLEX_UNIT_PX avoids scaling them a second time.
        viewWarnEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        viewWarnEdit.setTextColor(editTextColor);
        viewWarnEdit.setHint(editHint);
        viewWarnEdit.setHintTextColor(hintTextColor);
        viewWarnEdit.setInputType(editTextInputType);
        viewWarnText.setTextColor(warnTextColor);
        viewWarnText.setTextSize(TypedValue.COMPLEX_UNIT_PX, warnTextSize);
        viewWarnText.setText(warnTextContent);
    }

    @Override
    public String getText() {
        return viewWarnEdit.getText().toString();
    }

    @Override
    public void setText(String text) {
        viewWarnEdit.setText(text);
    }

    @Override
    public void showWarn() {
        // With no new text, the warning keeps whatever it last showed, from XML or an earlier
        // showWarn(String).
        setWarnStatus(VISIBLE, null);
    }

    @Override
    public void showWarn(String text) {
        setWarnStatus(VISIBLE, text);
    }

    @Override
    public void hidenWarn() {
        // INVISIBLE keeps the warning's space in the layout, so the field doesn't shift when the
        // warning toggles.
        setWarnStatus(INVISIBLE, null);
    }

    /**
     * Rejects any value other than the three View visibility constants; a null or empty content
     * leaves the current warning text untouched.
     */
    private void setWarnStatus(int visibility, String content) {
        if (visibility != INVISIBLE && visibility != VISIBLE && visibility != GONE) {
            throw new IllegalArgumentException("set warn status argument");
        }
        if (!Strings.isNullOrEmpty(content)) {
            viewWarnText.setText(content);
        }
        if (viewWarnText.getVisibility() != visibility) {
            viewWarnText.setVisibility(visibility);
        }
        if (viewWarnText.getVisibility() != visibility) {
            viewWarnText.setVisibility(visibility);
        }
        // The icon always gets the same visibility as the text.
        viewWarnImg.setVisibility(visibility);
    }

    /**
     * Watchers accumulate: each call adds another one rather than replacing the last.
     */
    public void setEditWatcher(TextWatcher watcher) {
        viewWarnEdit.addTextChangedListener(watcher);
    }
}
