/*
 * Startup screen: reads the stored consent status and hands it to SplashConsentListener, which
 * decides whether to show the consent form. showConsentForm builds the form once and reuses it on
 * later calls. loadAds saves the personalized-ads choice, opens the home screen and finishes the
 * splash, so Back cannot return to it.
 */
package com.sea.pdfscanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.prefs.AppPreferences;
import app.screen.ConsentFormCallback;
import app.screen.SplashConsentListener;

import f.h.a.b_2;
import f.h.a.f_2;

public class SplashScreen extends Activity {
  public b_2 consentForm;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    f_2 consentInfo = new f_2(this);
    consentInfo.a(new SplashConsentListener(this, consentInfo));
  }

  public static void showConsentForm(SplashScreen screen) {
    if (screen.consentForm == null) {
      b_2.f_2 builder = new b_2.f_2(screen);
      builder.b = new ConsentFormCallback(screen);
      screen.consentForm = new b_2(builder);
    }
    screen.consentForm.a();
  }

  public static void loadAds(SplashScreen screen, boolean personalized) {
    new AppPreferences(screen).prefs.edit().putBoolean("KEY_CONSENT", personalized).apply();
    screen.startActivity(new Intent(screen, HomeScreenActivity.class));
    screen.finish();
  }
}
