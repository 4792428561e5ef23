/*
 * Gives every test fresh phone storage and a running page host before it runs, and stops the host
 * and deletes the page folder after it. The helpers build the page folder of a finished install,
 * open screens with integer extras, follow the next started screen, and wait for background tasks
 * to close their progress dialogs.
 */
package q.and;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Empty phone storage and the page host on this machine, for every test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * The same folder the app reads its pages and hQBookMark.txt from.
	 */
	static final File PAGES = Phone.PAGE_FOLDER;
	static final File BOOKMARKS = new File(PAGES, "hQBookMark.txt");
	PageHost host;

	@Before
	public void startHost() throws Exception {
		// Runs before the host starts, so every test begins with no pages and no bookmark file.
		Phone.emptyStorage();
		// The host folder under target is kept between tests, and start writes only the files that
		// are missing. The pages and archives are therefore built once.
		host = new PageHost(new File("target/page-host")).start();
	}

	@After
	public void stopHost() {
		host.stop();
		// Deletes everything a test wrote to the page folder, including bookmarks.
		Phone.delete(PAGES);
	}

	/** The page folder as a finished install leaves it, with the folder Screen1_1 makes inside. */
	void installPages() throws Exception {
		// The inner folder is there because the readers must show that it is not a page.
		new File(PAGES, ".hQuraan2").mkdirs();
		// Copies every page from the host folder, replacing any page a test has altered.
		for (int page = 1; page <= PageHost.PAGES; page++) {
			Files.copy(new File(host.folder, PageHost.pageName(page)).toPath(), page(page).toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		}
	}

	static File page(int page) {
		return new File(PAGES, PageHost.pageName(page));
	}

	static Activity open(Class<? extends Activity> screen, Object... extras) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		// The extras come as name and Integer pairs, such as "INDEXER", 0. An odd count throws on
		// the missing value.
		for (int i = 0; i < extras.length; i += 2) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
		return Phone.open(intent);
	}

	/** Opens the next screen that the app starts. */
	static Activity next() throws Exception {
		return Phone.open(Phone.awaitStart());
	}

	static Intent started() {
		// Returns and removes the oldest started intent, or null when nothing has been started
		// since the last call.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Lets the app's background work run until the progress dialog closes. */
	static void awaitDismissed(Dialog progress) throws InterruptedException {
		// Allows at most 6000 rounds of 10 ms, about a minute. Each idle runs the main-thread
		// work, such as onPostExecute, that the background task posts.
		for (int i = 0; i < 6000 && progress.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(progress.isShowing());
	}
}
