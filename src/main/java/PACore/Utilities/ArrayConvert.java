/*
 * Each method copies into a new ArrayList, so changing the result never changes the input.
 */
package PACore.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Copies lists and arrays into new mutable ArrayLists.
 */
public class ArrayConvert {
    /**
     * The unchecked cast lets the caller choose T. Element types are not checked, so a wrong T
     * shows up only when an element is read.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> toArrayList(List<?> list) {
        return new ArrayList<>((List<T>) list);
    }

    public static ArrayList<Object> toObjectArray(List<?> list) {
        return new ArrayList<>(list);
    }

    public static ArrayList<Object> toObjectArray(Object[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
