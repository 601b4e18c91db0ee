// Stand-in for DataForSendToPrinterPos80 (POS printer SDK net.posprinter, vendor jar), not served
// by any registry: only the members this app calls. Each method returns the ESC/POS command bytes
// for an 80 mm receipt printer.
package net.posprinter.utils;

import android.graphics.Bitmap;

public final class DataForSendToPrinterPos80 {
    private DataForSendToPrinterPos80() {
    }

    /** ESC @ */
    public static byte[] initializePrinter() {
        return new byte[]{0x1B, 0x40};
    }

    /** LF */
    public static byte[] printAndFeedLine() {
        return new byte[]{0x0A};
    }

    /** GS V m */
    public static byte[] selectCutPagerModerAndCutPager(int m) {
        return new byte[]{0x1D, 0x56, (byte) m};
    }

    /**
     * GS v 0 m xL xH yL yH d...: the picture scaled down to at most pageWidth dots, dithered to
     * black and white and centred in a raster pageWidth dots wide.
     */
    public static byte[] printRasterBmp(int m, Bitmap bitmap, BitmapToByteData.BmpType type,
                                        BitmapToByteData.AlignType align, int pageWidth) {
        Bitmap bmp = bitmap;
        if (bmp.getWidth() > pageWidth) {
            int h = Math.max(1, (int) ((long) bmp.getHeight() * pageWidth / bmp.getWidth()));
            bmp = Bitmap.createScaledBitmap(bmp, pageWidth, h, true);
        }
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int rowBytes = (pageWidth + 7) / 8;
        int left = (pageWidth - w) / 2;
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        float[] grey = new float[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int a = p >>> 24;
            float g = 0.299f * ((p >> 16) & 0xFF) + 0.587f * ((p >> 8) & 0xFF) + 0.114f * (p & 0xFF);
            grey[i] = 255 - (255 - g) * a / 255f;
        }
        byte[] out = new byte[8 + rowBytes * h];
        out[0] = 0x1D;
        out[1] = 0x76;
        out[2] = 0x30;
        out[3] = (byte) m;
        out[4] = (byte) (rowBytes & 0xFF);
        out[5] = (byte) (rowBytes >> 8);
        out[6] = (byte) (h & 0xFF);
        out[7] = (byte) (h >> 8);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                float old = grey[i];
                boolean black = old < 128;
                float err = old - (black ? 0 : 255);
                if (x + 1 < w) {
                    grey[i + 1] += err * 7 / 16;
                }
                if (y + 1 < h) {
                    if (x > 0) {
                        grey[i + w - 1] += err * 3 / 16;
                    }
                    grey[i + w] += err * 5 / 16;
                    if (x + 1 < w) {
                        grey[i + w + 1] += err / 16;
                    }
                }
                if (black) {
                    int dot = left + x;
                    out[8 + y * rowBytes + dot / 8] |= (byte) (0x80 >> (dot % 8));
                }
            }
        }
        return out;
    }
}
