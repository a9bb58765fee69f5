/*
 * Declares a single callback that takes a table ID and a waiter ID as strings.
 */
package com.ixlelor.ui.dialog.BlokTarnsfer;

public interface BlokTransferData {
    void waiterBlokData(String tableID, String waiterID);
}
