/*
 * Splash screen that shows a tinted progress spinner while an interstitial ad loads, with
 * SplashAdListener attached to handle the ad's events. Back presses are swallowed, and
 * showAdIfReady shows the ad only once loading has finished.
 */
package com.valtefen.kalabhairava5dlivewallpaper;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity {

	ProgressBar progressBar;
    RelativeLayout splashLayout;
    private InterstitialAd interstitialAd;
    AdRequest adRequest;
/**
 * Does nothing if the ad has not loaded yet.
 */
public void showAdIfReady() {
        if (interstitialAd.isLoaded()) {
          interstitialAd.show();
        }
      }
    @Override
    public void onBackPressed() {}

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.splash_screen);
       progressBar = findViewById(R.id.pb);
       splashLayout = findViewById(R.id.rl);
       // SRC_IN tints the spinner's indeterminate drawable with the given color while keeping its
       // shape.
       progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.primary_material_light), PorterDuff.Mode.SRC_IN);
      adRequest = new AdRequest.Builder().build();
      interstitialAd = new InterstitialAd(this);
      interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
      interstitialAd.loadAd(adRequest);
       progressBar.setVisibility(View.VISIBLE);
       splashLayout.setVisibility(View.VISIBLE);  
     
       // Replaces the first instance. The listener is attached only to this second one, which is
       // also the one showAdIfReady checks, and both load the same adRequest.
       interstitialAd = new InterstitialAd(this);
      interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
      interstitialAd.loadAd(adRequest);
       interstitialAd.setAdListener(new SplashAdListener(this));
    }
    
}
