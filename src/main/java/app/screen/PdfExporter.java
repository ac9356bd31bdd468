/*
 * Builds a PDF from the given image URIs once a save name is chosen and writes it into the
 * configured project folder. It then turns the progress dialog into a "Document Saved" prompt.
 * Confirming that prompt counts one trial use, opens or shares the file according to the
 * auto-backup setting, and may show an interstitial ad. Any IOException dismisses the dialog and
 * shows a toast instead.
 */
package app.screen;

import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.sea.pdfscanner.HomeScreenActivity;

import e.a.a.h_2;

import f.n.k_2;

import app.scanner.screen.pdf.PdfDocument;
import app.scanner.screen.pdf.PdfFileWriter;
import app.scanner.screen.pdf.SaveCallback;
import app.scanner.screen.pdf.StreamWriteCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PdfExporter implements SaveCallback {
	public final HomeScreenActivity activity;
	public final List<Uri> images;
	public PdfExporter(HomeScreenActivity homeScreenActivity, List<Uri> images) {
		this.activity=homeScreenActivity;
		this.images=images;
	}

	@Override
	public void savePdf(String pdfName) {
    // Quality is read once and applied to every page.
    final int quality = activity.prefs.getImageQuality();
    h_2 progress=new h_2(activity, 5);
    progress.show();
		try {
			final PdfDocument document =new PdfDocument();
			// Each bitmap is loaded fully into memory; an unreadable URI throws IOException and
			// aborts the whole export, with no file written.
			for (Uri uri : images) {
				document.addPage(MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri), quality);
			}
			// For a name such as "Scan 1" the file becomes "Scan 1.pdf".
			String fileName=pdfName+".pdf";
      String folderName = activity.prefs.getProjectFolder();
      PdfFileWriter.writeToFile(folderName, fileName,new StreamWriteCallback() {
        @Override
        public void write(FileOutputStream fileOutputStream) throws IOException {
          document.writer.writeTo(fileOutputStream);
        }
      });
			PdfFileWriter.init(k_2.a);

			activity.hideProgress();
			activity.refreshList();
			// The writer is closed only after writeToFile has returned.
			document.writer.close();
			System.gc();
			progress.a(2, false);
			progress.k = "Document Saved";
      TextView titleView = progress.i;
      if (titleView != null) {
        String title = progress.k;
        if (title != null) {
          titleView.setText(title);
        }
      }
      progress.setCancelable(false);
      progress.p = "Continue";
      Button confirmButton = progress.A;
      if (confirmButton != null) {
        String confirmText = progress.p;
        if (confirmText != null) {
          confirmButton.setText(confirmText);
        }
      }
      progress.L = new h_2.d_2() {
        @Override
        public void a(h_2 dialog) {
          dialog.a(true);
          // Each confirmed save adds one, so after three confirmed saves a non-purchaser reaches
          // the upgrade screen at both gates.
          int adCount = activity.prefs.prefs.getInt("KEY_TRAIL_COUNT",0);
          activity.prefs.prefs.edit().putInt("KEY_TRAIL_COUNT",(adCount+1)).apply();
          // Status 1 opens the file, 2 shares it, and any other value does neither; the path joins
          // the folder string and file name with no separator added here.
          if (activity.prefs.getAutoBackupStatus() == 1) {
            activity.openFile(activity.prefs.getProjectFolder() + pdfName + ".pdf", pdfName + ".pdf");
  
          } else if (activity.prefs.getAutoBackupStatus() == 2) {
            activity.shareFile(activity.prefs.getProjectFolder() + pdfName + ".pdf");
          }
          // The ad is skipped only when KEY_DONT_SHOW_AD_SUBSCRIBED is true; a missing key shows
          // it.
          if(!activity.prefs.prefs.getBoolean("KEY_DONT_SHOW_AD_SUBSCRIBED",false)) {
            activity.showInterstitialAd();
          }
        }
      };
		} catch (IOException e) {
			e.printStackTrace();
			progress.dismiss();
			activity.hideProgress();
			Toast.makeText(activity, "Export failed", Toast.LENGTH_SHORT).show();
		}
	}
}
