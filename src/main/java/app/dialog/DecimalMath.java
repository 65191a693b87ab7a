package app.dialog;

import com.dorritor.common.util.TypeUtils;

/**
 * The decimal arithmetic of TypeUtils (add, div) under the name the order, payment and report code
 * uses; sub is TypeUtils' subtract.
 */
public class DecimalMath extends TypeUtils {

    /**
     * Only a rename: results are exactly those of TypeUtils.subtract and subtract_str.
     */
    public static double sub(double v1, double v2) {
        return subtract(v1, v2);
    }

    public static double sub(String v1, String v2) {
        return subtract_str(v1, v2);
    }
}
