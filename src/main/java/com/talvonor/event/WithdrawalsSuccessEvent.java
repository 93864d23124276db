/*
 * MineDataChangeEvent subtype with no fields of its own.
 */
package com.talvonor.event;

public class WithdrawalsSuccessEvent extends MineDataChangeEvent {
}
