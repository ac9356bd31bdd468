/*
 * Shared static slot for the session; tests reset it to null.
 */
package app.scanner.screen.pdf.dropbox;

public class DropboxClientHolder {
  public static f.g.a.e0.a_2 session;
}
