// Stand-in for the outside alert dialog: title and confirm button; kind 5 progress, 2 success.
package e.a.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class h_2 extends Dialog {
  public interface d_2 {
    void a(h_2 dialog);
  }

  public TextView i;
  public Button A;
  public String k;
  public String p;
  public d_2 L;

  public h_2(Context context, int kind) {
    super(context);
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    i = new TextView(context);
    A = new Button(context);
    A.setOnClickListener(view -> L.a(this));
    layout.addView(i);
    layout.addView(A);
    setContentView(layout);
    a(kind, false);
  }

  public void a(int kind, boolean fromCreate) {
    A.setVisibility(kind == 5 ? View.GONE : View.VISIBLE);
  }

  public void a(boolean fromCancel) {
    dismiss();
  }
}
