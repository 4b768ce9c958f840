/*
 * Calls SOAP_WebService directly against the service's records, covering a record with an empty
 * field, one instance reused across different actions, and calls made after the service has
 * stopped.
 */
package com.torlevan.android.apps.hijinni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torlevan.android.apps.hijinni.adapter.form.Company_List_Form;
import com.torlevan.android.apps.hijinni.web_soap.SOAP_WebService;

import org.junit.Test;

public class SOAP_WebServiceTest extends AppTestBase {

	@Test
	public void aShortRecordLeavesItsSlotEmptyAndKeepsTheRowsBefore() {
		// The service sends this company as 5,No Mail Cafe,,020-5550105 and then the image URL,
		// with nothing between the two commas where the email goes.
		server.records("company").add(new String[] { "5", "No Mail Cafe", "", "2 Lane", "1", "020-5550105",
				"Ira Sen", "nomail.png", "Restaurants" });
		Company_List_Form[] rows = new SOAP_WebService().getCompanyList("GetCompanyList",
				new String[] { "Restaurants", "Pune" });
		// Both Pune Restaurants arrive, so the array keeps length two; the row that can't be
		// filled is left null while Spice Route, before it, stays intact.
		assertEquals(2, rows.length);
		assertEquals("Spice Route", rows[0].getName());
		assertNull(rows[1]);
	}

	@Test
	public void eachCallOnOneInstanceSendsItsOwnActionAndAFailedCallGivesNothing() {
		SOAP_WebService ws = new SOAP_WebService();
		assertEquals(2, ws.getMajorCategory("GetMajCat", null).length);
		assertEquals("Mumbai", ws.getCity("GetCity", null)[1].getName());
		assertTrue(ws.saveCompany("SaveCompany", "Tide Cafe", "tide@cafe.example", "3 Beach Road", "2",
				"022-5550111", "tide", "pass"));
		// The data file holds four companies, so a fifth shows the save was stored; city 2 must
		// exist, as SaveCompany stores nothing and answers false for an unknown city.
		assertEquals(5, server.records("company").size());

		// Once stopped, calls fail at the connection: a list call must give null and a save false,
		// not throw.
		server.stop();
		assertNull(ws.getSubCategory("GetSubCat", new String[] { "Food" }));
		assertFalse(ws.saveUser("SaveUser", "Nina Patel", "secret", "nina@mail.example", "020-5550199", "nina"));
	}
}
