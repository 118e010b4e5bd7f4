/*
 * Displays GPS latitude and longitude as the text of a single TextView that fills the activity.
 * onCreate creates that TextView before the listener can first run, because the listener writes to
 * it. onDestroy unregisters that same listener instance.
 */
package zallavel.track.my.location;

import android.app.Activity;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

public class ShubhLocationActivity extends Activity {
	private LocationManager locationManager;
	private TextView text;

	// Shows the last known GPS fix at once, then each update, until the screen is destroyed.
	private final LocationListener listener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			text.setText("Latitude: " + location.getLatitude() + "\nLongitude: " + location.getLongitude());
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		text = new TextView(this);
		text.setText(R.string.waiting);
		setContentView(text);
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// Null when no GPS fix is cached, which leaves the waiting text up until the first update
		// arrives.
		Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (last != null) {
			listener.onLocationChanged(last);
		}
		// The minimum interval is 1000 ms and the minimum distance is 0, so fixes keep arriving
		// while the device stands still.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, listener);
	}

	@Override
	public void onDestroy() {
		// Without this the manager would keep calling the listener, which writes into this
		// destroyed activity's TextView.
		locationManager.removeUpdates(listener);
		super.onDestroy();
	}
}
