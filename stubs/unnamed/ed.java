// Stand-in for the image loader: it hands each request on to Picasso.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ed {

    private final Context context;
    private String url;

    private ed(Context context) {
        this.context = context;
    }

    public static ed b(Context context) {
        return new ed(context);
    }

    public ed a(String url) {
        this.url = url;
        return this;
    }

    /** Loads the URL into target. */
    public void a(ImageView target) {
        Picasso.with(context).load(url).into(target);
    }
}
