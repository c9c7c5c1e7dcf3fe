/*
 * Checks the paged list of referred members. Thirteen members referred by the logged-in member and
 * one unrelated member are seeded. The first page holds twelve, newest first. Loading more adds
 * the thirteenth without moving the scroll position. A further, empty page leaves the rows in
 * place and keeps the no-data block hidden.
 */
package com.bellerio.other;

import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.RecommendedRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J41: the members this member referred, newest first, twelve a page.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedRecordActivityTest {

    @Test
    public void listsReferredMembersPageByPage() {
        ShopServer s = TestSupport.server();
        ShopServer.Member me = TestSupport.login("13900004100");
        // i from 10 to 22 gives 13 numbers, 13900004110 to 13900004122, all referred by me.
        for (int i = 10; i < 23; i++) {
            s.addMember("139000041" + i, "123456", "123456").referrerId = me.id;
        }
        // No referrer set, so this member must never be listed.
        s.addMember("13900004199", "123456", "123456");

        RecommendedRecordActivity activity = Robolectric.buildActivity(RecommendedRecordActivity.class).setup().get();
        // The first page is full at twelve rows, one short of the thirteen referred.
        TestSupport.waitUntil(() -> activity.mDataBeans.size() == 12);
        RecyclerView list = activity.findViewById(R.id.recommen_rlv);
        list.measure(0, 0);
        list.layout(0, 0, 800, 2000);
        // Newest first: the last member added, 13900004122, is at the top.
        assertEquals("13900004122", text(list.getChildAt(0), R.id.recommendrecord_phone));
        // The next page keeps the place scrolled to; an empty one after it keeps the rows, without
        // the no-data block.
        list.scrollToPosition(11);
        // The scroll is applied on a later layout pass, so the test waits until the first visible
        // position has moved off 0.
        TestSupport.waitUntil(() -> first(list) > 0);
        int scrolled = first(list);
        activity.onLoadMore((SmartRefreshLayout) activity.findViewById(R.id.refreshlayout));
        // 12 from the first page plus the 1 remaining.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("13900004110", activity.mDataBeans.get(12).getMobile());
        assertEquals(scrolled, first(list));
        // Runs another load and returns once the user.recommend request has been answered; this
        // page is empty.
        TestSupport.answered("user.recommend",
                () -> activity.onLoadMore((SmartRefreshLayout) activity.findViewById(R.id.refreshlayout)));
        assertEquals(View.GONE, activity.findViewById(R.id.common_ll_room).getVisibility());
        assertEquals(13, list.getAdapter().getItemCount());
    }

    /**
     * First visible adapter position; the cast holds because the list uses a LinearLayoutManager.
     */
    private static int first(RecyclerView list) {
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }
}
