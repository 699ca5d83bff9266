/*
 * Binds fragment_level: a ConstraintLayout root holding a back button, a guideline and the
 * RecyclerView rvDrawings. Both inflate overloads build the tree and defer to bind. bind resolves
 * the three ids in that order and returns the binding only when all three exist, otherwise it
 * throws naming the first missing one.
 */
package com.syrotia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrotia.android.R;

public final class FragmentLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Guideline horizontalGuideline8;

  @NonNull
  public final RecyclerView rvDrawings;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull Guideline horizontalGuideline8,
      @NonNull RecyclerView rvDrawings) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.horizontalGuideline8 = horizontalGuideline8;
    this.rvDrawings = rvDrawings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline8;
      Guideline horizontalGuideline8 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline8 == null) {
        break missingId;
      }

      id = R.id.rvDrawings;
      // A view with this id that is not a RecyclerView fails this assignment with
      // ClassCastException.
      RecyclerView rvDrawings = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawings == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLevelBinding((ConstraintLayout) rootView, btnBack, horizontalGuideline8,
          rvDrawings);
    }
    // For example, a layout lacking rvDrawings produces a message ending in package:id/rvDrawings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
