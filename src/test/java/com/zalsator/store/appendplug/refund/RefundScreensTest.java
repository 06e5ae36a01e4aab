/*
 * Covers the refund screens, which run against the test server without a login since the class
 * extends ServerTestBase. The first test checks that the refund web page's address is built from
 * the store.server.url system property and is served as HTML. The second walks from the refund
 * list to a detail, to its consult records and to a new consult, then adds and removes a picked
 * image in the consult's grid. Each screen is built from the intent the previous one started.
 */
package com.zalsator.store.appendplug.refund;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalsator.store.R;
import com.zalsator.store.ServerTestBase;
import com.zalsator.store.appendplug.refund.consult.create.ConsultCreateActivity;
import com.zalsator.store.appendplug.refund.consult.list.ConsultListActivity;
import com.zalsator.store.appendplug.refund.detail.RefundDetailActivity;
import com.zalsator.store.appendplug.refund.refundlist.RefundListActivity;
import com.zalsator.store.base.ConfirmDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RefundScreensTest extends ServerTestBase
{
    /**
     * Clicks a row's itemView; the view holder exists only once the row is laid out, so callers
     * wait for it first.
     */
    private static void click(RecyclerView list, int position)
    {
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theRefundPageIsTheOneTheServerTheAppTalksToServes() throws Exception
    {
        RefundHtmlActivity activity = Robolectric.buildActivity(RefundHtmlActivity.class).setup().get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.my_webview_frlt)).getChildAt(0);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The expected base comes from the store.server.url property, so the test follows
        // whichever server the run points at.
        assertEquals(System.getProperty("store.server.url") + "/bbt-api/v2/page/refund", url);

        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
    }

    @Test
    public void listLeadsToDetailConsultsAndANewConsultWithPickedImages() throws Exception
    {
        RefundListActivity list = Robolectric.buildActivity(RefundListActivity.class).setup().get();
        TabLayout tabs = (TabLayout) list.findViewById(R.id.tablayout);
        assertEquals(list.getResources().getStringArray(R.array.refund_title).length, tabs.getTabCount());

        // the shown tab holds 20 sample refunds: a title row and three product rows each
        final RecyclerView refunds = (RecyclerView) list.findViewById(R.id.recycle_view);
        // Both the adapter and a laid-out row 1 must exist before the row can be clicked.
        waitFor(() -> refunds.getAdapter() != null && refunds.findViewHolderForAdapterPosition(1) != null);
        // 20 refunds × (1 title row + 3 product rows) = 80 rows.
        assertEquals(80, refunds.getAdapter().getItemCount());
        // Position 1 is the first product row of the first refund.
        click(refunds, 1);
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(RefundDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, toDetail).setup().get();
        // The detail's product list holds 4 items.
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.prod_recycleview)).getAdapter().getItemCount());
        click(detail.findViewById(R.id.consult_detail));
        Intent toConsults = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConsultListActivity.class.getName(), toConsults.getComponent().getClassName());

        // 50 sample records: the buyer's (type 1) at 0 and odd places, the store's (type 2) at even ones
        ConsultListActivity consults = Robolectric.buildActivity(ConsultListActivity.class, toConsults).setup().get();
        RecyclerView records = (RecyclerView) consults.findViewById(R.id.recyclerview);
        assertEquals(50, records.getAdapter().getItemCount());
        // Type 1 marks the buyer's records and type 2 the store's, so positions 0 and 1 are the
        // buyer's and position 2 is the store's.
        assertEquals(1, records.getAdapter().getItemViewType(0));
        assertEquals(1, records.getAdapter().getItemViewType(1));
        assertEquals(2, records.getAdapter().getItemViewType(2));
        // Confirm shows a ConfirmDialogFragment under the "confirmFrag" tag rather than starting a
        // screen; disagree starts the create screen.
        click(consults.findViewById(R.id.confirm_refund));
        Fragment confirm = consults.getSupportFragmentManager().findFragmentByTag("confirmFrag");
        assertTrue(confirm instanceof ConfirmDialogFragment);
        click(consults.findViewById(R.id.disagree_refund));
        Intent toCreate = shadowOf(consults).getNextStartedActivity();
        assertEquals(ConsultCreateActivity.class.getName(), toCreate.getComponent().getClassName());

        // the grid starts with the add cell alone; it opens the gallery, whose pick joins the grid
        ConsultCreateActivity create = Robolectric.buildActivity(ConsultCreateActivity.class, toCreate).setup().get();
        final RecyclerView grid = (RecyclerView) create.findViewById(R.id.recyclerview);
        // The grid starts with a single item, the add cell.
        assertEquals(1, grid.getAdapter().getItemCount());
        click(grid, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(create).getNextStartedActivityForResult();
        // The gallery is started for result with request code 11; its result is delivered by hand
        // with an image content URI.
        assertEquals(11, gallery.requestCode);
        shadowOf(create).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // idle lets the adapter take in the picked image before the items are counted.
        idle();
        assertEquals(2, grid.getAdapter().getItemCount());
        // After the pick the image (type 2) comes first, and the add cell (type 1) moves to the
        // end.
        assertEquals(2, grid.getAdapter().getItemViewType(0));
        assertEquals(1, grid.getAdapter().getItemViewType(1));

        // tapping a picked image takes it out again
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        // Tapping the image at position 0 removes it, which leaves only the add cell.
        click(grid, 0);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1, grid.getAdapter().getItemViewType(0));
    }
}
