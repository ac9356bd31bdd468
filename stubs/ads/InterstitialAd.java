// Stand-in for the ad service: a placeholder dialog for an interstitial ad.
package ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
  public static void show(Context context, boolean personalized) {
    new AlertDialog.Builder(context).setMessage(personalized ? "Personalized ad" : "Ad").show();
  }
}
