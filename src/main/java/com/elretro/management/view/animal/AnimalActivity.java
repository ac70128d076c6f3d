package com.elretro.management.view.animal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.elretro.management.view.BaseActivity;
import com.elretro.management.view.animal.addtreatment.AddTreatmentFragmentBuilder;
import com.elretro.management.view.animal.detail.AnimalDetailFragment;
import com.elretro.management.view.animal.viewtreatment.TreatmentFragmentBuilder;

/**
 * Hosts an animal's screens: its detail, and adding, viewing and picking for treatments.
 */
public class AnimalActivity extends BaseActivity {
    private static final String EXTRA_ANIMAL_ID = "animal_id";
    private static final String EXTRA_PENDING_ID = "pending_id";

    /**
     * Opens the pending treatment if pendingId is set, else the animal's detail if animalId is
     * set, else an empty add treatment form.
     */
    public static Intent newIntent(Context context, String animalId, String pendingId) {
        return new Intent(context, AnimalActivity.class)
                .putExtra(EXTRA_ANIMAL_ID, animalId)
                .putExtra(EXTRA_PENDING_ID, pendingId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(getFirstScreen(), false);
        }
    }

    private Fragment getFirstScreen() {
        String animalId = getIntent().getStringExtra(EXTRA_ANIMAL_ID);
        String pendingId = getIntent().getStringExtra(EXTRA_PENDING_ID);
        if (pendingId != null) {
            return new TreatmentFragmentBuilder(pendingId, true).build();
        }
        if (animalId != null) {
            return AnimalDetailFragment.newInstance(animalId);
        }
        return new AddTreatmentFragmentBuilder().build();
    }
}
