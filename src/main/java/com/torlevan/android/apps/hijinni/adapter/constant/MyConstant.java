package com.torlevan.android.apps.hijinni.adapter.constant;

/*
 * this class holds the constants used in more than one place
 * in the application, so they are not hard coded.
 */
public class MyConstant {
	/**
	 * Intent extra key for the selected category or sub category name.
	 */
	public static final String CATEGORY_NAME="constant";
	public static final String COMPANY_ID="company_id";
}
