/*
 * Drives MainActivity under Robolectric the way a user would. start() builds the activity, and
 * every helper that acts (pick, tapIcon, answer, click) ends with settle(), so drawer moves,
 * dialogs and toasts are finished before the asserts. store() and rows() go straight to Database1
 * to seed and check the table. Since MainActivity holds static state, resetSharedState must run
 * before each test so one test cannot see the name or count left by another.
 */
package com.example.test_sample;

import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's jobs, each run from MainActivity's start through its own views, and the Database1 rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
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
		// Every seeded row gets id "0", which is why each expected row string begins with "0 " and
		// rows are told apart by name only.
		new Database1(RuntimeEnvironment.getApplication()).open().Insertvalues("0", name, value, message);
	}

	/** Each stored row as "id name value message". */
	private List<String> rows() {
		Database1 db = new Database1(RuntimeEnvironment.getApplication()).open();
		Cursor c = db.getvalues();
		List<String> rows = new ArrayList<String>();
		while (c.moveToNext()) {
			// Columns are read by index as id, name, value, message; an empty message leaves a
			// trailing space, as in "0 Cy 0 ".
			rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
		}
		c.close();
		return rows;
	}

	private void start() {
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views and drawer adapter exist before the lookups below.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		drawer = (ListView) activity.findViewById(R.id.left_drawer);
		settle();
	}

	/** Runs the looper and draws the window frame by frame, which is what moves the drawer. */
	private void settle() {
		View window = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws on a zero
		// width or height, so settle needs start() to have run setup first.
		Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
		// 40 frames of 20 ms give 800 ms of simulated time, drawing each frame so drawer
		// animations advance as they would on screen.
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

	/** Picks a drawer entry as a tap on its row does. */
	private void pick(int position) {
		// The row view is null and the id equals the position, so only the adapter position
		// reaches the activity's item listener.
		drawer.performItemClick(null, position, position);
		settle();
	}

	/** Taps an icon (imageView1 edit, imageView2 delete) on the drawer row at position. */
	private void tapIcon(int position, int icon) {
		// getChildAt counts only visible rows, so the first visible position is subtracted: row 2
		// with row 0 first on screen is child 2. The row must already be laid out, which the
		// previous settle() ensures.
		drawer.getChildAt(position - drawer.getFirstVisiblePosition()).findViewById(icon).performClick();
		settle();
	}

	/** Presses a button of the dialog on screen. */
	private void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		settle();
	}

	private EditText dialogBox() {
		// The add and rename dialogs are expected to use a bare EditText as their whole custom
		// view.
		return (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
	}

	private String shown(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		settle();
	}

	private boolean drawerOpen() {
		return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(drawer);
	}

	@Test
	public void startListsTheAddEntryThenEveryStoredName() {
		store("Al", "0", "");
		store("Bo", "0", "");
		start();
		// Position 0 is always the add entry, so stored names start at drawer position 1.
		assertEquals(Arrays.asList("add new item", "Al", "Bo"), drawerNames());
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.content_frame) instanceof MainActivity.PlanetFragment);
	}

	@Test
	public void addStoresTheTypedNameAndRefusesAnEmptyOne() {
		start();
		pick(0);
		dialogBox().setText("Cy");
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("add new item", "Cy"), drawerNames());
		assertTrue(drawerOpen());
		assertEquals(Arrays.asList("0 Cy 0 "), rows());

		// Picking add again and confirming with an empty box must only toast and leave the table
		// as it was.
		pick(0);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("ENTER NAMES", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("0 Cy 0 "), rows());
	}

	@Test
	public void openShowsTheNamesCountAndMessage() {
		store("Al", "7", "hi");
		start();
		pick(1);
		assertEquals("Al", activity.getActionBar().getTitle());
		assertEquals("2", ShadowToast.getTextOfLatestToast());
		assertEquals("7", shown(R.id.textView1));
		assertEquals("hi", shown(R.id.editText1));
	}

	@Test
	public void plusAndMinusChangeTheStoredCount() {
		store("Al", "7", "");
		start();
		pick(1);
		// button2 adds one and button1 takes one away, and each change is written to the row at
		// once, not only on save.
		click(R.id.button2);
		assertEquals("8", shown(R.id.textView1));
		assertEquals(Arrays.asList("0 Al 8 "), rows());
		click(R.id.button1);
		assertEquals("7", shown(R.id.textView1));
		assertEquals(Arrays.asList("0 Al 7 "), rows());
	}

	@Test
	public void volumeUpCountsOnReleaseAndVolumeDownOnPress() {
		store("Al", "7", "");
		start();
		pick(1);
		// Each key goes as a full press and release, so the count must move by exactly one per key
		// whichever phase the activity reacts to.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals("8", shown(R.id.textView1));
		assertEquals(Arrays.asList("0 Al 8 "), rows());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals("7", shown(R.id.textView1));
		assertEquals(Arrays.asList("0 Al 7 "), rows());
	}

	@Test
	public void saveStoresThePickedNamesMessageAndCancelOnlyClearsTheBox() {
		store("Al", "0", "");
		// "Alice" starts with "Al", so a save that touches only "Al" shows the row is matched by
		// its exact name.
		store("Alice", "0", "old");
		start();
		pick(1);
		((EditText) activity.findViewById(R.id.editText1)).setText("note");
		click(R.id.button3);
		assertEquals("saved successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("0 Al 0 note", "0 Alice 0 old"), rows());

		// Cancel empties the box but must not write, so the saved "note" stays in the table.
		click(R.id.button4);
		assertEquals("", shown(R.id.editText1));
		assertEquals("content cleared", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("0 Al 0 note", "0 Alice 0 old"), rows());
	}

	@Test
	public void renameChangesTheTappedRowAndTheOpenedCounterFollowsIt() {
		store("Al", "0", "");
		store("Bo", "0", "");
		start();
		pick(1);
		// Rename is tapped on row 2 ("Bo") while row 1 is open; the dialog must be prefilled with
		// the tapped name, not the opened one.
		tapIcon(2, R.id.imageView1);
		assertEquals("Bo", dialogBox().getText().toString());
		dialogBox().setText("Cy");
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("add new item", "Al", "Cy"), drawerNames());
		assertEquals(Arrays.asList("0 Al 0 ", "0 Cy 0 "), rows());

		// Here the opened row itself is renamed; the following plus and save must go to "Dee", so
		// the opened name has to follow the rename.
		pick(1);
		tapIcon(1, R.id.imageView1);
		dialogBox().setText("Dee");
		answer(DialogInterface.BUTTON_POSITIVE);
		click(R.id.button2);
		((EditText) activity.findViewById(R.id.editText1)).setText("note");
		click(R.id.button3);
		assertEquals(Arrays.asList("0 Dee 1 note", "0 Cy 0 "), rows());
	}

	@Test
	public void deleteRemovesTheNameOnlyAfterYes() {
		store("Al", "0", "");
		store("Bo", "0", "");
		start();
		// The opened name and the deleted one are the same row here.
		pick(2);
		tapIcon(2, R.id.imageView2);
		assertEquals("Delete this from history?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("add new item", "Al", "Bo"), drawerNames());
		assertEquals(2, rows().size());

		tapIcon(2, R.id.imageView2);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("add new item", "Al"), drawerNames());
		assertEquals(Arrays.asList("0 Al 0 "), rows());
		assertEquals("deleted", ShadowToast.getTextOfLatestToast());
		// Recreating after the opened name was deleted asserts nothing, so the test fails only if
		// the rebuild throws.
		controller.recreate();
	}

	@Test
	public void viewListsEveryStoredRecord() {
		store("Al", "7", "hi");
		start();
		// Robolectric records the started intent without launching it, so Listview is built by
		// hand from that intent.
		shadowOf(activity).clickMenuItem(R.id.view);
		Intent next = shadowOf(activity).getNextStartedActivity();
		Listview list = Robolectric.buildActivity(Listview.class, next).setup().get();
		assertEquals(1, list.getListAdapter().getCount());
		View row = list.getListAdapter().getView(0, null, list.getListView());
		assertEquals("0", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
		assertEquals("Al", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
		assertEquals("7", ((TextView) row.findViewById(R.id.textView3)).getText().toString());
		assertEquals("hi", ((TextView) row.findViewById(R.id.textView4)).getText().toString());
	}

	@Test
	public void deleteAllRemovesEveryRowThenOpensTheView() {
		store("Al", "0", "");
		store("Bo", "0", "");
		start();
		shadowOf(activity).clickMenuItem(R.id.deleteall);
		assertEquals(0, rows().size());
		// Delete-all both empties the table and starts Listview, which is checked through the
		// intent's class name.
		assertEquals(Listview.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pickingANavigationItemToastsItsPositionAndGreeting() {
		start();
		ActionBar bar = activity.getActionBar();
		assertEquals(3, bar.getNavigationItemCount());
		bar.setSelectedNavigationItem(1);
		settle();
		// showedToast searches every toast shown in the test while getTextOfLatestToast sees only
		// the last, so the selection must toast "1" and then "hello1".
		assertTrue(ShadowToast.showedToast("1"));
		assertEquals("hello1", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homeButtonOpensAndClosesTheDrawer() {
		store("Al", "0", "");
		start();
		pick(1);
		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle();
		assertTrue(drawerOpen());
		// While the drawer is open the title is the app name; closing it brings back the opened
		// name.
		assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle();
		assertFalse(drawerOpen());
		assertEquals("Al", activity.getActionBar().getTitle());
	}

	@Test
	public void databaseUpdatesAndDeletesOnlyTheExactName() {
		store("Al", "0", "");
		store("Alice", "0", "");
		Database1 db = new Database1(RuntimeEnvironment.getApplication()).open();
		// Both updates name only "Al", so "Alice" keeping 0 and no message proves the match is
		// exact, not a prefix.
		db.Updatevalues("Al", "5");
		db.UpdateMessage("Al", "m");
		assertEquals(Arrays.asList("0 Al 5 m", "0 Alice 0 "), rows());
		db.deleteone("Al");
		assertEquals(Arrays.asList("0 Alice 0 "), rows());
	}
}
