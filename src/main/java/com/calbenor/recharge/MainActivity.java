/*
 * Builds the home screen. It loads an interstitial and a banner ad, then wires several controls:
 * five buttons that each open a separate activity, three buttons that open web pages or an email
 * view, and an image that shows or hides a panel. Interstitial state spans callbacks: onCreate
 * requests the first ad, onStart shows it whenever the screen becomes visible and the ad has
 * loaded, and closing it requests the next. The panel's visibility is tracked by the slide
 * counter, which initializeLogic resets to match the hidden panel.
 */
package com.calbenor.recharge;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

public class MainActivity extends Activity {
	
private InterstitialAd mInterstitialAd;
	
	private AdView mAdView;
	
	
	private LinearLayout linear5;
	private LinearLayout linear8;
	private ImageView imageview1;
	private TextView textview2;
	private LinearLayout linear9;
	private Button button4;
	private Button button5;
	private Button button6;
	private Button button7;
	private Button button8;
	private TextView textview3;
	private Button button9;
	private Button button10;
	private Button button11;
	
	/**
	 * Tap counter for the panel: 0 means hidden and 1 means shown; it never stays at 2 because the
	 * handler resets it.
	 */
	private double slide = 0;
	
	private Intent ufone = new Intent();
	private Intent telenor = new Intent();
	private Intent jazz = new Intent();
	private Intent warid = new Intent();
	private Intent zong = new Intent();
	private Intent rate = new Intent();
	private Intent moreapps = new Intent();
	private Intent contact = new Intent();
	private Intent contactus = new Intent();
	private Timer _timer = new Timer();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Requesting the ad here gives it time to load before a later onStart tries to show it.
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new InterstitialAdListener());

		MobileAds.initialize(this.getApplicationContext(), "App ID");
		// This lookup needs setContentView above, since the banner view comes from the main
		// layout.
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.setAdListener(new BannerAdListener());
		
		initialize();
		initializeLogic();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs on each return to this screen, such as coming back from one of the opened
		// activities, so an interstitial that has loaded by then is shown at that point; otherwise
		// only a debug line is logged.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			Log.d("TAG", "The interstitial wasn't loaded yet.");
		}
	}
	
	class InterstitialAdListener extends AdListener {
		public void onAdLoaded() {
			Log.i("Ads", "onAdLoaded");
		}

		public void onAdFailedToLoad(int errorCode) {
			Log.i("Ads", "onAdFailedToLoad");
		}

		public void onAdOpened() {
			Log.i("Ads", "onAdOpened");
		}

		public void onAdLeftApplication() {
			Log.i("Ads", "onAdLeftApplication");
		}

		/**
		 * An InterstitialAd shows one ad per load, so without a new request here later onStart
		 * calls would find nothing to show.
		 */
		public void onAdClosed() {
			Log.i("Ads", "onAdClosed");
			// Request a new interstitial once this one is closed
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * Banner events are only logged; this code does not retry a failed banner load.
	 */
	class BannerAdListener extends AdListener {
		public void onAdLoaded() {
			Log.i("Ads", "onAdLoaded");
		}

		public void onAdFailedToLoad(int errorCode) {
			Log.i("Ads", "onAdFailedToLoad");
		}

		public void onAdOpened() {
			Log.i("Ads", "onAdOpened");
		}

		public void onAdLeftApplication() {
			Log.i("Ads", "onAdLeftApplication");
		}

		public void onAdClosed() {
			Log.i("Ads", "onAdClosed");
		}
	}
	
	private void initialize() {
	linear5 = (LinearLayout) findViewById(R.id.linear5);
	linear8 = (LinearLayout) findViewById(R.id.linear8);
	imageview1 = (ImageView) findViewById(R.id.imageview1);
	textview2 = (TextView) findViewById(R.id.textview2);
	linear9 = (LinearLayout) findViewById(R.id.linear9);
	button4 = (Button) findViewById(R.id.button4);
	button5 = (Button) findViewById(R.id.button5);
	button6 = (Button) findViewById(R.id.button6);
	button7 = (Button) findViewById(R.id.button7);
	button8 = (Button) findViewById(R.id.button8);
	textview3 = (TextView) findViewById(R.id.textview3);
	button9 = (Button) findViewById(R.id.button9);
	button10 = (Button) findViewById(R.id.button10);
	button11 = (Button) findViewById(R.id.button11);
	
	button4.setOnClickListener(new OpenUfoneListener());
	button5.setOnClickListener(new OpenTelenorListener());
	button6.setOnClickListener(new OpenJazzListener());
	button7.setOnClickListener(new OpenWaridListener());
	button8.setOnClickListener(new OpenZongListener());
	button9.setOnClickListener(new RateAppListener());
	button10.setOnClickListener(new MoreAppsListener());
	button11.setOnClickListener(new ContactUsListener());
	// The image is the only control that toggles linear9.
	imageview1.setOnClickListener(new SlideToggleListener());
	}
	
	private void initializeLogic() {
		
		// Starting hidden with slide at 0 keeps the counter and the panel in step, so the first
		// tap shows the panel.
		linear9.setVisibility(View.GONE);
		slide = 0;
		
	}
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * Inclusive range: with 1 and 6, nextInt(6) yields 0 to 5, and adding 1 gives 1 to 6; a _max
	 * below _min makes the bound non-positive and nextInt throws.
	 */
	private int getRandom(int _min,int _max){
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Entries with a false value can appear in the array, so only true ones are kept, each
		// position stored as a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	/**
	 * For example, 16 dp at density 2.0 returns 32.0 px.
	 */
	private float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
	class OpenUfoneListener implements View.OnClickListener {

		public void onClick(View _view) {
			// Each navigation listener reuses its own Intent field and sets the target class again
			// on every tap; the application context only names the component.
			ufone.setClass(getApplicationContext(), UfoneActivity.class);startActivity(ufone);
			
		}
		
	}
	
	
	class OpenTelenorListener implements View.OnClickListener {

		public void onClick(View _view) {
			telenor.setClass(getApplicationContext(), TelenorActivity.class);startActivity(telenor);
			
		}
		
	}
	
	
	class OpenJazzListener implements View.OnClickListener {

		public void onClick(View _view) {
			jazz.setClass(getApplicationContext(), JazzrecharheActivity.class);startActivity(jazz);
			
		}
		
	}
	
	
	class OpenWaridListener implements View.OnClickListener {

		public void onClick(View _view) {
			warid.setClass(getApplicationContext(), WaridActivity.class);startActivity(warid);
			
		}
		
	}
	
	
	class OpenZongListener implements View.OnClickListener {

		public void onClick(View _view) {
			zong.setClass(getApplicationContext(), ZongActivity.class);startActivity(zong);
			
		}
		
	}
	
	
	class RateAppListener implements View.OnClickListener {

		public void onClick(View _view) {
			// ACTION_VIEW with a web link lets the system choose a handler app; startActivity
			// throws ActivityNotFoundException if none can handle it.
			rate.setAction(Intent.ACTION_VIEW);rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));startActivity(rate);
			
		}
		
	}
	
	
	class MoreAppsListener implements View.OnClickListener {

		public void onClick(View _view) {
			moreapps.setAction(Intent.ACTION_VIEW);moreapps.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));startActivity(moreapps);
			
		}
		
	}
	
	
	class ContactUsListener implements View.OnClickListener {

		public void onClick(View _view) {
			// ACTION_VIEW on a mailto URI opens a mail app with the recipient filled in; the body
			// text goes as an extra keyed "body".
			contact.setAction(Intent.ACTION_VIEW);
			contact.setData(Uri.parse("mailto:contact@mail.example"));
			contact.putExtra("body", " ");
			startActivity(contact);
			
		}
		
	}
	
	
	class SlideToggleListener implements View.OnClickListener {

		public void onClick(View _view) {
			// Alternate taps show and hide linear9
				slide++;
		 
				// Trace: from 0, the first tap makes 1 and shows the panel; the second makes 2,
				// hides the panel and resets to 0, so the cycle repeats.
				if (slide == 1) {
				 linear9.setVisibility(View.VISIBLE);
				} else if (slide == 2) {
				 linear9.setVisibility(View.GONE);
				   slide = 0;
			  }
			
		}
		
	}
	
	
}
