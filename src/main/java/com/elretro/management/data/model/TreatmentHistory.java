/*
 * Builds one history row from either a recorded Treatment or a PendingRegimen, copying id, date
 * and regimen description, with isPending telling the two sources apart.
 */
package com.elretro.management.data.model;

public class TreatmentHistory {
    private String id;
    private String date;
    private String regimenDesc;
    private Integer day;
    private boolean isPending;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getRegimenDesc() {
        return regimenDesc;
    }

    public Integer getDay() {
        return day;
    }

    public boolean isPending() {
        return isPending;
    }

    public TreatmentHistory(Treatment treatment) {
        this.id = treatment.getId();
        this.date = treatment.getDate();
        // regimenDesc stays null when the treatment has no regimen.
        if (treatment.getRegimen() != null){
            this.regimenDesc = treatment.getRegimen().getDescription();
        }
        this.day = treatment.getDay();
        isPending = false;
    }

    public TreatmentHistory(PendingRegimen pendingRegimen) {
        this.id = pendingRegimen.getId();
        this.date = pendingRegimen.getDate();
        if (pendingRegimen.getRegimen() != null) {
            this.regimenDesc = pendingRegimen.getRegimen().getDescription();
        }
        // Each pending regimen reports day 1, whatever its own data holds.
        this.day = 1;
        isPending = true;
    }
}
