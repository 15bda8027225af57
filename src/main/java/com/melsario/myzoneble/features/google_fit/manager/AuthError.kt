/*
 * A Throwable that carries only a message, with no extra fields.
 */
package com.melsario.myzoneble.features.google_fit.manager

class AuthError(msg: String) : Throwable(msg)
