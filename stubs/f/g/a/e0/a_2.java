// Stand-in for the cloud client: its request config and access token.
package f.g.a.e0;

import f.g.a.l_2;

public class a_2 {
  public final l_2 config;
  public final String accessToken;

  public a_2(l_2 config, String accessToken) {
    this.config = config;
    this.accessToken = accessToken;
  }
}
