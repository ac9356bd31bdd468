// Stand-in for the consent service's status listener.
package f.h.a;

public interface d_2 {
  void a(a_2 status);
}
