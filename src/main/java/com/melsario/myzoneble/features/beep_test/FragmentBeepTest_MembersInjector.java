/*
 * Used for a FragmentBeepTest that Dagger does not construct itself. It writes the runner into the
 * fragment's field once the fragment exists. Callers may use the instance method or the static
 * setter.
 */
package com.melsario.myzoneble.features.beep_test;

import com.melsario.myzoneble.features.beep_test.runner.IBeepTestRunner;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected beepTestRunner field of a FragmentBeepTest from its provider on each
 * injection.
 */
public final class FragmentBeepTest_MembersInjector implements MembersInjector<FragmentBeepTest> {
  /**
   * Asked again at every injection, so its binding's scope decides whether fragments share one
   * runner.
   */
  private final Provider<IBeepTestRunner> beepTestRunnerProvider;

  public FragmentBeepTest_MembersInjector(Provider<IBeepTestRunner> beepTestRunnerProvider) {
    this.beepTestRunnerProvider = beepTestRunnerProvider;
  }

  /**
   * Factory used by a component to build this injector around its own provider.
   */
  public static MembersInjector<FragmentBeepTest> create(Provider<IBeepTestRunner> beepTestRunnerProvider) {
    return new FragmentBeepTest_MembersInjector(beepTestRunnerProvider);
  }

  @Override
  public void injectMembers(FragmentBeepTest instance) {
    // A new get() on each call means injecting the same fragment twice may swap in a different
    // runner.
    injectBeepTestRunner(instance, beepTestRunnerProvider.get());
  }

  /**
   * Static so a component can set the field with a runner it already has. The field must be
   * non-private, since it is written directly from this package.
   */
  public static void injectBeepTestRunner(FragmentBeepTest instance,
      IBeepTestRunner beepTestRunner) {
    instance.beepTestRunner = beepTestRunner;
  }
}
