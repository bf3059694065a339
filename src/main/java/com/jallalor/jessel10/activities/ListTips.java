/*
 * Fetches a list of tips as JSON over HTTP, shows them in a RecyclerView, and surrounds them with
 * banner, native and interstitial ads from whichever network a settings value selects. onCreate
 * starts the request, creates the Facebook interstitial, loads the banner (which also starts the
 * native ad) and initializes Unity Ads. onResume then rebuilds the adapter from the shared tips
 * list and loads a new interstitial. Settings come from the first entry of a singleton settings
 * list, whose statut picks AdMob (1) or Facebook (2); any other value shows no banner, native or
 * interstitial ad. The static clickit runs a timed loading overlay through static view fields and
 * then opens ReadTips, while loadingin blocks the back button until it finishes.
 */
package com.jallalor.jessel10.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.jallalor.jessel10.R;
import com.jallalor.jessel10.adapter.TipsAdapter;
import com.jallalor.jessel10.config;
import com.jallalor.jessel10.models.setting;
import com.jallalor.jessel10.models.setting_model;
import com.jallalor.jessel10.models.tips_model;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity's own IUnityAdsListener callbacks are all empty, and UnityAds.initialize is given a
 * separate UnityAdsListener instance instead of this activity.
 */
public class ListTips extends AppCompatActivity implements IUnityAdsListener {

    /**
     * Tag used by the Facebook native ad log lines.
     */
    private final String TAG = ListTips.class.getSimpleName();
    RecyclerView recyclerView;
    LinearLayout emptyLinear;
    TipsAdapter adapter;
    /**
     * These fields are static so the static clickit can reach them without an instance. They hold
     * the views of the most recently created ListTips until onDestroy lets them go.
     */
    public static LinearLayout LinLoad;
    public static AVLoadingIndicatorView avi;
    /**
     * Milliseconds used both for the overlay fade-in and fade-out and as the pause between the
     * start of the fade-out and the launch of ReadTips.
     */
    public static int Wait_Time = 500;
    /**
     * True when no tip is opening; clickit clears it and sets it again after starting ReadTips,
     * and onBackPressed and onDestroy read it.
     */
    public static Boolean loadingin=true;
    public static InterstitialAd interstitialAdfb;
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Parsed tips accumulate here; only firstLoadData appends and nothing in this class clears it,
     * so it is shared by every adapter built in firstLoadData and onResume.
     */
    public ArrayList<tips_model> tips_model=new ArrayList<>();
    LinearLayout bnlinear;
    LinearLayout adContainer;
    /**
     * Read once when the activity is constructed. Every setting lookup uses element 0, so the list
     * needs at least one entry by the time onCreate runs.
     */
    ArrayList<setting_model> setting_models= setting.getInstance().getMySetting();
    /**
     * Facebook banner, created only for statut 2 and released in onDestroy.
     */
    private AdView fbadView;



    private NativeAdLayout nativeAdLayout;
    /**
     * Replaced on each Facebook native load; the load callback compares against it to ignore older
     * requests.
     */
    private NativeAd nativeAd ;
    private LinearLayout adViewNativeFb ;
    /**
     * Passed to UnityAds.initialize to choose test ads or live ads.
     */
    private boolean testMode = false;
    private String unityGameID ;
    private String unityinterId ;

    /**
     * Container that receives the inflated AdMob native view; the two scroll views wrap each
     * network's native ad and start hidden until that network is used.
     */
    FrameLayout nativeAdLayoutAdm ;
    ScrollView scrollViewAdm ;
    ScrollView scrollViewFb ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView=findViewById(R.id.rexyclerView);
        emptyLinear=findViewById(R.id.emptyLinear);
        adContainer=findViewById(R.id.banner_container);
        bnlinear=findViewById(R.id.bnrlinear);
        LinLoad=findViewById(R.id.LinLoad);
        avi=findViewById(R.id.avi);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        scrollViewAdm = findViewById(R.id.scrollViewAdm) ;
        scrollViewFb = findViewById(R.id.scrollViewFb) ;
        nativeAdLayoutAdm = findViewById(R.id.id_native_ad);

       // The loading overlay stays hidden until clickit shows it.
       LinLoad.setVisibility(View.GONE);

        // The request runs asynchronously; the list is filled and the adapter set later, in the
        // response listener.
        firstLoadData(config.API_URL+config.API_MAIN+config.API_TIPS);

        AudienceNetworkAds.initialize(this);
        // In this mode the Facebook SDK crashes debug builds on integration errors instead of only
        // logging them.
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        // The interstitial is created here but loaded only in CallNewInterstitial, and only for
        // statut 2. AudienceNetworkAds.initialize must come before any Facebook ad object is
        // built.
        interstitialAdfb = new InterstitialAd(this, setting_models.get(0).getFB_INT().toString());
        // loadBannerAd ends by calling callNative, so the native ad also starts loading from here.
        loadBannerAd();

        UnityAdsListener listener = new UnityAdsListener();
        // Both Unity ids come from the settings entry; unityinterId is the placement that
        // DisplayUnityInterstitialAd shows.
        unityGameID  = setting_models.get(0).getUNITY_APP_ID().toString() ;
        unityinterId = setting_models.get(0).getUNITY_INTER_ID().toString() ;
        UnityAds.initialize(this, unityGameID, listener, testMode);
    }

    /**
     * Every callback is empty, so Unity readiness, start, finish and errors change nothing in this
     * activity.
     */
    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
    @Override
    public void onUnityAdsReady(String zoneId) {

    }

    @Override
    public void onUnityAdsStart(String zoneId) {


    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }
    /**
     * Shows the Unity interstitial only if that placement reports ready; otherwise the call does
     * nothing and does not retry.
     */
    public void DisplayUnityInterstitialAd() {

        if (UnityAds.isReady(unityinterId)) {

            UnityAds.show(this, unityinterId);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Java switch matches by case label, so default being listed first changes nothing; every
        // branch breaks and falls through to the super call.
        switch (item.getItemId())
        {
            default:
                break;

            case R.id.share:
                Intent intent =new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text comes from settings; the subject is the fixed string "Play".
                String shareBody = setting_models.get(0).getShare();
                String Subject ="Play";
                intent.putExtra(Intent.EXTRA_SUBJECT,Subject);
                intent.putExtra(Intent.EXTRA_TEXT,shareBody);
                startActivity(Intent.createChooser(intent,"Share via"));

                break;
            case R.id.about:


                // Informational dialog whose body is the about string resource; OK only dismisses
                // it.
                new SweetAlertDialog(ListTips.this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("About")
                        .setContentText(getResources().getString(R.string.about))
                        .setConfirmText("ok")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                            }
                        })
                        .show();

                break;
            case R.id.privacy:
                // Any exception, such as a NullPointerException from a null privacy value or an
                // ActivityNotFoundException when nothing can open the URI, ends in the toast.
                try {
                    String privacy= setting_models.get(0).getGDPR_Privacy().toString();
                    Intent privacyPolicy = new Intent(Intent.ACTION_VIEW, Uri.parse(privacy));
                    startActivity(privacyPolicy);

                }catch (Exception e)
                {
                    Toast.makeText(this,"Privacy available only in online mode",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.exit:
                // Reuses the back logic, so Exit does nothing while a tip is opening.
                onBackPressed();

                break;
            case R.id.favorite:

            // Opens the rate link from settings; failures are only logged, with no message to the
            // user.
            try {
                Intent favoriteApp = new Intent(Intent.ACTION_VIEW, Uri.parse(setting_models.get(0).getRatelink()));
                startActivity(favoriteApp);

            }catch (Exception e)
            {
                e.printStackTrace();
            }


        }

        // Every item, including handled ones, returns the superclass result.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Requires LinLoad and avi to be set by a live ListTips. For a load time T from config, the
     * overlay fades in over 500 ms, the fade-out begins at T, and ReadTips starts at T + 500 ms
     * with the tapped position and the whole list.
     */
    public static void clickit(final Context mContext, final int pos, final List<tips_model> mList) {

        LinLoad.setVisibility(View.VISIBLE);
        LinLoad.animate().alpha(1).setDuration(Wait_Time);
        avi.smoothToShow();
        avi.show();
        // Blocks the back button and keeps onDestroy from clearing the static views until ReadTips
        // has been started.
        loadingin=false;
        // A Handler made with no arguments uses the calling thread's Looper, so clickit must be
        // called on a Looper thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                LinLoad.animate().alpha(0).setDuration(Wait_Time);
                avi.smoothToHide();

                // The second delay lets the fade-out finish before the overlay is removed and the
                // next screen opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LinLoad.setVisibility(View.GONE);
                        Bundle bundle = new Bundle();
                        Intent it = new Intent(mContext, ReadTips.class);
                        bundle.putInt("position",pos);
                        // The list travels as a Serializable extra, so the list passed in must
                        // really be Serializable (ArrayList is); otherwise the cast throws
                        // ClassCastException.
                        bundle.putSerializable("list", (Serializable) mList);
                        it.putExtras(bundle);
                        mContext.startActivity(it);
                        // Lets the back button work again once ReadTips has been launched.
                        loadingin=true;

                    }
                }, Wait_Time);

            }
        }, config.TIME_TO_LOAD_TIPS);

    }


    /**
     * mInterstitialAd is assigned only in CallNewInterstitial's statut 1 branch, so this may be
     * called only after that branch has run.
     */
    public static void requestNewInterstitial() {
        // Each call sends a fresh default AdRequest; the activity only loads the ad and never
        // shows it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    private void firstLoadData(String url) {

        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // An empty JSON object is ignored silently, with no dialog, and the list stays as
                // it was.
                if (response.length()>0)
                {
                    try {

                        // A missing or non-array "stories" key throws JSONException, which goes to
                        // CnxCheck.
                        JSONArray jsonArray=response.getJSONArray("stories");
                        for (int i=0;i<jsonArray.length();i++)
                        {
                            // Each entry is parsed on its own: one without title or content opens
                            // an error dialog whose OK finishes the activity, while the loop goes
                            // on and adds the valid entries.
                            try {
                                JSONObject jsonObject=jsonArray.getJSONObject(i);
                                String title=jsonObject.getString("title");
                                String content = jsonObject.getString("content");

                                // Appends rather than replaces, so the list keeps every tip parsed
                                // during this activity's life.
                                tips_model.add(new tips_model(title,content));

                            } catch (JSONException e) {
                                e.printStackTrace();
                                new SweetAlertDialog(ListTips.this, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Error!")
                                        .setContentText("Please check connection")
                                        .setConfirmText("ok")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.dismiss();
                                                finish();
                                            }
                                        })
                                        .show();

                            }

                        }

                        try {
                            // Replaces any adapter onResume set earlier, so the rows parsed above
                            // appear once the response arrives.
                            adapter = new TipsAdapter(ListTips.this, R.layout.row, tips_model);

                            // A grid with a span count of 1 lays the tips out in a single column.
                            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                            recyclerView.setAdapter(adapter);
                        }catch (Exception e)
                        {
                            CnxCheck();
                        }
                        // Logs how many settings entries are loaded.
                        Log.d("here:",String.valueOf(setting_models.size()));

                    } catch (JSONException e) {
                        CnxCheck();
                    }


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network errors and HTTP failures both end in the connection warning.
                CnxCheck();
            }
        });

        // Creates a new Volley request queue for this request.
        Volley.newRequestQueue(this).add(jsonObjectRequest);
    }

        //Native Callback
        public void callNative() {
            // Called from loadBannerAd and, when the load delay is above 1000 ms, from onResume;
            // statut values other than 1 and 2 load no native ad.
            int statut = setting_models.get(0).getStatut();
            switch (statut) {

                // AdMob
                case 1:
                    admNativeLoader();
                    break;

                // Facebook
                case 2:
                    loadNativeFbAd();
                    break;

            }
        }


    /**
     * Warns about the connection and shows the empty-state view; the activity stays open and OK
     * only closes the dialog.
     */
    public void CnxCheck()
    {

        new SweetAlertDialog(ListTips.this, SweetAlertDialog.WARNING_TYPE)

                .setTitleText("Check Connection!")
                .setContentText("you can only read stories added to your favorite list")
                .setConfirmText("ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .show();

        // Nothing in this class hides this view again, even if a later response succeeds.
        emptyLinear.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();

               // Rebuilt on every resume from the same list; on the first resume it is usually
               // still empty until the response listener sets a filled adapter.
               adapter = new TipsAdapter(ListTips.this, R.layout.row, tips_model);

               recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
               recyclerView.setAdapter(adapter);

               // A new interstitial is requested on every resume; nothing in this class shows it.
               CallNewInterstitial();

        // The native ad reloads on resume only when the tip load delay is longer than one second.
        if(config.TIME_TO_LOAD_TIPS > 1000){
            callNative();
        }
    }

    private void CallNewInterstitial() {
        // Statut 1 builds a new AdMob interstitial each time and replaces the static field; statut
        // 2 reloads the Facebook interstitial created in onCreate.
        int statut = setting_models.get(0).getStatut();
            switch (statut) {

                // AdMob
                case 1:
                    mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
                    mInterstitialAd.setAdUnitId(setting_models.get(0).getADM_INT());
                    requestNewInterstitial();
                    break;

                // Facebook
                case 2:

                    try {
                        // Load failures that throw here are only logged.
                        interstitialAdfb.loadAd();

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;

            }
    }

    @Override
    public void onBackPressed() {
        // While a tip is opening, back presses are ignored.
        if(loadingin) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The ads and the static fields would otherwise keep this finished activity alive. A tip
        // still opening (loadingin false) uses LinLoad and avi until clickit ends.
        if (fbadView != null) {
            fbadView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Created unconditionally in onCreate, so it is destroyed for every statut value.
        interstitialAdfb.destroy();
        interstitialAdfb = null;
        mInterstitialAd = null;
        if (loadingin) {
            LinLoad = null;
            avi = null;
        }
        super.onDestroy();
    }

    /**
     * Shows an AdMob banner for statut 1 or a Facebook banner for statut 2, then always starts the
     * native ad through callNative.
     */
    private void loadBannerAd() {
        int statut = setting_models.get(0).getStatut();
            switch (statut) {

                // AdMob
                case 1:
                    // The banner row is shown before loading, hidden when loading fails and shown
                    // again when an ad loads.
                    bnlinear.setVisibility(View.VISIBLE);

                    //Defining the addview object
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // SMART_BANNER adapts the banner to the screen width.
                    adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                    adView.setAdUnitId(setting_models.get(0).getADM_BNR());
                    LinearLayout adLinear = findViewById(R.id.adlinear);

                    if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                        //Loading the ad
                        adView.loadAd(adRequest);
                    }
                    // The view is added whether or not an ad loads; the listener below controls
                    // whether its row stays visible.
                    adLinear.addView(adView);
                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdClosed() {
                            Log.d("category","onAdClosed");
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Log.d("category","onAdFailedToLoad");
                            // Hiding the whole row keeps an empty banner area off the screen.
                            bnlinear.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLeftApplication() {
                            // Code to be executed when the user has left the app.
                            Log.d("category","onAdLeftApplication");
                        }

                        @Override
                        public void onAdOpened() {
                            // Code to be executed when the ad is displayed.
                            Log.d("category","onAdOpened");
                        }

                        @Override
                        public void onAdLoaded() {
                            Log.d("category","onAdLoaded");
                            bnlinear.setVisibility(View.VISIBLE);
                        }
                    });
                    break;

                // Facebook
                case 2:
                    // Facebook banner 50 dp high, using the unit id from settings; its container
                    // is shown at once without waiting for a load result.
                    fbadView = new AdView(this, setting_models.get(0).getFB_BNR().toString(), AdSize.BANNER_HEIGHT_50);
                    adContainer.addView(fbadView);
                    fbadView.loadAd();
                    adContainer.setVisibility(View.VISIBLE);
                    break;
            }
        callNative();
    }


    /**
     * Load Native ads Facebook
     */

    private void loadNativeFbAd() {

        // The Facebook native area becomes visible before the ad arrives and stays visible if
        // loading fails, since onError only logs.
        scrollViewFb.setVisibility(View.VISIBLE);
        nativeAd = new NativeAd(this, setting_models.get(0).getFB_NATIVE());
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Only show the ad that belongs to the current request
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                nativeAdLayout.removeAllViews();
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Native ad impression logged!");
            }
        });

        nativeAd.loadAd();
    }

    /**
     * Builds the Facebook native view from native_fb, fills its text from the ad and registers it
     * so the SDK tracks impressions and clicks.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Removes any earlier view registration before registerViewForInteraction binds the new
        // views below.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
         adViewNativeFb = (LinearLayout) inflater.inflate(R.layout.native_fb, nativeAdLayout, false);
        nativeAdLayout.addView(adViewNativeFb);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adViewNativeFb.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewNativeFb.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adViewNativeFb.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewNativeFb.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewNativeFb.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewNativeFb.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewNativeFb.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adViewNativeFb,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    // Admob native

    private void admNativeLoader() {

        // The AdMob native area is shown before the request and hidden again only if loading
        // fails.
        scrollViewAdm.setVisibility(View.VISIBLE);
        AdLoader adLoader = new AdLoader.Builder(this, setting_models.get(0).getADM_NATIVE())
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Each loaded ad gets a freshly inflated native_admob view, which then
                        // replaces whatever the container held.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.native_admob, null);

                        mapUnifiedNativeAdToLayout(unifiedNativeAd, adView);

                        nativeAdLayoutAdm.removeAllViews();
                        nativeAdLayoutAdm.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        scrollViewAdm.setVisibility(View.GONE);
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Binds each asset view of the native layout, fills it from the ad, and hides each optional
     * asset the ad lacks, so one layout fits ads with different asset sets.
     */
    public void mapUnifiedNativeAdToLayout(UnifiedNativeAd adFromGoogle,
                                           UnifiedNativeAdView layout) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        com.google.android.gms.ads.formats.MediaView mediaView = layout.findViewById(R.id.ad_media);
        layout.setMediaView(mediaView);

        // Set other ad assets
        layout.setHeadlineView(layout.findViewById(R.id.ad_headline));
        // Registering the asset views lets the SDK attribute clicks and impressions to them before
        // setNativeAd is called.
        layout.setBodyView(layout.findViewById(R.id.ad_body));
        layout.setCallToActionView(layout.findViewById(R.id.ad_call_to_action));
        layout.setIconView(layout.findViewById(R.id.ad_icon));
        layout.setPriceView(layout.findViewById(R.id.ad_price));
        layout.setStarRatingView(layout.findViewById(R.id.ad_rating));
        layout.setStoreView(layout.findViewById(R.id.ad_store));
        layout.setAdvertiserView(layout.findViewById(R.id.ad_advertiser));

        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) layout.getHeadlineView()).setText(adFromGoogle.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (adFromGoogle.getBody() == null) {
            layout.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) layout.getBodyView()).setText(adFromGoogle.getBody());
        }

        if (adFromGoogle.getCallToAction() == null) {
            layout.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) layout.getCallToActionView())
                    .setText(adFromGoogle.getCallToAction());
        }

        if (adFromGoogle.getIcon() == null) {
            layout.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) layout.getIconView())
                    .setImageDrawable(adFromGoogle.getIcon().getDrawable());
        }

        if (adFromGoogle.getPrice() == null) {
            layout.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) layout.getPriceView()).setText(adFromGoogle.getPrice());
        }

         if (adFromGoogle.getStarRating() == null) {
             layout.getStarRatingView().setVisibility(View.GONE);
         } else {
            ((RatingBar) layout.getStarRatingView())
                    .setRating(adFromGoogle.getStarRating().floatValue());
         }

        if (adFromGoogle.getStore() == null) {
            layout.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) layout.getStoreView()).setText(adFromGoogle.getStore());
        }

        if (adFromGoogle.getAdvertiser() == null) {
            layout.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) layout.getAdvertiserView()).setText(adFromGoogle.getAdvertiser());
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        layout.setNativeAd(adFromGoogle);

    }

}
