/*
 * Robolectric tests of the location feature. They cover the info dialog behind the splash screen's
 * img_lwp view, where OK remembers the choice and starts ShubhLocationActivity and cancel closes
 * the splash. They also cover ShubhLocationActivity showing GPS fixes.
 */
package zallavel.track.my.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
	/**
	 * Returns the latest dialog, which is an earlier one when this click opened none.
	 */
	static Dialog tapLocation(SplashActivity a) {
		a.findViewById(R.id.img_lwp).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void okOpensLocationScreenFromThenOn() {
		SplashActivity a = SplashActivityTest.start();
		Dialog info = tapLocation(a);
		assertTrue(info.isShowing());
		info.findViewById(R.id.button_ok).performClick();
		// OK stores isFirstLocation as "false"; the "" default makes this check fail if nothing
		// was stored.
		assertEquals("false", a.getSharedPreferences(SplashActivity.SHARED_PREFS_NAME, 0).getString("isFirstLocation", ""));
		assertEquals(ShubhLocationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Later taps open no new dialog and start ShubhLocationActivity directly.
		assertSame(info, tapLocation(a));
		assertEquals(ShubhLocationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cancelClosesAndAsksAgain() {
		SplashActivity a = SplashActivityTest.start();
		Dialog info = tapLocation(a);
		info.findViewById(R.id.button_can).performClick();
		// Cancel finishes the splash and starts nothing. A new splash still gets a fresh dialog,
		// so cancel stores nothing that skips it.
		assertTrue(a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());
		Dialog again = tapLocation(SplashActivityTest.start());
		assertNotSame(info, again);
		assertTrue(again.isShowing());
	}

	/**
	 * The content frame's first child is the TextView that ShubhLocationActivity sets as its
	 * content view.
	 */
	static String shown(ShubhLocationActivity a) {
		return ((TextView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
	}

	@Test
	public void showsFixesUntilDestroyedAndLastFixAtOnce() {
		ActivityController<ShubhLocationActivity> c = Robolectric.buildActivity(ShubhLocationActivity.class).setup();
		ShubhLocationActivity a = c.get();
		assertEquals(a.getString(R.string.waiting), shown(a));
		LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(12.5);
		fix.setLongitude(-77.25);
		shadowOf(lm).simulateLocation(fix);
		ShadowLooper.idleMainLooper();
		assertEquals("Latitude: 12.5\nLongitude: -77.25", shown(a));
		// After destroy the listener is gone, so the fix with latitude 40 must leave the old text.
		// A new activity then shows that fix at once as the last known GPS fix, with the double
		// printed as 40.0 by string concatenation.
		c.destroy();
		fix.setLatitude(40);
		shadowOf(lm).simulateLocation(fix);
		ShadowLooper.idleMainLooper();
		assertEquals("Latitude: 12.5\nLongitude: -77.25", shown(a));
		assertEquals("Latitude: 40.0\nLongitude: -77.25", shown(Robolectric.buildActivity(ShubhLocationActivity.class).setup().get()));
	}
}
