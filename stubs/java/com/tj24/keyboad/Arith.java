// Stand-in for Arith (tj24 number keyboard library), not served by any registry: only the members this app calls.
package com.tj24.keyboad;

import java.math.BigDecimal;

/** Exact decimal arithmetic on doubles (no binary rounding noise such as 0.1 + 0.2). */
public final class Arith {
    private Arith() {
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
