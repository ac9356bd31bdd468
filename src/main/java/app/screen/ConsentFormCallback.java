/*
 * Receives the consent form's callbacks for the splash screen. An error shows a toast and asks
 * SplashScreen to show the form again. A closed form decides ad personalization from the returned
 * status and passes that choice to SplashScreen.loadAds.
 */
package app.screen;

import android.util.Log;
import android.widget.Toast;

import com.sea.pdfscanner.SplashScreen;

import java.util.Locale;

public class ConsentFormCallback implements f.h.a.c_2 {
  public final SplashScreen screen;

  public ConsentFormCallback(SplashScreen splashScreen) {
    this.screen=splashScreen;
  }

  @Override
  public void a() {
  }

  @Override
  public void a(f.h.a.k.a_2 consentFormError) {
    // Consent form error.
    String message = String.format("%s %s", "Consent Manager", consentFormError.a);
    // The exception is appended only when present, giving "Consent Manager <a> - <exception>"
    // instead of "Consent Manager <a>".
    Exception exception = consentFormError.b;
    if (exception != null) {
      message = String.format(Locale.ENGLISH,"%s %s - %s", "Consent Manager", consentFormError.a, exception);
    }
    Toast.makeText(screen, "Consent form error: " + message, Toast.LENGTH_SHORT).show();
    SplashScreen.showConsentForm(screen);
  }

  @Override
  public void a(f.h.a.a_2 consentStatus) {
    // Consent form was closed.
    final boolean personalized = consentStatus.c() == f.h.a.a_2.d_2.PERSONALIZED;
    Log.d("SplashScreen", "onConsentFormClosed: "+consentStatus.c());
    Log.d("SplashScreen", "onConsentFormClosed: "+consentStatus.d());
    Log.d("SplashScreen", "onConsentFormClosed: "+consentStatus.toString());
    Log.d("SplashScreen", "onConsentFormClosed: "+personalized);
    SplashScreen.loadAds(screen, personalized);
  }
}
