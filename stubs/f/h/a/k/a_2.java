// Stand-in for the consent service's form error: a message and its cause, or null.
package f.h.a.k;

public class a_2 {
  public final String a;
  public final Exception b;

  public a_2(String message, Exception cause) {
    a = message;
    b = cause;
  }
}
