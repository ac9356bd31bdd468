// Stand-in for the HTTP client's utilities: a duration as int ms.
package m.j0;

import java.util.concurrent.TimeUnit;

public class c_2 {
  public static int a(String name, long duration, TimeUnit unit) {
    return (int) unit.toMillis(duration);
  }
}
