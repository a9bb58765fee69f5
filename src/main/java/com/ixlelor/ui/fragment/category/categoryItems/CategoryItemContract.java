/*
 * Declares the view side of the category item screen: showing a message and exposing the host
 * Activity.
 */
package com.ixlelor.ui.fragment.category.categoryItems;

import android.app.Activity;

public interface CategoryItemContract {
    interface View {

        void showMessage(String message);

        Activity getActivity();
    }
}
