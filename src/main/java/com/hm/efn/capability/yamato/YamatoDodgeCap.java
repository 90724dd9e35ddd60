/*
 * Keeps one dodge time as a long under lastDodgeTime in its tag; a tag without that key reads back
 * as 0.
 */
package com.hm.efn.capability.yamato;

import net.minecraft.nbt.CompoundTag;

public class YamatoDodgeCap {
    private long lastDodgeTime;

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128356_("lastDodgeTime", lastDodgeTime);
        return tag;
    }

    public void deserializeNBT(CompoundTag nbt) {
        lastDodgeTime = nbt.m_128454_("lastDodgeTime");
    }
}
