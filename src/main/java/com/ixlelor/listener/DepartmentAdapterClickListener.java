/*
 * Single callback that receives the Department chosen from a list.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.Department;

public interface DepartmentAdapterClickListener {

    void onClickDepartmentItem(Department deparmentItem);

}
