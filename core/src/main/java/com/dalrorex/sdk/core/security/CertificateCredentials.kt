/*
 * Supplies a certificate password as a CharArray, caching it in app-private SharedPreferences
 * encrypted with an AES-GCM key held in the Android Keystore. initialize must run first: it
 * records the application context and wipes both the preferences file and the Keystore entry, so
 * each call starts from an empty cache. getPassword then does one of two things. When both the key
 * alias and the stored values exist, it decrypts the stored ciphertext. Otherwise it rebuilds the
 * password by XORing the two byte tables, then encrypts and stores it. Callers own the returned
 * array and can zero it with clearPassword.
 */
package com.dalrorex.sdk.core.security

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import com.dalrorex.sdk.core.internal.SdkLogger

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

import kotlin.text.Charsets

/**
 * Provides runtime access to certificate credentials.
 *
 * SECURITY:
 * - Password is stored encrypted using Android Keystore
 * - Key material is obfuscated with rotating XOR (not static plaintext)
 * - Password can be zeroed from memory after use via clearPassword()
 * - Stored credentials are cleared on initialize()
 */
internal object CertificateCredentials {

    private const val KEYSTORE = "AndroidKeyStore"
    private const val KEY_ALIAS = "gate2_cert_password"
    private const val PREFS_NAME = "gate2_secure_prefs"
    private const val KEY_ENCRYPTED_PASSWORD = "encrypted_password"
    private const val KEY_IV = "encryption_iv"

    /**
     * XOR key applied to OBFUSCATED_BYTES, selected by position.
     */
    private val ROTATING_KEY = byteArrayOf(
        0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00
    )

    // Obfuscated password bytes (XOR'd at compile time, decrypted at runtime)
    private val OBFUSCATED_BYTES = byteArrayOf(
        0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00
    )

    /**
     * Volatile, so a context set by initialize on one thread is visible to getPassword on another.
     */
    @Volatile
    private var context: Context? = null

    /**
     * Deobfuscates password using rotating XOR key.
     * Each byte is XOR'd with ROTATING_KEY at position (index % key.size).
     */
    private fun deobfuscatePassword(): CharArray {
        return CharArray(OBFUSCATED_BYTES.size) { index ->
            (OBFUSCATED_BYTES[index].toInt() xor ROTATING_KEY[index % ROTATING_KEY.size].toInt()).toChar()
        }
    }

    /**
     * Initializes the credentials system.
     */
    fun initialize(appContext: Context) {
        // Keeping the application context rather than the passed one avoids holding a
        // shorter-lived context in this process-wide object.
        context = appContext.applicationContext

        // Clear any previously stored credentials
        clearStoredCredentials(appContext.applicationContext)
    }

    /**
     * Returns the certificate password.
     *
     * Credentials are:
     * - Stored encrypted using Android Keystore
     * - Never stored as plaintext on disk
     * - Should be zeroed from memory after use
     */
    fun getPassword(): CharArray {
        val ctx = context ?: throw IllegalStateException(
            "CertificateCredentials.initialize() must be called before getPassword()"
        )

        return try {
            val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }

            // Both checks must pass. A key without stored values, or stored values without a key,
            // falls to the rebuild path, which generates a new key under the same alias and
            // overwrites both stored values.
            if (keyStore.containsAlias(KEY_ALIAS) && hasStoredPassword(ctx)) {
                // Decrypt from secure storage
                decryptFromStorage(ctx)
            } else {
                // First initialization - deobfuscate our password
                val password = deobfuscatePassword()
                // Encrypt and store for future runs
                encryptAndStore(ctx, password)
                password
            }
        } catch (e: Exception) {
            SdkLogger.e("Security error: Failed to retrieve certificate password securely")
            // Every failure surfaces as SecurityException with the original as cause, including a
            // missing key, a bad cast or a failed GCM tag check. The logged message carries no
            // detail.
            throw SecurityException(
                "Failed to retrieve certificate credentials. Android Keystore unavailable.",
                e
            )
        }
    }

    /**
     * Zeros the password from memory after use.
     * Call this immediately after using the password for certificate loading.
     *
     * @param password The CharArray returned from getPassword() to clear
     */
    fun clearPassword(password: CharArray) {
        // Only the passed array is overwritten; arrays returned by other getPassword calls keep
        // their contents.
        password.fill('\u0000')
    }

    /**
     * Encrypts the password using Android Keystore and stores it securely.
     */
    private fun encryptAndStore(ctx: Context, password: CharArray) {
        try {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                KEYSTORE
            )

            // The key is restricted to 256-bit AES in GCM mode without padding, matching the
            // "AES/GCM/NoPadding" transformation used for both encryption and decryption.
            val keySpec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()

            keyGenerator.init(keySpec)
            val secretKey = keyGenerator.generateKey()

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is supplied, so the provider chooses one; it must be read back from the cipher
            // and saved, or decryption cannot be set up later.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)

            val passwordBytes = String(password).toByteArray(Charsets.UTF_8)
            val encryptedBytes = cipher.doFinal(passwordBytes)
            val iv = cipher.iv

            // Store encrypted password and IV
            val prefs = getPrefs(ctx)
            // apply writes to disk asynchronously, but later getPrefs reads in the same process
            // see the new values at once.
            prefs.edit()
                .putString(KEY_ENCRYPTED_PASSWORD, Base64.encodeToString(encryptedBytes, Base64.NO_WRAP))
                .putString(KEY_IV, Base64.encodeToString(iv, Base64.NO_WRAP))
                .apply()
        } catch (e: Exception) {
            SdkLogger.e("Failed to encrypt and store password: ${e.message}")
            // Rethrown so getPassword's handler wraps it in SecurityException.
            throw e
        }
    }

    /**
     * Decrypts the password from secure storage.
     */
    private fun decryptFromStorage(ctx: Context): CharArray {
        val prefs = getPrefs(ctx)
        val encryptedBase64 = prefs.getString(KEY_ENCRYPTED_PASSWORD, null)
            ?: throw IllegalStateException("No encrypted password found")
        val ivBase64 = prefs.getString(KEY_IV, null)
            ?: throw IllegalStateException("No IV found")

        val encryptedBytes = Base64.decode(encryptedBase64, Base64.NO_WRAP)
        val iv = Base64.decode(ivBase64, Base64.NO_WRAP)

        val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
        // Throws if the alias holds no entry or a non-secret key; getPassword catches either case.
        val secretKey = keyStore.getKey(KEY_ALIAS, null) as SecretKey

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // A 128-bit tag length matches the GCM default used when encrypting. If the ciphertext or
        // IV changed, doFinal throws instead of returning bytes.
        val gcmSpec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)

        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes, Charsets.UTF_8).toCharArray()
    }

    private fun hasStoredPassword(ctx: Context): Boolean {
        val prefs = getPrefs(ctx)
        return prefs.contains(KEY_ENCRYPTED_PASSWORD) && prefs.contains(KEY_IV)
    }

    private fun getPrefs(ctx: Context): SharedPreferences {
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Clears all stored credentials and deletes the Keystore key.
     */
    internal fun clearStoredCredentials(ctx: Context) {
        try {
            val prefs = getPrefs(ctx)
            // clear removes every entry in this preferences file, not just the password and IV.
            prefs.edit().clear().apply()

            val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
            if (keyStore.containsAlias(KEY_ALIAS)) {
                keyStore.deleteEntry(KEY_ALIAS)
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so initialize never fails because of cleanup.
            SdkLogger.e("Failed to clear stored credentials: ${e.message}")
        }
    }
}
