/*
 * Holds the string keys of sound entries as constants in a class marked as internal API.
 */
package com.hm.efn.efn.generated;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class SoundKeys {
    /**
     * The private constructor blocks instances, so the class only holds its static keys.
     */
    private SoundKeys() { }

    public static final String ARCSLASH = "arcslash";
    public static final String JUDGEMENTCUT = "judgementcut";
    public static final String YAMATO_IN = "yamato_in";
    public static final String YAMATO = "yamato";
    public static final String MURASAMA_1 = "murasama_1";
    public static final String MURASAMA_2 = "murasama_2";
    public static final String PARRY = "parry";
    public static final String DMC5_JC0 = "dmc5_jc0";
    public static final String DMC5_JC1 = "dmc5_jc1";
    public static final String DMC5_JC2 = "dmc5_jc2";
    public static final String DOPPELGANGER_CLOSE = "doppelganger_close";
    public static final String DOPPELGANGER_OPEN = "doppelganger_open";
    public static final String DOPPELGANGER_SWITCH = "doppelganger_switch";
}
