package com.joanzapata.pdfview.d;

public class MathUtils {

    private MathUtils() {
    }

    /**
     * Returns the value closest to n such that it's between low and high.
     */
    public static int clamp(int n, int low, int high) {
        // Bounds are inclusive: clamp(12, 0, 10) is 10, clamp(-3, 0, 10) is 0.
        if (n > low)
            return (n < high ? n : high);
        return low;
    }

}
