/*
 * Keeps one Realm instance, opened by openRealm and closed by closeRealm, and uses it to read and
 * write sites, saved sites and users. Site lists and new saved sites are written in async
 * transactions on a background Realm built from the same configuration. Saved-site removal and
 * user writes commit before returning. Reads return live managed objects, except getSavedSites,
 * which returns detached copies. SiteDao supplies the current site id that getDisplayUser filters
 * on.
 */
package com.elretro.management.data.domain.dao;

import android.text.TextUtils;

import com.elretro.management.data.model.SavedSite;
import com.elretro.management.data.model.Site;
import com.elretro.management.data.model.User;
import com.elretro.management.modules.names.StaticModule;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class StaticDao {

    private final RealmConfiguration configuration;
    private final SiteDao siteDao;

    /**
     * Null until openRealm runs; checkRealm turns a null or closed instance into an error for the
     * methods that call it.
     */
    private Realm realmLooper;

    @Inject
    public StaticDao(@StaticModule RealmConfiguration configuration, SiteDao siteDao) {
        this.configuration = configuration;
        this.siteDao = siteDao;
    }

    public final void openRealm() {
        Timber.i("openRealm");

        realmLooper = Realm.getInstance(configuration);
    }

    /**
     * Must follow openRealm, since realmLooper is null before then; managed objects and results
     * read through it become unusable once it is closed.
     */
    public final void closeRealm() {
        Timber.i("closeRealm");
        realmLooper.close();
    }

    /**
     * Returns before the write commits; copyToRealmOrUpdate replaces stored sites sharing a
     * primary key with the given ones and adds the rest.
     */
    public final void addOrUpdateSites(final List<Site> sites) {
        checkRealm();
        realmLooper.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(sites);
            }
        });
    }

    /**
     * Idempotent per site id: an existing SavedSite is left as is, so repeated calls add no
     * duplicates.
     */
    public final void saveSite(final String siteId) {
        checkRealm();
        realmLooper.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                SavedSite site = realm.where(SavedSite.class).equalTo("siteId", siteId).findFirst();
                if (site == null) {
                    Timber.i("saving new site");
                    // If no Site has this id, the SavedSite is stored with a null site, and
                    // getSavedSites leaves such rows out.
                    site = new SavedSite(siteId, realm.where(Site.class).equalTo("id", siteId).findFirst());
                    realm.copyToRealmOrUpdate(site);
                }
            }
        });
    }

    public final RealmResults<Site> getSites() {
        checkRealm();
        return getSites(null);
    }

    /**
     * A null search returns every site; otherwise it does a case-insensitive substring match on
     * name, so "ran" finds "Grand Ranch". Both results are sorted by name.
     */
    public final RealmResults<Site> getSites(String searchString) {
        return searchString == null ? realmLooper.where(Site.class).findAll().sort("name") : realmLooper.where(Site.class)
                .contains("name", searchString, Case.INSENSITIVE)
                .findAll()
                .sort("name");
    }

    public final Site getSiteById(String siteId) {
        // The site with exactly this id, or null.
        return realmLooper.where(Site.class).equalTo("id", siteId).findFirst();
    }

    public final List<SavedSite> getSavedSites() {
        // Lists only saved sites that still resolve to a Site; copyFromRealm detaches them so the
        // plain list can be sorted and stays usable after the Realm closes.
        RealmResults<SavedSite> realmSites = realmLooper.where(SavedSite.class).isNotNull("site").findAll();
        List<SavedSite> savedSites = realmLooper.copyFromRealm(realmSites);
        Collections.sort(savedSites, new Comparator<SavedSite>() {
            @Override
            public int compare(SavedSite o1, SavedSite o2) {
                // String.compareTo orders by character code, so uppercase names sort before
                // lowercase ones.
                return o1.getSite().getName().compareTo(o2.getSite().getName());
            }
        });
        return savedSites;
    }

    /**
     * Commits synchronously; an unknown id changes nothing.
     */
    public final void removeSavedSite(final String id) {
        realmLooper.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                SavedSite savedSite = realm.where(SavedSite.class).equalTo("siteId", id).findFirst();
                if (savedSite != null) savedSite.deleteFromRealm();
            }
        });
    }

    /**
     * The first user stored for this site id, or null.
     */
    public final User getUser(String siteId) {
        return realmLooper.where(User.class).equalTo("siteId", siteId).findFirst();
    }

    public final User getDisplayUser() {
        String offlineSite = siteDao.getCurrentSiteId();
        boolean isOffline = false;
        RealmQuery<User> query = realmLooper.where(User.class);
        // With a current site id the user is restricted to that site and flagged offline.
        // Otherwise the first stored user is returned with offline false. Null when none matches.
        if (!TextUtils.isEmpty(offlineSite)) {
            isOffline = true;
            query.equalTo("siteId", offlineSite);
        }

        User user = query.findFirst();
        if (user != null) user.setOffline(isOffline);
        return user;
    }

    /**
     * Synchronous; insertOrUpdate returns no managed copy and overwrites a stored user with the
     * same primary key.
     */
    public final void saveUser(final User user) {
        realmLooper.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(user);
            }
        });
    }

    /**
     * Clears only the token field of the first user holding that token; the user row itself stays.
     */
    public final void deleteUserToken(final String token) {
        realmLooper.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User u = realm.where(User.class).equalTo("token", token).findFirst();
                if (u != null) u.setToken(null);
            }
        });
    }

    public final void deleteUserTokenBySite(final String siteId) {
        realmLooper.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User u = realm.where(User.class).equalTo("siteId", siteId).findFirst();
                if (u != null) {
                    u.setToken(null);
                }
            }
        });
    }

    /**
     * Thrown both for a never-opened instance and for a closed one.
     */
    private void checkRealm() {
        if (realmLooper == null || realmLooper.isClosed()) {
            throw new RuntimeException("Must open realm before using.");
        }
    }
}
