// Stand-in for the cloud client's default request config.
package f.g.a.z;

public class f_2 {
  public static final f_2 e = new f_2();
}
