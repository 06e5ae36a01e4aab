/*
 * Robolectric test that hands BaseCheckResultActivity a filled result bean and checks the screen
 * shows it unchanged. The bean's title becomes the toolbar title, and its three descriptions go to
 * the three text views. Tapping the finish button then closes the activity.
 */
package com.zalsator.store.mainFrame;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseCheckResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zalsator.store.ServerTestBase.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseCheckResultActivityTest
{
    @Test
    public void showsTheResultItIsGivenAndCloses()
    {
        BaseCheckResultBean bean = new BaseCheckResultBean();
        bean.setTitle("提现结果");
        bean.setDesc1("提现申请已提交");
        bean.setDesc2("2024-05-01 10:00");
        bean.setDesc3("提现金额 100.00 元");
        // The bean goes in under the "bundleData" key; if the activity reads a different key, the
        // screen opens empty and every assertion below fails.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseCheckResultActivity.class)
                .putExtra("bundleData", bean);

        // setup() takes the activity through create, start and resume, so the views are already
        // filled from the intent when they are read.
        BaseCheckResultActivity activity = Robolectric.buildActivity(BaseCheckResultActivity.class, intent).setup().get();
        assertEquals("提现结果", ((Toolbar) activity.findViewById(R.id.my_toolbar)).getTitle().toString());
        assertEquals("提现申请已提交", text(activity, R.id.tv_desc1));
        assertEquals("2024-05-01 10:00", text(activity, R.id.tv_desc2));
        assertEquals("提现金额 100.00 元", text(activity, R.id.tv_desc3));

        activity.findViewById(R.id.btn_over).performClick();
        // Any work the click posts to the main looper runs here, before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
