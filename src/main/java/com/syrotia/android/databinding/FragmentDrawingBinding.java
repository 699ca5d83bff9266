/*
 * Binds the fragment_drawing layout: a ConstraintLayout root with twenty-one required descendants.
 * They include image buttons, two toggle buttons, a SeekBar, a RecyclerView, a BrushView, a
 * ZoomLayout, nested layouts, a guideline and a space. Both inflate overloads end in bind, and the
 * constructor is private and called only from bind, so every instance has all fields set. bind
 * resolves the ids one by one in a fixed order and stops at the first gap, so a layout missing
 * several views reports only the earliest of them. The final fields point into the tree returned
 * by getRoot.
 */
package com.syrotia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrotia.android.R;
import com.utils.BrushView;
import com.utils.ZoomLayout;

public final class FragmentDrawingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrushView brushView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnCamera;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final ImageView btnIntroOk;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final ImageView drawingImageView;

  @NonNull
  public final RelativeLayout drawingPanelLayout;

  @NonNull
  public final LinearLayout editPanel;

  @NonNull
  public final ToggleButton eraser;

  /**
   * Required like every other field, so removing this guideline from the layout makes bind throw,
   * even though a guideline only positions other views.
   */
  @NonNull
  public final Guideline horizontalGuideline8;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final ZoomLayout sketchContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final SeekBar thicknessSlider;

  @NonNull
  public final LinearLayout zoomChildLayout;

  @NonNull
  public final ImageView zoomImage;

  @NonNull
  public final LinearLayout zoomIntroLayout;

  @NonNull
  public final ToggleButton zoomToggle;

  /**
   * Arguments follow the lookup order in bind and are matched by position. Several share a type:
   * six AppCompatImageView, three ImageView, three LinearLayout and two ToggleButton. Swapping two
   * of the same type still compiles but stores the wrong view in a field.
   */
  private FragmentDrawingBinding(@NonNull ConstraintLayout rootView, @NonNull BrushView brushView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnCamera,
      @NonNull AppCompatImageView btnDelete, @NonNull ImageView btnIntroOk,
      @NonNull AppCompatImageView btnRedo, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView btnUndo, @NonNull ImageView drawingImageView,
      @NonNull RelativeLayout drawingPanelLayout, @NonNull LinearLayout editPanel,
      @NonNull ToggleButton eraser, @NonNull Guideline horizontalGuideline8,
      @NonNull RecyclerView rvColor, @NonNull ZoomLayout sketchContainer, @NonNull Space space,
      @NonNull SeekBar thicknessSlider, @NonNull LinearLayout zoomChildLayout,
      @NonNull ImageView zoomImage, @NonNull LinearLayout zoomIntroLayout,
      @NonNull ToggleButton zoomToggle) {
    this.rootView = rootView;
    this.brushView = brushView;
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnDelete = btnDelete;
    this.btnIntroOk = btnIntroOk;
    this.btnRedo = btnRedo;
    this.btnShare = btnShare;
    this.btnUndo = btnUndo;
    this.drawingImageView = drawingImageView;
    this.drawingPanelLayout = drawingPanelLayout;
    this.editPanel = editPanel;
    this.eraser = eraser;
    this.horizontalGuideline8 = horizontalGuideline8;
    this.rvColor = rvColor;
    this.sketchContainer = sketchContainer;
    this.space = space;
    this.thicknessSlider = thicknessSlider;
    this.zoomChildLayout = zoomChildLayout;
    this.zoomImage = zoomImage;
    this.zoomIntroLayout = zoomIntroLayout;
    this.zoomToggle = zoomToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies no layout params from a parent to the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent.
    // The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_drawing, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break happens it holds the id of the view
      // that was just found null.
      id = R.id.brushView;
      // The lookup's type is inferred from the variable. A view carrying this id but of another
      // class fails here with ClassCastException instead of reaching the missing-id path.
      BrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      AppCompatImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnIntroOk;
      // Declared as a plain ImageView, so the layout may use either ImageView or
      // AppCompatImageView here, since the latter extends the former.
      ImageView btnIntroOk = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroOk == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      AppCompatImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.drawingImageView;
      ImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.drawingPanelLayout;
      RelativeLayout drawingPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawingPanelLayout == null) {
        break missingId;
      }

      id = R.id.editPanel;
      LinearLayout editPanel = ViewBindings.findChildViewById(rootView, id);
      if (editPanel == null) {
        break missingId;
      }

      id = R.id.eraser;
      ToggleButton eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline8;
      // Found through the same lookup as ordinary views, so the guideline needs its id kept in the
      // layout.
      Guideline horizontalGuideline8 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline8 == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.sketchContainer;
      // The lookup searches below rootView, so sketchContainer can sit at any depth under the
      // root, not only as a direct child.
      ZoomLayout sketchContainer = ViewBindings.findChildViewById(rootView, id);
      if (sketchContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.thicknessSlider;
      SeekBar thicknessSlider = ViewBindings.findChildViewById(rootView, id);
      if (thicknessSlider == null) {
        break missingId;
      }

      id = R.id.zoomChildLayout;
      LinearLayout zoomChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomChildLayout == null) {
        break missingId;
      }

      id = R.id.zoomImage;
      ImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      id = R.id.zoomIntroLayout;
      LinearLayout zoomIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomIntroLayout == null) {
        break missingId;
      }

      id = R.id.zoomToggle;
      ToggleButton zoomToggle = ViewBindings.findChildViewById(rootView, id);
      if (zoomToggle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root is another class fails here
      // with ClassCastException even when every child is present.
      return new FragmentDrawingBinding((ConstraintLayout) rootView, brushView, btnBack, btnCamera,
          btnDelete, btnIntroOk, btnRedo, btnShare, btnUndo, drawingImageView, drawingPanelLayout,
          editPanel, eraser, horizontalGuideline8, rvColor, sketchContainer, space, thicknessSlider,
          zoomChildLayout, zoomImage, zoomIntroLayout, zoomToggle);
    }
    // getResourceName gives the package:id/entry form, such as package:id/brushView when the first
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
