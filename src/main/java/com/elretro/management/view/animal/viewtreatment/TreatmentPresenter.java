/*
 * Presenter for viewing a saved treatment or editing a pending regimen. start picks which one to
 * bind, and edits live in the shared PendingSharedBuilder. updateTreatment stores those edits as
 * an updated pending regimen and asks the service to sync. Completion comes back as a sticky
 * PendingSyncEvent, received only between onResume and onPause, while field taps post
 * StartFragmentEvents that open a selection screen. The id, image path, action-mode flag and setup
 * flag are kept across recreation.
 */
package com.elretro.management.view.animal.viewtreatment;

import com.elretro.management.data.domain.dao.SiteDao;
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

public class TreatmentPresenter extends BasePresenter implements ITreatmentPresenter {
    private final ITreatmentView view;
    private final IPenRiderService service;
    private final SiteDao siteDao;

    @State
    String id;
    @State
    String selectedImagePath;
    @State
    boolean inActionMode;
    /**
     * Prevents a repeated start from reloading the pending regimen from the DAO, which would
     * overwrite edits held in PendingSharedBuilder.
     */
    @State
    boolean hasBeenSetup;

    TreatmentPresenter(ITreatmentView view, IPenRiderService service, SiteDao siteDao) {
        this.view = view;
        this.service = service;
        this.siteDao = siteDao;
    }

    @Override
    public void start(String id, boolean isPending) {
        this.id = id;
        // The first start of a pending regimen loads it from the DAO into the shared builder. A
        // later start, with the setup flag restored to true, falls to the last branch and rebinds
        // the builder's current contents. A non-pending id binds the stored treatment instead.
        if (isPending && !hasBeenSetup) {
            PendingSharedBuilder.setupFromPendingRegimen(siteDao.getPendingRegimen(id));
            view.bindPendingRegimen(PendingSharedBuilder.get(), siteDao.getAnimals());
            hasBeenSetup = true;
        } else if (!isPending) {
            view.bindTreatment(siteDao.getTreatment(id));
        } else {
            view.bindPendingRegimen(PendingSharedBuilder.get(), siteDao.getAnimals());
        }

        // Reopens the action mode that was open before recreation, as recorded through actionMode.
        if (inActionMode) {
            view.startActionMode();
        }
    }

    @Override
    public void reset() {
        // Unlike start, this ignores the setup flag and always reloads from the DAO, discarding
        // edits in the builder.
        PendingSharedBuilder.setupFromPendingRegimen(siteDao.getPendingRegimen(id));
        view.bindPendingRegimen(PendingSharedBuilder.get(), siteDao.getAnimals());
    }

    @Override
    public void actionMode(boolean isInActionMode) {
        this.inActionMode = isInActionMode;
    }

    @Override
    public void updateTreatment() {
        // The progress indicator stays up until onEvent receives the PendingSyncEvent.
        view.showProgress();

        // save pending
        PendingRegimen pendingRegimen = new PendingRegimen(PendingSharedBuilder.get());
        pendingRegimen.setUpdated(true);
        pendingRegimen.setDate(DateUtil.getDateAsString());
        siteDao.addOrUpdatePendingRegimen(pendingRegimen);

        // sync
        service.saveOrUpdatePendingRegimens();
    }

    @Override
    public void onResume() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPen(String currentId) {
        // does nothing
    }

    @Override
    public void onLot(String currentId) {
        // do nothing
    }

    @Override
    public void onFromPen(String currentId) {
        view.hideActionMode();
        // From-pen and to-pen use the same selection type and differ only in which pen flag is
        // set.
        startSelection(9, currentId, true, false);
    }

    @Override
    public void onToPen(String currentId) {
        view.hideActionMode();
        startSelection(9, currentId, false, true);
    }

    @Override
    public void onSex(String currentId) {
        view.hideActionMode();
        startSelection(3, currentId);
    }

    @Override
    public void onOrigin(String originId) {
        view.hideActionMode();
        startSelection(10, originId);
    }

    @Override
    public void onImplant(String currentId) {
        view.hideActionMode();
        startSelection(4, currentId);
    }

    @Override
    public void onDiagnosis(String currentId) {
        view.hideActionMode();
        startSelection(5, currentId);
    }

    @Override
    public void onRegimen(String currentId) {
        view.hideActionMode();
        startSelection(6, currentId);
    }

    @Override
    public void setImage(String path) {
        view.showImage(path);
        // Stored so the chosen image path is kept across recreation.
        selectedImagePath = path;
    }

    @Override
    public void showCameraDialog() {
        view.showCameraChooser();
    }

    @Override
    public void showDeleteDialog() {
        view.showDeleteConfirmation();
    }

    @Override
    public void deletePendingTreatment() {
        // Deletes by the id set in start, then posts a PopStackEvent.
        siteDao.deletePendingRegimen(id);
        EventBus.getDefault().post(new PopStackEvent());
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEvent(PendingSyncEvent event) {
        // The event is sticky, so it is removed here; otherwise it would be delivered again on the
        // next register in onResume.
        EventBus.getDefault().removeStickyEvent(event.getClass());
        view.hideProgress();
        view.success();
        EventBus.getDefault().post(new PopStackEvent());
    }

    private void startSelection(int selectionType, String currentId) {
        EventBus.getDefault().post(new StartFragmentEvent(new SelectionFragmentBuilder(selectionType).currentId(currentId).build()));
    }

    private void startSelection(int selectionType, String currentId, boolean isFromPen, boolean isToPen) {
        EventBus.getDefault().post(new StartFragmentEvent(new SelectionFragmentBuilder(selectionType)
                .currentId(currentId)
                .isFromPen(isFromPen)
                .isToPen(isToPen)
                .build()));
    }
}
