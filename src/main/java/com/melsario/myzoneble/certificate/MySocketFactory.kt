/*
 * Builds an SSLSocketFactory whose TLS context trusts only the first certificate MyTrustManager
 * reports as an accepted issuer. Each read of socketFactory rebuilds the keystore and the context.
 */
package com.melsario.myzoneble.certificate

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

class MySocketFactory(private val trustManager: MyTrustManager) {

    val socketFactory: SSLSocketFactory
        get() {
            val ca = trustManager.acceptedIssuers[0]
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // load(null, null) creates an empty in-memory keystore; without it,
            // setCertificateEntry throws.
            keyStore.load(null, null)
            keyStore.setCertificateEntry("ca", ca)
            val defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
            val tmf = TrustManagerFactory.getInstance(defaultAlgorithm)
            tmf.init(keyStore)
            val sslContext = SSLContext.getInstance("TLS")
            // With null key managers and a null SecureRandom, the provider uses its defaults.
            sslContext.init(null, tmf.trustManagers, null)
            return sslContext.socketFactory
        }
}
