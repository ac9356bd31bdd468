/*
 * Gates the export button: purchasers and users with fewer than three recorded trial uses start an
 * export. Everyone else is sent to the upgrade screen with request code 1 and a slide-in
 * transition.
 */
package app.screen;

import android.content.Intent;
import android.view.View;

import com.sea.pdfscanner.HomeScreenActivity;
import com.sea.pdfscanner.R;
import com.sea.pdfscanner.setting.upgrade.UpgradeToPrimiumActivity;

public class ExportGateClickListener implements View.OnClickListener {
  public final HomeScreenActivity activity;

  public ExportGateClickListener(HomeScreenActivity homeScreenActivity) {
    this.activity=homeScreenActivity;
  }
  @Override
  public void onClick(View view) {
    if(activity.prefs.hasPurchase() ){
      activity.startExport();
    }else if(activity.prefs.prefs.getInt("KEY_TRAIL_COUNT",0)<3){
      activity.startExport();
    }else {
      activity.startActivityForResult(new Intent(activity, UpgradeToPrimiumActivity.class), 1);
      activity.overridePendingTransition(R.anim.slide_in, R.anim.no_animation);
    }
  }
  
}
