/*
 * Picks the PhoneRom for the running device. Each known ROM is asked, in a fixed order, whether it
 * matches, and the default ROM is used when none does. The manufacturer string is provided
 * lowercased for those checks.
 */
package com.selvavia.immersive

import android.os.Build
import com.selvavia.immersive.rom.BlackSharkPhoneRom
import com.selvavia.immersive.rom.DefaultPhoneRom
import com.selvavia.immersive.rom.GooglePhoneRom
import com.selvavia.immersive.rom.HuaweiPhoneRom
import com.selvavia.immersive.rom.OnePlusPhoneRom
import com.selvavia.immersive.rom.OppoPhoneRom
import com.selvavia.immersive.rom.SamsungPhoneRom
import com.selvavia.immersive.rom.VivoPhoneRom
import com.selvavia.immersive.rom.XiaoMiPhoneRom

/** The device's manufacturer, lower case. */
val manufacturer: String
    get() = Build.MANUFACTURER.lowercase()

object Immersive {
    val defaultPhoneRom: PhoneRom = DefaultPhoneRom()

    // Order matters: the first match wins, so a device two ROMs both accept gets the earlier one.
    private val phoneRoms: List<PhoneRom> = listOf(
        HuaweiPhoneRom(), XiaoMiPhoneRom(), OppoPhoneRom(), VivoPhoneRom(), OnePlusPhoneRom(),
        SamsungPhoneRom(), GooglePhoneRom(), BlackSharkPhoneRom()
    )

    /** The ROM that matches the device, else the default one. */
    val phoneRom: PhoneRom
        get() = phoneRoms.firstOrNull { it.isMatchRom() } ?: defaultPhoneRom
}
