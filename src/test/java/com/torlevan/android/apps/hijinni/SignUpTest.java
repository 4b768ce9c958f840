/*
 * Fills the user and company sign-up forms, saves them and checks the records the service stored,
 * the screen each save opens, and what happens when the service is gone. Values are typed with
 * stray spaces, so the stored fields show the screens trim them before sending.
 */
package com.torlevan.android.apps.hijinni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.torlevan.android.apps.hijinni.admin.Category;
import com.torlevan.android.apps.hijinni.admin.CompanySignUp;
import com.torlevan.android.apps.hijinni.admin.MajorCategory;
import com.torlevan.android.apps.hijinni.admin.UserSignUp;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignUpTest extends AppTestBase {

	private static void type(Activity screen, int fieldId, String text) {
		((EditText) screen.findViewById(fieldId)).setText(text);
	}

	@Test
	public void userSignUpStoresTheTrimmedUser() {
		UserSignUp screen = Robolectric.buildActivity(UserSignUp.class).setup().get();
		type(screen, R.id.fullName, " Nina Patel ");
		type(screen, R.id.userName, "nina ");
		type(screen, R.id.password, " secret");
		type(screen, R.id.email, "nina@mail.example ");
		type(screen, R.id.contactNo, " 020-5550199");
		assertEquals(MajorCategory.class.getName(), clickOpens(screen, R.id.saveUserBtn));
		List<String[]> users = server.records("user");
		assertEquals(1, users.size());
		// The service stores prefixUName, prefixUserName, prefixPassword, prefixEmail and
		// prefixContactNo in that order, so this array shows the screen sends the login name nina
		// as prefixUName and the full name as prefixUserName.
		assertArrayEquals(new String[] { "nina", "Nina Patel", "secret", "nina@mail.example", "020-5550199" },
				users.get(0));
		assertEquals(Category.class.getName(), clickOpens(screen, R.id.cancelBtn));
	}

	@Test
	public void companySignUpStoresTheCompanyInTheChosenCity() {
		CompanySignUp screen = Robolectric.buildActivity(CompanySignUp.class).setup().get();
		Spinner cities = (Spinner) screen.findViewById(R.id.cityId);
		// Three cities come from GetCity; position 1 is Mumbai, whose id, 2, is what the save has
		// to send as the city.
		assertEquals(3, cities.getAdapter().getCount());
		assertEquals("Mumbai", cities.getAdapter().getItem(1));
		cities.setSelection(1);
		// Idling the main looper runs whatever the selection queued before the save is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		type(screen, R.id.compnayName, " Tide Cafe ");
		type(screen, R.id.emailId, "tide@cafe.example");
		type(screen, R.id.address, "3 Beach Road ");
		type(screen, R.id.phoneNo, "022-5550111");
		type(screen, R.id.userName, "tide");
		type(screen, R.id.pwd, "pass");
		assertEquals(MajorCategory.class.getName(), clickOpens(screen, R.id.saveCompanyBtn));
		List<String[]> companies = server.records("company");
		// Four companies come from the data file, so the new one sits at index 4; in the service's
		// layout index 1 is the name, 3 the address and 4 the city id.
		assertEquals(5, companies.size());
		String[] saved = companies.get(4);
		assertEquals("Tide Cafe", saved[1]);
		assertEquals("3 Beach Road", saved[3]);
		assertEquals("2", saved[4]);
		assertEquals(Category.class.getName(), clickOpens(screen, R.id.cancelBtn));
	}

	@Test
	public void aSaveThatTheServiceDoesNotTakeStaysOnTheForm() {
		UserSignUp user = Robolectric.buildActivity(UserSignUp.class).setup().get();
		CompanySignUp company = Robolectric.buildActivity(CompanySignUp.class).setup().get();
		// Stopping the service before the clicks makes each save fail; a screen that moved on
		// anyway would leave a non-null started intent.
		server.stop();
		user.findViewById(R.id.saveUserBtn).performClick();
		company.findViewById(R.id.saveCompanyBtn).performClick();
		assertNull(shadowOf(user).getNextStartedActivity());
		assertNull(shadowOf(company).getNextStartedActivity());
	}
}
