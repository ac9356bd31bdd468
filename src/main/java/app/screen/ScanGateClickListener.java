/*
 * Applies the same gate as export, but for scanning. A stored subscription or a trial count below
 * three starts a scan; otherwise the upgrade screen opens for result with request code 1.
 */
package app.screen;

import android.content.Intent;
import android.view.View;

import com.sea.pdfscanner.HomeScreenActivity;
import com.sea.pdfscanner.R;
import com.sea.pdfscanner.setting.upgrade.UpgradeToPrimiumActivity;

public class ScanGateClickListener implements View.OnClickListener {
	public final HomeScreenActivity activity;

	public ScanGateClickListener(HomeScreenActivity homeScreenActivity) {
		this.activity=homeScreenActivity;
	}
  @Override
  public void onClick(View view) {
    if(activity.prefs.hasPurchase() ){
      activity.startScan();
    }else if(activity.prefs.prefs.getInt("KEY_TRAIL_COUNT",0)<3){
      activity.startScan();
    }else {
      activity.startActivityForResult(new Intent(activity, UpgradeToPrimiumActivity.class), 1);
      activity.overridePendingTransition(R.anim.slide_in, R.anim.no_animation);
    }
  }
}
