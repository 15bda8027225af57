package com.melsario.myzoneble.Globals

/**
 * Exposes a token that holders must let callers read and replace.
 */
interface ITokenHolder {
    var token: String
}
