/*
 * Registration form for a company. On create it fetches cities through GetCity, shows their names
 * in a spinner and keeps their ids in cityIndex at the same positions, so a selected position maps
 * to a city id. Save sends the text fields and the selected city id to SaveCompany, and Cancel
 * returns to Category.
 */
package com.torlevan.android.apps.hijinni.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.torlevan.android.apps.hijinni.R;
import com.torlevan.android.apps.hijinni.adapter.form.City_Form;
import com.torlevan.android.apps.hijinni.web_soap.SOAP_WebService;

public class CompanySignUp extends Activity {
	private EditText companyName;
	private EditText pwd;
	private EditText email;
	private EditText contactNo;
	private EditText userName;
	private EditText address;
	private Spinner cityList;
	
	private String[] cityName;
	/**
	 * cityIndex[i] is the id of the city shown at spinner position i; both arrays are filled in
	 * getCityNameToString.
	 */
	private String[] cityIndex;
	/**
	 * Null until the spinner reports a selection; this is the value sent as the city on save.
	 */
	private String cityId;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.company_signup);
		

		cityList=(Spinner)findViewById(R.id.cityId);
		SOAP_WebService ws=new SOAP_WebService();

		City_Form[] cityForm=ws.getCity("GetCity", null);
		// Also fills cityIndex, which onItemSelected reads by position.
		cityName=getCityNameToString(cityForm);
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), 
				android.R.layout.simple_spinner_item, cityName);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cityList.setAdapter(adapter);
		
		cityList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
					cityId=cityIndex[position];
					System.out.println("selected Id is --->"+cityId);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		Button save=(Button)findViewById(R.id.saveCompanyBtn);
			save.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						// The fields are looked up on each click, and every value except cityId is
						// trimmed before sending.
						companyName=(EditText)findViewById(R.id.compnayName);
						pwd=(EditText)findViewById(R.id.pwd);
						email=(EditText)findViewById(R.id.emailId);
						contactNo=(EditText)findViewById(R.id.phoneNo);
						userName=(EditText)findViewById(R.id.userName);
						address=(EditText)findViewById(R.id.address);
						SOAP_WebService ws=new SOAP_WebService();
						// MajorCategory opens next only once the service has saved the company.
						if(ws.saveCompany("SaveCompany",
								companyName.getText().toString().trim(),
								email.getText().toString().trim(),
								address.getText().toString().trim(),
								cityId,
								contactNo.getText().toString().trim(),
								userName.getText().toString().trim(),
								pwd.getText().toString().trim())){
							Intent intent=new Intent(CompanySignUp.this,MajorCategory.class);
						CompanySignUp.this.startActivity(intent);	
						}
					}
			});
			
			Button cancel=(Button)findViewById(R.id.cancelBtn);
			cancel.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
							// Cancel starts Category as a new activity and sends nothing.
							Intent intent=new Intent(CompanySignUp.this,Category.class);
						CompanySignUp.this.startActivity(intent);	
							
					}
			});			
	}
		
	public String[] getCityNameToString(City_Form[] categories){
		String[] name=new String[categories.length];
		cityIndex=new String[categories.length];
		// Using the same index for name and id keeps them aligned; for example, selecting position
		// 2 yields cityIndex[2].
		for(int i=0;i<categories.length;i++){
			name[i]=categories[i].getName();
			cityIndex[i]=categories[i].getId();
		}
		return name;
	}
}
