package com.talvonor.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 占位列表
 */
public class ListUtils {

    /**
     * A list of size empty strings, as placeholder rows for an adapter.
     */
    public static List<String> createList(int size) {
        List<String> list = new ArrayList<>();
        // A size of 0 or below gives an empty list.
        for (int i = 0; i < size; i++) {
            list.add("");
        }
        return list;
    }
}
