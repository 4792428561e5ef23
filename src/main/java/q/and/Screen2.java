/*
 * Shows the page images found in a fixed folder on external storage as a swipeable gallery,
 * opening at a position taken from the launching intent. onCreate lists the files through
 * ReadSDCard and hands them to ImageAdapter, which sorts them in reverse order and decodes and
 * stretches each one to the screen in getView. Menu items and long presses read the gallery's
 * selected position, while a double tap uses the tapped one; these open Screen3 or Screen2_1, or
 * append one bookmark line to hQBookMark.txt in the same folder. That line is either a fixed short
 * form or one built from the WriteBookmark dialog. A screen-dim wake lock is held from onCreate
 * until onStop or onDestroy and is taken again in onRestart.
 */
package q.and;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Screen2 extends Activity {
	private PowerManager.WakeLock mWakeLock;
	String[] projection = {MediaStore.Images.Media.DATA};
	/**
	 * The detailed bookmark dialog, kept in a field so the OK and Cancel listeners can dismiss it.
	 */
	private Dialog dia;
	/**
	 * Type code set by the first spinner in WriteBookmark: "1" to "4" for the known labels, or the
	 * label text for any other; read when OK builds the bookmark line.
	 */
	private String tmpStr1;
	/**
	 * Label text of the second spinner's choice, written unchanged into the bookmark line by the
	 * OK button.
	 */
	private String tmpStr2;
	private EditText ayahNo;
	private EditText pageNo;
	private Gallery gallery;
	/**
	 * Time of the last gallery tap in ms, or -1 when no tap is waiting for a second one; the -1
	 * start makes any first tap count as single.
	 */
	private long lastTouchTime = -1;
	/**
	 * 0 selects the portrait layout and 1 the landscape one; ImageAdapter.getView also reads it to
	 * size each page.
	 */
	private int orientation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, 
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		Runtime.getRuntime().gc();
		System.gc();
		Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	    // Rotations 2 and 3 are 0 and 1 turned over, so they count as those.
	    orientation = display.getOrientation() % 2;

		// The modulo only yields 0 or 1, so one of the two layouts is always set.
		if (orientation == 0) setContentView(R.layout.displayview); 
        else if (orientation == 1) setContentView(R.layout.displayview_l);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The wake lock is held while this screen is shown, so the screen stays dim-on; onStop
		// lets it go and onRestart takes it again. ON_AFTER_RELEASE keeps the screen on for a
		// short time after release.
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "My Tag");
		mWakeLock.acquire();
     
        gallery = (Gallery) findViewById(R.id.gallery1);
        // The list from ReadSDCard is sorted in place by the adapter, and every position used
        // below indexes that sorted order.
        gallery.setAdapter(new ImageAdapter(this, ReadSDCard()));
        Bundle extras = getIntent().getExtras();
        // getInt gives 0 for an absent key, so FETCH2_3 = 0 means no explicit position, and
        // position 0 cannot be requested through it.
        int term = extras.getInt("FETCH");
        
        // An explicit position wins; otherwise map the requested entry to its gallery position
        if ((extras.getInt("FETCH2_3")) != 0) gallery.setSelection((extras.getInt("FETCH2_3")), true);
        else if (term == 1) gallery.setSelection(621, true);
        else if (term == 2) gallery.setSelection(620, true);
        else if (term == 3) gallery.setSelection(572, true);
        else if (term == 4) gallery.setSelection(545, true);
        else if (term == 5) gallery.setSelection(516, true);
        else if (term == 6) gallery.setSelection(494, true);
        else if (term == 7) gallery.setSelection(471, true);
        else if (term == 8) gallery.setSelection(445, true);
        else if (term == 9) gallery.setSelection(435, true);
        else if (term == 10) gallery.setSelection(414, true);
        else if (term == 11) gallery.setSelection(401, true);
        else if (term == 12) gallery.setSelection(387, true);
        else if (term == 13) gallery.setSelection(373, true);
        else if (term == 14) gallery.setSelection(367, true);
        else if (term == 15) gallery.setSelection(360, true);
        else if (term == 16) gallery.setSelection(355, true);
        else if (term == 17) gallery.setSelection(340, true);
        else if (term == 18) gallery.setSelection(329, true);
        else if (term == 19) gallery.setSelection(317, true);
        else if (term == 20) gallery.setSelection(310, true);
        else if (term == 21) gallery.setSelection(300, true);
        else if (term == 22) gallery.setSelection(290, true);
        else if (term == 23) gallery.setSelection(280, true);
        else if (term == 24) gallery.setSelection(272, true);
        else if (term == 25) gallery.setSelection(263, true);
        else if (term == 26) gallery.setSelection(255, true);
        else if (term == 27) gallery.setSelection(245, true);
        else if (term == 28) gallery.setSelection(237, true);
        else if (term == 29) gallery.setSelection(226, true);
        else if (term == 30) gallery.setSelection(218, true);
        else if (term == 31) gallery.setSelection(211, true);
        else if (term == 32) gallery.setSelection(207, true);
        else if (term == 33) gallery.setSelection(204, true);
        else if (term == 34) gallery.setSelection(194, true);
        else if (term == 35) gallery.setSelection(188, true);
        else if (term == 36) gallery.setSelection(182, true);
        else if (term == 37) gallery.setSelection(176, true);
        else if (term == 38) gallery.setSelection(169, true);
        else if (term == 39) gallery.setSelection(164, true);
        else if (term == 40) gallery.setSelection(155, true);
        else if (term == 41) gallery.setSelection(145, true);
        else if (term == 42) gallery.setSelection(139, true);
        else if (term == 43) gallery.setSelection(133, true);
        else if (term == 44) gallery.setSelection(126, true);
        else if (term == 45) gallery.setSelection(123, true);
        else if (term == 46) gallery.setSelection(120, true);
        else if (term == 47) gallery.setSelection(115, true);
        else if (term == 48) gallery.setSelection(111, true);
        else if (term == 49) gallery.setSelection(107, true);
        else if (term == 50) gallery.setSelection(104, true);
        else if (term == 51) gallery.setSelection(102, true);
        else if (term == 52) gallery.setSelection(99, true);
        else if (term == 53) gallery.setSelection(96, true);
        else if (term == 54) gallery.setSelection(94, true);
        else if (term == 55) gallery.setSelection(91, true);
        else if (term == 56) gallery.setSelection(88, true);
        else if (term == 57) gallery.setSelection(85, true);
        else if (term == 58) gallery.setSelection(80, true);
        else if (term == 59) gallery.setSelection(77, true);
        else if (term == 60) gallery.setSelection(73, true);
        else if (term == 61) gallery.setSelection(71, true);
        else if (term == 62) gallery.setSelection(69, true);
        else if (term == 63) gallery.setSelection(68, true);
        else if (term == 64) gallery.setSelection(66, true);
        else if (term == 65) gallery.setSelection(64, true);
        else if (term == 66) gallery.setSelection(62, true);
        else if (term == 67) gallery.setSelection(60, true);
        else if (term == 68) gallery.setSelection(58, true);
        else if (term == 69) gallery.setSelection(56, true);
        else if (term == 70) gallery.setSelection(54, true);
        else if (term == 71) gallery.setSelection(52, true);
        else if (term == 72) gallery.setSelection(50, true);
        else if (term == 73) gallery.setSelection(48, true);
        else if (term == 74) gallery.setSelection(47, true);
        else if (term == 75) gallery.setSelection(45, true);
        else if (term == 76) gallery.setSelection(44, true);
        else if (term == 77) gallery.setSelection(42, true);
        else if (term == 78) gallery.setSelection(40, true);
        else if (term == 79) gallery.setSelection(39, true);
        else if (term == 80) gallery.setSelection(37, true);
        else if (term == 81) gallery.setSelection(36, true);
        else if (term == 82) gallery.setSelection(35, true);
        else if (term == 83) gallery.setSelection(35, true);
        else if (term == 84) gallery.setSelection(33, true);
        else if (term == 85) gallery.setSelection(32, true);
        else if (term == 86) gallery.setSelection(31, true);
        else if (term == 87) gallery.setSelection(31, true);
        else if (term == 88) gallery.setSelection(30, true);
        else if (term == 89) gallery.setSelection(29, true);
        else if (term == 90) gallery.setSelection(28, true);
        else if (term == 91) gallery.setSelection(27, true);
        else if (term == 92) gallery.setSelection(27, true);
        else if (term == 93) gallery.setSelection(26, true);
        else if (term == 94) gallery.setSelection(26, true);
        else if (term == 95) gallery.setSelection(25, true);
        else if (term == 96) gallery.setSelection(25, true);
        else if (term == 97) gallery.setSelection(24, true);
        else if (term == 98) gallery.setSelection(24, true);
        else if (term == 99) gallery.setSelection(23, true);
        else if (term == 100) gallery.setSelection(23, true);
        else if (term == 101) gallery.setSelection(22, true);
        else if (term == 102) gallery.setSelection(22, true);
        else if (term == 103) gallery.setSelection(21, true);
        else if (term == 104) gallery.setSelection(21, true);
        else if (term == 105) gallery.setSelection(21, true);
        else if (term == 106) gallery.setSelection(20, true);
        else if (term == 107) gallery.setSelection(20, true);
        else if (term == 108) gallery.setSelection(20, true);
        else if (term == 109) gallery.setSelection(19, true);
        else if (term == 110) gallery.setSelection(19, true);
        else if (term == 111) gallery.setSelection(19, true);
        else if (term == 112) gallery.setSelection(18, true);
        else if (term == 113) gallery.setSelection(18, true);
        else if (term == 114) gallery.setSelection(18, true);

        else if (term == 115) gallery.setSelection(620, true);
        else if (term == 116) gallery.setSelection(600, true);
        else if (term == 117) gallery.setSelection(580, true);
        else if (term == 118) gallery.setSelection(560, true);
        else if (term == 119) gallery.setSelection(540, true);
        else if (term == 120) gallery.setSelection(520, true);
        else if (term == 121) gallery.setSelection(500, true);
        else if (term == 122) gallery.setSelection(480, true);
        else if (term == 123) gallery.setSelection(460, true);
        else if (term == 124) gallery.setSelection(440, true);
        else if (term == 125) gallery.setSelection(420, true);
        else if (term == 126) gallery.setSelection(400, true);
        else if (term == 127) gallery.setSelection(380, true);
        else if (term == 128) gallery.setSelection(360, true);
        else if (term == 129) gallery.setSelection(340, true);
        else if (term == 130) gallery.setSelection(320, true);
        else if (term == 131) gallery.setSelection(300, true);
        else if (term == 132) gallery.setSelection(280, true);
        else if (term == 133) gallery.setSelection(260, true);
        else if (term == 134) gallery.setSelection(240, true);
        else if (term == 135) gallery.setSelection(220, true);
        else if (term == 136) gallery.setSelection(200, true);
        else if (term == 137) gallery.setSelection(180, true);
        else if (term == 138) gallery.setSelection(160, true);
        else if (term == 139) gallery.setSelection(140, true);
        else if (term == 140) gallery.setSelection(120, true);
        else if (term == 141) gallery.setSelection(100, true);
        else if (term == 142) gallery.setSelection(80, true);
        else if (term == 143) gallery.setSelection(60, true);
        else if (term == 144) gallery.setSelection(40, true);
	
        Display show = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();  
        int hi = show.getHeight();  
        Button lbtn = (Button) findViewById(R.id.lbtn);
        // The left button is sized to the display's full height so it spans the screen beside the
        // gallery.
        lbtn.setHeight(hi);
		lbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Steps one position back, which in the reversed order is the item whose path
				// sorts just after the current one.
				gallery.setSelection(gallery.getSelectedItemPosition()-1, true);
			}
		});
		
		
		// A second tap within 350 ms opens the page in Screen3
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
			    public void onItemClick(AdapterView parent, View v, int position, long id) {
			          long thisTime = System.currentTimeMillis();
			          // Any two taps within 350 ms count as a double tap even on different items;
			          // the position sent is the one from the second tap.
			          if ((thisTime - lastTouchTime) < 350){

			              Intent i = new Intent(Screen2.this, Screen3.class);
			              i.putExtra("FETCH2", position);
			              startActivity(i);
			              // Reset so that a third quick tap starts a new pair rather than opening
			              // Screen3 again.
			              lastTouchTime = -1;
			          }
			          else {
			              lastTouchTime = thisTime;
			          }
		    }
        });
		
		gallery.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
		    @Override
			public boolean onItemLongClick(AdapterView parent, View v, int position, long id) {
		    	// Offers a fast or a detailed bookmark; both read the gallery's selected item, not
		    	// the pressed position passed in.
		    	AlertDialog.Builder alt_bld = new AlertDialog.Builder(Screen2.this);
			    alt_bld.setMessage("Set Bookmark? ")
			           .setCancelable(true)
			           .setPositiveButton("Set Bookmark - fast",
			                              new DialogInterface.OnClickListener(){
			        	   public void onClick(DialogInterface dialog, int id) {
			        	        try {
			        	           // Example: selected position 600 gives data 22 and the line
			        	           // "4:0,22,0,0".
			        	           int data = 622 - gallery.getSelectedItemPosition();
			        	           String inStr = "4:0," + Integer.toString(data) + ",0,0" ;
			        	           File root = Environment.getExternalStorageDirectory();
			        	              // When storage can't be written, nothing is written and no
			        	              // toast appears.
			        	              if (root.canWrite()){
			        	              // Opened in append mode, so each bookmark adds one line
			        	              // after the earlier ones; a missing folder makes this throw,
			        	              // which ends in the catch and its toast.
			        	              FileWriter gpxwriter = new FileWriter("/sdcard/.hQuraan2/hQBookMark.txt", true);
			        	              BufferedWriter out = new BufferedWriter(gpxwriter);
			        	              out.write(inStr);
			        	              out.newLine();
			        	              out.flush();
			        	              out.close();
			        	              gpxwriter.close();
			        	              Toast.makeText(Screen2.this, "Bookmark Saved: " + inStr, Toast.LENGTH_SHORT).show();
			        	           }
			        	        }catch (Exception e) {
			        	           e.printStackTrace();
			        	           Toast.makeText(Screen2.this, "Bookmark Not Saved", Toast.LENGTH_SHORT).show();
			         	        }
			        	      }}
			           ).setNegativeButton("Set Bookmark - detailed", new DialogInterface.OnClickListener(){
			           public void onClick(DialogInterface dialog, int id) {
			        	   // Closes the choice dialog before the detailed one is opened.
			        	   dialog.cancel();
			        	   WriteBookmark();
			        	   }});
			    AlertDialog alert = alt_bld.create();
			    alert.setTitle("Bookmarking?");
		     	alert.setIcon(android.R.drawable.ic_menu_save);
				alert.show();
				return false;
		    }
		});
	}
	
	
	
	/**
	 * Decodes one page file with inSampleSize set to scale, returning null when opening or reading
	 * throws IOException or when decodeStream cannot decode the data.
	 */
	private Bitmap decodeFile(File f){
	    Bitmap b = null;
	    int scale = 1;
	    double IMAGE_MAX_SIZE_h = 340;
	    double IMAGE_MAX_SIZE_w = 280;
	    try {
	    BitmapFactory.Options o2 = new BitmapFactory.Options();
	    if (o2.outHeight > IMAGE_MAX_SIZE_h || o2.outWidth > IMAGE_MAX_SIZE_w) {
	        // Scale is a power of two from the ratio to 280: e.g. a largest side of 1120 gives
	        // log(280/1120)/log(0.5) = 2, so scale 4.
	        scale = (int)Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE_w / (double) Math.max(o2.outHeight, o2.outWidth)) / Math.log(0.5)));
	    }
	    o2.inSampleSize = scale;
	    FileInputStream fis = new FileInputStream(f);
	    b = BitmapFactory.decodeStream(fis, null, o2);
	    fis.close();
	} catch (IOException e) {}
	    return b;
	}


	
	
	
	
	
	@Override
	public void onStop() {
		// Lets the lock go while the screen is hidden; the isHeld check keeps a release from
		// running when the lock is not held.
		if (mWakeLock.isHeld()) mWakeLock.release();
		super.onStop();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// onRestart only follows onStop, so this retakes the lock released there without taking it
		// twice.
		mWakeLock.acquire();
	}

	@Override
	  public void onDestroy() { 
	      // onStop has normally released the lock already, and releasing one that isn't held
	      // throws, so the check is needed here.
	      if (mWakeLock.isHeld()) {
	          mWakeLock.release();
	      }
	      super.onDestroy();
	      System.gc();
	}
	

	public TypedArray obtainStyledAttributes(int theme) {
		return null;
	}
	
	/**
	 * Returns the full paths of the page files in /sdcard/.hQuraan2/, in whatever order listFiles
	 * gives; ImageAdapter does the sorting.
	 */
	static List<String> ReadSDCard()
	{
	    List<String> tFileList = new ArrayList<String>();
	    File f = new File("/sdcard/.hQuraan2/");
	    File[] files=f.listFiles();
	    // Without the folder (or with storage unmounted) there is nothing to list.
	    for(int i=0; files != null && i<files.length; i++)
	    {
	        File file = files[i];
	        // Matching is done on the end of the full path, so any file whose name ends with one
	        // of these strings is left out, in any folder. Folders, such as the one Screen1_1
	        // makes here, are no pages.
	        if (file.isFile() && !file.getPath().endsWith("img_tmp.gif") &&
	        	!file.getPath().endsWith("hQBookMark.txt") &&
	        	!file.getPath().endsWith("img_0000.gif"))
	            	tFileList.add(file.getPath());
	    }
	    return tFileList;
	}
	
	
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        getMenuInflater().inflate(R.menu.menu2, menu);
	        return true;
	 }
    
	
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
		 super.onOptionsItemSelected(item);
	  // The gallery handlers act on the selected item: rew and next step by one, zoom and pages
	  // hand the position to Screen3 or Screen2_1 and close this screen, and manage only closes
	  // it.
	  if (item.getItemId() == R.id.rew) {
		  	gallery.setSelection(gallery.getSelectedItemPosition()-1, true);
	  		return false;
		  }
	  else if (item.getItemId() == R.id.zoom) {
		  Intent i = new Intent(this, Screen3.class);
		  i.putExtra("FETCH2", gallery.getSelectedItemPosition());
          startActivity(i);
          // Because of finish(), Back from Screen3 doesn't return here, unlike the double-tap
          // path, which keeps this screen open.
          finish();    	      
		  return false;
  		  }
	  else if (item.getItemId() == R.id.next) {
		  	gallery.setSelection(gallery.getSelectedItemPosition()+1, true);
	  		return false;
		  }
	  else if (item.getItemId() == R.id.bookmark) {
		  // Same dialog and same fast line format as the long-press handler, based on the selected
		  // position.
		  AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		  alt_bld.setMessage("Set Bookmark? ")
		         .setCancelable(true)
		         .setPositiveButton("Set Bookmark - fast",
		                            new DialogInterface.OnClickListener(){
		      	public void onClick(DialogInterface dialog, int id) {
		      	        try {
		      	           int data = 622 - gallery.getSelectedItemPosition();
		      	           String inStr = "4:0," + Integer.toString(data) + ",0,0" ;
		      	           File root = Environment.getExternalStorageDirectory();
		      	              if (root.canWrite()){
		      	              FileWriter gpxwriter = new FileWriter("/sdcard/.hQuraan2/hQBookMark.txt", true);
		      	              BufferedWriter out = new BufferedWriter(gpxwriter);
		      	              out.write(inStr);
		      	              out.newLine();
		      	              out.flush();
		      	              out.close();
		      	              gpxwriter.close();
		      	              Toast.makeText(Screen2.this, "Bookmark Saved: " + inStr, Toast.LENGTH_SHORT).show();
		      	           }
		      	        }catch (Exception e) {
		      	           e.printStackTrace();
		      	           Toast.makeText(Screen2.this, "Bookmark Not Saved", Toast.LENGTH_SHORT).show();
		      	        }
		      	      }}
		         ).setNegativeButton("Set Bookmark - detailed", new DialogInterface.OnClickListener(){
		         public void onClick(DialogInterface dialog, int id) {
		      	   dialog.cancel();
		      	   WriteBookmark();
		      	   }});
		  AlertDialog alert = alt_bld.create();
		  alert.setTitle("Bookmarking?");
		  alert.setIcon(android.R.drawable.ic_menu_save);
		  alert.show();
		  return false;
		  }
	  else if (item.getItemId() == R.id.pages) {
		  Intent i = new Intent(this, Screen2_1.class);
		  i.putExtra("FETCH2", gallery.getSelectedItemPosition());
          startActivity(i);
          finish(); 
		  return true;
		  }
	  
	  else if (item.getItemId() == R.id.manage) {
	  	finish();
			return false;
	   }
	  
	  

     // Items not matched above are left unhandled.
     return false;
   }
  
    
	/**
	 * Finds the title EditText inside base on first use and caches it; base must be set before
	 * getTitle is called.
	 */
	class DialogWrapper {
	    EditText titleField = null;
	    EditText valueField = null;
	    View base = null;
	    
	    String getTitle() {return(getTitleField().getText().toString());}
	    private EditText getTitleField() {
	      if (titleField==null) {titleField = (EditText)base.findViewById(R.id.title);}
	      return(titleField);}
	}
	
	
	
	/**
	 * Builds and shows the detailed bookmark dialog. Its spinner listeners store their choices in
	 * tmpStr1 and tmpStr2, and the OK button combines them with the typed ayah and page into one
	 * line appended to the bookmark file.
	 */
	public void WriteBookmark(){   
		dia = new Dialog(this);
		dia.setContentView(R.layout.sc2bm_dia);
		dia.setTitle("Set Detailed Bookmark ..");
		dia.setCancelable(true);

		Spinner s1 = (Spinner) dia.findViewById(R.id.spinner1);
         ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
                 this, R.array.BookmarkType, android.R.layout.simple_spinner_item);
		 adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         s1.setAdapter(adapter1);
         s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	 public void onItemSelected(AdapterView adapter, View v, int i, long lng) {
                 tmpStr1 = adapter.getItemAtPosition(i).toString();	   
                 // Known labels become the codes 1 to 4; any other label stays as its text in the
                 // line.
                 if (tmpStr1.equals("Memorising")) tmpStr1 = "1";	   
                 if (tmpStr1.equals("Revision")) tmpStr1 = "2";	   
                 if (tmpStr1.equals("Recitation")) tmpStr1 = "3";
                 if (tmpStr1.equals("Other")) tmpStr1 = "4";
             }	   
             public void onNothingSelected(AdapterView arg0) {}
         });
         

         Spinner s2 = (Spinner) dia.findViewById(R.id.spinner2);
         ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
                 this, R.array.SurahList, android.R.layout.simple_spinner_item);
		 adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         s2.setAdapter(adapter2);
         s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         public void onItemSelected(AdapterView adapter, View v, int i, long lng) {
             tmpStr2 = adapter.getItemAtPosition(i).toString();	   
         }
         public void onNothingSelected(AdapterView arg0) {}
         });
		
         ayahNo = (EditText) dia.findViewById(R.id.ayah);
         pageNo = (EditText) dia.findViewById(R.id.pageNo);
		
         Button okBtn = (Button) dia.findViewById(R.id.okBtn);
         Button noBtn = (Button) dia.findViewById(R.id.noBtn);

         okBtn.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
        	 String ayahStr = "";
        	 String pageStr = "";
           // An empty ayah field is allowed and leaves that field empty in the line.
           if (( (ayahNo.getText().toString()).length() ) > 0  ) {
        	   ayahStr = ayahNo.getText().toString() ;
           }
           // The page is required; without it the dialog closes and nothing is written.
           if (( (pageNo.getText().toString()).length() ) > 0  ) {
        	   pageStr = pageNo.getText().toString() ;
           } else {
        	   Toast.makeText(Screen2.this, "Bookmark Not Saved", Toast.LENGTH_SHORT).show();
         	   dia.dismiss();
         	   return;
           }

           
           int tmpInt = 0;
           int pageInt;
           try {
        	   pageInt = Integer.parseInt(pageStr);
           } catch (NumberFormatException e) {
        	   // Too many digits for a page: not saved, as with no page.
        	   Toast.makeText(Screen2.this, "Bookmark Not Saved", Toast.LENGTH_SHORT).show();
        	   dia.dismiss();
        	   return;
           }
           // Buckets the page in steps of 20: below 22 gives 1, 22 to 41 gives 2, 42 to 61 gives
           // 3, and so on, with anything above 581 giving 30. Each later test overwrites the
           // earlier ones, so page 50 passes only >21 and >41 and gets 3; zero and negative pages
           // give 1.
           if (pageInt < 22 )   {tmpInt = 1;}
           if (pageInt > 21 )   {tmpInt = 2;}
           if (pageInt > 41)    {tmpInt = 3;}
           if (pageInt > 61)    {tmpInt = 4;}
           if (pageInt > 81)    {tmpInt = 5;}
           if (pageInt > 101)   {tmpInt = 6;}
           if (pageInt > 121)   {tmpInt = 7;}
           if (pageInt > 141)   {tmpInt = 8;}
           if (pageInt > 161)   {tmpInt = 9;}
           if (pageInt > 181)   {tmpInt = 10;}
           if (pageInt > 201)   {tmpInt = 11;}
           if (pageInt > 221)   {tmpInt = 12;}
           if (pageInt > 241)   {tmpInt = 13;}
           if (pageInt > 261)   {tmpInt = 14;}
           if (pageInt > 281)   {tmpInt = 15;}
           if (pageInt > 301)   {tmpInt = 16;}
           if (pageInt > 321)   {tmpInt = 17;}
           if (pageInt > 341)   {tmpInt = 18;}
           if (pageInt > 361)   {tmpInt = 19;}
           if (pageInt > 381)   {tmpInt = 20;}
           if (pageInt > 401)   {tmpInt = 21;}
           if (pageInt > 421)   {tmpInt = 22;}
           if (pageInt > 441)   {tmpInt = 23;}
           if (pageInt > 461)   {tmpInt = 24;}
           if (pageInt > 481)   {tmpInt = 25;}
           if (pageInt > 501)   {tmpInt = 26;}
           if (pageInt > 521)   {tmpInt = 27;}
           if (pageInt > 541)   {tmpInt = 28;}
           if (pageInt > 561)   {tmpInt = 29;}
           if (pageInt > 581)   {tmpInt = 30;}

           
           
       	  try {        
	           	  // Example: Revision, an empty ayah, page 50 and spinner label L give
	           	  // "2:,50,L,3".
	           	  String inStr = tmpStr1 + ":" + ayahStr + "," + pageStr + "," + tmpStr2 + "," + tmpInt;
	           	  File root = Environment.getExternalStorageDirectory();
	           	  // If storage isn't writable, nothing is written and the dialog stays open with
	           	  // no message.
	           	  if (root.canWrite()){
	           		   FileWriter gpxwriter = new FileWriter("/sdcard/.hQuraan2/hQBookMark.txt", true);
	           		   BufferedWriter out = new BufferedWriter(gpxwriter);
	           		   out.write(inStr);
	           		   out.newLine();
	           		   out.flush();
	           		   out.close();
	           		   gpxwriter.close();
	           		   Toast.makeText(Screen2.this, "Bookmark Saved: " + inStr, Toast.LENGTH_SHORT).show();
	           		   dia.dismiss();
	           	   }
	             }catch (Exception e) {
	           	  e.printStackTrace();
	           	  Toast.makeText(Screen2.this, "Bookmark Not Saved", Toast.LENGTH_SHORT).show();
	           	  dia.dismiss();
	          }
       
         }
       });
 
       noBtn.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                   // Closes without writing; the values already stored in tmpStr1 and tmpStr2 are
                   // kept in the fields.
                   dia.dismiss();
             }
       });
	
       
    
       dia.show();
    	
	}
	
	
    
	public void WriteSettings(Context context, String data){}
	  
	/**
	 * Returns only the first line of the bookmark file. It gives "" when storage isn't writable or
	 * the file is missing, and null when the file is empty; context is used only for the toasts.
	 */
	public String ReadSettings(Context context) {

		String line = "";
	    try {
	        File root = Environment.getExternalStorageDirectory();
	        if (root.canWrite()){
	           File gpxfile = new File("/sdcard/.hQuraan2/hQBookMark.txt");
	           if (gpxfile.exists()){
	           	   FileReader gpxreader = new FileReader(gpxfile);
	           	   BufferedReader inStr = new BufferedReader(gpxreader);
				   line = inStr.readLine();
				   inStr.close();
				   gpxreader.close();

		           Toast.makeText(context, "Book Mark Read", Toast.LENGTH_SHORT).show();

	          }
	          
        }
      }
	    catch (Exception e) {
		   e.printStackTrace();
		   Toast.makeText(context, "Book Mark Not Read", Toast.LENGTH_SHORT).show();
	    }    
		return line;
	}

	
	
	
    /**
     * Holds the page paths in reverse sorted order and builds one ImageView per request; getItem
     * and getItemId both return the position itself.
     */
    public class ImageAdapter extends BaseAdapter {
        int mGalleryItemBackground;
        private Context mContext;
        private List<String> FileList;

        public ImageAdapter(Context c, List<String> fList)
        {
            // Sorts the caller's list in place by plain string order of the full path, then
            // reverses it, so a.gif, b.gif, c.gif become c, b, a. Names compare character by
            // character, so p9 lands before p10 after the reversal.
            Collections.sort(fList);
		    Collections.reverse(fList);
            mContext = c;
            FileList = fList;
            TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);
            // The background resource for each item view, or 0 when the style doesn't define one.
            mGalleryItemBackground = a.getResourceId(0, 0);
            a.recycle();
        }

        public int getCount() {
            return FileList.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Decodes the file anew on each call and returns a fresh ImageView.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
        	Display display = getWindowManager().getDefaultDisplay(); 
        	int width = display.getWidth();				// deprecated 
        	// 30 pixels are taken off the display height before the page is scaled.
        	int height = display.getHeight() - 30;

    		Bitmap bitmapOrg = decodeFile(new File(FileList.get(position)));
    		// A file that is gone or holds no picture shows as an empty page.
    		if (bitmapOrg == null) return new ImageView(mContext);
			int widthx = bitmapOrg.getWidth(); 
			int heightx = bitmapOrg.getHeight();
		    int newWidth = width;
		    int newHeight = height; 
		    // Width and height scale separately, so the page is stretched to the target size
		    // without keeping its shape; e.g. 280×400 on a 480×800 display (target 480×770) scales
		    // by about 1.71 and 1.93.
		    float scaleWidth = ((float) newWidth) / widthx; 
		    float scaleHeight = ((float) newHeight) / heightx; 
		    Matrix matrix = new Matrix(); 
		    matrix.postScale(scaleWidth, scaleHeight);

		    Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, widthx, heightx, matrix, true);
		    bitmapOrg.recycle();
		    
		    
		    BitmapDrawable bmd = new BitmapDrawable(resizedBitmap);
        
          ImageView imageView = new ImageView(mContext);
          imageView.setImageDrawable(bmd);
          
    	  // In landscape the view is laid out at three times the reduced height, e.g. 480 becomes
    	  // 450 and then 1350, and FIT_XY stretches the bitmap to fill it.
    	  if (orientation == 1) height = height * 3;
          imageView.setLayoutParams(new Gallery.LayoutParams(width, height));
          imageView.setScaleType(ImageView.ScaleType.FIT_XY);
          imageView.setBackgroundResource(mGalleryItemBackground);

          return imageView;
        }
        
    }
   
}
