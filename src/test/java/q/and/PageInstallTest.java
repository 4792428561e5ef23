package q.and;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The page install from the page host, and the repair of an installed set. */
public class PageInstallTest extends AppTest {

	@Test
	public void installDownloadsAndExtractsTheSixArchivesThenEnablesTheSurahList() throws Exception {
		List<Intent> opened = new ArrayList<Intent>();
		Activity shown = Phone.follow(open(Screen1_1.class, "INDEXER", 0), Phone::onEnabledSurahList, opened);

		List<String> steps = new ArrayList<String>();
		for (Intent i : opened) steps.add(Phone.describe(i));
		assertEquals(25, steps.size());
		assertEquals("Screen1_1 INDEXER=0", steps.get(0));
		for (int n = 1; n <= 6; n++) {
			assertEquals("Screen1_D1 WHITCH_Download=" + n, steps.get(2 * n - 1));
			assertEquals("Screen1_S1 WHITCH_ZIP=" + n, steps.get(11 + 2 * n));
		}
		assertTrue(shown.findViewById(R.id.btn57).isEnabled());
		assertEquals(PageHost.PAGES, PAGES.list((dir, name) -> name.startsWith("img_")).length);
		assertArrayEquals(Files.readAllBytes(new File(host.folder, PageHost.pageName(625)).toPath()),
				Files.readAllBytes(page(625).toPath()));
		assertEquals(0, PAGES.list((dir, name) -> name.endsWith(".zip")).length);
	}

	@Test
	public void repairRefetchesAPageOfTheWrongSizeAndOffersTheMissingOnes() throws Exception {
		installPages();
		Files.write(page(100).toPath(), new byte[10]);
		open(Screen1_1.class, "INDEXER", 0);
		awaitDismissed(ShadowDialog.getLatestDialog());
		assertEquals(0xff000000 | PageHost.colour(100), BitmapFactory.decodeFile(page(100).getPath()).getPixel(1, 1));

		installPages();
		page(300).delete();
		page(301).delete();
		new File(host.folder, PageHost.pageName(300)).delete();
		open(Screen1_1.class, "INDEXER", 0);
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals("Download Pages", offer.getWindow().getAttributes().getTitle().toString());
		offer.findViewById(R.id.Button01).performClick();
		awaitDismissed(ShadowDialog.getLatestDialog());
		assertFalse(page(300).exists());
		assertEquals(0xff000000 | PageHost.colour(301), BitmapFactory.decodeFile(page(301).getPath()).getPixel(1, 1));
	}

	private static void awaitDismissed(Dialog progress) throws InterruptedException {
		for (int i = 0; i < 6000 && progress.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(progress.isShowing());
	}
}
