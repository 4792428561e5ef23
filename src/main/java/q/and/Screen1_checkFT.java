/*
 * Decides at launch whether to show a one-time notice, using a marker line in a bookmark text file
 * on external storage. If no line starts with the current marker, the file is rewritten without
 * three older marker lines, the current marker is appended, and a dialog that cannot be cancelled
 * is shown. Either of its two buttons opens Screen1_1 with INDEXER 0 and finishes this screen. If
 * the marker is found, the dialog is skipped and Screen1_1 opens at once.
 */
package q.and;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class Screen1_checkFT  extends Activity{

	private Dialog dia ;

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,               WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		setContentView(R.layout.front);

		String PATH = Environment.getExternalStorageDirectory()+"/.hQuraan2/";
		// Stays true when the file is absent, when no line carries the marker, or when reading
		// fails partway.
		boolean firstTimer = true ;
		try {
			if (( new File (PATH+"hQBookMark.txt")).exists()){
				FileInputStream fstream = new FileInputStream(PATH+"hQBookMark.txt");
				// Get the object of DataInputStream
				DataInputStream in = new DataInputStream(fstream);
				BufferedReader br = new BufferedReader(new InputStreamReader(in));
				String strLine;
				//Read File Line By Line
				int i = 0 ;
				while ((strLine = br.readLine()) != null)   {
					// A prefix match, so a line with extra text after the marker still counts.
					if (strLine.startsWith("first time check done3")){
						firstTimer = false ;
					}
					i++ ;
				}
				br.close();
			} else{
				firstTimer = true ;				
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (firstTimer){
			String removeLine = "first time check done";
			String removeLine1 = "first time check done1";
			try{
				String removeLine2 = "first time check done2";
				// A new install has no bookmark file (nor folder) yet: an empty one is made, so the
				// marker is written and the dialog shows only this once.
				File inFile = new File(PATH+"hQBookMark.txt");
				inFile.getParentFile().mkdirs();
				inFile.createNewFile();
				// The rewrite goes to a .tmp sibling; the original is then deleted and the copy
				// renamed into its place, and a failure of either step is only logged.
				File tempFile = new File(inFile + ".tmp");
				BufferedReader br = new BufferedReader(new FileReader(inFile));
				PrintWriter pw = new PrintWriter(new FileWriter(tempFile));
				String line = null;
				while ((line = br.readLine()) != null) {
					// Only lines equal, after trimming, to one of the older markers are dropped;
					// every other line is copied across unchanged.
					if (!(line.trim().equals(removeLine) || line.trim().equals(removeLine1) || line.trim().equals(removeLine2) )) {
						pw.println(line);
						pw.flush();
					}
				}
				// The current marker is appended last, so the next launch finds it and skips the
				// dialog.
				line = "first time check done3" ;
				pw.println(line);
				pw.flush();
				pw.close();
				br.close();
				if (!inFile.delete()) {
					Log.v("DeleTxt","COULD NOT");
				}
				// Rename the new file to the filename the original file had.
				if (!tempFile.renameTo(inFile))
					Log.v("DeleTxt", "Could not rename file");
			}catch(IOException e){
				// An I/O failure here still lets the dialog show, but the marker may not have been
				// saved, so it can appear again on the next launch.
				e.printStackTrace();
			}
			//GET HERE FOR THE FIRST DIA
			dia = new  Dialog (this);
			dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dia.setContentView(R.layout.maindialog4);
			// Not cancellable, so the user leaves it only through one of its two buttons, each
			// moving on to Screen1_1.
			dia.setCancelable(false);
			Button btnDia = (Button) dia.findViewById(R.id.ImageView01);
			btnDia.setBackgroundResource(R.drawable.check_ft2);
			btnDia.setOnClickListener(new View.OnClickListener() {				
				public void onClick(View v) {
					dia.dismiss();
					Intent i = new Intent(Screen1_checkFT.this, Screen1_1.class);
					i.putExtra("INDEXER", 0);
					startActivity(i);
					finish();
				}
			});


			Button b = (Button) dia.findViewById(R.id.Button01);
			b.setOnClickListener(new View.OnClickListener() {				
				public void onClick(View v) {
					dia.dismiss();
					Intent i = new Intent(Screen1_checkFT.this, Screen1_1.class);
					i.putExtra("INDEXER", 0);
					startActivity(i);
					finish();
				}
			});
			dia.show();
		}		else{
			// Returning users go straight on, with the same INDEXER extra of 0 that the dialog
			// buttons send.
			Intent i = new Intent(Screen1_checkFT.this, Screen1_1.class);
			i.putExtra("INDEXER", 0);
			startActivity(i);
			finish();
		}

	}
}
