package com.torlevan.android.apps.hijinni.GPSLocation;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.maps.GeoPoint;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the last known GPS fix and turns it into a "country,admin area" string through the
 * Geocoder.
 */
public class MyGPSLocator extends Activity {

	private LocationManager locationManager;
	private String currentLoc;
	private GeoPoint p;
	
	// The minimum distance to change Updates in meters
	private static final long MINIMUM_DISTANCE_CHANGE_FOR_UPDATES = 1;
	// The minimum time between updates in milliseconds
	private static final long MINIMUM_TIME_BETWEEN_UPDATES = 1000;

	
	/**
	 * Returns null when there is no fix or no address, since currentLoc is only assigned inside
	 * the address loop.
	 */
	public String getGPSLocation(Context ctx){
		double lat=0,lng=0;
		// Acquire a reference to the system Location Manager
		locationManager = (LocationManager)
                      ctx.getSystemService(Context.LOCATION_SERVICE);

		// Registers a listener with a 1000 ms and 1 metre minimum; the value returned below comes
		// only from the last known fix, and the listener is removed once that has been read.
		MyLocationListener listener = new MyLocationListener();
		locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER,
				MINIMUM_TIME_BETWEEN_UPDATES, 
				MINIMUM_DISTANCE_CHANGE_FOR_UPDATES, 
				listener
		);
		Location location = locationManager
							.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		locationManager.removeUpdates(listener);
		System.out.println("location is ---->"+location);
		// Print current location
		if(location!=null){
			String locStr=String.format("Current Location \n"+
                    "Longitude: %1$s \n"+
                    "Latitude: %2$s", location.getLongitude(), location.getLatitude());
			
			System.out.println("current location is--->"+locStr);
			lng=location.getLongitude();
			lat=location.getLatitude();
		}		
		   
		    // GeoPoint stores microdegrees, e.g. 12.971599 becomes 12971599; with no fix this is
		    // 0,0.
		    p = new GeoPoint(
			        (int) (lat * 1E6), 
			        (int) (lng * 1E6));
		    
		    /*
		     * get new address from geo-point
		     */
		    
		    Geocoder geoCoder = new Geocoder(
		    		ctx, Locale.getDefault());
		    List<Address> addresses = null;
		    try {
				// Dividing by 1E6 turns the microdegrees back into degrees; at most one result is
				// asked for.
				addresses = geoCoder.getFromLocation(
				p.getLatitudeE6()  / 1E6, 
				p.getLongitudeE6() / 1E6, 1);
		    } catch (IOException e) {
				e.printStackTrace();
			}
		    System.out.println("address is--->"+addresses);
		    if(addresses != null && addresses.size() > 0) 
		    {for (Address address : addresses) 
		    {
		    	currentLoc=address.getCountryName()+","+address.getAdminArea();
		    	System.out.println("Country name is--> "+currentLoc);
		    }
		    }
		    return currentLoc;
	}	
}
