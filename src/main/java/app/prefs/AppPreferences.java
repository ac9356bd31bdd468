/*
 * Wraps the app's private "PdfScanner" SharedPreferences with typed getters that supply a default
 * when a key is missing, plus one setter. Screens read settings through it and also use the public
 * prefs field directly for keys that have no getter, such as the trial count.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.scanner.screen.billing.Purchase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppPreferences {
	public SharedPreferences prefs;
  public AppPreferences(Context context) {
    prefs=context.getSharedPreferences("PdfScanner",Context.MODE_PRIVATE);
  }

	public int getAutoBackupStatus(){ return prefs.getInt("KEY_AUTO_BACKUP_STATUS",0); }

	/**
	 * Defaults to true, so consent counts as given until something stores false.
	 */
	public boolean isConsentGiven(){ return prefs.getBoolean("KEY_CONSENT",true);}

  public int getImageQuality() { return prefs.getInt("KEY_IMAGE_QUALITY_SETTING",1); }

	public String getProjectFolder() {return prefs.getString("KEY_PROJECT_DOCUMENT_FOLDER",""); }

	// True if any stored purchase is one of the subscriptions
	public boolean hasPurchase() {
		// A missing key yields an empty set, so with nothing stored the method returns false.
		Set<String> skuSet = prefs.getStringSet("KEY_PURCHASE_LIST", new HashSet<>());
		List<Purchase> purchaseList =new ArrayList<>();
		for(String sku:skuSet){
			purchaseList.add(new Purchase(sku));
		}
		for(Purchase purchase:purchaseList){
			// Matching ignores case; any stored string other than these three does not count.
			if(purchase.sku.equalsIgnoreCase("sub_one_month") || purchase.sku.equalsIgnoreCase("sub_six_month") || purchase.sku.equalsIgnoreCase("sub_one_year")){
				return true;
			}
		}
		return false;
	}

	public void setAutoBackupStatus(int status){
		// apply() writes to disk asynchronously, but the new value is visible to
		// getAutoBackupStatus right away.
		prefs.edit().putInt("KEY_AUTO_BACKUP_STATUS",status).apply();
	}
}
