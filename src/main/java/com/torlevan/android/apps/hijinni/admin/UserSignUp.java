/*
 * On each save click the five text fields are looked up, their trimmed text goes to
 * SOAP_WebService.saveUser under the operation name "SaveUser", and only a true reply starts
 * MajorCategory. Cancel starts Category without any web call.
 */
package com.torlevan.android.apps.hijinni.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.torlevan.android.apps.hijinni.R;
import com.torlevan.android.apps.hijinni.web_soap.SOAP_WebService;

/**
 * Sign-up screen: sends the entered user details to the web service, then, once it has saved them,
 * moves on to the category screens.
 */
public class UserSignUp extends Activity {
	private EditText fullName;
	private EditText email;
	private EditText contactNo;
	private EditText userName;
	private EditText pwd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_signup);
		Button saveUser = (Button) findViewById(R.id.saveUserBtn);
		saveUser.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The fields are found again on every click, so they stay null until the first
				// save click, and each id must exist in the user_signup layout or the getText
				// calls below throw.
				userName = (EditText) findViewById(R.id.userName);
				pwd = (EditText) findViewById(R.id.password);
				email = (EditText) findViewById(R.id.email);
				contactNo = (EditText) findViewById(R.id.contactNo);
				fullName = (EditText) findViewById(R.id.fullName);
				SOAP_WebService sws = new SOAP_WebService();
				// Arguments follow saveUser's order: full name, password, email, contact number,
				// user name. A false reply or a failed call leaves the user on this screen with no
				// message.
				if (sws.saveUser("SaveUser", fullName.getText().toString()
						.trim(), pwd.getText().toString().trim(), email
						.getText().toString().trim(), contactNo.getText()
						.toString().trim(), userName.getText().toString()
						.trim())) {
				Intent go = new Intent(UserSignUp.this, MajorCategory.class);

				startActivity(go);
				}
			}
		});
		Button cancel = (Button) findViewById(R.id.cancelBtn);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent go = new Intent(UserSignUp.this, Category.class);

				startActivity(go);
			}
		});
	}
}
