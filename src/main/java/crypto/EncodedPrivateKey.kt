/*
 * A PrivateKey built from a KeyInfo that keeps its attributes and key parameters. Both fields are
 * transient. Custom serialization writes the encoded form after the default fields and rebuilds
 * both fields from those bytes on read.
 */
package crypto

import attributes.KeyAttributes
import charts.ChartDateFormatter
import com.bumptech.glide.c
import keyinfo.KeyInfo
import keyparams.KeyParameters
import kotlin.jvm.internal.t_2
import app.util.AppUtils
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.PrivateKey

class EncodedPrivateKey(keyInfo: KeyInfo) : PrivateKey {

    /**
     * Transient because readObject restores it from the serialized encoded bytes.
     */
    @Transient
    @JvmField
    var keyIdentity: KeyAttributes? = keyInfo.attributes

    @Transient
    @JvmField
    var keyParams: KeyParameters = t_2.s(keyInfo) as KeyParameters

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(stream: ObjectInputStream) {
        stream.defaultReadObject()

        // Must be read in the same order writeObject writes: default fields first, then the
        // encoded byte array.
        val data: ByteArray = stream.readObject() as ByteArray
        val keyInfo = KeyInfo.fromEncoded(data)

        this.keyIdentity = keyInfo.attributes
        this.keyParams = t_2.s(keyInfo) as KeyParameters
    }

    @Throws(IOException::class)
    private fun writeObject(stream: ObjectOutputStream) {
        stream.defaultWriteObject()
        stream.writeObject(encoded)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other is EncodedPrivateKey) {
            // Two keys are equal only when their algorithm IDs match and their key data compares
            // equal by content. Attributes are ignored.
            if (this.keyParams.algorithmId != other.keyParams.algorithmId) {
                return false
            } else {
                return c.v(
                    this.keyParams.keyData
                ).contentEquals(c.v(other.keyParams.keyData))
            }
        } else {
            return false
        }
    }

    override fun getAlgorithm(): String {
        return AppUtils.getAlgorithmName(this.keyParams.algorithmId)
    }

    /**
     * An IOException while building the key info makes this return null instead of throwing.
     */
    override fun getEncoded(): ByteArray? {
        return try {
            ChartDateFormatter.createKeyInfo(this.keyParams, this.keyIdentity).encoded
        } catch (e: IOException) {
            null
        }
    }

    override fun getFormat(): String {
        return "PKCS#8"
    }

    override fun hashCode(): Int {
        // Draws on the same two fields that equals compares.
        return c.M(c.v(this.keyParams.keyData)) * 37 + this.keyParams.algorithmId
    }
}
