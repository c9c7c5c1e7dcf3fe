package com.bellerio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.bellerio.gloabl.BaseUrl;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests and the start: one stand-in shop server for the run, and waiting for replies
 * that arrive on the main looper.
 */
public final class TestSupport {

    private static ShopServer server;

    private TestSupport() {
    }

    /** Starts the stand-in server once and points the app at it. */
    public static synchronized ShopServer server() {
        if (server == null) {
            server = new ShopServer();
            try {
                server.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        BaseUrl.baseUrl = server.baseUrl();
        enableClicks();
        return server;
    }

    /**
     * ButterKnife's click listeners share one static "enabled" flag that a posted runnable sets
     * back; a test that ended before that ran would leave the next test's first click ignored.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs the member with this mobile in (adding it with password and pay password "123456" when
     * new) by caching a fresh token as the app does.
     */
    public static ShopServer.Member login(String mobile) {
        ShopServer s = server();
        ShopServer.Member member = s.memberByMobile(mobile);
        if (member == null) {
            member = s.addMember(mobile, "123456", "123456");
        }
        MyApplication.mCache.put("token", s.login(member), 1296000);
        return member;
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
