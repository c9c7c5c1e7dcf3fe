/*
 * Robolectric test of the address list and form against the test ShopServer's ships table. It
 * covers the empty list, adding an address through the three-level area dialog, listing a second
 * address inserted directly on the server, moving the default, editing without picking the area
 * again, and deleting after confirmation. pickArea is also used by the other address and bank card
 * tests. ships filters the table by member, keeping the table's order.
 */
package com.bellerio.address;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.AddressDetailsActivity;
import com.bellerio.ui.activity.AddressManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * J22: the address list, adding with the area picker, editing, the default and deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Returns this member's rows in table order, so index 0 is the address added first.
     */
    private static List<Row> ships(ShopServer.Member m) {
        List<Row> out = new ArrayList<>();
        for (Row r : TestSupport.server().table("ships")) {
            if (r.integer("user_id") == m.id) {
                out.add(r);
            }
        }
        return out;
    }

    /** Picks the three levels in the area dialog the screen opens. */
    static void pickArea(View areaRow, String province, String city, String district) {
        click(areaRow);
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] lists = {R.id.rlv_address_dialog_one, R.id.rlv_address_dialog_two, R.id.rlv_address_dialog_three};
        String[] names = {province, city, district};
        for (int i = 0; i < 3; i++) {
            RecyclerView list = dialog.findViewById(lists[i]);
            String name = names[i];
            TestSupport.waitUntil(() -> Rows.find(list, name) != null);
            click(Rows.get(list, name).findViewById(R.id.item_addressdetail_rl_rlv));
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listAddEditSetDefaultAndDelete() {
        ShopServer.Member m = TestSupport.login("13900002201");
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        TextView empty = manage.findViewById(R.id.common_tv_nodatacontent);
        View room = manage.findViewById(R.id.common_ll_room);
        // An empty list shows the shared no-data room with its text.
        TestSupport.waitUntil(() -> room.getVisibility() == View.VISIBLE);
        assertEquals("暂无收货地址", empty.getText().toString());

        click(manage.findViewById(R.id.bt_addreemanage));
        Intent add = shadowOf(manage).getNextStartedActivity();
        AddressDetailsActivity details = Robolectric.buildActivity(AddressDetailsActivity.class, add).setup().get();
        pickArea(details.findViewById(R.id.mll_addressdetails_area), "广东省", "广州市", "天河区");
        // The picked levels are joined with single spaces.
        assertEquals("广东省 广州市 天河区", text(details, R.id.et_addressdetails_area));
        type(details, R.id.et_addressdetails_name, "张三");
        type(details, R.id.et_addressdetails_phone, "13900002201");
        type(details, R.id.et_addressdetails_detailsaddress, "体育西路1号");
        click(details.findViewById(R.id.bt_addressdetails_save));
        TestSupport.waitUntil(details::isFinishing);
        assertEquals(1, ships(m).size());
        Row first = ships(m).get(0);
        assertEquals("广东省 广州市 天河区", first.str("area_name"));
        assertEquals(1, first.integer("is_def"));
        // The second address is put straight into the server table as a non-default row. A new
        // AddressManageActivity is then built so that the list loads both rows.
        TestSupport.server().table("ships").add(new Row().with("id", TestSupport.server().nextId()).with("user_id", m.id)
                .with("name", "李四").with("mobile", "13900002202").with("area_id", 20101)
                .with("area_name", "北京市 北京市 朝阳区").with("address", "建国路8号").with("is_def", 2).with("is_default", 0));

        manage = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.rlv_addressmanage);
        TestSupport.waitUntil(() -> Rows.find(list, "李四") != null);
        assertEquals(View.GONE, manage.findViewById(R.id.common_ll_room).getVisibility());
        // The list shows the area and the detail joined with no separator.
        assertEquals("广东省 广州市 天河区体育西路1号",
                text(Rows.get(list, "张三"), R.id.tv_addressmanage_address));
        click(Rows.get(list, "李四").findViewById(R.id.addressmanage_item_setdefaul));
        // Index 1 is the address inserted second. Setting it as the default turns the first
        // address's is_def into 2.
        TestSupport.waitUntil(() -> ships(m).get(1).integer("is_def") == 1);
        assertEquals(2, first.integer("is_def"));
        TestSupport.waitUntil(() -> Rows.get(list, "李四").findViewById(R.id.addressmanage_item_defaul).getVisibility() == View.VISIBLE);

        click(Rows.get(list, "张三").findViewById(R.id.addressmanage_item_room));
        Intent edit = shadowOf(manage).getNextStartedActivity();
        details = Robolectric.buildActivity(AddressDetailsActivity.class, edit).setup().get();
        // The default switch row is hidden when an existing address is edited.
        assertEquals(View.GONE, details.findViewById(R.id.rl_addressdetails_switch).getVisibility());
        assertEquals("张三", text(details, R.id.et_addressdetails_name));
        type(details, R.id.et_addressdetails_name, "张三丰");
        // The server's user.editship handler is wrapped to record the area_id it receives, and is
        // put back after the save so that later requests go to the original.
        ShopServer.Handler editship = TestSupport.server().methods.get("user.editship");
        String[] areaSent = new String[1];
        TestSupport.server().methods.put("user.editship", r -> {
            areaSent[0] = r.str("area_id");
            return editship.handle(r);
        });
        click(details.findViewById(R.id.bt_addressdetails_save));
        TestSupport.waitUntil(details::isFinishing);
        TestSupport.server().methods.put("user.editship", editship);
        assertEquals(first.str("area_id"), areaSent[0]); // the area not picked again is sent as it is
        assertEquals("张三丰", first.str("name"));
        assertEquals("广东省 广州市 天河区", first.str("area_name"));

        // The delete button opens a confirm dialog, and the row goes only after confirmation,
        // leaving the edited address.
        click(Rows.get(list, "李四").findViewById(R.id.addressmanage_item_cancle));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_common_dialog_confirm));
        TestSupport.waitUntil(() -> ships(m).size() == 1);
        assertEquals("张三丰", ships(m).get(0).str("name"));
    }
}
