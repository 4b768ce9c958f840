/*
 * Lists major categories from the SOAP GetMajCat operation, with an icon on each row through
 * IconicAdapter. Tapping a row opens SubCategory with that row's name under
 * MyConstant.CATEGORY_NAME, and back opens Category.
 */
package com.torlevan.android.apps.hijinni.admin;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.torlevan.android.apps.hijinni.R;
import com.torlevan.android.apps.hijinni.adapter.IconicAdapter;
import com.torlevan.android.apps.hijinni.adapter.constant.MyConstant;
import com.torlevan.android.apps.hijinni.adapter.form.Major_Category_Form;
import com.torlevan.android.apps.hijinni.web_soap.SOAP_WebService;

public class MajorCategory extends ListActivity {
	private String[] items;
	private String[] imageName;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Major Category");
		setContentView(R.layout.major_category);
		SOAP_WebService ws = new SOAP_WebService();
		Major_Category_Form[] categories = ws.getMajorCategory(
				"GetMajCat", null);
		System.out.println("len is---->" + categories.length);
		// Also fills imageName, so it must come before creating the adapter, which reads imageName
		// by position.
		items = getCategoryNameToString(categories);

		setListAdapter(new IconicAdapter
				(getApplicationContext(), R.layout.list_row, R.id.label, items,imageName));

		Button backBtn = (Button) findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MajorCategory.this.startActivity(new Intent(MajorCategory.this,
						Category.class));
			}
		});
	}

	public void onListItemClick(ListView l, View v, int position, long id) {
		String value = items[position];
		System.out.println("name of the click item is -->" + value);
		Intent intent = new Intent(this, SubCategory.class);
		// The displayed name, not an id, identifies the category; SubCategory sends it on to
		// GetSubCat.
		intent.putExtra(MyConstant.CATEGORY_NAME, value);
		startActivity(intent);
	}

	public String[] getCategoryNameToString(Major_Category_Form[] categories) {
		String[] name = new String[categories.length];
		// imageName[i] belongs to name[i]; both arrays have the length of the service result and
		// are empty when it returns none.
		imageName=new String[categories.length];
		for (int i = 0; i < categories.length; i++) {
			name[i] = categories[i].getName();
			imageName[i]=categories[i].getImg();
		}
		return name;

	}
}
