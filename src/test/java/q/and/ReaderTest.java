/*
 * Opens both readers, Screen2 and Screen2_1, on the installed pages and checks their gallery
 * positions, the page each shows, and their wake lock. It also checks the bookmark lines and
 * toasts they write, and the jump to a page. On the gallery, position plus page number is 625, so
 * position 621 shows page 4 and position 0 shows page 625.
 */
package q.and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.PowerManager;
import android.view.Surface;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The two readers, Screen2 and Screen2_1: stepping, bookmarks, and the jump to a page. */
public class ReaderTest extends AppTest {

	@Test
	public void readersStepAPageAtATimeAndShowBothEnds() throws Exception {
		installPages();
		// Every check is run against both readers, which must behave the same way.
		for (Class<? extends Activity> screen : Arrays.asList(Screen2.class, Screen2_1.class)) {
			// FETCH 1 starts at position 621, page 4.
			Activity reader = open(screen, "FETCH", 1);
			// lbtn moves one position down, to page 5.
			reader.findViewById(R.id.lbtn).performClick();
			assertShows(reader, 620, 5);
			// rew moves one position down again: 620 becomes 619, page 6.
			shadowOf(reader).clickMenuItem(R.id.rew);
			assertShows(reader, 619, 6);
			// next moves one position up, so five taps from 619 reach 624, page 1.
			for (int i = 0; i < 5; i++) shadowOf(reader).clickMenuItem(R.id.next);
			assertShows(reader, 624, 1);
			// That is the gallery's end: the folder that Screen1_1 makes there is no page.
			assertEquals(625, ((Gallery) reader.findViewById(R.id.gallery1)).getCount());
			// FETCH 0 opens at position 0, which shows page 625.
			assertShows(open(screen, "FETCH", 0), 0, 625);
		}
	}

	@Test
	public void readersOpenTurnedOverOrWithoutPagesAndShowAGonePageEmpty() throws Exception {
		installPages();
		// Rotation 270 turns the display to landscape. The readers must still open at the same
		// position.
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_270);
		for (Class<? extends Activity> screen : Arrays.asList(Screen2.class, Screen2_1.class)) {
			Activity reader = open(screen, "FETCH", 1);
			// The gallery is listed now, so the deletion below happens after the listing.
			assertShows(reader, 621, 4);
			// A page gone since the reader listed the folder shows as an empty page.
			page(6).delete();
			shadowOf(reader).clickMenuItem(R.id.rew);
			// Two taps go from 621 to 619, the position of page 6.
			shadowOf(reader).clickMenuItem(R.id.rew);
			Gallery gallery = (Gallery) reader.findViewById(R.id.gallery1);
			assertEquals(619, gallery.getSelectedItemPosition());
			assertNull(((ImageView) gallery.getSelectedView()).getDrawable());
			// Puts page 6 back so the second reader sees the full set.
			Files.copy(new File(host.folder, PageHost.pageName(6)).toPath(), page(6).toPath());
		}
		Phone.delete(PAGES);
		for (Class<? extends Activity> screen : Arrays.asList(Screen2.class, Screen2_1.class)) {
			// With no page folder the gallery opens empty rather than failing.
			assertEquals(0, ((Gallery) open(screen, "FETCH", 1).findViewById(R.id.gallery1)).getCount());
		}
	}

	@Test
	public void readersKeepTheScreenOnOnlyWhileShown() throws Exception {
		installPages();
		for (Class<? extends Activity> screen : Arrays.asList(Screen2.class, Screen2_1.class)) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("FETCH", 1);
			ActivityController<? extends Activity> reader = Robolectric.buildActivity(screen, intent).setup();
			PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
			// The lock is held once the reader is set up and resumed.
			assertTrue(lock.isHeld());
			reader.pause().stop();
			// Pausing and stopping the reader releases the lock.
			assertFalse(lock.isHeld());
			reader.restart().resume();
			// Restarting and resuming the reader takes the lock again.
			assertTrue(lock.isHeld());
		}
	}

	@Test
	public void fastBookmarkAppendsThePageOfThePosition() throws Exception {
		installPages();
		// The marker line stands in for the first-run notice, so the bookmark is appended after
		// it.
		Files.write(BOOKMARKS.toPath(), "first time check done3\n".getBytes());
		// Position 10 is saved as page 622 - 10 = 612, the same rule Screen1_4 reverses.
		Activity reader = open(Screen2.class, "FETCH2_3", 10);
		shadowOf(reader).clickMenuItem(R.id.bookmark);
		// The positive button saves a fast bookmark: type 4, with zero for ayah, surah and juz.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets posted work, including the toast, run.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("first time check done3\n4:0,612,0,0\n", new String(Files.readAllBytes(BOOKMARKS.toPath())));
		assertEquals("Bookmark Saved: 4:0,612,0,0", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void detailedBookmarkWritesTypeAyahPageSurahAndJuz() throws Exception {
		installPages();
		for (Class<? extends Activity> screen : Arrays.asList(Screen2.class, Screen2_1.class)) {
			// FETCH 2 opens the reader, and the negative button in detailedBookmark opens the
			// form.
			Dialog form = detailedBookmark(open(screen, "FETCH", 2));
			((Spinner) form.findViewById(R.id.spinner1)).setSelection(1);
			((Spinner) form.findViewById(R.id.spinner2)).setSelection(1);
			// Runs the posted selection callbacks, so the form has taken both spinner choices
			// before the fields are read.
			shadowOf(Looper.getMainLooper()).idle();
			((EditText) form.findViewById(R.id.ayah)).setText("5");
			((EditText) form.findViewById(R.id.pageNo)).setText("22");
			form.findViewById(R.id.okBtn).performClick();
			// The line reads type 2, ayah 5, page 22, surah Al-Baqarah and juz 2.
			assertEquals("Bookmark Saved: 2:5,22,Al-Baqarah,2", ShadowToast.getTextOfLatestToast());
		}
		// One line per reader, with no marker, because the file did not exist before.
		assertEquals("2:5,22,Al-Baqarah,2\n2:5,22,Al-Baqarah,2\n", new String(Files.readAllBytes(BOOKMARKS.toPath())));

		// No page, or too many digits for one: not saved.
		for (Class<? extends Activity> screen : Arrays.asList(Screen2.class, Screen2_1.class)) {
			// An empty page, or 11 digits, which is more than an int can hold.
			for (String page : new String[] { "", "99999999999" }) {
				Dialog form = detailedBookmark(open(screen, "FETCH", 2));
				((EditText) form.findViewById(R.id.pageNo)).setText(page);
				form.findViewById(R.id.okBtn).performClick();
				assertEquals("Bookmark Not Saved", ShadowToast.getTextOfLatestToast());
				// A refused bookmark still closes the form.
				assertFalse(form.isShowing());
			}
		}
		// Neither reader wrote anything for the four refused tries.
		assertEquals(2, Files.readAllLines(BOOKMARKS.toPath()).size());
	}

	@Test
	public void jumpGoesToTheEnteredPageOrBackWhereTheReaderWas() throws Exception {
		installPages();
		// Page 1 becomes position 622 - 1 = 621, which shows page 4, whatever position the reader
		// was at before.
		Activity pages = jump(open(Screen2.class, "FETCH2_3", 300), "1");
		assertShows(pages, 621, 4);
		assertEquals("Jump successful.", jumpResult());

		// Empty, or too many digits for a page: back where the reader was.
		for (String page : new String[] { "", "99999999999" }) {
			// Each try starts from the reader that the previous jump opened, so a failure leaves
			// it at 621.
			pages = jump(pages, page);
			assertShows(pages, 621, 4);
			// The failure text ends with a space.
			assertEquals("Jump failed. ", jumpResult());
		}
	}

	/** Opens the jump from the reader's menu and jumps to the page entered; returns the reader it opened. */
	private static Activity jump(Activity reader, String page) throws Exception {
		// The pages menu item starts a new screen, which shows the jump dialog when opened.
		shadowOf(reader).clickMenuItem(R.id.pages);
		Activity pages = next();
		Dialog jump = ShadowDialog.getLatestDialog();
		((EditText) jump.findViewById(R.id.username)).setText(page);
		jump.findViewById(R.id.login_button).performClick();
		return pages;
	}

	private static String jumpResult() {
		// The result text is read from the dialog shown most recently after the jump.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.result)).getText().toString();
	}

	/** The reader's selected position, and that it shows that page's placeholder. */
	private static void assertShows(Activity reader, int position, int page) {
		Gallery gallery = (Gallery) reader.findViewById(R.id.gallery1);
		assertEquals(position, gallery.getSelectedItemPosition());
		// The shown bitmap has been scaled to fit the view, so its own pixels are not checked.
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) gallery.getSelectedView()).getDrawable();
		// Robolectric's bitmaps keep no pixels through scaling: the colour is the decoded page's.
		Bitmap decoded = shadowOf(shown.getBitmap()).getCreatedFromBitmap();
		// Pixel (5, 5) lies inside the single colour that fills the page.
		assertEquals(0xff000000 | PageHost.colour(page), decoded.getPixel(5, 5));
	}

	private static Dialog detailedBookmark(Activity reader) {
		shadowOf(reader).clickMenuItem(R.id.bookmark);
		// The negative button of the bookmark choice opens the detailed form, once posted work has
		// run.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}
}
