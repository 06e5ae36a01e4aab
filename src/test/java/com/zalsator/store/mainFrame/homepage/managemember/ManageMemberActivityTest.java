/*
 * Tests the member list and member search screens against the server's 27 members. The list starts
 * with the members who joined in the last month. Choosing a start date three months back through
 * the fragment's date callback reloads it: a page of 20 first, then the remaining 7 after
 * scrolling to the end. The search screen hides the date selector and matches a keyword across all
 * dates.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zalsator.store.R;
import com.zalsator.store.mainFrame.LoggedInTestBase;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ManageMemberActivityTest extends LoggedInTestBase
{
    @Test
    public void listsTheMembersWhoJoinedInTheRangeAndPagesAWiderOne() throws Exception
    {
        login();
        ManageMemberActivity activity = Robolectric.buildActivity(ManageMemberActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The first load is asynchronous; the test waits for any rows before counting them.
        waitFor(() -> list.getCount() > 0);
        // the last month holds about half of the store's 27 members, newest first
        int lastMonth = list.getCount();
        // The exact count depends on the current date, so only a range is asserted.
        assertTrue(lastMonth > 10 && lastMonth < 20);
        assertEquals("王伟", rowText(list, 0, R.id.tv_name));
        assertEquals("13900000001", rowText(list, 0, R.id.tv_phone));

        // picking a start three months back reloads: a full page, then the rest
        ManageMemberFragment fragment = (ManageMemberFragment) activity.getSupportFragmentManager().findFragmentByTag("managemember");
        LocalDate start = LocalDate.now().minusMonths(3);
        // The callback is called directly with the start-date tag, skipping the date picker;
        // joda's getMonthOfYear is 1-based.
        fragment.onDateSetFinished("timeSelectStart", start.getYear(), start.getMonthOfYear(), start.getDayOfMonth());
        // 20 is one page; of the 27 members, 7 are left for the page that scrolling to the end
        // loads.
        waitFor(() -> list.getCount() == 20);
        scrollToEnd(list);
        waitFor(() -> list.getCount() == 27);

        ((Toolbar) activity.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        // The toolbar's search action only starts the search screen; the second test drives that
        // screen separately.
        assertEquals(MemberSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFindsMembersByKeywordAtAnyTime() throws Exception
    {
        login();
        MemberSearchActivity activity = Robolectric.buildActivity(MemberSearchActivity.class).setup().get();
        // GONE shows that the search screen offers no date range.
        assertEquals(View.GONE, activity.findViewById(R.id.select).getVisibility());
        ListView list = (ListView) activity.findViewById(R.id.listview);
        EditText input = (EditText) activity.findViewById(R.id.et_search);
        // searchFor is a ServerTestBase helper; the partial number matches all 27 members, again
        // paged 20 and then 7.
        searchFor(input, "1390000");
        waitFor(() -> list.getCount() == 20);
        scrollToEnd(list);
        waitFor(() -> list.getCount() == 27);

        // A new search replaces the earlier results instead of adding to them, so the count drops
        // from 27 to 1.
        searchFor(input, "李玉兰");
        waitFor(() -> list.getCount() == 1);
        assertEquals("13900000022", rowText(list, 0, R.id.tv_phone));
    }
}
