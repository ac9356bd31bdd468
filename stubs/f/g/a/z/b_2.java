// Stand-in for the cloud client's requestor over an HTTP client.
package f.g.a.z;

import m.x;

public class b_2 {
  public final x client;

  public b_2(x client) {
    this.client = client;
  }
}
