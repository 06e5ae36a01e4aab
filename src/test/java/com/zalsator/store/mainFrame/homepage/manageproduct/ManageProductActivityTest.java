/*
 * Tests the product list and product search against the server's 25 products. It covers the first
 * page of 20, the price and sale-state row texts, the last 5 loaded on scroll, and a refresh that
 * goes back to one page. A tap opens the product's QR code screen only for a product on sale, and
 * the QR image URL is fetched to check that the server serves it. A last case starts the list
 * without a login and expects the server's refusal as a toast.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.qrcode.ShowProdQRCodeActivity;
import com.zalsator.store.mainFrame.LoggedInTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ManageProductActivityTest extends LoggedInTestBase
{
    @Test
    public void listsPagesRefreshesAndOpensTheQRCodeOfAProductOnSale() throws Exception
    {
        login();
        ManageProductActivity activity = Robolectric.buildActivity(ManageProductActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The first page holds 20 of the 25 products.
        waitFor(() -> list.getCount() == 20);
        // the store's 25 products, newest first
        assertEquals("农夫山泉矿泉水", rowText(list, 0, R.id.tv_name));
        // The price is shown with a currency sign and two decimals.
        assertEquals("￥54.55", rowText(list, 0, R.id.tv_price));
        assertEquals("已上架", rowText(list, 0, R.id.tv_state));
        assertEquals("德芙巧克力", rowText(list, 4, R.id.tv_name));
        // The off-sale row at position 4 is used below to check that tapping it starts nothing.
        assertEquals("已下架", rowText(list, 4, R.id.tv_state));

        scrollToEnd(list);
        // 25 minus the 20 already shown leaves 5 for the page loaded after scrolling.
        waitFor(() -> list.getCount() == 25);
        ManageProductFragment fragment = (ManageProductFragment) activity.getSupportFragmentManager().findFragmentByTag("manageproduct");
        fragment.onRefresh();
        // A refresh replaces the list with its first page, so the count falls from 25 back to 20.
        waitFor(() -> list.getCount() == 20);

        // a product off sale opens nothing; one on sale opens its QR code
        list.performItemClick(null, 4, 4);
        // Row 4 is off sale, so the tap starts nothing and the shadow's queue stays empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        list.performItemClick(null, 0, 0);
        Intent qr = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowProdQRCodeActivity.class.getName(), qr.getComponent().getClassName());
        // A real HTTP request from the test JVM; a 200 answer shows that the URL put in the intent
        // leads to an image the server has.
        HttpURLConnection image = (HttpURLConnection) new URL(qr.getStringExtra("qrcodeUrl")).openConnection();
        assertEquals(200, image.getResponseCode());
        // The QR screen is built from the very intent the list made, so its header shows what the
        // list passed on.
        ShowProdQRCodeActivity shown = Robolectric.buildActivity(ShowProdQRCodeActivity.class, qr).setup().get();
        assertEquals("农夫山泉矿泉水", ((TextView) shown.findViewById(R.id.tv_head)).getText().toString());

        ((Toolbar) activity.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(ProductSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFindsProductsByName() throws Exception
    {
        login();
        ProductSearchActivity activity = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        EditText input = (EditText) activity.findViewById(R.id.et_search);
        // The one-character keyword matches two product names, which come back in the order
        // asserted below.
        searchFor(input, "奶");
        waitFor(() -> list.getCount() == 2);
        assertEquals("伊利纯牛奶", rowText(list, 0, R.id.tv_name));
        assertEquals("蒙牛酸奶", rowText(list, 1, R.id.tv_name));
    }

    @Test
    public void withoutALoginTheServersRefusalIsShown() throws Exception
    {
        // There is no login() here, and Robolectric gives each test a new application, so no token
        // from the other tests is present.
        Robolectric.buildActivity(ManageProductActivity.class).setup();
        waitFor(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast()));
    }
}
