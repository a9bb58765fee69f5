/*
 * Single callback that receives the IncomeCenter chosen from an income list.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.IncomeAndPrinterModel;

public interface IncomeAdapterClickListener {

    void onClickIncomeList(IncomeAndPrinterModel.Response.IncomeCenter incomeCenter);

}
