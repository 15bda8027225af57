/*
 * Sets the observers field of a CalendarDialog to an ICalendarDialogObservers. injectMembers asks
 * the stored Provider once per call, and the static injectObservers writes the result.
 */
package com.melsario.myzoneble.features.calendar.dialog_calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarDialog_MembersInjector implements MembersInjector<CalendarDialog> {
  private final Provider<ICalendarDialogObservers> observersProvider;

  public CalendarDialog_MembersInjector(Provider<ICalendarDialogObservers> observersProvider) {
    this.observersProvider = observersProvider;
  }

  public static MembersInjector<CalendarDialog> create(
      Provider<ICalendarDialogObservers> observersProvider) {
    return new CalendarDialog_MembersInjector(observersProvider);
  }

  @Override
  public void injectMembers(CalendarDialog instance) {
    // The field is overwritten on every call, so injecting the same dialog twice replaces the
    // earlier observers object.
    injectObservers(instance, observersProvider.get());
  }

  public static void injectObservers(CalendarDialog instance,
      ICalendarDialogObservers observers) {
    instance.observers = observers;
  }
}
