/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.ixlelor.ui.fragment.category.categoryItems;

public class CategoryItemPresenter {
}
