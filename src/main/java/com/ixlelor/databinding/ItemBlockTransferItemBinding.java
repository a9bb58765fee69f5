/*
 * Inflates or wraps the item_block_transfer_item layout and holds its root plus the linearWaiter
 * and tv_blok_trasfer_item children in final fields. Both inflate overloads end in bind, so the
 * child lookup and its failure report sit in one place for every entry point.
 */
package com.ixlelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.R;

public final class ItemBlockTransferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearWaiter;

  @NonNull
  public final TextView tvBlokTrasferItem;

  private ItemBlockTransferItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearWaiter, @NonNull TextView tvBlokTrasferItem) {
    this.rootView = rootView;
    this.linearWaiter = linearWaiter;
    this.tvBlokTrasferItem = tvBlokTrasferItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent only supplies
    // layout params. The addView below does the attaching, and attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_block_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockTransferItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.linearWaiter;
      LinearLayout linearWaiter = ViewBindings.findChildViewById(rootView, id);
      if (linearWaiter == null) {
        break missingId;
      }

      id = R.id.tv_blok_trasfer_item;
      TextView tvBlokTrasferItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBlokTrasferItem == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ItemBlockTransferItemBinding((LinearLayout) rootView, linearWaiter,
          tvBlokTrasferItem);
    }
    // Reached only through a break, with id holding the first lookup that failed, turned into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
