/*
 * Base for the Robolectric tests. serve starts AppServer on a folder and points config.API_URL at
 * it, and settings fills the shared settings singleton. open writes a stories document where the
 * app fetches tips and then starts ListTips, and until pumps the main looper while Volley works.
 * Subclasses call settings before open, and reset restores every static value the tests touch.
 */
package com.jallalor.jessel10;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jallalor.jessel10.activities.ListTips;
import com.jallalor.jessel10.models.setting;
import com.jallalor.jessel10.models.setting_model;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import server.AppServer;

// Serves the app's documents with the server stand-in and resets the app's static state after each test.
public abstract class AppTest {
    /**
     * Two stories, First/one and Second/two, so a loaded list has two rows.
     */
    protected static final String STORIES = "{\"stories\":[{\"title\":\"First\",\"content\":\"one\"},{\"title\":\"Second\",\"content\":\"two\"}]}";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    protected void serve(File data) throws Exception {
        server = AppServer.start(data, 0);
        // The port is read back from the running server, so config.API_URL always matches it.
        config.API_URL = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    // Points the app at a port where nothing listens.
    protected void serveNothing() throws Exception {
        // Starting and then stopping leaves API_URL on a port that was just in use and now has no
        // listener.
        serve(folder.getRoot());
        server.stop(0);
        server = null;
    }

    protected static void settings(int statut, int interval, String privacy) {
        setting.getInstance().getMySetting().clear();
        // One entry, with statut, interval and privacy from the caller; the share text and rate
        // link are the values ListTipsTest expects from the menu.
        setting.getInstance().getMySetting().add(new setting_model("1", "adm-int", "adm-bnr", "adm-native", "adm-app",
                privacy, "fb-int", "fb-bnr", "fb-native", "unity-app", "unity-int", "Read these tips", "market://details?id=com.jallalor.jessel10",
                "market://search?q=jallalor", statut, interval));
    }

    // Opens ListTips on the given stories document, as the launcher would once the settings are in.
    protected ListTips open(String stories) throws Exception {
        // The same path the app requests, root/api/tips.json, so mkdirs creates api first.
        File tips = new File(folder.getRoot(), config.API_MAIN + config.API_TIPS);
        tips.getParentFile().mkdirs();
        Files.write(tips.toPath(), stories.getBytes());
        serve(folder.getRoot());
        return Robolectric.buildActivity(ListTips.class).setup().get();
    }

    // Runs the main looper, with its clock, until the value is there (not null nor false).
    protected static <T> T until(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            // Idling moves the looper clock 10 ms so posted delays run; the real sleep gives
            // Volley's worker threads time to answer, at least 10 s in all before the timeout.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T t = value.get();
            // Boolean.FALSE counts as not yet, so a condition such as rows.getChildCount() == 2
            // can be waited on.
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    @After
    public void reset() {
        if (server != null) {
            server.stop(0);
        }
        config.clickcount = 1;
        ListTips.loadingin = true;
        setting.getInstance().getMySetting().clear();
    }
}
