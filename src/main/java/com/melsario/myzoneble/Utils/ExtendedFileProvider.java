/*
 * Subclasses the androidx FileProvider without adding or overriding anything.
 */
package com.melsario.myzoneble.Utils;

import androidx.core.content.FileProvider;

public class ExtendedFileProvider extends FileProvider {
}
