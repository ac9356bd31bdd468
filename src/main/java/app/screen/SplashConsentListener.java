/*
 * Handles a consent status update on the splash screen. When consentInfo marks a form as required,
 * the listener builds the form once and shows or loads it. Otherwise an UNKNOWN status shows the
 * form, and any other status loads ads with personalization taken from the status.
 */
package app.screen;

import com.sea.pdfscanner.SplashScreen;

import f.h.a.a_2;
import f.h.a.b_2;
import f.h.a.d_2;
import f.h.a.f_2;

public class SplashConsentListener implements d_2 {
  public final SplashScreen screen;
  public final f_2 consentInfo;

  public SplashConsentListener(SplashScreen splashScreen, f_2 consentInfo) {
    this.screen=splashScreen;
    this.consentInfo=consentInfo;
  }
  
  @Override
  public void a(a_2 consentStatus) {
    boolean formRequired = consentInfo.c == a_2.c_2.TRUE;
    if (formRequired) {
      // Create the consent form once, then show or load it depending on its state
      if(screen.consentForm==null){
        b_2.f_2 builder = new b_2.f_2(screen);
        builder.b = new ConsentFormCallback(screen);
        screen.consentForm = new b_2(builder);
      }
      // State 3 calls b() and any other state calls a(); the form is kept on the screen, so
      // repeated updates reuse it.
      if (screen.consentForm.d == 3) {
        screen.consentForm.b();
      } else {
        screen.consentForm.a();
      }
    } else {
      if (consentStatus.c() == a_2.d_2.UNKNOWN) {
        SplashScreen.showConsentForm(screen);
      }else{
        SplashScreen.loadAds(screen, consentStatus.c() == a_2.d_2.PERSONALIZED);
      }
    }
  }
}
