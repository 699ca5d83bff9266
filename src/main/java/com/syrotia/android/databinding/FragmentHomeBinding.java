/*
 * Binds fragment_home: a ConstraintLayout root with four image buttons and five guidelines, all of
 * them required. Callers either use inflate, which inflates the layout and passes the tree to
 * bind, or call bind directly on a tree that is already inflated. bind looks up the nine ids in
 * declaration order and returns a binding only when all are present. Otherwise it throws, naming
 * the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrotia.android.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMoreApps;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView btnRateUs;

  @NonNull
  public final AppCompatImageView btnShareApp;

  /**
   * The guideline fields are required like the buttons, so deleting any guideline from
   * fragment_home makes bind throw even when no code reads the field.
   */
  @NonNull
  public final Guideline horizontalGuideline11;

  @NonNull
  public final Guideline horizontalGuideline74;

  @NonNull
  public final Guideline horizontalGuideline92;

  @NonNull
  public final Guideline verticalGuideline5;

  @NonNull
  public final Guideline verticalGuideline95;

  /**
   * Takes four AppCompatImageView and then five Guideline arguments. Within each group the types
   * match, so a positional mix-up compiles silently and binds the wrong view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMoreApps, @NonNull AppCompatImageView btnPlay,
      @NonNull AppCompatImageView btnRateUs, @NonNull AppCompatImageView btnShareApp,
      @NonNull Guideline horizontalGuideline11, @NonNull Guideline horizontalGuideline74,
      @NonNull Guideline horizontalGuideline92, @NonNull Guideline verticalGuideline5,
      @NonNull Guideline verticalGuideline95) {
    this.rootView = rootView;
    this.btnMoreApps = btnMoreApps;
    this.btnPlay = btnPlay;
    this.btnRateUs = btnRateUs;
    this.btnShareApp = btnShareApp;
    this.horizontalGuideline11 = horizontalGuideline11;
    this.horizontalGuideline74 = horizontalGuideline74;
    this.horizontalGuideline92 = horizontalGuideline92;
    this.verticalGuideline5 = verticalGuideline5;
    this.verticalGuideline95 = verticalGuideline95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnMoreApps;
      AppCompatImageView btnMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      AppCompatImageView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      AppCompatImageView btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      // The order of checks decides the report. If both btnRateUs and horizontalGuideline11 are
      // missing, the loop breaks at btnRateUs first, so only that id appears in the message.
      id = R.id.horizontalGuideline11;
      Guideline horizontalGuideline11 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline11 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline74;
      Guideline horizontalGuideline74 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline74 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline92;
      Guideline horizontalGuideline92 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline92 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline5;
      Guideline verticalGuideline5 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline5 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline95;
      Guideline verticalGuideline95 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline95 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root class throws
      // ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnMoreApps, btnPlay, btnRateUs,
          btnShareApp, horizontalGuideline11, horizontalGuideline74, horizontalGuideline92,
          verticalGuideline5, verticalGuideline95);
    }
    // Turns the numeric id into its full resource name, for example package:id/btnPlay, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
