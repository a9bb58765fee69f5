/*
 * Builds a table-transfer request: the table number, the transfer table number and the
 * TransferProduct lines to move. All three are set through setters and stay null unless set, and a
 * default Gson leaves null fields out of its JSON.
 */
package com.ixlelor.data.models.tableTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestTableTransfer {

    @SerializedName("transferTableNo")
    @Expose
    private String transferTableNo;
    @SerializedName("tableNo")
    @Expose
    private String tableNo;
    @SerializedName("transferProducts")
    @Expose
    private List<TransferProduct> transferProducts;

    public void setTransferTableNo(String transferTableNo) {
        this.transferTableNo = transferTableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public void setTransferProducts(List<TransferProduct> transferProducts) {
        this.transferProducts = transferProducts;
    }
}
