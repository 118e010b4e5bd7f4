/*
 * Robolectric tests of SplashActivity: the pulsing logo, and the store links behind a button and
 * two menu items. While online, back offers a rating dialog until its third button stores "Never";
 * with no active network, back just finishes.
 */
package zallavel.track.my.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	static final String STORE = "market://details?id=example.track.my.location";

	/**
	 * Built from the package's launch intent, as a real launch would be; LocationTest reuses it.
	 */
	static SplashActivity start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
	}

	static String started(Activity a) {
		// Takes the next started intent off Robolectric's queue, so each call sees one click's
		// intent, in order.
		return shadowOf(a).getNextStartedActivity().getDataString();
	}

	@Test
	public void splashShowsPulsingLogo() {
		ImageView logo = start().findViewById(R.id.img_zallavel);
		assertEquals(R.drawable.shubhlogo, shadowOf(logo.getDrawable()).getCreatedFromResId());
		Animation pulse = logo.getAnimation();
		assertEquals(Animation.INFINITE, pulse.getRepeatCount());
		assertEquals(Animation.REVERSE, pulse.getRepeatMode());
	}

	@Test
	public void storeButtonAndMenuOpenStore() {
		SplashActivity a = start();
		a.findViewById(R.id.img_aarti).performClick();
		assertEquals(STORE, started(a));
		shadowOf(a).clickMenuItem(R.id.action_settings);
		assertEquals("market://search?q=pub:ExampleDev", started(a));
		shadowOf(a).clickMenuItem(R.id.action_rate);
		assertEquals(STORE, started(a));
	}

	@Test
	public void backOffersRateDialogUntilNever() {
		SplashActivity a = start();
		a.onBackPressed();
		// The rating dialog takes the back press instead of the activity finishing.
		assertFalse(a.isFinishing());
		Dialog rate = ShadowDialog.getLatestDialog();
		// The third child of the dialog's inner layout is the button that stores "Never" and
		// finishes.
		ViewGroup buttons = rate.findViewById(android.R.id.content);
		((ViewGroup) buttons.getChildAt(0)).getChildAt(2).performClick();
		assertTrue(a.isFinishing());
		assertEquals("Never", a.getSharedPreferences(SplashActivity.SHARED_PREFS_NAME, 0).getString("rating", ""));
		SplashActivity again = start();
		again.onBackPressed();
		assertTrue(again.isFinishing());
		// With "Never" stored, back finishes at once and no new dialog is created.
		assertSame(rate, ShadowDialog.getLatestDialog());
	}

	@Test
	public void backOfflineCloses() {
		SplashActivity a = start();
		// A null active network makes back skip the rating dialog.
		shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		a.onBackPressed();
		assertTrue(a.isFinishing());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
