/*
 * Builds one slider page: it inflates rp_grid_item2 and fills the description, title, icon and
 * background from the GiftApps lists. Each list is indexed by the page's f() string parsed as an
 * int. The button opens the matching Play Store entry.
 */
package com.talsavan.cut.Gift;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.talsavan.cut.R;

import mehdi.sakout.fancybuttons.FancyButton;

import unnamed.pv;

public class GiftGridAdapter extends pv {

    Context context;

    public GiftGridAdapter(Context context) {

        super(context);
        this.context =context;
    }


    @Override
    public View a() {

        // A null root means the item layout's own root layout params are not applied.
        View v = LayoutInflater.from(g()).inflate(R.layout.rp_grid_item2,null);
        ImageView target = v.findViewById(R.id.mainbg);
        ImageView target2 = v.findViewById(R.id.imageView1);
        TextView desc = v.findViewById(R.id.textView1);
        FancyButton btn_spotify = v.findViewById(R.id.btn_spotify);

        // Integer.valueOf throws NumberFormatException if f() is not numeric; descriptions must
        // have an entry at that index.
        desc.setText(com.talsavan.cut.GiftApps.descriptions.get(Integer.valueOf(f())));

        TextView title = v.findViewById(R.id.textView2);

        // Title, icon and background are set only when titles has entries; backgroundUrls is read
        // at the same index, so it must be as long.
        if (!com.talsavan.cut.GiftApps.titles.isEmpty()){
            title.setText(com.talsavan.cut.GiftApps.titles.get(Integer.valueOf(f())));

            Picasso.with(context).load(b()).into(target2);
            Picasso.with(context).load(com.talsavan.cut.GiftApps.backgroundUrls.get(Integer.valueOf(f()))).into(target);
        }

        btn_spotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    context.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + com.talsavan.cut.GiftApps.packageNames.get(Integer.valueOf(f())))));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + com.talsavan.cut.GiftApps.packageNames.get(Integer.valueOf(f())))));
                }
            }
        });


        a(v,target2);


        return v;
    }


}
