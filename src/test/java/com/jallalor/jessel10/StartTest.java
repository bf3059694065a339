/*
 * Runs the full launch: Splash fetches settings from AppServer serving the sample files, starts
 * ListTips and finishes, and the list then shows every sample story. With no server, Splash only
 * warns.
 */
package com.jallalor.jessel10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jallalor.jessel10.activities.ListTips;
import com.jallalor.jessel10.activities.Splash;
import com.jallalor.jessel10.models.setting;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The app started from its launcher, against the server stand-in.
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    // Also the README's run: prints the list screen's rows, served from the sample data.
    @Test
    public void startLoadsTheSettingsAndListsEveryStory() throws Exception {
        // A path relative to the test's working directory; the folder holds the api settings and
        // tips documents the app requests.
        serve(new File("stubs/server/data"));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Waits until Splash has started something, which happens only after the settings response
        // is parsed.
        Intent next = until(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(ListTips.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Interval 3 comes from the sample settings document.
        assertEquals(3, setting.getInstance().getMySetting().get(0).getInterval());

        // Built from Splash's own intent, as the system would start it.
        ListTips list = Robolectric.buildActivity(ListTips.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.rexyclerView);
        // Three rows are expected, one per sample story.
        until(() -> rows.getChildCount() == 3);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Each row's title, then its content indented by four spaces.
            System.out.println(((TextView) row.findViewById(R.id.title)).getText());
            System.out.println("    " + ((TextView) row.findViewById(R.id.content)).getText());
        }
        assertEquals("Two-minute rule", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void startWithTheServerDownWarnsAndOpensNothing() throws Exception {
        serveNothing();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        SweetAlertDialog dialog = until(() -> (SweetAlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("Check Connection!", dialog.getTitleText());
        // No started intent: the failed load opened nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
