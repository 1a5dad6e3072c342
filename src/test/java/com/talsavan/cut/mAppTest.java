/*
 * Checks two things: that mApp's image package setters persist to the "store_link" shared
 * preferences, and that opening a push notification clears its Android notification only when the
 * app its store link names is installed.
 */
package com.talsavan.cut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.onesignal.ah;
import com.onesignal.y;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class mAppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void imgPackagesAreStoredInStoreLink() {
        mApp.setImgPackage("com.example.images");
        mApp.setImgPackage2("com.example.images2");

        assertEquals("com.example.images", mApp.getImgPackage());
        // Reading the preferences directly shows the second package is stored under "imgPackage2".
        assertEquals("com.example.images2",
                app.getSharedPreferences("store_link", Context.MODE_PRIVATE).getString("imgPackage2", null));
    }

    @Test
    public void promoNotificationIsClearedOnlyWhenItsAppIsInstalled() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Posts a notification with id 7, so there is one to clear.
        manager.notify(7, new Notification());

        // ah.opened hands the notification straight to the handler registered through ah, so that
        // handler must already be in place.
        ah.opened(promo(7, "com.example.absent"));
        // The package is not installed, so notification 7 stays.
        assertEquals(1, shadowOf(manager).size());

        // The app's own package is installed, so notification 7 is cancelled.
        ah.opened(promo(7, app.getPackageName()));
        assertEquals(0, shadowOf(manager).size());
    }

    /**
     * Builds a push notification whose c is the Android notification id and whose d.k is a store
     * link ending in the package name.
     */
    private static y promo(int notificationId, String packageName) {
        y notification = new y();
        notification.c = notificationId;
        notification.d.k = "https://play.google.com/store/apps/details?id=" + packageName;
        return notification;
    }
}
