// Stand-in for the text recognition service (not served): runs the tesseract OCR program
// (Debian package tesseract-ocr) on the page image and returns what it reads.
package ocr;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class TextRecognizer {
    private TextRecognizer() {
    }

    public static String recognize(File image) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("tesseract", image.getAbsolutePath(), "stdout")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("tesseract failed on " + image);
        }
        return text.trim();
    }
}
