/*
 * Robolectric tests for ActivityMainGift, which reads its slides from the static GiftApps lists.
 * The open helper fills those lists, then builds the activity, so the lists must be filled before
 * each build. The tests check which views are shown, the text and images on each slide, and the
 * store intents sent on a tap. The lists are static and outlive the activity, so clearGiftApps
 * empties them after every test.
 */
package com.talsavan.cut.Gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavan.cut.GiftApps;
import com.talsavan.cut.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainGiftTest {

    private ActivityMainGift activity;

    @After
    public void clearGiftApps() {
        // All five lists are emptied together, so the same index still refers to the same app in
        // each list.
        for (List<String> list : List.of(GiftApps.imageUrls, GiftApps.packageNames, GiftApps.descriptions,
                GiftApps.titles, GiftApps.backgroundUrls)) {
            list.clear();
        }
    }

    /**
     * Adds one entry per name to each list, e.g. open("one", "two") gives the titles "Get one" and
     * "Get two". It then idles the main looper for one second so that posted and delayed
     * main-thread work runs before the asserts.
     */
    private ViewGroup open(String... packageNames) {
        // The same local file URI serves as both the icon and the background, so the images load
        // without a network.
        String image = Uri.fromFile(new File("src/main/res/drawable/d3.png")).toString();
        for (String packageName : packageNames) {
            GiftApps.imageUrls.add(image);
            GiftApps.packageNames.add(packageName);
            GiftApps.descriptions.add("About " + packageName);
            GiftApps.titles.add("Get " + packageName);
            GiftApps.backgroundUrls.add(image);
        }
        activity = Robolectric.buildActivity(ActivityMainGift.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity.findViewById(R.id.slider);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsASlidePerGiftAppOnceTheAdHasAnswered() throws Exception {
        // Child 1 is the second slide, the one filled from "two".
        View slide = open("one", "two").getChildAt(1);

        assertEquals(View.GONE, visibility(R.id.iv_ad));
        assertEquals(View.VISIBLE, visibility(R.id.m_main));
        assertEquals(View.GONE, visibility(R.id.noIn));
        assertEquals(16, ((ViewGroup) activity.findViewById(R.id.viewflipper)).getChildCount());
        assertEquals(2, ((ViewGroup) slide.getParent()).getChildCount());
        assertEquals("Get two", ((TextView) slide.findViewById(R.id.textView2)).getText().toString());
        assertEquals("About two", ((TextView) slide.findViewById(R.id.textView1)).getText().toString());

        ImageView icon = slide.findViewById(R.id.imageView1);
        ImageView background = slide.findViewById(R.id.mainbg);
        // Picasso hands results on 200 ms after its threads finish, so the clock moves on as well.
        for (int i = 0; i < 100 && (icon.getDrawable() == null || background.getDrawable() == null); i++) {
            // Tries at most 100 times at 50 ms each, about five seconds of real time and of looper
            // time.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull(icon.getDrawable());
        assertNotNull(background.getDrawable());
    }

    @Test
    public void giftAppOpensItsStorePage() {
        ViewGroup slider = open("one", "two");

        // Tapping the whole first slide sends a market: intent for its package.
        slider.getChildAt(0).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=one", market.getDataString());

        // Nothing handles market: now, but a browser handles the https store page.
        String web = "https://play.google.com/store/apps/details?id=two";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        // With this flag, starting an intent that nothing resolves fails, so the market: intent
        // fails and the https page is started instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        slider.getChildAt(1).findViewById(R.id.btn_spotify).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noGiftAppShowsNoInAndOneShowsItsSlide() {
        // Empty lists should show the noIn view in place of the slider.
        open();
        assertEquals(View.VISIBLE, visibility(R.id.noIn));
        assertEquals(View.GONE, visibility(R.id.slider));
        assertEquals(View.VISIBLE, visibility(R.id.m_main));
        clearGiftApps();

        // A single entry gives a slider with exactly one child.
        assertEquals(1, open("one").getChildCount());
        assertEquals(View.GONE, visibility(R.id.noIn));
        assertEquals(View.VISIBLE, visibility(R.id.slider));
        assertEquals(View.VISIBLE, visibility(R.id.m_main));
    }
}
