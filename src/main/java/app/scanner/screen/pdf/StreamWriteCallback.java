package app.scanner.screen.pdf;

import java.io.FileOutputStream;

public interface StreamWriteCallback {
  void write(FileOutputStream fileOutputStream);
}
