/*
 * Stand-in for the phone that runs the app, with Robolectric as its host: external storage at
 * /sdcard (where the app's literal paths point), and an activity manager that opens each screen
 * that a screen starts, as Android would. Run as a test class, it is the README's start command:
 * on empty storage, with the page host on this machine, it launches Screen1_checkFT, taps the
 * first-run notice's button, and goes on until the surah list shows with its buttons enabled.
 */
package q.and;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Clears the page folder, starts a page host for the run, then drives the app: follow() keeps
 * taking the next started intent from awaitStart() and opening it until the surah list is ready,
 * and the counts of each screen, file and enabled button are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
	public static final File PAGE_FOLDER = new File("/sdcard/.hQuraan2");

	/** Points external storage at /sdcard and removes the app's page folder. */
	public static void emptyStorage() {
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
		delete(PAGE_FOLDER);
	}

	public static void delete(File file) {
		File[] inside = file.listFiles();
		if (inside != null) for (File f : inside) delete(f);
		file.delete();
	}

	/** Opens the screen that an intent names, as Android would. */
	public static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Unlike Android, the screen that started this one is not paused or stopped and intent
		// flags are not applied; each call only creates, starts and resumes a new activity.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Lets the app's background work and messages run until it starts a screen; returns its intent. */
	public static Intent awaitStart() throws InterruptedException {
		// Android sets no such limit; here a screen that is never started fails the run after 120
		// seconds.
		long end = System.currentTimeMillis() + 120_000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) return next;
			Thread.sleep(10);
		}
		throw new AssertionError("no screen was started");
	}

	/** Opens each screen that is started until done holds of the one shown; each is added to opened. */
	public static Activity follow(Activity shown, Predicate<Activity> done, List<Intent> opened) throws Exception {
		while (!done.test(shown)) {
			Intent next = awaitStart();
			opened.add(next);
			System.out.println("opened " + describe(next));
			shown = open(next);
		}
		return shown;
	}

	public static String describe(Intent intent) {
		StringBuilder s = new StringBuilder(intent.getComponent().getShortClassName().replace(".", ""));
		Bundle extras = intent.getExtras();
		if (extras != null) for (String key : extras.keySet()) s.append(' ').append(key).append('=').append(extras.get(key));
		return s.toString();
	}

	/** The surah list, shown and with its buttons enabled: where the page install ends. */
	public static boolean onEnabledSurahList(Activity shown) {
		return shown instanceof Screen1_1 && !shown.isFinishing() && shown.findViewById(R.id.btn1) != null
				&& shown.findViewById(R.id.btn1).isEnabled() && shown.findViewById(R.id.btn114).isEnabled();
	}

	@Test
	public void start() throws Exception {
		emptyStorage();
		PageHost host = new PageHost(new File("target/page-host")).start();
		try {
			Intent launch = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), Screen1_checkFT.class);
			System.out.println("launched " + describe(launch));
			Activity shown = open(launch);
			ShadowDialog.getLatestDialog().findViewById(R.id.Button01).performClick();
			System.out.println("tapped the first-run notice's button");
			List<Intent> opened = new ArrayList<Intent>();
			shown = follow(shown, Phone::onEnabledSurahList, opened);

			int downloads = 0, extractions = 0, pages = 0, archives = 0, enabled = 0;
			for (Intent i : opened) {
				if (i.getComponent().getClassName().equals(Screen1_D1.class.getName())) downloads++;
				if (i.getComponent().getClassName().equals(Screen1_S1.class.getName())) extractions++;
			}
			for (String name : PAGE_FOLDER.list()) {
				if (name.matches("img_\\d{4}\\.gif")) pages++;
				if (name.endsWith(".zip")) archives++;
			}
			for (int n = 1; n <= 114; n++) {
				Button b = (Button) shown.findViewById(shown.getResources().getIdentifier("btn" + n, "id", "q.and"));
				if (b.isEnabled()) enabled++;
			}
			System.out.println("ended on " + shown.getClass().getSimpleName() + ": " + downloads + " downloads, " + extractions
					+ " extractions, " + pages + " page files and " + archives + " archives on disk, " + enabled
					+ " of 114 surah buttons enabled");
		} finally {
			host.stop();
		}
	}
}
