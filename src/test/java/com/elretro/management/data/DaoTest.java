/*
 * Exercises StaticDao, SyncDao and SiteDao against a Realm opened with ServerTest's site
 * configuration. One test checks site bookkeeping in the static realm: upserts by id, search, and
 * saved sites that tolerate repeated saves and removals. The other loads site and animal JSON from
 * test resources, stores it through SyncDao and reads it back through SiteDao. It counts
 * completion events on the default EventBus, then takes a pending regimen through create, edit and
 * delete.
 */
package com.elretro.management.data;

import com.elretro.management.ServerTest;
import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.domain.dao.StaticDao;
import com.elretro.management.data.domain.dao.SyncDao;
import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.Site;
import com.elretro.management.data.model.SiteSync;
import com.elretro.management.data.model.event.SiteSyncUpdateEvent;
import com.elretro.management.data.model.RealmDiagnosisString;
import com.elretro.management.utils.RealmStringTypeAdapter;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The DAOs over the Realm stand-in, configured as ApplicationModule does.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private Realm realm;
    private SiteDao siteDao;

    @Before
    public void setUp() {
        // Each test gets a fresh SiteDao over the site realm; the static realm is opened
        // separately in the test that needs it.
        realm = ServerTest.siteRealm();
        siteDao = new SiteDao(realm);
    }

    @Test
    public void staticDaoKeepsServerSitesAndSavedSite() {
        StaticDao dao = new StaticDao(ServerTest.staticConfiguration(), siteDao);
        // The static realm is opened before any call on the DAO and closed at the end of the test.
        dao.openRealm();
        dao.addOrUpdateSites(Arrays.asList(site("21", "Beta"), site("1", "Alpha")));
        // Site 1 arrives again with a new name, so it is updated in place: the count stays 2 and
        // its name becomes Alpha Yard.
        dao.addOrUpdateSites(Arrays.asList(site("1", "Alpha Yard")));

        assertEquals(2, dao.getSites().size());
        assertEquals("Alpha Yard", dao.getSites().get(0).getName());
        // The lowercase "bet" still finds "Beta", so the test expects the name search to ignore
        // case.
        assertEquals("Beta", dao.getSites("bet").get(0).getName());
        assertEquals("Alpha Yard", dao.getSiteById("1").getName());

        dao.saveSite("21");
        // Saving the same site twice still leaves one saved entry.
        dao.saveSite("21");
        assertEquals(1, dao.getSavedSites().size());
        assertEquals("Beta", dao.getSavedSites().get(0).getSite().getName());

        dao.removeSavedSite("21");
        // Removing a site that was already removed must not throw.
        dao.removeSavedSite("21");
        assertTrue(dao.getSavedSites().isEmpty());
        // No user is stored yet.
        assertNull(dao.getDisplayUser());
        // Deleting a token while no user is stored is expected to pass quietly.
        dao.deleteUserToken("gone");
        dao.closeRealm();
    }

    @Test
    public void syncedSiteIsReadBackAndPendingRegimensChange() throws Exception {
        // JSON keys in lower_case_with_underscores map to the model's field names, and the
        // RealmList<RealmDiagnosisString> adapter is wrapped with nullSafe so a JSON null yields
        // null without reaching the adapter.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(new TypeToken<RealmList<RealmDiagnosisString>>() {}.getType(), new RealmStringTypeAdapter().nullSafe())
                .create();
        SyncDao syncDao = new SyncDao();
        Finished finished = new Finished();
        // Registered before the sync calls, so any finished event they post is counted.
        EventBus.getDefault().register(finished);

        SiteSync sync = gson.fromJson(read("/site-sync.json"), SiteSync.class);
        // The sync's own id is copied onto its site data before that data is stored.
        sync.getSiteData().setId(sync.getId());
        List<Animal> animals = gson.fromJson(read("/animals.json"), new TypeToken<List<Animal>>() {}.getType());
        List<String> ids = new ArrayList<>();
        // The id list passed to addAnimalSiteData mirrors the parsed animals, one id per animal in
        // the same order.
        for (Animal animal : animals) ids.add(animal.getId());

        // Runs deletions, then site data, then the animal page, each against the test's realm.
        syncDao.deleteSiteData(sync.getDeleted(), realm);
        syncDao.addPenRiderSiteData(sync.getSiteData(), realm);
        syncDao.addAnimalSiteData(animals, ids, true, true, realm);

        assertEquals("s1", siteDao.getCurrentSiteId());
        // The search "100" is expected to match exactly two animals in the resource data.
        assertEquals(2, siteDao.getAnimals("100").size());
        Animal animal = siteDao.getAnimal("a3");
        assertEquals("2602", animal.getLot().getCode());
        assertEquals("101", animal.getPen().getCode());
        assertEquals(2, siteDao.getLotsForPen("p1").size());
        assertEquals(1, siteDao.getSpecialPensForSite().size());
        assertEquals("First pull", siteDao.getRegimens(null, "d1").get(0).getDescription());
        // d1 also lists r9, which is not stored.
        assertEquals(1, siteDao.getDiagnosis().get(0).getRegimens().size());
        // One full page produced exactly one finished event.
        assertEquals(1, finished.count);

        // A page that fails part way is rolled back whole and reports no completion.
        Animal calf = new Animal(), twin = new Animal();
        calf.setId("a9");
        twin.setId("a3");
        // The page pairs the new id a9 with a3, which is already stored from the JSON load.
        syncDao.addAnimalSiteData(Arrays.asList(calf, twin), Arrays.asList("a9", "a3"), true, true, realm);
        assertNull(realm.where(Animal.class).equalTo("id", "a9").findFirst());
        assertEquals(1, finished.count);

        // Built from the stored animal and marked new, so it is counted by getNewPendingRegimens.
        PendingRegimen pending = new PendingRegimen(animal);
        pending.setNew(true);
        siteDao.addOrUpdatePendingRegimen(pending);
        String id = siteDao.getPendingRegimens().get(0).getId();
        assertEquals(1, siteDao.getNewPendingRegimens().size());

        // A copy made from the stored regimen keeps its id, so saving the edited copy updates that
        // record instead of adding a second one.
        PendingRegimen edited = new PendingRegimen(siteDao.getPendingRegimen(id));
        edited.setComments("limping");
        siteDao.addOrUpdatePendingRegimen(edited);
        assertEquals(1, siteDao.getPendingRegimens("2001").size());
        assertEquals("limping", siteDao.getPendingRegimen(id).getComments());

        // After the delete, lookup by id returns null and the list is empty.
        siteDao.deletePendingRegimen(id);
        assertNull(siteDao.getPendingRegimen(id));
        assertTrue(siteDao.getPendingRegimens().isEmpty());
        // Unregistered at the end so the subscriber is not left on the default bus.
        EventBus.getDefault().unregister(finished);
    }

    public static class Finished {
        int count;

        @Subscribe
        public void on(SiteSyncUpdateEvent event) {
            // Updates whose isFinished is false are not counted.
            if (event.isFinished()) count++;
        }
    }

    private static Site site(String id, String name) {
        Site site = new Site();
        site.setId(id);
        site.setName(name);
        return site;
    }

    private static Reader read(String resource) throws Exception {
        // getResourceAsStream returns null for a missing resource, and the InputStreamReader
        // constructor then throws NullPointerException.
        return new InputStreamReader(DaoTest.class.getResourceAsStream(resource), "UTF-8");
    }
}
