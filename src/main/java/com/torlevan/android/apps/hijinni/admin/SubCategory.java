/*
 * Fetches sub category names from GetSubCat and shows them in a plain text list without icons. A
 * tapped name is passed on to CompanyList, and back returns to MajorCategory. Unlike the other
 * lists it extends Activity and looks up its ListView by id.
 */
package com.torlevan.android.apps.hijinni.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.torlevan.android.apps.hijinni.R;
import com.torlevan.android.apps.hijinni.adapter.constant.MyConstant;
import com.torlevan.android.apps.hijinni.adapter.form.Sub_Category_Form;
import com.torlevan.android.apps.hijinni.web_soap.SOAP_WebService;

/**
 * Lists the sub categories of the major category whose name came in under
 * MyConstant.CATEGORY_NAME.
 */
public class SubCategory extends Activity {
	private String[] items;
	/**
	 * Taken from the sub_category layout by R.id.list, so the item click listener is attached here
	 * by hand.
	 */
	private ListView list;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Sub Category");
		setContentView(R.layout.sub_category);
		String majCatName = getIntent().getStringExtra(MyConstant.CATEGORY_NAME);
		System.out.println("selected name is");
		SOAP_WebService ws = new SOAP_WebService();

		// majCatName is null if the extra is missing, and it is sent as is.
		Sub_Category_Form[] categories = ws.getSubCategory("GetSubCat",
				new String[] { majCatName });
		System.out.println("len is---->" + categories.length);
		items = getCategoryNameToString(categories);
		list = (ListView) findViewById(R.id.list);
		// items backs the adapter, so a tapped position indexes the same name the row shows, using
		// text view R.id.listtext in sub_cat_list.
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.sub_cat_list, R.id.listtext, items));

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The sub category name is passed on under the same CATEGORY_NAME key that
				// CompanyList reads.
				String value = items[position];
				System.out.println("name of the click item is " + value);
				Intent intent = new Intent(SubCategory.this, CompanyList.class);
				intent.putExtra(MyConstant.CATEGORY_NAME, value);
				startActivity(intent);
			}
		});
		Button backBtn = (Button) findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back starts MajorCategory afresh, which fetches the major categories from the
				// service again.
				SubCategory.this.startActivity(new Intent(SubCategory.this,
						MajorCategory.class));
			}
		});
	}
	/**
	 * Gives one name per result in service order; an empty result gives an empty list.
	 */
	public String[] getCategoryNameToString(Sub_Category_Form[] categories) {
		String[] name = new String[categories.length];
		for (int i = 0; i < categories.length; i++) {
			name[i] = categories[i].getName();
		}
		return name;
	}

}
