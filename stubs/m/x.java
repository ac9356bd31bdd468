// Stand-in for the HTTP client: it holds what its builder was given.
package m;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

public class x {
  public static class b_2 {
    public long connectTimeoutMs;
    public long readTimeoutMs;
    public int A;
    public SSLSocketFactory m_3;
    public m.j0.l.c_2 n;

    public void a(long timeout, TimeUnit unit) {
      connectTimeoutMs = unit.toMillis(timeout);
    }

    public void b(long timeout, TimeUnit unit) {
      readTimeoutMs = unit.toMillis(timeout);
    }
  }

  public final b_2 settings;

  public x(b_2 builder) {
    settings = builder;
  }
}
