/*
 * Drives ListTips under each statut with ad SDKs whose ads never load. taps checks how
 * config.clickcount moves against Interval as a row is tapped. The layout test checks which banner
 * and native areas show, and the last test feeds a hand-made native ad to
 * mapUnifiedNativeAdToLayout. Each list is opened only after the settings singleton is filled, so
 * the chosen statut and Interval are in place when it starts.
 */
package com.jallalor.jessel10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.jallalor.jessel10.activities.ListTips;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The ads chosen by the settings' statut and Interval, with ad services that never fill.
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {

    // Taps the first row of a new list the given number of times, and returns the tap counter after each.
    private String taps(int statut, int interval, int times) throws Exception {
        settings(statut, interval, null);
        // The counter is static, so each call restarts it at 1; the first tap then reads 2.
        config.clickcount = 1;
        ListTips list = open(STORIES);
        RecyclerView rows = list.findViewById(R.id.rexyclerView);
        // Rows appear only after the stories are fetched from the local server, so wait for both.
        until(() -> rows.getChildCount() == 2);
        StringBuilder counts = new StringBuilder();
        for (int i = 0; i < times; i++) {
            // Set again before every tap, so the check after it proves that this tap cleared the
            // flag, not an earlier one.
            ListTips.loadingin = true;
            rows.getChildAt(0).performClick();
            assertFalse("the tip opens", ListTips.loadingin);
            // Recorded after each tap, separated by spaces; trim drops the trailing space, giving
            // e.g. 2 3 3 3.
            counts.append(config.clickcount).append(' ');
        }
        return counts.toString().trim();
    }

    @Test
    public void tapsCountAgainstTheIntervalByStatut() throws Exception {
        // Google and Facebook: at the interval the ad is due; none fills, so the tip opens and the count waits there.
        assertEquals("2 3 3 3", taps(1, 3, 4));
        // Statut 2 takes the same path as 1: the third tap still reads 3.
        assertEquals("2 3 3", taps(2, 3, 3));
        // An interval of 0 restarts the count on every tap.
        assertEquals("2 2 2", taps(1, 0, 3));
        // Unity asks ListTips for its ad on each tap; with Unity or no ad the count restarts past the interval.
        assertEquals("2 3 4 2", taps(3, 3, 4));
        // Traced from 1, the taps give 2, 3 and 4, and the fourth, past Interval 3, reads 2 again.
        assertEquals("2 3 4 2", taps(0, 3, 4));
    }

    @Test
    public void bannerAndNativeAreasFollowTheStatut() throws Exception {
        // Statut 1: a Google banner view fills adlinear, the Google native area shows, and the
        // Facebook banner stays gone.
        ListTips google = open(1);
        assertEquals(View.VISIBLE, google.findViewById(R.id.bnrlinear).getVisibility());
        assertTrue(((LinearLayout) google.findViewById(R.id.adlinear)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.VISIBLE, google.findViewById(R.id.scrollViewAdm).getVisibility());
        assertEquals(View.GONE, google.findViewById(R.id.banner_container).getVisibility());

        ListTips facebook = open(2);
        assertEquals(View.VISIBLE, facebook.findViewById(R.id.banner_container).getVisibility());
        assertTrue(((LinearLayout) facebook.findViewById(R.id.banner_container)).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.VISIBLE, facebook.findViewById(R.id.scrollViewFb).getVisibility());
        assertEquals(View.GONE, facebook.findViewById(R.id.bnrlinear).getVisibility());

        // Statut 0 hides all four ad areas.
        ListTips none = open(0);
        for (int id : new int[]{R.id.bnrlinear, R.id.banner_container, R.id.scrollViewAdm, R.id.scrollViewFb}) {
            assertEquals(View.GONE, none.findViewById(id).getVisibility());
        }
    }

    /**
     * Interval is fixed at 3 and no privacy link is set; only the statut varies.
     */
    private ListTips open(int statut) throws Exception {
        settings(statut, 3, null);
        return open(STORIES);
    }

    @Test
    public void googleNativeAdFillsItsLayoutAndHidesMissingAssets() throws Exception {
        ListTips list = open(1);
        // Inflated without a parent, so only the ad layout's own views are checked.
        UnifiedNativeAdView layout = (UnifiedNativeAdView) list.getLayoutInflater().inflate(R.layout.native_admob, null);
        // Only the headline, call to action and star rating are given; every other asset is null,
        // so its view should end up hidden.
        list.mapUnifiedNativeAdToLayout(new UnifiedNativeAd() {
            public String getHeadline() { return "Headline"; }
            public String getBody() { return null; }
            public String getCallToAction() { return "Install"; }
            public Image getIcon() { return null; }
            public String getPrice() { return null; }
            public Double getStarRating() { return 4.5; }
            public String getStore() { return null; }
            public String getAdvertiser() { return null; }
        }, layout);

        assertEquals("Headline", ((TextView) layout.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((TextView) layout.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.ad_rating).getVisibility());
        for (int id : new int[]{R.id.ad_body, R.id.ad_icon, R.id.ad_price, R.id.ad_store, R.id.ad_advertiser}) {
            assertEquals(View.GONE, layout.findViewById(id).getVisibility());
        }
    }
}
