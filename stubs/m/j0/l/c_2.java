// Stand-in for the HTTP client's certificate chain cleaner for a trust manager.
package m.j0.l;

import javax.net.ssl.X509TrustManager;

public class c_2 {
  public final X509TrustManager trustManager;

  c_2(X509TrustManager trustManager) {
    this.trustManager = trustManager;
  }

  public static c_2 a(X509TrustManager trustManager) {
    return new c_2(trustManager);
  }
}
