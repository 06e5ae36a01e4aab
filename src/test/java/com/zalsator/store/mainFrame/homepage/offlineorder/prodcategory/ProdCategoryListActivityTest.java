/*
 * Robolectric tests for choosing a product category. A pick on the list screen, or one relayed
 * back from the search screen, ends the list screen with a result that carries the chosen bean
 * under Constants.PROD_CATEGORY_ITEM. The search screen keeps a history of the three latest
 * distinct picks, newest first, stored through the DAO session, and its clear button empties both
 * the list and the table. Every pick builds a fresh search screen, so the history must survive
 * across activity instances. The order of picks in the second test fixes the expected history
 * order.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zalsator.store.R;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProdCategoryListActivityTest extends LoggedInTestBase
{
    /**
     * Reads the category bean that the finished activity put in its result extras under the given
     * key; if no result intent was set, the chained calls throw a NullPointerException.
     */
    private static ProdCategoryBean picked(ShadowActivity activity, String key)
    {
        return (ProdCategoryBean) activity.getResultIntent().getExtras().getParcelable(key);
    }

    private static ProdCategorySearchActivity search()
    {
        // setup() runs create, start and resume, so the screen's views and loads exist before the
        // caller looks them up.
        return Robolectric.buildActivity(ProdCategorySearchActivity.class).setup().get();
    }

    /** Searches the keyword and picks the first category found. */
    private static String pick(String keyword) throws Exception
    {
        ProdCategorySearchActivity activity = search();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        EditText input = (EditText) activity.findViewById(R.id.et_search);
        searchFor(input, keyword);
        // Waits until the first row matches the keyword, so the click cannot land on an empty list
        // or on rows left from an earlier state.
        waitFor(() -> list.getCount() > 0 && rowText(list, 0, R.id.tv_name).contains(keyword));
        list.performItemClick(null, 0, 0);
        waitFor(activity::isFinishing);
        // The search screen finishes with result code 42 and the bean under "bundleData", the same
        // code and key the first test later feeds back to the list screen.
        assertEquals(42, shadowOf(activity).getResultCode());
        return picked(shadowOf(activity), "bundleData").getName();
    }

    @Test
    public void aPickedCategoryGoesBackToTheCaller() throws Exception
    {
        login();
        ProdCategoryListActivity activity = Robolectric.buildActivity(ProdCategoryListActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // Eight categories are expected, and row 1 is the second one, whose id is t2.
        waitFor(() -> list.getCount() == 8);
        assertEquals("休闲娱乐", rowText(list, 1, R.id.tv_name));
        list.performItemClick(null, 1, 1);
        // A plain click finishes the screen at once, so isFinishing is asserted without waiting.
        assertTrue(activity.isFinishing());
        assertEquals(Constants.RESULT_FROM_PROD_CATEGORY, shadowOf(activity).getResultCode());
        assertEquals("t2", picked(shadowOf(activity), Constants.PROD_CATEGORY_ITEM).getId());

        // a pick made on the search screen goes back the same way
        ProdCategoryListActivity second = Robolectric.buildActivity(ProdCategoryListActivity.class).setup().get();
        ((Toolbar) second.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        // The toolbar search action must start the search screen; its intent is then reused to
        // deliver a simulated result.
        Intent started = shadowOf(second).getNextStartedActivity();
        assertEquals(ProdCategorySearchActivity.class.getName(), started.getComponent().getClassName());
        ProdCategoryBean bean = new ProdCategoryBean();
        bean.setId("t5");
        bean.setName("酒店住宿");
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        // Delivers code 42 with the bean, as pick() shows the search screen does; the list screen
        // relays it under its own key and result code.
        shadowOf(second).receiveResult(started, 42, new Intent().putExtras(bundle));
        assertTrue(second.isFinishing());
        assertEquals(Constants.RESULT_FROM_PROD_CATEGORY, shadowOf(second).getResultCode());
        assertEquals("酒店住宿", picked(shadowOf(second), Constants.PROD_CATEGORY_ITEM).getName());
    }

    @Test
    public void searchKeepsTheThreeMostRecentPicksUntilCleared() throws Exception
    {
        login();
        // Five picks of four categories with room for three: 餐饮美食 falls out first, and picking
        // 数码家电 again moves it to the front instead of adding a duplicate, leaving 数码家电, 生活服务,
        // 超市便利.
        assertEquals("餐饮美食", pick("餐饮"));
        assertEquals("数码家电", pick("数码"));
        assertEquals("超市便利", pick("超市"));
        assertEquals("生活服务", pick("生活"));
        // picking one again moves it to the front
        assertEquals("数码家电", pick("数码"));

        ProdCategorySearchActivity activity = search();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // A fresh search screen with empty input shows the history, and exactly three rows prove
        // the cap.
        waitFor(() -> list.getCount() == 3);
        assertEquals("数码家电", rowText(list, 0, R.id.tv_name));
        assertEquals("生活服务", rowText(list, 1, R.id.tv_name));
        assertEquals("超市便利", rowText(list, 2, R.id.tv_name));

        activity.findViewById(R.id.btn_clear_search).performClick();
        waitFor(() -> list.getCount() == 0);
        // Clearing also deletes the stored rows, not only the rows on screen.
        assertEquals(0, app().getDaoSession().getProdCategoryDBBeanDao().count());

        // nothing found: the screen says so and hides the history block
        EditText input = (EditText) activity.findViewById(R.id.et_search);
        searchFor(input, "火箭");
        waitFor(() -> activity.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search_history).getVisibility());
    }
}
