package com.bellerio.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.AddressDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The address form's refusals: each empty field in turn, and a mobile the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressRulesTest {

    @Test
    public void emptyFieldsAndABadMobileAreRefused() {
        ShopServer.Member m = TestSupport.login("13900002211");
        AddressDetailsActivity form = Robolectric.buildActivity(AddressDetailsActivity.class).setup().get();
        String[][] steps = {
                {"请输入姓名", null}, {"请输入电话号码", "张三"}, {"请输入选择地区", "12345"}, {"请输入详细地址", null}};
        int[] fields = {0, R.id.et_addressdetails_name, R.id.et_addressdetails_phone, 0};
        for (int i = 0; i < steps.length; i++) {
            if (steps[i][1] != null) {
                ((EditText) form.findViewById(fields[i])).setText(steps[i][1]);
            }
            if (i == 3) {
                AddressTest.pickArea(form.findViewById(R.id.mll_addressdetails_area), "北京市", "北京市", "海淀区");
            }
            form.findViewById(R.id.bt_addressdetails_save).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(steps[i][0], ShadowToast.getTextOfLatestToast());
        }

        ((EditText) form.findViewById(R.id.et_addressdetails_detailsaddress)).setText("中关村大街1号");
        form.findViewById(R.id.bt_addressdetails_save).performClick();
        TestSupport.waitUntil(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        for (Row r : TestSupport.server().table("ships")) {
            assertFalse(r.integer("user_id") == m.id);
        }
    }
}
