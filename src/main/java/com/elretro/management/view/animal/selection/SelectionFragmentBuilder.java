package com.elretro.management.view.animal.selection;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Puts the arguments in a Bundle so they come back when the framework recreates the fragment.
 */
public final class SelectionFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  /**
   * selectionType is required; the others are optional.
   */
  public SelectionFragmentBuilder(int selectionType) {
    mArguments.putInt("selectionType", selectionType);
  }

  /**
   * Adds value to the fragment argument "currentId".
   * <p>Method auto-generated from fragment field annotated with @Arg</p>
   * @see com.hannesdorfmann.fragmentargs.FragmentArgs
   */
  public SelectionFragmentBuilder currentId(@NonNull String currentId) {
    mArguments.putString("currentId", currentId);
    return this;
  }

  /**
   * Adds value to the fragment argument "isFromPen".
   * <p>Method auto-generated from fragment field annotated with @Arg</p>
   * @see com.hannesdorfmann.fragmentargs.FragmentArgs
   */
  public SelectionFragmentBuilder isFromPen(boolean isFromPen) {
    mArguments.putBoolean("isFromPen", isFromPen);
    return this;
  }

  /**
   * Adds value to the fragment argument "isToPen".
   * <p>Method auto-generated from fragment field annotated with @Arg</p>
   * @see com.hannesdorfmann.fragmentargs.FragmentArgs
   */
  public SelectionFragmentBuilder isToPen(boolean isToPen) {
    mArguments.putBoolean("isToPen", isToPen);
    return this;
  }

  /**
   * Throws without selectionType; optional keys that are absent leave their fields as they are.
   */
  public static final void injectArguments(@NonNull com.elretro.management.view.animal.selection.SelectionFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args.containsKey("currentId")) {
      fragment.currentId = args.getString("currentId");
    }
    if (args.containsKey("isFromPen")) {
      fragment.isFromPen = args.getBoolean("isFromPen");
    }
    if (args.containsKey("isToPen")) {
      fragment.isToPen = args.getBoolean("isToPen");
    }
    if (!args.containsKey("selectionType")) {
      throw new IllegalStateException("required argument selectionType is not set");
    }
    fragment.selectionType = args.getInt("selectionType");
  }

  @NonNull
  public com.elretro.management.view.animal.selection.SelectionFragment build() {
    com.elretro.management.view.animal.selection.SelectionFragment fragment = new com.elretro.management.view.animal.selection.SelectionFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

}
