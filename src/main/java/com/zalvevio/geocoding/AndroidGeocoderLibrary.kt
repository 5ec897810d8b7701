/*
 * Moves Android geocoding objects to and from the Dart side by identifier. The registrar owns two
 * maps between identifiers and instances. The codec consults them when writing, creating a Dart
 * proxy the first time an object is sent, and when reading it turns an identifier back into the
 * host object. Host-to-Dart messages go through send and Dart-to-host calls through handle, both
 * on BasicMessageChannels built with that codec. A separate instance-manager channel lets Dart
 * release entries.
 */
package com.zalvevio.geocoding

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.IdentityHashMap
import java.util.Locale

// The Pigeon layer between the Dart geocoding API and Android's Geocoder, as far as the proxies
// use it. Each Android object has one identifier on both sides: Dart picks the identifiers of the
// objects it creates, the host those of the objects it hands over. Channels: "geocoding.<Api>.<method>".

private fun wrapResult(result: Any?): List<Any?> = listOf(result)

/**
 * The three-element error shape. send reads any reply longer than one element as this shape and
 * uses its first two items for the message.
 */
private fun wrapError(exception: Throwable): List<Any?> =
    listOf(exception.javaClass.simpleName, exception.toString(), Log.getStackTraceString(exception))

/** The codec of the library's own data; this API has none beyond the standard values. */
open class AndroidGeocoderLibraryPigeonCodec : StandardMessageCodec()

/** Writes an Android object as its identifier, after creating the Dart proxy of a new one. */
class AndroidGeocoderLibraryPigeonProxyApiBaseCodec(
    val registrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar
) : AndroidGeocoderLibraryPigeonCodec() {
    // Only the INSTANCE tag is handled here. The Long that follows is looked up, and an identifier
    // the registrar does not hold, such as one already released by Dart, reads as null.
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return if (type == INSTANCE) {
            registrar.getInstance(readValue(buffer) as Long)
        } else {
            super.readValueOfType(type, buffer)
        }
    }

    // Example: an Address not yet shared is registered, say as 65536, and its proxy-creation
    // message with its fields is sent. Then the tag and 65536 are written in place of the object.
    // A second write of the same object only writes the tag and identifier.
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        if (value is Address || value is GeographicBounds || value is Build || value is Geocoder || value is Locale ||
            value is Geocoder.GeocodeListener
        ) {
            // Registration happens synchronously inside pigeon_newInstance, before anything is
            // sent, so the identifier written below exists without waiting for Dart's reply.
            if (registrar.identifierOf(value!!) == null) {
                when (value) {
                    is Address -> registrar.getPigeonApiAddress().pigeon_newInstance(value) { ProxyApiErrorLogger(0, value).invoke(it) }
                    is GeographicBounds -> registrar.getPigeonApiGeographicBounds().pigeon_newInstance(value) { ProxyApiErrorLogger(1, value).invoke(it) }
                    is Build -> registrar.getPigeonApiBuild().pigeon_newInstance(value) { ProxyApiErrorLogger(2, value).invoke(it) }
                    is Geocoder -> registrar.getPigeonApiGeocoder().pigeon_newInstance(value) { ProxyApiErrorLogger(3, value).invoke(it) }
                    is Locale -> registrar.getPigeonApiLocale().pigeon_newInstance(value) { ProxyApiErrorLogger(4, value).invoke(it) }
                }
            }
            // The tag is followed by the identifier. Being a Long, the identifier goes through the
            // standard codec.
            stream.write(INSTANCE.toInt())
            writeValue(stream, registrar.identifierOf(value))
        } else {
            super.writeValue(stream, value)
        }
    }

    companion object {
        /**
         * The type byte that marks an instance identifier. writeValue emits it and readValueOfType
         * recognises it.
         */
        private const val INSTANCE: Byte = -128

        /** Logs that the Dart proxy of an instance could not be created. */
        @JvmStatic
        fun logNewInstanceFailure(typeName: String, instance: Any?, error: Throwable?) {
            // Logs only and does not retry the proxy creation.
            Log.e("PigeonProxyApiBaseCodec", "Failed to create new Dart proxy instance of $typeName: $instance. $error")
        }
    }
}

/** Keeps the instances shared with the Dart side and hands out the APIs of their types. */
abstract class AndroidGeocoderLibraryPigeonProxyApiRegistrar(
    val binaryMessenger: BinaryMessenger,
    val context: Context
) {
    /**
     * Maps identifier to instance, matching keys by Long equality.
     */
    private val instances = HashMap<Long, Any>()
    /**
     * Maps instance to identifier by reference identity. Two equal but distinct objects, such as
     * two equal Locales, get separate identifiers and proxies.
     */
    private val identifiers = IdentityHashMap<Any, Long>()
    /**
     * Host-assigned identifiers count up from this value: the first instance the host hands over
     * gets 65536, the next 65537.
     */
    private var nextIdentifier = 65536L
    /**
     * A codec of its own for the instance-manager channel, separate from the proxy codec and built
     * on first use.
     */
    private val instanceManagerCodec: MessageCodec<Any?> by lazy(PigeonCodecFactory())

    /**
     * Built on first use. It captures this registrar so it can look up and register instances.
     */
    val codec: MessageCodec<Any?> by lazy { AndroidGeocoderLibraryPigeonProxyApiBaseCodec(this) }

    /**
     * Subclasses supply one API object per proxied type. The codec and setUp call these getters
     * whenever they need one.
     */
    abstract fun getPigeonApiAddress(): PigeonApiAddress

    abstract fun getPigeonApiBuild(): PigeonApiBuild

    abstract fun getPigeonApiGeographicBounds(): PigeonApiGeographicBounds

    abstract fun getPigeonApiLocale(): PigeonApiLocale

    abstract fun getPigeonApiGeocoder(): PigeonApiGeocoder

    abstract fun getPigeonApiGeocodeListener(): PigeonApiGeocodeListener

    /**
     * Returns null for an identifier never registered or already removed.
     */
    fun getInstance(identifier: Long): Any? = instances[identifier]

    fun identifierOf(instance: Any): Long? = identifiers[instance]

    /**
     * Adds the pair to both maps. They must stay in step, which is why the release handler removes
     * from both.
     */
    fun addDartCreatedInstance(instance: Any, identifier: Long) {
        instances[identifier] = instance
        identifiers[instance] = identifier
    }

    /**
     * Takes the next counter value, then registers the pair exactly as for a Dart-created
     * instance.
     */
    fun addHostCreatedInstance(instance: Any): Long {
        val identifier = nextIdentifier++
        addDartCreatedInstance(instance, identifier)
        return identifier
    }

    /** Handles the Dart side's calls. */
    fun setUp() {
        // Only Geocoder and GeocodeListener receive calls from Dart. The other types are only ever
        // sent to it.
        getPigeonApiGeocoder().setUpMessageHandlers()
        getPigeonApiGeocodeListener().setUpMessageHandlers()
        // Dart drops its proxy: the host forgets the instance.
        BasicMessageChannel(binaryMessenger, "geocoding.PigeonInternalInstanceManager.removeStrongReference", instanceManagerCodec)
            .setMessageHandler { message, reply ->
                val instance = instances.remove((message as List<*>)[0] as Long)
                if (instance != null) {
                    identifiers.remove(instance)
                }
                // Replies with success even for an identifier that was not held.
                reply.reply(wrapResult(null))
            }
    }

    /** Creates the Dart proxy of an instance the host hands over; the proxy has no fields. */
    fun newInstance(typeName: String, instance: Any, callback: (Result<Unit>) -> Unit) =
        send("geocoding.$typeName.pigeon_newInstance", listOf(addHostCreatedInstance(instance)), callback)

    /** Sends args to the Dart side and hands its answer to callback as a Result. */
    fun send(channelName: String, args: List<Any?>, callback: (Result<Unit>) -> Unit) {
        // A fresh channel object is made for each send, and the reply arrives later on the
        // callback.
        BasicMessageChannel(binaryMessenger, channelName, codec).send(args) { reply ->
            callback(
                when {
                    // A reply that is not a list, such as null when Dart has no handler on the
                    // channel.
                    reply !is List<*> -> Result.failure(IllegalStateException("channel-error: Unable to establish connection on channel: '$channelName'."))
                    // More than one element means Dart answered with an error list. For example,
                    // ["StateError", "bad", details] becomes the failure "StateError: bad". A
                    // one-element list means success, and its value is ignored.
                    reply.size > 1 -> Result.failure(IllegalStateException("${reply[0]}: ${reply[1]}"))
                    else -> Result.success(Unit)
                }
            )
        }
    }

    /** Handles the Dart side's messages on channelName, replying when handler is done or failed. */
    fun handle(channelName: String, handler: (List<Any?>) -> Unit) {
        // Replaces any earlier handler on channelName.
        BasicMessageChannel(binaryMessenger, channelName, codec).setMessageHandler { message, reply ->
            reply.reply(
                try {
                    // Argument casts inside handler throw on a wrong type, and that exception also
                    // comes back as an error reply through wrapError.
                    handler(message as List<Any?>)
                    // The handlers here return nothing, so success always carries null.
                    wrapResult(null)
                } catch (exception: Throwable) {
                    wrapError(exception)
                }
            )
        }
    }
}

/**
 * Unlike the other types, the Address proxy is created with a copy of five of its fields, so Dart
 * can read them without calling back. Later changes on the host object are not sent again.
 */
open class PigeonApiAddress(val pigeonRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar) {
    /** Creates the Dart proxy of an address the host hands over, with the address's fields. */
    fun pigeon_newInstance(pigeon_instanceArg: Address, callback: (Result<Unit>) -> Unit) {
        // Registered before the send, so writeValue, which calls this, can write the identifier
        // right after it returns.
        val identifier = pigeonRegistrar.addHostCreatedInstance(pigeon_instanceArg)
        pigeonRegistrar.send(
            "geocoding.Address.pigeon_newInstance",
            listOf(
                identifier, pigeon_instanceArg.featureName, pigeon_instanceArg.locality,
                pigeon_instanceArg.countryName, pigeon_instanceArg.latitude, pigeon_instanceArg.longitude
            ),
            callback
        )
    }
}

open class PigeonApiBuild(val pigeonRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar) {
    /**
     * The Build, GeographicBounds, Locale and Geocoder proxies carry only their identifier,
     * through the registrar's newInstance.
     */
    fun pigeon_newInstance(pigeon_instanceArg: Build, callback: (Result<Unit>) -> Unit) =
        pigeonRegistrar.newInstance("Build", pigeon_instanceArg, callback)
}

open class PigeonApiGeographicBounds(val pigeonRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar) {
    fun pigeon_newInstance(pigeon_instanceArg: GeographicBounds, callback: (Result<Unit>) -> Unit) =
        pigeonRegistrar.newInstance("GeographicBounds", pigeon_instanceArg, callback)
}

open class PigeonApiLocale(val pigeonRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar) {
    fun pigeon_newInstance(pigeon_instanceArg: Locale, callback: (Result<Unit>) -> Unit) =
        pigeonRegistrar.newInstance("Locale", pigeon_instanceArg, callback)
}

open class PigeonApiGeocoder(val pigeonRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar) {
    fun pigeon_newInstance(pigeon_instanceArg: Geocoder, callback: (Result<Unit>) -> Unit) =
        pigeonRegistrar.newInstance("Geocoder", pigeon_instanceArg, callback)

    fun setUpMessageHandlers() {
        // Dart chooses the identifier in args[0]. The Geocoder is built on the context the
        // registrar was given.
        pigeonRegistrar.handle("geocoding.Geocoder.pigeon_defaultConstructor") { args ->
            pigeonRegistrar.addDartCreatedInstance(Geocoder(pigeonRegistrar.context), args[0] as Long)
        }
        // The addresses found for a place name, or the failure, go to the listener.
        pigeonRegistrar.handle("geocoding.Geocoder.getFromLocationName") { args ->
            (args[0] as Geocoder).getFromLocationName(
                args[1] as String, (args[2] as Number).toInt(), args[3] as Geocoder.GeocodeListener
            )
        }
    }
}

abstract class PigeonApiGeocodeListener(val pigeonRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar) {
    /**
     * Each Dart-side construction gets a new listener from this method, registered under Dart's
     * identifier.
     */
    abstract fun pigeon_defaultConstructor(): Geocoder.GeocodeListener

    fun setUpMessageHandlers() {
        pigeonRegistrar.handle("geocoding.GeocodeListener.pigeon_defaultConstructor") { args ->
            pigeonRegistrar.addDartCreatedInstance(pigeon_defaultConstructor(), args[0] as Long)
        }
    }

    /** Hands the addresses found to the listener's Dart proxy. */
    fun onGeocodeCallbackResult(pigeon_instanceArg: Geocoder.GeocodeListener, addresses: List<Address>) {
        // The codec writes the listener as its identifier and each Address as well, creating
        // proxies for addresses not yet shared. The empty callback drops the reply.
        pigeonRegistrar.send("geocoding.GeocodeListener.onGeocode", listOf(pigeon_instanceArg, addresses)) {}
    }

    /** Hands the geocoder's error message to the listener's Dart proxy. */
    fun onErrorCallbackResult(pigeon_instanceArg: Geocoder.GeocodeListener, errorMessage: String?) {
        // errorMessage may be null and is sent as it is.
        pigeonRegistrar.send("geocoding.GeocodeListener.onError", listOf(pigeon_instanceArg, errorMessage)) {}
    }
}
