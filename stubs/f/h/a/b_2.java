// Stand-in for the consent service's form: a dialog that asks for personalized ads.
package f.h.a;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 {
  public static class f_2 {
    final Context a;
    public c_2 b;

    public f_2(Context context) {
      a = context;
    }
  }

  final f_2 builder;
  public int d;

  public b_2(f_2 builder) {
    this.builder = builder;
  }

  public void a() {
    d = 3;
    builder.b.a();
    b();
  }

  public void b() {
    if (d != 3) {
      builder.b.a(new f.h.a.k.a_2("Form not loaded", null));
      return;
    }
    new AlertDialog.Builder(builder.a).setMessage("Show personalized ads?")
        .setPositiveButton("Personalized", (dialog, which) -> answer(a_2.d_2.PERSONALIZED))
        .setNegativeButton("Non-personalized", (dialog, which) -> answer(a_2.d_2.NON_PERSONALIZED)).setCancelable(false).show();
  }

  void answer(a_2.d_2 status) {
    builder.a.getSharedPreferences("consent", Context.MODE_PRIVATE).edit().putString("status", status.name()).apply();
    builder.b.a(new a_2(status));
  }
}
