// Stand-in for an outside unit value: its single instance a carries nothing.
package f.n;

public final class k_2 {
  public static final k_2 a = new k_2();
}
