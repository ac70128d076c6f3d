/*
 * Groups pending regimen changes into three lists: created and updated carry whole PendingRegimen
 * objects, while deleted carries only strings. Each list is only set and read here; any of them
 * may be left null.
 */
package com.elretro.management.data.model;

import java.util.List;

public class RequestPendingRegimen {

    private List<PendingRegimen> created;
    private List<PendingRegimen> updated;
    private List<String> deleted;

    public void setCreated(List<PendingRegimen> created) {
        this.created = created;
    }

    public void setDeleted(List<String> deleted) {
        this.deleted = deleted;
    }

    public void setUpdated(List<PendingRegimen> updated) {
        this.updated = updated;
    }

    public List<PendingRegimen> getCreated() {
        return created;
    }

    public List<PendingRegimen> getUpdated() {
        return updated;
    }

    @SuppressWarnings("unused")
    public List<String> getDeleted() {
        return deleted;
    }
}
