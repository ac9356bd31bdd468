/*
 * One-method callback that takes the name to save a PDF under.
 */
package app.scanner.screen.pdf;

public interface SaveCallback {
  void savePdf(String pdfName);
}
