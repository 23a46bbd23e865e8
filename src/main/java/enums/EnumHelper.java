package enums;

/**
 * Enum values are stored as ints, 1 for the first constant and 0 for null; ordinal gives
 * the constant's position. A null value (0) throws like a null enum would.
 */
public final class EnumHelper {
    private EnumHelper() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
