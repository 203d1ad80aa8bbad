package com.dranonix.pangu.framework.common;

/**
 * Tells simple values (written as their text in operation logs) from complex objects.
 */
public final class ClassTypeUtil {

    private ClassTypeUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * True for an object that is not a simple value. Simple values are text (CharSequence),
     * characters, numbers, booleans and enum constants; everything else, Date included, is
     * complex. A null object is not complex.
     */
    public static boolean isComplexType(Object obj) {
        if (obj == null) {
            return false;
        }
        return !(obj instanceof CharSequence || obj instanceof Character || obj instanceof Number
                || obj instanceof Boolean || obj instanceof Enum);
    }
}
