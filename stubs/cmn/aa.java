// Replacement for the ad SDK's image loader: reads a URL on a background thread, decodes it and
// hands the Bitmap, or null when reading or decoding failed, to the callback on the main thread.
package cmn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

public class aa {
	public interface Callback {
		void a(Bitmap bitmap);
	}

	public static void a(Context context, final String url, final Callback callback) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try (InputStream in = new URL(url).openStream()) {
					bitmap = BitmapFactory.decodeStream(in);
				} catch (Exception e) {
				}
				final Bitmap result = bitmap;
				main.post(new Runnable() {
					@Override
					public void run() {
						callback.a(result);
					}
				});
			}
		}).start();
	}
}
