package com.torlevan.android.apps.hijinni;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import com.torlevan.android.apps.hijinni.adapter.constant.MyConstant;
import com.torlevan.android.apps.hijinni.admin.Category;
import com.torlevan.android.apps.hijinni.admin.MajorCategory;
import com.torlevan.android.apps.hijinni.admin.SubCategory;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BrowseTest extends AppTestBase {

	@Test
	public void majorCategoriesListWithIconsAndOpenTheirSubCategories() {
		MajorCategory screen = Robolectric.buildActivity(MajorCategory.class).setup().get();
		ListAdapter rows = screen.getListAdapter();
		assertEquals(2, rows.getCount());
		assertEquals("Food", rows.getItem(0));
		assertEquals(0xFF2E7D32, imageColour(rows.getView(1, null, screen.getListView()).findViewById(R.id.icon)));

		screen.getListView().performItemClick(null, 0, 0);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(SubCategory.class.getName(), next.getComponent().getClassName());
		assertEquals("Food", next.getStringExtra(MyConstant.CONSTANT));
		assertEquals(Category.class.getName(), clickOpens(screen, R.id.backBtn));
	}
}
