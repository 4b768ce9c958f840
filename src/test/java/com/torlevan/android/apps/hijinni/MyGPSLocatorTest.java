/*
 * Checks that getGPSLocation turns the last GPS fix into "country,state" through the geocoder,
 * here "India,Maharashtra", and gives null when there is no fix.
 */
package com.torlevan.android.apps.hijinni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.torlevan.android.apps.hijinni.GPSLocation.MyGPSLocator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyGPSLocatorTest extends AppTestBase {

	@Test
	public void givesCountryAndStateOfTheLastFix() {
		moveTo(18.52, 73.85, "Pune", "Maharashtra");
		assertEquals("India,Maharashtra", new MyGPSLocator().getGPSLocation(RuntimeEnvironment.getApplication()));
		// No update listener may stay registered once the call returns, so the locator must not
		// leave GPS updates running.
		assertTrue(shadowOf((LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void givesNullWithoutAFix() {
		assertNull(new MyGPSLocator().getGPSLocation(RuntimeEnvironment.getApplication()));
	}
}
