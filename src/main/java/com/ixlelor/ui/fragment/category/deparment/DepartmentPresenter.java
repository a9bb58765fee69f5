/*
 * Declares a presenter class for the department screen with no members.
 */
package com.ixlelor.ui.fragment.category.deparment;

public class DepartmentPresenter {

}
