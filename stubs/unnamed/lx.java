// Stand-in for the image flipper: it puts the images into the container, a ViewFlipper, and flips
// through them.
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

public class lx {

    private final ViewGroup container;
    private final int[] imageResIds;

    private lx(ViewGroup container, int[] imageResIds) {
        this.container = container;
        this.imageResIds = imageResIds;
    }

    public static lx a(ViewGroup container, int[] imageResIds) {
        return new lx(container, imageResIds);
    }

    public ly a() {
        for (int imageResId : imageResIds) {
            ImageView image = new ImageView(container.getContext());
            image.setImageResource(imageResId);
            container.addView(image);
        }
        ((ViewFlipper) container).startFlipping();
        return new ly();
    }
}
