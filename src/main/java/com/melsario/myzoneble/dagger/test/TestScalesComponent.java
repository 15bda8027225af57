/*
 * Declares a ScalesScope component built from TestScalesModule whose only operation injects a
 * FragmentScales.
 */
package com.melsario.myzoneble.dagger.test;

import com.melsario.myzoneble.dagger.scopes.ScalesScope;
import com.melsario.myzoneble.features.scales.fragments.FragmentScales;

import dagger.Component;

@ScalesScope
@Component(modules = TestScalesModule.class)
public interface TestScalesComponent {
    void inject(FragmentScales polarScales);
}
