/*
 * Shows a gift screen with an animated placeholder until an interstitial ad loads or fails, then
 * reveals the main layout. It fills a slider with one page per entry in GiftApps.imageUrls, and
 * each page's click opens the Play Store entry at the same index in GiftApps.packageNames. If the
 * list is empty, it shows noIn instead. A banner ad follows the activity's pause, resume and
 * destroy calls. A task posted 100 ms after onCreate passes viewFlipper and imageResIds to lx and
 * stores the result in items.
 */
package com.talsavan.cut.Gift;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.talsavan.cut.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.lx;
import unnamed.ly;
import unnamed.pv;

public class ActivityMainGift extends Activity {

    /**
     * Assigned late in onCreate, after loadInterstitial; createItem reads it, so it must be set
     * before addItemTask runs.
     */
    private ViewGroup viewFlipper;
    protected int[] imageResIds;
    private AdView adView;

    InterstitialAd interstitialAd;

    ImageView img_ad;
    LinearLayout m_main;


    /**
     * Receives each ly built by addItemTask; only onCreate's single posted run adds to it.
     */
    private final List<ly> items = new ArrayList<>();
    private Runnable addItemTask = new Runnable() {
        @Override
        public void run() {
            items.add(createItem());
        }
    };

    /**
     * Depends on viewFlipper and imageResIds, both of which onCreate assigns before the delayed
     * post fires.
     */
    protected ly createItem() {

        return lx.a(viewFlipper, imageResIds).a();
    }

    public void loadInterstitial() {
        // Each call builds a new InterstitialAd and replaces the field; the listener is attached
        // right after loadAd and before any result arrives.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interestial));

        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device_id)).build();
        interstitialAd.loadAd(adRequest);


        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // The ad is shown as soon as it loads; loading and failure both hide the animated
                // img_ad and reveal m_main, so the screen never stays on the placeholder once a
                // result arrives.
                interstitialAd.show();
                img_ad.setVisibility(View.GONE);
                m_main.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                img_ad.setVisibility(View.GONE);
                m_main.setVisibility(View.VISIBLE);
            }
        });


    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rp_dilog_native);

        img_ad = findViewById(R.id.iv_ad);
        m_main = findViewById(R.id.m_main);
        // m_main stays hidden until an interstitial callback fires or the empty-list branch below
        // reveals it.
        m_main.setVisibility(View.GONE);
        img_ad.setBackgroundResource(R.drawable.gift_anim);




        adView = this.findViewById(R.id.adView);


        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device_id)).build();
        adView.loadAd(adRequest);


        RelativeLayout noIn = findViewById(R.id.noIn);
        SliderLayout sliderShow = findViewById(R.id.slider);

        // Any entry fills the slider; an empty list shows noIn.
        if (com.talsavan.cut.GiftApps.imageUrls.isEmpty()){

            img_ad.setVisibility(View.GONE);
            m_main.setVisibility(View.VISIBLE);
            noIn.setVisibility(View.VISIBLE);
            sliderShow.setVisibility(View.GONE);


        }else if (com.talsavan.cut.GiftApps.imageUrls.size()>0){
            noIn.setVisibility(View.GONE);


            for(int i=0;i<com.talsavan.cut.GiftApps.imageUrls.size();i++){


                // Each page gets the string of its index through a(i + ""); GiftGridAdapter turns
                // it back into an int with Integer.valueOf to look up its description, title and
                // images.
                GiftGridAdapter textSliderView = new GiftGridAdapter(this);

                // Copied into a final local so the anonymous click listener can capture it.
                // packageNames must hold at least as many entries as imageUrls, or the click
                // throws IndexOutOfBoundsException.
                final int position = i;

                textSliderView

                        .b(com.talsavan.cut.GiftApps.imageUrls.get(i))
                        .a(i + "")
                        .a(new pv.b() {
                            @Override
                            public void a(pv slider) {
                                try {
                                    startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + com.talsavan.cut.GiftApps.packageNames.get(position))));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=" + com.talsavan.cut.GiftApps.packageNames.get(position))));
                                }
                            }
                        });


                sliderShow.a(textSliderView);


            }
        }else {


            img_ad.setVisibility(View.GONE);
            m_main.setVisibility(View.VISIBLE);
            noIn.setVisibility(View.VISIBLE);
            sliderShow.setVisibility(View.GONE);

        }



        // Called on both branches; with a non-empty list, m_main appears only when the
        // interstitial loads or fails.
        loadInterstitial();


        viewFlipper = findViewById(R.id.viewflipper);

        // The drawable ids that createItem hands to lx along with viewFlipper.
        imageResIds = new int[]{
                R.drawable.d3,
                R.drawable.d4,
                R.drawable.d5,
                R.drawable.d6,
                R.drawable.d7,
                R.drawable.d12,
                R.drawable.d15,
                R.drawable.d16,
                R.drawable.d17,
                R.drawable.d19,
                R.drawable.d21,
                R.drawable.d23,
                R.drawable.d24,
                R.drawable.d25,
                R.drawable.d26,
                R.drawable.d28,
        };



        // The cast needs gift_anim to be a frame animation, or it
        // throws ClassCastException.
        img_ad.setBackgroundResource(R.drawable.gift_anim);
        AnimationDrawable frameAnimation = (AnimationDrawable) img_ad.getBackground();
        frameAnimation.start();


        // The Handler is built on the main thread during onCreate, so addItemTask runs there 100
        // ms later, after layout setup.
        new Handler().postDelayed(addItemTask, 100);
    }



    @Override
    public void onPause() {

        // Forwards the activity's lifecycle to the banner so it stops work while the screen is
        // hidden.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            // Releases the banner before the activity is torn down.
            adView.destroy();
        }
        super.onDestroy();
    }
}
