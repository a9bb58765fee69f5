/*
 * Groups a list of SubMenuItem choices for a product's menu options. The field carries no @Expose,
 * so a Gson built to require @Expose skips it.
 */
package com.ixlelor.data.models.RestaurantConfig;

import java.util.List;

public class MenuOpsion {

    private List<SubMenuItem> mSubMenuItems;

    public List<SubMenuItem> getmSubMenuItems() {
        return mSubMenuItems;
    }

    public void setmSubMenuItems(List<SubMenuItem> mSubMenuItems) {
        this.mSubMenuItems = mSubMenuItems;
    }
}
