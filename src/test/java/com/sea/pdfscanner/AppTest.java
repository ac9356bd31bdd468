/*
 * Robolectric tests that drive the activities end to end: consent on the splash screen, the trial
 * gates, PDF export, buying, the purchase check and Dropbox sign-in. home(trials) clears static
 * sign-in state left by earlier tests, builds the home screen and sets the trial counter. click
 * performs a click and returns the next started intent, or null if none started.
 */
package com.sea.pdfscanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.*;

import app.prefs.*;
import app.scanner.screen.pdf.dropbox.DropboxClientHolder;
import app.screen.ConsentFormCallback;

import billing.Billing;

import com.dropbox.core.android.AuthActivity;
import com.sea.pdfscanner.setting.upgrade.UpgradeToPrimiumActivity;

import e.a.a.h_2;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  ActivityController<HomeScreenActivity> controller = Robolectric.buildActivity(HomeScreenActivity.class);
  HomeScreenActivity home;

  HomeScreenActivity home(int trials) {
    // Static fields outlive a single test, so they are reset before each build.
    AuthActivity.p = null;
    DropboxClientHolder.session = null;
    home = controller.setup().get();
    // The counter is written after setup; the gates read it at click time, as changing it mid-test
    // shows.
    home.prefs.prefs.edit().putInt("KEY_TRAIL_COUNT", trials).apply();
    return home;
  }

  Intent click(int button) {
    home.findViewById(button).performClick();
    return shadowOf(home).getNextStartedActivity();
  }

  static void press(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    // Runs the work the click posted to the main looper before the test checks results.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void unknownConsentShowsTheFormWhoseAnswerOpensHome() {
    SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
    // With no stored answer the status is UNKNOWN, so the form shows; the negative button picks
    // non-personalized ads.
    press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
    assertEquals(HomeScreenActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertFalse(new AppPreferences(splash).isConsentGiven());
  }

  @Test
  public void consentFormErrorToastsAndShowsTheFormAgain() {
    SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
    ShadowDialog.getLatestDialog().dismiss();
    // Feeds a form error straight into the callback, which toasts it and reopens the form.
    new ConsentFormCallback(splash).a(new f.h.a.k.a_2("offline", null));
    assertEquals("Consent form error: Consent Manager offline", ShadowToast.getTextOfLatestToast());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void gatesLetTrialsThroughThenOpenTheUpgradeScreen() {
    // With 2 trials used, both gates pass: scan opens the picker, and export opens the name dialog
    // without starting an activity.
    home(2);
    assertEquals(Intent.ACTION_GET_CONTENT, click(R.id.scan).getAction());
    assertNull(click(R.id.export));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // At 3, both gates lead to the upgrade screen.
    home.prefs.prefs.edit().putInt("KEY_TRAIL_COUNT", 3).apply();
    for (int button : new int[] {R.id.scan, R.id.export}) {
      assertEquals(UpgradeToPrimiumActivity.class.getName(), click(button).getComponent().getClassName());
    }
  }

  @Test
  public void exportWritesThePagesAsOnePdfAndConfirmCountsTheTrial() throws Exception {
    home(0).prefs.setAutoBackupStatus(1);
    for (int page = 0; page < 2; page++) {
      // Answers each picker intent with a content URI, which queues two pages.
      shadowOf(home).receiveResult(click(R.id.scan), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/" + page)));
    }
    export();
    File pdf = new File(home.prefs.getProjectFolder() + "pages.pdf");
    // ISO-8859-1 maps each byte to one char, so binary JPEG data cannot break the text search.
    String text = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
    assertTrue(text.startsWith("%PDF-") && text.contains("/Count 2"));
    assertEquals("pages.pdf", ((ListView) home.findViewById(R.id.files)).getAdapter().getItem(0));
    h_2 saved = (h_2) ShadowDialog.getLatestDialog();
    assertEquals("Document Saved", saved.i.getText().toString());
    // Confirming the saved dialog counts one trial (0 to 1) and opens the PDF.
    saved.A.performClick();
    assertEquals(1, home.prefs.prefs.getInt("KEY_TRAIL_COUNT", 0));
    Intent view = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(pdf.getPath(), view.getData().getPath());
    pdf.delete();
    // A link to /dev/full makes every write fail with no space left, so the second export must
    // report failure.
    Files.createSymbolicLink(pdf.toPath(), new File("/dev/full").toPath());
    export();
    assertEquals("Export failed", ShadowToast.getTextOfLatestToast());
  }

  void export() {
    home.findViewById(R.id.export).performClick();
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(ask).getView()).setText("pages");
    press(ask, AlertDialog.BUTTON_POSITIVE);
  }

  @Test
  public void paidSubscriptionLetsAFourthScanThrough() {
    home(3);
    UpgradeToPrimiumActivity upgrade = Robolectric.buildActivity(UpgradeToPrimiumActivity.class, click(R.id.scan)).setup().get();
    // Billing answers unpaid by default, so this first click stores nothing.
    upgrade.findViewById(R.id.sub_six_month).performClick();
    assertFalse(home.prefs.hasPurchase());
    Billing.paid = true;
    try {
      upgrade.findViewById(R.id.sub_six_month).performClick();
    } finally {
      Billing.paid = false;
    }
    assertTrue(home.prefs.hasPurchase() && home.prefs.prefs.getBoolean("KEY_DONT_SHOW_AD_SUBSCRIBED", false));
    assertEquals(Intent.ACTION_GET_CONTENT, click(R.id.scan).getAction());
  }

  @Test
  public void hasPurchaseCountsOnlyTheThreeSubscriptionsInAnyCase() {
    AppPreferences prefs = home(0).prefs;
    assertFalse(prefs.hasPurchase());
    // A non-subscription SKU alone does not count, while uppercase SUB_ONE_YEAR does.
    prefs.prefs.edit().putStringSet("KEY_PURCHASE_LIST", Set.of("remove_ads")).apply();
    assertFalse(prefs.hasPurchase());
    prefs.prefs.edit().putStringSet("KEY_PURCHASE_LIST", Set.of("remove_ads", "SUB_ONE_YEAR")).apply();
    assertTrue(prefs.hasPurchase());
  }

  @Test
  public void signInStoresTheTokenAndBuildsTheSessionOnce() {
    assertFalse(home(0).isLinked());
    DropboxBaseActivity.startAuth(home, "key");
    Robolectric.buildActivity(AuthActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    // Pause and resume let the home screen pick up the sign-in result, storing the uid and
    // building the session.
    controller.pause().resume();
    assertEquals("uid-key", home.getSharedPreferences("dropbox-sample", 0).getString("user-id", null));
    assertTrue(home.isLinked());
    f.g.a.e0.a_2 session = DropboxClientHolder.session;
    assertEquals("token-key", session.accessToken);
    // A second resume keeps the same session object.
    controller.pause().resume();
    assertSame(session, DropboxClientHolder.session);
  }

  @Test(expected = IllegalArgumentException.class)
  public void startAuthNeedsAnAppKey() {
    DropboxBaseActivity.startAuth(home(0), null);
  }
}
