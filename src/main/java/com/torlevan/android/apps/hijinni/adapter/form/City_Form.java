package com.torlevan.android.apps.hijinni.adapter.form;

/**
 * One city record from GetCity: id and name.
 */
public class City_Form {
	/**
	 * Kept as the service's text, not parsed as a number.
	 */
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
