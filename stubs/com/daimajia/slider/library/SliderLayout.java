// Stand-in for the slider library's view: it holds the slides and shows them one at a time.
package com.daimajia.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import unnamed.pv;

public class SliderLayout extends ViewFlipper {

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a slide: the view that the slide makes. */
    public void a(pv slide) {
        addView(slide.a());
    }
}
