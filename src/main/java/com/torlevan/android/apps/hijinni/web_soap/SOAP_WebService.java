/*
 * Wraps ksoap2 calls to one SOAP 1.1 service in .NET mode, at the URL in the soap.url system
 * property or its default. The lookup methods (major and sub categories, company list and detail,
 * cities) send string parameters through getSOAPObject(String, String[]). Each expects a complex
 * reply whose properties are comma-separated strings and splits each one into a form object.
 * saveUser and saveCompany build named properties themselves and read a boolean primitive back
 * through getSOAPObject(SoapObject). SOAP_ACTION and METHOD_NAME are instance state rewritten
 * before each call, so calls on one instance from several threads would mix them up.
 */
package com.torlevan.android.apps.hijinni.web_soap;

import android.util.Log;

import com.torlevan.android.apps.hijinni.adapter.form.City_Form;
import com.torlevan.android.apps.hijinni.adapter.form.Company_Detail_Form;
import com.torlevan.android.apps.hijinni.adapter.form.Company_List_Form;
import com.torlevan.android.apps.hijinni.adapter.form.Major_Category_Form;
import com.torlevan.android.apps.hijinni.adapter.form.Sub_Category_Form;

import java.io.IOException;
import java.util.StringTokenizer;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class SOAP_WebService {
	private final String TAG = "SOAP Web Service";
	/**
	 * Replaced by NAMESPACE plus the method name before every call; this is the SOAPAction sent
	 * with the request.
	 */
	private String SOAP_ACTION = "http://tempuri.org/";
	private String NAMESPACE = "http://tempuri.org/";
	/**
	 * Read once per instance at construction, so changing soap.url later affects only new
	 * instances.
	 */
	private String URL = System.getProperty("soap.url", "https://soap.example/webservices/service.asmx");
	/**
	 * majCat, subCat, companyList, companyDetail and cityDetail each hold the last array a lookup
	 * built on this instance. A lookup starts from its field, so a call that fails before
	 * allocating a new array returns the earlier result, or null if there was none.
	 */
	private Major_Category_Form[] majCat;
	private Sub_Category_Form[] subCat;
	private String METHOD_NAME;
	private Company_List_Form[] companyList;
	private Company_Detail_Form[] companyDetail;
	private City_Form[] cityDetail;
	private SoapObject soapObject;

	public SOAP_WebService() {

	}

	private SoapObject getSOAPObject(String methodName, String[] paramName) {
		try {
			// Cleared first so a call that fails with an IO or XML error returns null instead of
			// the previous reply.
			soapObject = null;
			// For example methodName "GetCity" gives NAMESPACE followed by GetCity.
			SOAP_ACTION = NAMESPACE + methodName;
			METHOD_NAME = methodName;
			System.out.println(" the SOAP_ACTION --->" + SOAP_ACTION);
			System.out.println(" the METHOD_NAME --->" + METHOD_NAME);
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			// parameters are sent as prefixText, prefixText1, prefixText2, ...
			if (paramName != null) {
				for (int i = 0; i < paramName.length; i++) {
					if (i == 0) {
						request.addProperty("prefixText", paramName[i]);
					} else {
						request.addProperty("prefixText" + i, paramName[i]);
					}
				}
			}

			SoapSerializationEnvelope envelope1 = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			// dotNet mode formats the envelope the way ASP.NET web services expect.
			envelope1.dotNet = true;
			envelope1.setOutputSoapObject(request);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			androidHttpTransport.call(SOAP_ACTION, envelope1);
			Object response = envelope1.getResponse();
			System.out.println(" the return data is --->" + response);

			// A reply that is not a complex object throws ClassCastException here; it is not
			// caught in this method and reaches the calling lookup's catch.
			soapObject = (SoapObject) response;
			System.out.println("get major cat soapObject --------->"
					+ soapObject);

		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		// On an IO or XML error this returns null.
		return soapObject;
	}

	/**
	 * Sends a request the caller has already built, using the SOAP_ACTION field as it stands, so
	 * the caller must set SOAP_ACTION first. Returns the reply as a SoapPrimitive, or null on an
	 * IO or XML parse error.
	 */
	private SoapPrimitive getSOAPObject(SoapObject request) {
		SoapPrimitive result = null;
		try {
			System.out.println(" the SOAP_ACTION --->" + SOAP_ACTION);
			System.out.println(" the METHOD_NAME --->" + METHOD_NAME);

			SoapSerializationEnvelope envelope1 = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope1.dotNet = true;
			envelope1.setOutputSoapObject(request);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			androidHttpTransport.call(SOAP_ACTION, envelope1);
			Object response = envelope1.getResponse();
			System.out.println(" the return data is --->" + response);

			result = (SoapPrimitive) response;
			System.out.println("get major cat soapObject --------->" + result);

		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		return result;
	}

	/**
	 * Each reply property is one category as "id,name,image". For example, "3,Food,food.png" gives
	 * id 3, name Food and img food.png.
	 */
	public Major_Category_Form[] getMajorCategory(String methodName,
			String[] paramName) {
		Major_Category_Form[] majorCategory = majCat;
		Object result = null;
		SoapObject soapObject = null;

		try {

			soapObject = getSOAPObject(methodName, paramName);
			System.out.println("get major cat --------->" + soapObject);
			System.out.println("object is --->" + soapObject.getPropertyCount());
			// The array has one slot per reply property, so an empty reply gives a zero-length
			// array. A null reply throws NullPointerException above and ends in the catch.
			majorCategory = new Major_Category_Form[soapObject
					.getPropertyCount()];
			majCat = majorCategory;
			String catId;
			String catName;
			String catImg;
			java.util.StringTokenizer token;
			for (int i = 0; i < majorCategory.length; i++) {
				result = (SoapPrimitive) soapObject.getProperty(i);
				System.out
						.println("the value of return string is --------->"
								+ result.toString() + " ivalue is-->" + i);
				token = new StringTokenizer(result.toString(), ",");
				// If a property holds more than three tokens, each further triple overwrites slot
				// i, so only the last one is kept. Fewer than three tokens throw
				// NoSuchElementException, leaving this slot and all later slots null.
				while (token.hasMoreTokens()) {
					catId = token.nextToken();
					catName = token.nextToken();
					catImg = token.nextToken();
					majorCategory[i] = new Major_Category_Form();
					majorCategory[i].setId(catId);
					majorCategory[i].setName(catName);
					majorCategory[i].setImg(catImg);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString());
			e.printStackTrace();
		}
		return majorCategory;
	}

	/**
	 * Each reply property is split on commas and each piece overwrites slot i's name, so "A,B"
	 * leaves name B. A null paramName throws at the logging loop and returns the cached array.
	 */
	public Sub_Category_Form[] getSubCategory(String methodName,
			String[] paramName) {
		Sub_Category_Form[] subCategory = subCat;

		SoapPrimitive result;

		try {
			for (String param : paramName) {
				System.out.println("param name is--->" + param);
			}

			SoapObject soapObject = getSOAPObject(methodName, paramName);
			System.out.println("object is --->" + soapObject.getPropertyCount());
			subCategory = new Sub_Category_Form[soapObject.getPropertyCount()];
			subCat = subCategory;

			String subCatName;
			java.util.StringTokenizer token;
			for (int i = 0; i < subCategory.length; i++) {
				result = (SoapPrimitive) soapObject.getProperty(i);
				System.out
						.println("the value of return string is --------->"
								+ result.toString() + " ivalue is-->" + i);
				token = new StringTokenizer(result.toString(), ",");
				while (token.hasMoreTokens()) {
					subCatName = token.nextToken();
					System.out.println("Name--->" + subCatName);
					subCategory[i] = new Sub_Category_Form();
					subCategory[i].setName(subCatName);

				}

			}

		} catch (Exception e) {
			Log.e(TAG, e.toString());
			e.printStackTrace();
		}
		return subCategory;
	}

	/**
	 * Each property holds five fields in the order id, name, email, contact number, image URL. A
	 * property with fewer than five fields throws, leaving later slots null.
	 */
	public Company_List_Form[] getCompanyList(String methodName,
			String[] paramName) {
		Company_List_Form[] companyList = this.companyList;

		SoapPrimitive result;

		try {
			for (String param : paramName) {
				System.out.println("param name is--->" + param);
			}

			SoapObject soapObject = getSOAPObject(methodName, paramName);
			System.out.println("object is --->" + soapObject.getPropertyCount());
			companyList = new Company_List_Form[soapObject.getPropertyCount()];
			this.companyList = companyList;

			String companyId;
			String companyName;
			String imgUrl;
			String contactNo;
			String email;
			java.util.StringTokenizer token;
			for (int i = 0; i < companyList.length; i++) {
				result = (SoapPrimitive) soapObject.getProperty(i);
				System.out
						.println("the value of return string is --------->"
								+ result.toString() + " ivalue is-->" + i);
				token = new StringTokenizer(result.toString(), ",");
				while (token.hasMoreTokens()) {
					companyId = token.nextToken();
					companyName = token.nextToken();
					email = token.nextToken();
					contactNo = token.nextToken();
					imgUrl = token.nextToken();
					// keep only the file name of the image URL
					int index = imgUrl.lastIndexOf('/');
					imgUrl = imgUrl.substring(index + 1, imgUrl
							.length());
					companyList[i] = new Company_List_Form();
					companyList[i].setId(companyId);
					companyList[i].setName(companyName);
					companyList[i].setImg(imgUrl);
					// The stored contact number is prefixed, so "5551234" becomes "Ph.No 5551234".
					companyList[i].setContactNo("Ph.No " + contactNo);
					companyList[i].setEmail(email);

				}

			}

		} catch (Exception e) {
			Log.e(TAG, e.toString());
			e.printStackTrace();
		}
		return companyList;
	}

	/**
	 * Each property holds eight fields: id (skipped), name, email, address, city code, contact
	 * number, contact person, image URL. Only the file name of the image is kept, as in
	 * getCompanyList.
	 */
	public Company_Detail_Form[] getCompanyDetail(String methodName,
			String[] paramName) {
		Company_Detail_Form[] companyDetail = this.companyDetail;

		SoapPrimitive result;

		try {
			for (String param : paramName) {
				System.out.println("param name is--->" + param);
			}

			SoapObject soapObject = getSOAPObject(methodName, paramName);
			System.out.println("object is --->" + soapObject.getPropertyCount());
			companyDetail = new Company_Detail_Form[soapObject
					.getPropertyCount()];
			this.companyDetail = companyDetail;

			String companyName;
			String imgUrl;
			String contactNo;
			String email;
			String address;
			String cityCode;
			String contactPerson;
			java.util.StringTokenizer token;
			for (int i = 0; i < companyDetail.length; i++) {
				result = (SoapPrimitive) soapObject.getProperty(i);
				System.out
						.println("the value of return string is --------->"
								+ result.toString() + " ivalue is-->" + i);
				token = new StringTokenizer(result.toString(), ",");
				while (token.hasMoreTokens()) {
					// the first field is the id, which is not used here
					token.nextToken();
					companyName = token.nextToken();
					email = token.nextToken();
					address = token.nextToken();
					cityCode = token.nextToken();
					// Address and city code are joined with one space; for example, "12 Main St"
					// and "5" give "12 Main St 5".
					address = address + " " + cityCode;
					contactNo = token.nextToken();
					contactPerson = token.nextToken();
					imgUrl = token.nextToken();
					int index = imgUrl.lastIndexOf('/');
					System.out.println("last index is--->" + index);
					imgUrl = imgUrl.substring(index + 1, imgUrl
							.length());
					System.out.println("Name--->" + imgUrl);
					companyDetail[i] = new Company_Detail_Form();
					companyDetail[i].setName(companyName);
					companyDetail[i].setImg(imgUrl);
					companyDetail[i].setContactNo(contactNo);
					companyDetail[i].setEmail(email);
					companyDetail[i].setContactPerson(contactPerson);
					companyDetail[i].setAddress(address);

				}

			}

		} catch (Exception e) {
			Log.e(TAG, e.toString());
			e.printStackTrace();
		}
		return companyDetail;
	}

	/**
	 * Sends the user details as named properties and reports whether the service saved them. The
	 * prefixUserName property carries fullName, and prefixUName carries userName.
	 */
	public boolean saveUser(String methodName, String fullName,
			String password, String email, String contactNo, String userName) {
		// Must come before getSOAPObject(request), which reads SOAP_ACTION to send the call.
		SOAP_ACTION = NAMESPACE + methodName;
		METHOD_NAME = methodName;
		System.out.println(" the SOAP_ACTION --->" + SOAP_ACTION);
		System.out.println(" the METHOD_NAME --->" + METHOD_NAME);
		System.out.println("enter data is " + "fulname " + fullName + " email "
				+ email + " phno-" + contactNo + " uname-" + userName);
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		request.addProperty("prefixUserName", fullName);
		request.addProperty("prefixPassword", password);
		request.addProperty("prefixEmail", email);
		request.addProperty("prefixContactNo", contactNo);
		request.addProperty("prefixUName", userName);
		SoapPrimitive result = getSOAPObject(request);
		System.out.println("return vaulue is--->" + result);
		// A null reply from a failed call gives false. trim lets a reply with surrounding
		// whitespace still count, and parseBoolean ignores letter case.
		return result != null && Boolean.parseBoolean(result.toString().trim());
	}

	/**
	 * A reply of "true" in any letter case gives true; anything else, or a failed call, gives false.
	 */
	public boolean saveCompany(String methodName, String companyName,
			String email, String address, String cityId, String contactNo,
			String userName, String password) {
		// Set before the shared send helper reads SOAP_ACTION, as in saveUser.
		SOAP_ACTION = NAMESPACE + methodName;
		METHOD_NAME = methodName;
		System.out.println(" the SOAP_ACTION --->" + SOAP_ACTION);
		System.out.println(" the METHOD_NAME --->" + METHOD_NAME);
		System.out.println("enter data is " + "cmpname " + companyName
				+ " email " + email + " add-" + address + " city-" + cityId
				+ " phno-" + contactNo + " uname-" + userName);
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		// Properties are added in this order, with the contact number last, unlike the parameter
		// order of this method.
		request.addProperty("prefixCompany", companyName);
		request.addProperty("prefixEmail", email);
		request.addProperty("prefixAddress", address);
		request.addProperty("prefixCity", cityId);
		request.addProperty("prefixUserName", userName);
		request.addProperty("prefixPassword", password);
		request.addProperty("prefixContactNo", contactNo);
		SoapPrimitive result = getSOAPObject(request);
		System.out.println("return vaulue is--->" + result);
		return result != null && Boolean.parseBoolean(result.toString().trim());
	}

	/**
	 * Each reply property is "id,name"; for example, "7,North" gives id 7 and name North. A
	 * property with a single token throws, leaving that slot and later slots null. Any failure
	 * returns the array as it stands, or the cached one.
	 */
	public City_Form[] getCity(String methodName, String[] paramName) {
		City_Form[] city = cityDetail;
		Object result = null;
		SoapObject soapObject;

		try {

			soapObject = getSOAPObject(methodName, paramName);
			System.out.println("get city --------->" + soapObject);
			System.out.println("object is --->" + soapObject.getPropertyCount());
			city = new City_Form[soapObject.getPropertyCount()];
			cityDetail = city;
			String cityId;
			String cityName;
			java.util.StringTokenizer token;
			for (int i = 0; i < city.length; i++) {
				result = (SoapPrimitive) soapObject.getProperty(i);
				System.out
						.println("the value of return string is --------->"
								+ result.toString() + " ivalue is-->" + i);
				// Extra tokens form further id/name pairs that overwrite slot i, so only the last
				// pair is kept.
				token = new StringTokenizer(result.toString(), ",");
				while (token.hasMoreTokens()) {
					cityId = token.nextToken();
					cityName = token.nextToken();
					city[i] = new City_Form();
					city[i].setId(cityId);
					city[i].setName(cityName);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString());
			e.printStackTrace();
		}
		return city;
	}

}
