/*
 * Lists the strings passed in the "save_items" extra. Tapping a row stores its position in the
 * static selectedPosition and finishes with RESULT_OK.
 */
package com.talsavan.cut.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talsavan.cut.R;

public class DialogSaveSendActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * -1 until a row is tapped. Being static, it is never reset here, so a value from an earlier
     * dialog stays until the next tap.
     */
    public static int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.dialog_save_send);
        ListView lv = findViewById(R.id.save_list);
        lv.setOnItemClickListener(this);
        lv.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, getIntent().getStringArrayListExtra("save_items")));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The chosen row is passed through selectedPosition, not through an Intent.
        setResult(RESULT_OK);
        selectedPosition = position;
        finish();
    }
}
