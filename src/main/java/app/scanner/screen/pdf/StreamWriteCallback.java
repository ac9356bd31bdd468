/*
 * Writes content into a stream that PdfFileWriter opens and closes.
 */
package app.scanner.screen.pdf;

import java.io.FileOutputStream;
import java.io.IOException;

public interface StreamWriteCallback {
  void write(FileOutputStream fileOutputStream) throws IOException;
}
