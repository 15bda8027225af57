/*
 * Adds no methods to ProfilePictureClickedCallback; it only gives it a name in this package.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2;

import com.melsario.myzoneble.Interfaces.ProfilePictureClickedCallback;

public interface RecyclerAdapter2ProfileClickedCallback extends ProfilePictureClickedCallback {}
