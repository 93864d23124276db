package com.joanzapata.pdfview.d;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * Return an array of integer containing all the element of the given array
     * minus the following duplicates:
     * <pre>Input : [1, 2, 2, 3, 4, 4, 4]
     * Output : [1, 2, 3, 4]</pre>
     */
    public static int[] removeConsecutiveDuplicates(int[] input) {
        List<Integer> result = new ArrayList<Integer>();
        int previous = -1;
        for (int i : input) {
            if (previous != i) {
                result.add(i);
            }
            previous = i;
        }

        int[] ret = new int[result.size()];
        for (int i = 0; i < result.size(); i++) {
            ret[i] = result.get(i);
        }
        return ret;
    }

    /**
     * Gives every element a group number that grows by one each time the value
     * differs from the previous one, starting from 0.
     */
    public static int[] toGroupIndexes(int[] index) {
        int[] result = new int[index.length];
        if (index.length != 0) {
            result[0] = 0;
            int group = 0;
            for (int i = 1; i < index.length; i++) {
                if (index[i] != index[i - 1]) {
                    group++;
                }
                result[i] = group;
            }
        }
        return result;
    }

    /**
     * Formats the array as [a,b,c]
     */
    public static String format(int[] arr) {
        StringBuilder result = new StringBuilder("[");
        for (int i = 0; i < arr.length; i++) {
            result.append(arr[i]);
            if (i != arr.length - 1) {
                result.append(",");
            }
        }
        return result.append("]").toString();
    }


}
