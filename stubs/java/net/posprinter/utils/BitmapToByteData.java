// Stand-in for BitmapToByteData (POS printer SDK net.posprinter, vendor jar), not served by any
// registry: only the members this app calls (how a picture becomes black dots, and where it sits).
package net.posprinter.utils;

public final class BitmapToByteData {
    private BitmapToByteData() {
    }

    /** Grey turns to black dots by error diffusion. */
    public enum BmpType {
        Dithering
    }

    public enum AlignType {
        Center
    }
}
