/*
 * Lists the companies of the sub category passed under MyConstant.CATEGORY_NAME for one location,
 * using the SOAP GetCompanyList operation. The location is the text typed in the search box or,
 * when that is empty, a place name reverse-geocoded from the device's last known GPS fix. fillData
 * runs on create, on the current-location button and on search. Each run rebuilds companies, items
 * and imageName together and installs a new IconicAdapter. Tapping a row sends that company's id
 * under COMPANY_ID to CompanyDetail.
 */
package com.torlevan.android.apps.hijinni.admin;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.torlevan.android.apps.hijinni.R;
import com.torlevan.android.apps.hijinni.adapter.IconicAdapter;
import com.torlevan.android.apps.hijinni.adapter.constant.MyConstant;
import com.torlevan.android.apps.hijinni.adapter.form.Company_List_Form;
import com.torlevan.android.apps.hijinni.web_soap.SOAP_WebService;
import com.google.android.maps.GeoPoint;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class CompanyList extends ListActivity {
	private String[] items;
	/**
	 * Stays aligned with items and imageName because all three are rebuilt in the same fillData
	 * call.
	 */
	public Company_List_Form[] companies;
	private String[] imageName;
	/**
	 * lng and lat start at 0 and are not reset when no fix is available, so a later call without a
	 * fix reuses the previous coordinates.
	 */
	private double lng;
	private double lat;
	private GeoPoint point;
	private String companyId="";
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setTitle("Company List");
		setContentView(R.layout.company_list);
		
		fillData("");
				
		Button currLocBtn=(Button)findViewById(R.id.currLocBtn);
		currLocBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fillData("");						
			}
		});
		
		ImageButton searchBtn=(ImageButton)findViewById(R.id.searchBtn);
		searchBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EditText searchTxt=(EditText)findViewById(R.id.searchTxt);
				// The text is trimmed, so a blank or whitespace-only search becomes "" and
				// fillData falls back to the GPS location.
				String locName=searchTxt.getText().toString().trim();
				fillData(locName);						
			}
		});
	   
		Button backBtn=(Button)findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CompanyList.this.startActivity(new Intent(CompanyList.this,Category.class));
			} 
		});
		
		
		
	}
	
	public void fillData(String data){
			String subCatName=getIntent().getStringExtra(MyConstant.CATEGORY_NAME);
			System.out.println("selected name is-->"+subCatName);
					
		// get current GPS location of the user	
			String currentLoc;
			
			// Only the empty string selects the GPS path; any other text is sent to the service
			// unchanged as the location.
			if(data.equals("")){
				currentLoc=getLocation();
			}
			else{
				currentLoc=data;
			}
						
		System.out.println("selected location is--->"+currentLoc);
		
		SOAP_WebService ws=new SOAP_WebService();
		companies=ws.getCompanyList("GetCompanyList", 
				new String[]{subCatName,currentLoc});

		
		
		System.out.println("len is---->"+companies.length);
		// Must run before the adapter is built, because it also fills imageName, which the adapter
		// reads.
		items=getCategoryNameToString(companies);
		setListAdapter(new IconicAdapter
				(getApplicationContext(), R.layout.
						company_list_row, R.id.label, items,imageName));		
		
	}
	
	/**
	 * position indexes both items and companies, which are built from the same array in the same
	 * order.
	 */
	public void onListItemClick(ListView l, View v, int position, long id) {
		String value = items[position];
		companyId=companies[position].getId();
		System.out.println("name of the click item is "+value);
		
		Intent intent = new Intent(this, CompanyDetail.class);
		intent.putExtra(MyConstant.COMPANY_ID, companyId);
		startActivity(intent);
	}

		public String[] getCategoryNameToString(Company_List_Form[] categories){
			String[] name=new String[categories.length];
			imageName=new String[categories.length];
			for(int i=0;i<categories.length;i++){
				// Each row label has three lines: name, email and contact number.
				name[i]=categories[i].getName()+"\n"+categories[i].getEmail()+"\n"+categories[i].getContactNo();
				imageName[i]=categories[i].getImg();
			}
			return name;
		}
		
		/**
		 * Returns address lines 1 and 2 joined with a comma, or "" when geocoding fails or finds no
		 * address.
		 */
		public String getLocation(){
			String location="";
			
			LocationManager locationManager =(LocationManager) getSystemService(Context.LOCATION_SERVICE);
			// Reads only the cached last fix of the GPS provider without requesting updates, so
			// the result is whatever was last recorded, possibly null.
			Location loc = locationManager
								.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if(loc!=null){
				lng=loc.getLongitude();
				lat=loc.getLatitude();
			}		
			   
			    // Coordinates become int microdegrees and are divided back for the geocoder,
			    // keeping six decimals; for example 12.3456789 becomes 12345678, then 12.345678.
			    point = new GeoPoint(
				        (int) (lat * 1E6), 
				        (int) (lng * 1E6));
			    
			    /*
			     * get new address from geo-point
			     */
			    
			    Geocoder geoCoder = new Geocoder(
			    		getBaseContext(), Locale.getDefault());
			    try {
					List<Address> addresses = geoCoder.getFromLocation(
					point.getLatitudeE6()  / 1E6, 
					point.getLongitudeE6() / 1E6, 1);
					System.out.println("address is--->"+addresses);
					if(addresses != null && addresses.size() > 0){
					location = addresses.get(0).getAddressLine(1);
					location += "," + addresses.get(0).getAddressLine(2);
					}
					System.out.println("new address is ---->"+location);
			    } catch (IOException e) {
					e.printStackTrace();
				}
			    return location;
		}
}
