// Stand-in for the cloud client's HTTP timeouts, in ms: a connect, b read.
package f.g.a.z;

public class a_2 {
  public static final long a = 20000;
  public static final long b = 120000;
}
