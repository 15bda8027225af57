/*
 * Fixes the shared view-model calls to VoiceSeviceData events.
 */
package com.melsario.myzoneble.view_models.interfaces;

import com.melsario.myzoneble.view_models.data.VoiceSeviceData;

public interface IVoiceServiceViewModel extends BaseViewModelInterface<VoiceSeviceData> {
}
