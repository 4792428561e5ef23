/*
 * Runs the whole page install against the local page host. The surah list starts six downloads and
 * six extractions, alternating with returns to the list, until the surah buttons are enabled. The
 * tests also cover a failed download, moving an old page folder, and repairing pages that are of
 * the wrong size or missing.
 */
package q.and;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The page install from the page host, and the repair of an installed set. */
public class PageInstallTest extends AppTest {

	@Test
	public void installDownloadsAndExtractsTheSixArchivesThenEnablesTheSurahList() throws Exception {
		List<Intent> opened = new ArrayList<Intent>();
		// Follows each started screen, recording its intent, until a surah list has its buttons
		// enabled.
		Activity shown = Phone.follow(open(Screen1_1.class, "INDEXER", 0), Phone::onEnabledSurahList, opened);

		List<String> steps = new ArrayList<String>();
		for (Intent i : opened) steps.add(Phone.describe(i));
		// Index 0 is the list, odd indexes 1 to 11 are downloads 1 to 6, and 13 to 23 are
		// extractions 1 to 6. The even indexes between them, up to 24, are the other steps.
		assertEquals(25, steps.size());
		assertEquals("Screen1_1 INDEXER=0", steps.get(0));
		for (int n = 1; n <= 6; n++) {
			assertEquals("Screen1_D1 WHITCH_Download=" + n, steps.get(2 * n - 1));
			assertEquals("Screen1_S1 WHITCH_ZIP=" + n, steps.get(11 + 2 * n));
		}
		assertTrue(shown.findViewById(R.id.btn57).isEnabled());
		// All 625 pages are in place, and the inner folder is not counted because its name does
		// not start with img_.
		assertEquals(PageHost.PAGES, PAGES.list((dir, name) -> name.startsWith("img_")).length);
		assertArrayEquals(Files.readAllBytes(new File(host.folder, PageHost.pageName(625)).toPath()),
				Files.readAllBytes(page(625).toPath()));
		// Each extraction deleted its archive.
		assertEquals(0, PAGES.list((dir, name) -> name.endsWith(".zip")).length);

		// A download that fails stays on its screen and says so, instead of handing on as done.
		new File(host.folder, "S3.zip").delete();
		open(Screen1_D1.class, "INDEXER", 0, "WHITCH_Download", 3);
		awaitDismissed(ShadowDialog.getLatestDialog());
		// Nothing is started after the failure.
		assertNull(started());
		assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anOldPageFolderIsMovedWhereThePagesAreRead() throws Exception {
		// This old folder, hQuraan2, is a sibling of the page folder.
		File old = new File(PAGES.getParentFile(), "hQuraan2");
		try {
			installPages();
			// Only the pages move, so the inner folder is removed before the rename.
			Phone.delete(new File(PAGES, ".hQuraan2"));
			assertTrue(PAGES.renameTo(old));
			// The first-run notice has made the page folder with its bookmark file.
			PAGES.mkdirs();
			Files.write(BOOKMARKS.toPath(), "first time check done3\n".getBytes());
			open(Screen1_1.class, "INDEXER", 0);
			// Opening the list moved the old folder's pages into the page folder.
			assertFalse(old.exists());

			Activity list = open(Screen1_1.class, "INDEXER", 0);
			// With every page present, a second open starts no download or repair.
			assertNull(started());
			assertTrue(Phone.onEnabledSurahList(list));
			assertEquals(PageHost.PAGES, PAGES.list((dir, name) -> name.startsWith("img_")).length);
		} finally {
			// stopHost deletes only the page folder, so this sibling is removed here.
			Phone.delete(old);
		}
	}

	@Test
	public void repairRefetchesAPageOfTheWrongSizeAndOffersTheMissingOnes() throws Exception {
		installPages();
		// A 10-byte file fails the size check for page 100.
		Files.write(page(100).toPath(), new byte[10]);
		open(Screen1_1.class, "INDEXER", 0);
		// The repair fetches page 100 on its own, with no offer, and its dialog closes when it is
		// done.
		awaitDismissed(ShadowDialog.getLatestDialog());
		// Kept as the host sent it, so the next start finds it of the size it expects.
		assertArrayEquals(Files.readAllBytes(new File(host.folder, PageHost.pageName(100)).toPath()),
				Files.readAllBytes(page(100).toPath()));

		// With a wrong-sized page before the missing ones, the offer's download fetches it too.
		installPages();
		Files.write(page(100).toPath(), new byte[10]);
		page(300).delete();
		page(301).delete();
		// The host can no longer send page 300, so its fetch gets 404.
		new File(host.folder, PageHost.pageName(300)).delete();
		open(Screen1_1.class, "INDEXER", 0);
		Dialog offer = ShadowDialog.getLatestDialog();
		// Missing pages bring up the offer, titled "Download Pages".
		assertEquals("Download Pages", offer.getWindow().getAttributes().getTitle().toString());
		offer.findViewById(R.id.Button01).performClick();
		awaitDismissed(ShadowDialog.getLatestDialog());
		// Page 300 stays missing, but the pages after it are still fetched.
		assertFalse(page(300).exists());
		// 0xff000000 adds the opaque alpha that the decoded pixel has and colour lacks.
		assertEquals(0xff000000 | PageHost.colour(301), BitmapFactory.decodeFile(page(301).getPath()).getPixel(1, 1));
		assertEquals(0xff000000 | PageHost.colour(100), BitmapFactory.decodeFile(page(100).getPath()).getPixel(1, 1));
	}
}
