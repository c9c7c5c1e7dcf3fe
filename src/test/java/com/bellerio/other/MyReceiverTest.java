/*
 * Checks that the push receiver declared in the manifest keeps the registration id and logs the
 * other push broadcasts. The test first drains the main looper so that broadcasts sent during app
 * start are delivered. It then finds the registration id among those broadcasts and expects
 * MyReceiver.regId to hold it. Next it sends three broadcasts aimed at this package: a new
 * registration id, a custom message and a notification. Finally it checks that regId was replaced
 * and that the JIGUANG log carries the message text and the notification id.
 */
package com.bellerio.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bellerio.receiver.MyReceiver;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * J45: the push service's broadcasts reach MyReceiver through the manifest; the registration id
 * is kept, the other broadcasts are logged.
 */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Test
    public void keepsTheRegistrationIdAndLogsTheOthers() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the tasks queued on the main looper during startup, so pending broadcasts reach
        // their receivers before they are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        String sent = null;
        // Lists every broadcast sent through the application; if several carry a registration id,
        // the last one seen is kept.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                sent = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);
            }
        }
        // App start itself must have broadcast a registration id, or there is nothing to compare
        // regId with.
        assertNotNull(sent);
        assertEquals(sent, MyReceiver.regId);

        // setPackage limits delivery to this app's receivers, so the manifest-declared receiver is
        // the one that gets these.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-2"));
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "订单已发货"));
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        // sendBroadcast only queues delivery on the main looper, so the looper must be idled
        // before any effect can be asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("reg-2", MyReceiver.regId);
        StringBuilder log = new StringBuilder();
        // The messages are joined with newlines so that a failing assertion prints the whole log
        // as its message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JIGUANG")) {
            log.append(item.msg).append('\n');
        }
        assertTrue(log.toString(), log.indexOf("接收到推送下来的自定义消息: 订单已发货") >= 0);
        assertTrue(log.toString(), log.indexOf("接收到推送下来的通知的ID: 7") >= 0);
    }
}
