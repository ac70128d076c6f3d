package com.elretro.management.data.model.staticdata;

import com.elretro.management.view.animal.selection.ISelectionItem;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored implant status, keyed by id and offered in selection lists by its description.
 */
public class ImplantStatusCode extends RealmObject implements ISelectionItem {

    @PrimaryKey
    private String id;
    private String code;
    private String description;

    public ImplantStatusCode() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The selection list shows the description, so a null description gives null text.
     */
    @Override
    public String getSelectionText() {
        return getDescription();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
