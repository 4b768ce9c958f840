// Stand-in for the device's geocoder under Robolectric (set in src/test/resources/robolectric.properties):
// it knows the addresses that a test gives it and answers with those at the coordinates asked for.
package stub;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Geocoder.class)
public class StubGeocoder {
	public static final List<Address> places = new ArrayList<Address>();

	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
		// Latitude beyond ±90 gives a list here; Geocoder throws.
		List<Address> found = new ArrayList<Address>();
		for (Address place : places) {
			if (found.size() < maxResults && Math.abs(place.getLatitude() - latitude) < 1e-5
					&& Math.abs(place.getLongitude() - longitude) < 1e-5) {
				found.add(place);
			}
		}
		return found;
	}

	@Resetter
	public static void reset() {
		places.clear();
	}
}
