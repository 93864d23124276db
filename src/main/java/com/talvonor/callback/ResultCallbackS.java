/*
 * Suffix-4 listener; most request classes here deliver through onSuccess4 and onError4.
 */
package com.talvonor.callback;

public interface ResultCallbackS<T> {
    void onSuccess4(T mdlDirectList_cG);

    void onError4(Throwable error);
}
