package com.ixlelor.listener;

import com.ixlelor.data.models.IncomeAndPrinterModel;

/**
 * Raised when a printer is picked from the list.
 */
public interface PrinterAdapterClickListener {

    void onClickPrinterList(IncomeAndPrinterModel.Response.Printer printer);

}
