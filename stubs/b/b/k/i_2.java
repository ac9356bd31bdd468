// Stand-in for the outside activity base class that the app's screens extend.
package b.b.k;

import android.app.Activity;

public class i_2 extends Activity {
}
