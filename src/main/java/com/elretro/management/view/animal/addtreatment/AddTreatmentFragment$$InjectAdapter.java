/*
 * Dagger binding that builds AddTreatmentFragment instances and fills their injected fields.
 * attach must run before get or injectMembers, because it resolves the two bindings those methods
 * read. getDependencies reports both of them as members-injection dependencies.
 */
package com.elretro.management.view.animal.addtreatment;

import com.elretro.management.view.CameraFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AddTreatmentFragment$$InjectAdapter extends Binding<AddTreatmentFragment> {
  private Binding<IAddTreatmentPresenter> presenter;
  private Binding<CameraFragment> supertype;

  public AddTreatmentFragment$$InjectAdapter() {
    // Passing false as the singleton flag means get builds a new fragment on every call.
    super("com.elretro.management.view.animal.addtreatment.AddTreatmentFragment", "members/com.elretro.management.view.animal.addtreatment.AddTreatmentFragment", false, AddTreatmentFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<IAddTreatmentPresenter>) linker.requestBinding("com.elretro.management.view.animal.addtreatment.IAddTreatmentPresenter", AddTreatmentFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the binding that injects CameraFragment's own fields, not one
    // that constructs a CameraFragment.
    supertype = (Binding<CameraFragment>) linker.requestBinding("members/com.elretro.management.view.CameraFragment", AddTreatmentFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddTreatmentFragment get() {
    AddTreatmentFragment result = new AddTreatmentFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddTreatmentFragment object) {
    object.presenter = presenter.get();
    // The presenter field is set first, then the fields declared in CameraFragment are filled
    // through that class's own members binding.
    supertype.injectMembers(object);
  }

}
