// Stand-in for the cloud client's sign-in result: the access token.
package f.g.a.b0;

public class a_2 {
  public final String a;

  public a_2(String accessToken) {
    a = accessToken;
  }
}
