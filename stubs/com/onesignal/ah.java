// Stand-in for the push service. No push server is here: it keeps the handler that the app
// registers, and opened() is where the absent service hands that handler a notification.
package com.onesignal;

import android.content.Context;

public class ah {

    /** Told of each notification that the service hands on. */
    public interface j {
        void a(y notification);
    }

    private static j handler;
    private j pending;

    public static ah a(Context context) {
        return new ah();
    }

    public ah a(j handler) {
        pending = handler;
        return this;
    }

    /** Registers the handler. */
    public void a() {
        handler = pending;
    }

    public static void opened(y notification) {
        handler.a(notification);
    }
}
