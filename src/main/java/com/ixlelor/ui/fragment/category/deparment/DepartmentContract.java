/*
 * Declares the view callbacks of the department screen: access to its activity and showing a
 * message.
 */
package com.ixlelor.ui.fragment.category.deparment;

import android.app.Activity;

public interface DepartmentContract {

    interface View {
        Activity getActivity();
        void showMessage(String message);
    }

}
