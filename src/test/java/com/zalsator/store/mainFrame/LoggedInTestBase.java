/*
 * Base for screen tests that need a logged-in store keeper. It runs the app's own loaders
 * synchronously on the test thread and stores the login token on the application, so activities
 * started afterwards act as that user. Other helpers read the server's current state through the
 * same loaders, so assertions compare the UI with what the server holds at that moment. The rest
 * drive the UI: opening an order detail and waiting for its data, paying through the password
 * dialog, tapping and reading ListView rows, and scrolling a list to its end so it loads its next
 * page. Call login before any helper that needs an authenticated request.
 */
package com.zalsator.store.mainFrame;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.zalsator.store.R;
import com.zalsator.store.ServerTestBase;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail.OfflineOrderDetailActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.loginmodel.loader.GetUserInfoLoader;
import com.zalsator.store.model.loginmodel.loader.LoginLoader;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineDetailLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Screens of the home and order tabs: the store keeper is logged in through the app's own login
 * loader before each screen starts.
 */
public abstract class LoggedInTestBase extends ServerTestBase
{
    /**
     * The Robolectric application is cast to MyApplication; this throws ClassCastException if the
     * test runs with another application class.
     */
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
        // Whatever getData() returns is stored as the token, so a refused login is not detected
        // here; it only shows later as failing requests.
        app().setTokenUserBean(loadLogin(phone, PASSWORD).getData());
    }

    /** Runs the app's own login loader for the phone and password and gives back its answer. */
    protected static NetBeanWrapper<TokenUserBean> loadLogin(String phone, String password)
    {
        ReqUserBean req = new ReqUserBean();
        req.setPhone(phone);
        req.setPassword(password);
        // Every login made through these helpers sends the fixed type "0" alongside the phone and
        // password.
        req.setType("0");
        // loadInBackground is called directly, with no LoaderManager, so the request runs on the
        // test thread and its answer is returned before the next line.
        return new LoginLoader(app(), req).loadInBackground();
    }

    /** The logged-in user as the server has it now. */
    protected static UserInfoBean me()
    {
        // Passes an empty string as the loader's second argument and returns only the data part of
        // the answer.
        return new GetUserInfoLoader(app(), "").loadInBackground().getData();
    }

    /** The logged-in user's balance as the server has it now. */
    protected static String serverBalance()
    {
        return me().getBalance();
    }

    /** The offline order as the server has it now. */
    protected static OrderOfflineDetailBean serverOrder(String id)
    {
        return new OrderOfflineDetailLoader(app(), id).loadInBackground().getData();
    }

    /** Opens the offline order's detail screen and waits until it shows the order. */
    protected static ActivityController<OfflineOrderDetailActivity> openOfflineOrderDetail(String id) throws Exception
    {
        // The extra key must match the detail activity's own string exactly, spelling included.
        Intent intent = new Intent(app(), OfflineOrderDetailActivity.class).putExtra("OFFLINE_ORDER_DETAI_ID", id);
        ActivityController<OfflineOrderDetailActivity> controller = Robolectric.buildActivity(OfflineOrderDetailActivity.class, intent).setup();
        // setup() only starts the load, so the helper returns only once the order id view shows
        // the requested id; callers then work with loaded data.
        waitFor(() -> id.equals(text(controller.get(), R.id.tv_order_id)));
        return controller;
    }

    /** Taps the button, types the password into the pay password dialog it opens and confirms it. */
    protected static void payWith(FragmentActivity activity, int button, String password)
    {
        click(activity.findViewById(button));
        // The dialog is looked up by its "password" tag straight after the click; if the button
        // did not open it, dialog is null and the next line throws NullPointerException.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("password");
        ((EditText) dialog.getView().findViewById(R.id.pay_password)).setText(password);
        click(dialog.getView().findViewById(R.id.pay_password_confirm));
    }

    /** Taps the list's row and gives back what the activity started, or null. */
    protected static Intent tapRow(Activity activity, ListView list, int position)
    {
        // The position is also passed as the row id, with no view. getNextStartedActivity removes
        // the intent from the shadow's queue, so each started intent is returned only once.
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Text of a view in the row the list's adapter makes for the position. */
    protected static String rowText(ListView list, int position, int id)
    {
        // Asks the adapter for a new row with no recycled view, so the text comes from the data
        // without the list having laid that row out.
        View row = list.getAdapter().getView(position, null, list);
        return text(row.findViewById(id));
    }

    /** Scrolls the list to its last row and lets it settle there, as a user's fling does. */
    protected static void scrollToEnd(ListView list)
    {
        // Robolectric does not size a ListView until it is measured and laid out; a fixed 480 by
        // 800 pixels gives the selection below a real position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.setSelection(list.getCount() - 1);
        // Layout applies the selection. The list is then cast to OnScrollListener, which works
        // only if this ListView implements it, and told that scrolling went idle at the last row;
        // the paging tests rely on that event to load the next page.
        list.layout(0, 0, 480, 800);
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }
}
