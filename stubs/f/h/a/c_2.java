// Stand-in for the consent service's form listener.
package f.h.a;

public interface c_2 {
  void a();

  void a(f.h.a.k.a_2 error);

  void a(a_2 status);
}
