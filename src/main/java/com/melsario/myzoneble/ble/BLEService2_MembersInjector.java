/*
 * Fills three fields of a BLEService2 instance with a battery notifier, a firmware-update notifier
 * and a move uploader. The constructor, or create, stores one Provider per dependency.
 * injectMembers later asks each provider for a value and hands it to the matching static setter,
 * which writes the field directly. The static setters can also be called alone to set one field
 * without touching the other two.
 */
package com.melsario.myzoneble.ble;

import com.melsario.myzoneble.Utils.BeltBatteryNotifier;
import com.melsario.myzoneble.Utils.FirmwareUpdateNotifier;
import com.melsario.myzoneble.features.move_upload.MoveUploader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BLEService2_MembersInjector implements MembersInjector<BLEService2> {
  private final Provider<BeltBatteryNotifier> beltBatteryNotifierProvider;

  private final Provider<FirmwareUpdateNotifier> firmwareUpdateNotifierProvider;

  private final Provider<MoveUploader> moveUploaderProvider;

  /**
   * Only the provider references are kept; no get() is called here, so building the injector
   * requests no values.
   */
  public BLEService2_MembersInjector(Provider<BeltBatteryNotifier> beltBatteryNotifierProvider,
      Provider<FirmwareUpdateNotifier> firmwareUpdateNotifierProvider,
      Provider<MoveUploader> moveUploaderProvider) {
    this.beltBatteryNotifierProvider = beltBatteryNotifierProvider;
    this.firmwareUpdateNotifierProvider = firmwareUpdateNotifierProvider;
    this.moveUploaderProvider = moveUploaderProvider;
  }

  public static MembersInjector<BLEService2> create(
      Provider<BeltBatteryNotifier> beltBatteryNotifierProvider,
      Provider<FirmwareUpdateNotifier> firmwareUpdateNotifierProvider,
      Provider<MoveUploader> moveUploaderProvider) {
    return new BLEService2_MembersInjector(beltBatteryNotifierProvider, firmwareUpdateNotifierProvider, moveUploaderProvider);
  }

  @Override
  public void injectMembers(BLEService2 instance) {
    // Each call does a fresh get() on all three providers in this fixed order. Whether two
    // services end up sharing one notifier depends on each provider, not on this class.
    injectBeltBatteryNotifier(instance, beltBatteryNotifierProvider.get());
    injectFirmwareUpdateNotifier(instance, firmwareUpdateNotifierProvider.get());
    injectMoveUploader(instance, moveUploaderProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null argument is
   * stored as it is.
   */
  public static void injectBeltBatteryNotifier(BLEService2 instance,
      BeltBatteryNotifier beltBatteryNotifier) {
    instance.beltBatteryNotifier = beltBatteryNotifier;
  }

  public static void injectFirmwareUpdateNotifier(BLEService2 instance,
      FirmwareUpdateNotifier firmwareUpdateNotifier) {
    instance.firmwareUpdateNotifier = firmwareUpdateNotifier;
  }

  public static void injectMoveUploader(BLEService2 instance, MoveUploader moveUploader) {
    instance.moveUploader = moveUploader;
  }
}
