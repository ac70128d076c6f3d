/*
 * Drives AnimalActivity after a login and sync. The detail list follows the detail_order
 * preference and shows a treatment history, and the add form offers tag suggestions, picker
 * fragments and a tag generator. A treatment opens read-only or in edit mode with reset, save and
 * delete, and a photo can be chosen. Tests read and write pending regimens through SiteDao and
 * drive the screens by clicks, menu actions and looper idling. launch keeps a single controller in
 * shown so each new screen replaces the last one, storePending builds the pending regimen several
 * tests open, and layout sizes lists so their children exist before they are read or clicked.
 */
package com.elretro.management.view.animal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elretro.management.R;
import com.elretro.management.ServerTest;
import com.elretro.management.data.domain.dao.SiteDao;
import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.PendingRegimen;
import com.elretro.management.data.model.Treatment;
import com.elretro.management.view.animal.addtreatment.AddTreatmentFragment;
import com.elretro.management.view.animal.selection.SelectionFragment;
import com.elretro.management.view.animal.viewtreatment.TreatmentFragment;
import com.elretro.management.view.custom.TreatmentHistoryView;

import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The animal's screens: its detail, adding, picking, viewing, editing and deleting treatments, and
 * the photo, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimalJobsTest extends ServerTest {
    /**
     * Application context used for strings, default preferences and the cache directory.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The last launched controller; launch destroys it before building the next one.
     */
    private ActivityController<AnimalActivity> shown;

    @Test
    public void detailFollowsTheOrderAndItsHistoryOpensScreens() throws Exception {
        logInAndSync();
        Animal animal = siteDao().getAnimals("1003").get(0);
        PendingRegimen pending = storePending(animal);
        // A copy of the pending regimen with its own id and a date one day earlier. The history
        // and the view-all dialog must list the later one first, and a click on row 0 must open
        // pending rather than pr-earlier.
        PendingRegimen earlier = new PendingRegimen(pending);
        earlier.setId("pr-earlier");
        earlier.setDate("2026-12-19");
        siteDao().addOrUpdatePendingRegimen(earlier);
        // Pen, tag and lot shown in that order, every other detail hidden.
        StringBuilder order = new StringBuilder("4,true,0,true,5,true");
        // The preference is a list of id,visible pairs. Id 0 is in the literal, so the loop starts
        // at 1 and skips 4 and 5: 3 visible pairs plus 27 hidden ones make 30 pairs.
        for (int id = 1; id < 30; id++) if (id != 4 && id != 5) order.append(',').append(id).append(",false");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("detail_order", order.toString()).commit();

        AnimalActivity activity = launch(animal.getId(), null);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Children exist only after measure and layout, and getChildAt below needs them.
        layout(list);
        // Four items: the history row at position 0 plus the three visible details.
        assertEquals(4, list.getAdapter().getItemCount());
        String[] rows = {"Pen", "101", "Tag", "1003", "Lot", "2601"};
        for (int i = 0; i < 3; i++) {
            // Detail rows start at child 1 because child 0 is the history; pairs in rows are label
            // then text.
            assertEquals(rows[2 * i], text(list.getChildAt(i + 1), R.id.tv_detail_label));
            assertEquals(rows[2 * i + 1], text(list.getChildAt(i + 1), R.id.tv_detail_text));
        }
        ViewGroup history = list.getChildAt(0).findViewById(R.id.treatment_container);
        assertEquals(3, history.getChildCount());
        assertEquals("Pending", text(history.getChildAt(0), R.id.tv_pending));
        assertEquals("Foot rot", text(history.getChildAt(0), R.id.tv_name));
        list.getChildAt(0).findViewById(R.id.btn_view_all).performClick();
        idle();
        assertEquals("2026-12-20  Foot rot  Pending",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems().get(0).toString());
        // Four past treatments and no pending ones still offer "view all".
        RealmList<Treatment> four = new RealmList<>();
        // The same past treatment four times with no pending list.
        for (int i = 0; i < 4; i++) four.add(animal.getTreatments().get(0));
        TreatmentHistoryView alone = new TreatmentHistoryView(activity);
        alone.setup(four, null, null);
        assertEquals(View.VISIBLE, alone.findViewById(R.id.btn_view_all).getVisibility());

        list.getChildAt(0).findViewById(R.id.btn_new_treatment).performClick();
        idle();
        assertTrue(shown(activity) instanceof AddTreatmentFragment);
        // The add screen opens with the animal's tag already filled in.
        assertEquals("1003", text(activity, R.id.et_tag));

        activity.onBackPressed();
        idle();
        // After back pops the add fragment, the list is looked up again and laid out before its
        // rows are clicked.
        layout(list = (RecyclerView) activity.findViewById(R.id.recycler_view));
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.treatment_container)).getChildAt(0).performClick();
        idle();
        assertTrue(shown(activity) instanceof TreatmentFragment);
        // The fragment's id argument is the later-dated pending regimen, the one listed first.
        assertEquals(pending.getId(), shown(activity).getArguments().getString("id"));
    }

    @Test
    public void addTreatmentValidatesSuggestsGeneratesAndSends() throws Exception {
        logInAndSync();
        // No animal and no pending id opens an empty add form.
        AnimalActivity activity = launch(null, null);
        // Submitting the empty form shows the validation failure dialog and stays on the form.
        activity.findViewById(R.id.btn_add_pending).performClick();
        assertEquals(app.getString(R.string.dialog_content_validation_failure),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());

        AutoCompleteTextView tag = (AutoCompleteTextView) activity.findViewById(R.id.et_tag);
        tag.setText("100");
        // Suggestions are filtered off the main thread, so the count is polled. The prefix 100
        // matches nine tags, and the third one is 1003.
        waitFor(() -> tag.getAdapter().getCount() == 9);
        assertEquals("1003", tag.getAdapter().getItem(2).toString());
        // Calling the item listener directly with position 2 picks 1003, which fills pen, lot and
        // weight from that animal.
        tag.getOnItemClickListener().onItemClick(null, null, 2, 2);
        idle();
        assertEquals("101", text(activity, R.id.et_pen));
        assertEquals("2601", text(activity, R.id.et_lot));
        assertEquals("785", text(activity, R.id.et_weight));
        // A weight-based dose that comes out whole is not rounded up.
        assertEquals(11.0, siteDao().getRegimen("reg-n1").getTreatmentDays().get(0).getTreatmentDayAdministers().get(0).getDosage(1000), 0);

        // The generator replaces the tag with PT plus 17 digits, so the regimen is stored under a
        // new tag while pen and lot still come from 1003.
        activity.findViewById(R.id.iv_generate_tag).performClick();
        String generated = text(activity, R.id.et_tag);
        assertTrue(generated, generated.matches("PT\\d{17}"));
        // The diagnosis picker lists 3 items with none marked, and row 0 is taken.
        pick(activity, R.id.et_diagnosis, 3, -1, 0);

        activity.findViewById(R.id.btn_add_pending).performClick();
        // Saving finishes the activity asynchronously, so the test waits for that before reading
        // the store.
        waitFor(activity::isFinishing);
        assertEquals(app.getString(R.string.toast_added_pending), ShadowToast.getTextOfLatestToast());
        assertEquals(1, siteDao().getPendingRegimens(generated).size());
        PendingRegimen stored = siteDao().getPendingRegimens(generated).get(0);
        // The stored regimen gets an id starting with pr- and is not marked new, unlike those
        // storePending makes.
        assertTrue(stored.getId().startsWith("pr-"));
        assertFalse(stored.isNew());
        // 1003 stands in a special pen, which is where it comes from.
        assertEquals("pen-n6", stored.getFromPenId());
    }

    @Test
    public void pickersListTheSiteItemsMarkTheCurrentAndFillTheForm() throws Exception {
        logInAndSync();
        AnimalActivity activity = launch(null, null);
        // Pen list: 4 items, none marked, row 1 picked. Lot list: 1 item, row 0 picked.
        pick(activity, R.id.et_pen, 4, -1, 1);
        pick(activity, R.id.et_lot, 1, -1, 0);
        // The pen list now follows the lot, and marks the pen picked before.
        pick(activity, R.id.et_pen, 1, 0, 0);
        // End state of the pickers: pen 102 and lot 2602.
        assertEquals("102", text(activity, R.id.et_pen));
        assertEquals("2602", text(activity, R.id.et_lot));
    }

    @Test
    public void treatmentShowsReadOnlyOrEditsResetsSavesAndDeletes() throws Exception {
        logInAndSync();
        // A decimal comma, with a lung score on the pending treatment.
        Locale.setDefault(Locale.GERMANY);
        // Animal 1006 has a past treatment whose comment is Left hind.
        Animal animal = siteDao().getAnimals("1006").get(0);
        AnimalActivity detail = launch(animal.getId(), null);
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.recycler_view);
        layout(list);
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.treatment_container)).getChildAt(0).performClick();
        idle();
        assertEquals("Left hind", text(detail, R.id.et_comments));
        assertFalse(detail.findViewById(R.id.et_comments).isEnabled());
        assertFalse(detail.findViewById(R.id.et_diagnosis).isEnabled());
        assertFalse(menu(detail).findItem(R.id.action_edit).isVisible());

        PendingRegimen pending = storePending(animal);
        // Opened by pending id, the form also starts disabled but offers edit.
        AnimalActivity activity = launch(null, pending.getId());
        assertFalse(activity.findViewById(R.id.et_comments).isEnabled());
        menu(activity).performIdentifierAction(R.id.action_edit, 0);
        TextView comments = (TextView) activity.findViewById(R.id.et_comments);
        assertTrue(comments.isEnabled());
        comments.setText("Limping");
        // Reset clears the unsaved comment and leaves edit mode.
        menu(activity).performIdentifierAction(R.id.action_reset, 0);
        assertEquals("", text(activity, R.id.et_comments));
        assertFalse(comments.isEnabled());

        menu(activity).performIdentifierAction(R.id.action_edit, 0);
        comments.setText("Limping");
        menu(activity).performIdentifierAction(R.id.action_save, 0);
        waitFor(activity::isFinishing);
        assertEquals(app.getString(R.string.toast_updated_pending), ShadowToast.getTextOfLatestToast());
        // The save replaced the stored comment, and the id still carries the pr- prefix.
        PendingRegimen saved = siteDao().getPendingRegimens("1006").get(0);
        assertEquals("Limping", saved.getComments());
        assertTrue(saved.getId().startsWith("pr-"));

        activity = launch(null, saved.getId());
        menu(activity).performIdentifierAction(R.id.action_delete, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(0, siteDao().getPendingRegimens("1006").size());
        // The default locale is a JVM-wide setting, so it is set back to US for the tests that
        // follow.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void chosenPhotoShowsInTheForm() throws Exception {
        logInAndSync();
        AnimalActivity activity = launch(null, null);
        menu(activity).performIdentifierAction(R.id.action_photo, 0);
        // The photo action starts a chooser for a result rather than a plain activity.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // A real 4x3 PNG in the cache directory, so the URI handed back points at a file that can
        // be decoded.
        File png = new File(app.getCacheDir(), "cow.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the chooser's result as if the user had picked that file.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ImageView image = (ImageView) activity.findViewById(R.id.iv_animal);
        // Glide waits for the view's layout, which needs the clock to move, then decodes off the main thread.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return image.getDrawable() != null;
        });
        assertEquals(View.VISIBLE, image.getVisibility());
    }

    /**
     * Taps a picker field of the form, checks the count of listed items and the marked row, picks
     * a row and checks that the form shows it on return.
     */
    private static void pick(AnimalActivity activity, int field, int count, int marked, int row) {
        // The field lookup, clicks and checks assume the form is showing and SelectionFragment is
        // not.
        idle(); // ButterKnife drops a second click before the looper runs
        activity.findViewById(field).performClick();
        idle();
        assertTrue(shown(activity) instanceof SelectionFragment);
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        assertEquals(count, list.getAdapter().getCount());
        // -1 means the list has no checked row; otherwise it is the position of the marked row.
        assertEquals(marked, list.getCheckedItemPosition());
        // The list is laid out so that getChildAt returns the row view that is about to be
        // clicked.
        layout(list);
        String picked = ((TextView) list.getChildAt(row)).getText().toString();
        // Position and id are both passed as row.
        list.performItemClick(list.getChildAt(row), row, row);
        idle();
        assertFalse(shown(activity) instanceof SelectionFragment);
        assertEquals(picked, text(activity, field));
    }

    /**
     * Stores a new pending regimen for the animal with diagnosis dx-n2, regimen reg-n3 and lung
     * score 2.0. Each is set both as an id and as the linked object, and the regimen is returned
     * so tests can open it by id.
     */
    private PendingRegimen storePending(Animal animal) {
        SiteDao siteDao = siteDao();
        // getAnimal links the animal's pen and lot, as the add screen does.
        PendingRegimen pending = new PendingRegimen(siteDao.getAnimal(animal.getId()));
        pending.setNew(true);
        pending.setDate("2026-12-20");
        pending.setDiagnosisId("dx-n2");
        pending.setDiagnosis(siteDao.getDiagnosis().where().equalTo("id", "dx-n2").findFirst());
        pending.setRegimenId("reg-n3");
        pending.setRegimen(siteDao.getRegimen("reg-n3"));
        pending.setLungScore(2.0);
        siteDao.addOrUpdatePendingRegimen(pending);
        return pending;
    }

    /**
     * Shows one activity at a time: the one shown before is closed first.
     */
    private AnimalActivity launch(String animalId, String pendingId) {
        if (shown != null) shown.pause().stop().destroy();
        // Passing null for both ids opens the empty add form; passing a pending id opens that
        // treatment.
        shown = Robolectric.buildActivity(AnimalActivity.class, AnimalActivity.newIntent(app, animalId, pendingId)).setup();
        return shown.get();
    }

    /**
     * Menu items are triggered through the toolbar's menu, not the options menu.
     */
    private static Menu menu(AnimalActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * An exact 480 by 4000 size makes a tall list lay out all of its rows at once instead of only
     * the first screenful.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

}
