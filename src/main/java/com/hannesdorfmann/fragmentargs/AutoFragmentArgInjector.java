/*
 * Matches the target's exact canonical class name against three known fragments and hands the cast
 * target to that fragment's builder, stopping at the first match. A subclass has a different name,
 * so it is not matched, and a null target throws NullPointerException at getClass.
 */
package com.hannesdorfmann.fragmentargs;

/**
 * Loaded by name by FragmentArgs.inject: fills the @Arg fields of each @FragmentWithArgs
 * fragment through its builder. Other targets are left alone.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  @Override
  public void inject(Object target) {
    Class<?> targetClass = target.getClass();
    // getCanonicalName returns null for anonymous or local classes; equals on each literal is then
    // false, so they fall through.
    String targetName = targetClass.getCanonicalName();

    if ("com.elretro.management.view.animal.addtreatment.AddTreatmentFragment".equals(targetName)) {
      com.elretro.management.view.animal.addtreatment.AddTreatmentFragmentBuilder.injectArguments((com.elretro.management.view.animal.addtreatment.AddTreatmentFragment) target);
      return;
    }

    if ("com.elretro.management.view.animal.selection.SelectionFragment".equals(targetName)) {
      com.elretro.management.view.animal.selection.SelectionFragmentBuilder.injectArguments((com.elretro.management.view.animal.selection.SelectionFragment) target);
      return;
    }

    if ("com.elretro.management.view.animal.viewtreatment.TreatmentFragment".equals(targetName)) {
      com.elretro.management.view.animal.viewtreatment.TreatmentFragmentBuilder.injectArguments((com.elretro.management.view.animal.viewtreatment.TreatmentFragment) target);
      return;
    }
  }
}
