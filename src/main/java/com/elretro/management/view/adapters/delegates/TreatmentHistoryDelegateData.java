/*
 * Carries one history row's treatment list, pending regimen list and click listener. All three are
 * set only in the constructor, and there are no setters.
 */
package com.elretro.management.view.adapters.delegates;

import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.Treatment;
import com.elretro.management.view.custom.OnTreatmentClickListener;

import io.realm.RealmList;

public class TreatmentHistoryDelegateData {
    /**
     * The RealmList references are kept as passed, not copied, so changes made to those lists show
     * when the row is next bound.
     */
    private RealmList<Treatment> treatments;
    private RealmList<PendingRegimen> pendingRegimens;
    private OnTreatmentClickListener listener;

    public TreatmentHistoryDelegateData(RealmList<Treatment> treatments, RealmList<PendingRegimen> pendingRegimens, OnTreatmentClickListener listener) {
        this.treatments = treatments;
        this.pendingRegimens = pendingRegimens;
        this.listener = listener;
    }

    public RealmList<Treatment> getTreatments() {
        return treatments;
    }

    public RealmList<PendingRegimen> getPendingRegimens() {
        return pendingRegimens;
    }

    public OnTreatmentClickListener getListener() {
        return listener;
    }
}
