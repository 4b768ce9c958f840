package com.torlevan.android.apps.hijinni.adapter.form;

/**
 * One sub category record from GetSubCat.
 */
public class Sub_Category_Form {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
