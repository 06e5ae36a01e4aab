/*
 * Shows a read-only value with a hint, and a warning text and icon that always appear and
 * disappear together. It implements WarnViewListener, so callers toggle its warning with the same
 * calls they use for an editable field. Construction inflates the layout into this view, finds the
 * three children, and sets the hint and default warning text from the styled attributes. A later
 * showWarn(String) can replace that warning text.
 */
package com.zalsator.store.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.store.R;
import com.google.common.base.Strings;

/**
 * A read-only field (e.g. a choice made on another screen) with a warning icon and text, the
 * tappable counterpart of WarnEditView. It reads WarnEditView's hintText and alertText
 * attributes.
 */
public class WarnTextView extends RelativeLayout implements WarnViewListener {

    private TextView viewContent;
    private TextView viewWarnText;
    private ImageView viewWarnImg;

    public WarnTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public WarnTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A missing attribute gives null from getString.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WarnEditView, defStyleAttr, 0);
        final String hint = a.getString(R.styleable.WarnEditView_hintText);
        final String warnText = a.getString(R.styleable.WarnEditView_alertText);
        // Both strings are copied out by now. The TypedArray must not be used after it is
        // recycled.
        a.recycle();

        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_warn_text, this, true);
        viewContent = (TextView) findViewById(R.id.view_warn_content);
        viewWarnText = (TextView) findViewById(R.id.view_warn_text);
        viewWarnImg = (ImageView) findViewById(R.id.view_warn_icon);
        viewContent.setHint(hint);
        viewWarnText.setText(warnText);
    }

    @Override
    public String getText() {
        return viewContent.getText().toString();
    }

    @Override
    public void setText(String text) {
        viewContent.setText(text);
    }

    @Override
    public void showWarn() {
        setWarnStatus(VISIBLE, null);
    }

    @Override
    public void showWarn(String text) {
        setWarnStatus(VISIBLE, text);
    }

    @Override
    public void hidenWarn() {
        // INVISIBLE rather than GONE keeps the warning's space, so the rest of the layout does not
        // shift when the warning toggles.
        setWarnStatus(INVISIBLE, null);
    }

    private void setWarnStatus(int visibility, String content) {
        // A null or empty text keeps the last text set. That is why showWarn() redisplays whatever
        // showWarn(String) or the alertText attribute put there.
        if (!Strings.isNullOrEmpty(content)) {
            viewWarnText.setText(content);
        }
        viewWarnText.setVisibility(visibility);
        viewWarnImg.setVisibility(visibility);
    }
}
