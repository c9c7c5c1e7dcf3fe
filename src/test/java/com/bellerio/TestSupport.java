package com.bellerio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.bellerio.gloabl.BaseUrl;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests and the start: one stand-in shop server for the run, waiting for replies
 * that arrive on the main looper, and the taps, typing and reading the tests do on the screens.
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
            idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and runs what it posted (ButterKnife takes one click per frame). */
    public static void click(View v) {
        v.performClick();
        idle();
    }

    /** Taps the activity's view with this id, the last toast cleared first. */
    public static void click(Activity a, int id) {
        ShadowToast.reset();
        click(a.findViewById(id));
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    /** Types the text on the keyboard into the field; its input type lets through what it takes. */
    public static void keys(EditText field, String text) {
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(e);
        }
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(Dialog d, int id) {
        return text(d.getWindow().getDecorView(), id);
    }

    /** The text of the view id in row i of the list. */
    public static String text(RecyclerView list, int i, int id) {
        return text(row(list, i), id);
    }

    /** Row i of the list as its adapter shows it, bound into a fresh holder (after what the main looper has due). */
    public static View row(RecyclerView list, int i) {
        idle();
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Waits for the list to hold n rows and returns row i. */
    public static View row(RecyclerView list, int n, int i) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        return row(list, i);
    }

    /** Scrolls the list to its end and drags the refresh layout around it up from below the screen (load more). */
    public static void pullUp(View refresh, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] ys = {1000, 700, 100, 100};
        for (int i = 0; i < 4; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 10, ys[i], 0));
        }
        idle();
    }

    /** Answers the image picker that the activity started with the file as the one picked image. */
    public static void pickImage(Activity a, Intent picker, File file) {
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(a).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    /**
     * Holds the server's replies to the method until the returned answer runs (taps made before a
     * reply arrives); answering puts the method's own handler back.
     */
    public static Runnable hold(String method) {
        ShopServer s = server();
        ShopServer.Handler real = s.methods.get(method);
        CountDownLatch answer = new CountDownLatch(1);
        s.methods.put(method, r -> {
            answer.await(10, TimeUnit.SECONDS);
            return real.handle(r);
        });
        return () -> {
            s.methods.put(method, real);
            answer.countDown();
        };
    }

    /**
     * Runs the action, waits until the server has answered the method, and then idles the main
     * looper a while longer so the reply reaches the screen (for replies that change nothing seen).
     */
    public static void answered(String method, Runnable action) {
        ShopServer s = server();
        ShopServer.Handler real = s.methods.get(method);
        AtomicBoolean answered = new AtomicBoolean();
        s.methods.put(method, r -> {
            answered.set(true);
            return real.handle(r);
        });
        try {
            action.run();
            waitUntil(answered::get);
        } finally {
            s.methods.put(method, real);
        }
        int[] idles = {0};
        waitUntil(() -> ++idles[0] > 20);
    }

    /** Waits for a toast with this text. */
    public static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
