/*
 * Gives every InBody parser subclass the same data prefix string.
 */
package com.melsario.myzoneble.features.scales_qr.models

abstract class InbodyQRCodeParser(input: String) : QRCodeParser(input) {
    override fun getDataPrefix(): String {
        return "qrcode.inbody.com?IBData="
    }
}
