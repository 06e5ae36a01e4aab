/*
 * Covers the withdrawal search screen and the bank card screens. The search test finds the
 * keeper's records by number and by bank name and loads a second page by scrolling. It also checks
 * that a reused row is cleared for a record without a type. The card test picks a card as a result
 * and deletes one in edit mode after a confirm dialog. It then fills the add form field by field
 * until the form finishes with result code 44, and feeding that result back makes the list show
 * the new card.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.RecyclerScreenTestBase;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.cashverify.data.CardListBean;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawAndBankCardTest extends RecyclerScreenTestBase
{
    @Test
    public void searchFindsTheKeepersOwnWithdrawalsPageByPage() throws Exception
    {
        login();
        WithdrawSearhActivity search = Robolectric.buildActivity(WithdrawSearhActivity.class).setup().get();
        assertEquals(View.GONE, search.findViewById(R.id.select).getVisibility());
        ListView list = (ListView) search.findViewById(R.id.listview);
        EditText input = (EditText) search.findViewById(R.id.et_search);
        searchFor(input, "W30");
        // The first page holds 20 rows, and scrolling to the end fetches the next one, bringing
        // the total for "W30" to 22.
        waitFor(() -> list.getCount() == 20);
        assertEquals("W3001", rowText(list, 0, R.id.tv_num));
        assertEquals("区域审核中", rowText(list, 0, R.id.tv_state));
        assertEquals("￥1632.69", rowText(list, 0, R.id.tv_bank_num));
        assertEquals("店铺余额", rowText(list, 0, R.id.tv_return_type));
        scrollToEnd(list);
        waitFor(() -> list.getCount() == 22);
        // Row 21 is the last of 22, so W3022 there shows the second page was appended, not swapped
        // in.
        assertEquals("W3022", rowText(list, 21, R.id.tv_num));
        // a reused row shows no type for a record that has none
        ((ReturnBalanceListAdapter) list.getAdapter()).addList(Collections.singletonList(
                ServiceGenerator.jsonToObj("{\"id\":\"W9999\"}", CashVerifyBean.class)));
        // Passing row 0's view as the convert view makes the adapter reuse it, so row 0's type
        // text would stay unless the adapter clears it.
        View reused = list.getAdapter().getView(22, list.getAdapter().getView(0, null, list), list);
        assertEquals("", text(reused.findViewById(R.id.tv_return_type)));

        searchFor(input, "招商");
        // A bank-name search must replace the list, not append to it, leaving 11 matches.
        waitFor(() -> list.getCount() == 11);
        assertTrue(rowText(list, 0, R.id.tv_bank).startsWith("招商银行"));
    }

    @Test
    public void aCardIsPickedDeletedInEditModeAndAddedWithItsFieldsCheckedInOrder() throws Exception
    {
        login();
        BankCardListActivity pick = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        ListView picked = (ListView) pick.findViewById(R.id.listview);
        waitFor(() -> picked.getCount() == 2);
        assertEquals("中国工商银行（6222020200112233445）", rowText(picked, 0, R.id.tv_card));
        // Outside edit mode a row click picks the card: the screen finishes with RESULT_OK and the
        // card under "bundleData", here c2 for position 1.
        picked.performItemClick(null, 1, 1);
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("c2", ((CardListBean) shadowOf(pick).getResultIntent().getParcelableExtra("bundleData")).getId());

        BankCardListActivity activity = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 2);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
        // In edit mode the menu item changes its title and each row shows a delete icon. A row
        // click then picks nothing, so the screen stays open.
        toolbar.getMenu().performIdentifierAction(R.id.edit, 0);
        MenuItem edit = toolbar.getMenu().findItem(R.id.edit);
        assertEquals("完成", edit.getTitle().toString());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_delete).getVisibility());
        list.performItemClick(null, 0, 0);
        assertFalse(activity.isFinishing());
        click(row.findViewById(R.id.iv_delete));
        // Deleting asks for confirmation in a dialog tagged "deletecard", and its right button
        // confirms.
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("deletecard");
        click(confirm.getView().findViewById(R.id.dialog_right));
        // The delete goes through the server, so the test waits until one card remains.
        waitFor(() -> list.getCount() == 1);
        assertTrue(rowText(list, 0, R.id.tv_card).startsWith("招商银行"));

        click(activity.findViewById(R.id.btn_add));
        Intent add = shadowOf(activity).getNextStartedActivity();
        BankCardAddActivity form = Robolectric.buildActivity(BankCardAddActivity.class, add).setup().get();
        assertEquals("张伟", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        // each field is checked in order; the first one missing is the one named
        View commit = form.findViewById(R.id.btn_add);
        click(commit);
        assertEquals("请输入开户银行", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_card_name, "中国银行");
        click(commit);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_card_num, "6216610100001234");
        type(form, R.id.et_phone, "13800000000");
        // A 14-digit ID number must be refused, and the 18-digit one below passes.
        type(form, R.id.et_person_id, "44030119800101");
        click(commit);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_person_id, "440301198001011234");
        // A phone of a single space must count as missing.
        type(form, R.id.et_phone, " ");
        click(commit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        type(form, R.id.et_phone, "13800000000");
        click(commit);
        waitFor(form::isFinishing);
        // On success the form finishes with result code 44.
        assertEquals(44, shadowOf(form).getResultCode());

        // Handing that result back to the list screen makes it reload, and the new card appears as
        // the second row.
        shadowOf(activity).receiveResult(add, 44, null);
        waitFor(() -> list.getCount() == 2);
        assertEquals("中国银行（6216610100001234）", rowText(list, 1, R.id.tv_card));
    }
}
