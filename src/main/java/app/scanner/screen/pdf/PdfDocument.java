/*
 * Builds a multi-page PDF in memory. addPage compresses each bitmap to JPEG and records its pixel
 * size in the shared Writer. writeTo then emits one page per entry, in the order the pages were
 * added, with each page exactly the size of its bitmap. The document is assembled in a buffer
 * first because the closing cross-reference table needs every object's byte offset; close empties
 * the lists.
 */
package app.scanner.screen.pdf;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Writes the PDF itself: android.graphics.pdf needs a native backend. */
public class PdfDocument {
  public final Writer writer = new Writer();

  /** Quality setting 0, 1 or 2 gives JPEG quality 50, 75 or 100. */
  public void addPage(Bitmap bitmap, int quality) {
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    // Example: quality 1 gives 50 + 25 * 1 = 75.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 50 + 25 * quality, jpeg);
    writer.sizes.add(new int[] {bitmap.getWidth(), bitmap.getHeight()});
    writer.jpegs.add(jpeg.toByteArray());
  }

  public static class Writer {
    /**
     * Parallel lists: entry n of sizes and entry n of jpegs describe page n.
     */
    final List<int[]> sizes = new ArrayList<>();
    final List<byte[]> jpegs = new ArrayList<>();

    /** Objects: 1 catalog, 2 page tree, then page, content and image of each page. */
    public void writeTo(OutputStream stream) throws IOException {
      ByteArrayOutputStream pdf = new ByteArrayOutputStream();
      List<Integer> offsets = new ArrayList<>();
      StringBuilder kids = new StringBuilder();
      for (int n = 0; n < sizes.size(); n++) {
        // Page n is object 3n+3 (content 3n+4, image 3n+5), so two pages give "3 0 R 6 0 R ".
        kids.append(3 * n + 3).append(" 0 R ");
      }
      pdf.write("%PDF-1.4\n".getBytes());
      // Object numbers follow call order, so the catalog (1) and the page tree (2) must be written
      // first to match the fixed references.
      object(pdf, offsets, "<</Type/Catalog/Pages 2 0 R>>", null);
      object(pdf, offsets, "<</Type/Pages/Kids[" + kids + "]/Count " + sizes.size() + ">>", null);
      for (int n = 0; n < sizes.size(); n++) {
        int width = sizes.get(n)[0], height = sizes.get(n)[1], id = 3 * n + 3;
        object(pdf, offsets, "<</Type/Page/Parent 2 0 R/MediaBox[0 0 " + width + " " + height + "]/Contents " + (id + 1)
            + " 0 R/Resources<</XObject<</Im " + (id + 2) + " 0 R>>>>>>", null);
        // Scales the image's unit square to width by height, so the image fills the page.
        byte[] draw = ("q " + width + " 0 0 " + height + " 0 0 cm /Im Do Q").getBytes();
        object(pdf, offsets, "<</Length " + draw.length + ">>", draw);
        object(pdf, offsets, "<</Type/XObject/Subtype/Image/Width " + width + "/Height " + height
            + "/ColorSpace/DeviceRGB/BitsPerComponent 8/Filter/DCTDecode/Length " + jpegs.get(n).length + ">>", jpegs.get(n));
      }
      // Entry 0 is the required free entry; each entry line is exactly 20 bytes.
      StringBuilder tail = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
      for (int offset : offsets) {
        tail.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
      }
      tail.append("trailer\n<</Size ").append(offsets.size() + 1).append("/Root 1 0 R>>\nstartxref\n").append(pdf.size()).append("\n%%EOF\n");
      pdf.write(tail.toString().getBytes());
      pdf.writeTo(stream);
    }

    static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] stream) throws IOException {
      // The offset is taken before writing, so it points at "N 0 obj"; N is the list size after
      // the add, which numbers objects from 1 in call order.
      offsets.add(pdf.size());
      pdf.write((offsets.size() + " 0 obj\n" + dictionary).getBytes());
      if (stream != null) {
        pdf.write("\nstream\n".getBytes());
        pdf.write(stream);
        pdf.write("\nendstream".getBytes());
      }
      pdf.write("\nendobj\n".getBytes());
    }

    public void close() {
      sizes.clear();
      jpegs.clear();
    }
  }
}
