package com.talvonor.activity_general;

/**
 * Row callbacks of the recharge card list: an error message, a row picked, a row's delete tapped.
 */
public interface ActionCallback {
    void onErrorMessage(String msg);

    void onItemSelected(int position);

    void onDeleteClick(int position);
}
