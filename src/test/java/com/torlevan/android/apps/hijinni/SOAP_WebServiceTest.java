package com.torlevan.android.apps.hijinni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torlevan.android.apps.hijinni.adapter.form.Company_List_Form;
import com.torlevan.android.apps.hijinni.web_soap.SOAP_WebService;

import org.junit.Test;

public class SOAP_WebServiceTest extends AppTestBase {

	@Test
	public void aShortRecordLeavesItsSlotEmptyAndKeepsTheRowsBefore() {
		server.records("company").add(new String[] { "5", "No Mail Cafe", "", "2 Lane", "1", "020-5550105",
				"Ira Sen", "nomail.png", "Restaurants" });
		Company_List_Form[] rows = new SOAP_WebService().getCompanyList("GetCompanyList",
				new String[] { "Restaurants", "Pune" });
		assertEquals(2, rows.length);
		assertEquals("Spice Route", rows[0].getName());
		assertNull(rows[1]);
	}
}
