/*
 * Callbacks that open one table's details or start adding a new table.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.Table;

public interface TableClickListener {

    void onClickTableDetail(Table table);

    void onClickAddTable();

}
