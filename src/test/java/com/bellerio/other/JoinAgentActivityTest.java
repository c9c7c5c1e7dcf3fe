/*
 * These tests drive the agent application form through its checks in order: name, mobile, grade,
 * province and then district. The grade and the areas are picked on other screens. `pick` clicks a
 * field, checks which picker it started and builds that picker from the recorded intent. It taps a
 * row there and passes the picker's result back to the form. One test applies through to a stored
 * agents row. The other shows that picking the grade, province and city again clears a district
 * picked before, so the form refuses to submit.
 */
package com.bellerio.other;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.AgentGradeActivity;
import com.bellerio.ui.activity.AreaSelectActivity;
import com.bellerio.ui.activity.JoinAgentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * J43: the agent form needs a name, a mobile, a grade and the areas down to the grade's level,
 * picked on AgentGradeActivity and AreaSelectActivity; then the application stands.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinAgentActivityTest {

    /**
     * This suits checks that answer at once. Where the toast comes later, the tests wait for its
     * text instead.
     */
    private static String submit(JoinAgentActivity join) {
        click(join.findViewById(R.id.bt_joinagent));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the picker the view starts, lets it run and hands its result back to the form. */
    private static void pick(JoinAgentActivity join, int view, Class<? extends Activity> picker, int row) {
        click(join.findViewById(view));
        Intent started = shadowOf(join).getNextStartedActivity();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(picker, started).setup().get();
        // Area rows load from the server, so `row` is a list position here. On the grade picker it
        // is the id of the view to tap.
        if (screen instanceof AreaSelectActivity) {
            RecyclerView list = screen.findViewById(R.id.agentgrade_rlv);
            TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
            // Without a measure and layout pass the list has no children for getChildAt.
            list.measure(0, 0);
            list.layout(0, 0, 800, 800);
            click(list.getChildAt(row));
        } else {
            click(screen.findViewById(row));
        }
        ShadowActivity shadow = shadowOf(screen);
        // Passes the picker's result code and intent to the form, as the system would when the
        // picker finishes.
        shadowOf(join).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void appliesForTheDistrictPickedLevelByLevel() {
        ShopServer.Member m = TestSupport.login("13900004301");
        JoinAgentActivity join = Robolectric.buildActivity(JoinAgentActivity.class).setup().get();
        assertEquals("请输入姓名", submit(join));
        type(join, R.id.joinagent_name, "张三");
        assertEquals("请输入电话号码", submit(join));
        type(join, R.id.joinagent_number, "13900004301");
        assertEquals("请选择等级代理", submit(join));
        // This grade row makes the form ask for areas down to the district, stored later as
        // area_level 3.
        pick(join, R.id.m11_joinagent_grade, AgentGradeActivity.class, R.id.agentgrade_ll_street);
        assertEquals("区/县级代理", text(join, R.id.et_joinagent_grade_one));
        assertEquals("请选择省", submit(join));

        // The first province and then the first city on each picker's list.
        pick(join, R.id.tv_joinagent_grade_province, AreaSelectActivity.class, 0);
        pick(join, R.id.tv_joinagent_grade_city, AreaSelectActivity.class, 0);
        // This toast comes later, so the test waits for it. No agents row may exist for the member
        // after a refused submit.
        submit(join);
        TestSupport.waitUntil(() -> "请选择区县".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, TestSupport.server().table("agents").stream().filter(a -> a.integer("user_id") == m.id).count());
        // Position 1 on the district list, shown as 越秀区 and stored as area 10102.
        pick(join, R.id.tv_joinagent_grade_street, AreaSelectActivity.class, 1);
        assertEquals("越秀区", text(join, R.id.tv_joinagent_grade_street));
        click(join.findViewById(R.id.bt_joinagent));
        TestSupport.waitUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        List<ShopServer.Row> agents = TestSupport.server().table("agents");
        // The newest row is the one this application added.
        ShopServer.Row agent = agents.get(agents.size() - 1);
        assertEquals(m.id, agent.integer("user_id"));
        assertEquals(10102, agent.integer("area_id"));
        assertEquals(3, agent.integer("area_level"));
    }

    @Test
    public void aDistrictClearedByPickingAgainIsNotApplied() {
        ShopServer.Member m = TestSupport.login("13900004302");
        JoinAgentActivity join = Robolectric.buildActivity(JoinAgentActivity.class).setup().get();
        type(join, R.id.joinagent_name, "李四");
        type(join, R.id.joinagent_number, "13900004302");
        pick(join, R.id.m11_joinagent_grade, AgentGradeActivity.class, R.id.agentgrade_ll_street);
        pick(join, R.id.tv_joinagent_grade_province, AreaSelectActivity.class, 0);
        pick(join, R.id.tv_joinagent_grade_city, AreaSelectActivity.class, 0);
        pick(join, R.id.tv_joinagent_grade_street, AreaSelectActivity.class, 1);
        assertEquals("越秀区", text(join, R.id.tv_joinagent_grade_street));

        // Picking the grade, province and city a second time puts the district field back to its
        // prompt text, dropping 越秀区.
        pick(join, R.id.m11_joinagent_grade, AgentGradeActivity.class, R.id.agentgrade_ll_street);
        pick(join, R.id.tv_joinagent_grade_province, AreaSelectActivity.class, 0);
        pick(join, R.id.tv_joinagent_grade_city, AreaSelectActivity.class, 0);
        assertEquals("区县代理", text(join, R.id.tv_joinagent_grade_street));
        submit(join);
        TestSupport.waitUntil(() -> "请选择区县".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, TestSupport.server().table("agents").stream().filter(a -> a.integer("user_id") == m.id).count());
    }
}
