/*
 * Unpacks one downloaded archive on a background task while a progress dialog counts its entries.
 * It skips any entry whose path would land outside the page folder, and it deletes the archive
 * only after a full read. It always returns to Screen1_1 with the next archive number. The fields
 * are set in onCreate, before the task starts, and the task reads them from both threads.
 */
package q.and;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extraction step of the page install: unpacks S<n>.zip (n from WHITCH_ZIP) into the page folder,
 * deletes the archive, then hands back to Screen1_1 with the next archive's number.
 */
public class Screen1_S1 extends Activity {
	private static final String LOG_TAG = Screen1_S1.class.getSimpleName();
	/**
	 * Created in onPreExecute and dismissed in onPostExecute. doInBackground also sets its
	 * maximum.
	 */
	private ProgressDialog Dialogx;
	private String _zipFile;
	private String _unziplocation;
	private int whichZip;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		setContentView(R.layout.front);

		// The starting intent must carry WHITCH_ZIP.
		whichZip = getIntent().getExtras().getInt("WHITCH_ZIP");
		_unziplocation = Environment.getExternalStorageDirectory() + "/.hQuraan2/";
		// For WHITCH_ZIP 3 this is the page folder followed by "S3.zip".
		_zipFile = _unziplocation + "S" + whichZip + ".zip";
		// Runs after the fields above are set, because every task step reads them.
		new UnzipFile().execute();
	}

	// //////////////////////////////Unzip the downloaded archive//////////////////////////////
	private class UnzipFile extends AsyncTask<Void, Integer, Boolean> {

		@Override
		protected void onPreExecute() {
			Dialogx = new ProgressDialog(Screen1_S1.this);
			Dialogx.setCancelable(true);
			// The "/6" matches the six archives the install walks through.
			Dialogx.setMessage("Extracting  " + whichZip + "/6");
			Dialogx.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			Dialogx.show();
		}

		@Override
		protected Boolean doInBackground(Void... args) {
			try {
				ZipFile zip = new ZipFile(_zipFile);
				// The maximum is the entry count, so skipped entries still advance the bar to its
				// end.
				Dialogx.setMax(zip.size());
				// Entries whose canonical path falls outside the page folder are skipped, as in
				// Screen1_1's DownloadFile.
				String unzipBase = new File(_unziplocation).getCanonicalPath() + File.separator;
				Enumeration<? extends ZipEntry> entries = zip.entries();
				int done = 0;
				while (entries.hasMoreElements()) {
					ZipEntry ze = entries.nextElement();
					// An entry named "../img_0212.gif" resolves to the parent of the page folder.
					// It then fails the prefix test below and is not written.
					File outFile = new File(_unziplocation + ze.getName());
					// The trailing separator on unzipBase keeps a sibling folder whose name merely
					// starts with the page folder's name from passing.
					if (outFile.getCanonicalPath().startsWith(unzipBase)) {
						BufferedInputStream in = new BufferedInputStream(zip.getInputStream(ze));
						BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outFile));
						byte[] buff1 = new byte[1024];
						int size;
						// Copies in 1 KB chunks until read gives -1 at the end of the entry.
						while ((size = in.read(buff1, 0, buff1.length)) != -1) {
							bos.write(buff1, 0, size);
						}
						bos.close();
						in.close();
					}
					// Counted for every entry, written or skipped.
					publishProgress(++done);
				}
				zip.close();
				// Only a whole read gets here; after a failure the archive stays on disk.
				new File(_zipFile).delete();
			} catch (Exception e) {
				// Any failure, such as a missing archive, is only logged. The task still ends and
				// hands on.
				Log.v(LOG_TAG, "" + e.getMessage());
			}
			// The result is not used: onPostExecute hands on the same way every time.
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			Dialogx.setProgress(progress[0]);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			Dialogx.dismiss();
			Intent in = new Intent(Screen1_S1.this, Screen1_1.class);
			in.putExtra("INDEXER", 0);
			// For archive 3 this asks for archive 4. FINISH_INSTALL 1 and INDEXER 0 go with every
			// hand-back.
			in.putExtra("WHICH_ZIP_RETURN", whichZip + 1);
			in.putExtra("FINISH_INSTALL", 1);
			startActivity(in);
			// Removes this screen so that going back does not return to a finished extraction.
			finish();
		}
	}
}
