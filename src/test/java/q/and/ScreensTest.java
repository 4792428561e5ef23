/*
 * Covers the simpler screens. Extraction gets a hand-built archive, bookmarks come from a written
 * bookmark file, and zoom, about, donation and fix pages are each reached from a reader or the
 * surah list menu. Each test follows the started intents and checks files, views and toasts.
 */
package q.and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The screens that the first commit calls and lacked: extraction, bookmarks, zoom, fix pages, about, donation. */
public class ScreensTest extends AppTest {

	@Test
	public void extractionUnpacksItsArchiveInsideThePageFolderAndHandsOn() throws Exception {
		PAGES.mkdirs();
		// Archive 3 holds three entries whose content is their own name. The middle entry points
		// one folder up.
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(PAGES, "S3.zip")));
		for (String name : new String[] { "img_0211.gif", "../img_0212.gif", "img_0213.gif" }) {
			zip.putNextEntry(new ZipEntry(name));
			zip.write(name.getBytes());
			zip.closeEntry();
		}
		zip.close();

		// No progress wait is needed: awaitStart below returns once the hand-back is started.
		open(Screen1_S1.class, "WHITCH_ZIP", 3);
		Intent back = Phone.awaitStart();

		assertEquals(Screen1_1.class.getName(), back.getComponent().getClassName());
		assertEquals(0, back.getIntExtra("INDEXER", -1));
		// Extraction 3 asks for archive 4.
		assertEquals(4, back.getIntExtra("WHICH_ZIP_RETURN", 0));
		assertEquals(1, back.getIntExtra("FINISH_INSTALL", 0));
		assertEquals("img_0211.gif", new String(Files.readAllBytes(page(211).toPath())));
		assertTrue(page(213).exists());
		// The entry that pointed upward was skipped, not written beside the page folder.
		assertFalse(new File(PAGES.getParentFile(), "img_0212.gif").exists());
		// The archive is deleted after a full read.
		assertFalse(new File(PAGES, "S3.zip").exists());
	}

	@Test
	public void bookmarksListTheirTypeAndOpenTheReaderAtThePage() throws Exception {
		installPages();
		Files.write(BOOKMARKS.toPath(),
				"first time check done3\n1:5,150,Al-Baqarah,8\n4:0,612,0,0\n4:0,22,0,0\n".getBytes());
		Activity list = open(Screen1_1.class, "INDEXER", 0);
		shadowOf(list).clickMenuItem(R.id.readBM);
		// bmBtn04 asks for type 4.
		ShadowDialog.getLatestDialog().findViewById(R.id.bmBtn04).performClick();
		Activity bookmarks = next();

		ListView shown = (ListView) bookmarks.findViewById(R.id.bm_list);
		// Only the type 4 lines are listed, in file order.
		assertEquals(2, shown.getAdapter().getCount());
		assertEquals("4:0,612,0,0", shown.getAdapter().getItem(0));
		assertEquals("4:0,22,0,0", shown.getAdapter().getItem(1));
		// Item 1 is "4:0,22,0,0", so the reader opens at 622 - 22 = 600.
		shadowOf(shown).performItemClick(1);
		Screen2 reader = (Screen2) next();
		assertEquals(600, reader.getIntent().getIntExtra("FETCH2_3", 0));
		assertEquals(600, ((android.widget.Gallery) reader.findViewById(R.id.gallery1)).getSelectedItemPosition());
	}

	@Test
	public void zoomShowsThePageOfThatPositionAtItsOwnSize() throws Exception {
		installPages();
		// Position 300 is passed to zoom unchanged as FETCH2.
		Activity reader = open(Screen2.class, "FETCH2_3", 300);
		shadowOf(reader).clickMenuItem(R.id.zoom);
		Activity zoom = next();

		assertEquals(300, zoom.getIntent().getIntExtra("FETCH2", 0));
		Bitmap shown = ((BitmapDrawable) ((ImageView) zoom.findViewById(R.id.zoom_page)).getDrawable()).getBitmap();
		// The zoomed page keeps the host's full 600 by 900 size.
		assertEquals(PageHost.WIDTH, shown.getWidth());
		assertEquals(PageHost.HEIGHT, shown.getHeight());
		// Position 300 shows page 625 - 300 = 325.
		assertEquals(0xff000000 | PageHost.colour(325), shown.getPixel(5, 5));
	}

	@Test
	public void aboutAndDonationShowTheirTexts() throws Exception {
		installPages();
		Activity list = open(Screen1_1.class, "INDEXER", 0);
		shadowOf(list).clickMenuItem(R.id.about);
		// Each menu item starts its own screen, so next() opens the about screen and then the
		// donation screen.
		assertEquals(list.getString(R.string.about_text), text(next()));
		shadowOf(list).clickMenuItem(R.id.Donation);
		assertEquals(list.getString(R.string.donation_text), text(next()));
	}

	@Test
	public void fixPagesDeletesTheCheckedPagesOfTheChosenBlock() throws Exception {
		installPages();
		Activity list = open(Screen1_1.class, "INDEXER", 0);
		shadowOf(list).clickMenuItem(R.id.fix);
		Activity blocks = next();
		// block2 asks for pages 200 up to, but not including, 400.
		blocks.findViewById(R.id.block2).performClick();
		Activity fix = next();

		assertEquals(200, fix.getIntent().getIntExtra("STARTC", 0));
		assertEquals(400, fix.getIntent().getIntExtra("ENDC", 0));
		TableLayout table = (TableLayout) fix.findViewById(R.id.fix_table2);
		// 200 page rows plus one more row.
		assertEquals(200 + 1, table.getChildCount());
		// Each page's checkbox has the id page + 5000, so this block holds 5200 to 5399.
		assertNotNull(fix.findViewById(200 + 5000));
		assertNotNull(fix.findViewById(399 + 5000));
		// ENDC is exclusive, so page 400 has no checkbox.
		assertNull(fix.findViewById(400 + 5000));
		((CheckBox) fix.findViewById(250 + 5000)).setChecked(true);
		((TableRow) fix.findViewById(1800)).getChildAt(0).performClick();

		// Only the checked page is deleted; its neighbours stay.
		assertFalse(page(250).exists());
		assertTrue(page(249).exists() && page(251).exists());
		assertEquals("   Please Restart ..   ", ShadowToast.getTextOfLatestToast());
		// The fix screen closes after deleting.
		assertTrue(fix.isFinishing());
	}

	private static String text(Activity screen) {
		// The text is the first child of the first child of the layout's content view.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		return ((TextView) scroll.getChildAt(0)).getText().toString();
	}
}
