/*
 * Presenter behind the add-treatment form. It keeps the form data in the static
 * PendingSharedBuilder and rebinds the view whenever that data changes. Picker clicks post a
 * StartFragmentEvent that opens a selection screen. addTreatment stores a copy of the builder's
 * regimen and asks the service to sync. A sticky PendingSyncEvent, received only between onResume
 * and onPause, hides progress, reports success and pops the screen. Three flags survive state loss
 * through Icepick.
 */
package com.elretro.management.view.animal.addtreatment;

import android.text.TextUtils;

import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.event.PendingSyncEvent;
import com.elretro.management.data.model.event.PopStackEvent;
import com.elretro.management.data.model.event.StartFragmentEvent;
import com.elretro.management.data.service.penrider.IPenRiderService;
import com.elretro.management.utils.DateUtil;
import com.elretro.management.utils.PendingSharedBuilder;
import com.elretro.management.view.BasePresenter;
import com.elretro.management.view.animal.selection.SelectionFragmentBuilder;

import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddTreatmentPresenter extends BasePresenter implements IAddTreatmentPresenter {

    private final IAddTreatmentView view;
    private final IPenRiderService service;
    private final SiteDao siteDao;

    /**
     * Set once the shared builder has been initialised, so that later start calls only rebind
     * instead of resetting the user's entries.
     */
    @State boolean hasBeenSetup;
    @State String selectedImagePath;
    /**
     * True once the form was set up from an animal. It then locks the pen and lot pickers.
     */
    @State boolean setupFromAnimal;

    AddTreatmentPresenter(IAddTreatmentView view, IPenRiderService service, SiteDao siteDao) {
        this.view = view;
        this.service = service;
        this.siteDao = siteDao;
    }

    @Override
    public void start(String animalId, String penId, String lotId) {
        // First setup with an animal
        if (!TextUtils.isEmpty(animalId) && !hasBeenSetup) {
            PendingSharedBuilder.setupFromAnimal(siteDao.getAnimal(animalId));
            hasBeenSetup = true;
            setupFromAnimal = true;
            view.bindPendingRegimen(PendingSharedBuilder.get(), siteDao.getAnimals());

        } else if (!hasBeenSetup) {
            // First setup from pen and lot
            PendingSharedBuilder.clear();
            setupPenLot(penId, lotId);
            hasBeenSetup = true;
            view.bindPendingRegimen(PendingSharedBuilder.get(), siteDao.getAnimals());

        // Already set up, rebind the current state
        } else {
            view.bindPendingRegimen(PendingSharedBuilder.get(), siteDao.getAnimals());
        }
    }

    @Override
    public void addTreatment() {
        // The progress dialog stays visible until onEvent receives the PendingSyncEvent and hides
        // it.
        view.showProgress();
        PendingRegimen pendingRegimen = new PendingRegimen(PendingSharedBuilder.get());
        pendingRegimen.setNew(true);
        pendingRegimen.setDate(DateUtil.getDateAsString());
        // The regimen is stored through SiteDao, flagged new and stamped with the current date,
        // before the service sync is requested.
        siteDao.addOrUpdatePendingRegimen(pendingRegimen);
        service.saveOrUpdatePendingRegimens();
    }

    @Override
    public void onResume() {
        // With the sticky subscription, a PendingSyncEvent posted while the presenter was paused
        // is delivered as soon as it registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPen(String currentId) {
        // When the form was set up from an animal, pen and lot are ignored, so they stay as the
        // animal set them.
        if (!setupFromAnimal) {
            startSelection(1, currentId);
        }
    }

    @Override
    public void onLot(String currentId) {
        if (!setupFromAnimal) {
            startSelection(2, currentId);
        }
    }

    @Override
    public void onFromPen(String currentId) {
        // Both onFromPen and onToPen use the same selection type. Only the isFromPen and isToPen
        // flags tell the two pickers apart.
        startSelection(9, currentId, true, false);
    }

    @Override
    public void onToPen(String currentId) {
        startSelection(9, currentId, false, true);
    }

    @Override
    public void onSex(String currentId) {
        startSelection(3, currentId);
    }

    @Override
    public void onOrigin(String originId) {
        startSelection(10, originId);
    }

    @Override
    public void onImplant(String currentId) {
        startSelection(4, currentId);
    }

    @Override
    public void onDiagnosis(String currentId) {
        startSelection(5, currentId);
    }

    @Override
    public void onRegimen(String currentId) {
        startSelection(6, currentId);
    }

    @Override
    public void setImage(String path) {
        view.showImage(path);
        selectedImagePath = path;
    }

    @Override
    public void onTagClick(Animal animal) {
        // Reads the animal again from SiteDao by id instead of using the object passed in.
        Animal selectedAnimal = siteDao.getAnimal(animal.getId());
        // Clears the builder first so that no fields from the previous selection remain, then
        // locks the pen and lot pickers.
        PendingSharedBuilder.clear();
        PendingSharedBuilder.setupFromAnimal(selectedAnimal);
        setupFromAnimal = true;
        view.bindPendingRegimen(PendingSharedBuilder.get(), siteDao.getAnimals());
    }

    @Subscribe(sticky = true)
    public void onEvent(PendingSyncEvent event) {
        // Removes the sticky event so that it is not delivered again the next time this or another
        // subscriber registers.
        EventBus.getDefault().removeStickyEvent(event.getClass());
        view.hideProgress();
        view.success();
        EventBus.getDefault().post(new PopStackEvent());
    }

    private void setupPenLot(String penId, String lotId) {
        // Changes the shared builder's regimen in place. Nothing new is created here.
        PendingRegimen pendingRegimen = PendingSharedBuilder.get();
        if (!TextUtils.isEmpty(penId)) {
            pendingRegimen.setPenId(penId);
            pendingRegimen.setPen(siteDao.getPen(penId));
        }
        if (!TextUtils.isEmpty(lotId)) {
            pendingRegimen.setLotId(lotId);
            pendingRegimen.setLot(siteDao.getLot(lotId));

            // If no pen is set, take it from the lot
            if (pendingRegimen.getPen() == null) {
                pendingRegimen.setPenId(pendingRegimen.getLot().getPenId());
                pendingRegimen.setPen(pendingRegimen.getLot().getPen());
            }
        }
    }

    private void startSelection(int selectionType, String currentId) {
        // Whichever subscriber handles StartFragmentEvent shows the built selection fragment. The
        // presenter does not display it itself.
        EventBus.getDefault().post(new StartFragmentEvent(new SelectionFragmentBuilder(selectionType)
                .currentId(currentId)
                .build()));
    }

    private void startSelection(int selectionType, String currentId,
                                boolean isFromPen, boolean isToPen) {
        EventBus.getDefault().post(new StartFragmentEvent(new SelectionFragmentBuilder(selectionType)
                .currentId(currentId)
                .isFromPen(isFromPen)
                .isToPen(isToPen)
                .build()));
    }
}
