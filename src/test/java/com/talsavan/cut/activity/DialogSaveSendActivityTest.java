/*
 * Starts DialogSaveSendActivity with a "save_items" list of three labels. It checks that the
 * activity shows as a floating window with one row per label. A tap on row 1 should set RESULT_OK,
 * store 1 in the static selectedPosition and finish the activity.
 */
package com.talsavan.cut.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.talsavan.cut.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DialogSaveSendActivityTest {

    @Test
    public void tappingARowReturnsItsPosition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogSaveSendActivity.class)
                .putStringArrayListExtra("save_items", new ArrayList<>(Arrays.asList("Save", "Send", "Share")));
        DialogSaveSendActivity activity = Robolectric.buildActivity(DialogSaveSendActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.save_list);
        assertTrue(activity.getWindow().isFloating());
        assertEquals(3, list.getAdapter().getCount());

        // Passes position 1 and id 1 for the second row, "Send".
        list.performItemClick(list.getChildAt(1), 1, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The position is read from a static field, so it holds the last tap from any instance.
        assertEquals(1, DialogSaveSendActivity.selectedPosition);
        assertTrue(activity.isFinishing());
    }
}
