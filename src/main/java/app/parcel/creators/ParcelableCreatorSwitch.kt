/*
 * Rebuilds app and Google sign-in model objects from a Parcel through a single Creator whose type
 * value picks the class to build. createFromParcel decodes one of two layouts. In the SafeParcel
 * layout, an object header gives an end offset, tagged fields are read in any order, unknown ids
 * are skipped and a final check confirms the end was reached. In the plain layout, values sit back
 * to back and must be read in exactly the written order. newArray uses the same type mapping, and
 * the companion writer for CustomerCallback emits the field ids that type 18 reads, so the two
 * must change together.
 */
package app.parcel.creators

import common.CartSellerSyncAction
import common.VersionedName
import common.ViewState

import cart.CartClickListener

import service.AccountRequest
import service.AddToCartObserver
import service.BaseRootBox
import service.BinderResult
import service.ComposerConfig
import service.ComposerImpl
import service.CustomerCallback
import service.DropDownAction
import service.ErrorRetryCallback

import android.accounts.Account
import android.app.PendingIntent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import calnefen.CalneFenViewModel

import animation.AnimationSavedState
import api.BundleResult
import properties.NamedProperties
import status.CodeStatus
import status.FlagStatus
import status.PendingIntentStatus
import app.base.viewmodel.ParcelState
import widget.ValueSavedState

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.api.Scope
import com.google.firebase.perf.metrics.Trace
import com.solvelia.cartv2.data.model.OutOfStockData
import com.solvelia.checkoutv2.data.model.Name
import com.solvelia.checkoutv2.data.model.Seller
import com.solvelia.checkoutv2.data.model.apiresponse.CartAlert
import com.solvelia.checkoutv2.data.model.apiresponse.DeliveryWindow
import com.solvelia.checkoutv2.data.model.apiresponse.LineItem
import com.solvelia.checkoutv2.data.model.apiresponse.Variant
import com.solvelia.checkoutv2.viewstate.address.AddressInfo
import com.solvelia.checkoutv2.viewstate.address.DeliverySlotInfo
import com.solvelia.checkoutv2.viewstate.address.DeliveryWindowInfo
import com.solvelia.checkoutv2.viewstate.address.GetDeliveriesInfo
import com.solvelia.checkoutv2.viewstate.address.LineItemInfo
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.model.ErrorModel

import app.ui5.ParcelUtils
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/**
 * type is fixed at construction and is the only state. Both createFromParcel and newArray switch
 * on it: each value from 0 to 28 maps to one class, and any other value, negative included, falls
 * to LineItemInfo. A creator built with the wrong type reads the bytes with another class's layout
 * instead of failing at once.
 */
class ParcelableCreatorSwitch(@JvmField val type: Int) : Parcelable.Creator<Any> {

    /**
     * Returns Any, so callers cast to the class that type selects. SafeParcel branches call
     * validateObjectHeader for the object's end offset, loop over tagged fields until dataPosition
     * reaches it, then call ensureAtEnd, which throws unless the position sits exactly at that
     * offset. Plain branches read fields back to back with no tags, so their order of reads is the
     * wire format itself.
     */
    override fun createFromParcel(parcel: Parcel):Any = when(type) {
        // Plain sequential layout: every read below must match the writer's order and types one
        // for one, since a single extra or missing read shifts every later field.
        0 -> AddToCartRetry(0).apply {

            alpha = 255
            number = -2
            maxCharacterCount = -2
            maxNumber = -2
            visible = true

            // The Int? fields use readSerializable so that a null written by the writer comes back
            // as null instead of 0. The plain readInt fields between them are not nullable.
            resId = parcel.readInt()
            backgroundColor = parcel.readSerializable() as Int?
            textColor = parcel.readSerializable()  as Int?
            textAppearance = parcel.readSerializable()  as Int?
            shapeAppearance = parcel.readSerializable()  as Int?
            shapeAppearanceOverlay = parcel.readSerializable()  as Int?
            textShapeAppearance = parcel.readSerializable()  as Int?
            textShapeAppearanceOverlay = parcel.readSerializable()  as Int?
            alpha = parcel.readInt()
            text = parcel.readString()
            number = parcel.readInt()
            maxCharacterCount = parcel.readInt()
            maxNumber = parcel.readInt()
            contentDescription = parcel.readString()
            exceededContentDescription = parcel.readString()
            pluralsResId = parcel.readInt()
            gravity = parcel.readSerializable()  as Int?
            horizontalOffset = parcel.readSerializable()  as Int?
            verticalOffset = parcel.readSerializable()  as Int?
            horizontalTextOffset = parcel.readSerializable()  as Int?
            verticalTextOffset = parcel.readSerializable()  as Int?
            extraHorizontalOffset = parcel.readSerializable()  as Int?
            extraVerticalOffset = parcel.readSerializable()  as Int?
            largeFontOffset = parcel.readSerializable()  as Int?
            horizontalPadding = parcel.readSerializable()  as Int?
            verticalPadding = parcel.readSerializable()  as Int?
            visible = parcel.readSerializable()  as Boolean?
            locale = parcel.readSerializable() as Locale?
            autoAdjust = parcel.readSerializable()  as Boolean?

        }
        // The constructor receives the parcel first, so its own reads happen before the
        // assignments below, which continue from wherever that constructor left the position.
        1 -> AnimationSavedState(parcel).apply {
            animationName = parcel.readString()
            progress = parcel.readFloat()
            // Only an int of exactly 1 gives true; 0 and every other value give false.
            playing = parcel.readInt() == 1
            imageAssetsFolder = parcel.readString()
            repeatMode = parcel.readInt()
            repeatCount = parcel.readInt()
        }
        // header is the end offset of this object's data, not a field. Worked example: a field
        // header int 0x00040002 masks to id 2, so code is read. An id outside 1 to 3 is skipped by
        // its size, which lets a writer add fields without breaking this reader.
        2 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var version = 0
            var code = 0
            var bundle : Bundle? = null
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                // the low 16 bits of a field header hold the field id
                when(readInt and 0xFFFF) {
                    1 -> version = SafeParcelReader.readInt(parcel, readInt)
                    2 -> code = SafeParcelReader.readInt(parcel, readInt)
                    3 -> bundle = SafeParcelReader.createBundle(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            // If a field read ran past the end offset, or stopped short of it, this call throws
            // instead of returning a half-read object.
            SafeParcelReader.ensureAtEnd(parcel, header)
            BundleResult(version, code, bundle)
        }
        // Only ids 2 and 5 are decoded; a field with id 1 or any other id is skipped like any
        // unknown one.
        3 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var packageName : String? = null
            var signInOptions : GoogleSignInOptions? = null
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    2 -> packageName = SafeParcelReader.createString(parcel, readInt)
                    // The nested options object is decoded by GoogleSignInOptions.CREATOR inside
                    // its own sized field; a zero-sized field yields null.
                    5 -> signInOptions = SafeParcelReader.createParcelable(
                        parcel,
                        readInt,
                        GoogleSignInOptions.CREATOR
                    ) as GoogleSignInOptions?
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            SignInConfiguration(packageName, signInOptions)
        }
        // The constructor reads from the parcel first, and value follows as a type-tagged
        // readValue. The cast to Int? gives null for a written null and throws ClassCastException
        // for any non-Int value.
        4 -> ValueSavedState(parcel).apply {
            value = parcel.readValue(ValueSavedState::class.java.classLoader)  as Int?
        }
        // Same tagged loop as type 2, with two more ids: field 3 nests a PendingIntent through its
        // own CREATOR and field 4 is a string.
        5 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var version = 0
            var code = 0
            var pendingIntent : PendingIntent? = null
            var message : String? = null
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> version = SafeParcelReader.readInt(parcel, readInt)
                    2 -> code = SafeParcelReader.readInt(parcel, readInt)
                    3 -> pendingIntent = SafeParcelReader.createParcelable(
                        parcel,
                        readInt,
                        PendingIntent.CREATOR
                    ) as PendingIntent?
                    4 -> message = SafeParcelReader.createString(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            // Constructor order is version, code, pendingIntent, message, the same as field ids 1
            // to 4.
            ViewState(version, code, pendingIntent, message)
        }
        6 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var name : String? = null
            var version = 0
            // longVersion starts at -1, so a stream without field 3 can be told apart from one
            // that wrote 0.
            var longVersion = -1L
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> name = SafeParcelReader.createString(parcel, readInt)
                    2 -> version = SafeParcelReader.readInt(parcel, readInt)
                    3 -> longVersion = SafeParcelReader.readLong(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            // The constructor takes version before name although name is field 1; arguments go by
            // constructor position, not by field id.
            VersionedName(version, name, longVersion)
        }
        7 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var label : String? = null
            var version = 0
            var count = 0
            var enabled = false
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    // Here field 1 is the boolean and label is field 2. The id-to-variable mapping
                    // differs in every branch, so it must be checked against the writer rather
                    // than copied from a neighbouring branch.
                    1 -> enabled = SafeParcelReader.readBoolean(parcel, readInt)
                    2 -> label = SafeParcelReader.createString(parcel, readInt)
                    3 -> version = SafeParcelReader.readInt(parcel, readInt)
                    4 -> count = SafeParcelReader.readInt(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            // Constructor order is version, enabled, count, label, which differs from the field
            // ids.
            CartSellerSyncAction(version, enabled, count, label)
        }
        // Plain layout with one nested value: readParcelable reads the class name stored before
        // the object and resolves it with CalneFenViewModel's class loader; a written null gives
        // null.
        8 -> CartClickListener(
            parcel.readParcelable<CalneFenViewModel>(CalneFenViewModel::class.java.classLoader)
        )
        9 -> {
            // Plain layout: a string name, an int count, then count key and value string pairs.
            // Any null string here throws NullPointerException through !!.
            val readString = parcel.readString()!!
            val readInt = parcel.readInt()
            // A negative count makes the LinkedHashMap constructor throw IllegalArgumentException
            // before any pair is read; a count of 0 gives an empty map.
            val map = LinkedHashMap<String, String>(readInt)
            for (i in 0 until readInt) {
                // The key is read before the value because Kotlin evaluates the index expression
                // before the assigned one. LinkedHashMap keeps pairs in stream order; a repeated
                // key overwrites the earlier value, so two pairs with the same key give a
                // one-entry map while both pairs are still consumed.
                map[parcel.readString()!!] = parcel.readString()!!
            }
            NamedProperties(readString,map)
        }
        // Field 1 is code and field 2 is message; either keeps 0 or null when absent.
        10 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var message : String? = null
            var code = 0
            while ( parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> code = SafeParcelReader.readInt(parcel, readInt)
                    2 -> message = SafeParcelReader.createString(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            ErrorRetryCallback(code, message)
        }
        11 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var actions : ArrayList<DropDownAction>? = null
            var version = 0
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> version = SafeParcelReader.readInt(parcel, readInt)
                    // createTypedList decodes each element with DropDownAction.CREATOR, the class
                    // that type 12 builds. An absent field leaves actions null rather than empty.
                    2 -> actions = SafeParcelReader.createTypedList(parcel, readInt, DropDownAction.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            AddToCartObserver(version,actions)
        }
        12 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var position = -1
            var version = 0
            var code = 0
            var status = 0
            var flags = 0
            var startTime = 0L
            var endTime = 0L
            var label : String? = null
            var name : String? = null
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> version = SafeParcelReader.readInt(parcel, readInt)
                    2 -> code = SafeParcelReader.readInt(parcel, readInt)
                    3 -> status = SafeParcelReader.readInt(parcel, readInt)
                    4 -> startTime = SafeParcelReader.readLong(parcel, readInt)
                    5 -> endTime = SafeParcelReader.readLong(parcel, readInt)
                    6 -> name = SafeParcelReader.createString(parcel, readInt)
                    7 -> label = SafeParcelReader.createString(parcel, readInt)
                    8 -> flags = SafeParcelReader.readInt(parcel, readInt)
                    9 -> position = SafeParcelReader.readInt(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            // Arguments follow the constructor's order, not id order: name is field 6 and label
            // field 7, but name is passed before label, and flags (8) comes before position (9).
            DropDownAction(version, code, status, startTime, endTime, name, label, flags, position)
        }
        // Two nested parcelables, each decoded by its own CREATOR inside a sized field, with mode
        // as a plain int field between them.
        13 ->  SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var version = 0
            var account : Account? = null
            var mode = 0
            var signInAccount : GoogleSignInAccount? = null
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> version = SafeParcelReader.readInt(parcel, readInt)
                    2 -> account = SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR) as Account?
                    3 -> mode = SafeParcelReader.readInt(parcel, readInt)
                    4 -> signInAccount = SafeParcelReader.createParcelable(
                        parcel,
                        readInt,
                        GoogleSignInAccount.CREATOR
                    ) as GoogleSignInAccount?
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            AccountRequest(version, account, mode, signInAccount)
        }
        14 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var version = 0
            var enabled = false
            var visible = false
            var iBinder : IBinder? = null
            var viewState : ViewState? = null
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> version = SafeParcelReader.readInt(parcel, readInt)
                    // Field 2 is a binder read with readIBinder. Field 3 nests a ViewState through
                    // ViewState.CREATOR, the class that type 5 builds.
                    2 -> iBinder = SafeParcelReader.readIBinder(parcel, readInt)
                    3 -> viewState = SafeParcelReader.createParcelable(
                        parcel,
                        readInt,
                        ViewState.CREATOR
                    ) as ViewState?
                    4 -> enabled = SafeParcelReader.readBoolean(parcel, readInt)
                    5 -> visible = SafeParcelReader.readBoolean(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            BinderResult(version, iBinder, viewState, enabled, visible)
        }
        15 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var enabled = false
            var visible = false
            var version = 0
            var count = 0
            var limit = 0
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> version = SafeParcelReader.readInt(parcel, readInt)
                    2 -> enabled = SafeParcelReader.readBoolean(parcel, readInt)
                    3 -> visible = SafeParcelReader.readBoolean(parcel, readInt)
                    4 -> count = SafeParcelReader.readInt(parcel, readInt)
                    5 -> limit = SafeParcelReader.readInt(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            // Constructor order is version, count, limit, enabled, visible, while the field ids
            // run version, enabled, visible, count, limit.
            ComposerImpl(version, count,limit,enabled,visible)
        }
        // Combines a Bundle, a typed array of VersionedName (the class type 6 builds) and a nested
        // ComposerConfig (the class type 17 builds).
        16 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var code = 0
            var bundle : Bundle? = null
            var config : ComposerConfig? = null
            var versions : Array<VersionedName>? = null
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> bundle = SafeParcelReader.createBundle(parcel, readInt)
                    // createTypedArray decodes each element with VersionedName.CREATOR, and the
                    // result is cast to the array type; a zero-sized field yields null.
                    2 -> versions = SafeParcelReader.createTypedArray(
                        parcel,
                        readInt,
                        VersionedName.CREATOR
                    ) as Array<VersionedName>?
                    3 -> code = SafeParcelReader.readInt(parcel, readInt)
                    4 -> config = SafeParcelReader.createParcelable(
                        parcel,
                        readInt,
                        ComposerConfig.CREATOR
                    ) as ComposerConfig?
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            // BaseRootBox is built with no arguments and filled in afterwards. Every property is
            // assigned, so a field absent from the stream sets 0 or null, whatever the class would
            // otherwise default to.
            BaseRootBox().let {
                it.extras = bundle
                it.versions = versions
                it.code = code
                it.config = config
                // Returning it makes the let, and so this branch, yield the filled box.
                it
            }
        }
        17 -> SafeParcelReader.validateObjectHeader(parcel).let { header ->
            var count = 0
            var enabled = false
            var visible = false
            var composerImpl : ComposerImpl? = null
            var includedIds : IntArray? = null
            var excludedIds : IntArray? = null
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> composerImpl = SafeParcelReader.createParcelable(
                        parcel,
                        readInt,
                        ComposerImpl.CREATOR
                    ) as ComposerImpl?
                    2 -> enabled = SafeParcelReader.readBoolean(parcel, readInt)
                    3 -> visible = SafeParcelReader.readBoolean(parcel, readInt)
                    4 -> {
                        // Fields 4 and 6 are decoded by hand: readSize reads the field's byte
                        // length and leaves the position at the start of its data.
                        val fieldSize = SafeParcelReader.readSize(parcel, readInt)
                        val dataPosition = parcel.dataPosition()
                        // a zero-sized field stands for a null array
                        if (fieldSize == 0) {
                            includedIds = null
                        } else {
                            // createIntArray reads its own element count and values.
                            includedIds = parcel.createIntArray()
                            // Jumping to dataPosition + fieldSize starts the next header read
                            // right after the declared field, even if the array data ended
                            // earlier; for example, a 12-byte field whose data starts at offset
                            // 100 resumes at 112.
                            parcel.setDataPosition(dataPosition + fieldSize)
                        }
                    }
                    5 -> count = SafeParcelReader.readInt(parcel, readInt)
                    // Same hand decoding as field 4, applied to the excluded ids.
                    6 -> {
                        val fieldSize = SafeParcelReader.readSize(parcel, readInt)
                        val dataPosition = parcel.dataPosition()
                        if (fieldSize == 0) {
                            excludedIds = null
                        } else {
                            excludedIds = parcel.createIntArray()
                            parcel.setDataPosition(dataPosition + fieldSize)
                        }
                    }
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            // Arguments follow constructor order, with count placed between the two id arrays
            // although it is field 5.
            ComposerConfig(
                composerImpl, enabled,
                visible, includedIds, count, excludedIds
            )
        }
        18 -> SafeParcelReader.validateObjectHeader(parcel).let { header->
            var clientVersion = 0
            var servicePort = 0
            var resolution = 0
            var spanTag : String? = null
            var iBinder : IBinder? = null
            var account : Account? = null
            // Unlike the other branches, scopes, bundle, apiContext and importantFor start from
            // non-null values. A stream missing those fields still yields the CustomerCallback
            // constants and an empty Bundle, while a zero-sized field overwrites them with null.
            var scopes : Array<Scope>? = CustomerCallback.DEFAULT_SCOPES
            var bundle : Bundle? = Bundle()
            var apiContext : Array<VersionedName>? = CustomerCallback.DEFAULT_VERSIONS
            var importantFor : Array<VersionedName>? = CustomerCallback.DEFAULT_VERSIONS
            var delayed = false
            var success = false
            var actionId : String? = null
            var captureMode = 0
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    // These ids match those written by the companion writeToParcel. Id 9 has no
                    // case and is skipped like any unknown id.
                    1 -> clientVersion = SafeParcelReader.readInt(parcel, readInt)
                    2 -> servicePort = SafeParcelReader.readInt(parcel, readInt)
                    // Field 3 is captureMode even though that variable is declared last; the id
                    // decides where the value goes, not the declaration order.
                    3 -> captureMode = SafeParcelReader.readInt(parcel, readInt)
                    4 -> spanTag = SafeParcelReader.createString(parcel, readInt)
                    5 -> iBinder = SafeParcelReader.readIBinder(parcel, readInt)
                    6 -> scopes = SafeParcelReader.createTypedArray(
                        parcel,
                        readInt,
                        Scope.CREATOR
                    ) as Array<Scope>?
                    7 -> bundle = SafeParcelReader.createBundle(parcel, readInt)
                    8 -> account = SafeParcelReader.createParcelable(
                        parcel,
                        readInt,
                        Account.CREATOR
                    ) as Account?
                    10 -> apiContext = SafeParcelReader.createTypedArray(
                        parcel,
                        readInt,
                        VersionedName.CREATOR
                    ) as Array<VersionedName>?
                    11 -> importantFor = SafeParcelReader.createTypedArray(
                        parcel,
                        readInt,
                        VersionedName.CREATOR
                    ) as Array<VersionedName>?
                    12 -> delayed = SafeParcelReader.readBoolean(parcel, readInt)
                    13 -> resolution = SafeParcelReader.readInt(parcel, readInt)
                    14 -> success = SafeParcelReader.readBoolean(parcel, readInt)
                    15 -> actionId = SafeParcelReader.createString(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }

            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            // Arguments follow constructor order, not id order: captureMode is passed third, and
            // bundle comes before account as in the ids.
            CustomerCallback(
                clientVersion,
                servicePort,
                captureMode,
                spanTag,
                iBinder,
                scopes,
                bundle,
                account,
                apiContext,
                importantFor,
                delayed,
                resolution,
                success,
                actionId,
            )
        }
        // Plain layout: an outer count, then for each entry a map size followed by that many key
        // and value pairs.
        19 -> {
            val readInt = parcel.readInt()
            // A negative outer count throws from the ArrayList constructor, and 0 gives an empty
            // list.
            val arrayList = ArrayList<Map<String?, Any?>>(readInt)
            for (i in 0 until readInt) {
                var mapSize = parcel.readInt()
                with(LinkedHashMap<String?, Any?>(mapSize)) {
                    // Counting mapSize down to 0 reads exactly the written number of pairs; for a
                    // negative size the LinkedHashMap constructor has already thrown.
                    while (mapSize != 0) {
                        // Keys may be null, and values are type-tagged reads resolved with
                        // OutOfStockData's class loader. A repeated key keeps the last value, so
                        // the map can end up smaller than mapSize.
                        put(parcel.readString(), parcel.readValue(OutOfStockData::class.java.getClassLoader()))
                        mapSize--
                    }
                    arrayList.add(this)
                }
            }
            OutOfStockData(arrayList)
        }
        // Field 1 is the boolean and field 2 the code. Type 22 swaps both the ids and the
        // constructor order, so the two branches are not interchangeable.
        20 -> SafeParcelReader.validateObjectHeader(parcel).let { header->
            var enabled = false
            var code = 0
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> enabled = SafeParcelReader.readBoolean(parcel, readInt)
                    2 -> code = SafeParcelReader.readInt(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            FlagStatus(enabled, code)
        }
        // A single nested PendingIntent field; an absent or zero-sized field gives a
        // PendingIntentStatus holding null.
        21 -> SafeParcelReader.validateObjectHeader(parcel).let { header->
            var pendingIntent : PendingIntent? = null
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> pendingIntent = SafeParcelReader.createParcelable(
                        parcel,
                        readInt,
                        PendingIntent.CREATOR
                    ) as PendingIntent?
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            PendingIntentStatus(pendingIntent)
        }
        22 -> SafeParcelReader.validateObjectHeader(parcel).let { header->
            var enabled = false
            var code = 0
            while (parcel.dataPosition() < header) {
                val readInt = parcel.readInt()
                when(readInt and 0xFFFF) {
                    1 -> code = SafeParcelReader.readInt(parcel, readInt)
                    2 -> enabled = SafeParcelReader.readBoolean(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, header)
            CodeStatus(code, enabled)
        }
        // Types 23 and 24 hand the whole parcel to a constructor that does all the reading itself.
        23 -> ParcelState(parcel)
        24 -> Trace(parcel,false)
        // Kotlin evaluates named arguments in the order they are written at the call site, so
        // locationId is read before address; reordering these lines would swap the two values on
        // the wire.
        25 -> AddressInfo(locationId = parcel.readString(), address = parcel.readString())
        // Plain layout relying on that same call-site evaluation order: each argument below
        // consumes the next bytes. Booleans arrive as ints, and any non-zero value counts as true.
        26 -> DeliverySlotInfo(
            id = parcel.readString(),
            startDate = parcel.readString(),
            expired = parcel.readInt() != 0,
            walkin = parcel.readInt() != 0,
            solveliaExpress = parcel.readInt() != 0,
            colaborativeLogistics = parcel.readInt() != 0,
            addDelivery = parcel.readLong(),
            shippingCost = parcel.readDouble(),
            noDelivery = parcel.readInt() != 0,
            fee = parcel.readString(),
            freeShippingThreshold = parcel.readString(),
            deliveryWindows = parcel.readInt().let { count ->
                ArrayList<Bundle?>(count).apply {
                    // Each Bundle is read with DeliverySlotInfo's class loader for its contents. A
                    // negative count has already made the ArrayList constructor throw before this
                    // loop runs.
                    repeat(count) {
                        this.add(parcel.readBundle(DeliverySlotInfo::class.java.classLoader))
                    }
                }
            },
            quotationId = parcel.readString(),
            locationId = parcel.readString(),
            addressId = parcel.readString(),
            lineItems = parcel.readInt().let { count ->
                ArrayList<LineItem>(count).apply {
                    repeat(count) {
                        // Each LineItem is read directly by its CREATOR with no null marker, so
                        // the writer must have written every element in full.
                        this.add(LineItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            additionalDeliveries = if(parcel.readInt() == 0) null else parcel.readInt().let { count ->
                ArrayList<AddDeliveryResponse>(count).apply {
                    // This count is read only after a non-zero presence int. A 0 there gives null
                    // and consumes no count, so null and an empty list stay distinct on the wire.
                    repeat(count) {
                        this.add(AddDeliveryResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            cartAlerts = parcel.readInt().let { count ->
                ArrayList<CartAlert>(count).apply {
                    repeat(count) {
                        // Cart alerts, like line items, carry no presence int: the list is never
                        // null and each element is read in full.
                        this.add(CartAlert.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            isService = parcel.readInt() != 0,
            error = if(parcel.readInt() == 0) null else ErrorModel.CREATOR.createFromParcel(parcel),
            marketId = parcel.readString()
        )
        // Nine strings read in call order, any of which may be null.
        27 -> DeliveryWindowInfo(
            addPackageMetadataId = parcel.readString(),
            addressId = parcel.readString(),
            createdAt = parcel.readString(),
            currency = parcel.readString(),
            displayName = parcel.readString(),
            endAt = parcel.readString(),
            id = parcel.readString(),
            packageAt = parcel.readString(),
            startAt = parcel.readString(),
        )
        28 -> GetDeliveriesInfo(
            id = parcel.readString(),
            identifier = parcel.readString(),
            deliveryWindowsInfo = parcel.readInt().let { count ->
                ArrayList<DeliveryWindow>(count).apply {
                    // DeliveryWindow elements follow an int count, with no per-element null
                    // markers.
                    repeat(count) {
                        this.add(DeliveryWindow.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )
        else -> LineItemInfo(
            parcel.readString(),
            Name.CREATOR.createFromParcel(parcel),
            Variant.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else Seller.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
        )
    }

    /**
     * Mirrors the createFromParcel mapping, so each array's element class matches what that branch
     * builds. Any type outside 0 to 28 gives LineItemInfo arrays, matching the else branch. A
     * negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int) = when(type) {
        0 -> arrayOfNulls<AddToCartRetry>(size)
        1 -> arrayOfNulls<AnimationSavedState>(size)
        2 -> arrayOfNulls<BundleResult>(size)
        3 -> arrayOfNulls<SignInConfiguration>(size)
        4 -> arrayOfNulls<ValueSavedState>(size)
        5 -> arrayOfNulls<ViewState>(size)
        6 -> arrayOfNulls<VersionedName>(size)
        7 -> arrayOfNulls<CartSellerSyncAction>(size)
        8 -> arrayOfNulls<CartClickListener>(size)
        9 -> arrayOfNulls<NamedProperties>(size)
        10 -> arrayOfNulls<ErrorRetryCallback>(size)
        11 -> arrayOfNulls<AddToCartObserver>(size)
        12 -> arrayOfNulls<DropDownAction>(size)
        13 -> arrayOfNulls<AccountRequest>(size)
        14 -> arrayOfNulls<BinderResult>(size)
        15 -> arrayOfNulls<ComposerImpl>(size)
        16 -> arrayOfNulls<BaseRootBox>(size)
        17 -> arrayOfNulls<ComposerConfig>(size)
        18 -> arrayOfNulls<CustomerCallback>(size)
        19 -> arrayOfNulls<OutOfStockData>(size)
        20 -> arrayOfNulls<FlagStatus>(size)
        21 -> arrayOfNulls<PendingIntentStatus>(size)
        22 -> arrayOfNulls<CodeStatus>(size)
        23 -> arrayOfNulls<ParcelState>(size)
        24 -> arrayOfNulls<Trace>(size)
        25 -> arrayOfNulls<AddressInfo>(size)
        26 -> arrayOfNulls<DeliverySlotInfo>(size)
        27 -> arrayOfNulls<DeliveryWindowInfo>(size)
        28 -> arrayOfNulls<GetDeliveriesInfo>(size)
        else -> arrayOfNulls<LineItemInfo>(size)
    }

    companion object {

        /**
         * Writes each CustomerCallback field under the id that case 18 reads and closes the object
         * header only after the last field, so the recorded end covers them all. flags is passed
         * on to the nested parcelable and array writers.
         */
        @JvmStatic
        fun CustomerCallback.writeToParcel(parcel: Parcel, flags: Int) {
            // 20293 marks the object header
            val beginObjectHeader = ParcelUtils.beginObjectHeader(parcel, 20293)

            val readClientInt = clientVersion
            // The 4 in each typed header matches the four bytes of the int written right after it,
            // which SafeParcelReader.readInt on the reading side expects.
            ParcelUtils.writeTypedHeader(parcel, 1, 4)
            parcel.writeInt(readClientInt)

            val servicePort = this.servicePort
            ParcelUtils.writeTypedHeader(parcel, 2, 4)
            parcel.writeInt(servicePort)

            val readCaptureMode = captureMode
            ParcelUtils.writeTypedHeader(parcel, 3, 4)
            // captureMode goes out as field 3, the id case 18 maps to captureMode.
            parcel.writeInt(readCaptureMode)

            val readSpanTag = spanTag
            // Field 4 pairs with spanTag in case 18.
            ParcelUtils.writeString(parcel, 4, readSpanTag)

            val readCallback = callback
            // The callback binder is field 5, which case 18 reads back with readIBinder.
            ParcelUtils.writeBinder(parcel, 5, readCallback)

            val scopes = this.scopes
            // scopes and the two VersionedName arrays go out as parcelable arrays under ids 6, 10
            // and 11; id 9 is never written.
            ParcelUtils.writeParcelableArray(parcel, 6, scopes, flags)

            val readExtras = extras
            ParcelUtils.writeBundle(parcel, 7, readExtras)

            val account = this.account
            ParcelUtils.writeParcelable(parcel, 8, account, flags)

            val readGmsClientApiContext = apiContext
            ParcelUtils.writeParcelableArray(parcel, 10, readGmsClientApiContext, flags)

            val readGmsClientImportantFor = importantFor
            ParcelUtils.writeParcelableArray(parcel, 11, readGmsClientImportantFor, flags)

            // Booleans are written as 1 or 0 under a size-4 header, which readBoolean in case 18
            // turns back into delayed; success at id 14 is handled the same way.
            val readClientIsDelayed = if (delayed) 1 else 0
            ParcelUtils.writeTypedHeader(parcel, 12, 4)
            parcel.writeInt(readClientIsDelayed)

            // resolution stays an int on both sides, unlike the boolean success written next.
            val readConnectionResultHasResolution = resolution
            ParcelUtils.writeTypedHeader(parcel, 13, 4)
            parcel.writeInt(readConnectionResultHasResolution)

            val readConnectionResultIsSuccess = if (success) 1 else 0
            ParcelUtils.writeTypedHeader(parcel, 14, 4)
            parcel.writeInt(readConnectionResultIsSuccess)

            val readGmsClientActionId = actionId
            ParcelUtils.writeString(parcel, 15, readGmsClientActionId)

            // This must come after every field so the header records where this object ends, the
            // offset the reader loops up to.
            ParcelUtils.finishObjectHeader(parcel, beginObjectHeader)

        }
    }
}
