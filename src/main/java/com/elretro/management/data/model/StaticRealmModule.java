package com.elretro.management.data.model;

import io.realm.annotations.RealmModule;

/**
 * Schema of the static Realm, which outlives any one site: the site list, the saved sites and the
 * logged-in users.
 */
@RealmModule(classes = {
        Site.class,
        SavedSite.class,
        User.class
})
public class StaticRealmModule {
}
