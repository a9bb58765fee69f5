/*
 * Single no-argument callback, run when a block transfer succeeds.
 */
package com.ixlelor.data.connection;

public interface IBlockTransfer {
    void successBlockTransfer();
}
