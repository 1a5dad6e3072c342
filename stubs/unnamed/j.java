// Stand-in for the multidex installer. On API 21 and later the runtime loads every dex itself, so
// there is nothing to do.
package unnamed;

import android.content.Context;

public class j {

    public static void a(Context context) {
    }
}
