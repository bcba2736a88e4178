package com.ralmetra.android.jalvolia.processors

/**
 * Values passed to JalvoLiaSDK at initialization; the encryption key is always the shared public
 * key below.
 */
internal data class JalvoLiaInitialization(
    val licenseKeyIdentifier: String,
    val deviceKeyIdentifier: String,
    val faceScanEncryptionKey: String
) {
    companion object {
        /**
         * PEM-encoded RSA public key given to the SDK as the face scan encryption key.
         */
        var PublicFaceScanEncryptionKey = """-----BEGIN PUBLIC KEY-----
MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5PxZ3DLj+zP6T6HFgzzk
M77LdzP3fojBoLasw7EfzvLMnJNUlyRb5m8e5QyyJxI+wRjsALHvFgLzGwxM8ehz
DqqBZed+f4w33GgQXFZOS4AOvyPbALgCYoLehigLAbbCNTkeY5RDcmmSI/sbp+s6
mAiAKKvCdIqe17bltZ/rfEoL3gPKEfLXeN549LTj3XBp0hvG4loQ6eC1E1tRzSkf
GJD4GIVvR+j12gXAaftj3ahfYxioBH7F7HQxzmWkwDyn3bqU54eaiB7f0ftsPpWM
ceUaqkL2DZUvgN0efEJjnWy5y1/Gkq5GGWCROI9XG/SwXJ30BbVUehTbVcD70+ZF
8QIDAQAB
-----END PUBLIC KEY-----"""
    }
}
