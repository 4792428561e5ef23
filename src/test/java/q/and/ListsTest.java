/*
 * Drives the launcher's first-run notice through its bookmark-file marker, and drives the surah
 * and juz lists through their buttons and menu. Each test opens screens with intents, then checks
 * the intents they start and the state of the file or folder.
 */
package q.and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Gallery;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The launcher's first-run notice and the surah and juz lists. */
public class ListsTest extends AppTest {

	@Test
	public void firstRunNoticeShowsUntilItsMarkerIsWritten() throws Exception {
		// With empty storage the notice dialog is shown.
		open(Screen1_checkFT.class);
		// Tapping the image closes the notice and opens the surah list, INDEXER 0.
		ShadowDialog.getLatestDialog().findViewById(R.id.ImageView01).performClick();
		assertOpensList(0);
		// Writing the marker is what stops the notice on later starts.
		assertEquals("first time check done3\n", new String(Files.readAllBytes(BOOKMARKS.toPath())));

		int shown = ShadowDialog.getShownDialogs().size();
		// With the marker present, the launcher finishes at once without a new dialog and still
		// opens the surah list.
		assertTrue(open(Screen1_checkFT.class).isFinishing());
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		assertOpensList(0);

		// Older marker lines, one of them with spaces around it, sit beside a bookmark.
		Files.write(BOOKMARKS.toPath(), "first time check done\n4:0,612,0,0\n first time check done2 \n".getBytes());
		open(Screen1_checkFT.class);
		ShadowDialog.getLatestDialog().findViewById(R.id.Button01).performClick();
		assertOpensList(0);
		// The old markers are dropped, the bookmark is kept, and the current marker is appended
		// after it.
		assertEquals("4:0,612,0,0\nfirst time check done3\n", new String(Files.readAllBytes(BOOKMARKS.toPath())));
	}

	@Test
	public void surahAndJuzButtonsOpenTheReaderAtTheirPages() throws Exception {
		installPages();
		open(Screen1_1.class, "INDEXER", 0).findViewById(R.id.btn1).performClick();
		Activity reader = next();
		// Surah 1 opens the reader with FETCH 1, which selects gallery position 621.
		assertEquals(1, reader.getIntent().getIntExtra("FETCH", 0));
		assertEquals(621, ((Gallery) reader.findViewById(R.id.gallery1)).getSelectedItemPosition());

		open(Screen1_1.class, "INDEXER", 1).findViewById(R.id.btnJuzu1).performClick();
		reader = next();
		// The juz buttons' FETCH numbers follow the surah ones: juz 1 sends 115, which selects
		// position 620.
		assertEquals(115, reader.getIntent().getIntExtra("FETCH", 0));
		assertEquals(620, ((Gallery) reader.findViewById(R.id.gallery1)).getSelectedItemPosition());
	}

	@Test
	public void indexSwitcherOpensTheOtherList() throws Exception {
		installPages();
		Activity surahs = open(Screen1_1.class, "INDEXER", 0);
		// The switcher finishes the shown list and starts the other one.
		shadowOf(surahs).clickMenuItem(R.id.indexSwitcher);
		assertTrue(surahs.isFinishing());
		Activity juzs = next();
		assertNotNull(juzs.findViewById(R.id.btnJuzu30));
		shadowOf(juzs).clickMenuItem(R.id.indexSwitcher);
		assertNotNull(next().findViewById(R.id.btn114));

		// While pages are missing, the juz list routes to the download, whose list switches too.
		Phone.delete(PAGES);
		new File(PAGES, ".hQuraan2").mkdirs();
		// With no pages installed, opening the juz list starts the download screen.
		open(Screen1_1.class, "INDEXER", 1);
		Activity download = next();
		assertEquals(Screen1_D1.class, download.getClass());
		shadowOf(download).clickMenuItem(R.id.indexSwitcher);
		Intent other = started();
		// The switch from the download keeps its download number and asks for the juz list.
		assertEquals(1, other.getIntExtra("INDEXER", 0));
		assertEquals(1, other.getIntExtra("WHITCH_Download", 0));
		assertNotNull(Phone.open(other).findViewById(R.id.btnJuzu30));
		// Lets the download started by that list run to its end.
		awaitDismissed(ShadowDialog.getLatestDialog());
		// The finished download hands back asking for download 1.
		assertEquals(1, started().getIntExtra("WHICH_DOWNLOAD_RETURN", 0));
	}

	@Test
	public void exitClosesTheList() throws Exception {
		installPages();
		Activity surahs = open(Screen1_1.class, "INDEXER", 0);
		shadowOf(surahs).clickMenuItem(R.id.exit);
		assertTrue(surahs.isFinishing());
	}

	private static void assertOpensList(int indexer) {
		// Takes one started intent, so each call checks a later start than the call before.
		Intent list = started();
		assertEquals(Screen1_1.class.getName(), list.getComponent().getClassName());
		assertEquals(indexer, list.getIntExtra("INDEXER", -1));
	}
}
