/*
 * Application class: installs MultiDex, registers a notification-opened listener through the
 * OneSignal ah chain, and opens a private "store_link" preferences file. Static accessors use that
 * file, so they work only after onCreate has run.
 */
package com.talsavan.cut;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDex;

import com.onesignal.ah;
import com.onesignal.y;

public class mApp extends Application {

	/**
	 * Both stay null until initPreferences runs in onCreate; the static getters and setters throw
	 * NullPointerException before then.
	 */
	static SharedPreferences preferences;
	static SharedPreferences.Editor editor;

	public static String getImgPackage(){
		// Returns "" when no value has been stored yet.
		return preferences.getString("imgPackage", "");
	}

	public static void setImgPackage(String imgP){
		editor.putString("imgPackage", imgP);
		// commit writes synchronously and returns a success flag, which is ignored here.
		editor.commit();
	}

	public static void setImgPackage2(String imgP){
		editor.putString("imgPackage2", imgP);
		editor.commit();
	}


	public static boolean isPackageInstalled(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getApplicationInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}


	public static void cancelNotification(Context ctx, int notifyId) {
		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
		// cancelAll follows, so every notification this app shows is removed, not just notifyId.
		nMgr.cancel(notifyId);
		nMgr.cancelAll();

	}



	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		MultiDex.install(this);

		ah.a(this)
				.a(new NotificationOpenedListener())
				.a();

		initPreferences();
	}

	private void initPreferences() {
		preferences = getSharedPreferences("store_link", MODE_PRIVATE);
		editor = preferences.edit();
		// Commits with no pending edits, so nothing changes on disk.
		editor.commit();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}


	private class NotificationOpenedListener implements ah.j {

        // Clears the notification when the app it links to is already installed.
        @Override
        public void a(y result) {
            boolean installed = isPackageInstalled(mApp.this, result.d.k.toString().replace("https://play.google.com/store/apps/details?id=", ""));

            if (installed) {
                cancelNotification(mApp.this, result.c);
            }

        }
    }
}
