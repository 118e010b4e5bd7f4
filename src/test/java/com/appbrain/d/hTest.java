/*
 * Robolectric tests for h. A new instance shows a ColorDrawable at once, then a BitmapDrawable
 * sized like the image once the load has called back. It keeps the ColorDrawable when the URL
 * cannot be read.
 */
package com.appbrain.d;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class hTest {
	/**
	 * Polls every 20 ms and idles the main looper so posted load callbacks can run. It stops when
	 * a BitmapDrawable is current or millis have passed, and returns the current drawable either
	 * way.
	 */
	static Drawable after(h drawable, long millis) throws Exception {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end && !(drawable.getCurrent() instanceof BitmapDrawable);) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		return drawable.getCurrent();
	}

	@Test
	public void showsPlaceholderThenLoadedImage() throws Exception {
		File png = File.createTempFile("img", ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// A 7 by 5 PNG, so the loaded image can be recognised by its size.
			Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		h drawable = new h(RuntimeEnvironment.getApplication(), png.toURI().toString());
		assertTrue(drawable.getCurrent() instanceof ColorDrawable);
		Drawable image = after(drawable, 5000);
		assertEquals(7, image.getIntrinsicWidth());
		assertEquals(5, image.getIntrinsicHeight());
	}

	@Test
	public void failedLoadKeepsPlaceholder() throws Exception {
		h drawable = new h(RuntimeEnvironment.getApplication(), "file:/no/such/image.png");
		// A failed load never brings a BitmapDrawable, so the loop always waits the full 500 ms.
		assertTrue(after(drawable, 500) instanceof ColorDrawable);
	}
}
