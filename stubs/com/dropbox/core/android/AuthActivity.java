// Stand-in for the cloud service's sign-in screen: it signs in at once with the app key.
package com.dropbox.core.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class AuthActivity extends Activity {
  public static Intent p;
  static String appKey;

  public static boolean a(Context context, String appKey, boolean alertUser) {
    return context.getPackageManager().resolveActivity(new Intent(context, AuthActivity.class), 0) != null;
  }

  public static void a(String appKey, String... signInParameters) {
    AuthActivity.appKey = appKey;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Unlike Dropbox's sign-in screen, this signs in at once, with no user step.
    p = new Intent().putExtra("ACCESS_TOKEN", "token-" + appKey).putExtra("UID", "uid-" + appKey);
    finish();
  }
}
