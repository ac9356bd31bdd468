// Stand-in for the cloud client's holder of the shared request config.
package f.g.a.c0;

public class d_2 {
  public static f.g.a.l_2 d;
}
