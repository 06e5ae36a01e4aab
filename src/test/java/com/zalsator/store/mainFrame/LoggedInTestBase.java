package com.zalsator.store.mainFrame;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.store.ServerTestBase;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.loader.LoginLoader;

import org.robolectric.RuntimeEnvironment;

/**
 * Screens of the home and order tabs: the store keeper is logged in through the app's own login
 * loader before each screen starts.
 */
public abstract class LoggedInTestBase extends ServerTestBase
{
    protected static MyApplication app()
    {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    protected static void login()
    {
        login(PHONE);
    }

    protected static void login(String phone)
    {
        ReqUserBean req = new ReqUserBean();
        req.setPhone(phone);
        req.setPassword(PASSWORD);
        req.setType("0");
        app().setTokenUserBean(new LoginLoader(app(), req).loadInBackground().getData());
    }

    /** Text of a view in the row the list's adapter makes for the position. */
    protected static String rowText(ListView list, int position, int id)
    {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its last row and lets it settle there, as a user's fling does. */
    protected static void scrollToEnd(ListView list)
    {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.setSelection(list.getCount() - 1);
        list.layout(0, 0, 480, 800);
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }
}
