/*
 * Exercises ListTips against the local server: the failure paths (no server, a document without
 * stories, a story without a title), the tap that shows a loading overlay before ReadTips opens,
 * and the options menu. Each test fills the settings singleton first. Robolectric's shadows supply
 * the latest dialog, the latest toast and the started intents.
 */
package com.jallalor.jessel10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jallalor.jessel10.activities.ListTips;
import com.jallalor.jessel10.activities.ReadTips;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The tips list: loading the stories, opening one, and the menu.
@RunWith(RobolectricTestRunner.class)
public class ListTipsTest extends AppTest {

    @Test
    public void noServerWarnsAndShowsTheEmptyView() throws Exception {
        settings(0, 3, null);
        // Nothing listens on the port, so the fetch fails.
        serveNothing();
        ListTips list = Robolectric.buildActivity(ListTips.class).setup().get();
        // The warning shows only once the failed request returns, so wait for it.
        SweetAlertDialog dialog = until(() -> (SweetAlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("Check Connection!", dialog.getTitleText());
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyLinear).getVisibility());
    }

    @Test
    public void aDocumentWithoutStoriesWarns() throws Exception {
        settings(0, 3, null);
        // Valid JSON that has tips instead of stories gets the same warning as no server.
        ListTips list = open("{\"tips\":[]}");
        SweetAlertDialog dialog = until(() -> (SweetAlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("Check Connection!", dialog.getTitleText());
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyLinear).getVisibility());
    }

    @Test
    public void aStoryWithoutTitleShowsTheErrorWhoseOkFinishes() throws Exception {
        settings(0, 3, null);
        ListTips list = open("{\"stories\":[{\"content\":\"no title\"},{\"title\":\"Kept\",\"content\":\"kept\"}]}");
        SweetAlertDialog dialog = until(() -> (SweetAlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("Error!", dialog.getTitleText());
        // Only the complete story is kept: one entry out of two.
        assertEquals(1, list.tips_model.size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void aTapShowsTheOverlayThenOpensTheTip() throws Exception {
        settings(0, 3, null);
        ListTips list = open(STORIES);
        RecyclerView rows = list.findViewById(R.id.rexyclerView);
        until(() -> rows.getChildCount() == 2);

        // Row 1 is the second story, which ReadTips must later show.
        rows.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.LinLoad).getVisibility());
        // Back is ignored while the overlay shows: the activity keeps running.
        list.onBackPressed();
        assertFalse(list.isFinishing());
        // The clock is 999 ms past the tap, one short of TIME_TO_LOAD_TIPS, so nothing has
        // started; getNextStartedActivity removes each intent it returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(config.TIME_TO_LOAD_TIPS - 1));
        assertNull(shadowOf(list).getNextStartedActivity());
        // One more ms reaches TIME_TO_LOAD_TIPS, and Wait_Time more lets ReadTips start; by then
        // the overlay is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1 + ListTips.Wait_Time));

        Intent read = shadowOf(list).getNextStartedActivity();
        assertEquals(ReadTips.class.getName(), read.getComponent().getClassName());
        assertEquals(View.GONE, list.findViewById(R.id.LinLoad).getVisibility());
        // The started intent carries the list and position, so a ReadTips built from it shows
        // Second/two.
        ReadTips tip = Robolectric.buildActivity(ReadTips.class, read).setup().get();
        assertEquals("Second", ((TextView) tip.findViewById(R.id.title)).getText().toString());
        assertEquals("two", ((TextView) tip.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void menuSharesShowsAboutOpensLinksAndExits() throws Exception {
        // A privacy link is set, so the privacy item opens it instead of showing a toast.
        settings(0, 3, "http://localhost/privacy");
        ListTips list = open(STORIES);
        ShadowActivity shadow = shadowOf(list);

        shadow.clickMenuItem(R.id.share);
        // Share opens a chooser wrapping a send intent whose text is the settings' share value.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Read these tips", send.getStringExtra(Intent.EXTRA_TEXT));

        shadow.clickMenuItem(R.id.about);
        SweetAlertDialog about = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.about), about.getContentText());

        shadow.clickMenuItem(R.id.privacy);
        // Privacy and favorite each start a view intent, on the privacy link and on ratelink.
        assertEquals("http://localhost/privacy", shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.favorite);
        assertEquals("market://details?id=com.jallalor.jessel10", shadow.getNextStartedActivity().getDataString());

        shadow.clickMenuItem(R.id.exit);
        assertTrue(list.isFinishing());
    }

    @Test
    public void privacyWithoutALinkShowsAToast() throws Exception {
        // With a null privacy link the menu item shows a toast and starts nothing.
        settings(0, 3, null);
        ListTips list = open(STORIES);
        shadowOf(list).clickMenuItem(R.id.privacy);
        assertEquals("Privacy available only in online mode", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
