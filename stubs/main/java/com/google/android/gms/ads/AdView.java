// Stand-in for AdMob (Google Mobile Ads SDK), which no registry here serves: a banner view; with no ad server it loads nothing and stays blank, at its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        // no ad server is asked for the unit's ads
    }

    public void loadAd(AdRequest adRequest) {
        float density = getResources().getDisplayMetrics().density;
        // An unset size throws NullPointerException here, IllegalStateException in AdMob.
        setMinimumWidth((int) (adSize.getWidth() * density));
        setMinimumHeight((int) (adSize.getHeight() * density));
    }
}
