package com.elretro.management.view.custom;

/**
 * One callback per selectable field. Each receives the chosen item's id.
 */
public interface OnSelectionItemClickListener {
   void onDiagnosis(String id);
   void onFromPen(String fromPenId);
   void onImplant(String id);
   void onLot(String lotId);
   void onOrigin(String id);
   void onPen(String penId);
   void onRegimen(String id);
   void onSex(String id);
   void onToPen(String toPenId);
}
