/*
 * Links the Dropbox client to a stored access token. startAuth launches AuthActivity. On each
 * resume, the token is read from the "dropbox-sample" preferences, or, when absent, taken from
 * v.g() and saved before the client is built. initDropboxClient creates one HTTP-backed client,
 * keeps it in d_2.d, and then keeps a single session in DropboxClientHolder.session. isLinked only
 * checks that a token is stored.
 */
package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import b.w.v;

import com.dropbox.core.android.AuthActivity;

import f.g.a.c0.d_2;
import f.g.a.z.e_2;
import app.scanner.screen.pdf.dropbox.DropboxClientHolder;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import m.j0.c_2;
import m.x;

public abstract class DropboxBaseActivity extends Activity {
  /**
   * Keeps the access token of a finished authentication in the preferences
   * and initializes the client with it.
   */
  @Override
  public void onResume() {
    super.onResume();
    final String ACCOUNT_PREFS_NAME = "dropbox-sample";
    final String ACCESS_TOKEN_NAME = "access-token";
  
    SharedPreferences prefs = getSharedPreferences(ACCOUNT_PREFS_NAME, Context.MODE_PRIVATE);
    String accessToken = prefs.getString(ACCESS_TOKEN_NAME, null);
  
    // v.g() is consulted only when no token is stored; a null result or null field leaves the
    // activity unlinked until a later resume.
    if (accessToken == null) {
      f.g.a.b0.a_2 result = v.g();
      String token = result == null ? null : result.a;
      if (token != null) {
        prefs.edit().putString(ACCESS_TOKEN_NAME, token).apply();
        initDropboxClient(token);
      }
    } else {
      initDropboxClient(accessToken);
    }
    // The UID extra is read only when v.g() is non-null, and it is written only when it differs
    // from the stored "user-id", avoiding a redundant write.
    String newUid = v.g() == null ? null : AuthActivity.p.getStringExtra("UID");
    String uid = prefs.getString("user-id", null);
    if (newUid != null && !newUid.equals(uid)) {
      prefs.edit().putString("user-id", newUid).apply();
    }
  }
  
  public static void startAuth(Context context, String appKey) {
    // When AuthActivity.a(context, appKey, true) returns false, nothing is launched.
    if (AuthActivity.a(context, appKey, true)) {
      if (appKey == null) {
        throw new IllegalArgumentException("'appKey' can't be null");
      }
      AuthActivity.a(appKey, null,null, null, "www.dropbox.com", "1",null, null, null, null);
    
      Intent intent = new Intent(context, AuthActivity.class);
      // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, or
      // Android throws.
      if (!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    }
  }
  
  public boolean isLinked() {
    final String ACCOUNT_PREFS_NAME = "dropbox-sample";
    final String ACCESS_TOKEN_NAME = "access-token";
    SharedPreferences prefs = getSharedPreferences(ACCOUNT_PREFS_NAME, Context.MODE_PRIVATE);
    String accessToken = prefs.getString(ACCESS_TOKEN_NAME, null);
    // Only the presence of a token is checked, not whether it is still accepted.
    if (accessToken != null) {
      return true;
    } else {
      return false;
    }
  }
  
  public final void initDropboxClient(String accessToken) {
    // Once a session exists, later calls ignore the passed token entirely.
    if (DropboxClientHolder.session == null) {
      // The HTTP client is built at most once and reused for every session created afterwards.
      if (d_2.d == null) {
        x.b_2 builder = new x.b_2();
        builder.a(f.g.a.z.a_2.a, TimeUnit.MILLISECONDS);
        builder.b(f.g.a.z.a_2.b, TimeUnit.MILLISECONDS);
        builder.A = c_2.a("timeout", f.g.a.z.a_2.b, TimeUnit.MILLISECONDS);
        SSLSocketFactory sslSocketFactory = e_2.b;
        X509TrustManager trustManager = e_2.a;
        // Both TLS pieces must be non-null; a missing one throws NullPointerException before any
        // client is created.
        if (sslSocketFactory == null) {
          throw new NullPointerException("sslSocketFactory == null");
        }
        if (trustManager == null) {
          throw new NullPointerException("trustManager == null");
        }
        builder.m_3 = sslSocketFactory;
        builder.n = m.j0.l.c_2.a(trustManager);
        x httpClient = new x(builder);
        f.g.a.z.b_2 okHttp3Requestor = new f.g.a.z.b_2(httpClient);
        d_2.d = new f.g.a.l_2("examples-v2-demo", null, okHttp3Requestor,0,null);
      }
      DropboxClientHolder.session = new f.g.a.e0.a_2(d_2.d, accessToken);
    }
  }
}
