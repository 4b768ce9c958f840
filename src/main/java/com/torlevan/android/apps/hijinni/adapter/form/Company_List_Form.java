/*
 * Plain string holder for one company row: each setter stores its argument unchanged, null
 * included, and nothing checks that the id, email or image reference are well formed.
 */
package com.torlevan.android.apps.hijinni.adapter.form;

/**
 * One company row from GetCompanyList; contactNo holds the displayed "Ph.No ..." text.
 */
public class Company_List_Form {
	private String id;
	private String name;
	private String email;
	private String contactNo;
	private String img;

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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getContactNo() {
		return contactNo;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
