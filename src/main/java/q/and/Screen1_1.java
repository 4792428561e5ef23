/*
 * Shows a list of buttons that each open Screen2 with a FETCH number, and makes sure the page
 * images img_0001.gif to img_0625.gif are present in the hidden .hQuraan2 folder on external
 * storage. onCreate picks the surah or juz layout from the INDEXER extra, then looks at the old
 * and new folders and the int extras. It may create or migrate folders, hand off to the Screen1_D1
 * or Screen1_S1 screens, or check stored pages against the byte sizes in imgsList and refetch
 * absent or mismatched ones. downloadImage fetches pages on a background thread and sends one
 * message per page to progressHandler, which moves the bar on the main thread, while the
 * DownloadFile task extracts Sora.zip into the same folder and updates Dialogx through
 * progressHandler2. The surahButton fields are shared by onCreate, enableButtons and clearButtons,
 * so the order of those calls decides which views are enabled.
 */
package q.and;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads the int extras INDEXER, FINISH_INSTALL, WHICH_DOWNLOAD_RETURN and WHICH_ZIP_RETURN.
 * Bundle.getInt gives 0 for any key that is absent, and the routing in onCreate treats 0 as
 * nothing reported. So an intent that carries only INDEXER, like the ones this class sends to
 * itself, reaches the page checks with every other extra at 0.
 */
public class Screen1_1 extends Activity {
	/**
	 * Expected byte length of each page file, indexed by page number minus one. The onCreate scan
	 * compares imgsList[counter - 1] with the stored file's length, so page 1 is checked against
	 * the first entry and page 625 against the entry at index 624. A file whose length differs by
	 * even one byte is deleted and fetched again. The array needs an entry for every page from 1
	 * to 625 that the scan can reach, or it throws when it passes the end.
	 */
	private int[] imgsList={137731,76578,82089,151846,157977,86859,86452,83737,86953,88963,
			85795,80641,85511,86037,82394,84053,81910,83578,83279,84960,
			86684,87212,85204,84214,84436,85374,88283,84226,84344,86708,
			81095,83259,88638,79882,84438,86321,84193,87116,88486,87525,
			85760,82826,81126,80674,86386,83187,85864,83165,79816,85087,
			83408,83241,89353,82903,81586,83808,86497,85089,84935,85553,
			85523,85640,83552,85249,87583,88653,85222,86764,90011,86505,
			85657,80856,87979,87929,88990,89220,84267,86499,89545,87778,
			86329,79750,84195,80101,83065,82658,82826,86950,87732,88691,
			84095,86559,88619,87027,88531,81938,89004,86072,84597,82519,
			83629,85041,87630,87963,87508,89313,87122,85195,88248,87456,
			84670,81593,79307,86840,85700,82279,85105,84219,85317,88706,
			88484,85636,81984,81129,86929,87330,86617,87291,84865,88285,
			87449,84202,91097,89022,87828,87313,86416,88505,84322,86615,
			86487,88326,87900,88245,87944,85889,86900,79619,84286,83803,
			84678,85175,88313,87161,87358,87991,89172,85895,86140,84918,
			86905,84191,83018,82323,88959,85173,87494,85489,84067,83185,
			83648,86289,83650,80574,87089,87212,89329,86069,88290,88160,
			86884,85771,86429,83688,85167,85125,86310,86616,87418,90897,
			84708,85795,84571,81874,83437,81783,85809,83183,86489,83687,
			84413,74135,88140,85855,85343,86303,84811,82818,85176,87380,
			83155,86649,85320,86996,88828,90116,88188,86688,83486,88919,
			87328,85869,87168,89118,85574,87063,87226,88110,86154,85885,
			89617,84270,88743,82830,84846,87880,86549,88456,86974,84649,
			84752,89140,84905,88475,89135,85629,85866,85150,72951,86263,
			86479,89587,85985,89205,91108,89144,89022,84918,85140,84740,
			85983,86326,86298,86655,89281,87965,87345,89318,90204,89362,
			84475,86476,88310,86430,90745,88632,88812,86072,86555,85169,
			84959,81956,85781,86500,86171,88928,87709,90447,91146,87556,
			86407,86184,87151,85979,87586,91304,86042,85316,86256,88540,
			89700,87322,85905,87775,89025,89744,90509,84987,87181,87903,
			89513,91390,90105,89815,89431,89756,92115,88598,89672,88957,
			87625,89596,74904,90591,88599,90449,88603,85070,89475,88267,
			87041,84642,84977,89347,83481,90109,87875,85887,90536,89034,
			89982,87125,88006,91613,88163,91551,92381,92931,92839,89736,
			89619,93574,89570,90923,90401,88587,91023,89902,91260,89522,
			70390,88346,85957,85359,89308,86492,88761,87204,89304,87530,
			90124,93168,90025,94286,92704,91321,94077,92519,94306,88073,
			85959,89842,90257,85050,85341,88254,89337,88553,83648,87748,
			84074,84766,85934,84896,87044,86959,85045,86011,88829,86011,
			85230,84388,83030,83041,85208,88914,88075,87456,84899,85758,
			76219,88073,86865,90566,88142,89393,91947,86412,87832,90936,
			85667,90742,91267,88731,86070,90089,87082,87086,88786,90412,
			88389,88289,88588,88203,89786,91018,90579,91415,87595,89693,
			87482,88686,87536,89503,88208,89129,88247,90601,89562,93726,
			91495,90910,88424,90736,94919,87795,88820,90383,90012,91698,
			88245,89375,89860,88408,85807,85660,87645,86283,87533,76254,
			87627,87125,87749,85101,85783,84327,85039,88269,86323,90711,
			89195,89627,87253,87883,86314,89362,87904,84644,87416,90200,
			88310,88379,88368,89316,89547,87172,88031,89025,89850,91347,
			89002,87831,87412,90306,87697,88811,90267,88979,91450,89047,
			91209,87304,89142,87427,86383,87384,86296,89477,90887,88428,
			89742,90352,88125,92251,91539,90379,89330,94207,89442,91916,
			91614,91348,91699,88691,92053,91802,93068,92841,92125,92686,
			88560,87525,88062,86163,87559,87819,89583,85824,87768,86402,
			88787,87491,91124,88301,91742,89041,91794,90947,89560,90223,
			87189,90851,92241,85100,91952,90472,90892,92170,90534,91803,
			93875,93764,90861,90366,90055,90355,92598,92707,93363,93180,
			92469,92070,92356,94016,91847,91166,95347,92074,95596,89918,
			92168,92863,96281,91551,92492,90708,95139,88990,93474,93333,
			92616,91236,90447,94002,88318,89975,85608,61822,62807,63734,
			65743,64553,68604,66403,63878,57889,63038,59367,68444,62261,
			45550,69265,79298,30345,127138};
	/**
	 * Built in onCreateDialog for DIALOG_ID and closed through dismissDialog in onTaskCompleted.
	 * The page downloader does not use it; it has its own dialog field.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Written by the download thread for each page it fetches. It only records whether the fetched
	 * bytes decode as an image, and it is reset to null before every fetch.
	 */
	private Bitmap bitmap;
	/**
	 * Rewritten by the download thread for each page; a MalformedURLException leaves it null for
	 * that page.
	 */
	private URL url;
	/**
	 * Set in onCreate to Sora.zip in the pages folder. DownloadFile opens it, extracts it into
	 * _unziplocation and deletes it once every entry is written.
	 */
	private String _zipFile;
	/**
	 * The pages folder with its trailing separator. DownloadFile appends each entry name to it
	 * directly, so without the trailing slash the entries would land beside the folder instead of
	 * inside it.
	 */
	private String _unziplocation;
	private DownloadFile mTask;
	/**
	 * Id shared by onCreateDialog, onPrepareDialog and dismissDialog; all three must use the same
	 * value to reach the one managed progress dialog.
	 */
	private static final int DIALOG_ID = 1;
    private static final String LOG_TAG = Screen1_1.class.getSimpleName();
	/**
	 * Becomes true only after onPrepareDialog has run for DIALOG_ID, which happens each time that
	 * managed dialog is about to be shown. onTaskCompleted checks it so that it does not dismiss a
	 * dialog that was never put up.
	 */
	public boolean mShownDialog;
	private static byte[] buffx;
	//download image stuff
	Dialog dia;
	/**
	 * The field stays 1 in the shown code, because the loops in onCreate and checkImages declare
	 * their own local counter that hides it. The Download Pages button reads this field, so its
	 * download always starts at page 1, and missing_files always finds it above 0.
	 */
	int counter = 1;
	/**
	 * Progress dialog of downloadImage, rebuilt on every call. progressHandler advances it on the
	 * main thread, and the background thread dismisses it after the last page or when the loop
	 * throws.
	 */
	ProgressDialog dialog;
	int SIZE = 10;
	/**
	 * Step that progressHandler adds per message; downloadImage sets it to 1 so the bar counts
	 * pages one by one.
	 */
	int increment;
	/**
	 * Created while the activity is constructed on the main thread, so the handler is bound to the
	 * main looper. The download thread sends it one empty message per page, and handleMessage then
	 * moves the bar on the main thread, where views may be changed.
	 */
	Handler progressHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Adds instead of setting, so the bar shows how many messages have arrived: after 10
			// pages with increment 1 it reads 10.
			dialog.incrementProgressBy(increment);
		}
	};
	
	/**
	 * Progress value for Dialogx. onPreExecute sets it to 1 and onProgressUpdate adds 1 for each
	 * extracted entry, so after three entries it is 4.
	 */
	int increment2;
	int increment3;
	/**
	 * Extraction dialog, made in DownloadFile.onPreExecute; it is dismissed at the end of
	 * doInBackground and again in notifyActivityTaskCompleted.
	 */
	ProgressDialog Dialogx; 
	/**
	 * Sets Dialogx to the current increment2 instead of adding to it, so a message handled late
	 * still shows the newest count and several messages handled together do not overshoot.
	 */
	Handler progressHandler2 = new Handler() {
		public void handleMessage(Message msg) {
			Dialogx.setProgress(increment2);
		}
	};
	
	//wakeLocks
	private PowerManager.WakeLock mWakeLock;
	private int lengthOfFile;

    /**
     * Called by the framework each time a managed dialog is about to be shown. Only the DIALOG_ID
     * dialog flips mShownDialog; any other id is just passed to the base class.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        if (id == DIALOG_ID)
            mShownDialog = true;
    }

    /**
     * Completion callback from DownloadFile, called on whichever activity the task currently
     * holds. If the managed dialog was shown, it closes it and shows a "Finished.." toast;
     * otherwise it only logs.
     */
    private void onTaskCompleted() {
        // The log names the activity instance, which tells apart an activity attached later
        // through setActivity from the one that started the task.
        Log.i(LOG_TAG, "Activity " + this + " has been notified the task is complete.");
            if (mShownDialog) {
                dismissDialog(DIALOG_ID);
            	Toast.makeText(this, "Finished..", Toast.LENGTH_LONG).show();
			}
    } 
    
    /**
     * Builds the managed dialog the first time DIALOG_ID is requested: a horizontal bar with the
     * first-run message, kept in progressDialog. Any other id goes to the base class unchanged.
     */
    protected Dialog onCreateDialog(int id){
        switch (id){
        	case DIALOG_ID: progressDialog = new ProgressDialog(this);
        	progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        	progressDialog.setMessage("Loading Database (only first run)...");
        	return progressDialog;
        	
        	default: return super.onCreateDialog(id);
        }	
    }
    
    /**
     * 0 while the surah list (layout main_p) is shown and 1 for the juz list (main_p1). The
     * indexSwitcher menu item reads it to reopen this screen with the other value.
     */
    private int INDEX_SWITCHER;
    
    /**
     * Sets up the chosen list, then decides from the folder state and the extras whether to create
     * the folders and restart, move an old folder's files, hand off to a download or unzip screen,
     * or check and repair the stored pages. The restarting and hand-off paths call finish, so this
     * instance does not stay under the screen they open.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which both branches below call;
        // the framework refuses the request once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
 		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
 		// getInt returns 0 for a missing key, so extras without INDEXER show the surah list. The
 		// intent must carry some extras, because extras is used here without a null test. A value
 		// other than 0 or 1 sets no layout at all.
 		Bundle extras = getIntent().getExtras();
 		
 		// Surah list: each of the 114 buttons opens Screen2 with FETCH equal to its own number,
 		// from 1 to 114.
 		if (extras.getInt("INDEXER") == 0) {
 			INDEX_SWITCHER = 0;
 			setContentView(R.layout.main_p);
 			
	 		// The ids btn1 to btn114 must all be in main_p; findViewById returns null for an id
	 		// the layout lacks, and the setOnClickListener call for that field below would then
	 		// throw.
	 		surahButton1 = (Button)findViewById(R.id.btn1);
	 		surahButton2 = (Button)findViewById(R.id.btn2);
	 		surahButton3 = (Button)findViewById(R.id.btn3);
	 		surahButton4 = (Button)findViewById(R.id.btn4);
	 		surahButton5 = (Button)findViewById(R.id.btn5);
	 		surahButton6 = (Button)findViewById(R.id.btn6);
	 		surahButton7 = (Button)findViewById(R.id.btn7);
	 		surahButton8 = (Button)findViewById(R.id.btn8);
	 		surahButton9 = (Button)findViewById(R.id.btn9);
	 		surahButton10 = (Button)findViewById(R.id.btn10);
	 		surahButton11 = (Button)findViewById(R.id.btn11);
	 		surahButton12 = (Button)findViewById(R.id.btn12);
	 		surahButton13 = (Button)findViewById(R.id.btn13);
	 		surahButton14 = (Button)findViewById(R.id.btn14);
	 		surahButton15 = (Button)findViewById(R.id.btn15);
	 		surahButton16 = (Button)findViewById(R.id.btn16);
	 		surahButton17 = (Button)findViewById(R.id.btn17);
	 		surahButton18 = (Button)findViewById(R.id.btn18);
	 		surahButton19 = (Button)findViewById(R.id.btn19);
	 		surahButton20 = (Button)findViewById(R.id.btn20);
	 		surahButton21 = (Button)findViewById(R.id.btn21);
	 		surahButton22 = (Button)findViewById(R.id.btn22);
	 		surahButton23 = (Button)findViewById(R.id.btn23);
	 		surahButton24 = (Button)findViewById(R.id.btn24);
	 		surahButton25 = (Button)findViewById(R.id.btn25);
	 		surahButton26 = (Button)findViewById(R.id.btn26);
	 		surahButton27 = (Button)findViewById(R.id.btn27);
	 		surahButton28 = (Button)findViewById(R.id.btn28);
	 		surahButton29 = (Button)findViewById(R.id.btn29);
	 		surahButton30 = (Button)findViewById(R.id.btn30);
	 		surahButton31 = (Button)findViewById(R.id.btn31);
	 		surahButton32 = (Button)findViewById(R.id.btn32);
	 		surahButton33 = (Button)findViewById(R.id.btn33);
	 		surahButton34 = (Button)findViewById(R.id.btn34);
	 		surahButton35 = (Button)findViewById(R.id.btn35);
	 		surahButton36 = (Button)findViewById(R.id.btn36);
	 		surahButton37 = (Button)findViewById(R.id.btn37);
	 		surahButton38 = (Button)findViewById(R.id.btn38);
	 		surahButton39 = (Button)findViewById(R.id.btn39);
	 		surahButton40 = (Button)findViewById(R.id.btn40);
	 		surahButton41 = (Button)findViewById(R.id.btn41);
	 		surahButton42 = (Button)findViewById(R.id.btn42);
	 		surahButton43 = (Button)findViewById(R.id.btn43);
	 		surahButton44 = (Button)findViewById(R.id.btn44);
	 		surahButton45 = (Button)findViewById(R.id.btn45);
	 		surahButton46 = (Button)findViewById(R.id.btn46);
	 		surahButton47 = (Button)findViewById(R.id.btn47);
	 		surahButton48 = (Button)findViewById(R.id.btn48);
	 		surahButton49 = (Button)findViewById(R.id.btn49);
	 		surahButton50 = (Button)findViewById(R.id.btn50);
	 		surahButton51 = (Button)findViewById(R.id.btn51);
	 		surahButton52 = (Button)findViewById(R.id.btn52);
	 		surahButton53 = (Button)findViewById(R.id.btn53);
	 		surahButton54 = (Button)findViewById(R.id.btn54);
	 		surahButton55 = (Button)findViewById(R.id.btn55);
	 		surahButton56 = (Button)findViewById(R.id.btn56);
	 		surahButton57 = (Button)findViewById(R.id.btn57);
	 		surahButton58 = (Button)findViewById(R.id.btn58);
	 		surahButton59 = (Button)findViewById(R.id.btn59);
	 		surahButton60 = (Button)findViewById(R.id.btn60);
	 		surahButton61 = (Button)findViewById(R.id.btn61);
	 		surahButton62 = (Button)findViewById(R.id.btn62);
	 		surahButton63 = (Button)findViewById(R.id.btn63);
	 		surahButton64 = (Button)findViewById(R.id.btn64);
	 		surahButton65 = (Button)findViewById(R.id.btn65);
	 		surahButton66 = (Button)findViewById(R.id.btn66);
	 		surahButton67 = (Button)findViewById(R.id.btn67);
	 		surahButton68 = (Button)findViewById(R.id.btn68);
	 		surahButton69 = (Button)findViewById(R.id.btn69);
	 		surahButton70 = (Button)findViewById(R.id.btn70);
	 		surahButton71 = (Button)findViewById(R.id.btn71);
	 		surahButton72 = (Button)findViewById(R.id.btn72);
	 		surahButton73 = (Button)findViewById(R.id.btn73);
	 		surahButton74 = (Button)findViewById(R.id.btn74);
	 		surahButton75 = (Button)findViewById(R.id.btn75);
	 		surahButton76 = (Button)findViewById(R.id.btn76);
	 		surahButton77 = (Button)findViewById(R.id.btn77);
	 		surahButton78 = (Button)findViewById(R.id.btn78);
	 		surahButton79 = (Button)findViewById(R.id.btn79);
	 		surahButton80 = (Button)findViewById(R.id.btn80);
	 		surahButton81 = (Button)findViewById(R.id.btn81);
	 		surahButton82 = (Button)findViewById(R.id.btn82);
	 		surahButton83 = (Button)findViewById(R.id.btn83);
	 		surahButton84 = (Button)findViewById(R.id.btn84);
	 		surahButton85 = (Button)findViewById(R.id.btn85);
	 		surahButton86 = (Button)findViewById(R.id.btn86);
	 		surahButton87 = (Button)findViewById(R.id.btn87);
	 		surahButton88 = (Button)findViewById(R.id.btn88);
	 		surahButton89 = (Button)findViewById(R.id.btn89);
	 		surahButton90 = (Button)findViewById(R.id.btn90);
	 		surahButton91 = (Button)findViewById(R.id.btn91);
	 		surahButton92 = (Button)findViewById(R.id.btn92);
	 		surahButton93 = (Button)findViewById(R.id.btn93);
	 		surahButton94 = (Button)findViewById(R.id.btn94);
	 		surahButton95 = (Button)findViewById(R.id.btn95);
	 		surahButton96 = (Button)findViewById(R.id.btn96);
	 		surahButton97 = (Button)findViewById(R.id.btn97);
	 		surahButton98 = (Button)findViewById(R.id.btn98);
	 		surahButton99 = (Button)findViewById(R.id.btn99);
	 		surahButton100 = (Button)findViewById(R.id.btn100);
	 		surahButton101 = (Button)findViewById(R.id.btn101);
	 		surahButton102 = (Button)findViewById(R.id.btn102);
	 		surahButton103 = (Button)findViewById(R.id.btn103);
	 		surahButton104 = (Button)findViewById(R.id.btn104);
	 		surahButton105 = (Button)findViewById(R.id.btn105);
	 		surahButton106 = (Button)findViewById(R.id.btn106);
	 		surahButton107 = (Button)findViewById(R.id.btn107);
	 		surahButton108 = (Button)findViewById(R.id.btn108);
	 		surahButton109 = (Button)findViewById(R.id.btn109);
	 		surahButton110 = (Button)findViewById(R.id.btn110);
	 		surahButton111 = (Button)findViewById(R.id.btn111);
	 		surahButton112 = (Button)findViewById(R.id.btn112);
	 		surahButton113 = (Button)findViewById(R.id.btn113);
	 		surahButton114 = (Button)findViewById(R.id.btn114);
	 		
	 		// Each listener builds a new intent when clicked; the FETCH value is fixed per button,
	 		// so button 7 always sends 7 whatever the fields point at by then.
	 		surahButton1.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 1);
				      // Buttons 1 to 52 point every surahButton field at the blank view before
				      // leaving. The listeners stay on the original views, but later enableButtons
				      // calls then act on the blank view.
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton2.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 2);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton3.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 3);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton4.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 4);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton5.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 5);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton6.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 6);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton7.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 7);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton8.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 8);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton9.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 9);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton10.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 10);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton11.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 11);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton12.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 12);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton13.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 13);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton14.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 14);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton15.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 15);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton16.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 16);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton17.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 17);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton18.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 18);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton19.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 19);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton20.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 20);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton21.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 21);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton22.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 22);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton23.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 23);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton24.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 24);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton25.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 25);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton26.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 26);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton27.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 27);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton28.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 28);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton29.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 29);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton30.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 30);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton31.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 31);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton32.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 32);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton33.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 33);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton34.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 34);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton35.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 35);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton36.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 36);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton37.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 37);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton38.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 38);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton39.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 39);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton40.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 40);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton41.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 41);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton42.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 42);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton43.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 43);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton44.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 44);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton45.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 45);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton46.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 46);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton47.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 47);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton48.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 48);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton49.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 49);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton50.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 50);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton51.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 51);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		surahButton52.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 52);
				      clearButtons();
				      startActivity(i);
				   }
				});
	 		// From button 53 on, the listeners open Screen2 without calling clearButtons, so after
	 		// these clicks the surahButton fields still refer to the real list buttons.
	 		surahButton53.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 53);
				      startActivity(i);
				   }
				});
	 		surahButton54.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 54);
				      startActivity(i);
				   }
				});
	 		surahButton55.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 55);
				      startActivity(i);
				   }
				});
	 		surahButton56.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 56);
				      startActivity(i);
				   }
				});
	 		surahButton57.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 57);
				      startActivity(i);
				   }
				});
	 		surahButton58.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 58);
				      startActivity(i);
				   }
				});
	 		surahButton59.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 59);
				      startActivity(i);
				   }
				});
	 		surahButton60.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 60);
				      startActivity(i);
				   }
				});
	 		surahButton61.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 61);
				      startActivity(i);
				   }
				});
	 		surahButton62.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 62);
				      startActivity(i);
				   }
				});
	 		surahButton63.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 63);
				      startActivity(i);
				   }
				});
	 		surahButton64.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 64);
				      startActivity(i);
				   }
				});
	 		surahButton65.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 65);
				      startActivity(i);
				   }
				});
	 		surahButton66.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 66);
				      startActivity(i);
				   }
				});
	 		surahButton67.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 67);
				      startActivity(i);
				   }
				});
	 		surahButton68.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 68);
				      startActivity(i);
				   }
				});
	 		surahButton69.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 69);
				      startActivity(i);
				   }
				});
	 		surahButton70.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 70);
				      startActivity(i);
				   }
				});
	 		surahButton71.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 71);
				      startActivity(i);
				   }
				});
	 		surahButton72.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 72);
				      startActivity(i);
				   }
				});
	 		surahButton73.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 73);
				      startActivity(i);
				   }
				});
	 		surahButton74.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 74);
				      startActivity(i);
				   }
				});
	 		surahButton75.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 75);
				      startActivity(i);
				   }
				});
	 		surahButton76.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 76);
				      startActivity(i);
				   }
				});
	 		surahButton77.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 77);
				      startActivity(i);
				   }
				});
	 		surahButton78.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 78);
				      startActivity(i);
				   }
				});
	 		surahButton79.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 79);
				      startActivity(i);
				   }
				});
	 		surahButton80.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 80);
				      startActivity(i);
				   }
				});
	 		surahButton81.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 81);
				      startActivity(i);
				   }
				});
	 		surahButton82.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 82);
				      startActivity(i);
				   }
				});
	 		surahButton83.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 83);
				      startActivity(i);
				   }
				});
	 		surahButton84.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 84);
				      startActivity(i);
				   }
				});
	 		surahButton85.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 85);
				      startActivity(i);
				   }
				});
	 		surahButton86.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 86);
				      startActivity(i);
				   }
				});
	 		surahButton87.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 87);
				      startActivity(i);
				   }
				});
	 		surahButton88.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 88);
				      startActivity(i);
				   }
				});
	 		surahButton89.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 89);
				      startActivity(i);
				   }
				});
	 		surahButton90.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 90);
				      startActivity(i);
				   }
				});
	 		surahButton91.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 91);
				      startActivity(i);
				   }
				});
	 		surahButton92.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 92);
				      startActivity(i);
				   }
				});
	 		surahButton93.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 93);
				      startActivity(i);
				   }
				});
	 		surahButton94.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 94);
				      startActivity(i);
				   }
				});
	 		surahButton95.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 95);
				      startActivity(i);
				   }
				});
	 		surahButton96.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 96);
				      startActivity(i);
				   }
				});
	 		surahButton97.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 97);
				      startActivity(i);
				   }
				});
	 		surahButton98.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 98);
				      startActivity(i);
				   }
				});
	 		surahButton99.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 99);
				      startActivity(i);
				   }
				});
	 		surahButton100.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 100);
				      startActivity(i);
				   }
				});
	 		surahButton101.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 101);
				      startActivity(i);
				   }
				});
	 		surahButton102.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 102);
				      startActivity(i);
				   }
				});
	 		surahButton103.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 103);
				      startActivity(i);
				   }
				});
	 		surahButton104.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 104);
				      startActivity(i);
				   }
				});
	 		surahButton105.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 105);
				      startActivity(i);
				   }
				});
	 		surahButton106.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 106);
				      startActivity(i);
				   }
				});
	 		surahButton107.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 107);
				      startActivity(i);
				   }
				});
	 		surahButton108.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 108);
				      startActivity(i);
				   }
				});
	 		surahButton109.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 109);
				      startActivity(i);
				   }
				});
	 		surahButton110.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 110);
				      startActivity(i);
				   }
				});
	 		surahButton111.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 111);
				      startActivity(i);
				   }
				});
	 		surahButton112.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 112);
				      startActivity(i);
				   }
				});
	 		surahButton113.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 113);
				      startActivity(i);
				   }
				});
	 		surahButton114.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 114);
				      startActivity(i);
				   }
				});
 		}
 		
 		else if (extras.getInt("INDEXER") == 1) {
 			// Juz list: this layout has no surah buttons, and INDEX_SWITCHER 1 makes the menu
 			// switch back to the surah list.
 			INDEX_SWITCHER = 1;
 			// main_p1 must contain a view with id btn_blank, because clearButtons below gives the
 			// surahButton fields no other value here and enableButtons dereferences every one of
 			// them.
 			setContentView(R.layout.main_p1);
 			
	 		// Juz fields are assigned only in this branch; the surahButton fields point at the
	 		// hidden blank button, which enableButtons then sets in their place.
	 		clearButtons();
	 		// The ids btnJuzu1 to btnJuzu30 must exist in main_p1; a missing id leaves its field
	 		// null and its setOnClickListener below throws.
	 		juzuButton1 = (Button)findViewById(R.id.btnJuzu1);
	 		juzuButton2 = (Button)findViewById(R.id.btnJuzu2);
	 		juzuButton3 = (Button)findViewById(R.id.btnJuzu3);
	 		juzuButton4 = (Button)findViewById(R.id.btnJuzu4);
	 		juzuButton5 = (Button)findViewById(R.id.btnJuzu5);
	 		juzuButton6 = (Button)findViewById(R.id.btnJuzu6);
	 		juzuButton7 = (Button)findViewById(R.id.btnJuzu7);
	 		juzuButton8 = (Button)findViewById(R.id.btnJuzu8);
	 		juzuButton9 = (Button)findViewById(R.id.btnJuzu9);
	 		juzuButton10 = (Button)findViewById(R.id.btnJuzu10);
	 		juzuButton11 = (Button)findViewById(R.id.btnJuzu11);
	 		juzuButton12 = (Button)findViewById(R.id.btnJuzu12);
	 		juzuButton13 = (Button)findViewById(R.id.btnJuzu13);
	 		juzuButton14 = (Button)findViewById(R.id.btnJuzu14);
	 		juzuButton15 = (Button)findViewById(R.id.btnJuzu15);
	 		juzuButton16 = (Button)findViewById(R.id.btnJuzu16);
	 		juzuButton17 = (Button)findViewById(R.id.btnJuzu17);
	 		juzuButton18 = (Button)findViewById(R.id.btnJuzu18);
	 		juzuButton19 = (Button)findViewById(R.id.btnJuzu19);
	 		juzuButton20 = (Button)findViewById(R.id.btnJuzu20);
	 		juzuButton21 = (Button)findViewById(R.id.btnJuzu21);
	 		juzuButton22 = (Button)findViewById(R.id.btnJuzu22);
	 		juzuButton23 = (Button)findViewById(R.id.btnJuzu23);
	 		juzuButton24 = (Button)findViewById(R.id.btnJuzu24);
	 		juzuButton25 = (Button)findViewById(R.id.btnJuzu25);
	 		juzuButton26 = (Button)findViewById(R.id.btnJuzu26);
	 		juzuButton27 = (Button)findViewById(R.id.btnJuzu27);
	 		juzuButton28 = (Button)findViewById(R.id.btnJuzu28);
	 		juzuButton29 = (Button)findViewById(R.id.btnJuzu29);
	 		juzuButton30 = (Button)findViewById(R.id.btnJuzu30);
	 		
	 		// Juz FETCH values continue after the surah range: juz n sends 114 + n, so juz 1 sends
	 		// 115 and juz 30 sends 144, and the two lists never share a FETCH value.
	 		juzuButton1.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 115);
				      startActivity(i);
				   }
				});
	 		juzuButton2.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 116);
				      startActivity(i);
				   }
				});
	 		juzuButton3.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 117);
				      startActivity(i);
				   }
				});
	 		juzuButton4.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 118);
				      startActivity(i);
				   }
				});
	 		juzuButton5.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 119);
				      startActivity(i);
				   }
				});
	 		juzuButton6.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 120);
				      startActivity(i);
				   }
				});
	 		juzuButton7.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 121);
				      startActivity(i);
				   }
				});
	 		juzuButton8.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 122);
				      startActivity(i);
				   }
				});
	 		juzuButton9.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 123);
				      startActivity(i);				      
				  }
				});
	 		juzuButton10.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 124);
				      startActivity(i);
				   }
				});
	 		juzuButton11.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
					   Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 125);
				      startActivity(i);
				   }
				});
	 		juzuButton12.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 126);
				      startActivity(i);
				   }
				});
	 		juzuButton13.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 127);
				      startActivity(i);
				   }
				});
	 		juzuButton14.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 128);
				      startActivity(i);
				   }
				});
	 		juzuButton15.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 129);
				      startActivity(i);
				   }
				});
	 		juzuButton16.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 130);
				      startActivity(i);
				   }
				});
	 		juzuButton17.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 131);
				      startActivity(i);
				   }
				});
	 		juzuButton18.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 132);
				      startActivity(i);
				   }
				});
	 		juzuButton19.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 133);
				      startActivity(i);
				   }
				});
	 		juzuButton20.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 134);
				      startActivity(i);
				   }
				});
	 		juzuButton21.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 135);
				      startActivity(i);
				   }
				});
	 		juzuButton22.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 136);
				      startActivity(i);
				   }
				});
	 		juzuButton23.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 137);
				      startActivity(i);
				   }
				});
	 		juzuButton24.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 138);
				      startActivity(i);
				   }
				});
	 		juzuButton25.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 139);
				      startActivity(i);
				   }
				});
	 		juzuButton26.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 140);
				      startActivity(i);
				   }
				});
	 		juzuButton27.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 141);
				      startActivity(i);
				   }
				});
	 		juzuButton28.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 142);
				      startActivity(i);
				   }
				});
	 		juzuButton29.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 143);
				      startActivity(i);
				   }
				});
	 		juzuButton30.setOnClickListener(new OnClickListener() {
				   public void onClick(View view) {
				      Intent i = new Intent(Screen1_1.this, Screen2.class);
				      i.putExtra("FETCH", 144);
				      startActivity(i);
				   }
				});
		 		
 		}
 	
		// Pages folder with a trailing slash; the page files, Sora.zip and the files moved from
		// the old folder all sit directly in it.
		String PATH = Environment.getExternalStorageDirectory() +"/.hQuraan2/";
		// DownloadFile reads this archive and extracts its entries into _unziplocation, which is
		// the same folder.
		_zipFile = PATH + "Sora" + ".zip";
		_unziplocation = PATH;
		
		// Folder without the leading dot; when it exists and the new marker does not, its files
		// are moved into PATH.
		File fbOld = new File(Environment.getExternalStorageDirectory() +"/hQuraan2");
		// PATH + ".hQuraan2" names a folder nested inside the pages folder, not the pages folder
		// itself. Its existence marks that setup has run, and mkdirs on it also creates PATH.
		File fbNew = new File(PATH + ".hQuraan2");
		
        // True for every folder state except both existing; with both present onCreate does no
        // folder or page work, and the buttons keep the enabled state the layout gives them.
        if ((fbOld.exists() && !fbNew.exists()) || (!fbOld.exists() && !fbNew.exists()) || (!fbOld.exists() && fbNew.exists())){
        	
        		// First run: create both folders, open a fresh surah list and finish this one. The
        		// new instance finds the nested folder and goes on to the page checks, with every
        		// extra except INDEXER reading 0.
        		if (!fbOld.exists() && !fbNew.exists()){
        			fbNew.mkdirs();
        			Intent i = new Intent(Screen1_1.this, Screen1_1.class);
        			i.putExtra("INDEXER", 0);
        			startActivity(i);
        			// finish keeps this instance, which set up nothing but its buttons, from
        			// staying under the restarted one.
        			finish();
                } else if (fbOld.exists() && !fbNew.exists()) {
                	// An existing old folder's files are moved into PATH, where the pages are
                	// read, instead of downloading again; the new folder is made, and the emptied
                	// old one removed, so the next start checks the pages.
                	fbNew.mkdirs();
                	for (File old : fbOld.listFiles()) old.renameTo(new File(PATH, old.getName()));
                	fbOld.delete();
                } else if (!fbOld.exists() && fbNew.exists()) {
                	// Same extras as at the top of onCreate, read again under a new name.
                	Bundle extras3 = getIntent().getExtras();
                	// Large-gap path: more than 100 of the 625 pages missing, such as 101, or any
                	// nonzero FINISH_INSTALL. With 100 or fewer missing and FINISH_INSTALL 0 the
                	// repair branch below runs instead; exactly 100 missing still counts as a
                	// small gap.
                	if (checkImages() > 100 || extras3.getInt("FINISH_INSTALL") != 0) {
                		// Lists the nested marker folder, not PATH, so the page files themselves
                		// are never deleted by this loop.
                		File dir = new File(PATH +".hQuraan2");
	                	File[] files = dir.listFiles();
	                	for (int i=0; i<files.length; i++) {
	            		
	            			// Every file in the marker folder except S1.zip to S6.zip is a
	            			// candidate for deletion; those six archives are kept across restarts.
	            			if (!(files[i].getName().equals("S1.zip") || files[i].getName().equals("S2.zip") || 
	            					files[i].getName().equals("S3.zip") || files[i].getName().equals("S4.zip") ||
	            					files[i].getName().equals("S5.zip") || files[i].getName().equals("S6.zip"))) {
	            				// Files are deleted only when FINISH_INSTALL is 0; with a nonzero
	            				// value the loop visits every file but removes none.
	            				if (extras3.getInt("FINISH_INSTALL") == 0) {
	            					files[i].delete();
	            				}
	            			}     			
	                		
	                	}// END OF DELETE FILES CODE
                		
	                	//DETERMINES WHICH DOWNLOADS AND ZIPS WERE SUCCESSFUL AND IF SO, LETS YOU MAKE CHANGES
	            		Bundle x = getIntent().getExtras();
	            		// 99999 matches none of the download cases below, so no download screen
	            		// starts unless a branch here sets downloadCounter. zipCounter starts at 0,
	            		// which likewise matches no zip case.
	            		downloadCounter = 99999;
	            		zipCounter = 0;
	            		// Only one of the two counters can change in this chain, so at most one
	            		// screen is launched below. Examples: both returns 0 give downloadCounter
	            		// 0 and then WHITCH_Download 1; a download return of 6 gives zipCounter 1;
	            		// download 0 with zip 2 gives zipCounter 2; download 8 with zip 0 matches
	            		// no branch and nothing is launched.
	            		if (x.getInt("WHICH_DOWNLOAD_RETURN") < 1 && x.getInt("WHICH_ZIP_RETURN") < 1) {
	            			downloadCounter = 0;
	            		} else if (x.getInt("WHICH_DOWNLOAD_RETURN") == 6) {
	            			zipCounter = 1;
	            		} else if (x.getInt("WHICH_DOWNLOAD_RETURN") < 6 && x.getInt("WHICH_DOWNLOAD_RETURN") != 0) {
	            			downloadCounter = x.getInt("WHICH_DOWNLOAD_RETURN");
	            		} else if (x.getInt("WHICH_ZIP_RETURN") > 0) {
	            			zipCounter = x.getInt("WHICH_ZIP_RETURN");
	            		}
	            		
	            		// Routing happens only when enableButtons reports the first or last page
	            		// absent; with both present the list stays usable and nothing is launched.
	            		if (!enableButtons()) {
		            		//SKIPS CREATING THIS DIALOG, CONTINUES DOWNLOADING FILES, OR ZIP A FILE
		            		if (downloadCounter == 0) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_D1.class);
		            		    i.putExtra("WHITCH_Download", 1);
		            			startActivity(i);
		            			finish();
		            		} else if (downloadCounter == 1) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_D1.class);
		            		    i.putExtra("WHITCH_Download", 2);
		            			startActivity(i);
		            			finish();
		            		} else if (downloadCounter == 2) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_D1.class);
		            		    i.putExtra("WHITCH_Download", 3);
		            			startActivity(i);
		            			finish();
		            		} else if (downloadCounter == 3) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_D1.class);
		            		    i.putExtra("WHITCH_Download", 4);
		            			startActivity(i);
		            			finish();
		            		} else if (downloadCounter == 4) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_D1.class);
		            		    i.putExtra("WHITCH_Download", 5);
		            			startActivity(i);
		            			finish();
		            		} else if (downloadCounter == 5) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_D1.class);
		            		    i.putExtra("WHITCH_Download", 6);
		            			startActivity(i);
		            			finish();
		            		}
	
		            		
		            		// Zip cases pass zipCounter unchanged as WHITCH_ZIP and return at
		            		// once, so nothing later in onCreate runs after the hand-off.
		            		if (zipCounter == 1) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_S1.class);
		            		    i.putExtra("WHITCH_ZIP", 1);
		            			startActivity(i);
		            			finish();
		            			return;
		            		} else if (zipCounter == 2) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_S1.class);
		            		    i.putExtra("WHITCH_ZIP", 2);
		            			startActivity(i);
		            			finish();
		            			return;
		            		} else if (zipCounter == 3) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_S1.class);
		            		    i.putExtra("WHITCH_ZIP", 3);
		            			startActivity(i);
		            			finish();
		            			return;
		            		} else if (zipCounter == 4) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_S1.class);
		            		    i.putExtra("WHITCH_ZIP", 4);
		            			startActivity(i);
		            			finish();
		            			return;
		            		} else if (zipCounter == 5) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_S1.class);
		            		    i.putExtra("WHITCH_ZIP", 5);
		            			startActivity(i);
		            			finish();
		            			return;
		            		} else if (zipCounter == 6) {
		            			Intent i = new Intent(Screen1_1.this, Screen1_S1.class);
		            		    i.putExtra("WHITCH_ZIP", 6);
		            			startActivity(i);
		            			finish();
		            			return;
		            		}
	            		}
	            		
                	} else if (extras3.getInt("FINISH_INSTALL") == 0) {
                	//ONLY A FEW IMAGES ARE MISSING: CHECK THE STORED ONES AND OFFER TO DOWNLOAD THE REST
                	Log.v("IMAGES", "img_0001 and 0625 exist");
                	// Repair path: 100 or fewer pages missing and FINISH_INSTALL 0. enableButtons
                	// is not called here, so the buttons keep their layout state. The dialog is
                	// built now but shown only if the scan finds a page that is absent.
                	dia = new Dialog(this);
    				dia.setContentView(R.layout.maindialog);
    				dia.setTitle("Download Pages");
    				// A cancelable dialog lets the user back out; nothing is downloaded then, and
    				// the next start repeats the scan.
    				dia.setCancelable(true);
    				// Repeats the enclosing branch's folder test against the file system as it is
    				// now.
    				if (!fbOld.exists() && fbNew.exists()) {
                		// THIS CODE CHECKS THAT THE IMAGES THAT EXIST IN THE FOLDER HAVE THE EXPECTED SIZES, IF NOT, IT DELETES CORRUPT FILES
                		//THEN DOWNLOADS THEM ALONG WITH MISSING FILES
                		boolean fileMissing = false;
                		boolean fileMissing2 = false;
                		// Walks pages 1 to 625 in order and stops at the first absent file, so
                		// pages after a gap are not size-checked in this pass. Every present page
                		// before the gap whose length differs from imgsList is deleted.
                		for (int counter = 1; counter < 626; counter++) {
                				if (fileMissing){
                					break;
                				}
	            				String out = "";
	            				// Zero-pads the page number to four digits: page 7 gives
	            				// img_0007.gif, 42 gives img_0042.gif and 625 gives img_0625.gif.
	            				// checkImages and downloadImage build the same names and must stay
	            				// in step with this.
	            				if (counter < 10) {
	            					out = Environment.getExternalStorageDirectory()+"/.hQuraan2/" + "img_000" + counter + ".gif";
	            				} else if (counter < 100) {
	            					out = Environment.getExternalStorageDirectory()+"/.hQuraan2/" + "img_00" + counter + ".gif";
	            				} else if (counter > 99) {
	            					out = Environment.getExternalStorageDirectory()+"/.hQuraan2/" + "img_0" + counter + ".gif";
	            				}
	
	            				// imgsList is zero-based, so page 1 is compared with index 0 and
	            				// page 625 with index 624.
	            				int check_img = counter - 1;
	            				File checkMe = new File (out);
	            				// An absent page ends the scan and sets fileMissing, which later
	            				// puts up the download dialog.
	            				if (!checkMe.exists()) {
	            					fileMissing = true;
	            					break;
	            				}
	            				
	            				if (checkMe.exists()) {
	            					File checkMeSD = new File(out);
	            					int checkMeSDInt = (int)checkMeSD.length();
			            			// Only an exact match keeps the file; a file one byte shorter
			            			// or longer counts as corrupt.
			            			if (imgsList[check_img] != checkMeSDInt) {
			            				// fileMissing2 is set only when the delete succeeds. A
			            				// mismatched file that cannot be removed would be skipped
			            				// by the downloader anyway, since it still exists.
			            				if (checkMeSD.delete()) {
			            					fileMissing2 = true;
			            				}
			            			}// END IF CHECKMESDINT is not the same
	            				}//END IF CHECK ME EXISTS	
	            		}//END FOR LOOP FOR CHECK MISSING IMAGES AND ALSO DOES CORRUPT TEST
    				
	            		// With a page absent, the dialog shows the download image with its text
	            		// cleared and waits; nothing is fetched until the button is pressed.
	            		if (fileMissing) {
	            				TextView text = (TextView)dia.findViewById(R.id.TextView01);
	                			text.setText("");
	                			ImageView img = (ImageView)dia.findViewById(R.id.ImageView01);
	                			img.setImageResource(R.drawable.downloadpages2);
	                			Button button = (Button)dia.findViewById(R.id.Button01);
				                button.setOnClickListener(new OnClickListener() {
									public void onClick(View v) {
										// Same folder as PATH without the trailing slash; if it is
										// gone by the time of the click, nothing happens and the
										// dialog stays open.
										File sddir = new File(Environment.getExternalStorageDirectory()+"/.hQuraan2");
										if(sddir.exists())
										{
											// counter here is the field, because the loop variable
											// is out of scope; it is 1, so the download starts
											// from page 1 and skips each page file that is already
											// present.
											downloadImage(counter);
				                			dia.dismiss();	
										}	
									}
								});
	                			// Shown only when a page is absent; with only wrong-sized pages
	                			// the download below starts without asking.
	                			dia.show();
	            		} // END FILE MISSING CODE
	            		
	            		// Corrupt pages were deleted during the scan; starting from page 1
	            		// refetches them, since the downloader skips every page file that still
	            		// exists. With a page missing too, the dialog's download fetches them, so
	            		// that only one download runs.
	            		else if (fileMissing2){
	            			downloadImage(1);
	            		}
    				}
                	}
                }
    	} 
    }    
    
    /**
     * Counts how many of img_0001.gif to img_0625.gif are absent from the pages folder, from 0 to
     * 625. Unlike the onCreate scan it does not stop at the first gap and ignores file sizes, so
     * 625 present but wrong-sized pages count as 0.
     */
    private int checkImages() {
    	int photoMissed = 0;
		for (int counter = 1; counter < 626; counter++) {
				String out = "";
				if (counter < 10) {
					out = "img_000" + counter + ".gif";
				} else if (counter < 100) {
					out = "img_00" + counter + ".gif";
				} else if (counter > 99) {
					out = "img_0" + counter + ".gif";
				}
				// IMAGE CHECK IS TO COUNT MISSING IMAGES
				File checkMe = new File(Environment.getExternalStorageDirectory()+"/.hQuraan2/" + out);
        		if (!checkMe.exists()) {
        			photoMissed++;
        		}
		}
		return photoMissed;
    }
    
    /**
     * Opens the fix-pages screen Screen1_5_1 with FETCH_MISS. While the field counter is above 0,
     * and it starts at 1, the given page is replaced by 1000.
     */
    public void missing_files(int firstMissedPage) {
    	Intent i = new Intent(Screen1_1.this, Screen1_5_1.class);
    	int fetchMiss = firstMissedPage;
		if (counter > 0) {
			fetchMiss = 1000;
		}
		i.putExtra("FETCH_MISS", fetchMiss);
		
    	startActivityForResult(i, 0);
    }

	/**
	 * Shows a progress dialog and starts a thread that fetches each absent page from
	 * firstMissedPage to 625 into PATH, then returns at once. Pages whose files exist are skipped
	 * without any size check, which is why onCreate deletes wrong-sized files before calling it.
	 * The dialog is dismissed by the thread, not here.
	 */
	public void downloadImage(int firstMissedPage) {
			// The bar counts one step per visited page, so the step is 1.
			increment = 1;
			dialog = new ProgressDialog(Screen1_1.this);
						dialog.setMessage("Downloading Pages...");
						dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
						dialog.setProgress(0);

						int maximum;
						
						// The maximum equals the number of pages the loop visits: a start at page
						// 1 gives 625, a start at page 600 gives 26 (pages 600 to 625). A start
						// below 1 falls back to 625.
						if (firstMissedPage >= 1) {
							maximum = 626 - firstMissedPage;
						} else {
							maximum = 625;
						}
								// The thread reads its start page from this field when it runs.
								firstMissedPageGlobal = firstMissedPage;
						dialog.setMax(maximum);
						dialog.show();
	            		
	            		// Network and file work run off the main thread; only the progress
	            		// messages go back to it through progressHandler.
	            		Thread background = new Thread(new Runnable() {
								public void run() {
										try {
											// One progress message goes out per visited page,
											// whether it was skipped, fetched or failed, so the
											// bar reaches its maximum just as the loop ends.
											// Example: start 600, 26 messages, bar at 26 of 26.
											for (int i = firstMissedPageGlobal; i < 626; i++) {
													String path = "";
													String out = "";
													// The remote and local files share the same
													// zero-padded page name; only the folder part
													// differs.
													if (i < 10) {
														path = "http://www.pages.example/android/gif/img_000" + i + ".gif";
														out = Environment.getExternalStorageDirectory()+"/.hQuraan2/" + "img_000" + i + ".gif";
													} else if (i < 100) {
														path = "http://www.pages.example/android/gif/img_00" + i + ".gif";
														out = Environment.getExternalStorageDirectory()+"/.hQuraan2/" + "img_00" + i + ".gif";
													} else if (i > 99) {
														path = "http://www.pages.example/android/gif/img_0" + i + ".gif";
														out = Environment.getExternalStorageDirectory()+"/.hQuraan2/" + "img_0" + i + ".gif";
													}
														File dir = new File(out);
														// A present file is left as it is, even if it is
														// short; only absent pages are fetched.
														if (dir.exists()) {
														
														} else {
														// Cleared before each fetch so a bitmap from the
														// previous page cannot make this page's check pass.
														bitmap = null;
														url = null;
															try {
																url = new URL(path);
															} catch (MalformedURLException e) {
																e.printStackTrace();
															}
														
															// The page is read whole and kept as the host sent
															// it; a network or decode failure leaves bitmap null.
															ByteArrayOutputStream page = new ByteArrayOutputStream();
															try {
																// Reads the whole response into memory in 8 KB
																// chunks; the stream is closed in finally even if a
																// read fails partway.
																InputStream in = url.openStream();
																try {
																	byte[] buffer = new byte[8192];
																	for (int len; (len = in.read(buffer)) != -1;) page.write(buffer, 0, len);
																} finally {
																	in.close();
																}
																// Decoding only checks that the bytes form an image;
																// the raw bytes are what get written, not the
																// decoded bitmap.
																bitmap = BitmapFactory.decodeByteArray(page.toByteArray(), 0, page.size());
															} catch (Exception e) {
																e.printStackTrace();
															}
														
															// The file gets the host's bytes, so its size is the
															// one imgsList expects, under the .gif name the size
															// checks and buttons look for. Without a bitmap no file
															// is made and the loop goes on with the next page.
															if (bitmap != null) {
																try {
																	// FileOutputStream creates or truncates the file; it
																	// is opened only after a successful decode, so a
																	// failed fetch leaves the page absent for the next
																	// run.
																	FileOutputStream fOutStream = new FileOutputStream(dir);
																	try {
																		page.writeTo(fOutStream);
																		fOutStream.flush();
																	} finally {
																		fOutStream.close();
																	}
																} catch (FileNotFoundException e){
																	e.printStackTrace();
																} catch (IOException e){
																	// a failed write leaves no part of a page behind
																	e.printStackTrace();
																	dir.delete();
																}
															}
														}//END DIR / FILE EXISTS
													progressHandler.sendMessage(progressHandler.obtainMessage());
											}//END FOR LOOP
											// Dismissed from the background thread after the last
											// page, and again below if anything outside the
											// per-page catches throws.
											dialog.dismiss();
											} catch (Exception e) {
											dialog.dismiss();
											}
								}
	            		});
	            		background.start();
	}

		
	/**
	 * Inflates R.menu.menu; returning true lets the framework show the menu.
	 */
	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	/**
	 * Each item opens its screen with a fixed extra, or switches or closes this one. Returning
	 * false at the end leaves the event unconsumed, so the framework may pass it to other
	 * handlers.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The base class's result is ignored; the item ids below decide what happens.
		super.onOptionsItemSelected(item);
		 if(item.getItemId()==R.id.about)
		 {
			 // The about, donation and fix screens all get FETCH_MISS 0 from this menu.
			 Intent i = new Intent(this, Screen1_3.class);
		     i.putExtra("FETCH_MISS", 0);
			 startActivity(i);
		 }
		 else if(item.getItemId()==R.id.Donation)
		 {
			 Intent i = new Intent(this, Screen1_3Donate.class);
		     i.putExtra("FETCH_MISS", 0);
			 startActivity(i);
		 }
		 else if(item.getItemId()==R.id.readBM)
		 {
			 // A new bookmark dialog is built on each selection and kept in bmDialog, so the four
			 // listeners dismiss the one just shown.
			 bmDialog= new Dialog(Screen1_1.this);
			 bmDialog.setContentView(R.layout.maindialog3);
			 // Bookmark buttons 1 to 4 open Screen1_4 with BMtype equal to their number.
			 Button BMbtn1 = (Button)bmDialog.findViewById(R.id.bmBtn01);
	            BMbtn1.setOnClickListener(new OnClickListener() {
	                    public void onClick(View view) {
	                      Intent i = new Intent(Screen1_1.this, Screen1_4.class);
	        		      i.putExtra("BMtype", 1);
	        			  // The dialog is closed before the next screen starts, so it is not left
	        			  // over this activity when the user returns.
	        			  bmDialog.dismiss();
	        			  startActivity(i);
	                    }
	            });
	            
	            Button BMbtn2 = (Button)bmDialog.findViewById(R.id.bmBtn02);
	            BMbtn2.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                      Intent i = new Intent(Screen1_1.this, Screen1_4.class);
        		      i.putExtra("BMtype", 2);
        			  bmDialog.dismiss();
        			  startActivity(i);
                    }
                });
	            
	            Button BMbtn3 = (Button)bmDialog.findViewById(R.id.bmBtn03);
	            BMbtn3.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                      Intent i = new Intent(Screen1_1.this, Screen1_4.class);
        		      i.putExtra("BMtype", 3);
        			  bmDialog.dismiss();
        			  startActivity(i);
                    }
                });
	            
	            Button BMbtn4 = (Button)bmDialog.findViewById(R.id.bmBtn04);
	            BMbtn4.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                      Intent i = new Intent(Screen1_1.this, Screen1_4.class);
        		      i.putExtra("BMtype", 4);
        			  bmDialog.dismiss();
        			  startActivity(i);
                    }
                });
	            
			 bmDialog.show();
	                         
		 }
		 else if(item.getItemId() == R.id.fix)
		 {
			 // Opens the page-fixing screen with FETCH_MISS 0, while missing_files passes 1000 for
			 // the same extra.
			 Intent i = new Intent(this, Screen1_5_1.class);
		     i.putExtra("FETCH_MISS", 0);
			 startActivity(i);
		 }
		 else if(item.getItemId()==R.id.indexSwitcher)
		 {
			 // Reopens this screen with the other INDEXER and finishes this one. Only INDEXER is
			 // carried over, so the new instance goes through the folder and page checks again
			 // with the other extras at 0.
			 Intent i = new Intent(this, Screen1_1.class);
			 int indexer;
			 if(INDEX_SWITCHER == 0)
			 {
				indexer = 1;
			 }
			 else
			 {
				indexer = 0;
			 }
			 i.putExtra("INDEXER", indexer);
			 startActivity(i);
			 finish();
		 }
		 else if(item.getItemId()==R.id.exit)
		 {
			 // Finishes only this activity; screens below it in the back stack stay.
			 finish();
		 }
		 return false;
	}
	
	/**
	 * Enables all 114 surah buttons when both the first and last page files exist, otherwise
	 * disables them, and returns the same result. Pages in between are not checked. It touches
	 * every surahButton field: the surah buttons for INDEXER 0, the blank button for INDEXER 1.
	 */
	private boolean enableButtons() {
		String PATH = Environment.getExternalStorageDirectory() +"/.hQuraan2/";
		File dir = new File(PATH);
		File file = new File(PATH, "img_0001.gif");
		File file2 = new File(PATH, "img_0625.gif");
		
		// Called from onCreate's large-gap path and at the end of DownloadFile's extraction. On
		// the juz list, or after a click on buttons 1 to 52, every call here lands on the blank
		// button, so those real buttons are never switched by it.
		if (file.exists() && file2.exists()) {	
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
			return true;
		} else {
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
			return false;
		}
	}
	
	/**
	 * Points all 114 surahButton fields at the btn_blank view of the current layout, so later
	 * enableButtons calls change only that one view. findViewById returns null if the layout lacks
	 * btn_blank, and enableButtons would then throw on the first field. Listeners already set on
	 * the real buttons stay attached to them.
	 */
	private void clearButtons() {
		surahButton1 = (Button)findViewById(R.id.btn_blank);
 		surahButton2 = (Button)findViewById(R.id.btn_blank);
 		surahButton3 = (Button)findViewById(R.id.btn_blank);
 		surahButton4 = (Button)findViewById(R.id.btn_blank);
 		surahButton5 = (Button)findViewById(R.id.btn_blank);
 		surahButton6 = (Button)findViewById(R.id.btn_blank);
 		surahButton7 = (Button)findViewById(R.id.btn_blank);
 		surahButton8 = (Button)findViewById(R.id.btn_blank);
 		surahButton9 = (Button)findViewById(R.id.btn_blank);
 		surahButton10 = (Button)findViewById(R.id.btn_blank);
 		surahButton11 = (Button)findViewById(R.id.btn_blank);
 		surahButton12 = (Button)findViewById(R.id.btn_blank);
 		surahButton13 = (Button)findViewById(R.id.btn_blank);
 		surahButton14 = (Button)findViewById(R.id.btn_blank);
 		surahButton15 = (Button)findViewById(R.id.btn_blank);
 		surahButton16 = (Button)findViewById(R.id.btn_blank);
 		surahButton17 = (Button)findViewById(R.id.btn_blank);
 		surahButton18 = (Button)findViewById(R.id.btn_blank);
 		surahButton19 = (Button)findViewById(R.id.btn_blank);
 		surahButton20 = (Button)findViewById(R.id.btn_blank);
 		surahButton21 = (Button)findViewById(R.id.btn_blank);
 		surahButton22 = (Button)findViewById(R.id.btn_blank);
 		surahButton23 = (Button)findViewById(R.id.btn_blank);
 		surahButton24 = (Button)findViewById(R.id.btn_blank);
 		surahButton25 = (Button)findViewById(R.id.btn_blank);
 		surahButton26 = (Button)findViewById(R.id.btn_blank);
 		surahButton27 = (Button)findViewById(R.id.btn_blank);
 		surahButton28 = (Button)findViewById(R.id.btn_blank);
 		surahButton29 = (Button)findViewById(R.id.btn_blank);
 		surahButton30 = (Button)findViewById(R.id.btn_blank);
 		surahButton31 = (Button)findViewById(R.id.btn_blank);
 		surahButton32 = (Button)findViewById(R.id.btn_blank);
 		surahButton33 = (Button)findViewById(R.id.btn_blank);
 		surahButton34 = (Button)findViewById(R.id.btn_blank);
 		surahButton35 = (Button)findViewById(R.id.btn_blank);
 		surahButton36 = (Button)findViewById(R.id.btn_blank);
 		surahButton37 = (Button)findViewById(R.id.btn_blank);
 		surahButton38 = (Button)findViewById(R.id.btn_blank);
 		surahButton39 = (Button)findViewById(R.id.btn_blank);
 		surahButton40 = (Button)findViewById(R.id.btn_blank);
 		surahButton41 = (Button)findViewById(R.id.btn_blank);
 		surahButton42 = (Button)findViewById(R.id.btn_blank);
 		surahButton43 = (Button)findViewById(R.id.btn_blank);
 		surahButton44 = (Button)findViewById(R.id.btn_blank);
 		surahButton45 = (Button)findViewById(R.id.btn_blank);
 		surahButton46 = (Button)findViewById(R.id.btn_blank);
 		surahButton47 = (Button)findViewById(R.id.btn_blank);
 		surahButton48 = (Button)findViewById(R.id.btn_blank);
 		surahButton49 = (Button)findViewById(R.id.btn_blank);
 		surahButton50 = (Button)findViewById(R.id.btn_blank);
 		surahButton51 = (Button)findViewById(R.id.btn_blank);
 		surahButton52 = (Button)findViewById(R.id.btn_blank);
 		surahButton53 = (Button)findViewById(R.id.btn_blank);
 		surahButton54 = (Button)findViewById(R.id.btn_blank);
 		surahButton55 = (Button)findViewById(R.id.btn_blank);
 		surahButton56 = (Button)findViewById(R.id.btn_blank);
 		surahButton57 = (Button)findViewById(R.id.btn_blank);
 		surahButton58 = (Button)findViewById(R.id.btn_blank);
 		surahButton59 = (Button)findViewById(R.id.btn_blank);
 		surahButton60 = (Button)findViewById(R.id.btn_blank);
 		surahButton61 = (Button)findViewById(R.id.btn_blank);
 		surahButton62 = (Button)findViewById(R.id.btn_blank);
 		surahButton63 = (Button)findViewById(R.id.btn_blank);
 		surahButton64 = (Button)findViewById(R.id.btn_blank);
 		surahButton65 = (Button)findViewById(R.id.btn_blank);
 		surahButton66 = (Button)findViewById(R.id.btn_blank);
 		surahButton67 = (Button)findViewById(R.id.btn_blank);
 		surahButton68 = (Button)findViewById(R.id.btn_blank);
 		surahButton69 = (Button)findViewById(R.id.btn_blank);
 		surahButton70 = (Button)findViewById(R.id.btn_blank);
 		surahButton71 = (Button)findViewById(R.id.btn_blank);
 		surahButton72 = (Button)findViewById(R.id.btn_blank);
 		surahButton73 = (Button)findViewById(R.id.btn_blank);
 		surahButton74 = (Button)findViewById(R.id.btn_blank);
 		surahButton75 = (Button)findViewById(R.id.btn_blank);
 		surahButton76 = (Button)findViewById(R.id.btn_blank);
 		surahButton77 = (Button)findViewById(R.id.btn_blank);
 		surahButton78 = (Button)findViewById(R.id.btn_blank);
 		surahButton79 = (Button)findViewById(R.id.btn_blank);
 		surahButton80 = (Button)findViewById(R.id.btn_blank);
 		surahButton81 = (Button)findViewById(R.id.btn_blank);
 		surahButton82 = (Button)findViewById(R.id.btn_blank);
 		surahButton83 = (Button)findViewById(R.id.btn_blank);
 		surahButton84 = (Button)findViewById(R.id.btn_blank);
 		surahButton85 = (Button)findViewById(R.id.btn_blank);
 		surahButton86 = (Button)findViewById(R.id.btn_blank);
 		surahButton87 = (Button)findViewById(R.id.btn_blank);
 		surahButton88 = (Button)findViewById(R.id.btn_blank);
 		surahButton89 = (Button)findViewById(R.id.btn_blank);
 		surahButton90 = (Button)findViewById(R.id.btn_blank);
 		surahButton91 = (Button)findViewById(R.id.btn_blank);
 		surahButton92 = (Button)findViewById(R.id.btn_blank);
 		surahButton93 = (Button)findViewById(R.id.btn_blank);
 		surahButton94 = (Button)findViewById(R.id.btn_blank);
 		surahButton95 = (Button)findViewById(R.id.btn_blank);
 		surahButton96 = (Button)findViewById(R.id.btn_blank);
 		surahButton97 = (Button)findViewById(R.id.btn_blank);
 		surahButton98 = (Button)findViewById(R.id.btn_blank);
 		surahButton99 = (Button)findViewById(R.id.btn_blank);
 		surahButton100 = (Button)findViewById(R.id.btn_blank);
 		surahButton101 = (Button)findViewById(R.id.btn_blank);
 		surahButton102 = (Button)findViewById(R.id.btn_blank);
 		surahButton103 = (Button)findViewById(R.id.btn_blank);
 		surahButton104 = (Button)findViewById(R.id.btn_blank);
 		surahButton105 = (Button)findViewById(R.id.btn_blank);
 		surahButton106 = (Button)findViewById(R.id.btn_blank);
 		surahButton107 = (Button)findViewById(R.id.btn_blank);
 		surahButton108 = (Button)findViewById(R.id.btn_blank);
 		surahButton109 = (Button)findViewById(R.id.btn_blank);
 		surahButton110 = (Button)findViewById(R.id.btn_blank);
 		surahButton111 = (Button)findViewById(R.id.btn_blank);
 		surahButton112 = (Button)findViewById(R.id.btn_blank);
 		surahButton113 = (Button)findViewById(R.id.btn_blank);
 		surahButton114 = (Button)findViewById(R.id.btn_blank);
	}	

	//unzip
	private class DownloadFile extends AsyncTask<String, Integer, Boolean> {
	        private int nope;
	        /**
	         * Set in onPostExecute so that setActivity can replay the completion callback for an
	         * activity attached afterwards.
	         */
	        private boolean completed;
	        /**
	         * Receives onTaskCompleted. Dialogx, zipCounter and the file paths still come from the
	         * enclosing instance that created the task, which can differ from this one after
	         * setActivity.
	         */
	        private Screen1_1 activity;
	        private String Error = null;
	        private int wtf = 0;
	        private DownloadFile(Screen1_1 activity) {
	            this.activity = activity;
	        }
	 
	        /**
	         * Runs on the main thread before doInBackground: resets increment2 to 1 and shows a
	         * cancelable extraction dialog whose message carries the current zipCounter out of 6,
	         * e.g. "Extracting  2/6".
	         */
	        protected void onPreExecute() {
	        	Screen1_1.this.increment2 = 1;
				Dialogx = new ProgressDialog(Screen1_1.this);
				Dialogx.setCancelable(true);
				Dialogx.setMessage("Extracting  "+ zipCounter +"/6");
				Dialogx.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				Dialogx.show();
				
	        }
	        
	        /**
	         * Extracts every entry of Sora.zip into the pages folder, then deletes the archive,
	         * closes Dialogx and runs enableButtons. Any exception stops extraction at that entry
	         * and is swallowed, leaving the archive in place. The method returns null either way,
	         * so onPostExecute cannot tell success from failure.
	         */
	        protected Boolean doInBackground(final String... args) {
                try {
                		FileInputStream fin = new FileInputStream(_zipFile);
					    ZipInputStream zin = new ZipInputStream(fin);
					    ZipEntry ze = null;
					    // Canonical form of the target folder plus a separator, so a sibling
					    // folder whose name only starts with the same text does not pass the
					    // prefix test below.
					    String unzipBase = new File(_unziplocation).getCanonicalPath() + File.separator;
					            while ((ze = zin.getNextEntry()) != null) {
					                File outFile = new File(_unziplocation + ze.getName());
					                // Entries whose names resolve outside the target, for example
					                // "../x.gif", are not written: the entry is closed and the
					                // loop moves on.
					                if (!outFile.getCanonicalPath().startsWith(unzipBase)) {
					                	zin.closeEntry();
					                	continue;
					                }
					                FileOutputStream fos = new FileOutputStream(outFile);
					                // The output buffer holds only 8 bytes, so the 1024-byte
					                // writes below mostly go straight through to the file.
					                BufferedOutputStream bos = new BufferedOutputStream(fos, 8);
					                // A new wrapper for each entry: zin returns -1 at the end of
					                // each entry, so the wrapper never holds bytes of the next
					                // one, and the loop below stops at the entry's end.
					                BufferedInputStream in = new BufferedInputStream(zin, 8);
					                int size = 0;
					                byte[] buff1 = new byte[1024];
		                		while ( (size = in.read(buff1, 0, buff1.length)) != -1 ) {
		                				bos.write(buff1, 0, size);
		                			}
		                			// One progress step per extracted entry, not per byte, so a
		                			// large entry moves the bar no more than a small one.
		                			publishProgress();
				    			zin.closeEntry();
				    			bos.flush();
				    			bos.close();
				    			}//END WHILE ZE LOOP
			    			
			    			zin.close();
			    	    	fin.close();
			    	        
					        // The archive is deleted only after every entry is written; an earlier
					        // failure jumps to the catch and leaves it for another run.
					        File delZip = new File(_zipFile);
					        delZip.delete();
							
				        	Dialogx.dismiss(); 
				        	enableButtons();
                		} catch (Exception e) {
                		
                		}
                // null reaches onPostExecute as its result, which nothing reads.
                return null;
            }
	        
	        /**
	         * Runs on the main thread for each publishProgress call and passes the new count
	         * through progressHandler2, which sets it on Dialogx when the message is handled.
	         */
	        protected void onProgressUpdate(Integer... progress) {
	        	Screen1_1.this.increment2 = Screen1_1.this.increment2 + 1;
	    		Screen1_1.this.progressHandler2.sendMessage(Screen1_1.this.progressHandler2.obtainMessage());
	        }
	 
	        /**
	         * Runs on the main thread after doInBackground, also when that hit an exception; marks
	         * completion and notifies the held activity.
	         */
	        protected void onPostExecute(Boolean result) {
	            completed = true;
	            notifyActivityTaskCompleted();
	        }
	 
	        /**
	         * Does nothing while activity is null. Otherwise it calls onTaskCompleted, closes
	         * Dialogx again and moves zipCounter on by one, e.g. from 2 to 3; each replay through
	         * setActivity moves it once more.
	         */
	        private void notifyActivityTaskCompleted() {
	            if (null != activity) {
	                activity.onTaskCompleted();
	                Dialogx.dismiss();
	                zipCounter++;
	            }
	        }
	 
	        /**
	         * Attaches a different activity to the task; if the task already finished, the
	         * completion reaches that activity at once instead of being lost.
	         */
	        private void setActivity(Screen1_1 activity) {
	            this.activity = activity;
	            if (completed) {
	                notifyActivityTaskCompleted();
	            }
	        }

	    }// END ASYNC TASK
	
	//Bookmarks
	Dialog bmDialog;
	//BUTTON VARIABLES
	private Button surahButton1;
	private Button surahButton2;
	private Button surahButton3;
	private Button surahButton4;
	private Button surahButton5;
	private Button surahButton6;
	private Button surahButton7;
	private Button surahButton8;
	private Button surahButton9;
	private Button surahButton10;
	private Button surahButton11;
	private Button surahButton12;
	private Button surahButton13;
	private Button surahButton14;
	private Button surahButton15;
	private Button surahButton16;
	private Button surahButton17;
	private Button surahButton18;
	private Button surahButton19;
	private Button surahButton20;
	private Button surahButton21;
	private Button surahButton22;
	private Button surahButton23;
	private Button surahButton24;
	private Button surahButton25;
	private Button surahButton26;
	private Button surahButton27;
	private Button surahButton28;
	private Button surahButton29;
	private Button surahButton30;
	private Button surahButton31;
	private Button surahButton32;
	private Button surahButton33;
	private Button surahButton34;
	private Button surahButton35;
	private Button surahButton36;
	private Button surahButton37;
	private Button surahButton38;
	private Button surahButton39;
	private Button surahButton40;
	private Button surahButton41;
	private Button surahButton42;
	private Button surahButton43;
	private Button surahButton44;
	private Button surahButton45;
	private Button surahButton46;
	private Button surahButton47;
	private Button surahButton48;
	private Button surahButton49;
	private Button surahButton50;
	private Button surahButton51;
	private Button surahButton52;
	private Button surahButton53;
	private Button surahButton54;
	private Button surahButton55;
	private Button surahButton56;
	private Button surahButton57;
	private Button surahButton58;
	private Button surahButton59;
	private Button surahButton60;
	private Button surahButton61;
	private Button surahButton62;
	private Button surahButton63;
	private Button surahButton64;
	private Button surahButton65;
	private Button surahButton66;
	private Button surahButton67;
	private Button surahButton68;
	private Button surahButton69;
	private Button surahButton70;
	private Button surahButton71;
	private Button surahButton72;
	private Button surahButton73;
	private Button surahButton74;
	private Button surahButton75;
	private Button surahButton76;
	private Button surahButton77;
	private Button surahButton78;
	private Button surahButton79;
	private Button surahButton80;
	private Button surahButton81;
	private Button surahButton82;
	private Button surahButton83;
	private Button surahButton84;
	private Button surahButton85;
	private Button surahButton86;
	private Button surahButton87;
	private Button surahButton88;
	private Button surahButton89;
	private Button surahButton90;
	private Button surahButton91;
	private Button surahButton92;
	private Button surahButton93;
	private Button surahButton94;
	private Button surahButton95;
	private Button surahButton96;
	private Button surahButton97;
	private Button surahButton98;
	private Button surahButton99;
	private Button surahButton100;
	private Button surahButton101;
	private Button surahButton102;
	private Button surahButton103;
	private Button surahButton104;
	private Button surahButton105;
	private Button surahButton106;
	private Button surahButton107;
	private Button surahButton108;
	private Button surahButton109;
	private Button surahButton110;
	private Button surahButton111;
	private Button surahButton112;
	private Button surahButton113;
	private Button surahButton114;
	
	//BUTTON VARIABLES FOR JUZU
	private Button juzuButton1;
	private Button juzuButton2;
	private Button juzuButton3;
	private Button juzuButton4;
	private Button juzuButton5;
	private Button juzuButton6;
	private Button juzuButton7;
	private Button juzuButton8;
	private Button juzuButton9;
	private Button juzuButton10;
	private Button juzuButton11;
	private Button juzuButton12;
	private Button juzuButton13;
	private Button juzuButton14;
	private Button juzuButton15;
	private Button juzuButton16;
	private Button juzuButton17;
	private Button juzuButton18;
	private Button juzuButton19;
	private Button juzuButton20;
	private Button juzuButton21;
	private Button juzuButton22;
	private Button juzuButton23;
	private Button juzuButton24;
	private Button juzuButton25;
	private Button juzuButton26;
	private Button juzuButton27;
	private Button juzuButton28;
	private Button juzuButton29;
	private Button juzuButton30;
		
	public TextView text;
	/**
	 * Start page handed from downloadImage to its background thread.
	 */
	private int firstMissedPageGlobal;
	/**
	 * The initial 1 is replaced in onCreate on the large-gap path before it is read; only 0 to 5
	 * launch a download screen.
	 */
	private int downloadCounter = 1;
	/**
	 * Replaced in onCreate on the large-gap path; 1 to 6 launch the unzip screen. DownloadFile
	 * shows it in its message and adds one on each completion notice.
	 */
	private int zipCounter = 1;

}
