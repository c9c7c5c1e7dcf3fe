package com.bellerio.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(JPushInterface.getRegistrationID(app).length() > 0);
        assertEquals(JPushInterface.getRegistrationID(app), MyReceiver.regId);

        app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-2"));
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "订单已发货"));
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("reg-2", MyReceiver.regId);
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JIGUANG")) {
            log.append(item.msg).append('\n');
        }
        assertTrue(log.toString(), log.indexOf("接收到推送下来的自定义消息: 订单已发货") >= 0);
        assertTrue(log.toString(), log.indexOf("接收到推送下来的通知的ID: 7") >= 0);
    }
}
