/*
 * An Android screen that shows either 114 surah buttons or 30 juz buttons, chosen by the "INDEXER"
 * extra, and downloads one numbered zip archive in the background as soon as it opens. In onCreate
 * the "WHITCH_Download" extra picks the archive. The DownloadFile AsyncTask streams it into a
 * hidden folder on external storage, and skips the transfer when a file of the same length is
 * already there. Byte counts travel from the worker through onProgressUpdate and the
 * progressHandler2 Handler into the Dialogx progress bar. On success the task hands the download
 * number to Screen1_1 and closes this screen; on failure it stays here and shows a toast.
 */
package q.and;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Screen1_D1 extends Activity {
	/**
	 * Tag used by the completion callback and by the task's error logging.
	 */
	private static final String LOG_TAG = Screen1_D1.class.getSimpleName();
	/**
	 * Id handed to dismissDialog in onTaskCompleted; it must match the id a dialog was shown under
	 * through showDialog.
	 */
	private static final int DIALOG_ID = 1;
	/**
	 * Server Content-Length, written on the worker thread in doInBackground. It is -1 when the
	 * server sends no length. It is compared with the size on disk and used as the progress bar's
	 * maximum.
	 */
	private long lengthOfFile;
	/**
	 * Starts false. It is read only in onTaskCompleted, where it gates dismissDialog and the
	 * "Finished.." toast.
	 */
	public boolean mShownDialog;
	/**
	 * Full path of the archive for this screen's download number, for example
	 * ".../.hQuraan2/S3.zip" for number 3. It is the same file doInBackground writes.
	 */
	private String _zipFile;
	/**
	 * Folder under external storage that holds the archives and page images. doInBackground
	 * assigns the same folder again before it writes.
	 */
	private String _unziplocation;
	/**
	 * Kept as a field so the anonymous click listeners can dismiss it. Each choice of the bookmark
	 * menu item replaces it with a new dialog.
	 */
	private Dialog bmDialog;
	/**
	 * Download progress dialog. onPreExecute creates it, progressHandler2 updates it, and it is
	 * dismissed on both the success path and the failure path.
	 */
	private ProgressDialog Dialogx;
	/**
	 * Remembers which layout is shown (0 surahs, 1 juz) so the index-switch menu item can start
	 * the other one.
	 */
	private int INDEX_SWITCHER;

	// ////////////////////////////Surah Buttons
	private Button surahButton1, surahButton2, surahButton3, surahButton4,
			surahButton5, surahButton6, surahButton7, surahButton8,
			surahButton9, surahButton10, surahButton11, surahButton12,
			surahButton13, surahButton14, surahButton15, surahButton16,
			surahButton17, surahButton18, surahButton19, surahButton20,
			surahButton21, surahButton22, surahButton23, surahButton24,
			surahButton25, surahButton26, surahButton27, surahButton28,
			surahButton29, surahButton30, surahButton31, surahButton32,
			surahButton33, surahButton34, surahButton35, surahButton36,
			surahButton37, surahButton38, surahButton39, surahButton40,
			surahButton41, surahButton42, surahButton43, surahButton44,
			surahButton45, surahButton46, surahButton47, surahButton48,
			surahButton49, surahButton50, surahButton51, surahButton52,
			surahButton53, surahButton54, surahButton55, surahButton56,
			surahButton57, surahButton58, surahButton59, surahButton60,
			surahButton61, surahButton62, surahButton63, surahButton64,
			surahButton65, surahButton66, surahButton67, surahButton68,
			surahButton69, surahButton70, surahButton71, surahButton72,
			surahButton73, surahButton74, surahButton75, surahButton76,
			surahButton77, surahButton78, surahButton79, surahButton80,
			surahButton81, surahButton82, surahButton83, surahButton84,
			surahButton85, surahButton86, surahButton87, surahButton88,
			surahButton89, surahButton90, surahButton91, surahButton92,
			surahButton93, surahButton94, surahButton95, surahButton96,
			surahButton97, surahButton98, surahButton99, surahButton100,
			surahButton101, surahButton102, surahButton103, surahButton104,
			surahButton105, surahButton106, surahButton107, surahButton108,
			surahButton109, surahButton110, surahButton111, surahButton112,
			surahButton113, surahButton114;
	/**
	 * Progress dialog driven only by progressHandler, which adds increment to it on each message.
	 */
	ProgressDialog dialog;
	ProgressDialog progressDialog;
	Dialog dialogFallback;
	/**
	 * increment2 holds the running byte total for Dialogx. It starts at 1 in onPreExecute and
	 * grows in onProgressUpdate.
	 */
	int increment, increment2, increment3;
	public TextView text;
	/**
	 * The launching intent's extras, kept so the task's callbacks can read "WHITCH_Download" again
	 * on either thread.
	 */
	Bundle downloadSfile;

	// /////Juzu Buttons
	private Button juzuButton1, juzuButton2, juzuButton3, juzuButton4,
			juzuButton5, juzuButton6, juzuButton7, juzuButton8, juzuButton9,
			juzuButton10, juzuButton11, juzuButton12, juzuButton13,
			juzuButton14, juzuButton15, juzuButton16, juzuButton17,
			juzuButton18, juzuButton19, juzuButton20, juzuButton21,
			juzuButton22, juzuButton23, juzuButton24, juzuButton25,
			juzuButton26, juzuButton27, juzuButton28, juzuButton29,
			juzuButton30;

	// ///IMGS Array List
	private int[] imgsList = new int[] { 137731, 76578, 82089, 151846, 157977,
			86859, 86452, 83737, 86953, 88963, 85795, 80641, 85511, 86037,
			82394, 84053, 81910, 83578, 83279, 84960, 86684, 87212, 85204,
			84214, 84436, 85374, 88283, 84226, 84344, 86708, 81095, 83259,
			88638, 79882, 84438, 86321, 84193, 87116, 88486, 87525, 85760,
			82826, 81126, 80674, 86386, 83187, 85864, 83165, 79816, 85087,
			83408, 83241, 89353, 82903, 81586, 83808, 86497, 85089, 84935,
			85553, 85523, 85640, 83552, 85249, 87583, 88653, 85222, 86764,
			90011, 86505, 85657, 80856, 87979, 87929, 88990, 89220, 84267,
			86499, 89545, 87778, 86329, 79750, 84195, 80101, 83065, 82658,
			82826, 86950, 87732, 88691, 84095, 86559, 88619, 87027, 88531,
			81938, 89004, 86072, 84597, 82519, 83629, 85041, 87630, 87963,
			87508, 89313, 87122, 85195, 88248, 87456, 84670, 81593, 79307,
			86840, 85700, 82279, 85105, 84219, 85317, 88706, 88484, 85636,
			81984, 81129, 86929, 87330, 86617, 87291, 84865, 88285, 87449,
			84202, 91097, 89022, 87828, 87313, 86416, 88505, 84322, 86615,
			86487, 88326, 87900, 88245, 87944, 85889, 86900, 79619, 84286,
			83803, 84678, 85175, 88313, 87161, 87358, 87991, 89172, 85895,
			86140, 84918, 86905, 84191, 83018, 82323, 88959, 85173, 87494,
			85489, 84067, 83185, 83648, 86289, 83650, 80574, 87089, 87212,
			89329, 86069, 88290, 88160, 86884, 85771, 86429, 83688, 85167,
			85125, 86310, 86616, 87418, 90897, 84708, 85795, 84571, 81874,
			83437, 81783, 85809, 83183, 86489, 83687, 84413, 74135, 88140,
			85855, 85343, 86303, 84811, 82818, 85176, 87380, 83155, 86649,
			85320, 86996, 88828, 90116, 88188, 86688, 83486, 88919, 87328,
			85869, 87168, 89118, 85574, 87063, 87226, 88110, 86154, 85885,
			89617, 84270, 88743, 82830, 84846, 87880, 86549, 88456, 86974,
			84649, 84752, 89140, 84905, 88475, 89135, 85629, 85866, 85150,
			72951, 86263, 86479, 89587, 85985, 89205, 91108, 89144, 89022,
			84918, 85140, 84740, 85983, 86326, 86298, 86655, 89281, 87965,
			87345, 89318, 90204, 89362, 84475, 86476, 88310, 86430, 90745,
			88632, 88812, 86072, 86555, 85169, 84959, 81956, 85781, 86500,
			86171, 88928, 87709, 90447, 91146, 87556, 86407, 86184, 87151,
			85979, 87586, 91304, 86042, 85316, 86256, 88540, 89700, 87322,
			85905, 87775, 89025, 89744, 90509, 84987, 87181, 87903, 89513,
			91390, 90105, 89815, 89431, 89756, 92115, 88598, 89672, 88957,
			87625, 89596, 74904, 90591, 88599, 90449, 88603, 85070, 89475,
			88267, 87041, 84642, 84977, 89347, 83481, 90109, 87875, 85887,
			90536, 89034, 89982, 87125, 88006, 91613, 88163, 91551, 92381,
			92931, 92839, 89736, 89619, 93574, 89570, 90923, 90401, 88587,
			91023, 89902, 91260, 89522, 70390, 88346, 85957, 85359, 89308,
			86492, 88761, 87204, 89304, 87530, 90124, 93168, 90025, 94286,
			92704, 91321, 94077, 92519, 94306, 88073, 85959, 89842, 90257,
			85050, 85341, 88254, 89337, 88553, 83648, 87748, 84074, 84766,
			85934, 84896, 87044, 86959, 85045, 86011, 88829, 86011, 85230,
			84388, 83030, 83041, 85208, 88914, 88075, 87456, 84899, 85758,
			76219, 88073, 86865, 90566, 88142, 89393, 91947, 86412, 87832,
			90936, 85667, 90742, 91267, 88731, 86070, 90089, 87082, 87086,
			88786, 90412, 88389, 88289, 88588, 88203, 89786, 91018, 90579,
			91415, 87595, 89693, 87482, 88686, 87536, 89503, 88208, 89129,
			88247, 90601, 89562, 93726, 91495, 90910, 88424, 90736, 94919,
			87795, 88820, 90383, 90012, 91698, 88245, 89375, 89860, 88408,
			85807, 85660, 87645, 86283, 87533, 76254, 87627, 87125, 87749,
			85101, 85783, 84327, 85039, 88269, 86323, 90711, 89195, 89627,
			87253, 87883, 86314, 89362, 87904, 84644, 87416, 90200, 88310,
			88379, 88368, 89316, 89547, 87172, 88031, 89025, 89850, 91347,
			89002, 87831, 87412, 90306, 87697, 88811, 90267, 88979, 91450,
			89047, 91209, 87304, 89142, 87427, 86383, 87384, 86296, 89477,
			90887, 88428, 89742, 90352, 88125, 92251, 91539, 90379, 89330,
			94207, 89442, 91916, 91614, 91348, 91699, 88691, 92053, 91802,
			93068, 92841, 92125, 92686, 88560, 87525, 88062, 86163, 87559,
			87819, 89583, 85824, 87768, 86402, 88787, 87491, 91124, 88301,
			91742, 89041, 91794, 90947, 89560, 90223, 87189, 90851, 92241,
			85100, 91952, 90472, 90892, 92170, 90534, 91803, 93875, 93764,
			90861, 90366, 90055, 90355, 92598, 92707, 93363, 93180, 92469,
			92070, 92356, 94016, 91847, 91166, 95347, 92074, 95596, 89918,
			92168, 92863, 96281, 91551, 92492, 90708, 95139, 88990, 93474,
			93333, 92616, 91236, 90447, 94002, 88318, 89975, 85608, 61822,
			62807, 63734, 65743, 64553, 68604, 66403, 63878, 57889, 63038,
			59367, 68444, 62261, 45550, 69265, 79298, 30345, 127138 };

	// ////Download manager//////////////////////
	private DownloadFile mTask;

	/**
	 * Runs on the UI thread, called from notifyActivityTaskCompleted before the dialog is
	 * dismissed and Screen1_1 is started.
	 */
	private void onTaskCompleted() {
		// The background task has completed, and this method is being called on
		// the UI thread.
		Log.i(LOG_TAG, "Activity " + this + " has been notified the "
				+ "task is complete.");

		// Dismiss the progress dialog if it is shown.
		if (mShownDialog) {
			// Skipped unless mShownDialog is true, so the toast also appears only in that case.
			this.dismissDialog(DIALOG_ID);
			Toast.makeText(Screen1_D1.this, "Finished..", Toast.LENGTH_LONG)
					.show();
		}
	}

	// /// close activities and clear memory//////////////////////////////////
	public void onDestroy() {
		// System.gc only asks the VM to collect; nothing here waits for it or depends on it.
		super.onDestroy();
		System.gc();
	}

	// /////////////////////////////////////////////////////ON CREATE/////////////////////////////////////////////////////////////
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before setContentView, which both branches below call,
		// so these two calls come first.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

		// getExtras returns null when the intent carries no extras, and the next line would then
		// throw. getInt gives 0 for a missing key, which selects the surah layout.
		Bundle extras = getIntent().getExtras();
		int whichIndex = extras.getInt("INDEXER");
		// surahs!!!
		if (whichIndex == 0) {
			// Recorded before the layout is set so the index-switch menu item can later start the
			// opposite index.
			INDEX_SWITCHER = 0;
			// This layout must define btn1 through btn114. A missing id leaves that field null,
			// and enableButtons would then throw.
			setContentView(R.layout.main_p);

			// The surah buttons are looked up only in this branch. In the juz branch they stay
			// null, which is why enableButtons is called only for index 0.
			surahButton1 = (Button) findViewById(R.id.btn1);
			surahButton2 = (Button) findViewById(R.id.btn2);
			surahButton3 = (Button) findViewById(R.id.btn3);
			surahButton4 = (Button) findViewById(R.id.btn4);
			surahButton5 = (Button) findViewById(R.id.btn5);
			surahButton6 = (Button) findViewById(R.id.btn6);
			surahButton7 = (Button) findViewById(R.id.btn7);
			surahButton8 = (Button) findViewById(R.id.btn8);
			surahButton9 = (Button) findViewById(R.id.btn9);
			surahButton10 = (Button) findViewById(R.id.btn10);
			surahButton11 = (Button) findViewById(R.id.btn11);
			surahButton12 = (Button) findViewById(R.id.btn12);
			surahButton13 = (Button) findViewById(R.id.btn13);
			surahButton14 = (Button) findViewById(R.id.btn14);
			surahButton15 = (Button) findViewById(R.id.btn15);
			surahButton16 = (Button) findViewById(R.id.btn16);
			surahButton17 = (Button) findViewById(R.id.btn17);
			surahButton18 = (Button) findViewById(R.id.btn18);
			surahButton19 = (Button) findViewById(R.id.btn19);
			surahButton20 = (Button) findViewById(R.id.btn20);
			surahButton21 = (Button) findViewById(R.id.btn21);
			surahButton22 = (Button) findViewById(R.id.btn22);
			surahButton23 = (Button) findViewById(R.id.btn23);
			surahButton24 = (Button) findViewById(R.id.btn24);
			surahButton25 = (Button) findViewById(R.id.btn25);
			surahButton26 = (Button) findViewById(R.id.btn26);
			surahButton27 = (Button) findViewById(R.id.btn27);
			surahButton28 = (Button) findViewById(R.id.btn28);
			surahButton29 = (Button) findViewById(R.id.btn29);
			surahButton30 = (Button) findViewById(R.id.btn30);
			surahButton31 = (Button) findViewById(R.id.btn31);
			surahButton32 = (Button) findViewById(R.id.btn32);
			surahButton33 = (Button) findViewById(R.id.btn33);
			surahButton34 = (Button) findViewById(R.id.btn34);
			surahButton35 = (Button) findViewById(R.id.btn35);
			surahButton36 = (Button) findViewById(R.id.btn36);
			surahButton37 = (Button) findViewById(R.id.btn37);
			surahButton38 = (Button) findViewById(R.id.btn38);
			surahButton39 = (Button) findViewById(R.id.btn39);
			surahButton40 = (Button) findViewById(R.id.btn40);
			surahButton41 = (Button) findViewById(R.id.btn41);
			surahButton42 = (Button) findViewById(R.id.btn42);
			surahButton43 = (Button) findViewById(R.id.btn43);
			surahButton44 = (Button) findViewById(R.id.btn44);
			surahButton45 = (Button) findViewById(R.id.btn45);
			surahButton46 = (Button) findViewById(R.id.btn46);
			surahButton47 = (Button) findViewById(R.id.btn47);
			surahButton48 = (Button) findViewById(R.id.btn48);
			surahButton49 = (Button) findViewById(R.id.btn49);
			surahButton50 = (Button) findViewById(R.id.btn50);
			surahButton51 = (Button) findViewById(R.id.btn51);
			surahButton52 = (Button) findViewById(R.id.btn52);
			surahButton53 = (Button) findViewById(R.id.btn53);
			surahButton54 = (Button) findViewById(R.id.btn54);
			surahButton55 = (Button) findViewById(R.id.btn55);
			surahButton56 = (Button) findViewById(R.id.btn56);
			surahButton57 = (Button) findViewById(R.id.btn57);
			surahButton58 = (Button) findViewById(R.id.btn58);
			surahButton59 = (Button) findViewById(R.id.btn59);
			surahButton60 = (Button) findViewById(R.id.btn60);
			surahButton61 = (Button) findViewById(R.id.btn61);
			surahButton62 = (Button) findViewById(R.id.btn62);
			surahButton63 = (Button) findViewById(R.id.btn63);
			surahButton64 = (Button) findViewById(R.id.btn64);
			surahButton65 = (Button) findViewById(R.id.btn65);
			surahButton66 = (Button) findViewById(R.id.btn66);
			surahButton67 = (Button) findViewById(R.id.btn67);
			surahButton68 = (Button) findViewById(R.id.btn68);
			surahButton69 = (Button) findViewById(R.id.btn69);
			surahButton70 = (Button) findViewById(R.id.btn70);
			surahButton71 = (Button) findViewById(R.id.btn71);
			surahButton72 = (Button) findViewById(R.id.btn72);
			surahButton73 = (Button) findViewById(R.id.btn73);
			surahButton74 = (Button) findViewById(R.id.btn74);
			surahButton75 = (Button) findViewById(R.id.btn75);
			surahButton76 = (Button) findViewById(R.id.btn76);
			surahButton77 = (Button) findViewById(R.id.btn77);
			surahButton78 = (Button) findViewById(R.id.btn78);
			surahButton79 = (Button) findViewById(R.id.btn79);
			surahButton80 = (Button) findViewById(R.id.btn80);
			surahButton81 = (Button) findViewById(R.id.btn81);
			surahButton82 = (Button) findViewById(R.id.btn82);
			surahButton83 = (Button) findViewById(R.id.btn83);
			surahButton84 = (Button) findViewById(R.id.btn84);
			surahButton85 = (Button) findViewById(R.id.btn85);
			surahButton86 = (Button) findViewById(R.id.btn86);
			surahButton87 = (Button) findViewById(R.id.btn87);
			surahButton88 = (Button) findViewById(R.id.btn88);
			surahButton89 = (Button) findViewById(R.id.btn89);
			surahButton90 = (Button) findViewById(R.id.btn90);
			surahButton91 = (Button) findViewById(R.id.btn91);
			surahButton92 = (Button) findViewById(R.id.btn92);
			surahButton93 = (Button) findViewById(R.id.btn93);
			surahButton94 = (Button) findViewById(R.id.btn94);
			surahButton95 = (Button) findViewById(R.id.btn95);
			surahButton96 = (Button) findViewById(R.id.btn96);
			surahButton97 = (Button) findViewById(R.id.btn97);
			surahButton98 = (Button) findViewById(R.id.btn98);
			surahButton99 = (Button) findViewById(R.id.btn99);
			surahButton100 = (Button) findViewById(R.id.btn100);
			surahButton101 = (Button) findViewById(R.id.btn101);
			surahButton102 = (Button) findViewById(R.id.btn102);
			surahButton103 = (Button) findViewById(R.id.btn103);
			surahButton104 = (Button) findViewById(R.id.btn104);
			surahButton105 = (Button) findViewById(R.id.btn105);
			surahButton106 = (Button) findViewById(R.id.btn106);
			surahButton107 = (Button) findViewById(R.id.btn107);
			surahButton108 = (Button) findViewById(R.id.btn108);
			surahButton109 = (Button) findViewById(R.id.btn109);
			surahButton110 = (Button) findViewById(R.id.btn110);
			surahButton111 = (Button) findViewById(R.id.btn111);
			surahButton112 = (Button) findViewById(R.id.btn112);
			surahButton113 = (Button) findViewById(R.id.btn113);
			surahButton114 = (Button) findViewById(R.id.btn114);
		}
		// juzus !!!
		else if (whichIndex == 1) {
			// Index 1 uses a separate layout with btnJuzu1 to btnJuzu30. Any other index value
			// sets no layout and leaves INDEX_SWITCHER at 0.
			INDEX_SWITCHER = 1;
			// This layout must define btnJuzu1 through btnJuzu30; no listeners or enable states
			// are set on these buttons here.
			setContentView(R.layout.main_p1);

			juzuButton1 = (Button) findViewById(R.id.btnJuzu1);
			juzuButton2 = (Button) findViewById(R.id.btnJuzu2);
			juzuButton3 = (Button) findViewById(R.id.btnJuzu3);
			juzuButton4 = (Button) findViewById(R.id.btnJuzu4);
			juzuButton5 = (Button) findViewById(R.id.btnJuzu5);
			juzuButton6 = (Button) findViewById(R.id.btnJuzu6);
			juzuButton7 = (Button) findViewById(R.id.btnJuzu7);
			juzuButton8 = (Button) findViewById(R.id.btnJuzu8);
			juzuButton9 = (Button) findViewById(R.id.btnJuzu9);
			juzuButton10 = (Button) findViewById(R.id.btnJuzu10);
			juzuButton11 = (Button) findViewById(R.id.btnJuzu11);
			juzuButton12 = (Button) findViewById(R.id.btnJuzu12);
			juzuButton13 = (Button) findViewById(R.id.btnJuzu13);
			juzuButton14 = (Button) findViewById(R.id.btnJuzu14);
			juzuButton15 = (Button) findViewById(R.id.btnJuzu15);
			juzuButton16 = (Button) findViewById(R.id.btnJuzu16);
			juzuButton17 = (Button) findViewById(R.id.btnJuzu17);
			juzuButton18 = (Button) findViewById(R.id.btnJuzu18);
			juzuButton19 = (Button) findViewById(R.id.btnJuzu19);
			juzuButton20 = (Button) findViewById(R.id.btnJuzu20);
			juzuButton21 = (Button) findViewById(R.id.btnJuzu21);
			juzuButton22 = (Button) findViewById(R.id.btnJuzu22);
			juzuButton23 = (Button) findViewById(R.id.btnJuzu23);
			juzuButton24 = (Button) findViewById(R.id.btnJuzu24);
			juzuButton25 = (Button) findViewById(R.id.btnJuzu25);
			juzuButton26 = (Button) findViewById(R.id.btnJuzu26);
			juzuButton27 = (Button) findViewById(R.id.btnJuzu27);
			juzuButton28 = (Button) findViewById(R.id.btnJuzu28);
			juzuButton29 = (Button) findViewById(R.id.btnJuzu29);
			juzuButton30 = (Button) findViewById(R.id.btnJuzu30);
		}

		// Same folder that doInBackground creates and writes into, so the unzip location and the
		// download target agree.
		_unziplocation = Environment.getExternalStorageDirectory() + "/.hQuraan2/";
		File fullpath = new File("/sdcard/hQuraan2");
		File fullpath2 = new File("/sdcard/.hQuraan2");

		// enable Buttons that have images; the juz list has no surah buttons
		if (whichIndex == 0) enableButtons();

		// Same bundle as extras above. It is stored in a field because the task's callbacks read
		// the download number from it later.
		downloadSfile = getIntent().getExtras();
		// Defaults to 0 when absent, which names the archive "S0.zip". The key's spelling must
		// match every putExtra and getInt that uses it, including the one in the index switcher.
		int whichDownload = downloadSfile.getInt("WHITCH_Download");

		// Example: whichDownload 2 gives "<external storage>/.hQuraan2/S2.zip", the same name
		// doInBackground builds for its output file.
		_zipFile = Environment.getExternalStorageDirectory() + "/.hQuraan2/S" + whichDownload
				+ ".zip";

		// The task holds this activity so it can call onTaskCompleted. An AsyncTask instance can
		// run only once, so every launch of this screen creates a new one.
		mTask = new DownloadFile(Screen1_D1.this);

		Log.v("Downlaod", "S" + whichDownload);

		// A one-element array because execute takes varargs. doInBackground reads only urlarg[0].
		// The remote name S<n>.zip matches the local file name.
		String[] path = new String[] { "http://www.pages-host.example/android/gif/S" + whichDownload
				+ ".zip" };

		// Starts the download the moment the screen is created. execute must be called on the UI
		// thread, where onPreExecute then runs before the worker starts.
		mTask.execute(path);
	}

	// //////////////////////////////Enable Buttons that have images
	// only////////////////////////////////
	private boolean enableButtons() {

		// Stays true unless the image check below fails, in which case every surah button is
		// disabled and false is returned. onCreate ignores this result.
		boolean success = true;
		
		String PATH = Environment.getExternalStorageDirectory() + "/.hQuraan2/";

		File file = new File(PATH);

			// Only two files are checked, img_0001.gif and img_0625.gif. If both exist, the whole
			// set is treated as present and all 114 buttons are enabled; the pages in between are
			// not checked.
			if (new File(PATH, "img_0001.gif").exists()
					&& new File(PATH, "img_0625.gif").exists()) {
				surahButton1.setEnabled(true);
				surahButton2.setEnabled(true);
				surahButton3.setEnabled(true);
				surahButton4.setEnabled(true);
				surahButton5.setEnabled(true);
				surahButton6.setEnabled(true);
				surahButton7.setEnabled(true);
				surahButton8.setEnabled(true);
				surahButton9.setEnabled(true);
				surahButton10.setEnabled(true);
				surahButton11.setEnabled(true);
				surahButton12.setEnabled(true);
				surahButton13.setEnabled(true);
				surahButton14.setEnabled(true);
				surahButton15.setEnabled(true);
				surahButton16.setEnabled(true);
				surahButton17.setEnabled(true);
				surahButton18.setEnabled(true);
				surahButton19.setEnabled(true);
				surahButton20.setEnabled(true);
				surahButton21.setEnabled(true);
				surahButton22.setEnabled(true);
				surahButton23.setEnabled(true);
				surahButton24.setEnabled(true);
				surahButton25.setEnabled(true);
				surahButton26.setEnabled(true);
				surahButton27.setEnabled(true);
				surahButton28.setEnabled(true);
				surahButton29.setEnabled(true);
				surahButton30.setEnabled(true);
				surahButton31.setEnabled(true);
				surahButton32.setEnabled(true);
				surahButton33.setEnabled(true);
				surahButton34.setEnabled(true);
				surahButton35.setEnabled(true);
				surahButton36.setEnabled(true);
				surahButton37.setEnabled(true);
				surahButton38.setEnabled(true);
				surahButton39.setEnabled(true);
				surahButton40.setEnabled(true);
				surahButton41.setEnabled(true);
				surahButton42.setEnabled(true);
				surahButton43.setEnabled(true);
				surahButton44.setEnabled(true);
				surahButton45.setEnabled(true);
				surahButton46.setEnabled(true);
				surahButton47.setEnabled(true);
				surahButton48.setEnabled(true);
				surahButton49.setEnabled(true);
				surahButton50.setEnabled(true);
				surahButton51.setEnabled(true);
				surahButton52.setEnabled(true);
				surahButton53.setEnabled(true);
				surahButton54.setEnabled(true);
				surahButton55.setEnabled(true);
				surahButton56.setEnabled(true);
				surahButton57.setEnabled(true);
				surahButton58.setEnabled(true);
				surahButton59.setEnabled(true);
				surahButton60.setEnabled(true);
				surahButton61.setEnabled(true);
				surahButton62.setEnabled(true);
				surahButton63.setEnabled(true);
				surahButton64.setEnabled(true);
				surahButton65.setEnabled(true);
				surahButton66.setEnabled(true);
				surahButton67.setEnabled(true);
				surahButton68.setEnabled(true);
				surahButton69.setEnabled(true);
				surahButton70.setEnabled(true);
				surahButton71.setEnabled(true);
				surahButton72.setEnabled(true);
				surahButton73.setEnabled(true);
				surahButton74.setEnabled(true);
				surahButton75.setEnabled(true);
				surahButton76.setEnabled(true);
				surahButton77.setEnabled(true);
				surahButton78.setEnabled(true);
				surahButton79.setEnabled(true);
				surahButton80.setEnabled(true);
				surahButton81.setEnabled(true);
				surahButton82.setEnabled(true);
				surahButton83.setEnabled(true);
				surahButton84.setEnabled(true);
				surahButton85.setEnabled(true);
				surahButton86.setEnabled(true);
				surahButton87.setEnabled(true);
				surahButton88.setEnabled(true);
				surahButton89.setEnabled(true);
				surahButton90.setEnabled(true);
				surahButton91.setEnabled(true);
				surahButton92.setEnabled(true);
				surahButton93.setEnabled(true);
				surahButton94.setEnabled(true);
				surahButton95.setEnabled(true);
				surahButton96.setEnabled(true);
				surahButton97.setEnabled(true);
				surahButton98.setEnabled(true);
				surahButton99.setEnabled(true);
				surahButton100.setEnabled(true);
				surahButton101.setEnabled(true);
				surahButton102.setEnabled(true);
				surahButton103.setEnabled(true);
				surahButton104.setEnabled(true);
				surahButton105.setEnabled(true);
				surahButton106.setEnabled(true);
				surahButton107.setEnabled(true);
				surahButton108.setEnabled(true);
				surahButton109.setEnabled(true);
				surahButton110.setEnabled(true);
				surahButton111.setEnabled(true);
				surahButton112.setEnabled(true);
				surahButton113.setEnabled(true);
				surahButton114.setEnabled(true);
			} else {
				// If either file is missing, all 114 buttons are disabled. This also overrides any
				// enabled state the layout sets.
				surahButton1.setEnabled(false);
				surahButton2.setEnabled(false);
				surahButton3.setEnabled(false);
				surahButton4.setEnabled(false);
				surahButton5.setEnabled(false);
				surahButton6.setEnabled(false);
				surahButton7.setEnabled(false);
				surahButton8.setEnabled(false);
				surahButton9.setEnabled(false);
				surahButton10.setEnabled(false);
				surahButton11.setEnabled(false);
				surahButton12.setEnabled(false);
				surahButton13.setEnabled(false);
				surahButton14.setEnabled(false);
				surahButton15.setEnabled(false);
				surahButton16.setEnabled(false);
				surahButton17.setEnabled(false);
				surahButton18.setEnabled(false);
				surahButton19.setEnabled(false);
				surahButton20.setEnabled(false);
				surahButton21.setEnabled(false);
				surahButton22.setEnabled(false);
				surahButton23.setEnabled(false);
				surahButton24.setEnabled(false);
				surahButton25.setEnabled(false);
				surahButton26.setEnabled(false);
				surahButton27.setEnabled(false);
				surahButton28.setEnabled(false);
				surahButton29.setEnabled(false);
				surahButton30.setEnabled(false);
				surahButton31.setEnabled(false);
				surahButton32.setEnabled(false);
				surahButton33.setEnabled(false);
				surahButton34.setEnabled(false);
				surahButton35.setEnabled(false);
				surahButton36.setEnabled(false);
				surahButton37.setEnabled(false);
				surahButton38.setEnabled(false);
				surahButton39.setEnabled(false);
				surahButton40.setEnabled(false);
				surahButton41.setEnabled(false);
				surahButton42.setEnabled(false);
				surahButton43.setEnabled(false);
				surahButton44.setEnabled(false);
				surahButton45.setEnabled(false);
				surahButton46.setEnabled(false);
				surahButton47.setEnabled(false);
				surahButton48.setEnabled(false);
				surahButton49.setEnabled(false);
				surahButton50.setEnabled(false);
				surahButton51.setEnabled(false);
				surahButton52.setEnabled(false);
				surahButton53.setEnabled(false);
				surahButton54.setEnabled(false);
				surahButton55.setEnabled(false);
				surahButton56.setEnabled(false);
				surahButton57.setEnabled(false);
				surahButton58.setEnabled(false);
				surahButton59.setEnabled(false);
				surahButton60.setEnabled(false);
				surahButton61.setEnabled(false);
				surahButton62.setEnabled(false);
				surahButton63.setEnabled(false);
				surahButton64.setEnabled(false);
				surahButton65.setEnabled(false);
				surahButton66.setEnabled(false);
				surahButton67.setEnabled(false);
				surahButton68.setEnabled(false);
				surahButton69.setEnabled(false);
				surahButton70.setEnabled(false);
				surahButton71.setEnabled(false);
				surahButton72.setEnabled(false);
				surahButton73.setEnabled(false);
				surahButton74.setEnabled(false);
				surahButton75.setEnabled(false);
				surahButton76.setEnabled(false);
				surahButton77.setEnabled(false);
				surahButton78.setEnabled(false);
				surahButton79.setEnabled(false);
				surahButton80.setEnabled(false);
				surahButton81.setEnabled(false);
				surahButton82.setEnabled(false);
				surahButton83.setEnabled(false);
				surahButton84.setEnabled(false);
				surahButton85.setEnabled(false);
				surahButton86.setEnabled(false);
				surahButton87.setEnabled(false);
				surahButton88.setEnabled(false);
				surahButton89.setEnabled(false);
				surahButton90.setEnabled(false);
				surahButton91.setEnabled(false);
				surahButton92.setEnabled(false);
				surahButton93.setEnabled(false);
				surahButton94.setEnabled(false);
				surahButton95.setEnabled(false);
				surahButton96.setEnabled(false);
				surahButton97.setEnabled(false);
				surahButton98.setEnabled(false);
				surahButton99.setEnabled(false);
				surahButton100.setEnabled(false);
				surahButton101.setEnabled(false);
				surahButton102.setEnabled(false);
				surahButton103.setEnabled(false);
				surahButton104.setEnabled(false);
				surahButton105.setEnabled(false);
				surahButton106.setEnabled(false);
				surahButton107.setEnabled(false);
				surahButton108.setEnabled(false);
				surahButton109.setEnabled(false);
				surahButton110.setEnabled(false);
				surahButton111.setEnabled(false);
				surahButton112.setEnabled(false);
				surahButton113.setEnabled(false);
				surahButton114.setEnabled(false);

				success = false;

			}
		

		return success;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflates R.menu.menu into the options menu; returning true lets the menu be shown.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	// /////////////////////////selection of the top menu\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The superclass result is discarded, and every branch falls through to return false.
		super.onOptionsItemSelected(item);

		// ABOUT/////////////////////////
		if (item.getItemId() == R.id.about) {
			// Opens Screen1_3 with "FETCH_MISS" 0. This screen stays on the back stack and its
			// download keeps running.
			Intent i = new Intent(this, Screen1_3.class);
			i.putExtra("FETCH_MISS", 0);
			startActivity(i);
		}
		// BOOK MARKS/////////////////////////
		else if (item.getItemId() == R.id.readBM) {

			// A new dialog is built on every choice of this item. The field points at the newest
			// one, and the listeners below dismiss that one.
			bmDialog = new Dialog(this);
			bmDialog.setContentView(R.layout.maindialog3);

			// BM1/////////////////////
			Button BMbtn1 = (Button) bmDialog.findViewById(R.id.bmBtn01);
			// Each of the four bookmark buttons starts Screen1_4 with "BMtype" 1 to 4. The dialog
			// is dismissed before the new screen starts so it does not stay on top of this one.
			BMbtn1.setOnClickListener(new OnClickListener() {

				public void onClick(View arg0) {
					Intent i = new Intent(Screen1_D1.this, Screen1_4.class);
					i.putExtra("BMtype", 1);
					bmDialog.dismiss();
					startActivity(i);
				}
			});

			// BM2////////////////////
			Button BMbtn2 = (Button) bmDialog.findViewById(R.id.bmBtn02);
			// Same pattern as BM1, with "BMtype" 2.
			BMbtn2.setOnClickListener(new OnClickListener() {

				public void onClick(View arg0) {
					Intent i = new Intent(Screen1_D1.this, Screen1_4.class);
					i.putExtra("BMtype", 2);
					bmDialog.dismiss();
					startActivity(i);
				}
			});

			// BM3///////////////////
			Button BMbtn3 = (Button) bmDialog.findViewById(R.id.bmBtn03);
			// Same pattern as BM1, with "BMtype" 3.
			BMbtn3.setOnClickListener(new OnClickListener() {

				public void onClick(View arg0) {
					Intent i = new Intent(Screen1_D1.this, Screen1_4.class);
					i.putExtra("BMtype", 3);
					bmDialog.dismiss();
					startActivity(i);
				}
			});

			// BM4////////////////////
			Button BMbtn4 = (Button) bmDialog.findViewById(R.id.bmBtn04);
			// Same pattern as BM1, with "BMtype" 4.
			BMbtn4.setOnClickListener(new OnClickListener() {

				public void onClick(View arg0) {
					Intent i = new Intent(Screen1_D1.this, Screen1_4.class);
					i.putExtra("BMtype", 4);
					bmDialog.dismiss();
					startActivity(i);
				}
			});

			// Shown only after all four listeners are attached, so every button works from the
			// first tap.
			bmDialog.show();
		}
		// FETCH /////////////////////////
		else if (item.getItemId() == R.id.fix) {
			// Opens Screen1_5_1 with "FETCH_MISS" 0, just as the about item does for Screen1_3.
			Intent i = new Intent(this, Screen1_5_1.class);
			i.putExtra("FETCH_MISS", 0);
			startActivity(i);
		}
		// INDEX Swicher
		else if (item.getItemId() == R.id.indexSwitcher) {
			Intent i = new Intent(this, Screen1_D1.class);			
			int indexer;
			// Flips between the two layouts: 0 becomes 1, and 1 (or any other value) becomes 0.
			if(INDEX_SWITCHER == 0)
				indexer = 1;
			else
				indexer = 0;			
			i.putExtra("INDEXER", indexer);
			// The other list goes on with this download; this one's task stops handing on.
			i.putExtra("WHITCH_Download", downloadSfile.getInt("WHITCH_Download"));
			// After cancel, AsyncTask calls onCancelled instead of onPostExecute. This instance
			// therefore never starts Screen1_1, and the relaunched screen's own task takes over
			// the same download number.
			mTask.cancel(true);
			startActivity(i);
			// Finishing keeps only one copy of this screen on the back stack after the switch.
			finish();
		}
		// EXIT/////////////////////
		else if (item.getItemId() == R.id.exit) {

			// Closes only this screen; nothing here cancels mTask.
			finish();
		}

		// Returned for every item, including ones this method handled.
		return false;
	}

	// ////////////////////////Download File from
	// server//////////////////////////////////

	private class DownloadFile extends AsyncTask<String, Integer, Boolean> {

		/**
		 * Null means no exception was caught. Any exception in doInBackground stores its text
		 * here, and the return value then becomes false.
		 */
		private String Error = null;
		private int errorCount = 0;
		/**
		 * Set only on the success path in onPostExecute. setActivity reads it to replay the
		 * completion notice to a newly attached activity.
		 */
		private boolean completed;

		/**
		 * Target of onTaskCompleted. notifyActivityTaskCompleted does nothing while it is null.
		 */
		private Screen1_D1 activity;

		/**
		 * Constructor inputting the activity
		 * 
		 * @param activity
		 */

		private DownloadFile(Screen1_D1 activity) {

			// Stores the activity that receives the completion callback.
			this.activity = activity;
		}

		@Override
		protected void onPreExecute() {
			// The progress total is reset to 1, not 0, before any bytes arrive. After the first
			// 1024-byte chunk it is therefore 1025.
			increment2 = 1;
			// Created on the UI thread before doInBackground starts, so the worker can already
			// call setMax on it.
			Dialogx = new ProgressDialog(Screen1_D1.this);

			// Back dismisses the dialog, but no cancel listener is attached, so the download
			// itself keeps running.
			Dialogx.setCancelable(true);
			int whichDownload = downloadSfile.getInt("WHITCH_Download");
			// Example: download number 4 shows "Downloading Pages  ( 4/6 )". The "/6" is fixed
			// text and does not depend on the number.
			Dialogx.setMessage("Downloading Pages  ( " + whichDownload
					+ "/6 )");

			// Horizontal style shows a bar, so the byte totals passed to setProgress and setMax
			// are drawn against each other.
			Dialogx.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

			Dialogx.show();

		}

		@Override
		protected Boolean doInBackground(String... urlarg) {
			// The outer try catches failures in opening the connection or preparing paths. The
			// inner try below covers reading and writing.
			try {
				Log.v("URL", "" + urlarg[0]);
				URL url = new URL(urlarg[0]);
				// Only the first URL passed to execute is used.
				HttpURLConnection c = (HttpURLConnection) url.openConnection();
				c.setRequestMethod("GET");
				c.setDoOutput(true);
				c.connect();
				// Rebuilt here, not taken from _unziplocation, so the worker never reads that
				// field.
				String PATH = Environment.getExternalStorageDirectory()
						+ "/.hQuraan2/";
				Log.v("log_tag", "PATH: " + PATH);
				File file = new File(PATH);

				// Creates the hidden folder and any missing parents on the first run. Later runs
				// only log that it exists.
				if (!file.exists()) {
					Log.v("new path", "PATH: " + PATH);
					file.mkdirs();

				} else {
					Log.v("path", "directory exists: " + PATH);
				}

				int whichDownload = downloadSfile.getInt("WHITCH_Download");

				Log.v("whichDownload", whichDownload + "");

				// Same file as outputFile below. outf is used only to measure what is already on
				// disk.
				String outf = PATH + "S" + whichDownload + ".zip";

				Log.v("outf", outf + "");

				File checkMe = new File(outf);

				Log.v("checkMe", checkMe + "");

				// File.length returns 0 when the file is missing, so a first download never
				// matches a non-zero server length.
				long checkMeInt = checkMe.length();

				Log.v("checkMeInt", checkMeInt + "");

				// The file that the streaming branch below truncates and rewrites.
				File outputFile = new File(file, "S" + whichDownload + ".zip");

				Log.v("outputFile", outputFile.getName());
				FileOutputStream fos = null;
				try {
					InputStream is = c.getInputStream();
					// getContentLength returns -1 when the server sends no length. A missing local
					// file (length 0) then still differs, so the archive is fetched.
					lengthOfFile = c.getContentLength();
					// Skip case: a file already on disk with exactly the server's length is reused
					// without any transfer. Example: 1,048,576 bytes on disk and a Content-Length
					// of 1,048,576 means nothing is downloaded.
					if (checkMe.exists() && checkMeInt == lengthOfFile) {
						Log.v("Zip(server)2", "S" + whichDownload + " SIZE:"
								+ lengthOfFile);
						long sizeFileDisk = checkMeInt;
						int sizeFileServer = (int) lengthOfFile;
						if (sizeFileDisk != sizeFileServer) {
							File removeFile = new File(file, "S"
									+ whichDownload + ".zip");
							removeFile.delete();
						}
						if (sizeFileDisk == sizeFileServer) {
							// Reports the whole length in one step. setMax is not called on this
							// branch, so the bar simply shows as full.
							publishProgress((int) lengthOfFile);
							Log.v("Zip", "S" + whichDownload
									+ "Already Downloaded");

						}

					} else {
						Log.v("Zip(disk)", "S" + whichDownload + " SIZE:"
								+ checkMeInt);
						Log.v("Zip(server)", "S" + whichDownload + " SIZE:"
								+ lengthOfFile);
						// Opening the stream truncates any partial or stale file first, so the
						// result holds only this response's bytes.
						fos = new FileOutputStream(outputFile);
						_unziplocation = PATH;
						// With the maximum set to the server length, increment2's running sum
						// places the bar correctly. Example: 512,000 bytes read out of 1,024,000
						// is about half.
						Dialogx.setMax((int) lengthOfFile);

						// Reads up to 1024 bytes at a time and publishes each chunk's byte count.
						// The chunk is written only after its count is published.
						byte[] buffer = new byte[1024];
						int len1 = 0;
						long total = 0;

						while ((len1 = is.read(buffer)) != -1) {
							total += len1;
							// publishing the progress....
							publishProgress(len1);
							fos.write(buffer, 0, len1);
						}
						// Flushed and closed inside the try, so a failure here is also caught and
						// turns the result into false.
						fos.flush();
						fos.close();
						is.close();
					}

				} catch (Exception e) {
					// Any read, write or stream error lands here. The method then returns false,
					// and onPostExecute shows "Download Failed".
					Error = "" + e;
					Log.v(LOG_TAG, Error);

				} finally {
					// Runs on every path, so the connection is always released. fos is closed here
					// too when an exception left it open.
					c.disconnect();
					if (fos != null) fos.close();
				}

			} catch (Exception e) {
				// Also catches an IOException thrown by fos.close in the finally block above.
				Error = "" + e;
				Log.v(LOG_TAG, Error);
			}

			// Only a download that ran to its end hands on to the next step.
			return Error == null;
		}

		/** progress dialog to show user the progress. **/

		@Override
		protected void onProgressUpdate(Integer... progress) {
			// Runs on the UI thread. It adds each published byte count to the running total; for
			// example, 1 + 1024 + 1024 gives 2049.
			increment2 += progress[0];
			// progressHandler2 was created on the main thread with the activity, so its
			// handleMessage runs there. It sets the absolute total, so a queued or repeated
			// message does no harm.
			progressHandler2.sendMessage(progressHandler2.obtainMessage());

		}

		@Override
		protected void onPostExecute(Boolean result) {
			// A failed download stays on this screen and says so; the next start of the app
			// takes the install up again.
			if (!result) {
				// The dialog must be dismissed here, because the success path's dismiss in
				// notifyActivityTaskCompleted is never reached.
				Dialogx.dismiss();
				Toast.makeText(Screen1_D1.this, "Download Failed", Toast.LENGTH_LONG).show();
				return;
			}
			// Set before notifying, so setActivity can replay the completion if another activity
			// is attached later.
			completed = true;
			notifyActivityTaskCompleted();
		}

		/**
		 * This method invokes Activity.onTaskCompleted, then dismisses the
		 * progress dialog and opens Screen1_1 with the finished download.
		 */

		private void notifyActivityTaskCompleted() {
			// Order matters: the completion callback runs first, then the dialog is dismissed,
			// then Screen1_1 starts with "WHICH_DOWNLOAD_RETURN" set to the download number and
			// "INDEXER" 0, and finally this screen finishes.
			if (null != activity) {
				activity.onTaskCompleted();
				Dialogx.dismiss();
				Intent in = new Intent(Screen1_D1.this, Screen1_1.class);
				int whichDownload = downloadSfile.getInt("WHITCH_Download");
				Log.v("DOWNLOAD", "S" + whichDownload + " Completed");
				in.putExtra("WHICH_DOWNLOAD_RETURN", whichDownload);
				// Always 0, no matter which index this screen was showing.
				in.putExtra("INDEXER", 0);
				Screen1_D1.this.startActivity(in);
				// Finishing removes this screen, so Back from Screen1_1 does not return to a
				// finished download.
				Screen1_D1.this.finish();
			}

		}

		/**
		 * Swaps the callback target. If the task has already succeeded, it replays the completion
		 * at once, which again starts Screen1_1 and finishes this screen.
		 */
		private void setActivity(Screen1_D1 activity) {
			this.activity = activity;
			if (completed) {
				notifyActivityTaskCompleted();
			}
		}
	}

	/**
	 * Each message adds increment to dialog's progress; the message's contents are ignored.
	 */
	Handler progressHandler = new Handler() {
		public void handleMessage(Message msg) {
			dialog.incrementProgressBy(increment);
		}
	};
	/**
	 * Sets Dialogx to the current running total instead of adding to it, so the bar always shows
	 * the latest increment2.
	 */
	Handler progressHandler2 = new Handler() {
		public void handleMessage(Message msg) {
			Dialogx.setProgress(increment2);
		}
	};
	/**
	 * Starts at 1.
	 */
	private int zipCounter = 1;

}
