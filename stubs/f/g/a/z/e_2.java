// Stand-in for the cloud client's TLS defaults, the platform's: a trust manager, b socket factory.
package f.g.a.z;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class e_2 {
  public static final X509TrustManager a;
  public static final SSLSocketFactory b;

  static {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      a = (X509TrustManager) factory.getTrustManagers()[0];
      b = SSLContext.getDefault().getSocketFactory();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
