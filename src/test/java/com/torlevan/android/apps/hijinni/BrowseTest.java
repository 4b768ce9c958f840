/*
 * Drives the browse path against the service's records: major categories, their sub categories,
 * the companies of a sub category in a GPS or typed place, and one company's detail. Each test
 * builds its screen with Robolectric, reads the list adapter's rows or the views' texts, then
 * checks which screen the next click starts. moveTo must run before a CompanyList is built,
 * because that screen's first search already uses the geocoded place; without it the list shows
 * every Restaurants record, two, instead of one.
 */
package com.torlevan.android.apps.hijinni;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torlevan.android.apps.hijinni.adapter.constant.MyConstant;
import com.torlevan.android.apps.hijinni.admin.Category;
import com.torlevan.android.apps.hijinni.admin.CompanyDetail;
import com.torlevan.android.apps.hijinni.admin.CompanyList;
import com.torlevan.android.apps.hijinni.admin.MajorCategory;
import com.torlevan.android.apps.hijinni.admin.SubCategory;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BrowseTest extends AppTestBase {

	/**
	 * Builds a CompanyList for the sub category passed as the CATEGORY_NAME extra; setup runs it
	 * through resume, so its first search has finished when this returns.
	 */
	private static CompanyList companies(String subCategory) {
		return Robolectric.buildActivity(CompanyList.class, new Intent().putExtra(MyConstant.CATEGORY_NAME, subCategory))
				.setup().get();
	}

	/**
	 * Each row is one string of name, email and "Ph.No" phone joined by newlines, so a test can
	 * compare a whole row or split off the name.
	 */
	private static String row(CompanyList screen, int position) {
		return (String) screen.getListAdapter().getItem(position);
	}

	@Test
	public void majorCategoriesListWithIconsAndOpenTheirSubCategories() {
		MajorCategory screen = Robolectric.buildActivity(MajorCategory.class).setup().get();
		ListAdapter rows = screen.getListAdapter();
		assertEquals(2, rows.getCount());
		assertEquals("Food", rows.getItem(0));
		// Every served image is one solid colour, so the pixel at 0,0 tells which image the icon
		// of row 1, the second category, actually loaded.
		assertEquals(0xFF2E7D32, imageColour(rows.getView(1, null, screen.getListView()).findViewById(R.id.icon)));

		// A tap on row 0 must start SubCategory and pass on the tapped name, Food, so the next
		// screen asks for Food's sub categories.
		screen.getListView().performItemClick(null, 0, 0);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(SubCategory.class.getName(), next.getComponent().getClassName());
		assertEquals("Food", next.getStringExtra(MyConstant.CATEGORY_NAME));
		assertEquals(Category.class.getName(), clickOpens(screen, R.id.backBtn));
	}

	@Test
	public void subCategoriesOfTheChosenCategoryOpenTheirCompanies() {
		SubCategory screen = Robolectric.buildActivity(SubCategory.class,
				new Intent().putExtra(MyConstant.CATEGORY_NAME, "Food")).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Bakeries", list.getAdapter().getItem(1));

		// performItemClick takes position and id; 1 picks the second row, Bakeries.
		list.performItemClick(null, 1, 1);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(CompanyList.class.getName(), next.getComponent().getClassName());
		assertEquals("Bakeries", next.getStringExtra(MyConstant.CATEGORY_NAME));
		// Back from sub categories returns to MajorCategory, whereas the company list and detail
		// screens go back to the home screen.
		assertEquals(MajorCategory.class.getName(), clickOpens(screen, R.id.backBtn));
	}

	@Test
	public void companiesOfTheSubCategoryAtTheGpsPlace() {
		// With a Pune fix the first search is limited to Pune, so of the two Restaurants records
		// only Spice Route is listed.
		moveTo(18.52, 73.85, "Pune", "Maharashtra");
		CompanyList screen = companies("Restaurants");
		assertEquals(1, screen.getListAdapter().getCount());
		assertEquals("Spice Route\ninfo@spiceroute.example\nPh.No 020-5550101", row(screen, 0));
		assertEquals(0xFFC62828, imageColour(screen.getListAdapter().getView(0, null, screen.getListView())
				.findViewById(R.id.icon)));

		moveTo(19.07, 72.87, "Mumbai", "Maharashtra");
		// The current-location button reruns the search from the new fix, so the single row
		// becomes Mumbai's Sea Breeze.
		screen.findViewById(R.id.currLocBtn).performClick();
		assertEquals(1, screen.getListAdapter().getCount());
		assertEquals("Sea Breeze", row(screen, 0).split("\n")[0]);
		assertEquals(Category.class.getName(), clickOpens(screen, R.id.backBtn));
	}

	@Test
	public void companiesInATypedPlaceOrElseAtTheGpsPlace() {
		moveTo(18.52, 73.85, "Pune", "Maharashtra");
		CompanyList screen = companies("Restaurants");
		EditText place = (EditText) screen.findViewById(R.id.searchTxt);
		// Spaces and lower case must still find Mumbai; the service lower-cases the place and
		// accepts it when it contains the city name, so " mumbai " matches.
		place.setText(" mumbai ");
		screen.findViewById(R.id.searchBtn).performClick();
		assertEquals(1, screen.getListAdapter().getCount());
		assertEquals("Sea Breeze", row(screen, 0).split("\n")[0]);

		// Empty text falls back to the GPS place, Pune, instead of searching everywhere, which
		// would list both Restaurants records.
		place.setText("");
		screen.findViewById(R.id.searchBtn).performClick();
		assertEquals(1, screen.getListAdapter().getCount());
		assertEquals("Spice Route", row(screen, 0).split("\n")[0]);
	}

	@Test
	public void withoutAnAddressAtTheFixTheListStillOpens() {
		// No moveTo here, so the geocoder has no address; the screen must still open and, with no
		// place to filter by, lists both Restaurants records.
		assertEquals(2, companies("Restaurants").getListAdapter().getCount());
	}

	@Test
	public void aTappedCompanyShowsItsDetail() {
		moveTo(18.52, 73.85, "Pune", "Maharashtra");
		CompanyList list = companies("Bakeries");
		// Row 0 of Bakeries in Pune is the company with id 3; that id, not the row position, is
		// what goes to CompanyDetail as COMPANY_ID.
		list.getListView().performItemClick(null, 0, 0);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals("3", next.getStringExtra(MyConstant.COMPANY_ID));

		// Building the detail screen from the captured intent makes it look up exactly the company
		// the tap asked for.
		CompanyDetail screen = Robolectric.buildActivity(CompanyDetail.class, next).setup().get();
		assertEquals("Crust and Crumb", ((TextView) screen.findViewById(R.id.name)).getText().toString());
		assertEquals("Meera Joshi", ((TextView) screen.findViewById(R.id.contactPerson)).getText().toString());
		assertEquals("orders@crust.example", ((TextView) screen.findViewById(R.id.email)).getText().toString());
		assertEquals("020-5550103", ((TextView) screen.findViewById(R.id.phoneNo)).getText().toString());
		// The address view joins the street and the city name with a space, here 7 FC Road and
		// Pune.
		assertEquals("7 FC Road Pune", ((TextView) screen.findViewById(R.id.address)).getText().toString());
		assertEquals(0xFF8D6E63, imageColour(screen.findViewById(R.id.companyLogo)));
		assertEquals(Category.class.getName(), clickOpens(screen, R.id.backBtn));
	}
}
