/*
 * Purchase screen: buy takes the SKU from the clicked button and asks Billing. On success it adds
 * the SKU to the stored purchase set, sets the no-ads flag and closes with RESULT_OK. Otherwise
 * nothing is stored and the screen stays open.
 */
package com.sea.pdfscanner.setting.upgrade;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.prefs.AppPreferences;

import billing.Billing;

import com.sea.pdfscanner.R;

import java.util.HashSet;
import java.util.Set;

public class UpgradeToPrimiumActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_upgrade);
  }

  /** Each button's id names the SKU that it buys. */
  public void buy(View button) {
    String sku = getResources().getResourceEntryName(button.getId());
    if (Billing.buy(sku)) {
      SharedPreferences prefs = new AppPreferences(this).prefs;
      // The set is copied because the one returned by getStringSet must not be modified in place.
      Set<String> skuSet = new HashSet<>(prefs.getStringSet("KEY_PURCHASE_LIST", new HashSet<>()));
      skuSet.add(sku);
      prefs.edit().putStringSet("KEY_PURCHASE_LIST", skuSet).putBoolean("KEY_DONT_SHOW_AD_SUBSCRIBED", true).apply();
      setResult(RESULT_OK);
      finish();
    }
  }
}
