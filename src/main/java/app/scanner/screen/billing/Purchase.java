/*
 * Immutable holder for one purchased SKU string.
 */
package app.scanner.screen.billing;

public class Purchase {
  public final String sku;

  public Purchase(String sku) {
    this.sku = sku;
  }
}
