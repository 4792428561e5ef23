/*
 * Shows pages as full-screen images in a Gallery, and lets the user step through them, jump to a
 * typed page number and save bookmarks. onCreate picks a layout by display rotation and holds a
 * dim wake lock. It then fills the gallery from the image files in /sdcard/.hQuraan2/ through
 * ReadSDCard and ImageAdapter, selects a start position from the FETCH extra and opens the jump
 * dialog. ImageAdapter orders the files by name in reverse, and positions and page numbers convert
 * as page = 622 - position throughout. Both bookmark forms append one line laid out as
 * type:ayah,page,surah,juzu to hQBookMark.txt in the same folder, and ReadSettings reads back its
 * first line. The wake lock is released in onStop and onDestroy and taken again in onRestart.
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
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
import android.widget.TextView;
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

/**
 * Besides views looked up once in onCreate, the fields carry state between listeners: the FETCH2
 * fallback position, the time of the last tap and the bookmark spinner choices.
 */
public class  Screen2_1 
            extends Activity  {

    /**
     * Jump dialog. Its text field takes a page number, and its button moves the gallery there or
     * back to globalPosition and then closes it.
     */
    public  Dialog dia2;

    public   EditText  text2 ;

    public  String  x  ;

    private Gallery gallery ;

    /**
     * Type code chosen in WriteBookmark's first spinner: "1" to "4" for the four known labels,
     * otherwise the label text itself. As an activity field it keeps the last choice across
     * detailed-bookmark dialogs.
     */
    private  String tmpStr1  ;

    /**
     * Label picked in WriteBookmark's SurahList spinner, written into the bookmark line unchanged.
     */
    private  String tmpStr2 ;

    /**
     * Holds 0 or 1 after the modulo in onCreate. The value 1 selects the landscape layout there
     * and makes getView triple each page's height.
     */
    private int orientation ;

    private PowerManager.WakeLock mWakeLock; 

    private EditText  ayahNo ;

    private EditText  pageNo ;

   private Button   btnLogin;

    private Dialog dia ;

    /**
     * Position taken from the FETCH2 extra; every failed jump selects it again.
     */
    int globalPosition ;

    int globalPosition2 ;


    private EditText  etUsername;
    private  TextView  lblResult  ;

    /**
     * Time in milliseconds of a tap still waiting for its second half. The value -1 means none:
     * the current time minus -1 is never under 250, so the next tap starts a new pair.
     */
    private long lastTouchTime = -1;

    String[]  projection =   { "_data"};
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);

           // requestWindowFeature has to run before any setContentView call, which is why it comes
           // ahead of the layout choice below.
           requestWindowFeature(Window.FEATURE_NO_TITLE);
           // Lets the window lay out over the entire screen, ignoring decorations such as the
           // status bar.
           getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

           Display mDisplay =    ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();


           // ROTATION_180 and ROTATION_270 are ROTATION_0 and ROTATION_90 turned over, so they
           // count as those.
           orientation = mDisplay.getOrientation() % 2;


           // getOrientation gives 0 to 3, so after the modulo one of these two layouts is always
           // set.
           if (orientation == Surface.ROTATION_90) {

              setContentView(R.layout.displayview_l);

           } else if (orientation == Surface.ROTATION_0) {

              setContentView(R.layout.displayview);

           }
 
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // Keeps the screen on, dimmed, while this screen is shown. ON_AFTER_RELEASE lets it stay
            // on a little longer after release, which happens in onStop and onDestroy; onRestart
            // takes it again.
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | (PowerManager.ON_AFTER_RELEASE),"My Tag");
            mWakeLock.acquire();


            // The dialog is built here, but its button handler is attached inside the extras block
            // below. It is shown only after the start position is selected, so a jump never runs
            // before globalPosition holds FETCH2.
            dia2 = new Dialog(this);
            dia2.setContentView(R.layout.maindialog2);
            dia2.setTitle("");
	 
            dia2.setCancelable(true);
          	  etUsername = (EditText)dia2.findViewById(R.id.username);
                  btnLogin = (Button)dia2.findViewById(R.id.login_button);
                  lblResult = (TextView)dia2.findViewById(R.id.result);


                  // Both layouts must contain gallery1 and lbtn, since each is looked up the same
                  // way whichever layout was set.
                  gallery = (Gallery)findViewById(R.id.gallery1);
                  // ReadSDCard lists the page files, and the ImageAdapter constructor sorts that
                  // same list in place before the gallery uses it.
                  gallery.setAdapter(new ImageAdapter(this, ReadSDCard()));
                  
                       	 Bundle extras = getIntent().getExtras(); 
                       	 {
                       		// Bundle.getInt gives 0 for a missing key. A start without FETCH, such
                       		// as the restart from the pages menu, matches no case below and keeps
                       		// the gallery's own starting selection.
                       		int term = extras.getInt("FETCH");
                       		int term2 = extras.getInt("FETCH2"); 
                       		// Each FETCH value from 1 to 114 picks a fixed position, falling from
                       		// 621 to 18; some values share one, as 82 and 83 both give 35. Through
                       		// page = 622 - position, term 1 lands on page 1 and term 114 on page
                       		// 604.
                       		if(term ==1){gallery.setSelection(621,true);}
                       		if(term ==2){gallery.setSelection(620,true);}
                       		if(term ==3){gallery.setSelection(572,true);}
                       		if(term ==4){gallery.setSelection(545,true);}
                       		if(term ==5){gallery.setSelection(516,true);}
                       		if(term ==6){gallery.setSelection(494,true);}
                       		if(term ==7){gallery.setSelection(471,true);}
                       		if(term ==8){gallery.setSelection(445,true);}
                       		if(term ==9){gallery.setSelection(435,true);}
                       		if(term ==10){gallery.setSelection(414,true);}
                       		if(term ==11){gallery.setSelection(401,true);}
                       		if(term ==12){gallery.setSelection(387,true);}
                       		if(term ==13){gallery.setSelection(373,true);}
                       		if(term ==14){gallery.setSelection(367,true);}
                       		if(term ==15){gallery.setSelection(360,true);}
                       		if(term ==16){gallery.setSelection(355,true);}
                       		if(term ==17){gallery.setSelection(340,true);}
                       		if(term ==18){gallery.setSelection(329,true);}
                       		if(term ==19){gallery.setSelection(317,true);}
                       		if(term ==20){gallery.setSelection(310,true);}
                       		if(term ==21){gallery.setSelection(300,true);}
                                if(term ==22){gallery.setSelection(290,true);}
                                if(term ==23){gallery.setSelection(280,true);}
                       		if(term ==24){gallery.setSelection(272,true);}
                       		if(term ==25){gallery.setSelection(263,true);}
                       		if(term ==26){gallery.setSelection(255,true);}
                       		if(term ==27){gallery.setSelection(245,true);}
                       		if(term ==28){gallery.setSelection(237,true);}
                       		if(term ==29){gallery.setSelection(226,true);}
                       		if(term ==30){gallery.setSelection(218,true);}
                       		if(term ==31){gallery.setSelection(211,true);}
                       		if(term ==32){gallery.setSelection(207,true);}
                                if(term ==33){gallery.setSelection(204,true);}
                                if(term ==34){gallery.setSelection(194,true);}
                       		if(term ==35){gallery.setSelection(188,true);}
                       		if(term ==36){gallery.setSelection(182,true);}
                       		if(term ==37){gallery.setSelection(176,true);}
                       		if(term ==38){gallery.setSelection(169,true);}
                       		if(term ==39){gallery.setSelection(164,true);}
                       		if(term ==40){gallery.setSelection(155,true);}
                       		if(term ==41){gallery.setSelection(145,true);}
                       		if(term ==42){gallery.setSelection(139,true);}
                       		if(term ==43){gallery.setSelection(133,true);}
                       		if(term ==44){gallery.setSelection(126,true);}
                       		if(term ==45){gallery.setSelection(123,true);}
                       		if(term ==46){gallery.setSelection(120,true);}
                       		if(term ==47){gallery.setSelection(115,true);}
                       		if(term ==48){gallery.setSelection(111,true);}
                       		if(term ==49){gallery.setSelection(107,true);}
                       		if(term ==50){gallery.setSelection(104,true);}
                       		if(term ==51){gallery.setSelection(102,true);}
                       		if(term ==52){gallery.setSelection(99,true);}
                       		if(term ==53){gallery.setSelection(96,true);}
                       		if(term ==54){gallery.setSelection(94,true);}
                       		if(term ==55){gallery.setSelection(91,true);}
                       		if(term ==56){gallery.setSelection(88,true);}
                       		if(term ==57){gallery.setSelection(85,true);}
                       		if(term ==58){gallery.setSelection(80,true);}
                       		if(term ==59){gallery.setSelection(77,true);}
                       		if(term ==60){gallery.setSelection(73,true);}
                       		if(term ==61){gallery.setSelection(71,true);}
                       		if(term ==62){gallery.setSelection(69,true);}
                       		if(term ==63){gallery.setSelection(68,true);}
                       		if(term ==64){gallery.setSelection(66,true);}
                       		if(term ==65){gallery.setSelection(64,true);}
                       		if(term ==66){gallery.setSelection(62,true);}
                       		if(term ==67){gallery.setSelection(60,true);}
                       		if(term ==68){gallery.setSelection(58,true);}
                       		if(term ==69){gallery.setSelection(56,true);}
                       		if(term ==70){gallery.setSelection(54,true);}
                       		if(term ==71){gallery.setSelection(52,true);}
                       		if(term ==72){gallery.setSelection(50,true);}
                       		if(term ==73){gallery.setSelection(48,true);}
                       		if(term ==74){gallery.setSelection(47,true);}
                       		if(term ==75){gallery.setSelection(45,true);}
                       		if(term ==76){gallery.setSelection(44,true);}
                       		if(term ==77){gallery.setSelection(42,true);}
                       		if(term ==78){gallery.setSelection(40,true);}
                       		if(term ==79){gallery.setSelection(39,true);}
                       		if(term ==80){gallery.setSelection(37,true);}
                       		if(term ==81){gallery.setSelection(36,true);}
                                if(term ==82){gallery.setSelection(35,true);}
                                if(term ==83){gallery.setSelection(35,true);}
                       		if(term ==84){gallery.setSelection(33,true);}
                       		if(term ==85){gallery.setSelection(32,true);}
                       		if(term ==86){gallery.setSelection(31,true);}
                       		if(term ==87){gallery.setSelection(31,true);}
                       		if(term ==88){gallery.setSelection(30,true);}
                       		if(term ==89){gallery.setSelection(29,true);}
                       		if(term ==90){gallery.setSelection(28,true);}
                       		if(term ==91){gallery.setSelection(27,true);}
                       		if(term ==92){gallery.setSelection(27,true);}
                       		if(term ==93){gallery.setSelection(26,true);}
                       		if(term ==94){gallery.setSelection(26,true);}
                       		if(term ==95){gallery.setSelection(25,true);}
                       		if(term ==96){gallery.setSelection(25,true);}
                       		if(term ==97){gallery.setSelection(24,true);}
                       		if(term ==98){gallery.setSelection(24,true);}
                       		if(term ==99){gallery.setSelection(23,true);}
                       		if(term ==100){gallery.setSelection(23,true);}
                       		if(term ==101){gallery.setSelection(22,true);}
                       		if(term ==102){gallery.setSelection(22,true);}
                       		if(term ==103){gallery.setSelection(21,true);}
                       		if(term ==104){gallery.setSelection(21,true);}
                       		if(term ==105){gallery.setSelection(21,true);}
                       		if(term ==106){gallery.setSelection(20,true);}
                       		if(term ==107){gallery.setSelection(20,true);}
                       		if(term ==108){gallery.setSelection(20,true);}
                       		if(term ==109){gallery.setSelection(19,true);}
                       		if(term ==110){gallery.setSelection(19,true);}
                       		if(term ==111){gallery.setSelection(19,true);}
                       		if(term ==112){gallery.setSelection(18,true);}
                       		if(term ==113){gallery.setSelection(18,true);}
                       		if(term ==114){gallery.setSelection(18,true);}
                       		
                       		// Values 115 to 144 move 20 positions per step, as position = 620 - 20
                       		// × (term - 115). So 115 gives 620 (page 2) and 144 gives 40 (page
                       		// 582).
                       		if(term==115){gallery.setSelection(620,true); }
                       		if(term==116){gallery.setSelection(600,true); }
                       		if(term==117){gallery.setSelection(580,true); }
                       		if(term==118){gallery.setSelection(560,true); }
                       		if(term==119){gallery.setSelection(540,true); }
                       		if(term==120){gallery.setSelection(520,true); }
                       		if(term==121){gallery.setSelection(500,true); }
                       		if(term==122){gallery.setSelection(480,true); }
                       		if(term==123){gallery.setSelection(460,true); }
                       	
                                if(term==124){gallery.setSelection(440,true); }
                       		if(term==125){gallery.setSelection(420,true); }
                       		if(term==126){gallery.setSelection(400,true); }
                       		if(term==127){gallery.setSelection(380,true); }
                       		if(term==128){gallery.setSelection(360,true); }
                       		if(term==129){gallery.setSelection(340,true); }
                       		if(term==130){gallery.setSelection(320,true); }
                       		if(term==131){gallery.setSelection(300,true); }
                       		if(term==132){gallery.setSelection(280,true); }
                       		if(term==133){gallery.setSelection(260,true); }
                       		if(term==134){gallery.setSelection(240,true); }
                       		if(term==135){gallery.setSelection(220,true); }
                       		if(term==136){gallery.setSelection(200,true); }
                       		if(term==137){gallery.setSelection(180,true); }
                       		if(term==138){gallery.setSelection(160,true); }
                       		if(term==139){gallery.setSelection(140,true); }
                       		if(term==140){gallery.setSelection(120,true); }
                       		if(term==141){gallery.setSelection(100,true); }
                       		if(term==142){gallery.setSelection(80,true); }
                       		if(term==143){gallery.setSelection(60,true); }
                       		if(term==144){gallery.setSelection(40,true); }
                       		 
                            // Kept for the jump dialog: an empty or out-of-range entry returns the
                            // gallery here. After the pages menu restart, this is the page that
                            // was showing.
                            globalPosition = term2;

                          	// Converts the typed page to a position and selects it, or falls back
                          	// to globalPosition. Every path through the handler dismisses the
                          	// dialog.
                          	btnLogin.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
                                    int result = 0 ;
                                    String found_num = "" ;
				   // With empty text, result stays 0. After this fallback the range check below
				   // also fails, and the empty-entry branch repeats the same fallback.
				   if (etUsername.getText().toString().length() > 0) {
                                        found_num = etUsername.getText().toString();
                                        // Entered numbers count the other way from gallery
                                        // positions: entering 1 gives position 621, entering 600
                                        // gives 22.
                                        // Too many digits for a page leave result at 0 too.
                                        try {
                                            result = 622 - Integer.parseInt(found_num);
                                        } catch (NumberFormatException e) {}
                                     } else {
                                        lblResult.setText("Jump failed. ");
                                        gallery.setSelection(globalPosition,true);
                                        dia2.dismiss();
                                      }

                                  // Accepts positions 1 to 624, so typed numbers from -2 up to 621
                                  // pass. For example, 0 gives 622, and 622 gives 0, which fails.
                                  if(result>0 && result<625 ){
                                        lblResult.setText("Jump successful.");
                                       gallery.setSelection(result,  true);
                                       dia2.dismiss();

                                    }

                                  else{
                                        // Both branches do the same. Only empty text takes the
                                        // first; unparsed or out-of-range entries take the second.
                                        if  (found_num.equals(""))
                                            {
                                            lblResult.setText("Jump failed. ");
                                            gallery.setSelection(globalPosition,true);
                                            dia2.dismiss();
                                        }
                                        else{
                                              lblResult.setText("Jump failed. ");
                                              gallery.setSelection(globalPosition,true);
                                              dia2.dismiss();
                                        } }


				   }
				});

                          	
                            // Shown on every start, so each visit opens on the jump prompt.
                            // Cancelling it keeps the selection made above.
                            dia2.show();

                        }

                   Display mDisplay2 =    ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

                   int hi = mDisplay2.getHeight();


                    Button lbtn = (Button) findViewById(R.id.lbtn);

                    // Full display height in pixels, so this back button spans the screen from top
                    // to bottom.
                    lbtn.setHeight(hi);

                    lbtn.setOnClickListener(new View.OnClickListener() {
                                                     @Override
                                                     public void onClick(View arg0) {

                                                         // Files are in reverse name order, so stepping to
                                                         // position - 1 shows the next higher page. Position
                                                         // 100 (page 522) goes to 99 (page 523).
                                                         int toMove = gallery.getSelectedItemPosition() - 1;
                                                         gallery.setSelection(toMove,true);
                                                      }
                                                       });

                     gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                         @Override
                         public void onItemClick(AdapterView parent, View v, int position, long id) { // Perform action on click

                             // Two taps on gallery items within 250 ms open Screen3 for the tapped
                             // position; a slower tap only records its time.
                             long thisTime = System.currentTimeMillis();
             if (thisTime - lastTouchTime < 250) {
             Intent i = new Intent(Screen2_1.this, Screen3.class);
             // Screen3 gets the gallery position, not the page number.
             i.putExtra("FETCH2",  (position));
             startActivity(i);
               //action on double click
             lastTouchTime = -1;
              }
              else {
                 // too slow
              lastTouchTime = thisTime;
             }

                          }    });


                    gallery.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                        @Override
                        public boolean onItemLongClick(AdapterView parent, View v, int position, long id) {

                            // Long press offers two ways to bookmark. Both write to the file that
                            // ReadSDCard leaves out of the page list.
                            AlertDialog.Builder alt_bld = new AlertDialog.Builder(Screen2_1.this);
                            alt_bld.setMessage("Set Bookmark? ")
                                    .setCancelable(true)
                                    .setPositiveButton("Set Bookmark - fast",
                                            new DialogInterface.OnClickListener() {
                                                @SuppressWarnings("deprecation")
                                                public void onClick(DialogInterface dialog, int id) {
                                                    try {
       
                                                    // Converts the selected position, not the
                                                    // long-pressed one, to a page: position 21 gives
                                                    // page 601.
                                                    int data2 = (622-(gallery.getSelectedItemPosition() ));
                  				    // Fast bookmark line "4:0,<page>,0,0" holds type code 4, ayah
                  				    // 0, and zeros in the surah and juzu fields of the
                  				    // type:ayah,page,surah,juzu layout that WriteBookmark also
                  				    // writes.
                  				    String  inStr  =   "4:0"+ "," + Integer.toString(data2 ) +  ","  + "0" + "," + "0" ;

                                                    File root = Environment.getExternalStorageDirectory();
                                                    // When the storage root is not writable, nothing is
                                                    // written and no message appears.
                                                    if (root.canWrite()){
                                                    // Opens in append mode, so each bookmark adds a
                                                    // line. If the folder is missing, opening throws and
                                                    // the catch shows the failure toast.
                                                    FileWriter gpxwriter = new FileWriter("/sdcard/.hQuraan2/hQBookMark.txt",true);
                                                    BufferedWriter   out = new BufferedWriter(gpxwriter);
                                                    out.write(inStr);
                                                    out.newLine();
                                                    out.flush();
                                                    out.close();
                                                    gpxwriter.close();
                       	                            Toast.makeText(Screen2_1.this, "Bookmark Saved: " + inStr, Toast.LENGTH_SHORT).show();
                                                    }
                                                    } catch (Exception e) {
                                                              e.printStackTrace();
                       	                                       Toast.makeText(Screen2_1.this, "Bookmark Not Saved",Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            })
                                            .setNegativeButton("Set Bookmark - detailed", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                    // The detailed form gathers type, surah, ayah and
                                                    // page in its own dialog.
                                                    WriteBookmark();
                                                }
                                            });
                            AlertDialog alert = alt_bld.create();
                            alert.setTitle("Bookmarking?");
                            alert.setIcon(android.R.drawable.ic_menu_save);
                            alert.show();
                            // Returning false tells the gallery the long press was not consumed.
                            return false;
                        }
                    });

        }





/**
 * Decodes an image in two passes. The first reads only its size; the second decodes it downsampled
 * by a power of two, chosen so the larger side comes near 740 pixels. Returns null when the file
 * can't be opened or read, and otherwise whatever BitmapFactory returns, which is null for data it
 * can't decode.
 */
private Bitmap decodeFile(File f){
        Bitmap b = null;
        try {
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated. That pass consumes the stream, so a fresh one is opened for the real
            // decode.
            o.inJustDecodeBounds = true;

            FileInputStream in = new FileInputStream(f);
            BitmapFactory.decodeStream(in, null, o);
            in.close();

            int IMAGE_MAX_SIZE = 740;

            int scale = 1;
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                // The exponent is log base 2 of (larger side / 740), rounded. A side of 1480 gives
                // 1 and scale 2, 3000 gives about 2.02 and scale 4, and 1000 rounds to 0 and keeps
                // scale 1. Rounding can leave the result above 740, as 2000 decodes to 1000.
                scale = (int) Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            in = new FileInputStream(f);
            b = BitmapFactory.decodeStream(in, null, o2);
            in.close();
        } catch (IOException e) {
        }
        return b;
    }





    @Override
    public void onStop() {
        // Checked first because releasing a lock that is not held throws. onRestart takes it
        // again.
        if (mWakeLock.isHeld()) mWakeLock.release();
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Pairs with the release in onStop, so the screen is held on again when the activity comes
        // back.
        mWakeLock.acquire();
    }

    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onDestroy();
         System.gc();
    }


    /**
     * Takes a single int and returns null. The adapter passes a styleable array, an int[], so its
     * call resolves to Context's own obtainStyledAttributes instead.
     */
    public TypedArray obtainStyledAttributes(int theme) {
        return null;
    }

  
    /**
     * Full paths of every file in /sdcard/.hQuraan2/ (not the folder Screen1_1 makes there) except
     * the temp image, the bookmark file and img_0000.gif. Order is whatever listFiles returns;
     * sorting happens in ImageAdapter.
     */
    private List<String> ReadSDCard()
    {
     List<String> tFileList = new ArrayList<String>();
   
    File f = new File("/sdcard/.hQuraan2/");
    File[] files=f.listFiles();
    // Without the folder (or with storage unmounted) there is nothing to list.
    for(int i=0; files != null && i<files.length; i++){
     File file = files[i];
    if (file.isFile() && !file.getPath().endsWith("img_tmp.gif") && !file.getPath().endsWith("hQBookMark.txt") && !file.getPath().endsWith("img_0000.gif")){
     tFileList.add(file.getPath());}
    	}

      return tFileList;
   } 
 
    /**
     * Adapter over the page file paths. Each getView decodes one file through decodeFile and
     * stretches it to the display size, building a new view on every call without reusing
     * convertView.
     */
    public class  ImageAdapter extends BaseAdapter {
        int mGalleryItemBackground;
        private Context mContext;
        private List<String> FileList;

	public ImageAdapter(Context c,List<String> fList) {
		// Sorts the caller's list itself, in place, into descending name order. Position 0 is the
		// last name, and the page = 622 - position conversion used elsewhere follows this order.
		Collections.sort(fList);
		Collections.reverse(fList);
		mContext = c;
		FileList = fList;
		 // Reads the first attribute of the Gallery1 style as the item background, or 0 when
		 // unset. It then recycles the array at once, as a TypedArray must be returned after use.
		 TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);
                 mGalleryItemBackground = a.getResourceId(0, 0);
	         a.recycle();
	}

	public int getCount() {
		return FileList.size();
	}

	public Object getItem(int position) {
		// Item and id are both the position itself; callers get no file path from the adapter.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
        Display mDisplay =   getWindowManager().getDefaultDisplay();

          int width =mDisplay.getWidth();
          // Page height is the display height less 30 pixels, and the width is the full display
          // width.
          int height =mDisplay.getHeight()-30 ;


        // Each call reads and decodes the file again, so scrolling back to a page repeats the
        // work.
        Bitmap bitmapOrg =   decodeFile(new File(FileList.get(position)));
        // A file that is gone or holds no picture shows as an empty page.
        if (bitmapOrg == null) return new ImageView(mContext);

       int widthx = bitmapOrg.getWidth();
       int heightx = bitmapOrg.getHeight();

       int newWidth = width;
       int newHeight = height;

       // calculate the scale
       float scaleWidth = ((float) newWidth) / widthx;
       // Separate x and y factors stretch the page to exactly width by height, ignoring its aspect
       // ratio. A 740×1000 image on a 480×800 display scales by about 0.65 and 0.77.
       float scaleHeight = ((float) newHeight) / heightx;

       // createa matrix for the manipulation
       Matrix matrix = new Matrix();
       // resize the bit map
       matrix.postScale(scaleWidth, scaleHeight);

       // recreate the new Bitmap
       Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, widthx,heightx, matrix, true);

  	// Frees the decoded pixels; only the scaled copy is kept for display.
  	bitmapOrg.recycle();


	BitmapDrawable bmd = new BitmapDrawable(resizedBitmap);
	ImageView imageView = new ImageView(mContext);


        imageView.setImageDrawable(bmd);

        if (orientation == Surface.ROTATION_90) {

            // In landscape the item is three display heights tall: a 480-pixel-high display gives
            // 450 × 3 = 1350. FIT_XY then stretches the already scaled bitmap to that height.
            height = height *3 ; }

   	imageView.setLayoutParams(new Gallery.LayoutParams(width, height));
	imageView.setScaleType(ImageView.ScaleType.FIT_XY);
	imageView.setBackgroundResource(mGalleryItemBackground);
       
       return imageView;
       	}
    }
    
       @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu2, menu);
		return true;
	}
    
       
       @Override
       public boolean onOptionsItemSelected(MenuItem item) {
           super.onOptionsItemSelected(item);

           if (item.getItemId() == R.id.rew) {

                 // Same step as the lbtn button: one position back is one page up.
                 int toMove = gallery.getSelectedItemPosition() - 1;
                 gallery.setSelection(toMove,true);

            } else if (item.getItemId() == R.id.zoom) {

             Intent i = new Intent(Screen2_1.this, Screen3.class);
             // Opens Screen3 on the current position, as a double tap does.
             i.putExtra("FETCH2",  gallery.getSelectedItemPosition());
              startActivity(i);

           } else if (item.getItemId() == R.id.next) {

                 // One position on is one page lower, for example position 100 (page 522) to 101
                 // (page 521).
                 int toMove = gallery.getSelectedItemPosition() + 1;
                 gallery.setSelection(toMove,true);

            } else if (item.getItemId() == R.id.bookmark) {

             // Same bookmark prompt as the gallery long press, built on this activity. The item
             // returns false once the prompt is shown.
             AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
                            alt_bld.setMessage("Set Bookmark? ")
                                    .setCancelable(true)
                                    .setPositiveButton("Set Bookmark - fast",
                                            new DialogInterface.OnClickListener() {
                                                @SuppressWarnings("deprecation")
                                                public void onClick(DialogInterface dialog, int id) {
                                                    try {

                                                    int data2 = (622-(gallery.getSelectedItemPosition() ));
                  				    String  inStr  =   "4:0"+ "," + Integer.toString(data2 ) +  ","  + "0" + "," + "0" ;

                                                    File root =Environment.getExternalStorageDirectory();
                                                    if (root.canWrite()){
                                                    FileWriter gpxwriter = new FileWriter("/sdcard/.hQuraan2/hQBookMark.txt",true);
                                                    BufferedWriter   out = new BufferedWriter(gpxwriter);
                                                    out.write(inStr);
                                                    out.newLine();
                                                    out.flush();
                                                    out.close();
                                                    gpxwriter.close();
                       	                            Toast.makeText(Screen2_1.this, "Bookmark Saved: " + inStr, Toast.LENGTH_SHORT).show();
                                                    }
                                                    } catch (Exception e) {
                                                              e.printStackTrace();
                       	                                       Toast.makeText(Screen2_1.this, "Bookmark Not Saved",Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            })
                                            .setNegativeButton("Set Bookmark - detailed", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                    WriteBookmark();
                                                }
                                            });
                            AlertDialog alert = alt_bld.create();
                            alert.setTitle("Bookmarking?");
                            alert.setIcon(android.R.drawable.ic_menu_save);
                            alert.show();
                             return false;

            }else if (item.getItemId() == R.id.pages) {

                  // Restarts this screen with only FETCH2, so no FETCH case matches, the jump
                  // dialog opens again and a failed jump returns to the page shown now. finish
                  // then removes the current instance.
                  Intent i = new Intent(Screen2_1.this, Screen2_1.class);
                  i.putExtra("FETCH2", gallery.getSelectedItemPosition());
                  startActivity(i);
                  finish();
                 return true;

           }else if (item.getItemId() == R.id.manage) {

                // Closes this screen; nothing else is done for this item.
                finish();
           }
           // Unmatched ids, and rew, zoom, next and manage, all end here with false.
           return false;
       }





       /**
        * Opens a dialog for a detailed bookmark. The two spinners set tmpStr1 and tmpStr2 as
        * choices change; OK reads the ayah and page fields, works out juzu from the page and
        * appends one line to the bookmark file. Cancel, or an empty or unparsable page, closes it
        * without writing.
        */
       public void WriteBookmark() {

            dia = new Dialog(this);
            dia.setContentView(R.layout.sc2bm_dia);
            dia.setTitle("Set Detailed Bookmark ..");

            dia.setCancelable(true);
              // bookmark type spinner
            Spinner s1 = (Spinner) dia.findViewById(R.id.spinner1);
            ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.BookmarkType,
                        android.R.layout.simple_spinner_item);
                        adapter1.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item);
                        s1.setAdapter(adapter1);
                       s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                           @Override
                        public void onItemSelected(AdapterView adapter, View v, int i, long lng) {   
                            // Known labels become the codes "1" to "4" and return; any other label
                            // stays in tmpStr1 as text.
                            tmpStr1 = adapter.getItemAtPosition(i).toString();
                            // Method to be executed when some item were selected .

                          if (tmpStr1.equals("Memorising")) {
                              tmpStr1 = "1";
                              return;
                          }

                          if (tmpStr1.equals("Revision")) {
                              tmpStr1 = "2";
                              return;
                          }
                          if (tmpStr1.equals("Recitation")) {
                              tmpStr1 = "3";
                              return;
                          }
                          if (tmpStr1.equals("Other")) {
                              tmpStr1 = "4";
                              return;
                          }
                       }
                        @Override
                            public void onNothingSelected(AdapterView arg0) {
                             // Abstract method original defination to be executed when no item were selected .
                         }
                       });

                        Spinner s2 = (Spinner) dia.findViewById(R.id.spinner2);
                       ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,R.array.SurahList, android.R.layout.simple_spinner_item);
                        adapter2.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item);
                        s2.setAdapter(adapter2);
                        s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                           @Override
                        public void onItemSelected(AdapterView adapter, View v, int i, long lng) {
                            tmpStr2 = adapter.getItemAtPosition(i).toString();
                            // Method to be executed when some item were selected .
                       }
                          @Override
                       public void onNothingSelected(AdapterView arg0) {
                        // Abstract method original defination to be executed when no item were selected .
                          }});

                       ayahNo    = (EditText) dia.findViewById(R.id.ayah);
                       pageNo    = (EditText) dia.findViewById(R.id.pageNo);

                        Button okBtn = (Button)dia.findViewById(R.id.okBtn);
                       Button noBtn = (Button)dia.findViewById(R.id.noBtn);
                       okBtn.setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {
                         String ayahStr = "" ;
                         String pageStr = "";
                         // Ayah is optional and stays empty if not filled, giving a line such as
                         // "1:,50,…".
                         if (ayahNo.getText().toString().length() > 0) {
                                   ayahStr = ayahNo.getText().toString();

                                    } 
                        // Page is required; without it the dialog closes with the failure toast
                        // and nothing is written.
                        if (pageNo.getText().toString().length() > 0) {
                                   pageStr = pageNo.getText().toString();

                                    } else {
                                       Toast.makeText(Screen2_1.this, "Bookmark Not Saved", Toast.LENGTH_SHORT).show();
                                       dia.dismiss();
                                       return;
                                    }

                        int juzu = 0 ;

                        int pageInt;
                        try {
                                   pageInt  = Integer.parseInt(pageStr) ;
                        } catch (NumberFormatException e) {
                                   // Too many digits for a page: not saved, as with no page.
                                   Toast.makeText(Screen2_1.this, "Bookmark Not Saved", Toast.LENGTH_SHORT).show();
                                   dia.dismiss();
                                   return;
                        }

                        // Each later test overrides the earlier ones, so the last threshold passed
                        // wins. Page 50 passes >41 but not >61 and gets 3; page 600 gets 30. From
                        // 21 on, the thresholds step by 20 pages, as in Screen2.
                        if( pageInt<22){juzu =1 ;}
                        // Below 22, including 0 or negative numbers, juzu stays 1; from 582 up it
                        // is 30.
                        if(pageInt>21){juzu=2;}
                        if(pageInt>41){juzu=3;}
                        if(pageInt>61){juzu=4;}
                        if(pageInt>81){juzu=5;}
                        if(pageInt>101){juzu=6;}
                        if(pageInt>121){juzu=7;}
                        if(pageInt>141){juzu=8;}
                        if(pageInt>161){juzu=9;}
                        if(pageInt>181){juzu=10;}
                        if(pageInt>201){juzu=11;}
                        if(pageInt>221){juzu=12;}
                        if(pageInt>241){juzu=13;}
                        if(pageInt>261){juzu=14;}
                        if(pageInt>281){juzu=15;}
                        if(pageInt>301){juzu=16;}
                        if(pageInt>321){juzu=17;}
                        if(pageInt>341){juzu=18;}
                        if(pageInt>361){juzu=19;}
                        if(pageInt>381){juzu=20;}
                        if(pageInt>401){juzu=21;}
                        if(pageInt>421){juzu=22;}
                        if(pageInt>441){juzu=23;}
                        if(pageInt>461){juzu=24;}
                        if(pageInt>481){juzu=25;}
                        if(pageInt>501){juzu=26;}
                        if(pageInt>521){juzu=27;}
                        if(pageInt>541){juzu=28;}
                        if(pageInt>561){juzu=29;}
                        if(pageInt>581){juzu=30;}

                               try {

                                // Line layout is type:ayah,page,surah,juzu, for example
                                // "2:5,50,<surah label>,3". The page goes in as typed, so "050" is
                                // written as "050", not as the parsed number.
                                String  inStr  =   tmpStr1 + ":" + ayahStr + "," +pageStr+","+ tmpStr2 + "," + juzu;

                                      File root = Environment.getExternalStorageDirectory();
                                      // Dismiss sits inside this check, so when storage is not
                                      // writable the dialog stays open and no message is shown.
                                      if (root.canWrite()){
                                      FileWriter gpxwriter = new FileWriter("/sdcard/.hQuraan2/hQBookMark.txt",true);
                                      BufferedWriter   out = new BufferedWriter(gpxwriter);
                                      out.write(inStr);
                                      out.newLine();
                                      out.flush();
                                      out.close();
                                      gpxwriter.close();
                                      Toast.makeText(Screen2_1.this, "Bookmark Saved: " + inStr, Toast.LENGTH_SHORT).show();
                                      dia.dismiss(); }
                               } catch (Exception e) {

                                e.printStackTrace();
                                Toast.makeText(Screen2_1.this, "Bookmark Not Saved", Toast.LENGTH_SHORT).show();
                                dia.dismiss();
                               }
                         }
                        });

                       // if button is clicked, close the custom dialog
                       noBtn.setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {

                          dia.dismiss();
                          }
                         });

                       dia.show();
                    }

         
     /**
      * Empty: nothing is written.
      */
     public void WriteSettings(Context ctx, String data) {
        }
        
    
	/**
	 * Returns only the first line of the bookmark file, or an empty string when storage is not
	 * writable or the file does not exist. An empty file gives null, since readLine returns null
	 * at end of stream. A read error shows a toast and returns the value held before it.
	 */
	public String ReadSettings(Context ctx) {
                String line = "";
                BufferedReader inStr = null; 
                try {
                              File root = Environment.getExternalStorageDirectory();
                              // Reading also requires a writable storage root.
                              if (root.canWrite()){
                              File gpxfile = new File("/sdcard/.hQuraan2/hQBookMark.txt"); 
                              if(gpxfile.exists()){
                              FileReader gpxreader = new  FileReader(gpxfile);
                              inStr = new BufferedReader(gpxreader);
                              line = inStr.readLine();
                              inStr.close();
                              gpxreader.close();
                              Toast.makeText(ctx, "Bookmark Read", Toast.LENGTH_SHORT).show();
                              }}
                } catch (Exception e) {
                         e.printStackTrace();
                         Toast.makeText(ctx, "Bookmark Not Read", Toast.LENGTH_SHORT).show();
                }
                return line;
        }
    
    
 /**
  * Reads a title from an EditText found under base. base must be set before getTitle, since the
  * lookup goes through it.
  */
 class DialogWrapper {

   EditText titleField=null;
   EditText valueField=null;
View base=null;

    String getTitle() {

     return(getTitleField().getText().toString());
 }

       /**
        * Looks the field up once and keeps it; later calls reuse the cached view.
        */
       private  EditText getTitleField() {
    if (titleField==null) {
       titleField=(EditText)base.findViewById(R.id.title);
      }
   return(titleField);
      }

       }
	
	
}
