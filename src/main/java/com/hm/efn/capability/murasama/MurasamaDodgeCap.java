/*
 * Holds one dodge timestamp and round-trips it through a tag under lastDodgeTime; deserializing a
 * tag without that key resets it to 0.
 */
package com.hm.efn.capability.murasama;

import net.minecraft.nbt.CompoundTag;

public class MurasamaDodgeCap {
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
