/*
 * Callbacks from treatment history rows and from their new-treatment and view-all buttons.
 */
package com.elretro.management.view.custom;

public interface OnTreatmentClickListener {
  void onTreatmentClick(String treatmentId, boolean isPending);
  void onNewTreatmentClick();
  void onViewAllClick();
}
