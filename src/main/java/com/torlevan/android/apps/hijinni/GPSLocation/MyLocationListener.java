package com.torlevan.android.apps.hijinni.GPSLocation;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Receives the GPS updates that MyGPSLocator asks for; MyGPSLocator itself reads the last known
 * fix.
 */
public class MyLocationListener implements LocationListener {

	/**
	 * The fix is only printed; this class keeps nothing and passes nothing on.
	 */
	public void onLocationChanged(Location location) {
		System.out.println("new location is--->" + location);
	}

	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	public void onProviderEnabled(String provider) {
	}

	public void onProviderDisabled(String provider) {
	}
}
