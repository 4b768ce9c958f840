package com.torlevan.android.apps.hijinni.adapter.form;

/**
 * One major category record from GetMajCat: id, name and icon file name.
 */
public class Major_Category_Form {
	private String id;
	private String name;
	private String img;

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
