/*
 * Plain string holder for one company's details: each setter stores its argument as given, null or
 * empty included, and nothing here checks or converts the values, so whatever fills it decides
 * what the getters return.
 */
package com.torlevan.android.apps.hijinni.adapter.form;

/**
 * One company's details from GetCompanyDetail; address holds the address followed by the city.
 */
public class Company_Detail_Form {
	private String status;
	private String name;
	private String contactPerson;
	private String email;
	private String contactNo;
	private String address;
	private String img;

	public String getStatus() {
		return status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
