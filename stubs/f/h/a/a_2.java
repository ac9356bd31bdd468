// Stand-in for the consent service's status: one answer of the user.
package f.h.a;

public class a_2 {
  public enum c_2 { TRUE, FALSE }

  public enum d_2 { PERSONALIZED, NON_PERSONALIZED, UNKNOWN }

  public final d_2 status;

  public a_2(d_2 status) {
    this.status = status;
  }

  public d_2 c() {
    return status;
  }

  public String d() {
    return status.name();
  }
}
