// Stand-in for the sign-in service's helper: hands on the result of the last sign-in.
package b.w;

import android.content.Intent;

import com.dropbox.core.android.AuthActivity;

public class v {
  public static f.g.a.b0.a_2 g() {
    Intent result = AuthActivity.p;
    return result == null ? null : new f.g.a.b0.a_2(result.getStringExtra("ACCESS_TOKEN"));
  }
}
