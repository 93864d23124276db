/*
 * Null-or-empty checks for strings, lists and arbitrary objects. The positive forms and the list
 * forms are aliases built on the two isEmpty overloads.
 */
package com.talvonor.util;

import java.util.List;

/**
 * 字符串、列表判空
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // Only length counts, so " " is not empty.
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isNonEmpty(String str) {
        return isNotEmpty(str);
    }

    /**
     * True for null or for a value whose text form is empty.
     */
    public static boolean isNullOrEmpty(Object obj) {
        // Uses the toString form, so an empty StringBuilder counts as empty.
        return obj == null || obj.toString().length() == 0;
    }

    public static boolean isEmptyList(List<?> list) {
        return isEmpty(list);
    }

    public static boolean isNotEmptyList(List<?> list) {
        return !isEmpty(list);
    }

    public static boolean hasItems(List<?> list) {
        return isNotEmptyList(list);
    }

    public static boolean isListNotEmpty(List<?> list) {
        return isNotEmptyList(list);
    }
}
