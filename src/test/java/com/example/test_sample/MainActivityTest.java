package com.example.test_sample;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's jobs, each run from MainActivity's start through its own views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	private MainActivity activity;
	private ListView drawer;

	@Before
	public void resetSharedState() {
		// MainActivity keeps its state in static fields, which outlive one test.
		MainActivity.positn = 0;
		MainActivity.text = null;
		MainActivity.count = 0;
	}

	private void store(String name, String value, String message) {
		new Database1(RuntimeEnvironment.getApplication()).open().Insertvalues("0", name, value, message);
	}

	/** Each stored row as "id name value message". */
	private List<String> rows() {
		Database1 db = new Database1(RuntimeEnvironment.getApplication()).open();
		android.database.Cursor c = db.getvalues();
		List<String> rows = new ArrayList<String>();
		while (c.moveToNext()) {
			rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
		}
		c.close();
		return rows;
	}

	private void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		drawer = (ListView) activity.findViewById(R.id.left_drawer);
		settle();
	}

	/** Runs the looper and draws the window frame by frame, which is what moves the drawer. */
	private void settle() {
		View window = activity.getWindow().getDecorView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
		for (int frame = 0; frame < 40; frame++) {
			shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(20));
			window.draw(canvas);
		}
	}

	private List<String> drawerNames() {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
			names.add(drawer.getAdapter().getItem(i).toString());
		}
		return names;
	}

	@Test
	public void startListsTheAddEntryThenEveryStoredName() {
		store("Al", "0", "");
		store("Bo", "0", "");
		start();
		assertEquals(Arrays.asList("add new item", "Al", "Bo"), drawerNames());
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.content_frame) instanceof MainActivity.PlanetFragment);
	}
}
