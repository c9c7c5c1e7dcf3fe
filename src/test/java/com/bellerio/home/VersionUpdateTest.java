/*
 * Checks the start screen's version check and the update download. The helper
 * startAndAnswerVersion wraps the server's version handler to learn when the request arrived, then
 * lets the reply be handled before it returns. With the same versionCode no dialog appears. With a
 * higher one, the dialog's positive button starts DownloadIntentService, which the test then runs
 * directly three times: over a shorter stale file, after a half-finished run whose length was
 * saved, and after a complete run. It checks the file and the "download" log after each run.
 */
package com.bellerio.home;

import static com.bellerio.TestSupport.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.bellerio.TestSupport;
import com.bellerio.gloabl.Constant;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.MainActivity;
import com.bellerio.update.DownloadIntentService;
import com.bellerio.update.SPDownloadUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;

/**
 * J2: the version check on the start screen, the update dialog and the apk download with resume.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    /** Starts MainActivity and waits until the version reply has been handled. */
    private static MainActivity startAndAnswerVersion(ShopServer s) {
        // The wrapper only records that the request arrived and then delegates to the real
        // handler, so the reply itself is unchanged.
        ShopServer.Handler real = s.methods.get("version.getnewestandroid");
        boolean[] answered = new boolean[1];
        s.methods.put("version.getnewestandroid", r -> {
            answered[0] = true;
            return real.handle(r);
        });
        try {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestSupport.waitUntil(() -> answered[0]);
            int[] idles = {0};
            // The condition turns true on its 21st check. The wait therefore gives the app that
            // many rounds to handle the version reply before the activity is returned.
            TestSupport.waitUntil(() -> ++idles[0] > 20);
            return a;
        } finally {
            // Restoring the real handler in finally keeps the wrapper from leaking into later
            // server use, even if the wait fails.
            s.methods.put("version.getnewestandroid", real);
        }
    }

    private static void download(Intent intent) {
        // handleIntent runs the service's work synchronously on the test thread, so the file is
        // complete when this method returns.
        Robolectric.buildIntentService(DownloadIntentService.class, intent).create().handleIntent();
    }

    private static List<ShadowLog.LogItem> downloadLog() {
        // The service logs its progress under the "download" tag: percentage lines, then
        // "completed".
        return ShadowLog.getLogsForTag("download");
    }

    @Test
    public void sameVersionShowsNoDialog() {
        ShopServer s = TestSupport.server();
        // The server's versionCode is 1 here, and in that case no update dialog is expected.
        assertEquals(1, s.conf.get("version").integer("versionCode"));
        startAndAnswerVersion(s);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void newerVersionDownloadsTheApkAndResumes() throws Exception {
        ShopServer s = TestSupport.server();
        ShopServer.Row version = s.conf.get("version");
        // The versionCode is raised to 2 only for the start, and the finally block resets it to 1
        // for anything that reads it later.
        version.with("versionCode", 2);
        MainActivity a;
        try {
            a = startAndAnswerVersion(s);
        } finally {
            version.with("versionCode", 1);
        }
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent intent = shadowOf(a).getNextStartedService();
        assertEquals(DownloadIntentService.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("download_url");
        // The apk URL is built from the server's base URL, so it points at the resource read
        // below.
        assertEquals(s.baseUrl() + "files/bellerio.apk", url);
        assertEquals("bellerio.apk", intent.getStringExtra("download_file"));

        byte[] apk;
        try (InputStream in = ShopServer.class.getResourceAsStream("files/bellerio.apk")) {
            apk = in.readAllBytes();
        }
        File file = new File(Constant.APP_ROOT_PATH + "/downlaod/", "bellerio.apk");
        // a shorter apk of the same name left from an older download: the new one is fetched whole
        file.getParentFile().mkdirs();
        // A 10-byte file of zeros stands in for an older, shorter download under the same name.
        Files.write(file.toPath(), new byte[10]);
        download(intent);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // A full run ends with a "100%" line followed by "completed".
        assertEquals("100%", downloadLog().get(downloadLog().size() - 2).msg);
        assertEquals("completed", downloadLog().get(downloadLog().size() - 1).msg);

        // an interrupted run: half written, its length saved; the next run fetches only the rest
        int half = apk.length / 2;
        // The second half is overwritten with zeros, so matching bytes after the next run can only
        // come from the server. For example, a 1000-byte apk gives half = 500, and bytes 500 to
        // 999 are zeroed.
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.seek(half);
            f.write(new byte[apk.length - half]);
        }
        // The length saved under the URL is what tells the service to continue from byte half.
        SPDownloadUtil.getInstance().save(url, half);
        ShadowLog.clear();
        // A fresh Intent carrying the same extras is used for the second run.
        download(new Intent(MyApplication.getContext(), DownloadIntentService.class).putExtras(intent));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        int firstProgress = Integer.parseInt(downloadLog().get(0).msg.replace("%", ""));
        // The first progress line is above 50%, which shows the run started past the saved half
        // and did not start again from zero.
        assertTrue("resumed at " + firstProgress, firstProgress > 50);
        assertEquals("completed", downloadLog().get(downloadLog().size() - 1).msg);

        // a complete download fetches the whole apk again next time
        ShadowLog.clear();
        // After a completed run, the next run fetches the whole apk again rather than treating the
        // file as already done.
        download(new Intent(MyApplication.getContext(), DownloadIntentService.class).putExtras(intent));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertEquals("completed", downloadLog().get(downloadLog().size() - 1).msg);
    }
}
