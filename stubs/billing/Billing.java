// Stand-in for the billing service: a purchase answers unpaid; only tests set paid.
package billing;

public class Billing {
  public static boolean paid;

  public static boolean buy(String sku) {
    return paid;
  }
}
