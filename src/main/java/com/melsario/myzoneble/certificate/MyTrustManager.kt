/*
 * Trust manager pinned to one certificate bundled as a raw resource. Each check builds a fresh
 * delegate whose trust store holds only that certificate, parsing the resource again, and passes
 * the chain to it. A chain is accepted only if the default algorithm validates it against that
 * single anchor.
 */
package com.melsario.myzoneble.certificate

import android.content.Context
import com.melsario.myzoneble.R
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class MyTrustManager( private val context: Context) : X509TrustManager {


    override fun getAcceptedIssuers(): Array<X509Certificate> {
        val cf = CertificateFactory.getInstance("X.509")
        val caInput = context.resources.openRawResource(R.raw.myzone_certificate)
        // The finally block closes the stream even when parsing throws, for example on a malformed
        // resource.
        val ca = try {
            cf.generateCertificate(caInput) as X509Certificate
        } finally {
            caInput.close()
        }
        return arrayOf(ca)
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        pinnedTrustManager().checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        pinnedTrustManager().checkServerTrusted(chain, authType)
    }

    // Validates chains against the bundled certificate only
    private fun pinnedTrustManager(): X509TrustManager {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        // acceptedIssuers calls getAcceptedIssuers, so the raw resource is read again for every
        // check.
        keyStore.setCertificateEntry("ca", acceptedIssuers[0])
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(keyStore)
        // A rejected chain surfaces as the delegate's CertificateException. first() throws if the
        // factory yields no X509TrustManager.
        return tmf.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}
