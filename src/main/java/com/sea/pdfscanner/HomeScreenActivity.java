/*
 * Main screen. On first start it stores the app's external files folder, with a trailing slash, as
 * the project folder; it then hooks the scan and export buttons to gate listeners and lists the
 * PDFs in that folder. Each picked image adds one URI to images. Export asks for a name, shows the
 * progress view, passes the images to PdfExporter and clears them. The remaining public methods
 * let other classes hide the progress view, reload the list, open or share a PDF and show an ad.
 */
package com.sea.pdfscanner;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import ads.InterstitialAd;

import app.prefs.AppPreferences;
import app.prefs.DropboxBaseActivity;
import app.screen.ExportGateClickListener;
import app.screen.PdfExporter;
import app.screen.ScanGateClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeScreenActivity extends DropboxBaseActivity {
  public AppPreferences prefs;
  final List<Uri> images = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    prefs = new AppPreferences(this);
    if (prefs.getProjectFolder().isEmpty()) {
      prefs.prefs.edit().putString("KEY_PROJECT_DOCUMENT_FOLDER", getExternalFilesDir(null) + "/").apply();
    }
    // The gates choose on each click between starting the action and opening the upgrade screen;
    // the test shows the upgrade screen once the trial count reaches 3.
    findViewById(R.id.scan).setOnClickListener(new ScanGateClickListener(this));
    findViewById(R.id.export).setOnClickListener(new ExportGateClickListener(this));
    refreshList();
  }

  public void startScan() {
    // Request code 2 must match the check in onActivityResult.
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 2);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 2 && resultCode == RESULT_OK) {
      images.add(data.getData());
    }
  }

  public void startExport() {
    EditText name = new EditText(this);
    new AlertDialog.Builder(this).setTitle("PDF name").setView(name)
        .setPositiveButton("Save", (dialog, which) -> {
          findViewById(R.id.progress).setVisibility(View.VISIBLE);
          new PdfExporter(this, images).savePdf(name.getText().toString());
          images.clear();
        }).show();
  }

  public void hideProgress() {
    findViewById(R.id.progress).setVisibility(View.GONE);
  }

  public void refreshList() {
    // Shows bare names, not paths, in the order File.list returns them.
    String[] names = new File(prefs.getProjectFolder()).list((folder, name) -> name.endsWith(".pdf"));
    ((ListView) findViewById(R.id.files)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
  }

  public void openFile(String path, String name) {
    startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "application/pdf")
        .putExtra(Intent.EXTRA_TITLE, name));
  }

  public void shareFile(String path) {
    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("application/pdf")
        .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path))), null));
  }

  public void showInterstitialAd() {
    InterstitialAd.show(this, prefs.isConsentGiven());
  }
}
