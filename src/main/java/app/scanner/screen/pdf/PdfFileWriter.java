/*
 * Creates the folder, opens folder + fileName and hands the stream to the callback, closing it
 * even if writing fails.
 */
package app.scanner.screen.pdf;

import f.n.k_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfFileWriter {
  public static void writeToFile(String folder, String fileName, StreamWriteCallback callback) throws IOException {
    new File(folder).mkdirs();
    // folder must end with a separator.
    try (FileOutputStream stream = new FileOutputStream(folder + fileName)) {
      callback.write(stream);
    }
  }

  /** The writer keeps no state, so nothing is set up between saves. */
  public static void init(k_2 unit) {
  }
}
