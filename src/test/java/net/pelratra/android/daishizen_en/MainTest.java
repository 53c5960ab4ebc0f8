/*
 * Drives Main under Robolectric. setUp builds the activity, whose start() runs on a thread of its
 * own, and then pumps the main looper until the panel view appears. The helpers reach the panel's
 * children by index, set text, click buttons, and poll until a toast, a dialog or a finish shows.
 * The tests cover the length limit in both languages, prohibited and empty input, and the Back
 * button. Two tests open a MainPanel directly and read what show() returns.
 */
package net.pelratra.android.daishizen_en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import panel.MainPanel;

/**
 * The app as Android starts it: Main, its nickname panel (MainPanel's rules) and its toast.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	// The panel's children in the order MainPanel adds them.
	private static final int LABEL = 0, TEXT = 1, OK = 2, BACK = 3;

	private Main app;
	/**
	 * Written by the thread started in open and read on the test thread in waitFor.
	 */
	private volatile String result;

	@Before
	public void setUp() {
		app = Robolectric.buildActivity(Main.class).setup().get();
		// start() posts setContentView to the main looper, so the panel exists only after that
		// looper runs.
		waitFor(() -> panel() != null);
	}

	@Test
	public void startShowsThePanelAndToastsTheName() {
		assertEquals("Please enter your nickname.", ((TextView) panel().getChildAt(LABEL)).getText().toString());
		type("Bob");
		press(OK);
		waitForToast("Bob");
	}

	@Test
	public void backFinishes() {
		press(BACK);
		waitFor(app::isFinishing);
	}

	@Test
	public void tooLongOpensADialogAndKeepsThePanel() {
		type("abcdefghijklmno");
		// Fifteen half-width letters are one over the limit of 14, so the dialog opens; the next
		// fourteen pass.
		press(OK);
		waitForDialog("Enter up to 14 characters.");
		type("abcdefghijklmn");
		press(OK);
		waitForToast("abcdefghijklmn");
	}

	@Test
	@Config(qualifiers = "ja")
	public void fullWidthCountsTwiceUnderJapanese() {
		// Eight full-width characters count 16 under FepPanel.getStringLength and are rejected.
		// Fourteen half-width katakana count 14 and pass.
		type("あいうえおかきく");
		press(OK);
		waitForDialog("全角7文字以内にして下さい");
		type("ｱｲｳｴｵｶｷｸｹｺｻｼｽｾ");
		press(OK);
		waitForToast("ｱｲｳｴｵｶｷｸｹｺｻｼｽｾ");
	}

	@Test
	public void prohibitedAndEmptyInputOpenDialogs() {
		type("a/b");
		press(OK);
		waitForDialog("The following characters cannot be used: / | < >");
		type("");
		press(OK);
		waitForDialog("Please enter a nickname.");
	}

	@Test
	public void panelDefaultsWithoutProhibition() {
		MainPanel panel = new MainPanel("Name", "");
		// With no prohibition, the later "a/b" is accepted instead of opening the
		// prohibited-character dialog.
		panel.setProhibition(null);
		open(panel);
		press(OK);
		waitForDialog("Please enter a name.");
		type("a/b\nc");
		press(OK);
		waitFor(() -> result != null);
		assertEquals("a/b c\b", result);
	}

	@Test
	public void uneditedTextReturnsTheOriginalTrimmed() {
		open(new MainPanel("Name", " Alice "));
		press(OK);
		waitFor(() -> result != null);
		assertEquals("Alice", result);
	}

	/** Shows the panel from a thread of its own, as Main.start() does. */
	private void open(MainPanel panel) {
		View shown = panel();
		// show() runs off the test thread so the test can keep pumping the looper and pressing
		// buttons until a result arrives.
		new Thread(() -> result = panel.show()).start();
		// Compares with the previous view so the wait ends on the new panel, not the one Main
		// already showed.
		waitFor(() -> panel() != shown);
	}

	private ViewGroup panel() {
		ViewGroup content = app.findViewById(android.R.id.content);
		// setContentView puts the panel's layout as the first child of the content frame.
		return (ViewGroup) content.getChildAt(0);
	}

	private void type(String text) {
		((EditText) panel().getChildAt(TEXT)).setText(text);
	}

	private void press(int button) {
		panel().getChildAt(button).performClick();
	}

	private void waitForToast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private void waitForDialog(String message) {
		waitFor(() -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return dialog != null && message.equals(shadowOf(dialog).getMessage().toString())
					&& "ﾒｯｾｰｼﾞ".equals(shadowOf(dialog).getTitle().toString());
		});
	}

	/** Runs the main looper until done holds. */
	private void waitFor(BooleanSupplier done) {
		// Up to 2000 rounds of a 2 ms sleep, about 4 s plus idle time, before the assertion fails.
		for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
			// idle runs the Runnables the app posted, such as setContentView and dialogs, that
			// wait on the paused main looper.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertTrue(done.getAsBoolean());
	}
}
