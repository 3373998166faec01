/*
 * Home screen showing a banner ad and four image buttons: settings, set-as, more and rate. Each
 * button gets its own listener object holding this activity. Back does not close the screen
 * directly but builds and shows a thank-you dialog whose buttons are handled by
 * RateUsDialogListener and MainExitListener.
 */
package com.valtefen.kalabhairava5dlivewallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity  {

	private AlertDialog.Builder exitDialogBuilder;
	ImageView moreButton;
	ImageView settingsButton;
	ImageView setAsButton;
	ImageView rateButton;

	
	@Override
	    public void onBackPressed()
	    {
		        // The two-argument AlertDialog.Builder constructor, which takes a theme, exists
		        // only from Honeycomb on, so older devices use the default constructor.
		        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			            this.exitDialogBuilder = new AlertDialog.Builder(this);
			          }
		        else {
			            this.exitDialogBuilder = new AlertDialog.Builder(this,
			                -3);
			          }
		        this.exitDialogBuilder.setTitle("Thank You");
		        this.exitDialogBuilder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
		        // The negative slot holds the rate action and the positive slot the quit action.
		        this.exitDialogBuilder.setNegativeButton("RATE US",
		            new RateUsDialogListener(this));
		        this.exitDialogBuilder.setPositiveButton("QUIT",new MainExitListener(this));
		        
		        // A new builder and dialog are made on every back press.
		        this.exitDialogBuilder.show();
	    }
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		
		settingsButton  = findViewById(R.id.settings_img);
		settingsButton.setOnClickListener(new MainButtonListener(this));
		setAsButton  = findViewById(R.id.setas_img);
		setAsButton.setOnClickListener(new SetAsClickListener(this));
		moreButton  = findViewById(R.id.more_img);
		moreButton.setOnClickListener(new MoreClickListener(this));
		rateButton  = findViewById(R.id.rate_img);
		rateButton.setOnClickListener(new RateClickListener(this));
		
	}

	

}
