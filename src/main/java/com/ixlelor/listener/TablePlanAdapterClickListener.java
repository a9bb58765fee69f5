/*
 * Callbacks that receive a Table either to add it or when it is picked from the plan list.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.Table;

public interface TablePlanAdapterClickListener {

    void onClickAddTable(Table table);

    void onClicTablePlanList(Table table);

}
