// Stand-in for the cloud client's request config: client identifier and requestor.
package f.g.a;

import f.g.a.z.b_2;

public class l_2 {
  public final String clientIdentifier;
  public final b_2 requestor;

  public l_2(String clientIdentifier, String userLocale, b_2 requestor, int maxRetries, String userId) {
    this.clientIdentifier = clientIdentifier;
    this.requestor = requestor;
  }
}
