/*
 * Carries response metadata read alongside the "data" of ItemWrapper and ListWrapper: two long
 * date values, a more-records flag, animal counts and a last returned id. Every field is boxed, so
 * any value absent from the input stays null.
 */
package com.elretro.management.data.model;

import com.google.gson.annotations.SerializedName;

public class Meta {

    private Long toDate;
    private Long fromDate;
    private Boolean hasMoreRecords;

    private Integer animalCount;

    /**
     * Only remaining has an explicit JSON key, "remaining_animal_count"; the other fields follow
     * Gson's field naming.
     */
    @SerializedName("remaining_animal_count")
    private Integer remaining;

    private String lastReturnedId;

    public void setAnimalCount(Integer animalCount) {
        this.animalCount = animalCount;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public void setHasMoreRecords(Boolean hasMoreRecords) {
        this.hasMoreRecords = hasMoreRecords;
    }

    public void setLastReturnedId(String lastReturnedId) {
        this.lastReturnedId = lastReturnedId;
    }

    public void setRemaining(Integer remaining) {
        this.remaining = remaining;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public Long getToDate() {
        return toDate;
    }

    public Long getFromDate() {
        return fromDate;
    }

    /**
     * Returns a Boolean, so unboxing it in a condition throws when the flag was never set.
     */
    public Boolean getHasMoreRecords() {
        return hasMoreRecords;
    }

    public Integer getAnimalCount() {
        return animalCount;
    }

    public Integer getRemaining() {
        return remaining;
    }

    public String getLastReturnedId() {
        return lastReturnedId;
    }
}
