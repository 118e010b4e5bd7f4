/*
 * Shows a splash screen with a pulsing logo, banner and interstitial ads, and sends the user on to
 * ShubhLocationActivity. The string preference "isFirstLocation" decides whether a tap on img_lwp
 * opens that activity directly or first shows an information dialog whose OK button stores "false"
 * and opens it, and whose cancel button stores "true" and finishes. Pressing back shows a rate
 * dialog only when a network is connected and "rating" is not "Never"; otherwise the activity
 * finishes. The banner AdView follows the activity lifecycle through onPause, onResume and
 * onDestroy.
 */
package zallavel.track.my.location;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.appnext.appnextsdk.Appnext;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
	public static String SHARED_PREFS_NAME = "example.track.my.location";
	private Animation animation;
	private ImageView ShubhImage;
	AdView adView;
	private Appnext appnext;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_spalsh);

		// Scales from 100% to 95% around the view's centre; with 300 ms duration, infinite repeats
		// and REVERSE mode, the logo shrinks and grows back in a 600 ms cycle.
		animation = new ScaleAnimation(1, 0.95f, 1, 0.95f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setDuration(300);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);

		ShubhImage = findViewById(R.id.img_zallavel);

		ShubhImage.setImageResource(R.drawable.shubhlogo);
		ShubhImage.startAnimation(animation);
		
		findViewById(R.id.img_lwp).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
		        // A missing key defaults to "true", so a fresh install counts as a first run; the
		        // check ignores case.
		        String firstRun = settings.getString("isFirstLocation", "true");
				if (firstRun.equalsIgnoreCase("true")) {
					ShowDialog();
				}else {
					Intent intent = new Intent(SplashActivity.this, ShubhLocationActivity.class);
					startActivity(intent);	
				}
			}
		});

		adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitial.loadAd(new AdRequest.Builder().build());
		// The interstitial is shown as soon as it finishes loading; a load failure is ignored, so
		// no interstitial appears.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});

		findViewById(R.id.img_aarti).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=example.track.my.location")));
			}
		});
		
		// The Handler is bound to the main thread's looper, so AppBrain.init runs there 500 ms
		// after onCreate.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				AppBrain.init(SplashActivity.this);
			}
		}, 500);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items return true; any other id is passed to the superclass, whose result is
		// returned.
		boolean result = true;
		
		switch (item.getItemId()) {
		case R.id.action_settings:
			Intent browseIntentMore = new Intent(Intent.ACTION_VIEW);
			browseIntentMore.setData(Uri
					.parse("market://search?q=pub:" + "ExampleDev"));
			startActivity(browseIntentMore);
			break;
		case R.id.action_rate:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=example.track.my.location")));
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;

	}

	@Override
	public void onBackPressed() {
		// With no connected network the rate dialog is skipped and the activity finishes at once.
		if (isNetworkAvailable()) {
			showRateDialog();
		} else {
			finish();
		}
	}

	/**
	 * RATE DIALOG BOX
	 */
	public void showRateDialog() {
		// "rating" defaults to an empty string, so only the "Never" stored by the never button
		// skips the dialog.
		SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME, MODE_WORLD_READABLE);
		String rating = settings.getString("rating", "");
		if (rating.equalsIgnoreCase("Never")) {
			finish();
		} else {

			// The dialog is built in code: a vertical layout holding three buttons and an empty
			// TextView 50 pixels high that serves as bottom spacing.
			final Dialog dialog = new Dialog(SplashActivity.this);
			dialog.setTitle(getString(R.string.rate_dialog_title));
			LinearLayout ll = new LinearLayout(this);
			ll.setOrientation(LinearLayout.VERTICAL);

			/** Add fivestar button **/
			Button fivestar = new Button(this);
			fivestar.setText(getString(R.string.rate_fivestar));
			fivestar.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=example.track.my.location")));
					dialog.dismiss();
					finish();
				}
			});
			ll.addView(fivestar);
			Button noThanks = new Button(this);
			noThanks.setPadding(0, 0, 0, 10);
			noThanks.setText(getString(R.string.rate_nothanks));
			noThanks.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					finish();
				}
			});
			ll.addView(noThanks);

			/** Add never button **/
			Button never = new Button(this);
			never.setText(getString(R.string.rate_never));
			// Every button dismisses the dialog and finishes the activity; only this one also
			// stores a choice, so the dialog never appears on later back presses.
			never.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					SharedPreferences settings = getSharedPreferences(
							SHARED_PREFS_NAME, MODE_WORLD_READABLE);
					SharedPreferences.Editor editor = settings.edit();
					// commit writes synchronously, so the value is on disk before finish runs.
					editor.putString("rating", "Never");
					editor.commit();
					finish();

				}
			});
			ll.addView(never);

			TextView text = new TextView(this);
			text.setText("");
			text.setHeight(50);
			text.setPadding(4, 0, 4, 10);
			ll.addView(text);
			dialog.setContentView(ll);
			dialog.show();

		}
	}
	
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, which counts as
		// unavailable.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	/**
	 * DIALOG BOX FORR INFORMATION
	 */
	
	void ShowDialog(){

		final Dialog dialog =new Dialog(SplashActivity.this);
		dialog.setContentView(R.layout.dialog);
		dialog.setTitle("Important Information");
		// Not cancelable, so back or an outside tap cannot dismiss it; the user must press one of
		// the two buttons.
		dialog.setCancelable(false);
		final Button dialog_ok = dialog.findViewById(R.id.button_ok);
		Button dialog_can = dialog.findViewById(R.id.button_can);

		dialog_ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME, MODE_WORLD_READABLE);
				SharedPreferences.Editor editor = settings.edit();
				// Storing "false" makes later taps on img_lwp skip this dialog and open the
				// location screen directly.
				editor.putString("isFirstLocation", "false");
				editor.commit();

				dialog.dismiss();
				Intent intent = new Intent(SplashActivity.this, ShubhLocationActivity.class);
				startActivity(intent);
			}
		});
		dialog_can.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				SharedPreferences settings = getSharedPreferences(SHARED_PREFS_NAME, MODE_WORLD_READABLE);
				SharedPreferences.Editor editor = settings.edit();
				// Storing "true" keeps the dialog for the next tap, and the activity finishes
				// instead of opening the location screen.
				editor.putString("isFirstLocation", "true");
				editor.commit();

				dialog.dismiss();
				finish();
			}
		});
		dialog.show();	
	}
	
	
	//ENTERNTATIAL ADD
	public void displayInterstitial() {
		// Called from onAdLoaded, but the isLoaded check still keeps show from running when no ad
		// is ready.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	
	@Override
	public void onPause() {
		// The banner is paused before super.onPause, resumed after super.onResume and destroyed
		// before super.onDestroy, so it is active only while the activity is in the foreground.
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

}
