/*
 * Lists a range of numbered GIF images from a folder on external storage as table rows, each with
 * a checkbox, and deletes the files whose boxes are checked. onCreate shows a dismissable dialog,
 * reads the range from the launching intent, then builds one row per number. Each checkbox and
 * image gets an id offset from its number, so the DELETE handler can find every checkbox again
 * with findViewById. decodeFile downsamples each image before it is shown. After deleting, the
 * screen asks for a restart and closes.
 */
package q.and;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Screen1_5 extends Activity{
	private Dialog dia;
	/**
	 * Holds whichever row is being built; once onCreate ends it refers to the last row, the one
	 * holding the DELETE button.
	 */
	private TableRow tr ;

	/**
	 * Range of image numbers shown, start inclusive and end exclusive; the DELETE handler reads
	 * both again to walk the same checkboxes.
	 */
	private int globalCounterStart ;
	private int globalCounterEnd ;


	public void onCreate(Bundle savedInstanceState) 
	{

		//	SETTING PARAMS FOR POP-UP
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fix_page);
		dia = new Dialog (this);
		dia.setContentView(R.layout.fix_pages_dia);
		dia.setTitle ("");
		dia.setCancelable(true);
		Button b = (Button) dia.findViewById(R.id.fix_btn);
		b.setOnClickListener(new View.OnClickListener (){
			public void onClick(View v) {
				dia.dismiss();				
			}});
		dia.show();

		globalCounterStart = 1 ;
		globalCounterEnd = 200 ;
		// With no extras, getExtras returns null and the call throws, so the catch restores the
		// range 1 to 199; a Bundle lacking one of the keys yields 0 for it instead.
		try{
			Bundle extras = getIntent().getExtras();
			globalCounterStart = extras.getInt("STARTC"); 
			globalCounterEnd = extras.getInt("ENDC");
		}catch(Exception e){
			globalCounterStart = 1 ;
			globalCounterEnd = 200 ;
		}
		TableLayout tl2 = (TableLayout)findViewById(R.id.fix_table2);
		// For each number x the row id is x+1000, the image id x+2000 and the checkbox id x+5000,
		// so x=7 gives 1007, 2007 and 5007.
		for (int x =globalCounterStart; x < globalCounterEnd ;x++){
			tr = new TableRow(this);
			tr.setPadding(5, 1, 5, 1);
			tr.setId(x+1000);
			tr.setLayoutParams(new WindowManager.LayoutParams(  WindowManager.LayoutParams.WRAP_CONTENT , WindowManager.LayoutParams.WRAP_CONTENT));
			CheckBox checkbox = new CheckBox(this);
			checkbox.setOnClickListener(new View.OnClickListener() {     
				public void onClick(View v)
				{    	       
					if (((CheckBox) v).isChecked())
					{
						Log.e("CHECK",""+v.getId());
						
					}
				}
			});
			checkbox.setId(x+5000);
			tr.addView(checkbox);
			ImageView jpgView = new ImageView(this);
			String out = "" ;
			// Pads the number to four digits: 7 gives img_0007.gif, 42 gives img_0042.gif, 150
			// gives img_0150.gif.
			if (x < 10){
				out = "/sdcard/.hQuraan2/img_000"+x+".gif";
			}else if (x <100){
				out = "/sdcard/.hQuraan2/img_00"+x+".gif";
			}else if (x > 99){
				out = "/sdcard/.hQuraan2/img_0"+x+".gif";
			}
			String myJpgPath = out;
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inSampleSize = 2 ;
			// A missing or unreadable file makes decodeFile return null, which leaves the image
			// view empty.
			Bitmap bm = decodeFile(new File (myJpgPath));
			jpgView.setImageBitmap(bm);
			jpgView.setId(x+2000); 
			tr.addView(jpgView);
			tl2.addView(tr, new TableLayout.LayoutParams( WindowManager.LayoutParams.WRAP_CONTENT,  WindowManager.LayoutParams.WRAP_CONTENT));
		}

		Button fix = new Button (this);
		fix.setText("DELETE");
		fix.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v){
				String out = "" ;
				// Finds each checkbox by the same x+5000 id given when the rows were built, so
				// these bounds must match the building loop.
				for (int x =globalCounterStart; x < globalCounterEnd ;x++){
					CheckBox isItChecked = (CheckBox) findViewById(x+5000);
					if (isItChecked.isChecked()){
						if (x < 10){
							out = "/sdcard/.hQuraan2/img_000"+x+".gif";
						}else if (x <100){
							out = "/sdcard/.hQuraan2/img_00"+x+".gif";
						}else if (x > 99){
							out = "/sdcard/.hQuraan2/img_0"+x+".gif";
						}
						File del = new  File(out);
						// Files already gone are skipped, and a failed delete is not reported.
						if (del.exists())
							del.delete();
					}
				}
				Context context = getApplicationContext();
				CharSequence text = "   Please Restart ..   ";
				int duration = Toast.LENGTH_LONG;
				Toast toast = Toast.makeText(context, text, duration);
				toast.show();
				Screen1_5.this.finish();
			}
		});
		tr = new TableRow (this);
		tr.setPadding(20, 20, 0, 5);
		tr.setId(1800);
		tr.setLayoutParams(new WindowManager.LayoutParams(  WindowManager.LayoutParams.WRAP_CONTENT , WindowManager.LayoutParams.WRAP_CONTENT));
		tr.addView(fix);
		tl2.addView(tr, new TableLayout.LayoutParams( WindowManager.LayoutParams.WRAP_CONTENT,  WindowManager.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Returns the image downsampled by a power of two so its longer side lands near 300 pixels, or
	 * null if the file cannot be opened or read.
	 */
	private Bitmap decodeFile(File f){
		Bitmap b = null;
		//Decode image size
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try {
			// Reads only the dimensions; the real decode opens a fresh stream because this one is
			// consumed. Each stream is closed once read.
			FileInputStream in = new FileInputStream(f);
			BitmapFactory.decodeStream(in, null, o);
			in.close();
			int IMAGE_MAX_SIZE = 300; //max of image size
			int scale = 1;
			if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
				// Scale is 2 raised to the rounded log base 2 of longest side over 300: a
				// 1200-pixel side gives log(0.25)/log(0.5)=2, so scale 4; a 500-pixel side gives
				// about 0.74, which rounds to 1, so scale 2.
				scale = (int)Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE / 
						(double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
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

	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; adding items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu4, menu);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item)
	{
		super.onOptionsItemSelected(item);
		switch (item.getItemId())
		{
		// The manage item only closes this screen.
		case R.id.manage:
			finish();
			break;

		}
		return false;
	}






}
