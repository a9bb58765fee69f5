package com.ixlelor.listener;

import com.ixlelor.data.models.IncomeAndPrinterModel;

/**
 * Despite the method name, this passes a printer, not an income center.
 */
public interface PrinterAdapterClickListener {

    void onClickIncomeList(IncomeAndPrinterModel.Response.Printer printer);

}
