/*
 * Fills a RecyclerView with tips, showing each tip's title and content in a row inflated from a
 * layout the caller supplies, and turns row taps into navigation that may be preceded by an
 * interstitial ad. The tap handler reads the first entry of the shared setting list, using its
 * statut to choose an ad network and its interval, together with the static counter
 * config.clickcount shared by all rows, to decide when an ad is due. Navigation goes through
 * ListTips.clickit, either at once or, when an ad is shown, from that ad's dismissal callback.
 */
package com.jallalor.jessel10.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.jallalor.jessel10.R;
import com.jallalor.jessel10.activities.ListTips;
import com.jallalor.jessel10.config;
import com.jallalor.jessel10.models.setting;
import com.jallalor.jessel10.models.setting_model;
import com.jallalor.jessel10.models.tips_model;

import java.util.ArrayList;
import java.util.List;

public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.MyViewHolder> {



    /**
     * Holds the singleton's own list reference, so entries added after construction are seen; the
     * tap handler reads index 0, so the list must hold at least one entry before any row is
     * tapped.
     */
    ArrayList<setting_model> setting_models= setting.getInstance().getMySetting();
    public Context mContext;
    public List<tips_model> mList;
    /**
     * Layout id inflated for every row; it must contain views with the ids title and content,
     * which MyViewHolder looks up.
     */
    private int resource;

    public TipsAdapter(Context mContext,int resource,List<tips_model> list)
    {
        this.mContext=mContext;
        this.mList=list;
        this.resource=resource;
    }
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(mContext).inflate(resource,parent,false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.title.setText(mList.get(position).getTitle());
            holder.content.setText(mList.get(position).getContent());
            // Copies the bind-time position into a variable the anonymous listener can capture; a
            // tap always uses the index from the last bind of this row.
            int pos=position;
            //set action on item
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Wraps the counter back to 1 once it has passed the interval; for example,
                    // interval 3 and counter 4 after repeated taps under statut 3 gives 1.
                    if (config.clickcount > setting_models.get(0).getInterval()) {
                        config.clickcount = 1;
                    }
                    switch (setting_models.get(0).getStatut()) {
                        case 1:
                            // Ad turn: with interval 3, taps at counter 1 and 2 increment and
                            // navigate, and the tap at counter 3 lands here; if no ad is loaded
                            // the counter stays at 3, so the next tap tries again.
                            if (setting_models.get(0).getInterval()==config.clickcount) {
                                if (ListTips.mInterstitialAd != null && ListTips.mInterstitialAd.isLoaded()) {
                                    ListTips.mInterstitialAd.show();
                                    // Navigation is deferred to the close callback, and the
                                    // counter is reset there instead of before the ad is shown.
                                    ListTips.mInterstitialAd.setAdListener(new AdListener()  {
                                        @Override
                                        public void onAdClosed() {
                                            ListTips.clickit(mContext,pos,mList);
                                            config.clickcount = 1;
                                        }
                                    });
                                }else {
                                    ListTips.clickit(mContext,pos,mList);
                                }
                            }else {
                                config.clickcount++;
                                ListTips.clickit(mContext,pos,mList);
                            }

                            break;
                        case 2:
                            if (setting_models.get(0).getInterval()==config.clickcount) {
                                // Same scheme as case 1 using the Facebook interstitial, but with
                                // no null check, so interstitialAdfb must already exist when this
                                // runs.
                                if (ListTips.interstitialAdfb.isAdLoaded()) {
                                    ListTips.interstitialAdfb.show();
                                    ListTips.interstitialAdfb.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            ListTips.clickit(mContext,pos,mList);
                                            //update click counter
                                            config.clickcount = 1;
                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {

                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {

                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    });
                                } else {
                                    ListTips.clickit(mContext,pos,mList);
                                }
                            }else {
                                config.clickcount++;
                                ListTips.clickit(mContext,pos,mList);
                            }
                            break;
                        // Casts the context, so this branch needs the adapter to be built with a
                        // ListTips activity; it counts and navigates on every tap, whatever the
                        // interval.
                        case 3:
                            ((ListTips) mContext).DisplayUnityInterstitialAd();
                            config.clickcount++;
                            ListTips.clickit(mContext,pos,mList);
                            break;
                        // Any other statut value shows no ad and only counts and navigates.
                        default:
                            config.clickcount++;
                            ListTips.clickit(mContext,pos,mList);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Looks up the two text views once per inflated row, so binding does not repeat the
         * lookups.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder{

            TextView title;
            TextView content;
            public MyViewHolder(View itemView) {
                super(itemView);
                title=itemView.findViewById(R.id.title);
                content=itemView.findViewById(R.id.content);
            }
        }
}
