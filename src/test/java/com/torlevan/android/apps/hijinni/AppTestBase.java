package com.torlevan.android.apps.hijinni;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.SoapStubServer;
import stub.StubGeocoder;

/**
 * Starts the stand-in service and image host from stubs/server for each test and points the
 * app's settings soap.url and image.path at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected SoapStubServer server;

	@Before
	public void startService() throws IOException {
		// Port 0 lets the system pick a free port, and each test reloads data.txt, so records
		// saved by one test never reach another.
		server = new SoapStubServer(0, "stubs/server/data.txt");
		// url() is known only after the start, so these are set per test, before any screen is
		// built.
		System.setProperty("soap.url", server.url() + "service.asmx");
		System.setProperty("image.path", server.url() + "images/");
	}

	@After
	public void stopService() {
		server.stop();
	}

	/** Clicks the view and gives the class name of the screen that the click starts. */
	protected static String clickOpens(Activity screen, int viewId) {
		screen.findViewById(viewId).performClick();
		// getNextStartedActivity removes the intent it returns, so each call sees the next started
		// screen; a click that starts nothing gives a NullPointerException.
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	/** The colour of the fetched image that the view shows. */
	protected static int imageColour(View view) {
		// One pixel is enough because each image the stub server sends is a single colour.
		return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getPixel(0, 0);
	}

	/** Moves the device's GPS fix to the coordinates and gives the geocoder an address there. */
	protected static void moveTo(double latitude, double longitude, String city, String state) {
		Address place = new Address(Locale.getDefault());
		place.setLatitude(latitude);
		place.setLongitude(longitude);
		place.setAddressLine(0, "Main Road");
		place.setAddressLine(1, city);
		place.setAddressLine(2, state);
		place.setAdminArea(state);
		place.setCountryName("India");
		StubGeocoder.places.add(place);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.simulateLocation(fix);
	}
}
