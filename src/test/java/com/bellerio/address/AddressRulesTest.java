/*
 * Robolectric test for the refusals of AddressDetailsActivity. Save is tapped after each field is
 * filled, so each empty field's toast appears in the order name, phone, area, detail. A mobile
 * that passes the local checks but is refused is then checked, and no address row may be saved for
 * the member.
 */
package com.bellerio.address;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.toast;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertFalse;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.AddressDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The address form's refusals: each empty field in turn, and a mobile the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressRulesTest {

    /**
     * Taps save and checks the resulting toast through TestSupport.toast.
     */
    private static void save(AddressDetailsActivity form, String toast) {
        click(form, R.id.bt_addressdetails_save);
        toast(toast);
    }

    @Test
    public void emptyFieldsAndABadMobileAreRefused() {
        ShopServer.Member m = TestSupport.login("13900002211");
        AddressDetailsActivity form = Robolectric.buildActivity(AddressDetailsActivity.class).setup().get();
        save(form, "请输入姓名");
        type(form, R.id.et_addressdetails_name, "张三");
        save(form, "请输入电话号码");
        // "12345" is not empty, so it gets past the phone check, and the form then asks for the
        // area.
        type(form, R.id.et_addressdetails_phone, "12345");
        save(form, "请输入选择地区");
        AddressTest.pickArea(form.findViewById(R.id.mll_addressdetails_area), "北京市", "北京市", "海淀区");
        save(form, "请输入详细地址");

        type(form, R.id.et_addressdetails_detailsaddress, "中关村大街1号");
        // With every field filled, the short mobile is refused only now. The form stays open and
        // the server's ships table holds no row for this member.
        save(form, "请输入正确的手机号码");
        assertFalse(form.isFinishing());
        for (Row r : TestSupport.server().table("ships")) {
            assertFalse(r.integer("user_id") == m.id);
        }
    }
}
