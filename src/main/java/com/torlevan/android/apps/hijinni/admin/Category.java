package com.torlevan.android.apps.hijinni.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.torlevan.android.apps.hijinni.R;

/**
 * Home screen opened after the splash: its buttons open the category list, the user sign-up and
 * the company sign-up. The cancel buttons and the back buttons of the lists and details return here.
 */
public class Category extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category);
		open(R.id.go, MajorCategory.class);
		open(R.id.signUp, UserSignUp.class);
		open(R.id.companySignUpBtn, CompanySignUp.class);
	}

	/**
	 * Category is not finished here, so Back returns to it. The id must be in the category layout,
	 * or the view is null and this throws.
	 */
	private void open(int buttonId, final Class<?> screen) {
		Button button = (Button) findViewById(buttonId);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Category.this.startActivity(new Intent(Category.this, screen));
			}
		});
	}
}
