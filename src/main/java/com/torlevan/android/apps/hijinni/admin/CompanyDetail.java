/*
 * Shows one company's details by reading the id passed under MyConstant.COMPANY_ID and asking the
 * SOAP service's GetCompanyDetail operation for that id. It fills the text views from the returned
 * record and loads the logo from the image path plus the returned image name. The back button
 * opens Category.
 */
package com.torlevan.android.apps.hijinni.admin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlevan.android.apps.hijinni.R;
import com.torlevan.android.apps.hijinni.adapter.constant.MyConstant;
import com.torlevan.android.apps.hijinni.adapter.form.Company_Detail_Form;
import com.torlevan.android.apps.hijinni.util.BmpFromURL;
import com.torlevan.android.apps.hijinni.web_soap.SOAP_WebService;

public class CompanyDetail extends Activity {
	private TextView status;
	private TextView name;
	private TextView contactPerson;
	private TextView email;
	private TextView phoneNo;
	private TextView address;
	
	private String imageName;
	private ImageView icon;
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setTitle("Company Detail");
		setContentView(R.layout.company_detail);
		
		String cmpyId=getIntent().getStringExtra(MyConstant.COMPANY_ID);
		System.out.println("selected id is ---."+cmpyId);
		SOAP_WebService ws=new SOAP_WebService();

		Company_Detail_Form[] details=ws.getCompanyDetail("GetCompanyDetail", new String[]{cmpyId});

		// Every returned record writes into the same views, so with several records the last one
		// is shown; with an empty array icon and imageName stay null, and the logo step below ends
		// in the catch block.
		for(int i=0;i<details.length;i++){
			icon=(ImageView)findViewById(R.id.companyLogo);
			status=(TextView)findViewById(R.id.status);
			status.setText(details[i].getStatus());
			name=(TextView)findViewById(R.id.name);
			name.setText(details[i].getName());
			contactPerson=(TextView)findViewById(R.id.contactPerson);
			contactPerson.setText(details[i].getContactPerson());
			email=(TextView)findViewById(R.id.email);
			email.setText(details[i].getEmail());
			phoneNo=(TextView)findViewById(R.id.phoneNo);
			phoneNo.setText(details[i].getContactNo());
			address=(TextView)findViewById(R.id.address);
			address.setText(details[i].getAddress());
			imageName=details[i].getImg();
		}
		
		// Uses the same image.path property and default as IconicAdapter, so the file name from
		// the service is appended straight to that base.
		String imgFilePath=System.getProperty("image.path", "http://images.example/app/images/")+imageName;
		try {
			System.out.println("image path is -->"+imgFilePath);
			BmpFromURL bmp=new BmpFromURL(imgFilePath);
			Bitmap bmpImg=bmp.getImage();
			icon.setImageBitmap(bmpImg);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		System.out.println("len is---->"+details.length);
	
		// Back starts Category as a new activity rather than returning to the previous screen.
		Button backBtn=(Button)findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CompanyDetail.this.startActivity(new Intent(CompanyDetail.this,Category.class));
			} 
		});
	}
}
