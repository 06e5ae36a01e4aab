/*
 * Covers the store's order-creation form. It checks each field's warning when empty, the phone
 * check, and the member name looked up as the phone is typed. It also checks creating the order
 * for a member, which opens the pay screen, and the clear that happens only after confirming. The
 * fields are warning views, so the helpers here reach inside them: field() finds the edit or text
 * child, and warned() reads the warning's visibility. The category comes from
 * ProdCategoryListActivity, whose result is handed to the form by receiveResult.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.paymodel.data.PayUseBean;
import com.zalsator.store.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StoreCreateOrderActivityTest extends LoggedInTestBase
{
    /**
     * The five fields the form requires. All of them must warn when empty and all must be empty
     * after a confirmed clear.
     */
    private static final int[] FIELDS = {R.id.order_prod_category, R.id.order_phone, R.id.order_prod_name,
            R.id.order_prodnum, R.id.order_prod_sum};

    /** Opened as the order tab's "create" item opens it. */
    private static StoreCreateOrderActivity open()
    {
        // orderType "1" matches the extra the order tab's create item sends.
        Intent intent = new Intent(app(), StoreCreateOrderActivity.class).putExtra("orderType", "1");
        return Robolectric.buildActivity(StoreCreateOrderActivity.class, intent).setup().get();
    }

    private static TextView field(Activity activity, int id)
    {
        View view = activity.findViewById(id);
        // Editable fields contain view_warn_edit. Read-only ones, such as the category, are
        // WarnTextViews whose text sits in view_warn_content.
        TextView edit = (TextView) view.findViewById(R.id.view_warn_edit);
        return edit != null ? edit : (TextView) view.findViewById(R.id.view_warn_content);
    }

    private static void fill(Activity activity, int id, String text)
    {
        ((EditText) field(activity, id)).setText(text);
    }

    private static boolean warned(Activity activity, int id)
    {
        // The warning text's visibility stands for the whole warning, since WarnTextView shows and
        // hides text and icon together.
        return activity.findViewById(id).findViewById(R.id.view_warn_text).getVisibility() == View.VISIBLE;
    }

    /**
     * Overloads the base click(View) by id; that version still idles the main looper after the
     * tap.
     */
    private static void click(Activity activity, int id)
    {
        click(activity.findViewById(id));
    }

    private static String memberName(Activity activity)
    {
        return text(activity, R.id.tv_member_name);
    }

    /** Picks the first category on the category screen, as the user does. */
    private static String pickCategory(StoreCreateOrderActivity form) throws Exception
    {
        click(form, R.id.order_prod_category);
        // The category screen is started for a result, so it is taken from the shadow's for-result
        // queue. The plain started-activity queue is drained next so later assertNull checks see
        // only what follows.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        assertEquals(ProdCategoryListActivity.class.getName(), started.intent.getComponent().getClassName());
        ProdCategoryListActivity categories = Robolectric.buildActivity(ProdCategoryListActivity.class, started.intent).setup().get();
        ListView list = (ListView) categories.findViewById(R.id.listview);
        waitFor(() -> list.getCount() > 0);
        // The name is read before the click so it can be compared with what the form then shows.
        String name = rowText(list, 0, R.id.tv_name);
        // performItemClick with a null view calls the screen's item listener for position 0
        // directly.
        list.performItemClick(null, 0, 0);
        assertEquals(Constants.RESULT_FROM_PROD_CATEGORY, shadowOf(categories).getResultCode());
        // The category screen's result reaches the form only through receiveResult, after its
        // result code was checked against RESULT_FROM_PROD_CATEGORY.
        shadowOf(form).receiveResult(started.intent, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        return name;
    }

    @Test
    public void theFieldsAreCheckedAndTheMemberIsLookedUp() throws Exception
    {
        login();
        StoreCreateOrderActivity form = open();
        // The member-name label shows its placeholder until a member's phone is entered.
        assertEquals("未设置", memberName(form));

        // nothing filled: every field warns and nothing is sent
        click(form, R.id.store_create_order_next);
        for (int id : FIELDS)
            assertEquals(true, warned(form, id));
        assertNull(shadowOf(form).getNextStartedActivity());

        // a bad phone number is told; the filled fields stop warning
        fill(form, R.id.order_phone, "1390000000");
        fill(form, R.id.order_prod_name, "矿泉水");
        fill(form, R.id.order_prodnum, "2");
        // The sum field drops the leading zero and cuts to two decimals, so 012.345 becomes 12.34.
        fill(form, R.id.order_prod_sum, "012.345");
        assertEquals("12.34", field(form, R.id.order_prod_sum).getText().toString());
        click(form, R.id.store_create_order_next);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The category is still empty and keeps warning. The phone stops warning even though its
        // format is wrong, since that is reported by toast instead.
        assertEquals(true, warned(form, R.id.order_prod_category));
        assertEquals(false, warned(form, R.id.order_phone));
        assertEquals(false, warned(form, R.id.order_prod_sum));
        assertNull(shadowOf(form).getNextStartedActivity());

        // a member's phone shows the member's name; another phone shows none
        fill(form, R.id.order_phone, "13900000002");
        // The lookup runs as the phone text changes, without pressing next, so the test waits for
        // its reply.
        waitFor(() -> "李磊".equals(memberName(form)));
        fill(form, R.id.order_phone, "13911112222");
        waitFor(() -> "未设置".equals(memberName(form)));
    }

    @Test
    public void theOrderIsCreatedOnTheServerAndThePayScreenOpens() throws Exception
    {
        login();
        StoreCreateOrderActivity form = open();
        String category = pickCategory(form);
        assertEquals(category, field(form, R.id.order_prod_category).getText().toString());
        fill(form, R.id.order_prod_name, "测试商品");
        fill(form, R.id.order_prodnum, "2");
        fill(form, R.id.order_prod_sum, "25.5");

        // the server takes orders for members only
        fill(form, R.id.order_phone, "13911112222");
        // This phone passes the form's checks, but the server refuses the order because it belongs
        // to no member. A toast reports it and no pay screen opens.
        click(form, R.id.store_create_order_next);
        waitFor(() -> "该手机号不是会员".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());

        fill(form, R.id.order_phone, "13900000001");
        click(form, R.id.store_create_order_next);
        Intent next = started(form, OrderPayInfoActivity.class);
        PayUseBean pay = next.getParcelableExtra("bundleData");
        // A new order goes to pay with type 3 and inner type 0. The price is the sum in
        // two-decimal form, so 25.5 becomes 25.50.
        assertEquals("3", pay.getType());
        assertEquals(0, pay.getInnerType());
        assertEquals("25.50", pay.getPrice());

        // Read back by the id the pay screen received. This checks that the form's values reached
        // the server and that the member's name came from the phone.
        OrderOfflineDetailBean order = serverOrder(pay.getOrderID());
        assertEquals("13900000001", order.getPhone());
        assertEquals("王伟", order.getRealName());
        assertEquals("测试商品", order.getProduct().getName());
        assertEquals(category, order.getProduct().getTypeName());
        assertEquals("2", order.getProduct().getSales());
        // Status "1" right after creation. The fee passed to the pay screen matches the one the
        // server stored.
        assertEquals("1", order.getStatus().getId());
        assertEquals(order.getPay().getBbtFee(), pay.getBbtFee());
    }

    @Test
    public void clearEmptiesTheFormOnlyAfterItIsConfirmed() throws Exception
    {
        login();
        StoreCreateOrderActivity form = open();
        fill(form, R.id.order_phone, "13900000001");
        fill(form, R.id.order_prod_name, "矿泉水");
        fill(form, R.id.order_prodnum, "2");
        fill(form, R.id.order_prod_sum, "5");
        Toolbar toolbar = (Toolbar) form.findViewById(R.id.order_toolbar);

        // The clear item is triggered through the toolbar's menu. Idling lets the dialog fragment
        // commit, so it can be found by its tag.
        toolbar.getMenu().performIdentifierAction(R.id.menu_clear, 0);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("clearDialog");
        assertEquals("确定清空已输入的内容吗？", ((TextView) dialog.getView().findViewById(R.id.dialog_title)).getText().toString());
        // dialog_left cancels and leaves the fields as they were; dialog_right further down
        // confirms and empties all five.
        click(dialog.getView().findViewById(R.id.dialog_left));
        assertEquals("矿泉水", field(form, R.id.order_prod_name).getText().toString());

        toolbar.getMenu().performIdentifierAction(R.id.menu_clear, 0);
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("clearDialog");
        click(dialog.getView().findViewById(R.id.dialog_right));
        for (int id : FIELDS)
            assertEquals("", field(form, id).getText().toString());
    }
}
