/*
 * Shared empty-array constants and binary searches over the first n elements of sorted int or long
 * arrays.
 */
package app.viewmodel;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static int binarySearchInts(int n, int value, int[] arr) {
        int low = 0, high = n - 1;
        while (low <= high) {
            // Shifting with >>> 1 keeps mid correct even when low + high overflows int.
            int mid = (low + high) >>> 1, c = arr[mid];
            if (c < value) low = mid + 1;
            else if (c > value) high = mid - 1;
            else return mid;
        }
        // A miss returns ~low, the complement of the insertion point: searching 5 in {1,3,7} with
        // n=3 ends with low=2 and returns -3.
        return ~low;
    }

    public static int binarySearchLongs(long[] arr, int n, long value) {
        int low = 0, high = n - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long c = arr[mid];
            if (c < value) low = mid + 1;
            else if (c > value) high = mid - 1;
            else return mid;
        }
        return ~low;
    }
}
