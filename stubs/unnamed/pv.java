// Stand-in for the slider library's slide base: it keeps the slide's image URL, description and
// click listener, and binds them to the view that a subclass makes.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public abstract class pv {

    public interface b {
        void a(pv slide);
    }

    private final Context context;
    private String imageUrl;
    private String description;
    private b listener;

    public pv(Context context) {
        this.context = context;
    }

    public abstract View a();

    public Context g() {
        return context;
    }

    public pv b(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String b() {
        return imageUrl;
    }

    public pv a(String description) {
        this.description = description;
        return this;
    }

    public String f() {
        return description;
    }

    public pv a(b listener) {
        this.listener = listener;
        return this;
    }

    /** Makes a tap on view tell the listener, and loads the image URL into image. */
    protected void a(View view, ImageView image) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.a(pv.this);
                }
            }
        });
        Picasso.with(context).load(imageUrl).into(image);
    }
}
