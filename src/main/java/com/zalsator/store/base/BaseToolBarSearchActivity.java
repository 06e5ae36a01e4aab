/*
 * Adds a search box to the toolbar of its subclasses and turns a search request, from either the
 * toolbar's search menu item or the keyboard's search key, into one call to onSearchStart with the
 * trimmed keyword. initToolbar must run first, because it inflates the search layout into the
 * toolbar and sets inputView and clearView, which the other methods read. Both entry points hide
 * the soft keyboard and skip the search when the trimmed text is empty or NetUtil reports no
 * network. Typing toggles the clear icon through afterTextChanged.
 */
package com.zalsator.store.base;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.util.InputUtils;
import com.zalsator.store.util.NetUtil;

public abstract class BaseToolBarSearchActivity extends BaseToolBarTitleActivity implements TextView.OnEditorActionListener, TextWatcher {
    private EditText inputView;
    private ImageView clearView;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // The parent call stores the toolbar and inflates menu_search from the overridden
        // getActionBarMenu. setBackBtnStatus only works after it, because it needs the stored
        // toolbar.
        super.initToolbar(toolbar);
        setBackBtnStatus(true);
        View customView = View.inflate(getContext(), R.layout.search_toolbar_title, null);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
        getResources().getDimensionPixelSize(R.dimen.view_padding_slarge);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_large);
        // Only top and bottom margins are set, so the search layout spans the full toolbar width.
        layoutParams.setMargins(0, margin, 0, margin);
        toolbar.addView(customView, layoutParams);
        inputView = (EditText) customView.findViewById(R.id.et_search);
        clearView = (ImageView) customView.findViewById(R.id.iv_clear);
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged, which hides this clear icon again.
                inputView.setText(null);
            }
        });
        inputView.addTextChangedListener(this);
        inputView.setOnEditorActionListener(this);
        // This replaces the listener the parent installed, so onSearchClick is not called here.
        // This listener returns true, consuming every menu click.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.action_search) {
                    String searchKeyword = inputView.getText().toString();
                    // Trimming means input such as "  shoes " is searched as "shoes", and input of
                    // only spaces counts as empty.
                    String keyword = searchKeyword.trim();
                    if (TextUtils.isEmpty(keyword)) {
                        hideKeyBoard();
                        return true;
                    }

                    if (!NetUtil.hasNetwork(getContext())) {
                        hideKeyBoard();
                        return true;
                    }

                    if (!TextUtils.isEmpty(keyword)) {
                        onSearchStart(keyword);
                        hideKeyBoard();
                    }

                }

                return true;
            }
        });
    }

    @Override
    protected int getActionBarMenu() {
        return R.menu.menu_search;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // With empty text and the search action, the keyboard is hidden and true is returned. With
        // a network, non-empty text plus the search action starts the search; any other action
        // returns false so the system handles it. With no network, true is returned and nothing
        // happens.
        boolean isAction = true;
        String searchKeyword = inputView.getText().toString();
        String keyword = searchKeyword.trim();

        if (TextUtils.isEmpty(keyword) && actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyBoard();
        } else if (NetUtil.hasNetwork(this)) {
            if (!TextUtils.isEmpty(keyword) && actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchStart(keyword);
                hideKeyBoard();
            } else {
                isAction = false;
            }
        }

        return isAction;
    }

    protected abstract void onSearchStart(String keyword);

    private void showKeyBoard() {
        inputView.requestFocus();
        InputUtils.showKeyBoard(this, inputView);
    }


    private void hideKeyBoard() {
        InputUtils.hideSoftInput(this, inputView);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = inputView.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            // Visibility only moves between VISIBLE and INVISIBLE, so the icon keeps its layout
            // space and an icon in any other state is left as it is.
            if (clearView.getVisibility() == View.VISIBLE) {
                clearView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (clearView.getVisibility() == View.INVISIBLE) {
                clearView.setVisibility(View.VISIBLE);
            }
        }
    }

    public Context getContext() {
        return this;
    }

    /**
     * Returns the raw, untrimmed text, unlike the keyword passed to onSearchStart.
     */
    public String getKeyword() {
        String keyword = inputView.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        return keyword;
    }

}
