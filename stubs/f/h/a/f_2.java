// Stand-in for the consent service's information: form required?, and the status, UNKNOWN until answered.
package f.h.a;

import android.content.Context;

public class f_2 {
  public a_2.c_2 c = a_2.c_2.FALSE;
  final Context context;

  public f_2(Context context) {
    this.context = context;
  }

  public void a(d_2 listener) {
    String status = context.getSharedPreferences("consent", Context.MODE_PRIVATE).getString("status", "UNKNOWN");
    listener.a(new a_2(a_2.d_2.valueOf(status)));
  }
}
